/*
 * Binds seven child views of the activity_payment_wallet layout, among them an EditText and two
 * SmoothCheckBox widgets, to typed fields. inflate builds the view tree and hands it to bind. bind
 * fetches each view by id in a set order and throws for the first one it cannot find; otherwise it
 * returns a holder rooted at a LinearLayout.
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

public final class ActivityPaymentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox check1;

  @NonNull
  public final SmoothCheckBox check3;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters follow bind's lookup order, and each one has already been checked for null.
   */
  private ActivityPaymentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox check1, @NonNull SmoothCheckBox check3, @NonNull EditText edit,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull TextView tvSubmit,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check3 = check3;
    this.edit = edit;
    this.headName = headName;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens through addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWalletBinding bind(@NonNull View rootView) {
    int id;
    // The lookups cover check_1 and check_3 only. If the layout lacks either, or any other id
    // below, bind breaks out with id still holding that view's id, so with only edit missing the
    // message names edit.
    missingId: {
      id = R.id.check_1;
      SmoothCheckBox check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_3;
      SmoothCheckBox check3 = rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.edit;
      // A view with id edit that is not an EditText fails here with ClassCastException, not with
      // the missing-view message.
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityPaymentWalletBinding((LinearLayout) rootView, check1, check3, edit,
          headName, ivBack, tvSubmit, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
