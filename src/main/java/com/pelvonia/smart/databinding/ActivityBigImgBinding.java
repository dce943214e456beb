/*
 * Binds the activity_big_img layout, whose RelativeLayout root holds one required PhotoView.
 * inflate delegates to bind. bind looks up only that child and reuses the root itself for the
 * layout field.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.pelvonia.smart.R;

public final class ActivityBigImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivSelectPic;

  /**
   * Not looked up by ID: bind fills it with the root itself, so layout and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout layout;

  private ActivityBigImgBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivSelectPic, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.ivSelectPic = ivSelectPic;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImgBinding bind(@NonNull View rootView) {
    int id;
    // Only iv_select_pic is looked up, so it is the only ID the exception can ever name.
    missingId: {
      id = R.id.iv_select_pic;
      PhotoView ivSelectPic = (PhotoView) rootView.findViewById(id);
      if (ivSelectPic == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the PhotoView
      // was already found.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ActivityBigImgBinding((RelativeLayout) rootView, ivSelectPic, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
