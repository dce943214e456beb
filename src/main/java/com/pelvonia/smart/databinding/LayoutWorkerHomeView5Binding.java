/*
 * Holds typed references to the views of the layout_worker_home_view5 layout: a LinearLayout root
 * with an avatar image and a set of text views. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated root to bind, and both paths end in bind. bind
 * looks up every child by id and calls the private constructor only after all of them are found,
 * so an instance always has every field set. A missing child makes bind throw instead of returning
 * a partial object.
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

public final class LayoutWorkerHomeView5Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object as cardView, so the two fields point to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  /**
   * Typed as the xui RadiusImageView, so the iv_avatar view must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException rather than the missing-id
   * error.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDins;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  private LayoutWorkerHomeView5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull RadiusImageView ivAvatar, @NonNull TextView tvArea,
      @NonNull TextView tvCancel, @NonNull TextView tvCity, @NonNull TextView tvDins,
      @NonNull TextView tvGet, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.tvArea = tvArea;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvDins = tvDins;
    this.tvGet = tvGet;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkerHomeView5Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so the caller must attach the root and give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkerHomeView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching happens by hand below; attachToParent true with a null parent reaches
    // parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_worker_home_view5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkerHomeView5Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root itself serves as cardView; a root that is not a LinearLayout fails this cast with
      // a ClassCastException before any id is checked.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id; id is assigned first so the throw below can name the view that failed.
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_dins;
      TextView tvDins = rootView.findViewById(id);
      if (tvDins == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutWorkerHomeView5Binding((LinearLayout) rootView, cardView, ivAvatar, tvArea,
          tvCancel, tvCity, tvDins, tvGet, tvInfo, tvName, tvOrderNum, tvOrderStatus, tvPrice);
    }
    // id still holds the last id tried. For example, a layout that has iv_avatar and tv_area but
    // lacks tv_cancel reports a name of the form package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
