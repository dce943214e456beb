/*
 * Gives typed, non-null references to the thirteen views of the activity_architect_service layout,
 * whose root must be a LinearLayout. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each view by id in a fixed order and hands them, with the root, to the
 * private constructor. bind also works on a tree inflated elsewhere. Fields are set once there, so
 * a binding exists only when every view was found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityArchitectServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etSmPrice;

  @NonNull
  public final EditText etZdPrice;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivSelectPic1;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llDelete1;

  @NonNull
  public final LinearLayout llTech;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit1;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ActivityArchitectServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull EditText etSmPrice, @NonNull EditText etZdPrice, @NonNull TextView headName,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivDelete1,
      @NonNull AppCompatImageView ivSelectPic1, @NonNull LinearLayout llCharge,
      @NonNull LinearLayout llDelete1, @NonNull LinearLayout llTech, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvNum, @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etSmPrice = etSmPrice;
    this.etZdPrice = etZdPrice;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivDelete1 = ivDelete1;
    this.ivSelectPic1 = ivSelectPic1;
    this.llCharge = llCharge;
    this.llDelete1 = llDelete1;
    this.llTech = llTech;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvNum = tvNum;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object the binding was built from, not a copy, so changes made through
    // it show in the live tree.
    return rootView;
  }

  @NonNull
  public static ActivityArchitectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params are not resolved against any
    // parent and the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root instead of
    // the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_architect_service, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectServiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error path below.
    int id;
    // id is declared before this labelled block so that, after a break, it still holds the id
    // whose lookup failed.
    missingId: {
      // Only the first missing view in this order is reported. findViewById searches the root and
      // all its descendants, and its generic result is cast to the declared type, so a view of
      // another class under this id throws ClassCastException instead.
      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_sm_price;
      EditText etSmPrice = rootView.findViewById(id);
      if (etSmPrice == null) {
        break missingId;
      }

      id = R.id.et_zd_price;
      EditText etZdPrice = rootView.findViewById(id);
      if (etZdPrice == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete1;
      AppCompatImageView ivDelete1 = rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_select_pic1;
      AppCompatImageView ivSelectPic1 = rootView.findViewById(id);
      if (ivSelectPic1 == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      LinearLayout llCharge = rootView.findViewById(id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.ll_delete1;
      LinearLayout llDelete1 = rootView.findViewById(id);
      if (llDelete1 == null) {
        break missingId;
      }

      id = R.id.ll_tech;
      LinearLayout llTech = rootView.findViewById(id);
      if (llTech == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast means bind throws
      // ClassCastException if the given root is not a LinearLayout.
      return new ActivityArchitectServiceBinding((LinearLayout) rootView, etDesc, etSmPrice,
          etZdPrice, headName, ivBack, ivDelete1, ivSelectPic1, llCharge, llDelete1, llTech,
          tvMoneyTitle, tvNum, tvSubmit1);
    }
    // Turns the numeric id into its resource name for the message; for example, a tree lacking
    // tv_num gives a name ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
