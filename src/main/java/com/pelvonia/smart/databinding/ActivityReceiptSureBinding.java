/*
 * Binds the views of the activity_receipt_sure layout to typed final fields. Both inflate
 * overloads end in bind, which checks the seven required ids in order and either returns a new
 * binding or throws naming the first id it could not find.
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

public final class ActivityReceiptSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSurePrice;

  @NonNull
  public final TextView tvTPrice;

  /**
   * Only bind calls this, after each lookup returned non-null.
   */
  private ActivityReceiptSureBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSubmit, @NonNull TextView tvSurePrice, @NonNull TextView tvTPrice) {
    this.rootView = rootView;
    this.edit = edit;
    this.headName = headName;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
    this.tvSurePrice = tvSurePrice;
    this.tvTPrice = tvTPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. A given
    // parent still sets the root's LayoutParams type.
    View root = inflater.inflate(R.layout.activity_receipt_sure, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptSureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw, leaving id at the failing id. For example, a missing
    // recycler_view stops the checks before tv_submit, tv_sure_price and tv_t_price.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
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
      // If a view exists under this id but is not a RecyclerView, the assignment from
      // findViewById's generic result throws ClassCastException instead of taking the missing-id
      // path.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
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

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityReceiptSureBinding((LinearLayout) rootView, edit, headName, ivBack,
          recyclerView, tvSubmit, tvSurePrice, tvTPrice);
    }
    // For example, a missing tv_submit yields the message text followed by its full resource name
    // ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
