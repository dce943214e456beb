/*
 * Gives typed, non-null references to the views of the activity_product_details layout, so callers
 * need no repeated findViewById calls. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up each required
 * id in a fixed order under the given root and wraps the inbanner view in its own binding. It
 * constructs the object only once every lookup has succeeded, and otherwise throws naming the
 * first missing id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.tabbar.TabSegment;

/**
 * There is one final field per id checked in bind, and the constructor is private, so every field
 * of an instance obtained here is non-null.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout color;

  @NonNull
  public final TextView headName;

  @NonNull
  public final IncludeProductDetailsViewBannerBinding inbanner;

  @NonNull
  public final ImageView ivArg1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutType;

  @NonNull
  public final LinearLayout llColors;

  @NonNull
  public final LinearLayout llColorsSelect;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabSegment tabSegment1;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvContact1;

  @NonNull
  public final TextView tvContactMater;

  @NonNull
  public final TextView tvContactOrder;

  @NonNull
  public final TextView tvCountcolor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStarName;

  /**
   * Only bind calls this, after each lookup returned non-null, so the arguments are stored without
   * further checks.
   */
  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout color,
      @NonNull TextView headName, @NonNull IncludeProductDetailsViewBannerBinding inbanner,
      @NonNull ImageView ivArg1, @NonNull ImageView ivBack, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutType, @NonNull LinearLayout llColors,
      @NonNull LinearLayout llColorsSelect, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabSegment tabSegment1, @NonNull TextView tvAtten, @NonNull TextView tvContact1,
      @NonNull TextView tvContactMater, @NonNull TextView tvContactOrder,
      @NonNull TextView tvCountcolor, @NonNull TextView tvName, @NonNull TextView tvNew,
      @NonNull TextView tvOld, @NonNull TextView tvParam, @NonNull TextView tvSend,
      @NonNull TextView tvStarName) {
    this.rootView = rootView;
    this.color = color;
    this.headName = headName;
    this.inbanner = inbanner;
    this.ivArg1 = ivArg1;
    this.ivBack = ivBack;
    this.layout = layout;
    this.layoutType = layoutType;
    this.llColors = llColors;
    this.llColorsSelect = llColorsSelect;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.refreshLayout = refreshLayout;
    this.tabSegment1 = tabSegment1;
    this.tvAtten = tvAtten;
    this.tvContact1 = tvContact1;
    this.tvContactMater = tvContactMater;
    this.tvContactOrder = tvContactOrder;
    this.tvCountcolor = tvCountcolor;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvParam = tvParam;
    this.tvSend = tvSend;
    this.tvStarName = tvStarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent. A given parent still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is attached only
      // after inflation, and bind then runs on the root, not on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below with id still holding the id that failed, and
    // the block can only end in a return or a break. For example, if color is found but head_name
    // is not, id is left at the head_name id and the ids after it are never looked up.
    missingId: {
      id = R.id.color;
      // findViewById searches rootView itself and all its descendants, so these views may sit at
      // any depth, and the first match in its traversal order is taken.
      LinearLayout color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.inbanner;
      View inbanner = rootView.findViewById(id);
      if (inbanner == null) {
        break missingId;
      }
      // The included view's own binding is created right after its null check and before the
      // remaining lookups, so it runs even if a later id turns out to be missing.
      IncludeProductDetailsViewBannerBinding binding_inbanner = IncludeProductDetailsViewBannerBinding.bind(inbanner);

      id = R.id.iv_arg1;
      ImageView ivArg1 = rootView.findViewById(id);
      if (ivArg1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_type;
      RelativeLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.ll_colors;
      LinearLayout llColors = rootView.findViewById(id);
      if (llColors == null) {
        break missingId;
      }

      id = R.id.ll_colors_select;
      LinearLayout llColorsSelect = rootView.findViewById(id);
      if (llColorsSelect == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = rootView.findViewById(id);
      if (tabSegment1 == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      TextView tvAtten = rootView.findViewById(id);
      if (tvAtten == null) {
        break missingId;
      }

      id = R.id.tv_contact_1;
      TextView tvContact1 = rootView.findViewById(id);
      if (tvContact1 == null) {
        break missingId;
      }

      id = R.id.tv_contact_mater;
      TextView tvContactMater = rootView.findViewById(id);
      if (tvContactMater == null) {
        break missingId;
      }

      id = R.id.tv_contact_order;
      TextView tvContactOrder = rootView.findViewById(id);
      if (tvContactOrder == null) {
        break missingId;
      }

      id = R.id.tv_countcolor;
      TextView tvCountcolor = rootView.findViewById(id);
      if (tvCountcolor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_param;
      TextView tvParam = rootView.findViewById(id);
      if (tvParam == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = rootView.findViewById(id);
      if (tvStarName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after every id was found.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, color, headName,
          binding_inbanner, ivArg1, ivBack, layout, layoutType, llColors, llColorsSelect,
          llContent1, llContent2, refreshLayout, tabSegment1, tvAtten, tvContact1, tvContactMater,
          tvContactOrder, tvCountcolor, tvName, tvNew, tvOld, tvParam, tvSend, tvStarName);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full
    // package:type/entry name, for example one ending in id/tv_send when that lookup failed, and
    // the name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
