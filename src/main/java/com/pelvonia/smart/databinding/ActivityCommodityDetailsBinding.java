/*
 * Wraps the view tree inflated from R.layout.activity_commodity_details and gives one final,
 * non-null reference to each id-bearing view it requires, so callers read views through fields
 * instead of repeated lookups. Control runs from either inflate overload into bind, which finds
 * every required id under the given root and only then calls the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. A binding exists only when all lookups
 * succeeded; if any fails, no binding is built and bind throws a NullPointerException naming the
 * missing resource.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityCommodityDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot, while the public
   * fields hold the views found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView anzhuangfei;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView discardImg;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPhone;

  /**
   * Declared as AppCompatImageView, so the view inflated at img_quick_mark must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView imgQuickMark;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView ivBack;

  /**
   * layout, layoutMerchant and layoutTop are RelativeLayouts while the other layout fields are
   * LinearLayouts; each declared type must match, or be a supertype of, the class inflated at that
   * id, or the cast in bind throws.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutBotton;

  @NonNull
  public final LinearLayout layoutCommodity;

  @NonNull
  public final RelativeLayout layoutMerchant;

  @NonNull
  public final LinearLayout layoutQuickMark;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout layoutWl;

  @NonNull
  public final LinearLayout layoutZt;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsTime;

  @NonNull
  public final TextView tvLogisticsTitle;

  @NonNull
  public final TextView tvLogisticsType;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvNamePhone1;

  @NonNull
  public final TextView tvOrdernuum;

  @NonNull
  public final TextView tvQuickMark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvZfType;

  @NonNull
  public final TextView yunfei;

  private ActivityCommodityDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView anzhuangfei, @NonNull TextView desc, @NonNull ImageView discardImg,
      @NonNull TextView headName, @NonNull ImageView img, @NonNull ImageView imgPhone,
      @NonNull AppCompatImageView imgQuickMark, @NonNull ImageView imgStart,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layout, @NonNull LinearLayout layoutBotton,
      @NonNull LinearLayout layoutCommodity, @NonNull RelativeLayout layoutMerchant,
      @NonNull LinearLayout layoutQuickMark, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout layoutWl, @NonNull LinearLayout layoutZt, @NonNull TextView money,
      @NonNull TextView totalMoney, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddress, @NonNull TextView tvAddress1,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvBz, @NonNull TextView tvChange,
      @NonNull TextView tvContent, @NonNull TextView tvCountdown, @NonNull TextView tvCtime,
      @NonNull TextView tvExplain, @NonNull TextView tvLogisticsNumber,
      @NonNull TextView tvLogisticsTime, @NonNull TextView tvLogisticsTitle,
      @NonNull TextView tvLogisticsType, @NonNull TextView tvNamePhone,
      @NonNull TextView tvNamePhone1, @NonNull TextView tvOrdernuum,
      @NonNull TextView tvQuickMark, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalNumber, @NonNull TextView tvZfType, @NonNull TextView yunfei) {
    this.rootView = rootView;
    this.anzhuangfei = anzhuangfei;
    this.desc = desc;
    this.discardImg = discardImg;
    this.headName = headName;
    this.img = img;
    this.imgPhone = imgPhone;
    this.imgQuickMark = imgQuickMark;
    this.imgStart = imgStart;
    this.ivBack = ivBack;
    this.layout = layout;
    this.layoutBotton = layoutBotton;
    this.layoutCommodity = layoutCommodity;
    this.layoutMerchant = layoutMerchant;
    this.layoutQuickMark = layoutQuickMark;
    this.layoutTop = layoutTop;
    this.layoutWl = layoutWl;
    this.layoutZt = layoutZt;
    this.money = money;
    this.totalMoney = totalMoney;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBz = tvBz;
    this.tvChange = tvChange;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvCtime = tvCtime;
    this.tvExplain = tvExplain;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvLogisticsType = tvLogisticsType;
    this.tvNamePhone = tvNamePhone;
    this.tvNamePhone1 = tvNamePhone1;
    this.tvOrdernuum = tvOrdernuum;
    this.tvQuickMark = tvQuickMark;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTotalNumber = tvTotalNumber;
    this.tvZfType = tvZfType;
    this.yunfei = yunfei;
  }

  /**
   * Returns the exact view given to bind, typed as FrameLayout rather than View so callers need no
   * cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater generates no
   * layout params for the root, so its layout_ attributes are not applied until some parent
   * assigns params.
   */
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; when false, parent may be null and, if given, only lets LayoutInflater create matching
   * layout params.
   */
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView afterwards keeps the return value as the inflated
    // root; with attachToRoot true LayoutInflater.inflate would return the parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.activity_commodity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a missing view throws while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one made by inflate;
   * findViewById searches the view and its descendants and returns the first match, so a
   * duplicated id resolves to whichever view the search reaches first.
   */
  @NonNull
  public static ActivityCommodityDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Reaching the end of this block without a break is the only path that constructs a binding;
    // the code after the block runs solely on failure.
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the id just searched.
      // Checks run in this fixed order: if tv_bz and yunfei are both missing, the message names
      // tv_bz because it is checked earlier.
      id = R.id.anzhuangfei;
      TextView anzhuangfei = rootView.findViewById(id);
      if (anzhuangfei == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.discard_img;
      ImageView discardImg = rootView.findViewById(id);
      if (discardImg == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_quick_mark;
      // A view of the wrong class is not treated as missing: the assignment casts the generic
      // findViewById result and throws ClassCastException before the null check runs.
      AppCompatImageView imgQuickMark = rootView.findViewById(id);
      if (imgQuickMark == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_botton;
      LinearLayout layoutBotton = rootView.findViewById(id);
      if (layoutBotton == null) {
        break missingId;
      }

      id = R.id.layout_commodity;
      LinearLayout layoutCommodity = rootView.findViewById(id);
      if (layoutCommodity == null) {
        break missingId;
      }

      id = R.id.layout_merchant;
      RelativeLayout layoutMerchant = rootView.findViewById(id);
      if (layoutMerchant == null) {
        break missingId;
      }

      id = R.id.layout_quick_mark;
      LinearLayout layoutQuickMark = rootView.findViewById(id);
      if (layoutQuickMark == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_wl;
      LinearLayout layoutWl = rootView.findViewById(id);
      if (layoutWl == null) {
        break missingId;
      }

      id = R.id.layout_zt;
      LinearLayout layoutZt = rootView.findViewById(id);
      if (layoutZt == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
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

      id = R.id.tv_address_1;
      TextView tvAddress1 = rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = rootView.findViewById(id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = rootView.findViewById(id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_logistics_number;
      TextView tvLogisticsNumber = rootView.findViewById(id);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_logistics_time;
      TextView tvLogisticsTime = rootView.findViewById(id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.tv_logistics_title;
      TextView tvLogisticsTitle = rootView.findViewById(id);
      if (tvLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_type;
      TextView tvLogisticsType = rootView.findViewById(id);
      if (tvLogisticsType == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_name_phone_1;
      TextView tvNamePhone1 = rootView.findViewById(id);
      if (tvNamePhone1 == null) {
        break missingId;
      }

      id = R.id.tv_ordernuum;
      TextView tvOrdernuum = rootView.findViewById(id);
      if (tvOrdernuum == null) {
        break missingId;
      }

      id = R.id.tv_quick_mark;
      TextView tvQuickMark = rootView.findViewById(id);
      if (tvQuickMark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = rootView.findViewById(id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_zf_type;
      TextView tvZfType = rootView.findViewById(id);
      if (tvZfType == null) {
        break missingId;
      }

      id = R.id.yunfei;
      TextView yunfei = rootView.findViewById(id);
      if (yunfei == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only here, after all lookups, so a root of another
      // type is reported as a ClassCastException only once every required id was found.
      return new ActivityCommodityDetailsBinding((FrameLayout) rootView, anzhuangfei, desc,
          discardImg, headName, img, imgPhone, imgQuickMark, imgStart, ivBack, layout,
          layoutBotton, layoutCommodity, layoutMerchant, layoutQuickMark, layoutTop, layoutWl,
          layoutZt, money, totalMoney, tv1, tv2, tv3, tvAddress, tvAddress1, tvAddressTitle, tvBz,
          tvChange, tvContent, tvCountdown, tvCtime, tvExplain, tvLogisticsNumber, tvLogisticsTime,
          tvLogisticsTitle, tvLogisticsType, tvNamePhone, tvNamePhone1, tvOrdernuum, tvQuickMark,
          tvState, tvTitle, tvTotalNumber, tvZfType, yunfei);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:type/entry, such as one ending in id/tv_bz, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failing one are discarded; the caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
