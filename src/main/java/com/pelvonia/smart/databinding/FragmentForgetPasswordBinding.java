/*
 * Binds the fragment_forget_password layout, whose RelativeLayout root holds phone, verification
 * code and password inputs, a button to request a code, a submit button, a protocol check box with
 * two protocol text views, and a return image. inflate builds the tree, bind finds the eleven
 * required views by ID in a fixed order, and the private constructor stores them as final fields.
 * A caller gets either a fully populated binding or a NullPointerException naming the first ID
 * that was absent.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * getRoot here returns a RelativeLayout, so the layout's top-level element must be one for bind to
 * succeed.
 */
public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  private FragmentForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnSubmit,
      @NonNull CheckBox cbProtocol, @NonNull MaterialEditText etPassword,
      @NonNull MaterialEditText etPhoneNumber, @NonNull MaterialEditText etVerifyCode,
      @NonNull FrameLayout flPassword, @NonNull FrameLayout flVerifyCode,
      @NonNull ImageView returnImg, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnSubmit = btnSubmit;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.flPassword = flPassword;
    this.flVerifyCode = flVerifyCode;
    this.returnImg = returnImg;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-based layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // findViewById takes its type from the assignment, so a view with this ID but a different
      // class fails with ClassCastException instead of reaching the null check.
      id = R.id.btn_get_verify_code;
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      MaterialEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_password;
      FrameLayout flPassword = rootView.findViewById(id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = rootView.findViewById(id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        // A layout missing several IDs reports only the earliest in this order; for example,
        // missing both cb_protocol and tv_user_protocol yields a message naming cb_protocol.
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here after all eleven lookups have passed.
      return new FragmentForgetPasswordBinding((RelativeLayout) rootView, btnGetVerifyCode,
          btnSubmit, cbProtocol, etPassword, etPhoneNumber, etVerifyCode, flPassword, flVerifyCode,
          returnImg, tvPrivacyProtocol, tvUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message holds the resource name, for
    // example one ending in id/et_password when that view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
