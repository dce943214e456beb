/*
 * Collects a house's details and either adds a new house or edits an existing one, depending on
 * whether id is set. In edit mode initData decodes content as a HouseModel, fills the form and
 * seeds the fields for styles, dates and requirement texts, which the style tags and the
 * decoration-mode dialog use to preselect their controls. That dialog keeps edits local until Save
 * copies them into those fields, and its later date pickers refuse a date earlier than the one
 * before it. submitData checks required fields, sends a JSON PUT for edits or a query GET for
 * additions, broadcasts an EventBustMsg and closes.
 */
package com.pelvonia.smart.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityImproveInformationBinding;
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
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.net.JsonUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 完善房屋信息：添加（无id）或编辑（id + content 为房屋的json）
 */
public class ImproveInformationActivity extends BaseActivity<ActivityImproveInformationBinding> {
    /**
     * Pattern shared by the date pickers' output and by df's parsing in pickLaterTime, so a date
     * written into a field can be parsed back into a Date for comparison.
     */
    public static final String yyyyMMddHHmmss = "yyyy/MM/dd HH:mm:ss";
    /**
     * Parses the earlier date field in pickLaterTime; it must use the same pattern the picker
     * writes, otherwise parse throws and the later date is not set.
     */
    SimpleDateFormat df = new SimpleDateFormat(yyyyMMddHHmmss);

    /**
     * A non-empty id switches the screen to edit mode: it changes the title, lets initData load
     * content, selects the edit endpoint and is sent as the "id" parameter.
     */
    String id;
    /**
     * JSON of a HouseModel; read only in edit mode, and ignored when empty or when it decodes
     * without a house.
     */
    String content;
    String type;

    /**
     * The decoration-mode bottom sheet; kept so that opening it again can dismiss the previous one
     * before a new one is created.
     */
    Dialog dialog;
    private String[] mHouseTypeOption;
    private String[] mSettingTypeOption;

    /**
     * Comma-joined names of the selected style tags, such as "A,C"; sent as "style" even when
     * empty.
     */
    String selectTag = "";
    String mJFTime = "";//交房时间
    String mLfTime = "";//量房时间
    String mDGTime = "";//动工时间
    String mTG1 = "";//设计师要求
    String mTG2 = "";//与设计关系
    String mTG3 = "";//其他需求
    /**
     * Decoration mode picked in the dialog: 1, 2 or 3 for the first, second or third checkbox, 0
     * when none is checked; Save turns it into the mode text.
     */
    int ModelType = 0;

    /**
     * Result callback for the pickers; showTimePickerDialog calls OnResult1 and then OnResult with
     * the same formatted text, while showSettingTypeView calls only OnResult, so each implementer
     * fills in the form it needs.
     */
    public interface OnTimeSelectAction {
        void OnResult(String time);

        void OnResult1(String time, Date date);
    }

    @Override
    protected ActivityImproveInformationBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityImproveInformationBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection runs before initViews because initViews reads id and content.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    private void initViews() {
        mHouseTypeOption = ResUtils.getStringArray(R.array.house_type_option);
        mSettingTypeOption = ResUtils.getStringArray(R.array.house_setting_option);
        // The title follows the mode: edit when id is set, add otherwise.
        binding.headName.setText(StringUtils.isEmpty(id) ? "完善房屋信息" : "编辑房屋信息");
        // initData must run before initMultiFlowTagLayout, since it sets selectTag, which the tag
        // layout uses to preselect styles.
        initData();
        initMultiFlowTagLayout();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llSelectCity.setOnClickListener(v -> pickCity());
        binding.llHouseType.setOnClickListener(v -> showHouseTypeView());
        binding.llSelectModel.setOnClickListener(v -> showShoppingMsg());
        binding.tvAdd.setOnClickListener(v -> submitData());
    }

    /**
     * 风格标签（多选）
     */
    private void initMultiFlowTagLayout() {
        FlowTagAdapter adapter = new FlowTagAdapter(getBaseContext());
        binding.flowlayoutMultiSelect.setAdapter(adapter);
        binding.flowlayoutMultiSelect.setTagCheckedMode(2);
        // Rebuilds selectTag from scratch on every change by joining the selected items with
        // commas; for items A, B, C with positions 0 and 2 selected the result is "A,C", and no
        // selection gives "".
        binding.flowlayoutMultiSelect.setOnTagSelectListener((parent, position, selectedList) -> {
            StringBuilder title = new StringBuilder();
            for (int i = 0; i < selectedList.size(); i++) {
                title.append(parent.getAdapter().getItem(selectedList.get(i)));
                if (i != selectedList.size() - 1) {
                    title.append(",");
                }
            }
            selectTag = title.toString();
        });
        String[] styles = ResUtils.getStringArray(R.array.tags_values3);
        adapter.addTags(styles);
        // Preselects each style whose exact text appears in the comma-split selectTag; names not
        // in the style array are ignored.
        if (!StringUtils.isEmpty(selectTag)) {
            List<String> selected = Arrays.asList(selectTag.split(","));
            for (int i = 0; i < styles.length; i++) {
                if (selected.contains(styles[i])) {
                    binding.flowlayoutMultiSelect.setSelectedPositions(i);
                }
            }
        }
    }

    private void pickCity() {
        CityPicker.from(this)
                .enableAnimation(true)
                .setAnimationStyle(R.style.CityPickerAnimation)
                .setLocatedCity(null)
                .setHotCities(ConstantDataProvider.getHotCity(getBaseContext()))
                .setOnPickListener(new OnPickListener() {
                    // Bridges the location service to the picker: onLocate hands it the picker's
                    // listener and starts locating, and both onPick and onCancel stop it.
                    ImproveInformationShowActivity.OnBDLocationListener mListener = new ImproveInformationShowActivity.OnBDLocationListener();

                    @Override
                    public void onPick(int position, City data) {
                        // A null pick leaves the city field unchanged, but location is still
                        // stopped below.
                        if (data != null) {
                            binding.etSelectCity.setText("" + data.getName());
                        }
                        LocationService.stop(mListener);//停止定位
                    }

                    @Override
                    public void onCancel() {
                        LocationService.stop(mListener);//停止定位
                    }

                    @Override
                    public void onLocate(OnLocationListener listener) {
                        mListener.setOnLocationListener(listener);
                        LocationService.start(mListener);
                    }
                })
                .show();
    }

    /**
     * 装修模式及时间、需求
     */
    private void showShoppingMsg() {
        // Dismisses an earlier sheet so only one is showing at a time.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(this, R.style.BottomSheet);
        View inflate = View.inflate(this, R.layout.custom_dialog_views9, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView et_xq_time = inflate.findViewById(R.id.et_xq_time);
        EditText tag1 = inflate.findViewById(R.id.ed_tag1);
        EditText tag2 = inflate.findViewById(R.id.ed_tag2);
        TextView et_jf_time = inflate.findViewById(R.id.et_jf_time);
        TextView et_lf_time = inflate.findViewById(R.id.et_lf_time);
        TextView et_dg_time = inflate.findViewById(R.id.et_dg_time);
        View ll_zj = inflate.findViewById(R.id.ll_zj);
        View ll_sjs = inflate.findViewById(R.id.ll_sjs);
        // The three checkboxes act as a single-choice group, in the same order as the mode names
        // used on Save.
        SmoothCheckBox[] checks = {inflate.findViewById(R.id.check_1), inflate.findViewById(R.id.check_2), inflate.findViewById(R.id.check_3)};
        for (int i = 0; i < checks.length; i++) {
            final int index = i;
            checks[i].setOnCheckedChangeListener((checkBox, isChecked) -> {
                // Reset first so that unchecking the current box leaves ModelType at 0, which Save
                // turns into an empty mode.
                ModelType = 0;
                if (isChecked) {
                    for (int j = 0; j < checks.length; j++) {
                        if (j != index) {
                            checks[j].setChecked(false);
                        }
                    }
                    // Set after the loop, so any listener run by unchecking the other boxes, which
                    // resets ModelType to 0, cannot overwrite the new choice.
                    ModelType = index + 1;
                    // The first mode shows ll_zj and hides ll_sjs; the other two modes do the
                    // reverse.
                    ll_zj.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
                    ll_sjs.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
                }
            });
        }
        // Preselects from the current mode text: "设计师" checks the second box, "设计工作室" the third,
        // and anything else, including an empty field, the first.
        String modelName = binding.etSelectModel.getText().toString();
        if ("设计师".equalsIgnoreCase(modelName)) {
            checks[1].setChecked(true);
        } else if ("设计工作室".equalsIgnoreCase(modelName)) {
            checks[2].setChecked(true);
        } else {
            checks[0].setChecked(true);
        }
        // Dialog fields start from the stored values and stay local; Cancel discards edits and
        // only Save writes them back.
        tag1.setText(StringUtils.isEmpty(mTG1) ? "" : mTG1);
        tag2.setText(StringUtils.isEmpty(mTG2) ? "" : mTG2);
        et_xq_time.setText(StringUtils.isEmpty(mTG3) ? "" : mTG3);
        et_jf_time.setText(StringUtils.isEmpty(mJFTime) ? "" : mJFTime);
        et_lf_time.setText(StringUtils.isEmpty(mLfTime) ? "" : mLfTime);
        et_dg_time.setText(StringUtils.isEmpty(mDGTime) ? "" : mDGTime);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // The delivery date has no earlier date to respect, so it uses the picker directly.
        inflate.findViewById(R.id.ll_jf_time).setOnClickListener(v -> showTimePickerDialog(new OnTimeSelectAction() {
            @Override
            public void OnResult(String value) {
                et_jf_time.setText("" + value);
            }

            @Override
            public void OnResult1(String value, Date date) {

            }
        }));
        // Measurement must not precede delivery and commencement must not precede measurement;
        // each picker needs the earlier field filled first.
        inflate.findViewById(R.id.ll_lf_time).setOnClickListener(v -> pickLaterTime(et_jf_time, et_lf_time, "请先选择交房时间", "量房日期不能小于交房日期"));
        inflate.findViewById(R.id.ll_dg_time).setOnClickListener(v -> pickLaterTime(et_lf_time, et_dg_time, "请先选择量房时间", "动工日期不能小于量房日期"));
        // Reuses the time callback type for a list choice; only OnResult is called.
        inflate.findViewById(R.id.ll_xq_time).setOnClickListener(v -> showSettingTypeView(new OnTimeSelectAction() {
            @Override
            public void OnResult(String value) {
                et_xq_time.setText("" + value);
            }

            @Override
            public void OnResult1(String value, Date date) {

            }
        }));
        // Copies the dialog state into the activity fields that submitData sends; nothing is kept
        // unless this runs.
        inflate.findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (ModelType == 1) {
                binding.etSelectModel.setText("自己装修");
            } else if (ModelType == 2) {
                binding.etSelectModel.setText("设计师");
            } else if (ModelType == 3) {
                binding.etSelectModel.setText("设计工作室");
            } else {
                binding.etSelectModel.setText("");
            }
            mTG1 = tag1.getText().toString();
            mTG2 = tag2.getText().toString();
            mTG3 = et_xq_time.getText().toString();
            mJFTime = et_jf_time.getText().toString();
            mLfTime = et_lf_time.getText().toString();
            mDGTime = et_dg_time.getText().toString();
            dialog.dismiss();
        });
    }

    /**
     * 选择不早于前一个时间的日期
     */
    private void pickLaterTime(TextView before, TextView target, String emptyTip, String earlyTip) {
        // Without the earlier date there is nothing to compare against, so only the hint is shown.
        if (StringUtils.isEmpty(before.getText().toString())) {
            XToastUtils.toast(emptyTip);
            return;
        }
        showTimePickerDialog(new OnTimeSelectAction() {
            @Override
            public void OnResult(String value) {

            }

            @Override
            public void OnResult1(String value, Date date) {
                // Reads the earlier date back from its field text with df; if it is after the
                // picked date the hint is shown and target keeps its old text, otherwise target
                // gets the new value.
                try {
                    Date date2 = df.parse(before.getText().toString());
                    if (date2.after(date)) {
                        XToastUtils.toast(earlyTip);
                    } else {
                        target.setText("" + value);
                    }
                } catch (Exception ex) {
                    // Text that does not match df ends up here, leaving target unchanged.
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示房屋类型
     */
    private void showHouseTypeView() {
        // options1 is the index of the chosen row in mHouseTypeOption, the same array given to
        // setPicker.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            binding.tvHouseType.setText(mHouseTypeOption[options1]);
            return false;
        }).setTitleText("选择房屋类型")
                .setSelectOptions(0)
                .build();
        pickerView.setPicker(mHouseTypeOption);
        pickerView.show();
    }

    private void showSettingTypeView(OnTimeSelectAction callback) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            // Hands the chosen requirement string to the callback instead of writing a field, so
            // the caller decides where it goes.
            callback.OnResult(mSettingTypeOption[options1]);
            return false;
        }).setTitleText("选择装修需求")
                .isDialog(true)
                .setSelectOptions(0)
                .build();
        pickerView.setPicker(mSettingTypeOption);
        pickerView.show();
    }

    private void showTimePickerDialog(final OnTimeSelectAction callback) {
        // The picker opens on today's date.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(DateUtils.getNowDate());
        new TimePickerBuilder(this, (date, v) -> {
            // Formats with a new SimpleDateFormat of the same pattern as df, so the value written
            // to a field parses back in pickLaterTime.
            String value = DateUtils.date2String(date, new SimpleDateFormat(yyyyMMddHHmmss));
            callback.OnResult1(value, date);
            callback.OnResult(value);
        })
                .setType(TimePickerType.DATE)
                .setTitleText("时间选择")
                .isDialog(true)
                .setDate(selectedDate)
                .build()
                .show();
    }

    private void initData() {
        // Add mode, or edit mode without content, keeps the blank form and the empty defaults.
        if (StringUtils.isEmpty(id) || StringUtils.isEmpty(content)) {
            return;
        }
        HouseModel model = JsonUtil.fromJson(content, HouseModel.class);
        if (model == null || model.house == null) {
            return;
        }
        // Fills the visible form fields from the decoded house.
        binding.etUserName.setText("" + model.house.username);
        binding.etUserPhone.setText("" + model.house.phone);
        binding.etSelectCity.setText("" + model.house.city);
        binding.tvHouseType.setText("" + model.house.fitmentType);
        binding.etAddress.setText("" + model.house.communitySite);
        binding.etHouseAcre.setText("" + model.house.acreage);
        binding.etSelectModel.setText("" + model.house.design);
        // Seeds the state fields that the tag layout and the decoration-mode dialog read;
        // submitData sends them even if the dialog is never opened.
        selectTag = model.house.style;
        mJFTime = model.house.houseDeliveryTime;
        mLfTime = model.house.measurementTime;
        mDGTime = model.house.commencementDate;
        mTG3 = model.house.demand;
        mTG1 = model.house.stylistDemand;
        mTG2 = model.house.relation;
    }

    /**
     * 添加（/wnapp/house/addHouse）或编辑（/wnapp/house/edit）房屋
     */
    private void submitData() {
        // Each row pairs a field's text with the hint shown when it is empty; the row order
        // decides which hint appears first and is reused by index when building params.
        String[][] required = {
                {binding.etUserName.getText().toString(), "请填写姓名"},
                {binding.etUserPhone.getText().toString(), "请填写手机号"},
                {binding.etSelectCity.getText().toString(), "请选择所在城市"},
                {binding.tvHouseType.getText().toString(), "请选择房屋类型"},
                {binding.etAddress.getText().toString(), "请输入小区名称及门牌号"},
                {binding.etHouseAcre.getText().toString(), "请输入房屋面积"},
                {binding.etSelectModel.getText().toString(), "请选择装修模式"}};
        // Stops at the first empty field, so only one hint is shown per attempt.
        for (String[] field : required) {
            if (StringUtils.isEmpty(field[0])) {
                XToastUtils.toast(field[1]);
                return;
            }
        }
        // Same test as the title: a non-empty id means edit.
        boolean edit = !StringUtils.isEmpty(id);
        Map<String, Object> params = new HashMap<>();
        //会员id
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        if (edit) {
            params.put("id", "" + id);
        }
        // These indices must match the row order in required; index 2, for example, is the city
        // text.
        params.put("username", required[0][0]);
        params.put("phone", required[1][0]);
        params.put("city", required[2][0]);
        params.put("fitmentType", required[3][0]);
        params.put("communitySite", required[4][0]);
        params.put("acreage", required[5][0]);
        params.put("design", required[6][0]);
        //风格
        params.put("style", selectTag);
        // Optional fields are left out of the map entirely when empty.
        putIfNotEmpty(params, "houseDeliveryTime", mJFTime);//交房时间
        putIfNotEmpty(params, "measurementTime", mLfTime);//量房时间
        putIfNotEmpty(params, "commencementDate", mDGTime);//动工日期
        putIfNotEmpty(params, "demand", mTG3);//业主其他要求
        putIfNotEmpty(params, "stylistDemand", mTG1);//对设计师的要求
        putIfNotEmpty(params, "relation", mTG2);//与设计师关系描述

        SimpleCallBack<ProducsModel> callBack = new SimpleCallBack<ProducsModel>() {

            @Override
            public void onStart() {
                getMessageLoader("数据提交中").show();
            }

            @Override
            public void onSuccess(ProducsModel response) throws Throwable {
                getMessageLoader().dismiss();
                XToastUtils.toast(edit ? "编辑成功" : "添加成功");
                // Broadcasts an EventBustMsg before closing so subscribers can react to the saved
                // house.
                EventBus.getDefault().post(new EventBustMsg());
                finish();
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                // Shows the server message when there is one, otherwise a generic failure text.
                XToastUtils.toast(!TextUtils.isEmpty(e.getMessage()) ? "" + e.getMessage() : "失败，请稍后重试");
            }
        };
        // Edits send the map as a JSON body with PUT; new houses send it as query parameters with
        // GET.
        if (edit) {
            XHttp.put("/wnapp/house/edit").upJson(JsonUtil.toJson(params)).keepJson(true).execute(callBack);
        } else {
            XHttp.get("/wnapp/house/addHouse").params(params).keepJson(true).execute(callBack);
        }
    }

    /**
     * Adds the entry only for a non-empty value, so the key is absent rather than blank.
     */
    private void putIfNotEmpty(Map<String, Object> params, String key, String value) {
        if (!StringUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}
