/*
 * Binds the adapter_address_dialog_item layout, a LinearLayout holding a SmoothCheckBox and three
 * TextViews, to final fields. Inflating and binding follow one path: inflate creates the tree and
 * optionally adds it to a parent, then bind resolves the four IDs or throws.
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
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class AdapterAddressDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field check3 maps to the ID check_3, because the field name drops the underscore. A search for
   * check3 in the layout XML finds nothing.
   */
  @NonNull
  public final SmoothCheckBox check3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private AdapterAddressDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox check3, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.check3 = check3;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false are passed, so the row carries no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_address_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left by break on the first null lookup. Only falling through all four
    // checks reaches the return.
    missingId: {
      id = R.id.check_3;
      SmoothCheckBox check3 = rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new AdapterAddressDialogItemBinding((LinearLayout) rootView, check3, tvAddress, tvName,
          tvPhone);
    }
    // The NullPointerException carries the resolved resource name rather than the raw integer ID,
    // for example com.pelvonia.smart:id/tv_phone when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
