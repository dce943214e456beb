/*
 * Binds an after-sale list number item whose LinearLayout root also fills the cardView field.
 * inflate creates the tree from R.layout.item_aftermaket_list_number. bind then resolves desc,
 * ll_item_content and ll_mearch by id, throwing a NullPointerException named after the first one
 * that is absent.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ItemAftermaketListNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final RelativeLayout llMearch;

  private ItemAftermaketListNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView desc, @NonNull LinearLayout llItemContent,
      @NonNull RelativeLayout llMearch) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.llItemContent = llItemContent;
    this.llMearch = llMearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAftermaketListNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftermaketListNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_aftermaket_list_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftermaketListNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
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

      id = R.id.ll_mearch;
      RelativeLayout llMearch = (RelativeLayout) rootView.findViewById(id);
      if (llMearch == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so that field and cardView hold the same value.
      return new ItemAftermaketListNumberBinding((LinearLayout) rootView, cardView, desc,
          llItemContent, llMearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
