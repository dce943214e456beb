/*
 * Gives typed access to the 30 required child views of the layout
 * activity_shopping_order_details_cacellation, in the same way as the order details binding.
 * inflate builds the tree, bind finds each child by id under that root, and the private
 * constructor keeps them in final fields. Besides plain TextView, ImageView and LinearLayout
 * views, it exposes a RadiusImageView from the xui library and an AppCompatImageView. Ids such as
 * desc or tv_cancel_order also occur in the other layout, but each bind call resolves them only
 * within the root it is given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Each instance is made by bind from a single root; every field holds a non-null view of that
 * tree, set once.
 */
public final class ActivityShoppingOrderDetailsCacellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * The element with id iv_image must be a RadiusImageView or a subclass. bind assigns the
   * findViewById result to this type, so a plain ImageView there fails with a ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivImage;

  /**
   * Typed as AppCompatImageView, so the layout element iv_qrcode must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAfInvoce;

  @NonNull
  public final TextView tvAfSale;

  @NonNull
  public final TextView tvAfUnsale;

  @NonNull
  public final TextView tvBtime;

  @NonNull
  public final TextView tvBzhu;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCcqrcode;

  @NonNull
  public final TextView tvCname;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvMerch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrdernuum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvSubmitPay;

  @NonNull
  public final TextView tvSureSh;

  @NonNull
  public final TextView tvSureTip;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after all 30 lookups returned views, so every argument is
   * non-null.
   */
  private ActivityShoppingOrderDetailsCacellationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull RadiusImageView ivImage, @NonNull AppCompatImageView ivQrcode,
      @NonNull LinearLayout llQrCode, @NonNull TextView tvAddress, @NonNull TextView tvAfInvoce,
      @NonNull TextView tvAfSale, @NonNull TextView tvAfUnsale, @NonNull TextView tvBtime,
      @NonNull TextView tvBzhu, @NonNull TextView tvCancelOrder, @NonNull TextView tvCcqrcode,
      @NonNull TextView tvCname, @NonNull TextView tvContact, @NonNull TextView tvCount,
      @NonNull TextView tvCtime, @NonNull TextView tvEval, @NonNull TextView tvMerch,
      @NonNull TextView tvName, @NonNull TextView tvOrdernuum, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvSubmitPay,
      @NonNull TextView tvSureSh, @NonNull TextView tvSureTip, @NonNull TextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.desc = desc;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivQrcode = ivQrcode;
    this.llQrCode = llQrCode;
    this.tvAddress = tvAddress;
    this.tvAfInvoce = tvAfInvoce;
    this.tvAfSale = tvAfSale;
    this.tvAfUnsale = tvAfUnsale;
    this.tvBtime = tvBtime;
    this.tvBzhu = tvBzhu;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCcqrcode = tvCcqrcode;
    this.tvCname = tvCname;
    this.tvContact = tvContact;
    this.tvCount = tvCount;
    this.tvCtime = tvCtime;
    this.tvEval = tvEval;
    this.tvMerch = tvMerch;
    this.tvName = tvName;
    this.tvOrdernuum = tvOrdernuum;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSubmitPay = tvSubmitPay;
    this.tvSureSh = tvSureSh;
    this.tvSureTip = tvSureTip;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received; each public field is a descendant of it or the view itself.
    return rootView;
  }

  @NonNull
  public static ActivityShoppingOrderDetailsCacellationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is built standalone, with no parent layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingOrderDetailsCacellationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params for the root.
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_shopping_order_details_cacellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after attaching and searches only within root.
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingOrderDetailsCacellationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Setting id before every lookup keeps the failing id available after a break. Example: with
    // iv_image absent, the lookups for desc, head_name and iv_back succeed, id becomes
    // R.id.iv_image, and the null check breaks out so the message names that id; later views such
    // as iv_qrcode are not checked at all.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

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

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_af_invoce;
      TextView tvAfInvoce = rootView.findViewById(id);
      if (tvAfInvoce == null) {
        break missingId;
      }

      id = R.id.tv_af_sale;
      TextView tvAfSale = rootView.findViewById(id);
      if (tvAfSale == null) {
        break missingId;
      }

      id = R.id.tv_af_unsale;
      TextView tvAfUnsale = rootView.findViewById(id);
      if (tvAfUnsale == null) {
        break missingId;
      }

      id = R.id.tv_btime;
      TextView tvBtime = rootView.findViewById(id);
      if (tvBtime == null) {
        break missingId;
      }

      id = R.id.tv_bzhu;
      TextView tvBzhu = rootView.findViewById(id);
      if (tvBzhu == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_ccqrcode;
      TextView tvCcqrcode = rootView.findViewById(id);
      if (tvCcqrcode == null) {
        break missingId;
      }

      id = R.id.tv_cname;
      TextView tvCname = rootView.findViewById(id);
      if (tvCname == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = rootView.findViewById(id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_eval;
      TextView tvEval = rootView.findViewById(id);
      if (tvEval == null) {
        break missingId;
      }

      id = R.id.tv_merch;
      TextView tvMerch = rootView.findViewById(id);
      if (tvMerch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ordernuum;
      TextView tvOrdernuum = rootView.findViewById(id);
      if (tvOrdernuum == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_submit_pay;
      TextView tvSubmitPay = rootView.findViewById(id);
      if (tvSubmitPay == null) {
        break missingId;
      }

      id = R.id.tv_sure_sh;
      TextView tvSureSh = rootView.findViewById(id);
      if (tvSureSh == null) {
        break missingId;
      }

      id = R.id.tv_sure_tip;
      TextView tvSureTip = rootView.findViewById(id);
      if (tvSureTip == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All 30 lookups passed. The cast requires the layout's top element to be a LinearLayout,
      // otherwise this throws a ClassCastException even though every child was found.
      return new ActivityShoppingOrderDetailsCacellationBinding((LinearLayout) rootView, desc,
          headName, ivBack, ivImage, ivQrcode, llQrCode, tvAddress, tvAfInvoce, tvAfSale,
          tvAfUnsale, tvBtime, tvBzhu, tvCancelOrder, tvCcqrcode, tvCname, tvContact, tvCount,
          tvCtime, tvEval, tvMerch, tvName, tvOrdernuum, tvPayType, tvPrice, tvPrice1, tvSubmitPay,
          tvSureSh, tvSureTip, tvTag, tvTime);
    }
    // Reachable only by a break, so id is the first missing view in lookup order; getResourceName
    // gives its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no binding with a missing view is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
