package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * A view binding class for the XML layout file R.layout.personage_item.
 *
 * It provides type-safe references to the Views in the layout.
 */
public final class PersonageItemBinding implements ViewBinding {
  /**
   * The view hierarchy represented by this view binding, based on the XML file
   * for the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  private PersonageItemBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView headIcon,
      @NonNull LinearLayout layout, @NonNull TextView tvName, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.layout = layout;
    this.tvName = tvName;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   */
  @NonNull
  public static PersonageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from R.layout.personage_item.
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   * @param root A view to be used as the parent of the returned hierarchy to
   *     apply LayoutParams of the root XML file if attachToRoot is true.
   * @param attachToRoot Whether to attach the inflated hierarchy to the provided parent.
   */
  @NonNull
  public static PersonageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.personage_item, root, false);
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
  public static PersonageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_icon;
      RadiusImageView headIcon = (RadiusImageView) rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      return new PersonageItemBinding((LinearLayout) rootView, headIcon, layout, tvName, tvName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
