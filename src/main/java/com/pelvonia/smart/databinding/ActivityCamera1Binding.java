/*
 * Ties the views of the activity_camera1 layout to typed fields. Either inflate overload builds
 * the view tree and hands its root to bind, which finds each required child by ID and builds the
 * binding only when all four are present. Otherwise it throws, naming the first missing ID. The
 * layout's root is itself a CameraView, so getRoot and cameraView return the same instance.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.cameraview.CameraView;
import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class ActivityCamera1Binding implements ViewBinding {
  @NonNull
  private final CameraView rootView;

  /**
   * Same object as rootView: bind passes its single root reference in for both parameters.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final XUIAlphaImageView ivCameraClose;

  @NonNull
  public final XUIAlphaImageView ivFlashLight;

  @NonNull
  public final XUIAlphaImageView ivPictureSelect;

  @NonNull
  public final XUIAlphaImageView ivTakePhoto;

  private ActivityCamera1Binding(@NonNull CameraView rootView, @NonNull CameraView cameraView,
      @NonNull XUIAlphaImageView ivCameraClose, @NonNull XUIAlphaImageView ivFlashLight,
      @NonNull XUIAlphaImageView ivPictureSelect, @NonNull XUIAlphaImageView ivTakePhoto) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivCameraClose = ivCameraClose;
    this.ivFlashLight = ivFlashLight;
    this.ivPictureSelect = ivPictureSelect;
    this.ivTakePhoto = ivTakePhoto;
  }

  @Override
  @NonNull
  public CameraView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamera1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout parameters, while attaching
    // is done separately below. attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_camera1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CameraView fails here with
      // ClassCastException rather than with the missing-view error.
      CameraView cameraView = (CameraView) rootView;

      id = R.id.iv_camera_close;
      XUIAlphaImageView ivCameraClose = rootView.findViewById(id);
      if (ivCameraClose == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      XUIAlphaImageView ivFlashLight = rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.iv_picture_select;
      XUIAlphaImageView ivPictureSelect = rootView.findViewById(id);
      if (ivPictureSelect == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      XUIAlphaImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      return new ActivityCamera1Binding((CameraView) rootView, cameraView, ivCameraClose,
          ivFlashLight, ivPictureSelect, ivTakePhoto);
    }
    // id still holds the last ID tried, which is the first one found missing. getResourceName
    // turns it into a package:type/entry name, such as one ending in id/iv_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
