/*
 * Wraps adapter_merchan_view_list_item2, an XUIFrameLayout root, also exposed as cardView, with
 * one required TextView, tvDel. Callers use inflate to create the layout or bind to wrap an
 * existing view. Both paths end in bind, which throws if tv_del is absent.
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

public final class AdapterMerchanViewListItem2Binding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  @NonNull
  public final TextView tvDel;

  private AdapterMerchanViewListItem2Binding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMerchanViewListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchanViewListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView that follows does the attaching, and it
    // dereferences parent.
    View root = inflater.inflate(R.layout.adapter_merchan_view_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchanViewListItem2Binding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root of another type fails with ClassCastException
    // rather than the missing-ID error.
    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      return new AdapterMerchanViewListItem2Binding((XUIFrameLayout) rootView, cardView, tvDel);
    }
    // Reached only after the tv_del lookup returned null; the resource name makes the message show
    // the ID's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
