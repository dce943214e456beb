/*
 * Binds fragment_main_details_note, giving typed access to eight views under its LinearLayout
 * root: a RadiusImageView, four TextViews, an ImageView, a ScrollView and a WebView. inflate
 * produces the view tree and passes it to bind. bind checks each id in a fixed order and builds
 * the binding only when all eight are found. A missing view stops binding with a
 * NullPointerException whose message carries that view's resource name.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentMainDetailsNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  /**
   * The ScrollView whose id is layout; it is found by id like the other children and is not the
   * root.
   */
  @NonNull
  public final ScrollView layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain reference; the binding neither configures this WebView nor manages its
   * lifecycle.
   */
  @NonNull
  public final WebView webView;

  private FragmentMainDetailsNoteBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView headIcon, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull ScrollView layout, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.headName = headName;
    this.ivBack = ivBack;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDetailsNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDetailsNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_main_details_note, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDetailsNoteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the error path below, with id holding the id
    // that failed.
    missingId: {
      id = R.id.head_icon;
      // If several views are missing, only the first in this order, from head_icon through
      // webView, is reported.
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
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

      id = R.id.layout;
      ScrollView layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentMainDetailsNoteBinding((LinearLayout) rootView, headIcon, headName,
          ivBack, layout, tvContent, tvTime, tvTitle, webView);
    }
    // getResourceName turns the failed id into its package:type/entry name; for example, a missing
    // webView yields a name ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
