/*
 * Shows the profile page of a worker or designer, built from a PersonalHomeModel passed in as
 * JSON, with tabs for service notes, portfolio cases and reviews, plus follow, message and booking
 * actions. onCreate injects route fields and calls initViews, which parses content into mData,
 * fills the header, builds the tabs, wires the buttons and starts three server requests. The judge
 * flag gates messaging and designer booking; it is set by the house check and by the order query
 * that may follow it. The tvAtten tag carries the follow state from the status query to the follow
 * toggle.
 */
package com.pelvonia.smart.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.constant.StylistPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityStylistBinding;
import com.pelvonia.smart.model.AddRes2LsitModel;
import com.pelvonia.smart.model.AddRes2Model;
import com.pelvonia.smart.model.BooleanByStylistOrderModel;
import com.pelvonia.smart.model.HouseByIdModel;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.model.StylistByHouseModel;
import com.pelvonia.smart.model.StylistCaseListModel;
import com.pelvonia.smart.model.StylistCaseModel;
import com.pelvonia.smart.model.StylistGradeListModel;
import com.pelvonia.smart.model.StylistGradeModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The two implemented interfaces are met only by the empty methods at the end; real click handling
 * lives in the lambdas and listeners registered in initListeners.
 */
public class StylistActivity extends BaseActivity<ActivityStylistBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    /**
     * JSON of a PersonalHomeModel; initViews parses it and closes the page when the result is null
     * or has no id.
     */
    String content = "";
    /**
     * Sent as houseId by getStyListByHouseId, whereas openSmg's callers and sendHouseMessage read
     * the house id from shared preferences under "houseId".
     */
    String id;
    /**
     * Zero keeps the default contact label and lets the tvContact1 handler act; any other value
     * relabels textInfor in onCreate and makes that handler do nothing.
     */
    int type = 0;

    /**
     * Parsed profile shared by every handler and request; code after initViews's check relies on
     * it being non-null with a non-empty id, and on figureType being non-null wherever contains is
     * called on it.
     */
    PersonalHomeModel mData;
    /**
     * Tab titles, one tab each; selectTabPage fills content only for indices 0, 1 and 2.
     */
    String[] pages = StylistPage.getPageNames();
    /**
     * Reviews cached by getStylistGrade's success callback and drawn by updateStylistGrade when
     * tab 2 is chosen; null until that response arrives.
     */
    private StylistGradeListModel stylistGradeListModel;
    /**
     * Gate for sending messages and for designer booking. It starts true, so both are open until
     * the house check for a designer sets it from response.judge; getBooleanByStylistOrder sets it
     * back to true when response.one is 1.
     */
    private boolean judge= true;

    @Override
    protected ActivityStylistBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityStylistBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection runs before initViews, so any route values placed in the fields are set before
        // content is first parsed.
        XRouter.getInstance().inject(this);
        initViews();
        // A non-zero type swaps the contact label to "联系师傅" (contact the worker) with its own
        // icon.
        if(type!=0){
            binding.textInfor.setText("联系师傅");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_ka16);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so its intrinsic
            // minimum size is applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.textInfor.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Registers the click handlers; it is called at the end of initViews after updateUI, so mData
     * has already passed its null and id check.
     */
    protected void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StylistActivity.this.finish();
            }
        });

        // Follow toggle: foucGetUserTypeDetial first resolves which user id to target, then adds
        // or removes the follow.
        binding.llAtten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foucGetUserTypeDetial();
            }
        });
        // Message button. With judge true and a saved house that has an id, designers go through
        // openSmg with type 2, which confirms the house on the server before chat opens; other
        // roles open chat directly. Without a house the user is sent to the house list page.
        binding.llSend.setOnClickListener(v -> {
            if(judge){
                HouseModel house = SharePerfUtils.getHouseModel(this);
                if (house != null && !StringUtils.isEmpty(house.house.id)) {
                    //设计师：先校验房屋，再打开聊天
                    if (!StringUtils.isEmpty(mData.figureType) && mData.figureType.contains("设计师")) {
                        openSmg(house, SharedPrefsUtil.getValue(StylistActivity.this, "houseId", ""), mData.id, 2);
                        return;
                    }
                    // Opens the IM session with mData.id passed in two positions and mData.name as
                    // the name to show.
                    IMUtils.getInstance(StylistActivity.this).openIMAccount(
                            SharedPrefsUtil.getValue(StylistActivity.this, "userUserId", ""), mData.id, "", "", mData.id, mData.name);
                } else {
                    XToastUtils.toast("请先选择房屋");
                    // Routes to the house list page (sid 106, title "房屋信息", house information) so
                    // a house can be chosen; NEW_TASK goes with the intent being built from the
                    // base context rather than this activity.
                    Intent intent = new Intent(getBaseContext(), ListPageActivity.class);
                    intent.putExtra("sid", 106);
                    intent.putExtra("title", "房屋信息");
                    intent.putExtra("type", "1");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                }
                return;
            }
            // Reached only when judge is false: the user is told to wait until the designer has
            // viewed the house information.
            ToastUtil.toastShortMessage("待设计师查看完信息后方可发送消息");

        });
        // Workers get no tvContact1 button, and the booking label reads "免费预约" (free booking).
        if (!StringUtils.isEmpty(mData.figureType) && mData.figureType.contains("工人")) {
            binding.tvContact1.setVisibility(View.GONE);
            binding.text2.setText("免费预约");
        }
        // Send-house-info button, active only when type is 0. Designers pass through openSmg with
        // type 1, which checks the house on the server before showing the dialog; other roles get
        // the dialog at once.
        binding.tvContact1.setOnClickListener(v -> {
            HouseModel house = SharePerfUtils.getHouseModel(StylistActivity.this);
            if (type == 0) {
                if (house != null && !StringUtils.isEmpty(house.house.id)) {
                    //设计师：先校验房屋，再弹出发送房屋信息窗口
                    if (!StringUtils.isEmpty(mData.figureType) && mData.figureType.contains("设计师")) {
                        openSmg(house, SharedPrefsUtil.getValue(StylistActivity.this, "houseId", ""), mData.id, 1);
                        return;
                    }
                    showSendMsg(house);
                } else {
                    XToastUtils.toast("请先选择房屋");
                    Intent intent = new Intent(getBaseContext(), ListPageActivity.class);
                    intent.putExtra("sid", 106);
                    intent.putExtra("title", "房屋信息");
                    intent.putExtra("type", "1");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                }
            }


        });
        // Booking button. Designers need judge true to reach SubmitServeOrderActivity, while other
        // roles always reach it; the page receives the profile id and the whole profile as JSON.
        binding.tvContactOrder.setOnClickListener(v -> {
            if(mData.figureType.contains("设计师")){
                if(judge){
                    Intent nav = new Intent(getBaseContext(), SubmitServeOrderActivity.class);
                    nav.putExtra("id", mData.id);
                    nav.putExtra("content", JsonUtil.toJson(mData));
                    nav.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(nav);
                    }else{
                    ToastUtil.toastShortMessage("需先发送房屋信息，待设计师查看完信息后方可预约");
                }
            }else{
                Intent nav = new Intent(getBaseContext(), SubmitServeOrderActivity.class);
                nav.putExtra("id", mData.id);
                nav.putExtra("content", JsonUtil.toJson(mData));
                nav.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(nav);
            }

            // Runs after either branch, so this page closes on every tap, including when only the
            // toast was shown.
            finish();
        });
    }


    /**
     * Order matters here: mData must be set and checked before updateUI and initListeners read it,
     * and finish() followed by return stops every later step when parsing fails.
     */
    private void initViews() {
        PersonalHomeModel data = JsonUtil.fromJson(content, PersonalHomeModel.class);
        mData = data;
        if (mData == null || StringUtils.isEmpty(mData.id)) {
            XToastUtils.toast("参数格式错误1");
            finish();
            return;
        }
        updateUI();
        //标签切换容器
        new FragmentAdapter<>(getSupportFragmentManager());
        for (String name : pages) {
            TabSegment.Tab tab = new TabSegment.Tab(name);
            binding.tabSegment1.addTab(tab);
        }
        binding.tabSegment1.notifyDataChanged();
        binding.tabSegment1.setMode(TabSegment.MODE_FIXED);
        // Only selection is handled; reselect, unselect and double tap are left empty.
        binding.tabSegment1.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                selectTabPage(index);
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
        // Selected after the listener is attached so that the call can reach selectTabPage and
        // fill the first pane.
        binding.tabSegment1.selectTab(0);
        initListeners();
        // Three independent requests, for the review score, the follow state and the house check
        // that may change judge; their callbacks can arrive in any order.
        getStylistGrade();
        getFouces();
        getStyListByHouseId();
    }

    /**
     * 更新UI
     */
    private void updateUI() {
        // figureType must be non-null here, since both branches below test it with contains.
        ImageLoader.get().loadImage(binding.ivAvatar, Utils.getAvatar(mData.headPic));
        binding.tvName.setText(mData.name);
        String figureType = mData.figureType;
        binding.tvTake.setText(""+mData.singular);
        binding.tvVistM.setText(Utils.getString0orNUll(mData.visitMoney));
        // A figureType containing "工人" (worker) gets the worker fee text, the worker icon and tags
        // from workerType; the design-fee row is set INVISIBLE, which keeps its space in the
        // layout.
        if (figureType.contains("工人")) {
            binding.tvDescription.setText("费用说明：用户预约下单需要支付师傅上门费用，如果师傅上门后因为用户原因取消订单则上门费用不予退款；施工费用具体报价以师傅上门与用户交底并确认施工方案后为准。");
            binding.ivTag.setBackgroundResource(R.mipmap.icon_work2);
            binding.tvTagName.setText("" + mData.workerType);
            if (mData.workerType != null) {
                // Comma-separated list, one tag per part: "plumbing,tiling" yields two tags.
                String[] split = mData.workerType.split(",");
                FlowTagAdapter adapter2 = new FlowTagAdapter(getBaseContext());
                binding.flowlayoutMultiSelect.setAdapter(adapter2);
                binding.flowlayoutMultiSelect.setOnTagSelectListener((parent, position, strings) -> {
                });
                adapter2.addTags(split);
            }
            binding.llDesginM.setVisibility(View.INVISIBLE);
        } else if (figureType.contains("设计")) {
            binding.tvDescription.setText("费用说明：用户预约下单需要支付设计师上门费用，如果设计师上门后因为用户原因取消订单则上门费用不予退款；设计费用具体报价以设计师上门量房并确设计方案后为准。");
            binding.ivTag.setBackgroundResource(R.mipmap.icon_work1);
            binding.tvTagName.setText("高级设计师");
            if (!StringUtils.isEmpty(mData.style)) {
                String[] split = mData.style.split(",");
                FlowTagAdapter adapter2 = new FlowTagAdapter(getBaseContext());
                binding.flowlayoutMultiSelect.setAdapter(adapter2);
                binding.flowlayoutMultiSelect.setOnTagSelectListener((parent, position, strings) -> {
                });
                adapter2.addTags(split);
            }
            binding.llDesginM.setVisibility(View.VISIBLE);
            binding.tvDesginM.setText(""+Utils.getString0orNUll(mData.designMoney));
        }
    }

    /**
     * Asks whether this stylist may be contacted for the house in field id. Only designers apply
     * the result: judge takes response.judge, and when it is false the order query decides whether
     * booking is shown as disabled. Errors leave judge unchanged.
     */
    private void getStyListByHouseId (){
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", mData.id);
        params.put("houseId", id);
        GetRequest getRequest = XHttp.get("/wnapp/stylist/getStyListByHouseId").params(params).keepJson(true);
        getRequest.execute(new SimpleCallBack<StylistByHouseModel>() {
            @Override
            public void onSuccess(StylistByHouseModel response) throws Throwable {
                if(mData.figureType.contains("设计师")){
                    judge = response.judge;
                    if(!judge){
                        getBooleanByStylistOrder();
                    }

                }
            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Run only after the house check returned false. If response.one is not 1, the booking label
     * and button are greyed and given other icons while judge stays false; if it is 1, judge
     * becomes true and the normal look remains.
     */
    private void getBooleanByStylistOrder () {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(StylistActivity.this,"userUserId",""));
        params.put("stylistId", mData.id);
        GetRequest getRequest = XHttp.get("/wnapp/decoration/order/getBooleanByStylistOrder").params(params).keepJson(true);
        getRequest.execute(new SimpleCallBack<BooleanByStylistOrderModel>() {
            @Override
            public void onSuccess(BooleanByStylistOrderModel response) throws Throwable {
                if(1!=response.one){
                    binding.text2.setTextColor(Color.parseColor("#666666"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_ka11);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.text2.setCompoundDrawables(drawable, null, null, null);
                    ImageLoader.get().loadImage(binding.img, R.mipmap.icon_ka13);
                    binding.tvContactOrder.setBackgroundResource(R.drawable.shape_1_1);

                }else{
                    judge= true;
                }
            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Hides all three panes, then shows and fills the one for index. Index 1 refetches the cases
     * on every selection, while index 2 only redraws the cached reviews, so it stays empty until
     * getStylistGrade has succeeded.
     */
    private void selectTabPage(int index) {
        binding.llContent3.setVisibility(View.INVISIBLE);
        binding.llContent2.setVisibility(View.INVISIBLE);
        binding.llContent1.setVisibility(View.INVISIBLE);
        if (index == 0) {
            binding.llContent1.setVisibility(View.VISIBLE);
            //显示服务介绍
            if ("设计师".equals(mData.figureType)) {
                Glide.with(this).load(R.drawable.slice93).into(binding.inContent.imgType);
                binding.inContent.tvNotice.setText("1、下单前请充分理解订单金额、服务时间、服务项等具体细节，以免影响您的选择。\n2、平台服务有本平台入驻设计师提供，在线支付的订单是您唯一的售后维权保障凭证。为了您的个人权益及信息安全，请务必在系统平台下单支付。");
            } else {
                Glide.with(this).load(R.drawable.slice94).into(binding.inContent.imgType);
            }
            // A null serviceContent hides the whole service block; an empty string still shows it,
            // blank.
            if(mData.serviceContent==null){
                binding.inContent.layoutService.setVisibility(View.GONE);
            }else{
                binding.inContent.tvContent.setText(mData.serviceContent);
            }

        } else if (index == 1) {
            binding.llContent2.setVisibility(View.VISIBLE);
            //显示案例
            getStylistCase();
        } else if (index == 2) {
            binding.llContent3.setVisibility(View.VISIBLE);
            //显示评价
            updateStylistGrade(stylistGradeListModel);
        }
    }


    /**
     * Centred, full-width dialog listing the saved house's owner name, phone, area, city and
     * community; its send button posts the house to this stylist and closes the dialog.
     */
    private void showSendMsg(HouseModel house) {
        final Dialog dialog = new Dialog(this, R.style.BottomSheet1);
        //加载布局文件
        View view = View.inflate(this, R.layout.custom_dialog_views1, null);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        //Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        ((TextView) view.findViewById(R.id.tv_name)).setText(house.house.username);
        ((TextView) view.findViewById(R.id.tv_phone)).setText(house.house.phone);
        ((TextView) view.findViewById(R.id.tv_acer)).setText(house.house.acreage);
        ((TextView) view.findViewById(R.id.tv_address)).setText(house.house.city);
        ((TextView) view.findViewById(R.id.tv_house_name)).setText(house.house.communitySite);
        // The dialog's own findViewById can find the button because setContentView was called
        // above.
        dialog.findViewById(R.id.tv_send).setOnClickListener(v1 -> {

            // sendHouseMessage reads the house id from preferences, not from the house shown in
            // the dialog.
            sendHouseMessage();
            dialog.dismiss();
        });
    }


    /**
     * Posts a follow as a JSON body with the current user id, attentionKind as type, the target id
     * and the role code from getAttentionType. On success it re-queries getFocus, so the button
     * shows the server state instead of being flipped locally.
     */
    private void addFocus(String attentionKind, String otherId, int focusType) {
        Map map = new HashMap();
        map.put("userId", SharedPrefsUtil.getValue(StylistActivity.this, "userUserId", ""));
        map.put("type", attentionKind);
        map.put("otherId", otherId);
        map.put("attentionType", getAttentionType());
        String s = JsonUtil.toJson(map);
        PostRequest postRequest = XHttp.post("/wnapp/userstylist/add").upJson(s).keepJson(true);
        postRequest.execute(new SimpleCallBack<Object>() {
            @Override
            public void onStart() {
                // The loader shown here is dismissed in both the success and the error callback.
                getMessageLoader().show();
                getMessageLoader().updateMessage("执行中...");
            }

            @Override
            public void onSuccess(Object response) throws Throwable {
                getMessageLoader().dismiss();
                XToastUtils.toast("关注成功");
                getFocus(otherId, focusType);
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("关注失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Sends the same fields as addFocus, but as form parameters to the delete endpoint. A profile
     * whose userId equals the current user, ignoring case, is refused before any request is made.
     */
    private void delFocus(String attentionKind, String otherId, int focusType) {
        // mData.userId must be non-null here, since equalsIgnoreCase is called on it.
        if (mData.userId.equalsIgnoreCase(SharedPrefsUtil.getValue(this, "userUserId", ""))) {
            XToastUtils.toast("自己无法取消自己关注");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(StylistActivity.this, "userUserId", ""));
        params.put("type", attentionKind);
        params.put("otherId", otherId);
        params.put("attentionType", getAttentionType());
        PostRequest postRequest = XHttp.post("/wnapp/userstylist/delete").params(params).keepJson(true);
        postRequest.execute(new SimpleCallBack<Object>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
                getMessageLoader().updateMessage("执行中...");
            }

            @Override
            public void onSuccess(Object response) throws Throwable {
                getMessageLoader().dismiss();
                XToastUtils.toast("取消成功");
                getFocus(otherId, focusType);
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("取消失败，请稍后重试");
                }
            }
        });
    }

    /**
     * 检测是否已关注
     */
    private void getFocus(String otherId, int type) {
        // The type parameter shadows the field of the same name. Only type 1 updates the button,
        // and each call in this class passes 1. Any status other than "已关注" (followed), and any
        // error, shows the not-followed state.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(StylistActivity.this, "userUserId", ""));
        params.put("otherId", otherId);
        params.put("type", type);
        GetRequest getRequest = XHttp.get("/wnapp/userstylist/judge").params(params).keepJson(true);
        getRequest.execute(new SimpleCallBack<StatusModel>() {
            @Override
            public void onSuccess(StatusModel response) throws Throwable {
                if (type == 1) {
                    if ("已关注".equalsIgnoreCase(response.status)) {
                        setFocus(true);
                    } else {
                        setFocus(false);
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                setFocus(false);
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Stores the state as the tvAtten tag, which foucGetUserTypeDetial reads to choose delete or
     * add; true shows "取关" (unfollow) with the filled icon, and false shows "关注" (follow).
     */
    public void setFocus(boolean aBoolean) {
        binding.tvAtten.setTag(aBoolean);
        if (aBoolean) {
            binding.ivAtten.setBackgroundResource(R.mipmap.icon_ka7_1);
            binding.tvAtten.setText("取关");
        } else {
            binding.ivAtten.setBackgroundResource(R.mipmap.icon_ka7);
            binding.tvAtten.setText("关注");
        }
    }

    /**
     * Fetches the portfolio by stylist id with a POST and rebuilds the case pane; an error without
     * a message shows no toast.
     */
    private void getStylistCase() {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", mData.id);
        PostRequest getRequest = XHttp.post("/wnapp/stylist/getStylistZP").params(params).keepJson(true);
        getRequest.execute(new SimpleCallBack<StylistCaseListModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
                getMessageLoader().updateMessage("获取数据中...");
            }

            @Override
            public void onSuccess(StylistCaseListModel stylistCaseListModel) throws Throwable {
                getMessageLoader().dismiss();
                updateStylistCase(stylistCaseListModel);
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                }
            }
        });
    }

    /**
     * Clears the pane first so repeated tab selections do not stack rows; a null model or list
     * leaves the pane empty.
     */
    private void updateStylistCase(StylistCaseListModel stylistCaseListModel) {
        binding.llContent2.removeAllViews();
        if (stylistCaseListModel == null || stylistCaseListModel.stylistCase == null) {
            return;
        }
        // Each case is given the stylist's name, picture, role, work type and id, so
        // StylistCaseActivity receives them inside the JSON extra.
        for (StylistCaseModel item : stylistCaseListModel.stylistCase) {
            item.userName = mData.name;
            item.userPic = mData.headPic;
            item.figureType = mData.figureType;
            item.workType = mData.workerType;
            item.stylistId = mData.id;
            View childView = LayoutInflater.from(getBaseContext()).inflate(R.layout.adapter_stylist_view_list_item2, null);
            binding.llContent2.addView(childView);
            RadiusImageView headImage = childView.findViewById(R.id.head_icon);
            // Below, desc1 joins the non-null parts: style "Modern", size "90" and money "30" give
            // "Modern · 90㎡ · 30w". A null part drops out with its own separator, so a null money
            // gives "Modern · 90㎡ · ".
            ImageLoader.get().loadImage(headImage, Utils.getPic(item.pic));
            ((TextView) childView.findViewById(R.id.desc)).setText(item.title);
            ((TextView) childView.findViewById(R.id.desc1)).setText((item.style == null ? "" : item.style + " · ") + (item.size == null ? "" : item.size + "㎡ · ") + (item.money == null ? "" : item.money + "w"));
            // Tapping a card opens the case page with the case id and the whole enriched case as
            // JSON.
            childView.findViewById(R.id.card_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getBaseContext(), StylistCaseActivity.class);
                    intent.putExtra("id", item.id);
                    intent.putExtra("content", JsonUtil.toJson(item));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }

    /**
     * Loads the reviews once, at start. The success path caches the model for tab 2 and shows pf
     * as the header score, or an empty string when pf is null.
     */
    private void getStylistGrade() {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", mData.id);
        GetRequest getRequest = XHttp.get("/wnapp/stylist/getGrade").params(params).keepJson(true);
        getRequest.execute(new SimpleCallBack<StylistGradeListModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
                getMessageLoader().updateMessage("获取数据中...");
            }

            @Override
            public void onSuccess(StylistGradeListModel stylistGradeListModel) throws Throwable {
                StylistActivity.this.stylistGradeListModel = stylistGradeListModel;
                getMessageLoader().dismiss();
                // The response must be non-null here, since pf is read without a check.
                binding.tvSscore.setText(stylistGradeListModel.pf == null ? "" : "" + stylistGradeListModel.pf);
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                }
            }
        });
    }

    /**
     * Rebuilds the review pane from the cached model, one row per item with avatar, nickname,
     * text, score and up to three photos; each item's grade object is read without a null check.
     */
    private void updateStylistGrade(StylistGradeListModel stylistGradeListModel) {
        binding.llContent3.removeAllViews();
        if (stylistGradeListModel == null || stylistGradeListModel.grade == null) {
            return;
        }
        for (StylistGradeModel item : stylistGradeListModel.grade) {
            View childView = LayoutInflater.from(getBaseContext()).inflate(R.layout.adapter_stylist_view_list_item3, null);
            binding.llContent3.addView(childView);
            RadiusImageView headImage = childView.findViewById(R.id.head_icon);
            ImageLoader.get().loadImage(headImage, Utils.getAvatar(item.grade.pic));
            ((TextView) childView.findViewById(R.id.name)).setText("" + item.nickName);
            ((TextView) childView.findViewById(R.id.desc)).setText("" + item.grade.content);
            TextView viewById = childView.findViewById(R.id.tv_start);
            ScaleRatingBar scaleRatingBar = childView.findViewById(R.id.scale_rating_bar);

            // An empty grade shows 0 stars and "0". Otherwise the star count is the floor of the
            // parsed value while the text keeps the raw string, so "4.5" gives 4 stars and "4.5".
            // Text that is not a number makes Double.valueOf throw NumberFormatException.
            if (StringUtils.isEmpty(item.grade.grade)) {
                scaleRatingBar.setRating(0);
                viewById.setText("0");
            } else {
                double score = Double.valueOf(item.grade.grade);
                scaleRatingBar.setRating((int)Math.floor(score));
                viewById.setText(item.grade.grade);
            }
            LinearLayout morePic = childView.findViewById(R.id.ll_images);
            if (!StringUtils.isEmpty(item.grade.pic)) {
                morePic.setVisibility(View.VISIBLE);
                // Comma-separated photos: "a.jpg,b.jpg" has length 2 and fills icon_exc1 and
                // icon_exc2. "," splits to an empty array, because split drops trailing empty
                // strings, and falls to the GONE branch.
                String[] images = item.grade.pic.split(",");
                if (images != null && images.length > 0) {
                    // Only lengths 1, 2 and 3 fill slots; with four or more, the container is
                    // visible but no slot is filled here.
                    if(images.length==1){
                        RadiusImageView headPic1 = childView.findViewById(R.id.icon_exc1);
                        headPic1.setVisibility(View.VISIBLE);
                        ImageLoader.get().loadImage(headPic1, Utils.getPic(images[0]));
                    }
                    if(images.length==2){
                        RadiusImageView headPic1 = childView.findViewById(R.id.icon_exc1);
                        headPic1.setVisibility(View.VISIBLE);
                        ImageLoader.get().loadImage(headPic1, Utils.getPic(images[0]));
                        RadiusImageView headPic2 = childView.findViewById(R.id.icon_exc2);
                        headPic2.setVisibility(View.VISIBLE);
                        ImageLoader.get().loadImage(headPic2, Utils.getPic(images[1]));
                    }
                    if(images.length==3){
                        RadiusImageView headPic1 = childView.findViewById(R.id.icon_exc1);
                        headPic1.setVisibility(View.VISIBLE);
                        ImageLoader.get().loadImage(headPic1, Utils.getPic(images[0]));
                        RadiusImageView headPic2 = childView.findViewById(R.id.icon_exc2);
                        headPic2.setVisibility(View.VISIBLE);
                        ImageLoader.get().loadImage(headPic2, Utils.getPic(images[1]));
                        RadiusImageView headPic3 = childView.findViewById(R.id.icon_exc3);
                        headPic3.setVisibility(View.VISIBLE);
                        ImageLoader.get().loadImage(headPic3, Utils.getPic(images[2]));
                    }

                } else {
                    morePic.setVisibility(View.GONE);
                }
            } else {
                morePic.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Worker is tested first, so a figureType containing both words yields "2"; the design test
     * uses "设计", so any designer wording yields "3".
     */
    private String getAttentionType() {
        //2-工人 3-设计师 其余为1
        if (mData.figureType.contains("工人")) {
            return "2";
        } else if (mData.figureType.contains("设计")) {
            return "3";
        }
        return "1";
    }

    /**
     * 发送消息
     */
    private void sendMsgToStylist() {
        // Posts the stylist id and the house id saved in preferences to the shops edit endpoint,
        // with the loader shown while the request runs.
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", mData.id);
        params.put("houseId", SharedPrefsUtil.getValue(this, "houseId", ""));
        PostRequest postRequest = XHttp.post("/wnapp/shops/editByStylist").params(params).keepJson(true);
        postRequest.execute(new SimpleCallBack<Object>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
                getMessageLoader().updateMessage("发送中...");
            }

            @Override
            public void onSuccess(Object o) throws Throwable {
                getMessageLoader().dismiss();
                XToastUtils.toast("发送成功");
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("发送失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Builds an AddRes2Model with this stylist, the saved house id, the current user as sender and
     * number "1", and posts it as JSON to appByStylistOrder; only success or failure is reported,
     * and the response body is not read.
     */
    private void sendHouseMessage() {
        AddRes2Model stylistReponse =new AddRes2Model();
        stylistReponse.stylistId = mData.id;
        stylistReponse.houseId = SharedPrefsUtil.getValue(StylistActivity.this, "houseId", "");
        stylistReponse.userIdBysend = SharedPrefsUtil.getValue(this, "userUserId", "");
        stylistReponse.number = "1";
        PostRequest postRequest = XHttp.post("/wnapp/api/wx-pay/appByStylistOrder").upJson(JsonUtil.toJson(stylistReponse)).keepJson(true);
        postRequest.execute(new SimpleCallBack<AddRes2LsitModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
            }

            @Override
            public void onSuccess(AddRes2LsitModel data) throws Throwable {
                getMessageLoader().dismiss();
                XToastUtils.toast("发送成功");
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("发送失败");
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * Click path of the follow button. lookStylist is asked about mData.userId: status "1" targets
     * listModel.one.id and status "0" targets mData.userId itself. The tvAtten tag then picks
     * delFocus when it is true, or addFocus otherwise; any other status is shown in a toast.
     */
    private void foucGetUserTypeDetial() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mData.userId);
        GetRequest getRequest = XHttp.get("/wnapp/stylist/lookStylist").params(params).keepJson(true);
        getRequest.execute(new SimpleCallBack<PersonalHomeListModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
                getMessageLoader().updateMessage("加载中...");
            }

            @Override
            public void onSuccess(PersonalHomeListModel listModel) throws Throwable {
                getMessageLoader().dismiss();
                if ("1".equalsIgnoreCase(listModel.status)) {
                    if (Boolean.TRUE.equals(binding.tvAtten.getTag())) {
                        delFocus("1", listModel.one.id, 1);
                        return;
                    }
                    addFocus("1", listModel.one.id, 1);
                } else if ("0".equalsIgnoreCase(listModel.status)) {
                    if (Boolean.TRUE.equals(binding.tvAtten.getTag())) {
                        delFocus("1", mData.userId, 1);
                        return;
                    }
                    addFocus("1", mData.userId, 1);
                } else {
                    XToastUtils.toast("获取用户身份错误 " + listModel.status);
                }
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("获取用户身份错误 ");
                }

            }
        });
    }

    /**
     * Start-up twin of foucGetUserTypeDetial: the same lookStylist lookup picks the target id the
     * same way but only queries the follow state, so the status check and the toggle aim at the
     * same id.
     */
    private void getFouces() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mData.userId);
        GetRequest getRequest = XHttp.get("/wnapp/stylist/lookStylist").params(params).keepJson(true);
        getRequest.execute(new SimpleCallBack<PersonalHomeListModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
                getMessageLoader().updateMessage("加载中...");
            }

            @Override
            public void onSuccess(PersonalHomeListModel listModel) throws Throwable {
                getMessageLoader().dismiss();
                if ("1".equalsIgnoreCase(listModel.status)) {
                    getFocus(listModel.one.id, 1);
                } else if ("0".equalsIgnoreCase(listModel.status)) {
                    getFocus(mData.userId, 1);
                } else {
                    XToastUtils.toast("获取用户身份错误 " + listModel.status);
                }
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("获取用户身份错误 ");
                }

            }
        });
    }

    /**
     * Designer check before contact: both ids must be non-empty, then the house is fetched by
     * houseId, and only a non-null response.one lets the action run. Type 1 shows the send dialog
     * for houseModel, type 2 opens chat, and other values do nothing; houseModel and houseId are
     * not compared.
     */
    private void openSmg(HouseModel houseModel, String houseId, String stylistId, int type) {
        if (StringUtils.isEmpty(houseId) || StringUtils.isEmpty(stylistId)) {
            XToastUtils.toast("房屋/设计师 Id 为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        GetRequest getRequest = XHttp.get("/wnapp/house/seeHouseById").params(params).keepJson(true);
        getRequest.execute(new SimpleCallBack<HouseByIdModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HouseByIdModel response) throws Throwable {
                if (response.one == null) {
                    XToastUtils.toast("联系设计师失败 房屋 response.one 为空");
                    return;
                }
                if (type == 1) {
                    showSendMsg(houseModel);
                } else if (type == 2) {
                    IMUtils.getInstance(StylistActivity.this).openIMAccount(
                            SharedPrefsUtil.getValue(StylistActivity.this, "userUserId", ""), mData.id, "", "", mData.id, mData.name);
                }


            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("联系设计师失败获取房屋失败");
                }


            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * Empty: each view gets its own listener in initListeners, and no view in this class registers
     * this handler.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Empty bodies required by ClickUtils.OnClick2ExitListener; no retry or exit behaviour is
     * defined for this page.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
