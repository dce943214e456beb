/*
 * Binds the views of the activity_house_worker layout to typed fields so callers reach them
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout and
 * then calls bind, or call bind directly on a view that is already inflated. bind looks up each
 * required view by ID in a fixed order, and the first one it cannot find aborts construction with
 * an exception naming that ID. The included header is wrapped in its own nested binding rather
 * than stored as a plain view.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;

public final class ActivityHouseWorkerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied root to FrameLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included header, so its child views are reached as fields of inHead
   * rather than looked up again.
   */
  @NonNull
  public final CustomDialogViews23Binding inHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeList;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout llControl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmit1;

  @NonNull
  public final TextView tvTPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ActivityHouseWorkerBinding(@NonNull FrameLayout rootView,
      @NonNull CustomDialogViews23Binding inHead, @NonNull ImageView ivBack,
      @NonNull ImageView ivHomeList, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout llControl,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvContent,
      @NonNull TextView tvSubmit, @NonNull TextView tvSubmit1, @NonNull TextView tvTPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inHead = inHead;
    this.ivBack = ivBack;
    this.ivHomeList = ivHomeList;
    this.layout = layout;
    this.layout1 = layout1;
    this.llControl = llControl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvSubmit1 = tvSubmit1;
    this.tvTPrice = tvTPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is not in any hierarchy; the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added manually afterwards, so root is the layout's own root
    // and not the parent, which is what bind expects; attachToParent true with a null parent
    // throws NullPointerException on the next lines.
    View root = inflater.inflate(R.layout.activity_house_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseWorkerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path; the return at its end runs
    // only when every view was found.
    missingId: {
      id = R.id.in_head;
      View inHead = rootView.findViewById(id);
      if (inHead == null) {
        break missingId;
      }
      // The include's root is handed to the nested binding right away, so its own lookups run
      // before iv_back is checked.
      CustomDialogViews23Binding binding_inHead = CustomDialogViews23Binding.bind(inHead);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home_list;
      ImageView ivHomeList = rootView.findViewById(id);
      if (ivHomeList == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll_control;
      RelativeLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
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

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      id = R.id.tv_t_price;
      TextView tvTPrice = rootView.findViewById(id);
      if (tvTPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The fields receive exactly the views found above; none are looked up again later.
      return new ActivityHouseWorkerBinding((FrameLayout) rootView, binding_inHead, ivBack,
          ivHomeList, layout, layout1, llControl, recyclerView, refreshLayout, tv1, tv2, tvContent,
          tvSubmit, tvSubmit1, tvTPrice, tvTitle);
    }
    // Turns the integer ID into its full resource name, in the form package:id/entry such as one
    // ending in id/tv_title, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
