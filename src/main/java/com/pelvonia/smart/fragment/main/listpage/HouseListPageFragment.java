/*
 * Shows the signed-in user's houses in a pull-to-refresh list and lets the user pick, edit or add
 * one. loadData posts the stored user id, rebuilds the shared data list with the remembered house
 * first, and makes sure the houseId preference names a listed house. The list then refreshes, and
 * binding highlights the row that matches that preference. A row tap acts according to type: it
 * may store the selection, post an EventBus message, open another screen or close the host
 * activity, and it always reports the choice through addHouseIdByUser. Loading starts on the first
 * auto-refresh, on every resume and on any EventBus message with code 200.
 */
package com.pelvonia.smart.fragment.main.listpage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.HouseWorkerActivity;
import com.pelvonia.smart.activity.ImproveInformationActivity;
import com.pelvonia.smart.activity.OneRenovationActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentListPageItem1Binding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.HouseListModel;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseListPageFragment extends BaseFragment<FragmentListPageItem1Binding> {
    int id;
    /**
     * The card click handler compares this against "1", "2" and four trade names; any other value,
     * including null, takes the last branch.
     */
    String type;

    private SimpleDelegateAdapter<HouseModel> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, up to onDestroy, so refresh requests posted
        // while another screen is on top are still received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentListPageItem1Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentListPageItem1Binding.inflate(inflater, container, false);
    }


    @Override
    protected void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to ten spare row views of view type 0 in this list's own pool.
        viewPool.setMaxRecycledViews(0, 10);
        // The adapter below is handed this same list object, so a recreated view starts empty
        // until loadData refills it.
        data.clear();
        mAdapter = new BroccoliSimpleDelegateAdapter<HouseModel>(R.layout.adapter_stylist_view_list_item6, new LinearLayoutHelper(), data) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, HouseModel model, int position) {
                if (model != null) {
                    holder.text(R.id.tv_house_tip, model.house.fitmentType);
                    holder.text(R.id.tv_house_tip, model.house.fitmentType);
                    //社区
                    holder.text(R.id.tv_tip1, "房子小区：" + model.house.communitySite);
                    holder.text(R.id.tv_tip2, "房屋面积：" + model.house.acreage + " ㎡" + " 设计：" + model.house.design);
                    holder.text(R.id.tv_tip3, "喜欢的风格：" + model.house.style);
                    // The preference is read at bind time, so the highlight follows whatever
                    // setHouseId or a tap last stored. Rows are recycled, so both branches must
                    // set the header views' visibility.
                    String houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
                    if (model.house.id.equalsIgnoreCase(houseId)) {
                        holder.text(R.id.head_rz_save, "入住质保剩余" + model.day + "天");
                        holder.visible(R.id.head_rz_save, View.VISIBLE);
                        holder.visible(R.id.img, View.VISIBLE);
                        holder.backgroundResId(R.id.tv_house_tip, R.drawable.shape_61);
                        holder.textColorId(R.id.tv_house_tip, R.color.white);
                        holder.visible(R.id.ll_head, View.VISIBLE);
                        RadiusImageView radiusImageView = holder.findViewById(R.id.iv_image);
                        // The image address is the PreImage prefix followed by what
                        // Utils.getOnePicToArr returns for the stored avatar value.
                        String image = MyConstant.PreImage + Utils.getOnePicToArr(SharedPrefsUtil.getValue(getContext(), "userAvatar", ""));
                        ImageLoader.get().loadImage(radiusImageView, image);
                        holder.text(R.id.tv_title, SharedPrefsUtil.getValue(getContext(), "userNickName", ""));
                        holder.text(R.id.tv_type, model.house.city);
                    } else {
                        holder.visible(R.id.ll_head, View.GONE);
                        holder.visible(R.id.head_rz_save, View.GONE);
                        holder.visible(R.id.img, View.GONE);
                    }
                    // The edit icon opens the information screen with the house id and the whole
                    // model as JSON.
                    holder.click(R.id.iv_edit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转修改
                            Intent intent = new Intent(holder.getContext(), ImproveInformationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", model.house.id);//跳转修改
                            intent.putExtra("content", JsonUtil.toJson(model));
                            ActivityUtils.startActivity(intent);
                        }
                    });

                    holder.click(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With "1" the tap only stores the chosen house as the default and
                            // closes the host activity.
                            if ("1".equalsIgnoreCase(type)) {
                                SharedPrefsUtil.putValue(getContext(), "houseId", "" + model.house.id);//保存当前选择的住宅id，之后默认选择此
                                SharedPrefsUtil.putValue(getContext(), "houseContent", JsonUtil.toJson(model));
                                XToastUtils.toast("选择房屋成功");
                                getActivity().finish();
                            } else if ("2".equalsIgnoreCase(type)) {
                                // With "2" the model is sent as JSON under code 1003 to whichever
                                // subscriber handles it, and nothing is stored.
                                EventBustMsg eventBustMsg = new EventBustMsg();
                                eventBustMsg.code = 1003;
                                eventBustMsg.content = JsonUtil.toJson(model);
                                EventBus.getDefault().post(eventBustMsg);
                                getActivity().finish();
                            } else {
                                // Any other type posts code 10031, stores the selection, then
                                // opens the worker screen for the four trade names (passing type
                                // as typeTag) or the renovation screen with type 1.
                                EventBustMsg eventBustMsg = new EventBustMsg();
                                eventBustMsg.code = 10031;
                                eventBustMsg.content = JsonUtil.toJson(model);
                                EventBus.getDefault().post(eventBustMsg);
                                SharedPrefsUtil.putValue(getContext(), "houseId", "" + model.house.id);//保存当前选择的住宅id，之后默认选择此
                                SharedPrefsUtil.putValue(getContext(), "houseContent", JsonUtil.toJson(model));
                                if ("水电改造".equals(type) || "木工工程".equals(type) || "瓦工工程".equals(type) || "油工工程".equals(type)) {
                                    Intent intent = new Intent(getContext(), HouseWorkerActivity.class);
                                    intent.putExtra("typeTag", type);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ActivityUtils.startActivity(intent);
                                } else {
                                    Intent oneIntent = new Intent(holder.getContext(), OneRenovationActivity.class);
                                    oneIntent.putExtra("type", 1);
                                    oneIntent.putExtra("id", "" + model.house.id);
                                    oneIntent.putExtra("content", JsonUtil.toJson(model));
                                    oneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ActivityUtils.startActivity(oneIntent);
                                }
                                getActivity().finish();
                            }
                            // This runs after every branch; finish() only schedules the activity
                            // to close, so the request is still sent.
                            addHouseIdByUser(model);
                        }
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Placeholders cover the edit icon and the avatar image in each row.
                broccoli.addPlaceholders(holder.findView(R.id.iv_edit), holder.findView(R.id.iv_image));
            }
        };
        // The single linear delegate is wrapped in a DelegateAdapter tied to the
        // VirtualLayoutManager, as vlayout requires.
        DelegateAdapter mDelegateAdapter = new DelegateAdapter(virtualLayoutManager);
        mDelegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(mDelegateAdapter);
    }


    /**
     * Posts the stored user id and the chosen house id as form parameters. Success is only logged.
     * On failure the error message is toasted, or a fixed fallback text if the message is empty.
     */
    private void addHouseIdByUser(HouseModel model) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("houseId", model.house.id);
        XHttp.<Object>post("/wnapp/ht/addHouseIdByUser")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        Log.i("addHouseIdByUser", "response:" + response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("加载失败");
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


    @Override
    protected void initListeners() {
        // Only pull-down refresh is used. autoRefresh fires the listener, which calls loadData,
        // and loadData's callbacks end the refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
        binding.refreshLayout.autoRefresh();

        // type is concatenated into a string, so a null type is passed on as "null".
        binding.tvAddress.setOnClickListener(new View.OnClickListener() {//添加新房屋信息
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ImproveInformationActivity.class);
                intent.putExtra("type", "" + type);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg eventBustMsg) {
        // Only code 200 reloads the list. The 1003 and 10031 messages this fragment posts itself
        // also arrive here and are ignored.
        if (eventBustMsg.code == 200) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * The same list is shared by the adapter, loadData and setHouseId. It is only changed in
     * callbacks on the main thread.
     */
    List<HouseModel> data = new ArrayList<>();

    /**
     * Sends the user id as a JSON body rather than form parameters, unlike addHouseIdByUser.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        XHttp.<HouseListModel>post("/wnapp/house/seeHouse")
                .upJson(JsonUtil.toJson(map))
                .keepJson(true)
                .execute(new SimpleCallBack<HouseListModel>() {
                    @Override
                    public void onSuccess(HouseListModel model) throws Throwable {
                        data.clear();
                        if (model.list != null) {
                            for (int i = 0; i < model.list.size(); i++) {
                                HouseModel modelItem = model.list.get(i);
                                // The remembered house is moved to the front and the others keep
                                // server order. For example, a server list [A, B, C] with stored
                                // id B becomes [B, A, C].
                                String houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
                                if (modelItem.house.id.equalsIgnoreCase(houseId)) {
                                    data.add(0, modelItem);
                                } else {
                                    data.add(modelItem);
                                }
                            }
                        }
                        // This must run before refresh so that a newly chosen default is already
                        // stored when rows bind and read the preference for the highlight.
                        setHouseId(data);
                        mAdapter.refresh(data);
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("加载失败");
                        }
                        // The spinner is stopped on the error path too; otherwise the refresh
                        // layout would stay in its loading state.
                        binding.refreshLayout.finishRefresh();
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
     * If the stored id is missing from the list, the first house becomes the default. Because the
     * list is put in order first, that house is the row at index 0. An empty or null list leaves
     * the preference unchanged.
     */
    private void setHouseId(List<HouseModel> data) {
        if (data != null && data.size() > 0) {
            String houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
            for (HouseModel model : data) {
                if (model.house.id.equalsIgnoreCase(houseId)) {
                    return;
                }
            }
            SharedPrefsUtil.putValue(getContext(), "houseId", data.get(0).house.id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so houses added or edited elsewhere show up
        // without pulling to refresh.
        loadData();
    }

}
