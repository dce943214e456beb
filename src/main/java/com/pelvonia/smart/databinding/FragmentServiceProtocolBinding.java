/*
 * Binds the fragment_service_protocol layout, whose LinearLayout root holds one TextView found by
 * R.id.tv_protocol_text. inflate inflates the layout without attaching and passes the root to
 * bind, which finds that TextView or throws a NullPointerException naming the missing ID.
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

public final class FragmentServiceProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProtocolText;

  private FragmentServiceProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProtocolText) {
    this.rootView = rootView;
    this.tvProtocolText = tvProtocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes inflate return the layout root, which bind needs;
    // addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_service_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_protocol_text;
      TextView tvProtocolText = rootView.findViewById(id);
      if (tvProtocolText == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only the root of this layout, not a parent or a
      // child view.
      return new FragmentServiceProtocolBinding((LinearLayout) rootView, tvProtocolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
