/*
 * Binds the activity_one_renovation layout, whose root is a FrameLayout, to eleven typed fields.
 * Ten of them are views under this root, and inHead is a nested binding built from the in_head
 * include. The inflate overloads build the tree and pass it to bind. bind resolves in_head first
 * and then the other ids in order, and the first one that is absent becomes the error. Only after
 * all of them resolve does it call the private constructor, so every field of a returned instance
 * is non-null.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.R;

public final class ActivityOneRenovationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding over the view found under in_head, used to reach the children of that
   * included layout.
   */
  @NonNull
  public final CustomDialogViews23Binding inHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeList;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout scrollDiv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null.
   */
  private ActivityOneRenovationBinding(@NonNull FrameLayout rootView,
      @NonNull CustomDialogViews23Binding inHead, @NonNull ImageView ivBack,
      @NonNull ImageView ivHomeList, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout layout1, @NonNull LinearLayout scrollDiv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.inHead = inHead;
    this.ivBack = ivBack;
    this.ivHomeList = ivHomeList;
    this.layout = layout;
    this.layout1 = layout1;
    this.scrollDiv = scrollDiv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneRenovationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneRenovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached by the inflater. The check below
    // attaches it only on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_renovation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneRenovationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Before each lookup its id is stored, so a break carries the missing id out of the block. For
    // example, if in_head, iv_back and iv_home_list resolve but layout does not, id ends as
    // R.id.layout.
    missingId: {
      id = R.id.in_head;
      View inHead = rootView.findViewById(id);
      if (inHead == null) {
        break missingId;
      }
      // Runs only once in_head is found. An exception from the nested bind propagates before
      // iv_back or any later id is looked up.
      CustomDialogViews23Binding binding_inHead = CustomDialogViews23Binding.bind(inHead);

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home_list;
      ImageView ivHomeList = (ImageView) rootView.findViewById(id);
      if (ivHomeList == null) {
        break missingId;
      }

      id = R.id.layout;
      // Each lookup also casts the found view. A view of a different type under an id throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout layout = (RelativeLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = (RelativeLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.scroll_div;
      LinearLayout scrollDiv = (LinearLayout) rootView.findViewById(id);
      if (scrollDiv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityOneRenovationBinding((FrameLayout) rootView, binding_inHead, ivBack,
          ivHomeList, layout, layout1, scrollDiv, tv1, tv2, tvContent, tvTitle, viewPager);
    }
    // getResourceName turns the integer id into its package:type/entry name, and that name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
