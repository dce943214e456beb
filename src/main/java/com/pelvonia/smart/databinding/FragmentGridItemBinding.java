/*
 * Wraps the root LinearLayout of the fragment_grid_item layout, which has no child views looked up
 * by id, so the binding only holds and returns that root. Both inflate overloads end in bind,
 * which null-checks the view and casts it.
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

import java.util.Objects;

public final class FragmentGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGridItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent
    // without adding the view; adding is done just below.
    View root = inflater.inflate(R.layout.fragment_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridItemBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView; a view that is not a
    // LinearLayout fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentGridItemBinding((LinearLayout) rootView);
  }
}
