/*
 * Connects the activity_cancellation_detial layout to a LinearLayout root plus ten required
 * children: one SuperButton, one ImageView, one LinearLayout and seven TextViews. The inflate
 * overloads produce the tree and delegate to bind. bind checks the IDs in the order btn_next,
 * head_name, iv_back, ll_content, then tv_1 through tv_6, and stops at the first absent one.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityCancellationDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnNext;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * tv1 to tv6 are six separate required views. A layout lacking any one of them makes bind throw,
   * so all six IDs must stay in the layout.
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

  private ActivityCancellationDetialBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnNext, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the resulting root stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed only for layout parameters. Attaching happens through addView, so
    // inflate returns the layout's own root, not the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.activity_cancellation_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationDetialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for ten nested ifs: each failed lookup breaks to the shared
    // error path below. Success never falls through the block, because it ends in a return.
    missingId: {
      id = R.id.btn_next;
      SuperButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      return new ActivityCancellationDetialBinding((LinearLayout) rootView, btnNext, headName,
          ivBack, llContent, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // Example: if tv_1 through tv_6 all lack a view, bind stops at tv_1, so only that ID appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
