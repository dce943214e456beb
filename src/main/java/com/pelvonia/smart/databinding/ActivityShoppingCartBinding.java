/*
 * Wraps the inflated shopping-cart screen layout and holds typed references to its views, so
 * callers don't look views up by id. Both `inflate` overloads funnel into `bind`, which finds each
 * required view under the root in a fixed order and builds the binding through the private
 * constructor. The view named `layout` is wrapped in its own `NoDataShoppingTrolleyBinding`. If
 * any required view is absent, `bind` throws instead of returning a partly filled binding, so
 * every public field is non-null once construction succeeds.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmoothCheckBox checkAll;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested binding for the view with id `layout`, bound from that sub-view rather than from the
   * screen root.
   */
  @NonNull
  public final NoDataShoppingTrolleyBinding layout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTPrice;

  /**
   * Private, so instances come only from `bind` after every view has been found.
   */
  private ActivityShoppingCartBinding(@NonNull FrameLayout rootView,
      @NonNull SmoothCheckBox checkAll, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull NoDataShoppingTrolleyBinding layout, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSubmit,
      @NonNull TextView tvTPrice) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.headName = headName;
    this.ivBack = ivBack;
    this.layout = layout;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.tvSubmit = tvSubmit;
    this.tvTPrice = tvTPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so the layout params still come
    // from `parent`; when `attachToParent` is true, `parent` must be non-null for `addView`.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step assigns `id` before its lookup, so a `break` carries out the id of the view that
    // failed.
    missingId: {
      id = R.id.check_all;
      SmoothCheckBox checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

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

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Runs as soon as the view is found, so a view missing inside the nested layout makes its
      // own `bind` fail before the later lookups here.
      NoDataShoppingTrolleyBinding binding_layout = NoDataShoppingTrolleyBinding.bind(layout);

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_t_price;
      TextView tvTPrice = rootView.findViewById(id);
      if (tvTPrice == null) {
        break missingId;
      }

      // Casts the root to `FrameLayout`; a root of any other view type throws `ClassCastException`
      // here.
      return new ActivityShoppingCartBinding((FrameLayout) rootView, checkAll, headName, ivBack,
          binding_layout, llContent, refreshLayout, tvSubmit, tvTPrice);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
