/*
 * Shows one of the signed-in account's follow lists in a pull-to-refresh list, chosen by the int
 * type (0, 1 or 2), and lets the user unfollow an entry or open its personal page. newInstance
 * stores the arguments, initArgs injects them into type and name, initViews builds the adapter
 * over the shared mData list, and initListeners starts the first load. getSeeMainPage fills mData
 * from the server's gzList and refreshes the adapter. delFocus unfollows after a confirm dialog
 * and then reloads through getSeeMainPage, while openPersonPage fetches a profile and opens
 * StylistActivity. The field type steers row text, request values and error text throughout.
 */
package com.pelvonia.smart.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentFollowMeBinding;
import com.pelvonia.smart.model.GuanZhuModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.SeeMainPageModel;
import com.pelvonia.smart.model.UserModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class MeFollowFragment extends BaseFragment<FragmentFollowMeBinding>{

    String name;
    /**
     * Every branch below reads this; a value outside 0 to 2 leaves rows without title or type
     * text, fills no list, and makes getAttentionType fall back to "1".
     */
    int type;//0用户 1设计师 2工人
    private SimpleDelegateAdapter<GuanZhuModel> mAdapter;
    /**
     * One list instance is shared with the adapter: getSeeMainPage clears and refills it, then
     * passes it to mAdapter.refresh.
     */
    private List<GuanZhuModel> mData =new ArrayList<>();

    /**
     * The keys "type" and "name" must match those the XRouter injector reads in initArgs.
     */
    public static MeFollowFragment newInstance(int type,String name) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("name",name);
        MeFollowFragment fragment = new MeFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs() {
        // Fills type and name from the arguments Bundle; until this runs, type holds its default
        // 0.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentFollowMeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFollowMeBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager layoutManager=new VirtualLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool=new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Caps cached rows for view type 0 at ten.
        viewPool.setMaxRecycledViews(0, 10);
        LinearLayoutHelper linearLayoutHelper=new LinearLayoutHelper();
        // mData is handed in as the backing list; onBindBroccoli below registers the row views as
        // placeholders.
        mAdapter=new BroccoliSimpleDelegateAdapter<GuanZhuModel>(R.layout.layout_list_follow_item,linearLayoutHelper,mData) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, GuanZhuModel model, int position) {
                if(model!=null){
                    holder.click(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This always passes userId, whatever type is, while unfollow uses
                            // model.id for types 1 and 2.
                            openPersonPage(model.userId);
                        }
                    });
                    RadiusImageView radiusImageView=holder.findViewById(R.id.iv_image);
                    ImageLoader.get().loadImage(radiusImageView,Utils.getAvatar(model.avatar));
                    // Type 0 rows come from converted UserModel entries, which carry userName but
                    // no name, so they get a fixed label; types 1 and 2 show name and the server's
                    // figureType.
                    if(type==0){
                        holder.text(R.id.tv_title,model.userName);
                        holder.text(R.id.tv_type,"用户");
                    }
                    if(type==1){
                        holder.text(R.id.tv_title,model.name);
                        holder.text(R.id.tv_type,model.figureType);
                    }
                    if(type==2){
                        holder.text(R.id.tv_title,model.name);
                        holder.text(R.id.tv_type,model.figureType);
                    }
                    holder.click(R.id.tv_use, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing is sent until the user confirms; cancel only dismisses the
                            // dialog.
                            DialogLoader.getInstance().showConfirmDialog(getActivity(), "确认取消关注吗？", "确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The id sent matches how the row was built: type 0 rows have
                                    // only userId set, while designer and worker rows come from
                                    // the server with id.
                                    if(type==0){
                                        // The first argument is the delete type, "1" in every call
                                        // here; the follow category is sent separately through
                                        // getAttentionType.
                                        delFocus("1",model.userId);
                                    }
                                    if(type==1){
                                        delFocus("1",model.id);
                                    }
                                    if(type==2){
                                        delFocus("1",model.id);
                                    }
                                    dialog.dismiss();
                                }
                            }, "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.tv_use),holder.findView(R.id.tv_type),holder.findView(R.id.tv_title),holder.findView(R.id.iv_image));
            }
        };
        DelegateAdapter delegateAdapter=new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(mAdapter);
        // The DelegateAdapter wraps the single delegate so that VirtualLayoutManager can lay it
        // out with the linear helper.
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // The list arrives in one request and there is no paging, so only pull-to-refresh is
        // enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getSeeMainPage();
        });
        // autoRefresh fires the refresh listener, which is how the first load happens.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * One request returns all the follow lists; the branch on type picks which one fills mData.
     */
    private void getSeeMainPage(){
        Map<String, Object> map = new HashMap<>();
        map.put("id", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        // Both id and nowId are the stored current user id; an unset preference sends empty
        // strings.
        map.put("nowId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        // The body is sent as JSON, unlike delFocus, which sends form params.
        XHttp.post("/wnapp/look/seeUserId").upJson(JsonUtil.toJson(map)).keepJson(true).execute(new SimpleCallBack<SeeMainPageModel>() {
            @Override
            public void onSuccess(SeeMainPageModel listModel) throws Throwable {
                // Clearing first makes a refresh replace rows rather than append them; if gzList
                // is null, the list stays empty and the adapter is refreshed with no rows.
                mData.clear();
                if(listModel.gzList!=null){
                    if(type==0){
                        // Each non-null UserModel in yh is copied into a GuanZhuModel with avatar,
                        // userName, userType and userId; null entries are skipped, so a yh of
                        // three entries with one null yields two rows.
                        for (int i=0;i<listModel.gzList.yh.size();i++){
                            UserModel userModel=listModel.gzList.yh.get(i);
                            if(userModel!=null){
                                GuanZhuModel guanZhuModel=new GuanZhuModel();
                                guanZhuModel.avatar=userModel.avatar;
                                guanZhuModel.userName=userModel.userName;
                                guanZhuModel.userType=userModel.userType;
                                guanZhuModel.userId=userModel.userId;
                                mData.add(guanZhuModel);
                            }
                        }
                    }else if(type==1){
                        // The designer and worker lists are already GuanZhuModel and are added as
                        // they are.
                        mData.addAll(listModel.gzList.sjs);
                    }else if(type==2){
                        mData.addAll(listModel.gzList.gr);
                    }
                }
                mAdapter.refresh(mData);
                // finishRefresh is called in both onSuccess and onError to end the refresh state.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                binding.refreshLayout.finishRefresh();
                // The server message takes priority; otherwise a type-specific fallback is shown,
                // and a type outside 0 to 2 shows no toast.
                if(!StringUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast(e.getMessage());
                }else{
                    if(type==0){
                        XToastUtils.toast("获取关注用户失败");
                    }else if(type==1){
                        XToastUtils.toast("获取关注设计师失败");
                    }else if(type==2){
                        XToastUtils.toast("获取关注工人失败");
                    }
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
     * The parameter type shadows the field: here type is the String passed in, while
     * getAttentionType still reads the int field.
     */
    private void delFocus(String type,String otherId) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(getContext(),"userUserId",""));
        params.put("type",type);
        params.put("otherId",otherId);
        // For the designer list (type 1), this sends attentionType "3".
        params.put("attentionType",getAttentionType());
        // Sent as form params; the loader shown in onStart is dismissed in both onSuccess and
        // onError.
        XHttp.post("/wnapp/userstylist/delete").params(params).keepJson(true).execute(new SimpleCallBack<Object>(){
            @Override
            public void onStart() {
                getProgressLoader().showLoading();
                getProgressLoader().updateMessage("执行中...");
            }

            @Override
            public void onSuccess(Object o) throws Throwable {
                getProgressLoader().dismissLoading();
                XToastUtils.toast("取消成功");
                // Reloads the whole list so the unfollowed entry drops out.
                getSeeMainPage();
            }

            @Override
            public void onError(ApiException e) {
                getProgressLoader().dismissLoading();
                if(!TextUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast(""+e.getMessage());
                }else{
                    XToastUtils.toast("取消失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Maps the list type to the server's follow category: 0 to "1", 2 to "2" and 1 to "3", so 1
     * and 2 do not map in order; any other type falls back to "1".
     */
    private String getAttentionType(){
        if(type==0){
            return "1";
        }else if(type==2){
            return "2";
        }else if(type==1){
            return "3";
        }
        return "1";
    }

    private void openPersonPage(String userId){
        // An empty userId stops here with a toast, before any loader or request.
        if (StringUtils.isEmpty(userId)) {
            XToastUtils.toast("个人主页参数UserId不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        XHttp.get("/wnapp/stylist/lookStylist").params(map).keepJson(true).execute(new SimpleCallBack<PersonalHomeListModel>() {
            @Override
            public void onStart() {
                getProgressLoader().showLoading();
                getProgressLoader().updateMessage("加载中...");
            }

            @Override
            public void onSuccess(PersonalHomeListModel listModel) throws Throwable {
                getProgressLoader().dismissLoading();
                // The page opens only when a profile object came back and status equals "1",
                // ignoring case; any other result shows the no-personal-page toast.
                if (listModel.one !=null&& "1".equalsIgnoreCase(listModel.status)) {
                    Intent intent = new Intent(getContext(), StylistActivity.class);
                    // The id and the whole profile serialized as JSON travel as string extras.
                    intent.putExtra("id",""+listModel.one.id);
                    intent.putExtra("content", ""+ JsonUtil.toJson(listModel.one));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                } else {
                    XToastUtils.toast("当前用户不是设计师或工人,没有个人主页");
                }
            }

            @Override
            public void onError(ApiException e) {
                getProgressLoader().dismissLoading();
                // An error with no message only hides the loader and shows no toast.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                }
            }
        });
    }
}
