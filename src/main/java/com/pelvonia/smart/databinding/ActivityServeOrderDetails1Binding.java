/*
 * Holds typed references to 63 views under the root of the activity_serve_order_details1 layout,
 * so callers can reach them without their own findViewById calls and casts. A binding is only ever
 * built by bind, which callers reach either directly or through the two inflate overloads; those
 * inflate the layout, optionally attach it to a parent, then hand the root to bind. bind looks up
 * each view in a fixed order and either builds the binding with all of them or throws naming the
 * first id it could not find. The result is that no binding exists with a null field. Every field
 * is final and set once in the private constructor, and the class keeps no other state.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 服务订单详情
 *
 */
public final class ActivityServeOrderDetails1Binding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot; bind casts it to FrameLayout, so the
   * inflated layout's root element must be a FrameLayout or bind throws ClassCastException instead
   * of building a binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final, set once by the constructor from a view that bind has already
   * found, so callers can read it without null checks; the references stay tied to the one
   * inflated tree, and a newly inflated layout needs a new binding.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView headName;

  /**
   * img, imgIm and imgPhone are typed plain ImageView, unlike the RadiusImageView fields below, so
   * only the latter expose that widget's extra methods without a cast.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgIm;

  @NonNull
  public final ImageView imgPhone;

  /**
   * ivArchitect1 to ivArchitect4 are four separately named fields rather than an array; code that
   * fills them in a loop must map each index to its field by hand, and a fifth slot would need a
   * new id, field, constructor parameter, assignment and lookup in bind.
   */
  @NonNull
  public final RadiusImageView ivArchitect1;

  @NonNull
  public final RadiusImageView ivArchitect2;

  @NonNull
  public final RadiusImageView ivArchitect3;

  @NonNull
  public final RadiusImageView ivArchitect4;

  /**
   * The door images follow the same numbered pattern as ivArchitect1 to ivArchitect4 and map to
   * the ids iv_architect_door_1 to iv_architect_door_4.
   */
  @NonNull
  public final RadiusImageView ivArchitectDoor1;

  @NonNull
  public final RadiusImageView ivArchitectDoor2;

  @NonNull
  public final RadiusImageView ivArchitectDoor3;

  @NonNull
  public final RadiusImageView ivArchitectDoor4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadiusImageView ivImage;

  /**
   * ivKh1 to ivKh4 map to the ids iv_kh_1 to iv_kh_4; the underscore before the digit in each id
   * is dropped in the field name.
   */
  @NonNull
  public final RadiusImageView ivKh1;

  @NonNull
  public final RadiusImageView ivKh2;

  @NonNull
  public final RadiusImageView ivKh3;

  @NonNull
  public final RadiusImageView ivKh4;

  /**
   * The layout* and ll* fields are LinearLayout containers, so changing the visibility of one of
   * them also hides or shows every view nested inside it, including views that have their own
   * fields here.
   */
  @NonNull
  public final LinearLayout layoutArchitectConstruction;

  @NonNull
  public final LinearLayout layoutArchitectDoor;

  @NonNull
  public final LinearLayout layoutArchitectEffect;

  @NonNull
  public final LinearLayout layoutDoor;

  @NonNull
  public final LinearLayout llArchitectConstructionLayout;

  @NonNull
  public final LinearLayout llArchitectDoorLayout;

  @NonNull
  public final LinearLayout llArchitectEffectLayout;

  @NonNull
  public final LinearLayout llArchitectLayout;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final LinearLayout llKhDesc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressM;

  @NonNull
  public final TextView tvArchitectConstruction;

  @NonNull
  public final TextView tvArchitectDoorRemarks;

  @NonNull
  public final TextView tvArchitectEffect;

  @NonNull
  public final TextView tvArchitectName;

  @NonNull
  public final TextView tvArchitectPhone;

  @NonNull
  public final TextView tvArchitectRemarks;

  @NonNull
  public final TextView tvBeizhu;

  /**
   * The tvBtn* fields are typed TextView even though named as buttons, so a caller attaches clicks
   * through the View listener methods that TextView inherits.
   */
  @NonNull
  public final TextView tvBtnCheck;

  @NonNull
  public final TextView tvBtnContact;

  @NonNull
  public final TextView tvBtnDel;

  @NonNull
  public final TextView tvBtnKefu;

  @NonNull
  public final TextView tvBtnRefuse;

  @NonNull
  public final TextView tvBtnSureDoor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDetialAddress;

  @NonNull
  public final TextView tvModif;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvSubmitPay;

  /**
   * tvSubmitPay1 comes from the id tv_submit_pay_1 while tvPrice1 and tvTime1 come from tv_price1
   * and tv_time1, so when searching the layout for a field, the digit may or may not follow an
   * underscore.
   */
  @NonNull
  public final TextView tvSubmitPay1;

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

  @NonNull
  public final TextView tvZhouqi;

  /**
   * Private, so bind is the only way to build a binding; it stores references without checking
   * them and relies on bind having done so. Arguments match by position, and since most are
   * TextView, swapping two same-typed parameters here or in the call in bind still compiles but
   * silently binds each of those fields to the other's view.
   */
  private ActivityServeOrderDetails1Binding(@NonNull FrameLayout rootView,
      @NonNull TextView desc, @NonNull TextView headName, @NonNull ImageView img,
      @NonNull ImageView imgIm, @NonNull ImageView imgPhone, @NonNull RadiusImageView ivArchitect1,
      @NonNull RadiusImageView ivArchitect2, @NonNull RadiusImageView ivArchitect3,
      @NonNull RadiusImageView ivArchitect4, @NonNull RadiusImageView ivArchitectDoor1,
      @NonNull RadiusImageView ivArchitectDoor2, @NonNull RadiusImageView ivArchitectDoor3,
      @NonNull RadiusImageView ivArchitectDoor4, @NonNull ImageView ivBack,
      @NonNull RadiusImageView ivImage, @NonNull RadiusImageView ivKh1,
      @NonNull RadiusImageView ivKh2, @NonNull RadiusImageView ivKh3,
      @NonNull RadiusImageView ivKh4, @NonNull LinearLayout layoutArchitectConstruction,
      @NonNull LinearLayout layoutArchitectDoor, @NonNull LinearLayout layoutArchitectEffect,
      @NonNull LinearLayout layoutDoor, @NonNull LinearLayout llArchitectConstructionLayout,
      @NonNull LinearLayout llArchitectDoorLayout,
      @NonNull LinearLayout llArchitectEffectLayout, @NonNull LinearLayout llArchitectLayout,
      @NonNull LinearLayout llItemContent, @NonNull LinearLayout llKhDesc,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressM,
      @NonNull TextView tvArchitectConstruction, @NonNull TextView tvArchitectDoorRemarks,
      @NonNull TextView tvArchitectEffect, @NonNull TextView tvArchitectName,
      @NonNull TextView tvArchitectPhone, @NonNull TextView tvArchitectRemarks,
      @NonNull TextView tvBeizhu, @NonNull TextView tvBtnCheck, @NonNull TextView tvBtnContact,
      @NonNull TextView tvBtnDel, @NonNull TextView tvBtnKefu, @NonNull TextView tvBtnRefuse,
      @NonNull TextView tvBtnSureDoor, @NonNull TextView tvCancel, @NonNull TextView tvDesc1,
      @NonNull TextView tvDetialAddress, @NonNull TextView tvModif, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvSubmitPay, @NonNull TextView tvSubmitPay1, @NonNull TextView tvTag,
      @NonNull TextView tvTest1, @NonNull TextView tvTest2, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvZhouqi) {
    // rootView is not a public field like the others; getRoot is its only accessor.
    this.rootView = rootView;
    this.desc = desc;
    this.headName = headName;
    this.img = img;
    this.imgIm = imgIm;
    this.imgPhone = imgPhone;
    this.ivArchitect1 = ivArchitect1;
    this.ivArchitect2 = ivArchitect2;
    this.ivArchitect3 = ivArchitect3;
    this.ivArchitect4 = ivArchitect4;
    this.ivArchitectDoor1 = ivArchitectDoor1;
    this.ivArchitectDoor2 = ivArchitectDoor2;
    this.ivArchitectDoor3 = ivArchitectDoor3;
    this.ivArchitectDoor4 = ivArchitectDoor4;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivKh1 = ivKh1;
    this.ivKh2 = ivKh2;
    this.ivKh3 = ivKh3;
    this.ivKh4 = ivKh4;
    this.layoutArchitectConstruction = layoutArchitectConstruction;
    this.layoutArchitectDoor = layoutArchitectDoor;
    this.layoutArchitectEffect = layoutArchitectEffect;
    this.layoutDoor = layoutDoor;
    this.llArchitectConstructionLayout = llArchitectConstructionLayout;
    this.llArchitectDoorLayout = llArchitectDoorLayout;
    this.llArchitectEffectLayout = llArchitectEffectLayout;
    this.llArchitectLayout = llArchitectLayout;
    this.llItemContent = llItemContent;
    this.llKhDesc = llKhDesc;
    this.tvAddress = tvAddress;
    this.tvAddressM = tvAddressM;
    this.tvArchitectConstruction = tvArchitectConstruction;
    this.tvArchitectDoorRemarks = tvArchitectDoorRemarks;
    this.tvArchitectEffect = tvArchitectEffect;
    this.tvArchitectName = tvArchitectName;
    this.tvArchitectPhone = tvArchitectPhone;
    this.tvArchitectRemarks = tvArchitectRemarks;
    this.tvBeizhu = tvBeizhu;
    this.tvBtnCheck = tvBtnCheck;
    this.tvBtnContact = tvBtnContact;
    this.tvBtnDel = tvBtnDel;
    this.tvBtnKefu = tvBtnKefu;
    this.tvBtnRefuse = tvBtnRefuse;
    this.tvBtnSureDoor = tvBtnSureDoor;
    this.tvCancel = tvCancel;
    this.tvDesc1 = tvDesc1;
    this.tvDetialAddress = tvDetialAddress;
    this.tvModif = tvModif;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSubmitPay = tvSubmitPay;
    this.tvSubmitPay1 = tvSubmitPay1;
    this.tvTag = tvTag;
    this.tvTest1 = tvTest1;
    this.tvTest2 = tvTest2;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvZhouqi = tvZhouqi;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type bind cast the root to, so
   * callers get FrameLayout methods without a cast; every call returns the same instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater has no parent to build layout
   * params from and ignores the root element's layout_ attributes; the caller must attach
   * getRoot() wherever it is shown.
   */
  @NonNull
  public static ActivityServeOrderDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false: with it true, addView is called on
   * parent directly, so a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityServeOrderDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which bind needs, while a non-null parent still supplies layout params for that
    // root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_serve_order_details1, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params the inflater
      // already derived from this same parent.
      parent.addView(root);
    }
    // Any failure in bind surfaces from this call, and if attachToParent was true the root has
    // already been added to parent by then, so a failed inflate can leave the views attached.
    return bind(root);
  }

  /**
   * rootView may come from any source, not only inflate. Each lookup is typed by assignment, so a
   * view whose class does not match its field type throws ClassCastException at that lookup rather
   * than being reported as missing.
   */
  @NonNull
  public static ActivityServeOrderDetails1Binding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup leave with a single break; leaving it skips the
    // return and falls through to the throw, while id still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null: if desc and head_name are
      // found but img is not, the break leaves id set to the img id and the later ids are never
      // checked, so each call reports only the first missing view.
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

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_im;
      ImageView imgIm = rootView.findViewById(id);
      if (imgIm == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.iv_architect_1;
      RadiusImageView ivArchitect1 = rootView.findViewById(id);
      if (ivArchitect1 == null) {
        break missingId;
      }

      id = R.id.iv_architect_2;
      RadiusImageView ivArchitect2 = rootView.findViewById(id);
      if (ivArchitect2 == null) {
        break missingId;
      }

      id = R.id.iv_architect_3;
      RadiusImageView ivArchitect3 = rootView.findViewById(id);
      if (ivArchitect3 == null) {
        break missingId;
      }

      id = R.id.iv_architect_4;
      RadiusImageView ivArchitect4 = rootView.findViewById(id);
      if (ivArchitect4 == null) {
        break missingId;
      }

      id = R.id.iv_architect_door_1;
      RadiusImageView ivArchitectDoor1 = rootView.findViewById(id);
      if (ivArchitectDoor1 == null) {
        break missingId;
      }

      id = R.id.iv_architect_door_2;
      RadiusImageView ivArchitectDoor2 = rootView.findViewById(id);
      if (ivArchitectDoor2 == null) {
        break missingId;
      }

      id = R.id.iv_architect_door_3;
      RadiusImageView ivArchitectDoor3 = rootView.findViewById(id);
      if (ivArchitectDoor3 == null) {
        break missingId;
      }

      id = R.id.iv_architect_door_4;
      RadiusImageView ivArchitectDoor4 = rootView.findViewById(id);
      if (ivArchitectDoor4 == null) {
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

      id = R.id.iv_kh_1;
      RadiusImageView ivKh1 = rootView.findViewById(id);
      if (ivKh1 == null) {
        break missingId;
      }

      id = R.id.iv_kh_2;
      RadiusImageView ivKh2 = rootView.findViewById(id);
      if (ivKh2 == null) {
        break missingId;
      }

      id = R.id.iv_kh_3;
      RadiusImageView ivKh3 = rootView.findViewById(id);
      if (ivKh3 == null) {
        break missingId;
      }

      id = R.id.iv_kh_4;
      RadiusImageView ivKh4 = rootView.findViewById(id);
      if (ivKh4 == null) {
        break missingId;
      }

      id = R.id.layout_architect_construction;
      LinearLayout layoutArchitectConstruction = rootView.findViewById(id);
      if (layoutArchitectConstruction == null) {
        break missingId;
      }

      id = R.id.layout_architect_door;
      LinearLayout layoutArchitectDoor = rootView.findViewById(id);
      if (layoutArchitectDoor == null) {
        break missingId;
      }

      id = R.id.layout_architect_effect;
      LinearLayout layoutArchitectEffect = rootView.findViewById(id);
      if (layoutArchitectEffect == null) {
        break missingId;
      }

      id = R.id.layout_door;
      LinearLayout layoutDoor = rootView.findViewById(id);
      if (layoutDoor == null) {
        break missingId;
      }

      id = R.id.ll_architect_construction_layout;
      LinearLayout llArchitectConstructionLayout = rootView.findViewById(id);
      if (llArchitectConstructionLayout == null) {
        break missingId;
      }

      id = R.id.ll_architect_door_layout;
      LinearLayout llArchitectDoorLayout = rootView.findViewById(id);
      if (llArchitectDoorLayout == null) {
        break missingId;
      }

      id = R.id.ll_architect_effect_layout;
      LinearLayout llArchitectEffectLayout = rootView.findViewById(id);
      if (llArchitectEffectLayout == null) {
        break missingId;
      }

      id = R.id.ll_architect_layout;
      LinearLayout llArchitectLayout = rootView.findViewById(id);
      if (llArchitectLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.ll_kh_desc;
      LinearLayout llKhDesc = rootView.findViewById(id);
      if (llKhDesc == null) {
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

      id = R.id.tv_architect_construction;
      TextView tvArchitectConstruction = rootView.findViewById(id);
      if (tvArchitectConstruction == null) {
        break missingId;
      }

      id = R.id.tv_architect_door_remarks;
      TextView tvArchitectDoorRemarks = rootView.findViewById(id);
      if (tvArchitectDoorRemarks == null) {
        break missingId;
      }

      id = R.id.tv_architect_effect;
      TextView tvArchitectEffect = rootView.findViewById(id);
      if (tvArchitectEffect == null) {
        break missingId;
      }

      id = R.id.tv_architect_name;
      TextView tvArchitectName = rootView.findViewById(id);
      if (tvArchitectName == null) {
        break missingId;
      }

      id = R.id.tv_architect_phone;
      TextView tvArchitectPhone = rootView.findViewById(id);
      if (tvArchitectPhone == null) {
        break missingId;
      }

      id = R.id.tv_architect_remarks;
      TextView tvArchitectRemarks = rootView.findViewById(id);
      if (tvArchitectRemarks == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = rootView.findViewById(id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_btn_check;
      TextView tvBtnCheck = rootView.findViewById(id);
      if (tvBtnCheck == null) {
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

      id = R.id.tv_btn_kefu;
      TextView tvBtnKefu = rootView.findViewById(id);
      if (tvBtnKefu == null) {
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

      id = R.id.tv_modif;
      TextView tvModif = rootView.findViewById(id);
      if (tvModif == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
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

      // The field tvSubmitPay1 is found under tv_submit_pay_1, with an underscore before the
      // digit, unlike tv_price1 and tv_time1 nearby.
      id = R.id.tv_submit_pay_1;
      TextView tvSubmitPay1 = rootView.findViewById(id);
      if (tvSubmitPay1 == null) {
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

      // tv_zhouqi is the last lookup; reaching the return below means all 63 views were found
      // under rootView.
      id = R.id.tv_zhouqi;
      TextView tvZhouqi = rootView.findViewById(id);
      if (tvZhouqi == null) {
        break missingId;
      }

      // The cast of rootView comes only after every lookup, so a root that is not a FrameLayout
      // passes all of them and then throws ClassCastException here, never the missing-view
      // NullPointerException below.
      return new ActivityServeOrderDetails1Binding((FrameLayout) rootView, desc, headName, img,
          imgIm, imgPhone, ivArchitect1, ivArchitect2, ivArchitect3, ivArchitect4,
          ivArchitectDoor1, ivArchitectDoor2, ivArchitectDoor3, ivArchitectDoor4, ivBack, ivImage,
          ivKh1, ivKh2, ivKh3, ivKh4, layoutArchitectConstruction, layoutArchitectDoor,
          layoutArchitectEffect, layoutDoor, llArchitectConstructionLayout, llArchitectDoorLayout,
          llArchitectEffectLayout, llArchitectLayout, llItemContent, llKhDesc, tvAddress,
          tvAddressM, tvArchitectConstruction, tvArchitectDoorRemarks, tvArchitectEffect,
          tvArchitectName, tvArchitectPhone, tvArchitectRemarks, tvBeizhu, tvBtnCheck,
          tvBtnContact, tvBtnDel, tvBtnKefu, tvBtnRefuse, tvBtnSureDoor, tvCancel, tvDesc1,
          tvDetialAddress, tvModif, tvMoney, tvName, tvNumber, tvPayTime, tvPayType, tvPrice,
          tvPrice1, tvSubmitPay, tvSubmitPay1, tvTag, tvTest1, tvTest2, tvTime, tvTime1, tvZhouqi);
    }
    // getResourceName gives the package:type/entry form, so a missing img is reported as the app's
    // package name followed by :id/img, which matches the id as written in layout files.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads see a NullPointerException for a missing view;
    // its message carries only the one resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
