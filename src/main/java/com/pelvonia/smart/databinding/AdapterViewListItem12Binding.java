/*
 * Gives typed access to the views of the adapter_view_list_item12 layout, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each required child once into a final field, and it can also be called directly on
 * a tree inflated elsewhere. The root must be a LinearLayout and is exposed twice, through getRoot
 * and through cardView, which hold the same object. A missing child stops construction with an
 * exception naming its resource id.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class AdapterViewListItem12Binding implements ViewBinding {
  /**
   * Holds the same instance as cardView; it stays private and is returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotal0;

  @NonNull
  public final TextView tvTip;

  private AdapterViewListItem12Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView ivClose, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llContents, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvOrderTotal0, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.llContents = llContents;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotal0 = tvOrderTotal0;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewListItem12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewListItem12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view, and the attach is then done by hand. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_view_list_item12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewListItem12Binding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = (ImageView) rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_contents;
      LinearLayout llContents = (LinearLayout) rootView.findViewById(id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = (TextView) rootView.findViewById(id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_total_0;
      TextView tvOrderTotal0 = (TextView) rootView.findViewById(id);
      if (tvOrderTotal0 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new AdapterViewListItem12Binding((LinearLayout) rootView, cardView, ivClose, ivOpen,
          llContents, tvOrderNum, tvOrderTotal, tvOrderTotal0, tvTip);
    }
    // Reached only through a break, when id still holds the lookup that failed. If iv_close and
    // iv_open are found but ll_contents is not, the message ends with the full resource name of
    // ll_contents, in the package:id/ll_contents form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
