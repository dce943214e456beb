/*
 * View binding for activity_acceptance_single_webview. bind looks up, in order, the header text,
 * the bottom container, the no and yes texts and the web view. It builds the binding only if all
 * five exist. inflate inflates detached, attaches to the parent only when asked, and then binds,
 * and getRoot returns the LinearLayout root.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class ActivityAcceptanceSingleWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  @NonNull
  public final LinearLayout layoutBotton;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final WebView webView;

  private ActivityAcceptanceSingleWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headName, @NonNull LinearLayout layoutBotton, @NonNull TextView tvNo,
      @NonNull TextView tvYes, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headName = headName;
    this.layoutBotton = layoutBotton;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptanceSingleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptanceSingleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching happens below,
    // and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_acceptance_single_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptanceSingleWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so a break leaves id pointing at the first missing
    // view.
    missingId: {
      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.layout_botton;
      LinearLayout layoutBotton = rootView.findViewById(id);
      if (layoutBotton == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.webView;
      // Typed as the framework WebView, so any WebView subclass placed in the layout under this id
      // is accepted.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Fields are final and set only here, so the binding always holds the views found in this
      // one lookup.
      return new ActivityAcceptanceSingleWebviewBinding((LinearLayout) rootView, headName,
          layoutBotton, tvNo, tvYes, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time with the resource name, so a layout lacking one of these ids fails
    // immediately rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
