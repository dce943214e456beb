/*
 * Binds the navigation header layout: inflate builds the tree from
 * R.layout.include_navigation_header and hands it to bind, which finds each required child by id
 * and stores it in a final field. The LinearLayout root is both what getRoot() returns and the
 * navHeader field, so the two refer to the same view. A missing child stops construction with a
 * NullPointerException that names it.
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

public final class IncludeNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout navHeader;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvSign;

  private IncludeNavigationHeaderBinding(
      @NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar,
      @NonNull LinearLayout navHeader,
      @NonNull TextView tvAvatar,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.navHeader = navHeader;
    this.tvAvatar = tvAvatar;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static IncludeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching is left to
    // the next step. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNavigationHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Lookups run in field order, so the first absent view checked is the one reported. For
      // example, with tv_avatar missing, id still holds R.id.tv_avatar when the block is left.
      RadiusImageView ivAvatar = (RadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root itself serves as navHeader, so no lookup is made. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout navHeader = (LinearLayout) rootView;

      id = R.id.tv_avatar;
      TextView tvAvatar = (TextView) rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      return new IncludeNavigationHeaderBinding((LinearLayout) rootView, ivAvatar, navHeader,
          tvAvatar, tvSign);
    }
    // getResourceName turns the numeric id into its package-qualified name, which ends in
    // id/tv_sign when tv_sign was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
