/*
 * Wraps the item_layout_bom layout with typed references to two image views and four text views.
 * Both inflate overloads route the new tree through bind, which takes the root LinearLayout itself
 * as cardView. It then requires iv_image, playbtn, tv_new, tv_old, tv_table and tv_title in that
 * order, building the holder only when every one is found.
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

public final class ItemLayoutBomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so cardView and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTitle;

  private ItemLayoutBomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView ivImage, @NonNull ImageView playbtn, @NonNull TextView tvNew,
      @NonNull TextView tvOld, @NonNull TextView tvTable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.playbtn = playbtn;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvTable = tvTable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below attaches when requested,
    // and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_layout_bom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before the first lookup, so a non-LinearLayout root fails with
      // ClassCastException even when every child view exists.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = rootView.findViewById(id);
      if (playbtn == null) {
        break missingId;
      }

      // With iv_image and playbtn present but tv_new absent, the break leaves id at tv_new and the
      // message names it.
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

      id = R.id.tv_table;
      TextView tvTable = rootView.findViewById(id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLayoutBomBinding((LinearLayout) rootView, cardView, ivImage, playbtn, tvNew,
          tvOld, tvTable, tvTitle);
    }
    // getResourceName returns the full package:type/entry name for the recorded id, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
