/*
 * Binds the fragment_main_home1 layout: a LinearLayout root holding four plain views and three
 * included sub-layouts, each sub-layout exposed through its own binding type. inflate builds the
 * tree and calls bind. bind looks up the seven ids in a fixed order and stops at the first one
 * that is absent. Each found include root is handed to its binding's bind before the next lookup
 * runs, so an instance that bind returns has every field set to a non-null value.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.pelvonia.smart.view.FixedHeadScrollView;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMainHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llBar, llSearch and llTop hold wrapper objects built from the found views, not the views
   * themselves.
   */
  @NonNull
  public final IncludeMainHomeViewBannerBinding llBar;

  @NonNull
  public final LayoutMainSearchBinding llSearch;

  @NonNull
  public final LayoutMainListHeadBinding llTop;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FixedHeadScrollView scrollview;

  @NonNull
  public final TabSegment tabSegment0;

  private FragmentMainHome1Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeMainHomeViewBannerBinding llBar, @NonNull LayoutMainSearchBinding llSearch,
      @NonNull LayoutMainListHeadBinding llTop, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FixedHeadScrollView scrollview,
      @NonNull TabSegment tabSegment0) {
    this.rootView = rootView;
    this.llBar = llBar;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.tabSegment0 = tabSegment0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root's own layout_
    // attributes get no parent to apply to and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by hand below, and a true attachToParent with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHome1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ll_bar;
      View llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }
      // Only the view found under ll_bar is passed on, so the nested binding sees that subtree
      // rather than the whole fragment root.
      IncludeMainHomeViewBannerBinding binding_llBar = IncludeMainHomeViewBannerBinding.bind(llBar);

      id = R.id.ll_search;
      View llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }
      LayoutMainSearchBinding binding_llSearch = LayoutMainSearchBinding.bind(llSearch);

      id = R.id.ll_top;
      View llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }
      LayoutMainListHeadBinding binding_llTop = LayoutMainListHeadBinding.bind(llTop);

      // Plain view lookups resume here; a missing recyclerView leaves id at R.id.recyclerView for
      // the message below.
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      FixedHeadScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tabSegment0;
      TabSegment tabSegment0 = rootView.findViewById(id);
      if (tabSegment0 == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_main_home1 is a LinearLayout; any other root type
      // fails here with ClassCastException after all lookups have succeeded.
      return new FragmentMainHome1Binding((LinearLayout) rootView, binding_llBar, binding_llSearch,
          binding_llTop, recyclerView, refreshLayout, scrollview, tabSegment0);
    }
    // Example: if ll_search is missing, ll_bar has already been found and bound, id is
    // R.id.ll_search, and the exception reads "Missing required view with ID:
    // <package>:id/ll_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
