/*
 * Gives typed, final references to the views of the activity_architect_serve_order_details layout,
 * so callers can use them without repeated lookups. Callers usually go through one of the two
 * inflate methods, which inflate the layout and pass its root to bind; bind can also be called
 * directly on a view already inflated from this layout. bind looks up each required id under the
 * root in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Otherwise it passes every view it found to the private constructor. An instance
 * holds nothing beyond these view references and never changes after construction.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;

/**
 * Implements ViewBinding, so code written against that interface can reach the layout root through
 * getRoot without knowing the concrete type. One instance describes one inflated copy of the
 * layout; a second inflation needs its own call to bind and yields a separate instance whose
 * fields point at different view objects.
 */
public final class ActivityArchitectServeOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot. bind casts the
   * view it receives to LinearLayout, so binding a view whose root is some other type fails with
   * ClassCastException and no instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  /**
   * ivArchitect1 to ivArchitect4 are a numbered set of four RadiusImageView slots. The same
   * pattern repeats for ivArchitectDoor, ivKh, ivSaleAP, ivWkD and ivYzAppraiseP. No array or list
   * holds them here, so code that fills a set by index must map positions 1 to 4 onto the separate
   * fields itself.
   */
  @NonNull
  public final RadiusImageView ivArchitect1;

  @NonNull
  public final RadiusImageView ivArchitect2;

  @NonNull
  public final RadiusImageView ivArchitect3;

  @NonNull
  public final RadiusImageView ivArchitect4;

  @NonNull
  public final RadiusImageView ivArchitectDoor1;

  @NonNull
  public final RadiusImageView ivArchitectDoor2;

  @NonNull
  public final RadiusImageView ivArchitectDoor3;

  @NonNull
  public final RadiusImageView ivArchitectDoor4;

  /**
   * ivBack and ivShArrow are declared as plain ImageView, unlike the RadiusImageView fields around
   * them. Methods that exist only on RadiusImageView are therefore not reachable through these two
   * fields.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadiusImageView ivKh1;

  @NonNull
  public final RadiusImageView ivKh2;

  @NonNull
  public final RadiusImageView ivKh3;

  @NonNull
  public final RadiusImageView ivKh4;

  @NonNull
  public final RadiusImageView ivSaleAP1;

  @NonNull
  public final RadiusImageView ivSaleAP2;

  @NonNull
  public final RadiusImageView ivSaleAP3;

  @NonNull
  public final RadiusImageView ivSaleAP4;

  @NonNull
  public final ImageView ivShArrow;

  @NonNull
  public final RadiusImageView ivSvImage;

  @NonNull
  public final RadiusImageView ivWkD1;

  @NonNull
  public final RadiusImageView ivWkD2;

  @NonNull
  public final RadiusImageView ivWkD3;

  @NonNull
  public final RadiusImageView ivWkD4;

  @NonNull
  public final RadiusImageView ivYzAppraiseP1;

  @NonNull
  public final RadiusImageView ivYzAppraiseP2;

  @NonNull
  public final RadiusImageView ivYzAppraiseP3;

  @NonNull
  public final RadiusImageView ivYzAppraiseP4;

  /**
   * All layout* and ll* fields are typed LinearLayout, the containers through which groups of
   * child views can be added, removed or hidden together. If a container's element type changes in
   * the XML, the field type, constructor parameter and local variable in bind must change with it,
   * or bind fails with ClassCastException.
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
  public final LinearLayout layoutResult;

  @NonNull
  public final LinearLayout llArchitectConstructionLayout;

  @NonNull
  public final LinearLayout llArchitectDoorLayout;

  @NonNull
  public final LinearLayout llArchitectEffectLayout;

  @NonNull
  public final LinearLayout llArchitectLayout;

  @NonNull
  public final LinearLayout llCheckSure;

  @NonNull
  public final LinearLayout llDesginPic;

  @NonNull
  public final LinearLayout llKhDesc;

  @NonNull
  public final LinearLayout llSaleAftInfo;

  @NonNull
  public final LinearLayout llSaleResult;

  @NonNull
  public final LinearLayout llSalfAPic;

  @NonNull
  public final LinearLayout llSvContent;

  /**
   * Several containers pair with a picture container and with a four-slot image set of a related
   * prefix, for example llWkDetial with llWkDetialPic and ivWkD1 to ivWkD4, or llYzAppraise with
   * llYzAppraisePic and ivYzAppraiseP1 to ivYzAppraiseP4. Changing the number of slots means
   * editing the fields, the constructor parameters, the assignments, the lookups in bind and the
   * constructor call together.
   */
  @NonNull
  public final LinearLayout llWkDetial;

  @NonNull
  public final LinearLayout llWkDetialPic;

  @NonNull
  public final LinearLayout llWorksInfo;

  /**
   * llWorksInfoGtChild and llWorksInfoGtDiv begin three matching Child and Div pairs, one each for
   * the Gt, Sg and Sh suffixes. Each pair sits beside a status text field of the same suffix
   * further down (tvWorksGtStatus, tvWorksSgStatus, tvWorksShStatus), so renaming one member of a
   * group means renaming its partners to keep them aligned.
   */
  @NonNull
  public final LinearLayout llWorksInfoGtChild;

  @NonNull
  public final LinearLayout llWorksInfoGtDiv;

  @NonNull
  public final LinearLayout llWorksInfoSgChild;

  @NonNull
  public final LinearLayout llWorksInfoSgDiv;

  @NonNull
  public final LinearLayout llWorksInfoShChild;

  @NonNull
  public final LinearLayout llWorksInfoShDiv;

  @NonNull
  public final LinearLayout llYzAppraise;

  @NonNull
  public final LinearLayout llYzAppraisePic;

  /**
   * ratingYzBar is the RatingBar class from the imported XUI package, not
   * android.widget.RatingBar. Any rating methods called on it come from that class, and the XML
   * element with this id must be of that class or a subclass.
   */
  @NonNull
  public final RatingBar ratingYzBar;

  @NonNull
  public final TextView ratingYzBarTip;

  /**
   * slCheckPic1 and slCheckPic2 are typed LinearLayout; bind looks them up as LinearLayout
   * whatever their prefix suggests.
   */
  @NonNull
  public final LinearLayout slCheckPic1;

  @NonNull
  public final LinearLayout slCheckPic2;

  /**
   * The tv* fields are TextView except tvSendmsg, tvSendphone, tvSvCall and tvSvMsg, which are
   * declared as ImageView. setText and other TextView methods do not exist on those four, so
   * callers must use them by their declared type.
   */
  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDetialAddress;

  @NonNull
  public final TextView tvFinsh;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvKhDesc;

  @NonNull
  public final TextView tvModifPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefusePay;

  @NonNull
  public final TextView tvSaleADesc;

  @NonNull
  public final TextView tvSalfAResult;

  /**
   * First of the four ImageView fields under the tv prefix. bind assigns its lookup into an
   * ImageView, so the XML element with id tv_sendmsg must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvSendmsg;

  @NonNull
  public final ImageView tvSendphone;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvSmMoney;

  @NonNull
  public final TextView tvSubmitPay;

  @NonNull
  public final TextView tvSureGo;

  @NonNull
  public final TextView tvSurePrice;

  @NonNull
  public final ImageView tvSvCall;

  @NonNull
  public final ImageView tvSvMsg;

  @NonNull
  public final TextView tvSvName;

  @NonNull
  public final TextView tvSvcPrice;

  @NonNull
  public final TextView tvSvsmPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTest1;

  @NonNull
  public final TextView tvTest2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpSgPic;

  @NonNull
  public final TextView tvUpSjPic;

  @NonNull
  public final TextView tvWkDPrice;

  @NonNull
  public final TextView tvWkDPriceStatus;

  @NonNull
  public final TextView tvWkDay;

  @NonNull
  public final TextView tvWkDesc;

  @NonNull
  public final TextView tvWorksGtStatus;

  @NonNull
  public final TextView tvWorksInfoTip;

  @NonNull
  public final TextView tvWorksSgStatus;

  @NonNull
  public final TextView tvWorksShStatus;

  @NonNull
  public final TextView tvYzDesc;

  @NonNull
  public final TextView tvYzTime;

  @NonNull
  public final TextView tvZhouqi;

  /**
   * Private, so an instance can only be obtained through bind, which passes only views it has
   * already checked for null. Parameters are positional and many share a type: ivKh1 through ivKh4
   * are all RadiusImageView, for instance. Swapping two of them here or in the call in bind still
   * compiles and silently binds each field to the other's view, so the parameter order must match
   * that call argument for argument.
   */
  private ActivityArchitectServeOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull RadiusImageView ivArchitect1,
      @NonNull RadiusImageView ivArchitect2, @NonNull RadiusImageView ivArchitect3,
      @NonNull RadiusImageView ivArchitect4, @NonNull RadiusImageView ivArchitectDoor1,
      @NonNull RadiusImageView ivArchitectDoor2, @NonNull RadiusImageView ivArchitectDoor3,
      @NonNull RadiusImageView ivArchitectDoor4, @NonNull ImageView ivBack,
      @NonNull RadiusImageView ivKh1, @NonNull RadiusImageView ivKh2,
      @NonNull RadiusImageView ivKh3, @NonNull RadiusImageView ivKh4,
      @NonNull RadiusImageView ivSaleAP1, @NonNull RadiusImageView ivSaleAP2,
      @NonNull RadiusImageView ivSaleAP3, @NonNull RadiusImageView ivSaleAP4,
      @NonNull ImageView ivShArrow, @NonNull RadiusImageView ivSvImage,
      @NonNull RadiusImageView ivWkD1, @NonNull RadiusImageView ivWkD2,
      @NonNull RadiusImageView ivWkD3, @NonNull RadiusImageView ivWkD4,
      @NonNull RadiusImageView ivYzAppraiseP1, @NonNull RadiusImageView ivYzAppraiseP2,
      @NonNull RadiusImageView ivYzAppraiseP3, @NonNull RadiusImageView ivYzAppraiseP4,
      @NonNull LinearLayout layoutArchitectConstruction, @NonNull LinearLayout layoutArchitectDoor,
      @NonNull LinearLayout layoutArchitectEffect, @NonNull LinearLayout layoutDoor,
      @NonNull LinearLayout layoutResult, @NonNull LinearLayout llArchitectConstructionLayout,
      @NonNull LinearLayout llArchitectDoorLayout, @NonNull LinearLayout llArchitectEffectLayout,
      @NonNull LinearLayout llArchitectLayout, @NonNull LinearLayout llCheckSure,
      @NonNull LinearLayout llDesginPic, @NonNull LinearLayout llKhDesc,
      @NonNull LinearLayout llSaleAftInfo, @NonNull LinearLayout llSaleResult,
      @NonNull LinearLayout llSalfAPic, @NonNull LinearLayout llSvContent,
      @NonNull LinearLayout llWkDetial, @NonNull LinearLayout llWkDetialPic,
      @NonNull LinearLayout llWorksInfo, @NonNull LinearLayout llWorksInfoGtChild,
      @NonNull LinearLayout llWorksInfoGtDiv, @NonNull LinearLayout llWorksInfoSgChild,
      @NonNull LinearLayout llWorksInfoSgDiv, @NonNull LinearLayout llWorksInfoShChild,
      @NonNull LinearLayout llWorksInfoShDiv, @NonNull LinearLayout llYzAppraise,
      @NonNull LinearLayout llYzAppraisePic, @NonNull RatingBar ratingYzBar,
      @NonNull TextView ratingYzBarTip, @NonNull LinearLayout slCheckPic1,
      @NonNull LinearLayout slCheckPic2, @NonNull TextView tvAddress,
      @NonNull TextView tvArchitectConstruction, @NonNull TextView tvArchitectDoorRemarks,
      @NonNull TextView tvArchitectEffect, @NonNull TextView tvArchitectName,
      @NonNull TextView tvArchitectPhone, @NonNull TextView tvArchitectRemarks,
      @NonNull TextView tvCancel, @NonNull TextView tvCheckResult, @NonNull TextView tvContact,
      @NonNull TextView tvDetialAddress, @NonNull TextView tvFinsh, @NonNull TextView tvKefu,
      @NonNull TextView tvKhDesc, @NonNull TextView tvModifPrice, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvRefusePay,
      @NonNull TextView tvSaleADesc, @NonNull TextView tvSalfAResult, @NonNull ImageView tvSendmsg,
      @NonNull ImageView tvSendphone, @NonNull TextView tvServiceTime, @NonNull TextView tvSmMoney,
      @NonNull TextView tvSubmitPay, @NonNull TextView tvSureGo, @NonNull TextView tvSurePrice,
      @NonNull ImageView tvSvCall, @NonNull ImageView tvSvMsg, @NonNull TextView tvSvName,
      @NonNull TextView tvSvcPrice, @NonNull TextView tvSvsmPrice, @NonNull TextView tvTag,
      @NonNull TextView tvTest1, @NonNull TextView tvTest2, @NonNull TextView tvTime,
      @NonNull TextView tvUpSgPic, @NonNull TextView tvUpSjPic, @NonNull TextView tvWkDPrice,
      @NonNull TextView tvWkDPriceStatus, @NonNull TextView tvWkDay, @NonNull TextView tvWkDesc,
      @NonNull TextView tvWorksGtStatus, @NonNull TextView tvWorksInfoTip,
      @NonNull TextView tvWorksSgStatus, @NonNull TextView tvWorksShStatus,
      @NonNull TextView tvYzDesc, @NonNull TextView tvYzTime, @NonNull TextView tvZhouqi) {
    // The assignments only store references and touch no view, so building a binding changes
    // nothing on screen. Each final field is assigned exactly once, here, which the compiler
    // enforces.
    this.rootView = rootView;
    this.headName = headName;
    this.ivArchitect1 = ivArchitect1;
    this.ivArchitect2 = ivArchitect2;
    this.ivArchitect3 = ivArchitect3;
    this.ivArchitect4 = ivArchitect4;
    this.ivArchitectDoor1 = ivArchitectDoor1;
    this.ivArchitectDoor2 = ivArchitectDoor2;
    this.ivArchitectDoor3 = ivArchitectDoor3;
    this.ivArchitectDoor4 = ivArchitectDoor4;
    this.ivBack = ivBack;
    this.ivKh1 = ivKh1;
    this.ivKh2 = ivKh2;
    this.ivKh3 = ivKh3;
    this.ivKh4 = ivKh4;
    this.ivSaleAP1 = ivSaleAP1;
    this.ivSaleAP2 = ivSaleAP2;
    this.ivSaleAP3 = ivSaleAP3;
    this.ivSaleAP4 = ivSaleAP4;
    this.ivShArrow = ivShArrow;
    this.ivSvImage = ivSvImage;
    this.ivWkD1 = ivWkD1;
    this.ivWkD2 = ivWkD2;
    this.ivWkD3 = ivWkD3;
    this.ivWkD4 = ivWkD4;
    this.ivYzAppraiseP1 = ivYzAppraiseP1;
    this.ivYzAppraiseP2 = ivYzAppraiseP2;
    this.ivYzAppraiseP3 = ivYzAppraiseP3;
    this.ivYzAppraiseP4 = ivYzAppraiseP4;
    this.layoutArchitectConstruction = layoutArchitectConstruction;
    this.layoutArchitectDoor = layoutArchitectDoor;
    this.layoutArchitectEffect = layoutArchitectEffect;
    this.layoutDoor = layoutDoor;
    this.layoutResult = layoutResult;
    this.llArchitectConstructionLayout = llArchitectConstructionLayout;
    this.llArchitectDoorLayout = llArchitectDoorLayout;
    this.llArchitectEffectLayout = llArchitectEffectLayout;
    this.llArchitectLayout = llArchitectLayout;
    this.llCheckSure = llCheckSure;
    this.llDesginPic = llDesginPic;
    this.llKhDesc = llKhDesc;
    this.llSaleAftInfo = llSaleAftInfo;
    this.llSaleResult = llSaleResult;
    this.llSalfAPic = llSalfAPic;
    this.llSvContent = llSvContent;
    this.llWkDetial = llWkDetial;
    this.llWkDetialPic = llWkDetialPic;
    this.llWorksInfo = llWorksInfo;
    this.llWorksInfoGtChild = llWorksInfoGtChild;
    this.llWorksInfoGtDiv = llWorksInfoGtDiv;
    this.llWorksInfoSgChild = llWorksInfoSgChild;
    this.llWorksInfoSgDiv = llWorksInfoSgDiv;
    this.llWorksInfoShChild = llWorksInfoShChild;
    this.llWorksInfoShDiv = llWorksInfoShDiv;
    this.llYzAppraise = llYzAppraise;
    this.llYzAppraisePic = llYzAppraisePic;
    this.ratingYzBar = ratingYzBar;
    this.ratingYzBarTip = ratingYzBarTip;
    this.slCheckPic1 = slCheckPic1;
    this.slCheckPic2 = slCheckPic2;
    this.tvAddress = tvAddress;
    this.tvArchitectConstruction = tvArchitectConstruction;
    this.tvArchitectDoorRemarks = tvArchitectDoorRemarks;
    this.tvArchitectEffect = tvArchitectEffect;
    this.tvArchitectName = tvArchitectName;
    this.tvArchitectPhone = tvArchitectPhone;
    this.tvArchitectRemarks = tvArchitectRemarks;
    this.tvCancel = tvCancel;
    this.tvCheckResult = tvCheckResult;
    this.tvContact = tvContact;
    this.tvDetialAddress = tvDetialAddress;
    this.tvFinsh = tvFinsh;
    this.tvKefu = tvKefu;
    this.tvKhDesc = tvKhDesc;
    this.tvModifPrice = tvModifPrice;
    this.tvMoney = tvMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvRefusePay = tvRefusePay;
    this.tvSaleADesc = tvSaleADesc;
    this.tvSalfAResult = tvSalfAResult;
    this.tvSendmsg = tvSendmsg;
    this.tvSendphone = tvSendphone;
    this.tvServiceTime = tvServiceTime;
    this.tvSmMoney = tvSmMoney;
    this.tvSubmitPay = tvSubmitPay;
    this.tvSureGo = tvSureGo;
    this.tvSurePrice = tvSurePrice;
    this.tvSvCall = tvSvCall;
    this.tvSvMsg = tvSvMsg;
    this.tvSvName = tvSvName;
    this.tvSvcPrice = tvSvcPrice;
    this.tvSvsmPrice = tvSvsmPrice;
    this.tvTag = tvTag;
    this.tvTest1 = tvTest1;
    this.tvTest2 = tvTest2;
    this.tvTime = tvTime;
    this.tvUpSgPic = tvUpSgPic;
    this.tvUpSjPic = tvUpSjPic;
    this.tvWkDPrice = tvWkDPrice;
    this.tvWkDPriceStatus = tvWkDPriceStatus;
    this.tvWkDay = tvWkDay;
    this.tvWkDesc = tvWkDesc;
    this.tvWorksGtStatus = tvWorksGtStatus;
    this.tvWorksInfoTip = tvWorksInfoTip;
    this.tvWorksSgStatus = tvWorksSgStatus;
    this.tvWorksShStatus = tvWorksShStatus;
    this.tvYzDesc = tvYzDesc;
    this.tvYzTime = tvYzTime;
    this.tvZhouqi = tvZhouqi;
  }

  /**
   * Returns the LinearLayout given to the constructor. It narrows the View return type declared by
   * ViewBinding, so callers get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectServeOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and the
    // caller must place it in a window or container. With no parent, the inflater has no container
    // type from which to build layout params for the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectServeOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever attachToParent says, because
    // LayoutInflater.inflate returns the parent rather than the inflated view when it attaches.
    // bind needs the layout's own root. A non-null parent still lets the inflater build layout
    // params for the root that fit the parent's type.
    View root = inflater.inflate(R.layout.activity_architect_serve_order_details, parent, false);
    // Attachment is done by hand after inflation, so the value handed to bind stays the inflated
    // root. When attachToParent is true, parent must be non-null, because addView is then called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout resource lacks a required id, the NullPointerException from bind propagates
    // out of inflate. When attachToParent was true, the view has already been added to parent by
    // the time this happens.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one produced by inflate. Each lookup
   * succeeds only when a view with that id exists at or below rootView with a type compatible with
   * the local variable. findViewById is generic, so a type mismatch shows up as ClassCastException
   * at the assignment rather than as null.
   */
  @NonNull
  public static ActivityArchitectServeOrderDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after any break it names exactly the
    // view that was missing. That is why it is declared outside the labelled block, where the code
    // after the block can still read it.
    int id;
    // The labelled block gives every failure one exit: each null check breaks out, while a
    // complete run returns from inside. The code after the block therefore runs only when some
    // view is missing. The String named missingId below shares the label's name, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.head_name;
      // findViewById searches rootView itself and all its descendants and returns the first match.
      // If the layout reused head_name on two views, the first one in traversal order is bound.
      TextView headName = rootView.findViewById(id);
      // Checking stops at the first absent id, and later ids are never looked at. If both
      // head_name and tv_zhouqi were absent, for example, only head_name would be reported.
      if (headName == null) {
        break missingId;
      }

      // Every block repeats the same three steps: record the id, look it up, break on null. A new
      // block must set id before its lookup, or a failure would be reported under the previous
      // view's name.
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

      id = R.id.iv_sale_a_p1;
      RadiusImageView ivSaleAP1 = rootView.findViewById(id);
      if (ivSaleAP1 == null) {
        break missingId;
      }

      id = R.id.iv_sale_a_p2;
      RadiusImageView ivSaleAP2 = rootView.findViewById(id);
      if (ivSaleAP2 == null) {
        break missingId;
      }

      id = R.id.iv_sale_a_p3;
      RadiusImageView ivSaleAP3 = rootView.findViewById(id);
      if (ivSaleAP3 == null) {
        break missingId;
      }

      id = R.id.iv_sale_a_p4;
      RadiusImageView ivSaleAP4 = rootView.findViewById(id);
      if (ivSaleAP4 == null) {
        break missingId;
      }

      id = R.id.iv_sh_arrow;
      ImageView ivShArrow = rootView.findViewById(id);
      if (ivShArrow == null) {
        break missingId;
      }

      id = R.id.iv_sv_image;
      RadiusImageView ivSvImage = rootView.findViewById(id);
      if (ivSvImage == null) {
        break missingId;
      }

      id = R.id.iv_wk_d1;
      RadiusImageView ivWkD1 = rootView.findViewById(id);
      if (ivWkD1 == null) {
        break missingId;
      }

      id = R.id.iv_wk_d2;
      RadiusImageView ivWkD2 = rootView.findViewById(id);
      if (ivWkD2 == null) {
        break missingId;
      }

      id = R.id.iv_wk_d3;
      RadiusImageView ivWkD3 = rootView.findViewById(id);
      if (ivWkD3 == null) {
        break missingId;
      }

      id = R.id.iv_wk_d4;
      RadiusImageView ivWkD4 = rootView.findViewById(id);
      if (ivWkD4 == null) {
        break missingId;
      }

      id = R.id.iv_yz_appraise_p1;
      RadiusImageView ivYzAppraiseP1 = rootView.findViewById(id);
      if (ivYzAppraiseP1 == null) {
        break missingId;
      }

      id = R.id.iv_yz_appraise_p2;
      RadiusImageView ivYzAppraiseP2 = rootView.findViewById(id);
      if (ivYzAppraiseP2 == null) {
        break missingId;
      }

      id = R.id.iv_yz_appraise_p3;
      RadiusImageView ivYzAppraiseP3 = rootView.findViewById(id);
      if (ivYzAppraiseP3 == null) {
        break missingId;
      }

      id = R.id.iv_yz_appraise_p4;
      RadiusImageView ivYzAppraiseP4 = rootView.findViewById(id);
      if (ivYzAppraiseP4 == null) {
        break missingId;
      }

      // From here the lookups turn to container views. They only need to exist with a LinearLayout
      // type; their children are found by their own ids searched from rootView, not relative to
      // these containers.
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

      id = R.id.layout_result;
      LinearLayout layoutResult = rootView.findViewById(id);
      if (layoutResult == null) {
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

      id = R.id.ll_check_sure;
      LinearLayout llCheckSure = rootView.findViewById(id);
      if (llCheckSure == null) {
        break missingId;
      }

      id = R.id.ll_desgin_pic;
      LinearLayout llDesginPic = rootView.findViewById(id);
      if (llDesginPic == null) {
        break missingId;
      }

      id = R.id.ll_kh_desc;
      LinearLayout llKhDesc = rootView.findViewById(id);
      if (llKhDesc == null) {
        break missingId;
      }

      id = R.id.ll_sale_aft_info;
      LinearLayout llSaleAftInfo = rootView.findViewById(id);
      if (llSaleAftInfo == null) {
        break missingId;
      }

      id = R.id.ll_sale_result;
      LinearLayout llSaleResult = rootView.findViewById(id);
      if (llSaleResult == null) {
        break missingId;
      }

      id = R.id.ll_salf_a_pic;
      LinearLayout llSalfAPic = rootView.findViewById(id);
      if (llSalfAPic == null) {
        break missingId;
      }

      id = R.id.ll_sv_content;
      LinearLayout llSvContent = rootView.findViewById(id);
      if (llSvContent == null) {
        break missingId;
      }

      id = R.id.ll_wk_detial;
      LinearLayout llWkDetial = rootView.findViewById(id);
      if (llWkDetial == null) {
        break missingId;
      }

      id = R.id.ll_wk_detial_pic;
      LinearLayout llWkDetialPic = rootView.findViewById(id);
      if (llWkDetialPic == null) {
        break missingId;
      }

      id = R.id.ll_works_info;
      LinearLayout llWorksInfo = rootView.findViewById(id);
      if (llWorksInfo == null) {
        break missingId;
      }

      id = R.id.ll_works_info_gt_child;
      LinearLayout llWorksInfoGtChild = rootView.findViewById(id);
      if (llWorksInfoGtChild == null) {
        break missingId;
      }

      id = R.id.ll_works_info_gt_div;
      LinearLayout llWorksInfoGtDiv = rootView.findViewById(id);
      if (llWorksInfoGtDiv == null) {
        break missingId;
      }

      id = R.id.ll_works_info_sg_child;
      LinearLayout llWorksInfoSgChild = rootView.findViewById(id);
      if (llWorksInfoSgChild == null) {
        break missingId;
      }

      id = R.id.ll_works_info_sg_div;
      LinearLayout llWorksInfoSgDiv = rootView.findViewById(id);
      if (llWorksInfoSgDiv == null) {
        break missingId;
      }

      id = R.id.ll_works_info_sh_child;
      LinearLayout llWorksInfoShChild = rootView.findViewById(id);
      if (llWorksInfoShChild == null) {
        break missingId;
      }

      id = R.id.ll_works_info_sh_div;
      LinearLayout llWorksInfoShDiv = rootView.findViewById(id);
      if (llWorksInfoShDiv == null) {
        break missingId;
      }

      id = R.id.ll_yz_appraise;
      LinearLayout llYzAppraise = rootView.findViewById(id);
      if (llYzAppraise == null) {
        break missingId;
      }

      id = R.id.ll_yz_appraise_pic;
      LinearLayout llYzAppraisePic = rootView.findViewById(id);
      if (llYzAppraisePic == null) {
        break missingId;
      }

      // The local variable is the XUI RatingBar, so the view with id rating_yz_bar must be that
      // class or a subclass. An android.widget.RatingBar at this id would fail the cast on this
      // line.
      id = R.id.rating_yz_bar;
      RatingBar ratingYzBar = rootView.findViewById(id);
      if (ratingYzBar == null) {
        break missingId;
      }

      id = R.id.rating_yz_bar_tip;
      TextView ratingYzBarTip = rootView.findViewById(id);
      if (ratingYzBarTip == null) {
        break missingId;
      }

      id = R.id.sl_check_pic1;
      LinearLayout slCheckPic1 = rootView.findViewById(id);
      if (slCheckPic1 == null) {
        break missingId;
      }

      id = R.id.sl_check_pic2;
      LinearLayout slCheckPic2 = rootView.findViewById(id);
      if (slCheckPic2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check_result;
      TextView tvCheckResult = rootView.findViewById(id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_detial_address;
      TextView tvDetialAddress = rootView.findViewById(id);
      if (tvDetialAddress == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      TextView tvFinsh = rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_kh_desc;
      TextView tvKhDesc = rootView.findViewById(id);
      if (tvKhDesc == null) {
        break missingId;
      }

      id = R.id.tv_modif_price;
      TextView tvModifPrice = rootView.findViewById(id);
      if (tvModifPrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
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

      id = R.id.tv_refuse_pay;
      TextView tvRefusePay = rootView.findViewById(id);
      if (tvRefusePay == null) {
        break missingId;
      }

      id = R.id.tv_sale_a_desc;
      TextView tvSaleADesc = rootView.findViewById(id);
      if (tvSaleADesc == null) {
        break missingId;
      }

      id = R.id.tv_salf_a_result;
      TextView tvSalfAResult = rootView.findViewById(id);
      if (tvSalfAResult == null) {
        break missingId;
      }

      // Although its id starts with tv_, the view is read as an ImageView. A TextView at this id
      // would fail the cast on assignment, since TextView does not extend ImageView.
      id = R.id.tv_sendmsg;
      ImageView tvSendmsg = rootView.findViewById(id);
      if (tvSendmsg == null) {
        break missingId;
      }

      id = R.id.tv_sendphone;
      ImageView tvSendphone = rootView.findViewById(id);
      if (tvSendphone == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_sm_money;
      TextView tvSmMoney = rootView.findViewById(id);
      if (tvSmMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit_pay;
      TextView tvSubmitPay = rootView.findViewById(id);
      if (tvSubmitPay == null) {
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

      id = R.id.tv_sv_call;
      ImageView tvSvCall = rootView.findViewById(id);
      if (tvSvCall == null) {
        break missingId;
      }

      id = R.id.tv_sv_msg;
      ImageView tvSvMsg = rootView.findViewById(id);
      if (tvSvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sv_name;
      TextView tvSvName = rootView.findViewById(id);
      if (tvSvName == null) {
        break missingId;
      }

      id = R.id.tv_svc_price;
      TextView tvSvcPrice = rootView.findViewById(id);
      if (tvSvcPrice == null) {
        break missingId;
      }

      id = R.id.tv_svsm_price;
      TextView tvSvsmPrice = rootView.findViewById(id);
      if (tvSvsmPrice == null) {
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

      id = R.id.tv_up_sg_pic;
      TextView tvUpSgPic = rootView.findViewById(id);
      if (tvUpSgPic == null) {
        break missingId;
      }

      id = R.id.tv_up_sj_pic;
      TextView tvUpSjPic = rootView.findViewById(id);
      if (tvUpSjPic == null) {
        break missingId;
      }

      id = R.id.tv_wk_d_price;
      TextView tvWkDPrice = rootView.findViewById(id);
      if (tvWkDPrice == null) {
        break missingId;
      }

      id = R.id.tv_wk_d_price_status;
      TextView tvWkDPriceStatus = rootView.findViewById(id);
      if (tvWkDPriceStatus == null) {
        break missingId;
      }

      id = R.id.tv_wk_day;
      TextView tvWkDay = rootView.findViewById(id);
      if (tvWkDay == null) {
        break missingId;
      }

      id = R.id.tv_wk_desc;
      TextView tvWkDesc = rootView.findViewById(id);
      if (tvWkDesc == null) {
        break missingId;
      }

      id = R.id.tv_works_gt_status;
      TextView tvWorksGtStatus = rootView.findViewById(id);
      if (tvWorksGtStatus == null) {
        break missingId;
      }

      id = R.id.tv_works_info_tip;
      TextView tvWorksInfoTip = rootView.findViewById(id);
      if (tvWorksInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_works_sg_status;
      TextView tvWorksSgStatus = rootView.findViewById(id);
      if (tvWorksSgStatus == null) {
        break missingId;
      }

      id = R.id.tv_works_sh_status;
      TextView tvWorksShStatus = rootView.findViewById(id);
      if (tvWorksShStatus == null) {
        break missingId;
      }

      id = R.id.tv_yz_desc;
      TextView tvYzDesc = rootView.findViewById(id);
      if (tvYzDesc == null) {
        break missingId;
      }

      id = R.id.tv_yz_time;
      TextView tvYzTime = rootView.findViewById(id);
      if (tvYzTime == null) {
        break missingId;
      }

      // Last lookup. Adding a view to this binding means adding a field, a constructor parameter
      // and its assignment, a lookup block here with its own break, and a matching argument in the
      // call below, all kept in the same relative order.
      id = R.id.tv_zhouqi;
      TextView tvZhouqi = rootView.findViewById(id);
      if (tvZhouqi == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to LinearLayout only here,
      // after all the lookups, so a root of another type is detected at this point. The argument
      // list must follow the constructor's parameter order exactly.
      return new ActivityArchitectServeOrderDetailsBinding((LinearLayout) rootView, headName,
          ivArchitect1, ivArchitect2, ivArchitect3, ivArchitect4, ivArchitectDoor1, ivArchitectDoor2,
          ivArchitectDoor3, ivArchitectDoor4, ivBack, ivKh1, ivKh2, ivKh3, ivKh4, ivSaleAP1,
          ivSaleAP2, ivSaleAP3, ivSaleAP4, ivShArrow, ivSvImage, ivWkD1, ivWkD2, ivWkD3, ivWkD4,
          ivYzAppraiseP1, ivYzAppraiseP2, ivYzAppraiseP3, ivYzAppraiseP4, layoutArchitectConstruction,
          layoutArchitectDoor, layoutArchitectEffect, layoutDoor, layoutResult,
          llArchitectConstructionLayout, llArchitectDoorLayout, llArchitectEffectLayout,
          llArchitectLayout, llCheckSure, llDesginPic, llKhDesc, llSaleAftInfo, llSaleResult,
          llSalfAPic, llSvContent, llWkDetial, llWkDetialPic, llWorksInfo, llWorksInfoGtChild,
          llWorksInfoGtDiv, llWorksInfoSgChild, llWorksInfoSgDiv, llWorksInfoShChild,
          llWorksInfoShDiv, llYzAppraise, llYzAppraisePic, ratingYzBar, ratingYzBarTip,
          slCheckPic1, slCheckPic2, tvAddress, tvArchitectConstruction, tvArchitectDoorRemarks,
          tvArchitectEffect, tvArchitectName, tvArchitectPhone, tvArchitectRemarks, tvCancel,
          tvCheckResult, tvContact, tvDetialAddress, tvFinsh, tvKefu, tvKhDesc, tvModifPrice,
          tvMoney, tvOrderNum, tvOrderTime, tvPayTime, tvPayType, tvPrice, tvRefusePay,
          tvSaleADesc, tvSalfAResult, tvSendmsg, tvSendphone, tvServiceTime, tvSmMoney,
          tvSubmitPay, tvSureGo, tvSurePrice, tvSvCall, tvSvMsg, tvSvName, tvSvcPrice, tvSvsmPrice,
          tvTag, tvTest1, tvTest2, tvTime, tvUpSgPic, tvUpSjPic, tvWkDPrice, tvWkDPriceStatus,
          tvWkDay, tvWkDesc, tvWorksGtStatus, tvWorksInfoTip, tvWorksSgStatus, tvWorksShStatus,
          tvYzDesc, tvYzTime, tvZhouqi);
    }
    // Reached only through a break, so id is the missing view's id. getResourceName returns the
    // full package:type/entry form, which gives a message such as Missing required view with ID:
    // com.pelvonia.smart:id/tv_zhouqi.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so its @NonNull return contract holds. inflate
    // does not catch the exception and passes it on to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
