/*
 * Gives typed access to the fourteen named views of the work_step_item layout: one radio button,
 * text views used as buttons and labels, and three container layouts. Instances come only from
 * bind, reached directly or through inflate. All fields are final, so a holder stays tied to the
 * one view tree it was built from. bind checks the IDs in a fixed order, btn_rule first and
 * tv_worker last. The first ID it cannot find is the one named in the thrown NullPointerException,
 * even if later ones are missing too. Every call to bind repeats the searches from the root.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class WorkStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RadioButton, so the view with ID btn_rule must be a RadioButton or a subclass. Any
   * other widget makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RadioButton btnRule;

  /**
   * btnStart and btnSuccess are typed as TextView, so any TextView subclass in the layout, such as
   * Button, satisfies the lookup.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnSuccess;

  /**
   * hsView and layoutSh must be LinearLayouts and layoutStart a RelativeLayout. Changing their
   * widget type in the layout needs the matching field type changed here.
   */
  @NonNull
  public final LinearLayout hsView;

  @NonNull
  public final LinearLayout layoutSh;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final TextView shangjia;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorker;

  private WorkStepItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnRule,
      @NonNull TextView btnStart, @NonNull TextView btnSuccess, @NonNull LinearLayout hsView,
      @NonNull LinearLayout layoutSh, @NonNull RelativeLayout layoutStart,
      @NonNull TextView shangjia, @NonNull TextView tvBz, @NonNull TextView tvName,
      @NonNull TextView tvShow, @NonNull TextView tvTag, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull TextView tvWorker) {
    this.rootView = rootView;
    this.btnRule = btnRule;
    this.btnStart = btnStart;
    this.btnSuccess = btnSuccess;
    this.hsView = hsView;
    this.layoutSh = layoutSh;
    this.layoutStart = layoutStart;
    this.shangjia = shangjia;
    this.tvBz = tvBz;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvTag = tvTag;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvWorker = tvWorker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.work_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkStepItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of these checks decides which ID is reported. For example, if both tv_bz and
    // tv_time are missing, tv_bz is reported and tv_time is never searched.
    missingId: {
      id = R.id.btn_rule;
      RadioButton btnRule = rootView.findViewById(id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_success;
      TextView btnSuccess = rootView.findViewById(id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.hs_view;
      LinearLayout hsView = rootView.findViewById(id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.layout_sh;
      LinearLayout layoutSh = rootView.findViewById(id);
      if (layoutSh == null) {
        break missingId;
      }

      id = R.id.layout_start;
      RelativeLayout layoutStart = rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.shangjia;
      TextView shangjia = rootView.findViewById(id);
      if (shangjia == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = rootView.findViewById(id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_worker;
      TextView tvWorker = rootView.findViewById(id);
      if (tvWorker == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed. Its type is checked only
      // once every ID is present.
      return new WorkStepItemBinding((LinearLayout) rootView, btnRule, btnStart, btnSuccess, hsView,
          layoutSh, layoutStart, shangjia, tvBz, tvName, tvShow, tvTag, tvText, tvTime, tvWorker);
    }
    // Resolves the stored integer ID to its resource name, giving a readable message instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
