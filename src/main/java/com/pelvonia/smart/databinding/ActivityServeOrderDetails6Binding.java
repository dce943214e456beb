/*
 * Holds typed references to the views of the activity_serve_order_details6 layout, so callers read
 * fields instead of repeating findViewById. Callers get an instance either by inflating the layout
 * through one of the inflate overloads or by wrapping an already inflated view with bind. Both
 * paths end in bind, which looks up all twenty-two child views by ID before the private
 * constructor stores them. Once built, the instance only exposes the stored references and never
 * changes them.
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
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

/**
 * Each public field is final and non-null after construction, because bind only calls the
 * constructor once every lookup has succeeded.
 */
public final class ActivityServeOrderDetails6Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which satisfies the ViewBinding interface with the
   * narrower LinearLayout type.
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
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaleRatingBar scaleRatingBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressM;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDetialAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvSubmitPay;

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
   * Only reachable from bind, which guarantees that none of the arguments is null, so the fields
   * need no further checks.
   */
  private ActivityServeOrderDetails6Binding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull RadiusImageView ivImage,
      @NonNull LinearLayout llItemContent, @NonNull RecyclerView recyclerView,
      @NonNull ScaleRatingBar scaleRatingBar, @NonNull TextView tv, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressM, @NonNull TextView tvCancel, @NonNull TextView tvDesc1,
      @NonNull TextView tvDetialAddress, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvSubmitPay, @NonNull TextView tvTag,
      @NonNull TextView tvTest1, @NonNull TextView tvTest2, @NonNull TextView tvTime,
      @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.desc = desc;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llItemContent = llItemContent;
    this.recyclerView = recyclerView;
    this.scaleRatingBar = scaleRatingBar;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAddressM = tvAddressM;
    this.tvCancel = tvCancel;
    this.tvDesc1 = tvDesc1;
    this.tvDetialAddress = tvDetialAddress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSubmitPay = tvSubmitPay;
    this.tvTag = tvTag;
    this.tvTest1 = tvTest1;
    this.tvTest2 = tvTest2;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no parent-derived layout
   * parameters. This suits a root view handed straight to an activity.
   */
  @NonNull
  public static ActivityServeOrderDetails6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServeOrderDetails6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater can still build layout
    // parameters from it. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_serve_order_details6, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The layout's root ends up as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServeOrderDetails6Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID of the
    // view whose lookup failed.
    int id;
    // Every failed lookup breaks out of this block to the shared error code below. The return
    // statement is reached only if all lookups succeed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both desc and tv_time1 are
      // absent, only desc is reported.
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

      id = R.id.ll_item_content;
      LinearLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scale_rating_bar;
      ScaleRatingBar scaleRatingBar = rootView.findViewById(id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      // The Java field name tv is derived from the resource ID tv_.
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

      id = R.id.tv_address_m;
      TextView tvAddressM = rootView.findViewById(id);
      if (tvAddressM == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      id = R.id.tv_submit_pay;
      TextView tvSubmitPay = rootView.findViewById(id);
      if (tvSubmitPay == null) {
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

      // A root that is not a LinearLayout fails here with a ClassCastException, after all child
      // lookups have already passed.
      return new ActivityServeOrderDetails6Binding((LinearLayout) rootView, desc, headName, ivBack,
          ivImage, llItemContent, recyclerView, scaleRatingBar, tv, tvAddress, tvAddressM, tvCancel,
          tvDesc1, tvDetialAddress, tvName, tvPrice, tvPrice1, tvSubmitPay, tvTag, tvTest1, tvTest2,
          tvTime, tvTime1);
    }
    // getResourceName turns the stored integer ID into its resource name, so the message names the
    // view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so a layout without one of these IDs fails as soon as it is
    // bound instead of leaving a null field for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
