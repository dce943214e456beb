/*
 * Binds the adapter_search_item_tag layout, a LinearLayout root holding one TextView, to typed
 * fields. inflate creates the view tree without letting the inflater attach it, optionally adds it
 * to parent, and passes it to bind, which requires the tv_tag view and otherwise throws a
 * NullPointerException naming that id.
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

public final class AdapterSearchItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private AdapterSearchItemTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches; attachToParent instead triggers
    // the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchItemTagBinding bind(@NonNull View rootView) {
    // id holds the view that could not be found, for the error message
    int id;
    missingId: {
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        id = R.id.tv_tag;
        break missingId;
      }

      // The cast to LinearLayout happens only after tv_tag is found, so a wrong root type surfaces
      // as ClassCastException here.
      return new AdapterSearchItemTagBinding((LinearLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
