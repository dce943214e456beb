/*
 * Binds layout_architect_home_view13 to typed references for its root and three text views: an
 * order number and two description lines. inflate creates the tree and calls bind, which looks up
 * tv_desc1, tv_desc2 and tv_order_num in that order and throws naming the first one absent.
 * cardView and the private root field hold the same LinearLayout.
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

/**
 * A view binding for the layout {@code res/layout/layout_architect_home_view13.xml}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutArchitectHomeView13Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvOrderNum;

  private LayoutArchitectHomeView13Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArchitectHomeView13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArchitectHomeView13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without being attached, so its layout params come from
    // parent. If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_architect_home_view13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArchitectHomeView13Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with ClassCastException before
      // any id is checked.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Reached only when all three text views were found; the root is passed both as rootView and
      // as cardView.
      return new LayoutArchitectHomeView13Binding((LinearLayout) rootView, cardView, tvDesc1,
          tvDesc2, tvOrderNum);
    }
    // id still holds the id that failed, for example tv_desc2 when tv_desc1 was found but tv_desc2
    // was not, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
