/*
 * Wraps the adapter_house_title_item2 layout, a LinearLayout root holding a single required
 * ImageView, ivTag. inflate builds the tree and calls bind. bind checks for that one child and
 * either builds the binding or throws, naming the missing ID.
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

public final class AdapterHouseTitleItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  private AdapterHouseTitleItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHouseTitleItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHouseTitleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the layout params here. The view is added to it on
    // the next lines if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_house_title_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHouseTitleItem2Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block has one exit. Either ivTag is found and the binding is
    // returned, or id is still iv_tag when the exception is raised.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      return new AdapterHouseTitleItem2Binding((LinearLayout) rootView, ivTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
