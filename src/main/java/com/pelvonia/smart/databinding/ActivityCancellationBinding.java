/*
 * Binds the activity_cancellation layout, whose root is a LinearLayout, to ten typed child fields.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing root
 * to bind. Both paths end in bind, which looks up each child with findViewById in a fixed order
 * and returns a binding only when every lookup succeeds. The fields are final and set once in the
 * private constructor, so a binding keeps the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityCancellationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInputcode;

  @NonNull
  public final LinearLayout llScancode;

  @NonNull
  public final ImageView msgbtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  private ActivityCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView headIcon, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llInputcode, @NonNull LinearLayout llScancode, @NonNull ImageView msgbtn,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llInputcode = llInputcode;
    this.llScancode = llScancode;
    this.msgbtn = msgbtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout
    // parameters until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read which ID was
    // tried last when a break jumps out.
    int id;
    missingId: {
      id = R.id.head_icon;
      // findViewById searches rootView and its descendants. A view found under this ID but of
      // another class fails with ClassCastException at this assignment, not at the null check.
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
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

      id = R.id.ll_inputcode;
      LinearLayout llInputcode = rootView.findViewById(id);
      if (llInputcode == null) {
        break missingId;
      }

      id = R.id.ll_scancode;
      LinearLayout llScancode = rootView.findViewById(id);
      if (llScancode == null) {
        break missingId;
      }

      id = R.id.msgbtn;
      ImageView msgbtn = rootView.findViewById(id);
      if (msgbtn == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a missing child is reported before
      // a wrong root type would be.
      return new ActivityCancellationBinding((LinearLayout) rootView, headIcon, headName, ivBack,
          llInputcode, llScancode, msgbtn, recyclerView, refreshLayout, tvAddress, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message carries the resource name. For example,
    // when head_icon is absent, the text "Missing required view with ID: " is followed by a name
    // ending in id/head_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
