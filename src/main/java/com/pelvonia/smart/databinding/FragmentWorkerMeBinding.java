/*
 * Binds the fragment_worker_me layout: a header made of an avatar and four TextViews, a
 * RecyclerView with a SmartRefreshLayout, two RelativeLayouts and a TextView. inflate builds the
 * tree with the fragment's inflater and hands the root to bind. bind checks ten ids in a fixed
 * order. It constructs the binding only when all are found, so code holding it can use every field
 * without null checks. getRoot gives the LinearLayout to return as the fragment's view.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentWorkerMeBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headDesc1;

  @NonNull
  public final TextView headDesc2;

  @NonNull
  public final TextView headDesc3;

  /**
   * A RadiusImageView from the xui library; the view with head_icon must be of that type.
   */
  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final TextView headName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang library, and the binding only keeps the reference.
   * The RecyclerView is looked up separately.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlStatusOff and rlStatusOn are two separate RelativeLayouts, and bind requires both. Switching
   * which one is visible is left to code that holds the binding.
   */
  @NonNull
  public final RelativeLayout rlStatusOff;

  @NonNull
  public final RelativeLayout rlStatusOn;

  @NonNull
  public final TextView tvSwitch;

  private FragmentWorkerMeBinding(@NonNull LinearLayout rootView, @NonNull TextView headDesc1,
      @NonNull TextView headDesc2, @NonNull TextView headDesc3, @NonNull RadiusImageView headIcon,
      @NonNull TextView headName, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlStatusOff,
      @NonNull RelativeLayout rlStatusOn, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.headDesc1 = headDesc1;
    this.headDesc2 = headDesc2;
    this.headDesc3 = headDesc3;
    this.headIcon = headIcon;
    this.headName = headName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlStatusOff = rlStatusOff;
    this.rlStatusOn = rlStatusOn;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkerMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkerMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false means the parent only provides layout params. For fragments, attachToParent is
    // normally false because the fragment manager attaches the returned root; a true value
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_worker_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkerMeBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. For example, if the header views, recyclerView
    // and refreshLayout are all found but rl_status_off is missing, id is R.id.rl_status_off when
    // the break happens, and the message names it.
    int id;
    missingId: {
      id = R.id.head_desc1;
      TextView headDesc1 = rootView.findViewById(id);
      if (headDesc1 == null) {
        break missingId;
      }

      id = R.id.head_desc2;
      TextView headDesc2 = rootView.findViewById(id);
      if (headDesc2 == null) {
        break missingId;
      }

      id = R.id.head_desc3;
      TextView headDesc3 = rootView.findViewById(id);
      if (headDesc3 == null) {
        break missingId;
      }

      id = R.id.head_icon;
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_status_off;
      RelativeLayout rlStatusOff = rootView.findViewById(id);
      if (rlStatusOff == null) {
        break missingId;
      }

      id = R.id.rl_status_on;
      RelativeLayout rlStatusOn = rootView.findViewById(id);
      if (rlStatusOn == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // All ten views are present at this point. The cast requires the layout's top element to be
      // a LinearLayout.
      return new FragmentWorkerMeBinding((LinearLayout) rootView, headDesc1, headDesc2, headDesc3,
          headIcon, headName, recyclerView, refreshLayout, rlStatusOff, rlStatusOn, tvSwitch);
    }
    // The readable name of the missing view's id, taken from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
