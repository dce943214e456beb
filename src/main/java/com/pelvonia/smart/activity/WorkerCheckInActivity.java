/*
 * Lets a user register, or edit, a worker profile (name, phone, work duration, region, worker tags
 * and ID photos) and posts it to the server. On creation it builds the province, city and district
 * lists for the region picker. When content is set, it fills the form from a JSON profile. It also
 * fetches the worker tags from the skill endpoint and shows them as selectable chips. Each photo
 * slot opens the picture selector; onActivityResult passes the chosen file to uploadImage, which
 * stores the returned server path in pic1–pic4. submit validates the form and sends everything to
 * the update endpoint when editing, otherwise to the add endpoint.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityWorkerCheckInBinding;
import com.pelvonia.smart.fragment.commponents.ProvinceInfo;
import com.pelvonia.smart.model.ParamModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.model.SeeSkillByTypeModel;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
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

import org.json.JSONArray;

public class  WorkerCheckInActivity  extends BaseActivity<ActivityWorkerCheckInBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    /**
     * 省市区数据选择器
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    /**
     * City names per province, aligned with options1Items by index: options2Items.get(p).get(c) is
     * city c of province p.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * District names per city per province, aligned with the two lists above; a city with no
     * districts gets a single empty string, so the third picker column always has an entry.
     */
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * 省市区数据是否加载完成
     */
    private boolean mHasLoaded;

    /**
     * Labels for the two columns of the work-duration picker; the chosen pair is concatenated into
     * etWorkYear.
     */
    private String[] mGradeOption;
    private String[] mClassOption;
    private String[] mHouseTypeOption;

    private List<LocalMedia> mSelectList1 = new ArrayList<>();
    private List<LocalMedia> mSelectList2 = new ArrayList<>();
    private List<LocalMedia> mSelectList3 = new ArrayList<>();
    private List<LocalMedia> mSelectList4 = new ArrayList<>();
    private List<LocalMedia> mSelectRonorList = new ArrayList<>();
    /**
     * Server paths of the uploaded images, one per photo slot; each stays empty until its upload
     * succeeds. submit sends pic1 and pic2 joined by a comma as identityCard and pic4 as
     * handIdentityCard.
     */
    public   String pic1 ="";
    public   String pic2 ="";
    public   String pic3 ="";
    public   String pic4 ="";

    private List<View> mHonorList = new ArrayList<>();
    /**
     * Target view for a CHOOSE_REQUEST_RONOR result; while it is null that result is rejected with
     * a toast.
     */
    AppCompatImageView currentIvClick = null;


    /**
     * Request codes handed to the picture selector so onActivityResult can route each result:
     * 1881–1884 go to photo slots 1–4, and CHOOSE_REQUEST_RONOR goes to slot 0 through
     * currentIvClick.
     */
    public static final int CHOOSE_REQUEST1 = 1881;
    public static final int CHOOSE_REQUEST2 = 1882;
    public static final int CHOOSE_REQUEST3 = 1883;
    public static final int CHOOSE_REQUEST4 = 1884;
    public static final int CHOOSE_REQUEST_RONOR = 1885;
    public static final String KEY_ID = "id";
    @Override
    protected ActivityWorkerCheckInBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityWorkerCheckInBinding.inflate(inflater);
    }
    /**
     * Comma-joined worker tags currently selected in the flow layout, sent as both workerType and
     * label; submit refuses an empty value. When editing it starts as the saved workerType.
     */
    private String tvStyle= "";
    /**
     * Worker type chosen in the single-column picker; written by showHouseTypeView.
     */
    private String type= "";

    /**
     * Tag titles from the skill endpoint; listLabel holds each tag's classify value at the same
     * index. Both stay null until a non-empty response arrives.
     */
    private List<String> listType;
    private List<String> listLabel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        //加载城市选择器数据
        loadData(ConstantDataProvider.getProvinceInfos());
        // A non-null content means an existing profile is being edited. changeView fills the form
        // from it and sets homeModel, which initMultiFlowTagLayout later reads to preselect the
        // saved tag, and which submit reads for the record id.
        if(content!=null){
            changeView();

        }
        // The tag list is fetched asynchronously, so the chips appear only when the response
        // arrives.
        seeSkillByType();
        initViews();
        initListeners();
    }
    String id;
    String content;
    private PersonalHomeModel homeModel;
    /**
     * Parses content as a PersonalHomeModel and copies its fields into the form. tvStyle takes
     * workerType, so submit passes its tag check even if the user never touches a chip.
     */
    private void changeView() {
        homeModel = JsonUtil.fromJson(content, PersonalHomeModel.class);
        tvStyle=homeModel.workerType;
        binding.etPrName.setText(homeModel.name);
        binding.etContent.setText(homeModel.phone);
        binding.etWorkYear.setText(homeModel.workTime);
        binding.tvProvies.setText(homeModel.area);
    }
    private void seeSkillByType() {
        Map params = new HashMap();
        params.put("type","0");
        PostRequest viewHome = XHttp.post("/wnapp/wnskill/seeSkillByType")
                .upJson(JsonUtil.toJson(params))
                .keepJson(true);
        // Start, completion and error callbacks do nothing; on an error listType stays null, so
        // the type picker does not open and no chips are shown.
        viewHome.execute(new SimpleCallBack<SeeSkillByTypeModel>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(SeeSkillByTypeModel model) throws Throwable {
                // An empty list leaves listType and listLabel as they were, which on first load
                // means null.
                if(model.list.size()>0){
                    listType=new ArrayList<>();
                    listLabel=new ArrayList<>();
                    for(SeeSkillByTypeModel.ListBean bean:model.list){
                        listType.add(bean.title);
                        listLabel.add(bean.classify);
                    }
                    initMultiFlowTagLayout(listType);
                }
            }
        });
    }
    protected void initListeners() {
        // Tapping the surrounding layout or tvType hides the keyboard and opens the worker-type
        // picker.
        binding.layout.setOnClickListener(view1 -> {
            KeyboardUtils.hideSoftInput(binding.layout);
            showHouseTypeView();
        });
        // The work-duration field is filled only through the two-column picker.
        binding.etWorkYear.setOnClickListener(view -> showClassPickerView());
        binding.tvType.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(binding.layout);
            showHouseTypeView();
        });
        binding.tvSubmit1.setOnClickListener(view -> submit());
        // Each photo slot opens the picture selector for one image, with its own request code.
        binding.ivSelectPic1.setOnClickListener(view -> PictureSelectorUtils.getPictureSelector(getThisActivity(), 1,"image",CHOOSE_REQUEST1));
        binding.ivSelectPic2.setOnClickListener(view -> PictureSelectorUtils.getPictureSelector(getThisActivity(), 1,"image",CHOOSE_REQUEST2));
        binding.ivSelectPic3.setOnClickListener(view -> PictureSelectorUtils.getPictureSelector(getThisActivity(), 1,"image",CHOOSE_REQUEST3));
        binding.ivSelectPic4.setOnClickListener(view -> PictureSelectorUtils.getPictureSelector(getThisActivity(), 1,"image",CHOOSE_REQUEST4));
        // The region picker writes its comma-joined result straight into tvProvies; the second
        // callback is not used here.
        binding.llProvies.setOnClickListener(view -> showAddressPickerView(false,new ImproveInformationActivity.OnTimeSelectAction() {
            @Override
            public void OnResult(String time) {
                binding.tvProvies.setText(""+time);
            }
            @Override
            public void OnResult1(String time, Date date) {

            }
        }));
    }

    private void showHouseTypeView() {
        // Returns silently until seeSkillByType has produced a tag list.
        if (listType == null) {
            return;
        }
        // option1 is the picked row index into listType; that title is shown in tvType and kept in
        // type.
        OptionsPickerView mHouseTypePickerView = new OptionsPickerBuilder(this, (v, option1, option2, option3) -> {
           binding.tvType.setText(listType.get(option1));
            type=listType.get(option1);

            return false;
        }).setTitleText("工人类型")
                .setSelectOptions(0)
                .build();
        mHouseTypePickerView.setPicker(listType.toArray());
        mHouseTypePickerView.show();
    }

    protected Activity getThisActivity() {
        return this;
    }

    private void initViews() {
        // The duration picker indexes these arrays directly, so they must be loaded before it can
        // open.
        mGradeOption = ResUtils.getStringArray(R.array.grade_option);
        mClassOption = ResUtils.getStringArray(R.array.grade_option1);
        mHouseTypeOption = ResUtils.getStringArray(R.array.house_type_option);
        // For a new profile, the phone defaults to the stored userPhone and the region to a fixed
        // default district text, the same district whose indices getDefaultCity looks up.
        if(content==null){
            binding.etContent.setText(SharedPrefsUtil.getValue(this,"userPhone",""));
            binding.tvProvies.setText("河南省,郑州市,中原区");
        }

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
    /**
     * 选择从业时长
     */
    private void showClassPickerView() {
        // The two columns are independent, and the result concatenates the two selected labels
        // with no separator, so entries "A" and "B" give "AB".
        OptionsPickerView mClassPickerView = new OptionsPickerBuilder(getThisActivity(), (v, options1, option2, options3) -> {
            binding.etWorkYear.setText(mGradeOption[options1]+mClassOption[option2]);
            return false;
        }).setTitleText("从业时长")
                .setSelectOptions(0, 0)
                .build();
        mClassPickerView.setNPicker(mGradeOption, mClassOption);
        mClassPickerView.show();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Slots 1–4 upload into their own image view and pic field,
        // and the honor request uploads into currentIvClick with index 0.
        if (resultCode == RESULT_OK) {
            String imgPath = "";
            List<LocalMedia> result = null;
            switch (requestCode) {
                case CHOOSE_REQUEST1:
                    result = PictureSelector.obtainMultipleResult(data);
                    imgPath = getImagePathFromResult(result);
                    uploadImage(imgPath,binding.ivSelectPic1,1);
                    break;
                case CHOOSE_REQUEST2:
                    result = PictureSelector.obtainMultipleResult(data);
                    imgPath = getImagePathFromResult(result);
                    uploadImage(imgPath,binding.ivSelectPic2,2);
                    break;
                case CHOOSE_REQUEST3:
                    result = PictureSelector.obtainMultipleResult(data);
                    imgPath = getImagePathFromResult(result);
                    uploadImage(imgPath,binding.ivSelectPic3,3);
                    break;
                case CHOOSE_REQUEST4:
                    result = PictureSelector.obtainMultipleResult(data);
                    imgPath = getImagePathFromResult(result);
                    uploadImage(imgPath,binding.ivSelectPic4,4);
                    break;
                case CHOOSE_REQUEST_RONOR:
                    result = PictureSelector.obtainMultipleResult(data);
                    if (currentIvClick != null) {
                        imgPath = getImagePathFromResult(result);
                        uploadImage(imgPath, currentIvClick,0);
                    } else {
                        XToastUtils.toast("选择图片错误，请重新尝试");
                    }
                    break;
            }
        }
    }


    /**
     * Only the first selected item is used. A cropped but uncompressed image gives its crop path,
     * any compressed image gives its compressed path, and any other image gives its original path.
     * A null or empty list shows a toast and returns an empty string, which uploadImage then
     * rejects.
     */
    private String getImagePathFromResult(List<LocalMedia> result) {
        String imgPath;
        if(result != null && result.size()>0){
            LocalMedia media = result.get(0);
            if (media.isCut() && !media.isCompressed()) {
                imgPath = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                imgPath = media.getCompressPath();
            } else {
                imgPath = media.getPath();
            }
        }else{
            XToastUtils.toast("选择图片出错");
            imgPath = "";
        }
        return imgPath;
    }

    /**
     * Builds the tag chips from options. On every selection change, tvStyle is rewritten as the
     * chosen items joined by commas in selectedList order: picking positions 0 and 2 of [A, B, C]
     * gives "A,C", and clearing all gives an empty string.
     */
    private void initMultiFlowTagLayout(final List<String> options) {
        final FlowTagAdapter tagAdapter = new FlowTagAdapter(getBaseContext());
        binding.flowlayoutMultiSelect.setAdapter(tagAdapter);

        binding.flowlayoutMultiSelect.setTagCheckedMode(1);
        binding.flowlayoutMultiSelect.setOnTagSelectListener((parent, position, selectedList) -> {
            StringBuilder clickItem = new StringBuilder();
            for (int i = 0, len = selectedList.size(); i < len; i++) {
                clickItem.append(parent.getAdapter().getItem(selectedList.get(i)));
                if (i != len - 1) {
                    clickItem.append(",");
                }
            }
            tvStyle=clickItem.toString();
        });
        // Copies the list into an array for addTags.
        String optionsToString[]=new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            optionsToString[i]=options.get(i);
        }
        tagAdapter.addTags(optionsToString);

        // When editing, preselects the first chip whose text equals the whole saved workerType and
        // stops. A saved string of several comma-joined tags matches no single chip, so nothing is
        // preselected.
        if(homeModel!=null){
            for (int i = 0; i < optionsToString.length; i++) {
                if(optionsToString[i].equals(homeModel.workerType)){
                    binding. flowlayoutMultiSelect.setSelectedPositions(i);
                    return;
                }
            }

        }
    }

    /**
     * xh picks where the returned server path is stored: 1–4 go to pic1–pic4 and 0 goes into the
     * ParamModel tagged on iv. The local path and file size are checked before any request is
     * made.
     */
    public void uploadImage(String imgPath,ImageView iv,int xh) {
        if(StringUtils.isEmpty(imgPath)){
            XToastUtils.toast("请选择图片");
            return;
        }
        //限制大小 200M
        File file = new File(imgPath);

        // The limit is 200 × 1024 × 1024 = 209,715,200 bytes; a larger file is rejected before the
        // loader appears.
        if(file.length() > 200L * 1024 *1024){
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // A new client is built for each upload, with ten-minute connect, write and read timeouts
        // and no redirects followed.
        OkHttpClient client = new OkHttpClient.Builder()
                //设置超时时间
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                //不跟随重定向
                .followRedirects(false)
                .followSslRedirects(false)
                .build();

        // 创建RequestBody，用于封装请求体
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
        // 创建RequestBody，设置类型等
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody)
                .build();
        // 创建Request
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(requestBody)
                .build();
        // The multipart form carries the file in a single part named "files" and is posted to the
        // base URL plus the pic endpoint.
        Call call = client.newCall(request);

        // enqueue runs these callbacks on an OkHttp worker thread, so each loader and toast step
        // is posted back with runOnUiThread.
        call.enqueue(new Callback() {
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

                String filePath = null;
                try {
                    // The body is read as a JSON array whose first string is the stored file's
                    // path. Any other body, an empty array or a read error leaves filePath null,
                    // whatever the HTTP status.
                    JSONArray array = new JSONArray(response.body().string());
                    if(array.length() > 0 ){
                        filePath = array.getString(0);}
                }catch (Exception e){
                    e.printStackTrace();
                }
                String finalFilePath = filePath;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        // A null or empty path counts as a failure; only a non-empty path is
                        // stored and shown.
                        if(StringUtils.isEmpty(finalFilePath)){
                            XToastUtils.toast("上传失败");
                        }else{
                            uploadImageSuccess(imgPath, finalFilePath,iv,xh);
                            XToastUtils.toast("上传成功");
                        }
                    }
                });
            }
        });
    }


    /**
     * Records uploadPath for slot xh, then uses Glide to show the local file at imgPath in iv, not
     * the server copy. Slot 0 needs a ParamModel stored under R.id.tag_c1 on iv. An xh outside 0–4
     * only loads the image.
     */
    private void uploadImageSuccess(String imgPath,String uploadPath,ImageView iv,int xh) {
        if (iv == null) {
            return;
        }
        if(xh==0){
            ParamModel pm = (ParamModel) iv.getTag(R.id.tag_c1);
            pm.path = uploadPath;
        }else if(xh==1){
            pic1 = uploadPath;
        }else if(xh==2){
            pic2 = uploadPath;
        }else if(xh==3){
            pic3 = uploadPath;
        }else if(xh==4){
            pic4 = uploadPath;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f4)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(getBaseContext())
                .load(imgPath)
                .apply(options)
                .into(iv);
    }

    /**
     * Opens a three-column region picker preset to getDefaultCity's indices; until loadData has
     * finished, a loading toast is shown instead.
     */
    private void showAddressPickerView(boolean dialog, ImproveInformationActivity.OnTimeSelectAction action) {
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }
        int[] defaultCity = getDefaultCity();
        // The three indices address the aligned lists: 0, 1, 2 gives province 0's name, its city 1
        // and that city's district 2, joined by commas. For a city with no districts the last part
        // is the empty placeholder, so the string ends in a comma.
        OptionsPickerView addressPickerView = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {
            //返回的分别是三个级别的选中位置
            String s  = options1Items.get(options1).getPickerViewText()
                    + "," + options2Items.get(options1).get(option2)
                    + "," + options3Items.get(options1).get(option2).get(options3);
            if(action!=null){
                action.OnResult(s);

            }
            return false;
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(dialog)
                .setSelectOptions(defaultCity[0], defaultCity[1], defaultCity[2])
                .build();

        addressPickerView.setPicker(options1Items, options2Items, options3Items);
        addressPickerView.show();
    }
    /**
     * 加载省市县数据
     */
    @IOThread
    private void loadData(List<ProvinceInfo> options1Items) {
        // Keeps the given province list and appends the derived city and district lists to
        // options2Items and options3Items, so index p in all three refers to the same province.
        this.options1Items = options1Items;

        for (ProvinceInfo provinceInfo : options1Items) {
            //省份所有的市
            List<String> cityList = new ArrayList<>();
            //省份所有的区
            List<List<String>> areaList = new ArrayList<>();
            for (ProvinceInfo.City city : provinceInfo.getCityList()) {
                cityList.add(city.getName());
                //该城市的区，如果无区则设置为空字符串
                List<String> city_AreaList = new ArrayList<>();
                if (city.getArea() == null || city.getArea().isEmpty()) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(city.getArea());
                }
                areaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(areaList);
        }

        // Set only after both derived lists are complete. Because @IOThread runs this method off
        // the main thread, the region picker can be tapped earlier and then shows its loading
        // toast.
        mHasLoaded = true;
    }

    /**
     * Looks up the default province, then its city, then its district by exact name, stopping at
     * the first match on each level. Any level that is not found keeps index 0, so a missing
     * district yields [p, c, 0].
     */
    private int[] getDefaultCity() {
        //获取默认位置,河南省,郑州市,中原区
        int[] defaultCity = new int[3];
        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceInfo provinceInfo = options1Items.get(i);
            if ("河南省".equals(provinceInfo.getName())) {
                defaultCity[0] = i;
                List<ProvinceInfo.City> cityList = provinceInfo.getCityList();
                for (int i1 = 0; i1 < cityList.size(); i1++) {
                    ProvinceInfo.City city = cityList.get(i1);
                    if ("郑州市".equals(city.getName())) {
                        defaultCity[1] = i1;
                        List<String> areaList = city.getArea();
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
        String houseId=SharedPrefsUtil.getValue(this,"houseId","");
        Log.e("houid",""+SharedPrefsUtil.getValue(this,"houseId",""));
         // Checks run in this order and stop at the first failure with a toast: tag, phone, work
         // duration, name. The region is sent as displayed, without a check.
         String tag1=tvStyle;
        if(StringUtils.isEmpty(tag1)){
            XToastUtils.toast("请选择工人标签");
            return;
        }
        String phone=binding.etContent.getText().toString();
        if(StringUtils.isEmpty(phone)){
            XToastUtils.toast("联系方式不能为空");
            return;
        }
        String time=binding.etWorkYear.getText().toString();
        if(StringUtils.isEmpty(time)){
            XToastUtils.toast("请填写从业时长");
            return;
        }

        String area=binding.tvProvies.getText().toString();
        String name=binding.etPrName.getText().toString();
        if(StringUtils.isEmpty(name)){
            XToastUtils.toast("名字不能为空");
            return;
        }
        // workerType and label both carry the comma-joined tag string. Photos go as server paths,
        // and an empty slot contributes an empty string: if only pic2 was uploaded, identityCard
        // becomes "," followed by pic2's path.
        Map params = new HashMap();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        params.put("workerType", tag1);
        params.put("figureType", "工人");
        params.put("type", "");
        params.put("style", "");
        params.put("label", tag1);
        params.put("workTime",time);
        params.put("workRoom","");
        params.put("name", name);
        params.put("phone",phone);
        params.put("area", area);
        params.put("businessLicense",  "");
        params.put("handIdentityCard", pic4);
        params.put("identityCard", pic1+","+pic2);
        // Editing resends the saved id with state "0" and targets the update endpoint; otherwise
        // the add endpoint creates a new record.
        if(content!=null){
            //编辑已有信息
            params.put("state"  , "0");
            params.put("id", homeModel.id);
        }
        PostRequest viewHome = XHttp.post(content!=null?"/wnapp/stylist/updateStylistInfo":"/wnapp/stylist/add")
                .upJson(JsonUtil.toJson(params))
                .keepJson(true);
        viewHome.execute(new SimpleCallBack<Object>() {

            @Override
            public void onStart() {
                //在主线程执行
                getMessageLoader().show();
                getMessageLoader("提交数据中...");
            }

            @Override
            public void onCompleted() {
            }

            // Hides the loader and shows the server's message, or a generic failure text when that
            // message is empty.
            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if(!TextUtils.isEmpty(e.getMessage()))XToastUtils.toast(e.getMessage()+"");
                else XToastUtils.toast("入住失败");
            }

            // The submitted entry now awaits review, so the activity shows that status and closes.
            @Override
            public void onSuccess(Object response) throws Throwable {
                getMessageLoader().dismiss();
                XToastUtils.toast("待审核");
                finish();
            }
        });

    }

}
