/*
 * Binds the activity_list_page layout, which holds an included search bar and a ViewPager. bind
 * finds the include container by id, then builds a LayoutSearchBinding from it so the search bar's
 * own views are typed as well. It then finds the ViewPager. Either step failing ends in an
 * exception naming the missing id. inflate builds the tree and calls bind.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.R;

public final class ActivityListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout, built with LayoutSearchBinding.bind rather than
   * stored as a raw view.
   */
  @NonNull
  public final LayoutSearchBinding inSearch;

  @NonNull
  public final ViewPager viewPager;

  private ActivityListPageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchBinding inSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.inSearch = inSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. A true attachToParent adds the root
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPageBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If in_search resolves but view_pager does not, the break
    // leaves id as R.id.view_pager, and that name is reported.
    int id;
    missingId: {
      id = R.id.in_search;
      View inSearch = rootView.findViewById(id);
      if (inSearch == null) {
        break missingId;
      }
      // The nested bind runs before view_pager is checked, so it operates on the include even when
      // the later lookup fails.
      LayoutSearchBinding binding_inSearch = LayoutSearchBinding.bind(inSearch);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root element is a LinearLayout.
      return new ActivityListPageBinding((LinearLayout) rootView, binding_inSearch, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
