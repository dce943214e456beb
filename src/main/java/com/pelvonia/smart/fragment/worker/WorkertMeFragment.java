/*
 * Builds the worker's "me" screen: a header with avatar, name and three order figures, a
 * four-column grid of shortcut cells, a local on/off status toggle, and a bottom sheet for
 * switching role. initViews builds the grid and starts two independent GET requests, getUser and
 * getAccData, whose callbacks write straight into the binding. Pull-to-refresh re-runs both
 * requests, while an EventBus message with code 2021 re-runs only getUser. Tapping the first cell
 * fetches the user's shop list, and updateUI(List) picks a check-in, cancellation or rejection
 * screen from the first shop's state. The fragment stays registered with EventBus from onCreate
 * until onDestroy so that the refresh event can arrive.
 */
package com.pelvonia.smart.fragment.worker;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.MainMsgActivity;
import com.pelvonia.smart.activity.MainPropertyActivity;
import com.pelvonia.smart.activity.MeWalletActivity;
import com.pelvonia.smart.activity.MerchantCheckInActivity1;
import com.pelvonia.smart.activity.MerchantCheckInActivity2;
import com.pelvonia.smart.activity.MerchantCheckInActivity3;
import com.pelvonia.smart.activity.SettingActivity;
import com.pelvonia.smart.activity.architect.ArchitectCaseListActivity;
import com.pelvonia.smart.activity.architect.ArchitectServiceActivity;
import com.pelvonia.smart.activity.merchant.CancellationActivity;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentWorkerMeBinding;
import com.pelvonia.smart.model.AddRes5Model;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.model.StyListModel;
import com.pelvonia.smart.model.UserModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose only own state is the view binding from the base class and the userModel field;
 * every network callback updates the binding directly on arrival.
 */
@Page(anim = CoreAnim.none)
public class WorkertMeFragment extends BaseFragment<FragmentWorkerMeBinding> {

    @Override
    protected FragmentWorkerMeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkerMeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same instance registers twice, so this call belongs in a method
        // that runs once per instance and is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps events from reaching a destroyed fragment whose views are no
        // longer in use.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg msg) {
        // Only code 2021 is handled, and it reloads the header name and avatar but not the order
        // figures; every other code is ignored.
        switch (msg.code) {
            case 2021:
                getUser();
                break;
        }
    }
    /**
     * Holds the last non-null model passed to updateUI(UserModel); it stays null until that method
     * is called.
     */
    UserModel userModel = null;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // Only pull-down refresh is used, because the grid is a fixed list with nothing more to
        // page in.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getUser();
            getAccData();
            // finishRefresh runs right after both requests start, so the spinner stops before any
            // response arrives; the callbacks update the views later on their own.
            binding.refreshLayout.finishRefresh();
        });
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        // A pool owned by this RecyclerView keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // Four columns with no auto-expand, padding or gaps; the click handler covers positions 0
        // to 6, so seven items would give one full row of four and a second row of three.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setPadding(0, 0, 0, 0);
        gridLayoutHelper.setVGap(0);
        gridLayoutHelper.setHGap(0);
        SimpleDelegateAdapter gridAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item_main_me, gridLayoutHelper, ConstantDataProvider.getGridItemsForWorkertMe(getContext())) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, AdapterItem item) {
                if (item != null) {
                    RadiusImageView imageView = holder.findViewById(R.id.riv_item);
                    imageView.setCircle(true);
                    //图片加载
                    ImageLoader.get().loadImage(imageView, item.getIcon());
                    holder.text(R.id.tv_sub_title, item.getTitle());
                    // The action is chosen by adapter position, not by item content, so reordering
                    // the list from getGridItemsForWorkertMe changes what each cell opens;
                    // positions above 6 do nothing.
                    holder.click(R.id.ll_container, v -> {
                        if (position == 0) {
                            //商户详情
                            openMerchantDetial();
                        } else if (position == 1) {
                            //服务列表
                            ActivityUtils.startActivity(ArchitectServiceActivity.class);
                        } else if (position == 2) {
                            // Only the case list at position 2 gets an extra, type 2; the other
                            // cells start their screens with no extras.
                            Intent intent = new Intent(getContext(), ArchitectCaseListActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("type", 2);
                            ActivityUtils.startActivity(intent);
                        } else if (position == 3) {
                            //消息
                            ActivityUtils.startActivity(MainMsgActivity.class);
                        } else if (position == 4) {
                            //钱包
                            Intent intent = new Intent(getContext(), MeWalletActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        } else if (position == 5) {
                            // Opens a chat using the stored userOtherId as the account; if that
                            // preference is missing, an empty string is passed.
                            IMUtils.getInstance(getActivity()).openIMAccount(SharedPrefsUtil.getValue(getActivity(), "userOtherId", ""), "", "", "YOUR_IM_APP_KEY", "YOUR_IM_APP_KEY", "客服");
                        } else if (position == 6) {
                            //设置
                            ActivityUtils.startActivity(SettingActivity.class);
                        }
                    });
                }
            }
        };
        // The DelegateAdapter is built on the same VirtualLayoutManager set on the RecyclerView,
        // which is what lets the GridLayoutHelper lay out the grid cells.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(gridAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

        // Initial load; the two requests are independent and may finish in either order.
        getUser();
        getAccData();
    }

    @Override
    protected void initListeners() {
        binding.tvSwitch.setOnClickListener(v -> {
            //设置需要gravity在底部
            showSimpleBottomSheetGrid();
        });
        binding.headIcon.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MainPropertyActivity.class);
            intent.putExtra("type", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
        binding.rlStatusOff.setOnClickListener(v -> {
            binding.rlStatusOff.setVisibility(View.INVISIBLE);
            binding.rlStatusOn.setVisibility(View.VISIBLE);
        });
        binding.rlStatusOn.setOnClickListener(v -> {
            binding.rlStatusOff.setVisibility(View.VISIBLE);
            binding.rlStatusOn.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * The sheet offers two roles: tapping a row shows its check mark and hides the other one, and
     * the confirm button (tv_cancel) acts on whichever mark is visible. If neither mark is
     * visible, confirm does nothing.
     */
    private void showSimpleBottomSheetGrid() {
        final Dialog dialog = new Dialog(getContext(), R.style.BottomSheet);
        View view = View.inflate(getContext(), R.layout.custom_dialog_views2, null);
        dialog.setContentView(view);

        ImageView img_1 = (ImageView) view.findViewById(R.id.img_1);
        ImageView img_2 = (ImageView) view.findViewById(R.id.img_2);

        TextView text_1 = (TextView) view.findViewById(R.id.text_1);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2);

        text_1.setText("业主");
        text_2.setText("设计师");

        // The window is styled after setContentView and before show, so gravity, animation and
        // size apply on the first display.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);//添加动画
        // Full width with height fitted to the content, so the sheet spans the bottom edge of the
        // screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // These views are looked up through the dialog after show(); they are the same views
        // inflated from custom_dialog_views2 above.
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.ll_friend).setOnClickListener(v -> {
            img_1.setVisibility(View.VISIBLE);
            img_2.setVisibility(View.GONE);
        });
        dialog.findViewById(R.id.ll_moment).setOnClickListener(v -> {
            img_2.setVisibility(View.VISIBLE);
            img_1.setVisibility(View.GONE);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            //切换身份 业主 首页
            if (img_1.getVisibility() == View.VISIBLE) {
                // "first" is set to 1 before logout starts, so it stays 1 even if the logout then
                // fails.
                SharedPrefsUtil.putValue(getContext(), "first", 1);
                // The role preferences change only after the IM logout succeeds; on error the
                // callback is empty, the dialog stays open and the role is unchanged.
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {
                        // loginRole 0 together with loginValue 业主 records the owner role for later
                        // reads of these preferences.
                        SharedPrefsUtil.putValue(getContext(), "loginRole", 0);
                        SharedPrefsUtil.putValue(getContext(), "loginValue", "业主");
                        // Pops this fragment, starts MainActivity and only then closes the dialog.
                        popToBack();
                        ActivityUtils.startActivity(MainActivity.class);
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                });
            } else if (img_2.getVisibility() == View.VISIBLE) {
                // Choosing the designer option never switches role; it only shows a toast.
                ToastUtil.toastShortMessage("您不是设计师，不能切换设计师");
            }
        });
    }

    /**
     * Fetches the shops for the stored userUserId and passes the list to updateUI(List).
     * onCompleted is empty, so the loader shown in onStart must be dismissed in both onSuccess and
     * onError.
     */
    private void openMerchantDetial() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        XHttp.get("/wnapp/shops/getShopsByUserId").params(param).keepJson(true).execute(new SimpleCallBack<MerchanListModel>() {
            @Override
            public void onStart() {
                getProgressLoader("获取数据中...").showLoading();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(MerchanListModel response) throws Throwable {
                getProgressLoader().dismissLoading();
                // response.list may be null or empty; updateUI treats both as having no shop yet.
                updateUI(response.list);
            }

            @Override
            public void onError(ApiException e) {
                getProgressLoader().dismissLoading();
                // The server's message is shown when present; otherwise a fixed fallback text is
                // used.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("获取商户信息失败");
                }
            }
        });

    }

    /**
     * Only the first shop is read. For example, state 未审核 with an empty orderNumber opens step 2
     * with type 0, and the same state with an orderNumber opens step 3 with type 0. 通过 opens the
     * cancellation screen with the id and the shop as JSON, and 审核驳回 opens step 3 with type 1 and
     * the JSON. A null or unknown state opens nothing, and a null or empty list opens step 1.
     */
    private void updateUI(List<MerchanModel> list) {
        //所有信息
        if (list != null && list.size() > 0) {
            MerchanModel merchanModel = list.get(0);
            if ("未审核".equalsIgnoreCase(merchanModel.state)) {
                if (StringUtils.isEmpty(merchanModel.orderNumber)) {
                    //未开通会员
                    Intent intent = new Intent(getContext(), MerchantCheckInActivity2.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 0);
                    ActivityUtils.startActivity(intent);
                } else {
                    //开通会员 未审核
                    Intent intent = new Intent(getContext(), MerchantCheckInActivity3.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 0);
                    ActivityUtils.startActivity(intent);
                }
            } else if ("通过".equalsIgnoreCase(merchanModel.state)) {
                ///注销申请
                Intent intent = new Intent(getContext(), CancellationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", list.get(0).id);
                intent.putExtra("content", JsonUtil.toJson(list.get(0)));
                ActivityUtils.startActivity(intent);
            } else if ("审核驳回".equalsIgnoreCase(merchanModel.state)) {
                //驳回
                Intent intent = new Intent(getContext(), MerchantCheckInActivity3.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("content", JsonUtil.toJson(list.get(0)));
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
            }
        } else {
            //没有入驻信息 入驻信息第一步
            ActivityUtils.startActivity(MerchantCheckInActivity1.class);
        }
    }

    /**
     * Fetches the stylist record for the stored userOtherId from NET_WORK_BASE1 and fills the
     * header avatar and name. The parameter map is empty, so the id travels only in the path.
     */
    private void getUser() {
        //设计师信息
        HashMap<String, Object> param = new HashMap<>();
        XHttp.get("/nest/snail/decoration/designer/stylist/" + SharedPrefsUtil.getValue(getContext(), "userOtherId", "")).baseUrl(MyConstant.NET_WORK_BASE1).params(param).keepJson(true).execute(new SimpleCallBack<StyListModel.StylistBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(StyListModel.StylistBean response) {
                if (response != null) {

                    // headPic goes through Utils.getAvatar before loading, the same as the avatar
                    // in updateUI(UserModel).
                    ImageLoader.get().loadImage(binding.headIcon, Utils.getAvatar(response.headPic));
                    binding.headName.setText(response.name);

                }
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("获取累计接单数据错误");
                }
            }
        });

    }

    /**
     * Ignores null; otherwise it stores the model and writes avatar and nickName to the same
     * header views that getUser fills, so whichever of the two runs last sets what is shown.
     */
    public void updateUI(UserModel userModel) {
        if (userModel == null) {
            return;
        }
        this.userModel = userModel;

        //用户头像
        ImageLoader.get().loadImage(binding.headIcon, Utils.getAvatar(userModel.avatar));
        //用户名
        binding.headName.setText(userModel.nickName + "");

    }

    /**
     * Fetches the stylist's cumulative figures for the stored userOtherId and fills the three
     * header fields: order count, money and service score.
     */
    private void getAccData() {
        //接单信息
        HashMap<String, Object> param = new HashMap<>();
        XHttp.get("/nest/snail/decoration/designer/stylist/acc/" + SharedPrefsUtil.getValue(getContext(), "userOtherId", "")).baseUrl(MyConstant.NET_WORK_BASE1).params(param).keepJson(true).execute(new SimpleCallBack<AddRes5Model>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(AddRes5Model response) {
                if (response != null) {
                    // Appending an empty string turns each value into text, so setText receives a
                    // string whatever type the field has.
                    binding.headDesc1.setText(response.accOrder + "");
                    // The money is shown after a ￥ prefix; for example, an accMoney of 120
                    // displays as ￥120.
                    binding.headDesc2.setText("￥" + response.accMoney);
                    binding.headDesc3.setText(response.serviceScore + "");
                }
            }

            @Override
            public void onError(ApiException e) {
                // Same pattern as the other requests: the server message if present, otherwise a
                // fixed fallback toast.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("获取累计接单数据错误");
                }
            }
        });

    }
}
