/*
 * Holds typed references to the views of the fragment_main_house_commom2_1 layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves every required id in a fixed order and feeds the results to the
 * private constructor. The views found at head_1 and head_2 are wrapped in their own
 * PersonageItemBinding objects instead of being stored as plain views. Once built, the object
 * never changes; a layout lacking any listed id makes bind throw instead of returning a partly
 * filled binding.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;

public final class FragmentMainHouseCommom21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the plain view fields, this holds a nested binding made by PersonageItemBinding.bind
   * from the view at head_1, so that view's children are reached through it.
   */
  @NonNull
  public final PersonageItemBinding head1;

  @NonNull
  public final PersonageItemBinding head2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler0;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvNum;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private FragmentMainHouseCommom21Binding(@NonNull LinearLayout rootView,
      @NonNull PersonageItemBinding head1, @NonNull PersonageItemBinding head2,
      @NonNull LinearLayout linear, @NonNull RecyclerView recycler0,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvMore1, @NonNull TextView tvMore2, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.head1 = head1;
    this.head2 = head2;
    this.linear = linear;
    this.recycler0 = recycler0;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvNum = tvNum;
  }

  /**
   * Returns the LinearLayout that bind received, the top view of the layout and the one a fragment
   * hands back as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHouseCommom21Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHouseCommom21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself, not the
    // parent; passing parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_main_house_commom2_1, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHouseCommom21Binding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break out of the labeled block it still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.head_1;
      View head1;
      head1 = rootView.findViewById(id);
      if (head1 == null) {
        break missingId;
      }
      // Only the resulting binding is kept for head_1, not the view itself, and this happens
      // before head_2 and the rest are looked up.
      PersonageItemBinding binding_head1 = PersonageItemBinding.bind(head1);

      id = R.id.head_2;
      View head2;
      head2 = rootView.findViewById(id);
      if (head2 == null) {
        break missingId;
      }
      PersonageItemBinding binding_head2 = PersonageItemBinding.bind(head2);

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recycler_0;
      RecyclerView recycler0 = rootView.findViewById(id);
      if (recycler0 == null) {
        break missingId;
      }

      id = R.id.recycler_2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler_3;
      RecyclerView recycler3 = rootView.findViewById(id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_more_1;
      TextView tvMore1 = rootView.findViewById(id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_more_2;
      TextView tvMore2 = rootView.findViewById(id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMainHouseCommom21Binding((LinearLayout) rootView, binding_head1,
          binding_head2, linear, recycler0, recycler2, recycler3, refreshLayout, tv1, tv2, tvMore1,
          tvMore2, tvNum);
    }
    // Reached only through a break. For example, if recycler_2 is absent, the lookups from head_1
    // through recycler_0 succeed and id stays at R.id.recycler_2, so the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
