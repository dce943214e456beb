/*
 * Shows a paged list of owner requests for the signed-in designer, fetched with the stored
 * "userOtherId" as stylistId. Rows whose moneyState is exactly "未支付" are greyed out and hide the
 * owner's name and community. Taps on any row not marked "支付成功" open a price confirmation that
 * leads to PaymentResActivity. Paid rows allow a phone call, an IM chat, or a detail overlay drawn
 * inside this activity's own layout. The list reloads page 1 on pull-to-refresh, on every onResume
 * and on one EventBus string. Load-more raises pageIndex before the request and lowers it again on
 * error.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.PaymentResActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityProprietorSourceBinding;
import com.pelvonia.smart.model.AddRes2Model;
import com.pelvonia.smart.model.DesignerModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProprietorSourceActivity extends BaseActivity<ActivityProprietorSourceBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    /**
     * Created in initViews; both fetch callbacks write into it, so initViews must run before any
     * getListData call.
     */
    private SimpleDelegateAdapter<DesignerModel> mAdapter;
    /**
     * 1-based page number that getListData reads at call time, so callers set it before calling.
     */
    int pageIndex = 1;
    /**
     * Same key as the "id" extra that the generated injector reads into id.
     */
    public static final String KEY_ID = "id";
    /**
     * Filled by XRouter.inject in onCreate; getStringExtra gives null when the launching Intent
     * has no "id" extra.
     */
    String id;

    @Override
    protected ActivityProprietorSourceBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityProprietorSourceBinding.inflate(inflater);
    }

    private void initViews() {

        // DelegateAdapter is built on this same manager further down, so both must share one
        // instance.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        // Keeps up to 10 spare views for view type 0 in this pool.
        recycledViewPool.setMaxRecycledViews(0, 10);

        // Every row uses the item10 layout, stacked in one column by LinearLayoutHelper;
        // onBindBroccoli lists the views used as loading placeholders.
        mAdapter = new BroccoliSimpleDelegateAdapter<DesignerModel>(R.layout.adapter_view_list_item10, new LinearLayoutHelper()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, DesignerModel model, int position) {
                // A null item returns early and leaves the row showing whatever was bound to it
                // before.
                if (model == null) {
                    return;
                }


                TextView tvAddressSave = holder.getTextView(R.id.tv_address_save);
                TextView tvPhone = holder.getTextView(R.id.tv_phone);
                LinearLayout llBtnMsg = (LinearLayout) holder.findView(R.id.ll_btn_msg);
                LinearLayout llBtnContact = (LinearLayout) holder.findView(R.id.ll_btn_contact);

                // equals on the literal also copes with a null moneyState, which goes to the else
                // branch. The unpaid branch blanks the name and leaves communitySite out of the
                // description, e.g. "90㎡ · <fitmentType>" here against "90㎡ · <communitySite> ·
                // <fitmentType>" below.
                if ("未支付".equals(model.moneyState)) {
                    holder.image(R.id.iv_avatar, R.drawable.shape_83);
                    holder.text(R.id.tv_name, "");
                    holder.text(R.id.tv_time, model.createTime);
                    holder.backgroundResId(R.id.tv_name, R.drawable.shape_82);
                    holder.text(R.id.tv_desc, model.acreage + "㎡ · " + model.fitmentType);
                    llBtnMsg.setBackgroundResource(R.drawable.shape_81);
                    llBtnContact.setBackgroundResource(R.drawable.shape_81);
                    holder.image(R.id.img_1, R.drawable.icon_26);
                    holder.image(R.id.img_2, R.drawable.icon_27);
                    tvAddressSave.setTextColor(Color.parseColor("#999999"));
                    tvPhone.setTextColor(Color.parseColor("#999999"));
                } else {
                    holder.image(R.id.iv_avatar, Utils.getAvatar(model.avatar));
                    holder.text(R.id.tv_name, model.username);
                    holder.text(R.id.tv_time, model.createTime);
                    holder.text(R.id.tv_desc, model.acreage + "㎡ · " + model.communitySite + " · " + model.fitmentType);
                    llBtnMsg.setBackgroundResource(R.drawable.shape_1);
                    llBtnContact.setBackgroundResource(R.drawable.shape_1);
                    holder.image(R.id.img_1, R.drawable.icon_23);
                    holder.image(R.id.img_2, R.drawable.icon_24);
                    tvAddressSave.setTextColor(Color.parseColor("#54B4B3"));
                    tvPhone.setTextColor(Color.parseColor("#54B4B3"));
                }


                // The click checks test for "支付成功", while the styling tests for "未支付". So a state
                // that is neither is drawn in full colour but still sends taps to the payment
                // prompt.
                holder.click(R.id.ll_btn_contact, v -> {
                    if ("支付成功".equals(model.moneyState)) {
                        Utils.callPhone(holder.getContext(), model.phone);
                    } else {
                        mShowDialog(model);
                    }
                });
                holder.click(R.id.ll_btn_msg, v -> {
                    if ("支付成功".equals(model.moneyState)) {
                        IMUtils.getInstance(getThisActivity()).openIMAccount(model.userId, SharedPrefsUtil.getValue(getThisActivity(), "userOtherId", ""), "", "", model.userId, model.username);
                    } else {
                        mShowDialog(model);
                    }

                });

                // Only paid rows open the detail overlay; every other row gets the payment prompt.
                holder.click(R.id.detail, v -> {
                    if ("支付成功".equals(model.moneyState)) {
                        showDialog(model);
                    } else {
                        mShowDialog(model);
                    }

                });
                // Tapping the row body does nothing on a paid row; only unpaid rows react.
                holder.click(R.id.layout, v -> {
                    if (!"支付成功".equals(model.moneyState)) {
                        mShowDialog(model);

                    }

                });

            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.ll_btn_msg),
                        holder.findView(R.id.ll_btn_contact),
                        holder.findView(R.id.ll_btn_order),
                        holder.findView(R.id.iv_avatar),
                        holder.findView(R.id.tv_name),
                        holder.findView(R.id.tv_time),
                        holder.findView(R.id.tv_desc),
                        holder.findView(R.id.detail),
                        holder.findView(R.id.ll_btn_msg),
                        holder.findView(R.id.img_1),
                        holder.findView(R.id.img_2),
                        holder.findView(R.id.tv_address_save),
                        holder.findView(R.id.tv_phone)
                );
            }

        };
        // The RecyclerView is given this wrapper rather than mAdapter itself, because vlayout
        // places rows through the DelegateAdapter.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mAdapter);

        binding.recyclerView.setAdapter(delegateAdapter);

    }

    /**
     * Confirming dismisses the dialog and then goes to addOrder. Cancelling only dismisses, so
     * nothing is sent or changed. The message shows model.money as it stands.
     */
    private void mShowDialog(DesignerModel model) {
        DialogLoader.getInstance().showConfirmDialog(
                ProprietorSourceActivity.this,
                "提示",
                "查看业主信息将花费" + model.money,
                "确定支付",
                (dialog, which) -> {
                    dialog.dismiss();
                    addOrder(model);
                },
                "取消",
                (dialog, which) -> {
                    dialog.dismiss();
                }
        );
    }

    /**
     * No server call happens here. The row's order fields, plus the stored "userUserId", go to
     * PaymentResActivity as a JSON "content" extra, with orderNumber as "id", 2 as "from" and
     * money as "total".
     */
    private void addOrder(DesignerModel item) {

        AddRes2Model request = new AddRes2Model();
        request.id = item.id;
        request.userId = SharedPrefsUtil.getValue(this, "userUserId", "");
        request.money = item.money;
        request.moneyState = item.moneyState;
        request.houseId = item.houseId;
        request.orderNumber = item.orderNumber;
        request.createTime = item.createTime;
        // Each purchase covers a quantity of one.
        request.number = "1";

        //跳转支付
        Intent intent = new Intent(getBaseContext(), PaymentResActivity.class);
        intent.putExtra("id", item.orderNumber);
        intent.putExtra("from", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", JsonUtil.toJson(request));
        intent.putExtra("total", item.money);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Requests one page of up to 100 entries. With loadMore true the result is appended; with
     * false it replaces the list. Each outcome ends the matching refresh or load-more indicator.
     */
    private void getListData(boolean loadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", SharedPrefsUtil.getValue(this, "userOtherId", ""));
        params.put("pageIndex", pageIndex);
        params.put("pageSize", "100");

        XHttp.get("/nest/snail/decoration/designer/listOwnerRequest")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<DesignerModel>>() {
                    @Override
                    public void onSuccess(List<DesignerModel> data) throws Throwable {
                        if (loadMore) {
                            mAdapter.loadMore(data);

                            // A null or empty page on load-more tells the user there are no
                            // further pages.
                            if (data == null || data.size() <= 0) XToastUtils.toast("已经是最后一页");

                            binding.refreshLayout.finishLoadMore();
                        } else {
                            mAdapter.refresh(data);
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server's message when there is one, otherwise a generic
                        // load-error text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("加载数据错误");
                        }
                        if (loadMore) {
                            // Undoes the increment from the load-more listener, so the next
                            // load-more asks for the same failed page again. For example, if page
                            // 3 fails, pageIndex goes back to 2.
                            pageIndex--;
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });


    }

    /**
     * Status-bar setup runs before super.onCreate. Injection, EventBus registration and view setup
     * all come before initListeners, because autoRefresh there starts a fetch that writes into
     * mAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 沉浸状态栏
        StatusBarUtils.translucent(this);
        // 状态栏字体颜色设置为黑色
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);

        // Fills id from the Intent through the generated injector.
        XRouter.getInstance().inject(this);

        // Paired with the unregister in onDestroy; without it onStringEvent never fires.
        EventBus.getDefault().register(this);
        initViews();
        initListeners();

    }

    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1 and replaces the list.
            pageIndex = 1;
            getListData(false);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {

            // Load-more raises the page before fetching; the error path rolls it back.
            pageIndex += 1;
            getListData(true);
        });

        // Starts a refresh, so the listener above runs and loads page 1; that listener must be set
        // before this call.
        binding.refreshLayout.autoRefresh();

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1, for example after coming back from
        // PaymentResActivity, so updated payment states show.
        pageIndex = 1;
        getListData(false);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRetry() {

    }


    //dialog
    private void showDialog(DesignerModel item) {
        // The detail view is the overlay container inside this activity's layout, not a separate
        // window. Tapping the dimmed area hides it again. The empty listener on layoutDialog takes
        // taps on the card itself, so those do not close the overlay.
        binding.layout.setVisibility(View.VISIBLE);

        binding.layoutDialog.setOnClickListener(view -> {

        });

        binding.layout.setOnClickListener(view -> {
            binding.layout.setVisibility(View.GONE);
        });

        // Each call rebinds every field and replaces the button listeners below, so the overlay
        // always reflects the last item opened.
        ImageLoader.get().loadImage(binding.ivAvatar, Utils.getAvatar(item.avatar));
        binding.tvName.setText(item.username);
        binding.tvDesc.setText(item.acreage + "㎡ · " + item.communitySite);
        binding.tv1.setText("业主姓名：" + item.username);
        binding.tv2.setText("联系电话：" + item.phone);
        binding.tv3.setText("小区名称：" + item.communitySite);
        binding.tv4.setText("期望量房时间：" + item.measurementTime);
        binding.tv5.setText("交房时间：" + item.houseDeliveryTime);
        binding.tv6.setText("期望动工时间：" + item.commencementDate);
        binding.tv7.setText("装修需求：" + item.stylistDemand);
        binding.tv8.setText("喜欢风格：" + item.style);
        binding.tv9.setText("对设计师要求：" + item.demand);

        // The buttons check "支付成功" again, so they do nothing for an item in any other state.
        binding.llBtnMsg.setOnClickListener(v -> {
            if ("支付成功".equals(item.moneyState)) {
                IMUtils.getInstance(getThisActivity()).openIMAccount(item.userId, SharedPrefsUtil.getValue(getThisActivity(), "userOtherId", ""), "", "", item.userId, item.username);
            }
        });
        binding.llBtnContact.setOnClickListener(v -> {
            if ("支付成功".equals(item.moneyState)) {
                Utils.callPhone(this, item.phone);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only the exact string "业主请求刷新" reloads page 1; any other
     * String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String s) {
        if ("业主请求刷新".equals(s)) {
            pageIndex = 1;
            getListData(false);

        }

    }

    /**
     * Inside the adapter's anonymous class, this refers to the adapter. Lambdas there call this
     * method to get the activity for IMUtils and SharedPrefsUtil.
     */
    protected Activity getThisActivity() {
        return this;
    }

    @Override
    public void onExit() {

    }
}
