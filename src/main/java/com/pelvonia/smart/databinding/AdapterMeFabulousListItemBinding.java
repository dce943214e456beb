/*
 * Holds typed references to the views of the adapter_me_fabulous_list_item layout: a LinearLayout
 * root exposed as cardView, comment and praise icons with their counts, an image, a play button
 * and a title. Callers get an instance through inflate, which creates the layout, or through bind,
 * for a view they already have; both end in bind's ID lookups. Every field must resolve before the
 * constructor runs, so an instance never holds a null view, and a layout lacking any of the seven
 * IDs raises NullPointerException instead.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterMeFabulousListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPraise;

  /**
   * A plain ImageView, unlike the AppCompatImageView icons; findViewById's generic return is cast
   * to each field's type, so a layout view of an incompatible class throws ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private AdapterMeFabulousListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull AppCompatImageView ivComment,
      @NonNull RadiusImageView ivImage, @NonNull AppCompatImageView ivPraise,
      @NonNull ImageView playbtn, @NonNull TextView tvComment, @NonNull TextView tvPraise,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivComment = ivComment;
    this.ivImage = ivImage;
    this.ivPraise = ivPraise;
    this.playbtn = playbtn;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeFabulousListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeFabulousListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent contributes only LayoutParams, then adds the root itself if
    // asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_me_fabulous_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeFabulousListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps out with id set to that view's ID, so
    // only one missing ID is reported even if several are absent.
    missingId: {
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_comment;
      AppCompatImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      AppCompatImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = rootView.findViewById(id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterMeFabulousListItemBinding((LinearLayout) rootView, cardView, ivComment,
          ivImage, ivPraise, playbtn, tvComment, tvPraise, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message shows a readable
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
