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

@SuppressWarnings("javadoc")
public final class CustomDialogViews7Binding implements ViewBinding {
  /**
   * The root linearlayout view
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  private CustomDialogViews7Binding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvCancel = tvCancel;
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
  public static CustomDialogViews7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified parent ViewGroup
   * Optionally attach to the parent view group
   */
  @NonNull
  public static CustomDialogViews7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.custom_dialog_views7, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy from a given view
   */
  @NonNull
  public static CustomDialogViews7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      return new CustomDialogViews7Binding((LinearLayout) rootView, etName, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
