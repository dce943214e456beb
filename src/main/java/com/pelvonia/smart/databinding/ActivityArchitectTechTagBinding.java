/*
 * Holds typed references to the nine views of the activity_architect_tech_tag layout, among them a
 * FlowTagLayout, under a LinearLayout root. The inflate overloads create the tree and delegate to
 * bind. bind resolves each id in turn and builds the binding through the private constructor only
 * when none is missing; otherwise it throws before any binding is made.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class ActivityArchitectTechTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout flowlayoutDisplay;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit1;

  /**
   * Only bind calls this, after checking each view, so none of the fields is ever null.
   */
  private ActivityArchitectTechTagBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout flowlayoutDisplay, @NonNull TextView headName,
      @NonNull ImageView ivBack, @NonNull LinearLayout layout, @NonNull LinearLayout layoutSave,
      @NonNull LinearLayout llHead, @NonNull TextView tvDel, @NonNull TextView tvSave,
      @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.flowlayoutDisplay = flowlayoutDisplay;
    this.headName = headName;
    this.ivBack = ivBack;
    this.layout = layout;
    this.layoutSave = layoutSave;
    this.llHead = llHead;
    this.tvDel = tvDel;
    this.tvSave = tvSave;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectTechTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and without parent-derived
    // layout params for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectTechTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_architect_tech_tag, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectTechTagBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error path below.
    int id;
    // The id variable lives outside this block so that the error path below can name the view
    // whose lookup broke out.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is named.
      // The generic findViewById result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException.
      id = R.id.flowlayout_display;
      FlowTagLayout flowlayoutDisplay = rootView.findViewById(id);
      if (flowlayoutDisplay == null) {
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

      id = R.id.layout_save;
      LinearLayout layoutSave = rootView.findViewById(id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout fails with
      // ClassCastException only after every view was found.
      return new ActivityArchitectTechTagBinding((LinearLayout) rootView, flowlayoutDisplay,
          headName, ivBack, layout, layoutSave, llHead, tvDel, tvSave, tvSubmit1);
    }
    // getResourceName gives the full resource name; a tree missing tv_del, say, yields one ending
    // in id/tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
