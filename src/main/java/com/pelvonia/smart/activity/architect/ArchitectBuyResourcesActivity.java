/*
 * Lets a designer see resource purchase totals and past purchase records, and pick a resource
 * package to buy. On creation, and whenever an EventBus message with code 2023 or 2024 arrives,
 * initViews sends three GET requests, each keyed by the stylistId stored in shared preferences.
 * One fills the totals header, one rebuilds the record list, and one fills up to six package
 * cards. Tapping a card highlights it and stores its tagged AddRes1Model in mode. The buy button
 * then posts an order for that package and opens the payment result screen with the order that
 * comes back.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.PaymentResActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectBuyResourcesBinding;
import com.pelvonia.smart.model.AddRes1Model;
import com.pelvonia.smart.model.AddRes2LsitModel;
import com.pelvonia.smart.model.AddRes2Model;
import com.pelvonia.smart.model.AddResModel;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设计师购买资源
 */
public class ArchitectBuyResourcesActivity extends BaseActivity<ActivityArchitectBuyResourcesBinding> implements View.OnClickListener , ClickUtils.OnClick2ExitListener {


    public static final int CHOOSE_REQUEST1 = 1881;

    public static final String KEY_ID = "id";

    private List<LocalMedia> mSelectList1=new ArrayList<>();
    /**
     * The package currently selected. It stays null until a card with a tag is tapped, and it is
     * replaced on every later tap; the buy button refuses to order while it is null.
     */
    AddRes1Model mode;
    String id;
    /**
     * Supplies the generated view binding for this screen's layout; the binding field used
     * everywhere else comes from it.
     */
    @Override
    protected ActivityArchitectBuyResourcesBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectBuyResourcesBinding.inflate(inflater);
    }


    /**
     * Status bar styling runs before super.onCreate. Registration with EventBus happens before
     * initViews, so a refresh message posted while the first requests are in flight is still
     * received.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态栏透明，字体颜色为深色
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

        initViews();
        initListeners();


    }

    /**
     * Unregisters from EventBus to match the register call in onCreate, so the bus holds no
     * reference to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    /**
     * Runs on the main thread because initViews leads to view updates. Codes 2023 and 2024 both
     * cause a full reload of all three requests, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg event) {
        if (event.code == 2023) {
            initViews();
        }
        if (event.code == 2024) {

            initViews();

        }


    }

    /**
     * Wires the buy button, the "all records" link and the six package cards. All six cards share
     * initBuyResClick, which reads the package from the tapped view's tag.
     */
    protected void initListeners() {
        binding.tvBuyRes.setOnClickListener(view -> {
            // Stops the order when no card holding a package has been picked. This also covers a
            // tap on a card that initBuyRes never tagged, because that tap sets mode back to null.
            if (mode==null){
                XToastUtils.toast("请选择购买资源");
                return;
            }
            addOrder(mode);
        });

        binding.tvAlllist.setOnClickListener(view -> {
            // getThisActivity is used instead of this, because inside the lambda a bare this would
            // not be the activity context the Intent needs.
            Intent intent = new Intent(getThisActivity(), ListPageActivity.class);
            // The list screen is told which list to show through the sid extra 108, with a title
            // for the page.
            intent.putExtra("sid", 108);
            intent.putExtra("title", "我购买的客户");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        binding.in1.llContent.setOnClickListener(view -> {
            initBuyResClick(view);

        });

        binding.in2.llContent.setOnClickListener(view -> {

             initBuyResClick(view);

        });

        binding.in3.llContent.setOnClickListener(view -> {

            initBuyResClick(view);

        });

        binding.in4.llContent.setOnClickListener(view -> {

            initBuyResClick(view);

        });

        binding.in5.llContent.setOnClickListener(view -> {

            initBuyResClick(view);

        });

        binding.in6.llContent.setOnClickListener(view -> {

            initBuyResClick(view);

        });


    }

    /**
     * Starts three independent asynchronous requests; their callbacks may finish in any order, and
     * each one updates only its own part of the screen.
     */
    private void initViews() {
        getResData();
        getResListData();
        getResModeData();
    }

    /**
     * Maps packages onto the fixed cards in list order: in1 to in3 sit in the row llG1, and in4 to
     * in6 sit in the row llG2. Each shown card displays the package's number followed by 个 and its
     * money, and is tagged with the model for later selection. For example, four packages make the
     * first row and the second row visible and fill cards in1 through in4. Seven or more fall into
     * the count>5 branch, so only the first six are shown. Nothing here hides a card.
     */
    private void initBuyRes(List<AddRes1Model> data) {
        if (data==null||data.size()<0){
            return;
        }
        // Each branch below repeats the work of the one before it and adds one more card; count
        // picks exactly one branch.
        int count=data.size();
      if (count==1){
          binding.llG1.setVisibility(View.VISIBLE);
          binding.in1.cardView.setVisibility(View.VISIBLE);
          binding.in1.tvName.setText(data.get(0).number+"个");
          binding.in1.tvPrive.setText(""+data.get(0).money);
          binding.in1.llContent.setTag(data.get(0));
      }
        if (count==2){
            binding.llG1.setVisibility(View.VISIBLE);
            binding.in1.cardView.setVisibility(View.VISIBLE);
            binding.in1.tvName.setText(data.get(0).number+"个");
            binding.in1.tvPrive.setText(""+data.get(0).money);
            binding.in1.llContent.setTag(data.get(0));

            binding.in2.cardView.setVisibility(View.VISIBLE);
            binding.in2.tvName.setText(data.get(1).number+"个");
            binding.in2.tvPrive.setText(""+data.get(1).money);
            binding.in2.llContent.setTag(data.get(1));

        }


        if (count==3){
            binding.llG1.setVisibility(View.VISIBLE);
            binding.in1.cardView.setVisibility(View.VISIBLE);
            binding.in1.tvName.setText(data.get(0).number+"个");
            binding.in1.tvPrive.setText(""+data.get(0).money);
            binding.in1.llContent.setTag(data.get(0));

            binding.in2.cardView.setVisibility(View.VISIBLE);
            binding.in2.tvName.setText(data.get(1).number+"个");
            binding.in2.tvPrive.setText(""+data.get(1).money);
            binding.in2.llContent.setTag(data.get(1));

            binding.in3.cardView.setVisibility(View.VISIBLE);
            binding.in3.tvName.setText(data.get(2).number+"个");
            binding.in3.tvPrive.setText(""+data.get(2).money);
            binding.in3.llContent.setTag(data.get(2));

        }

        if (count==4){
            binding.llG1.setVisibility(View.VISIBLE);
            binding.in1.cardView.setVisibility(View.VISIBLE);
            binding.in1.tvName.setText(data.get(0).number+"个");
            binding.in1.tvPrive.setText(""+data.get(0).money);
            binding.in1.llContent.setTag(data.get(0));

            binding.in2.cardView.setVisibility(View.VISIBLE);
            binding.in2.tvName.setText(data.get(1).number+"个");
            binding.in2.tvPrive.setText(""+data.get(1).money);
            binding.in2.llContent.setTag(data.get(1));

            binding.in3.cardView.setVisibility(View.VISIBLE);
            binding.in3.tvName.setText(data.get(2).number+"个");
            binding.in3.tvPrive.setText(""+data.get(2).money);
            binding.in3.llContent.setTag(data.get(2));

            binding.llG2.setVisibility(View.VISIBLE);
            binding.in4.cardView.setVisibility(View.VISIBLE);
            binding.in4.tvName.setText(data.get(3).number+"个");
            binding.in4.tvPrive.setText(""+data.get(3).money);
            binding.in4.llContent.setTag(data.get(3));

        }

        if (count==5){
            binding.llG1.setVisibility(View.VISIBLE);
            binding.in1.cardView.setVisibility(View.VISIBLE);
            binding.in1.tvName.setText(data.get(0).number+"个");
            binding.in1.tvPrive.setText(""+data.get(0).money);
            binding.in1.llContent.setTag(data.get(0));

            binding.in2.cardView.setVisibility(View.VISIBLE);
            binding.in2.tvName.setText(data.get(1).number+"个");
            binding.in2.tvPrive.setText(""+data.get(1).money);
            binding.in2.llContent.setTag(data.get(1));

            binding.in3.cardView.setVisibility(View.VISIBLE);
            binding.in3.tvName.setText(data.get(2).number+"个");
            binding.in3.tvPrive.setText(""+data.get(2).money);
            binding.in3.llContent.setTag(data.get(2));

            binding.llG2.setVisibility(View.VISIBLE);
            binding.in4.cardView.setVisibility(View.VISIBLE);
            binding.in4.tvName.setText(data.get(3).number+"个");
            binding.in4.tvPrive.setText(""+data.get(3).money);
            binding.in4.llContent.setTag(data.get(3));

            binding.in5.cardView.setVisibility(View.VISIBLE);
            binding.in5.tvName.setText(data.get(4).number+"个");
            binding.in5.tvPrive.setText(""+data.get(4).money);
            binding.in5.llContent.setTag(data.get(4));


        }

        if (count>5){
            binding.llG1.setVisibility(View.VISIBLE);
            binding.in1.cardView.setVisibility(View.VISIBLE);
            binding.in1.tvName.setText(data.get(0).number+"个");
            binding.in1.tvPrive.setText(""+data.get(0).money);
            binding.in1.llContent.setTag(data.get(0));

            binding.in2.cardView.setVisibility(View.VISIBLE);
            binding.in2.tvName.setText(data.get(1).number+"个");
            binding.in2.tvPrive.setText(""+data.get(1).money);
            binding.in2.llContent.setTag(data.get(1));

            binding.in3.cardView.setVisibility(View.VISIBLE);
            binding.in3.tvName.setText(data.get(2).number+"个");
            binding.in3.tvPrive.setText(""+data.get(2).money);
            binding.in3.llContent.setTag(data.get(2));

            binding.llG2.setVisibility(View.VISIBLE);
            binding.in4.cardView.setVisibility(View.VISIBLE);
            binding.in4.tvName.setText(data.get(3).number+"个");
            binding.in4.tvPrive.setText(""+data.get(3).money);
            binding.in4.llContent.setTag(data.get(3));

            binding.in5.cardView.setVisibility(View.VISIBLE);
            binding.in5.tvName.setText(data.get(4).number+"个");
            binding.in5.tvPrive.setText(""+data.get(4).money);
            binding.in5.llContent.setTag(data.get(4));


            binding.in6.cardView.setVisibility(View.VISIBLE);
            binding.in6.tvName.setText(data.get(5).number+"个");
            binding.in6.tvPrive.setText(""+data.get(5).money);
            binding.in6.llContent.setTag(data.get(5));


        }

    }


    /**
     * Resets all six cards to the unselected background, then gives only the tapped view the
     * selected one, so at most one card looks selected at a time. The tag set by initBuyRes
     * becomes the current selection; an untagged card yields null.
     */
    private void initBuyResClick(View view){
        binding.in1.llContent.setBackgroundResource(R.drawable.shape_18);
        binding.in2.llContent.setBackgroundResource(R.drawable.shape_18);
        binding.in3.llContent.setBackgroundResource(R.drawable.shape_18);
        binding.in4.llContent.setBackgroundResource(R.drawable.shape_18);
        binding.in5.llContent.setBackgroundResource(R.drawable.shape_18);
        binding.in6.llContent.setBackgroundResource(R.drawable.shape_18);
        view.setBackgroundResource(R.drawable.shape_18_1);
        mode  =(AddRes1Model)view.getTag();

    }

    /**
     * Fetches the stylist's order totals for the header. A loader dialog is shown in onStart and
     * dismissed on both success and error, and error messages from the server are preferred over
     * the fixed fallback text.
     */
    private void getResData() {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", SharedPrefsUtil.getValue(this,"userOtherId",""));
        XHttp.get("/nest/snail/decoration/designer/countStylistOrder")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<AddResModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取资源统计数据中...").show();
                    }

                    @Override
                    public void onSuccess(AddResModel data) throws Throwable {
                        getMessageLoader().dismiss();
                        if (data!=null){
                            // Drops the last two characters of totalNumber before appending 个; for
                            // example, a returned "12345" would display as "123个". totalMoney is
                            // shown as returned, followed by 元.
                            binding.headDesc1.setText(data.totalNumber.substring(0,data.totalNumber.length()-2)+"个");
                            binding.headDesc2.setText(data.totalMoney+"元");

                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取资源统计数据错误");
                        }

                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Fetches only the first page of purchase records, with ten rows at most, so any record beyond
     * the tenth never appears on this screen.
     */
    private void getResListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", SharedPrefsUtil.getValue(this,"userOtherId",""));
        params.put("pageIndex",1);
        params.put("pageSize",10);
        XHttp.get("/nest/snail/decoration/designer/listStylistOrder")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AddRes1Model>>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取资源统计记录数据中...").show();
                    }

                    @Override
                    public void onSuccess(List<AddRes1Model> data) throws Throwable {
                        // Clears the old rows first, so that a refresh triggered by EventBus
                        // replaces the list rather than appending duplicates. It also runs when
                        // the result is empty, which leaves the list blank.
                        binding.llRecordsContents.removeAllViews();
                        getMessageLoader().dismiss();
                        if (data!=null&&data.size()>0){
                            for (AddRes1Model record:data) {
                                // Each record inflates its own row with no parent and then adds it
                                // to the container. The row's text views show the order number,
                                // the used count and the purchased count.
                                View views = LayoutInflater.from(getThisActivity()).inflate(R.layout.layout_architect_home_view8, null);
                                binding.llRecordsContents.addView(views);
                                TextView tvOrderNum = views.findViewById(R.id.tv_order_num);
                                TextView tvDesc1 = views.findViewById(R.id.tv_desc1);
                                TextView tvDesc2 = views.findViewById(R.id.tv_desc2);
                                tvOrderNum.setText(record.orderNumber);
                                tvDesc1.setText(record.useNumber);
                                tvDesc2.setText(record.number);

                            }
                        }




                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取资源统计记录数据错误");
                        }

                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Loads the purchasable package templates and passes the result straight to initBuyRes, which
     * handles a null list by returning early.
     */
    private void getResModeData() {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", SharedPrefsUtil.getValue(this,"userOtherId",""));

        XHttp.get("/nest/snail/decoration/designer/listStylistOrderSelectTemplate")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AddRes1Model>>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取模版数据中...").show();
                    }

                    @Override
                    public void onSuccess(List<AddRes1Model> data) throws Throwable {
                        getMessageLoader().dismiss();

                        initBuyRes(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取模版数据错误");
                        }

                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Builds the order from the selected package's money and number plus the stored stylistId, and
     * posts it as JSON. Unlike the three GET requests, this call sets no baseUrl of its own. The
     * null check repeats the guard in the buy button's listener.
     */
    private void addOrder(AddRes1Model mode) {
        if (mode == null) {
            XToastUtils.toast("支付参数错误");
        } else {
            AddRes2Model addRes2Model=new AddRes2Model();
            addRes2Model.money=mode.money;
            addRes2Model.stylistId= SharedPrefsUtil.getValue(this,"userOtherId","");
            addRes2Model.number=mode.number;
            XHttp.post("/wnapp/api/wx-pay/appByStylistOrder")
                    .upJson(JsonUtil.toJson(addRes2Model))
                    .keepJson(true)
                    .execute(new SimpleCallBack<AddRes2LsitModel>() {
                        @Override
                        public void onStart() {
                            getMessageLoader().show();
                        }

                        @Override
                        public void onSuccess(AddRes2LsitModel response) throws Throwable {
                            getMessageLoader().dismiss();
                            XToastUtils.toast("提交成功");
                            Intent intent = new Intent(getBaseContext(), PaymentResActivity.class);
                            intent.putExtra("id", response.one.orderNumber);
                            intent.putExtra("from", 1);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("content", JsonUtil.toJson(response.one));
                            intent.putExtra("total", response.one.money);
                            ActivityUtils.startActivity(intent);


                        }

                        @Override
                        public void onError(ApiException e) {
                            getMessageLoader().dismiss();
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                XToastUtils.toast("" + e.getMessage());
                            } else {
                                XToastUtils.toast("提交失败");
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });

        }
    }


    /**
     * Gives lambdas and callbacks an explicit activity reference for building Intents and
     * inflaters, since this inside them refers to the anonymous class.
     */
    protected Activity getThisActivity() {
        return ArchitectBuyResourcesActivity.this;
    }


    /**
     * Required by View.OnClickListener, but it does nothing: every click is handled by the lambdas
     * set in initListeners.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Required by the implemented interfaces; it does nothing on this screen.
     */
    @Override
    public void onRetry() {

    }

    /**
     * Required by ClickUtils.OnClick2ExitListener; it takes no action here.
     */
    @Override
    public void onExit() {

    }
}
