/*
 * Wraps an inflated fragment_main_details_other layout, whose root must be a LinearLayout, and
 * exposes its three child views as typed fields. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each id in turn and either builds the instance or throws, so any
 * instance it returns holds all three views.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentMainDetailsOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there.
   */
  private FragmentMainDetailsOtherBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView headIcon, @NonNull TextView headName, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.headName = headName;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDetailsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDetailsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout parameters;
    // when attachToParent is true the next line adds the view, which then needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_details_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDetailsOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.head_icon;
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentMainDetailsOtherBinding((LinearLayout) rootView, headIcon, headName,
          ivBack);
    }
    // id still holds the lookup that failed, and getResourceName turns it into "package:type/name"
    // form, for example "<package>:id/head_name" when head_name is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
