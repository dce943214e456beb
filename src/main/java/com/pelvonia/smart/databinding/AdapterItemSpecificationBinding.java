/*
 * Wraps the adapter_item_specification layout: a LinearLayout root containing one required
 * TextView, tvTagSp. inflate creates the row, optionally attaches it, then delegates to bind. bind
 * can also be used on a view inflated elsewhere.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class AdapterItemSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagSp;

  private AdapterItemSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagSp) {
    this.rootView = rootView;
    this.tvTagSp = tvTagSp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_specification, parent, false);
    // Reached only when attachToParent is true. parent is dereferenced here, so it must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSpecificationBinding bind(@NonNull View rootView) {
    int id;
    // If tv_tag_sp is absent, the break skips the constructor and id still holds that ID for the
    // error message.
    missingId: {
      id = R.id.tv_tag_sp;
      TextView tvTagSp = rootView.findViewById(id);
      if (tvTagSp == null) {
        break missingId;
      }

      // A root of any view type other than LinearLayout fails here with ClassCastException, even
      // when tv_tag_sp is found.
      return new AdapterItemSpecificationBinding((LinearLayout) rootView, tvTagSp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
