/*
 * Binds the activity_bind_bank_card layout: six text-entry fields, a title text, a back image, a
 * LinearLayout and a submit text, all required. inflate creates the tree and hands the root to
 * bind. bind checks each ID in a fixed order, throws on the first one absent, and otherwise builds
 * the object through the private constructor. The stored references never change afterwards.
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

public final class ActivityBindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankKh;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTech;

  /**
   * Typed EditText despite the tv prefix: bind casts to EditText, so the widget under tv_name must
   * be editable, or a ClassCastException follows.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSubmit1;

  /**
   * Private; the only caller is bind, after every view has been found.
   */
  private ActivityBindBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCard, @NonNull EditText etBankKh, @NonNull EditText etBankName,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull LinearLayout llTech,
      @NonNull EditText tvName, @NonNull EditText tvPhone, @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etBankKh = etBankKh;
    this.etBankName = etBankName;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llTech = llTech;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params, because attaching is never delegated
    // to the inflater.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it still holds the first missing ID. If
    // et_bank_card and et_bank_kh are present but et_bank_name is absent, the message names
    // et_bank_name.
    missingId: {
      id = R.id.et_bank_card;
      EditText etBankCard = (EditText) rootView.findViewById(id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_bank_kh;
      EditText etBankKh = (EditText) rootView.findViewById(id);
      if (etBankKh == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = (EditText) rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = (TextView) rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tech;
      LinearLayout llTech = (LinearLayout) rootView.findViewById(id);
      if (llTech == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Cast to EditText, matching the field type rather than the prefix.
      EditText tvName = (EditText) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = (EditText) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = (TextView) rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind received something other than a
      // LinearLayout.
      return new ActivityBindBankCardBinding((LinearLayout) rootView, etBankCard, etBankKh,
          etBankName, headName, ivBack, llTech, tvName, tvPhone, tvSubmit1);
    }
    // Reports the failing ID by resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
