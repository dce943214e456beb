/*
 * Holds final references to the seven required views of the activity_architect_bind_phone layout:
 * two MaterialEditText inputs, a RoundButton, a SuperButton, a FrameLayout, a title TextView and a
 * back ImageView under a LinearLayout root. inflate builds the layout and passes the root to bind,
 * which finds each id in order. bind throws a NullPointerException naming the first missing id and
 * otherwise returns a binding whose fields are all non-null.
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

public final class ActivityArchitectBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An XUI RoundButton, so the view with id btn_get_verify_code must be that class or a subclass.
   */
  @NonNull
  public final RoundButton btnGetVerifyCode;

  /**
   * Typed as the XUI SuperButton; a different class at btn_next makes the inferred cast in bind
   * throw ClassCastException.
   */
  @NonNull
  public final SuperButton btnNext;

  /**
   * Both text inputs are the XUI MaterialEditText, not a plain EditText.
   */
  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  /**
   * A FrameLayout with its own id, looked up separately from the et_verify_code field.
   */
  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private; reachable only through bind after all seven lookups have succeeded.
   */
  private ActivityArchitectBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnNext,
      @NonNull MaterialEditText etPhoneNumber, @NonNull MaterialEditText etVerifyCode,
      @NonNull FrameLayout flVerifyCode, @NonNull TextView headName, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnNext = btnNext;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.headName = headName;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the LinearLayout root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never left to the inflater; addView runs only when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_architect_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectBindPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A miss breaks out with id still holding the failed lookup. For example, if fl_verify_code is
    // absent, the four views before it are found, id stays at R.id.fl_verify_code, and the throw
    // names it.
    missingId: {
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // the lookups have passed.
      return new ActivityArchitectBindPhoneBinding((LinearLayout) rootView, btnGetVerifyCode,
          btnNext, etPhoneNumber, etVerifyCode, flVerifyCode, headName, ivBack);
    }
    // getResourceName maps the missing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
