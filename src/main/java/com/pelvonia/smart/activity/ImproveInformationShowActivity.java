/*
 * Collects a homeowner's renovation details (name, phone, city, house type, address, area,
 * decoration mode, style tags, and optional dates and requests) and sends them to the server,
 * either as a new house record or as an edit of an existing one. onCreate injects routed fields
 * and then calls initViews. That fills the three-level region lists, loads the house-type and
 * requirement option arrays, copies any existing record from id and content into the form and
 * member fields, and builds the style tag list from selectTag. Pickers and a bottom-sheet dialog
 * write their choices into the bound views or into the mJFTime, mLfTime, mDGTime and mTG fields,
 * which the two submit methods later read. Both submit methods check the same required fields in
 * the same order, build one parameter map, post an EventBus message on success and close the
 * screen.
 */
package com.pelvonia.smart.activity;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.ProductPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityImproveInformationShowBinding;
import com.pelvonia.smart.fragment.commponents.ProvinceInfo;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.ProducsModel;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.utils.service.LocationService;
import com.xuexiang.citypicker.CityPicker;
import com.xuexiang.citypicker.adapter.OnLocationListener;
import com.xuexiang.citypicker.adapter.OnPickListener;
import com.xuexiang.citypicker.model.City;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善你的信息
 */
public class ImproveInformationShowActivity extends BaseActivity<ActivityImproveInformationShowBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    public static final String KEY_ID = "id";
    public static final String yyyyMMddHHmmss = "yyyy/MM/dd HH:mm:ss";
    /**
     * The time picker formats its result with this same pattern, so any text written into a time
     * field can be parsed back with df for the date-ordering checks in the decoration dialog.
     */
    SimpleDateFormat df = new SimpleDateFormat(yyyyMMddHHmmss);
    @Override
    protected ActivityImproveInformationShowBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityImproveInformationShowBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection runs before initViews. If the router supplies id and content, they must
        // already be set here, because initData returns early when either one is empty.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    /**
     * Holds the current decoration-mode bottom sheet. showShoppingMsg dismisses and drops any
     * earlier instance before creating a new one, so only one of these dialogs is open at a time.
     */
    Dialog dialog;
    String type;
    String[] pages = ProductPage.getPageNames();
    private List<View> viewsColors = new ArrayList<>();
    private int curSelectIndex = 0;

    /**
     * Option labels loaded from string arrays in initViews. The option pickers index them directly
     * with the selected position, so they must be loaded before any picker opens.
     */
    private String[] mHouseTypeOption;
    private String[] mSettingTypeOption;
    /**
     * 时间选择器
     */
    private TimePickerView mTimePicker;
    /**
     * 是否加载成功
     */
    private boolean mHasLoaded;

    /**
     * These three lists form the cascading region picker and must stay aligned.
     * options2Items.get(p) holds the city names of province p, and options3Items.get(p).get(c)
     * holds the area names of city c in that province. loadData keeps the indices in step by
     * appending one entry per province and one per city inside the same loop.
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * Comma-joined style tags, for example "A,C". initData seeds it from an edited record, every
     * tag selection rewrites it, and both submit methods send it as the style parameter even when
     * it is empty.
     */
    String selectTag="";
    private SimpleDelegateAdapter<NewInfo> mAdapter;
    private DelegateAdapter delegateAdapter;
    /**
     * These six values hold what the decoration dialog last saved. They start as empty strings and
     * are filled from an edited record by initData. The submit methods send only the ones that are
     * non-empty.
     */
    String mJFTime="";//交房时间
    String mLfTime="";//量房时间
    String mDGTime="";//动工时间
    String mTG1="";//设计师要求
    String mTG2="";//与设计关系
    String mTG3="";//其他需求

    /**
     * Decoration mode chosen in the dialog: 1 for 自己装修, 2 for 设计师, 3 for 设计工作室, and 0 for none.
     * The dialog's save button maps it back to the matching label in etSelectModel.
     */
    int ModelType=0;

    protected void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Record identifier and its JSON content for edit mode. initData pre-fills the form only when
     * both are non-empty, and submitEditData sends id with the update.
     */
    String id;
    String content;


    private void initViews() {
        // Region data is processed first so the address picker's lists are ready. initData must
        // run before initMultiFlowTagLayout, because the tag list is built from the selectTag
        // value that initData may set.
        loadData(ConstantDataProvider.getProvinceInfos());
        mHouseTypeOption = ResUtils.getStringArray(R.array.house_type_option);
        mSettingTypeOption = ResUtils.getStringArray(R.array.house_setting_option);
        initData();
        initMultiFlowTagLayout();
    }

    /**
     * 风格标签
     */
    private void initMultiFlowTagLayout() {
        FlowTagAdapter adapter = new FlowTagAdapter(getBaseContext());
        binding.flowlayoutMultiSelect.setAdapter(adapter);
        binding.flowlayoutMultiSelect.setTagCheckedMode(0);
        // Rebuilds selectTag from scratch on every change by joining the selected items in list
        // order with commas. For example, positions [0, 2] over tags A, B, C give "A,C", and
        // clearing every tag gives an empty string.
        binding.flowlayoutMultiSelect.setOnTagSelectListener((parent, position, selectedList) -> {
            StringBuilder title = new StringBuilder();

            int size = selectedList.size();
            for (int i = 0; i < size; i++) {
                int selectIndex = selectedList.get(i);
                title.append(parent.getAdapter().getItem(selectIndex));
                if (i != size - 1) {
                    title.append(",");
                }
            }
            selectTag=title.toString();

        });
        List<String> data = new ArrayList<>();
        // The only tags offered are those from the stored style string. A fresh form with an empty
        // selectTag adds no tags, while "A,C" adds the two tags A and C.
        if(!StringUtils.isEmpty(selectTag)){

            adapter.addTags(selectTag.split(","));
        }
    }
    /**
     * Builds a fixed heading followed by each selected item and a semicolon. For example,
     * selection [1] over tags A, B yields the heading plus "B;".
     */
    private String getSelectedText(FlowTagLayout parent, List<Integer> selectedList) {
        StringBuilder title = new StringBuilder("选中的内容：\n");
        for (int selectIndex : selectedList) {
            title.append(parent.getAdapter().getItem(selectIndex));
            title.append(";");
        }
        return title.toString();
    }

    /**
     * Asks for the location permission group before the picker opens. The located city starts as
     * null and is only looked up when the picker calls onLocate.
     */
    @Permission(Manifest.permission_group.LOCATION)
    private void pickCity() {
        CityPicker.from(this)//activity或者fragment
                .enableAnimation(true)
                .setAnimationStyle(R.style.CityPickerAnimation)
                .setLocatedCity(null)
                .setHotCities(ConstantDataProvider.getHotCity(getBaseContext()))
                .setOnPickListener(new OnPickListener() {
                    // One location listener per picker instance, so the same object that onLocate
                    // starts is the one stopped on pick or on cancel.
                    OnBDLocationListener mListener = new OnBDLocationListener();

                    @Override
                    public void onPick(int position, City data) {
                        updateCityUI(data);
                        // Location is stopped after a pick as well as on cancel, so the request
                        // ends however the picker closes.
                        LocationService.stop(mListener);//停止定位
                    }

                    @Override
                    public void onCancel() {
                        LocationService.stop(mListener);//停止定位
                    }

                    @Override
                    public void onLocate(OnLocationListener listener) {
                        // The picker's callback is attached before the service starts, so the
                        // first fix the service delivers reaches the picker through
                        // OnBDLocationListener.
                        mListener.setOnLocationListener(listener);
                        LocationService.start(mListener);
                    }
                })
                .show();
    }
    private void updateCityUI(City city) {
        // A null city leaves the city field as it was. Otherwise only the city name is shown, and
        // that text is what the submit methods send as city.
        if (city == null) {
            return;
        }

        binding.etSelectCity.setText("" + city.getName());
    }

        /**
         * Opens a bottom-sheet dialog for the decoration mode and its optional requirements,
         * pre-filled from etSelectModel and the stored member fields. Edits stay in the dialog's
         * own views until Save copies them back, so Cancel discards them.
         */
        private void showShoppingMsg() {

            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = new Dialog(this, R.style.BottomSheet);
            View inflate = View.inflate(this, R.layout.custom_dialog_views9, null);
            dialog.setContentView(inflate);
            // Window settings are applied after setContentView, and the width is set to
            // MATCH_PARENT so the sheet spans the whole bottom edge.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            TextView et_xq_time=inflate.findViewById(R.id.et_xq_time);
            EditText tag1=inflate.findViewById(R.id.ed_tag1);
            EditText tag2=inflate.findViewById(R.id.ed_tag2);
            TextView et_jf_time=inflate.findViewById(R.id.et_jf_time);
             TextView et_lf_time=inflate.findViewById(R.id.et_lf_time);
             TextView et_dg_time=inflate.findViewById(R.id.et_dg_time);
            LinearLayout ll_zj=inflate.findViewById(R.id.ll_zj);
             LinearLayout ll_sjs=inflate.findViewById(R.id.ll_sjs);
            SmoothCheckBox check_1=inflate.findViewById(R.id.check_1);
            SmoothCheckBox check_2=inflate.findViewById(R.id.check_2);
            SmoothCheckBox check_3=inflate.findViewById(R.id.check_3);
            // The three checkboxes behave as a radio group. ModelType is reset to 0 first and is
            // given this box's value only after the other two are unchecked. For example, ticking
            // check_2 ends with ModelType 2 even if check_1's listener fires with false and writes
            // 0 along the way, because the assignment to 2 comes last.
            check_1.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                    ModelType=0;
                    if(isChecked) {
                        check_2.setChecked(false);
                        check_3.setChecked(false);
                        ModelType=1;
                        // Mode 1 shows the ll_zj section. Modes 2 and 3 hide it and show ll_sjs
                        // instead.
                        ll_zj.setVisibility(View.VISIBLE);
                        ll_sjs.setVisibility(View.GONE);
                    }
                }
            });
            check_2.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                    ModelType=0;
                    if(isChecked) {
                        check_1.setChecked(false);
                        check_3.setChecked(false);
                        ModelType=2;
                        ll_zj.setVisibility(View.GONE);
                        ll_sjs.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Mode 3 uses the same ll_sjs section as mode 2; only the stored ModelType value
            // differs.
            check_3.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                    ModelType=0;
                    if(isChecked) {
                        check_1.setChecked(false);
                        check_2.setChecked(false);
                        ModelType=3;
                        ll_zj.setVisibility(View.GONE);
                        ll_sjs.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Cancel only dismisses the dialog. ModelType may already have changed through the
            // checkboxes, but the next showShoppingMsg recomputes it from etSelectModel.
            inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Restores the selection from the saved label. For example, "设计师" ticks check_2 and
            // sets ModelType to 2, while an empty or unknown label falls back to ticking check_1.
            String modelName=binding.etSelectModel.getText().toString();
            if(!StringUtils.isEmpty(modelName)){
                if("自己装修".equalsIgnoreCase(modelName)){
                    ModelType=1;
                    check_1.setChecked(true);
                }else if("设计师".equalsIgnoreCase(modelName)){
                    ModelType=2;
                    check_2.setChecked(true);
                }else if("设计工作室".equalsIgnoreCase(modelName)){
                    ModelType=3;
                    check_3.setChecked(true);
                }else{
                    check_1.setChecked(true);
                }
            }else {
                check_1.setChecked(true);
            }
            // Each stored value is written into the dialog only when it is non-empty, so empty
            // ones keep whatever text the layout provides.
            if(!StringUtils.isEmpty(mTG1)){
                tag1.setText(""+mTG1);
            }
            if(!StringUtils.isEmpty(mTG2)){
                tag2.setText(""+mTG2);
            }
            if(!StringUtils.isEmpty(mTG3)){
                et_xq_time.setText(""+mTG3);
            }
            if(!StringUtils.isEmpty(mJFTime)){
                et_jf_time.setText(""+mJFTime);
            }
            if(!StringUtils.isEmpty(mLfTime)){
                et_lf_time.setText(""+mLfTime);
            }
            if(!StringUtils.isEmpty(mDGTime)){
                et_dg_time.setText(""+mDGTime);
            }
            // The delivery time has no prerequisite and takes its result through OnResult. The two
            // later dates do their checks in OnResult1, where the chosen Date object is available.
            inflate.findViewById(R.id.ll_jf_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimePickerDialog(new OnTimeSelectAction() {
                        @Override
                        public void OnResult(String value) {
                            et_jf_time.setText(""+value);
                        }

                        @Override
                        public void OnResult1(String value, Date date) {

                        }
                    });
                }
            });
            inflate.findViewById(R.id.ll_lf_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A measurement time needs a delivery time first. The same check runs again in
                    // the callback, against the field's text at the moment the choice is
                    // confirmed.
                    String jfTime=et_jf_time.getText().toString();
                    if(StringUtils.isEmpty(jfTime)){
                        XToastUtils.toast("请先选择交房时间");
                        return;
                    }
                    showTimePickerDialog(new OnTimeSelectAction() {
                        @Override
                        public void OnResult(String value) {

                        }

                        @Override
                        public void OnResult1(String value, Date date) {
                            String jfTime=et_jf_time.getText().toString();
                            if(StringUtils.isEmpty(jfTime)){
                                XToastUtils.toast("请先选择交房时间");
                                return;
                            }else{
                                try{
                                    // The delivery text is parsed back with df and compared with
                                    // the chosen Date. A choice earlier than delivery is rejected
                                    // with a toast, and an equal instant is accepted because
                                    // after() is strict. For example, delivery on day 10 with
                                    // measurement picked on day 9 is refused, while day 10 or
                                    // later is written. If the text does not match the pattern,
                                    // the exception is caught and the field stays unchanged.
                                    Date date2=df.parse(jfTime);
                                    if(date2.after(date)){
                                        XToastUtils.toast("量房日期不能小于交房日期");
                                        return;
                                    }else{
                                        et_lf_time.setText(""+value);
                                    }
                                }catch (Exception ex){

                                }

                            }

                        }
                    });
                }
            });
            inflate.findViewById(R.id.ll_dg_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The commencement date needs a measurement time first, mirroring the rule
                    // that measurement needs a delivery time.
                    String lfTime=et_lf_time.getText().toString();
                    if(StringUtils.isEmpty(lfTime)){
                        XToastUtils.toast("请先选择量房时间");
                        return;
                    }
                    showTimePickerDialog(new OnTimeSelectAction() {
                        @Override
                        public void OnResult(String value) {

                        }

                        @Override
                        public void OnResult1(String value, Date date) {
                            String lfTime=et_lf_time.getText().toString();
                            if(StringUtils.isEmpty(lfTime)){
                                XToastUtils.toast("请先选择量房时间");
                                return;
                            }else{
                                try{
                                    // Same ordering rule as for measurement: a commencement
                                    // earlier than the measurement time is refused, and
                                    // unparseable text leaves the field as it is.
                                    Date date2=df.parse(lfTime);
                                    if(date2.after(date)){
                                        XToastUtils.toast("动工日期不能小于量房日期");
                                        return;
                                    }else{
                                        et_dg_time.setText(""+value);
                                    }
                                }catch (Exception ex){

                                }

                            }

                        }
                    });
                }
            });
            // The requirement picker reuses the callback interface but fills only OnResult, which
            // receives the chosen label from mSettingTypeOption.
            inflate.findViewById(R.id.ll_xq_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSettingTypeView(new OnTimeSelectAction() {
                        @Override
                        public void OnResult(String value) {
                            et_xq_time.setText(""+value);
                        }

                        @Override
                        public void OnResult1(String value, Date date) {

                        }
                    });
                }
            });
            inflate.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Save maps ModelType back to its label. A value of 0 clears the field, so
                    // submit validation will ask for a mode again.
                    if(ModelType==1){
                        binding.etSelectModel.setText("自己装修");
                    }else if(ModelType==2){
                        binding.etSelectModel.setText("设计师");
                    }else if(ModelType==3){
                        binding.etSelectModel.setText("设计工作室");
                    }else{
                        binding.etSelectModel.setText("");
                    }


                    // All six member fields are overwritten with the dialog's current text, empty
                    // strings included, so a value cleared here is left out at submit.
                    mTG1=tag1.getText().toString();
                    mTG2=tag2.getText().toString();
                    mTG3=et_xq_time.getText().toString();
                    mJFTime=et_jf_time.getText().toString();
                    mLfTime=et_lf_time.getText().toString();
                    mDGTime=et_dg_time.getText().toString();
                    dialog.dismiss();
                }
            });
        }

    /**
     * 显示房屋
     * 类型
     */
    private void showHouseTypeView() {
        // Single-column picker: options1 indexes mHouseTypeOption directly, and the label goes
        // straight into tvHouseType, which submit sends as fitmentType.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            binding.tvHouseType.setText(mHouseTypeOption[options1]);
            return false;
        }).setTitleText("选择房屋类型")
                .setSelectOptions(0)
                .build();
        pickerView.setPicker(mHouseTypeOption);
        pickerView.show();
    }
    /**
     * Builds a single-column picker over mSettingTypeOption and hands the label at the selected
     * position to the callback's OnResult. A null callback means the selection is simply dropped.
     */
    private void showSettingTypeView(OnTimeSelectAction callback) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            if (callback != null) {
                callback.OnResult(mSettingTypeOption[options1]);
            }
            return false;
        }).setTitleText("选择装修需求")
                .isDialog(true)
                .setSelectOptions(0)
                .build();
        pickerView.setPicker(mSettingTypeOption);
        pickerView.show();
    }

    /**
     * Replaces any open time picker and starts the new one on the current date. On confirm it
     * formats the choice with the shared pattern, then calls OnResult1 followed by OnResult, so
     * each caller can use the string, the Date, or both.
     */
    private void showTimePickerDialog(final OnTimeSelectAction callback) {
        if (mTimePicker != null) {
            mTimePicker.dismiss();
            mTimePicker = null;
        }

        // 默认选中当前日期
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(DateUtils.getNowDate());

        mTimePicker = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(yyyyMMddHHmmss);
            String value = DateUtils.date2String(date, simpleDateFormat);
            if (callback != null) {
                callback.OnResult1(value,date);
                callback.OnResult(value);
            }
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(TimePickerType.DATE)
                .setTitleText("时间选择")
                .isDialog(true)
                .setDate(selectedDate)
                .build();
        mTimePicker.show();
    }

    /**
     * Shows a toast and does nothing until loadData has set mHasLoaded. The result joins province,
     * city and area with commas. For a city stored without areas, the only area is the empty
     * string, so the text ends in a trailing comma, for example "Province,City,".
     */
    private void showAddressPickerView(boolean isDialog, OnTimeSelectAction callback) {
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }

        // The picker opens on the indices returned by getDefaultCity, which are all zeros when the
        // default names are not found.
        int[] cityOptions = getDefaultCity();

        //条件选择器初始化，自定义三级联动效果
        OptionsPickerView pickerView = new OptionsPickerBuilder(this,
                (v, options1, options2, options3) -> {
                    //返回的分别是三个级别的选中位置
                    String address = options1Items.get(options1).getPickerViewText()
                            + "," + options2Items.get(options1).get(options2) + ","
                            + options3Items.get(options1).get(options2).get(options3);
                    if (callback != null) {
                        callback.OnResult(address);
                    }
                    return false;
                })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(isDialog)
                .setSelectOptions(cityOptions[0], cityOptions[1], cityOptions[2])
                .build();
        // The three lists are passed together and must have matching shapes for the cascade: one
        // city list per province and one area list per city.
        pickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pickerView.show();
    }

    /**
     * Marked with XAOP's IOThread so it runs on an IO thread. mHasLoaded is set only after every
     * province has been processed, and the address picker checks it before opening.
     */
    @IOThread
    private void loadData(List<ProvinceInfo> data) {
        // options1Items takes the given list reference. The other two lists are appended to, one
        // entry per province, in the same order.
        options1Items = data;
        for (ProvinceInfo p : data) {
            List<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            List<List<String>> areasList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (ProvinceInfo.City c : p.getCityList()) {
                cityList.add(c.getName());//添加城市
                List<String> areaList = new ArrayList<>();//该城市的区域列表
                // A city with a null or empty area list gets a single empty entry, so the third
                // picker column always has an index 0 for that city.
                if (c.getArea() == null || c.getArea().size() == 0) {
                    areaList.add("");
                } else {
                    areaList.addAll(c.getArea());
                }

                areasList.add(areaList);//添加该城市的所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(areasList);
        }

        mHasLoaded = true;
    }

    /**
     * Finds the positions of a fixed province, city and area by name. Each level stops at its
     * first match, and any level not found stays 0. For example, the province at index 15 with the
     * city at 0 and no matching area gives {15, 0, 0}.
     */
    private int[] getDefaultCity() {
        int[] result = new int[3];
        for (int i = 0; i < options1Items.size(); i++) {
            String province = "河南省";
            ProvinceInfo provinceInfo = options1Items.get(i);
            if (province.equals(provinceInfo.getName())) {
                result[0] = i;
                List<ProvinceInfo.City> cityList = provinceInfo.getCityList();
                for (int j = 0; j < cityList.size(); j++) {
                    ProvinceInfo.City city = cityList.get(j);
                    String cityName = "郑州市";
                    if (cityName.equals(city.getName())) {
                        result[1] = j;
                        List<String> area = city.getArea();
                        for (int k = 0; k < area.size(); k++) {
                            String countyName = "中原区";
                            if (countyName.equals(area.get(k))) {
                                result[2] = k;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shared picker callback. showTimePickerDialog calls both methods, the option pickers call
     * only OnResult, and each caller implements the one it needs and leaves the other empty.
     */
    interface OnTimeSelectAction {
        void OnResult(String time);
        void OnResult1(String time, Date date);
    }
    @Override
    public void onExit() {

    }

    /**
     * Checks seven required fields in order and stops at the first empty one with its own toast;
     * for example, an empty phone returns before the city is read. The map always carries userId,
     * those seven values and style. Dates and request texts are added only when non-empty, and
     * everything is sent as query parameters on a GET.
     */
    private void submitData() {
        String userName=binding.etUserName.getText().toString();
        if(StringUtils.isEmpty(userName)){
            XToastUtils.toast("请填写姓名");
            return;
        }
        String phone=binding.etUserPhone.getText().toString();
        if(StringUtils.isEmpty(phone)){
            XToastUtils.toast("请填写手机号");
            return;
        }
        String city=binding.etSelectCity.getText().toString();
        if(StringUtils.isEmpty(city)){
            XToastUtils.toast("请选择所在城市");
            return;
        }
        String houseType=binding.tvHouseType.getText().toString();
        if(StringUtils.isEmpty(houseType)){
            XToastUtils.toast("请选择房屋类型");
            return;
        }
        String address=binding.etAddress.getText().toString();
        if(StringUtils.isEmpty(address)){
            XToastUtils.toast("请输入小区名称及门牌号");
            return;
        }
        String acreage=binding.etHouseAcre.getText().toString();
        if(StringUtils.isEmpty(acreage)){
            XToastUtils.toast("请输入房屋面积");
            return;
        }
        String model=binding.etSelectModel.getText().toString();
        if(StringUtils.isEmpty(model)){
            XToastUtils.toast("请选择装修模式");
            return;
        }

        // userId comes from shared preferences, with an empty string as the default when nothing
        // is stored.
        Map<String, Object> params = new HashMap<>();
        //会员id
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        //业主姓名
        params.put("username", userName);
        //城市
        params.put("city", city);
        //电话
        params.put("phone", phone);
        //装修类型
        params.put("fitmentType", houseType);
        //小区名称及门牌号
        params.put("communitySite", address);
        //面积
        params.put("acreage", acreage);
        //装修模式
        params.put("design", model);
        //风格
        params.put("style", selectTag);
        //交房时间
        if(!StringUtils.isEmpty(mJFTime)){
            params.put("houseDeliveryTime", mJFTime);
        }

        //量房时间
        if(!StringUtils.isEmpty(mLfTime)){
            params.put("measurementTime", mLfTime);
        }

        //动工日期
        if(!StringUtils.isEmpty(mDGTime)){
            params.put("commencementDate", mDGTime);
        }

        //业主其他要求
        if(!StringUtils.isEmpty(mTG3)){
            params.put("demand", mTG3);
        }

        //对设计师的要求
        if(!StringUtils.isEmpty(mTG1)){
            params.put("stylistDemand", mTG1);
        }

        //与设计师关系描述
        if(!StringUtils.isEmpty(mTG2)){
            params.put("relation", mTG2);
        }

        // onStart shows a loading message. Both onSuccess and onError dismiss it first, so the
        // loader is closed whichever way the request ends.
        XHttp.get("/wnapp/house/addHouse")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<ProducsModel>() {

                    @Override
                    public void onStart() {
                        getMessageLoader("数据提交中").show();
                    }

                    @Override
                    public void onSuccess(ProducsModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("添加成功");
                        EventBus.getDefault().post(new EventBustMsg());
                     // Posting EventBustMsg lets registered subscribers react to the new record
                     // before this screen closes.
                     finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // Shows the server's message when there is one, otherwise a generic retry
                        // toast; the screen stays open so the user can try again.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("失败，请稍后重试");
                        }
                    }
                });
    }
    /**
     * Uses the same validation and optional-field rules as submitData, and also sends the record
     * id as a string. Here the map is serialized to JSON and sent in the body of a PUT instead of
     * as query parameters.
     */
    private void submitEditData() {
        String userName=binding.etUserName.getText().toString();
        if(StringUtils.isEmpty(userName)){
            XToastUtils.toast("请填写姓名");
            return;
        }
        String phone=binding.etUserPhone.getText().toString();
        if(StringUtils.isEmpty(phone)){
            XToastUtils.toast("请填写手机号");
            return;
        }
        String city=binding.etSelectCity.getText().toString();
        if(StringUtils.isEmpty(city)){
            XToastUtils.toast("请选择所在城市");
            return;
        }
        String houseType=binding.tvHouseType.getText().toString();
        if(StringUtils.isEmpty(houseType)){
            XToastUtils.toast("请选择房屋类型");
            return;
        }
        String address=binding.etAddress.getText().toString();
        if(StringUtils.isEmpty(address)){
            XToastUtils.toast("请输入小区名称及门牌号");
            return;
        }
        String acreage=binding.etHouseAcre.getText().toString();
        if(StringUtils.isEmpty(acreage)){
            XToastUtils.toast("请输入房屋面积");
            return;
        }
        String model=binding.etSelectModel.getText().toString();
        if(StringUtils.isEmpty(model)){
            XToastUtils.toast("请选择装修模式");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        //会员id
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));

        params.put("id", ""+id);
        //业主姓名
        params.put("username", userName);
        //城市
        params.put("city", city);
        //电话
        params.put("phone", phone);
        //装修类型
        params.put("fitmentType", houseType);
        //小区名称及门牌号
        params.put("communitySite", address);
        //面积
        params.put("acreage", acreage);
        //装修模式
        params.put("design", model);
        //风格
        params.put("style", selectTag);
        //交房时间
        if(!StringUtils.isEmpty(mJFTime)){
            params.put("houseDeliveryTime", mJFTime);
        }

        //量房时间
        if(!StringUtils.isEmpty(mLfTime)){
            params.put("measurementTime", mLfTime);
        }

        //动工日期
        if(!StringUtils.isEmpty(mDGTime)){
            params.put("commencementDate", mDGTime);
        }

        //业主其他要求
        if(!StringUtils.isEmpty(mTG3)){
            params.put("demand", mTG3);
        }

        //对设计师的要求
        if(!StringUtils.isEmpty(mTG1)){
            params.put("stylistDemand", mTG1);
        }

        //与设计师关系描述
        if(!StringUtils.isEmpty(mTG2)){
            params.put("relation", mTG2);
        }

        // The update is sent to the edit endpoint. On success it shows a different toast but posts
        // the same EventBustMsg and closes the screen the same way as the add path.
        XHttp.put("/wnapp/house/edit")
                .upJson(JsonUtil.toJson(params))
                .keepJson(true)
                .execute(new SimpleCallBack<ProducsModel>() {

                    @Override
                    public void onStart() {
                        getMessageLoader("数据提交中").show();
                    }

                    @Override
                    public void onSuccess(ProducsModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("编辑成功");
                        EventBus.getDefault().post(new EventBustMsg());
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("失败，请稍后重试");
                        }
                    }
                });
    }
    /**
     * Pre-fills the form from the JSON record in content, but only when both id and content are
     * non-empty and parsing returns a model. Visible fields are written directly, while style and
     * the six dialog values go into member fields, where initMultiFlowTagLayout and
     * showShoppingMsg pick them up.
     */
    private void initData() {
        if (StringUtils.isEmpty(id) ||
                StringUtils.isEmpty(content)) {
            return;
        }

        HouseModel model = JsonUtil.fromJson(content, HouseModel.class);
        if (model == null) {
            return;
        }
        binding.etUserName.setText(""+model.house.username);
        binding.etUserPhone.setText(""+model.house.phone);
        binding.etSelectCity.setText(""+model.house.city);
        binding.tvHouseType.setText(""+model.house.fitmentType);
        binding.etAddress.setText(""+model.house.communitySite);
        binding.etHouseAcre.setText(""+model.house.acreage);
        binding.etSelectModel.setText(""+model.house.design);

        // These assignments take the model's values as they are, so the next submit resends the
        // record's stored dates and requests unless the dialog changes them.
        selectTag=model.house.style;
        mJFTime=model.house.houseDeliveryTime;
        mLfTime=model.house.measurementTime;
        mDGTime=model.house.commencementDate;
        mTG3=model.house.demand;
        mTG1=model.house.stylistDemand;
        mTG2=model.house.relation;
    }
    @Override
    public void onRetry() {

    }

    /**
     * 百度定位结果转发给城市选择器，收到一次后即注销
     */
    public static class OnBDLocationListener extends BDAbstractLocationListener {
        private OnLocationListener mOnLocationListener;

        /**
         * Returns this so the setter can be chained onto the constructor call.
         */
        public OnBDLocationListener setOnLocationListener(OnLocationListener onLocationListener) {
            mOnLocationListener = onLocationListener;
            return this;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive before setOnLocationListener has been called are ignored, and the
            // listener stays registered until one fix is actually forwarded.
            if (mOnLocationListener != null) {
                mOnLocationListener.onLocationChanged(LocationService.onReceiveLocation(location), 132);
                LocationService.get().unregisterListener(this);
            }
        }
    }
}
