/*
 * Gathers the views of layout_list_stylist_card_item1, twelve named children under a LinearLayout
 * root, into one holder of typed fields. inflate builds the tree and calls bind, which searches
 * the subtree for each child by ID in alphabetical order and stops with a NullPointerException at
 * the first absent one. If all are found it returns a holder whose fields keep the views, with
 * getRoot giving the outer LinearLayout.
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

public final class LayoutListStylistCardItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headRzSave;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivTag;

  /**
   * A LinearLayout found by ID inside the tree, distinct from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvHouseTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private LayoutListStylistCardItem1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView headRzSave, @NonNull ImageView img, @NonNull ImageView ivEdit,
      @NonNull RadiusImageView ivImage, @NonNull ImageView ivTag, @NonNull LinearLayout llHead,
      @NonNull TextView tvHouseTip, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.headRzSave = headRzSave;
    this.img = img;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.ivTag = ivTag;
    this.llHead = llHead;
    this.tvHouseTip = tvHouseTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListStylistCardItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListStylistCardItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the inflated root itself; with attach true the
    // inflater would return the parent and every lookup would run against the wrong view.
    View root = inflater.inflate(R.layout.layout_list_stylist_card_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListStylistCardItem1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run from head_rz_save through tv_type. Since findViewById searches the whole
    // subtree, nesting depth does not matter, but the order decides which missing ID is reported:
    // with img and tv_tip3 both absent, only img is named.
    missingId: {
      id = R.id.head_rz_save;
      TextView headRzSave = rootView.findViewById(id);
      if (headRzSave == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_head;
      // The result is declared as a LinearLayout, so a view with this ID of another type fails
      // when assigned, not with the missing-view message.
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_house_tip;
      TextView tvHouseTip = rootView.findViewById(id);
      if (tvHouseTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All thirteen arguments are passed positionally, and seven of them are TextViews, so this
      // order must follow the constructor's parameter list exactly or fields would point at the
      // wrong views.
      return new LayoutListStylistCardItem1Binding((LinearLayout) rootView, headRzSave, img, ivEdit,
          ivImage, ivTag, llHead, tvHouseTip, tvTip1, tvTip2, tvTip3, tvTitle, tvType);
    }
    // id still holds the last searched ID, which is the first absent one, and getResourceName
    // turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
