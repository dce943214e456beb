/*
 * Binds ProducsItemModel search results into cards with a title, a type label, a tag icon and a
 * head picture, and opens a profile screen when a card is tapped. bindData puts an inline image
 * before the title when strictSelection is "0", shows workerType or else figureType, and picks the
 * tag background from the contents of figureType. A card tap calls openStylistOrWorker, which
 * fetches stylist data by id with an XHttp GET. When the reply holds a non-null stylist, it starts
 * StylistActivity with that data.
 */
package com.pelvonia.smart.adapter.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.ProducsItemModel;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchItemViewListAdapter extends BaseRecyclerAdapter<ProducsItemModel> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_search_view_list_item;
    }

    @Override
    public void bindData(@NonNull final RecyclerViewHolder holder, int position, ProducsItemModel model) {
        if (model != null) {
            // The literal is on the left, so a null strictSelection takes the plain-title branch.
            if ("0".equals(model.strictSelection)) {
                String word = "展位图 " + model.name;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(word);
                // The span covers indices 0 to 3, the three characters before the space, so they
                // are drawn as the drawable, and the name follows after the space.
                spannableStringBuilder.setSpan(new DynamicDrawableSpan() {
                    @Override
                    public Drawable getDrawable() {
                        Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.slice95);
                        // A top of -5 makes the bounds reach 5 pixels higher than the drawable's
                        // own top; width and bottom come from its minimum size.
                        drawable.setBounds(0, -5, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        return drawable;
                    }
                }, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.text(R.id.tv_title, spannableStringBuilder);
            } else {
                holder.text(R.id.tv_title, model.name);
            }
            // When workerType is empty the label falls back to figureType, which may itself be
            // empty.
            if (StringUtils.isEmpty(model.workerType)) {
                holder.text(R.id.tv_type, model.figureType);
            } else {
                holder.text(R.id.tv_type, model.workerType);
            }
            // The tag shows only when figureType is non-empty: icon_work1 when it contains the
            // given substring, otherwise icon_work2.
            if (!StringUtils.isEmpty(model.figureType)) {
                holder.visible(R.id.iv_tag, View.VISIBLE);
                if (model.figureType.contains("设计师")) {
                    holder.backgroundResId(R.id.iv_tag, R.mipmap.icon_work1);
                } else {
                    holder.backgroundResId(R.id.iv_tag, R.mipmap.icon_work2);
                }
            } else {
                holder.visible(R.id.iv_tag, View.GONE);
            }
            holder.image(R.id.iv_image, Utils.getPic(model.headPic));
            holder.click(R.id.card_view, v -> {
                // The id is turned into a string by concatenation because the request sends it as
                // a text parameter.
                openStylistOrWorker(holder.getContext(), "" + model.id);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, it falls through to the two-argument onBindViewHolder, which does the
        // full bind.
        if (CollectionUtils.isEmpty(payloads)) {
            Logger.e("正在进行全量刷新:" + position);
            onBindViewHolder(holder, position);
        } else {
            Object payload = WidgetUtils.getChangePayload(payloads);
            // A null merged payload means there is nothing to apply, so the holder keeps its
            // current content.
            if (payload == null) {
                return;
            }
            Logger.e("正在进行增量刷新:" + position);

            ProducsItemModel model = getItem(position);
        }
    }

    /**
     * 按 stylistId 获取设计师信息并打开详情页
     */
    private void openStylistOrWorker(Context context, String stylistId) {
        // An empty id shows a toast and sends no request.
        if (StringUtils.isEmpty(stylistId)) {
            XToastUtils.toast("openStylistOrWorker 参数ID不能为空");
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("stylistId", stylistId);
        GetRequest getRequest = (GetRequest) XHttp.get("/wnapp/stylist/getStyList")
                .params(paramsMap)
                .keepJson(true);
        // The callback runs after the response arrives, so the activity starts later, using the
        // context captured at click time.
        getRequest.execute(new SimpleCallBack<PersonalHomeListModel>() {
            @Override
            public void onSuccess(PersonalHomeListModel res) throws Throwable {
                if (res.stylist != null) {
                    Intent intent = new Intent(context, StylistActivity.class);
                    intent.putExtra("id", res.stylist.id + "");
                    // Passes the id on its own and the whole stylist object as a JSON string.
                    intent.putExtra("content", JsonUtil.toJson(res.stylist));
                    // The context comes from the item view and may not be an Activity, and
                    // starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                } else {
                    XToastUtils.toast("获取失败 getStyList，请稍后重试");
                }
            }

            @Override
            public void onError(ApiException e) {
                // If the exception has no message, a generic failure toast is shown instead.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("获取失败，请稍后重试");
                }
            }

            @Override
            public void onStart() {
            }
        });
    }
}
