/*
 * Gives typed access to the views of the activity_acceptance_standard layout through final fields,
 * so callers need no repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It looks up each
 * required child by id in a fixed order and returns a binding only when every field is non-null.
 * getRoot hands back the top-level LinearLayout to use as the screen's content view.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityAcceptanceStandardBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns exactly this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutBotton;

  @NonNull
  public final EditText tvEditorText;

  @NonNull
  public final TextView tvSave;

  private ActivityAcceptanceStandardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull LinearLayout layout, @NonNull LinearLayout layoutBotton,
      @NonNull EditText tvEditorText, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.headName = headName;
    this.layout = layout;
    this.layoutBotton = layoutBotton;
    this.tvEditorText = tvEditorText;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptanceStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptanceStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent without adding the view. Attachment happens only in the explicit addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_acceptance_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptanceStandardBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of the labelled block it still holds the
    // id that failed. For example, if head_name is found but layout is not, the exception names
    // layout and no binding is built.
    int id;
    missingId: {
      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_botton;
      LinearLayout layoutBotton = rootView.findViewById(id);
      if (layoutBotton == null) {
        break missingId;
      }

      id = R.id.tv_editor_text;
      EditText tvEditorText = rootView.findViewById(id);
      if (tvEditorText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Each findViewById above
      // searches this root and all its descendants.
      return new ActivityAcceptanceStandardBinding((LinearLayout) rootView, headName, layout,
          layoutBotton, tvEditorText, tvSave);
    }
    // getResourceName converts the integer id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
