/*
 * Renders worker-side order cards from AOrderModel items. For each card it picks a status label
 * and at most one of six button rows from the item's state, orderType, costState and
 * paymentContent strings. It then wires those buttons to screen launches or to PUT requests that
 * change the order on the server. Both request helpers share one lazily created progress loader.
 * After a successful request they post a ButtonEvent on the default EventBus and do nothing else
 * to the list.
 */
package com.pelvonia.smart.adapter.worker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.merchant.ConfirmDoorActivity;
import com.pelvonia.smart.activity.worker.WorkerOrderDetailslActivity;
import com.pelvonia.smart.activity.worker.WorkerSurePriceActivity;
import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.pelvonia.smart.event.ButtonEvent;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WorkerOrderItemViewListAdapter1 extends BaseRecyclerAdapter<AOrderModel> {

	/**
	 * Used to build the progress loader and the quote and door-confirmation intents; the details
	 * screen is opened with the holder's context instead.
	 */
	private Context mContext;
	int type;
	String name;

	/**
	 * Creates the loader once and then returns the same instance, so the dismiss calls in the
	 * callbacks close the dialog that onStart showed.
	 */
	public IProgressLoader getProgressLoader() {
		if (mIProgressLoader == null) {
			mIProgressLoader = ProgressLoader.create(mContext);
		}
		return mIProgressLoader;
	}

	/**
	 * When a loader already exists, only its message is updated, so repeated requests reuse one
	 * dialog instead of creating another.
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


	public WorkerOrderItemViewListAdapter1(Context context, int type, String name) {
		mContext = context;
		this.type = type;
		this.name = name;
	}

	@Override
	public void bindData(@NonNull RecyclerViewHolder holder, int position, AOrderModel item) {
		// A null item skips binding entirely, so the row keeps whatever it showed last.
		if (item != null) {

			Log.i("bindData", "AOrderModel:" + item.toString());

			// The card, the detail link and the finish button all lead to the same details screen.
			holder.click(R.id.card_view, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.userId);
				}
			});

			holder.click(R.id.tv_see_detial, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.userId);
				}
			});

			// Rows are recycled, so all six button rows are hidden first; the branches below then
			// reveal at most one, and none when no branch matches.
			holder.visible(R.id.ll_btns_1, View.GONE);
			holder.visible(R.id.ll_btns_2, View.GONE);
			holder.visible(R.id.ll_btns_3, View.GONE);
			holder.visible(R.id.ll_btns_4, View.GONE);
			holder.visible(R.id.ll_btns_5, View.GONE);
			holder.visible(R.id.ll_btns_6, View.GONE);

			holder.text(R.id.tv_order_num, item.orderNumer);
			holder.image(R.id.iv_avatar, Utils.getAvatar(item.avatar));
			holder.text(R.id.tv_name, item.houseName);
			holder.text(R.id.tv_info, "业主信息：" + item.houseName + "," + item.housePhone);
			holder.text(R.id.tv_city, "预约上门时间：" + item.serveStartTime);
			holder.text(R.id.tv_area, "小区信息：" + item.houseCity + " · m" + item.communitySite + " · " + item.acreage + "㎡");
			// Reset for the same recycling reason; the status text is filled only when a branch
			// below matches.
			holder.text(R.id.tv_dins, "");
			holder.text(R.id.tv_order_status, "");
			holder.text(R.id.tv_price, item.visitCost);


			// Branches are tested in order; the first five require state "1", while orderType "2"
			// matches whatever the state is. Example: state "1", orderType "1", costState "未支付"
			// and a non-null paymentContent skip the first three branches and land on the fourth,
			// which shows ll_btns_6 with the quotation button relabelled.
			if ("1".equals(item.state) && "0".equals(item.orderType)) {
				holder.text(R.id.tv_order_status, "待上门");
				holder.visible(R.id.ll_btns_1, View.VISIBLE);
			} else if ("1".equals(item.state) && "3".equals(item.orderType)) {
				holder.text(R.id.tv_order_status, "待用户确认上门");
				holder.visible(R.id.ll_btns_5, View.VISIBLE);
			} else if ("1".equals(item.state) && "1".equals(item.orderType) && "未支付".equals(item.costState) && item.paymentContent == null) {
				holder.text(R.id.tv_order_status, "待提交报价");
				holder.visible(R.id.ll_btns_6, View.VISIBLE);
			} else if ("1".equals(item.state) && "1".equals(item.orderType) && "未支付".equals(item.costState) && item.paymentContent != null) {
				holder.text(R.id.tv_order_status, "待用户确认报价");
				holder.text(R.id.tv_quotation, "修改报价");
				holder.visible(R.id.ll_btns_6, View.VISIBLE);
			} else if ("1".equals(item.state) && "1".equals(item.orderType) && "支付成功".equals(item.costState)) {
				holder.text(R.id.tv_order_status, "服务中");
				holder.visible(R.id.ll_btns_4, View.VISIBLE);
			} else if ("2".equals(item.orderType)) {
				holder.text(R.id.tv_order_status, "订单已取消");
				holder.visible(R.id.ll_btns_3, View.VISIBLE);
			}

			// For state "1" with orderType "0", this button requests a door refund using the door
			// order number. Any other order has its type set to 2, which the binding above shows
			// as cancelled.
			holder.click(R.id.tv_cancel_order, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if ("1".equals(item.state) && "0".equals(item.orderType)) {
						//上门退款
						DataRequestUtils.doRefundByDoor(item.doorOrderNumber, item.orderId);
					} else {
						putOrderGoStatus(item.orderId, 2);
					}

				}
			});

			// Unlike tv_cancel_order, this button always sets the type to 2 and never takes the
			// refund path.
			holder.click(R.id.tv_cancel_order5, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					putOrderGoStatus(item.orderId, 2);
				}
			});

			holder.click(R.id.tv_sure_go, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent i = new Intent(mContext, ConfirmDoorActivity.class);
					// NEW_TASK lets the intent start even when the stored context is not an
					// Activity.
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.putExtra("orderId", item.orderId);
					ActivityUtils.startActivity(i);
				}
			});

			holder.click(R.id.tv_quotation, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent i = new Intent(mContext, WorkerSurePriceActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.putExtra("id", item.orderId);
					// Null period and paymentContent are replaced with empty strings, so those
					// extras are never null; cost is passed as is.
					i.putExtra("period", item.period == null ? "" : item.period);
					i.putExtra("cost", item.cost);
					i.putExtra("paymentContent", item.paymentContent != null ? item.paymentContent : "");
					ActivityUtils.startActivity(i);
				}
			});

			holder.click(R.id.tv_finsh, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.userId);
				}
			});


		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
		// Empty payloads trigger a full rebind through the two-argument onBindViewHolder.
		if (CollectionUtils.isEmpty(payloads)) {
			//payloads 为空，说明是初次加载，会在这里进行全量刷新
			Logger.e("正在进行全量刷新:" + position);
			onBindViewHolder(holder, position);
		} else {
			//payloads 不为空，说明有更新的部分，我们这里进行增量刷新，提高刷新性能
			Object changePayload = WidgetUtils.getChangePayload(payloads);
			// If no change payload can be extracted, the method returns without touching the
			// views.
			if (changePayload == null) {
				return;
			}

			Logger.e("正在进行增量刷新:" + position);
			AOrderModel item = getItem(position);

		}
	}

	@Override
	public int getItemLayoutId(int viewType) {
		// Every view type uses the same layout, so all six button rows live in one card.
		return R.layout.layout_worker_home_view9;
	}


	/**
	 * Sends a PUT to the orderType endpoint with the order id both in the path and in the params.
	 * The success toast always reads as a cancellation, which matches the status 2 that both
	 * callers in this adapter pass.
	 */
	private void putOrderGoStatus(String id, int status) { // 更改订单类型
		Map<String, Object> params = new HashMap<>();
		params.put("orderId", id);
		params.put("orderType", status);

		XHttp.<List<AOrderModel>>put("/nest/snail/decoration/worker/orderType/" + id)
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

						XToastUtils.toast("已取消订单");
						getProgressLoader().dismissLoading();
						// The event is posted only on success, so subscribers refresh after a real
						// change.
						EventBus.getDefault().post(new ButtonEvent());


					}

					@Override
					public void onError(ApiException e) {

						// Shows the server message when there is one, otherwise a generic failure
						// toast; the loader is dismissed on both paths.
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


	/**
	 * Follows the same request pattern, but sends "state" to the orderState endpoint and shows a
	 * generic success toast.
	 */
	private void putOrderStatus(String id, int status) { // 更改订单状态
		Map<String, Object> params = new HashMap<>();
		params.put("orderId", id);
		params.put("state", status);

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
					public void onSuccess(List<AOrderModel> data) {
						getProgressLoader().dismissLoading();

						EventBus.getDefault().post(new ButtonEvent());
						XToastUtils.toast("执行成功");
					}

					@Override
					public void onError(ApiException e) {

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


	private void openOrderDetails(Context context, String orderId, String orderType, String userId) {
		// Stores the user id under "temporaryUserid" before launching, overwriting the value from
		// any earlier open.
		SharedPrefsUtil.putValue(context, "temporaryUserid", userId); //临时存储用户id

		Intent i = new Intent(context, WorkerOrderDetailslActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("id", orderId);
		i.putExtra("orderType", orderType);
		ActivityUtils.startActivity(i);
	}

}
