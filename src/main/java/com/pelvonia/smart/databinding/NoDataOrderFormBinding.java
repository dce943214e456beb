/*
 * Wraps the no_data_order_form layout, whose only bound view is its RelativeLayout root. Both
 * inflate methods end in bind, which checks the root for null and stores it twice, as rootView and
 * as layout.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

import java.util.Objects;

public final class NoDataOrderFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  private NoDataOrderFormBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_order_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataOrderFormBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this is the only null check; a null
    // root throws a NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RelativeLayout throws a ClassCastException here.
    RelativeLayout layout = (RelativeLayout) rootView;

    return new NoDataOrderFormBinding((RelativeLayout) rootView, layout);
  }
}
