/*
 * Binds a dialog layout whose root is a RelativeLayout, holding a cancel ImageView, a LinearLayout
 * and three TextViews. inflate creates the view tree and passes it to bind. bind finds the five
 * children by id before casting the root and constructing the binding, and throws with the first
 * missing id otherwise.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class BusinessUpgradeDialogActivityBinding implements ViewBinding {
  /**
   * Unlike the child fields, this is typed RelativeLayout; bind casts the root to this type, so
   * the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout layoutLocal;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textUpgrade;

  @NonNull
  public final TextView textVersion;

  private BusinessUpgradeDialogActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull LinearLayout layoutLocal,
      @NonNull TextView textContent, @NonNull TextView textUpgrade, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.layoutLocal = layoutLocal;
    this.textContent = textContent;
    this.textUpgrade = textUpgrade;
    this.textVersion = textVersion;
  }

  /**
   * Returns the root that bind received and cast; no new lookup happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessUpgradeDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessUpgradeDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.business_upgrade_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessUpgradeDialogActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each of the five checks sets id before its lookup, so on a break the throw below reports
    // exactly the id that failed.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.layout_local;
      LinearLayout layoutLocal = rootView.findViewById(id);
      if (layoutLocal == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_upgrade;
      TextView textUpgrade = rootView.findViewById(id);
      if (textUpgrade == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = rootView.findViewById(id);
      if (textVersion == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a wrong root type fails here with
      // ClassCastException.
      return new BusinessUpgradeDialogActivityBinding((RelativeLayout) rootView, imgCancel,
          layoutLocal, textContent, textUpgrade, textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
