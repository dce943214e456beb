/*
 * Binds the adapter_honor_item layout, rooted at a LinearLayout, to typed fields for its five
 * child views. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by ID and hands them, with the root, to the private constructor. Code that already holds
 * an inflated row can call bind directly. Every field points into the one tree that getRoot
 * returns.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class AdapterHonorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSelectPic;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDelHonor;

  private AdapterHonorItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivSelectPic,
      @NonNull LinearLayout llDelete, @NonNull TextView name, @NonNull TextView tvDelHonor) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectPic = ivSelectPic;
    this.llDelete = llDelete;
    this.name = name;
    this.tvDelHonor = tvDelHonor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHonorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHonorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params for the
    // parent's type without adding the view. Attaching happens below only when asked, and asking
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_honor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHonorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id holding the first view
    // not found, checked in field order.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      AppCompatImageView ivSelectPic = rootView.findViewById(id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_del_honor;
      TextView tvDelHonor = rootView.findViewById(id);
      if (tvDelHonor == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new AdapterHonorItemBinding((LinearLayout) rootView, ivDelete, ivSelectPic, llDelete,
          name, tvDelHonor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
