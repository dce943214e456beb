/*
 * Builds a typed binding for a list-item layout whose root LinearLayout holds a SmoothCheckBox, a
 * RadiusImageView and three TextViews. Both inflate overloads create the view tree and pass it to
 * bind. bind finds every child by id and is the only caller of the private constructor, so an
 * instance exists only when all views were found. The root is used twice, as rootView and as
 * cardView.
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
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AftermarketListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as cardView, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final SmoothCheckBox check;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private AftermarketListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull SmoothCheckBox check, @NonNull TextView desc, @NonNull RadiusImageView ivImage,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.check = check;
    this.desc = desc;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AftermarketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AftermarketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. When attachToParent is true, the parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.aftermarket_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AftermarketListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.check;
      // findViewById searches the root and all its descendants, so if an id is duplicated the
      // first match found is used.
      SmoothCheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AftermarketListItemBinding((LinearLayout) rootView, cardView, check, desc,
          ivImage, tvName, tvPrice);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
