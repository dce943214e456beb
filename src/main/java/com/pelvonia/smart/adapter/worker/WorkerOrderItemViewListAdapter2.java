/*
 * Shows completed worker orders as read-only cards in layout_worker_home_view10, with the same
 * text fields as the pending-order list. Both the card and the tv_detial view open
 * WorkerOrderDetailslActivity, passing the orderId and orderType. The adapter makes no network
 * requests of its own.
 */
package com.pelvonia.smart.adapter.worker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.worker.WorkerOrderDetailslActivity;
import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.List;

public class WorkerOrderItemViewListAdapter2 extends BaseRecyclerAdapter<AOrderModel> {

	private Context mContext;
	int type;
	String name;

	/**
	 * Creates the loader from mContext the first time it is asked for and returns that same
	 * instance on every later call.
	 */
	public IProgressLoader getProgressLoader() {
		if (mIProgressLoader == null) {
			mIProgressLoader = ProgressLoader.create(mContext);
		}
		return mIProgressLoader;
	}

	/**
	 * Creates the loader with the given text if none exists yet; otherwise it only replaces the
	 * message of the existing one.
	 */
	public IProgressLoader getProgressLoader(String textmsg) {
		if (mIProgressLoader == null) {
			mIProgressLoader = ProgressLoader.create(mContext, textmsg);
		} else {
			mIProgressLoader.updateMessage(textmsg);
		}
		return mIProgressLoader;
	}

	private IProgressLoader mIProgressLoader;


	public WorkerOrderItemViewListAdapter2(Context context, int type, String name) {
		mContext = context;
		this.type = type;
		this.name = name;
	}

	@Override
	public void bindData(@NonNull RecyclerViewHolder holder, int position, AOrderModel item) {
		// A null item leaves the row unbound, so it gets neither text nor click handlers.
		if (item != null) {

			// The listener is set at each bind so that it captures this item rather than the one a
			// recycled view last held.
			holder.click(R.id.card_view, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openOrderDetails(holder.getContext(), item.orderId, item.orderType);
				}
			});
			holder.text(R.id.tv_order_status, "完成");
			holder.text(R.id.tv_order_num, item.orderNumer);
			holder.image(R.id.iv_avatar, Utils.getAvatar(item.avatar));
			holder.text(R.id.tv_name, item.houseName);
			holder.text(R.id.tv_info, "业主信息：" + item.houseName + "," + item.housePhone);
			holder.text(R.id.tv_city, "预约上门时间：" + item.serveStartTime);
			// With houseCity "A", communitySite "B" and acreage 90, this reads "A · mB · 90㎡"
			// after the label.
			holder.text(R.id.tv_area, "小区信息：" + item.houseCity + " · m" + item.communitySite + " · " + item.acreage + "㎡");
			holder.text(R.id.tv_dins, "");
			holder.text(R.id.tv_price, item.visitCost);

			// All five button rows are hidden first; after that only ll_btns_5 is shown again, so
			// it is the only button row left visible.
			holder.visible(R.id.ll_btns_1, View.GONE);
			holder.visible(R.id.ll_btns_2, View.GONE);
			holder.visible(R.id.ll_btns_3, View.GONE);
			holder.visible(R.id.ll_btns_4, View.GONE);
			holder.visible(R.id.ll_btns_5, View.GONE);
			holder.visible(R.id.ll_btns_5, View.VISIBLE);

			// Opens the same details screen that a tap on the card opens.
			holder.click(R.id.tv_detial, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openOrderDetails(holder.getContext(), item.orderId, item.orderType);
				}
			});

		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
		// With no payloads, the two-argument overload performs a full bind.
		if (CollectionUtils.isEmpty(payloads)) {
			//payloads 为空，说明是初次加载，会在这里进行全量刷新
			Logger.e("正在进行全量刷新:" + position);
			onBindViewHolder(holder, position);
		} else {
			//payloads 不为空，说明有更新的部分，我们这里进行增量刷新，提高刷新性能
			Object changePayload = WidgetUtils.getChangePayload(payloads);
			// When there is no usable change payload, the row keeps whatever it already shows.
			if (changePayload == null) {
				return;
			}

			Logger.e("正在进行增量刷新:" + position);
			AOrderModel item = getItem(position);

		}
	}

	@Override
	public int getItemLayoutId(int viewType) {
		// Every row uses this layout, whatever the view type.
		return R.layout.layout_worker_home_view10;
	}


	/**
	 * NEW_TASK allows the start from a context that is not an Activity; the extras are named id
	 * and orderType.
	 */
	private void openOrderDetails(Context context, String orderId, String orderType) {
		Intent i = new Intent(context, WorkerOrderDetailslActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("id", orderId);
		i.putExtra("orderType", orderType);
		ActivityUtils.startActivity(i);
	}


}
