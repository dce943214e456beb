/*
 * View binding for activity_acceptance_single_refuse, whose root is a LinearLayout. bind checks in
 * turn for the detail edit text, the recycler view and the no text, and builds the binding only
 * when all three are found. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then binds it.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityAcceptanceSingleRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNo;

  private ActivityAcceptanceSingleRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetail, @NonNull RecyclerView recyclerView, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.recyclerView = recyclerView;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptanceSingleRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptanceSingleRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params suited to it even though it is not
    // attached here.
    View root = inflater.inflate(R.layout.activity_acceptance_single_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptanceSingleRefuseBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; on the first null, id is left at that view's id and control skips
    // past the return.
    missingId: {
      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast fails.
      return new ActivityAcceptanceSingleRefuseBinding((LinearLayout) rootView, etDetail,
          recyclerView, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported with their resource name, e.g. an absent tv_no gives a message
    // ending in id/tv_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
