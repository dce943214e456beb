/*
 * Wraps the root LinearLayout of the activity_msg layout and exposes no child views. inflate
 * builds the tree and calls bind, and getRoot returns the same root.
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

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMsgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only case that gives the descriptive error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted here as long as it is a LinearLayout. Otherwise the cast
    // throws ClassCastException.
    return new ActivityMsgBinding((LinearLayout) rootView);
  }
}
