/*
 * Binds the fragment_search layout: a LinearLayout root holding a nested search layout, a
 * SwipeRecyclerView, a SmartRefreshLayout and a TabSegment. inflate inflates the layout and
 * delegates to bind, which looks up each child by ID in order and throws a NullPointerException
 * naming the first ID it cannot find. The nested layout is exposed as its own LayoutSearchBinding
 * rather than as a plain view.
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
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included layout under R.id.in_search, built by LayoutSearchBinding.bind from
   * the found view.
   */
  @NonNull
  public final LayoutSearchBinding inSearch;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabSegment tabSegment1;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull LayoutSearchBinding inSearch,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabSegment tabSegment1) {
    this.rootView = rootView;
    this.inSearch = inSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabSegment1 = tabSegment1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root rather than parent; attaching,
    // when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_search;
      View inSearch = rootView.findViewById(id);
      if (inSearch == null) {
        break missingId;
      }
      // The included view is bound before the later lookups, so anything LayoutSearchBinding.bind
      // raises surfaces before recyclerView is searched for.
      LayoutSearchBinding binding_inSearch = LayoutSearchBinding.bind(inSearch);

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

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = rootView.findViewById(id);
      if (tabSegment1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a rootView of another type fails here with
      // ClassCastException even after all children were found.
      return new FragmentSearchBinding((LinearLayout) rootView, binding_inSearch, recyclerView,
          refreshLayout, tabSegment1);
    }
    // id still holds the last ID tried, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
