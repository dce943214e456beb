/*
 * Binds the custom_dialog_views15 layout, which has a LinearLayout root, to nine typed child
 * references, including a CarAmountView and a RadiusImageView from other packages. Either inflate
 * overload ends in bind, which resolves the children one by one and stops at the first id it
 * cannot find. A tree inflated elsewhere can be passed straight to bind.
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
import com.pelvonia.smart.widget.CarAmountView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class CustomDialogViews15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns whatever view carries this id to a CarAmountView variable, so the layout must use
   * that class or a subclass there, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CarAmountView csCaramount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTPrice;

  /**
   * Called only from bind, which passes non-null references in the same order as the fields.
   */
  private CustomDialogViews15Binding(@NonNull LinearLayout rootView,
      @NonNull CarAmountView csCaramount, @NonNull ImageView ivClose,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvColor, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSubmit,
      @NonNull TextView tvTPrice) {
    this.rootView = rootView;
    this.csCaramount = csCaramount;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvColor = tvColor;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTPrice = tvTPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews15Binding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, so the caller must add the returned root wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout params match it; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.custom_dialog_views15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews15Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and breaks out, id
    // holds exactly that missing view's id. When all nine are present, the return inside the block
    // is reached and the throw below never runs.
    missingId: {
      id = R.id.cs_caramount;
      CarAmountView csCaramount = rootView.findViewById(id);
      if (csCaramount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_t_price;
      TextView tvTPrice = rootView.findViewById(id);
      if (tvTPrice == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type throws ClassCastException.
      return new CustomDialogViews15Binding((LinearLayout) rootView, csCaramount, ivClose, ivImage,
          tvColor, tvCount, tvName, tvPrice, tvSubmit, tvTPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException carrying its resource name. For example,
    // if only tv_t_price is absent, the message ends in "id/tv_t_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
