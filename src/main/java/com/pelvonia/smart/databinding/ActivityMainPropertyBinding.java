/*
 * Gives typed access to the views of the activity_main_property layout: a title TextView, a
 * RadiusImageView, a back ImageView, four LinearLayouts and a name TextView, all under a
 * LinearLayout root. inflate creates the layout from its resource and forwards the root to bind,
 * while bind can also be called directly on an existing root. bind checks the eight ids one after
 * another and stops at the first absent one, so a binding object only exists with every field set.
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

public final class ActivityMainPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSgCase;

  @NonNull
  public final LinearLayout llSjCase;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the root and the eight looked-up views; callers outside the class cannot invoke it.
   */
  private ActivityMainPropertyBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBack, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSgCase, @NonNull LinearLayout llSjCase,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llHead = llHead;
    this.llName = llName;
    this.llSgCase = llSgCase;
    this.llSjCase = llSjCase;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which is what bind
    // and getRoot need; with attachToParent true the root is then added to parent, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.activity_main_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for nested ifs: a null lookup breaks out with id still holding
    // that lookup's resource id, and the code after the block reports it. For example, a root with
    // no ll_sg_case breaks there, and the message names ll_sg_case even if tv_name is missing too.
    missingId: {
      id = R.id.head_name;
      TextView headName = rootView.findViewById(R.id.head_name);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(R.id.ll_head);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_sg_case;
      LinearLayout llSgCase = rootView.findViewById(R.id.ll_sg_case);
      if (llSgCase == null) {
        break missingId;
      }

      id = R.id.ll_sj_case;
      LinearLayout llSjCase = rootView.findViewById(R.id.ll_sj_case);
      if (llSjCase == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityMainPropertyBinding((LinearLayout) rootView, headName, ivAvatar, ivBack,
          llHead, llName, llSgCase, llSjCase, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
