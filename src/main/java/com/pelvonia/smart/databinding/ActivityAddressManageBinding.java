/*
 * Binds the activity_address_manage layout: a RecyclerView inside a SmartRefreshLayout, plus a
 * TextView used as an action. inflate creates the tree and hands it to bind. bind resolves the
 * three ids in order and returns a binding only when all are present. getRoot returns the top
 * LinearLayout that a screen sets as its content.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable after construction; every field is final and is assigned once by the private
 * constructor.
 */
public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddressAdd;

  private ActivityAddressManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAddressAdd) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddressAdd = tvAddressAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater only borrows the parent's layout params. A true
    // attachToParent then adds the root explicitly, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. If recyclerView and refreshLayout resolve but
    // tv_address_add does not, id is R.id.tv_address_add at the throw, so the message names that
    // view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_add;
      TextView tvAddressAdd = rootView.findViewById(id);
      if (tvAddressAdd == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's outermost element to be a LinearLayout.
      return new ActivityAddressManageBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          tvAddressAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
