/*
 * Holds the views of the activity_merchant_check_in2 layout: the root LinearLayout plus five
 * required children, kept in final fields so callers need no repeated lookups. Both inflate
 * overloads build the view tree unattached, optionally add it to a parent, and then hand it to
 * bind. bind looks up each id in turn and reaches the private constructor only when every view is
 * found. A missing view ends binding with a NullPointerException naming that id, so no instance
 * holds a null field.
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

public final class ActivityMerchantCheckIn2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTPrice;

  private ActivityMerchantCheckIn2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull LinearLayout llContents,
      @NonNull TextView tvSubmit, @NonNull TextView tvTPrice) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llContents = llContents;
    this.tvSubmit = tvSubmit;
    this.tvTPrice = tvTPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCheckIn2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes have nothing to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCheckIn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params;
    // attaching happens on the next lines and only when asked.
    View root = inflater.inflate(R.layout.activity_merchant_check_in2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCheckIn2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this labeled block to the throw below, with id
    // still holding the missing view's id. Reaching the return means all five views were found.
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

      id = R.id.ll_contents;
      LinearLayout llContents = rootView.findViewById(id);
      if (llContents == null) {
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

      // The bound root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityMerchantCheckIn2Binding((LinearLayout) rootView, headName, ivBack,
          llContents, tvSubmit, tvTPrice);
    }
    // getResourceName turns the numeric id into its full name, e.g.
    // com.pelvonia.smart:id/tv_submit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
