/*
 * Binds an after-sale product list item under a FrameLayout root: a SmoothCheckBox, an ImageView,
 * a RelativeLayout and four TextViews. inflate turns R.layout.item_aftermaket_list into a view
 * tree and passes it to bind. bind resolves the seven children by id and stops at the first one
 * that is missing. Each view is kept in a public final field, so code holding the binding reads
 * views through the fields instead of searching the tree again.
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
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ItemAftermaketListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The checkbox comes from the XUI library rather than the platform. A view of another type under
   * check_all would fail the SmoothCheckBox cast in bind with ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox checkAll;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final TextView tvColour;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; bind supplies the arguments only after each null check has passed.
   */
  private ItemAftermaketListBinding(@NonNull FrameLayout rootView,
      @NonNull SmoothCheckBox checkAll, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutOne, @NonNull TextView tvColour, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.ivImage = ivImage;
    this.layoutOne = layoutOne;
    this.tvColour = tvColour;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAftermaketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftermaketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout params apply to the FrameLayout root. A null parent
    // behaves like the one-argument overload.
    View root = inflater.inflate(R.layout.item_aftermaket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftermaketListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.check_all;
      // The checkbox is looked up first, so it is the one named whenever it is missing, whatever
      // else is absent.
      SmoothCheckBox checkAll = (SmoothCheckBox) rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_one;
      RelativeLayout layoutOne = (RelativeLayout) rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.tv_colour;
      TextView tvColour = (TextView) rootView.findViewById(id);
      if (tvColour == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // Last of the seven lookups, so reaching the constructor means all seven views were found.
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens after all lookups, so a wrong root type shows up
      // only when every child exists.
      return new ItemAftermaketListBinding((FrameLayout) rootView, checkAll, ivImage, layoutOne,
          tvColour, tvMoney, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
