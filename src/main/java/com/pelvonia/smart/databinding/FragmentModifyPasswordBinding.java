/*
 * Holds typed references to six views of the fragment_modify_password layout: three
 * MaterialEditText fields, a SuperButton, a TextView and an ImageView under a LinearLayout root.
 * Either inflate overload inflates that layout and hands it to bind. bind resolves every child by
 * id before the private constructor runs, so no instance is built with a missing view.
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
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnRegister;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etPasswordSure;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only bind calls this constructor, and only after each argument has been checked non-null.
   */
  private FragmentModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnRegister, @NonNull MaterialEditText etPassword,
      @NonNull MaterialEditText etPasswordSure, @NonNull MaterialEditText etPhoneNumber,
      @NonNull TextView headName, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etPasswordSure = etPasswordSure;
    this.etPhoneNumber = etPhoneNumber;
    this.headName = headName;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attaching gives the root the parent's layout params. The
    // manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order starting with btn_register, and id tracks the current one. When
    // several views are absent, the exception names only the earliest, for example
    // et_password_sure rather than head_name.
    missingId: {
      id = R.id.btn_register;
      SuperButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_sure;
      MaterialEditText etPasswordSure = rootView.findViewById(id);
      if (etPasswordSure == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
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

      // Casting fails with ClassCastException if rootView is not a LinearLayout, even after all
      // six lookups have succeeded.
      return new FragmentModifyPasswordBinding((LinearLayout) rootView, btnRegister, etPassword,
          etPasswordSure, etPhoneNumber, headName, ivBack);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
