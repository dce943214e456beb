/*
 * Gives typed, final references to the views of the activity_after_sales1 layout, so callers use
 * fields instead of repeated lookups. There are two ways in: the inflate methods inflate the
 * layout and pass its root to bind, or a caller passes an already inflated root straight to bind.
 * bind looks up 23 required ids under that root in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it. A binding is built only when every
 * lookup succeeds, so no field of a returned instance is null.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityAfterSales1Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the XUI RadiusImageView, not ImageView, so the view with id iv_image must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final TextView tvBtnDel;

  @NonNull
  public final TextView tvBtnEval;

  @NonNull
  public final TextView tvBtnLook;

  @NonNull
  public final TextView tvBtnPay;

  @NonNull
  public final TextView tvBtnSurePay;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it calls this only after all 23 lookups have returned
   * non-null views.
   */
  private ActivityAfterSales1Binding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull RadiusImageView ivImage,
      @NonNull LinearLayout llContents, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddress, @NonNull TextView tvBtnAfSales, @NonNull TextView tvBtnAfUnsales,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnCheck, @NonNull TextView tvBtnClSales,
      @NonNull TextView tvBtnDel, @NonNull TextView tvBtnEval, @NonNull TextView tvBtnLook,
      @NonNull TextView tvBtnPay, @NonNull TextView tvBtnSurePay, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTip, @NonNull TextView tvSubmit, @NonNull TextView tvSummary,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llContents = llContents;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvBtnAfSales = tvBtnAfSales;
    this.tvBtnAfUnsales = tvBtnAfUnsales;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnCheck = tvBtnCheck;
    this.tvBtnClSales = tvBtnClSales;
    this.tvBtnDel = tvBtnDel;
    this.tvBtnEval = tvBtnEval;
    this.tvBtnLook = tvBtnLook;
    this.tvBtnPay = tvBtnPay;
    this.tvBtnSurePay = tvBtnSurePay;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTip = tvOrderTip;
    this.tvSubmit = tvSubmit;
    this.tvSummary = tvSummary;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that every field was looked up under, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params for the root, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityAfterSales1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSales1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, and the view is added by hand only
    // when requested. Passing parent still lets the inflater size the root for that parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_after_sales1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach; findViewById searches only the inflated subtree, so
    // attaching does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSales1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view,
    // which skips the return and falls through to the throw. For example, if iv_back is absent,
    // et_desc and head_name are found first, id is left at R.id.iv_back, and the message names
    // that resource.
    missingId: {
      id = R.id.et_desc;
      // The target type is inferred from the local variable. A view of a different class at this
      // id therefore throws ClassCastException here instead of taking the missing-view path.
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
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

      id = R.id.ll_contents;
      LinearLayout llContents = rootView.findViewById(id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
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

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityAfterSales1Binding((LinearLayout) rootView, etDesc, headName, ivBack,
          ivImage, llContents, recyclerView, tvAddress, tvBtnAfSales, tvBtnAfUnsales, tvBtnCancel,
          tvBtnCheck, tvBtnClSales, tvBtnDel, tvBtnEval, tvBtnLook, tvBtnPay, tvBtnSurePay,
          tvOrderNum, tvOrderTip, tvSubmit, tvSummary, tvTag, tvTitle);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the exception
    // message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
