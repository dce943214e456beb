/*
 * Wraps the custom_dialog_views layout, a LinearLayout root holding two LinearLayouts and two
 * TextViews, and exposes each child as a public final field. inflate builds the tree and passes it
 * to bind. bind finds each child by ID and throws on the first one missing, so a returned binding
 * always has all four views.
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

@SuppressWarnings("javadoc")
public final class CustomDialogViewsBinding implements ViewBinding {
  /**
   * The root linearlayout view
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHead;

  private CustomDialogViewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llMoment,
      @NonNull TextView tvCancel, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.llFriend = llFriend;
    this.llMoment = llMoment;
    this.tvCancel = tvCancel;
    this.tvHead = tvHead;
  }

  /**
   * @return The root view is the LinearLayout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource
   */
  @NonNull
  public static CustomDialogViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified parent ViewGroup
   * Optionally attach to the parent view group
   */
  @NonNull
  public static CustomDialogViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.custom_dialog_views, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly. Attaching
    // here, after inflating with false, adds the view exactly once.
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy from a given view
   */
  @NonNull
  public static CustomDialogViewsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early exit it names the missing view. For example, a
    // missing tv_head leaves id equal to R.id.tv_head.
    int id;
    missingId: {
      id = R.id.ll_friend;
      LinearLayout llFriend = rootView.findViewById(R.id.ll_friend);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = rootView.findViewById(R.id.ll_moment);
      if (llMoment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(R.id.tv_head);
      if (tvHead == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new CustomDialogViewsBinding((LinearLayout) rootView, llFriend, llMoment, tvCancel,
          tvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
