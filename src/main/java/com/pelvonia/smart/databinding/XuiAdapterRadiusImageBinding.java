/*
 * Holds the xui_adapter_radius_image layout's single RadiusImageView from the XUI library together
 * with its LinearLayout root. inflate builds the tree and hands it to bind, which finds the image
 * by ID or throws an exception naming the missing ID.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class XuiAdapterRadiusImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadiusImageView, so the view with ID riv must be that class or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView riv;

  private XuiAdapterRadiusImageBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView riv) {
    this.rootView = rootView;
    this.riv = riv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiAdapterRadiusImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiAdapterRadiusImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xui_adapter_radius_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiAdapterRadiusImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riv;
      RadiusImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      // The root type is checked here, after the lookup. A root other than LinearLayout throws
      // ClassCastException even though riv was found.
      return new XuiAdapterRadiusImageBinding((LinearLayout) rootView, riv);
    }
    // Runs only when riv is absent, turning that ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
