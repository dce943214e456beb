/*
 * Binds the inflated layout_architect_home_view10 tree to typed fields, so callers reach its
 * avatar image, five button rows and many order text views without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind finds each child by id in a
 * fixed order and stops at the first one missing. If every child is found, it passes them all to
 * the private constructor, which only stores the references. getRoot returns the same LinearLayout
 * that cardView holds, so both name one view.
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

/**
 * A view binding for the layout {@code res/layout/layout_architect_home_view10.xml}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutArchitectHomeView10Binding implements ViewBinding {

  // Root of the bound tree, kept private and exposed through getRoot; bind sets it to the same
  // object it also stores in cardView.
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout cardView;

  // bind fails if the layout has no iv_avatar, and it also fails with ClassCastException if the
  // view with that id is not a RadiusImageView.
  @NonNull
  public final RadiusImageView ivAvatar;

  // The five button rows are looked up in order from ll_btns_1 to ll_btns_5, so when several are
  // absent the lowest-numbered one is reported.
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

  // Every text view from tvArea on is required; bind checks them in declaration order, and that
  // order decides which id a failure names.
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelOrder1;

  @NonNull
  public final TextView tvCancelOrder2;

  @NonNull
  public final TextView tvCancelOrder3;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDetial;

  @NonNull
  public final TextView tvDins;

  @NonNull
  public final TextView tvFinsh;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvModifPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSureGo;

  @NonNull
  public final TextView tvSurePrice;

  // Private, so instances come only from bind, which has already checked that every argument is
  // non-null; the constructor just stores them and does no further validation.
  private LayoutArchitectHomeView10Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull RadiusImageView ivAvatar,
      @NonNull LinearLayout llBtns1, @NonNull LinearLayout llBtns2, @NonNull LinearLayout llBtns3,
      @NonNull LinearLayout llBtns4, @NonNull LinearLayout llBtns5, @NonNull TextView tvArea,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCancelOrder1,
      @NonNull TextView tvCancelOrder2, @NonNull TextView tvCancelOrder3, @NonNull TextView tvCity,
      @NonNull TextView tvDetial, @NonNull TextView tvDins, @NonNull TextView tvFinsh,
      @NonNull TextView tvInfo, @NonNull TextView tvModifPrice, @NonNull TextView tvName,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvSureGo, @NonNull TextView tvSurePrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.llBtns1 = llBtns1;
    this.llBtns2 = llBtns2;
    this.llBtns3 = llBtns3;
    this.llBtns4 = llBtns4;
    this.llBtns5 = llBtns5;
    this.tvArea = tvArea;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelOrder1 = tvCancelOrder1;
    this.tvCancelOrder2 = tvCancelOrder2;
    this.tvCancelOrder3 = tvCancelOrder3;
    this.tvCity = tvCity;
    this.tvDetial = tvDetial;
    this.tvDins = tvDins;
    this.tvFinsh = tvFinsh;
    this.tvInfo = tvInfo;
    this.tvModifPrice = tvModifPrice;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvSureGo = tvSureGo;
    this.tvSurePrice = tvSurePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to the constructor rather than a new one, so repeated calls give one
    // object.
    return rootView;
  }

  @NonNull
  public static LayoutArchitectHomeView10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArchitectHomeView10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving attachment to the step below, and the inflater then returns the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.layout_architect_home_view10, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks for every required child here, so a layout that lost an id fails at inflation
    // time rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static LayoutArchitectHomeView10Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout cardView = (LinearLayout) rootView;

      // Each step records the id before searching, so after a break id holds the one that was not
      // found. For example, if both tv_area and tv_city are absent, the break happens at tv_area
      // and the message names it, because tv_city is never reached.
      id = R.id.iv_avatar;
      // findViewById searches the root and all its descendants; assigning the result to a
      // RadiusImageView throws ClassCastException if the view with this id is another type.
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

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

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_detial;
      TextView tvDetial = rootView.findViewById(id);
      if (tvDetial == null) {
        break missingId;
      }

      id = R.id.tv_dins;
      TextView tvDins = rootView.findViewById(id);
      if (tvDins == null) {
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

      id = R.id.tv_modif_price;
      TextView tvModifPrice = rootView.findViewById(id);
      if (tvModifPrice == null) {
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

      // Reached only when all 23 lookups found a view; the root is cast again and passed twice,
      // once as the root and once as cardView.
      return new LayoutArchitectHomeView10Binding((LinearLayout) rootView, cardView, ivAvatar,
          llBtns1, llBtns2, llBtns3, llBtns4, llBtns5, tvArea, tvCancelOrder, tvCancelOrder1,
          tvCancelOrder2, tvCancelOrder3, tvCity, tvDetial, tvDins, tvFinsh, tvInfo, tvModifPrice,
          tvName, tvOrderNum, tvOrderStatus, tvPrice, tvSureGo, tvSurePrice);
    }
    // getResourceName turns the int id back into its resource name, so the message identifies the
    // id as declared in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException surfaces at inflate or bind time, before any caller can read a
    // required field that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
