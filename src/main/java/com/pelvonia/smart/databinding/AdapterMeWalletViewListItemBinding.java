/*
 * Exposes the views of adapter_me_wallet_view_list_item: a LinearLayout root, also published as
 * cardView, plus three TextViews for data, price and title. inflate creates the layout and bind
 * resolves the three children by ID, so an instance exists only when all are present. Otherwise
 * bind throws NullPointerException naming the absent ID.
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

public final class AdapterMeWalletViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * cardView.
   */
  private AdapterMeWalletViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView tvData, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvData = tvData;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeWalletViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeWalletViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams; when attachToParent is true the root is added
    // explicitly and parent must not be null.
    View root = inflater.inflate(R.layout.adapter_me_wallet_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeWalletViewListItemBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order tv_data, tv_price, tv_title; if tv_data and tv_title were both missing,
    // only tv_data would appear in the error.
    missingId: {
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterMeWalletViewListItemBinding((LinearLayout) rootView, cardView, tvData,
          tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
