/*
 * Binds the single-image item layout: inflate creates R.layout.item_big_img, and bind finds its
 * ImageView by id and pairs it with the LinearLayout root.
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

public final class ItemBigImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  private ItemBigImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigImgBinding bind(@NonNull View rootView) {
    // With only one view to check, no labelled block is used, and a failed lookup goes straight to
    // the exception below.
    String missingId;
    int id;

    id = R.id.img;
    ImageView img = (ImageView) rootView.findViewById(id);
    if (img == null) {
      // A missing img gives a message ending in id/img. The search covers only this root, even
      // though other item bindings use the same id name.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the image check, so a wrong root type throws ClassCastException
    // only when img exists.
    return new ItemBigImgBinding((LinearLayout) rootView, img);
  }
}
