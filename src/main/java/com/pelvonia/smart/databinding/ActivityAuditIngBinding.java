/*
 * Binds the activity_audit_ing layout, giving typed access to its twelve required children: text
 * views, images, nested LinearLayouts and one plain View. inflate builds the view tree and always
 * finishes in bind. bind finds each child by ID in a fixed order, and either throws at the first
 * one absent or passes them all to the private constructor. The object keeps only these
 * references, and getRoot returns the inflated LinearLayout root.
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

public final class ActivityAuditIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final TextView textCause;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvSubmit1;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeText;

  /**
   * Declared as plain View, so bind accepts any widget type that carries this ID.
   */
  @NonNull
  public final View view;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private ActivityAuditIngBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull ImageView img, @NonNull ImageView ivBack, @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout llContents,
      @NonNull TextView textCause, @NonNull TextView tvStatusTip, @NonNull TextView tvSubmit1,
      @NonNull TextView tvThree, @NonNull TextView tvThreeText, @NonNull View view) {
    this.rootView = rootView;
    this.headName = headName;
    this.img = img;
    this.ivBack = ivBack;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.llContents = llContents;
    this.textCause = textCause;
    this.tvStatusTip = tvStatusTip;
    this.tvSubmit1 = tvSubmit1;
    this.tvThree = tvThree;
    this.tvThreeText = tvThreeText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, which suits a root that is then given
   * straight to an activity or a later container.
   */
  @NonNull
  public static ActivityAuditIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent only shapes the root's layout params, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_audit_ing, parent, false);
    // Needs a non-null parent when true; otherwise addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditIngBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break reports exactly the view that failed. If
    // layout_two is missing, the exception names layout_two, even though later IDs such as
    // ll_contents were never checked.
    missingId: {
      id = R.id.head_name;
      TextView headName = (TextView) rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = (LinearLayout) rootView.findViewById(id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = (LinearLayout) rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_contents;
      LinearLayout llContents = (LinearLayout) rootView.findViewById(id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.text_cause;
      TextView textCause = (TextView) rootView.findViewById(id);
      if (textCause == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = (TextView) rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = (TextView) rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = (TextView) rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_text;
      TextView tvThreeText = (TextView) rootView.findViewById(id);
      if (tvThreeText == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the other lookups there is no cast, so only absence, and not widget type, can stop
      // binding at this step.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given something other than a
      // LinearLayout.
      return new ActivityAuditIngBinding((LinearLayout) rootView, headName, img, ivBack,
          layoutThree, layoutTwo, llContents, textCause, tvStatusTip, tvSubmit1, tvThree,
          tvThreeText, view);
    }
    // Converts the stored ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
