/*
 * Holds direct references to the ten child views of the fragment_login layout under its
 * LinearLayout root: two MaterialEditText fields, a RoundButton, a SuperButton, a CheckBox, a
 * FrameLayout and four XUIAlphaTextView views. Callers create it through either inflate overload,
 * and both end in bind. bind resolves each child by id in a fixed order and throws before
 * construction if any is absent. Because the fields are final and set once in the private
 * constructor, an instance keeps pointing at the views of the one tree it was built from.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final XUIAlphaTextView tvForgetPassword;

  @NonNull
  public final XUIAlphaTextView tvOtherLogin;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * Only reachable from bind, after each child argument has been checked for null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnLogin,
      @NonNull CheckBox cbProtocol, @NonNull MaterialEditText etPhoneNumber,
      @NonNull MaterialEditText etVerifyCode, @NonNull FrameLayout flVerifyCode,
      @NonNull XUIAlphaTextView tvForgetPassword, @NonNull XUIAlphaTextView tvOtherLogin,
      @NonNull XUIAlphaTextView tvPrivacyProtocol, @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then has no layout params
    // from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with attach set returns
    // the parent instead. Attaching by hand below means bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id set to the view
    // that could not be found.
    missingId: {
      id = R.id.btn_get_verify_code;
      // Checking starts with btn_get_verify_code; if both it and btn_login are missing, only
      // btn_get_verify_code is reported.
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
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

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      XUIAlphaTextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      XUIAlphaTextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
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
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentLoginBinding((LinearLayout) rootView, btnGetVerifyCode, btnLogin, cbProtocol,
          etPhoneNumber, etVerifyCode, flVerifyCode, tvForgetPassword, tvOtherLogin,
          tvPrivacyProtocol, tvUserProtocol);
    }
    // Reached only via break. The resource name, such as one ending in id/tv_user_protocol,
    // identifies the failing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
