/*
 * Binds the three views of the activity_picture_crop layout, a CropImageView and two
 * XUIAlphaImageView controls, under a FrameLayout root. inflate inflates the layout and passes the
 * root to bind, which looks up each view by id and throws naming the first one missing.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.crop.CropImageView;

public final class ActivityPictureCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final XUIAlphaImageView ivClose;

  @NonNull
  public final XUIAlphaImageView ivSubmit;

  private ActivityPictureCropBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull XUIAlphaImageView ivClose,
      @NonNull XUIAlphaImageView ivSubmit) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it fails if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_picture_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureCropBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is crop_image_view, iv_close, iv_submit. id is assigned before each lookup, so
    // if only iv_submit is absent, the message after this block names iv_submit.
    missingId: {
      id = R.id.crop_image_view;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      XUIAlphaImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      XUIAlphaImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      // Casting assumes the root element is a FrameLayout.
      return new ActivityPictureCropBinding((FrameLayout) rootView, cropImageView, ivClose,
          ivSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
