/*
 * Binds the fragment_main_home2 layout, a LinearLayout root whose 21 descendants are exposed as
 * public final fields: grids, icon images, search and tab containers, a list, a refresh container,
 * a banner, a scroll view, two tab bars and an address label. inflate creates the tree and calls
 * bind. bind resolves the ids one by one in the order the fields are declared and returns only
 * when all 21 are found. The first absent id ends the search and is reported by its resource name,
 * so callers never receive a partly filled instance.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.pelvonia.smart.view.FixedHeadScrollView;
import com.pelvonia.smart.widget.MyGridView;
import com.pelvonia.smart.widget.RadiusImageBanner;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMainHome2Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is assigned once in the constructor and is non-null, because bind checks every view
   * before passing it in.
   */
  @NonNull
  public final MyGridView gridview1;

  @NonNull
  public final MyGridView gridview2;

  @NonNull
  public final ImageView imgClassify1;

  @NonNull
  public final ImageView imgClassify2;

  @NonNull
  public final ImageView imgIm;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgShopping;

  @NonNull
  public final ImageView imgSignIn;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutSearch1;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final RelativeLayout layoutTable1;

  @NonNull
  public final RelativeLayout layoutTable2;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusImageBanner ribSimpleUsage;

  @NonNull
  public final FixedHeadScrollView scrollview;

  @NonNull
  public final TabSegment tabSegment1;

  @NonNull
  public final TabSegment tabSegment2;

  @NonNull
  public final TextView tvAddress;

  /**
   * Arguments arrive in the same order as the lookups in bind. The constructor only stores them
   * and makes no checks of its own, so it relies on bind for non-null values.
   */
  private FragmentMainHome2Binding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridview1, @NonNull MyGridView gridview2, @NonNull ImageView imgClassify1,
      @NonNull ImageView imgClassify2, @NonNull ImageView imgIm, @NonNull ImageView imgSearch,
      @NonNull ImageView imgShopping, @NonNull ImageView imgSignIn,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout layoutSearch1,
      @NonNull LinearLayout layoutShop, @NonNull RelativeLayout layoutTable1,
      @NonNull RelativeLayout layoutTable2, @NonNull RelativeLayout layoutTop,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadiusImageBanner ribSimpleUsage, @NonNull FixedHeadScrollView scrollview,
      @NonNull TabSegment tabSegment1, @NonNull TabSegment tabSegment2,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.gridview1 = gridview1;
    this.gridview2 = gridview2;
    this.imgClassify1 = imgClassify1;
    this.imgClassify2 = imgClassify2;
    this.imgIm = imgIm;
    this.imgSearch = imgSearch;
    this.imgShopping = imgShopping;
    this.imgSignIn = imgSignIn;
    this.layoutSearch = layoutSearch;
    this.layoutSearch1 = layoutSearch1;
    this.layoutShop = layoutShop;
    this.layoutTable1 = layoutTable1;
    this.layoutTable2 = layoutTable2;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ribSimpleUsage = ribSimpleUsage;
    this.scrollview = scrollview;
    this.tabSegment1 = tabSegment1;
    this.tabSegment2 = tabSegment2;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller can add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so a given parent only supplies layout parameters. Attaching happens
    // on the next line, and there a true attachToParent needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHome2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are missing the message names the
      // earliest one; for example, gridview2 is reported before tv_address.
      id = R.id.gridview1;
      MyGridView gridview1 = rootView.findViewById(id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.gridview2;
      MyGridView gridview2 = rootView.findViewById(id);
      if (gridview2 == null) {
        break missingId;
      }

      id = R.id.img_classify1;
      ImageView imgClassify1 = rootView.findViewById(id);
      if (imgClassify1 == null) {
        break missingId;
      }

      id = R.id.img_classify2;
      ImageView imgClassify2 = rootView.findViewById(id);
      if (imgClassify2 == null) {
        break missingId;
      }

      id = R.id.img_im;
      ImageView imgIm = rootView.findViewById(id);
      if (imgIm == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_shopping;
      ImageView imgShopping = rootView.findViewById(id);
      if (imgShopping == null) {
        break missingId;
      }

      id = R.id.img_sign_in;
      ImageView imgSignIn = rootView.findViewById(id);
      if (imgSignIn == null) {
        break missingId;
      }

      // layout_search and layout_search1 are separate ids, each checked and stored on its own, and
      // both must be present.
      id = R.id.layout_search;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search1;
      RelativeLayout layoutSearch1 = rootView.findViewById(id);
      if (layoutSearch1 == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layout_table1;
      RelativeLayout layoutTable1 = rootView.findViewById(id);
      if (layoutTable1 == null) {
        break missingId;
      }

      id = R.id.layout_table2;
      RelativeLayout layoutTable2 = rootView.findViewById(id);
      if (layoutTable2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // recyclerView, refreshLayout, scrollview, tabSegment1 and tabSegment2 use camel-case ids,
      // unlike the underscored ones above; each R.id name must match the id written in the layout.
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rib_simple_usage;
      RadiusImageBanner ribSimpleUsage = rootView.findViewById(id);
      if (ribSimpleUsage == null) {
        break missingId;
      }

      id = R.id.scrollview;
      FixedHeadScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = rootView.findViewById(id);
      if (tabSegment1 == null) {
        break missingId;
      }

      id = R.id.tabSegment2;
      TabSegment tabSegment2 = rootView.findViewById(id);
      if (tabSegment2 == null) {
        break missingId;
      }

      // tv_address is the last check, so reaching the return below means all 21 lookups returned
      // non-null views.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentMainHome2Binding((LinearLayout) rootView, gridview1, gridview2,
          imgClassify1, imgClassify2, imgIm, imgSearch, imgShopping, imgSignIn, layoutSearch,
          layoutSearch1, layoutShop, layoutTable1, layoutTable2, layoutTop, recyclerView,
          refreshLayout, ribSimpleUsage, scrollview, tabSegment1, tabSegment2, tvAddress);
    }
    // Example: if img_sign_in and tv_address are both absent, the search stops at img_sign_in
    // after seven successful lookups, id equals R.id.img_sign_in, and the message ends with
    // "<package>:id/img_sign_in".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the exception propagates to whichever inflate overload or
    // caller invoked bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
