/*
 * Holds typed references for the fragment_pulldown_web layout, whose SmartRefreshLayout root wraps
 * a LollipopFixedWebView. The root is exposed twice, through getRoot and as refreshLayout, and
 * only the web view is looked up by id.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.webview.LollipopFixedWebView;

public final class FragmentPulldownWebBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LollipopFixedWebView webView;

  private FragmentPulldownWebBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LollipopFixedWebView webView) {
    // rootView and refreshLayout refer to the same object, as passed by bind.
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPulldownWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulldownWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pulldown_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulldownWebBinding bind(@NonNull View rootView) {
    // The root view is itself the refresh layout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException rather than with the missing-view error.
    int id;
    // With a single lookup, id can only name webView when the block is left by break. findViewById
    // also matches the root itself, but here the root is the refresh layout.
    missingId: {
      id = R.id.webView;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentPulldownWebBinding((SmartRefreshLayout) rootView, refreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
