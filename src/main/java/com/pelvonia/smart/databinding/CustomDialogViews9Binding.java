/*
 * Wraps the view tree of the custom_dialog_views9 layout and exposes its LinearLayout root and
 * nineteen child views as public final fields. These are three SmoothCheckBoxes, two EditTexts,
 * several TextViews and six LinearLayouts. inflate builds the tree from the layout resource and
 * passes it to bind, and callers may also call bind on a tree they already have. bind checks every
 * required ID in a fixed order and constructs the object only when all are present, so each field
 * of a returned instance is non-null and never reassigned.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

@SuppressWarnings("javadoc")
public final class CustomDialogViews9Binding implements ViewBinding {
  /**
   * The root linearlayout view
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox check1;

  @NonNull
  public final SmoothCheckBox check2;

  @NonNull
  public final SmoothCheckBox check3;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText edTag1;

  @NonNull
  public final EditText edTag2;

  /**
   * etDgTime and the other et*Time fields are typed TextView, not EditText, matching the lookups
   * in bind. Treat them as plain text views when setting or reading their content.
   */
  @NonNull
  public final TextView etDgTime;

  @NonNull
  public final TextView etJfTime;

  @NonNull
  public final TextView etLfTime;

  @NonNull
  public final TextView etXqTime;

  @NonNull
  public final LinearLayout llDgTime;

  @NonNull
  public final LinearLayout llJfTime;

  @NonNull
  public final LinearLayout llLfTime;

  @NonNull
  public final LinearLayout llSjs;

  @NonNull
  public final LinearLayout llXqTime;

  @NonNull
  public final LinearLayout llZj;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvZt;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of
   * these arguments is null.
   */
  private CustomDialogViews9Binding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox check1, @NonNull SmoothCheckBox check2,
      @NonNull SmoothCheckBox check3, @NonNull TextView desc, @NonNull EditText edTag1,
      @NonNull EditText edTag2, @NonNull TextView etDgTime, @NonNull TextView etJfTime,
      @NonNull TextView etLfTime, @NonNull TextView etXqTime, @NonNull LinearLayout llDgTime,
      @NonNull LinearLayout llJfTime, @NonNull LinearLayout llLfTime, @NonNull LinearLayout llSjs,
      @NonNull LinearLayout llXqTime, @NonNull LinearLayout llZj, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.desc = desc;
    this.edTag1 = edTag1;
    this.edTag2 = edTag2;
    this.etDgTime = etDgTime;
    this.etJfTime = etJfTime;
    this.etLfTime = etLfTime;
    this.etXqTime = etXqTime;
    this.llDgTime = llDgTime;
    this.llJfTime = llJfTime;
    this.llLfTime = llLfTime;
    this.llSjs = llSjs;
    this.llXqTime = llXqTime;
    this.llZj = llZj;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvZt = tvZt;
  }

  /**
   * @return The root view is the LinearLayout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource
   */
  @NonNull
  public static CustomDialogViews9Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes from the XML are not turned into
    // layout params. The root is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified parent ViewGroup
   * Optionally attach to the parent view group
   */
  @NonNull
  public static CustomDialogViews9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing the parent with false lets LayoutInflater size the root against it without
    // attaching. The explicit addView below then does the attaching, so the view is added at most
    // once.
    View view = inflater.inflate(R.layout.custom_dialog_views9, parent, false);
    // When attachToRoot is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy from a given view
   */
  @NonNull
  public static CustomDialogViews9Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after an early break it identifies exactly which
    // required view was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. A tree lacking both check_2 and
      // tv_save therefore reports only check_2, and fixing that one can reveal the next.
      id = R.id.check_1;
      SmoothCheckBox check1 = rootView.findViewById(R.id.check_1);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      SmoothCheckBox check2 = rootView.findViewById(R.id.check_2);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      SmoothCheckBox check3 = rootView.findViewById(R.id.check_3);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ed_tag1;
      EditText edTag1 = rootView.findViewById(R.id.ed_tag1);
      if (edTag1 == null) {
        break missingId;
      }

      id = R.id.ed_tag2;
      EditText edTag2 = rootView.findViewById(R.id.ed_tag2);
      if (edTag2 == null) {
        break missingId;
      }

      id = R.id.et_dg_time;
      TextView etDgTime = rootView.findViewById(R.id.et_dg_time);
      if (etDgTime == null) {
        break missingId;
      }

      id = R.id.et_jf_time;
      TextView etJfTime = rootView.findViewById(R.id.et_jf_time);
      if (etJfTime == null) {
        break missingId;
      }

      id = R.id.et_lf_time;
      TextView etLfTime = rootView.findViewById(R.id.et_lf_time);
      if (etLfTime == null) {
        break missingId;
      }

      id = R.id.et_xq_time;
      TextView etXqTime = rootView.findViewById(R.id.et_xq_time);
      if (etXqTime == null) {
        break missingId;
      }

      id = R.id.ll_dg_time;
      LinearLayout llDgTime = rootView.findViewById(R.id.ll_dg_time);
      if (llDgTime == null) {
        break missingId;
      }

      id = R.id.ll_jf_time;
      LinearLayout llJfTime = rootView.findViewById(R.id.ll_jf_time);
      if (llJfTime == null) {
        break missingId;
      }

      id = R.id.ll_lf_time;
      LinearLayout llLfTime = rootView.findViewById(R.id.ll_lf_time);
      if (llLfTime == null) {
        break missingId;
      }

      id = R.id.ll_sjs;
      LinearLayout llSjs = rootView.findViewById(R.id.ll_sjs);
      if (llSjs == null) {
        break missingId;
      }

      id = R.id.ll_xq_time;
      LinearLayout llXqTime = rootView.findViewById(R.id.ll_xq_time);
      if (llXqTime == null) {
        break missingId;
      }

      id = R.id.ll_zj;
      LinearLayout llZj = rootView.findViewById(R.id.ll_zj);
      if (llZj == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(R.id.tv_zt);
      if (tvZt == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the given root is not a LinearLayout, even though every
      // child lookup has succeeded.
      return new CustomDialogViews9Binding((LinearLayout) rootView, check1, check2, check3, desc,
          edTag1, edTag2, etDgTime, etJfTime, etLfTime, etXqTime, llDgTime, llJfTime, llLfTime,
          llSjs, llXqTime, llZj, tvCancel, tvSave, tvZt);
    }
    // Only a break reaches this line. For example, if ll_sjs is missing, id holds R.id.ll_sjs, and
    // the message ends with its resource name of the form package:id/ll_sjs. A
    // NullPointerException is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
