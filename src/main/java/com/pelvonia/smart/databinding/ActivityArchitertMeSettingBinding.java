/*
 * Gives typed, final-field access to the ten required child views of the
 * activity_architert_me_setting layout. Both inflate overloads end in bind, which looks each child
 * up by ID in a fixed order and passes them, with the root, to the private constructor. If a child
 * is absent, bind stops at the first one and throws an exception that names it. After construction
 * the object only stores these references, and none of them ever changes.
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

public final class ActivityArchitertMeSettingBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAbount;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPayPassword;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityArchitertMeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull LinearLayout llAbount,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llOpinion, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llPayPassword, @NonNull LinearLayout llVersion,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llAbount = llAbount;
    this.llBindPhone = llBindPhone;
    this.llClear = llClear;
    this.llOpinion = llOpinion;
    this.llPassword = llPassword;
    this.llPayPassword = llPayPassword;
    this.llVersion = llVersion;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes are not turned into layout params until
   * a container adds it.
   */
  @NonNull
  public static ActivityArchitertMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitertMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent is still used to build fitting
    // layout params for the root, and attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_architert_me_setting, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitertMeSettingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so breaking out of this block leaves it on the first
    // missing view. For example, if head_name is found but iv_back is absent, the message names
    // iv_back.
    missingId: {
      id = R.id.head_name;
      TextView headName = (TextView) rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_abount;
      LinearLayout llAbount = (LinearLayout) rootView.findViewById(id);
      if (llAbount == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = (LinearLayout) rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = (LinearLayout) rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_opinion;
      LinearLayout llOpinion = (LinearLayout) rootView.findViewById(id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = (LinearLayout) rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_pay_password;
      LinearLayout llPayPassword = (LinearLayout) rootView.findViewById(id);
      if (llPayPassword == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = (LinearLayout) rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all ten children were found.
      return new ActivityArchitertMeSettingBinding((LinearLayout) rootView, headName, ivBack,
          llAbount, llBindPhone, llClear, llOpinion, llPassword, llPayPassword, llVersion,
          tvSubmit);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
