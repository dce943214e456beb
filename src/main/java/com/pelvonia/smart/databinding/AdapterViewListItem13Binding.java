/*
 * Binds the adapter_view_list_item13 layout, whose required children are an avatar image, three
 * LinearLayout buttons and five text fields. inflate creates the tree with the supplied inflater
 * and delegates to bind. bind walks the nine ids in a fixed order, casts each result to its
 * declared type and hands them all to the private constructor. Instances are immutable after
 * construction, and the root LinearLayout appears both as getRoot and as cardView. Because every
 * field is checked before the constructor runs, a returned binding never holds a null view.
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

public final class AdapterViewListItem13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  /**
   * Comes from the XUI library, so the view inflated for iv_avatar must be a RadiusImageView or a
   * subclass of it, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout llBtnContact;

  @NonNull
  public final LinearLayout llBtnMsg;

  @NonNull
  public final LinearLayout llBtnOrder;

  @NonNull
  public final TextView tvAddressSave;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdapterViewListItem13Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull RadiusImageView ivAvatar,
      @NonNull LinearLayout llBtnContact, @NonNull LinearLayout llBtnMsg,
      @NonNull LinearLayout llBtnOrder, @NonNull TextView tvAddressSave, @NonNull TextView tvDesc,
      @NonNull TextView tvDetial, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.llBtnContact = llBtnContact;
    this.llBtnMsg = llBtnMsg;
    this.llBtnOrder = llBtnOrder;
    this.tvAddressSave = tvAddressSave;
    this.tvDesc = tvDesc;
    this.tvDetial = tvDetial;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewListItem13Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so it has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewListItem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the layout params of the parent
    // type. The manual addView that follows needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_view_list_item13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewListItem13Binding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root doubles as cardView, and its cast to LinearLayout fails before any lookup if the
      // layout root has another type.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      // findViewById searches the root and its descendants. If several share an id, the first
      // match it returns is the one that gets bound.
      RadiusImageView ivAvatar = (RadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_btn_contact;
      LinearLayout llBtnContact = (LinearLayout) rootView.findViewById(id);
      if (llBtnContact == null) {
        break missingId;
      }

      id = R.id.ll_btn_msg;
      LinearLayout llBtnMsg = (LinearLayout) rootView.findViewById(id);
      if (llBtnMsg == null) {
        break missingId;
      }

      id = R.id.ll_btn_order;
      LinearLayout llBtnOrder = (LinearLayout) rootView.findViewById(id);
      if (llBtnOrder == null) {
        break missingId;
      }

      id = R.id.tv_address_save;
      TextView tvAddressSave = (TextView) rootView.findViewById(id);
      if (tvAddressSave == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detial;
      TextView tvDetial = (TextView) rootView.findViewById(id);
      if (tvDetial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterViewListItem13Binding((LinearLayout) rootView, cardView, ivAvatar, llBtnContact,
          llBtnMsg, llBtnOrder, tvAddressSave, tvDesc, tvDetial, tvName, tvTime);
    }
    // id is the last value assigned before the break. For example, if tv_desc is absent, the
    // message names tv_desc even when tv_detial, tv_name or tv_time are also absent, because later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
