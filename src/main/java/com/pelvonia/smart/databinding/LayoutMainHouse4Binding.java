/*
 * Binds layout_main_house4, a FrameLayout root, to eight children: six text views (including
 * title, title1 and title2), a RadiusImageView and a LinearLayout. Both inflate overloads end in
 * bind, which resolves the children by ID in declared order. bind returns a binding only when all
 * eight are present; otherwise it throws NullPointerException with the resource name of the first
 * absent ID. The fields are final, so one binding stays tied to the view tree it was built from.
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

public final class LayoutMainHouse4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RadiusImageView headIcon;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private LayoutMainHouse4Binding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull RadiusImageView headIcon, @NonNull TextView level, @NonNull LinearLayout llView2,
      @NonNull TextView name, @NonNull TextView title, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.desc = desc;
    this.headIcon = headIcon;
    this.level = level;
    this.llView2 = llView2;
    this.name = name;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHouse4Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout parameters from the XML are dropped. Pass a parent
    // to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHouse4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation so bind gets the FrameLayout. Passing
    // true to the inflater would return the parent instead, and the cast in bind would then depend
    // on the parent's type.
    View root = inflater.inflate(R.layout.layout_main_house4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHouse4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks out on the first view not found, so later lookups are skipped and id
    // identifies the failure.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.head_icon;
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = rootView.findViewById(id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // title1 and title2 are separate IDs from title, and all three must exist for the binding to
      // be created.
      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      return new LayoutMainHouse4Binding((FrameLayout) rootView, desc, headIcon, level, llView2,
          name, title, title1, title2);
    }
    // Example: if only title2 is absent, seven lookups pass, id is R.id.title2 and the exception
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
