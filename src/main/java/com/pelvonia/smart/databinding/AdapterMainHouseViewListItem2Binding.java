/*
 * Wraps the adapter_main_house_view_list_item2 layout and exposes its two description texts and
 * its head icon, with the LinearLayout root also exposed as cardView. inflate builds the tree and
 * passes it to bind. bind verifies each child ID before returning, and otherwise throws with the
 * name of the missing view.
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

public final class AdapterMainHouseViewListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself. bind casts the root into a local named llView1 and passes it into this
   * slot.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final RadiusImageView headIcon;

  private AdapterMainHouseViewListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView desc, @NonNull TextView desc1,
      @NonNull RadiusImageView headIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.desc1 = desc1;
    this.headIcon = headIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainHouseViewListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainHouseViewListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout params. addView below
    // attaches the view when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_main_house_view_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainHouseViewListItem2Binding bind(@NonNull View rootView) {
    // Records the ID of each lookup in turn. After a break it identifies the missing view; if desc
    // is present but desc1 is absent, the message names desc1.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // ID is checked.
      LinearLayout llView1 = (LinearLayout) rootView;

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.head_icon;
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      return new AdapterMainHouseViewListItem2Binding((LinearLayout) rootView, llView1, desc,
          desc1, headIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
