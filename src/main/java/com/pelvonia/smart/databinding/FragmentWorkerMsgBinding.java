/*
 * Binds the fragment_worker_msg layout: a back ImageView and two LinearLayout rows. inflate
 * creates the tree and passes it to bind. bind resolves the three ids in order and either returns
 * a complete binding or throws with the name of the first missing id. getRoot returns the
 * LinearLayout used as the fragment's view.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class FragmentWorkerMsgBinding implements ViewBinding {
  /**
   * The view bind received, held as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSystem;

  private FragmentWorkerMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llSystem) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llOrder = llOrder;
    this.llSystem = llSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkerMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params because attach is false. Passing attachToParent true
    // adds the root through addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_worker_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkerMsgBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. If iv_back and ll_order are found but ll_system is not, the
    // break leaves id as R.id.ll_system.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(id);
      if (llSystem == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout.
      return new FragmentWorkerMsgBinding((LinearLayout) rootView, ivBack, llOrder, llSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
