/*
 * Binds the feedback screen layout to typed view references. Either inflate method inflates the
 * layout and passes its root to bind, which looks up ten child views by id and gives them, with
 * the root, to the private constructor. All fields are final and set once, so a binding holds the
 * views that existed when bind ran. bind either finds every listed id under a LinearLayout root or
 * throws, so it never returns a partial binding.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityArchitectFeedbackBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivSelectPic1;

  @NonNull
  public final LinearLayout llDelete1;

  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvQu1;

  @NonNull
  public final TextView tvQu2;

  @NonNull
  public final TextView tvSubmit1;

  private ActivityArchitectFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivDelete1, @NonNull AppCompatImageView ivSelectPic1,
      @NonNull LinearLayout llDelete1, @NonNull EditText tvDesc, @NonNull EditText tvPhone,
      @NonNull TextView tvQu1, @NonNull TextView tvQu2, @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivDelete1 = ivDelete1;
    this.ivSelectPic1 = ivSelectPic1;
    this.llDelete1 = llDelete1;
    this.tvDesc = tvDesc;
    this.tvPhone = tvPhone;
    this.tvQu1 = tvQu1;
    this.tvQu2 = tvQu2;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and is not attached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which bind needs for its LinearLayout cast; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_architect_feedback, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.iv_delete1;
      AppCompatImageView ivDelete1 = rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_select_pic1;
      AppCompatImageView ivSelectPic1 = rootView.findViewById(id);
      if (ivSelectPic1 == null) {
        break missingId;
      }

      id = R.id.ll_delete1;
      LinearLayout llDelete1 = rootView.findViewById(id);
      if (llDelete1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      EditText tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qu1;
      TextView tvQu1 = rootView.findViewById(id);
      if (tvQu1 == null) {
        break missingId;
      }

      id = R.id.tv_qu2;
      TextView tvQu2 = rootView.findViewById(id);
      if (tvQu2 == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when every child
      // id was found.
      return new ActivityArchitectFeedbackBinding((LinearLayout) rootView, headName, ivBack,
          ivDelete1, ivSelectPic1, llDelete1, tvDesc, tvPhone, tvQu1, tvQu2, tvSubmit1);
    }
    // Reached only by a break, so id holds the first id that was not found and later ids go
    // unchecked. For example, if head_name and iv_back exist but iv_delete1 does not, the message
    // ends with the resource name of iv_delete1 in package:id/iv_delete1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
