/*
 * Binds the effect_construction_item layout, a RelativeLayout holding one ImageView and two
 * TextViews, into an object with one field per child. Inflating goes through bind, the same path
 * used to bind a view that already exists. bind creates the object only after img, number and type
 * have all been found below the given root.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class EffectConstructionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView type;

  private EffectConstructionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView number, @NonNull TextView type) {
    this.rootView = rootView;
    this.img = img;
    this.number = number;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, leaving the root detached and
   * without parent layout params.
   */
  @NonNull
  public static EffectConstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectConstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, never by the inflater; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.effect_construction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectConstructionItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If img is missing, the lookups for number and type are skipped and the exception names img.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new EffectConstructionItemBinding((RelativeLayout) rootView, img, number, type);
    }
    // Only a break out of the labelled block reaches here, with id set to the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
