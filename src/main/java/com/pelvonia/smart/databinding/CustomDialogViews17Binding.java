/*
 * Binds the custom_dialog_views17 layout, which has a LinearLayout root, to an ImageView, two
 * LinearLayouts and two TextViews. Inflating runs through bind. bind resolves the ids in the order
 * iv_close, ll_friend, ll_moment, tv_cancel, tv_head and throws at the first one it cannot find.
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

public final class CustomDialogViews17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHead;

  /**
   * Private; its arguments are the views bind has already found, in field order.
   */
  private CustomDialogViews17Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llMoment, @NonNull TextView tvCancel,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFriend = llFriend;
    this.llMoment = llMoment;
    this.tvCancel = tvCancel;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews17Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root's layout params come only from
    // the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added to parent in the next
    // step, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_views17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews17Binding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. Because id is assigned before each
    // search, a break leaves the missing view's id in place; for example, if ll_moment is absent,
    // id equals R.id.ll_moment when control reaches the throw.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = rootView.findViewById(id);
      if (llMoment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomDialogViews17Binding((LinearLayout) rootView, ivClose, llFriend, llMoment,
          tvCancel, tvHead);
    }
    // Any absent view ends here as a NullPointerException whose message holds the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
