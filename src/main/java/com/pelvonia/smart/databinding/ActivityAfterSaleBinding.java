/*
 * Binds the views of R.layout.activity_after_sale into public final fields, using the same flow as
 * the other binding: inflate produces the root without attaching it, attaches it manually if
 * requested, and passes it to bind. bind resolves each required ID in sequence, reports the first
 * missing one by resource name through a NullPointerException, and otherwise builds the instance
 * with a LinearLayout root.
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

public final class ActivityAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit1;

  /**
   * Only bind calls this, after confirming all seven child references are non-null.
   */
  private ActivityAfterSaleBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull LinearLayout layout,
      @NonNull LinearLayout llContents, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.headName = headName;
    this.ivBack = ivBack;
    this.layout = layout;
    this.llContents = llContents;
    this.recyclerView = recyclerView;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the layout root instead of parent; attachment
    // follows by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the first missing view in
    // this order.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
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

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_contents;
      LinearLayout llContents = rootView.findViewById(id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new ActivityAfterSaleBinding((LinearLayout) rootView, etContent, headName, ivBack,
          layout, llContents, recyclerView, tvSubmit1);
    }
    // Resolves the failing ID to its package:type/entry name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
