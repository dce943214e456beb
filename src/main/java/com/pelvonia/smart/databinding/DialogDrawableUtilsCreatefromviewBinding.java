package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

@SuppressWarnings("javadoc")
public final class DialogDrawableUtilsCreatefromviewBinding implements ViewBinding {
  /**
   * The root linearlayout view
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView createFromViewDisplay;

  private DialogDrawableUtilsCreatefromviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView createFromViewDisplay) {
    this.rootView = rootView;
    this.createFromViewDisplay = createFromViewDisplay;
  }

  /**
   * @return The root view is the LinearLayout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource
   */
  @NonNull
  public static DialogDrawableUtilsCreatefromviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified parent ViewGroup
   * Optionally attach to the parent view group
   */
  @NonNull
  public static DialogDrawableUtilsCreatefromviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.dialog_drawable_utils_createfromview, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy from a given view
   */
  @NonNull
  public static DialogDrawableUtilsCreatefromviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createFromViewDisplay;
      AppCompatImageView createFromViewDisplay = rootView.findViewById(R.id.createFromViewDisplay);
      if (createFromViewDisplay == null) {
        break missingId;
      }

      return new DialogDrawableUtilsCreatefromviewBinding((LinearLayout) rootView,
          createFromViewDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
