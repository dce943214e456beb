/*
 * Wraps the view tree of the custom_dialog_views8 layout and exposes its LinearLayout root and
 * twelve child views as public final fields. A caller either calls inflate, which builds the tree
 * from the layout resource and hands it to bind, or calls bind on a tree it already holds. bind
 * looks up every required ID under the root and builds the object only when all of them are found.
 * As a result, a returned instance never holds a null field, and the fields are set once in the
 * constructor and then never change.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

@SuppressWarnings("javadoc")
public final class CustomDialogViews8Binding implements ViewBinding {
  /**
   * The root linearlayout view
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox check4;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText etSconcat;

  @NonNull
  public final EditText etSphone;

  @NonNull
  public final LinearLayout llKd;

  @NonNull
  public final LinearLayout llZt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKd;

  @NonNull
  public final TextView tvSaddress;

  @NonNull
  public final TextView tvSproce;

  @NonNull
  public final TextView tvStime;

  @NonNull
  public final TextView tvZt;

  private CustomDialogViews8Binding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox check4, @NonNull TextView desc, @NonNull EditText etSconcat,
      @NonNull EditText etSphone, @NonNull LinearLayout llKd, @NonNull LinearLayout llZt,
      @NonNull TextView tvCancel, @NonNull TextView tvKd, @NonNull TextView tvSaddress,
      @NonNull TextView tvSproce, @NonNull TextView tvStime, @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.check4 = check4;
    this.desc = desc;
    this.etSconcat = etSconcat;
    this.etSphone = etSphone;
    this.llKd = llKd;
    this.llZt = llZt;
    this.tvCancel = tvCancel;
    this.tvKd = tvKd;
    this.tvSaddress = tvSaddress;
    this.tvSproce = tvSproce;
    this.tvStime = tvStime;
    this.tvZt = tvZt;
  }

  /**
   * @return The root view is the LinearLayout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource
   */
  @NonNull
  public static CustomDialogViews8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_* XML attributes into layout
    // params, and the root stays detached until the caller adds getRoot() to a container or
    // dialog.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified parent ViewGroup
   * Optionally attach to the parent view group
   */
  @NonNull
  public static CustomDialogViews8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // The false flag keeps the root detached here, so it is attached once, below, and only when
    // asked.
    View view = inflater.inflate(R.layout.custom_dialog_views8, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy from a given view
   */
  @NonNull
  public static CustomDialogViews8Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it names the first
    // view that was not found. findViewById searches the root itself and all its descendants.
    int id;
    missingId: {
      id = R.id.check_4;
      SmoothCheckBox check4 = rootView.findViewById(R.id.check_4);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.et_sconcat;
      EditText etSconcat = rootView.findViewById(R.id.et_sconcat);
      if (etSconcat == null) {
        break missingId;
      }

      id = R.id.et_sphone;
      EditText etSphone = rootView.findViewById(R.id.et_sphone);
      if (etSphone == null) {
        break missingId;
      }

      id = R.id.ll_kd;
      LinearLayout llKd = rootView.findViewById(R.id.ll_kd);
      if (llKd == null) {
        break missingId;
      }

      id = R.id.ll_zt;
      LinearLayout llZt = rootView.findViewById(R.id.ll_zt);
      if (llZt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_kd;
      TextView tvKd = rootView.findViewById(R.id.tv_kd);
      if (tvKd == null) {
        break missingId;
      }

      id = R.id.tv_saddress;
      TextView tvSaddress = rootView.findViewById(R.id.tv_saddress);
      if (tvSaddress == null) {
        break missingId;
      }

      id = R.id.tv_sproce;
      TextView tvSproce = rootView.findViewById(R.id.tv_sproce);
      if (tvSproce == null) {
        break missingId;
      }

      id = R.id.tv_stime;
      TextView tvStime = rootView.findViewById(R.id.tv_stime);
      if (tvStime == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(R.id.tv_zt);
      if (tvZt == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout itself. Any other view type fails
      // here with a ClassCastException, even when every ID was found.
      return new CustomDialogViews8Binding((LinearLayout) rootView, check4, desc, etSconcat,
          etSphone, llKd, llZt, tvCancel, tvKd, tvSaddress, tvSproce, tvStime, tvZt);
    }
    // Reached only through a break. For example, if tv_kd is absent but the seven views checked
    // before it exist, id holds R.id.tv_kd, and getResourceName turns it into a name of the form
    // package:id/tv_kd for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
