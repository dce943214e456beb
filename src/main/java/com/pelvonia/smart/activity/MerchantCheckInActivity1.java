/*
 * First step of merchant onboarding: a form for shop data, province-city-district, business
 * categories, business hours and seven photos, which submit posts as JSON. When content holds a
 * MerchanModel JSON, the form is prefilled and submit edits that record instead of adding a new
 * one. onCreate fills the region lists before the picker can open, and builds the photo view
 * arrays before initListeners wires them. It fetches the category tags last, so their preselection
 * can read the prefilled category text. Photos go through PictureSelector, onActivityResult and
 * uploadImage, which writes each server path into the mPics slot that submit reads.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMerchantCheckIn1Binding;
import com.pelvonia.smart.fragment.commponents.ProvinceInfo;
import com.pelvonia.smart.model.GetTypeIdModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.ImgGlideUtils;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 商户入驻第一步：填写店铺信息、上传证件及门店照片，提交后去缴纳审核费（已缴纳的直接待审核）
 */
public class MerchantCheckInActivity1 extends BaseActivity<ActivityMerchantCheckIn1Binding> {

    String id;

    String type;

    /**
     * When non-empty, content is a MerchanModel JSON that puts the form into edit mode.
     */
    String content;

    /**
     * Non-null only in edit mode. submit uses it to choose the edit endpoint, send the id, reuse
     * the phone and pick the next page.
     */
    private MerchanModel merchanModel;

    /**
     * 省市区数据选择器
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    /**
     * These lists run parallel to options1Items: options2Items.get(p) holds the city names of
     * province p, and options3Items.get(p).get(c) holds the districts of city c. The picker's
     * three indices therefore address all three lists.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * Set by loadData; until then the region picker refuses to open.
     */
    private boolean mHasLoaded;

    /**
     * 图片：身份证正面、身份证反面、门店照片(3张)、手持身份证、营业执照
     */
    private AppCompatImageView[] mPicViews;
    /**
     * mPicViews, mDeleteViews and mPics share one slot order: 0 is the ID front, 1 the ID back, 2
     * to 4 the shop photos, 5 the handheld ID and 6 the business licence.
     */
    private LinearLayout[] mDeleteViews;
    /**
     * Server paths of the uploaded photos; an empty string means the slot is unfilled.
     */
    private final String[] mPics = {"", "", "", "", "", "", ""};

    /**
     * Slot i uses request code 1881 + i, so codes run from 1881 to 1887. onActivityResult
     * subtracts this base to find the slot; for example, slot 3 asks with 1884.
     */
    public static final int CHOOSE_REQUEST1 = 1881;

    @Override
    protected ActivityMerchantCheckIn1Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMerchantCheckIn1Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        //加载城市选择器数据
        loadData(ConstantDataProvider.getProvinceInfos());
        initViews();
        initListeners();
        getTypeId();
    }

    private void initViews() {
        mPicViews = new AppCompatImageView[]{binding.ivSelectPic1, binding.ivSelectPic2, binding.ivSelectPic3,
                binding.ivSelectPic31, binding.ivSelectPic32, binding.ivSelectPic4, binding.ivSelectPic5};
        mDeleteViews = new LinearLayout[]{binding.llDelete1, binding.llDelete2, binding.llDelete3,
                binding.llDelete31, binding.llDelete32, binding.llDelete4, binding.llDelete5};
        // Default region text, replaced by the record's area when the record has one.
        binding.tvProvies.setText("河南省,郑州市,中原区");
        if (StringUtils.isEmpty(content)) {
            return;
        }
        merchanModel = JsonUtil.fromJson(content, MerchanModel.class);
        if (merchanModel == null) {
            return;
        }
        binding.etMrchName.setText(merchanModel.shopName);
        binding.etFrName.setText(merchanModel.name);
        binding.etContent.setText(merchanModel.content);
        binding.etDetailAddres.setText(merchanModel.site);
        binding.tvType.setText(merchanModel.category);
        binding.tvBtime.setText(merchanModel.businessHours);
        if (!StringUtils.isEmpty(merchanModel.area)) {
            binding.tvProvies.setText(merchanModel.area);
        }
        // identityCard holds front,back and shopPic holds up to three paths, each list
        // comma-separated. splitPics pads both to three entries. For example, identityCard "f,b"
        // fills slots 0 and 1, and a shopPic with two paths leaves slot 4 empty.
        String[] identityCard = splitPics(merchanModel.identityCard);
        String[] shopPic = splitPics(merchanModel.shopPic);
        String[] pics = {identityCard[0], identityCard[1], shopPic[0], shopPic[1], shopPic[2], merchanModel.hand, merchanModel.businessLicense};
        for (int i = 0; i < pics.length; i++) {
            // Only filled slots get a stored path, a loaded image and a visible delete icon; empty
            // slots keep the layout's default.
            if (!StringUtils.isEmpty(pics[i])) {
                mPics[i] = pics[i];
                ImgGlideUtils.imgGlide(getBaseContext(), mPicViews[i], pics[i]);
                mDeleteViews[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Always returns three entries: "x,y" gives [x, y, ""], and "a,b,c,d" drops d.
     */
    private String[] splitPics(String pics) {
        String[] result = {"", "", ""};
        if (!StringUtils.isEmpty(pics)) {
            String[] split = pics.split(",");
            System.arraycopy(split, 0, result, 0, Math.min(split.length, result.length));
        }
        return result;
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llProvies.setOnClickListener(v -> showAddressPickerView(false, new MerchantCheckInActivity1Closure(this)));
        binding.llBtime.setOnClickListener(v -> showBusinessHoursPicker());
        binding.tvSubmit1.setOnClickListener(v -> submit());
        for (int i = 0; i < mPicViews.length; i++) {
            // The copy gives each listener its own fixed slot instead of the changing loop
            // variable.
            final int index = i;
            // Each slot asks for one image under its own request code, so a result lands only in
            // the slot that asked for it.
            mPicViews[i].setOnClickListener(v -> PictureSelectorUtils.getPictureSelector(this, 1, "image", CHOOSE_REQUEST1 + index));
            mDeleteViews[i].setOnClickListener(v -> {
                // Deleting clears only the local slot and restores the plus icon; nothing is sent
                // to the server.
                mPics[index] = "";
                mPicViews[index].setImageResource(R.mipmap.icon_puls);
                mDeleteViews[index].setVisibility(View.GONE);
            });
        }
    }

    /**
     * 经营类目
     */
    private void getTypeId() {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "0");
        map.put("status", "0");
        map.put("type", "");
        XHttp.get("/wnapp/productType/getTypeId")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<GetTypeIdModel>() {
                    @Override
                    public void onSuccess(GetTypeIdModel response) {
                        if (response != null && response.list != null) {
                            initMultiFlowTagLayout(response.list);
                        }
                    }

                    // An error, or a response without list, leaves the category area without tags.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    private void initMultiFlowTagLayout(List<GetTypeIdModel.ListBean> list) {
        FlowTagAdapter tagAdapter = new FlowTagAdapter(getBaseContext());
        binding.flowlayoutMultiSelect.setAdapter(tagAdapter);
        binding.flowlayoutMultiSelect.setTagCheckedMode(2);
        // Every selection change rewrites tvType with the chosen names joined by commas, in the
        // order selectedList holds them. For example, positions 0 and 2 of [A, B, C] give A,C.
        binding.flowlayoutMultiSelect.setOnTagSelectListener((parent, position, selectedList) -> {
            StringBuilder select = new StringBuilder();
            for (int i = 0, size = selectedList.size(); i < size; i++) {
                select.append(parent.getAdapter().getItem(selectedList.get(i)));
                if (i != size - 1) {
                    select.append(",");
                }
            }
            binding.tvType.setText(select.toString());
        });
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).titleName;
        }
        tagAdapter.addTags(names);
        // Preselection matches by substring of the prefilled text, so category "A,BC" also selects
        // a tag named B.
        String category = binding.tvType.getText().toString();
        for (int i = 0; i < names.length; i++) {
            if (!StringUtils.isEmpty(category) && category.contains(names[i])) {
                binding.flowlayoutMultiSelect.setSelectedPositions(i);
            }
        }
    }

    /**
     * 营业时间
     */
    private void showBusinessHoursPicker() {
        // Hours 00:00 to 23:00 serve as both the start and the end column. The default selection
        // 8, 18 picks 08:00 and 18:00, which shows as 08:00-18:00.
        String[] hours = new String[24];
        for (int i = 0; i < hours.length; i++) {
            hours[i] = String.format("%02d:00", i);
        }
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            binding.tvBtime.setText(hours[options1] + "-" + hours[options2]);
            return false;
        }).setTitleText("营业时间")
                .setSelectOptions(8, 18)
                .build();
        pickerView.setNPicker(hours, hours);
        pickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - CHOOSE_REQUEST1;
        // The range check ignores codes outside 1881 to 1887, as well as cancelled picks.
        if (resultCode == RESULT_OK && index >= 0 && index < mPics.length) {
            uploadImage(getImagePathFromResult(PictureSelector.obtainMultipleResult(data)), index);
        }
    }

    private String getImagePathFromResult(List<LocalMedia> result) {
        if (result == null || result.size() == 0) {
            XToastUtils.toast("选择图片出错");
            // An empty result shows a toast here and returns "", which uploadImage then rejects
            // with its own toast.
            return "";
        }
        LocalMedia media = result.get(0);
        // A cropped image that was not compressed uses the crop file. Otherwise the compressed
        // file wins, and the original path is the fallback.
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        } else if (media.isCompressed()) {
            return media.getCompressPath();
        }
        return media.getPath();
    }

    public void uploadImage(String imgPath, int index) {
        if (StringUtils.isEmpty(imgPath)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(imgPath);
        // The L suffix keeps the limit, 209,715,200 bytes, in long arithmetic for the comparison
        // with File.length.
        if (file.length() > 200L * 1024 * 1024) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // This client does not follow redirects, so a redirect reply reaches onResponse unchanged
        // and its body is parsed like any other reply.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("*/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    XToastUtils.toast("上传失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String filePath = null;
                try {
                    // The reply is parsed as a JSON array of stored paths, and element 0 is kept.
                    // A parse error or an empty array leaves null, which is reported as a failure.
                    JSONArray array = new JSONArray(response.body().string());
                    if (array.length() > 0) {
                        filePath = array.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String finalFilePath = filePath;
                // OkHttp calls onResponse on a worker thread, so the view updates run on the UI
                // thread.
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    if (StringUtils.isEmpty(finalFilePath)) {
                        XToastUtils.toast("上传失败");
                    } else {
                        // The slot keeps the server path for submit, while the preview loads the
                        // local file.
                        mPics[index] = finalFilePath;
                        Glide.with(getBaseContext())
                                .load(imgPath)
                                .apply(new RequestOptions().centerCrop().placeholder(R.color.color_f4).diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(mPicViews[index]);
                        mDeleteViews[index].setVisibility(View.VISIBLE);
                        XToastUtils.toast("上传成功");
                    }
                });
            }
        });
    }

    private void showAddressPickerView(boolean dialog, ImproveInformationActivity.OnTimeSelectAction action) {
        // The picker needs loadData to have finished filling the three lists.
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }
        int[] defaultCity = getDefaultCity();
        // The result is province,city,district, built from the three indices. A city without
        // districts yields a trailing comma, for example X,Y, because loadData gave it one empty
        // entry.
        OptionsPickerView addressPickerView = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {
            //返回的分别是三个级别的选中位置
            action.OnResult(options1Items.get(options1).getPickerViewText()
                    + "," + options2Items.get(options1).get(option2)
                    + "," + options3Items.get(options1).get(option2).get(options3));
            return false;
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(dialog)
                .setSelectOptions(defaultCity[0], defaultCity[1], defaultCity[2])
                .build();
        // setPicker receives the linked lists, so the city and district columns follow the
        // selected province and city.
        addressPickerView.setPicker(options1Items, options2Items, options3Items);
        addressPickerView.show();
    }

    /**
     * 加载省市县数据
     */
    private void loadData(List<ProvinceInfo> options1Items) {
        // The city and district lists are appended to, so they stay aligned with options1Items
        // only after a single call.
        this.options1Items = options1Items;
        for (ProvinceInfo provinceInfo : options1Items) {
            List<String> cityList = new ArrayList<>();
            List<List<String>> areaList = new ArrayList<>();
            for (ProvinceInfo.City city : provinceInfo.getCityList()) {
                cityList.add(city.getName());
                List<String> cityAreaList = new ArrayList<>();
                if (city.getArea() == null || city.getArea().isEmpty()) {
                    // A city with no districts gets one empty entry, so the third column always
                    // has a position 0.
                    cityAreaList.add("");
                } else {
                    cityAreaList.addAll(city.getArea());
                }
                areaList.add(cityAreaList);
            }
            options2Items.add(cityList);
            options3Items.add(areaList);
        }
        mHasLoaded = true;
    }

    private int[] getDefaultCity() {
        //获取默认位置,河南省,郑州市,中原区
        int[] defaultCity = new int[3];
        // Looks up the indices of 河南省, 郑州市 and 中原区. Any level that is not found stays 0, and the
        // search stops at the first matching province and city.
        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceInfo provinceInfo = options1Items.get(i);
            if ("河南省".equals(provinceInfo.getName())) {
                defaultCity[0] = i;
                List<ProvinceInfo.City> cityList = provinceInfo.getCityList();
                for (int i1 = 0; i1 < cityList.size(); i1++) {
                    if ("郑州市".equals(cityList.get(i1).getName())) {
                        defaultCity[1] = i1;
                        List<String> areaList = cityList.get(i1).getArea();
                        for (int i2 = 0; i2 < areaList.size(); i2++) {
                            if ("中原区".equals(areaList.get(i2))) {
                                defaultCity[2] = i2;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        return defaultCity;
    }

    private void submit() {
        String shopName = binding.etMrchName.getText().toString();
        if (StringUtils.isEmpty(shopName)) {
            XToastUtils.toast("店铺名称不能为空");
            return;
        }
        String name = binding.etFrName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            XToastUtils.toast("法人姓名不能为空");
            return;
        }
        String category = binding.tvType.getText().toString();
        if (StringUtils.isEmpty(category)) {
            XToastUtils.toast("请选择经营类目");
            return;
        }
        String businessHours = binding.tvBtime.getText().toString();
        if (StringUtils.isEmpty(businessHours)) {
            XToastUtils.toast("请选择营业时间");
            return;
        }
        String area = binding.tvProvies.getText().toString();
        if (StringUtils.isEmpty(area)) {
            XToastUtils.toast("请选择省、市、区");
            return;
        }
        String site = binding.etDetailAddres.getText().toString();
        if (StringUtils.isEmpty(site)) {
            XToastUtils.toast("详细地址不能为空");
            return;
        }
        // Validation stops at the first missing field, checking in the order of the form.
        if (StringUtils.isEmpty(mPics[0]) || StringUtils.isEmpty(mPics[1])) {
            XToastUtils.toast("身份证正反面不能为空");
            return;
        }
        // The concatenation of slots 2 to 4 is empty only when all three are empty, so one shop
        // photo is enough.
        if (StringUtils.isEmpty(mPics[2] + mPics[3] + mPics[4])) {
            XToastUtils.toast("门店照片不能为空");
            return;
        }
        if (StringUtils.isEmpty(mPics[5])) {
            XToastUtils.toast("手持身份证不能为空");
            return;
        }
        if (StringUtils.isEmpty(mPics[6])) {
            XToastUtils.toast("营业执照不能为空");
            return;
        }
        StringBuilder shopPic = new StringBuilder();
        // Joins the filled shop photos without gaps; for example, slots ["", p2, p3] give p2,p3.
        for (int i = 2; i <= 4; i++) {
            if (!StringUtils.isEmpty(mPics[i])) {
                shopPic.append(shopPic.length() > 0 ? "," : "").append(mPics[i]);
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        params.put("shopName", shopName);
        params.put("name", name);
        // The record's phone is used when it has one; otherwise the stored login phone is sent.
        params.put("phone", merchanModel != null && !StringUtils.isEmpty(merchanModel.phone)
                ? merchanModel.phone : SharedPrefsUtil.getValue(this, "userPhone", ""));
        params.put("content", binding.etContent.getText().toString());
        params.put("category", category);
        params.put("businessHours", businessHours);
        params.put("area", area);
        params.put("site", site);
        // Coordinates come from preferences, with fixed fallback strings when none are stored.
        params.put("longitude", SharedPrefsUtil.getValue(this, "longitude", "113.53477"));
        params.put("latitude", SharedPrefsUtil.getValue(this, "latitude", "34.83714"));
        params.put("shopPic", shopPic.toString());
        params.put("identityCard", mPics[0] + "," + mPics[1]);
        params.put("hand", mPics[5]);
        params.put("businessLicense", mPics[6]);
        if (merchanModel != null) {
            //修改已有信息
            params.put("id", merchanModel.id);
        }
        // Edit mode posts the record id to the edit endpoint; otherwise a new shop is added.
        XHttp.post(merchanModel != null ? "/wnapp/shops/edit" : "/wnapp/shops/add")
                .upJson(JsonUtil.toJson(params))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交数据中...").show();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        XToastUtils.toast(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() + "" : "入驻失败");
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        getMessageLoader().dismiss();
                        Intent intent;
                        // Only an edited record whose moneyState equals 支付成功, ignoring case, skips
                        // the payment step.
                        if (merchanModel != null && "支付成功".equalsIgnoreCase(merchanModel.moneyState)) {
                            //已缴费，等待审核
                            XToastUtils.toast("待审核");
                            intent = new Intent(getBaseContext(), MerchantCheckInActivity3.class);
                            intent.putExtra("type", "0");
                        } else {
                            //缴纳审核费
                            intent = new Intent(getBaseContext(), MerchantCheckInActivity2.class);
                            // Step 3 receives type as the String "0" and step 2 as the int 0, so
                            // each receiver must read it with the matching getter.
                            intent.putExtra("type", 0);
                        }
                        // NEW_TASK goes with starting from the base context rather than from this
                        // Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                        finish();
                    }
                });
    }
}
