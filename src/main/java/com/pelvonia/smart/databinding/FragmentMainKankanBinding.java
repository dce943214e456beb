/*
 * Binds the fragment_main_kankan layout's two ImageViews, a ViewPager and an XUI TabSegment to
 * final fields. inflate creates the view tree and passes the root to bind. bind checks the four
 * ids in the order the fields are declared and stops at the first absent one with a
 * NullPointerException naming it.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class FragmentMainKankanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView camerbtn;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final ImageView searchbtn;

  @NonNull
  public final TabSegment tabSegment1;

  private FragmentMainKankanBinding(@NonNull LinearLayout rootView, @NonNull ImageView camerbtn,
      @NonNull ViewPager contentViewPager, @NonNull ImageView searchbtn,
      @NonNull TabSegment tabSegment1) {
    this.rootView = rootView;
    this.camerbtn = camerbtn;
    this.contentViewPager = contentViewPager;
    this.searchbtn = searchbtn;
    this.tabSegment1 = tabSegment1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainKankanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainKankanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_kankan, parent, false);
    // addView runs on parent directly, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainKankanBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup and skips the return;
    // success returns from inside the block.
    missingId: {
      id = R.id.camerbtn;
      ImageView camerbtn = rootView.findViewById(id);
      if (camerbtn == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.searchbtn;
      ImageView searchbtn = rootView.findViewById(id);
      if (searchbtn == null) {
        break missingId;
      }

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = rootView.findViewById(id);
      if (tabSegment1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot
      // declares.
      return new FragmentMainKankanBinding((LinearLayout) rootView, camerbtn, contentViewPager,
          searchbtn, tabSegment1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, giving the
    // message a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
