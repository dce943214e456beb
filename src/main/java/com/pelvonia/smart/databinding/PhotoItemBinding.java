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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * A view binding class for the XML layout file R.layout.photo_item.
 *
 * It provides type-safe references to the Views in the layout.
 */
public final class PhotoItemBinding implements ViewBinding {
  /**
   * The view hierarchy represented by this view binding, based on the XML file
   * for the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View view;

  private PhotoItemBinding(@NonNull RelativeLayout rootView, @NonNull RadiusImageView headIcon,
      @NonNull RelativeLayout layout, @NonNull TextView name, @NonNull View view) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.layout = layout;
    this.name = name;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   */
  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from R.layout.photo_item.
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   * @param root A view to be used as the parent of the returned hierarchy to
   *     apply LayoutParams of the root XML file if attachToRoot is true.
   * @param attachToRoot Whether to attach the inflated hierarchy to the provided parent.
   */
  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.photo_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated view hierarchy of this layout.
   *
   * @param rootView The root view of the view hierarchy to bind.
   */
  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_icon;
      RadiusImageView headIcon = (RadiusImageView) rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new PhotoItemBinding((RelativeLayout) rootView, headIcon, layout, name, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
