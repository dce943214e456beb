/*
 * Holds typed references to the five required child views of the dialog_view_arguments layout,
 * whose root is a RelativeLayout. Both inflate methods pass the new tree to bind, which also
 * serves trees that are already inflated. bind finds each child by id and hands them all to the
 * private constructor. If a view under one of these ids has an incompatible type, the typed
 * assignment from findViewById fails with ClassCastException, for example a scrollview element
 * that is not a MyScrollView.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.pelvonia.smart.view.MyScrollView;

public final class DialogViewArgumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MyScrollView scrollview;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView tvShow;

  /**
   * Reached only from bind once all five lookups have succeeded.
   */
  private DialogViewArgumentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout layout, @NonNull MyScrollView scrollview, @NonNull TextView top,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layout = layout;
    this.scrollview = scrollview;
    this.top = top;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogViewArgumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewArgumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step rather than the inflater; the parent here only sizes the
    // root's layout params. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_view_arguments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewArgumentsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in the order img_close, layout, scrollview, top, tv_show, so only the first
    // missing id is reported even if several are absent.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      MyScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, or it throws
      // ClassCastException.
      return new DialogViewArgumentsBinding((RelativeLayout) rootView, imgClose, layout, scrollview,
          top, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
