/*
 * Holds typed references to the views of the activity_shopping_order_details_cacellation_use
 * layout, so callers can reach them without repeated lookups. Either inflate overload creates the
 * view tree and hands it to bind. bind finds each of the 29 child views by ID in a fixed order and
 * passes them, with the root, to the private constructor. If any lookup returns null, bind stops
 * at the first missing one and throws with that view's resource name, so a binding object exists
 * only when every field could be filled. Each field is assigned once and the instance keeps no
 * other state.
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

public final class ActivityShoppingOrderDetailsCacellationUseBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it was given to LinearLayout, so this is
     * non-null whenever an instance exists, and it is what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is assigned once in the constructor from a non-null lookup result in
     * bind, so callers can use them without null checks for the life of the binding.
     */
    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView headName;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as RadiusImageView rather than plain ImageView. The layout must declare that widget
     * class at iv_image, or the lookup in bind fails with a ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final RadiusImageView ivImage;

    /**
     * A container, not a text view: the lookup for ll_qr_code expects a LinearLayout.
     */
    @NonNull
    public final LinearLayout llQrCode;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAfInvoce;

    @NonNull
    public final TextView tvAfSale;

    @NonNull
    public final TextView tvAfUnsale;

    @NonNull
    public final TextView tvBtime;

    @NonNull
    public final TextView tvBzhu;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvCcqrcode;

    @NonNull
    public final TextView tvCname;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCtime;

    @NonNull
    public final TextView tvEval;

    @NonNull
    public final TextView tvMerch;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrdernuum;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvSubmitPay;

    @NonNull
    public final TextView tvSureSh;

    @NonNull
    public final TextView tvSureTip;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only through bind, which has already found each argument. The
     * parameter order must match the argument order in bind's return statement. Many neighbouring
     * parameters share the TextView type, so a swap would still compile but wire fields to the
     * wrong views.
     */
    private ActivityShoppingOrderDetailsCacellationUseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView desc, @NonNull TextView headName, @NonNull ImageView ivBack,
            @NonNull RadiusImageView ivImage, @NonNull LinearLayout llQrCode,
            @NonNull TextView tvAddress, @NonNull TextView tvAfInvoce, @NonNull TextView tvAfSale,
            @NonNull TextView tvAfUnsale, @NonNull TextView tvBtime, @NonNull TextView tvBzhu,
            @NonNull TextView tvCancelOrder, @NonNull TextView tvCcqrcode, @NonNull TextView tvCname,
            @NonNull TextView tvContact, @NonNull TextView tvCount, @NonNull TextView tvCtime,
            @NonNull TextView tvEval, @NonNull TextView tvMerch, @NonNull TextView tvName,
            @NonNull TextView tvOrdernuum, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
            @NonNull TextView tvPrice1, @NonNull TextView tvSubmitPay, @NonNull TextView tvSureSh,
            @NonNull TextView tvSureTip, @NonNull TextView tvTag, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.desc = desc;
        this.headName = headName;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.llQrCode = llQrCode;
        this.tvAddress = tvAddress;
        this.tvAfInvoce = tvAfInvoce;
        this.tvAfSale = tvAfSale;
        this.tvAfUnsale = tvAfUnsale;
        this.tvBtime = tvBtime;
        this.tvBzhu = tvBzhu;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCcqrcode = tvCcqrcode;
        this.tvCname = tvCname;
        this.tvContact = tvContact;
        this.tvCount = tvCount;
        this.tvCtime = tvCtime;
        this.tvEval = tvEval;
        this.tvMerch = tvMerch;
        this.tvName = tvName;
        this.tvOrdernuum = tvOrdernuum;
        this.tvPayType = tvPayType;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvPrice1;
        this.tvSubmitPay = tvSubmitPay;
        this.tvSureSh = tvSureSh;
        this.tvSureTip = tvSureTip;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    /**
     * Returns the same root that bind received, typed as LinearLayout instead of View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityShoppingOrderDetailsCacellationUseBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingOrderDetailsCacellationUseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here. With true, LayoutInflater.inflate would
        // return the parent rather than the new root, and bind would search the wrong view.
        // Passing parent still lets the root's layout params be built for that container.
        View root = inflater.inflate(R.layout.activity_shopping_order_details_cacellation_use, parent, false);
        // Attachment is done by hand after inflation; parent must then be non-null, since addView
        // is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingOrderDetailsCacellationUseBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is set before each findViewById, so when the
        // block is left early it still names the view that was not found.
        int id;
        // Labelled block used as an early exit. Each null result breaks out of it, skipping the
        // return, and control falls to the exception below.
        missingId:
        {
            id = R.id.desc;
            // findViewById searches rootView and its descendants. The inferred TextView cast
            // throws ClassCastException if the view at this ID is of another type.
            TextView desc = rootView.findViewById(R.id.desc);
            if (desc == null) {
                break missingId;
            }

            id = R.id.head_name;
            TextView headName = rootView.findViewById(R.id.head_name);
            if (headName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RadiusImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_qr_code;
            LinearLayout llQrCode = rootView.findViewById(R.id.ll_qr_code);
            if (llQrCode == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_af_invoce;
            TextView tvAfInvoce = rootView.findViewById(R.id.tv_af_invoce);
            if (tvAfInvoce == null) {
                break missingId;
            }

            id = R.id.tv_af_sale;
            TextView tvAfSale = rootView.findViewById(R.id.tv_af_sale);
            if (tvAfSale == null) {
                break missingId;
            }

            id = R.id.tv_af_unsale;
            TextView tvAfUnsale = rootView.findViewById(R.id.tv_af_unsale);
            if (tvAfUnsale == null) {
                break missingId;
            }

            id = R.id.tv_btime;
            TextView tvBtime = rootView.findViewById(R.id.tv_btime);
            if (tvBtime == null) {
                break missingId;
            }

            id = R.id.tv_bzhu;
            TextView tvBzhu = rootView.findViewById(R.id.tv_bzhu);
            if (tvBzhu == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            TextView tvCancelOrder = rootView.findViewById(R.id.tv_cancel_order);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_ccqrcode;
            TextView tvCcqrcode = rootView.findViewById(R.id.tv_ccqrcode);
            if (tvCcqrcode == null) {
                break missingId;
            }

            id = R.id.tv_cname;
            TextView tvCname = rootView.findViewById(R.id.tv_cname);
            if (tvCname == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = rootView.findViewById(R.id.tv_contact);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_ctime;
            TextView tvCtime = rootView.findViewById(R.id.tv_ctime);
            if (tvCtime == null) {
                break missingId;
            }

            id = R.id.tv_eval;
            TextView tvEval = rootView.findViewById(R.id.tv_eval);
            if (tvEval == null) {
                break missingId;
            }

            id = R.id.tv_merch;
            TextView tvMerch = rootView.findViewById(R.id.tv_merch);
            if (tvMerch == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ordernuum;
            TextView tvOrdernuum = rootView.findViewById(R.id.tv_ordernuum);
            if (tvOrdernuum == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            // tv_price and tv_price1 are separate IDs. Each must exist, and finding one does not
            // satisfy the other.
            id = R.id.tv_price1;
            TextView tvPrice1 = rootView.findViewById(R.id.tv_price1);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_submit_pay;
            TextView tvSubmitPay = rootView.findViewById(R.id.tv_submit_pay);
            if (tvSubmitPay == null) {
                break missingId;
            }

            id = R.id.tv_sure_sh;
            TextView tvSureSh = rootView.findViewById(R.id.tv_sure_sh);
            if (tvSureSh == null) {
                break missingId;
            }

            id = R.id.tv_sure_tip;
            TextView tvSureTip = rootView.findViewById(R.id.tv_sure_tip);
            if (tvSureTip == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(R.id.tv_tag);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all 29 lookups succeeded. The cast requires the layout's root
            // element to be a LinearLayout; a root of another type throws ClassCastException here
            // even though every child was found.
            return new ActivityShoppingOrderDetailsCacellationUseBinding((LinearLayout) rootView,
                    desc, headName, ivBack, ivImage, llQrCode, tvAddress, tvAfInvoce, tvAfSale,
                    tvAfUnsale, tvBtime, tvBzhu, tvCancelOrder, tvCcqrcode, tvCname, tvContact,
                    tvCount, tvCtime, tvEval, tvMerch, tvName, tvOrdernuum, tvPayType, tvPrice,
                    tvPrice1, tvSubmitPay, tvSureSh, tvSureTip, tvTag, tvTime);
        }
        // Example: if desc, head_name, iv_back, iv_image and ll_qr_code exist but tv_address does
        // not, id still holds R.id.tv_address. getResourceName turns it into a
        // package:id/tv_address style name, and the message reads Missing required view with ID:
        // followed by that name. Only the first missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
