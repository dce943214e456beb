/*
 * Binds the fragment_worker_order layout: a ViewPager, an xui TabSegment and four TextViews.
 * inflate builds the tree and delegates to bind. bind resolves the six ids in declaration order
 * and returns a binding only if every view exists; otherwise it throws with the missing id's
 * resource name. Pairing the TabSegment with the ViewPager is left to the code that uses this
 * binding.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class FragmentWorkerOrderBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  /**
   * A TabSegment from the xui library; the view with this id must be of that type.
   */
  @NonNull
  public final TabSegment tabSegment1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private FragmentWorkerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull TabSegment tabSegment1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.tabSegment1 = tabSegment1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only derives layout params from the parent. A requested
    // attachment goes through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_worker_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkerOrderBinding bind(@NonNull View rootView) {
    // id names the lookup in progress. For instance, if contentViewPager, tabSegment1, tv_1 and
    // tv_2 resolve but tv_3 does not, id is R.id.tv_3 at the throw.
    int id;
    missingId: {
      id = R.id.contentViewPager;
      ViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = rootView.findViewById(id);
      if (tabSegment1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's outermost element to have that type.
      return new FragmentWorkerOrderBinding((LinearLayout) rootView, contentViewPager, tabSegment1,
          tv1, tv2, tv3, tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
