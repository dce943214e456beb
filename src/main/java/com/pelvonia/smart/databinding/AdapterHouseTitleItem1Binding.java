/*
 * Gives typed access to the four child views of the adapter_house_title_item1 layout, whose root
 * is a LinearLayout. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and calls bind. bind resolves each child by ID, including a RadiusImageView from the
 * XUI library, and throws if any is absent.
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

public final class AdapterHouseTitleItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadiusImageView ivIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  private AdapterHouseTitleItem1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RadiusImageView ivIcon, @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHouseTitleItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root is detached and
    // the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHouseTitleItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_house_title_item1, parent, false);
    // Attaching is done here instead of through the inflater so the same detached inflate serves
    // both cases. With attachToRoot false, the inflater call above returns the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHouseTitleItem1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, skipping
    // construction.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RadiusImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterHouseTitleItem1Binding((LinearLayout) rootView, ivBack, ivIcon, tvAction,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, so a
    // missing tv_action is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
