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

/**
 * A view binding class for the XML layout file R.layout.rule_dialog_item.
 *
 * It provides type-safe references to the Views in the layout.
 */
public final class RuleDialogItemBinding implements ViewBinding {
  /**
   * The view hierarchy represented by this view binding, based on the XML file
   * for the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView1;

  private RuleDialogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvView1) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvView1 = tvView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   */
  @NonNull
  public static RuleDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from R.layout.rule_dialog_item.
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   * @param root A view to be used as the parent of the returned hierarchy to
   *     apply LayoutParams of the root XML file if attachToRoot is true.
   * @param attachToRoot Whether to attach the inflated hierarchy to the provided parent.
   */
  @NonNull
  public static RuleDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.rule_dialog_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated view hierarchy of this layout.
   *
   * @param rootView The root view of the view hierarchy to bind.
   */
  @NonNull
  public static RuleDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.tv_view_1;
      TextView tvView1 = (TextView) rootView.findViewById(id);
      if (tvView1 == null) {
        break missingId;
      }

      return new RuleDialogItemBinding((LinearLayout) rootView, tvContent, tvTitle, tvView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
