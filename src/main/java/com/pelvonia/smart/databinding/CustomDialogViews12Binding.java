/*
 * Wraps the custom_dialog_views12 layout, whose root must be a LinearLayout, and keeps direct
 * references to nine of its child views so callers skip repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, which finds each child by id and creates the holder.
 * bind can also be called on its own with a tree that was inflated elsewhere. The references are
 * set once in the constructor and never reassigned, so the holder stays tied to that one tree.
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

public final class CustomDialogViews12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInstlltype1;

  @NonNull
  public final LinearLayout llInstlltype2;

  @NonNull
  public final TextView tvArg1;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPaySubmit;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private CustomDialogViews12Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llInstlltype1, @NonNull LinearLayout llInstlltype2,
      @NonNull TextView tvArg1, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvPaySubmit, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llInstlltype1 = llInstlltype1;
    this.llInstlltype2 = llInstlltype2;
    this.tvArg1 = tvArg1;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPaySubmit = tvPaySubmit;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false for attach lets the inflater build layout params
    // that suit parent without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.custom_dialog_views12, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews12Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id set to the first view not found. For example, if tv_arg1 is absent, the three
    // lookups before it succeed, the break fires there, and the message below names tv_arg1.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_instlltype1;
      LinearLayout llInstlltype1 = rootView.findViewById(id);
      if (llInstlltype1 == null) {
        break missingId;
      }

      id = R.id.ll_instlltype2;
      LinearLayout llInstlltype2 = rootView.findViewById(id);
      if (llInstlltype2 == null) {
        break missingId;
      }

      id = R.id.tv_arg1;
      TextView tvArg1 = rootView.findViewById(id);
      if (tvArg1 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_submit;
      TextView tvPaySubmit = rootView.findViewById(id);
      if (tvPaySubmit == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomDialogViews12Binding((LinearLayout) rootView, ivClose, llInstlltype1,
          llInstlltype2, tvArg1, tvName1, tvName2, tvPaySubmit, tvPrice1, tvPrice2);
    }
    // getResourceName turns the integer id into its full "package:type/entry" name, so the error
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
