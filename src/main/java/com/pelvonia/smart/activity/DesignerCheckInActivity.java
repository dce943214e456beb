/*
 * Collects and submits a designer check-in application. The user picks an applicant type, which
 * switches between two sets of fields, and picks style tags in a multi-select tag layout. The user
 * also picks a province, city and district from a three-level picker and uploads ID, license and
 * honor images. Each image goes from the picker result in onActivityResult to uploadImage. That
 * method posts the file and, on success, uploadImageSuccess stores the returned server path in a
 * pic field or on an honor row's ParamModel. submit validates everything, then posts JSON to the
 * add endpoint, or to the update endpoint when content holds an existing record.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityDesignerCheckInBinding;
import com.pelvonia.smart.fragment.commponents.ProvinceInfo;
import com.pelvonia.smart.model.ParamModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.network.MyConstant;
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
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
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

/**
 * The View.OnClickListener and OnClick2ExitListener methods here are empty. Clicks are wired with
 * anonymous listeners in initListeners instead.
 */
public class DesignerCheckInActivity extends BaseActivity<ActivityDesignerCheckInBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    public static final String KEY_ID = "id";

    /**
     * Set true only at the end of loadData. showAddressPickerView refuses to open until then, so
     * the picker never sees half-built lists.
     */
    private boolean mHasLoaded;

    /**
     * The three picker lists are parallel. options2Items.get(p) holds the city names of province
     * p, and options3Items.get(p).get(c) holds the district names of city c in that province.
     * Their indexes must stay aligned with options1Items, or the picker callback reads the wrong
     * names.
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Request codes passed to the picture selector. onActivityResult uses them to tell which image
     * view a result belongs to. CHOOSE_REQUEST_RONOR serves every honor row, so the target row is
     * remembered separately in currentIvClick.
     */
    public static final int CHOOSE_REQUEST1 = 1881;
    public static final int CHOOSE_REQUEST2 = 1882;
    public static final int CHOOSE_REQUEST3 = 1883;
    public static final int CHOOSE_REQUEST3_1 = 18831;
    public static final int CHOOSE_REQUEST3_2 = 18832;
    public static final int CHOOSE_REQUEST4 = 1884;
    public static final int CHOOSE_REQUEST_RONOR = 1885;
    public static final int CHOOSE_REQUEST5 = 1886;

    /**
     * Server paths of uploaded images; an empty string means not uploaded yet. pic1 and pic2 are
     * sent together as "pic1,pic2" under identityCard, pic3 as businessLicense and pic4 as
     * handIdentityCard.
     */
    public String pic1 = "";
    public String pic2 = "";
    public String pic3 = "";
    public String pic4 = "";
    public String pic5 = "";


    private List<LocalMedia> mSelectRonorList = new ArrayList<>();
    /**
     * Inflated honor rows in the order they were added. submit walks this list, so the joined
     * honor names and pictures come out in the same order.
     */
    private List<View> mHonorList = new ArrayList<>();

    /**
     * Comma-joined style tags. The tag listener rewrites it and changeView fills it from
     * homeModel.style. submit rejects an empty value.
     */
    private String tvStyle = "";


    @Override
    protected ActivityDesignerCheckInBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityDesignerCheckInBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);

        XRouter.getInstance().inject(this);

        // loadData carries the XAOP @IOThread annotation, so it may still be filling the picker
        // lists after onCreate returns. mHasLoaded covers that gap.
        loadData(ConstantDataProvider.getProvinceInfos());

        initViews();

        initListeners();

        // A non-null content means an existing record is being edited. The form is prefilled from
        // it, and submit later switches to the update endpoint.
        if (content!=null){
            changeView();
        }
    }

    /**
     * Parsed from content in changeView. submit reads its id when sending an update.
     */
    private PersonalHomeModel homeModel;

    /**
     * Parses content and copies each field into the form. The image paths are put back into the
     * pic fields, so submit passes validation without a re-upload. Stored paths are relative, so
     * MyConstant.PreImage is prefixed before Glide loads them.
     */
    private void changeView() {
        RequestOptions options = new RequestOptions()
                .centerCrop().placeholder(R.color.color_f4)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        homeModel = JsonUtil.fromJson(content, PersonalHomeModel.class);
        binding.tvType.setText(homeModel.type);
        // The literal compared here is the one selectDesignerType(1) writes into tvType. Any other
        // stored type shows the second layout.
        if ("\u8bbe\u8ba1\u5de5\u4f5c\u5ba4".equals(homeModel.type)) {
            selectDesignerType(1);
        } else {
            selectDesignerType(2);
        }
        tvStyle = homeModel.style;
        binding.etWorkerName.setText(homeModel.workRoom);
        binding.etFrName.setText(homeModel.name);
        binding.etPrName.setText(homeModel.name);
        binding.etContent.setText(homeModel.phone);
        binding.tvProvies.setText(homeModel.area);
        binding.etDetailAddres.setText(homeModel.site);
        pic3 = homeModel.businessLicense;
        // The license is only required for the first type, so it may be empty. Glide is then
        // skipped and the view keeps its placeholder.
        if (!TextUtils.isEmpty(homeModel.businessLicense)){
            Glide.with(this)
                    .load(MyConstant.PreImage+homeModel.businessLicense)
                    .apply(options)
                    .into(binding.ivSelectPic3);
        }
        pic4 = homeModel.handIdentityCard;
        Glide.with(this)
                .load(MyConstant.PreImage+homeModel.handIdentityCard)
                .apply(options)
                .into(binding.ivSelectPic4);
        // identityCard is stored the way submit writes it, as two comma-joined paths. For example,
        // "a.jpg,b.jpg" gives pic1 "a.jpg" and pic2 "b.jpg".
        String[] split = homeModel.identityCard.split(",");
        pic1 = split[0];
        pic2 = split[1];
        Glide.with(this)
                .load(MyConstant.PreImage+split[0])
                .apply(options)
                .into(binding.ivSelectPic2);
        Glide.with(this)
                .load(MyConstant.PreImage+split[1])
                .apply(options)
                .into(binding.ivSelectPic1);


    }

    /**
     * Each image view opens the picture selector for one image with its own request code. The
     * chosen file comes back through onActivityResult.
     */
    protected void initListeners() {
        binding.tvSubmit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        binding.ivSelectPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST1);
            }
        });
        binding.ivSelectPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST2);
            }
        });
        binding.ivSelectPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST3);
            }
        });
        binding.ivSelectPic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST4);
            }
        });

        binding.ivSelectPic5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST5);
            }
        });

        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showSimpleBottomSheetGrid();
            }
        });
        binding.tvAddHonor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addHonorView();
            }
        });
        binding.llProvies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker hands back "province,city,district", which is shown as typed. Only
                // OnResult is used by this callback.
                showAddressPickerView(false, new ImproveInformationActivity.OnTimeSelectAction() {
                    @Override
                    public void OnResult(String selectedDate) {
                        binding.tvProvies.setText("" + selectedDate);
                    }

                    @Override
                    public void OnResult1(String selectedDate, Date selectDate) {

                    }
                });
            }
        });
    }

    /**
     * Applies the default type layout (currentType starts at 1) before the tag layout is set up.
     */
    private void initViews() {

        selectDesignerType(currentType);

        initMultiFlowTagLayout();
    }

    /**
     * Only RESULT_OK results are handled. Each request code maps to a target view and a position
     * number, and uploadImageSuccess later turns that number into a field: 1 to pic1, 2 to pic2, 3
     * to pic3, 4 to pic4, and 0 to the honor row's ParamModel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_REQUEST1) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                uploadImage(getImagePathFromResult(localMediaList), binding.ivSelectPic1, 1);
            } else if (requestCode == CHOOSE_REQUEST2) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                uploadImage(getImagePathFromResult(localMediaList), binding.ivSelectPic2, 2);
            } else if (requestCode == CHOOSE_REQUEST3) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                uploadImage(getImagePathFromResult(localMediaList), binding.ivSelectPic3, 3);
            } else if (requestCode == CHOOSE_REQUEST4) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                uploadImage(getImagePathFromResult(localMediaList), binding.ivSelectPic4, 4);
            } else if (requestCode == CHOOSE_REQUEST_RONOR) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                // The honor branch needs the row image recorded when the row was clicked. Without
                // it there is no row to attach the upload to.
                if (currentIvClick!=null){
                    uploadImage(getImagePathFromResult(localMediaList), currentIvClick, 0);
                }else {
                    XToastUtils.toast("\u9009\u62e9\u56fe\u7247\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5");
                }

            } else if (requestCode == CHOOSE_REQUEST5) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                uploadImage(getImagePathFromResult(localMediaList), binding.ivSelectPic5, 5);
            }
        }
    }

    /**
     * Reads only the first selected item. A cut path is used when the image was cropped but not
     * compressed, the compress path whenever it was compressed, and otherwise the original path.
     */
    private String getImagePathFromResult(List<LocalMedia> localMediaList) {
        if (localMediaList != null && localMediaList.size() > 0) {
            LocalMedia localMedia = localMediaList.get(0);
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // cropped only
                return localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // compressed, or both compressed and cropped
                return localMedia.getCompressPath();
            } else {
                // original image
                return localMedia.getPath();
            }
        } else {
            // Returning an empty string makes uploadImage stop early with its own toast, so
            // nothing is uploaded.
            XToastUtils.toast("\u9009\u62e9\u56fe\u7247\u51fa\u9519");
            return "";
        }
    }

    /**
     * Sets up the style tags. Mode 2 allows several selections at once.
     */
    private void initMultiFlowTagLayout() {
        FlowTagAdapter adapter = new FlowTagAdapter(getBaseContext());
        binding.flowlayoutMultiSelect.setAdapter(adapter);
        // multi-select mode
        binding.flowlayoutMultiSelect.setTagCheckedMode(2);
        // tvStyle is rebuilt from scratch on every change, in selectedList order. For example,
        // selecting positions [0, 2] of tags A, B, C gives "A,C", and clearing every tag gives "".
        binding.flowlayoutMultiSelect.setOnTagSelectListener((parent, position, selectedList) -> {
            StringBuilder select = new StringBuilder();
            for (int i = 0, size = selectedList.size(); i < size; i++) {
                select.append(parent.getAdapter().getItem(selectedList.get(i)));
                if (i != size - 1) {
                    select.append(",");
                }
            }

            tvStyle = select.toString();
        });

        adapter.addTags(ResUtils.getStringArray(R.array.tags_values3_s));

        String[] define = ResUtils.getStringArray(R.array.tags_values3_s);

        // When a record is loaded, the first tag equal to homeModel.workerType is preselected.
        if (homeModel!=null){
            for (int i = 0; i < define.length; i++) {
                if (define[i].equals(homeModel.workerType)) {
                    binding.flowlayoutMultiSelect.setSelectedPositions(i);
                    break;
                }
            }
        }

    }

    /**
     * Builds a text listing the selected tags.
     */
    private String getSelectedText(FlowTagLayout parent, List<Integer> selectedList) {
        // A comma follows every item, including the last, so selecting A then B yields the prefix
        // followed by "A,B,".
        StringBuilder tip = new StringBuilder("\u9009\u4e2d\u7684\u5185\u5bb9\uff1a\n");
        for (int index : selectedList) {
            tip.append(parent.getAdapter().getItem(index));
            tip.append(",");
        }
        return tip.toString();
    }

    /**
     * Adds one honor row. Empty names are rejected first. The row goes into both the visible
     * container and mHonorList, which must stay in step because submit reads the list, not the
     * container.
     */
    private void addHonorView() {
        String content = binding.etAddHonor.getText().toString();
        if (TextUtils.isEmpty(content)) {
            XToastUtils.toast("\u8bf7\u8f93\u5165\u8363\u8a89\u540d\u79f0");
            return;
        }
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.adapter_honor_item, null);
        binding.llHonorContents.addView(view);
        mHonorList.add(view);
        ((TextView) view.findViewById(R.id.name)).setText(content);

        TextView tv_del_honor = (TextView) view.findViewById(R.id.tv_del_honor);
        // The row itself is stored as the delete button's tag, so the shared listener removes
        // exactly that row from both the container and mHonorList.
        tv_del_honor.setTag(view);
        // removes this honor item
        tv_del_honor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view1 = (View) v.getTag();
                binding.llHonorContents.removeView(view1);
                mHonorList.remove(view1);
            }
        });
        binding.etAddHonor.setText("");
        XToastUtils.toast("\u6dfb\u52a0\u6210\u529f");

        // A ParamModel holding the honor name is stored on the row's image under tag_c1. Its path
        // stays empty until an upload succeeds, and submit refuses rows without one.
        final AppCompatImageView iv_select_pic = (AppCompatImageView) view.findViewById(R.id.iv_select_pic);
        ParamModel paramModel = new ParamModel();
        paramModel.name = content;
        iv_select_pic.setTag(R.id.tag_c1, paramModel);

        iv_select_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remembers which row's image was tapped, because every honor row shares
                // CHOOSE_REQUEST_RONOR.
                currentIvClick = (AppCompatImageView) v;
                PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST_RONOR);
            }
        });
    }

    /**
     * The last tapped honor image. It is only read in the CHOOSE_REQUEST_RONOR branch and is not
     * reset after an upload.
     */
    AppCompatImageView currentIvClick = null;

    private int currentType = 1;

    /**
     * All three groups are hidden first, so switching types shows only the chosen set. The label
     * written to tvType is read back by submit as stype. Values other than 1 or 2 leave every
     * group hidden and currentType unchanged.
     */
    private void selectDesignerType(int i) {
        binding.llWorks.setVisibility(View.GONE);
        binding.llPersons.setVisibility(View.GONE);
        binding.llWorks1.setVisibility(View.GONE);
        if (i == 1) {
            currentType = i;
            binding.tvType.setText("\u8bbe\u8ba1\u5de5\u4f5c\u5ba4");
            binding.llWorks.setVisibility(View.VISIBLE);
            binding.llWorks1.setVisibility(View.VISIBLE);

        } else if (i == 2) {
            currentType = i;
            binding.tvType.setText(" \u8bbe\u8ba1\u5e08 ");
            binding.llPersons.setVisibility(View.VISIBLE);
        }
    }

    Dialog dialog = null;


    /**
     * The dialog is built once. Later calls re-show the same instance and keep its listeners.
     */
    private void showSimpleBottomSheetGrid() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            return;
        }
        dialog = new Dialog(getThisActivity(), R.style.BottomSheet);
        View view = View.inflate(getThisActivity(), R.layout.custom_dialog_views4, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and is as
        // tall as its content.
        window.setLayout(-1, -2);
        dialog.show();

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_arg1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.toast("\u5de5\u4f5c\u5ba4");
                selectDesignerType(1);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_arg2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.toast("\u4e2a\u4eba");
                selectDesignerType(2);
                dialog.dismiss();
            }
        });
    }

    String id;

    /**
     * JSON of an existing record, or null for a new application. submit declares a local named
     * content, so it reads this one as this.content.
     */
    String content;

    /**
     * Filled by submit from etFrName or etPrName, depending on which type label stype contains.
     */
    String name = "";
    /**
     * Checks the form in a fixed order and stops at the first failure with a toast, so only one
     * message shows at a time. Only when every check passes does it build the JSON map and post
     * it.
     */
    private void submit() {
        String stype = binding.tvType.getText().toString();
        if (StringUtils.isEmpty(stype)) {
            XToastUtils.toast("\u8bf7\u9009\u62e9\u8bbe\u5165\u4f4f\u7c7b\u578b");
            return;
        }
        String stateStyle = tvStyle;

        if (StringUtils.isEmpty(stateStyle)) {
            XToastUtils.toast("\u8bf7\u9009\u62e9\u8bbe\u8ba1\u98ce\u683c");
            return;
        }
        StringBuilder honorName = new StringBuilder("");
        StringBuilder honorPic = new StringBuilder("");

        // Names and paths are joined with commas and no trailing comma. Two rows "A" and "B" with
        // paths "p1" and "p2" give "A,B" and "p1,p2". The loop returns at the first row whose
        // image was never uploaded.
        for (int i = 0; i < mHonorList.size(); i++) {
            View honorView = mHonorList.get(i);
            AppCompatImageView imageView1 = (AppCompatImageView) honorView.findViewById(R.id.iv_select_pic);
            ParamModel paramModel = (ParamModel) imageView1.getTag(R.id.tag_c1);

            honorName.append(paramModel.name);
            honorPic.append(paramModel.path);
            if (StringUtils.isEmpty(paramModel.path)) {
                XToastUtils.toast("\u8bf7\u4e0a\u4f20\u8363\u8a89\u8bc1\u4e66");
                return;
            }
            if (i < mHonorList.size() - 1) {
                honorName.append(",");
                honorPic.append(",");
            }
            Log.i("mHonorList : ", "" + (paramModel.name) + " " + paramModel.path);
        }

        String content = binding.etContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            XToastUtils.toast("\u8054\u7cfb\u65b9\u5f0f\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        String provincesformat = binding.tvProvies.getText().toString();
        if (StringUtils.isEmpty(provincesformat)) {
            XToastUtils.toast("\u8bf7\u9009\u62e9\u7701\u3001\u5e02\u3001\u533a");
            return;
        }
        String address1 = binding.etDetailAddres.getText().toString();
        if (StringUtils.isEmpty(address1)) {
            XToastUtils.toast("\u8be6\u7ec6\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        String s2 = binding.etWorkerName.getText().toString();
        // legal representative's name
        String nameWork = binding.etFrName.getText().toString();

        // Studio-only checks: the studio name, the legal representative's name and the license
        // image are all required.
        if (stype.contains("\u5de5\u4f5c\u5ba4")) {
            if (StringUtils.isEmpty(s2)) {
                XToastUtils.toast("\u5de5\u4f5c\u5ba4\u540d\u5b57\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            if (StringUtils.isEmpty(nameWork)) {
                XToastUtils.toast("\u6cd5\u4eba\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }

            if (StringUtils.isEmpty(pic3)) {
                XToastUtils.toast("\u95e8\u5e97\u7167\u7247\u6216\u8425\u4e1a\u6267\u7167\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            name = nameWork;
        }

        String names = binding.etPrName.getText().toString();
        if (stype.contains("\u8bbe\u8ba1\u5e08")){
            if (StringUtils.isEmpty(names)) {
                XToastUtils.toast("\u540d\u5b57\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            name = names;
        }
        if (StringUtils.isEmpty(pic4)) {
            XToastUtils.toast("\u624b\u6301\u8eab\u4efd\u8bc1\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (StringUtils.isEmpty(pic1)) {
            XToastUtils.toast("\u8eab\u4efd\u8bc1\u6b63\u53cd\u9762\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (StringUtils.isEmpty(pic2)) {
            XToastUtils.toast("\u8eab\u4efd\u8bc1\u6b63\u53cd\u9762\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // One specific type label is normalized before sending. Every other label is sent exactly
        // as shown in tvType.
        String stypeSubmit = "";
        if ("\u4e2a\u4eba\u8bbe\u8ba1\u5e08".equals(stype)) {
            stypeSubmit = "\u8bbe\u8ba1\u5e08";
        }else {
            stypeSubmit = stype;
        }


        // Body of the request. workerType and workTime are always sent empty, and figureType is
        // fixed. identityCard joins the two ID images in the same order that changeView splits
        // them.
        Map<String ,Object> map = new HashMap<>();
        map.put("userId",SharedPrefsUtil.getValue(this,"userUserId",""));
        map.put("workerType","");
        map.put("figureType","\u8bbe\u8ba1\u5e08");
        map.put("type",stypeSubmit);
        map.put("style",stateStyle);
        map.put("workRoom",s2);
        map.put("name",name);
        map.put("phone",content);
        map.put("area",provincesformat);
        map.put("site",address1);
        map.put("businessLicense",pic3);
        map.put("workTime","");
        map.put("handIdentityCard",pic4);
        map.put("identityCard",pic1+","+pic2);
        map.put("honor",""+honorName.toString());
        map.put("honorPic",""+honorPic.toString());
        // In edit mode the record id and state "0" are added, so the server updates that record
        // instead of creating one.
        if (this.content!=null){
            map.put("state","0");
            map.put("id",homeModel.id);
        }

        String url = "";
        if (this.content!=null){
            url = "/wnapp/stylist/updateStylistInfo";
        }else {
            url = "/wnapp/stylist/add";
        }
        PostRequest request = (PostRequest) XHttp.post(url)
                .upJson(JsonUtil.toJson(map))
                .keepJson(true);
        // onStart shows the loader. Success dismisses it and closes the screen. An error prefers
        // the server's message and falls back to a fixed one.
        request.execute(new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!StringUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast("" + e.getMessage());
                }else {
                    XToastUtils.toast("\u5165\u4f4f\u5931\u8d25");
                }
            }

            @Override
            public void onSuccess(Object response) throws Throwable {
                getMessageLoader().dismiss();
                XToastUtils.toast("\u5f85\u5ba1\u6838");
                finish();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onStart() {
                getMessageLoader().show();
                getMessageLoader("\u63d0\u4ea4\u6570\u636e\u4e2d...");
            }
        });
    }

    /**
     * Rejects an empty path and files over 1024 * 1024 * 200 = 209,715,200 bytes. It then posts
     * the file as multipart field "files" on a fresh OkHttp client with 10-minute timeouts and
     * redirects disabled. OkHttp calls back on its own thread, so all UI work goes through
     * runOnUiThread.
     */
    public void uploadImage(String localImagePaths, ImageView imageView, int position) {
        if (StringUtils.isEmpty(localImagePaths)) {
            XToastUtils.toast("\u8bf7\u9009\u62e9\u56fe\u7247");
            return;
        } else {
            File file = new File(localImagePaths);
            if (file.length() > 1024 * 1024 * 200) {
                XToastUtils.toast("\u4e0a\u4f20\u6587\u4ef6\u6700\u5927200MB");
                return;
            }
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("\u56fe\u7247\u4e0a\u4f20\u4e2d...");
        final OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false);
        OkHttpClient okHttpClient = builder.build();
        final File file = new File(localImagePaths);

        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody).build();
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(multipartBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        e.printStackTrace();
                        XToastUtils.toast("\u4e0a\u4f20\u5931\u8d25");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String res = null;
                try {
                    // The first element of a JSON array is taken as the stored path. An empty
                    // array, a parse error or an unreadable body leaves res null, which is
                    // reported as a failed upload.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    if (jsonArray.length() > 0) {
                        res = jsonArray.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // the server returns the stored file path as the first array element
                final String finalRes = res;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        if (StringUtils.isEmpty(finalRes)) {
                            XToastUtils.toast("\u4e0a\u4f20\u5931\u8d25");
                        } else {
                            uploadImageSuccess(localImagePaths, finalRes, imageView, position);
                            XToastUtils.toast("\u4e0a\u4f20\u6210\u529f");
                        }
                    }
                });
            }
        });
    }

    /**
     * Records the returned server path for the given position, then shows the local file in the
     * view, so the image is not downloaded again. A null view makes it return before anything is
     * recorded.
     */
    private void uploadImageSuccess(String localImagePaths, String res, ImageView imageView, int position) {
        if (imageView == null) {
            return;
        }
        if (position == 0) {
            // Honor rows keep their path on the ParamModel tagged onto the image, which is where
            // submit looks for it.
            ParamModel paramModel = (ParamModel) imageView.getTag(R.id.tag_c1);
            paramModel.path = res;
        } else if (position == 1) {
            pic1 = res;
        } else if (position == 2) {
            pic2 = res;
        } else if (position == 3) {
            pic3 = res;
        } else if (position == 4) {
            pic4 = res;
        } else if (position == 5) {
            pic4 = res;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop().placeholder(R.color.color_f4)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getBaseContext()).load(localImagePaths).apply(options).into(imageView);
    }

    /**
     * Opens the three-level picker at getDefaultCity's indexes. A selection is turned into
     * "province,city,district" from the parallel lists. A city that loadData gave no districts has
     * a single "" entry, so its result ends in a comma, e.g. "P,C,".
     */
    private void showAddressPickerView(boolean isDialog, final ImproveInformationActivity.OnTimeSelectAction onTimeSelectAction) {
        if (!mHasLoaded) {
            XToastUtils.toast("\u6570\u636e\u52a0\u8f7d\u4e2d...");
            return;
        }

        // indices of the default province, city and district
        int[] position = getDefaultCity();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {
            String stringBuilder = options1Items.get(options1).getPickerViewText() + "," +
                    options2Items.get(options1).get(option2) + "," +
                    options3Items.get(options1).get(option2).get(options3);
            if (onTimeSelectAction != null) {
                onTimeSelectAction.OnResult(stringBuilder);
            }
            return false;
        })
                .setTitleText("\u57ce\u5e02\u9009\u62e9")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(isDialog)
                .setSelectOptions(position[0], position[1], position[2])
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    /**
     * Flattens the province tree into the parallel picker lists. A city with a null or empty area
     * list gets one "" entry, so the third column always has index 0.
     */
    @IOThread
    private void loadData(List<ProvinceInfo> options1Items) {
        this.options1Items = options1Items;
        for (ProvinceInfo xmlP : options1Items) {
            List<String> options2Items01 = new ArrayList<>();
            List<List<String>> options3Items01 = new ArrayList<>();
            for (ProvinceInfo.City xmlC : xmlP.getCityList()) {
                options2Items01.add(xmlC.getName());
                List<String> options3Items01_01 = new ArrayList<>();
                if (xmlC.getArea() == null || xmlC.getArea().size() == 0) {
                    options3Items01_01.add("");
                } else {
                    options3Items01_01.addAll(xmlC.getArea());
                }

                options3Items01.add(options3Items01_01);
            }
            // Appended in step with the province loop, so index p in both lists matches
            // options1Items.get(p).
            options2Items.add(options2Items01);
            options3Items.add(options3Items01);
        }
        mHasLoaded = true;
    }

    /**
     * Returns the picker indices of the default province, city and district.
     *
     * @return the three level indices
     */
    private int[] getDefaultCity() {

        int position[] = new int[3];
        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceInfo item = options1Items.get(i);
            if ("\u6cb3\u5357\u7701".equals(item.getName())) {
                position[0] = i;
                List<ProvinceInfo.City> cities = item.getCityList();
                for (int j = 0; j < cities.size(); j++) {
                    ProvinceInfo.City cityName = cities.get(j);
                    if ("\u90d1\u5dde\u5e02".equals(cityName.getName())) {
                        position[1] = j;
                        List<String> area = cityName.getArea();
                        for (int k = 0; k < area.size(); k++) {
                            String areaName = area.get(k);
                            if ("\u4e2d\u539f\u533a".equals(areaName)) {
                                position[2] = k;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        return position;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }

    /**
     * Gives the anonymous listeners a reference to the activity; inside them, this would mean the
     * listener.
     */
    protected Activity getThisActivity() {
        return this;
    }

}
