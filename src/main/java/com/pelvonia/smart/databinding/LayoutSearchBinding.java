/*
 * Gives typed access to the search bar layout: a FrameLayout root with an EditText, two
 * ImageViews, a LinearLayout, a locationbtn TextView, a Button and a title TextView. inflate
 * builds the view unattached, adds it to the parent on request and passes it to bind. bind
 * resolves the seven IDs in declaration order and returns a binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first missing resource, so removing or
 * renaming any of these views in the layout breaks binding at runtime.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView locationbtn;

  @NonNull
  public final Button searchbtn;

  @NonNull
  public final TextView tvTitle;

  private LayoutSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView img, @NonNull ImageView ivBack, @NonNull LinearLayout layout,
      @NonNull TextView locationbtn, @NonNull Button searchbtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.img = img;
    this.ivBack = ivBack;
    this.layout = layout;
    this.locationbtn = locationbtn;
    this.searchbtn = searchbtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, so reordering them changes which ID is
      // reported when several are absent.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The generic findViewById result is cast to LinearLayout on assignment, so a view of
      // another type with this ID throws ClassCastException before the null check.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.locationbtn;
      TextView locationbtn = rootView.findViewById(id);
      if (locationbtn == null) {
        break missingId;
      }

      id = R.id.searchbtn;
      Button searchbtn = rootView.findViewById(id);
      if (searchbtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, the type that getRoot returns.
      return new LayoutSearchBinding((FrameLayout) rootView, etSearch, img, ivBack, layout,
          locationbtn, searchbtn, tvTitle);
    }
    // For example, if both iv_back and searchbtn are missing, only iv_back is reported, because
    // the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
