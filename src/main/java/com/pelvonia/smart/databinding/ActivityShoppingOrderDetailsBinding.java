/*
 * Gives typed access to the views of the shopping order details layout. inflate builds the view
 * tree from R.layout.activity_shopping_order_details and hands its root to bind. bind looks up
 * each required child by id and passes them, with the root, to the private constructor, which
 * stores them in final fields. Callers use getRoot as the screen's content and the public fields
 * to show order data or react to it. A binding exists only when all 33 child views are found,
 * because bind throws on the first missing id instead of returning a partial object.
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

/**
 * Instances are created only through bind. Each field therefore refers to a view inside the same
 * tree as rootView, none of them is null, and being final they keep those references for the life
 * of the binding.
 */
public final class ActivityShoppingOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddress1;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress11;

  @NonNull
  public final TextView tvAddress12;

  @NonNull
  public final TextView tvAddressM;

  @NonNull
  public final TextView tvAfInvoce;

  @NonNull
  public final TextView tvAfSale;

  @NonNull
  public final TextView tvAfUnsale;

  @NonNull
  public final TextView tvBzhu;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvDetialAddress;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvOrdernuum;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoom1;

  @NonNull
  public final TextView tvSubmitPay;

  @NonNull
  public final TextView tvSureSh;

  @NonNull
  public final TextView tvSureTip;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag11;

  @NonNull
  public final TextView tvTag12;

  @NonNull
  public final TextView tvTag13;

  /**
   * Typed as ImageView, unlike the neighbouring tvTag fields. The element with id tv_tag14 in the
   * layout must therefore be an ImageView or a subclass, or the assignment from findViewById in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvTag14;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Copies each argument into the matching field and does no checks of its own, so it relies on
   * bind having rejected any null lookup before calling it.
   */
  private ActivityShoppingOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddress1,
      @NonNull LinearLayout llItemContent, @NonNull TextView tvAddress,
      @NonNull TextView tvAddress11, @NonNull TextView tvAddress12, @NonNull TextView tvAddressM,
      @NonNull TextView tvAfInvoce, @NonNull TextView tvAfSale, @NonNull TextView tvAfUnsale,
      @NonNull TextView tvBzhu, @NonNull TextView tvCancelOrder, @NonNull TextView tvContact,
      @NonNull TextView tvCtime, @NonNull TextView tvDetialAddress, @NonNull TextView tvEval,
      @NonNull TextView tvFreight, @NonNull TextView tvOrdernuum, @NonNull TextView tvRoom,
      @NonNull TextView tvRoom1, @NonNull TextView tvSubmitPay, @NonNull TextView tvSureSh,
      @NonNull TextView tvSureTip, @NonNull TextView tvTag, @NonNull TextView tvTag11,
      @NonNull TextView tvTag12, @NonNull TextView tvTag13, @NonNull ImageView tvTag14,
      @NonNull TextView tvTime, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.desc = desc;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llAddress1 = llAddress1;
    this.llItemContent = llItemContent;
    this.tvAddress = tvAddress;
    this.tvAddress11 = tvAddress11;
    this.tvAddress12 = tvAddress12;
    this.tvAddressM = tvAddressM;
    this.tvAfInvoce = tvAfInvoce;
    this.tvAfSale = tvAfSale;
    this.tvAfUnsale = tvAfUnsale;
    this.tvBzhu = tvBzhu;
    this.tvCancelOrder = tvCancelOrder;
    this.tvContact = tvContact;
    this.tvCtime = tvCtime;
    this.tvDetialAddress = tvDetialAddress;
    this.tvEval = tvEval;
    this.tvFreight = tvFreight;
    this.tvOrdernuum = tvOrdernuum;
    this.tvRoom = tvRoom;
    this.tvRoom1 = tvRoom1;
    this.tvSubmitPay = tvSubmitPay;
    this.tvSureSh = tvSureSh;
    this.tvSureTip = tvSureTip;
    this.tvTag = tvTag;
    this.tvTag11 = tvTag11;
    this.tvTag12 = tvTag12;
    this.tvTag13 = tvTag13;
    this.tvTag14 = tvTag14;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is the view a caller gives to setContentView or adds
    // to a parent; every child field lies under it.
    return rootView;
  }

  @NonNull
  public static ActivityShoppingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: with a null parent the inflater has nothing to create the root's
    // layout params from, and with false nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever attachToParent says, and parent only
    // supplies the root's layout params here. Attaching is done by hand below, so when
    // attachToParent is true, parent must not be null or the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_shopping_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and its lookups search only the new root's subtree, so views
    // elsewhere in parent with the same ids are never picked up.
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a check breaks out of this labelled block,
    // id still names the view that failed. Example: if desc is found but head_name is not, id
    // equals R.id.head_name at the break, and the code after the block reports that name. Lookups
    // run in the fixed order shown, so only the first missing view is reported even when several
    // are absent.
    missingId: {
      id = R.id.desc;
      // findViewById checks rootView itself and then its descendants, and its generic return type
      // lets the result be assigned straight to TextView.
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

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address1;
      LinearLayout llAddress1 = rootView.findViewById(id);
      if (llAddress1 == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address1_1;
      TextView tvAddress11 = rootView.findViewById(id);
      if (tvAddress11 == null) {
        break missingId;
      }

      id = R.id.tv_address1_2;
      TextView tvAddress12 = rootView.findViewById(id);
      if (tvAddress12 == null) {
        break missingId;
      }

      id = R.id.tv_address_m;
      TextView tvAddressM = rootView.findViewById(id);
      if (tvAddressM == null) {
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

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = rootView.findViewById(id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_detial_address;
      TextView tvDetialAddress = rootView.findViewById(id);
      if (tvDetialAddress == null) {
        break missingId;
      }

      id = R.id.tv_eval;
      TextView tvEval = rootView.findViewById(id);
      if (tvEval == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_ordernuum;
      TextView tvOrdernuum = rootView.findViewById(id);
      if (tvOrdernuum == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_room1;
      TextView tvRoom1 = rootView.findViewById(id);
      if (tvRoom1 == null) {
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

      id = R.id.tv_tag11;
      TextView tvTag11 = rootView.findViewById(id);
      if (tvTag11 == null) {
        break missingId;
      }

      id = R.id.tv_tag12;
      TextView tvTag12 = rootView.findViewById(id);
      if (tvTag12 == null) {
        break missingId;
      }

      id = R.id.tv_tag13;
      TextView tvTag13 = rootView.findViewById(id);
      if (tvTag13 == null) {
        break missingId;
      }

      id = R.id.tv_tag14;
      ImageView tvTag14 = rootView.findViewById(id);
      if (tvTag14 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast requires the layout's top element to
      // be a LinearLayout; any other root type gives a ClassCastException here rather than the
      // missing-view message.
      return new ActivityShoppingOrderDetailsBinding((LinearLayout) rootView, desc, headName,
          ivBack, llAddress, llAddress1, llItemContent, tvAddress, tvAddress11, tvAddress12,
          tvAddressM, tvAfInvoce, tvAfSale, tvAfUnsale, tvBzhu, tvCancelOrder, tvContact, tvCtime,
          tvDetialAddress, tvEval, tvFreight, tvOrdernuum, tvRoom, tvRoom1, tvSubmitPay, tvSureSh,
          tvSureTip, tvTag, tvTag11, tvTag12, tvTag13, tvTag14, tvTime, tvTotalPrice);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // the full package:id/entry form, for the example above one ending in id/head_name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case, so callers never receive a partly filled object; the
    // message carries the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
