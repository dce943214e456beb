/*
 * Binds adapter_view_list_item7, a LinearLayout root holding two text views, to typed fields.
 * inflate builds the tree, and bind checks for tv_desc and then tv_name, returning an instance or
 * throwing NullPointerException that names the first absent id. The root also fills cardView.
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

public final class AdapterViewListItem7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private AdapterViewListItem7Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewListItem7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewListItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than parent, so bind
    // receives the right view. Attaching is left to addView below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_view_list_item7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewListItem7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only these two children are required. Any other view in the layout has no field and is not
      // checked.
      return new AdapterViewListItem7Binding((LinearLayout) rootView, cardView, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
