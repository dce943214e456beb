/*
 * Binds one acceptance list item: a LinearLayout root with an ImageView, two nested LinearLayouts
 * and three TextViews. inflate builds the tree from R.layout.item_acceptance_single and hands it
 * to bind. bind walks six ids in order, stops at the first one with no view, and otherwise
 * constructs the binding. The root is stored twice, as rootView for getRoot() and as the public
 * field layout, so changes made through either affect the same view.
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

public final class ItemAcceptanceSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the root; bind sets it from rootView rather than finding it by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final LinearLayout layoutRemarks;

  @NonNull
  public final TextView textRemarks;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemAcceptanceSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutImg,
      @NonNull LinearLayout layoutRemarks, @NonNull TextView textRemarks,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
    this.layoutImg = layoutImg;
    this.layoutRemarks = layoutRemarks;
    this.textRemarks = textRemarks;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptanceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptanceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, in which case the root is inflated without parent layout params.
    View root = inflater.inflate(R.layout.item_acceptance_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptanceSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img;
      // Each step first writes the id it is about to search for, so the failure branch knows which
      // view was missing. With layout_remarks absent, img and layout_img pass, id becomes
      // R.id.layout_remarks, and the break leaves it there.
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // No lookup and no null check, because the root itself is the layout view. If the root is
      // not a LinearLayout, this cast throws ClassCastException rather than the missing-view
      // exception.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.layout_img;
      LinearLayout layoutImg = (LinearLayout) rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_remarks;
      LinearLayout layoutRemarks = (LinearLayout) rootView.findViewById(id);
      if (layoutRemarks == null) {
        break missingId;
      }

      id = R.id.text_remarks;
      TextView textRemarks = (TextView) rootView.findViewById(id);
      if (textRemarks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemAcceptanceSingleBinding((LinearLayout) rootView, img, layout, layoutImg,
          layoutRemarks, textRemarks, tvTitle, tvType);
    }
    // The resource name of the failed id becomes the message suffix, ending in id/layout_remarks
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
