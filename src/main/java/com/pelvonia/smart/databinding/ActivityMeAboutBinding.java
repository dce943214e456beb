/*
 * Gives typed access to the activity_me_about layout: a title TextView, a back ImageView, a
 * LinearLayout and a version TextView under a LinearLayout root. Callers can inflate the layout,
 * which calls bind on the new root. They can also call bind on a root they already have. bind
 * looks up the four views in order and throws naming the first id that is absent.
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

public final class ActivityMeAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final TextView tvVersion;

  private ActivityMeAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBindPhone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llBindPhone = llBindPhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself; attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_me_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_name;
      TextView headName = rootView.findViewById(R.id.head_name);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = rootView.findViewById(R.id.ll_bind_phone);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast throws
      // ClassCastException if bind is handed a view that is not a LinearLayout.
      return new ActivityMeAboutBinding((LinearLayout) rootView, headName, ivBack, llBindPhone,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
