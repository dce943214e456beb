/*
 * Binds the views of the activity_payment_materials_list layout to typed public fields, so an
 * activity can reach them without doing its own lookups. Both inflate methods end in bind, and
 * bind can also be given a root that was inflated elsewhere. bind looks up nine child views by id
 * in a fixed order. It stops at the first one that is absent and throws with that id's name;
 * otherwise it builds a holder whose fields are set once and never change.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityPaymentMaterialsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layoutBotton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContact1;

  @NonNull
  public final TextView tvContactOrder;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of an
   * instance is ever null.
   */
  private ActivityPaymentMaterialsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull LinearLayout layoutBotton,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContact1,
      @NonNull TextView tvContactOrder, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutBotton = layoutBotton;
    this.recyclerView = recyclerView;
    this.tvContact1 = tvContact1;
    this.tvContactOrder = tvContactOrder;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMaterialsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMaterialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params for
    // the root. Attaching happens below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_payment_materials_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMaterialsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out of this block with id still naming
    // the missing view. If head_name and iv_back are found but layout_1 is not, the message names
    // layout_1 and the later views are never looked up.
    missingId: {
      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_botton;
      LinearLayout layoutBotton = rootView.findViewById(id);
      if (layoutBotton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_contact_1;
      TextView tvContact1 = rootView.findViewById(id);
      if (tvContact1 == null) {
        break missingId;
      }

      id = R.id.tv_contact_order;
      TextView tvContactOrder = rootView.findViewById(id);
      if (tvContactOrder == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ActivityPaymentMaterialsListBinding((RelativeLayout) rootView, headName, ivBack,
          layout1, layout2, layoutBotton, recyclerView, tvContact1, tvContactOrder, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
