/*
 * Binds the work_step_item2 layout, whose only named child is the image view iv_image, to a small
 * holder. inflate creates and optionally attaches the tree, then bind looks up the image and
 * throws at once if it is absent.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class WorkStepItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private WorkStepItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkStepItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkStepItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching, when requested, happens in the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_step_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkStepItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      // findViewById searches the root as well as its descendants, so a root carrying this ID
      // would match too.
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new WorkStepItem2Binding((LinearLayout) rootView, ivImage);
    }
    // Reached only when iv_image was not found. id still holds that ID, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
