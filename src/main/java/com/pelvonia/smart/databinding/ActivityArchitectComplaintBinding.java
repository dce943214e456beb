/*
 * Holds typed references to the text fields, images and controls of the
 * activity_architect_complaint layout. The inflate overloads inflate that layout and hand its root
 * to bind, which can also take a tree that is already inflated. bind resolves ten views by ID in
 * declaration order and throws a NullPointerException carrying the resource name of the first one
 * that is absent. Otherwise it returns a holder with final fields, whose root is the passed view
 * cast to LinearLayout.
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

public final class ActivityArchitectComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * The view found under iv_delete1 must be at least an AppCompatImageView, because findViewById's
   * generic result is cast to this type on assignment and a plain ImageView would throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivSelectPic1;

  @NonNull
  public final LinearLayout llDelete1;

  @NonNull
  public final TextView tvSubmit1;

  private ActivityArchitectComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactName, @NonNull EditText etContactPhone,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull TextView headName,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivDelete1,
      @NonNull AppCompatImageView ivSelectPic1, @NonNull LinearLayout llDelete1,
      @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivDelete1 = ivDelete1;
    this.ivSelectPic1 = ivSelectPic1;
    this.llDelete1 = llDelete1;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_architect_complaint, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectComplaintBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw after the block reports whichever ID failed.
    int id;
    // A break skips the return and lands on the throw; reaching the return means all ten views
    // were found.
    missingId: {
      id = R.id.et_contact_name;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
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

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityArchitectComplaintBinding((LinearLayout) rootView, etContactName,
          etContactPhone, etContent, etTitle, headName, ivBack, ivDelete1, ivSelectPic1, llDelete1,
          tvSubmit1);
    }
    // The local missingId string and the block label share a name but live in separate namespaces,
    // so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
