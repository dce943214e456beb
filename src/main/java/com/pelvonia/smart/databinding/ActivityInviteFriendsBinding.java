/*
 * Binds the activity_invite_friends layout: a rounded avatar, a back image, a QR image, three
 * LinearLayout rows and two TextViews. inflate creates the tree and passes its root to bind. bind
 * resolves all eight ids in order and builds the binding only when none is missing, otherwise it
 * throws with the missing view's resource name. getRoot returns the LinearLayout root.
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

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RadiusImageView from the xui library; the lookup assigns it to that type, so the view with
   * this id must be one.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * llFriend, llMoment and llQrCode are LinearLayouts looked up individually. Code that uses them
   * as tap targets reaches them through these fields.
   */
  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llMoment,
      @NonNull LinearLayout llQrCode, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.llFriend = llFriend;
    this.llMoment = llMoment;
    this.llQrCode = llQrCode;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation so the parent only shapes layout params. attachToParent
    // true then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Because id is reassigned before every lookup, a break reports the right view. If iv_avatar,
    // iv_back and iv_qrcode are present but ll_friend is absent, the message names ll_friend.
    int id;
    missingId: {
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

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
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

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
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

      // Requires the top element to be a LinearLayout for the cast to succeed.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, ivAvatar, ivBack, ivQrcode,
          llFriend, llMoment, llQrCode, tvDesc, tvName);
    }
    // Resolves the failing id to its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
