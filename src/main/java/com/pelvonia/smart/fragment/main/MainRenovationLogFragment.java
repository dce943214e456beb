/*
 * Shows a renovation log for one house: owner name, city and community site, a day count, cost
 * totals and a list of log entries. The house comes either from the JSON argument content or from
 * an EventBus message with code 1003. In both cases updateHouseUI copies the house ID into the
 * shared id field before getLogInfo sends it. The id argument is used when no house JSON is
 * available. tvAddressChose opens the list page with sid 106 and type "2".
 */
package com.pelvonia.smart.fragment.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainRenovationLogBinding;
import com.pelvonia.smart.databinding.ViewHouseLogItemBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.HouseLogListModel;
import com.pelvonia.smart.model.HouseLogModel;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 装修日志：当前房屋、装修天数与各项花费、日志列表；可切换房屋
 */
@Page
public class MainRenovationLogFragment extends BaseFragment<FragmentMainRenovationLogBinding> {

    /**
     * id is the house ID sent to the server: it is set from arguments and overwritten by
     * updateHouseUI whenever mHouse has a nested house.
     */
    String id;
    String content;
    HouseModel mHouse;

    @Override
    protected void initArgs() {
        if (getArguments() != null) {
            id = getArguments().getString("id");
            content = getArguments().getString("content");
        }
    }

    @Override
    protected FragmentMainRenovationLogBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainRenovationLogBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        binding.headName.setText("装修日志");
        ImageLoader.get().loadImage(binding.headIcon, Utils.getAvatar(SharedPrefsUtil.getValue(getContext(), "userAvatar", "")));
        // content is parsed only when it is non-empty, so mHouse otherwise stays null and the
        // argument id is kept.
        if (!StringUtils.isEmpty(content)) {
            mHouse = JsonUtil.fromJson(content, HouseModel.class);
        }
        updateHouseUI();
        getLogInfo();
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> getActivity().finish());
        binding.tvAddressChose.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ListPageActivity.class);
            intent.putExtra("sid", 106);
            intent.putExtra("title", "房屋信息");
            intent.putExtra("type", "2");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
    }

    private void updateHouseUI() {
        // Without a house the labels keep their layout defaults and id is left unchanged.
        if (mHouse == null || mHouse.house == null) {
            return;
        }
        id = mHouse.house.id;
        binding.tvName1.setText(mHouse.house.username == null ? "" : mHouse.house.username);
        binding.tvCity.setText(mHouse.house.city == null ? "" : mHouse.house.city);
        binding.tvAddress.setText(mHouse.house.communitySite == null ? "" : mHouse.house.communitySite);
    }

    /**
     * 房屋的装修日志
     */
    private void getLogInfo() {
        // Without a house ID no request is made; a toast asks the user to choose a house first.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("请先选择房屋");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // userId comes from preferences, and an empty string is sent when none is stored.
        params.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        params.put("houseId", id);
        XHttp.get("/wnapp/procedure/getProcedure")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<HouseLogListModel>() {
                    @Override
                    public void onSuccess(HouseLogListModel response) throws Throwable {
                        if (binding == null) {
                            return;
                        }
                        // Every figure passes through Utils.getString0orNUll before display;
                        // tvMoney1 takes response.s while tvMoney2 to tvMoney5 take allMoney2 to
                        // allMoney5.
                        binding.tvDay.setText(Utils.getString0orNUll(response.day));
                        binding.tvAllMoney.setText(Utils.getString0orNUll(response.allMoney));
                        binding.tvMoney1.setText(Utils.getString0orNUll(response.s));
                        binding.tvMoney2.setText(Utils.getString0orNUll(response.allMoney2));
                        binding.tvMoney3.setText(Utils.getString0orNUll(response.allMoney3));
                        binding.tvMoney4.setText(Utils.getString0orNUll(response.allMoney4));
                        binding.tvMoney5.setText(Utils.getString0orNUll(response.allMoney5));
                        // Old entries are removed first, so a second load, e.g. after choosing
                        // another house, replaces the list instead of appending to it; this also
                        // runs when logs is null, which leaves the list empty.
                        binding.llLogContent.removeAllViews();
                        if (response.logs == null) {
                            return;
                        }
                        for (HouseLogModel log : response.logs) {
                            // inflate with attachToParent true adds each row to llLogContent at
                            // once, in response order.
                            ViewHouseLogItemBinding itemBinding = ViewHouseLogItemBinding.inflate(getLayoutInflater(), binding.llLogContent, true);
                            itemBinding.tvTime.setText(log.createTime == null ? "" : log.createTime);
                            itemBinding.tvTitle.setText(log.content == null ? "" : log.content);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // onError touches no views, so it needs no binding check.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times for one instance; the isRegistered check prevents a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Because unregistering happens only here, the subscriber stays registered while the
        // fragment is stopped, and events posted then are still delivered.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 房屋列表（type 2）选中的房屋
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBustMsg(EventBustMsg event) {
        // Only code 1003 with non-empty content is handled. The house replaces mHouse, updates the
        // labels and id, and reloads the logs; other codes are ignored.
        if (event.code == 1003 && !StringUtils.isEmpty(event.content)) {
            mHouse = JsonUtil.fromJson(event.content, HouseModel.class);
            updateHouseUI();
            getLogInfo();
        }
    }
}
