/*
 * Gives typed access to the root and twelve child views of the activity_submit_order layout.
 * Either inflate overload creates the tree from that layout, and bind then resolves each child by
 * id. bind builds the binding only if every lookup succeeds; the first absent id stops the search
 * and is reported in a NullPointerException. Once the views are captured in final fields, later
 * changes to the tree, such as removing a child, are not reflected in the binding.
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

public final class ActivitySubmitOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the LinearLayout that bind requires the layout's root
   * to be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDetialAddress;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTPrice;

  @NonNull
  public final TextView tvTip;

  private ActivitySubmitOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAddress, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPost, @NonNull TextView tvAddress, @NonNull TextView tvContact,
      @NonNull TextView tvDetialAddress, @NonNull TextView tvPost, @NonNull TextView tvSubmit,
      @NonNull TextView tvTPrice, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llContent = llContent;
    this.llPost = llPost;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDetialAddress = tvDetialAddress;
    this.tvPost = tvPost;
    this.tvSubmit = tvSubmit;
    this.tvTPrice = tvTPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, such as one passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root even when parent is given; passing
    // true would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      // Adding the root after inflation keeps one code path for both cases. A true flag with a
      // null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout containing all twelve ids, not
   * only trees built by inflate.
   */
  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this fixed order, so when several views are absent only the first
      // checked is reported. For example, if both ll_post and tv_tip are absent, the message names
      // ll_post.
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

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = rootView.findViewById(id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      // The id is tv_detial_address, spelled as in the layout resource; lookups must use the same
      // spelling as the layout.
      id = R.id.tv_detial_address;
      TextView tvDetialAddress = rootView.findViewById(id);
      if (tvDetialAddress == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_t_price;
      TextView tvTPrice = rootView.findViewById(id);
      if (tvTPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is a
      // different view class.
      return new ActivitySubmitOrderBinding((LinearLayout) rootView, headName, ivBack, llAddress,
          llContent, llPost, tvAddress, tvContact, tvDetialAddress, tvPost, tvSubmit, tvTPrice,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, for example
    // one ending in id/tv_submit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
