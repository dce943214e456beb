/*
 * Resolves the three required children of the adapter_view_list_item14 layout, one image and two
 * text views, into final fields. The inflate overloads create the tree and pass it to bind, which
 * checks iv_open, tv_name and tv_num in that order. bind throws on the first absent id, so a
 * caller either gets a complete binding or an exception. The root LinearLayout is reachable both
 * as getRoot and as cardView.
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

public final class AdapterViewListItem14Binding implements ViewBinding {
  /**
   * Shares its instance with cardView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private AdapterViewListItem14Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView ivOpen, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivOpen = ivOpen;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewListItem14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewListItem14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens below. A true attachToParent with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_view_list_item14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewListItem14Binding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // A root of any type other than LinearLayout throws ClassCastException here, ahead of the
      // child checks.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_open;
      ImageView ivOpen = (ImageView) rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new AdapterViewListItem14Binding((LinearLayout) rootView, cardView, ivOpen, tvName,
          tvNum);
    }
    // If only tv_num is missing, iv_open and tv_name pass and the break leaves id at tv_num, so
    // the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
