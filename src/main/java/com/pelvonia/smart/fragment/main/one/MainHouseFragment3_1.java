/*
 * Builds a house page from three RecyclerViews driven by vlayout delegate adapters: recycler0
 * shows a static row of items from ConstantDataProvider, recycler2 shows workers, and recycler3
 * shows shops in a two-column staggered grid. Opening the page calls autoRefresh. The refresh
 * listener resolves a coordinate pair on a background thread, stores it in the shared coordinate
 * field, then fires three requests. getWorkerInfo fills the head1/head2 header slots,
 * initWorkerData stores a WorkersModel and notifies house4Adapter, and initMerchantData refreshes
 * mAdapter1 and ends the refresh indicator. The shop click handlers read coordinate again at click
 * time, so they rely on a refresh having set it.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MerchantStore3Activity;
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommom21Binding;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.ShopsListModel;
import com.pelvonia.smart.model.WorkersModel;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.MapUtils;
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
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

@Page(anim = CoreAnim.none)
public class MainHouseFragment3_1 extends BaseFragment<FragmentMainHouseCommom21Binding> {

    /**
     * House parsed from the constructor JSON; its house.city is read as a comma-separated string
     * where index 0 is used as province, 1 as city and 2 as area, so "P,C,A" yields province P,
     * city C, area A.
     */
    private final HouseModel houseModel;
    private SimpleDelegateAdapter<ShopsListModel.WnShopsBean> mAdapter1;
    /**
     * Kept as a field so initWorkerData's success callback can call notifyDataSetChanged on the
     * same adapter that recycler2 displays.
     */
    private SingleDelegateAdapter house4Adapter;
    /**
     * Latest worker response, written by initWorkerData on success and read by house4Adapter's
     * bind; it stays null until the first successful response.
     */
    private WorkersModel homeListModel;
    /**
     * One-shot guard for house4Adapter: it turns false once worker rows have been added, so later
     * rebinds return early instead of appending the same rows to ll_container again.
     */
    private boolean judge = true;
    /**
     * Two-element result of MapUtils.getCoordinate; element 0 is sent as longitude and element 1
     * as latitude, each cast to String. It is written on the refresh thread and read by
     * initMerchantData and by shop click handlers.
     */
    Object[] coordinate;

    /**
     * With this constructor houseModel stays null, so the request builders send empty area, city
     * and province values.
     */
    public MainHouseFragment3_1() {
        houseModel = null;
    }

    /**
     * content must be JSON of a HouseModel; it is parsed once here and the final field is never
     * reassigned.
     */
    public MainHouseFragment3_1(String content) {
        houseModel = JsonUtil.fromJson(content, HouseModel.class);
    }

    //Fragment的视图绑定
    @Override
    protected FragmentMainHouseCommom21Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        return FragmentMainHouseCommom21Binding.inflate(inflater, container, false);
    }

    //控件初始化
    @Override
    protected void initViews() {
        //更多
        binding.tvMore1.setOnClickListener(view -> {

        });

        //更多
        binding.tvMore2.setOnClickListener(view -> {

        });

        // Each list gets its own layout manager and view pool; the pool keeps at most 10 recycled
        // views of view type 0.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recycler0.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recycler0.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 10);
        // Single-item adapter whose one bind builds the whole row by hand: it inflates one
        // layout_main_house3 per AdapterItem and appends it to ll_container.
        SingleDelegateAdapter subSceneAdapter = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // The item list is fetched again on every bind, not cached in a field.
                List<AdapterItem> repairs = ConstantDataProvider.getGridItems2(getContext());
                LinearLayout container = holder.findViewById(R.id.ll_container);

                for (AdapterItem item : repairs) {
                    View view0 = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                    view0.setTag(item);
                    container.addView(view0);
                    TextView tv = view0.findViewById(R.id.title);
                    tv.setText("" + item.getTitle());

                    view0.setTag(item);
                    // The handler reads the AdapterItem back from the view's tag, which is set to
                    // the same item before and after addView.
                    view0.setOnClickListener(v -> {
                        AdapterItem adapterItem = (AdapterItem) v.getTag();

                    });
                }
            }

        };


        // A DelegateAdapter chains sub-adapters against the VirtualLayoutManager; here it holds
        // only subSceneAdapter.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(subSceneAdapter);

        binding.recycler0.setAdapter(delegateAdapter);

        // Draws every worker from homeListModel into one ll_container, inflating a personage_item
        // per worker with name, worker type and avatar.
        house4Adapter = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout container = holder.findViewById(R.id.ll_container);
                // Early return once rows exist; because judge is cleared only inside the loop, an
                // empty or missing list leaves it true so a later response can still populate the
                // row.
                if (!judge) return;
                // Before initWorkerData succeeds, homeListModel is null and the bind adds nothing.
                if (homeListModel != null && homeListModel.list != null) {

                    for (WorkersModel.ListBean item : homeListModel.list) {
                        judge = false;
                        View view0 = getLayoutInflater().inflate(R.layout.personage_item, null);
                        view0.setTag(item);
                        TextView tv_name = view0.findViewById(R.id.tv_name);
                        TextView tv_name1 = view0.findViewById(R.id.tv_name1);
                        RadiusImageView head_icon = view0.findViewById(R.id.head_icon);
                        LinearLayout layout = view0.findViewById(R.id.layout);
                        tv_name.setText(item.name);
                        tv_name1.setText(item.workerType);
                        // The avatar URL is built from headPic through Utils.getAvatar before
                        // loading.
                        ImageLoader.get().loadImage(head_icon, Utils.getAvatar(item.headPic));
                        container.addView(view0);
                        // The row layout and the avatar open StylistActivity with the same extras:
                        // the house id as a String and the clicked worker serialized back to JSON
                        // under "content".
                        layout.setOnClickListener(v -> {
                            Intent intent = new Intent(getActivity(), StylistActivity.class);
                            intent.putExtra("id", "" + houseModel.house.id);
                            intent.putExtra("content", "" + JsonUtil.toJson(item));
                            // NEW_TASK is set on the intent before it is started through
                            // ActivityUtils.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            ActivityUtils.startActivity(intent);
                        });
                        head_icon.setOnClickListener(v -> {
                            Intent intent = new Intent(getActivity(), StylistActivity.class);
                            intent.putExtra("id", "" + houseModel.house.id);
                            intent.putExtra("content", "" + JsonUtil.toJson(item));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            ActivityUtils.startActivity(intent);
                        });
                    }

                }
            }

        };


        // recycler2 is set up the same way as recycler0, with one delegate adapter holding
        // house4Adapter.
        VirtualLayoutManager layoutManager4 = new VirtualLayoutManager(getContext());
        binding.recycler2.setLayoutManager(layoutManager4);
        RecyclerView.RecycledViewPool recycledViewPool4 = new RecyclerView.RecycledViewPool();
        binding.recycler2.setRecycledViewPool(recycledViewPool4);
        recycledViewPool4.setMaxRecycledViews(0, 10);
        DelegateAdapter delegateAdapter4 = new DelegateAdapter(layoutManager4);
        delegateAdapter4.addAdapter(house4Adapter);
        binding.recycler2.setAdapter(delegateAdapter4);
        /*===== 5：瀑布布局简单适配器 =====*/
        StaggeredGridLayoutHelper staggeredGridLayoutHelper1 = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(15f));
        // Two-column staggered grid with a 15dp gap; the Broccoli base adapter shows placeholder
        // shapes on its views until refresh supplies data.
        mAdapter1 = new BroccoliSimpleDelegateAdapter<ShopsListModel.WnShopsBean>(R.layout.shops_list_item, staggeredGridLayoutHelper1) {


            @Override
            protected void onBindData(RecyclerViewHolder holder, ShopsListModel.WnShopsBean model, int position) {
                Log.i("MainHouseFragment3_1", "onBindData:" + model);
                if (model != null) {
                    holder.text(R.id.name, model.shopName);
                    // Price text is the earnest money with a per-square-metre suffix, e.g. 120
                    // becomes "120/㎡".
                    holder.text(R.id.tv_money, "" + model.earnestMoney + "/㎡");
                    // shopPic fills both the icon and the head_icon image.
                    holder.image(R.id.icon, Utils.getAvatar(model.shopPic));
                    holder.image(R.id.head_icon, Utils.getAvatar(model.shopPic));

                    // coordinate is read when the card is clicked, not when it is bound, so the
                    // extras carry the pair from the latest refresh.
                    holder.click(R.id.card_view, v -> {
                        //跳页
                        Intent intent = new Intent(getContext(), MerchantStore3Activity.class);
                        intent.putExtra("id", model.id);
                        intent.putExtra("coordinate1", (String) coordinate[0]);
                        intent.putExtra("coordinate2", (String) coordinate[1]);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });

                }


            }

            // Registers the avatar, name, card and level views as placeholders while real data is
            // absent.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(
                        holder.findView(R.id.head_icon), holder.findView(R.id.name),
                        holder.findView(R.id.card_view), holder.findView(R.id.level));

            }
        };

        /**===== 1：创建VirtualLayoutManager布局管理器 =====*/
        VirtualLayoutManager layoutManager1 = new VirtualLayoutManager(getContext());
        // recycler3 hosts only mAdapter1 through its own DelegateAdapter and pool.
        binding.recycler3.setLayoutManager(layoutManager1);
        RecyclerView.RecycledViewPool recycledViewPool1 = new RecyclerView.RecycledViewPool();
        binding.recycler3.setRecycledViewPool(recycledViewPool1);
        recycledViewPool1.setMaxRecycledViews(0, 10);
        /**===== 2：创建DelegateAdapter代理适配器 =====*/
        DelegateAdapter delegateAdapter1 = new DelegateAdapter(layoutManager1);
        delegateAdapter1.addAdapter(mAdapter1);
        /**===== 3：设置adapter=====*/
        binding.recycler3.setAdapter(delegateAdapter1);
    }

    /**
     * Builds GET parameters from stored userId and houseId, a fixed type string, the saved area,
     * page 1 and size 10. It chooses the endpoint by whether houseId is set and passes a
     * successful result to initUI1.
     */
    final void getWorkerInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        map.put("type", "主体改造");

        map.put("area", "" + SharePerfUtils.getAreaItem());
        //分页 页码
        map.put("page", "1");
        //分页 一页多少行
        map.put("size", "10");

        String url = "/wnapp/stylist/getStylistByType";
        // houseId is read again here only to pick the endpoint. An empty or missing value uses
        // getStylistByType, otherwise getWorksByHouseAndType.
        String houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
        if (!TextUtils.isEmpty(houseId)) {
            url = "/wnapp/stylist/getWorksByHouseAndType";
        }
        XHttp.get(url)
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    // Shows the server message, or a fixed fallback text when it is empty. This
                    // callback does not end the refresh; initMerchantData's callbacks do.
                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取匹配工人失败");
                        }
                    }

                    @Override
                    public void onSuccess(PersonalHomeListModel response) throws Throwable {
                        Log.i("MainHouseFragment3_1", "response1:" + response);
                        initUI1(response);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                    }
                });

    }

    /**
     * Posts a worker query for two fixed worker types in the house's area, page 1 of size 10. On
     * success it stores the model and triggers house4Adapter to rebind.
     */
    final void initWorkerData() {
        String area = "";
        if (houseModel != null) {
            // The area is the third comma-separated part of house.city, e.g. "P,C,A" gives "A".
            String[] split = houseModel.house.city.split(",");
            area = split[2];
        }
        String[] workerTypes = new String[]{"拆除工人", "砌墙工人"};
        Map<String, Object> map = new HashMap<>();
        //工人类型列表
        map.put("workerTypes", workerTypes);
        // The same map is sent both as the JSON body and as request params.
        map.put("area", area);

        //分页 页码
        map.put("page", "1");
        //分页 一页多少行
        map.put("size", "10");

        //请求体传参
        XHttp.post("/wnapp/stylist/getWorkers")
                .upJson(JsonUtil.toJson(map))
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<WorkersModel>() {

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        }
                        // An error ends the refresh indicator; success does not, and leaves that
                        // to initMerchantData.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(WorkersModel data) throws Throwable {
                        Log.i("MainHouseFragment3_1", "response2:" + data);
                        // The model is stored before notifying, so the rebind in house4Adapter
                        // reads the new list, and it adds rows only while judge is still true.
                        homeListModel = data;
                        house4Adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    /**
     * Posts a nearby-shop query using the refreshed coordinate pair plus province and city from
     * houseModel. It is called from the refresh thread after coordinate has been assigned.
     */
    final void initMerchantData() {

        String city = "";
        String province = "";

        if (houseModel != null) {
            // Index 0 of house.city becomes province and index 1 becomes city, e.g. "P,C,A" gives
            // P and C.
            String[] split = houseModel.house.city.split(",");
            city = split[1];
            province = split[0];
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", "1");
        //分页 一页多少行
        map.put("size", "10");
        map.put("longitude", (String) coordinate[0]);
        map.put("latitude", (String) coordinate[1]);
        map.put("city", city);
        map.put("province", province);
        XHttp.post("/wnapp/shops/list")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ShopsListModel>() {

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        }
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ShopsListModel response) throws Throwable {
                        Log.i("MainHouseFragment3_1", "response2:" + response);

                        // The list is refreshed before finishRefresh, so the indicator closes
                        // after the new shops are handed to the adapter.
                        initUI2(response);

                        binding.refreshLayout.finishRefresh();

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    /**
     * Fills up to two fixed header slots from the first two entries of the response; an empty list
     * returns without touching them.
     */
    private void initUI1(PersonalHomeListModel model) {
        if (model.list.size() == 0) {
            return;
        }
        if (0 < model.list.size()) {

            // An empty headPic falls back to the local icon_grl_2 drawable instead of building an
            // avatar URL.
            if (TextUtils.isEmpty(model.list.get(0).headPic)) {
                ImageLoader.get().loadImage(binding.head1.headIcon, R.mipmap.icon_grl_2);
            } else {
                ImageLoader.get().loadImage(binding.head1.headIcon, Utils.getAvatar(model.list.get(0).headPic));
            }
            binding.head1.tvName.setText(model.list.get(0).name);
            binding.head1.tvName1.setText(model.list.get(0).workerType);
            binding.head1.layout.setOnClickListener(v -> {


            });

        }
        // The second slot is filled only when the list has at least two entries.
        if (1 < model.list.size()) {
            if (TextUtils.isEmpty(model.list.get(1).headPic)) {
                ImageLoader.get().loadImage(binding.head2.headIcon, R.mipmap.icon_grl_2);
            } else {
                ImageLoader.get().loadImage(binding.head2.headIcon, Utils.getAvatar(model.list.get(1).headPic));
            }
            binding.head2.headIcon.setImageURI(Uri.parse(Utils.getAvatar(model.list.get(1).headPic)));
            binding.head2.tvName.setText(model.list.get(1).name);
            binding.head2.tvName1.setText(model.list.get(1).workerType);
            binding.head2.layout.setOnClickListener(v -> {


            });
        }
    }


    /**
     * A null or empty shop list refreshes the adapter with an empty list, so shops from an earlier
     * refresh are cleared rather than kept.
     */
    private void initUI2(ShopsListModel data) {
        if (data.wnShops != null && data.wnShops.size() > 0) {
            mAdapter1.refresh(data.wnShops);

        } else {
            mAdapter1.refresh(new ArrayList<>());
        }
    }

    //控件监听器
    @Override
    protected void initListeners() {
        //使用场景刷新控件设置
        binding.refreshLayout.setEnableLoadMore(false);

        // Each pull starts a new thread, because getCoordinate can throw IOException. The three
        // requests are then issued from that thread in order: header workers, worker list,
        // merchants.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The coordinate is resolved from a fixed address string, not from houseModel.
                    coordinate = new MapUtils().getCoordinate("河南省,郑州市,其他第一中学");
                    Log.i("MainHouseFragment3_1", "coordinate:" + coordinate[0] + "---" + coordinate[1]);
                    //获取工人
                    getWorkerInfo();
                    //获取工人
                    initWorkerData();
                    //附近商家
                    initMerchantData();
                } catch (IOException e) {
                    // After the stack trace is printed, no request is sent.
                    e.printStackTrace();
                    // finishRefresh is posted to the refresh view so it runs on the view's thread
                    // rather than the background thread.
                    binding.refreshLayout.post(() -> binding.refreshLayout.finishRefresh());
                }
            }
        }.start());

        //刷新数据
        binding.refreshLayout.autoRefresh();
    }

    //获取导航栏实例
    @Override
    protected TitleBar initTitle() {
        // Returns null, so no TitleBar is supplied to BaseFragment for this page.
        return null;
    }

}
