/*
 * Binds an item layout whose LinearLayout root also serves as the cardView field, plus an
 * ll_content LinearLayout and tv_name and tv_prive TextViews. bind checks ll_content, tv_name and
 * tv_prive in that order and builds the instance only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class LayoutArchitectHomeView7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrive;

  private LayoutArchitectHomeView7Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull TextView tvPrive) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvPrive = tvPrive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArchitectHomeView7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArchitectHomeView7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView below handles attachToParent, so both paths share
    // bind.
    View root = inflater.inflate(R.layout.layout_architect_home_view7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArchitectHomeView7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is the root itself, so it needs no lookup or null check and can never be the
      // reported ID; rootView and cardView end up as the same object.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prive;
      TextView tvPrive = rootView.findViewById(id);
      if (tvPrive == null) {
        break missingId;
      }

      return new LayoutArchitectHomeView7Binding((LinearLayout) rootView, cardView, llContent,
          tvName, tvPrive);
    }
    // Only ll_content, tv_name or tv_prive can reach this point, because id is first assigned at
    // the ll_content lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
