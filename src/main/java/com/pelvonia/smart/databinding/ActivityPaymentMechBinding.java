/*
 * Binds the views of the activity_payment_mech layout, including three SmoothCheckBox widgets from
 * the XUI library, to typed public fields. Callers either go through inflate, which inflates the
 * layout and then calls bind, or pass an existing root straight to bind. bind resolves eleven
 * child views by id in declaration order and throws on the first one that is absent, so a holder
 * exists only when the layout has all of them.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ActivityPaymentMechBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox check1;

  @NonNull
  public final SmoothCheckBox check2;

  @NonNull
  public final SmoothCheckBox check3;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvDetialAddress;

  @NonNull
  public final TextView tvIntegeral;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, after all eleven lookups succeeded.
   */
  private ActivityPaymentMechBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox check1, @NonNull SmoothCheckBox check2,
      @NonNull SmoothCheckBox check3, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull TextView tvContactTime, @NonNull TextView tvDetialAddress,
      @NonNull TextView tvIntegeral, @NonNull TextView tvPayee, @NonNull TextView tvPrice,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.headName = headName;
    this.ivBack = ivBack;
    this.tvContactTime = tvContactTime;
    this.tvDetialAddress = tvDetialAddress;
    this.tvIntegeral = tvIntegeral;
    this.tvPayee = tvPayee;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMechBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the inflater never attaches on its own.
    // addView below does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_mech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMechBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. A null result jumps past the return to the code after this
    // block, which turns the recorded id into the error message. If check_1 and check_2 exist but
    // check_3 does not, the exception names check_3.
    missingId: {
      id = R.id.check_1;
      // findViewById is generic, so a view that has this id but is not a SmoothCheckBox throws
      // ClassCastException on assignment instead of taking the missing-view path.
      SmoothCheckBox check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      SmoothCheckBox check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      SmoothCheckBox check3 = rootView.findViewById(id);
      if (check3 == null) {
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

      id = R.id.tv_contact_time;
      TextView tvContactTime = rootView.findViewById(id);
      if (tvContactTime == null) {
        break missingId;
      }

      id = R.id.tv_detial_address;
      TextView tvDetialAddress = rootView.findViewById(id);
      if (tvDetialAddress == null) {
        break missingId;
      }

      id = R.id.tv_integeral;
      TextView tvIntegeral = rootView.findViewById(id);
      if (tvIntegeral == null) {
        break missingId;
      }

      id = R.id.tv_payee;
      TextView tvPayee = rootView.findViewById(id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a LinearLayout.
      return new ActivityPaymentMechBinding((LinearLayout) rootView, check1, check2, check3,
          headName, ivBack, tvContactTime, tvDetialAddress, tvIntegeral, tvPayee, tvPrice,
          tvSubmit);
    }
    // getResourceName yields a name of the form package:id/entry, which is easier to match to the
    // layout file than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
