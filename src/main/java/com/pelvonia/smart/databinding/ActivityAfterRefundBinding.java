/*
 * Wraps a single inflated layout resource in an object whose public final fields hold direct
 * references to its child views, so callers look each view up once instead of calling findViewById
 * repeatedly. Control enters through either inflate overload, which inflates
 * R.layout.activity_after_refund and hands the resulting root to bind, or directly through bind
 * when a view tree already exists. bind resolves every required ID in a fixed order, stops at the
 * first one absent from the tree, and otherwise passes all references to the private constructor.
 * No state is shared between instances and nothing is mutated after construction.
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
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances can only be obtained through inflate or bind, because the constructor is private;
 * every field is non-null once an instance exists, since bind refuses to construct one when any
 * lookup fails.
 */
public final class ActivityAfterRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it is
   * the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img31;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the XUI library's RadiusImageView rather than a platform ImageView, so the view at
   * this ID in the layout must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layoutBotton;

  @NonNull
  public final LinearLayout layoutCommodity;

  @NonNull
  public final RelativeLayout layoutConntentTop;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final LinearLayout layoutResult1;

  @NonNull
  public final LinearLayout layoutResult2;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutTop1;

  @NonNull
  public final RelativeLayout layoutTop2;

  @NonNull
  public final LinearLayout layoutUnderway;

  @NonNull
  public final TextView resultTime1;

  @NonNull
  public final TextView resultTime2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResultContent1;

  @NonNull
  public final TextView tvResultContent2;

  @NonNull
  public final TextView tvResultContentTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so bind accepts any view class at this ID and callers get only the
   * base View API without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references without checking them; the non-null guarantee comes entirely from bind,
   * which is the only caller, so adding a field means adding both a parameter here and a lookup
   * there in the same order.
   */
  private ActivityAfterRefundBinding(@NonNull RelativeLayout rootView, @NonNull TextView headName,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull ImageView img11,
      @NonNull ImageView img2, @NonNull ImageView img21, @NonNull ImageView img3,
      @NonNull ImageView img31, @NonNull ImageView ivBack, @NonNull RadiusImageView ivImage,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layoutBotton,
      @NonNull LinearLayout layoutCommodity, @NonNull RelativeLayout layoutConntentTop,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutImg,
      @NonNull LinearLayout layoutResult1, @NonNull LinearLayout layoutResult2,
      @NonNull LinearLayout layoutService, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutTop1, @NonNull RelativeLayout layoutTop2,
      @NonNull LinearLayout layoutUnderway, @NonNull TextView resultTime1,
      @NonNull TextView resultTime2, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddress, @NonNull TextView tvCause,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvNumber,
      @NonNull TextView tvResultContent1, @NonNull TextView tvResultContent2,
      @NonNull TextView tvResultContentTitle, @NonNull TextView tvSummary, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View view) {
    this.rootView = rootView;
    this.headName = headName;
    this.img = img;
    this.img1 = img1;
    this.img11 = img11;
    this.img2 = img2;
    this.img21 = img21;
    this.img3 = img3;
    this.img31 = img31;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutBotton = layoutBotton;
    this.layoutCommodity = layoutCommodity;
    this.layoutConntentTop = layoutConntentTop;
    this.layoutContent = layoutContent;
    this.layoutImg = layoutImg;
    this.layoutResult1 = layoutResult1;
    this.layoutResult2 = layoutResult2;
    this.layoutService = layoutService;
    this.layoutTop = layoutTop;
    this.layoutTop1 = layoutTop1;
    this.layoutTop2 = layoutTop2;
    this.layoutUnderway = layoutUnderway;
    this.resultTime1 = resultTime1;
    this.resultTime2 = resultTime2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvCause = tvCause;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
    this.tvResultContent1 = tvResultContent1;
    this.tvResultContent2 = tvResultContent2;
    this.tvResultContentTitle = tvResultContentTitle;
    this.tvSummary = tvSummary;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, letting callers use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; without a parent the root's own
   * layout_ attributes have no container to build LayoutParams from.
   */
  @NonNull
  public static ActivityAfterRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * with a null parent only false is usable.
   */
  @NonNull
  public static ActivityAfterRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false even when the caller asked for attachment: with
    // false, LayoutInflater returns the layout's own root (not the parent) while still using
    // parent to create its LayoutParams, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_after_refund, parent, false);
    // Attachment is done by hand after inflation so the returned binding still wraps the inflated
    // root rather than the parent container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so the missing-view check applies equally to freshly
    // inflated layouts and to externally supplied trees.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and either returns a fully populated binding or
   * throws; it never returns null and never returns a partially filled instance.
   */
  @NonNull
  public static ActivityAfterRefundBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed, which the error message reports.
    int id;
    // Any break out of this label skips the constructor call and lands on the throw below; only
    // falling through every check reaches the return.
    missingId: {
      // The ID is assigned before each lookup so that whichever check fails, id already names that
      // view; e.g. if head_name is absent, id equals R.id.head_name when the break happens.
      id = R.id.head_name;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // local type on assignment, so a view of the wrong class at this ID raises
      // ClassCastException here instead of reaching the null check.
      TextView headName = rootView.findViewById(id);
      // Lookups run in this fixed order and the first null ends the block, so when several views
      // are missing only the earliest in this sequence is reported.
      if (headName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_1_1;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_2_1;
      ImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_3_1;
      ImageView img31 = rootView.findViewById(id);
      if (img31 == null) {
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

      id = R.id.layout_3;
      RelativeLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_botton;
      RelativeLayout layoutBotton = rootView.findViewById(id);
      if (layoutBotton == null) {
        break missingId;
      }

      id = R.id.layout_commodity;
      LinearLayout layoutCommodity = rootView.findViewById(id);
      if (layoutCommodity == null) {
        break missingId;
      }

      id = R.id.layout_conntent_top;
      RelativeLayout layoutConntentTop = rootView.findViewById(id);
      if (layoutConntentTop == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_result1;
      LinearLayout layoutResult1 = rootView.findViewById(id);
      if (layoutResult1 == null) {
        break missingId;
      }

      id = R.id.layout_result2;
      LinearLayout layoutResult2 = rootView.findViewById(id);
      if (layoutResult2 == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top_1;
      RelativeLayout layoutTop1 = rootView.findViewById(id);
      if (layoutTop1 == null) {
        break missingId;
      }

      id = R.id.layout_top_2;
      RelativeLayout layoutTop2 = rootView.findViewById(id);
      if (layoutTop2 == null) {
        break missingId;
      }

      id = R.id.layout_underway;
      LinearLayout layoutUnderway = rootView.findViewById(id);
      if (layoutUnderway == null) {
        break missingId;
      }

      id = R.id.result_time_1;
      TextView resultTime1 = rootView.findViewById(id);
      if (resultTime1 == null) {
        break missingId;
      }

      id = R.id.result_time_2;
      TextView resultTime2 = rootView.findViewById(id);
      if (resultTime2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_result_content1;
      TextView tvResultContent1 = rootView.findViewById(id);
      if (tvResultContent1 == null) {
        break missingId;
      }

      id = R.id.tv_result_content2;
      TextView tvResultContent2 = rootView.findViewById(id);
      if (tvResultContent2 == null) {
        break missingId;
      }

      id = R.id.tv_result_content_title;
      TextView tvResultContentTitle = rootView.findViewById(id);
      if (tvResultContentTitle == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Because the local is typed View, any widget class placed at this ID satisfies the lookup;
      // only its absence triggers the break.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast requires the root itself
      // to be a RelativeLayout, otherwise ClassCastException is thrown despite all children being
      // found.
      return new ActivityAfterRefundBinding((RelativeLayout) rootView, headName, img, img1, img11,
          img2, img21, img3, img31, ivBack, ivImage, layout1, layout2, layout3, layoutBotton,
          layoutCommodity, layoutConntentTop, layoutContent, layoutImg, layoutResult1, layoutResult2,
          layoutService, layoutTop, layoutTop1, layoutTop2, layoutUnderway, resultTime1, resultTime2,
          tv1, tv2, tv3, tvAddress, tvCause, tvContent, tvDesc, tvNumber, tvResultContent1,
          tvResultContent2, tvResultContentTitle, tvSummary, tvTag, tvTime, tvTitle, tvType, view);
    }
    // Converts the failing numeric ID into its resource name in package:type/entry form, e.g. a
    // missing head_name produces a name ending in :id/head_name, which is far easier to trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with unset fields; the
    // message is the fixed prefix followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
