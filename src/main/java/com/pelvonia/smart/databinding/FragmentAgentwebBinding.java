/*
 * Binds the fragment_agentweb layout, whose LinearLayout root holds an included toolbar, into an
 * object with one field. The include is not kept as a plain view. bind finds the included root by
 * id and passes it to IncludeToolbarWebBinding.bind, so callers reach the toolbar's children
 * through that nested binding.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class FragmentAgentwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout rather than a View, built by
   * IncludeToolbarWebBinding.bind from the include's root.
   */
  @NonNull
  public final IncludeToolbarWebBinding includeTitle;

  private FragmentAgentwebBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarWebBinding includeTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false leave the inflated root unattached and without parent layout params.
   */
  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only on the next step, never inside the inflater; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentwebBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.include_title;
      // This looks up the include by its include_title id; if nothing is found, the code breaks
      // out and reports include_title.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates out of this method, since this block catches
      // nothing.
      IncludeToolbarWebBinding binding_includeTitle = IncludeToolbarWebBinding.bind(includeTitle);

      // The cast requires a LinearLayout root.
      return new FragmentAgentwebBinding((LinearLayout) rootView, binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
