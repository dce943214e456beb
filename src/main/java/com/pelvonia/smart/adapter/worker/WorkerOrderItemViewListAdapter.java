/*
 * Shows worker orders as cards in a RecyclerView, filling each card from an AOrderModel and wiring
 * three taps per row. Reject and accept each open a confirm dialog: reject hands the door order
 * number and order id to DataRequestUtils.doRefundByDoor, while accept sends a PUT through
 * putOrderStatus with state 1. Tapping the card opens WorkerOrderDetailslActivity. Every request
 * from this adapter shares one lazily created progress loader, which onStart shows and onSuccess
 * or onError dismisses. On success a ButtonEvent is posted on the default EventBus for any
 * subscriber to react to.
 */
package com.pelvonia.smart.adapter.worker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.worker.WorkerOrderDetailslActivity;
import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.pelvonia.smart.event.ButtonEvent;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WorkerOrderItemViewListAdapter extends BaseRecyclerAdapter<AOrderModel> {

	private Context mContext;
	int type;
	String name;

	/**
	 * Creates the loader from mContext on first use and returns that same instance afterwards, so
	 * the dismiss in a callback hides the loader that onStart showed.
	 */
	public IProgressLoader getProgressLoader() {
		if (mIProgressLoader == null) {
			mIProgressLoader = ProgressLoader.create(mContext);
		}
		return mIProgressLoader;
	}

	/**
	 * Creates the loader with this message if none exists yet; otherwise it only changes the text
	 * of the existing loader.
	 */
	public IProgressLoader getProgressLoader(String textmsg) {
		if (mIProgressLoader == null) {
			mIProgressLoader = ProgressLoader.create(mContext, textmsg);
		} else {
			mIProgressLoader.updateMessage(textmsg);
		}
		return mIProgressLoader;
	}

	/**
	 * A single instance per adapter, shared by every row's request.
	 */
	private IProgressLoader mIProgressLoader;


	public WorkerOrderItemViewListAdapter(Context context, int type, String name) {
		mContext = context;
		this.type = type;
		this.name = name;
	}

	@Override
	public void bindData(@NonNull RecyclerViewHolder holder, int position, AOrderModel item) {
		// A null item binds nothing, click listeners included.
		if (item != null) {

			holder.text(R.id.tv_order_status, "待接单");
			holder.image(R.id.iv_avatar, Utils.getAvatar(item.avatar));
			holder.text(R.id.tv_name, item.houseName);
			holder.text(R.id.tv_dins, "");
			holder.text(R.id.tv_order_num, item.orderNumer);
			holder.text(R.id.tv_info, "业主信息：" + item.houseName + "," + item.housePhone);
			holder.text(R.id.tv_city, "预约上门时间：" + item.serveStartTime);
			// Joins the fields with a literal " · m" before communitySite, so houseCity "A",
			// communitySite "B" and acreage 90 display as "A · mB · 90㎡" after the label.
			holder.text(R.id.tv_area, "小区信息：" + item.houseCity + " · m" + item.communitySite + " · " + item.acreage + "㎡");

			holder.text(R.id.tv_price, item.visitCost);


			// Listeners are set again on every bind so that each one captures the item now shown,
			// not the item an earlier bind put in this recycled view.
			holder.click(R.id.tv_cancel, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DialogLoader.getInstance().showConfirmDialog(mContext,
							"确认要拒单：" + item.orderNumer + "？",
							"确认",
							(dialog, which) -> {

								// Rejection does not go through putOrderStatus; DataRequestUtils
								// makes that request with doorOrderNumber rather than only
								// orderId.
								DataRequestUtils.doRefundByDoor(item.doorOrderNumber, item.orderId);

								dialog.dismiss();
							},
							"取消",
							(dialog, which) -> dialog.dismiss()
					);
				}
			});
			holder.click(R.id.tv_get, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DialogLoader.getInstance().showConfirmDialog(mContext,
							"确认要接单：" + item.orderNumer + "？",
							"确认",
							(dialog, which) -> {
								// State 1 is the value that onSuccess maps to the accept toast and
								// the ButtonEvent.
								putOrderStatus(item.orderId, 1);
								dialog.dismiss();
							},
							"取消",
							(dialog, which) -> dialog.dismiss()
					);
				}
			});
			holder.click(R.id.card_view, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openOrderDetails(holder.getContext(), item.orderId, item.orderType);
				}
			});
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
		// An empty payload list falls back to the two-argument overload, which does a full bind.
		if (CollectionUtils.isEmpty(payloads)) {
			//payloads 为空，说明是初次加载，会在这里进行全量刷新
			Logger.e("正在进行全量刷新:" + position);
			onBindViewHolder(holder, position);
		} else {
			//payloads 不为空，说明有更新的部分，我们这里进行增量刷新，提高刷新性能
			Object changePayload = WidgetUtils.getChangePayload(payloads);
			// A null change payload leaves the row exactly as it was.
			if (changePayload == null) {
				return;
			}

			Logger.e("正在进行增量刷新:" + position);
			AOrderModel item = getItem(position);

		}
	}

	@Override
	public int getItemLayoutId(int viewType) {
		// Every row uses this one layout, whatever the viewType.
		return R.layout.layout_worker_home_view5;
	}


	private void putOrderStatus(String id, int status) { // 更改订单状态
		Map<String, Object> params = new HashMap<>();
		params.put("orderId", id);
		params.put("state", status);

		// The order id goes both into the URL path and into the params as orderId, alongside
		// state.
		XHttp.<List<AOrderModel>>put("/nest/snail/decoration/worker/orderState/" + id)
				.baseUrl(MyConstant.NET_WORK_BASE1)
				.params(params)
				.keepJson(true)
				.execute(new SimpleCallBack<List<AOrderModel>>() {
					@Override
					public void onStart() {
						getProgressLoader("执行中...").showLoading();

					}

					@Override
					public void onSuccess(List<AOrderModel> data) throws Throwable {
						getProgressLoader().dismissLoading();
						// Statuses 1 and 2 each show their own toast and post a ButtonEvent; any
						// other status closes the loader and shows nothing.
						if (status == 1) {
							XToastUtils.toast("接单成功");
							EventBus.getDefault().post(new ButtonEvent());
						}
						if (status == 2) {
							XToastUtils.toast("拒单成功");
							EventBus.getDefault().post(new ButtonEvent());
						}
					}

					@Override
					public void onError(ApiException e) {

						// Shows the server's message when there is one and a generic failure text
						// otherwise, then closes the loader.
						if (!TextUtils.isEmpty(e.getMessage())) {
							XToastUtils.toast("" + e.getMessage());
						} else {
							XToastUtils.toast("执行失败");
						}
						getProgressLoader().dismissLoading();
					}

					@Override
					public void onCompleted() {

					}
				});
	}

	private void openOrderDetails(Context context, String orderId, String orderType) {
		Intent i = new Intent(context, WorkerOrderDetailslActivity.class);
		// This flag is what allows the start to succeed when the context is not an Activity.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("id", orderId);
		i.putExtra("orderType", orderType);
		ActivityUtils.startActivity(i);
	}

}
