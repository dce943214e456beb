/*
 * Binds the pay-password layout, which holds a header, a back image, two text views and a
 * VerifyCodeEditText, to typed fields. inflate inflates the layout detached, attaches it only if
 * asked, and then calls bind, which resolves five ids in order and builds the binding through the
 * private constructor. bind throws on the first id it cannot find, so callers can use every field
 * without a null check.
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
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public final class ActivityArchitectPayPassword1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit1;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final VerifyCodeEditText vcet1;

  private ActivityArchitectPayPassword1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull TextView tvSubmit1,
      @NonNull TextView tvTip1, @NonNull VerifyCodeEditText vcet1) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.tvSubmit1 = tvSubmit1;
    this.tvTip1 = tvTip1;
    this.vcet1 = vcet1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectPayPassword1Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectPayPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_architect_pay_password1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectPayPassword1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.vcet_1;
      // Assigning to VerifyCodeEditText throws ClassCastException if the view with this id has
      // another type.
      VerifyCodeEditText vcet1 = rootView.findViewById(id);
      if (vcet1 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; if it is not, this cast throws after all five
      // lookups succeeded.
      return new ActivityArchitectPayPassword1Binding((LinearLayout) rootView, headName, ivBack,
          tvSubmit1, tvTip1, vcet1);
    }
    // For example, if tv_tip1 is absent, id is R.id.tv_tip1 here and vcet_1 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
