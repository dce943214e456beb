/*
 * Holds the views of layout_list_page_card_item: a RadiusImageView and five TextViews under a
 * LinearLayout root. Inflating goes through the three-argument inflate, which creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind finds the six children by ID in a
 * fixed order, throwing a NullPointerException named after the first absent one, and otherwise
 * returns a holder whose fields keep those views for the caller to fill.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutListPageCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvDins;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  private LayoutListPageCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvDins, @NonNull TextView tvNew,
      @NonNull TextView tvOld, @NonNull TextView tvPost, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDins = tvDins;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPageCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is returned detached and the caller must add getRoot() somewhere
    // before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPageCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params at this point; when attachToParent is true the following
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_page_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPageCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Six lookups run as iv_image, tv_dins, tv_new, tv_old, tv_post, tv_title. Each break leaves
    // id at the failing ID, so if tv_old is the only view absent, the three before it are found
    // and tv_post and tv_title are never searched.
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_dins;
      TextView tvDins = rootView.findViewById(id);
      if (tvDins == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView tvOld = rootView.findViewById(id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, as several arguments share
      // the TextView type and a swap would still compile.
      return new LayoutListPageCardItemBinding((LinearLayout) rootView, ivImage, tvDins, tvNew,
          tvOld, tvPost, tvTitle);
    }
    // Reached only through a break, so id always names a view that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
