/*
 * Binds the custom_dialog_views20 layout, which has a LinearLayout root, to a LinearLayout
 * container, an ImageView and four TextViews. Both inflate overloads build the tree and delegate
 * to bind. bind finds the six children in a fixed order and fails on the first absent one.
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

public final class CustomDialogViews20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as ImageView despite its prefix; bind assigns the view with id tv_close to an ImageView
   * variable, so the layout must place an ImageView or a subclass there.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvKd;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, with every reference already checked as non-null.
   */
  private CustomDialogViews20Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCancel, @NonNull ImageView tvClose,
      @NonNull TextView tvKd, @NonNull TextView tvNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvKd = tvKd;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews20Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the next step, and a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_views20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews20Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break carries the missing id to the throw.
    // For example, if tv_kd is absent, ll_content, tv_cancel and tv_close resolve first, and the
    // message names tv_kd.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_kd;
      TextView tvKd = rootView.findViewById(id);
      if (tvKd == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new CustomDialogViews20Binding((LinearLayout) rootView, llContent, tvCancel, tvClose,
          tvKd, tvNo, tvTitle);
    }
    // Turns the failing id into its resource name so the NullPointerException says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
