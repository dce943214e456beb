/*
 * Binds the fragment_city_picker layout: two buttons, three check boxes and a text view, all found
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which resolves the six
 * IDs in order and only then constructs the binding, so a returned instance has every field set.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class FragmentCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPick;

  @NonNull
  public final Button btnStyle;

  @NonNull
  public final CheckBox cbAnim;

  @NonNull
  public final CheckBox cbEnableAnim;

  @NonNull
  public final CheckBox cbHot;

  @NonNull
  public final TextView tvCurrent;

  private FragmentCityPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnPick,
      @NonNull Button btnStyle, @NonNull CheckBox cbAnim, @NonNull CheckBox cbEnableAnim,
      @NonNull CheckBox cbHot, @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.btnPick = btnPick;
    this.btnStyle = btnStyle;
    this.cbAnim = cbAnim;
    this.cbEnableAnim = cbEnableAnim;
    this.cbHot = cbHot;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the returned root detached; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_city_picker, parent, false);
    // Attaching here with addView rather than through the inflater means the inflated root, not
    // the parent, is what reaches bind whether or not it was attached; parent must not be null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityPickerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // If only cb_hot were absent, the first four lookups succeed, id holds R.id.cb_hot at the
      // break, and the exception names cb_hot.
      id = R.id.btn_pick;
      Button btnPick = rootView.findViewById(id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.btn_style;
      Button btnStyle = rootView.findViewById(id);
      if (btnStyle == null) {
        break missingId;
      }

      id = R.id.cb_anim;
      CheckBox cbAnim = rootView.findViewById(id);
      if (cbAnim == null) {
        break missingId;
      }

      id = R.id.cb_enable_anim;
      CheckBox cbEnableAnim = rootView.findViewById(id);
      if (cbEnableAnim == null) {
        break missingId;
      }

      id = R.id.cb_hot;
      CheckBox cbHot = rootView.findViewById(id);
      if (cbHot == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root type throws
      // ClassCastException here.
      return new FragmentCityPickerBinding((LinearLayout) rootView, btnPick, btnStyle, cbAnim,
          cbEnableAnim, cbHot, tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the missing view can be identified without mapping
    // the int ID back by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
