/*
 * Holds typed references to the views of the activity_architect_connect layout, including a
 * RecyclerView and an EditText. Callers get it from inflate, which inflates the layout and
 * delegates to bind, or from bind on an existing tree. bind checks seven IDs in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityArchitectConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view under tv_editor_text must be an EditText; bind assigns the lookup to this type, so
   * any other view class throws ClassCastException.
   */
  @NonNull
  public final EditText tvEditorText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  private ActivityArchitectConnectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull ImageView ivBack, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView recyclerView, @NonNull EditText tvEditorText, @NonNull TextView tvNum,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.headName = headName;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.tvEditorText = tvEditorText;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchitectConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchitectConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_architect_connect, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchitectConnectBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error below can name it.
    int id;
    // A failed lookup leaves this block early; only a full set of seven views reaches the return.
    missingId: {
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

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_editor_text;
      EditText tvEditorText = rootView.findViewById(id);
      if (tvEditorText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Because of this cast, bind also fails, with ClassCastException, when the given view is not
      // a LinearLayout.
      return new ActivityArchitectConnectBinding((LinearLayout) rootView, headName, ivBack,
          layoutTop, recyclerView, tvEditorText, tvNum, tvSave);
    }
    // Example: with recycler_view absent, the break happens while id is R.id.recycler_view, so
    // that name appears in the message and the later three IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
