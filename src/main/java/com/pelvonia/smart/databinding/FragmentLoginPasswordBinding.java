/*
 * Binds the fragment_login_password layout, whose root is a FrameLayout rather than a
 * LinearLayout, and exposes sixteen of its descendants as public final fields. The inflate
 * overloads create the tree and delegate to bind. bind walks a fixed list of ids with findViewById
 * and either builds the binding with every view present or throws, naming the first id it could
 * not find. The nested LinearLayout and RelativeLayout containers are exposed alongside the leaf
 * views, so callers reach both containers and leaves through one object.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentLoginPasswordBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns FrameLayout and bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final XUIAlphaTextView tvForgetPassword;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  /**
   * A separate view with its own id, tv_privacy_protocol2; bind requires it as well as
   * tv_privacy_protocol.
   */
  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol2;

  @NonNull
  public final XUIAlphaTextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * A separate view with its own id, tv_user_protocol1; bind requires it as well as
   * tv_user_protocol.
   */
  @NonNull
  public final XUIAlphaTextView tvUserProtocol1;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  /**
   * Private so that every instance comes from bind with all sixteen children already found.
   */
  private FragmentLoginPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull CheckBox cbProtocol,
      @NonNull PasswordEditText etPassword, @NonNull MaterialEditText etPhoneNumber,
      @NonNull FrameLayout flVerifyCode, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutDialog, @NonNull XUIAlphaTextView tvForgetPassword,
      @NonNull XUIAlphaTextView tvPrivacyProtocol, @NonNull XUIAlphaTextView tvPrivacyProtocol2,
      @NonNull XUIAlphaTextView tvRegister, @NonNull TextView tvTitle,
      @NonNull XUIAlphaTextView tvUserProtocol, @NonNull XUIAlphaTextView tvUserProtocol1,
      @NonNull TextView tvView1, @NonNull TextView tvView2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.flVerifyCode = flVerifyCode;
    this.layoutContent = layoutContent;
    this.layoutDialog = layoutDialog;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvPrivacyProtocol2 = tvPrivacyProtocol2;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserProtocol1 = tvUserProtocol1;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so inflate returns the layout's own root, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_login_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, with id left at the value that failed.
    missingId: {
      id = R.id.btn_login;
      // Lookups run in alphabetical id order from btn_login to tv_view_2. The first absent view
      // ends the search, so other missing views are not reported in the same exception.
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // layout_content and layout_dialog are looked up from the root like the leaf views, so they
      // may sit at any depth below it.
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      RelativeLayout layoutDialog = rootView.findViewById(id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      XUIAlphaTextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol2;
      XUIAlphaTextView tvPrivacyProtocol2 = rootView.findViewById(id);
      if (tvPrivacyProtocol2 == null) {
        break missingId;
      }

      id = R.id.tv_register;
      XUIAlphaTextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol1;
      XUIAlphaTextView tvUserProtocol1 = rootView.findViewById(id);
      if (tvUserProtocol1 == null) {
        break missingId;
      }

      id = R.id.tv_view_1;
      TextView tvView1 = rootView.findViewById(id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tv_view_2;
      TextView tvView2 = rootView.findViewById(id);
      if (tvView2 == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout's root element has a
      // different type.
      return new FragmentLoginPasswordBinding((FrameLayout) rootView, btnLogin, cbProtocol,
          etPassword, etPhoneNumber, flVerifyCode, layoutContent, layoutDialog, tvForgetPassword,
          tvPrivacyProtocol, tvPrivacyProtocol2, tvRegister, tvTitle, tvUserProtocol, tvUserProtocol1,
          tvView1, tvView2);
    }
    // id is the last value assigned before the break; for example, if tv_register is missing, id
    // is R.id.tv_register and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
