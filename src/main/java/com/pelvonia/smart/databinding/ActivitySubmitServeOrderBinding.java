/*
 * Binds the root and sixteen child views of the activity_submit_serve_order layout to final
 * fields, including a RecyclerView, a RadiusImageView and an EditText. Construction always ends in
 * bind, whether it starts from one of the inflate overloads or from a caller holding an inflated
 * tree. bind checks each child by id in a fixed sequence and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. The root must be a LinearLayout because
 * bind casts it to one.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivitySubmitServeOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llItemContent;

  /**
   * The androidx RecyclerView. The binding only holds the reference; attaching an adapter and
   * layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  /**
   * Typed as EditText despite the tv prefix it shares with the TextView fields, so callers get an
   * editable field. The layout must declare an EditText or subclass under tv_desc1, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText tvDesc1;

  @NonNull
  public final TextView tvDetialAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept private so the only way to get an instance is through bind's full set of lookups.
   */
  private ActivitySubmitServeOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull RadiusImageView ivImage,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llItemContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddress, @NonNull TextView tvContact,
      @NonNull EditText tvDesc1, @NonNull TextView tvDetialAddress, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSubmit, @NonNull TextView tvTPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.desc = desc;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llAddress = llAddress;
    this.llItemContent = llItemContent;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDesc1 = tvDesc1;
    this.tvDetialAddress = tvDetialAddress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTPrice = tvTPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitServeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, which returns the layout's own root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitServeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here, so this binding class only fits
    // activity_submit_serve_order. attachToRoot false makes inflate return the inflated root
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_submit_serve_order, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent; with null, addView is called on a
      // null reference and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is assigned to a typed local. A view found under the right id but of
   * an incompatible class throws ClassCastException rather than breaking out of the block.
   */
  @NonNull
  public static ActivitySubmitServeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first check is desc, so a tree lacking every view reports desc, not whichever view
      // appears first in the layout.
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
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

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      // This layout uses the snake_case id recycler_view, so a view declared with a different id
      // spelling is not found here.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_desc1;
      EditText tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_detial_address;
      TextView tvDetialAddress = rootView.findViewById(id);
      if (tvDetialAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the fields. Swapping two of the same
      // type, such as tvPrice and tvTPrice, would still compile but bind the wrong views.
      return new ActivitySubmitServeOrderBinding((LinearLayout) rootView, desc, headName, ivBack,
          ivImage, llAddress, llItemContent, recyclerView, tvAddress, tvContact, tvDesc1,
          tvDetialAddress, tvName, tvPrice, tvSubmit, tvTPrice, tvTime);
    }
    // Reached only when a break leaves the block. id then holds the value assigned just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
