/*
 * Exposes the nine required views of the activity_recharge_result layout as final typed fields,
 * along with the root returned by getRoot. inflate creates the hierarchy and hands its root to
 * bind, while code holding an existing view can call bind directly. bind either returns a fully
 * populated binding or throws at the first id it cannot find.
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

/**
 * Instances come only from bind, so every public field is non-null and points into the same
 * hierarchy as getRoot.
 */
public final class ActivityRechargeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFaild;

  @NonNull
  public final LinearLayout llScuess;

  @NonNull
  public final TextView textLose;

  @NonNull
  public final TextView textSuccess;

  @NonNull
  public final TextView tvBack1;

  @NonNull
  public final TextView tvBack2;

  @NonNull
  public final TextView tvComunit;

  private ActivityRechargeResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull LinearLayout llFaild,
      @NonNull LinearLayout llScuess, @NonNull TextView textLose, @NonNull TextView textSuccess,
      @NonNull TextView tvBack1, @NonNull TextView tvBack2, @NonNull TextView tvComunit) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.llFaild = llFaild;
    this.llScuess = llScuess;
    this.textLose = textLose;
    this.textSuccess = textSuccess;
    this.tvBack1 = tvBack1;
    this.tvBack2 = tvBack2;
    this.tvComunit = tvComunit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes get no container to produce LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the return value as the inflated root, which is what bind
    // must receive; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_recharge_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break skips the constructor call and lands on the throw with id unchanged. For example,
    // if ll_scuess is missing, id holds that id and text_lose onward are not checked.
    missingId: {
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

      id = R.id.ll_faild;
      LinearLayout llFaild = rootView.findViewById(id);
      if (llFaild == null) {
        break missingId;
      }

      id = R.id.ll_scuess;
      LinearLayout llScuess = rootView.findViewById(id);
      if (llScuess == null) {
        break missingId;
      }

      id = R.id.text_lose;
      TextView textLose = rootView.findViewById(id);
      if (textLose == null) {
        break missingId;
      }

      id = R.id.text_success;
      TextView textSuccess = rootView.findViewById(id);
      if (textSuccess == null) {
        break missingId;
      }

      id = R.id.tv_back1;
      TextView tvBack1 = rootView.findViewById(id);
      if (tvBack1 == null) {
        break missingId;
      }

      id = R.id.tv_back2;
      TextView tvBack2 = rootView.findViewById(id);
      if (tvBack2 == null) {
        break missingId;
      }

      id = R.id.tv_comunit;
      TextView tvComunit = rootView.findViewById(id);
      if (tvComunit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast of rootView requires a LinearLayout
      // top view.
      return new ActivityRechargeResultBinding((LinearLayout) rootView, headName, ivBack, llFaild,
          llScuess, textLose, textSuccess, tvBack1, tvBack2, tvComunit);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
