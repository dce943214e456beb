/*
 * Wraps an inflated order-card layout in an object holding direct references to its root
 * LinearLayout, one RadiusImageView and twenty-two TextViews. Both inflate overloads load the
 * layout resource and pass the resulting view to bind. bind resolves every child by id and only
 * then calls the private constructor, so an instance exists only when all twenty-three child views
 * were found. The fields are final and set once, so a binding always refers to the view tree it
 * was built from.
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

public final class LayoutMainOrderCardItemBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtnAfSales;

  @NonNull
  public final TextView tvBtnAfUnsales;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnCheck;

  @NonNull
  public final TextView tvBtnClSales;

  @NonNull
  public final TextView tvBtnContact;

  @NonNull
  public final TextView tvBtnDel;

  @NonNull
  public final TextView tvBtnEval;

  @NonNull
  public final TextView tvBtnKefu;

  @NonNull
  public final TextView tvBtnLook;

  /**
   * tvBtnPay and tvBtnPay1 come from two separate ids, tv_btn_pay and tv_btn_pay_1, so they are
   * distinct views despite their similar names.
   */
  @NonNull
  public final TextView tvBtnPay;

  @NonNull
  public final TextView tvBtnPay1;

  @NonNull
  public final TextView tvBtnQuotation;

  @NonNull
  public final TextView tvBtnRefuse;

  @NonNull
  public final TextView tvBtnSureDoor;

  @NonNull
  public final TextView tvBtnSurePay;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor itself stores the references without checks.
   */
  private LayoutMainOrderCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvAddress,
      @NonNull TextView tvBtnAfSales, @NonNull TextView tvBtnAfUnsales,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnCheck,
      @NonNull TextView tvBtnClSales, @NonNull TextView tvBtnContact,
      @NonNull TextView tvBtnDel, @NonNull TextView tvBtnEval, @NonNull TextView tvBtnKefu,
      @NonNull TextView tvBtnLook, @NonNull TextView tvBtnPay, @NonNull TextView tvBtnPay1,
      @NonNull TextView tvBtnQuotation, @NonNull TextView tvBtnRefuse, @NonNull TextView tvBtnSureDoor,
      @NonNull TextView tvBtnSurePay, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTip,
      @NonNull TextView tvSummary, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAddress = tvAddress;
    this.tvBtnAfSales = tvBtnAfSales;
    this.tvBtnAfUnsales = tvBtnAfUnsales;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnCheck = tvBtnCheck;
    this.tvBtnClSales = tvBtnClSales;
    this.tvBtnContact = tvBtnContact;
    this.tvBtnDel = tvBtnDel;
    this.tvBtnEval = tvBtnEval;
    this.tvBtnKefu = tvBtnKefu;
    this.tvBtnLook = tvBtnLook;
    this.tvBtnPay = tvBtnPay;
    this.tvBtnPay1 = tvBtnPay1;
    this.tvBtnQuotation = tvBtnQuotation;
    this.tvBtnRefuse = tvBtnRefuse;
    this.tvBtnSureDoor = tvBtnSureDoor;
    this.tvBtnSurePay = tvBtnSurePay;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTip = tvOrderTip;
    this.tvSummary = tvSummary;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout on every call, so callers can add it to a container or hand it
   * to a list holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutMainOrderCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainOrderCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // defers attachment until after inflation; the actual add happens below.
    View root = inflater.inflate(R.layout.layout_main_order_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view still throws even though its
    // root was already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById on rootView, in a fixed order from iv_image to
   * tv_title, and stops at the first lookup that returns null.
   */
  @NonNull
  public static LayoutMainOrderCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it names exactly the view that was
      // missing rather than the last one found.
      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn_af_sales;
      TextView tvBtnAfSales = rootView.findViewById(id);
      if (tvBtnAfSales == null) {
        break missingId;
      }

      id = R.id.tv_btn_af_unsales;
      TextView tvBtnAfUnsales = rootView.findViewById(id);
      if (tvBtnAfUnsales == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = rootView.findViewById(id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_check;
      TextView tvBtnCheck = rootView.findViewById(id);
      if (tvBtnCheck == null) {
        break missingId;
      }

      id = R.id.tv_btn_cl_sales;
      TextView tvBtnClSales = rootView.findViewById(id);
      if (tvBtnClSales == null) {
        break missingId;
      }

      id = R.id.tv_btn_contact;
      TextView tvBtnContact = rootView.findViewById(id);
      if (tvBtnContact == null) {
        break missingId;
      }

      id = R.id.tv_btn_del;
      TextView tvBtnDel = rootView.findViewById(id);
      if (tvBtnDel == null) {
        break missingId;
      }

      id = R.id.tv_btn_eval;
      TextView tvBtnEval = rootView.findViewById(id);
      if (tvBtnEval == null) {
        break missingId;
      }

      id = R.id.tv_btn_kefu;
      TextView tvBtnKefu = rootView.findViewById(id);
      if (tvBtnKefu == null) {
        break missingId;
      }

      id = R.id.tv_btn_look;
      TextView tvBtnLook = rootView.findViewById(id);
      if (tvBtnLook == null) {
        break missingId;
      }

      id = R.id.tv_btn_pay;
      TextView tvBtnPay = rootView.findViewById(id);
      if (tvBtnPay == null) {
        break missingId;
      }

      id = R.id.tv_btn_pay_1;
      TextView tvBtnPay1 = rootView.findViewById(id);
      if (tvBtnPay1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_quotation;
      TextView tvBtnQuotation = rootView.findViewById(id);
      if (tvBtnQuotation == null) {
        break missingId;
      }

      id = R.id.tv_btn_refuse;
      TextView tvBtnRefuse = rootView.findViewById(id);
      if (tvBtnRefuse == null) {
        break missingId;
      }

      id = R.id.tv_btn_sure_door;
      TextView tvBtnSureDoor = rootView.findViewById(id);
      if (tvBtnSureDoor == null) {
        break missingId;
      }

      id = R.id.tv_btn_sure_pay;
      TextView tvBtnSurePay = rootView.findViewById(id);
      if (tvBtnSurePay == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      TextView tvOrderTip = rootView.findViewById(id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; rootView itself must be a
      // LinearLayout, or this cast throws ClassCastException instead of the missing-view error.
      return new LayoutMainOrderCardItemBinding((LinearLayout) rootView, ivImage, tvAddress,
          tvBtnAfSales, tvBtnAfUnsales, tvBtnCancel, tvBtnCheck, tvBtnClSales, tvBtnContact,
          tvBtnDel, tvBtnEval, tvBtnKefu, tvBtnLook, tvBtnPay, tvBtnPay1, tvBtnQuotation,
          tvBtnRefuse, tvBtnSureDoor, tvBtnSurePay, tvOrderNum, tvOrderTip, tvSummary, tvTag,
          tvTitle);
    }
    // For example, if tv_btn_look is absent, the lookups stop right after tv_btn_kefu succeeds and
    // id holds R.id.tv_btn_look. getResourceName then turns that number into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
