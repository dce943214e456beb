/*
 * Exposes the TabSegment from the XUI library held in the adapter_main_home_list layout, along
 * with its LinearLayout root. inflate builds the tree and passes it to bind. bind requires a view
 * with ID tabSegment1 and a LinearLayout root.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class AdapterMainHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID tabSegment1; bind refuses to build the binding without it.
   */
  @NonNull
  public final TabSegment tabSegment1;

  private AdapterMainHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull TabSegment tabSegment1) {
    this.rootView = rootView;
    this.tabSegment1 = tabSegment1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_home_list, parent, false);
    // Manual attaching keeps the inflated root as the return value of inflate. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainHomeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabSegment1;
      TabSegment tabSegment1 = rootView.findViewById(id);
      if (tabSegment1 == null) {
        break missingId;
      }

      return new AdapterMainHomeListBinding((LinearLayout) rootView, tabSegment1);
    }
    // For example, a layout lacking tabSegment1 produces a message ending in that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
