/*
 * Drives the signed-in user's profile tab: a header with nickname, avatar, three counters, wallet
 * balance and remaining warranty days, plus a four-column grid of shortcuts. initViews builds the
 * grid and starts four independent requests: getUser, getSeeMainPage, getUserMoney and getZB. Each
 * success callback writes into the view binding and caches its response in a field. Every request
 * is keyed on the user id stored under "userUserId" in SharedPrefsUtil. Grid taps and the
 * role-switch sheet go through openMerchantDetial and openRZUserType, which ask the server for the
 * current state and pick a destination screen from it; a role switch rewrites the stored role
 * before starting that role's main activity.
 */
package com.pelvonia.smart.fragment.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.AddressManageActivity;
import com.pelvonia.smart.activity.AuditIngActivity;
import com.pelvonia.smart.activity.DesignerCheckInActivity;
import com.pelvonia.smart.activity.InviteFriendsActivity;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.MainMsgActivity;
import com.pelvonia.smart.activity.MainPropertyActivity;
import com.pelvonia.smart.activity.MainRenovationLogActivity;
import com.pelvonia.smart.activity.MeFabulousActivity;
import com.pelvonia.smart.activity.MeFollowActivity;
import com.pelvonia.smart.activity.MeIntegralActivity;
import com.pelvonia.smart.activity.MeSendContentActivity;
import com.pelvonia.smart.activity.MeTeamActivity;
import com.pelvonia.smart.activity.MeWalletActivity;
import com.pelvonia.smart.activity.MerchantCheckInActivity1;
import com.pelvonia.smart.activity.MerchantCheckInActivity3;
import com.pelvonia.smart.activity.SettingActivity;
import com.pelvonia.smart.activity.WorkerCheckInActivity;
import com.pelvonia.smart.activity.architect.MainActivityForStylist;
import com.pelvonia.smart.activity.merchant.CancellationActivity;
import com.pelvonia.smart.activity.worker.MainActivityForWorker;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainMeBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.SeeMainPageModel;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.model.UserListModel;
import com.pelvonia.smart.model.UserMapModel;
import com.pelvonia.smart.model.UserModel;
import com.pelvonia.smart.model.UserMoneyListModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.BigDecimalUtils;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.SharePerfUtils;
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
import com.xuexiang.xui.widget.dialog.DialogLoader;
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
 * Registered as a page that opens with no transition animation.
 */
@Page(anim = CoreAnim.none)
public class MainMeFragment extends BaseFragment<FragmentMainMeBinding> {
    /**
     * Inflates with attachToParent false, because the fragment machinery adds the returned root to
     * the container itself; passing true would attach it twice.
     */
    @Override
    protected FragmentMainMeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainMeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 初始化标题
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy ties the subscription to the
        // fragment's lifetime, not the view's. Events can therefore arrive while the view is gone,
        // which is one reason the update methods check binding before touching views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must stay paired with the register call in onCreate; without it the default bus would
        // keep delivering to, and holding, this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only code 2021 is acted on, by reloading the user profile
     * through getUser; every other code is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg eventBustMsgs) {
        if (eventBustMsgs.code == 2021) {
            getUser();
        }

    }

    /**
     * The latest successful responses of getUser, getSeeMainPage and getUserMoney. They start null
     * and are assigned only inside the matching update method, and only when the binding still
     * exists.
     */
    UserModel userModel = null;
    SeeMainPageModel seeMainPageModel = null;
    UserMoneyListModel userMoneyListModel = null;

    @Override
    protected void initViews() {
        // Both load-more and pull-to-refresh are switched off, so the listener set next is not
        // triggered by a user pull while refresh stays disabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        // Repeats the same four loads as the first display. finishRefresh is called at once,
        // before any of the asynchronous requests return, so the indicator stops without waiting
        // for data.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getUser();
            getSeeMainPage();
            getUserMoney();
            getZB();
            binding.refreshLayout.finishRefresh();
        });
        // The vlayout DelegateAdapter lays its sub-adapters out through this VirtualLayoutManager,
        // so both must share the same instance.
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        // Uses a dedicated view pool for this list that keeps at most 10 recycled views of view
        // type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // Four columns with no padding and no gaps. With auto-expand off, a short last row keeps
        // its cells at a quarter of the width instead of stretching them to fill the row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setPadding(0, 0, 0, 0);
        gridLayoutHelper.setVGap(0);
        gridLayoutHelper.setHGap(0);

        // Items come from ConstantDataProvider.getGridItemsForMainMe, but the click handler below
        // dispatches on adapter position, not on the item. The item order in that list and the
        // position branches must change together, or taps open the wrong screens.
        SimpleDelegateAdapter gridAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item_main_me, gridLayoutHelper, ConstantDataProvider.getGridItemsForMainMe(getContext())) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, AdapterItem item) {
                if (item != null) {
                    // The cast assumes riv_item in adapter_common_grid_item_main_me is a
                    // RadiusImageView; it is drawn as a circle before the icon loads.
                    RadiusImageView imageView = (RadiusImageView) holder.findViewById(R.id.riv_item);
                    imageView.setCircle(true);
                    ImageLoader.get().loadImage(imageView, item.getIcon());
                    holder.text(R.id.tv_sub_title, item.getTitle());
                    // Position map: 0 opens the merchant flow, 1 and 2 the designer and worker
                    // flows, 3 the renovation log, 4 addresses, 5 invites, 6 team and 7 messages.
                    // Positions 8 to 10 depend on the app switch type, and 11 opens settings.
                    holder.click(R.id.ll_container, v -> {
                        if (position == 0) {
                            // Shows a loading indicator and asks the server for this user's shop;
                            // the destination screen is chosen only after the response arrives.
                            openMerchantDetial();
                        }  else if (position == 1) {
                            // Position 1 passes 1 (designer) and position 2 passes 2 (worker);
                            // openRZUserType uses only these two values.
                            openRZUserType(1);

                        } else if (position == 2) {
                            openRZUserType(2);

                        } else if (position == 3) { // 我的房产
                            // The renovation log opens only when both a non-empty stored houseId
                            // and a cached HouseModel exist. If either is missing, a toast asks
                            // the user to pick a house and the house list page (sid 106, type "1")
                            // opens instead.
                            String houseID = SharedPrefsUtil.getValue(getContext(), "houseId", "");
                            HouseModel mHouseModel = SharePerfUtils.getHouseModel(getContext());
                             if(!StringUtils.isEmpty(houseID) && mHouseModel!=null){  // 装修日志
                                 Intent intent = new Intent(getContext(), MainRenovationLogActivity.class);
                                 intent.putExtra("id",houseID);
                                 // The stored houseContent is forwarded as-is; an empty string is
                                 // sent when nothing was saved.
                                 intent.putExtra("content",SharedPrefsUtil.getValue(getContext(), "houseContent", ""));
                                 intent.putExtra("type","1");
                                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                 ActivityUtils.startActivity(intent);
                             }else {
                                 XToastUtils.toast("请先选择房屋");
                                 Intent intent = new Intent(getContext(), ListPageActivity.class);
                                 intent.putExtra("sid", 106);
                                 intent.putExtra("title", "房屋信息");
                                 intent.putExtra("type", "1");
                                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                 ActivityUtils.startActivity(intent);
                             }
                         }else if (position == 4) {
                            ActivityUtils.startActivity(AddressManageActivity.class);

                        } else if (position == 5) { // 推荐好友
                            ActivityUtils.startActivity(InviteFriendsActivity.class);
                          } else if (position == 6) {
                            ActivityUtils.startActivity(MeTeamActivity.class);
                          } else if (position == 7) { // 我的消息
                            ActivityUtils.startActivity(MainMsgActivity.class);

                        } else if (position == 8) {
                            // When the switch type is non-zero, positions 8, 9 and 10 open
                            // customer-service chat, house management and settings. When it is
                            // zero, the same positions open points, customer-service chat and
                            // house management. The grid list must hold the matching items for
                            // each mode.
                            if (SharePerfUtils.getAppSwitchtype() != 0) { // 在线客服
                                // Opens a chat from the current user id to the fixed service
                                // account, titled "客服" (customer service); the two empty strings
                                // are passed through unchanged.
                                IMUtils.getInstance(getActivity()).openIMAccount(SharedPrefsUtil.getValue(getContext(), "userUserId", "")
                                        , "",""
                                        , "YOUR_SERVICE_ACCOUNT_ID","YOUR_SERVICE_ACCOUNT_ID","客服");
                            } else {
                                ActivityUtils.startActivity(MeIntegralActivity.class);
                            }
                        } else if (position == 9) {
                            if (SharePerfUtils.getAppSwitchtype() != 0) {
                                // This is the house list with sid 106 again, but with the title
                                // "房屋管理" and no "type" extra, unlike the house-picking branch at
                                // position 3.
                                Intent intent = new Intent(getContext(), ListPageActivity.class);
                                intent.putExtra("sid", 106);
                                intent.putExtra("title", "房屋管理");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(intent);
                            } else { // 在线客服
                                IMUtils.getInstance(getActivity()).openIMAccount(SharedPrefsUtil.getValue(getContext(), "userUserId", "")
                                        , "",""
                                        , "YOUR_SERVICE_ACCOUNT_ID","YOUR_SERVICE_ACCOUNT_ID","客服");
                            }
                        } else if (position == 10) {
                                    if (SharePerfUtils.getAppSwitchtype() != 0) {
                                        ActivityUtils.startActivity(SettingActivity.class);
                                    }else{
                                        Intent intent = new Intent(getContext(), ListPageActivity.class);
                                        intent.putExtra("sid", 106);
                                        intent.putExtra("title", "房屋管理");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        ActivityUtils.startActivity(intent);
                                    }
                        } else if (position == 11) {  // 设置
                            // Position 11 opens settings whatever the switch type is.
                            ActivityUtils.startActivity(SettingActivity.class);
                        }
                    });

                }
            }
        };
        // The delegate adapter holds the grid as its only sub-adapter.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(gridAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

        // The four requests are independent and may finish in any order; each success writes only
        // its own views, so the order of these calls does not matter.
        getUser();
        getSeeMainPage();
        getUserMoney();
        getZB();

    }

    @Override
    protected void initListeners() {
        // Tapping the avatar opens the property screen with an int extra "type" of 0; the other
        // extras in this file use strings for "type".
        binding.headIcon.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MainPropertyActivity.class);
            intent.putExtra("type", 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        binding.llWallet.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MeWalletActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        binding.llFollow.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MeFollowActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
        binding.llFabulous.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MeFabulousActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
        binding.llSendcontent.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MeSendContentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        // Opens the bottom sheet that lets the user choose between the designer and worker roles.
        binding.tvSwitch.setOnClickListener(v -> {
            showSimpleBottomSheetGrid();
        });
    }

    /**
     * Builds a bottom-anchored dialog for choosing a role. The choice is held only in which of
     * img_1 and img_2 is visible, and tv_cancel acts as the confirm button. Example: tapping
     * ll_moment shows img_2 and hides img_1, and tv_cancel then calls openRZUserType(2) and
     * dismisses the dialog.
     */
    private void showSimpleBottomSheetGrid() {
        final Dialog mBottomSheetDialog = new Dialog(getContext(), R.style.BottomSheet);
        View oylist = View.inflate(getContext(), R.layout.custom_dialog_views2, null);
        mBottomSheetDialog.setContentView(oylist);

        ImageView img_1 = oylist.findViewById(R.id.img_1);
        ImageView img_2 = oylist.findViewById(R.id.img_2);
        // Window settings are applied after setContentView so the window exists with its content:
        // it is pinned to the bottom, full width and as tall as its content, with a slide
        // animation.
        Window dialogWindow = mBottomSheetDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        //set size
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Click listeners are attached after show(); findViewById on the dialog works because its
        // content view was already set.
        mBottomSheetDialog.show();
        mBottomSheetDialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.findViewById(R.id.ll_friend).setOnClickListener(v -> {
            img_1.setVisibility(View.VISIBLE);
            img_2.setVisibility(View.GONE);
        });
        mBottomSheetDialog.findViewById(R.id.ll_moment).setOnClickListener(v -> {
            img_2.setVisibility(View.VISIBLE);
            img_1.setVisibility(View.GONE);
        });

        mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Designer is checked first. If neither marker is visible, nothing is opened and the
            // dialog only closes.
            if (img_1.getVisibility() == View.VISIBLE) {  //设计师
                openRZUserType(1);
            } else if (img_2.getVisibility() == View.VISIBLE) { //工人
                openRZUserType(2);
            }
            mBottomSheetDialog.dismiss();
         });
    }


    /**
     * The first user from the last successful getUserById response, kept for later reads.
     */
    private UserModel item;

    /**
     * 获取用户信息
     */
    private void getUser() {
        // Sends the stored user id as form parameters, unlike getSeeMainPage, which posts a JSON
        // body.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        XHttp.post("/wnapp/ht/getUserById")
                .params(map).keepJson(true)
                .execute(new SimpleCallBack<UserListModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.toast("获取用户信息失败");
                    }

                    @Override
                    public void onSuccess(UserListModel responses) {
                        // Only the first user in the list is used; an empty or null list shows the
                        // same toast as a network error.
                        if (responses.user != null && responses.user.size() > 0) {
                            item = responses.user.get(0);
                            //  修改用户信息
                            UserMapModel userMapModel = SharedPrefsUtil.gutValueInfor(getContext());
                            userMapModel.userName = item.userName;
                            userMapModel.nick_name = item.nickName;
                            userMapModel.avatar = item.avatar;
                            userMapModel.money = item.money;
                            SharedPrefsUtil.putValueInfor(getContext(), userMapModel);
                            SharedPrefsUtil.putValue(getContext(), "userPhone", item.phonenumber);
                            // The cache is written before the UI update, so the stored profile is
                            // refreshed even when the view is already gone.
                            updateUI(item);
                        } else {
                            XToastUtils.toast("获取用户信息失败");
                        }
                    }
                });
    }

    /**
     * Ignores a null user. The binding check matters because the network callback can arrive after
     * the view is destroyed. Because of the "" + concatenation, a null nickName is shown as the
     * text "null".
     */
    public void updateUI(UserModel users) {
        if (null == users) {
            return;
        }
        if (binding != null && binding.headIcon != null) {
            userModel = users;
            binding.headName.setText("" + users.nickName);  //用户名称
            //用户头像
            ImageLoader.get().loadImage(binding.headIcon, Utils.getAvatar(users.avatar));
        }
    }

    /**
     * 获取个人主页用户信息
     */
    private void getSeeMainPage() {
        // Both id and nowId carry the current user's own id, so the request asks for the user's
        // own page as seen by themself.
        Map<String, Object> map = new HashMap<>();
        map.put("id", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("nowId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        XHttp.post("/wnapp/look/seeUserId")
                .upJson(JsonUtil.toJson(map)).keepJson(true)
                .execute(new SimpleCallBack<SeeMainPageModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.toast("获取关注信息错误");
                    }

                    @Override
                    public void onSuccess(SeeMainPageModel responses) {
                        updateUI1(responses);
                    }
                });
    }

    /**
     * Copies the three counters gz, hz and fb into headDesc1, headDesc2 and headDesc3 in that
     * order. Only headDesc1 is null-checked, on the assumption that all three come from the same
     * layout.
     */
    public void updateUI1(SeeMainPageModel users) {
        if (null == users) {
            return;
        }
        if (binding != null && binding.headDesc1 != null) {
            seeMainPageModel = users;
            binding.headDesc1.setText("" + users.gz);
            binding.headDesc2.setText("" + users.hz);
            binding.headDesc3.setText("" + users.fb);
        }
    }

    /**
     * 获取钱包信息
     */
    private void getUserMoney() {
        // Unlike getUser, this is a GET with the user id as a query parameter.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        XHttp.get("/wnapp/topup/likeUserByMoney")
                .params(parameters).keepJson(true)
                .execute(new SimpleCallBack<UserMoneyListModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.toast("获取钱包失败");
                    }

                    @Override
                    public void onSuccess(UserMoneyListModel responses) {
                        updateUI2(responses);
                    }
                });
    }

    /**
     * The money string is parsed to a double and rounded to 2 places by BigDecimalUtils.round; for
     * example, "12.3" is parsed as 12.3 and passed with scale 2. parseDouble throws on null or
     * non-numeric text, and no catch surrounds the call here.
     */
    public void updateUI2(UserMoneyListModel users) {
        if (null == users) {
            return;
        }
        if (binding != null && binding.tvMoney != null) {
            userMoneyListModel = users;
            binding.tvMoney.setText("" + BigDecimalUtils.round(Double.parseDouble(users.money), 2));
        }
    }

    /**
     * 质保信息
     */
    private void getZB() {
        // The warranty lookup uses the stored houseId, or an empty string when none is saved.
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        XHttp.get("/wnapp/house/getQuality")
                .params(map).keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Shows the server message only when it is non-empty; otherwise the error
                    // passes silently, unlike the other loads, which always show a fixed message.
                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(StatusModel responses) {
                        if (responses != null) {
                            // Example: day = 30 gives " 入住质保剩余30天" (30 days of move-in warranty
                            // left), including the leading space. A null day is shown as "null" by
                            // the concatenation.
                            String mZB = " 入住质保剩余" + responses.day + "天";
                            if (binding != null && binding.headSave != null) {
                                binding.headSave.setText(mZB);
                            }
                        }


                    }
                });
    }

    /**
     * 获取用户商户
     */
    private void openMerchantDetial() {
        // The loading dialog opens in onStart and is closed in both onSuccess and onError;
        // onCompleted is left empty, so each outcome path must dismiss it itself.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        XHttp.get("/wnapp/shops/getShopsByUserId")
                .params(map).keepJson(true)
                .execute(new SimpleCallBack<MerchanListModel>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("获取数据中...").showLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(MerchanListModel response) {
                        getProgressLoader().dismissLoading();
                        // Calls the List<MerchanModel> overload of updateUI, not the UserModel
                        // one, because overloads are chosen by parameter type.
                        updateUI(response.list);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getProgressLoader().dismissLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取商户信息失败");
                        }
                    }
                });
    }

    /**
     * Only the first shop is examined. "未审核" (not reviewed) with moneyState "支付成功" (payment
     * succeeded) opens step 3 with type "0", and not paid opens step 1 with the shop JSON. "通过"
     * (approved) opens the cancellation screen with the id. "审核驳回" (rejected) opens step 3 with
     * type "1". Any other state, or no shop at all, opens step 1 with no extras.
     */
    private void updateUI(List<MerchanModel> list) {
        if (list != null && list.size() > 0) {
            MerchanModel merchanModel = list.get(0);
            // equalsIgnoreCase has no effect on these Chinese labels, so each comparison is an
            // exact match.
            if ("未审核".equalsIgnoreCase(merchanModel.state)) {   // 未审核状态   // 支付状态
                if ("支付成功".equalsIgnoreCase(merchanModel.moneyState)) {  // 支付成功  审核
                    Intent intent = new Intent(getContext(), MerchantCheckInActivity3.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", "0");
                    intent.putExtra("content", JsonUtil.toJson(merchanModel));
                    ActivityUtils.startActivity(intent);
                } else {  // 未支付 -< 跳支付页面
                    Intent intent = new Intent(getContext(), MerchantCheckInActivity1.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", JsonUtil.toJson(merchanModel));
                    intent.putExtra("type", "0");
                    ActivityUtils.startActivity(intent);
                }
            } else if ("通过".equalsIgnoreCase(merchanModel.state)) { // 通过状态
                Intent intent = new Intent(getContext(), CancellationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id",merchanModel.id);
                intent.putExtra("content", JsonUtil.toJson(merchanModel));
               // 商户注销页面
                ActivityUtils.startActivity(intent);
            } else if ("审核驳回".equalsIgnoreCase(merchanModel.state)) {  // 为驳回状态
                Intent intent = new Intent(getContext(), MerchantCheckInActivity3.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "1");
                intent.putExtra("content", JsonUtil.toJson(merchanModel));
                ActivityUtils.startActivity(intent);
            }else{ // 其他状态 重新申请入驻
                ActivityUtils.startActivity(MerchantCheckInActivity1.class);
            }
        } else { // 无信息 申请入驻
            ActivityUtils.startActivity(MerchantCheckInActivity1.class);
        }


    }

    /**
     * Uses the same endpoint as openRZUserType but switches role directly, without the TUILogin
     * logout step. A switch needs status "1" and a figureType containing the requested role label:
     * "设计师" (designer) for 1, "工人" (worker) for 2.
     */
    private void getUserType(int mType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        XHttp.get("/wnapp/stylist/lookStylist")
                .params(map).keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("提交中...").showLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(PersonalHomeListModel response) {
                        getProgressLoader().dismissLoading();
                        // A response with no "one" record, or with status "0", goes to the toast
                        // in the else branch, which appends the raw status.
                        if (response != null && response.one != null && !"0".equalsIgnoreCase(response.status)) {
                            if (mType == 1) {  // 切换当前的身份
                                if (response.one != null && "1".equalsIgnoreCase(response.status) && response.one.figureType.contains("设计师")) {  // 直接切换
                                    UserMapModel userMapModel = SharedPrefsUtil.gutValueInfor(getContext());  //切换登录
                                    userMapModel.otherID = response.one.id;
                                    SharedPrefsUtil.putValueInfor(getContext(), userMapModel);
                                    // The role switch writes otherID, loginRole and loginValue
                                    // before popToBack and before starting the role's main
                                    // activity, so that screen starts with the new role already
                                    // stored.
                                    SharedPrefsUtil.putValue(getContext(), "loginRole", 1);
                                    SharedPrefsUtil.putValue(getContext(), "loginValue", "设计师");
                                    popToBack();
                                    ActivityUtils.startActivity(MainActivityForStylist.class);
                                } else {
                                    XToastUtils.toast("用户身份不是设计师，无法切换");
                                }
                            } else if (mType == 2) {
                                if (response.one != null && "1".equalsIgnoreCase(response.status) && response.one.figureType.contains("工人")) {  // 直接切换
                                    UserMapModel userMapModel = SharedPrefsUtil.gutValueInfor(getContext());  //切换登录
                                    userMapModel.otherID = response.one.id;
                                    SharedPrefsUtil.putValueInfor(getContext(), userMapModel);
                                    SharedPrefsUtil.putValue(getContext(), "loginRole", 2);
                                    SharedPrefsUtil.putValue(getContext(), "loginValue", "工人");
                                    popToBack();
                                    ActivityUtils.startActivity(MainActivityForWorker.class);
                                } else {
                                    XToastUtils.toast("用户身份不是工人，无法切换");
                                }
                            }
                        } else {
                            XToastUtils.toast("当前用户没有入驻设计师/工人 " + response.status);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getProgressLoader().dismissLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取用户身份错误");
                        }
                    }
                });
    }


    /**
     * Chooses a screen from the user's designer or worker record and the requested mType. With no
     * record, the check-in form for that role opens. For state "1" (approved), a matching
     * figureType switches role after logging out of chat, and the other role shows a refusal
     * dialog. For state "0" or "2", a matching role opens the audit screen, and the other role
     * shows the refusal dialog.
     */
    private void openRZUserType(int mType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        XHttp.get("/wnapp/stylist/lookStylist")
                .params(map).keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("提交中...").showLoading();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(PersonalHomeListModel response) {
                        getProgressLoader().dismissLoading();
                        // A null "one" means no check-in exists yet, so the form for the requested
                        // role opens; any mType other than 1 or 2 opens nothing.
                        if (response.one == null) { // 用户没有入住   - 点击进行入住
                            if (mType == 1) {
                                ActivityUtils.startActivity(DesignerCheckInActivity.class);
                            } else if (mType == 2) {
                                ActivityUtils.startActivity(WorkerCheckInActivity.class);
                            }
                        } else { //有数据 - 最新审核 - 切换/  审核中//提示
                            // States are compared with equals, so a null state matches no branch.
                            // A state outside "1", "0" and "2" also falls through and shows
                            // nothing.
                            if ("1".equals(response.one.state)) {  // 审核通过
                                if (mType == 1) {
                                    // The designer label is tested before the worker label. A
                                    // figureType containing neither label does nothing, with no
                                    // message.
                                    if (response.one.figureType.contains("设计师")) {  // 跳转切换
                                        // The chat session is logged out first, and the stored
                                        // role is rewritten only in onSuccess. onError is empty,
                                        // so a failed logout leaves the role unchanged and shows
                                        // nothing to the user.
                                        TUILogin.logout(new TUICallback() {
                                            @Override
                                            public void onSuccess() {
                                                UserMapModel userMapModel = SharedPrefsUtil.gutValueInfor(getContext());  //切换登录
                                                userMapModel.otherID = response.one.id;
                                                SharedPrefsUtil.putValueInfor(getContext(), userMapModel);
                                                SharedPrefsUtil.putValue(getContext(), "loginRole", 1);
                                                SharedPrefsUtil.putValue(getContext(), "loginValue", "设计师");
                                                popToBack();
                                                ActivityUtils.startActivity(MainActivityForStylist.class);

                                            }

                                            @Override
                                            public void onError(int errorCode, String errorMessage) {

                                            }
                                        });
                                    } else if (response.one.figureType.contains("工人")) {
                                        // The user is already checked in as a worker, so a
                                        // designer check-in is refused with a dialog whose single
                                        // button only closes it.
                                        DialogLoader.getInstance().showTipDialog(getContext(),
                                                -1, "提示",
                                                "用户已经入驻工人 ，无法入驻设计师",
                                                "取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                });
                                    }
                                } else if (mType == 2) {
                                    if (response.one.figureType.contains("设计师")) {
                                        DialogLoader.getInstance().showTipDialog(getContext(),
                                                -1, "提示",
                                                "用户已经入驻设计师，无法入驻工人",
                                                "取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                });

                                    } else if (response.one.figureType.contains("工人")) { // 跳转切换

                                        // Same logout-then-switch order as the designer path, with
                                        // loginRole 2 and the worker main activity.
                                        TUILogin.logout(new TUICallback() {
                                            @Override
                                            public void onSuccess() {
                                                UserMapModel userMapModel = SharedPrefsUtil.gutValueInfor(getContext());  //切换登录
                                                userMapModel.otherID = response.one.id;
                                                SharedPrefsUtil.putValueInfor(getContext(), userMapModel);
                                                SharedPrefsUtil.putValue(getContext(), "loginRole", 2);
                                                SharedPrefsUtil.putValue(getContext(), "loginValue", "工人");
                                                popToBack();
                                                ActivityUtils.startActivity(MainActivityForWorker.class);
                                                // workerType is stored only on this worker path, and
                                                // it is written after the calls to popToBack and
                                                // startActivity.
                                                SharedPrefsUtil.putValue(getContext(), "workerType", response.one.workerType);

                                            }

                                            @Override
                                            public void onError(int errorCode, String errorMessage) {

                                            }
                                        });

                                    }
                                }
                            } else if ("0".equals(response.one.state)) {  // 审核中
                                if (mType == 1) {
                                    if (response.one.figureType.contains("设计师")) {
                                        // A pending designer application opens the audit screen,
                                        // passing the int mType and the record serialized as JSON.
                                        Intent intent = new Intent(getContext(), AuditIngActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("type", mType);
                                        intent.putExtra("content", JsonUtil.toJson(response.one));
                                        ActivityUtils.startActivity(intent);
                                    } else if (response.one.figureType.contains("工人")) {
                                        DialogLoader.getInstance().showTipDialog(getContext(),
                                                -1, "提示",
                                                "用户已经入驻工人 ，无法入驻设计师",
                                                "取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                });
                                    }
                                } else if (mType == 2) {
                                    if (response.one.figureType.contains("设计师")) {
                                        DialogLoader.getInstance().showTipDialog(getContext(),
                                                -1, "提示",
                                                "用户已经入驻设计师，无法入驻工人",
                                                "取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                });

                                    } else if (response.one.figureType.contains("工人")) {
                                        Intent intent = new Intent(getContext(), AuditIngActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("type", mType);
                                        intent.putExtra("content", JsonUtil.toJson(response.one));
                                        ActivityUtils.startActivity(intent);
                                    }
                                }
                            } else if ("2".equals(response.one.state)) {
                                if (mType == 1) {
                                    if (response.one.figureType.contains("设计师")) {
                                        Intent intent = new Intent(getContext(), AuditIngActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("type", mType);
                                        intent.putExtra("content", JsonUtil.toJson(response.one));
                                        ActivityUtils.startActivity(intent);
                                    } else if (response.one.figureType.contains("工人")) {
                                        DialogLoader.getInstance().showTipDialog(getContext(),
                                                -1, "提示",
                                                "用户已经入驻工人 ，无法入驻设计师",
                                                "取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                });
                                    }
                                } else if (mType == 2) {
                                    if (response.one.figureType.contains("设计师")) {
                                        DialogLoader.getInstance().showTipDialog(getContext(),
                                                -1, "提示",
                                                "用户已经入驻设计师，无法入驻工人",
                                                "取消", (dialog, which) -> {
                                                    dialog.dismiss();
                                                });

                                    } else if (response.one.figureType.contains("工人")) {
                                        Intent intent = new Intent(getContext(), AuditIngActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("type", mType);
                                        intent.putExtra("content", JsonUtil.toJson(response.one));
                                        ActivityUtils.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The loading dialog is closed on failure as well, then either the server
                        // message or a fixed text is shown.
                        getProgressLoader().dismissLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取用户身份错误");
                        }
                    }
                });
    }


}
