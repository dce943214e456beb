/*
 * Binds activity_char_msg, a LinearLayout root with nine required children: one EditText, one
 * TextView, four ImageViews and three LinearLayouts. The inflate overloads create the tree, and
 * every path ends in bind. bind returns a binding that holds these nine views, or throws for the
 * first one that is absent.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityCharMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llCam;

  /**
   * References a view already in the tree. The binding does not show, hide or create it, so its
   * visibility is whatever the layout and the caller set.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Parameter order matches the argument order in bind. Swapping two parameters of the same type,
   * such as the ImageViews, would still compile and would bind the wrong views.
   */
  private ActivityCharMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivSend, @NonNull ImageView ivVoice, @NonNull LinearLayout llCam,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPic) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.llCam = llCam;
    this.llMore = llMore;
    this.llPic = llPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads share this path; with a null parent and attach false, the root comes back
    // unattached.
    View root = inflater.inflate(R.layout.activity_char_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so a break always leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_cam;
      LinearLayout llCam = rootView.findViewById(id);
      if (llCam == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      // All nine views exist at this point. The cast still throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCharMsgBinding((LinearLayout) rootView, etMsg, headName, ivBack, ivMore,
          ivSend, ivVoice, llCam, llMore, llPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without ll_pic passes the eight earlier checks, then throws with a name
    // ending in id/ll_pic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
