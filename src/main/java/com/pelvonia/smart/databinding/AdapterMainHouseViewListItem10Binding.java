/*
 * Holds direct references to the child views of the adapter_main_house_view_list_item10 layout,
 * whose root must be a LinearLayout. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated view to bind directly. bind looks up each child once, and the public
 * fields then replace repeated findViewById calls. If a required child is absent, bind throws
 * instead of returning a partially filled object.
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

public final class AdapterMainHouseViewListItem10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root into this field and does not look up
   * a card_view ID.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final RadiusImageView ivTag;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final TextView name;

  private AdapterMainHouseViewListItem10Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView desc, @NonNull RadiusImageView headIcon,
      @NonNull RadiusImageView ivTag, @NonNull LinearLayout llView1, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.headIcon = headIcon;
    this.ivTag = ivTag;
    this.llView1 = llView1;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainHouseViewListItem10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainHouseViewListItem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so the parent only supplies layout params.
    // Attaching is done explicitly below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_main_house_view_list_item10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainHouseViewListItem10Binding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it names the first missing view in
    // lookup order. For example, if desc is found but head_icon is absent, the message names
    // head_icon.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID error.
      LinearLayout cardView = (LinearLayout) rootView;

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

      id = R.id.iv_tag;
      RadiusImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = rootView.findViewById(id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new AdapterMainHouseViewListItem10Binding((LinearLayout) rootView, cardView, desc,
          headIcon, ivTag, llView1, name);
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception text
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
