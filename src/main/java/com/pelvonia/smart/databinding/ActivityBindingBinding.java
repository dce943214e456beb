/*
 * Binds the activity_binding layout, giving typed access to thirteen required children: two
 * EditTexts, six TextViews, a back image, two LinearLayouts and one RelativeLayout. Either inflate
 * overload ends in bind. bind finds each child by ID in a fixed order and passes them with the
 * root to the private constructor. If a child is absent, it throws an exception naming the first
 * missing ID. The object holds no other state, and its fields are final.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutName;

  /**
   * The only child container typed RelativeLayout; bind casts to that type, so the layout must use
   * a RelativeLayout under layout_phone.
   */
  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final TextView textBinding;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShow;

  /**
   * Private so that only bind can build instances, once every lookup has succeeded.
   */
  private ActivityBindingBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutPhone, @NonNull TextView textBinding,
      @NonNull TextView textName, @NonNull TextView textPhone, @NonNull TextView textTitle,
      @NonNull TextView tvSave, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.editName = editName;
    this.editPhone = editPhone;
    this.headName = headName;
    this.ivBack = ivBack;
    this.layoutEdit = layoutEdit;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.textBinding = textBinding;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textTitle = textTitle;
    this.tvSave = tvSave;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps no layout params from a container until one adds
   * it.
   */
  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only helps build layout params, and the
    // actual attach is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: lookups run from edit_name to tv_show, and id keeps the one in
    // progress. If text_title is missing, the exception names text_title, and tv_save and tv_show
    // are never checked.
    missingId: {
      id = R.id.edit_name;
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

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

      id = R.id.layout_edit;
      LinearLayout layoutEdit = (LinearLayout) rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = (LinearLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      // A view with this ID that is not a RelativeLayout throws ClassCastException here, not the
      // missing-view exception.
      RelativeLayout layoutPhone = (RelativeLayout) rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.text_binding;
      TextView textBinding = (TextView) rootView.findViewById(id);
      if (textBinding == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = (TextView) rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = (TextView) rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // Every reference is known non-null here; the root cast still requires a LinearLayout.
      return new ActivityBindingBinding((LinearLayout) rootView, editName, editPhone, headName,
          ivBack, layoutEdit, layoutName, layoutPhone, textBinding, textName, textPhone, textTitle,
          tvSave, tvShow);
    }
    // getResourceName gives the package:type/name form of the first missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
