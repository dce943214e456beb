/*
 * Binds the custom_dialog_views22 layout, a LinearLayout root holding an EditText and a TextView,
 * so callers use typed fields instead of doing their own lookups. Both inflate overloads end in
 * bind, which does the lookups and fails fast if a view is absent.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class CustomDialogViews22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  private CustomDialogViews22Binding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked. A null parent is valid
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.custom_dialog_views22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews22Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run et_name, then tv_cancel. On the first null the block is left with id still
    // set to that lookup, and its resource name goes into the exception text.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new CustomDialogViews22Binding((LinearLayout) rootView, etName, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
