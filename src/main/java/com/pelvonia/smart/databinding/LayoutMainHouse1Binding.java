/*
 * Binds layout_main_house1, a FrameLayout root, to fifteen typed child views: eight text views,
 * three RadiusImageView images from the XUI library and four LinearLayout containers. The inflate
 * overloads create the view tree and pass it to bind. bind looks each child up by ID, in the order
 * the fields are declared, and either returns a fully populated binding or throws
 * NullPointerException naming the first ID that could not be found. Several views come in numbered
 * pairs, such as name and name3, and each member of a pair is a separate view with its own ID.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutMainHouse1Binding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final RadiusImageView headIcon3;

  @NonNull
  public final RadiusImageView ivChoseStyls;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView level3;

  @NonNull
  public final LinearLayout llSelectWorker;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llView3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTipDesc;

  private LayoutMainHouse1Binding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull TextView desc3, @NonNull RadiusImageView headIcon,
      @NonNull RadiusImageView headIcon3, @NonNull RadiusImageView ivChoseStyls,
      @NonNull TextView level, @NonNull TextView level3, @NonNull LinearLayout llSelectWorker,
      @NonNull LinearLayout llView1, @NonNull LinearLayout llView2, @NonNull LinearLayout llView3,
      @NonNull TextView name, @NonNull TextView name3, @NonNull TextView title,
      @NonNull TextView tvTipDesc) {
    this.rootView = rootView;
    this.desc = desc;
    this.desc3 = desc3;
    this.headIcon = headIcon;
    this.headIcon3 = headIcon3;
    this.ivChoseStyls = ivChoseStyls;
    this.level = level;
    this.level3 = level3;
    this.llSelectWorker = llSelectWorker;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.name = name;
    this.name3 = name3;
    this.title = title;
    this.tvTipDesc = tvTipDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHouse1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's layout_ attributes from the XML are not resolved
    // against a container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHouse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by addView
    // so that root is the FrameLayout bind expects, not the parent the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.layout_main_house1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHouse1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in a row. A break from any of them skips construction and leaves id set
    // to the ID that failed.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.head_icon;
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.head_icon3;
      RadiusImageView headIcon3 = rootView.findViewById(id);
      if (headIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_chose_styls;
      RadiusImageView ivChoseStyls = rootView.findViewById(id);
      if (ivChoseStyls == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level3;
      TextView level3 = rootView.findViewById(id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.ll_select_worker;
      LinearLayout llSelectWorker = rootView.findViewById(id);
      if (llSelectWorker == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = rootView.findViewById(id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = rootView.findViewById(id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.ll_view3;
      LinearLayout llView3 = rootView.findViewById(id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      TextView tvTipDesc = rootView.findViewById(id);
      if (tvTipDesc == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root type changes.
      return new LayoutMainHouse1Binding((FrameLayout) rootView, desc, desc3, headIcon, headIcon3,
          ivChoseStyls, level, level3, llSelectWorker, llView1, llView2, llView3, name, name3, title,
          tvTipDesc);
    }
    // Example: if ll_view2 is absent but desc through ll_view1 exist, nine lookups pass and id is
    // R.id.ll_view2. getResourceName turns that into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
