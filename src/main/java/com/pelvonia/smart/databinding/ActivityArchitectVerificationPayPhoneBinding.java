/*
 * Exposes typed references to the seven views of the activity_architect_verification_pay_phone
 * layout, including a RoundButton, a SuperButton and a MaterialEditText, under a LinearLayout
 * root. Either inflate overload produces the tree and calls bind. bind checks each id in sequence
 * and constructs the binding only when all are present. A missing view ends bind with a
 * NullPointerException that names its resource.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityArchitectVerificationPayPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnNext;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCurPhone;

  /**
   * Called only from bind with views already found, so each public field is non-null for the
   * binding's lifetime.
   */
  private ActivityArchitectVerificationPayPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnNext,
      @NonNull MaterialEditText etVerifyCode, @NonNull FrameLayout flVerifyCode,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull TextView tvCurPhone) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnNext = btnNext;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.headName = headName;
    this.ivBack = ivBack;
    this.tvCurPhone = tvCurPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectVerificationPayPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no parent and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectVerificationPayPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attachToRoot is false, and any
    // given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_architect_verification_pay_phone, parent, false);
    // Attaching with a null parent fails at addView, so callers that pass true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectVerificationPayPhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error path below.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the throw, with id
    // still set to the failed lookup.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent;
      // a view under this id of a class other than RoundButton throws ClassCastException at the
      // assignment.
      id = R.id.btn_get_verify_code;
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      SuperButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      MaterialEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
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

      id = R.id.tv_cur_phone;
      TextView tvCurPhone = rootView.findViewById(id);
      if (tvCurPhone == null) {
        break missingId;
      }

      // Reached only if all seven views were found; the root must itself be a LinearLayout or the
      // cast throws.
      return new ActivityArchitectVerificationPayPhoneBinding((LinearLayout) rootView,
          btnGetVerifyCode, btnNext, etVerifyCode, flVerifyCode, headName, ivBack, tvCurPhone);
    }
    // Builds the message from the resource name, so a missing tv_cur_phone produces a name ending
    // in id/tv_cur_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
