/*
 * Gives typed access to the views of the custom_dialog_views2 layout: three ImageViews, two
 * LinearLayouts and four TextViews under a LinearLayout root. Both inflate overloads build the
 * tree from the layout resource and delegate to bind. bind looks up each child by ID and either
 * returns a fully populated instance or throws, so the public fields are never null once an
 * instance exists.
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

public final class CustomDialogViews2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHead;

  /**
   * Private, so instances come only from bind after every view was found. The fields are final, so
   * a binding keeps pointing at the same views for its whole life.
   */
  private CustomDialogViews2Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView ivClose, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llMoment, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvCancel, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.ivClose = ivClose;
    this.llFriend = llFriend;
    this.llMoment = llMoment;
    this.text1 = text1;
    this.text2 = text2;
    this.tvCancel = tvCancel;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // directly. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_views2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews2Binding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order: img_1, img_2, iv_close, ll_friend, ll_moment, text_1,
    // text_2, tv_cancel, tv_head. findViewById searches the root and its descendants, and its
    // result is cast to the variable's type. A view with the right ID but another class therefore
    // fails with ClassCastException here, not with the missing-view message.
    missingId: {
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

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = rootView.findViewById(id);
      if (llMoment == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      return new CustomDialogViews2Binding((LinearLayout) rootView, img1, img2, ivClose, llFriend,
          llMoment, text1, text2, tvCancel, tvHead);
    }
    // Reached only through a break. getResourceName turns the int ID held in id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
