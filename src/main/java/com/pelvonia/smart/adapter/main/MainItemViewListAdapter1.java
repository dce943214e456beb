/*
 * Binds ProducsItemModel products into page-list cards with old and new price, title, courier text
 * and a rounded image, and opens ProductDetailsActivity with the item's id and JSON on tap. When
 * strictSelection is "0" the title is drawn with an icon in front, by replacing a fixed text
 * prefix with a drawable span. Payload refreshes rebind fully only when the payload list is empty.
 */
package com.pelvonia.smart.adapter.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.model.ProducsItemModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.ImgGlideUtils;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.List;

public class MainItemViewListAdapter1 extends BaseRecyclerAdapter<ProducsItemModel> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_page_view_list_item;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, ProducsItemModel item) {
        if (item != null) {
            holder.text(R.id.tv_old, item.originalCost);
            TextView tv_old = holder.findViewById(R.id.tv_old);
            // setFlags clears all earlier paint flags, which is why anti-aliasing has to be
            // switched back on in the next step.
            tv_old.getPaint().setFlags(  Paint. STRIKE_THRU_TEXT_FLAG); //删除线
            tv_old.getPaint().setAntiAlias(true); //抗锯齿

            holder.text(R.id.tv_new, item.price);
            holder.text(R.id.tv_title, item.title);


            // Both branches set the title text again, so a recycled row never keeps the icon from
            // another item.
            if ("0".equals(item.strictSelection)) {
                // The prefix is three characters plus a space; the span below covers indices 0 to
                // 3, so those three characters are drawn as the icon and the space keeps it apart
                // from the title.
                String string = "展位图 " + item.title;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                DynamicDrawableSpan span = new DynamicDrawableSpan() {
                    @Override
                    public Drawable getDrawable() {
                        Drawable d = holder.getContext().getResources().getDrawable(R.drawable.slice95);
                        // The top bound of -5 lifts the icon 5 pixels against the text line; width
                        // and height come from the drawable's minimum size.
                        d.setBounds(0, -5, d.getMinimumWidth(), d.getMinimumHeight());
                        return d;
                    }
                };
                spannableStringBuilder.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//图标替换文字
                holder.text(R.id.tv_title, spannableStringBuilder);
            } else {
                holder.text(R.id.tv_title, item.title);
            }

            holder.text(R.id.tv_post, item.courier);

            RadiusImageView imageView = (RadiusImageView)holder.findView(R.id.iv_image);
            // The image URL is MyConstant.PreImage joined to what Utils.getOnePicToArr returns for
            // pic, loaded through ImgGlideUtils.shopImgGlide.
            ImgGlideUtils.shopImgGlide(holder.getContext(),imageView, MyConstant.PreImage+ Utils.getOnePicToArr(item.pic));

            holder.click(R.id.card_view, v -> {
                Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                intent.putExtra("key_is_id",item.id);
                intent.putExtra("mater", JsonUtil.toJson(item));
                // setFlags leaves NEW_TASK as the only flag, letting the start work from a
                // non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list triggers the full bind; a change payload only logs and reads the
        // item.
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
