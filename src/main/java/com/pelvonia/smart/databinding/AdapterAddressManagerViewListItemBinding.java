/*
 * Binds the adapter_address_manager_view_list_item layout, a LinearLayout root with an ImageView
 * and four TextViews, to typed fields. inflate creates the tree and passes it to bind. bind can
 * also be used on a view inflated elsewhere, and it refuses to build the binding unless all five
 * IDs resolve.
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

public final class AdapterAddressManagerViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind and always hold all five views.
   */
  private AdapterAddressManagerViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEdit, @NonNull TextView tvAddress, @NonNull TextView tvDef,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvDef = tvDef;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressManagerViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressManagerViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned root as the row itself, and attachment is done by
    // hand. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_address_manager_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressManagerViewListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five IDs are checked in field order, iv_edit first. bind accepts any view whose subtree
    // holds them, since findViewById searches descendants, but the root must be a LinearLayout for
    // the cast in the return.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_def;
      TextView tvDef = rootView.findViewById(id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new AdapterAddressManagerViewListItemBinding((LinearLayout) rootView, ivEdit,
          tvAddress, tvDef, tvName, tvNum);
    }
    // Example: a layout lacking both tv_def and tv_num stops at tv_def, so id is R.id.tv_def and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
