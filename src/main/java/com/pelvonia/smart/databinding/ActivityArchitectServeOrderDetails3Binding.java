/*
 * Holds typed references to the child views of one inflated layout so callers can reach each one
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.activity_architect_serve_order_details3 and pass its root to bind. bind finds each
 * required child by ID in a fixed order. It then either builds an instance holding all of them or
 * throws, naming the first ID it could not find. Every field is final and is set once by the
 * private constructor, which is called only from bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The thirty public
 * view fields match the constructor parameters one for one.
 */
public final class ActivityArchitectServeOrderDetails3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete1;

  /**
   * Typed as the XUI RadiusImageView, so the layout must declare that class at iv_image; otherwise
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSelectPic1;

  @NonNull
  public final LinearLayout llDelete1;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddpic1;

  @NonNull
  public final RelativeLayout rlAddpic2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDetialAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPriceStatus;

  /**
   * Declared ImageView despite the tv prefix. The field type, not the name, must match the
   * layout's view class, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final ImageView tvSendmsg;

  @NonNull
  public final ImageView tvSendphone;

  @NonNull
  public final TextView tvSureFinish;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTest1;

  @NonNull
  public final TextView tvTest2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument.
   * Keep the parameter order identical to the call in bind: most are TextView, so a swap would
   * still compile but wire the wrong view to a field.
   */
  private ActivityArchitectServeOrderDetails3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull TextView headName, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivDelete1, @NonNull RadiusImageView ivImage,
      @NonNull AppCompatImageView ivSelectPic1, @NonNull LinearLayout llDelete1,
      @NonNull LinearLayout llItemContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAddpic1, @NonNull RelativeLayout rlAddpic2, @NonNull TextView tv,
      @NonNull TextView tvAddress, @NonNull TextView tvCancel, @NonNull TextView tvDesc1,
      @NonNull TextView tvDetialAddress, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvPriceStatus, @NonNull ImageView tvSendmsg, @NonNull ImageView tvSendphone,
      @NonNull TextView tvSureFinish, @NonNull TextView tvTag, @NonNull TextView tvTest1,
      @NonNull TextView tvTest2, @NonNull TextView tvTime, @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.desc = desc;
    this.headName = headName;
    this.ivBack = ivBack;
    this.ivDelete1 = ivDelete1;
    this.ivImage = ivImage;
    this.ivSelectPic1 = ivSelectPic1;
    this.llDelete1 = llDelete1;
    this.llItemContent = llItemContent;
    this.recyclerView = recyclerView;
    this.rlAddpic1 = rlAddpic1;
    this.rlAddpic2 = rlAddpic2;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvDesc1 = tvDesc1;
    this.tvDetialAddress = tvDetialAddress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPriceStatus = tvPriceStatus;
    this.tvSendmsg = tvSendmsg;
    this.tvSendphone = tvSendphone;
    this.tvSureFinish = tvSureFinish;
    this.tvTag = tvTag;
    this.tvTest1 = tvTest1;
    this.tvTest2 = tvTest2;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  /**
   * Returns the same root view that bind received, which holds all thirty children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the XML's layout params on the root are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityArchitectServeOrderDetails3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityArchitectServeOrderDetails3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent, which bind could not cast to LinearLayout. Passing parent still lets layout params
    // be generated against it.
    View root = inflater.inflate(R.layout.activity_architect_serve_order_details3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if an ID is missing the exception is thrown with the broken view
    // already attached to parent.
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere. rootView must be a LinearLayout, but the cast is
   * only checked after all thirty lookups succeed. For example, if desc and head_name exist but
   * iv_back does not, the third lookup leaves id at R.id.iv_back and breaks out, and the message
   * names that resource.
   */
  @NonNull
  public static ActivityArchitectServeOrderDetails3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // A labelled block. Any break skips the return and falls through to the throw, with id still
    // holding the ID that failed. The only way to complete the block normally is the return, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete1;
      AppCompatImageView ivDelete1 = rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select_pic1;
      AppCompatImageView ivSelectPic1 = rootView.findViewById(id);
      if (ivSelectPic1 == null) {
        break missingId;
      }

      id = R.id.ll_delete1;
      LinearLayout llDelete1 = rootView.findViewById(id);
      if (llDelete1 == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_addpic1;
      RelativeLayout rlAddpic1 = rootView.findViewById(id);
      if (rlAddpic1 == null) {
        break missingId;
      }

      id = R.id.rl_addpic2;
      RelativeLayout rlAddpic2 = rootView.findViewById(id);
      if (rlAddpic2 == null) {
        break missingId;
      }

      // The resource ID is tv_ exactly as written, with a trailing underscore; the field drops it.
      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_detial_address;
      TextView tvDetialAddress = rootView.findViewById(id);
      if (tvDetialAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price_status;
      TextView tvPriceStatus = rootView.findViewById(id);
      if (tvPriceStatus == null) {
        break missingId;
      }

      id = R.id.tv_sendmsg;
      ImageView tvSendmsg = rootView.findViewById(id);
      if (tvSendmsg == null) {
        break missingId;
      }

      id = R.id.tv_sendphone;
      ImageView tvSendphone = rootView.findViewById(id);
      if (tvSendphone == null) {
        break missingId;
      }

      id = R.id.tv_sure_finish;
      TextView tvSureFinish = rootView.findViewById(id);
      if (tvSureFinish == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_test1;
      TextView tvTest1 = rootView.findViewById(id);
      if (tvTest1 == null) {
        break missingId;
      }

      id = R.id.tv_test2;
      TextView tvTest2 = rootView.findViewById(id);
      if (tvTest2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another ViewGroup type,
      // even though every child was found.
      return new ActivityArchitectServeOrderDetails3Binding((LinearLayout) rootView, desc,
          headName, ivBack, ivDelete1, ivImage, ivSelectPic1, llDelete1, llItemContent, recyclerView,
          rlAddpic1, rlAddpic2, tv, tvAddress, tvCancel, tvDesc1, tvDetialAddress, tvName, tvPrice,
          tvPrice1, tvPrice2, tvPrice3, tvPriceStatus, tvSendmsg, tvSendphone, tvSureFinish, tvTag,
          tvTest1, tvTest2, tvTime, tvTime1);
    }
    // Converts the numeric ID left in id into its full resource name, in package:type/entry form,
    // so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never need to null-check the binding. Only the
    // first missing ID in lookup order is reported; any later missing ones stay unreported until
    // this one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
