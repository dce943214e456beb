/*
 * Builds the designer-side "me" screen. It shows a four-column grid of entries under a header that
 * three GET requests to the NET_WORK_BASE1 server fill in, and it offers a bottom dialog for
 * switching role. initViews sets up the grid and starts getAccData and getInfo, and onResume runs
 * getResData. Pull-to-refresh and EventBus messages with code 2021 rerun the header requests, so
 * the totals change without rebuilding the view. Those three requests read the stylist id stored
 * under "userOtherId" and write results straight into binding views, or show a toast on error. The
 * shop entry instead queries by "userUserId" and routes on the first shop's state.
 */
package com.pelvonia.smart.fragment.architect;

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
import com.pelvonia.smart.activity.architect.ArchitectBuyResourcesActivity;
import com.pelvonia.smart.activity.architect.ArchitectServiceActivity;
import com.pelvonia.smart.activity.merchant.CancellationActivity;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentArchitectMeBinding;
import com.pelvonia.smart.model.AddRes5Model;
import com.pelvonia.smart.model.AddResModel;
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
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设计师端, "我的", 界面
 */
@Page(anim = CoreAnim.none)
public class ArchitectMeFragment extends BaseFragment<FragmentArchitectMeBinding> {
    /*
     * 创建视图对象
     * */
    @Override
    protected FragmentArchitectMeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container; the container only supplies layout
        // parameters.
        return FragmentArchitectMeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so onMessageEvent only
        // receives events while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg msgEvent) {
        // Only code 2021 reloads the accumulated order, income and score figures; other codes are
        // ignored. ThreadMode.MAIN delivers the event on the main thread, where the request is
        // started.
        if (msgEvent.code == 2021) {
            getAccData();
        }
    }


    /*
     * 初始化"我的"界面
     * */
    @Override
    protected void initViews() {
        binding.refreshLayout.setEnableLoadMore(false);
        // A pull reloads the stats and the profile header but not the resource count, which is
        // reloaded only in onResume.
        binding.refreshLayout.setOnRefreshListener((v) -> {
            getAccData();
            getInfo();
            // finishRefresh runs right after both requests are started, so the spinner closes
            // before their responses arrive and the views change later from the callbacks.
            binding.refreshLayout.finishRefresh();
        });
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool set on this list.
        viewPool.setMaxRecycledViews(0, 10);
        int column = 4;
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(column);
        // Four columns with no padding and no gaps between cells.
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setPadding(0, 0, 0, 0);
        gridLayoutHelper.setVGap(0);
        gridLayoutHelper.setHGap(0);
        DelegateAdapter.Adapter gridAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item_main_me, gridLayoutHelper, ConstantDataProvider.getGridItemsForArchitectMe(getContext())) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, AdapterItem item) {
                if (item != null) {
                    RadiusImageView ivItemIcon = holder.findViewById(R.id.riv_item);
                    ivItemIcon.setCircle(true);
                    ImageLoader.get().loadImage(ivItemIcon, item.getIcon());
                    holder.text(R.id.tv_sub_title, item.getTitle());
                    holder.click(R.id.ll_container, v -> {
                        // The action depends only on the item's position in the list from
                        // getGridItemsForArchitectMe: 0 checks the shop, 1 services, 2 messages, 3
                        // wallet, 4 customer-service chat, 5 settings. Any other position does
                        // nothing, so reordering that list changes which screen each icon opens.
                        if (position == 0) {
                            openMerchantDetial();
                        } else if (position == 1) {
                            ActivityUtils.startActivity(ArchitectServiceActivity.class);
                        } else if (position == 2) {
                            ActivityUtils.startActivity(MainMsgActivity.class);
                        } else if (position == 3) {
                            Intent intent = new Intent(getContext(), MeWalletActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        } else if (position == 4) {
                            // Opens an IM conversation as the current user ("userOtherId"), with
                            // fixed target arguments and the title "客服".
                            IMUtils.getInstance(getActivity()).openIMAccount(SharedPrefsUtil.getValue(getActivity(), "userOtherId", ""), "", "", "iaWN7yeJc1Y31fzQLtMsZqSRnF6uV0Ua", "iaWN7yeJc1Y31fzQLtMsZqSRnF6uV0Ua", "客服");
                        } else if (position == 5) {
                            ActivityUtils.startActivity(SettingActivity.class);
                        }
                    });
                }
            }
        };
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(gridAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
        getAccData();
        getInfo();
    }

    /**
     * Last stylist profile received by getInfo; it stays null until the first non-null response.
     */
    private StyListModel.StylistBean stylistBean;

    private void getInfo() {
        // The stylist id is appended to the path; if "userOtherId" is unset, the path ends with
        // the empty default.
        GetRequest request = XHttp.get("/nest/snail/decoration/designer/stylist/" + SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));
        request.baseUrl(MyConstant.NET_WORK_BASE1);
        request.keepJson(true).execute(new SimpleCallBack<StyListModel.StylistBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(StyListModel.StylistBean styMod) throws Throwable {
                // A null body leaves the header unchanged. Concatenating with "" turns a null name
                // into the text "null".
                if (null != styMod) {
                    stylistBean = styMod;
                    ImageLoader.get().loadImage(binding.headIcon, Utils.getAvatar(styMod.headPic));
                    binding.headName.setText(styMod.name + "");
                }
            }

            @Override
            public void onError(ApiException e) {
                // Shows the server's message when there is one, otherwise a fixed fallback text.
                if(!TextUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast(e.getMessage()+"");
                }else {
                    XToastUtils.toast("获取累计接单数据错误");
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.llBuyRes.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ArchitectBuyResourcesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
        binding.tvSwitch.setOnClickListener(v -> {
            showSimpleBottomSheetGrid();
        });
        //头像信息点击事件
        binding.headIcon.setOnClickListener(v -> {
            // The avatar opens the property screen with type 1.
            Intent intent = new Intent(getContext(), MainPropertyActivity.class);
            intent.putExtra("type", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
        binding.rlStatusOff.setOnClickListener(v -> {
            // The two status views only swap visibility; nothing is sent or saved here.
            binding.rlStatusOff.setVisibility(View.INVISIBLE);
            binding.rlStatusOn.setVisibility(View.VISIBLE);
        });
        binding.rlStatusOn.setOnClickListener(v -> {
            binding.rlStatusOff.setVisibility(View.VISIBLE);
            binding.rlStatusOn.setVisibility(View.INVISIBLE);
        });
    }

    Dialog dialog = null;

    /**
     * 进去界面时，刷新界面
     */
    @Override
    public void onResume() {
        super.onResume();
        // The resource count is reloaded each time the fragment resumes, for example after
        // returning from the buy-resources screen.
        getResData();
    }

    UserModel userModel = null;


    /**
     * 底部弹窗，切换身份
     */
    private void showSimpleBottomSheetGrid() {
        // A new dialog and view are built on every call, so no selection carries over between
        // openings.
        Dialog dialog = new Dialog(getContext(), R.style.BottomSheet);
        View view = View.inflate(getContext(), R.layout.custom_dialog_views2, null);
        dialog.setContentView(view);

        ImageView imgFriend = (ImageView) view.findViewById(R.id.img_1);
        ImageView imgMoment = (ImageView) view.findViewById(R.id.img_2);
        TextView text1 = (TextView) view.findViewById(R.id.text_1);
        TextView text2 = (TextView) view.findViewById(R.id.text_2);
        // The shared dialog layout gets its two labels here: 业主 first and 工人 second.
        text1.setText("业主");
        text2.setText("工人");


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 显示在底部
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        // Full width, as tall as its content, anchored to the bottom.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // 关闭
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        // 业主
        dialog.findViewById(R.id.ll_friend).setOnClickListener(v -> {
            // The selection is kept only as which check image is visible; submit reads it back
            // from that visibility.
            imgFriend.setVisibility(View.VISIBLE);
            imgMoment.setVisibility(View.GONE);

        });
        // 工人
        dialog.findViewById(R.id.ll_moment).setOnClickListener(v -> {
            imgMoment.setVisibility(View.VISIBLE);
            imgFriend.setVisibility(View.GONE);
        });
        // 提交
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // With 业主 marked, the IM session is logged out first. Only on success does the stored
            // role become 0 / "业主", this page is popped, MainActivity is started and the dialog is
            // dismissed. On logout error nothing else happens and the dialog stays open. If
            // neither mark is visible, submit does nothing.
            if (imgFriend.getVisibility() == View.VISIBLE) {
                // Written before logout, so it stays 1 even when logout fails.
                SharedPrefsUtil.putValue(getContext(), "first", 1);
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {
                        SharedPrefsUtil.putValue(getContext(), "loginRole", 0);
                        SharedPrefsUtil.putValue(getContext(), "loginValue", "业主");
                        popToBack();
                        ActivityUtils.startActivity(MainActivity.class);
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            } else if (imgMoment.getVisibility() == View.VISIBLE) {
                // Choosing 工人 only shows a toast; no role change is made.
                ToastUtil.toastShortMessage("您不是工人，不能切换工人");
            }
        });
    }

    //商户信息
    private void openMerchantDetial() {
        // Shops are looked up by "userUserId", not the stylist id, and no baseUrl is set, so the
        // request goes to the default server.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        XHttp.get("/wnapp/shops/getShopsByUserId").params(params).keepJson(true).execute(new SimpleCallBack<MerchanListModel>() {

            @Override
            public void onStart() {
                // The loader shown here is dismissed in both onSuccess and onError.
                getProgressLoader("获取数据中...").showLoading();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(MerchanListModel response) throws Throwable {
                getProgressLoader().dismissLoading();
                // The list is passed as is; updateUI handles null and empty.
                updateUI(response.list);
            }

            @Override
            public void onError(ApiException e) {
                getProgressLoader().dismissLoading();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("获取商户信息失败");
                }

            }
        });
    }

    /**
     * Chooses the check-in screen from the user's shop record.
     */
    private void updateUI(List<MerchanModel> list) {
        // Only the first shop is examined. A null or empty list opens step 1 of check-in.
        if (null != list && list.size() > 0) {//有信息
            MerchanModel model = list.get(0);
            if ("未审核".equalsIgnoreCase(model.state)) {
                // For state "未审核", an empty orderNumber continues at step 2 and a non-empty one
                // goes to step 3, both with type 0.
                if (StringUtils.isEmpty(model.orderNumber)) {//继续步骤2
                    Intent intent = new Intent(getContext(), MerchantCheckInActivity2.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 0);
                    ActivityUtils.startActivity(intent);
                } else {//步骤3
                    Intent intent = new Intent(getContext(), MerchantCheckInActivity3.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 0);
                    ActivityUtils.startActivity(intent);
                }
            } else if ("通过".equalsIgnoreCase(model.state)) {//入住状态
                Intent intent = new Intent(getContext(), CancellationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            } else if ("审核驳回".equalsIgnoreCase(model.state)) {//未通过
                Intent intent = new Intent(getContext(), MerchantCheckInActivity3.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
            }
        } else {//无信息
            ActivityUtils.startActivity(MerchantCheckInActivity1.class);
        }
    }


    //============================================接口数据==============================

    private void getResData() {
        Map<String, Object> params = new HashMap<>();
        // The stylist id goes as a query parameter here, unlike the path segment used by getInfo
        // and getAccData.
        params.put("stylistId", SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));
        GetRequest request = XHttp.get("/nest/snail/decoration/designer/countStylistOrder");
        request.baseUrl(MyConstant.NET_WORK_BASE1);
        request.params(params).keepJson(true).execute(new SimpleCallBack<AddResModel>() {

            @Override
            public void onSuccess(AddResModel mod) throws Throwable {
                if (null != mod) {
                    // Drops the last two characters of totalNumber before display; for example
                    // "1500" is shown as "15".
                    binding.tvResNum.setText(mod.totalNumber.substring(0, mod.totalNumber.length() - 2)+"");
                }
            }

            @Override
            public void onError(ApiException e) {
                if(!TextUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast(e.getMessage()+"");
                }else {
                    XToastUtils.toast("获取资源统计数据错误");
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

    private void getAccData() {
        // Accumulated stats for the stylist, with the id as the last path segment.
        GetRequest request = XHttp.get("/nest/snail/decoration/designer/stylist/acc/" + SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));
        request.baseUrl(MyConstant.NET_WORK_BASE1);
        request.keepJson(true).execute(new SimpleCallBack<AddRes5Model>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(AddRes5Model styMod) throws Throwable {
                if (null != styMod) {
                    // Fields are shown as received; concatenation shows a null field as "null".
                    binding.headDesc1.setText(styMod.accOrder + "");
                    // Income gets a ￥ prefix.
                    binding.headDesc2.setText("￥" + styMod.accMoney + "");
                    binding.headDesc3.setText(styMod.serviceScore + "");
                }
            }

            @Override
            public void onError(ApiException e) {
                if(!TextUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast(e.getMessage()+"");
                }else {
                    XToastUtils.toast("获取累计接单数据错误");
                }
            }
        });
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
