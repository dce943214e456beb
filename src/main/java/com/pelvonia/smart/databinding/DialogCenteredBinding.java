/*
 * Wraps the dialog_centered layout, a LinearLayout root holding two Buttons, a RadiusImageView
 * from the XUI library and a TextView, and exposes them as public final fields. inflate builds the
 * tree from the layout resource and hands it to bind. bind finds each child by ID and builds the
 * object only when all four exist, so every field of a returned instance is non-null.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

@SuppressWarnings("javadoc")
public final class DialogCenteredBinding implements ViewBinding {
  /**
   * The root linearlayout view
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadiusImageView imgPortrait;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all four views have passed a null check.
   */
  private DialogCenteredBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RadiusImageView imgPortrait, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgPortrait = imgPortrait;
    this.tvTitle = tvTitle;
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
  public static DialogCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from the XML and stays detached until the
    // caller adds it, for example to a dialog.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified parent ViewGroup
   * Optionally attach to the parent view group
   */
  @NonNull
  public static DialogCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, when given, is used only to create layout params for the root. The false flag
    // defers attaching to the explicit addView below.
    View view = inflater.inflate(R.layout.dialog_centered, parent, false);
    // attachToRoot true with a null parent fails at addView, so pass a parent whenever this flag
    // is set.
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy from a given view
   */
  @NonNull
  public static DialogCenteredBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so that after an early break the exception can name the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      RadiusImageView imgPortrait = rootView.findViewById(R.id.img_portrait);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogCenteredBinding((LinearLayout) rootView, btnCancel, btnConfirm, imgPortrait,
          tvTitle);
    }
    // Reached only when some lookup returned null. For example, if img_portrait is absent, the
    // message names R.id.img_portrait in the form package:id/img_portrait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
