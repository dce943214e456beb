/*
 * Binds the views of the activity_me_points layout to typed final fields, so callers can use them
 * without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up seven views by ID and throws if any one is
 * absent. Only after every lookup succeeds does it call the private constructor, so each public
 * field of a returned instance refers to a found view.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMePointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvJfdesc;

  @NonNull
  public final TextView tvJftotal;

  @NonNull
  public final TextView tvUsePoints;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * argument has passed its null check.
   */
  private ActivityMePointsBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull ImageView ivBack, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvJfdesc,
      @NonNull TextView tvJftotal, @NonNull TextView tvUsePoints) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvJfdesc = tvJfdesc;
    this.tvJftotal = tvJftotal;
    this.tvUsePoints = tvUsePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, and bind
    // needs that root as its starting point. A non-null parent still supplies layout params.
    // Passing attachToParent true requires a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_me_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMePointsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. When a break leaves the block, id names the first
    // view that was not found, and the views after it are never looked up.
    missingId: {
      id = R.id.head_name;
      TextView headName = (TextView) rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast must match the class the layout declares for this ID. A different class fails
      // with ClassCastException instead of reaching the null check.
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_jfdesc;
      TextView tvJfdesc = (TextView) rootView.findViewById(id);
      if (tvJfdesc == null) {
        break missingId;
      }

      id = R.id.tv_jftotal;
      TextView tvJftotal = (TextView) rootView.findViewById(id);
      if (tvJftotal == null) {
        break missingId;
      }

      id = R.id.tv_use_points;
      TextView tvUsePoints = (TextView) rootView.findViewById(id);
      if (tvUsePoints == null) {
        break missingId;
      }

      return new ActivityMePointsBinding((LinearLayout) rootView, headName, ivBack, recyclerView,
          refreshLayout, tvJfdesc, tvJftotal, tvUsePoints);
    }
    // Example: if head_name is found but iv_back is missing, id still holds R.id.iv_back, so the
    // message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
