/*
 * Gives typed access to the views of the adapter_main_house_view_list_item8 layout: a LinearLayout
 * root, a RadiusImageView and two TextViews. Both inflate overloads build the layout and pass its
 * root to bind. bind resolves each required child by ID and throws if one is absent, so every
 * constructed instance has all fields non-null.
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

public final class AdapterMainHouseViewListItem8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZan;

  private AdapterMainHouseViewListItem8Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull RadiusImageView ivImage,
      @NonNull TextView tvTitle, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainHouseViewListItem8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainHouseViewListItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams; attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_main_house_view_list_item8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainHouseViewListItem8Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's ID, so
    // the thrown message names the first missing view in the order iv_image, tv_title, tv_zan.
    missingId: {
      // Casting the root first means a root that is not a LinearLayout fails with
      // ClassCastException before any lookup.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      return new AdapterMainHouseViewListItem8Binding((LinearLayout) rootView, cardView, ivImage,
          tvTitle, tvZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
