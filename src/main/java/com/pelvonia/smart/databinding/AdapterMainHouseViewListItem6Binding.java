/*
 * Wraps the adapter_main_house_view_list_item6 layout, which needs a LinearLayout root. The
 * binding exposes the name, level and price texts, an add image, a head icon, two inner
 * LinearLayouts, and the root again as cardView. inflate hands the built tree to bind. bind
 * resolves each child by ID in a fixed order and fails on the first one absent, so a returned
 * binding always has every field set.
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

public final class AdapterMainHouseViewListItem6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself. bind casts the root into a local named llLike and passes it into
   * this slot.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView headAdd;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final TextView level;

  /**
   * Found by the ll_view1 ID, so unlike cardView it is a descendant of the root.
   */
  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvPrice;

  private AdapterMainHouseViewListItem6Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView headAdd,
      @NonNull RadiusImageView headIcon, @NonNull TextView level, @NonNull LinearLayout llView1,
      @NonNull LinearLayout llView2, @NonNull TextView name, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headAdd = headAdd;
    this.headIcon = headIcon;
    this.level = level;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.name = name;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainHouseViewListItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainHouseViewListItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only shapes layout params. When
    // attachToParent is true, addView attaches the view, so a null parent is not allowed in that
    // case.
    View root = inflater.inflate(R.layout.adapter_main_house_view_list_item6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainHouseViewListItem6Binding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so after a break the exception names the view that was
    // missing.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a LinearLayout throws ClassCastException
      // before any ID is checked.
      LinearLayout llLike = (LinearLayout) rootView;

      // Lookup order is head_add, head_icon, level, ll_view1, ll_view2, name, tv_price. If both
      // level and tv_price are missing, only level is reported.
      id = R.id.head_add;
      ImageView headAdd = rootView.findViewById(id);
      if (headAdd == null) {
        break missingId;
      }

      id = R.id.head_icon;
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = rootView.findViewById(id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = rootView.findViewById(id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The argument order must match the constructor: the root fills both rootView and cardView,
      // followed by the children in declaration order.
      return new AdapterMainHouseViewListItem6Binding((LinearLayout) rootView, llLike, headAdd,
          headIcon, level, llView1, llView2, name, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
