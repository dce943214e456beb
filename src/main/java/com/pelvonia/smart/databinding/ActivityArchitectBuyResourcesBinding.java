/*
 * Holds typed references to the views of the activity_architect_buy_resources layout, so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated tree to bind directly.
 * bind looks up each required view by ID in a fixed order and wraps the six in_1 to in_6 subtrees
 * in LayoutArchitectHomeView7Binding. It throws a NullPointerException naming the first ID it
 * cannot find. The resulting object cannot change, because every reference is final and set once
 * in the private constructor.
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

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads also
 * reach it through bind.
 */
public final class ActivityArchitectBuyResourcesBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to LinearLayout, so the root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headDesc1;

  @NonNull
  public final TextView headDesc2;

  /**
   * Each of in1 to in6 is a LayoutArchitectHomeView7Binding built from the view found under a
   * different in_N ID, so they hold separate view instances of the same shape.
   */
  @NonNull
  public final LayoutArchitectHomeView7Binding in1;

  @NonNull
  public final LayoutArchitectHomeView7Binding in2;

  @NonNull
  public final LayoutArchitectHomeView7Binding in3;

  @NonNull
  public final LayoutArchitectHomeView7Binding in4;

  @NonNull
  public final LayoutArchitectHomeView7Binding in5;

  @NonNull
  public final LayoutArchitectHomeView7Binding in6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFabulous;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llG1;

  @NonNull
  public final LinearLayout llG2;

  @NonNull
  public final LinearLayout llRecordsContents;

  @NonNull
  public final TextView tvAlllist;

  @NonNull
  public final TextView tvBuyRes;

  private ActivityArchitectBuyResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headDesc1, @NonNull TextView headDesc2,
      @NonNull LayoutArchitectHomeView7Binding in1, @NonNull LayoutArchitectHomeView7Binding in2,
      @NonNull LayoutArchitectHomeView7Binding in3, @NonNull LayoutArchitectHomeView7Binding in4,
      @NonNull LayoutArchitectHomeView7Binding in5, @NonNull LayoutArchitectHomeView7Binding in6,
      @NonNull ImageView ivBack, @NonNull LinearLayout llFabulous, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llG1, @NonNull LinearLayout llG2,
      @NonNull LinearLayout llRecordsContents, @NonNull TextView tvAlllist,
      @NonNull TextView tvBuyRes) {
    this.rootView = rootView;
    this.headDesc1 = headDesc1;
    this.headDesc2 = headDesc2;
    this.in1 = in1;
    this.in2 = in2;
    this.in3 = in3;
    this.in4 = in4;
    this.in5 = in5;
    this.in6 = in6;
    this.ivBack = ivBack;
    this.llFabulous = llFabulous;
    this.llFollow = llFollow;
    this.llG1 = llG1;
    this.llG2 = llG2;
    this.llRecordsContents = llRecordsContents;
    this.tvAlllist = tvAlllist;
    this.tvBuyRes = tvBuyRes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectBuyResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root is returned on its own with no
    // parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectBuyResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than the parent, and that root is what bind needs; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_architect_buy_resources, parent, false);
    // Attachment is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectBuyResourcesBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the block ends in a
    // return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.head_desc1;
      TextView headDesc1 = rootView.findViewById(id);
      if (headDesc1 == null) {
        break missingId;
      }

      id = R.id.head_desc2;
      TextView headDesc2 = rootView.findViewById(id);
      if (headDesc2 == null) {
        break missingId;
      }

      id = R.id.in_1;
      View in1 = rootView.findViewById(id);
      if (in1 == null) {
        break missingId;
      }
      // The nested binding is built right after its container is found, so anything thrown inside
      // it propagates before later IDs are checked.
      LayoutArchitectHomeView7Binding binding_in1 = LayoutArchitectHomeView7Binding.bind(in1);

      id = R.id.in_2;
      View in2 = rootView.findViewById(id);
      if (in2 == null) {
        break missingId;
      }
      LayoutArchitectHomeView7Binding binding_in2 = LayoutArchitectHomeView7Binding.bind(in2);

      id = R.id.in_3;
      View in3 = rootView.findViewById(id);
      if (in3 == null) {
        break missingId;
      }
      LayoutArchitectHomeView7Binding binding_in3 = LayoutArchitectHomeView7Binding.bind(in3);

      id = R.id.in_4;
      View in4 = rootView.findViewById(id);
      if (in4 == null) {
        break missingId;
      }
      LayoutArchitectHomeView7Binding binding_in4 = LayoutArchitectHomeView7Binding.bind(in4);

      id = R.id.in_5;
      View in5 = rootView.findViewById(id);
      if (in5 == null) {
        break missingId;
      }
      LayoutArchitectHomeView7Binding binding_in5 = LayoutArchitectHomeView7Binding.bind(in5);

      id = R.id.in_6;
      View in6 = rootView.findViewById(id);
      if (in6 == null) {
        break missingId;
      }
      LayoutArchitectHomeView7Binding binding_in6 = LayoutArchitectHomeView7Binding.bind(in6);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_fabulous;
      LinearLayout llFabulous = rootView.findViewById(id);
      if (llFabulous == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_g_1;
      LinearLayout llG1 = rootView.findViewById(id);
      if (llG1 == null) {
        break missingId;
      }

      id = R.id.ll_g_2;
      LinearLayout llG2 = rootView.findViewById(id);
      if (llG2 == null) {
        break missingId;
      }

      id = R.id.ll_records_contents;
      LinearLayout llRecordsContents = rootView.findViewById(id);
      if (llRecordsContents == null) {
        break missingId;
      }

      id = R.id.tv_alllist;
      TextView tvAlllist = rootView.findViewById(id);
      if (tvAlllist == null) {
        break missingId;
      }

      id = R.id.tv_buy_res;
      TextView tvBuyRes = rootView.findViewById(id);
      if (tvBuyRes == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityArchitectBuyResourcesBinding((LinearLayout) rootView, headDesc1, headDesc2,
          binding_in1, binding_in2, binding_in3, binding_in4, binding_in5, binding_in6, ivBack,
          llFabulous, llFollow, llG1, llG2, llRecordsContents, tvAlllist, tvBuyRes);
    }
    // Example: if ll_follow is absent, id still equals R.id.ll_follow, and the message ends with
    // that ID's full resource name in package:id/ll_follow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
