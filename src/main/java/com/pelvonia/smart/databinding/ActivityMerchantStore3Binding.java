/*
 * Binds the activity_merchant_store3 layout, whose root is a FrameLayout, to typed fields. The
 * inflate overloads build the tree and pass it to bind. bind resolves nine required ids in a fixed
 * order and stops at the first one that is absent. One of these ids, in_head, is wrapped in its
 * own nested binding instead of being kept as a plain View, so callers reach that included
 * layout's children through inHead. A successful bind yields an instance whose fields are all
 * non-null and which getRoot shares.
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
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.pelvonia.smart.view.FixedHeadScrollView;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMerchantStore3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headDialogName;

  /**
   * A nested binding rather than a View: it wraps the view found under in_head, and callers use it
   * to reach the children of that included layout.
   */
  @NonNull
  public final LayoutMerchantHeadItemBinding inHead;

  @NonNull
  public final ImageView ivDialogBack;

  @NonNull
  public final RelativeLayout layoutDialogTop;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FixedHeadScrollView scrollview;

  @NonNull
  public final TabSegment tabDialogSegment2;

  @NonNull
  public final TabSegment tabSegment1;

  private ActivityMerchantStore3Binding(@NonNull FrameLayout rootView,
      @NonNull TextView headDialogName, @NonNull LayoutMerchantHeadItemBinding inHead,
      @NonNull ImageView ivDialogBack, @NonNull RelativeLayout layoutDialogTop,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FixedHeadScrollView scrollview, @NonNull TabSegment tabDialogSegment2,
      @NonNull TabSegment tabSegment1) {
    this.rootView = rootView;
    this.headDialogName = headDialogName;
    this.inHead = inHead;
    this.ivDialogBack = ivDialogBack;
    this.layoutDialogTop = layoutDialogTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.tabDialogSegment2 = tabDialogSegment2;
    this.tabSegment1 = tabSegment1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantStore3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantStore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. addView below does that only on request,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merchant_store3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantStore3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. id keeps
    // the last id tried, so the message names the first missing view in this order.
    missingId: {
      id = R.id.head_dialog_name;
      TextView headDialogName = (TextView) rootView.findViewById(id);
      if (headDialogName == null) {
        break missingId;
      }

      id = R.id.in_head;
      View inHead = rootView.findViewById(id);
      // The null check runs before the nested bind, so a missing in_head is reported under its own
      // id.
      if (inHead == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, before the ids
      // that follow in_head here are checked.
      LayoutMerchantHeadItemBinding binding_inHead = LayoutMerchantHeadItemBinding.bind(inHead);

      id = R.id.iv_dialog_back;
      ImageView ivDialogBack = (ImageView) rootView.findViewById(id);
      if (ivDialogBack == null) {
        break missingId;
      }

      id = R.id.layout_dialog_top;
      RelativeLayout layoutDialogTop = (RelativeLayout) rootView.findViewById(id);
      if (layoutDialogTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast targets SwipeRecyclerView, so a view of another type under this id throws
      // ClassCastException rather than being reported as missing.
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      FixedHeadScrollView scrollview = (FixedHeadScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tab_dialog_segment2;
      TabSegment tabDialogSegment2 = (TabSegment) rootView.findViewById(id);
      if (tabDialogSegment2 == null) {
        break missingId;
      }

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = (TabSegment) rootView.findViewById(id);
      if (tabSegment1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityMerchantStore3Binding((FrameLayout) rootView, headDialogName,
          binding_inHead, ivDialogBack, layoutDialogTop, recyclerView, refreshLayout, scrollview,
          tabDialogSegment2, tabSegment1);
    }
    // Reached only by a break, so id is the missing view's id, turned into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
