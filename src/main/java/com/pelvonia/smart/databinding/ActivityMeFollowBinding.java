/*
 * Gives typed access to the activity_me_follow layout: a ViewPager, a title TextView, a back
 * ImageView and a TabSegment under a LinearLayout root. inflate creates the layout and forwards
 * its root to bind, and bind may also be applied to a root obtained elsewhere. bind resolves the
 * four views in a fixed order. It either returns a fully populated binding or throws naming the
 * first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class ActivityMeFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabSegment tabSegment1;

  /**
   * Private; the only caller is bind, after all four lookups have succeeded.
   */
  private ActivityMeFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull TabSegment tabSegment1) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.headName = headName;
    this.ivBack = ivBack;
    this.tabSegment1 = tabSegment1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; if attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_me_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // contentViewPager is checked first, so a root lacking both it and tabSegment1 reports
    // contentViewPager.
    missingId: {
      id = R.id.contentViewPager;
      ViewPager contentViewPager = rootView.findViewById(R.id.contentViewPager);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(R.id.head_name);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = rootView.findViewById(R.id.tabSegment1);
      if (tabSegment1 == null) {
        break missingId;
      }

      return new ActivityMeFollowBinding((LinearLayout) rootView, contentViewPager, headName,
          ivBack, tabSegment1);
    }
    // getResourceName yields the full resource name of the recorded id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
