/*
 * Captures the root FrameLayout and twenty-four child views of the activity_system_source layout
 * as final fields. Callers get an instance through either inflate overload, which inflates that
 * layout and passes the root to bind, or by calling bind directly on an existing tree. bind
 * resolves every id in a fixed sequence, building the binding only when all are present. Otherwise
 * it throws a NullPointerException whose message names the first id that was not found. The
 * children include third-party widgets such as a SwipeRecyclerView and a SmartRefreshLayout.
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
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySystemSourceBinding implements ViewBinding {
  /**
   * Unlike the other screens' bindings, the root here is a FrameLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * A RelativeLayout found under the id layout. The field keeps the id's name as it stands.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final LinearLayout llBtnContact;

  @NonNull
  public final LinearLayout llBtnMsg;

  /**
   * A SwipeRecyclerView from the yanzhenjie library. The layout must declare this class, or a
   * subclass, under recyclerView for the cast in bind to succeed.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang library. The binding only holds the reference; refresh
   * and load callbacks are wired by whoever uses it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tv1 to tv9 map in sequence to ids tv_1 to tv_9. The underscore in each id is dropped in the
   * field name, as img_1 becomes img1.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAddressSave;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Twenty-five parameters, the root plus every child, in the same order as the field
   * declarations. bind calls this only after all lookups have succeeded.
   */
  private ActivitySystemSourceBinding(@NonNull FrameLayout rootView, @NonNull TextView headName,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layoutDialog, @NonNull LinearLayout llBtnContact,
      @NonNull LinearLayout llBtnMsg, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAddressSave, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.headName = headName;
    this.img1 = img1;
    this.img2 = img2;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.layout = layout;
    this.layoutDialog = layoutDialog;
    this.llBtnContact = llBtnContact;
    this.llBtnMsg = llBtnMsg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAddressSave = tvAddressSave;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_system_source, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation. Requires a non-null parent whenever attachToParent is
      // true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches the whole subtree under rootView, so views can be nested at any depth,
   * for example inside the refresh layout or the dialog container.
   */
  @NonNull
  public static ActivitySystemSourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order written. For example, if both tv_3 and tv_phone are absent, tv_3
      // is checked first, so the exception names it and tv_phone is never looked up.
      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      id = R.id.layout_dialog;
      LinearLayout layoutDialog = rootView.findViewById(id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.ll_btn_contact;
      LinearLayout llBtnContact = rootView.findViewById(id);
      if (llBtnContact == null) {
        break missingId;
      }

      id = R.id.ll_btn_msg;
      LinearLayout llBtnMsg = rootView.findViewById(id);
      if (llBtnMsg == null) {
        break missingId;
      }

      // These two ids use camelCase, recyclerView and refreshLayout, unlike the snake_case ids
      // around them. The lookup must match the layout's spelling exactly.
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_address_save;
      TextView tvAddressSave = rootView.findViewById(id);
      if (tvAddressSave == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is any other class,
      // even after all twenty-four children were found.
      return new ActivitySystemSourceBinding((FrameLayout) rootView, headName, img1, img2, ivAvatar,
          ivBack, layout, layoutDialog, llBtnContact, llBtnMsg, recyclerView, refreshLayout, tv1,
          tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAddressSave, tvDesc, tvName, tvPhone);
    }
    // Only reached through a break. getResourceName expands id into its full resource name, which
    // the next line puts into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
