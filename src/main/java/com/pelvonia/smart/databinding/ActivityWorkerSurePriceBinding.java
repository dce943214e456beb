/*
 * Holds typed references to the views of the activity_worker_sure_price layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * each required child by ID and builds the instance through the private constructor. getRoot
 * returns the root for placing on screen.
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

public final class ActivityWorkerSurePriceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type gives callers a
   * LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPeriod;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSurePrice;

  @NonNull
  public final TextView tvTPrice;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityWorkerSurePriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPeriod, @NonNull EditText etPrice, @NonNull EditText etRemark,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSurePrice, @NonNull TextView tvTPrice) {
    this.rootView = rootView;
    this.etPeriod = etPeriod;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.headName = headName;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvSurePrice = tvSurePrice;
    this.tvTPrice = tvTPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerSurePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerSurePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply LayoutParams while keeping the returned View as the
    // layout root rather than the parent. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_worker_sure_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerSurePriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view, and later lookups are skipped.
    missingId: {
      id = R.id.et_period;
      EditText etPeriod = rootView.findViewById(id);
      if (etPeriod == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sure_price;
      TextView tvSurePrice = rootView.findViewById(id);
      if (tvSurePrice == null) {
        break missingId;
      }

      id = R.id.tv_t_price;
      TextView tvTPrice = rootView.findViewById(id);
      if (tvTPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWorkerSurePriceBinding((LinearLayout) rootView, etPeriod, etPrice,
          etRemark, headName, ivBack, recyclerView, tvSurePrice, tvTPrice);
    }
    // Example: if et_period is found but et_price is not, id is R.id.et_price, and the message
    // ends with its package-qualified name, such as com.pelvonia.smart:id/et_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
