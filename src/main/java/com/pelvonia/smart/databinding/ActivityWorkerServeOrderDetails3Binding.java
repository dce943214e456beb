/*
 * Binds the layout activity_worker_serve_order_details3 to typed references, so each view is
 * looked up once rather than searched for on every use. Callers either call an inflate overload,
 * which inflates the layout and passes its root to bind, or call bind directly on a view tree they
 * already have. bind looks up every id in a fixed order and hands all the views to the private
 * constructor, which stores them in final public fields. If any id is absent, no instance is built
 * and a NullPointerException names the first missing id. getRoot then returns the outer
 * LinearLayout that holds all the other views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;

/**
 * Instances exist only through bind, so every field below is filled with a view that bind actually
 * found, and none can be null afterwards.
 */
public final class ActivityWorkerServeOrderDetails3Binding implements ViewBinding {
  /**
   * The outer view of the layout, cast to LinearLayout in bind and returned by getRoot; the other
   * fields refer to views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGtArrow;

  /**
   * Typed as the xui RadiusImageView, so the layout must declare that class for iv_image, not a
   * plain ImageView.
   */
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivSgArrow;

  @NonNull
  public final ImageView ivShArrow;

  @NonNull
  public final LinearLayout llAppraise;

  @NonNull
  public final LinearLayout llBtnContact;

  @NonNull
  public final LinearLayout llGtDiv;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final LinearLayout llSaleInfo;

  @NonNull
  public final LinearLayout llSaleResult;

  @NonNull
  public final LinearLayout llSgDiv;

  @NonNull
  public final LinearLayout llShDiv;

  /**
   * This is the xui RatingBar, not android.widget.RatingBar, so callers use the xui API to read or
   * set the rating.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * The androidx RecyclerView found under recycler_view; its adapter and layout manager are left
   * to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBiao1;

  @NonNull
  public final TextView tvBiao2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCld;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDetialAddress;

  @NonNull
  public final TextView tvGtTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPriceStatus;

  /**
   * Declared as an ImageView, like tvSendphone below, so callers must treat it as an image and not
   * set text on it.
   */
  @NonNull
  public final ImageView tvSendmsg;

  @NonNull
  public final ImageView tvSendphone;

  @NonNull
  public final TextView tvSgTip;

  @NonNull
  public final TextView tvShTip;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvSureFinish;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTest1;

  @NonNull
  public final TextView tvTest2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  /**
   * The parameter order must match the argument list in bind exactly. Most parameters share the
   * TextView or LinearLayout type, so swapping two of them still compiles and silently binds a
   * field to the wrong view.
   */
  private ActivityWorkerServeOrderDetails3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull ImageView ivGtArrow, @NonNull RadiusImageView ivImage, @NonNull ImageView ivSgArrow,
      @NonNull ImageView ivShArrow, @NonNull LinearLayout llAppraise,
      @NonNull LinearLayout llBtnContact, @NonNull LinearLayout llGtDiv,
      @NonNull LinearLayout llItemContent, @NonNull LinearLayout llSaleInfo,
      @NonNull LinearLayout llSaleResult, @NonNull LinearLayout llSgDiv, @NonNull LinearLayout llShDiv,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerView, @NonNull TextView tv,
      @NonNull TextView tvAddress, @NonNull TextView tvBiao1, @NonNull TextView tvBiao2,
      @NonNull TextView tvCancel, @NonNull TextView tvCld, @NonNull TextView tvDesc1,
      @NonNull TextView tvDetialAddress, @NonNull TextView tvGtTip, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvPrice3, @NonNull TextView tvPriceStatus, @NonNull ImageView tvSendmsg,
      @NonNull ImageView tvSendphone, @NonNull TextView tvSgTip, @NonNull TextView tvShTip,
      @NonNull TextView tvStatusTip, @NonNull TextView tvSureFinish, @NonNull TextView tvTag,
      @NonNull TextView tvTest1, @NonNull TextView tvTest2, @NonNull TextView tvTime,
      @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.desc = desc;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivGtArrow = ivGtArrow;
    this.ivImage = ivImage;
    this.ivSgArrow = ivSgArrow;
    this.ivShArrow = ivShArrow;
    this.llAppraise = llAppraise;
    this.llBtnContact = llBtnContact;
    this.llGtDiv = llGtDiv;
    this.llItemContent = llItemContent;
    this.llSaleInfo = llSaleInfo;
    this.llSaleResult = llSaleResult;
    this.llSgDiv = llSgDiv;
    this.llShDiv = llShDiv;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvBiao1 = tvBiao1;
    this.tvBiao2 = tvBiao2;
    this.tvCancel = tvCancel;
    this.tvCld = tvCld;
    this.tvDesc1 = tvDesc1;
    this.tvDetialAddress = tvDetialAddress;
    this.tvGtTip = tvGtTip;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPriceStatus = tvPriceStatus;
    this.tvSendmsg = tvSendmsg;
    this.tvSendphone = tvSendphone;
    this.tvSgTip = tvSgTip;
    this.tvShTip = tvShTip;
    this.tvStatusTip = tvStatusTip;
    this.tvSureFinish = tvSureFinish;
    this.tvTag = tvTag;
    this.tvTest1 = tvTest1;
    this.tvTest2 = tvTest2;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind, for example to pass to an Activity's
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityWorkerServeOrderDetails3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached;
    // the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerServeOrderDetails3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build the root's
    // LayoutParams from the parent while still not adding it. Attaching, if requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_worker_serve_order_details3, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    // The view is added before bind runs, so a failing bind can leave the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, whether from inflate or from a view the caller
   * already has. rootView itself must be a LinearLayout because of the cast at the end.
   */
  @NonNull
  public static ActivityWorkerServeOrderDetails3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before looking it up. A break therefore leaves id holding the id of
    // the view that was not found.
    missingId: {
      id = R.id.desc;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view with the right id but the wrong class throws ClassCastException here rather than
      // returning null.
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        // Lookups stop at the first missing view. Ids after it are not checked, so only one
        // missing id is reported per call.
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

      id = R.id.iv_gt_arrow;
      ImageView ivGtArrow = rootView.findViewById(id);
      if (ivGtArrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // If iv_image exists but is a plain ImageView, the assignment to RadiusImageView fails with
      // ClassCastException, not with the missing-id error.
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_sg_arrow;
      ImageView ivSgArrow = rootView.findViewById(id);
      if (ivSgArrow == null) {
        break missingId;
      }

      id = R.id.iv_sh_arrow;
      ImageView ivShArrow = rootView.findViewById(id);
      if (ivShArrow == null) {
        break missingId;
      }

      // Example: if ll_appraise is absent, the lookups of desc through iv_sh_arrow succeed, this
      // one returns null, and the block is left with id equal to R.id.ll_appraise.
      id = R.id.ll_appraise;
      LinearLayout llAppraise = rootView.findViewById(id);
      if (llAppraise == null) {
        break missingId;
      }

      id = R.id.ll_btn_contact;
      LinearLayout llBtnContact = rootView.findViewById(id);
      if (llBtnContact == null) {
        break missingId;
      }

      id = R.id.ll_gt_div;
      LinearLayout llGtDiv = rootView.findViewById(id);
      if (llGtDiv == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.ll_sale_info;
      LinearLayout llSaleInfo = rootView.findViewById(id);
      if (llSaleInfo == null) {
        break missingId;
      }

      id = R.id.ll_sale_result;
      LinearLayout llSaleResult = rootView.findViewById(id);
      if (llSaleResult == null) {
        break missingId;
      }

      id = R.id.ll_sg_div;
      LinearLayout llSgDiv = rootView.findViewById(id);
      if (llSgDiv == null) {
        break missingId;
      }

      id = R.id.ll_sh_div;
      LinearLayout llShDiv = rootView.findViewById(id);
      if (llShDiv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id tv_ is bound to the field named tv.
      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_biao1;
      TextView tvBiao1 = rootView.findViewById(id);
      if (tvBiao1 == null) {
        break missingId;
      }

      id = R.id.tv_biao2;
      TextView tvBiao2 = rootView.findViewById(id);
      if (tvBiao2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cld;
      TextView tvCld = rootView.findViewById(id);
      if (tvCld == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_detial_address;
      TextView tvDetialAddress = rootView.findViewById(id);
      if (tvDetialAddress == null) {
        break missingId;
      }

      id = R.id.tv_gt_tip;
      TextView tvGtTip = rootView.findViewById(id);
      if (tvGtTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price_status;
      TextView tvPriceStatus = rootView.findViewById(id);
      if (tvPriceStatus == null) {
        break missingId;
      }

      id = R.id.tv_sendmsg;
      // The layout entry for tv_sendmsg must be an ImageView or a subclass of it, even though the
      // other tv_ ids are bound as TextViews.
      ImageView tvSendmsg = rootView.findViewById(id);
      if (tvSendmsg == null) {
        break missingId;
      }

      id = R.id.tv_sendphone;
      ImageView tvSendphone = rootView.findViewById(id);
      if (tvSendphone == null) {
        break missingId;
      }

      id = R.id.tv_sg_tip;
      TextView tvSgTip = rootView.findViewById(id);
      if (tvSgTip == null) {
        break missingId;
      }

      id = R.id.tv_sh_tip;
      TextView tvShTip = rootView.findViewById(id);
      if (tvShTip == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_sure_finish;
      TextView tvSureFinish = rootView.findViewById(id);
      if (tvSureFinish == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_test1;
      TextView tvTest1 = rootView.findViewById(id);
      if (tvTest1 == null) {
        break missingId;
      }

      id = R.id.tv_test2;
      TextView tvTest2 = rootView.findViewById(id);
      if (tvTest2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if the root of the tree is not a LinearLayout.
      return new ActivityWorkerServeOrderDetails3Binding((LinearLayout) rootView, desc, headName,
          ivBack, ivGtArrow, ivImage, ivSgArrow, ivShArrow, llAppraise, llBtnContact, llGtDiv,
          llItemContent, llSaleInfo, llSaleResult, llSgDiv, llShDiv, ratingBar, recyclerView, tv,
          tvAddress, tvBiao1, tvBiao2, tvCancel, tvCld, tvDesc1, tvDetialAddress, tvGtTip, tvName,
          tvPrice, tvPrice1, tvPrice2, tvPrice3, tvPriceStatus, tvSendmsg, tvSendphone, tvSgTip,
          tvShTip, tvStatusTip, tvSureFinish, tvTag, tvTest1, tvTest2, tvTime, tvTime1);
    }
    // getResourceName returns the full form package:type/entry. A missing ll_appraise is reported
    // as "Missing required view with ID: com.pelvonia.smart:id/ll_appraise".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
