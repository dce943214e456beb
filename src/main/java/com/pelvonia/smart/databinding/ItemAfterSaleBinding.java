/*
 * Binds an after-sale list item whose RelativeLayout root holds an ImageView and five TextViews.
 * Both inflate overloads build the tree from R.layout.item_after_sale and finish in bind, which
 * also accepts a tree that already exists. bind looks up six ids in a fixed order and returns a
 * binding only when every lookup found a view, so its fields are never null.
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

public final class ItemAfterSaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDingdan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check first.
   */
  private ItemAfterSaleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAddress, @NonNull TextView tvDingdan, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.img = img;
    this.tvAddress = tvAddress;
    this.tvDingdan = tvDingdan;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_after_sale, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added with the layout
    // params the parent produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img;
      // ItemAcceptanceSingleBinding and ItemBigImgBinding also look up R.id.img, but here the
      // search covers only this root and its descendants.
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dingdan;
      TextView tvDingdan = (TextView) rootView.findViewById(id);
      if (tvDingdan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemAfterSaleBinding((RelativeLayout) rootView, img, tvAddress, tvDingdan, tvName,
          tvTime, tvType);
    }
    // With tv_time absent, the four earlier checks pass, tv_type is never checked, and the message
    // ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
