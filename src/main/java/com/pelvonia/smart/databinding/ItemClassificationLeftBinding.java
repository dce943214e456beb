/*
 * Wraps the item_classification_left layout with typed references to a RelativeLayout container, a
 * title text and a plain View. The inflate overloads create the tree and pass it to bind. bind
 * requires all three children by id, and the root to be a LinearLayout, before building the
 * holder.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ItemClassificationLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed only as View, so bind accepts any widget carrying R.id.view.
   */
  @NonNull
  public final View view;

  private ItemClassificationLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView textTitle, @NonNull View view) {
    this.rootView = rootView;
    this.layout = layout;
    this.textTitle = textTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment is done separately, so
    // inflate returns the item itself rather than the parent. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_classification_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Checked last: the exception names view only when layout and text_title were both found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemClassificationLeftBinding((LinearLayout) rootView, layout, textTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
