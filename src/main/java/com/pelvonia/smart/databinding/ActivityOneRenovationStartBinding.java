/*
 * Binds the activity_one_renovation_start layout to four typed views under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind looks up each required id in order and
 * throws a NullPointerException naming the first one that is missing. Otherwise it returns an
 * instance whose fields are all non-null.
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

public final class ActivityOneRenovationStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvJumt;

  private ActivityOneRenovationStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull TextView tvAdd,
      @NonNull TextView tvJumt) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.tvAdd = tvAdd;
    this.tvJumt = tvJumt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneRenovationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and its layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneRenovationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on the parent when attachToParent is true, so the parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_one_renovation_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneRenovationStartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the lookup that failed.
    // For example, if head_name and iv_back resolve but tv_add does not, the error reports tv_add
    // and tv_jumt is never looked up.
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

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_jumt;
      TextView tvJumt = (TextView) rootView.findViewById(id);
      if (tvJumt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOneRenovationStartBinding((LinearLayout) rootView, headName, ivBack, tvAdd,
          tvJumt);
    }
    // Reached only through a break, so id is the first missing view, reported by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
