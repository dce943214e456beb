/*
 * Binds the layout_main_order_card_item1 view tree to an object with typed fields for one image
 * view and nineteen text views. inflate inflates the layout and passes the tree to bind, which
 * looks up each of the twenty children by id and hands them to the private constructor. That
 * constructor is reached only after every lookup succeeds, so callers may use any public field
 * without a null check. A layout that lacks any of the ids fails at bind time with an exception
 * naming the first missing id.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutMainOrderCardItem1Binding implements ViewBinding {
    /**
     * This is the same object that bind received, cast to LinearLayout, so the cast throws
     * ClassCastException if the layout's root is another type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView desc1;

    @NonNull
    public final RadiusImageView ivImage;

    @NonNull
    public final TextView tvBtnAfSales;

    @NonNull
    public final TextView tvBtnAfTip;

    @NonNull
    public final TextView tvBtnAfUnsales;

    @NonNull
    public final TextView tvBtnCancel;

    @NonNull
    public final TextView tvBtnCheck;

    @NonNull
    public final TextView tvBtnEval;

    @NonNull
    public final TextView tvBtnInvoices;

    @NonNull
    public final TextView tvBtnKefu;

    @NonNull
    public final TextView tvBtnLook;

    @NonNull
    public final TextView tvBtnPay;

    @NonNull
    public final TextView tvBtnSurePay;

    @NonNull
    public final TextView tvBtnSureSh;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPayprice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTag;

    /**
     * The constructor is private, so instances come only from bind, which calls it after all
     * twenty lookups return non-null views.
     */
    private LayoutMainOrderCardItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView desc,
            @NonNull TextView desc1, @NonNull RadiusImageView ivImage,
            @NonNull TextView tvBtnAfSales, @NonNull TextView tvBtnAfTip,
            @NonNull TextView tvBtnAfUnsales, @NonNull TextView tvBtnCancel,
            @NonNull TextView tvBtnCheck, @NonNull TextView tvBtnEval,
            @NonNull TextView tvBtnInvoices, @NonNull TextView tvBtnKefu,
            @NonNull TextView tvBtnLook, @NonNull TextView tvBtnPay, @NonNull TextView tvBtnSurePay,
            @NonNull TextView tvBtnSureSh, @NonNull TextView tvCount, @NonNull TextView tvName,
            @NonNull TextView tvPayprice, @NonNull TextView tvPrice, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.desc = desc;
        this.desc1 = desc1;
        this.ivImage = ivImage;
        this.tvBtnAfSales = tvBtnAfSales;
        this.tvBtnAfTip = tvBtnAfTip;
        this.tvBtnAfUnsales = tvBtnAfUnsales;
        this.tvBtnCancel = tvBtnCancel;
        this.tvBtnCheck = tvBtnCheck;
        this.tvBtnEval = tvBtnEval;
        this.tvBtnInvoices = tvBtnInvoices;
        this.tvBtnKefu = tvBtnKefu;
        this.tvBtnLook = tvBtnLook;
        this.tvBtnPay = tvBtnPay;
        this.tvBtnSurePay = tvBtnSurePay;
        this.tvBtnSureSh = tvBtnSureSh;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPayprice = tvPayprice;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root, so the
     * root's own width and height attributes are not applied. Adding it later with addView gives
     * it the container's default params instead.
     */
    @NonNull
    public static LayoutMainOrderCardItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainOrderCardItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in the inflater call, so the addView below is the only place
        // attaching happens. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_main_order_card_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainOrderCardItem1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in constructor-argument order and stop at the first miss. id holds the
        // latest id tried, which the code after the block turns into a name. If tv_btn_pay and
        // tv_tag are both absent, only tv_btn_pay is reported.
        missingId: {
            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.desc1;
            TextView desc1 = rootView.findViewById(id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.iv_image;
            // The generic findViewById result is cast on assignment, so a view with this id but
            // another class throws ClassCastException rather than the missing-view message.
            RadiusImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_btn_af_sales;
            TextView tvBtnAfSales = rootView.findViewById(id);
            if (tvBtnAfSales == null) {
                break missingId;
            }

            id = R.id.tv_btn_af_tip;
            TextView tvBtnAfTip = rootView.findViewById(id);
            if (tvBtnAfTip == null) {
                break missingId;
            }

            id = R.id.tv_btn_af_unsales;
            TextView tvBtnAfUnsales = rootView.findViewById(id);
            if (tvBtnAfUnsales == null) {
                break missingId;
            }

            id = R.id.tv_btn_cancel;
            TextView tvBtnCancel = rootView.findViewById(id);
            if (tvBtnCancel == null) {
                break missingId;
            }

            id = R.id.tv_btn_check;
            TextView tvBtnCheck = rootView.findViewById(id);
            if (tvBtnCheck == null) {
                break missingId;
            }

            id = R.id.tv_btn_eval;
            TextView tvBtnEval = rootView.findViewById(id);
            if (tvBtnEval == null) {
                break missingId;
            }

            id = R.id.tv_btn_invoices;
            TextView tvBtnInvoices = rootView.findViewById(id);
            if (tvBtnInvoices == null) {
                break missingId;
            }

            id = R.id.tv_btn_kefu;
            TextView tvBtnKefu = rootView.findViewById(id);
            if (tvBtnKefu == null) {
                break missingId;
            }

            id = R.id.tv_btn_look;
            TextView tvBtnLook = rootView.findViewById(id);
            if (tvBtnLook == null) {
                break missingId;
            }

            id = R.id.tv_btn_pay;
            TextView tvBtnPay = rootView.findViewById(id);
            if (tvBtnPay == null) {
                break missingId;
            }

            id = R.id.tv_btn_sure_pay;
            TextView tvBtnSurePay = rootView.findViewById(id);
            if (tvBtnSurePay == null) {
                break missingId;
            }

            id = R.id.tv_btn_sure_sh;
            TextView tvBtnSureSh = rootView.findViewById(id);
            if (tvBtnSureSh == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_payprice;
            TextView tvPayprice = rootView.findViewById(id);
            if (tvPayprice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // This line is reached only when every lookup found a view. The root goes in first,
            // then the twenty children in field order.
            return new LayoutMainOrderCardItem1Binding((LinearLayout) rootView, desc, desc1, ivImage,
                    tvBtnAfSales, tvBtnAfTip, tvBtnAfUnsales, tvBtnCancel, tvBtnCheck, tvBtnEval,
                    tvBtnInvoices, tvBtnKefu, tvBtnLook, tvBtnPay, tvBtnSurePay, tvBtnSureSh,
                    tvCount, tvName, tvPayprice, tvPrice, tvTag);
        }
        // getResourceName renders the id as package:type/entry, so a missing tv_tag produces a
        // message ending in :id/tv_tag.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound item.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
