/*
 * Wraps adapter_merchan_view_list_item3, whose XUIFrameLayout root doubles as cardView and
 * contains one required TextView, tvAdd. inflate creates and optionally attaches the layout, then
 * bind checks that tv_add exists and builds the binding, so tvAdd is never null on a returned
 * instance.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterMerchanViewListItem3Binding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  @NonNull
  public final TextView tvAdd;

  private AdapterMerchanViewListItem3Binding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMerchanViewListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchanViewListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent shape the
    // LayoutParams; attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_merchan_view_list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchanViewListItem3Binding bind(@NonNull View rootView) {
    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    int id;
    // A break here can only come from the tv_add lookup, leaving id set to that ID for the message
    // below.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new AdapterMerchanViewListItem3Binding((XUIFrameLayout) rootView, cardView, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
