package com.pelvonia.smart.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MainMsgDetailsActivity;
import com.pelvonia.smart.adapter.main.MainOrderItemViewListAdapter;
import com.pelvonia.smart.constant.ArchitectPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainMsgBinding;
import com.pelvonia.smart.model.MessageItemModel;
import com.pelvonia.smart.model.MessageModel;
import com.pelvonia.smart.tenim.signature.GenerateTestUserSig;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page()
public class MainMsgFragment extends BaseFragment<FragmentMainMsgBinding> {
    private MainOrderItemViewListAdapter mAdapter;
    String[] pages = ArchitectPage.getPageNames();
    private static final String KEY_IS_SPECIAL = "key_is_special";

    @AutoWired(name = KEY_IS_SPECIAL)
    int isSpecial = 0;
    MessageModel messageModel;
    String userId = "";
    public static MainMsgFragment newInstance(int special) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_IS_SPECIAL, special);
        MainMsgFragment fragment = new MainMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentMainMsgBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainMsgBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        if(SharedPrefsUtil.getValue(getContext(),"loginRole",0) != 0) {
            binding.ivBack.setVisibility(View.GONE);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.llSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainMsgDetailsActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("content",JsonUtil.toJson(messageModel));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }
        });
        binding.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainMsgDetailsActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("content",JsonUtil.toJson(messageModel));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }
        });

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getListData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getListData();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        getListData();
    }

    private void getListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        XHttp.post("/wnapp/inform/lookInform")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<MessageModel>() {
                    @Override
                    public void onSuccess(MessageModel response) throws Throwable {
                        updateUI(response);
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage()))
                            XToastUtils.toast("" + e.getMessage());
                        binding.refreshLayout.finishRefresh();
                    }
                });
        if (!TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "merchantId", ""))) {
            userId = SharedPrefsUtil.getValue(getContext(), "merchantId", "");
        } else {
            if(SharedPrefsUtil.getValue(getContext(), "loginRole", 0) == 0){
                userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
            } else {
                userId = SharedPrefsUtil.getValue(getContext(), "userOtherId", "");
            }
        }
        final String userSig = GenerateTestUserSig.genTestUserSig(userId);
        if(SharedPrefsUtil.getValue(getContext(), "loginRole", 0) == 0){
            initMonitor();
            initImList();
        } else {
            TUILogin.login(MyApp.getInstance(), MyApp.getInstance().getSdkAppId(), userId, userSig, new TUICallback() {
                @Override
                public void onError(int code, String msg) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    initMonitor();
                    initImList();

                }
            });
        }
    }

    private void initImList() {
        Log.i("updateUIIM", "initImList");

        V2TIMManager.getConversationManager()
                .getConversationList(
                        0,
                        20,
                        new V2TIMValueCallback<V2TIMConversationResult>() {
                            @Override
                            public void onSuccess(V2TIMConversationResult data) {
                                List<V2TIMConversation> v2TIMConversationList = data.getConversationList();
                                updateUIIM(v2TIMConversationList);
                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });

    }

    int[] index = new int[]{0};

    private void initMonitor() {

        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    index[0]++;
                    Log.i("updateUIIM", "text:" + msg.getTextElem().getText());
                    initImList();
                }
            }
        });

    }

    private void updateUIIM(List<V2TIMConversation> v2TIMConversationList) {

        if (binding == null) {
            return;
        }
        if (binding.llChatList == null) {
            return;
        }
        if (binding.llChatList != null) {
            binding.llChatList.removeAllViews();
        }

        if (v2TIMConversationList == null || v2TIMConversationList.size() <= 0) {
            return;
        }
        Log.i("updateUIIM", "updateUIIM:");

        for (V2TIMConversation item : v2TIMConversationList) {
            View viewItem = LayoutInflater.from(getContext()).inflate(R.layout.layout_architect_home_view6, null);
            binding.llChatList.addView(viewItem);
            RadiusImageView iv_avatar = viewItem.findViewById(R.id.iv_avatar);
            TextView tv_name = viewItem.findViewById(R.id.tv_name);
            TextView tv_desc = viewItem.findViewById(R.id.tv_desc);
            TextView tv_time = viewItem.findViewById(R.id.tv_time);

            Badge badgeView = new BadgeView(getContext()).bindTarget(iv_avatar);
            badgeView.setBadgePadding(0f, true).setBadgeGravity(GravityCompat.END | Gravity.TOP);
            if (!StringUtils.isEmpty(item.getFaceUrl())) {
                ImageLoader.get().loadImage(iv_avatar, Utils.getAvatarAll(item.getFaceUrl()));
            }
            Log.i("updateUIIM", "item.getUnreadCount():" + item.getUnreadCount());
            tv_name.setText(item.getShowName());
            if (item.getUnreadCount() > 0) {
                badgeView.setBadgeNumber(item.getUnreadCount());
            } else {
                badgeView.setBadgeNumber(0);
            }
            tv_time.setText("");

            viewItem.setOnClickListener(view -> {
                IMUtils.getInstance(getActivity()).logIM(item.getUserID(), item.getShowName());
            });
        }
    }

    // 更新UI
    private void updateUI(MessageModel messageModel) {
        if (messageModel == null) {
            return;
        }
        this.messageModel = messageModel;
        if (messageModel.infosByUser != null && messageModel.infosByUser.size() > 0) {
            for (MessageItemModel s : messageModel.infosByUser) {
                binding.tvOrderDesc.setText((s.title == null ? "" : "" + s.title));
                break;
            }
        }
        if (messageModel.infos != null && messageModel.infos.size() > 0) {
            for (MessageItemModel s : messageModel.infos) {
                binding.tvSystemDesc.setText((s.title == null ? "" : "" + s.title));
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPrefsUtil.putValue(getContext(),"merchantId","");
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

}
