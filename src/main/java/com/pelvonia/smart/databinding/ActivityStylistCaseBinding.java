/*
 * Holds final references to the root and thirteen child views of the activity_stylist_case layout,
 * so callers can reach them without repeated lookups. Each inflate overload builds the view tree
 * and passes it to bind, and callers can also call bind on a tree that is already inflated. bind
 * looks up every child by id in a fixed order and calls the private constructor only when all
 * thirteen are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find. Each reference is set once, so the binding reflects the tree as it was at bind time.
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

public final class ActivityStylistCaseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose override narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  /**
   * A RadiusImageView from the XUI library, not a plain ImageView; the lookup in bind is cast to
   * this type, so the layout must declare that widget class under iv_avatar or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvContactTa;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvTag1C;

  @NonNull
  public final TextView tvTag1T;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityStylistCaseBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivMain,
      @NonNull ImageView ivTag, @NonNull LinearLayout llPic, @NonNull TextView name,
      @NonNull TextView tvContactTa, @NonNull TextView tvDesc, @NonNull TextView tvDesc1,
      @NonNull TextView tvTag1C, @NonNull TextView tvTag1T, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMain = ivMain;
    this.ivTag = ivTag;
    this.llPic = llPic;
    this.name = name;
    this.tvContactTa = tvContactTa;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvTag1C = tvTag1C;
    this.tvTag1T = tvTag1T;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStylistCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStylistCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build LayoutParams suited to it. attachToRoot stays
    // false so inflate returns the inflated root rather than parent, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.activity_stylist_case, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation. With attachToParent true, parent must be
      // non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id. If an id occurs more than once, the match
   * findViewById returns is the one kept.
   */
  @NonNull
  public static ActivityStylistCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed. For example, with head_name present and iv_avatar absent, the message names
      // iv_avatar.
      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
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

      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_contact_ta;
      TextView tvContactTa = rootView.findViewById(id);
      if (tvContactTa == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_tag1_c;
      TextView tvTag1C = rootView.findViewById(id);
      if (tvTag1C == null) {
        break missingId;
      }

      id = R.id.tv_tag1_t;
      TextView tvTag1T = rootView.findViewById(id);
      if (tvTag1T == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new ActivityStylistCaseBinding((LinearLayout) rootView, headName, ivAvatar, ivBack,
          ivMain, ivTag, llPic, name, tvContactTa, tvDesc, tvDesc1, tvTag1C, tvTag1T, tvType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
