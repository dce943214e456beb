/*
 * Shows the signed-in user's points and a seven-day sign-in streak, and lets the user sign in for
 * today. On create, updateUIStatus resets all eight day rows to their plain look and getIntegral
 * fetches the user's record. updateUI keeps that record in integralModel1 and highlights the rows
 * up to the streak length. Tapping submit runs addInegral, which needs that stored record: it
 * posts today's points to the server and, on success, reloads the record and broadcasts an
 * EventBus message. Both requests use the user id stored in shared preferences under userUserId.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityIntegralAddBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.IntegralListModel1;
import com.pelvonia.smart.model.IntegralModel1;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分页面
 */
public class IntegralAddActivity extends BaseActivity<ActivityIntegralAddBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    public final static String KEY_ID = "id";

    String id;
    private SimpleDelegateAdapter<NewInfo> mNewsAdapter;
    /**
     * Holds the last record from the points request, or null before it arrives, when the server
     * returns none, or after the request fails. addInegral reads its id and day, and refuses to
     * send anything while it is null.
     */
    IntegralModel1 integralModel1=null;

    /**
     * Supplies the generated view binding for this screen's layout.
     */
    @Override
    protected ActivityIntegralAddBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityIntegralAddBinding.inflate(inflater);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate. Routing injection, view setup and
        // listeners follow, in that order.
        StatusBarUtils.translucent(this);//设置状态栏透明
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // initViews starts the fetch before the listeners are attached. The request completes
        // asynchronously, so a submit tap while it is still loading finds integralModel1 null and
        // only gets the error toast.
        initViews();
        initListeners();
    }

    protected void initListeners() {
        // The back arrow just closes the screen. The submit button triggers the sign-in request.
        binding.ivBack.setOnClickListener(view ->{finish();});
        binding.tvSubmit.setOnClickListener(view ->{addInegral();});
    }

    private void initViews() {
        // Rows are reset first, so the plain streak is shown while the request is in flight.
        // updateUI repaints them when the answer arrives.
        updateUIStatus();
        getIntegral();
    }

     private void getIntegral() {
        Map<String, Object> params = new HashMap<String, Object>();
        // The user id comes from shared preferences and defaults to an empty string when none is
        // stored. The request is sent either way.
        params.put("userId",SharedPrefsUtil.getValue(IntegralAddActivity.this, "userUserId", ""));
        XHttp.get("/wnapp/integral/seeIntegral")
                .params(params)
                 .keepJson(true)
                .execute(new SimpleCallBack<IntegralListModel1>() {
                    @Override
                    public void onStart() {
                        // The loading dialog is dismissed in onSuccess and in onError alike.
                        getMessageLoader("加载中...").show();
                    }


                    @Override
                    public void onSuccess(IntegralListModel1 response) {
                        getMessageLoader().dismiss();
                        // A null record and a present record both go through updateUI, and null
                        // renders as zero points and zero days.
                        if (response.one!=null){
                            updateUI(response.one);
                        }else{
                            updateUI(null);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // A failure shows zeros and also clears integralModel1 through updateUI. A
                        // later submit is therefore refused until a reload succeeds.
                        updateUI(null);
                        XToastUtils.toast("获取积分信息失败");
                    }
                });
    }

    private void updateUI(IntegralModel1 one) {
        // The record is stored first, and then every row is reset. A row highlighted by an earlier
        // record does not stay lit, so the branches below only need to add highlights.
        this.integralModel1=one;
        updateUIStatus();
        if (one==null){
            // Without a record, the total and the streak text both show zero, and no row is
            // highlighted.
            binding.tvInteargral.setText("0");
            binding.tvDesc.setText("已累计签到0天");
        }else{
            // day is shown as text here and is compared as a string below, so no parsing happens
            // in this method.
            String datstr="已累计签到"+one.day+"天";
            // The total is turned into text by string concatenation, whatever type the model gives
            // integral.
            binding.tvInteargral.setText(""+one.integral);
            binding.tvDesc.setText(datstr);
            // Each branch for day N paints rows 1 to N in colour #F18800 with icon integral_icon_1
            // and background shape_39, and rewrites their day and point labels. For example, day
            // "3" lights in1, in2 and in3, and leaves in4 to in8 as the reset drew them.
            if ("1".equalsIgnoreCase(one.day)){
                binding.in1.tvName.setText("1天");
                binding.in1.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in1.tvNum.setText("+1积分");
                binding.in1.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in1.llBack.setBackgroundResource(R.drawable.shape_39);
            }else if ("2".equalsIgnoreCase(one.day)){
                binding.in1.tvName.setText("1天");
                binding.in1.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in1.tvNum.setText("+1积分");
                binding.in1.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in1.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in2.tvName.setText("2天");
                binding.in2.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in2.tvNum.setText("+2积分");
                binding.in2.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in2.llBack.setBackgroundResource(R.drawable.shape_39);
            }else if ("3".equalsIgnoreCase(one.day)){
                binding.in1.tvName.setText("1天");
                binding.in1.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in1.tvNum.setText("+1积分");
                binding.in1.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in1.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in2.tvName.setText("2天");
                binding.in2.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in2.tvNum.setText("+2积分");
                binding.in2.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in2.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in3.tvName.setText("3天");
                binding.in3.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in3.tvNum.setText("+3积分");
                binding.in3.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in3.llBack.setBackgroundResource(R.drawable.shape_39);
            }else if ("4".equalsIgnoreCase(one.day)){
                binding.in1.tvName.setText("1天");
                binding.in1.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in1.tvNum.setText("+1积分");
                binding.in1.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in1.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in2.tvName.setText("2天");
                binding.in2.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in2.tvNum.setText("+2积分");
                binding.in2.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in2.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in3.tvName.setText("3天");
                binding.in3.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in3.tvNum.setText("+3积分");
                binding.in3.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in3.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in4.tvName.setText("4天");
                binding.in4.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in4.tvNum.setText("+4积分");
                binding.in4.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in4.llBack.setBackgroundResource(R.drawable.shape_39);
            }else if ("5".equalsIgnoreCase(one.day)){
                binding.in1.tvName.setText("1天");
                binding.in1.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in1.tvNum.setText("+1积分");
                binding.in1.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in1.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in2.tvName.setText("2天");
                binding.in2.tvNum.setText("+2积分");
                binding.in2.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in2.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in3.tvName.setText("3天");
                binding.in2.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in3.tvNum.setText("+3积分");
                binding.in3.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in3.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in4.tvName.setText("4天");
                binding.in4.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in4.tvNum.setText("+4积分");
                binding.in4.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in4.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in5.tvName.setText("5天");
                binding.in5.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in5.tvNum.setText("+5积分");
                binding.in5.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in5.llBack.setBackgroundResource(R.drawable.shape_39);
            }else if ("6".equalsIgnoreCase(one.day)){
                binding.in1.tvName.setText("1天");
                binding.in1.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in1.tvNum.setText("+1积分");
                binding.in1.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in1.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in2.tvName.setText("2天");
                binding.in2.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in2.tvNum.setText("+2积分");
                binding.in2.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in2.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in3.tvName.setText("3天");
                binding.in3.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in3.tvNum.setText("+3积分");
                binding.in3.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in3.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in4.tvName.setText("4天");
                binding.in4.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in4.tvNum.setText("+4积分");
                binding.in4.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in4.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in5.tvName.setText("5天");
                binding.in5.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in5.tvNum.setText("+5积分");
                binding.in5.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in5.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in6.tvName.setText("6天");
                binding.in6.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in6.tvNum.setText("+6积分");
                binding.in6.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in6.llBack.setBackgroundResource(R.drawable.shape_39);
            }else{
                //其余天数，全部点亮
                binding.in1.tvName.setText("1天");
                // Any day other than the strings "1" to "6" lands here and lights all eight rows.
                // in7 gets its name text, colour and background, and in8 only its colour and
                // background, since these two rows carry no point label or icon updates.
                binding.in1.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in1.tvNum.setText("+1积分");
                binding.in1.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in1.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in2.tvName.setText("2天");
                binding.in2.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in2.tvNum.setText("+2积分");
                binding.in2.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in2.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in3.tvName.setText("3天");
                binding.in3.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in3.tvNum.setText("+3积分");
                binding.in3.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in3.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in4.tvName.setText("4天");
                binding.in4.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in4.tvNum.setText("+4积分");
                binding.in4.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in4.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in5.tvName.setText("5天");
                binding.in5.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in5.tvNum.setText("+5积分");
                binding.in5.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in5.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in6.tvName.setText("6天");
                binding.in6.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in6.tvNum.setText("+6积分");
                binding.in6.ivImg.setBackgroundResource(R.mipmap.integral_icon_1);
                binding.in6.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in7.tvName.setText("7天");
                binding.in7.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in7.llBack.setBackgroundResource(R.drawable.shape_39);
                binding.in8.tvName.setTextColor(Color.parseColor("#F18800"));
                binding.in8.llBack.setBackgroundResource(R.drawable.shape_39);
            }
        }




    }

    /**
     * Puts every row back to the plain look: names in #333333, icon integral_icon and background
     * shape_39_1, with the day and point labels written again. It runs from initViews and at the
     * start of each updateUI call. The fields it touches on in7 and in8 are the same ones the
     * highlight branches change.
     */
    public void updateUIStatus() {
        binding.in1.tvName.setText("1天");
        binding.in1.tvName.setTextColor(Color.parseColor("#333333"));
        binding.in1.tvNum.setText("+1积分");
        binding.in1.ivImg.setBackgroundResource(R.mipmap.integral_icon);
        binding.in1.llBack.setBackgroundResource(R.drawable.shape_39_1);
        binding.in2.tvName.setText("2天");
        binding.in2.tvName.setTextColor(Color.parseColor("#333333"));
        binding.in2.tvNum.setText("+2积分");
        binding.in2.ivImg.setBackgroundResource(R.mipmap.integral_icon);
        binding.in2.llBack.setBackgroundResource(R.drawable.shape_39_1);
        binding.in3.tvName.setText("3天");
        binding.in3.tvName.setTextColor(Color.parseColor("#333333"));
        binding.in3.tvNum.setText("+3积分");
        binding.in3.ivImg.setBackgroundResource(R.mipmap.integral_icon);
        binding.in3.llBack.setBackgroundResource(R.drawable.shape_39_1);
        binding.in4.tvName.setText("4天");
        binding.in4.tvName.setTextColor(Color.parseColor("#333333"));
        binding.in4.tvNum.setText("+4积分");
        binding.in4.ivImg.setBackgroundResource(R.mipmap.integral_icon);
        binding.in4.llBack.setBackgroundResource(R.drawable.shape_39_1);
        binding.in5.tvName.setText("5天");
        binding.in5.tvName.setTextColor(Color.parseColor("#333333"));
        binding.in5.tvNum.setText("+5积分");
        binding.in5.ivImg.setBackgroundResource(R.mipmap.integral_icon);
        binding.in5.llBack.setBackgroundResource(R.drawable.shape_39_1);
        binding.in6.tvName.setText("6天");
        binding.in6.tvName.setTextColor(Color.parseColor("#333333"));
        binding.in6.tvNum.setText("+6积分");
        binding.in6.ivImg.setBackgroundResource(R.mipmap.integral_icon);
        binding.in6.llBack.setBackgroundResource(R.drawable.shape_39_1);
        binding.in7.tvName.setText("7天");
        binding.in7.tvName.setTextColor(Color.parseColor("#333333"));
        binding.in7.llBack.setBackgroundResource(R.drawable.shape_39_1);
        binding.in8.tvName.setTextColor(Color.parseColor("#333333"));
        binding.in8.llBack.setBackgroundResource(R.drawable.shape_39_1);
    }
    /**
     * 签到
     */
    private void addInegral() {
        //id |用的id
        //integral  |  签到n天后  加几个积分
        //day   |  签到的第几天
        //userId
        if (integralModel1==null){
            // With no stored record, there is no id to send, so the user gets a toast and no
            // request is made.
            XToastUtils.toast("参数错误");
            return;
        }
        // count is the number of points claimed today: the stored streak plus one. If day is null
        // or not a number, Integer.valueOf throws, the exception is swallowed, and count stays 1.
        // For example, day "3" gives 4, and day "abc" gives 1.
        int count=1;
        try{
            count=Integer.valueOf(integralModel1.day)+1;
        }catch (Exception E){
        }
        // The reward is capped at 7. Day "6" gives 7, and day "10" gives 11, which becomes 7.
        if(count>6){
            count=7;
        }
        Map<String, Object> params1 = new HashMap<>();
        // The record id identifies which row the server updates. userId is read again from shared
        // preferences rather than taken from the record.
        params1.put("id",integralModel1.id);
        params1.put("userId",SharedPrefsUtil.getValue(IntegralAddActivity.this, "userUserId", ""));
        // The points are sent as a string, for example "4" after a three-day streak.
        params1.put("integral",""+count);
        // day is sent as the literal "1" whatever the stored streak.
        params1.put("day","1");
        // A copy of count is needed because the anonymous callback below may only capture
        // effectively final locals, and count is reassigned above.
        int finalCount = count;
        // The parameters go out as a JSON body built by JsonUtil, not as form fields.
        XHttp.post("/wnapp/integral/update")
                .upJson(JsonUtil.toJson(params1))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onCompleted() {
                        getMessageLoader("签到中...").show();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // The toast reports the locally computed count. For example, a stored day
                        // of "2" shows +3积分, whatever the server recorded.
                        XToastUtils.toast("签到成功+"+finalCount+"积分");
                        getMessageLoader().dismiss();
                        // The record is fetched again so the shown total and streak come from the
                        // server. The updated record also replaces integralModel1 for the next
                        // sign-in.
                        getIntegral();
                        EventBustMsg msg=new EventBustMsg();
                        // Code 3021 is posted on the default EventBus for any subscriber elsewhere
                        // in the app. This class has no subscriber method of its own.
                        msg.code=3021;
                        EventBus.getDefault().post(msg);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // The server or library message is shown when there is one. An empty or
                        // null message falls back to the generic sign-in failure text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("签到失败");
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                });


    }

    /**
     * onRetry and onExit come from ClickUtils.OnClick2ExitListener and do nothing here.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
    /**
     * Returns this activity itself.
     */
    protected Activity getThisActivity(){
        return this;
    }
    /**
     * Required by View.OnClickListener. Clicks on the back and submit views are handled by the
     * lambdas set in initListeners.
     */
    @Override
    public void onClick(View v) {
    }

}
