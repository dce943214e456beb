/*
 * Wraps the merchant header layout, whose root is a RelativeLayout. bind finds eight children by
 * id: four TextViews, two ImageViews, a RadiusImageView and a RelativeLayout bound as layoutTop.
 * Both inflate overloads pass the inflated view to bind, which checks the children in order and
 * only then builds the holder, so an instance never carries a null view. getRoot returns the root
 * RelativeLayout, which callers attach or place themselves.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutMerchantHeadItemBinding implements ViewBinding {
  /**
   * Distinct from layoutTop: this is the view passed to bind and returned by getRoot, whereas
   * layoutTop is whatever view bind found with id layout_top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private so that only bind, after all eight lookups have succeeded, can create instances; the
   * constructor stores its arguments without checks.
   */
  private LayoutMerchantHeadItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull RadiusImageView headIcon, @NonNull TextView headName, @NonNull ImageView imgBg,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTop, @NonNull TextView name,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.desc = desc;
    this.headIcon = headIcon;
    this.headName = headName;
    this.imgBg = imgBg;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.name = name;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMerchantHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMerchantHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachment waits until after inflation, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_merchant_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws after the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMerchantHeadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run desc, head_icon, head_name, img_bg, iv_back, layout_top, name, tv_address, and
    // id is set before each one. If both img_bg and name are absent, the error names img_bg.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.head_icon;
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root type throws ClassCastException
      // here even though every child was found.
      return new LayoutMerchantHeadItemBinding((RelativeLayout) rootView, desc, headIcon, headName,
          imgBg, ivBack, layoutTop, name, tvAddress);
    }
    // Converts the id left by the break into its package:type/entry name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
