/*
 * Gives typed access to a layout whose LinearLayout root holds a ViewPager and a TabSegment tab
 * bar. Both inflate overloads end in bind, which finds each child by id and throws with the name
 * of the first one that is absent.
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
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class FragmentMerchantItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final TabSegment tabSegment1;

  private FragmentMerchantItem3Binding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull TabSegment tabSegment1) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.tabSegment1 = tabSegment1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the parent still supplies layout
    // params. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_merchant_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantItem3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id. For example,
    // if contentViewPager is found but tabSegment1 is not, the message ends with tabSegment1's
    // resource name.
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

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentMerchantItem3Binding((LinearLayout) rootView, contentViewPager,
          tabSegment1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
