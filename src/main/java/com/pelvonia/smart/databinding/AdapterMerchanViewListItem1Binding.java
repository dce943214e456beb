/*
 * Binds adapter_merchan_view_list_item1, a FrameLayout root, also exposed as cardView, holding one
 * required ImageView, imgAdd. The inflate overloads produce the layout and delegate to bind, which
 * confirms imgAdd exists before building the binding.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class AdapterMerchanViewListItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView imgAdd;

  private AdapterMerchanViewListItem1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardView, @NonNull ImageView imgAdd) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAdd = imgAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMerchanViewListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchanViewListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies LayoutParams; attachToParent true therefore
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_merchan_view_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchanViewListItem1Binding bind(@NonNull View rootView) {
    // The cast sits before the labeled block here, so a root that is not a FrameLayout throws
    // ClassCastException before the ID lookup.
    FrameLayout cardView = (FrameLayout) rootView;

    int id;
    // With a single lookup, a break from this block always means img_add was not found, and id
    // still holds its value for the message.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      return new AdapterMerchanViewListItem1Binding((FrameLayout) rootView, cardView, imgAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
