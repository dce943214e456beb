/*
 * Binds the adapter_view_list_item3 layout, whose root is a SwipeMenuLayout, to typed fields for
 * its delete button, check box, CarAmountView, text views, image and top row. inflate builds the
 * tree and passes it to bind, which looks up eight children in a fixed order. It returns an
 * instance only when all eight are found, and otherwise throws with the first missing id. The root
 * is stored both as rootView and as cardView, and every field is final once set.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelvonia.smart.R;
import com.pelvonia.smart.widget.CarAmountView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterViewListItem3Binding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDeleteSample;

  /**
   * Same SwipeMenuLayout as rootView, not a child found by id.
   */
  @NonNull
  public final SwipeMenuLayout cardView;

  @NonNull
  public final SmoothCheckBox check1;

  @NonNull
  public final CarAmountView csCaramount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private AdapterViewListItem3Binding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnDeleteSample, @NonNull SwipeMenuLayout cardView,
      @NonNull SmoothCheckBox check1, @NonNull CarAmountView csCaramount, @NonNull TextView desc,
      @NonNull RadiusImageView ivImage, @NonNull LinearLayout layoutTop, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnDeleteSample = btnDeleteSample;
    this.cardView = cardView;
    this.check1 = check1;
    this.csCaramount = csCaramount;
    this.desc = desc;
    this.ivImage = ivImage;
    this.layoutTop = layoutTop;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The false flag keeps the inflater from attaching
    // and makes it return the new root, and addView below attaches it when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_view_list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewListItem3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup runs before the root cast, so a missing btn_delete_sample is reported as
      // a missing view even if the root is not a SwipeMenuLayout.
      id = R.id.btn_delete_sample;
      Button btnDeleteSample = rootView.findViewById(id);
      if (btnDeleteSample == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, but only after the delete button
      // check has passed.
      SwipeMenuLayout cardView = (SwipeMenuLayout) rootView;

      id = R.id.check_1;
      SmoothCheckBox check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.cs_caramount;
      CarAmountView csCaramount = rootView.findViewById(id);
      if (csCaramount == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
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

      // Reached only when all eight lookups return views. findViewById searches the whole subtree,
      // so these children may sit at any depth under the root.
      return new AdapterViewListItem3Binding((SwipeMenuLayout) rootView, btnDeleteSample, cardView,
          check1, csCaramount, desc, ivImage, layoutTop, tvName, tvPrice);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, a
    // missing layout_top ends with id equal to R.id.layout_top and a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
