/*
 * Shows one shop's categories as scrollable tabs, each backed by its own child page. newInstance
 * stores the arguments, and initArgs copies them into id and type through XRouter injection.
 * initViews then posts the id and saved coordinates to the shop endpoint. A successful response
 * that carries shop data fills merchanModel and merchanListModel, and updateMainUI then builds one
 * tab and one MerchantFragment5 page for each entry in the response's type list. A bottom dialog
 * with an image and a submit button is also defined here.
 */
package com.pelvonia.smart.fragment.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMerchantItem3Binding;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantFragment3 extends BaseFragment<FragmentMerchantItem3Binding> {

    /**
     * Filled from the "id" argument by injection; if it is empty, getMerchanData sends no request.
     */
    String id;
    String type;
    private SimpleDelegateAdapter<NewInfo> mAdapter;
    MerchanListModel merchanListModel;
    MerchanModel merchanModel;

    /**
     * The values go into the arguments Bundle under the same "id" and "type" keys that the
     * injector reads, so they survive fragment re-creation.
     */
    public static MerchantFragment3 newInstance(String id, String type) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        MerchantFragment3 fragment = new MerchantFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs() {
        // Runs the generated injector, which reads the arguments bundle into id and type.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentMerchantItem3Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMerchantItem3Binding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // The request is asynchronous, so tabs appear only after it succeeds.
        getMerchanData();
    }

    @Override
    protected void initListeners() {

    }

    private void initTabSegment() {
        // If there is no response or its type list is empty, no tabs or pages are built and the
        // pager gets no adapter.
        if(merchanListModel==null||merchanListModel.type==null||merchanListModel.type.size()<=0){
            return;
        }
        FragmentAdapter mPagerAdapter = new FragmentAdapter<>(getChildFragmentManager());
        // Tab i and page i are added in the same pass so their indices line up; for example, three
        // types give three tabs named after those types and three MerchantFragment5 pages, each
        // given the type's id, the shop's id and the type name.
        for (int i=0;i< merchanListModel.type.size();i++){
            binding.tabSegment1.addTab(new TabSegment.Tab(merchanListModel.type.get(i).type));
            mPagerAdapter.addFragment(
                    MerchantFragment5.newInstance(merchanListModel.type.get(i).id,merchanModel.id,merchanListModel.type.get(i).type)

                    , merchanListModel.type.get(i).type);
        }

        binding.tabSegment1.notifyDataChanged();
        binding.contentViewPager.setAdapter(mPagerAdapter);
        // 设置当前 Page 不启用自动滑动动画
        binding.contentViewPager.setCurrentItem(0, false);
        // Passing false keeps the tabs added above rather than taking titles from the adapter.
        binding.tabSegment1.setupWithViewPager(binding.contentViewPager, false);

        // Scrollable mode lets the row of tabs grow wider than the screen.
        binding.tabSegment1.setMode(TabSegment.MODE_SCROLLABLE);
    }

    private void updateMainUI() {
        // initTabSegment reads merchanModel.id for every page, so nothing is built until a shop
        // model is present.
        if (merchanModel == null) {
            return;
        }


        initTabSegment();
    }


    /**
     * Kept between calls so a dismissed dialog can be shown again without inflating its layout a
     * second time.
     */
    Dialog dialog  = null;

    private void showShoppingMsg() {
        if(dialog!=null && !dialog.isShowing()){
            dialog.show();
            return;
        }
        List<String> list=new ArrayList<>();

        dialog = new Dialog(getContext(), R.style.BottomSheet);

        View view = View.inflate(getContext(), R.layout.custom_dialog_views15, null);
        dialog.setContentView(view);
        // Gravity, animation and size are set after setContentView and before show, so the sheet
        // opens anchored to the bottom at full width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // dialog显示在底部
        // 设置dialog的进场和出场的动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // 设置dialog的宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, // 宽度填满屏幕
                WindowManager.LayoutParams.WRAP_CONTENT); // 高度自适应内容高度
        dialog.show();
        RadiusImageView imageView=  view.findViewById(R.id.iv_image);

        ImageLoader.get().loadImage(imageView,"http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg");

        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The submit button only shows a confirmation toast and closes the dialog; nothing is
        // sent.
        dialog.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.toast("加入成功");
                dialog.dismiss();
            }
        });

    }

    private void getMerchanData() {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The coordinates are read from shared preferences under the merchant keys, with a fixed
        // string passed as the fallback for each.
        map.put("longitude", SharedPrefsUtil.getValue(getContext(),"merchantLongitude","113.53477"));
        map.put("latitude", SharedPrefsUtil.getValue(getContext(),"merchantLatitude","34.83714"));


        XHttp.post("/wnapp/shops/id")
                .params(map)
                .keepJson(true)//使用原本的RespJson
                .execute(new SimpleCallBack<MerchanListModel>() {
                                             @Override
                                             public void onSuccess(MerchanListModel merchanModelND) throws Throwable {
                                                 // A response without wnShops is ignored, so the
                                                 // earlier models and tabs stay as they were.
                                                 if (merchanModelND.wnShops != null) {
                                                     merchanModel = merchanModelND.wnShops;
                                                     merchanListModel = merchanModelND;

                                                     updateMainUI();
                                                 }
                                             }

                                             @Override
                                             public void onError(ApiException e) {

                                             }

                                             @Override
                                             public void onCompleted() {

                                             }

                                             @Override
                                             public void onStart() {

                                             }
                                         }

                );
    }

}
