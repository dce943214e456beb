/*
 * Turns the custom_dialog_views23 layout into an object with typed references to two nested
 * LinearLayouts and four TextViews. inflate creates the tree from the layout resource and passes
 * its root to bind. bind resolves every child by ID and builds the instance only if all six exist.
 * getRoot gives back the LinearLayout that was bound.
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

public final class CustomDialogViews23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  private CustomDialogViews23Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvTitle, @NonNull TextView tvView1,
      @NonNull TextView tvView2, @NonNull TextView tvView3) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViews23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViews23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater. Passing true
    // with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.custom_dialog_views23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViews23Binding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_title is absent, the checks for layout and layout_content pass and id is set
    // to R.id.tv_title. The lookup then returns null, and the break skips the constructor, so the
    // thrown message ends with that ID's full resource name.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_1;
      TextView tvView1 = rootView.findViewById(id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tv_view2;
      TextView tvView2 = rootView.findViewById(id);
      if (tvView2 == null) {
        break missingId;
      }

      id = R.id.tv_view3;
      TextView tvView3 = rootView.findViewById(id);
      if (tvView3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root itself must still be a LinearLayout,
      // or the cast throws.
      return new CustomDialogViews23Binding((LinearLayout) rootView, layout, layoutContent, tvTitle,
          tvView1, tvView2, tvView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
