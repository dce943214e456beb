/*
 * Holds typed references into the custom_dialog_views16 layout under a LinearLayout root: an
 * EditText, an ImageView, a LinearLayout container and two TextViews. Both inflate overloads lead
 * to bind. bind checks the five ids in order and builds the holder only when it finds all of them.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class CustomDialogViews16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; bind is the only path that calls it.
   */
  private CustomDialogViews16Binding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull TextView tvSend,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvSend = tvSend;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews16Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_views16, parent, false);
    // Attaching is done by hand after inflating with attach false; a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews16Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a shared failure exit. Any null lookup breaks to the throw with
    // id still set to the id just searched; for example, if the first lookup fails, id is
    // et_comment.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new CustomDialogViews16Binding((LinearLayout) rootView, etComment, ivClose, llContent,
          tvSend, tvTotal);
    }
    // Converts the numeric id into its resource name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
