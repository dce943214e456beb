/*
 * Binds the password-change screen layout to typed references for its button, frame, header text,
 * three TextInputLayout containers, three PasswordEditText fields and back image. Control runs
 * from inflate, which inflates the layout detached, to bind, which resolves each id under the root
 * in a fixed order and then calls the private constructor. Because only bind creates instances,
 * every public field of a binding is non-null. A missing id or a root that is not a LinearLayout
 * makes bind throw instead of returning.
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

import com.google.android.material.textfield.TextInputLayout;
import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityArchitectModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnNext;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextInputLayout inputLayoutPasswordNew;

  @NonNull
  public final TextInputLayout inputLayoutPasswordOld;

  @NonNull
  public final TextInputLayout inputLayoutPasswordSure;

  @NonNull
  public final PasswordEditText inputPasswordNew;

  @NonNull
  public final PasswordEditText inputPasswordOld;

  @NonNull
  public final PasswordEditText inputPasswordSure;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so each binding comes from bind after all ten lookups have succeeded.
   */
  private ActivityArchitectModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnNext, @NonNull FrameLayout flVerifyCode,
      @NonNull TextView headName, @NonNull TextInputLayout inputLayoutPasswordNew,
      @NonNull TextInputLayout inputLayoutPasswordOld,
      @NonNull TextInputLayout inputLayoutPasswordSure,
      @NonNull PasswordEditText inputPasswordNew, @NonNull PasswordEditText inputPasswordOld,
      @NonNull PasswordEditText inputPasswordSure, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flVerifyCode = flVerifyCode;
    this.headName = headName;
    this.inputLayoutPasswordNew = inputLayoutPasswordNew;
    this.inputLayoutPasswordOld = inputLayoutPasswordOld;
    this.inputLayoutPasswordSure = inputLayoutPasswordSure;
    this.inputPasswordNew = inputPasswordNew;
    this.inputPasswordOld = inputPasswordOld;
    this.inputPasswordSure = inputPasswordSure;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, because with attachToRoot true the inflater would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_architect_modify_password, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation; a true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectModifyPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findViewById returns a generic type, so the assignment throws ClassCastException if the
      // view with this id is not a SuperButton; the same holds for each typed lookup below.
      SuperButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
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

      id = R.id.input_layout_password_new;
      // The layout containers and the edit fields are looked up separately, so both the container
      // id and the field id must exist under the root.
      TextInputLayout inputLayoutPasswordNew = rootView.findViewById(id);
      if (inputLayoutPasswordNew == null) {
        break missingId;
      }

      id = R.id.input_layout_password_old;
      TextInputLayout inputLayoutPasswordOld = rootView.findViewById(id);
      if (inputLayoutPasswordOld == null) {
        break missingId;
      }

      id = R.id.input_layout_password_sure;
      TextInputLayout inputLayoutPasswordSure = rootView.findViewById(id);
      if (inputLayoutPasswordSure == null) {
        break missingId;
      }

      id = R.id.input_password_new;
      PasswordEditText inputPasswordNew = rootView.findViewById(id);
      if (inputPasswordNew == null) {
        break missingId;
      }

      id = R.id.input_password_old;
      PasswordEditText inputPasswordOld = rootView.findViewById(id);
      if (inputPasswordOld == null) {
        break missingId;
      }

      id = R.id.input_password_sure;
      PasswordEditText inputPasswordSure = rootView.findViewById(id);
      if (inputPasswordSure == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast still fails if the inflated root is
      // not a LinearLayout.
      return new ActivityArchitectModifyPasswordBinding((LinearLayout) rootView, btnNext,
          flVerifyCode, headName, inputLayoutPasswordNew, inputLayoutPasswordOld,
          inputLayoutPasswordSure, inputPasswordNew, inputPasswordOld, inputPasswordSure, ivBack);
    }
    // The lookup order decides which id is reported: if both input_password_new and iv_back are
    // missing, the message names input_password_new, because the break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
