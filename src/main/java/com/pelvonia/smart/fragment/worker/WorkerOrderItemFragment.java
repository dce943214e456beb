/*
 * Shows one tab of a worker's order list, paged from a remote order endpoint into a RecyclerView
 * with pull-to-refresh and load-more. The integer type, set through newInstance and injected in
 * initArgs, picks both the list adapter and the state value sent to the server. Every load goes
 * through getListData, which reads the shared pageIndex field and either replaces or appends
 * adapter data depending on its boolean flag. Page one is reloaded on pull-to-refresh, on each
 * resume after the first, on a ButtonEvent and on a matching string event; the last two arrive
 * only between onStart and onStop.
 */
package com.pelvonia.smart.fragment.worker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvonia.smart.adapter.worker.WorkerOrderItemViewListAdapter;
import com.pelvonia.smart.adapter.worker.WorkerOrderItemViewListAdapter1;
import com.pelvonia.smart.adapter.worker.WorkerOrderItemViewListAdapter2;
import com.pelvonia.smart.adapter.worker.WorkerOrderItemViewListAdapter3;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentWorkerOrderItemBinding;
import com.pelvonia.smart.event.ButtonEvent;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerOrderItemFragment extends BaseFragment<FragmentWorkerOrderItemBinding> {


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Stores type and name in the arguments Bundle under the same keys the AutoWired fields name,
     * so the injection in initArgs can read them back.
     */
    public static WorkerOrderItemFragment newInstance(String name,int type){
        Bundle args=new Bundle();
        args.putInt("type",type);
        args.putString("name",name);
        WorkerOrderItemFragment fragment=new WorkerOrderItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Counts onResume calls; the first resume skips loading because autoRefresh in initListeners
     * already starts the first page.
     */
    private int index=0;

    private BaseRecyclerAdapter mAdapter;

    /**
     * Stays 0 when no value is injected, which selects the first adapter and server state 0.
     */
    @AutoWired(name = "type", required = false)
    int type = 0;
    @AutoWired(name = "name", required = false)
    String name;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentWorkerOrderItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkerOrderItemBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Any type other than 0, 1 or 2, negatives included, falls through to the fourth adapter.
        if(type==0){
            mAdapter=new WorkerOrderItemViewListAdapter(getContext(),type,name);
        }else if(type==1){
            mAdapter=new WorkerOrderItemViewListAdapter1(getContext(),type,name);
        }else if(type==2){
            mAdapter=new WorkerOrderItemViewListAdapter2(getContext(),type,name);
        }else{
            mAdapter=new WorkerOrderItemViewListAdapter3(getContext(),type,name);
        }
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListeners() {
        // Refresh resets to page one, and type maps to state as 0 to 0, 1 to 1, 2 to 3, anything
        // else to 4; for example type 2 asks for state 3, and no type ever asks for state 2.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex=1;
            if(type==0){
                getListData(false,0);
            }else if(type==1){
                getListData(false,1);
            }else if(type==2){
                getListData(false,3);
            }else{
                getListData(false,4);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page before the request; onError steps it back so a retry asks for the
            // same page again.
            pageIndex=pageIndex+1;
            if(type==0){
                getListData(true,0);
            }else if(type==1){
                getListData(true,1);
            }else if(type==2){
                getListData(true,3);
            }else{
                getListData(true,4);
            }
        });
        // Fires the refresh listener above at once, which produces the first load of page one.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Shared by every load path: refresh paths set it to 1, load-more adds 1.
     */
    int pageIndex=1;

    private  void  getListData(boolean is,int finish){
        // Posted before every request; the literal differs from the one onStringEvent accepts, so
        // this fragment does not reload on its own post.
        EventBus.getDefault().post("数量刷新");
        Map<String, Object> params = new HashMap<>();
        // Falls back to an empty id when the preference is unset.
        params.put("stylistId",SharedPrefsUtil.getValue(getContext(),"userOtherId",""));
        params.put("state",finish);
        params.put("pageIndex", pageIndex);
        // Page size is sent as the text 100, so a single page usually covers the list.
        params.put("pageSize", "100");
        XHttp.get("/nest/snail/decoration/designer/listOrder")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AOrderModel>>() {
                    @Override
                    public void onSuccess(List<AOrderModel> response) {
                        // Load-more appends and only warns when the page came back null or empty;
                        // refresh replaces the whole list.
                        if(is){

                            mAdapter.loadMore(response);
                            if(response==null || response.size()<=0){
                                XToastUtils.toast("已经是最后一页");
                            }
                            binding.refreshLayout.finishLoadMore();
                        }else{

                            mAdapter.refresh(response);
                            binding.refreshLayout.finishRefresh();
                        }
                        // The empty view appears only after a refresh that returned null or no
                        // rows; any non-empty result hides it, and an empty load-more leaves it as
                        // it was.
                        if(response==null){
                            if(!is){
                                binding.layout.layout.setVisibility(View.VISIBLE);
                            }
                        }else{
                            if(response.size()==0){
                                if(!is) {
                                    binding.layout.layout.setVisibility(View.VISIBLE);
                                }
                            }else{
                                binding.layout.layout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server message when there is one, otherwise a generic error
                        // text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(""+e.getMessage());
                        } else {
                            XToastUtils.toast("加载数据错误");
                        }
                        // Undoes the increment made by the load-more listener; a failed refresh
                        // leaves pageIndex at 1.
                        if(is){
                            pageIndex--;
                            binding.refreshLayout.finishLoadMore();
                        }else{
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

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume; each later resume reloads page one with the type-to-state
        // mapping.
        if(index!=0){
            pageIndex=1;
            if(type==0){
                getListData(false,0);
            }else if(type==1){
                getListData(false,1);
            }else if(type==2){
                getListData(false,3);
            }else{
                getListData(false,4);
            }
        }
        index++;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events posted while the fragment is stopped are
        // not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onButtonEvent(ButtonEvent event) {
        pageIndex=1;
        if(type==0){
            getListData(false,0);
        }else if(type==1){
            getListData(false,1);
        }else if(type==2){
            getListData(false,3);
        }else{
            getListData(false,4);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String str) {
        // Only this exact literal triggers a reload; every other string event is ignored.
        if("订单列表刷新".equals(str)){
            pageIndex=1;
            if(type==0){
                getListData(false,0);
            }else if(type==1){
                getListData(false,1);
            }else if(type==2){
                getListData(false,3);
            }else{
                getListData(false,4);
            }
        }
    }
}
