/*
 * Provides typed access to the nine views of the activity_architect_wallet layout, among them a
 * RecyclerView and a SmartRefreshLayout, beneath a LinearLayout root. The inflate overloads
 * inflate the tree and funnel into bind. bind locates the views by id one after another and passes
 * them to the private constructor. If any lookup returns null, bind throws instead of creating a
 * binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;

public final class ActivityArchitectWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only bind invokes this, once every lookup has succeeded, so no field is null.
   */
  private ActivityArchitectWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull ImageView ivImage1,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivImage1 = ivImage1;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root itself, the same view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityArchitectWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attachment, leaving the caller to put the returned root into a
    // container or content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is always the layout root; the parent, when non-null,
    // is used only to create fitting layout params.
    View root = inflater.inflate(R.layout.activity_architect_wallet, parent, false);
    // When this is true, parent has to be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error path below.
    int id;
    // Because id is declared ahead of this labelled block, the code after the block can read which
    // lookup failed.
    missingId: {
      // Views are checked in this sequence and the first null wins, so later missing views are not
      // mentioned; the generic findViewById result is cast to TextView here, so a differently
      // typed view under this id throws ClassCastException.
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

      id = R.id.iv_image1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Only reachable when all nine views exist; casting the root requires it to be a
      // LinearLayout.
      return new ActivityArchitectWalletBinding((LinearLayout) rootView, headName, ivBack, ivImage1,
          recyclerView, refreshLayout, tvBtn1, tvBtn2, tvTitle1, tvTitle2);
    }
    // The numeric id is mapped to its resource name for the error text, so a tree without
    // tv_title2 gives a message ending in id/tv_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
