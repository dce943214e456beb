/*
 * Screen for creating, editing and deleting one user address. On create, the router injects the id
 * and JSON content extras, the province/city/district picker data is built, and initViews picks
 * the mode: content that parses means edit mode, with the delete button shown and the fields
 * filled from the stored site string; otherwise it is add mode with a fresh model. Save dispatches
 * on the header text set there to insertSite or updateSite. Each validates four fields and posts
 * the address, and if the default switch is on it chains updateSiteDefault before finishing. Every
 * success path posts an EventBustMsg with code 201 and closes the screen.
 */
package com.pelvonia.smart.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAddressAddEditBinding;
import com.pelvonia.smart.fragment.commponents.ProvinceInfo;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.InsertSiteModel;
import com.pelvonia.smart.model.UserAddressModel;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddressAddOrEditActivity extends BaseActivity<ActivityAddressAddEditBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    /**
     * Same name as the "id" extra read by the generated injector.
     */
    public static final String KEY_ID = "id";
    /**
     * Address id from the "id" extra, sent by updateSite and delete.
     */
    String id;
    /**
     * JSON of the address being edited, from the "content" extra; a null parse result leads to add
     * mode.
     */
    String content;
    /**
     * Non-null once initViews has run: either parsed from content or a fresh UserAddressModel.
     */
    UserAddressModel model=null;



    @Override
    protected ActivityAddressAddEditBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAddressAddEditBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //初始化状态栏
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reads the injected id and content.
        XRouter.getInstance().inject(this);
        // Builds the picker lists from the constant province data; the picker refuses to open
        // until this sets mHasLoaded.
        loadData(ConstantDataProvider.getProvinceInfos());
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.tvAddressSave.setOnClickListener(v -> {
            String headName=binding.headName.getText().toString();
            // The header text set in initViews selects the request; any other text makes Save do
            // nothing.
            if ("编辑地址".equalsIgnoreCase(headName)){
                updateSite();
            }
            else if ("添加地址".equalsIgnoreCase(headName)){
                insertSite();
            }

        });
        // Deletion only runs from the confirm dialog's positive button; the negative button just
        // dismisses.
        binding.tvAddressDel.setOnClickListener(v -> DialogLoader.getInstance().showConfirmDialog(this,
                "确认删除？", "确认",
                (dialog, which) -> {
                   delete();
                    dialog.dismiss();
                },
                "取消", (dialog, which) -> dialog.dismiss()));

        binding.etProvice.setOnClickListener(view -> {
            // Hides the soft keyboard, then opens the picker inline (isDialog false); the chosen
            // "province,city,district" text replaces this field.
            KeyboardUtils.hideSoftInput(binding.etProvice);
            showAddressPickerView(false, new ImproveInformationActivity.OnTimeSelectAction() {
                @Override
                public void OnResult1(String dateStr, Date date) {

                }
                @Override
                public void OnResult(String date) {
                    if (model!=null){
                        binding.etProvice.setText(""+date);
                    }

                }
            });

        });
    }

    private void initViews(){
        // An empty or null id becomes "defaultAddress", which update and delete then send.
        if (StringUtils.isEmpty(id)){
            id="defaultAddress";
        }
        // A null result here selects add mode in the else branch.
        model= JsonUtil.fromJson(content,UserAddressModel.class);
        if (model!=null) {
            // Limit 4 keeps commas inside the detail part: "P,C,D,No. 5, Gate 2" gives
            // ["P","C","D","No. 5, Gate 2"], so the picker field gets "P,C,D" and the detail field
            // gets the rest; with three or fewer parts the detail is empty.
            String[] strings = model.site.split(",", 4);
            // Only the string "1" turns the default switch on.
            boolean defaultSite="1".equals(model.defaultSite);
            binding.tvAddressDel.setVisibility(View.VISIBLE);
            binding.headName.setText("编辑地址");
            binding.etName.setText(model.name);
            binding.etPhone.setText(model.phone);
            binding.etProvice.setText(TextUtils.join(",", Arrays.copyOf(strings, Math.min(strings.length, 3))));
            binding.etDetail.setText(strings.length > 3 ? strings[3] : "");
            binding.sbIos.setChecked(defaultSite);
        }else {
            model=new UserAddressModel();
            binding.headName.setText("添加地址");

        }

    }

    /**
     * Empty; the buttons get their own lambdas in initListeners.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 地址数据
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    /**
     * Indexed by province, then city, giving city names; parallel to options1Items.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * Indexed by province, city, then district; a city with no districts holds a single empty
     * string.
     */
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * Set at the end of loadData; showAddressPickerView only opens after that.
     */
    private boolean mHasLoaded = false;
    /**
     * 显示地址选择器
     * @param isDialog      是否是弹窗
     * @param timeSelect    监听
     */
    private void showAddressPickerView(boolean isDialog, final ImproveInformationActivity.OnTimeSelectAction timeSelect) {
        // Until loadData has finished, a toast is shown and no picker opens.
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }
        // Preselects a fixed default location, or index 0 at any level where it is not found.
        int[] options = getDefaultCity();

        //条件选择器初始化
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, option1, option2, option3) -> {
            // The three indices address the parallel lists built in loadData; e.g. option1=2,
            // option2=0, option3=1 reads options1Items[2], options2Items[2][0] and
            // options3Items[2][0][1].
            String province = options1Items.get(option1).getPickerViewText();
            String city = options2Items.get(option1).get(option2);
            String area = options3Items.get(option1).get(option2).get(option3);

            // Comma-joined so that initViews can later split the saved site back into these three
            // parts plus the detail.
            String text = province + "," + city+","+area;

            if (timeSelect!=null) timeSelect.OnResult(text);
            return false;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .isDialog(isDialog)
                .setSelectOptions(options[0], options[1], options[2])
                .build();
        pickerView.setPicker(options1Items, options2Items, options3Items);

        pickerView.show();
    }

    /**
     * 构建省、市、区三级选项数据
     */
    @IOThread
    private void loadData(List<ProvinceInfo> provinceInfos) {

        // The given list is used directly as the first level, so its order fixes the province
        // indices the other two lists follow.
        options1Items = provinceInfos;
        for (ProvinceInfo provinceInfo : provinceInfos) {
            List<String> cities = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            for (ProvinceInfo.City city : provinceInfo.getCityList()) {
                cities.add(city.getName());
                List<String> area = new ArrayList<>();
                // A placeholder "" keeps the third wheel non-empty; e.g. a province with city X
                // (no districts) and Y (districts a, b) yields cities [X, Y] and districts [[""],
                // [a, b]].
                if (city.getArea() == null || city.getArea().size() == 0) {
                    area.add("");
                } else {
                    area.addAll(city.getArea());
                }
                areas.add(area);
            }
            options2Items.add(cities);
            options3Items.add(areas);
        }
        // Set last, so a true flag means all three lists are complete.
        mHasLoaded = true;
    }
    /**
     * 首先定位查找 该城市是位于哪个省份中
     */
    private int[] getDefaultCity() {
        // Levels that find no match stay 0, so the picker falls back to the first entry there.
        int[] options = new int[3];
        for (int i = 0; i < options1Items.size() ; i++) {
            ProvinceInfo provinceInfo = options1Items.get(i);
            String provinceName="河南省";
            String cityName="郑州市";
            String areaName="中原区";
            // Only the first matching province and city are used; the breaks end the search at
            // each level.
            if (provinceName.equals(provinceInfo.getName())) {
                options[0] = i;
                List<ProvinceInfo.City> cityList = provinceInfo.getCityList();
                for (int j = 0; j < cityList.size(); j++) {
                    ProvinceInfo.City city = cityList.get(j);
                    if (cityName.equals(city.getName())) {
                        options[1] = j;
                        List<String> area = city.getArea();
                        for (int h = 0; h < area.size(); h++) {
                            if (areaName.equals(area.get(h))) {
                                options[2] = h;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        return options;
    }

    private void insertSite(){
        // Each required field is checked in order; the first empty one shows a toast and nothing
        // is sent.
        if (StringUtils.isEmpty(binding.etName.getText().toString())){
            XToastUtils.toast("名字为不能空");
            return;
        }
        if (StringUtils.isEmpty(binding.etPhone.getText().toString())){
            XToastUtils.toast("手机号为不能空");
            return;
        }
        if (StringUtils.isEmpty(binding.etProvice.getText().toString())){
            XToastUtils.toast("省份不能为空");
            return;
        }
        if (StringUtils.isEmpty(binding.etDetail.getText().toString())){
            XToastUtils.toast("详细地址不能为空");
            return;
        }


        // No id is set for a new address; the id returned in the response is used afterwards.
        UserAddressModel userAddressModel=new UserAddressModel();
        // User id from shared preferences, or an empty string when absent.
        userAddressModel.userId=SharedPrefsUtil.getValue(this,"userUserId","");
        userAddressModel.name=binding.etName.getText().toString();
        userAddressModel.phone=binding.etPhone.getText().toString();
        // Stored as "province,city,district,detail", the format initViews splits with limit 4.
        userAddressModel.site=binding.etProvice.getText().toString()+","+binding.etDetail.getText().toString();
        // The body is the model as JSON; the response is parsed as InsertSiteModel, whose id
        // becomes the site id for the default request.
        XHttp.post("/wnapp/site/insertSite").upJson(JsonUtil.toJson(userAddressModel)).keepJson(true).execute(new SimpleCallBack<InsertSiteModel>() {
            @Override
            public void onStart() {

            }
            @Override
            public void onError(ApiException e) {
                // Shows the server message when there is one, otherwise a fixed failure text; the
                // screen stays open.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(""+e.getMessage());
                } else {
                    XToastUtils.toast("添加失败");
                }
            }

            @Override
            public void onCompleted() {


            }

            @Override
            public void onSuccess(InsertSiteModel insertSiteModel) throws Throwable {
                // With the default switch on, finishing is left to updateSiteDefault (change
                // false, so it shows the added text); otherwise it finishes here.
                if (binding.sbIos.isChecked()) {
                    updateSiteDefault(false,insertSiteModel.id);
                }
                else {
                    XToastUtils.toast("添加成功");
                    EventBustMsg msg=new EventBustMsg();
                    // Code 201 is posted on the default EventBus before finish on every success
                    // path.
                    msg.code=201;
                    EventBus.getDefault().post(msg);
                    finish();

                }
            }

        });
    }
    /**
     * Same validation and body as insertSite plus the current id, sent to the update endpoint; the
     * default flag itself is not in the body.
     */
    private void updateSite(){
        if (StringUtils.isEmpty(binding.etName.getText().toString())){
            XToastUtils.toast("名字为不能空");
            return;
        }
        if (StringUtils.isEmpty(binding.etPhone.getText().toString())){
            XToastUtils.toast("手机号为不能空");
            return;
        }
        if (StringUtils.isEmpty(binding.etProvice.getText().toString())){
            XToastUtils.toast("省份不能为空");
            return;
        }
        if (StringUtils.isEmpty(binding.etDetail.getText().toString())){
            XToastUtils.toast("详细地址不能为空");
            return;
        }


        UserAddressModel userAddressModel=new UserAddressModel();
        userAddressModel.id=id;
        userAddressModel.userId=SharedPrefsUtil.getValue(this,"userUserId","");
        userAddressModel.name=binding.etName.getText().toString();
        userAddressModel.phone=binding.etPhone.getText().toString();
        userAddressModel.site=binding.etProvice.getText().toString()+","+binding.etDetail.getText().toString();
        XHttp.post("/wnapp/site/updateSite").upJson(JsonUtil.toJson(userAddressModel)).keepJson(true).execute(new SimpleCallBack<InsertSiteModel>() {
            @Override
            public void onStart() {

            }
            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(""+e.getMessage());
                } else {
                    XToastUtils.toast("添加失败");
                }
            }

            @Override
            public void onCompleted() {


            }

            @Override
            public void onSuccess(InsertSiteModel insertSiteModel) throws Throwable {
                if (binding.sbIos.isChecked()) {
                    // Reuses the existing id; change true makes updateSiteDefault show the
                    // modified text.
                    updateSiteDefault(true,id);
                }
                else {
                    XToastUtils.toast("修改成功");
                    EventBustMsg msg=new EventBustMsg();
                    msg.code=201;
                    EventBus.getDefault().post(msg);
                    finish();

                }
            }

        });
    }

    private void delete(){
        // The body is a one-element JSON array holding the current id.
        String mId[]=new String[1];
        mId[0]=id;
        XHttp.post("/wnapp/site/delete").upJson(JsonUtil.toJson(mId)).keepJson(true).execute(new SimpleCallBack<InsertSiteModel>() {
            @Override
            public void onStart() {

            }
            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(""+e.getMessage());
                } else {
                    XToastUtils.toast("添加失败");
                }
            }

            @Override
            public void onCompleted() {


            }

            @Override
            public void onSuccess(InsertSiteModel insertSiteModel) throws Throwable {
                // The response content is not read; success alone triggers the toast, the 201
                // event and finish.
                XToastUtils.toast("删除成功");
                EventBustMsg msg=new EventBustMsg();
                msg.code=201;
                EventBus.getDefault().post(msg);
                finish();

            }

        });
    }

    /**
     * Sends userId and siteId as query parameters of a GET. change only picks the success toast
     * (true after an edit, false after an add), and either way it posts the 201 event and
     * finishes. An error only shows a toast and leaves the screen open, even though the address
     * was already saved.
     */
    private void updateSiteDefault(boolean change,String sid){
        Map<String,Object> map=new HashMap<>();
        map.put("userId",SharedPrefsUtil.getValue(this,"userUserId",""));
        map.put("siteId",sid);
        XHttp.get("/wnapp/site/updateSiteDefault").params(map).keepJson(true).execute(new SimpleCallBack<InsertSiteModel>() {
            @Override
            public void onStart() {

            }
            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(""+e.getMessage());
                } else {
                    XToastUtils.toast("添加失败");
                }
            }

            @Override
            public void onCompleted() {


            }

            @Override
            public void onSuccess(InsertSiteModel insertSiteModel) throws Throwable {
                if (change){
                    XToastUtils.toast("修改成功");
                    EventBustMsg msg=new EventBustMsg();
                    msg.code=201;
                    EventBus.getDefault().post(msg);
                    finish();

                }else {
                    XToastUtils.toast("添加成功");
                    EventBustMsg msg=new EventBustMsg();
                    msg.code=201;
                    EventBus.getDefault().post(msg);
                    finish();

                }
            }

        });
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
