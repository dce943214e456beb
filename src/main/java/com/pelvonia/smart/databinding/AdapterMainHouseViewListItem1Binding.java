/*
 * Wraps the adapter_main_house_view_list_item1 layout and exposes its title, name, level and desc
 * texts, its head icon and a card container as non-null fields. inflate builds the view tree and
 * hands it to bind. bind finds each child by ID in a fixed order and builds the object only when
 * all of them exist. A LinearLayout root is required, because bind casts it.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterMainHouseViewListItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike layout, this is a separate descendant found by the card_view ID, so it is not the root.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RadiusImageView headIcon;

  /**
   * This is the same object as rootView. bind fills it from the cast root instead of by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private AdapterMainHouseViewListItem1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView desc, @NonNull RadiusImageView headIcon,
      @NonNull LinearLayout layout, @NonNull TextView level, @NonNull TextView name,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.headIcon = headIcon;
    this.layout = layout;
    this.level = level;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainHouseViewListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainHouseViewListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the view itself. The parent is used only for
    // layout params, and the explicit addView below does the attaching, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_main_house_view_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainHouseViewListItem1Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up when a break happens, so the exception reports exactly that
    // view.
    int id;
    missingId: {
      // The lookups run in the order card_view, desc, head_icon, level, name, title. If several
      // are missing, only the earliest one in this order is reported.
      id = R.id.card_view;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.head_icon;
      RadiusImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a LinearLayout is therefore
      // caught only after card_view, desc and head_icon are found, and a missing one of those
      // three is reported first.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AdapterMainHouseViewListItem1Binding((LinearLayout) rootView, cardView, desc,
          headIcon, layout, level, name, title);
    }
    // Control reaches this point only through a break, with id still set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
