/*
 * Wraps the webview_item layout and exposes as final fields a relative layout, a radio group with
 * two radio buttons, two text views and a WebView. The inflate overloads build the view tree and
 * pass it to bind. bind finds all seven views by ID under the root and builds the instance only
 * when every one is found. A missing view ends the search and raises NullPointerException naming
 * that view's resource. The root must be a LinearLayout, because bind casts it when constructing.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class WebviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textType;

  @NonNull
  public final WebView webView;

  private WebviewItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layout,
      @NonNull RadioGroup radio, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull TextView text, @NonNull TextView textType, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layout = layout;
    this.radio = radio;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.text = text;
    this.textType = textType;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout parameters from it without
    // attaching. The optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. If that lookup returns null, the error message
    // reports this ID.
    int id;
    missingId: {
      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed. A root of another type therefore
      // passes the ID checks and then fails with ClassCastException.
      return new WebviewItemBinding((LinearLayout) rootView, layout, radio, radio1, radio2, text,
          textType, webView);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
