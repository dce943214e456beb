/*
 * Holds typed references to two SuperTextView rows and a RadiusImageView inside the LinearLayout
 * root of the fragment_profile layout. The inflate overloads inflate that layout and pass it to
 * bind. bind can also be called on a view inflated elsewhere, and it throws if any of the three
 * children is absent.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView menuAbout;

  @NonNull
  public final SuperTextView menuSettings;

  @NonNull
  public final RadiusImageView rivHeadPic;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView menuAbout, @NonNull SuperTextView menuSettings,
      @NonNull RadiusImageView rivHeadPic) {
    this.rootView = rootView;
    this.menuAbout = menuAbout;
    this.menuSettings = menuSettings;
    this.rivHeadPic = rivHeadPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the layout root as the binding's root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run in the order menu_about, menu_settings, riv_head_pic, and id holds whichever one
    // failed. For example, if only riv_head_pic is missing, the message names riv_head_pic's
    // resource.
    missingId: {
      id = R.id.menu_about;
      SuperTextView menuAbout = rootView.findViewById(id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      SuperTextView menuSettings = rootView.findViewById(id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = rootView.findViewById(id);
      if (rivHeadPic == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root that is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, menuAbout, menuSettings,
          rivHeadPic);
    }
    // The name lookup runs only on the failure path, so a successful bind never resolves resource
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
