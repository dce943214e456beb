/*
 * Binds a layout with a LinearLayout root holding a RadiusImageView and three TextViews. inflate
 * creates the tree and delegates to bind. bind checks head_icon, name, tv_cancel and tv_sure in
 * that order and constructs the binding only when all four exist; otherwise it throws with the
 * resource name of the first missing id.
 */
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

public final class CustomDialogViews10Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the four child views are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private CustomDialogViews10Binding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView headIcon, @NonNull TextView name, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.name = name;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result has no parent and must be added to a
   * container by the caller.
   */
  @NonNull
  public static CustomDialogViews10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_views10, parent, false);
    // Attaching happens after inflation with attachToRoot false, so the returned binding wraps the
    // layout root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews10Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.head_icon;
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.name;
      // findViewById also matches the root and searches all descendants, so if more than one view
      // carries R.id.name the first one found is used.
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new CustomDialogViews10Binding((LinearLayout) rootView, headIcon, name, tvCancel,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
