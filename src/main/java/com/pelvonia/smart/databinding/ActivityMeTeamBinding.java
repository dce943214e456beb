/*
 * Collects the root and seven child views of the activity_me_team layout into one object. The
 * child views include a RadiusImageView, a SwipeRecyclerView and a SmartRefreshLayout. Either
 * inflate method builds the tree and passes it to bind. A caller may also call bind on an existing
 * root. bind resolves the IDs one after another and constructs the binding only when none is
 * missing. On the first gap it throws a NullPointerException that names the missing ID.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMeTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  /**
   * Comes from the xui library; the layout must declare this class under iv_avatar for bind's cast
   * to succeed.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only caller, and it supplies views already checked for null.
   */
  private ActivityMeTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind searches from. A true
    // attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeTeamBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it at the first ID that returned null. No
    // later view is looked up.
    missingId: {
      id = R.id.head_name;
      TextView headName = (TextView) rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = (RadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast must fit the class declared in the layout; a mismatch raises ClassCastException
      // rather than taking the break.
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The root is cast to LinearLayout, so the
      // layout's top element must be one.
      return new ActivityMeTeamBinding((LinearLayout) rootView, headName, ivAvatar, ivBack,
          recyclerView, refreshLayout, tvDesc, tvName);
    }
    // Example: if iv_avatar is absent, id holds R.id.iv_avatar and the message ends with its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
