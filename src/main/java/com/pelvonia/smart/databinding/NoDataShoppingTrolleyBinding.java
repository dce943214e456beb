package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

import java.util.Objects;

/**
 * A view binding class for the XML layout file R.layout.no_data_shopping_trolley.
 *
 * It provides type-safe references to the Views in the layout.
 */
public final class NoDataShoppingTrolleyBinding implements ViewBinding {
  /**
   * The view hierarchy represented by this view binding, based on the XML file
   * for the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  private NoDataShoppingTrolleyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   */
  @NonNull
  public static NoDataShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from R.layout.no_data_shopping_trolley.
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   * @param root A view to be used as the parent of the returned hierarchy to
   *     apply LayoutParams of the root XML file if attachToRoot is true.
   * @param attachToRoot Whether to attach the inflated hierarchy to the provided parent.
   */
  @NonNull
  public static NoDataShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.no_data_shopping_trolley, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated view hierarchy of this layout.
   *
   * @param rootView The root view of the view hierarchy to bind.
   */
  @NonNull
  public static NoDataShoppingTrolleyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    RelativeLayout layout = (RelativeLayout) rootView;

    return new NoDataShoppingTrolleyBinding((RelativeLayout) rootView, layout);
  }
}
