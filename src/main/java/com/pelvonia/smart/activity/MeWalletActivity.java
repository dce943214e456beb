/*
 * Wallet screen that shows the current user's balance and a list of wallet records, both loaded
 * from the server using the user id stored in shared preferences under "userUserId".
 * Pull-to-refresh, and an EventBus message with code 2003, start getUserMoney and getUserMoneyList
 * together. The balance goes to updateUI2 and the records to updateUI3, which refills the list
 * shared with the adapter. Each onResume fetches the user profile into userModel and rebuilds the
 * list adapter and click listeners, and those listeners read userModel to choose between the
 * withdrawal flow and the binding flow. submitMoneyOrder creates top-up orders from a bottom
 * dialog and opens the payment screen with the new order.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMeWalletBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.UserListModel;
import com.pelvonia.smart.model.UserModel;
import com.pelvonia.smart.model.UserMoneyListModel;
import com.pelvonia.smart.model.WalletListModel;
import com.pelvonia.smart.model.WalletModel;
import com.pelvonia.smart.model.WalletStatusModel;
import com.pelvonia.smart.utils.BigDecimalUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeWalletActivity extends BaseActivity<ActivityMeWalletBinding> {

    String id;

    private SimpleDelegateAdapter<WalletModel> mAdapter;
    private DelegateAdapter delegateAdapter;
    /**
     * Backing list handed to the adapter by reference; updateUI3 clears and refills this same
     * instance rather than replacing it, so the adapter keeps seeing the current records.
     */
    private List<WalletModel> mData = new ArrayList<>();

    // 当前用户的钱包
    private UserMoneyListModel userMoneyListModel;

    // 当前提现记录
    private WalletListModel walletListModel;
    /**
     * Filled asynchronously by getUser_2 on every resume; it stays null until that request
     * succeeds, so click handlers must check it before use.
     */
    private UserModel userModel;

    @Override
    protected ActivityMeWalletBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMeWalletBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made translucent with light-mode icons before super.onCreate, which
        // runs the base class setup that inflates the binding.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // Registration here is paired with the unregister in onDestroy, so events are delivered
        // for the whole life of the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //在主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg event) {
        // Code 2003 triggers autoRefresh, which fires the refresh listener set in initListeners
        // and so reloads both the balance and the record list; other codes are ignored.
        if (event.code == 2003) {
            // 重载页面
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Called from onResume, so the listeners are reattached and an automatic refresh starts each
     * time the screen comes back to the foreground.
     */
    protected void initListeners() {
        binding.ivBack.setOnClickListener((v) -> {
            finish();
        });
        binding.tvBtn2.setOnClickListener((v) -> {
            // userModel comes from getUser_2, which runs on resume; a tap before that response
            // arrives, or after it failed, only shows an error toast.
            if (userModel == null) {
                XToastUtils.toast("获取用户信息失败");
                return;
            }
            // A non-null withdrawDepositName selects the withdrawal screen; otherwise the
            // in-layout dialog offers to go to BindingActivity first. Both paths pass userModel as
            // JSON under "user" and finish this activity.
            if (userModel.withdrawDepositName != null) {
                Intent intent = new Intent(MeWalletActivity.this, CashWithdrawalAmountActivity.class);
                String json = JsonUtil.toJson(userModel);
                intent.putExtra("user", json);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
                finish();
            } else {
                binding.layoutDialog.setVisibility(View.VISIBLE);
                // Tapping the dialog background or tvView2 only hides the overlay; only tvView3
                // continues to the binding screen.
                binding.layoutDialog.setOnClickListener((v1) -> {
                    binding.layoutDialog.setVisibility(View.GONE);
                });
                binding.tvView2.setOnClickListener((v2) -> {
                    binding.layoutDialog.setVisibility(View.GONE);
                });
                binding.tvView3.setOnClickListener((v2) -> {
                    binding.layoutDialog.setVisibility(View.GONE);
                    Intent intent = new Intent(MeWalletActivity.this, BindingActivity.class);
                    String json = JsonUtil.toJson(userModel);
                    intent.putExtra("user", json);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                    finish();
                });
            }
        });

        binding.tvBtn1.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), PaymentWalletActivity.class);
            // The amount passed on is whatever tvMoney currently displays, which is the rounded
            // value set by updateUI2, or the layout's initial text if the balance has not loaded.
            intent.putExtra("total", binding.tvMoney.getText().toString());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        // Opens the binding screen without the null check used for tvBtn2, and keeps this activity
        // open.
        binding.headBinding.setOnClickListener(view -> {
            Intent intent = new Intent(MeWalletActivity.this, BindingActivity.class);
            String json = JsonUtil.toJson(userModel);
            intent.putExtra("user", json);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        // Only pull-to-refresh is used; load-more is turned off because both requests fetch
        // everything in one call.
        binding.refreshLayout.setEnableLoadMore(false);
        // Both requests run in parallel. Only getUserMoneyList's callbacks call finishRefresh, so
        // the spinner stops when the record list answers, whether or not the balance has arrived.
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            getUserMoney();
            getUserMoneyList();
        });
        binding.refreshLayout.autoRefresh();

    }

    /**
     * Builds a new layout manager, view pool and adapter on each call; since onResume calls it,
     * the list is recreated on every resume and refilled by the next refresh.
     */
    private void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // View type 0 is the type used by the single adapter, and the pool keeps up to 10 recycled
        // item views of it.
        viewPool.setMaxRecycledViews(0, 10);
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        mAdapter = new BroccoliSimpleDelegateAdapter<WalletModel>(R.layout.adapter_me_wallet_view_list_item,
                layoutHelper, mData) {
            @Override
            protected void onBindData(RecyclerViewHolder viewHolder, WalletModel model, int position) {
                if (model != null) {
                    viewHolder.text(R.id.tv_title, "" + model.tradeType);
                    viewHolder.text(R.id.tv_data, model.createTime);
                    // An item counts as incoming when either paymentType or tradeState contains
                    // the marker text; it is shown with "+" in theme color 17, and every other
                    // item with "-" in theme color 13.
                    if (model.paymentType.contains("用户付款到账")||model.tradeState.contains("用户付款到账")) {
                        // payerTotal is preferred and addMoney is the fallback; for example, with
                        // payerTotal null and addMoney 5 the price reads "+5".
                        viewHolder.text(R.id.tv_price, "+" + (model.payerTotal == null ? model.addMoney : model.payerTotal));
                        viewHolder.textColorId(R.id.tv_price, R.color.app_color_theme_17);
                    } else {
                        viewHolder.text(R.id.tv_price, "-" + (model.payerTotal == null ? model.addMoney : model.payerTotal));
                        viewHolder.textColorId(R.id.tv_price, R.color.app_color_theme_13);
                    }
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These three views get loading placeholders while the item has no data yet.
                broccoli.addPlaceholders(holder.findView(R.id.tv_price), holder.findView(R.id.tv_data),
                        holder.findView(R.id.tv_title));
            }
        };

        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    private void getUserMoney() {
        Map<String, Object> maps = new HashMap<>();
        // An empty string is sent as userId when no id is stored in preferences.
        maps.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.get("/wnapp/topup/likeUserByMoney")
                .params(maps).keepJson(true).execute(new SimpleCallBack<UserMoneyListModel>() {
                    @Override
                    public void onSuccess(UserMoneyListModel o) throws Throwable {
                        // A null body reaches updateUI2, which returns without changing the
                        // balance.
                        updateUI2(o);
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.toast("获取钱包失败");
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public void updateUI2(UserMoneyListModel model) {
        if (model == null) return;
        userMoneyListModel = model;
        // The money string is parsed as a double and rounded to 2 decimal places through
        // BigDecimalUtils.round; a string that is not a number makes parseDouble throw.
        binding.tvMoney.setText("" + BigDecimalUtils.round(Double.parseDouble(model.money), 2));
    }

    private void getUserMoneyList() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.get("/wnapp/wnBankAudit/seeUserByRecord")
                .params(maps).keepJson(true).execute(new SimpleCallBack<WalletListModel>() {
                    @Override
                    public void onSuccess(WalletListModel model) throws Throwable {
                        updateUI3(model);
                        // finishRefresh is called on both success and error, so the refresh
                        // indicator ends whatever the outcome.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.refreshLayout.finishRefresh();
                        // The server's error message is shown when it has one; the fixed text is
                        // only the fallback.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取钱包记录失败");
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

    private void updateUI3(WalletListModel model) {
        walletListModel = model;
        mData.clear();
        // A null list leaves mData empty after the clear, so the adapter shows no records rather
        // than the previous ones.
        if (model.list != null) {
            mData.addAll(model.list);
        }
        mAdapter.refresh(mData);
    }

    private void submitMoneyOrder(String money) {
        // Rejects an empty amount before any request is made; the amount is sent as the raw
        // entered string.
        if (StringUtils.isEmpty(money)) {
            XToastUtils.toast("请输入充值金额");
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("money", money);
        maps.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.get("/wnapp/topup/addTopUp")
                .params(maps).keepJson(true).execute(new SimpleCallBack<WalletStatusModel>() {
                    @Override
                    public void onStart() {
                        // The loader is shown in onStart and dismissed in both onSuccess and
                        // onError, so it closes on either outcome.
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(WalletStatusModel o) throws Throwable {
                        getMessageLoader().dismiss();
                        // The order is only usable when the response carries a "one" entry; its id
                        // and money go to the payment screen with "from" set to "0".
                        if (o != null && o.one != null) {
                            Intent intent = new Intent(getBaseContext(), PaymentWalletActivity.class);
                            intent.putExtra("id", o.one.id);
                            intent.putExtra("from", "0");
                            intent.putExtra("total", "" + o.one.money);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        } else {
                            XToastUtils.toast("生成订单信息错误");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("生成订单信息错误");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //popup窗口
    Dialog dialog = null;

    private void showSimpleBottomSheetGrid() {
        // When a dialog already exists but is hidden, it is shown again with its previous input
        // instead of being rebuilt.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            return;
        }
        dialog = new Dialog(getThisActivity(), R.style.BottomSheet);
        View view = View.inflate(getBaseContext(), R.layout.custom_dialog_views22, null);
        dialog.setContentView(view);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and wraps
        // its content height.
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
        EditText et_name = dialog.findViewById(R.id.et_name);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open when the amount is empty; it closes only after
                // submitMoneyOrder has been started.
                String money = et_name.getText().toString();
                if (StringUtils.isEmpty(money)) {
                    XToastUtils.toast("输入充值金额");
                    return;
                }
                submitMoneyOrder(money);
                dialog.dismiss();
            }
        });
    }

    private void getUser_2() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        // Uses POST, unlike the other requests here, and reads the first entry of the returned
        // user list as the current user.
        XHttp.post("/wnapp/ht/getUserById").params(maps).keepJson(true).execute(new SimpleCallBack<UserListModel>() {
            @Override
            public void onSuccess(UserListModel o) {
                // An empty or null user list is treated as a failure, and userModel keeps its
                // previous value.
                if (o.user != null && o.user.size() > 0) {
                    userModel = o.user.get(0);
                } else {
                    XToastUtils.toast("获取用户信息失败");
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.toast("获取用户信息失败");
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile request is started before the views and listeners are rebuilt, and it
        // finishes asynchronously, so userModel may still be null when initListeners triggers the
        // refresh.
        getUser_2();
        initViews();
        initListeners();
    }

    /**
     * Returns the activity itself so the dialog is created with an activity context, which the
     * BottomSheet theme and window need, rather than the base context.
     */
    protected Activity getThisActivity() {
        return this;
    }
}
