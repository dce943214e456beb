/*
 * Binds the adapter_view_list_item1 layout, whose required children include an editable field
 * alongside several read-only text views and an inner LinearLayout. Both inflate overloads funnel
 * into bind, which finds each child by id and casts it to its field type. It then builds the
 * instance only when all six lookups succeed. A missing child ends in a NullPointerException
 * naming its id, and a child of the wrong type ends in a ClassCastException. The root LinearLayout
 * is shared by getRoot and cardView.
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

public final class AdapterViewListItem1Binding implements ViewBinding {
  /**
   * Points at the same view as cardView and is handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout llItemContent;

  /**
   * Declared as EditText, so the view carrying tv_desc must be an EditText or subclass, not a
   * plain TextView, or bind fails on the cast.
   */
  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvRoom;

  private AdapterViewListItem1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView desc,
      @NonNull LinearLayout llItemContent, @NonNull EditText tvDesc, @NonNull TextView tvFreight,
      @NonNull TextView tvInvoice, @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.llItemContent = llItemContent;
    this.tvDesc = tvDesc;
    this.tvFreight = tvFreight;
    this.tvInvoice = tvInvoice;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while keeping attach false lets it create matching layout
    // params without adding the view. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_view_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewListItem1Binding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // A root that is not a LinearLayout makes this cast throw before any child is looked up.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = (LinearLayout) rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // findViewById searches the whole subtree, so the view may be nested anywhere below the
      // root. Its result is cast to EditText here.
      EditText tvDesc = (EditText) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = (TextView) rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = (TextView) rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = (TextView) rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      return new AdapterViewListItem1Binding((LinearLayout) rootView, cardView, desc, llItemContent,
          tvDesc, tvFreight, tvInvoice, tvRoom);
    }
    // If desc and ll_item_content are found but tv_desc is not, id still equals tv_desc at the
    // break, and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
