/*
 * Holds typed references to the views of the activity_worker_check_in layout so callers reach them
 * without their own lookups. The static inflate methods build the tree from that layout and hand
 * it to bind, which finds each required child by ID in a fixed order and passes them all to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Every field
 * is final and set once, so the binding is not refreshed if views are later replaced.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class ActivityWorkerCheckInBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDetailAddres;

  @NonNull
  public final EditText etPrName;

  @NonNull
  public final TextView etWorkYear;

  @NonNull
  public final FlowTagLayout flowlayoutMultiSelect;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * The four numbered delete and select-picture views, and the four delete containers, each map to
   * their own ID, and bind requires all of them. Removing one slot from the layout therefore means
   * removing its field and its lookup too.
   */
  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivDelete2;

  @NonNull
  public final AppCompatImageView ivDelete3;

  @NonNull
  public final AppCompatImageView ivDelete4;

  @NonNull
  public final AppCompatImageView ivSelectPic1;

  @NonNull
  public final AppCompatImageView ivSelectPic2;

  @NonNull
  public final AppCompatImageView ivSelectPic3;

  @NonNull
  public final AppCompatImageView ivSelectPic4;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final LinearLayout llDelete1;

  @NonNull
  public final LinearLayout llDelete2;

  @NonNull
  public final LinearLayout llDelete3;

  @NonNull
  public final LinearLayout llDelete4;

  @NonNull
  public final LinearLayout llPersons;

  @NonNull
  public final LinearLayout llProvies;

  @NonNull
  public final LinearLayout llWorks1;

  @NonNull
  public final TextView tvProvies;

  @NonNull
  public final TextView tvSubmit1;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private ActivityWorkerCheckInBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etDetailAddres, @NonNull EditText etPrName, @NonNull TextView etWorkYear,
      @NonNull FlowTagLayout flowlayoutMultiSelect, @NonNull TextView headName,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivDelete1,
      @NonNull AppCompatImageView ivDelete2, @NonNull AppCompatImageView ivDelete3,
      @NonNull AppCompatImageView ivDelete4, @NonNull AppCompatImageView ivSelectPic1,
      @NonNull AppCompatImageView ivSelectPic2, @NonNull AppCompatImageView ivSelectPic3,
      @NonNull AppCompatImageView ivSelectPic4, @NonNull LinearLayout layout,
      @NonNull LinearLayout llContents, @NonNull LinearLayout llDelete1,
      @NonNull LinearLayout llDelete2, @NonNull LinearLayout llDelete3,
      @NonNull LinearLayout llDelete4, @NonNull LinearLayout llPersons,
      @NonNull LinearLayout llProvies, @NonNull LinearLayout llWorks1, @NonNull TextView tvProvies,
      @NonNull TextView tvSubmit1, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etDetailAddres = etDetailAddres;
    this.etPrName = etPrName;
    this.etWorkYear = etWorkYear;
    this.flowlayoutMultiSelect = flowlayoutMultiSelect;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivDelete4 = ivDelete4;
    this.ivSelectPic1 = ivSelectPic1;
    this.ivSelectPic2 = ivSelectPic2;
    this.ivSelectPic3 = ivSelectPic3;
    this.ivSelectPic4 = ivSelectPic4;
    this.layout = layout;
    this.llContents = llContents;
    this.llDelete1 = llDelete1;
    this.llDelete2 = llDelete2;
    this.llDelete3 = llDelete3;
    this.llDelete4 = llDelete4;
    this.llPersons = llPersons;
    this.llProvies = llProvies;
    this.llWorks1 = llWorks1;
    this.tvProvies = tvProvies;
    this.tvSubmit1 = tvSubmit1;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached, so the caller must
    // add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent only supplies layout
    // params here, and attaching is done by hand below, so bind always receives the layout's own
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_worker_check_in, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerCheckInBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while success returns
    // from inside. Code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.et_content;
      // findViewById searches rootView and its descendants. If the view found for an ID has a
      // different class than the variable, the assignment throws ClassCastException instead of the
      // missing-view error.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_detail_addres;
      EditText etDetailAddres = rootView.findViewById(id);
      if (etDetailAddres == null) {
        break missingId;
      }

      id = R.id.et_pr_name;
      EditText etPrName = rootView.findViewById(id);
      if (etPrName == null) {
        break missingId;
      }

      id = R.id.et_work_year;
      TextView etWorkYear = rootView.findViewById(id);
      if (etWorkYear == null) {
        break missingId;
      }

      id = R.id.flowlayout_multi_select;
      FlowTagLayout flowlayoutMultiSelect = rootView.findViewById(id);
      if (flowlayoutMultiSelect == null) {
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

      id = R.id.iv_delete2;
      AppCompatImageView ivDelete2 = rootView.findViewById(id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_delete3;
      AppCompatImageView ivDelete3 = rootView.findViewById(id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.iv_delete4;
      AppCompatImageView ivDelete4 = rootView.findViewById(id);
      if (ivDelete4 == null) {
        break missingId;
      }

      id = R.id.iv_select_pic1;
      AppCompatImageView ivSelectPic1 = rootView.findViewById(id);
      if (ivSelectPic1 == null) {
        break missingId;
      }

      id = R.id.iv_select_pic2;
      AppCompatImageView ivSelectPic2 = rootView.findViewById(id);
      if (ivSelectPic2 == null) {
        break missingId;
      }

      id = R.id.iv_select_pic3;
      AppCompatImageView ivSelectPic3 = rootView.findViewById(id);
      if (ivSelectPic3 == null) {
        break missingId;
      }

      id = R.id.iv_select_pic4;
      AppCompatImageView ivSelectPic4 = rootView.findViewById(id);
      if (ivSelectPic4 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_contents;
      LinearLayout llContents = rootView.findViewById(id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.ll_delete1;
      LinearLayout llDelete1 = rootView.findViewById(id);
      if (llDelete1 == null) {
        break missingId;
      }

      id = R.id.ll_delete2;
      LinearLayout llDelete2 = rootView.findViewById(id);
      if (llDelete2 == null) {
        break missingId;
      }

      id = R.id.ll_delete3;
      LinearLayout llDelete3 = rootView.findViewById(id);
      if (llDelete3 == null) {
        break missingId;
      }

      id = R.id.ll_delete4;
      LinearLayout llDelete4 = rootView.findViewById(id);
      if (llDelete4 == null) {
        break missingId;
      }

      id = R.id.ll_persons;
      LinearLayout llPersons = rootView.findViewById(id);
      if (llPersons == null) {
        break missingId;
      }

      id = R.id.ll_provies;
      LinearLayout llProvies = rootView.findViewById(id);
      if (llProvies == null) {
        break missingId;
      }

      id = R.id.ll_works_1;
      LinearLayout llWorks1 = rootView.findViewById(id);
      if (llWorks1 == null) {
        break missingId;
      }

      id = R.id.tv_provies;
      TextView tvProvies = rootView.findViewById(id);
      if (tvProvies == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type,
      // but only after every child lookup has succeeded. Arguments must follow the constructor's
      // parameter order. Many share a type, so a swap would compile yet bind the wrong views.
      return new ActivityWorkerCheckInBinding((LinearLayout) rootView, etContent, etDetailAddres,
          etPrName, etWorkYear, flowlayoutMultiSelect, headName, ivBack, ivDelete1, ivDelete2,
          ivDelete3, ivDelete4, ivSelectPic1, ivSelectPic2, ivSelectPic3, ivSelectPic4, layout,
          llContents, llDelete1, llDelete2, llDelete3, llDelete4, llPersons, llProvies, llWorks1,
          tvProvies, tvSubmit1, tvType);
    }
    // Turns the numeric ID back into its resource name, for example one ending in id/tv_type when
    // the last lookup failed, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException to uphold the @NonNull contract of every field, so a layout
    // lacking a view fails at inflate or bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
