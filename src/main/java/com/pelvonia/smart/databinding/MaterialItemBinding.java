/*
 * Holds typed references to the views of the material_item layout: a FrameLayout root holding
 * image views, four RelativeLayout groups, a set of text views and one plain view. inflate creates
 * the tree and hands it to bind. bind looks up each child by id in a fixed order and builds the
 * object only when every lookup succeeds. On the first failed lookup it throws with that view's
 * resource name, so an instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class MaterialItemBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout; bind passes the same object as cardView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Uses the xui RadiusImageView type, so the iv_image view must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RadiusImageView ivImage;

  /**
   * Looked up by the id layout and required to be a RelativeLayout; layout1, layout2 and
   * layoutDelFlag follow the same rule with their own ids.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layoutDelFlag;

  /**
   * tv1, tv2 and tv3 map to the ids tv_1, tv_2 and tv_3, and tvDelFlag1 and tvDelFlag2 map to
   * tv_del_flag_1 and tv_del_flag_2.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDelFlag1;

  @NonNull
  public final TextView tvDelFlag2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Typed as plain View, so any view class with the id view is accepted and its assignment in bind
   * cannot fail; only its absence can.
   */
  @NonNull
  public final View view;

  /**
   * Several parameters of one type sit next to each other, so a swap in the call from bind
   * compiles without notice; keep the order matching the field list.
   */
  private MaterialItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgDelete, @NonNull RadiusImageView ivImage,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layoutDelFlag, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvDelFlag1,
      @NonNull TextView tvDelFlag2, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvNum, @NonNull TextView tvSpecification,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.ivImage = ivImage;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutDelFlag = layoutDelFlag;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDelFlag1 = tvDelFlag1;
    this.tvDelFlag2 = tvDelFlag2;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNum = tvNum;
    this.tvSpecification = tvSpecification;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching is done separately below;
    // attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root is taken as cardView with no lookup; if the layout's root is not a FrameLayout,
      // this cast throws a ClassCastException.
      FrameLayout cardView = (FrameLayout) rootView;

      id = R.id.img_add;
      // The result type is inferred from the declared local, so a view with id img_add that is not
      // an ImageView throws a ClassCastException here instead of taking the missing-id path.
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_del_flag;
      RelativeLayout layoutDelFlag = rootView.findViewById(id);
      if (layoutDelFlag == null) {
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

      id = R.id.tv_del_flag_1;
      TextView tvDelFlag1 = rootView.findViewById(id);
      if (tvDelFlag1 == null) {
        break missingId;
      }

      id = R.id.tv_del_flag_2;
      TextView tvDelFlag2 = rootView.findViewById(id);
      if (tvDelFlag2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only once every lookup above has returned non-null.
      return new MaterialItemBinding((FrameLayout) rootView, cardView, imgAdd, imgDelete, ivImage,
          layout, layout1, layout2, layoutDelFlag, tv1, tv2, tv3, tvDelFlag1, tvDelFlag2, tvMoney,
          tvName, tvName1, tvNum, tvSpecification, view);
    }
    // id holds the last id assigned before the break. For example, when the earlier views exist
    // and tv_money does not, getResourceName gives a name of the form package:id/tv_money for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
