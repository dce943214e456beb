/*
 * Wraps the view tree inflated from the fragment_register layout and hands out typed references to
 * its twenty-three child views and its FrameLayout root. Callers get an instance through inflate,
 * which inflates the layout and then calls bind, or through bind on a view that is already
 * inflated. bind looks up every child by ID in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that ID. The fields are final and set once in
 * the private constructor, so a binding always points at the views of one inflated tree.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot as declared by
   * ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the child view whose ID bind checked for it; none can be null,
   * because bind throws before constructing the binding if any lookup fails.
   */
  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnRegister;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final MaterialEditText etCode;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final FrameLayout flSurePassword;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final ClearEditText inputInviteCode;

  @NonNull
  public final PasswordEditText inputPassword;

  @NonNull
  public final ClearEditText inputPasswordPhone;

  @NonNull
  public final PasswordEditText inputPasswordSure;

  @NonNull
  public final MaterialEditText inputPhoneCode;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final XUIAlphaTextView tvLogin;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol1;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  /**
   * Private so that bind is the only way in; it only stores the references and does no lookups or
   * checks of its own.
   */
  private FragmentRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnRegister,
      @NonNull CheckBox cbProtocol, @NonNull MaterialEditText etCode, @NonNull FrameLayout flCode,
      @NonNull FrameLayout flPassword, @NonNull FrameLayout flSurePassword,
      @NonNull FrameLayout flVerifyCode, @NonNull ClearEditText inputInviteCode,
      @NonNull PasswordEditText inputPassword, @NonNull ClearEditText inputPasswordPhone,
      @NonNull PasswordEditText inputPasswordSure, @NonNull MaterialEditText inputPhoneCode,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutDialog,
      @NonNull XUIAlphaTextView tvLogin, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvPrivacyProtocol1, @NonNull TextView tvTitle,
      @NonNull XUIAlphaTextView tvUserProtocol, @NonNull XUIAlphaTextView tvUserProtocol1,
      @NonNull TextView tvView1, @NonNull TextView tvView2) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnRegister = btnRegister;
    this.cbProtocol = cbProtocol;
    this.etCode = etCode;
    this.flCode = flCode;
    this.flPassword = flPassword;
    this.flSurePassword = flSurePassword;
    this.flVerifyCode = flVerifyCode;
    this.inputInviteCode = inputInviteCode;
    this.inputPassword = inputPassword;
    this.inputPasswordPhone = inputPasswordPhone;
    this.inputPasswordSure = inputPasswordSure;
    this.inputPhoneCode = inputPhoneCode;
    this.layoutContent = layoutContent;
    this.layoutDialog = layoutDialog;
    this.tvLogin = tvLogin;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvPrivacyProtocol1 = tvPrivacyProtocol1;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserProtocol1 = tvUserProtocol1;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
  }

  /**
   * Returns the same FrameLayout that bind cast and stored, narrowing the ViewBinding return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and must be added to a container by the caller.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * the root is added to it with addView.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater.inflate returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. Passing
    // parent still lets the root pick up layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated layout while giving
      // the same end result as inflating with attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view; rootView must be the FrameLayout root of fragment_register,
   * otherwise the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that was
    // being looked up when a view came back null.
    int id;
    // Every failed lookup breaks out of this block to the error path below; only when all
    // twenty-three lookups succeed does the return inside the block run.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first is reported; for
      // example, with btn_register and tv_title both absent, id is R.id.btn_register when the
      // break happens.
      id = R.id.btn_get_verify_code;
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      SuperButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_code;
      MaterialEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = rootView.findViewById(id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.fl_password;
      FrameLayout flPassword = rootView.findViewById(id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.fl_sure_password;
      FrameLayout flSurePassword = rootView.findViewById(id);
      if (flSurePassword == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.input_invite_code;
      ClearEditText inputInviteCode = rootView.findViewById(id);
      if (inputInviteCode == null) {
        break missingId;
      }

      id = R.id.input_password;
      PasswordEditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_phone;
      ClearEditText inputPasswordPhone = rootView.findViewById(id);
      if (inputPasswordPhone == null) {
        break missingId;
      }

      id = R.id.input_password_sure;
      PasswordEditText inputPasswordSure = rootView.findViewById(id);
      if (inputPasswordSure == null) {
        break missingId;
      }

      id = R.id.input_phone_code;
      MaterialEditText inputPhoneCode = rootView.findViewById(id);
      if (inputPhoneCode == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      RelativeLayout layoutDialog = rootView.findViewById(id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.tv_login;
      XUIAlphaTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol_1;
      XUIAlphaTextView tvPrivacyProtocol1 = rootView.findViewById(id);
      if (tvPrivacyProtocol1 == null) {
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

      id = R.id.tv_user_protocol_1;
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

      // rootView is cast rather than searched, so the root itself is never checked by ID; only its
      // type matters here.
      return new FragmentRegisterBinding((FrameLayout) rootView, btnGetVerifyCode, btnRegister,
          cbProtocol, etCode, flCode, flPassword, flSurePassword, flVerifyCode, inputInviteCode,
          inputPassword, inputPasswordPhone, inputPasswordSure, inputPhoneCode, layoutContent,
          layoutDialog, tvLogin, tvPrivacyProtocol, tvPrivacyProtocol1, tvTitle, tvUserProtocol,
          tvUserProtocol1, tvView1, tvView2);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, such as
    // com.pelvonia.smart:id/btn_register, so the message names the layout ID rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a single missing view fails the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
