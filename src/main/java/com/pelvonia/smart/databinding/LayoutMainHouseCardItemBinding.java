/*
 * Binds layout_main_house_card_item to typed fields: a LinearLayout root holding a rounded
 * RadiusImageView and two text views. inflate creates the card under an optional parent and hands
 * it to bind. bind checks iv_image, tv_title and tv_zan in that order and throws
 * NullPointerException naming the first one not found. Otherwise it returns the binding, whose
 * getRoot is the card itself.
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

public final class LayoutMainHouseCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZan;

  /**
   * Only bind constructs instances, after confirming that all three views exist.
   */
  private LayoutMainHouseCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvZan) {
    this.rootView = rootView;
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
  public static LayoutMainHouseCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHouseCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the card is added with
    // addView, so the value passed to bind is always the card's LinearLayout.
    View root = inflater.inflate(R.layout.layout_main_house_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHouseCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      return new LayoutMainHouseCardItemBinding((LinearLayout) rootView, ivImage, tvTitle, tvZan);
    }
    // If tv_zan alone is absent, the first two lookups pass and the message names tv_zan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
