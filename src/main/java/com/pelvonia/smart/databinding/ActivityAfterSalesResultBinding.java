/*
 * Collects typed, final references to the nine required views of the activity_after_sales_result
 * layout under a LinearLayout root. inflate builds the layout and delegates to bind; bind can also
 * be given an existing root directly. bind checks head_name, iv_back, ll_contents, recycler_view,
 * tv_order_num, tv_sales_type, tv_submit1, tv_submit2 and tv_time in that order. It throws a
 * NullPointerException naming the first one missing, and returns a binding only when all nine are
 * present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityAfterSalesResultBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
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
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSalesType;

  /**
   * tvSubmit1 and tvSubmit2 are separate views with separate ids, and both are required: bind
   * fails if either is absent.
   */
  @NonNull
  public final TextView tvSubmit1;

  @NonNull
  public final TextView tvSubmit2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, and called from bind only once all nine lookups have produced non-null views.
   */
  private ActivityAfterSalesResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull LinearLayout llContents,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOrderNum,
      @NonNull TextView tvSalesType, @NonNull TextView tvSubmit1, @NonNull TextView tvSubmit2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llContents = llContents;
    this.recyclerView = recyclerView;
    this.tvOrderNum = tvOrderNum;
    this.tvSalesType = tvSalesType;
    this.tvSubmit1 = tvSubmit1;
    this.tvSubmit2 = tvSubmit2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_after_sales_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every null lookup jumps past the return with id unchanged. For example, if only tv_time is
    // missing, the first eight lookups succeed and the throw reports R.id.tv_time.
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

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_sales_type;
      TextView tvSalesType = rootView.findViewById(id);
      if (tvSalesType == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      id = R.id.tv_submit2;
      TextView tvSubmit2 = rootView.findViewById(id);
      if (tvSubmit2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown after all
      // the lookups have succeeded.
      return new ActivityAfterSalesResultBinding((LinearLayout) rootView, headName, ivBack,
          llContents, recyclerView, tvOrderNum, tvSalesType, tvSubmit1, tvSubmit2, tvTime);
    }
    // The numeric id is mapped to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
