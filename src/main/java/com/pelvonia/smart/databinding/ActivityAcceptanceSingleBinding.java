/*
 * View binding for activity_acceptance_single. inflate inflates the layout, attaches it when
 * asked, and hands the root to bind. bind looks up the image, the container and the save text by
 * id, and throws a NullPointerException naming the first one missing. On success getRoot returns
 * the RelativeLayout root.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityAcceptanceSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvSave;

  private ActivityAcceptanceSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layout, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptanceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptanceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so root is the layout itself rather than
    // the parent; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_acceptance_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptanceSingleBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding that view's id, so the
    // error below names the first missing one.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAcceptanceSingleBinding((RelativeLayout) rootView, img, layout, tvSave);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
