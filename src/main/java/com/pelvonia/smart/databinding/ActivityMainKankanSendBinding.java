/*
 * Gives typed access to the views of the activity_main_kankan_send layout: an EditText, a
 * FlowTagLayout, several ImageViews and AppCompatImageViews, a LinearLayout and five TextViews,
 * all under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves the twelve child views by id in a fixed order. It either returns a binding holding all
 * of them or throws naming the first id it could not find. The root is kept private and reached
 * through getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class ActivityMainKankanSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlowTagLayout flowlayoutMultiSelect;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivSelectPic1;

  @NonNull
  public final LinearLayout llDelete1;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS3;

  @NonNull
  public final TextView tvSend;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMainKankanSendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull FlowTagLayout flowlayoutMultiSelect,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivDelete1,
      @NonNull AppCompatImageView ivSelectPic1, @NonNull LinearLayout llDelete1,
      @NonNull ImageView playbtn, @NonNull TextView tvS1, @NonNull TextView tvS2,
      @NonNull TextView tvS3, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flowlayoutMultiSelect = flowlayoutMultiSelect;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivDelete1 = ivDelete1;
    this.ivSelectPic1 = ivSelectPic1;
    this.llDelete1 = llDelete1;
    this.playbtn = playbtn;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvS3 = tvS3;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainKankanSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainKankanSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when the caller asks to attach, because inflate would otherwise return
    // parent instead of the layout's own root, which bind needs; the addView below does the
    // attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_main_kankan_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainKankanSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first records its id, so a break leaves id naming exactly the view that was
    // null; checks run in declaration order, so with both tv_s2 and tv_send absent the message
    // names tv_s2.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flowlayout_multi_select;
      FlowTagLayout flowlayoutMultiSelect = rootView.findViewById(R.id.flowlayout_multi_select);
      if (flowlayoutMultiSelect == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(R.id.head_name);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete1;
      AppCompatImageView ivDelete1 = rootView.findViewById(R.id.iv_delete1);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_select_pic1;
      AppCompatImageView ivSelectPic1 = rootView.findViewById(R.id.iv_select_pic1);
      if (ivSelectPic1 == null) {
        break missingId;
      }

      id = R.id.ll_delete1;
      LinearLayout llDelete1 = rootView.findViewById(R.id.ll_delete1);
      if (llDelete1 == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = rootView.findViewById(R.id.playbtn);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.tv_s1;
      TextView tvS1 = rootView.findViewById(R.id.tv_s1);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tv_s2;
      TextView tvS2 = rootView.findViewById(R.id.tv_s2);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tv_s3;
      TextView tvS3 = rootView.findViewById(R.id.tv_s3);
      if (tvS3 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different kind of view that still
      // contains all twelve ids makes bind throw ClassCastException here instead of the
      // missing-view error.
      return new ActivityMainKankanSendBinding((LinearLayout) rootView, etContent,
          flowlayoutMultiSelect, headName, ivBack, ivDelete1, ivSelectPic1, llDelete1, playbtn,
          tvS1, tvS2, tvS3, tvSend);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
