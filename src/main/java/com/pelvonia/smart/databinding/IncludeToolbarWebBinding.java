/*
 * Binds the web-page toolbar layout, whose root is an androidx Toolbar holding three
 * XUIAlphaImageView buttons, a title TextView and a plain View. inflate creates the tree from
 * R.layout.include_toolbar_web and passes it to bind. bind resolves the five children by id in
 * order and builds the binding only when all five exist. getRoot returns the Toolbar type itself,
 * so callers can use it as a Toolbar without a cast.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class IncludeToolbarWebBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final XUIAlphaImageView ivFinish;

  @NonNull
  public final XUIAlphaImageView ivMore;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as a plain View because bind applies no cast to it, so any view type under view_line is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  private IncludeToolbarWebBinding(@NonNull Toolbar rootView, @NonNull XUIAlphaImageView ivBack,
      @NonNull XUIAlphaImageView ivFinish, @NonNull XUIAlphaImageView ivMore,
      @NonNull TextView toolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.toolbarTitle = toolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the Toolbar root itself. With true and a
    // parent, it would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.include_toolbar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The three buttons are resolved first, so a layout missing both iv_back and toolbar_title
      // reports iv_back.
      XUIAlphaImageView ivBack = (XUIAlphaImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      XUIAlphaImageView ivFinish = (XUIAlphaImageView) rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_more;
      XUIAlphaImageView ivMore = (XUIAlphaImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed here, which matches the View type of viewLine.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The Toolbar cast comes last, so a root of another type fails only after all five lookups
      // succeed.
      return new IncludeToolbarWebBinding((Toolbar) rootView, ivBack, ivFinish, ivMore, toolbarTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
