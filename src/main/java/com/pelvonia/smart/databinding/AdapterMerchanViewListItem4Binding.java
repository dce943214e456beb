/*
 * Holds typed references to the views of the adapter_merchan_view_list_item4 layout, whose root is
 * an XUIFrameLayout. Both inflate overloads end in bind, which looks up seven child views by id
 * and passes them to the private constructor into final fields. A layout missing any of the seven
 * ids fails with a NullPointerException naming the first absent id in lookup order.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterMerchanViewListItem4Binding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSelectPic1;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdapterMerchanViewListItem4Binding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView, @NonNull RadiusImageView ivImage,
      @NonNull AppCompatImageView ivSelectPic1, @NonNull LinearLayout llAdd,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDel, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.ivSelectPic1 = ivSelectPic1;
    this.llAdd = llAdd;
    this.rlContent = rlContent;
    this.tvDel = tvDel;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMerchanViewListItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchanViewListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachment is requested, so parent only
    // supplies layout params; attaching is done by addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_merchan_view_list_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchanViewListItem4Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      XUIFrameLayout root = (XUIFrameLayout) rootView;

      // id is set before each lookup so that breaking out leaves it naming the view that was not
      // found; for example, if tv_del is absent, the four earlier lookups pass and the message
      // names tv_del.
      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select_pic1;
      AppCompatImageView ivSelectPic1 = rootView.findViewById(id);
      if (ivSelectPic1 == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterMerchanViewListItem4Binding((XUIFrameLayout) rootView, root, ivImage,
          ivSelectPic1, llAdd, rlContent, tvDel, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
