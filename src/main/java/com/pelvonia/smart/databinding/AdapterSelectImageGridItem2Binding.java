/*
 * Binds the adapter_select_image_grid_item2 layout, rooted in a RelativeLayout, to three typed
 * child fields: two image views and a LinearLayout. inflate builds the tree, attaches it by hand
 * if asked, and delegates to bind, which can also be called on a view inflated elsewhere. bind
 * looks up iv_delete, iv_select_pic and ll_delete in that order and stops at the first missing
 * one.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class AdapterSelectImageGridItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSelectPic;

  @NonNull
  public final LinearLayout llDelete;

  private AdapterSelectImageGridItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivSelectPic,
      @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectPic = ivSelectPic;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectImageGridItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectImageGridItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params, and
    // must be non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_select_image_grid_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectImageGridItem2Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    missingId: {
      // Each failed lookup records its own id before leaving the block; with iv_delete present but
      // iv_select_pic absent, the error names iv_select_pic and ll_delete is never searched.
      AppCompatImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        id = R.id.iv_delete;
        break missingId;
      }

      AppCompatImageView ivSelectPic = rootView.findViewById(R.id.iv_select_pic);
      if (ivSelectPic == null) {
        id = R.id.iv_select_pic;
        break missingId;
      }

      LinearLayout llDelete = rootView.findViewById(R.id.ll_delete);
      if (llDelete == null) {
        id = R.id.ll_delete;
        break missingId;
      }

      // A root that is not a RelativeLayout passes all three lookups and then fails this cast with
      // ClassCastException.
      return new AdapterSelectImageGridItem2Binding((RelativeLayout) rootView, ivDelete, ivSelectPic,
          llDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
