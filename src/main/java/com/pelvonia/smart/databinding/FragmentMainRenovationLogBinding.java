/*
 * Wraps the fragment_main_renovation_log layout in a binding that resolves sixteen required child
 * views into public final fields. Callers either inflate through one of the two inflate overloads,
 * which both hand the new view to bind, or call bind on a view they inflated themselves. bind
 * looks up each ID beneath the given root in a fixed sequence and builds the object only if all
 * are found; otherwise it throws, naming the first ID that had no match. Once built, the fields
 * and the root never change.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Each public field is a direct handle to one view in the inflated tree; reading one does no
 * lookup, since all lookups happened once in bind.
 */
public final class FragmentMainRenovationLogBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view object that was passed into bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCurHouse;

  @NonNull
  public final LinearLayout llLogContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressChose;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney4;

  @NonNull
  public final TextView tvMoney5;

  @NonNull
  public final TextView tvName1;

  /**
   * Only bind calls this, after confirming each argument was found, which is why every parameter
   * can be marked non-null.
   */
  private FragmentMainRenovationLogBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView headIcon, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCurHouse, @NonNull LinearLayout llLogContent,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressChose, @NonNull TextView tvAllMoney,
      @NonNull TextView tvCity, @NonNull TextView tvDay, @NonNull TextView tvMoney1,
      @NonNull TextView tvMoney2, @NonNull TextView tvMoney3, @NonNull TextView tvMoney4,
      @NonNull TextView tvMoney5, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llCurHouse = llCurHouse;
    this.llLogContent = llLogContent;
    this.tvAddress = tvAddress;
    this.tvAddressChose = tvAddressChose;
    this.tvAllMoney = tvAllMoney;
    this.tvCity = tvCity;
    this.tvDay = tvDay;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoney4 = tvMoney4;
    this.tvMoney5 = tvMoney5;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRenovationLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equal to passing a null parent and false, leaving the new view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRenovationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching, if asked for, is done by the explicit
    // addView below so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_main_renovation_log, parent, false);
    // A true flag with a null parent makes the addView call fail, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so an inflated layout that lacks a required ID fails
    // the same way as a view passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentMainRenovationLogBinding bind(@NonNull View rootView) {
    // Set just before each lookup; breaking out of the labeled block leaves it naming the failed
    // lookup, which the code after the block reports.
    int id;
    missingId: {
      // The sequence here decides which ID gets reported when several are missing: with both
      // tv_money2 and tv_name1 absent, the tv_money2 lookup breaks first and tv_name1 is never
      // searched for.
      id = R.id.head_icon;
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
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

      id = R.id.ll_cur_house;
      LinearLayout llCurHouse = rootView.findViewById(id);
      if (llCurHouse == null) {
        break missingId;
      }

      id = R.id.ll_log_content;
      LinearLayout llLogContent = rootView.findViewById(id);
      if (llLogContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_chose;
      TextView tvAddressChose = rootView.findViewById(id);
      if (tvAddressChose == null) {
        break missingId;
      }

      id = R.id.tv_allMoney;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = rootView.findViewById(id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoney3 = rootView.findViewById(id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_money4;
      TextView tvMoney4 = rootView.findViewById(id);
      if (tvMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_money5;
      TextView tvMoney5 = rootView.findViewById(id);
      if (tvMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; a root that is not a LinearLayout
      // makes the cast throw ClassCastException instead.
      return new FragmentMainRenovationLogBinding((LinearLayout) rootView, headIcon, headName,
          ivBack, llCurHouse, llLogContent, tvAddress, tvAddressChose, tvAllMoney, tvCity, tvDay,
          tvMoney1, tvMoney2, tvMoney3, tvMoney4, tvMoney5, tvName1);
    }
    // Converts the numeric ID into its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
