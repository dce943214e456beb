/*
 * Binds the product colour layout, whose RelativeLayout root contains a RadiusImageView, a
 * LinearLayout and a TextView. inflate builds the tree and delegates to bind, which resolves the
 * three children in a fixed order. bind keeps the id of the current lookup in id, so the failure
 * branch can name whichever child was not found. The fields are final, so holders read the same
 * views for the binding's whole life.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class IncludeProductDetailsViewColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout llColors;

  @NonNull
  public final TextView tvColor;

  private IncludeProductDetailsViewColorBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull LinearLayout llColors, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llColors = llColors;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductDetailsViewColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductDetailsViewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_product_details_view_color, parent, false);
    // The root is added here rather than by the inflater, so bind runs on it after it has joined
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductDetailsViewColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = (RadiusImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_colors;
      // findViewById searches the root and all its descendants, so ll_colors may sit at any depth
      // below the root.
      LinearLayout llColors = (LinearLayout) rootView.findViewById(id);
      if (llColors == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = (TextView) rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      return new IncludeProductDetailsViewColorBinding((RelativeLayout) rootView, ivImage, llColors,
          tvColor);
    }
    // Reached only through a break, with id naming the child for which findViewById returned null.
    // For example, a missing tv_color gives a message ending in id/tv_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
