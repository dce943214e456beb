/*
 * Binds the adapter_address_dialog_item1 layout: a LinearLayout root holding a SmoothCheckBox, an
 * ImageView, two inner LinearLayouts and three TextViews. Callers either inflate a new tree,
 * optionally under a parent, or bind an existing one. Both paths end in bind, which checks all
 * seven IDs before constructing the immutable holder.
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
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class AdapterAddressDialogItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SmoothCheckBox, so the view with ID check must be that class or a subclass. Otherwise
   * the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox check;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMainCard;

  @NonNull
  public final LinearLayout llTipMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private AdapterAddressDialogItem1Binding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox check, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMainCard, @NonNull LinearLayout llTipMsg,
      @NonNull TextView tvPrice, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.check = check;
    this.ivBack = ivBack;
    this.llMainCard = llMainCard;
    this.llTipMsg = llTipMsg;
    this.tvPrice = tvPrice;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressDialogItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressDialogItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies LayoutParams built from the row's layout_width and
    // layout_height even though nothing is attached here. Attachment happens only through addView
    // below.
    View root = inflater.inflate(R.layout.adapter_address_dialog_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressDialogItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup overwrites id first, so the block exits with id holding the view not found.
    // Views already found earlier in the order are discarded.
    missingId: {
      id = R.id.check;
      SmoothCheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_main_card;
      LinearLayout llMainCard = rootView.findViewById(id);
      if (llMainCard == null) {
        break missingId;
      }

      id = R.id.ll_tip_msg;
      LinearLayout llTipMsg = rootView.findViewById(id);
      if (llTipMsg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new AdapterAddressDialogItem1Binding((LinearLayout) rootView, check, ivBack,
          llMainCard, llTipMsg, tvPrice, tvTip1, tvTip2);
    }
    // Example: a row missing only tv_tip2 passes six checks and then reports
    // com.pelvonia.smart:id/tv_tip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
