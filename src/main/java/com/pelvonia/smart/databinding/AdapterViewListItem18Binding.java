/*
 * Collects the views of the adapter_view_list_item18 layout, a LinearLayout called ll1 and four
 * text views, into a single immutable holder. inflate creates the tree and bind performs the
 * lookups in declaration order, aborting at the first absent id. Since each field is assigned once
 * in the private constructor, a binding's references never change. This makes it suitable to keep
 * alongside a list item and reuse when its data is rebound. The root LinearLayout is exposed as
 * both getRoot and cardView.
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

public final class AdapterViewListItem18Binding implements ViewBinding {
  /**
   * Identical to cardView; it is separate only so getRoot can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetial;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private AdapterViewListItem18Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull LinearLayout ll1, @NonNull TextView tvDesc,
      @NonNull TextView tvDetial, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ll1 = ll1;
    this.tvDesc = tvDesc;
    this.tvDetial = tvDetial;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewListItem18Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the layout file, not from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewListItem18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, because attach is forced to false. The explicit
    // addView below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_view_list_item18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewListItem18Binding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is taken as cardView with an unchecked cast, so a non-LinearLayout root throws
      // ClassCastException before ll_1 is looked up.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detial;
      TextView tvDetial = (TextView) rootView.findViewById(id);
      if (tvDetial == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterViewListItem18Binding((LinearLayout) rootView, cardView, ll1, tvDesc,
          tvDetial, tvStatus, tvTime);
    }
    // After a break, id names the failed lookup. With ll_1 and tv_desc present but tv_detial
    // absent, the message reports tv_detial, and tv_status and tv_time are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
