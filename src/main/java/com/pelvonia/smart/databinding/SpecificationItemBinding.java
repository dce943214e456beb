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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

/**
 * A view binding class for the XML layout file R.layout.specification_item.
 *
 * It provides type-safe references to the Views in the layout.
 */
public final class SpecificationItemBinding implements ViewBinding {
  /**
   * The view hierarchy represented by this view binding, based on the XML file
   * for the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout flowlayoutMultiSelect;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvType;

  private SpecificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout flowlayoutMultiSelect, @NonNull LinearLayout llContents,
      @NonNull LinearLayout llType, @NonNull RecyclerView recyclerView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flowlayoutMultiSelect = flowlayoutMultiSelect;
    this.llContents = llContents;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   */
  @NonNull
  public static SpecificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from R.layout.specification_item.
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   * @param root A view to be used as the parent of the returned hierarchy to
   *     apply LayoutParams of the root XML file if attachToRoot is true.
   * @param attachToRoot Whether to attach the inflated hierarchy to the provided parent.
   */
  @NonNull
  public static SpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.specification_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated view hierarchy of this layout.
   *
   * @param rootView The root view of the view hierarchy to bind.
   */
  @NonNull
  public static SpecificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowlayout_multi_select;
      FlowTagLayout flowlayoutMultiSelect = (FlowTagLayout) rootView.findViewById(id);
      if (flowlayoutMultiSelect == null) {
        break missingId;
      }

      id = R.id.ll_contents;
      LinearLayout llContents = (LinearLayout) rootView.findViewById(id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new SpecificationItemBinding((LinearLayout) rootView, flowlayoutMultiSelect, llContents,
          llType, recyclerView, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
