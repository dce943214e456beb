/*
 * Gives typed access to the no_data_general layout: a RelativeLayout root with a title and a
 * content text view. inflate builds the tree and passes it to bind, which finds both text views by
 * id. If either is absent, bind throws naming the first one missing, so a returned instance has
 * all fields set.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class NoDataGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private NoDataGeneralBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with attachToRoot false; attachToParent true needs a
    // non-null parent, otherwise parent.addView throws.
    View root = inflater.inflate(R.layout.no_data_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataGeneralBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails this cast with a ClassCastException before
      // either text view is looked up.
      RelativeLayout layout = (RelativeLayout) rootView;

      // tv_content is checked before tv_title, so if both are absent the message names tv_content.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NoDataGeneralBinding((RelativeLayout) rootView, layout, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
