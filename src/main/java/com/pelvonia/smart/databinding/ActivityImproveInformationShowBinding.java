/*
 * Binds the nine views of the activity_improve_information_show layout: EditText inputs, TextViews
 * used as pickers, a FlowTagLayout from the xui library and a back ImageView. inflate builds the
 * tree and delegates to bind. bind resolves each id in field order and throws as soon as one is
 * absent, so callers receive either a fully populated binding or an exception. getRoot exposes the
 * top-level LinearLayout.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class ActivityImproveInformationShowBinding implements ViewBinding {
  /**
   * The root passed into bind, kept as a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etHouseAcre;

  /**
   * Declared as TextView even though its name shares the et prefix with the EditText fields, so
   * only TextView methods are available here; the same applies to etSelectModel.
   */
  @NonNull
  public final TextView etSelectCity;

  @NonNull
  public final TextView etSelectModel;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  /**
   * A FlowTagLayout from the xui library; the binding only stores the reference.
   */
  @NonNull
  public final FlowTagLayout flowlayoutMultiSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHouseType;

  private ActivityImproveInformationShowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etHouseAcre, @NonNull TextView etSelectCity,
      @NonNull TextView etSelectModel, @NonNull EditText etUserName, @NonNull EditText etUserPhone,
      @NonNull FlowTagLayout flowlayoutMultiSelect, @NonNull ImageView ivBack,
      @NonNull TextView tvHouseType) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etHouseAcre = etHouseAcre;
    this.etSelectCity = etSelectCity;
    this.etSelectModel = etSelectModel;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.flowlayoutMultiSelect = flowlayoutMultiSelect;
    this.ivBack = ivBack;
    this.tvHouseType = tvHouseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInformationShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInformationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the parent contributes only layout params. A requested attachment is
    // done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_improve_information_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInformationShowBinding bind(@NonNull View rootView) {
    // id always names the most recent lookup. For example, if the first four views resolve but
    // et_user_name is missing, the break leaves id equal to R.id.et_user_name, and that name
    // appears in the exception.
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_house_acre;
      EditText etHouseAcre = rootView.findViewById(id);
      if (etHouseAcre == null) {
        break missingId;
      }

      id = R.id.et_select_city;
      TextView etSelectCity = rootView.findViewById(id);
      if (etSelectCity == null) {
        break missingId;
      }

      id = R.id.et_select_model;
      TextView etSelectModel = rootView.findViewById(id);
      if (etSelectModel == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = rootView.findViewById(id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.flowlayout_multi_select;
      FlowTagLayout flowlayoutMultiSelect = rootView.findViewById(id);
      if (flowlayoutMultiSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = rootView.findViewById(id);
      if (tvHouseType == null) {
        break missingId;
      }

      // All nine views were found. The cast assumes the root element is a LinearLayout; a
      // different root type would raise ClassCastException.
      return new ActivityImproveInformationShowBinding((LinearLayout) rootView, etAddress,
          etHouseAcre, etSelectCity, etSelectModel, etUserName, etUserPhone, flowlayoutMultiSelect,
          ivBack, tvHouseType);
    }
    // getResourceName resolves the failing id through the root view's Resources to give a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
