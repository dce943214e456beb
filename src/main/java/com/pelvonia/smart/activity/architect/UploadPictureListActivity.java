/*
 * Shows a pull-to-refresh list of picture groups for one order and house, of type 0 or type 1,
 * loaded from the server. In onCreate, intent extras are injected, the activity registers with
 * EventBus, and the views and listeners are built; the closing autoRefresh then runs getList,
 * which replaces the adapter's data. Tapping a row or the add button opens UploadPictureActivity
 * with the group's details. Swiping a row reveals a delete item; once the user confirms, delList
 * sends a DELETE request and reloads the list when it completes. An EventBus message with code
 * 2010 also reloads the list.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityUploadPictureListBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.UploadPicModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.TokenUtils;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.samlss.broccoli.Broccoli;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadPictureListActivity extends BaseActivity<ActivityUploadPictureListBinding> implements View.OnClickListener,
        ClickUtils.OnClick2ExitListener {

    @AutoWired
    String id;

    /**
     * Picks the header text, the add-button label and the query's type value; 0 and 1 are the only
     * values handled, and any other value leaves all three unset.
     */
    @AutoWired
    int type = 0;

    @AutoWired
    String stylistId;

    @AutoWired
    String houseId = "";

    /**
     * Only whether this is null is checked here: null shows the add button, and any other value
     * hides it.
     */
    @AutoWired
    String isView;

    @Override
    protected ActivityUploadPictureListBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityUploadPictureListBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Must run before initViews and initListeners, because both read type, isView, id and
        // houseId, and the autoRefresh at the end of initListeners sends them in getList.
        XRouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy, so the subscriber is only registered while the
        // activity exists.
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg event){
        // Only code 2010 is acted on; autoRefresh fires the refresh listener set in initListeners,
        // which calls getList again.
        if (event.code==2010){
            binding.refreshLayout.autoRefresh();
        }
    }
    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Opens the upload screen for a new group with an empty name and empty opics; isView is
        // not passed, since this button is only visible when isView is null.
        binding.tvAdd.setOnClickListener(v -> {
            Intent intent = new Intent(getThisActivity(), UploadPictureActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", id);
            intent.putExtra("name", "");
            intent.putExtra("type", type);
            intent.putExtra("houseId",houseId);
            intent.putExtra("opics","");
            ActivityUtils.startActivity(intent);
        });
        // The whole list comes back in one request, so paging is turned off and the load-more
        // listener below does nothing.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });
        // Called after the refresh listener is installed, so the first load goes through getList.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View view) {

    }

    private SimpleDelegateAdapter<UploadPicModel> mNewsAdapter;


    private void initViews() {
        // The header reads as viewing when isView is set, and as uploading when it is null.
        binding.tvAdd.setVisibility(isView == null ? View.VISIBLE : View.GONE);
        if (type == 0) {
            binding.headName.setText(isView!=null?"效果图":"上传效果图");
            binding.tvAdd.setText("添加效果图");
        } else if (type == 1) {
            binding.headName.setText(isView!=null?"施工图":"上传施工图");
            binding.tvAdd.setText("添加施工图");
        }
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps at most 10 recycled views of view type 0 in the new pool.
        viewPool.setMaxRecycledViews(0, 10);
        //通栏
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<UploadPicModel>(R.layout.adapter_view_list_item14, new LinearLayoutHelper(), new ArrayList<>()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, UploadPicModel model, int position) {
                if (model != null) {
                    holder.text(R.id.tv_name, model.picType + "");
                    // The count is the length of the array Utils.converPicToArr returns; for
                    // example, an array of three entries shows 3张, and a null or empty array shows
                    // 0张.
                    String[] picS = Utils.converPicToArr(model.pic);
                    if (picS != null && picS.length > 0) {
                        holder.text(R.id.tv_num, picS.length + "张");
                    } else {
                        holder.text(R.id.tv_num, "0张");
                    }
                    // Passes this group's picType as the name and its pic string as opics,
                    // together with isView, so the upload screen opens on the existing group.
                    holder.click(R.id.card_view, view -> {
                        Intent intent = new Intent(getThisActivity(), UploadPictureActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", id);
                        intent.putExtra("name", model.picType);
                        intent.putExtra("type", type);
                        intent.putExtra("houseId",houseId);
                        intent.putExtra("opics",model.pic);
                        intent.putExtra("isView",isView);
                        ActivityUtils.startActivity(intent);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the name and count views as placeholder views for the Broccoli
                // adapter.
                broccoli.addPlaceholders(holder.findView(R.id.tv_name), holder.findView(R.id.tv_num));
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);
        WidgetUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Sends the house, order and stylist ids from the intent, plus a type value only when type is
     * 0 or 1; for example, with type 1 the request carries 施工图.
     */
    private void getList(){
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("orderId", id);
        if (type == 0) {
            params.put("type", "效果图");
        } else if (type == 1) {
            params.put("type", "施工图");
        }
        params.put("stylistId", stylistId);

        XHttp.get("/nest/snail/decoration/designer/listWnHousePic")
                .baseUrl(MyConstant.NET_WORK_BASE1).params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<UploadPicModel>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<UploadPicModel> response) throws Throwable {
                        getMessageLoader().dismiss();
                        // Replaces every row with the server's list instead of appending to it.
                        mNewsAdapter.refresh(response);
                        // Both onSuccess and onError call finishRefresh, so the refresh indicator
                        // stops whether or not the request succeeds.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A toast appears only when the error has a non-empty message; either way
                        // the refresh still finishes.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage()+"");
                        }
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * The JSON body is built from the ids, picType and type carried by the swiped model, not from
     * the activity's own fields.
     */
    private void delList(UploadPicModel orderModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", orderModel.houseId);
        map.put("stylistId", orderModel.stylistId);
        map.put("picType", orderModel.picType);
        map.put("type", orderModel.type);
        // A new client is built for each call, with 10-minute connect, write and read timeouts and
        // with redirects not followed.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES) //设置连接超时时间
                .writeTimeout(10, TimeUnit.MINUTES) //设置写的超时时间
                .readTimeout(10, TimeUnit.MINUTES) //设置读取超时时间
                .followRedirects(false)
                .followSslRedirects(false).build();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(map));
        // Sends the token as a Bearer value in the token header, and sends the JSON map as the
        // body of an HTTP DELETE.
        Request request = new Request.Builder()
                .header("token", "Bearer " + TokenUtils.getToken())
                .url(MyConstant.NET_WORK_BASE1 + "/nest/snail/decoration/designer/delWnHousePic").delete(body).build();
        Call call = mOkHttpClient.newCall(request);
        // OkHttp runs these callbacks off the main thread, so toasts and refreshes are posted to
        // the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                UploadPictureListActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        XToastUtils.toast("失败成功");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // onResponse runs for any HTTP status without checking it; the success toast and
                // the list reload follow every completed exchange.
                UploadPictureListActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        XToastUtils.toast("删除成功");
                        binding.refreshLayout.autoRefresh();
                    }
                });
            }
        });
    }
    /**
     * 侧滑菜单
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewTypeint) -> {
        // 1. MATCH_PARENT 自适应高度，保持和内容一样高；
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        int width = DensityUtils.dp2px( 70);

        // 70dp converted to pixels sets the item's width; MATCH_PARENT makes it as tall as the
        // row.
        SwipeMenuItem deleteItem = new SwipeMenuItem(getThisActivity())
                .setBackground(R.drawable.shape_72)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the right-hand menu gets an item, so this creator never produces a left menu.
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单：1 左侧，-1 右侧。
        menuBridge.getPosition();
        // With no left-menu items, swipes from this creator reach only the -1 branch.
        if (direction == 1) {
            XToastUtils.toast("等接口对接");
        } else if (direction == -1) {
            DialogLoader.getInstance().showConfirmDialog(getThisActivity(), "确认删除？", "确认", (dialog, which) -> {
                        // The row is looked up when the user confirms, using the adapter position
                        // the menu click reported.
                        UploadPicModel info = mNewsAdapter.getItem(position);
                        delList(info);
                        dialog.dismiss();
                    }, "取消",
                    (dialog, which) -> {
                        dialog.dismiss();
                    }
            );
        }
    };

    /**
     * Returns the activity itself, for use as a Context inside lambdas and anonymous classes.
     */
    protected Activity getThisActivity() {
        return this;
    }

    @Override
    public void onExit() {

    }

    @Override
    public void onRetry() {

    }
}
