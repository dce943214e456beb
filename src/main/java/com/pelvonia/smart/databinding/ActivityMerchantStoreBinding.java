/*
 * Binds the activity_merchant_store layout to four typed fields: a ViewPager, a scroll view, a tab
 * bar and a nested binding for the in_head include. inflate builds the tree and calls bind. bind
 * checks each id in order and throws a NullPointerException naming the first one that is missing.
 * Otherwise it returns an instance whose fields are all non-null.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.R;
import com.pelvonia.smart.view.FixedHeadScrollView;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class ActivityMerchantStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  /**
   * Wraps the view found under in_head in its own binding, so its children are reached through
   * this field.
   */
  @NonNull
  public final LayoutMerchantHeadItemBinding inHead;

  @NonNull
  public final FixedHeadScrollView scrollview;

  @NonNull
  public final TabSegment tabSegment1;

  private ActivityMerchantStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull LayoutMerchantHeadItemBinding inHead,
      @NonNull FixedHeadScrollView scrollview, @NonNull TabSegment tabSegment1) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.inHead = inHead;
    this.scrollview = scrollview;
    this.tabSegment1 = tabSegment1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters are not resolved and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_merchant_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantStoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // If any lookup returns null the block is left early with id still set to that lookup's id.
    // For example, a tree that has contentViewPager but lacks in_head reports in_head.
    missingId: {
      id = R.id.contentViewPager;
      ViewPager contentViewPager = (ViewPager) rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.in_head;
      View inHead = rootView.findViewById(id);
      if (inHead == null) {
        break missingId;
      }
      // Runs only after in_head is known to exist. Any exception from this call leaves bind before
      // scrollview and tabSegment1 are checked.
      LayoutMerchantHeadItemBinding binding_inHead = LayoutMerchantHeadItemBinding.bind(inHead);

      id = R.id.scrollview;
      FixedHeadScrollView scrollview = (FixedHeadScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = (TabSegment) rootView.findViewById(id);
      if (tabSegment1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMerchantStoreBinding((LinearLayout) rootView, contentViewPager,
          binding_inHead, scrollview, tabSegment1);
    }
    // Turns the missing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
