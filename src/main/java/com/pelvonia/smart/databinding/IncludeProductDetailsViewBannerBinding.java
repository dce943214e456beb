/*
 * Binds the product-details banner layout, a RelativeLayout holding a SimpleImageBanner and a
 * TextView. Callers either inflate R.layout.include_product_details_view_banner or pass an
 * existing tree to bind. Both paths end in bind, which finds the two children by id and throws if
 * either is absent, so a returned binding never holds a null view.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public final class IncludeProductDetailsViewBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleImageBanner sibSimpleUsage;

  @NonNull
  public final TextView tvNum;

  private IncludeProductDetailsViewBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageBanner sibSimpleUsage, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.sibSimpleUsage = sibSimpleUsage;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductDetailsViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductDetailsViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout params, and the root is
    // returned unattached.
    View root = inflater.inflate(R.layout.include_product_details_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductDetailsViewBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sib_simple_usage;
      // The banner is checked before tvNum, so if both are absent the error names
      // sib_simple_usage.
      SimpleImageBanner sibSimpleUsage = (SimpleImageBanner) rootView.findViewById(id);
      if (sibSimpleUsage == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException, but
      // only after both lookups have succeeded.
      return new IncludeProductDetailsViewBannerBinding((RelativeLayout) rootView, sibSimpleUsage,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
