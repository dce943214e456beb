/*
 * Binds ProducsItemModel product entries into cards with price, struck-through original price,
 * title, an optional badge, a rounded image and an optional shop bar. The three constructor values
 * stay fixed for the adapter's life and only shape the extras sent to ProductDetailsActivity when
 * a card is tapped, while the shop bar opens MerchantStore3Activity instead. Payload refreshes
 * follow the same split as the other adapters: empty payloads rebind fully, others do not redraw.
 */
package com.pelvonia.smart.adapter.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MerchantStore3Activity;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.model.ProducsItemModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.CornerTransformUtils;
import com.pelvonia.smart.utils.DipPx;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.List;

public class MainItemViewListAdapter extends BaseRecyclerAdapter<ProducsItemModel> {

    /**
     * Module, type tag and key id set at construction; a key id of 109 or a non-empty module each
     * choose a different type extra on tap.
     */
    String mModule = "";
    String mTypeTage = "";
    int mKeyID = -1;

    public MainItemViewListAdapter(String mModule, int keyID, String mTypeTage) {
        this.mModule = mModule;
        this.mKeyID = keyID;
        this.mTypeTage = mTypeTage;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_main_home_view_list_item;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, ProducsItemModel item) {
        if (item != null) {
            holder.text(R.id.tv_new, item.price);
            holder.text(R.id.tv_old, item.originalCost);
            TextView tv_old = holder.findViewById(R.id.tv_old);
            // Paint.setFlags replaces the whole flag set, leaving strike-through as the only paint
            // flag on the old price.
            tv_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            holder.text(R.id.tv_title, item.title);


            // Both branches set visibility so a recycled card never keeps the badge of the item it
            // showed before.
            if ("2".equals(item.install)) {
                holder.visible(R.id.tv_table, View.VISIBLE);
            } else {
                holder.visible(R.id.tv_table, View.GONE);
            }


            ImageView imageView = (ImageView) holder.findView(R.id.iv_image);
            CornerTransformUtils cornerTransformUtils = new CornerTransformUtils(holder.getContext(), DipPx.dip2px(holder.getContext(), 8f));
            cornerTransformUtils.setNeedCorner(true, true, false, false);
            // A missing picture shows the slice178 drawable as background; a present one clears
            // it, which matters when the view is recycled from an item without a picture.
            if (!TextUtils.isEmpty(item.pic)) {
                imageView.setBackground(null);
            } else {
                imageView.setBackground(holder.getContext().getDrawable(R.drawable.slice178));
            }
            RequestOptions options = new RequestOptions().placeholder(R.drawable.slice178).transform(cornerTransformUtils);

            // The URL is MyConstant.PreImage joined to whatever Utils.getOnePicToArr returns for
            // pic; slice178 shows while loading and again if the load fails.
            Glide.with(holder.getContext())
                    .asBitmap()
                    .load(MyConstant.PreImage + Utils.getOnePicToArr(item.pic))
                    .error(R.drawable.slice178)
                    .apply(options)
                    .into(imageView);

            // An empty shop name hides the shop bar; otherwise the bar shows the name and its
            // tv_intent view opens the shop by shopsId.
            if (TextUtils.isEmpty(item.shopsName)) {
                holder.visible(R.id.layout_botton, View.GONE);
            } else {
                holder.visible(R.id.layout_botton, View.VISIBLE);
                holder.text(R.id.tv_shop_name, item.shopsName);

                holder.click(R.id.tv_intent, v -> {
                    Intent intent = new Intent(holder.getContext(), MerchantStore3Activity.class);
                    intent.putExtra("id",item.shopsId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }

            holder.click(R.id.card_view, v -> {
                Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                intent.putExtra("key_is_id", item.id);
                // The type extra comes from the first matching case: key id 109 gives "3", else a
                // non-empty module gives "6", else "1", so key id 5 with module "" sends type "1"
                // and mModule "". The typeTage "3" set here does not last, because the typeTage
                // put after this chain runs in every case and replaces it with mTypeTage.
                if (109 == mKeyID) {
                    intent.putExtra("type", "3");
                    intent.putExtra("typeTage", "3");
                } else if (mModule != null && !TextUtils.isEmpty(mModule)) {
                    intent.putExtra("type", "6");
                    intent.putExtra("mModule", mModule);
                } else {
                    intent.putExtra("type", "1");
                    intent.putExtra("mModule", mModule);
                }
                intent.putExtra("typeTage", mTypeTage);
                intent.putExtra("mater", JsonUtil.toJson(item));

                // setFlags replaces any earlier flags on this intent with NEW_TASK alone, which
                // lets the start work from a non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payloads means a full rebind; a change payload only logs and reads the item without
        // updating any view.
        if (CollectionUtils.isEmpty(payloads)) {
            Logger.e("正在进行全量刷新" + ":" + position);
            onBindViewHolder(holder, position);
            return;
        }
        if (WidgetUtils.getChangePayload(payloads) == null) {
            return;
        }

        Logger.e("正在进行增量刷新" + ":" + position);
        ProducsItemModel item = getItem(position);
    }
}
