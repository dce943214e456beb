/*
 * Binds layout_architect_home_view1, whose only required child is the tv_title text view, beneath
 * a LinearLayout root. inflate builds the tree and calls bind. bind throws naming tv_title if it
 * is absent; otherwise it wraps the root and the title in a new instance that exposes them through
 * getRoot and tvTitle.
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

/**
 * A view binding for the layout {@code res/layout/layout_architect_home_view1.xml}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutArchitectHomeView1Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutArchitectHomeView1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArchitectHomeView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArchitectHomeView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_architect_home_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArchitectHomeView1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a missing tv_title is reported even when
      // the root is not a LinearLayout. A root of the wrong type throws ClassCastException only
      // once the title has been found.
      return new LayoutArchitectHomeView1Binding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
