/*
 * Binds the activity_integral_add layout, which combines eight included sub-layouts with a back
 * image and three TextViews. For each include, bind first finds the container view by id and then
 * wraps it with the matching nested binding type's bind. The outer binding therefore exposes typed
 * access to the inner views through in1 to in8. inflate builds the tree and calls bind. getRoot
 * returns the top-level LinearLayout.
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

public final class ActivityIntegralAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * in1 through in6 share the ViewListItem10Binding type; in7 uses ViewListItem11Binding and in8
   * uses ViewListItem12Binding. Each field holds a nested binding object rather than a single
   * widget.
   */
  @NonNull
  public final ViewListItem10Binding in1;

  @NonNull
  public final ViewListItem10Binding in2;

  @NonNull
  public final ViewListItem10Binding in3;

  @NonNull
  public final ViewListItem10Binding in4;

  @NonNull
  public final ViewListItem10Binding in5;

  @NonNull
  public final ViewListItem10Binding in6;

  @NonNull
  public final ViewListItem11Binding in7;

  @NonNull
  public final ViewListItem12Binding in8;

  /**
   * Plain widget fields follow the nested bindings, and bind checks them in the same order after
   * all eight includes are handled.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInteargral;

  @NonNull
  public final TextView tvSubmit;

  private ActivityIntegralAddBinding(@NonNull LinearLayout rootView,
      @NonNull ViewListItem10Binding in1, @NonNull ViewListItem10Binding in2,
      @NonNull ViewListItem10Binding in3, @NonNull ViewListItem10Binding in4,
      @NonNull ViewListItem10Binding in5, @NonNull ViewListItem10Binding in6,
      @NonNull ViewListItem11Binding in7, @NonNull ViewListItem12Binding in8,
      @NonNull ImageView ivBack, @NonNull TextView tvDesc, @NonNull TextView tvInteargral,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.in1 = in1;
    this.in2 = in2;
    this.in3 = in3;
    this.in4 = in4;
    this.in5 = in5;
    this.in6 = in6;
    this.in7 = in7;
    this.in8 = in8;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvInteargral = tvInteargral;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralAddBinding bind(@NonNull View rootView) {
    // id tracks the id of each lookup so that the exception after a break names the missing view.
    // For example, if in_1 to in_6 are found but in_7 is not, id is R.id.in_7 and the message
    // names in_7.
    int id;
    missingId: {
      id = R.id.in_1;
      // Fetched as a plain View because only the include's root is needed here; the nested binding
      // reads its children on the next step.
      View in1 = rootView.findViewById(id);
      if (in1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before any later id is checked. If
      // a later lookup breaks out, the nested bindings already built are simply dropped, because
      // no binding is returned.
      ViewListItem10Binding binding_in1 = ViewListItem10Binding.bind(in1);

      id = R.id.in_2;
      View in2 = rootView.findViewById(id);
      if (in2 == null) {
        break missingId;
      }
      ViewListItem10Binding binding_in2 = ViewListItem10Binding.bind(in2);

      id = R.id.in_3;
      View in3 = rootView.findViewById(id);
      if (in3 == null) {
        break missingId;
      }
      ViewListItem10Binding binding_in3 = ViewListItem10Binding.bind(in3);

      id = R.id.in_4;
      View in4 = rootView.findViewById(id);
      if (in4 == null) {
        break missingId;
      }
      ViewListItem10Binding binding_in4 = ViewListItem10Binding.bind(in4);

      id = R.id.in_5;
      View in5 = rootView.findViewById(id);
      if (in5 == null) {
        break missingId;
      }
      ViewListItem10Binding binding_in5 = ViewListItem10Binding.bind(in5);

      id = R.id.in_6;
      View in6 = rootView.findViewById(id);
      if (in6 == null) {
        break missingId;
      }
      ViewListItem10Binding binding_in6 = ViewListItem10Binding.bind(in6);

      id = R.id.in_7;
      View in7 = rootView.findViewById(id);
      if (in7 == null) {
        break missingId;
      }
      // in_7 is wrapped with ViewListItem11Binding, not ViewListItem10Binding, so its layout is
      // expected to match that type's structure.
      ViewListItem11Binding binding_in7 = ViewListItem11Binding.bind(in7);

      id = R.id.in_8;
      View in8 = rootView.findViewById(id);
      if (in8 == null) {
        break missingId;
      }
      // in_8 uses a third type, ViewListItem12Binding.
      ViewListItem12Binding binding_in8 = ViewListItem12Binding.bind(in8);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_inteargral;
      TextView tvInteargral = rootView.findViewById(id);
      if (tvInteargral == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects, not the raw include views found
      // above.
      return new ActivityIntegralAddBinding((LinearLayout) rootView, binding_in1, binding_in2,
          binding_in3, binding_in4, binding_in5, binding_in6, binding_in7, binding_in8, ivBack,
          tvDesc, tvInteargral, tvSubmit);
    }
    // The resource name of the last id tried; it identifies which include or widget was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
