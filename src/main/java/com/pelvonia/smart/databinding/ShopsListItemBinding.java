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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * A view binding class for the XML layout file R.layout.shops_list_item.
 *
 * It provides type-safe references to the Views in the layout.
 */
public final class ShopsListItemBinding implements ViewBinding {
  /**
   * The view hierarchy represented by this view binding, based on the XML file
   * for the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final RadiusImageView icon;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMoney;

  private ShopsListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull RadiusImageView headIcon, @NonNull RadiusImageView icon,
      @NonNull LinearLayout llView1, @NonNull TextView name, @NonNull TextView tv1,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headIcon = headIcon;
    this.icon = icon;
    this.llView1 = llView1;
    this.name = name;
    this.tv1 = tv1;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   */
  @NonNull
  public static ShopsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from R.layout.shops_list_item.
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   * @param root A view to be used as the parent of the returned hierarchy to
   *     apply LayoutParams of the root XML file if attachToRoot is true.
   * @param attachToRoot Whether to attach the inflated hierarchy to the provided parent.
   */
  @NonNull
  public static ShopsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.shops_list_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated view hierarchy of this layout.
   *
   * @param rootView The root view of the view hierarchy to bind.
   */
  @NonNull
  public static ShopsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.head_icon;
      RadiusImageView headIcon = (RadiusImageView) rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      RadiusImageView icon = (RadiusImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = (LinearLayout) rootView.findViewById(id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ShopsListItemBinding((LinearLayout) rootView, cardView, headIcon, icon, llView1,
          name, tv1, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
