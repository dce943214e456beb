/*
 * Wraps the adapter_main_kankan_view_list_item layout, whose only exposed view is its
 * XUIFrameLayout root, returned by getRoot() and also held as cardView. The inflate overloads
 * create the view and hand it to bind, which does no child lookups and therefore never reports a
 * missing ID.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterMainKankanViewListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterMainKankanViewListItemBinding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainKankanViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainKankanViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides LayoutParams here; the explicit addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_main_kankan_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainKankanViewListItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root of another type fails with
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterMainKankanViewListItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
