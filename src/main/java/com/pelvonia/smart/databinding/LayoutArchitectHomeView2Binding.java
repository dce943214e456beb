/*
 * Binds layout_architect_home_view2 to its two LinearLayout sections, ll_owner and ll_system, and
 * the count text views tv_sys_count and tv_yz_count. inflate creates the tree and calls bind,
 * which finds the four views in that order and throws naming the first one absent. Otherwise the
 * private constructor stores them alongside the root, which getRoot returns.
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
 * A view binding for the layout {@code res/layout/layout_architect_home_view2.xml}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutArchitectHomeView2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final TextView tvSysCount;

  @NonNull
  public final TextView tvYzCount;

  private LayoutArchitectHomeView2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOwner, @NonNull LinearLayout llSystem, @NonNull TextView tvSysCount,
      @NonNull TextView tvYzCount) {
    this.rootView = rootView;
    this.llOwner = llOwner;
    this.llSystem = llSystem;
    this.tvSysCount = tvSysCount;
    this.tvYzCount = tvYzCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArchitectHomeView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArchitectHomeView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so that attachment happens only
    // on request below; that request needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_architect_home_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArchitectHomeView2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Unlike the layouts that also expose cardView, the root is not cast until the constructor
    // call, so missing ids are checked before the root's type.
    missingId: {
      id = R.id.ll_owner;
      LinearLayout llOwner = rootView.findViewById(id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.tv_sys_count;
      TextView tvSysCount = rootView.findViewById(id);
      if (tvSysCount == null) {
        break missingId;
      }

      // Checked last, so it is named only when the other three were found; with ll_system and
      // tv_yz_count both absent, the message names ll_system.
      id = R.id.tv_yz_count;
      TextView tvYzCount = rootView.findViewById(id);
      if (tvYzCount == null) {
        break missingId;
      }

      return new LayoutArchitectHomeView2Binding((LinearLayout) rootView, llOwner, llSystem,
          tvSysCount, tvYzCount);
    }
    // getResourceName maps the int id left by the break back to its resource name, so the message
    // identifies the missing view as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
