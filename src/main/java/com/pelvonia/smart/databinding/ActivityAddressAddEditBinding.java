/*
 * Binds the views of the activity_address_add_edit layout: four text inputs, a heading, a Switch
 * and two text actions. Inflation and binding run in one call. inflate builds the tree, then bind
 * checks all eight ids in the order declared and calls the private constructor only if each lookup
 * succeeds. Callers then hold the binding and place getRoot into their window. After construction
 * they read or write the widgets through its public final fields, which are never reassigned.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityAddressAddEditBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is the argument bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProvice;

  @NonNull
  public final TextView headName;

  @NonNull
  public final Switch sbIos;

  @NonNull
  public final TextView tvAddressDel;

  @NonNull
  public final TextView tvAddressSave;

  private ActivityAddressAddEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetail,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etProvice,
      @NonNull TextView headName, @NonNull Switch sbIos, @NonNull TextView tvAddressDel,
      @NonNull TextView tvAddressSave) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etProvice = etProvice;
    this.headName = headName;
    this.sbIos = sbIos;
    this.tvAddressDel = tvAddressDel;
    this.tvAddressSave = tvAddressSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. addView below does the
    // attaching, which is why attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddEditBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that if a break occurs it names the culprit.
    // For example, if et_detail and et_name are found but et_phone is absent, id equals
    // R.id.et_phone when the exception message is built.
    int id;
    missingId: {
      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_provice;
      EditText etProvice = rootView.findViewById(id);
      if (etProvice == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      // sbIos is looked up as a Switch; the cast this assignment implies requires the view with
      // this id to be a Switch or a subclass of it.
      id = R.id.sb_ios;
      Switch sbIos = rootView.findViewById(id);
      if (sbIos == null) {
        break missingId;
      }

      id = R.id.tv_address_del;
      TextView tvAddressDel = rootView.findViewById(id);
      if (tvAddressDel == null) {
        break missingId;
      }

      id = R.id.tv_address_save;
      TextView tvAddressSave = rootView.findViewById(id);
      if (tvAddressSave == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The LinearLayout cast assumes the
      // layout's top element has that type.
      return new ActivityAddressAddEditBinding((LinearLayout) rootView, etDetail, etName, etPhone,
          etProvice, headName, sbIos, tvAddressDel, tvAddressSave);
    }
    // The readable resource name, rather than the raw integer, makes the failing id easy to find
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
