/*
 * Wraps the views of layout_dialog_1 so callers can reach an EditText, a TextView, a Button and
 * two ImageViews as typed fields instead of searching for them each time. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by ID, throws a
 * NullPointerException naming the first one it cannot find, and otherwise returns a holder whose
 * fields never change and whose getRoot returns the top FrameLayout.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class LayoutDialog1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView locationbtn;

  @NonNull
  public final ImageView msgbtn;

  @NonNull
  public final Button searchbtn;

  @NonNull
  public final ImageView shopbtn;

  private LayoutDialog1Binding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView locationbtn, @NonNull ImageView msgbtn, @NonNull Button searchbtn,
      @NonNull ImageView shopbtn) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.locationbtn = locationbtn;
    this.msgbtn = msgbtn;
    this.searchbtn = searchbtn;
    this.shopbtn = shopbtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object that bind received, so adding it to a container shows
    // every bound child.
    return rootView;
  }

  @NonNull
  public static LayoutDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and addView
    // below does the attaching; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialog1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just searched.
    // Lookups run as et_search, locationbtn, msgbtn, searchbtn, shopbtn, so if msgbtn and shopbtn
    // are both absent only msgbtn is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.locationbtn;
      TextView locationbtn = rootView.findViewById(id);
      if (locationbtn == null) {
        break missingId;
      }

      id = R.id.msgbtn;
      ImageView msgbtn = rootView.findViewById(id);
      if (msgbtn == null) {
        break missingId;
      }

      id = R.id.searchbtn;
      Button searchbtn = rootView.findViewById(id);
      if (searchbtn == null) {
        break missingId;
      }

      id = R.id.shopbtn;
      ImageView shopbtn = rootView.findViewById(id);
      if (shopbtn == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a FrameLayout then
      // fails with ClassCastException rather than the missing-view message.
      return new LayoutDialog1Binding((FrameLayout) rootView, etSearch, locationbtn, msgbtn,
          searchbtn, shopbtn);
    }
    // getResourceName gives the package:type/entry form, so a missing msgbtn appears as
    // "<package>:id/msgbtn" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
