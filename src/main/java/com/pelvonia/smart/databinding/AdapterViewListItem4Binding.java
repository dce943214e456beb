/*
 * Binds adapter_view_list_item4, a layout with a LinearLayout root, to typed fields for a check
 * box, a description, a back image and two inner LinearLayouts. inflate produces the view tree and
 * passes it to bind, which checks every required child in declaration order and throws on the
 * first that is absent. bind also works on a tree inflated elsewhere. The root is kept as both
 * rootView and cardView.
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
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class AdapterViewListItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final SmoothCheckBox checkAll;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final LinearLayout llMearch;

  private AdapterViewListItem4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull SmoothCheckBox checkAll, @NonNull TextView desc,
      @NonNull ImageView ivBack, @NonNull LinearLayout llItemContent,
      @NonNull LinearLayout llMearch) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkAll = checkAll;
    this.desc = desc;
    this.ivBack = ivBack;
    this.llItemContent = llItemContent;
    this.llMearch = llMearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewListItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the new root itself is returned and bound. When attachToParent
    // is true, the root is added with addView instead, which fails on a null parent.
    View root = inflater.inflate(R.layout.adapter_view_list_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewListItem4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout raises ClassCastException before any
      // child is checked.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.check_all;
      SmoothCheckBox checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      // Last check: if only ll_mearch is absent, id equals R.id.ll_mearch at the break, and the
      // thrown message names it.
      id = R.id.ll_mearch;
      LinearLayout llMearch = rootView.findViewById(id);
      if (llMearch == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as cardView.
      return new AdapterViewListItem4Binding((LinearLayout) rootView, cardView, checkAll, desc,
          ivBack, llItemContent, llMearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
