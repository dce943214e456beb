/*
 * Exposes the adapter_view_list_item15 layout through typed fields: a text view named desc, an
 * inner LinearLayout and a price text view. Callers inflate through either overload, or call bind
 * on an existing tree. bind confirms each child exists before building the instance. The root
 * LinearLayout is stored once privately for getRoot and again publicly as cardView.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class AdapterViewListItem15Binding implements ViewBinding {
  /**
   * The private copy of the root that getRoot returns; it is the same object as cardView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvPrice;

  private AdapterViewListItem15Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView desc,
      @NonNull LinearLayout llItemContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.llItemContent = llItemContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewListItem15Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewListItem15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the parent's layout params. Then only a true
    // attachToParent adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_view_list_item15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewListItem15Binding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // Casting the root directly means the layout root must be a LinearLayout, otherwise
      // ClassCastException is thrown immediately.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = (LinearLayout) rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AdapterViewListItem15Binding((LinearLayout) rootView, cardView, desc,
          llItemContent, tvPrice);
    }
    // For a tree with desc and tv_price but no ll_item_content, the loop stops at the second
    // lookup, and the thrown message carries the full resource name of ll_item_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
