/*
 * Holds typed references to every view of the layout_worker_home_view9 layout: a LinearLayout
 * root, an avatar image, six LinearLayout containers and a long set of text views. Both inflate
 * methods create the view tree and pass it to bind, and callers that already own a tree call bind
 * directly. bind resolves every id before calling the private constructor, so an instance exists
 * only when all views were found. Each public field is final and non-null from then on, with no
 * later lookup.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutWorkerHomeView9Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same root object as cardView, so the two fields point to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  /**
   * Typed as the xui RadiusImageView, so the iv_avatar view must be that class or a subclass;
   * otherwise bind fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * llBtns1 to llBtns6 map one to one onto the ids ll_btns_1 to ll_btns_6; renaming one of those
   * ids in the layout without changing bind makes that lookup return null and bind throw.
   */
  @NonNull
  public final LinearLayout llBtns1;

  @NonNull
  public final LinearLayout llBtns2;

  @NonNull
  public final LinearLayout llBtns3;

  @NonNull
  public final LinearLayout llBtns4;

  @NonNull
  public final LinearLayout llBtns5;

  @NonNull
  public final LinearLayout llBtns6;

  @NonNull
  public final TextView tvArea;

  /**
   * tvCancelOrder and tvCancelOrder1 to tvCancelOrder5 are six separate views bound to
   * tv_cancel_order and tv_cancel_order1 to tv_cancel_order5; these ids have no underscore before
   * the digit, unlike ll_btns_1.
   */
  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelOrder1;

  @NonNull
  public final TextView tvCancelOrder2;

  @NonNull
  public final TextView tvCancelOrder3;

  @NonNull
  public final TextView tvCancelOrder4;

  @NonNull
  public final TextView tvCancelOrder5;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDins;

  @NonNull
  public final TextView tvFins;

  @NonNull
  public final TextView tvFinsh;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuotation;

  @NonNull
  public final TextView tvSeeDetial;

  @NonNull
  public final TextView tvSureGo;

  @NonNull
  public final TextView tvSurePrice;

  /**
   * Apart from the first three, every parameter is a LinearLayout or a TextView, so swapping two
   * of the same type in the call from bind still compiles but wires fields to the wrong views;
   * keep the argument order in step with the field order.
   */
  private LayoutWorkerHomeView9Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull RadiusImageView ivAvatar,
      @NonNull LinearLayout llBtns1, @NonNull LinearLayout llBtns2, @NonNull LinearLayout llBtns3,
      @NonNull LinearLayout llBtns4, @NonNull LinearLayout llBtns5, @NonNull LinearLayout llBtns6,
      @NonNull TextView tvArea, @NonNull TextView tvCancelOrder, @NonNull TextView tvCancelOrder1,
      @NonNull TextView tvCancelOrder2, @NonNull TextView tvCancelOrder3,
      @NonNull TextView tvCancelOrder4, @NonNull TextView tvCancelOrder5, @NonNull TextView tvCity,
      @NonNull TextView tvDins, @NonNull TextView tvFins, @NonNull TextView tvFinsh,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice, @NonNull TextView tvQuotation,
      @NonNull TextView tvSeeDetial, @NonNull TextView tvSureGo, @NonNull TextView tvSurePrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.llBtns1 = llBtns1;
    this.llBtns2 = llBtns2;
    this.llBtns3 = llBtns3;
    this.llBtns4 = llBtns4;
    this.llBtns5 = llBtns5;
    this.llBtns6 = llBtns6;
    this.tvArea = tvArea;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelOrder1 = tvCancelOrder1;
    this.tvCancelOrder2 = tvCancelOrder2;
    this.tvCancelOrder3 = tvCancelOrder3;
    this.tvCancelOrder4 = tvCancelOrder4;
    this.tvCancelOrder5 = tvCancelOrder5;
    this.tvCity = tvCity;
    this.tvDins = tvDins;
    this.tvFins = tvFins;
    this.tvFinsh = tvFinsh;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvQuotation = tvQuotation;
    this.tvSeeDetial = tvSeeDetial;
    this.tvSureGo = tvSureGo;
    this.tvSurePrice = tvSurePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkerHomeView9Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout_ attributes against a
    // container, so the caller must attach the returned root and supply layout parameters itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkerHomeView9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so this returns the layout's own
    // root rather than the parent. The root is attached by hand next, and a true flag with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_worker_home_view9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkerHomeView9Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root doubles as cardView; a root that is not a LinearLayout throws a
      // ClassCastException here, before any id is tried.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Each step stores the id before the lookup so that, after a break, id names the view that
      // failed. The checks run in this order, so when several views are absent only the earliest
      // here is reported.
      id = R.id.ll_btns_1;
      LinearLayout llBtns1 = rootView.findViewById(id);
      if (llBtns1 == null) {
        break missingId;
      }

      id = R.id.ll_btns_2;
      LinearLayout llBtns2 = rootView.findViewById(id);
      if (llBtns2 == null) {
        break missingId;
      }

      id = R.id.ll_btns_3;
      LinearLayout llBtns3 = rootView.findViewById(id);
      if (llBtns3 == null) {
        break missingId;
      }

      id = R.id.ll_btns_4;
      LinearLayout llBtns4 = rootView.findViewById(id);
      if (llBtns4 == null) {
        break missingId;
      }

      id = R.id.ll_btns_5;
      LinearLayout llBtns5 = rootView.findViewById(id);
      if (llBtns5 == null) {
        break missingId;
      }

      id = R.id.ll_btns_6;
      LinearLayout llBtns6 = rootView.findViewById(id);
      if (llBtns6 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order1;
      TextView tvCancelOrder1 = rootView.findViewById(id);
      if (tvCancelOrder1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order2;
      TextView tvCancelOrder2 = rootView.findViewById(id);
      if (tvCancelOrder2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order3;
      TextView tvCancelOrder3 = rootView.findViewById(id);
      if (tvCancelOrder3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order4;
      TextView tvCancelOrder4 = rootView.findViewById(id);
      if (tvCancelOrder4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order5;
      TextView tvCancelOrder5 = rootView.findViewById(id);
      if (tvCancelOrder5 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_dins;
      TextView tvDins = rootView.findViewById(id);
      if (tvDins == null) {
        break missingId;
      }

      id = R.id.tv_fins;
      TextView tvFins = rootView.findViewById(id);
      if (tvFins == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      TextView tvFinsh = rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quotation;
      TextView tvQuotation = rootView.findViewById(id);
      if (tvQuotation == null) {
        break missingId;
      }

      id = R.id.tv_see_detial;
      TextView tvSeeDetial = rootView.findViewById(id);
      if (tvSeeDetial == null) {
        break missingId;
      }

      id = R.id.tv_sure_go;
      TextView tvSureGo = rootView.findViewById(id);
      if (tvSureGo == null) {
        break missingId;
      }

      id = R.id.tv_sure_price;
      TextView tvSurePrice = rootView.findViewById(id);
      if (tvSurePrice == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets every field be
      // marked NonNull.
      return new LayoutWorkerHomeView9Binding((LinearLayout) rootView, cardView, ivAvatar, llBtns1,
          llBtns2, llBtns3, llBtns4, llBtns5, llBtns6, tvArea, tvCancelOrder, tvCancelOrder1,
          tvCancelOrder2, tvCancelOrder3, tvCancelOrder4, tvCancelOrder5, tvCity, tvDins, tvFins,
          tvFinsh, tvInfo, tvName, tvOrderNum, tvOrderStatus, tvPrice, tvQuotation, tvSeeDetial,
          tvSureGo, tvSurePrice);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry. For
    // example, a layout lacking only tv_quotation produces a message ending in id/tv_quotation.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
