/*
 * Binds the upload-picture screen layout to typed references for its ten views, so callers reach
 * them as fields instead of repeating id lookups. Either inflate overload builds the tree from
 * R.layout.activity_upload_picture and hands it to bind, which can also be called on its own for a
 * tree inflated elsewhere. bind resolves every id before constructing anything, so an instance
 * exists only when all views were found. A missing view surfaces as a NullPointerException that
 * names its resource. The root must be a LinearLayout, because bind casts it to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityUploadPictureBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor, and because bind constructs only after every
   * lookup succeeds, none of them is null on a returned instance.
   */
  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvTip;

  private ActivityUploadPictureBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnSubmit, @NonNull EditText etName, @NonNull TextView headName,
      @NonNull ImageView ivBack, @NonNull LinearLayout layout, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvManage, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.headName = headName;
    this.ivBack = ivBack;
    this.layout = layout;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.recyclerView = recyclerView;
    this.tvManage = tvManage;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root stays
    // detached until the caller places it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be built for it, but attaching is
    // always left to the next step; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if btn_submit is found but et_name
    // is not, id still holds R.id.et_name when the block is left, and the eight later lookups are
    // never made.
    missingId: {
      id = R.id.btn_submit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ActivityUploadPictureBinding((LinearLayout) rootView, btnSubmit, etName, headName,
          ivBack, layout, layout2, layout3, recyclerView, tvManage, tvTip);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
