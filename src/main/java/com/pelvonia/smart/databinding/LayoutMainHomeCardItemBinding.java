/*
 * Binds layout_main_home_card_item to final public fields: a LinearLayout root with two image
 * views, a RelativeLayout and six text views. inflate creates the tree under an optional parent
 * and hands it to bind. bind looks up the nine children in a fixed order and either builds the
 * binding or throws a NullPointerException carrying the resource name of the first one absent. The
 * fields cannot be reassigned, so a binding stays tied to the one view tree it was built from and
 * can be kept and reused alongside it.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class LayoutMainHomeCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The field name matches the ID layout_botton that bind looks up.
   */
  @NonNull
  public final RelativeLayout layoutBotton;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final TextView tvIntent;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutMainHomeCardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutBotton, @NonNull ImageView playbtn, @NonNull TextView tvIntent,
      @NonNull TextView tvNew, @NonNull TextView tvOld, @NonNull TextView tvShopName,
      @NonNull TextView tvTable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutBotton = layoutBotton;
    this.playbtn = playbtn;
    this.tvIntent = tvIntent;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvShopName = tvShopName;
    this.tvTable = tvTable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned View is the card's own LinearLayout,
    // which bind casts. A non-null parent still provides its layout parameters.
    View root = inflater.inflate(R.layout.layout_main_home_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomeCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's ID, so the code after the
    // block reports exactly which view was not found.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_botton;
      RelativeLayout layoutBotton = rootView.findViewById(id);
      if (layoutBotton == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = rootView.findViewById(id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.tv_intent;
      TextView tvIntent = rootView.findViewById(id);
      if (tvIntent == null) {
        break missingId;
      }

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

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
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

      // Reached only after all nine lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new LayoutMainHomeCardItemBinding((LinearLayout) rootView, ivImage, layoutBotton,
          playbtn, tvIntent, tvNew, tvOld, tvShopName, tvTable, tvTitle);
    }
    // Example: with every view present except tv_shop_name, the first six lookups pass, id is
    // R.id.tv_shop_name and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
