/*
 * Binds a bottom bar layout holding fifteen child views: for each of the names first to fourth an
 * ImageView, a TextView and a LinearLayout, plus a center ImageButton, a center TextView and a
 * LinearLayout ll1. inflate builds the tree and calls bind. bind looks up all fifteen ids in a
 * fixed order and only then casts the root and calls the private constructor. Callers read the
 * public final fields afterwards, and nothing is reassigned once the binding is built.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class BottomCenterNavBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton centerIcon;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView fourth;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llFourth;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final ImageView second;

  @NonNull
  public final ImageView third;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Only stores references; bind is its sole caller, so every field is non-null once an instance
   * exists.
   */
  private BottomCenterNavBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton centerIcon, @NonNull ImageView first, @NonNull ImageView fourth,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llFirst, @NonNull LinearLayout llFourth,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird, @NonNull ImageView second,
      @NonNull ImageView third, @NonNull TextView tvCenter, @NonNull TextView tvFirst,
      @NonNull TextView tvFourth, @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.first = first;
    this.fourth = fourth;
    this.ll1 = ll1;
    this.llFirst = llFirst;
    this.llFourth = llFourth;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.second = second;
    this.third = third;
    this.tvCenter = tvCenter;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated with no parent, so the root gets no layout params from one and is not
   * attached anywhere; the caller must add it to a container.
   */
  @NonNull
  public static BottomCenterNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCenterNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself rather than
    // the parent, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.bottom_center_nav_bar, parent, false);
    // When attachToParent is true, parent must be non-null or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCenterNavBarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the failing value. A successful pass returns from inside the block and never reaches
    // the throw.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both centerIcon and tv_third are absent, centerIcon is checked first and is the one named.
      id = R.id.centerIcon;
      ImageButton centerIcon = rootView.findViewById(id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.first;
      ImageView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      ImageView fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_fourth;
      LinearLayout llFourth = rootView.findViewById(id);
      if (llFourth == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      ImageView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      TextView tvFourth = rootView.findViewById(id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, so a root that is not a
      // LinearLayout surfaces here as ClassCastException.
      return new BottomCenterNavBarBinding((LinearLayout) rootView, centerIcon, first, fourth, ll1,
          llFirst, llFourth, llSecond, llThird, second, third, tvCenter, tvFirst, tvFourth,
          tvSecond, tvThird);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
