/*
 * Binds fragment_main_details_msg, a LinearLayout root with a head_name TextView, an iv_back
 * ImageView and an ll_content LinearLayout. inflate creates the tree, and bind resolves the three
 * children by id, throwing if any is missing, so the fields are non-null once the object exists.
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

public final class FragmentMainDetailsMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout found by id beneath the root, distinct from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llContent;

  private FragmentMainDetailsMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDetailsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDetailsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not parent, is passed to bind.
    View root = inflater.inflate(R.layout.fragment_main_details_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDetailsMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was being
    // searched for.
    missingId: {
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      return new FragmentMainDetailsMsgBinding((LinearLayout) rootView, headName, ivBack,
          llContent);
    }
    // Runs only after a failed lookup; for example, a missing iv_back yields a message ending in
    // id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
