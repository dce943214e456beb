/*
 * Binds the fragment_stylist_kankan1 layout: a LinearLayout root with two ImageViews, a nested
 * LinearLayout and two TextViews. Both inflate overloads end in bind, which finds each child by ID
 * in order, stops at the first missing one and throws a NullPointerException that names it, so a
 * returned binding has every field set.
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

public final class FragmentStylistKankan1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout layoutService;

  /**
   * Named after the ID searchbtn; it is typed as an ImageView.
   */
  @NonNull
  public final ImageView searchbtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotice;

  private FragmentStylistKankan1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull LinearLayout layoutService, @NonNull ImageView searchbtn,
      @NonNull TextView tvContent, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.layoutService = layoutService;
    this.searchbtn = searchbtn;
    this.tvContent = tvContent;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylistKankan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylistKankan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching to parent happens on the
    // next lines only when requested.
    View root = inflater.inflate(R.layout.fragment_stylist_kankan1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylistKankan1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_type is checked first; were both img_type and tv_notice absent, the error would name
      // img_type, since the break leaves id at R.id.img_type.
      id = R.id.img_type;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.searchbtn;
      ImageView searchbtn = rootView.findViewById(id);
      if (searchbtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      return new FragmentStylistKankan1Binding((LinearLayout) rootView, imgType, layoutService,
          searchbtn, tvContent, tvNotice);
    }
    // Builds the message from the resource name of whichever ID broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
