/*
 * Binds activity_cleaning_sure_price, a LinearLayout root whose seven required children are three
 * TextViews, one ImageView, two AppCompatImageViews and one LinearLayout. Either inflate overload
 * produces the tree and calls bind. bind resolves the seven IDs in a fixed order and throws on the
 * first missing one, so a returned binding always has every field set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityCleaningSurePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as AppCompatImageView, so the view at iv_delete1 must be that class or a subclass;
   * any other view type there fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivSelectPic1;

  @NonNull
  public final LinearLayout llDelete1;

  @NonNull
  public final TextView tvSurePrice;

  @NonNull
  public final TextView tvTPrice;

  private ActivityCleaningSurePriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivDelete1,
      @NonNull AppCompatImageView ivSelectPic1, @NonNull LinearLayout llDelete1,
      @NonNull TextView tvSurePrice, @NonNull TextView tvTPrice) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivDelete1 = ivDelete1;
    this.ivSelectPic1 = ivSelectPic1;
    this.llDelete1 = llDelete1;
    this.tvSurePrice = tvSurePrice;
    this.tvTPrice = tvTPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleaningSurePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleaningSurePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root, which is the starting view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_cleaning_sure_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleaningSurePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete1;
      AppCompatImageView ivDelete1 = rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_select_pic1;
      AppCompatImageView ivSelectPic1 = rootView.findViewById(id);
      if (ivSelectPic1 == null) {
        break missingId;
      }

      id = R.id.ll_delete1;
      LinearLayout llDelete1 = rootView.findViewById(id);
      if (llDelete1 == null) {
        break missingId;
      }

      // tv_sure_price and tv_t_price are the last two lookups; if both are missing, the message
      // names tv_sure_price.
      id = R.id.tv_sure_price;
      TextView tvSurePrice = rootView.findViewById(id);
      if (tvSurePrice == null) {
        break missingId;
      }

      id = R.id.tv_t_price;
      TextView tvTPrice = rootView.findViewById(id);
      if (tvTPrice == null) {
        break missingId;
      }

      return new ActivityCleaningSurePriceBinding((LinearLayout) rootView, headName, ivBack,
          ivDelete1, ivSelectPic1, llDelete1, tvSurePrice, tvTPrice);
    }
    // Throwing here keeps the @NonNull return contract: bind either returns a complete binding or
    // does not return at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
