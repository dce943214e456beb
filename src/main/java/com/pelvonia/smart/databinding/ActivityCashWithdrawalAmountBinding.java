/*
 * Holds typed references into activity_cash_withdrawal_amount. Its LinearLayout root contains
 * seven required children: a SmoothCheckBox, an EditText, three TextViews, an ImageView and a
 * LinearLayout. bind collects all seven or throws, and the inflate overloads only produce the root
 * and call bind. The binding keeps no state beyond these final view references.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ActivityCashWithdrawalAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this reference; the box's checked state is read and changed by whoever
   * holds the binding.
   */
  @NonNull
  public final SmoothCheckBox check1;

  /**
   * Only the view is bound here; reading or checking its text is left to the code that owns the
   * binding.
   */
  @NonNull
  public final EditText etMoneyTx;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView tvSubmit1;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityCashWithdrawalAmountBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox check1, @NonNull EditText etMoneyTx, @NonNull TextView headName,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCharge, @NonNull TextView textMoney,
      @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.check1 = check1;
    this.etMoneyTx = etMoneyTx;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llCharge = llCharge;
    this.textMoney = textMoney;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashWithdrawalAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashWithdrawalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false; the attachToParent flag takes effect through the
    // addView call below instead.
    View root = inflater.inflate(R.layout.activity_cash_withdrawal_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashWithdrawalAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // check_1 is looked up first, so when it is absent the message names it even if later IDs
      // are missing too.
      id = R.id.check_1;
      SmoothCheckBox check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.et_money_tx;
      EditText etMoneyTx = rootView.findViewById(id);
      if (etMoneyTx == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      LinearLayout llCharge = rootView.findViewById(id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      return new ActivityCashWithdrawalAmountBinding((LinearLayout) rootView, check1, etMoneyTx,
          headName, ivBack, llCharge, textMoney, tvSubmit1);
    }
    // getResourceName maps the integer ID back to its name for the message. Callers that want to
    // recover from a bad layout must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
