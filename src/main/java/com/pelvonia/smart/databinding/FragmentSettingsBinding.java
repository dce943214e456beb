/*
 * Binds the fragment_settings layout and exposes its six SuperTextView menu rows beside the
 * LinearLayout root. inflate inflates the layout and passes its root to bind; bind searches for
 * each row by ID in a fixed order and either builds the binding with all six or throws a
 * NullPointerException naming the first ID that is absent. The binding holds only final references
 * and no further state.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six menu fields is filled from the ID of the same name in snake case, for example
   * menu_change_account here; bind guarantees none is null.
   */
  @NonNull
  public final SuperTextView menuChangeAccount;

  @NonNull
  public final SuperTextView menuCommon;

  @NonNull
  public final SuperTextView menuHelper;

  @NonNull
  public final SuperTextView menuLogout;

  @NonNull
  public final SuperTextView menuPrivacy;

  @NonNull
  public final SuperTextView menuPush;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView menuChangeAccount, @NonNull SuperTextView menuCommon,
      @NonNull SuperTextView menuHelper, @NonNull SuperTextView menuLogout,
      @NonNull SuperTextView menuPrivacy, @NonNull SuperTextView menuPush) {
    this.rootView = rootView;
    this.menuChangeAccount = menuChangeAccount;
    this.menuCommon = menuCommon;
    this.menuHelper = menuHelper;
    this.menuLogout = menuLogout;
    this.menuPrivacy = menuPrivacy;
    this.menuPush = menuPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; with the one-argument
    // inflate, parent is null and no attachment happens.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if every menu row is missing the exception names menu_change_account.
      id = R.id.menu_change_account;
      SuperTextView menuChangeAccount = rootView.findViewById(id);
      if (menuChangeAccount == null) {
        break missingId;
      }

      id = R.id.menu_common;
      SuperTextView menuCommon = rootView.findViewById(id);
      if (menuCommon == null) {
        break missingId;
      }

      id = R.id.menu_helper;
      SuperTextView menuHelper = rootView.findViewById(id);
      if (menuHelper == null) {
        break missingId;
      }

      id = R.id.menu_logout;
      SuperTextView menuLogout = rootView.findViewById(id);
      if (menuLogout == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      SuperTextView menuPrivacy = rootView.findViewById(id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_push;
      SuperTextView menuPush = rootView.findViewById(id);
      if (menuPush == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new FragmentSettingsBinding((LinearLayout) rootView, menuChangeAccount, menuCommon,
          menuHelper, menuLogout, menuPrivacy, menuPush);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
