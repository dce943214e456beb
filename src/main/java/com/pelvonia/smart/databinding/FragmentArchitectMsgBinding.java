/*
 * Wraps the fragment_architect_msg layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate method builds the view tree and hands it to bind, which
 * finds each required view by ID, wraps the two included sections in their own
 * LayoutArchitectHomeView6Binding objects, and stores everything in one instance. bind can also be
 * called on a tree inflated elsewhere, and nothing is looked up again after construction.
 */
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Every field is final and set once in the private constructor, so an instance exists only after
 * every lookup in bind has succeeded.
 */
public final class FragmentArchitectMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  /**
   * Holds a nested binding rather than a View; the included view itself is reached through
   * inOrder.getRoot().
   */
  @NonNull
  public final LayoutArchitectHomeView6Binding inOrder;

  @NonNull
  public final LayoutArchitectHomeView6Binding inSystem;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadiusImageView ivSystem;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private FragmentArchitectMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView headName,
      @NonNull LayoutArchitectHomeView6Binding inOrder,
      @NonNull LayoutArchitectHomeView6Binding inSystem, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull RadiusImageView ivSystem, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llSystem, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headName = headName;
    this.inOrder = inOrder;
    this.inSystem = inSystem;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivSystem = ivSystem;
    this.llOrder = llOrder;
    this.llSystem = llSystem;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchitectMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchitectMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but the inflater never
    // attaches; when attachToParent is true the parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_architect_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchitectMsgBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break the variable still names the view
      // that was not found.
      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.in_order;
      View inOrder = rootView.findViewById(id);
      if (inOrder == null) {
        break missingId;
      }
      // The included view is handed to LayoutArchitectHomeView6Binding.bind before the next
      // lookup, so both nested bindings exist before this one is built.
      LayoutArchitectHomeView6Binding binding_inOrder = LayoutArchitectHomeView6Binding.bind(inOrder);

      id = R.id.in_system;
      View inSystem = rootView.findViewById(id);
      if (inSystem == null) {
        break missingId;
      }
      LayoutArchitectHomeView6Binding binding_inSystem = LayoutArchitectHomeView6Binding.bind(inSystem);

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_system;
      RadiusImageView ivSystem = rootView.findViewById(id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      // Checks run in declaration order, so if tv_desc and tv_name were both absent only tv_desc
      // would be reported.
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException even when every ID was found.
      return new FragmentArchitectMsgBinding((LinearLayout) rootView, headName, binding_inOrder,
          binding_inSystem, ivAvatar, ivBack, ivSystem, llOrder, llSystem, tvDesc, tvName);
    }
    // Reached only through a break; getResourceName turns the int ID into a package:type/entry
    // name, such as one ending in id/tv_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
