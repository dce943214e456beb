/*
 * Binds the adapter_house_title_item layout, whose root is a RelativeLayout, to nine view fields,
 * including an AVLoadingIndicatorView and two LinearLayout sections. inflate creates the tree and
 * feeds it to bind. bind checks eight child IDs in field order and reuses the root itself for the
 * layout field. Any missing child aborts construction with an exception naming the first absent
 * ID, so a partly bound instance is never returned.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.pelvonia.smart.R;

public final class AdapterHouseTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Holds the same object as rootView, because bind assigns the root here rather than looking up
   * an ID. getRoot() and layout therefore refer to one view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutBotton;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvTitle;

  private AdapterHouseTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView ivBack, @NonNull ImageView ivRefresh,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutBotton,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvAction, @NonNull TextView tvPerfect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.layout = layout;
    this.layoutBotton = layoutBotton;
    this.layoutTop = layoutTop;
    this.tvAction = tvAction;
    this.tvPerfect = tvPerfect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHouseTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHouseTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.adapter_house_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHouseTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can name whichever of the eight IDs
    // failed first. For example, if only tv_perfect is missing, avi through tv_action pass and the
    // message names tv_perfect.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      // No lookup or null check is needed for layout because it is the root view. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining children are
      // checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.layout_botton;
      LinearLayout layoutBotton = rootView.findViewById(id);
      if (layoutBotton == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_perfect;
      TextView tvPerfect = rootView.findViewById(id);
      if (tvPerfect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as rootView and as layout.
      return new AdapterHouseTitleItemBinding((RelativeLayout) rootView, avi, ivBack, ivRefresh,
          layout, layoutBotton, layoutTop, tvAction, tvPerfect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
