/*
 * Wraps the home banner layout: a LinearLayout root whose only required child is a
 * RadiusImageBanner. inflate creates the view unattached, adds it to the parent on request, then
 * hands it to bind. bind throws a NullPointerException naming the resource when the banner ID is
 * not found under the root.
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
import com.pelvonia.smart.widget.RadiusImageBanner;

public final class IncludeMainHomeViewBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageBanner ribSimpleUsage;

  private IncludeMainHomeViewBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageBanner ribSimpleUsage) {
    this.rootView = rootView;
    this.ribSimpleUsage = ribSimpleUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainHomeViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainHomeViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be resolved; attaching is done by hand below, so
    // both paths go through bind.
    View root = inflater.inflate(R.layout.include_main_home_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainHomeViewBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the error path can name the missing resource, for
      // example the rib_simple_usage entry.
      id = R.id.rib_simple_usage;
      RadiusImageBanner ribSimpleUsage = rootView.findViewById(id);
      if (ribSimpleUsage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new IncludeMainHomeViewBannerBinding((LinearLayout) rootView, ribSimpleUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
