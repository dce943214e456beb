/*
 * Gives typed access to an item layout: an avatar RadiusImageView and name, description and time
 * TextViews under a LinearLayout root. Callers either inflate, which creates the view and passes
 * it to bind, or call bind on a view that already exists. bind resolves the IDs in the order
 * avatar, description, name, time. It builds the binding only once all four are present; the first
 * absent one is named in a thrown NullPointerException.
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

public final class LayoutArchitectHomeView6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private LayoutArchitectHomeView6Binding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArchitectHomeView6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArchitectHomeView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent is applied by hand, so a true value
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_architect_home_view6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArchitectHomeView6Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the lookup that failed, and the code after the block reads
    // it to build the message.
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root becomes another
      // ViewGroup type.
      return new LayoutArchitectHomeView6Binding((LinearLayout) rootView, ivAvatar, tvDesc, tvName,
          tvTime);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
