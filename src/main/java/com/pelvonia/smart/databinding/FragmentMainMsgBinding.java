/*
 * Inflates or wraps the fragment_main_msg layout and resolves its fourteen child views into final
 * fields, so callers reach each one without their own findViewById calls. Both inflate overloads
 * end in bind, which does every lookup, in a fixed order, before the private constructor runs. The
 * result is an all-or-nothing binding: either every field holds a view found under the root, or
 * bind throws and no binding exists. Callers that already have an inflated view can call bind
 * directly instead.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds one reference per required view in the layout; the references are final and set once, so
 * the binding stays tied to the view tree it was built from.
 */
public final class FragmentMainMsgBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed through getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadiusImageView ivSystem;

  @NonNull
  public final LinearLayout llChatList;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvSystemDesc;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvSystemTime;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private FragmentMainMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull RadiusImageView ivSystem, @NonNull LinearLayout llChatList,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llSystem,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvOrderDesc,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderTime,
      @NonNull TextView tvSystemDesc, @NonNull TextView tvSystemName,
      @NonNull TextView tvSystemTime) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivSystem = ivSystem;
    this.llChatList = llChatList;
    this.llOrder = llOrder;
    this.llSystem = llSystem;
    this.refreshLayout = refreshLayout;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvSystemDesc = tvSystemDesc;
    this.tvSystemName = tvSystemName;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent's type, then adding happens separately so this method still gets the layout's own
    // root back rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main_msg, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMsgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup just failed and can be named in the exception.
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

      id = R.id.iv_system;
      RadiusImageView ivSystem = rootView.findViewById(id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.ll_chat_list;
      LinearLayout llChatList = rootView.findViewById(id);
      if (llChatList == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      TextView tvOrderDesc = rootView.findViewById(id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_system_desc;
      TextView tvSystemDesc = rootView.findViewById(id);
      if (tvSystemDesc == null) {
        break missingId;
      }

      id = R.id.tv_system_name;
      TextView tvSystemName = rootView.findViewById(id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups succeed; the cast throws ClassCastException if the
      // passed root is not a LinearLayout.
      return new FragmentMainMsgBinding((LinearLayout) rootView, headName, ivAvatar, ivBack,
          ivSystem, llChatList, llOrder, llSystem, refreshLayout, tvOrderDesc, tvOrderName,
          tvOrderTime, tvSystemDesc, tvSystemName, tvSystemTime);
    }
    // Lookups stop at the first gap, so only that one is reported: if tv_order_time is absent, the
    // nine earlier lookups pass, id is left at R.id.tv_order_time, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
