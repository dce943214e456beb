/*
 * Binds layout_main_house3, a FrameLayout root, to a LinearLayout container and a title text view.
 * The inflate overloads create the tree and delegate to bind. bind requires both children, looks
 * up ll_container before title, and throws a NullPointerException naming whichever is first not
 * found.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class LayoutMainHouse3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private LayoutMainHouse3Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHouse3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHouse3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned View as the FrameLayout root. The optional parent only
    // supplies layout parameters, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_main_house3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHouse3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only if ll_container was found. If title is absent, id now holds R.id.title and
      // that name appears in the exception.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutMainHouse3Binding((FrameLayout) rootView, llContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
