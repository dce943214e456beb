/*
 * Exposes the three required views of the fragment_about layout, a grouped list from the XUI
 * widget library and two text views, under a LinearLayout root. Callers inflate through either
 * inflate method or pass an existing tree to bind. Both paths meet in bind, which checks that
 * every child is present before constructing the object.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIGroupListView aboutList;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance comes from bind with all three views confirmed non-null.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull XUIGroupListView aboutList, @NonNull TextView tvCopyright,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aboutList = aboutList;
    this.tvCopyright = tvCopyright;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the inflated root is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens on the next line.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Checks about_list, then tv_copyright, then tv_version; if about_list and tv_version are both
    // absent, only about_list is reported.
    missingId: {
      id = R.id.about_list;
      XUIGroupListView aboutList = rootView.findViewById(id);
      if (aboutList == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentAboutBinding((LinearLayout) rootView, aboutList, tvCopyright, tvVersion);
    }
    // id still holds the id of the first failed lookup, which becomes a readable resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
