/*
 * Exposes the views of layout_list_stylist_card_item3, an ImageView, a RadiusImageView and two
 * TextViews under a LinearLayout root, as typed fields. The inflate overloads create the tree and
 * pass it to bind, which requires all four child IDs to be present. bind throws a
 * NullPointerException naming the first one it cannot find, and otherwise returns a holder whose
 * getRoot gives the root for the caller to add.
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

public final class LayoutListStylistCardItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private LayoutListStylistCardItem3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RadiusImageView ivImage, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListStylistCardItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListStylistCardItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent shapes layout params only; actual attaching is the addView call below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_stylist_card_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListStylistCardItem3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order is iv_back, iv_image, tv_title, tv_type; a break keeps id at the ID that failed, so a
    // layout lacking iv_image and tv_type reports iv_image.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout root surfaces as
      // ClassCastException here.
      return new LayoutListStylistCardItem3Binding((LinearLayout) rootView, ivBack, ivImage,
          tvTitle, tvType);
    }
    // Only a failed lookup reaches this point, with id set to the absent view's ID, which is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
