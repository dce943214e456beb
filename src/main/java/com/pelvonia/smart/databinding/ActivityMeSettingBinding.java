/*
 * Holds typed references to the sixteen views that bind finds in the activity_me_setting layout. A
 * view tree comes from one of the inflate methods or from the caller, and bind resolves each ID in
 * a fixed sequence. The sequence starts with head_name and ends with tv_version. The first ID that
 * resolves to null stops the sequence and raises a NullPointerException that names it. Only a
 * complete set of sixteen views reaches the private constructor, which stores them with the root
 * in final fields. Because the fields are final, an instance keeps the same view references for
 * its lifetime.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityMeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  /**
   * Typed as CheckBox, not ImageView, so the layout must declare a CheckBox, or a subclass, under
   * img_slice for the cast in bind to succeed.
   */
  @NonNull
  public final CheckBox imgSlice;

  @NonNull
  public final ImageView ivBack;

  /**
   * llAbount through llYinSiZhengCe are ten LinearLayout fields. Each matching layout element must
   * be a LinearLayout, or bind fails on its cast.
   */
  @NonNull
  public final LinearLayout llAbount;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llCheck;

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
  public final LinearLayout llYinSiZhengCe;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments arrive in the same order bind looks them up, with the root first. Any reordering
   * here must be matched at the call in bind.
   */
  private ActivityMeSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull CheckBox imgSlice, @NonNull ImageView ivBack, @NonNull LinearLayout llAbount,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llCancellation,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llClear, @NonNull LinearLayout llOpinion,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPayPassword,
      @NonNull LinearLayout llVersion, @NonNull LinearLayout llYinSiZhengCe,
      @NonNull TextView tvClear, @NonNull TextView tvSubmit, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.headName = headName;
    this.imgSlice = imgSlice;
    this.ivBack = ivBack;
    this.llAbount = llAbount;
    this.llBindPhone = llBindPhone;
    this.llCancellation = llCancellation;
    this.llCheck = llCheck;
    this.llClear = llClear;
    this.llOpinion = llOpinion;
    this.llPassword = llPassword;
    this.llPayPassword = llPayPassword;
    this.llVersion = llVersion;
    this.llYinSiZhengCe = llYinSiZhengCe;
    this.tvClear = tvClear;
    this.tvSubmit = tvSubmit;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no parent until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, so bind searches inside
    // it. attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_me_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each null check leave with a single break. Because id is assigned
    // before each lookup, it holds the ID that failed.
    missingId: {
      id = R.id.head_name;
      TextView headName = (TextView) rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.img_slice;
      // A view of another class under img_slice throws ClassCastException here, before the null
      // check is reached.
      CheckBox imgSlice = (CheckBox) rootView.findViewById(id);
      if (imgSlice == null) {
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

      id = R.id.ll_cancellation;
      LinearLayout llCancellation = (LinearLayout) rootView.findViewById(id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = (LinearLayout) rootView.findViewById(id);
      if (llCheck == null) {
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

      // Example: if the first eleven lookups succeed and ll_YinSiZhengCe is absent, the break
      // leaves id equal to R.id.ll_YinSiZhengCe. tv_clear, tv_submit and tv_version are never
      // searched.
      id = R.id.ll_YinSiZhengCe;
      LinearLayout llYinSiZhengCe = (LinearLayout) rootView.findViewById(id);
      if (llYinSiZhengCe == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after sixteen non-null lookups. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityMeSettingBinding((LinearLayout) rootView, headName, imgSlice, ivBack,
          llAbount, llBindPhone, llCancellation, llCheck, llClear, llOpinion, llPassword,
          llPayPassword, llVersion, llYinSiZhengCe, tvClear, tvSubmit, tvVersion);
    }
    // getResourceName turns the stored ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
