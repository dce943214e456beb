/*
 * Binds the custom_dialog_views3 layout, the largest here, with twenty child views under a
 * LinearLayout root. The children are typed as CarAmountView, RadiusImageView, MyScrollView, seven
 * LinearLayouts and eleven TextViews. inflate builds the tree from the layout resource and,
 * optionally, adds it to a parent before delegating to bind. bind resolves each child by ID in a
 * fixed order and stops at the first absent one, reporting it by resource name. The result is a
 * set of final, non-null references that callers use in place of repeated findViewById calls, with
 * getRoot returning the bound LinearLayout.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.pelvonia.smart.view.MyScrollView;
import com.pelvonia.smart.widget.CarAmountView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class CustomDialogViews3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * csCaramount, ivImage and scrollview have widget classes of their own. The view found under
   * each ID must be an instance of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CarAmountView csCaramount;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout layoutInstall;

  @NonNull
  public final LinearLayout layoutSpecification;

  @NonNull
  public final LinearLayout llColors;

  @NonNull
  public final LinearLayout llInstlltype1;

  @NonNull
  public final LinearLayout llInstlltype2;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final MyScrollView scrollview;

  @NonNull
  public final TextView tvArg1;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInstalls;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmit1;

  /**
   * Private and called only from bind, once all twenty lookups have returned non-null. The
   * argument order must match the field assignments below, since many parameters share the
   * LinearLayout and TextView types and a swap would still compile.
   */
  private CustomDialogViews3Binding(@NonNull LinearLayout rootView,
      @NonNull CarAmountView csCaramount, @NonNull RadiusImageView ivImage,
      @NonNull LinearLayout layoutInstall, @NonNull LinearLayout layoutSpecification,
      @NonNull LinearLayout llColors, @NonNull LinearLayout llInstlltype1,
      @NonNull LinearLayout llInstlltype2, @NonNull LinearLayout llMaterial,
      @NonNull LinearLayout llSize, @NonNull MyScrollView scrollview, @NonNull TextView tvArg1,
      @NonNull TextView tvColor, @NonNull TextView tvCount, @NonNull TextView tvInstalls,
      @NonNull TextView tvMaterial, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSize, @NonNull TextView tvSubmit, @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.csCaramount = csCaramount;
    this.ivImage = ivImage;
    this.layoutInstall = layoutInstall;
    this.layoutSpecification = layoutSpecification;
    this.llColors = llColors;
    this.llInstlltype1 = llInstlltype1;
    this.llInstlltype2 = llInstlltype2;
    this.llMaterial = llMaterial;
    this.llSize = llSize;
    this.scrollview = scrollview;
    this.tvArg1 = tvArg1;
    this.tvColor = tvColor;
    this.tvCount = tvCount;
    this.tvInstalls = tvInstalls;
    this.tvMaterial = tvMaterial;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvSubmit = tvSubmit;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the root is added to parent only when attachToParent
    // is true. In that case parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_views3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews3Binding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty steps sets id before its lookup, so after a break id names the first
    // child not found. Example: if ll_size is missing, the nine earlier checks pass, the ninth
    // check breaks, and the message names ll_size even if later views such as tv_price are missing
    // too.
    missingId: {
      id = R.id.cs_caramount;
      CarAmountView csCaramount = rootView.findViewById(id);
      if (csCaramount == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_install;
      LinearLayout layoutInstall = rootView.findViewById(id);
      if (layoutInstall == null) {
        break missingId;
      }

      id = R.id.layout_specification;
      LinearLayout layoutSpecification = rootView.findViewById(id);
      if (layoutSpecification == null) {
        break missingId;
      }

      id = R.id.ll_colors;
      LinearLayout llColors = rootView.findViewById(id);
      if (llColors == null) {
        break missingId;
      }

      id = R.id.ll_instlltype1;
      LinearLayout llInstlltype1 = rootView.findViewById(id);
      if (llInstlltype1 == null) {
        break missingId;
      }

      id = R.id.ll_instlltype2;
      LinearLayout llInstlltype2 = rootView.findViewById(id);
      if (llInstlltype2 == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = rootView.findViewById(id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.scrollview;
      MyScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_arg1;
      TextView tvArg1 = rootView.findViewById(id);
      if (tvArg1 == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_installs;
      TextView tvInstalls = rootView.findViewById(id);
      if (tvInstalls == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      // Reached only if every child was found. The root is then cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new CustomDialogViews3Binding((LinearLayout) rootView, csCaramount, ivImage,
          layoutInstall, layoutSpecification, llColors, llInstlltype1, llInstlltype2, llMaterial,
          llSize, scrollview, tvArg1, tvColor, tvCount, tvInstalls, tvMaterial, tvName, tvPrice,
          tvSize, tvSubmit, tvSubmit1);
    }
    // Runs only after a break out of the labelled block. It reports the ID of the failed lookup as
    // a NullPointerException with its resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
