package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

/**
 * A view binding class for the XML layout file R.layout.notification_bar_item.
 *
 * It provides type-safe references to the Views in the layout.
 */
public final class NotificationBarItemBinding implements ViewBinding {
  /**
   * The view hierarchy represented by this view binding, based on the XML file
   * for the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private NotificationBarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.time = time;
    this.title = title;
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
  public static NotificationBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from R.layout.notification_bar_item.
   * @param inflater The LayoutInflater to instantiate the view hierarchy.
   * @param root A view to be used as the parent of the returned hierarchy to
   *     apply LayoutParams of the root XML file if attachToRoot is true.
   * @param attachToRoot Whether to attach the inflated hierarchy to the provided parent.
   */
  @NonNull
  public static NotificationBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.notification_bar_item, root, false);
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
  public static NotificationBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NotificationBarItemBinding((LinearLayout) rootView, icon, text, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
