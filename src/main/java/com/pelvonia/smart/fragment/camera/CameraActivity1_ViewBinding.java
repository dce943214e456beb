/*
 * Connects the camera screen's views to a CameraActivity1 instance. It looks up four image buttons
 * and the camera preview in a source view tree, stores them in the activity's fields, and sends
 * every button click to the activity's single onViewClicked handler. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's layout is set. unbind
 * undoes this work once, and a second call throws.
 */
package com.pelvonia.smart.fragment.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.cameraview.CameraView;
import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public class CameraActivity1_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards marks the binding as cleared.
   */
  private CameraActivity1 target;

  /**
   * Each button view is kept here so unbind can remove its listener even after the activity's
   * fields are nulled.
   */
  private View flashLightView;
  private View cameraCloseView;
  private View takePhotoView;
  private View pictureSelectView;

  public CameraActivity1_ViewBinding(CameraActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity1_ViewBinding(final CameraActivity1 target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with this description naming the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_flash_light, "field 'ivFlashLight' and method 'onViewClicked'");
    target.ivFlashLight = Utils.castView(view, R.id.iv_flash_light, "field 'ivFlashLight'", XUIAlphaImageView.class);
    flashLightView = view;
    // The debouncing listener ignores a click that arrives before its posted reset has run, so a
    // fast double tap gives one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four buttons call the same method, so the activity must tell them apart from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_close, "field 'ivCameraClose' and method 'onViewClicked'");
    target.ivCameraClose = Utils.castView(view, R.id.iv_camera_close, "field 'ivCameraClose'", XUIAlphaImageView.class);
    cameraCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onViewClicked'");
    target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", XUIAlphaImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture_select, "field 'ivPictureSelect' and method 'onViewClicked'");
    target.ivPictureSelect = Utils.castView(view, R.id.iv_picture_select, "field 'ivPictureSelect'", XUIAlphaImageView.class);
    pictureSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The preview view is only stored, with no click listener, so unbind only clears its field.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", CameraView.class);
  }

  @Override
  public void unbind() {
    CameraActivity1 target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlashLight = null;
    target.ivCameraClose = null;
    target.ivTakePhoto = null;
    target.ivPictureSelect = null;
    target.mCameraView = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    flashLightView.setOnClickListener(null);
    flashLightView = null;
    cameraCloseView.setOnClickListener(null);
    cameraCloseView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    pictureSelectView.setOnClickListener(null);
    pictureSelectView = null;
  }
}
