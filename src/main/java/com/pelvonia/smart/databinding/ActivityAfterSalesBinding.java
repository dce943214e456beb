/*
 * Holds final references to the seven required views of the activity_after_sales layout under a
 * LinearLayout root. The inflate methods inflate the layout and hand the root to bind, and callers
 * can also call bind directly on a root they already have. bind checks the ids in a fixed order
 * and throws a NullPointerException naming the first one that is missing. It builds the binding
 * only when all are present, so the fields are never null.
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

public final class ActivityAfterSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSalesType;

  @NonNull
  public final EditText tvSalesUse;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind calls it only after every lookup has succeeded, which keeps all fields non-null.
   */
  private ActivityAfterSalesBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContents,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSalesType,
      @NonNull EditText tvSalesUse, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llContents = llContents;
    this.recyclerView = recyclerView;
    this.tvSalesType = tvSalesType;
    this.tvSalesUse = tvSalesUse;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflating, never by the inflater, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Leaving the block with break keeps id at the failed lookup. For example, a missing
    // tv_sales_type leaves id at R.id.tv_sales_type, and the message below names it.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sales_type;
      TextView tvSalesType = rootView.findViewById(id);
      if (tvSalesType == null) {
        break missingId;
      }

      id = R.id.tv_sales_use;
      // Looked up as an EditText, so the view at tv_sales_use must be an EditText or a subclass,
      // or the inferred cast throws ClassCastException.
      EditText tvSalesUse = rootView.findViewById(id);
      if (tvSalesUse == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is any other
      // type.
      return new ActivityAfterSalesBinding((LinearLayout) rootView, headName, ivBack, llContents,
          recyclerView, tvSalesType, tvSalesUse, tvSubmit);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
