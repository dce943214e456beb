/*
 * Binds layout_list_page_card_item1 into a holder with one RadiusImageView and three TextViews
 * under a LinearLayout root. The inflate overloads produce the tree and defer to bind, which
 * searches for each child by ID and either fails on the first absent one or returns a holder whose
 * fields keep the found views. Callers set content through the public fields and add getRoot() to
 * their container.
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

public final class LayoutListPageCardItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDins;

  @NonNull
  public final TextView tvTitle;

  private LayoutListPageCardItem1Binding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvDesc, @NonNull TextView tvDins,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvDins = tvDins;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPageCardItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPageCardItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually lets the parent provide layout params while
    // bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_list_page_card_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPageCardItem1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks run as iv_image, tv_desc, tv_dins, tv_title; a break leaves id at the ID that failed,
    // so with tv_desc and tv_title both missing the error names tv_desc.
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dins;
      TextView tvDins = rootView.findViewById(id);
      if (tvDins == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root type is only checked here, after all four lookups succeed; any root other than a
      // LinearLayout throws ClassCastException.
      return new LayoutListPageCardItem1Binding((LinearLayout) rootView, ivImage, tvDesc, tvDins,
          tvTitle);
    }
    // The ID is turned into its full resource name so the message says which view is missing
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
