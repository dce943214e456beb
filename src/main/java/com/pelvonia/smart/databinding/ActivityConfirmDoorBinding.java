/*
 * Binds the tree inflated from R.layout.activity_confirm_door: the inflate overloads inflate that
 * layout and pass its root to bind, which finds an EditText, two TextViews, an ImageView and a
 * RecyclerView by id and then calls the private constructor. Instances exist only when every
 * lookup succeeded, and getRoot returns the root cast to LinearLayout.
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

/**
 * A view binding class for the layout resource {@code activity_confirm_door.xml}.
 */
public final class ActivityConfirmDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  private ActivityConfirmDoorBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetail,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.headName = headName;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the root, not parent, is returned; it is added to parent
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmDoorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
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
      // The view at recycler_view must be an androidx RecyclerView or a subclass for the cast on
      // assignment to succeed.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups; a root of another class throws
      // ClassCastException here.
      return new ActivityConfirmDoorBinding((LinearLayout) rootView, etDetail, headName, ivBack,
          recyclerView, tv);
    }
    // Only reached through a break; the resource name, for example one ending in id/et_detail when
    // the EditText is absent, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
