/*
 * Binds the activity_worker_materials layout, exposing only its ConstraintLayout root: inflate
 * builds the tree and passes it to bind, which checks for null and wraps the root without looking
 * up any children.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityWorkerMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWorkerMaterialsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root, not the parent; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_worker_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerMaterialsBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail first, and casting null succeeds, so without this check a
    // null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityWorkerMaterialsBinding((ConstraintLayout) rootView);
  }
}
