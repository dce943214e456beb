/*
 * Wraps the custom_dialog_views21 layout so callers get its children as typed fields. inflate
 * builds the view tree and always hands the root to bind. bind finds two LinearLayouts and three
 * TextViews by ID and stores them, together with the root, in final fields. Callers read the
 * public fields and use getRoot() wherever the layout is shown.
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

public final class CustomDialogViews21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llArg1;

  @NonNull
  public final LinearLayout llArg2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  private CustomDialogViews21Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llArg1,
      @NonNull LinearLayout llArg2, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.llArg1 = llArg1;
    this.llArg2 = llArg2;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater only takes layout params from parent and never
    // attaches the view itself. Attaching happens on the next lines, so parent must not be null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_views21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews21Binding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup. When a check breaks out of the labelled block,
    // the exception names the first missing view, checked in the order ll_arg1, ll_arg2,
    // tv_cancel, tv_name, tv_name1.
    int id;
    missingId: {
      id = R.id.ll_arg1;
      LinearLayout llArg1 = rootView.findViewById(id);
      if (llArg1 == null) {
        break missingId;
      }

      id = R.id.ll_arg2;
      LinearLayout llArg2 = rootView.findViewById(id);
      if (llArg2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children were found.
      return new CustomDialogViews21Binding((LinearLayout) rootView, llArg1, llArg2, tvCancel,
          tvName, tvName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
