/*
 * Lets a user book a service from the provider passed in as JSON, pick a service date, attach up
 * to four photos and submit the order. onCreate injects the "id" and "content" extras. initViews
 * then validates them, parses content into mData, starts houseData to fill the address block and
 * sets up the photo grid. The house used on submit lives in the houseModel field, set either by
 * houseData or by an EventBus message; time1 and pics collect the chosen date and the uploaded
 * photo URLs. submitOrder reads all three through getSubmitModel, posts the order and opens the
 * payment result screen on success.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter1;
import com.pelvonia.smart.constant.ProductPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivitySubmitServeOrderBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.HouseListModel;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.OrderDecorationBean;
import com.pelvonia.smart.model.OrderServerSubmitListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 提交服务订单
 */
public class SubmitServeOrderActivity extends BaseActivity<ActivitySubmitServeOrderBinding> implements View.OnClickListener , ClickUtils.OnClick2ExitListener, ImageSelectGridAdapter1.OnAddPicClickListener {

    String[] pages = ProductPage.getPageNames();
    /**
     * Filled from the "id" extra by XRouter injection; initViews closes the screen when it is
     * empty.
     */
    String id;
    /**
     * JSON of the provider from the "content" extra, parsed into mData by initViews.
     */
    String content;
    /**
     * Its name, id, figureType and money fields feed both the header views and the submitted
     * order.
     */
    private PersonalHomeModel mData;

    @Override
    protected ActivitySubmitServeOrderBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivitySubmitServeOrderBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this); //设置透明状态栏
        StatusBarUtils.setStatusBarLightMode(this); //设置状态栏字体颜色为黑色,按照需求是否开启
        super.onCreate(savedInstanceState);
        // Injection must run before initViews, which reads id and content; the EventBus
        // registration here pairs with the unregister in onDestroy.
        XRouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePickerDialog(new ImproveInformationActivity.OnTimeSelectAction() {
                    @Override
                    public void OnResult(String result) {
                        // The picker reports "yyyy/MM/dd HH:mm:ss", and time1 keeps that full
                        // string for the order. The label drops the last three characters (the
                        // ":ss" part), so 19 characters become 16.
                        time1 = result;
                        binding.tvTime.setText(""+result.substring(0,result.length() - 3));
                    }

                    // showTimePickerDialog only ever calls OnResult, so this stays empty.
                    @Override
                    public void OnResult1(String name, Date time) {

                    }
                });
            }
        });

        binding.tvSubmit.setOnClickListener(v -> {

            // The house stored in preferences is checked here, apart from the houseModel field
            // that submitOrder requires. With no house or an empty id, the user is sent to the
            // house list with type "1" instead of submitting.
            HouseModel houseModel = SharePerfUtils.getHouseModel(this);
            if(houseModel == null || StringUtils.isEmpty(houseModel.house.id)) {
                XToastUtils.toast("请先选择房屋");
                Intent intent = new Intent(getBaseContext(), ListPageActivity.class);
                intent.putExtra("sid",106);
                intent.putExtra("title","房屋信息");
                intent.putExtra("type","1");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
                return;
            }
            submitOrder();
        });
        // Opens the same house list with type "2" so the address can be changed; the house shown
        // here is replaced when onEventBustMsgEvent delivers one.
        binding.llAddress.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), ListPageActivity.class);
            intent.putExtra("sid",106);
            intent.putExtra("title","房屋信息");
            intent.putExtra("type","2");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onRetry() {

    }

    private void initViews() {

        // Both checks finish the activity and return early, so houseData, the header and the photo
        // grid are never set up for bad input.
        if(StringUtils.isEmpty(id)) {
            XToastUtils.toast("参数格式错误");
            finish();
            return;
        }
        mData = JsonUtil.fromJson(content,PersonalHomeModel.class);
        if(mData == null || StringUtils.isEmpty(mData.id)) {
            XToastUtils.toast("参数格式错误");
            finish();
            return;
        }

        // houseData is asynchronous, and houseModel stays null until its response matches the
        // stored house id. A submit before that hits the address check in submitOrder.
        houseData();

        updateUI();

        //图片
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 4, GridLayoutManager.VERTICAL, false);
        // Four columns, matching the four-photo cap set below and checked in onAddPicClick.
        binding.recyclerView.setLayoutManager(manager);
        mAdapter =new ImageSelectGridAdapter1(getBaseContext(), this);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(4);
    }

    private void updateUI() {
        if(mData == null) return;
        // With no headPic a bundled placeholder is used; otherwise the picture goes through
        // Utils.getPic before loading.
        if(StringUtils.isEmpty(mData.headPic)) {
            binding.ivImage.setBackgroundResource(R.mipmap.icon_grl_2);
        }else {
            ImageLoader.get().loadImage(binding.ivImage, Utils.getPic(mData.headPic));
        }

        binding.tvName.setText(""+mData.name);
        // The reference price shown is designMoney, while the order's visitCost comes from
        // visitMoney in getSubmitModel; the fee labels below are fixed at zero.
        binding.desc.setText("参考价：¥ " + mData.designMoney);
        binding.tvPrice.setText("上门费："+"¥0.0");
        binding.tvTPrice.setText("¥0.0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. 188 is the request code onAddPicClick passes to the
        // picker, and its picked media go straight to uploadImage; 1001 only shows a toast.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    uploadImage(PictureSelector.obtainMultipleResult(data));
                    // 图片选择结果回调
                    break;
                case 1001:
                    XToastUtils.toast("选择地址成功");
                    break;
            }
        }
    }

    private List<View> viewsColors = new ArrayList<>();
    private int curSelectIndex = 0;

    /**
     * 图片选择
     */
    private ImageSelectGridAdapter1 mAdapter;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<String> pics = new ArrayList<>();
    public static final String yyyyMMddHHmmss = "yyyy/MM/dd HH:mm:ss";

    @Override
    public void onAddPicClick() {

        // Each pick asks for one image, and the cap counts only photos already uploaded, so a tap
        // with four in place shows the limit message instead of opening the picker.
        if(mSelectList.size() < 4) {
            PictureSelectorUtils.getPictureSelector(this,1,"image",188);
        }else {
            XToastUtils.toast("最多只能上传4张图片");
        }
    }

    /**
     * Full "yyyy/MM/dd HH:mm:ss" string from the picker; null until a date is chosen.
     */
    private String time1;
    private TimePickerView mTimePicker;
    /**
     * 选择日期
     *
     */
    private void showTimePickerDialog(final ImproveInformationActivity.OnTimeSelectAction action) {
        // Any earlier picker is dismissed and dropped so only one dialog is open at a time.
        if (mTimePicker != null) {
            mTimePicker.dismiss();
            mTimePicker = null;
        }
        Calendar selectedDate = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        selectedDate.setTime(DateUtils.getNowDate());
        Calendar endDate = Calendar.getInstance();
        // The selectable range runs from now to 1 January ten years after the current year, since
        // month 0 is January in Calendar.
        endDate.set(now.get(Calendar.YEAR)+10, 0, 1);
        mTimePicker = new TimePickerBuilder(this, (date, v) -> {
            // yyyyMMddHHmmss holds the slash-separated pattern declared above, whatever its name
            // suggests.
            String time = DateUtils.date2String(date, new SimpleDateFormat(yyyyMMddHHmmss));
            if (action != null) {
                action.OnResult(time);
            }
        }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged")).setType(TimePickerType.DATE)
                .setTitleText("时间选择").isDialog(true).setDate(selectedDate).setRangDate(selectedDate, endDate).build();
        mTimePicker.show();
    }

    /**
     * Set by houseData or onEventBustMsgEvent; submitOrder and getSubmitModel read the house id,
     * contact name, phone and address from it.
     */
    private HouseModel houseModel = null;
    /**
     * 提交订单
     */
    private void submitOrder() {

        // The date check runs later in getSubmitModel, so an order missing both house and date
        // reports the missing house first.
        if(mData == null) {
            XToastUtils.toast("订单错误");
            return;
        }
        if(houseModel == null) {
            XToastUtils.toast("请选择地址");
            return;
        }

        OrderDecorationBean model = getSubmitModel();
        if(model == null) return;
        model.name = houseModel.house.username;
        // City and community address are joined with no separator, so "A" and "B" give "AB".
        model.site = houseModel.house.city + houseModel.house.communitySite;
        model.phone = houseModel.house.phone;

        // The loader opened in onStart is closed in both onSuccess and onError, so every outcome
        // clears it.
        String postString = JsonUtil.toJson(model);
        ((PostRequest)XHttp.post("/wnapp/decoration/order/addOrder")
                .upJson(postString)
                .keepJson(true))
                .execute(new SimpleCallBack<OrderServerSubmitListModel>() {

                    @Override
                    public void onSuccess(OrderServerSubmitListModel model) {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("提交成功");

                        // 支付结果
                        Intent intent = new Intent(getBaseContext(), PaymentResultActivity.class);
                        // The result screen is started with id "3" and this screen closes, so back
                        // does not return to the filled form.
                        intent.putExtra("id","3");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                        finish();
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // Prefers the server's message and falls back to a generic failure toast
                        // when it is empty.
                        if(!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(""+e.getMessage());
                        }else {
                            XToastUtils.toast("提交失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }
                });
    }

    /**
     * 获取提交订单模型
     * @return
     */
    private OrderDecorationBean getSubmitModel() {
        // Returns null when no date has been picked; submitOrder stops on null, so this toast is
        // the only feedback.
        if(StringUtils.isEmpty(binding.tvTime.getText().toString())) {
            XToastUtils.toast("请选择服务时间");
            return null;
        }
        String desc = binding.tvDesc1.getText().toString();
        OrderDecorationBean bean = new OrderDecorationBean();
        bean.orderName = mData.name;
        // userId comes from the "userUserId" preference and defaults to an empty string.
        bean.userId = SharedPrefsUtil.getValue(this,"userUserId","");
        bean.houseId = houseModel.house.id;
        bean.type = mData.figureType;
        // Both workerId and stylistId carry the provider's id.
        bean.workerId = mData.id;
        bean.stylistId = mData.id;
        bean.visitCost = mData.visitMoney;
        // Keeps the seconds that the on-screen label omits.
        bean.serveStartTime = time1;
        bean.userContent = desc;
        // Uploaded URLs joined with commas: two uploads returning u1 and u2 give "u1,u2", and no
        // uploads give an empty string.
        bean.userContentPic = pics.stream().collect(Collectors.joining(","));
        return bean;
    }

    public void uploadImage(List<LocalMedia> list) {

        // Only the first picked item is uploaded, but on success the whole list is added to
        // mSelectList.
        String imagePath= getImagePathFromResult(list);
        if(StringUtils.isEmpty(imagePath)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file= new File(imagePath);
        // 200*1024*1024 is 209,715,200 bytes; File.length gives 0 for a missing file, so such a
        // path passes this check.
        if(file.length()>200*1024*1024){
            XToastUtils.toast("上传文件最大200MB");
            return;
        }

        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");

        // A separate client is built for each upload, with ten-minute timeouts and redirects off;
        // XHttp only supplies the base URL.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES) // 连接超时
                .writeTimeout(10, TimeUnit.MINUTES)   // 写入超时
                .readTimeout(10, TimeUnit.MINUTES)    // 读取超时
                .followRedirects(false) // 是否重定向
                .followSslRedirects(false)
                .build();

        // 使用通用媒体类型
        MediaType mediaType = MediaType.parse("*/*");
        RequestBody fileBody = RequestBody.create(mediaType, file);

        // 构建multipart请求体
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody)
                .build();

        // 创建请求
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(requestBody)
                .build();

        // 执行请求
        client.newCall(request).enqueue(new Callback() {
            // OkHttp calls back on a background thread, so both paths switch to the UI thread
            // before touching the loader or showing toasts.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        e.printStackTrace();
                        XToastUtils.toast("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String filePath= null;
                try {
                    // The body is read as a JSON array whose first string is the uploaded file's
                    // address. An empty array, a non-array body or any parse error leaves filePath
                    // null, which is shown as an upload failure.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    if(jsonArray.length()>0){
                        filePath=jsonArray.getString(0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Copied into an effectively final local so the Runnable can capture it.
                String finalFilePath = filePath;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        if(StringUtils.isEmpty(finalFilePath)) {
                            XToastUtils.toast("上传失败");
                        }else {
                            uploadImageSuccess(imagePath, finalFilePath,list);
                            XToastUtils.toast("上传成功");
                        }
                    }
                });

            }
        });
    }

    private void uploadImageSuccess(String path, String url, List<LocalMedia> list) {

        // pics gains one server URL per upload while mSelectList gains the picked items; the first
        // is sent on submit, the second drives the grid and the four-photo cap.
        pics.add(url);
        mSelectList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the path to upload: a cut but uncompressed image gives its cut path, any compressed
     * image its compressed path, and otherwise the original path. A null or empty list shows an
     * error and returns an empty string, which uploadImage rejects.
     */
    private String getImagePathFromResult(List<LocalMedia> result){
        if(null != result && result.size() > 0){
            LocalMedia media = result.get(0);
            return media.isCut() && !media.isCompressed() ? media.getCutPath()
                    : (media.isCompressed() || (media.isCut() && media.isCompressed())) ? media.getCompressPath()
                    : media.getPath();
        }
        XToastUtils.toast("选择图片出错");
        return "";
    }

    /**
     * 获取房屋信息
     */
    private void houseData() {

        Map map = new HashMap();
        map.put("userId",SharedPrefsUtil.getValue(this, "userUserId",""));
        String postString = JsonUtil.toJson(map);
        ((PostRequest)XHttp.post("/wnapp/house/seeHouse")
                .upJson(postString)
                .keepJson(true))
                .execute(new SimpleCallBack<HouseListModel>() {
                    @Override
                    public void onSuccess(HouseListModel houseListModel) throws Throwable {
                        // Takes the first listed house whose id equals the "houseId" preference;
                        // with no match, the address views and houseModel stay unset.
                        if(houseListModel.list.size() > 0) {
                            for (HouseModel houseModel : houseListModel.list) {
                                if(houseModel.house.id.equals(SharedPrefsUtil.getValue(SubmitServeOrderActivity.this,"houseId",""))) {
                                    binding.tvAddress.setText(houseModel.house.city);
                                    binding.tvDetialAddress.setText(houseModel.house.communitySite);
                                    binding.tvContact.setText(""+houseModel.house.username+" "+houseModel.house.phone);
                                    // Qualified with the class name because the loop variable
                                    // shadows the field.
                                    SubmitServeOrderActivity.this.houseModel = houseModel;
                                    break;
                                }
                            }
                        }
                    }

                    // Errors are ignored, so the address stays empty and a later submit asks for
                    // one.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBustMsgEvent(EventBustMsg messageEvent) {

        // Runs on the main thread, so views are set directly. The message content is JSON of a
        // HouseModel, and that house replaces houseModel for the next submit.
        HouseModel houseModel = JsonUtil.fromJson(messageEvent.content,HouseModel.class);
        binding.tvAddress.setText(houseModel.house.city);
        binding.tvDetialAddress.setText(houseModel.house.communitySite);
        binding.tvContact.setText(""+houseModel.house.username+" "+houseModel.house.phone);
        this.houseModel = houseModel;
    }
}
