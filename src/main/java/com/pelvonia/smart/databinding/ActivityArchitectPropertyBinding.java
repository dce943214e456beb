/*
 * Binds the property screen layout to typed references: a header text, a RadiusImageView, a back
 * image, three LinearLayout rows and a tip text. Either inflate method inflates the layout without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind resolves seven
 * ids in fixed order, and the private constructor stores them with the root in final fields that
 * getRoot and the public fields expose. Any missing id ends bind with a NullPointerException
 * naming that id.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityArchitectPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  /**
   * Typed as the library RadiusImageView, so bind fails with ClassCastException if the view with
   * id iv_avatar is a plain ImageView.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvTip;

  private ActivityArchitectPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCase, @NonNull LinearLayout llHead, @NonNull LinearLayout llName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llCase = llCase;
    this.llHead = llHead;
    this.llName = llName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a non-null parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_architect_property, parent, false);
    if (attachToParent) {
      // Adds the root to the parent after inflation; true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_case;
      // The three row lookups use separate ids, so each of ll_case, ll_head and ll_name must be
      // present under the root.
      LinearLayout llCase = rootView.findViewById(id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a LinearLayout root.
      return new ActivityArchitectPropertyBinding((LinearLayout) rootView, headName, ivAvatar,
          ivBack, llCase, llHead, llName, tvTip);
    }
    // id still holds the id whose lookup returned null; if ll_head is missing, the message names
    // ll_head and ll_name and tv_tip are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
