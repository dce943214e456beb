/*
 * Gives typed access to the views of layout_list_follow_item: a RadiusImageView, an ImageView and
 * three TextViews under a LinearLayout root. The inflate overloads create the tree and pass it to
 * bind, which checks each child ID in a fixed order and throws a NullPointerException naming the
 * first absent one. The root is exposed twice, through getRoot and through cardView, and both
 * refer to one object.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutListFollowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUse;

  private LayoutListFollowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull RadiusImageView ivImage, @NonNull ImageView ivTag,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.ivTag = ivTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the addView
    // call that follows.
    View root = inflater.inflate(R.layout.layout_list_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListFollowItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child ID exists.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in cardView, so the rootView and
      // cardView fields end up identical.
      return new LayoutListFollowItemBinding((LinearLayout) rootView, cardView, ivImage, ivTag,
          tvTitle, tvType, tvUse);
    }
    // id holds whichever of iv_image, iv_tag, tv_title, tv_type and tv_use was searched last,
    // which is the first one missing in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
