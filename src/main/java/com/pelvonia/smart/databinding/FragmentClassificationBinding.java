/*
 * Binds the fragment_classification layout, holding its root LinearLayout and three child
 * containers: two LinearLayouts and one RelativeLayout. inflate builds the tree and hands it to
 * bind, which looks up each ID in turn and builds the instance only once all three are found.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class FragmentClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the child with ID R.id.layout, not the root, which is reached through getRoot().
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout scrollDiv;

  private FragmentClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutSearch,
      @NonNull LinearLayout scrollDiv) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutSearch = layoutSearch;
    this.scrollDiv = scrollDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run layout, layout_search, scroll_div; the first null ends the block with id still
      // holding that ID.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.scroll_div;
      LinearLayout scrollDiv = rootView.findViewById(id);
      if (scrollDiv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even though all three children were found.
      return new FragmentClassificationBinding((LinearLayout) rootView, layout, layoutSearch,
          scrollDiv);
    }
    // The resource name is resolved only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
