/*
 * Binds the custom_dialog_views1 layout, with a LinearLayout root, to seven TextViews. Inflating
 * ends in bind, which resolves each id in a fixed order and builds the holder only if every lookup
 * succeeds. If any id is missing, bind throws instead of returning a partly filled holder.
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

public final class CustomDialogViews1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAcer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind calls it only after all seven lookups have returned non-null.
   */
  private CustomDialogViews1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAcer,
      @NonNull TextView tvAddress, @NonNull TextView tvHead, @NonNull TextView tvHouseName,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.tvAcer = tvAcer;
    this.tvAddress = tvAddress;
    this.tvHead = tvHead;
    this.tvHouseName = tvHouseName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater compute parent-suited layout params
    // without adding the view; adding is left to the branch below.
    View root = inflater.inflate(R.layout.custom_dialog_views1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, which searches rootView and its descendants and
    // returns the first match for an id that appears more than once. A null result breaks out with
    // id still naming that view; for example, if tv_house_name is absent, the first three lookups
    // pass and the message names tv_house_name.
    missingId: {
      id = R.id.tv_acer;
      TextView tvAcer = rootView.findViewById(id);
      if (tvAcer == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new CustomDialogViews1Binding((LinearLayout) rootView, tvAcer, tvAddress, tvHead,
          tvHouseName, tvName, tvPhone, tvSend);
    }
    // Resolves the failed id to its "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
