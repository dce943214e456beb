/*
 * Wraps a tree inflated from the dialog_guide_tips layout and exposes its seven required child
 * views as final fields. Both inflate methods end in bind, which is also the way in for a tree
 * that is already inflated. bind looks up each child by id and builds the object through the
 * private constructor, so an instance exists only when every view was found. The binding holds
 * references only, so the views keep their own state, and getRoot hands back the same LinearLayout
 * that bind received.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class DialogGuideTipsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to it; a root of any other type
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbIgnore;

  @NonNull
  public final XUIAlphaImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final XUIAlphaTextView tvNext;

  @NonNull
  public final XUIAlphaTextView tvPrevious;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every argument has passed its null check, so no field can hold
   * null.
   */
  private DialogGuideTipsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbIgnore, @NonNull XUIAlphaImageView ivClose,
      @NonNull AppCompatImageView ivTop, @NonNull TextView tvContent,
      @NonNull XUIAlphaTextView tvNext, @NonNull XUIAlphaTextView tvPrevious,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbIgnore = cbIgnore;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies layout params for the
    // root, and the next step attaches it instead. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_guide_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTipsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step sets id before searching, so after a break, id still holds the view that was not
    // found. For example, if cb_ignore, iv_close and iv_top exist but tv_content does not, id
    // equals R.id.tv_content, the lookups for tv_next and later are never run, and the message
    // names tv_content.
    missingId: {
      id = R.id.cb_ignore;
      AppCompatCheckBox cbIgnore = rootView.findViewById(id);
      if (cbIgnore == null) {
        break missingId;
      }

      id = R.id.iv_close;
      XUIAlphaImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      XUIAlphaTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      XUIAlphaTextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGuideTipsBinding((LinearLayout) rootView, cbIgnore, ivClose, ivTop,
          tvContent, tvNext, tvPrevious, tvTitle);
    }
    // Only a break reaches this point; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
