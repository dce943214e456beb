/*
 * Gives typed access to the views of the fragment_main_house_commom2 layout: a LinearLayout, a
 * RecyclerView inside a SmartRefreshLayout, and three TextViews. inflate builds the tree and
 * passes its root to bind. bind looks up six ids in order and throws at the first one missing;
 * otherwise it constructs a binding whose fields never change. getRoot returns the LinearLayout
 * root for display.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;

public final class FragmentMainHouseCommom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmit1;

  @NonNull
  public final TextView tvTPrice;

  private FragmentMainHouseCommom2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llControl, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSubmit,
      @NonNull TextView tvSubmit1, @NonNull TextView tvTPrice) {
    this.rootView = rootView;
    this.llControl = llControl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSubmit = tvSubmit;
    this.tvSubmit1 = tvSubmit1;
    this.tvTPrice = tvTPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHouseCommom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHouseCommom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the inflated view itself
    // while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_main_house_commom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHouseCommom2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can report which view
    // was absent.
    int id;
    missingId: {
      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only presence is checked; if the view under this id were not a SmartRefreshLayout, the
      // assignment from the generic findViewById would throw ClassCastException.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      id = R.id.tv_t_price;
      TextView tvTPrice = rootView.findViewById(id);
      if (tvTPrice == null) {
        break missingId;
      }

      // Reaching this return means all six lookups were non-null; the cast also requires the
      // layout's top view to be a LinearLayout.
      return new FragmentMainHouseCommom2Binding((LinearLayout) rootView, llControl, recyclerView,
          refreshLayout, tvSubmit, tvSubmit1, tvTPrice);
    }
    // Example: a layout without tv_submit1 stops after four successful lookups with id set to
    // R.id.tv_submit1, and the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
