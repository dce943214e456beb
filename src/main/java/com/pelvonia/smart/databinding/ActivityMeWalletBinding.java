/*
 * Binds fourteen child views of the activity_me_wallet layout and its root, which unlike the other
 * bindings here is a FrameLayout. The inflate methods produce the view tree and pass it to bind.
 * bind checks the IDs one by one, starting at head_binding and ending at tv_view3. The first ID
 * that resolves to null ends the checks with a NullPointerException naming it. When every ID
 * resolves, the private constructor stores all fifteen views in final fields. getRoot returns the
 * root typed as FrameLayout.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;

public final class ActivityMeWalletBinding implements ViewBinding {
  /**
   * FrameLayout here, so bind's root cast and getRoot's return type both depend on the layout's
   * top element being a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headBinding;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage1;

  /**
   * RelativeLayout, not a TextView, so the layout element under layout_dialog must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  /**
   * Arguments follow bind's lookup order, with the root first. Adding or moving a view means
   * changing both this list and the call in bind.
   */
  private ActivityMeWalletBinding(@NonNull FrameLayout rootView, @NonNull TextView headBinding,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull ImageView ivImage1,
      @NonNull RelativeLayout layoutDialog, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvMoney, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvView2, @NonNull TextView tvView3) {
    this.rootView = rootView;
    this.headBinding = headBinding;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivImage1 = ivImage1;
    this.layoutDialog = layoutDialog;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as this layout's own root for bind. When attachToParent is true, the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_me_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWalletBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it names the first view that was not
    // found, and the views after it are skipped.
    missingId: {
      id = R.id.head_binding;
      TextView headBinding = (TextView) rootView.findViewById(id);
      if (headBinding == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = (TextView) rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = (ImageView) rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      RelativeLayout layoutDialog = (RelativeLayout) rootView.findViewById(id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Field names do not always match the IDs exactly: tv_btn_1 maps to tvBtn1 and tv_btn_2 to
      // tvBtn2.
      id = R.id.tv_btn_1;
      TextView tvBtn1 = (TextView) rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = (TextView) rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_view2;
      TextView tvView2 = (TextView) rootView.findViewById(id);
      if (tvView2 == null) {
        break missingId;
      }

      id = R.id.tv_view3;
      TextView tvView3 = (TextView) rootView.findViewById(id);
      if (tvView3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found views. A root of any class other than
      // FrameLayout fails this cast with ClassCastException.
      return new ActivityMeWalletBinding((FrameLayout) rootView, headBinding, headName, ivBack,
          ivImage1, layoutDialog, recyclerView, refreshLayout, tvBtn1, tvBtn2, tvMoney, tvTitle,
          tvTitle2, tvView2, tvView3);
    }
    // Example: if tv_money is absent, id holds R.id.tv_money, and the message gives its resource
    // name. The lookups for tv_title through tv_view3 never run.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
