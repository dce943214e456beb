/*
 * Holds typed references to the views of the activity_merchant_store2 layout so callers need not
 * look them up by id again. Both inflate overloads build the view tree and pass it to bind. bind
 * finds eight required children by id, casts each one to its widget type and hands them to the
 * private constructor. Because only bind calls the constructor, every public field of a returned
 * instance is non-null and points into the tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityMerchantStore2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMearchOne;

  @NonNull
  public final LinearLayout llMoreMerchant;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTPrice;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityMerchantStore2Binding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView headIcon, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMearchOne, @NonNull LinearLayout llMoreMerchant,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSubmit, @NonNull TextView tvTPrice) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llMearchOne = llMearchOne;
    this.llMoreMerchant = llMoreMerchant;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
    this.tvTPrice = tvTPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantStore2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read against it, but attaching is
    // done separately below. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_merchant_store2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantStore2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so after any break it still holds the id that was not found.
    // For example, if head_icon resolves but head_name does not, the block exits with id equal to
    // R.id.head_name.
    missingId: {
      id = R.id.head_icon;
      RadiusImageView headIcon = (RadiusImageView) rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = (TextView) rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_mearch_one;
      LinearLayout llMearchOne = (LinearLayout) rootView.findViewById(id);
      if (llMearchOne == null) {
        break missingId;
      }

      id = R.id.ll_more_merchant;
      LinearLayout llMoreMerchant = (LinearLayout) rootView.findViewById(id);
      if (llMoreMerchant == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_t_price;
      TextView tvTPrice = (TextView) rootView.findViewById(id);
      if (tvTPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityMerchantStore2Binding((LinearLayout) rootView, headIcon, headName, ivBack,
          llMearchOne, llMoreMerchant, recyclerView, tvSubmit, tvTPrice);
    }
    // getResourceName gives the package:type/entry form, such as <package>:id/head_name in the
    // example above, so the message shows the id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
