/*
 * Holds typed references to the views of the view_list_item11 layout, so callers can reach its
 * image, three text views and inner container without repeating lookups. A caller either inflates
 * the layout through one of the inflate methods, which then call bind, or passes an already
 * inflated tree straight to bind. Every field is set once in the constructor and never changes.
 * The root LinearLayout also serves as cardView.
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

public final class ViewListItem11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewListItem11Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llBack, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.llBack = llBack;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItem11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent still
    // supplies layout parameters. The later addView handles both cases in one path.
    View root = inflater.inflate(R.layout.view_list_item11, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItem11Binding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException instead of the missing-ID error.
    LinearLayout cardView = (LinearLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so breaking out leaves the ID of the first
    // view not found. Lookups stop there: if ll_back is absent, tv_des is never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ViewListItem11Binding((LinearLayout) rootView, cardView, ivImg, llBack, tvDes,
          tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
