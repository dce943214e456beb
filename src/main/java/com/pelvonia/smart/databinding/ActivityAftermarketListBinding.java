/*
 * Binds the activity_aftermarket_list layout, whose root is a RelativeLayout, to five required
 * child views, including a ViewPager and an XUI TabSegment. inflate inflates the layout and passes
 * its root to bind. bind looks up each id in order and throws a NullPointerException naming the
 * first one not found, so a returned binding holds only non-null views.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class ActivityAftermarketListBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * A separate RelativeLayout found by id under the root; it is a different field from rootView.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * The tab bar is the XUI TabSegment class, so the view with id tabSegment1 must be of that type,
   * or the inferred cast in bind throws ClassCastException.
   */
  @NonNull
  public final TabSegment tabSegment1;

  private ActivityAftermarketListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutTop, @NonNull TabSegment tabSegment1) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.headName = headName;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tabSegment1 = tabSegment1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAftermarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAftermarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_aftermarket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAftermarketListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Ids mix the camelCase names contentViewPager and tabSegment1 with snake_case ones. The
    // lookups use them exactly as declared in R.id, and a miss keeps id set for the throw.
    missingId: {
      id = R.id.contentViewPager;
      ViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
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

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = rootView.findViewById(id);
      if (tabSegment1 == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAftermarketListBinding((RelativeLayout) rootView, contentViewPager,
          headName, ivBack, layoutTop, tabSegment1);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
