/*
 * Holds the views of the activity_merchant_check_in3 layout: its root LinearLayout plus eight
 * required children of TextView, ImageView or LinearLayout type, kept in public final fields.
 * inflate builds the view tree unattached, optionally adds it to a parent, and then calls bind,
 * which is the only path to the private constructor. bind checks the eight ids in a fixed order
 * and fails on the first one absent. For example, a layout lacking both layout_2 and tv_submit1
 * reports only layout_2.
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

public final class ActivityMerchantCheckIn3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final TextView textCause;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvSubmit1;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null as
   * annotated.
   */
  private ActivityMerchantCheckIn3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout llContents,
      @NonNull TextView textCause, @NonNull TextView tvStatusTip, @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llContents = llContents;
    this.textCause = textCause;
    this.tvStatusTip = tvStatusTip;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCheckIn3Binding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must place getRoot() in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCheckIn3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added on the next
    // line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_check_in3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCheckIn3Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id left at
    // the view that was not found. findViewById searches rootView and its whole subtree, so nested
    // children are found too.
    missingId: {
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

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_contents;
      LinearLayout llContents = rootView.findViewById(id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.text_cause;
      TextView textCause = rootView.findViewById(id);
      if (textCause == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMerchantCheckIn3Binding((LinearLayout) rootView, headName, ivBack, layout1,
          layout2, llContents, textCause, tvStatusTip, tvSubmit1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. ending in id/tv_status_tip when that view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
