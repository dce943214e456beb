package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.merchant.ConfirmDoorActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectServeOrderDetailsBinding;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.model.ArchitectOrderModel;
import com.pelvonia.smart.model.OrderServerSubmitListModel;
import com.pelvonia.smart.model.PictureListModel;
import com.pelvonia.smart.model.StylistCaseListModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArchitectOrderDetailslActivity extends BaseActivity<ActivityArchitectServeOrderDetailsBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    String orderType;
    String houseId;
    String id;
    ArchitectOrderModel.OrderDecorationDetailBean mData;
    private List<ArchitectOrderModel.OrderPic> picEffect,picConstruction;

    @Override
    protected ActivityArchitectServeOrderDetailsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectServeOrderDetailsBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void initListeners() {
        //消息
        binding.tvSendmsg.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            IMUtils.getInstance(this).openIMAccount(mData.userId, SharedPrefsUtil.getValue(this, "userOtherId", ""), "", "", mData.userId, mData.name);
        });
        //拨打电话
        binding.tvSendphone.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            Utils.callPhone(getThisActivity(), mData.phone);
        });
        //确认接单
        binding.tvSubmitPay.setOnClickListener(view -> {
            putOrderStatus(id, 1);
        });
        //拒单
        binding.tvRefusePay.setOnClickListener(view -> {
            putOrderStatus(id, 2);
        });
        binding.tvFinsh.setOnClickListener(view -> {
            if (picEffect == null || picEffect.size() == 0 || picConstruction == null || picConstruction.size() == 0) {
                ToastUtil.toastShortMessage("您还未上传施工图和效果图");
            } else {
                DataRequestUtils.doAffirm(mData.stylistId,mData.id,mData.houseId);
            }

        });
        //确定上门
        binding.tvSureGo.setOnClickListener(view -> {
            Intent mIntent = new Intent(this, ConfirmDoorActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.putExtra("orderId", id);
            ActivityUtils.startActivity(mIntent);
        });
        //确认报价
        binding.tvSurePrice.setOnClickListener(view -> {
            Intent mIntent2 = new Intent(getThisActivity(), ArchitectSurePriceActivity.class);
            mIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent2.putExtra("id", id);
            ActivityUtils.startActivity(mIntent2);
        });

        //修改报价
        binding.tvModifPrice.setOnClickListener(view -> {
            Intent mIntent2 = new Intent(getThisActivity(), ArchitectSurePriceActivity.class);
            mIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent2.putExtra("id", id);
            mIntent2.putExtra("period", mData.period);
            mIntent2.putExtra("cost", mData.cost);
            mIntent2.putExtra("paymentContent", mData.paymentContent);
            ActivityUtils.startActivity(mIntent2);
        });
        binding.tvModifPrice.setOnClickListener(v -> {
            Intent mIntent2 = new Intent(getThisActivity(), ArchitectSurePriceActivity.class);
            mIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent2.putExtra("id", id);
            mIntent2.putExtra("period", mData.period);
            mIntent2.putExtra("cost", mData.cost);
            mIntent2.putExtra("paymentContent", mData.paymentContent);
            ActivityUtils.startActivity(mIntent2);
        });

        //上传设计图
        binding.tvUpSjPic.setOnClickListener(v -> {
            Intent mIntent3 = new Intent(getBaseContext(), UploadPictureListActivity.class);
            mIntent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent3.putExtra("id", mData.id);
            mIntent3.putExtra("type", 0);
            mIntent3.putExtra("houseId", mData.houseId);
            mIntent3.putExtra("stylistId", mData.stylistId);
            ActivityUtils.startActivity(mIntent3);
        });
        //上传施工图
        binding.tvUpSgPic.setOnClickListener(v -> {
            Intent mIntent4 = new Intent(getBaseContext(), UploadPictureListActivity.class);
            mIntent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent4.putExtra("id", mData.id);
            mIntent4.putExtra("type", 1);
            mIntent4.putExtra("houseId", mData.houseId);
            mIntent4.putExtra("stylistId", mData.stylistId);
            ActivityUtils.startActivity(mIntent4);
        });

        binding.tvKefu.setOnClickListener(v -> {
            IMUtils.getInstance(ArchitectOrderDetailslActivity.this).openIMAccount("",  SharedPrefsUtil.getValue(ArchitectOrderDetailslActivity.this, "userOtherId", ""), "",  "iaWN7yeJc1Y31fzQLtMsZqSRnF6uV0Ua", "iaWN7yeJc1Y31fzQLtMsZqSRnF6uV0Ua", "客服");
        });
        //取消订单
        binding.tvCancel.setOnClickListener(v -> {
            if ("1".equals(mData.state)&&"0".equals(mData.orderType)){
                DataRequestUtils.doRefundByDoor(mData.doorOrderNumber,mData.id);
            }else {
                putOrderGoStatus(mData.id, 2);
            }

        });
        binding.tvContact.setOnClickListener(v -> {
            IMUtils.getInstance(this).openIMAccount(mData.userId, SharedPrefsUtil.getValue(this, "userOtherId", ""), "", "", mData.userId, mData.name);
        });

    }

    private void initViews() {
        binding.tvTest1.setVisibility(View.GONE);
        binding.tvTest2.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvSurePrice.setVisibility(View.GONE);
        binding.tvModifPrice.setVisibility(View.GONE);
        binding.tvSureGo.setVisibility(View.GONE);
        binding.tvKefu.setVisibility(View.GONE);
        binding.tvFinsh.setVisibility(View.GONE);
        binding.tvRefusePay.setVisibility(View.GONE);
        binding.tvSubmitPay.setVisibility(View.GONE);
        binding.tvContact.setVisibility(View.GONE);
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("订单ID错误");
            finish();
            return;
        }
        getOrderDetails(id);
    }

    private void updateMainUI(ArchitectOrderModel.OrderDecorationDetailBean data) {
        if (data == null || StringUtils.isEmpty(data.id)) {
            XToastUtils.toast("获取订单详情失败");
            finish();
            return;
        }
        mData = data;
        //客户基本信息
        binding.llWkDetial.setVisibility(View.GONE);
        binding.tvAddress.setText(mData.name + "," + mData.phone);
        binding.tvDetialAddress.setText(mData.site + "");
        binding.tvOrderNum.setText(mData.id + "");
        binding.tvOrderTime.setText(mData.createTime + "");
        binding.tvSmMoney.setText(mData.visitCost + "");
        if ("充值余额".equals(mData.doorPayType)) {
            binding.tvPayType.setText("余额");
        } else {
            binding.tvPayType.setText(mData.doorPayType);
        }

        binding.tvPayTime.setText(mData.updateTime);
        binding.tvServiceTime.setText(mData.serveStartTime + "");
        binding.tvKhDesc.setText(mData.userContent + "");//客户描述
        String[] picArray = Utils.converPicToArr(mData.userContentPic);//诉求图片
        binding.llKhDesc.setVisibility(View.GONE);
        if (picArray != null && picArray.length > 0) {
            binding.llKhDesc.setVisibility(View.VISIBLE);
            if (picArray.length == 1) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, picArray[0]);
            }
            if (picArray.length == 2) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, picArray[0]);
                binding.ivKh2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh2, picArray[1]);
            }
            if (picArray.length == 3) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, picArray[0]);
                binding.ivKh2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh2, picArray[1]);
                binding.ivKh3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh3, picArray[2]);
            }
            if (picArray.length > 3) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, picArray[0]);
                binding.ivKh2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh2, picArray[1]);
                binding.ivKh3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh3, picArray[2]);
                binding.ivKh4.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh4, picArray[3]);
            }
        }
        //服务信息
        binding.ivSvImage.setVisibility(View.VISIBLE);
        ImageLoader.get().loadImage(binding.ivSvImage, Utils.getAvatar(mData.headPic));
        binding.tvSvName.setText(mData.orderName + "");

        binding.tvSvcPrice.setText("参考价：" + mData.cost);
        binding.tvSvsmPrice.setText(mData.visitCost + "");

        if ("0".equalsIgnoreCase(mData.state)) {
            binding.tvTag.setText("待接单");

            binding.tvSubmitPay.setVisibility(View.VISIBLE);
            binding.tvRefusePay.setVisibility(View.VISIBLE);
        } else if ("1".equalsIgnoreCase(mData.state)) {
            if ("支付成功".equalsIgnoreCase(mData.costState)) {
                if ("0".equals(mData.planState)) {
                    binding.tvTag.setText("待上传效果图/施工图");
                    binding.tvFinsh.setVisibility(View.VISIBLE);
                    binding.tvKefu.setVisibility(View.VISIBLE);

                } else {
                    binding.tvTag.setText("待验收");
                    binding.tvContact.setVisibility(View.VISIBLE);
                    binding.tvKefu.setVisibility(View.VISIBLE);
                    binding.tvArchitectEffect.setText("查看效果图");
                    binding.tvArchitectConstruction.setText("查看施工图");
                }
                otherEffectUI();
                otherConstructionUI();
                otherDoorUI();
                otherQuotationUI();
            } else if ("未支付".equalsIgnoreCase(mData.costState)) {

                if ("0".equalsIgnoreCase(mData.orderType) && "1".equals(mData.state)) {
                    binding.tvTag.setText("待确认上门");
                } else if ("1".equals(mData.state) && "3".equals(mData.orderType)) {
                    binding.tvTag.setText("待用户确认上门");
                    otherDoorUI();
                } else if ("2".equals(mData.orderType)){
                    binding.tvTag.setText("订单已取消");
                }else if ("1".equals(mData.state) && "1".equals(mData.orderType)) {
                    if (mData.paymentContent != null) {
                        if ("未支付".equals(mData.costState)) {
                            binding.tvTag.setText("待用户确认报价");
                            binding.tvCancel.setVisibility(View.VISIBLE);
                            binding.tvModifPrice.setVisibility(View.VISIBLE);
                        } else {
                            if ("0".equals(mData.planState)) {
                                binding.tvTag.setText("待上传效果图/施工图");
                            } else if ("1".equals(mData.planState)) {
                                binding.tvTag.setText("待验收");
                            }
                        }

                        otherQuotationUI();
                    } else {
                        binding.tvTag.setText("待提交报价");
                        binding.tvCancel.setVisibility(View.VISIBLE);
                        binding.tvSurePrice.setVisibility(View.VISIBLE);
                    }
                    otherDoorUI();
                    otherDoorUI();
                }

            } else {
                binding.tvTag.setText(mData.costState + "");
            }

        } else if ("2".equalsIgnoreCase(mData.state)) {
            binding.tvTag.setText("拒单");
        } else if ("3".equalsIgnoreCase(mData.state)) {
            if (!"0".equals(mData.afterSale)) {
                binding.tvTag.setText("售后");
                getAfterSale(mData.id);
            }else {
                binding.tvTag.setText("已完成");
            }
            otherDoorUI();
            otherEffectUI();
            otherQuotationUI();
            otherConstructionUI();
            binding.tvKefu.setVisibility(View.VISIBLE);
            binding.tvArchitectEffect.setText("查看效果图");
            binding.tvArchitectConstruction.setText("查看施工图");
        } else if ("4".equalsIgnoreCase(mData.state)) {
            binding.tvTag.setText("售后");
            getAfterSale(mData.id);
            getUserType();
        }
    }

    private void otherEffectUI() {
        //效果图
        binding.layoutArchitectEffect.setVisibility(View.VISIBLE);
        binding.llArchitectEffectLayout.removeAllViews();
        if (picEffect != null) {
            for (ArchitectOrderModel.OrderPic obj : picEffect) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.effect_construction_item, null);
                ImageView imageView = view.findViewById(R.id.img);
                TextView number = view.findViewById(R.id.number);
                TextView type = view.findViewById(R.id.type);
                String[] pic = obj.pic.split(",");
                Glide.with(this).load(Utils.getPic(pic[0])).into(imageView);
                number.setText(String.valueOf(pic.length) + " 张");
                type.setText(obj.picType);
                binding.llArchitectEffectLayout.addView(view);
            }
        }
        binding.tvArchitectEffect.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), UploadPictureListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", mData.id);
            intent.putExtra("type", 0);
            intent.putExtra("houseId", mData.houseId);
            intent.putExtra("stylistId", mData.stylistId);

            if (!"0".equals(mData.planState)){
                intent.putExtra("isView","1");
            }
            ActivityUtils.startActivity(intent);
        });
    }

    private void otherConstructionUI() {
        //施工图
        binding.layoutArchitectConstruction.setVisibility(View.VISIBLE);
        binding.llArchitectConstructionLayout.removeAllViews();
        if (picConstruction != null) {
            for (ArchitectOrderModel.OrderPic obj : picConstruction) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.effect_construction_item, null);
                ImageView imageView = view.findViewById(R.id.img);
                TextView number = view.findViewById(R.id.number);
                TextView type = view.findViewById(R.id.type);
                String[] pic = obj.pic.split(",");
                Glide.with(this).load(Utils.getPic(pic[0])).into(imageView);
                number.setText(String.valueOf(pic.length) + " 张");
                type.setText(obj.picType);
                binding.llArchitectConstructionLayout.addView(view);
            }
        }

        binding.tvArchitectConstruction.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), UploadPictureListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", mData.id);
            intent.putExtra("type", 1);
            intent.putExtra("houseId", mData.houseId);
            intent.putExtra("stylistId", mData.stylistId);

            if (!"0".equals(mData.planState)){
                intent.putExtra("isView","1");
            }
            ActivityUtils.startActivity(intent);
        });

    }

    private void otherDoorUI() {
        //上门信息
        binding.layoutDoor.setVisibility(View.VISIBLE);
        binding.tvArchitectName.setText(mData.orderName);
        binding.tvArchitectPhone.setText(mData.stylistPhone);
        binding.tvArchitectRemarks.setText(mData.logContent == null ? "" : mData.logContent);
        if (mData.logPic != null) {
            String[] pic = mData.logPic.split(",");

            if (pic.length >= 1) {
                ImageLoader.get().loadImage(binding.ivArchitect1, Utils.getPic(pic[0]));
                binding.ivArchitect1.setVisibility(View.VISIBLE);
            }
            if (pic.length >= 2) {
                ImageLoader.get().loadImage(binding.ivArchitect2, Utils.getPic(pic[1]));
                binding.ivArchitect2.setVisibility(View.VISIBLE);
            }
            if (pic.length >= 3) {
                ImageLoader.get().loadImage(binding.ivArchitect3, Utils.getPic(pic[2]));
                binding.ivArchitect3.setVisibility(View.VISIBLE);
            }
            if (pic.length >= 4) {
                ImageLoader.get().loadImage(binding.ivArchitect4, Utils.getPic(pic[3]));
                binding.ivArchitect4.setVisibility(View.VISIBLE);
            }
        }


    }

    private void otherQuotationUI() {
        //报价模块
        binding.layoutArchitectDoor.setVisibility(View.VISIBLE);
        binding.tvArchitectDoorRemarks.setText(mData.paymentContent);
        binding.tvZhouqi.setText("设计周期：" + mData.period + "个工作日");
        binding.tvMoney.setText("报价费用：￥" + mData.cost);

    }

    private void otherUI3() {
        //售后工单信息
        if (null == mData.typeByShModel) {
            binding.llSaleAftInfo.setVisibility(View.GONE);
            return;
        } else {
            binding.llSaleAftInfo.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(mData.typeByShModel.afterContent)) {
            binding.tvSaleADesc.setVisibility(View.GONE);
        }
        binding.tvSaleADesc.setText(mData.typeByShModel.afterContent);
        if (TextUtils.isEmpty(mData.typeByShModel.result)) {
            binding.layoutResult.setVisibility(View.GONE);
        }
        binding.tvSalfAResult.setText(mData.typeByShModel.result);
        String[] picArray = Utils.converPicToArr(StringUtils.isEmpty(mData.typeByShModel.afterPic) ? "" : mData.typeByShModel.afterPic);//售后图片
        binding.llSalfAPic.setVisibility(View.GONE);
        if (picArray != null && picArray.length > 0) {
            binding.llSalfAPic.setVisibility(View.VISIBLE);
            if (picArray.length == 1) {
                binding.ivSaleAP1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP1, picArray[0]);
            }
            if (picArray.length == 2) {
                binding.ivSaleAP1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP1, picArray[0]);
                binding.ivSaleAP2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP2, picArray[1]);
            }
            if (picArray.length == 3) {
                binding.ivSaleAP1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP1, picArray[0]);
                binding.ivSaleAP2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP2, picArray[1]);
                binding.ivSaleAP3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP3, picArray[2]);
            }
            if (picArray.length > 3) {
                binding.ivSaleAP1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP1, picArray[0]);
                binding.ivSaleAP2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP2, picArray[1]);
                binding.ivSaleAP3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP3, picArray[2]);
                binding.ivSaleAP4.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP4, picArray[3]);
            }
        }
    }

    private void otherUI5() {
        //订单进展
        binding.llWorksInfo.setVisibility(View.VISIBLE);
        binding.llWorksInfoGtChild.setVisibility(View.GONE);
        binding.llWorksInfoShChild.setVisibility(View.GONE);
        binding.llWorksInfoSgChild.setVisibility(View.GONE);
    }

    private void getOrderDetails(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", SharedPrefsUtil.getValue(this, "userOtherId", ""));
        params.put("houseId", houseId);
        params.put("orderId", id);
        XHttp.get("/nest/snail/decoration/designer/order")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<ArchitectOrderModel>() {
            @Override
            public void onStart() {
                getMessageLoader("获取中...").show();
            }

            @Override
            public void onSuccess(ArchitectOrderModel data) {
                getMessageLoader().dismiss();
                if (data.pic != null) {
                    picEffect = new ArrayList<>();
                    picConstruction = new ArrayList<>();
                    for (ArchitectOrderModel.OrderPic obj: data.pic){
                        if ("效果图".equals(obj.type)){
                            picEffect.add(obj);
                        }else if ("施工图".equals(obj.type)){
                            picConstruction.add(obj);
                        }
                    }
                }
                updateMainUI(data.orderDecorationDetail);
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void imageLoad(ImageView imageView, String url) {
        ImageLoader.get().loadImage(imageView, Utils.getPic(url));
    }

    private void putOrderStatus(String id, int state) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("state", state);
        XHttp.put("/nest/snail/decoration/designer/orderState/" + id)
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AOrderModel>>() {
            @Override
            public void onStart() {
                getMessageLoader("执行中...").show();
            }

            @Override
            public void onSuccess(List<AOrderModel> data) throws Throwable {
                getMessageLoader().dismiss();
                XToastUtils.toast("提交成功");
                ArchitectOrderDetailslActivity.this.finish();
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast( "执行失败");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * @param type 2 :退单
     */
    private void putOrderGoStatus(String id, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("orderType", type);
        XHttp.put("/nest/snail/decoration/designer/orderType/" + id)
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AOrderModel>>() {
            @Override
            public void onStart() {
                getMessageLoader("执行中...").show();
            }

            @Override
            public void onSuccess(List<AOrderModel> data) {
                getMessageLoader().dismiss();
                XToastUtils.toast("执行成功");
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("执行失败");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //获取售后订单详情
    private void getAfterSale(String id) {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        XHttp.get("/wnapp/sale/getSale")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<OrderServerSubmitListModel>() {
            @Override
            public void onStart() {
                getMessageLoader("获取中...").show();
            }

            @Override
            public void onSuccess(OrderServerSubmitListModel data) {
                mData.typeByShModel = data.one;
                otherUI3();
                getMessageLoader().dismiss();

            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //获取户型相关施工图 （需Stylist）
    private void getHouseDesignPic(String stylitId) {
        if (StringUtils.isEmpty(id)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("houseId", SharedPrefsUtil.getValue(this, "houseId", ""));
        params.put("stylistId", stylitId);
        XHttp.get("/wnapp/shops/getResultPic")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<PictureListModel>() {
            @Override
            public void onStart() {
                getMessageLoader("获取中...").show();
            }

            @Override
            public void onSuccess(PictureListModel data) throws Throwable {
                getMessageLoader().dismiss();
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void getUserType() {
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("Id参数错误");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.get("/wnapp/stylist/lookStylist")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<StylistCaseListModel>() {
            @Override
            public void onStart() {
                getMessageLoader("提交中...").show();
            }

            @Override
            public void onSuccess(StylistCaseListModel data) {
                getMessageLoader().dismiss();
                if (data.one == null || StringUtils.isEmpty(data.one.figureType)) {
                    getHouseDesignPic(mData.stylistId);
                } else {
                    if (data.one.figureType.contains("工人")) {
                        //工人不获取
                    } else if (data.one.figureType.contains("设计师")) {
                        getHouseDesignPic(mData.stylistId);//设计师获取施工图看（户型相关）
                    } else {
                        getHouseDesignPic(mData.stylistId);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("获取用户身份错误");
                }
                getHouseDesignPic(mData.stylistId);
                otherUI5();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void onExit() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {


    }

    @Override
    protected void onResume() {
        super.onResume();
        initViews();
        initListeners();
    }

    private Activity getThisActivity() {
        return this;
    }
    //接收刷新消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String code) {
        if ("服务完成，待验收".equals(code)) {
            initViews();
            initListeners();

        } else if ("订单列表刷新".equals(code)) {
            initViews();
            initListeners();
        }
    }
}
