/*
 * Binds the worker case details layout to typed references for its four text inputs, header views,
 * two linear containers, list and submit text. inflate builds the tree from
 * R.layout.activity_worker_case_details and passes it to bind, which looks up all ten ids in a
 * fixed order before calling the private constructor. Because the constructor is reached only
 * after every lookup succeeds, each public field is non-null on any returned instance. The first
 * id that cannot be found is reported by resource name through a NullPointerException, and a root
 * that is not a LinearLayout fails the cast in bind.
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

public final class ActivityWorkerCaseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAcreage;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit1;

  /**
   * Private, so instances come only from bind, which supplies each view already checked against
   * null.
   */
  private ActivityWorkerCaseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAcreage, @NonNull EditText etDesc, @NonNull EditText etDetail,
      @NonNull EditText etPrice, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCase, @NonNull LinearLayout llHead, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.etAcreage = etAcreage;
    this.etDesc = etDesc;
    this.etDetail = etDetail;
    this.etPrice = etPrice;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llCase = llCase;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back unattached and
    // without layout parameters generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, while the inflater is always told not to
    // attach; passing true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_worker_case_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerCaseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with et_acreage through ll_head present and recycler_view absent, id is
    // R.id.recycler_view when the block ends, so tv_submit1 is never looked up.
    missingId: {
      id = R.id.et_acreage;
      EditText etAcreage = rootView.findViewById(id);
      if (etAcreage == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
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

      id = R.id.ll_case;
      LinearLayout llCase = rootView.findViewById(id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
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

      return new ActivityWorkerCaseDetailsBinding((LinearLayout) rootView, etAcreage, etDesc,
          etDetail, etPrice, headName, ivBack, llCase, llHead, recyclerView, tvSubmit1);
    }
    // getResourceName gives the full resource name of the missing id, so the message identifies
    // which layout element is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
