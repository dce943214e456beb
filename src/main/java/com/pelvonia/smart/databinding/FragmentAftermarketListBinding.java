/*
 * Binds the fragment_aftermarket_list layout, a RelativeLayout root with a LinearLayout container
 * and a TextView, into an object with one field per child. Both inflate methods route the tree
 * through bind, which builds the object only if both children are found.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class FragmentAftermarketListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private FragmentAftermarketListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so the root is left detached.
   */
  @NonNull
  public static FragmentAftermarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAftermarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only provides layout params, and addView
    // below attaches it when asked. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_aftermarket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAftermarketListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If layout_view is missing, tv_submit is never searched and the message names layout_view.
    missingId: {
      id = R.id.layout_view;
      LinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentAftermarketListBinding((RelativeLayout) rootView, layoutView, tvSubmit);
    }
    // Reached only through a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
