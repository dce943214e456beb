/*
 * Shows one decoration service order and lets the customer act on it. On every resume, and
 * whenever a matching EventBus string arrives, initOnClick hides all action buttons and then
 * lookOrderById fetches the order. Its success callback stores the first returned entry in model,
 * splits the plan pictures into effect and construction lists, and calls initUI. initUI walks the
 * payment, order, type, cost and check states to choose a status label and the buttons and
 * sections to show, then fills the common sections. Button listeners read model when tapped and
 * hand off to payment, review, after-sales, chat or one of three server calls.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.UploadPictureListActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityServeOrderDetails1Binding;
import com.pelvonia.smart.model.LookOrderByIdModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServeOrderDetailslActivity1 extends BaseActivity<ActivityServeOrderDetails1Binding> {
    /**
     * Also used as the extra key when the effect and construction cards open
     * UploadPictureListActivity.
     */
    public static final String KEY_ID = "id";
    /**
     * Filled from the launch extra "id" by XRouter.inject in onCreate; lookOrderById sends it as
     * the request's "id" parameter.
     */
    @AutoWired(name = KEY_ID)
    String id;

    /**
     * Set only in lookOrderById's success callback; every UI method and click listener reads it,
     * so listeners always act on the most recently loaded order.
     */
    private LookOrderByIdModel.ListBean model;
    /**
     * Rebuilt on a load only when planPic is non-null; otherwise both lists keep their earlier
     * contents, which are null before any load.
     */
    private List<LookOrderByIdModel.ListBean.PlanPicBean> picEffect, picConstruction;

    @Override
    protected ActivityServeOrderDetails1Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityServeOrderDetails1Binding.inflate(inflater);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the status bar translucent with light-mode styling before the base class runs its
        // own onCreate.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection must happen before onResume, because onResume's lookOrderById sends id.
        XRouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy; while registered, onStringEvent can trigger a
        // reload.
        EventBus.getDefault().register(this);

    }

    /**
     * Hides every action button before each reload, so initUI only has to make visible what the
     * current state allows. Sections that effectUI, constructionUI, quotationUI and doorUI make
     * visible are not hidden here, so they keep their visibility across reloads of the same
     * screen.
     */
    protected void initOnClick() {
        binding.tvTest1.setVisibility(View.GONE);
        binding.tvTest2.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvBtnRefuse.setVisibility(View.GONE);
        binding.tvBtnDel.setVisibility(View.GONE);
        binding.tvSubmitPay.setVisibility(View.GONE);
        binding.tvSubmitPay1.setVisibility(View.GONE);
        binding.tvBtnKefu.setVisibility(View.GONE);
        binding.tvBtnContact.setVisibility(View.GONE);
        binding.tvBtnSureDoor.setVisibility(View.GONE);
        binding.tvBtnCheck.setVisibility(View.GONE);

        // Opens address management with request code 1001; informationUI later binds the same
        // listener again.
        binding.tvAddressM.setOnClickListener(view -> {
            /*查看，编辑地址*/
            ActivityUtils.startActivityForResult(this, AddressManageActivity.class, 1001);
        });
        /**
         * 立即支付
         */
        binding.tvSubmitPay.setOnClickListener(view -> pay(model.orderDecoration, 1));
        /**
         * 取消订单
         */
        binding.tvCancel.setOnClickListener(view -> {
            // submit sends orderType "2", the value initUI labels 取消订单 (cancelled) under a paid,
            // accepted order.
            submit(model.orderDecoration.id);
        });
        /**
         * 装修费用 报价
         */
        binding.tvSubmitPay1.setOnClickListener(view -> pay(model.orderDecoration, 2));
        /**
         * 服务评价
         */
        binding.tvTest2.setOnClickListener(view -> openServerAppraise(model.orderDecoration));
        /**
         * 申请售后
         */
        binding.tvTest1.setOnClickListener(view -> openSaleAfter(model.orderDecoration));
        /**
         * 联系服务商
         */
        binding.tvBtnContact.setOnClickListener(view -> {
            // Passes the user id from shared preferences ("" if unset), the order's stylistId in
            // two argument slots and the order name; imgIm in serviceUI makes the same call.
            IMUtils.getInstance(this).openIMAccount(SharedPrefsUtil.getValue(this, "userUserId", ""), model.orderDecoration.stylistId, "",
                    "", model.orderDecoration.stylistId, model.orderDecoration.orderName);
        });
        /**
         * 确认上门
         */
        binding.tvBtnSureDoor.setOnClickListener(view -> {
            // Shown only for orderType "3" (待确认上门, awaiting visit confirmation); nothing on this
            // screen reloads after the call.
            DataRequestUtils.affirmOrder(model.orderDecoration.id);
        });

        /*
        客服
         */
        binding.tvBtnKefu.setOnClickListener(view -> {
            // Same chat call as the contact button, but a fixed literal takes two argument slots
            // and the label is 客服 (customer service) instead of the stylist and order name.
            IMUtils.getInstance(this).openIMAccount(SharedPrefsUtil.getValue(this, "userUserId", ""), "", "",
                    "iaWN7yeJc1Y31fzQLtMsZqSRnF6uV0Ua", "iaWN7yeJc1Y31fzQLtMsZqSRnF6uV0Ua", "客服");
        });
        /*
        验收通过
         */
        binding.tvBtnCheck.setOnClickListener(view -> {
            // State "1" accepts the delivered plan; shown together with the refuse button in the
            // 待验收 (awaiting acceptance) state.
            checkOrder(model.orderDecoration.id, "1");
        });
        /*
        拒绝
         */
        binding.tvBtnRefuse.setOnClickListener(view -> {
            // State "0" refuses; on the next load initUI treats checkState "0" as waiting for the
            // designer's effect images again.
            checkOrder(model.orderDecoration.id, "0");
        });
        /*
        删除
         */
        binding.tvBtnDel.setOnClickListener(view -> {
            // Despite calling cancelOrder, this posts to the delete endpoint; the button is shown
            // only for unpaid orders whose state is "2".
            cancelOrder(model.orderDecoration.id);
        });

    }

    /**
     * Posts the injected id, then rebuilds the screen from the first order in the response. The
     * loader opened in onStart is dismissed in both onSuccess and onError.
     */
    private void lookOrderById() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        XHttp.post("/wnapp/decoration/order/lookOrderById")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<LookOrderByIdModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取中...").show();
                    }

                    @Override
                    public void onSuccess(LookOrderByIdModel list) {
                        getMessageLoader().dismiss();
                        // Only the first entry of the returned list is used.
                        model = list.list.get(0);
                        // With pictures of types 效果图, 施工图 and 效果图, picEffect gets two items and
                        // picConstruction one; items of any other type are dropped.
                        if (list.list.get(0).planPic != null) {
                            picEffect = new ArrayList<>();
                            picConstruction = new ArrayList<>();
                            for (LookOrderByIdModel.ListBean.PlanPicBean item :
                                    list.list.get(0).planPic) {
                                if ("效果图".equals(item.type)) {
                                    picEffect.add(item);
                                } else if ("施工图".equals(item.type)) {
                                    picConstruction.add(item);
                                }
                            }
                        }
                        // Runs after the lists are built, because effectUI and constructionUI read
                        // them.
                        initUI();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An error with an empty message only closes the loader, with no toast.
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

    /**
     * Picks the status label and visible buttons from nested string states, then fills the four
     * common sections. Example: payState 支付成功, state "1", orderType "1", costState unpaid and
     * paymentContent null gives 待设计师/工人报价 with the contact button and the visit section shown. A
     * payState other than 支付成功 with state "2" gives 订单已取消 and the delete button.
     */
    private void initUI() {
        // A visit fee paid successfully leads to the accepted-order branches; any other payState
        // falls to the unpaid branch at the end.
        if ("支付成功".equals(model.orderDecoration.payState)) {
            if ("1".equals(model.orderDecoration.state)) { /*已接单*/
                if ("1".equals(model.orderDecoration.orderType)) {
                    // The quoted decoration cost is paid, so the branch now depends on the
                    // acceptance check.
                    if ("支付成功".equals(model.orderDecoration.costState)) {
                        // After acceptance passes, afterSale "2" and "0" both show 已完成
                        // (completed); any other afterSale value shows 已申请 (applied).
                        if ("1".equals(model.orderDecoration.checkState)) { /*验收通过*/
                            if ("2".equals(model.orderDecoration.afterSale)) { /*售后完成*/
                                binding.tvTag.setText("已完成");
                            } else if ("0".equals(model.orderDecoration.afterSale)) {/*售后拒绝*/
                                binding.tvTag.setText("已完成");
                            } else {
                                binding.tvTag.setText("已申请");
                            }

                        } else if ("0".equals(model.orderDecoration.checkState)) { /*验收拒绝*/
                            binding.tvTag.setText("待设计师上传效果图");
                            binding.tvCancel.setVisibility(View.GONE);
                            binding.tvBtnContact.setVisibility(View.VISIBLE);
                            binding.tvBtnKefu.setVisibility(View.VISIBLE);

                        } else {
                            if ("0".equals(model.orderDecoration.planState)) { /*设计图是否上传*/
                                binding.tvTag.setText("待设计师上传效果图");
                                binding.tvCancel.setVisibility(View.GONE);
                                binding.tvBtnContact.setVisibility(View.VISIBLE);
                                binding.tvBtnKefu.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvTag.setText("待验收");
                                binding.tvBtnCheck.setVisibility(View.VISIBLE);
                                binding.tvBtnRefuse.setVisibility(View.VISIBLE);
                                binding.tvCancel.setVisibility(View.GONE);
                                /*设计效果图 施工图*/
                                effectUI();
                                constructionUI();
                            }
                            // Both planState branches show the quote and the visit record.
                            quotationUI();
                            doorUI();
                        }
                    } else {
                        // A null paymentContent means no quote has been sent yet. Once it exists,
                        // the pay-quote button opens pay with type 2, which charges cost.
                        if (model.orderDecoration.paymentContent == null) {
                            binding.tvTag.setText("待设计师/工人报价");
                            binding.tvBtnContact.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTag.setText("待支付报价");
                            binding.tvSubmitPay1.setVisibility(View.VISIBLE);
                            quotationUI();
                        }
                        doorUI();
                    }
                } else if ("0".equals(model.orderDecoration.orderType)) {
                    binding.tvTag.setText("待上门");
                    binding.tvBtnContact.setVisibility(View.VISIBLE);
                    binding.tvAddressM.setVisibility(View.VISIBLE);
                } else if ("2".equals(model.orderDecoration.orderType)) {
                    binding.tvTag.setText("取消订单");
                } else if ("3".equals(model.orderDecoration.orderType)) {
                    binding.tvTag.setText("待确认上门");
                    binding.tvBtnSureDoor.setVisibility(View.VISIBLE);
                    doorUI();
                }
            } else if ("0".equals(model.orderDecoration.state)) {
                binding.tvTag.setText("待接单");
                binding.tvBtnContact.setVisibility(View.VISIBLE);
            } else if ("2".equals(model.orderDecoration.state)) {
                binding.tvTag.setText("拒单");
            } else if ("3".equals(model.orderDecoration.state)) {
                binding.tvTag.setText("完成");
                effectUI();
                constructionUI();
            }
        } else {
            // Unpaid orders are either cancelled (state "2") or waiting for the visit fee, with
            // cancel and pay buttons.
            if ("2".equals(model.orderDecoration.state)) {
                binding.tvTag.setText("订单已取消");
                binding.tvBtnDel.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);

            } else {
                binding.tvTag.setText("待支付");
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvSubmitPay.setVisibility(View.VISIBLE);
            }
        }
        // These run for every state, after the status branches.
        informationUI();
        serviceUI();
        orderUI();
        appointmentUI();
    }

    /*
    信息
     */
    private void informationUI() {
        // Shows the contact as "name,phone", e.g. "Li,138..." style text. The site text is
        // prefixed with "" so a null site prints as "null" instead of throwing.
        binding.tvAddress.setText(model.orderDecoration.name + "," + model.orderDecoration.phone);
        binding.tvDetialAddress.setText("" + model.orderDecoration.site);

        // Rebinds the same address-management listener set in initOnClick.
        binding.tvAddressM.setOnClickListener(view -> {
            /*查看，编辑地址*/
            ActivityUtils.startActivityForResult(this, AddressManageActivity.class, 1001);
        });
    }

    /*服务*/
    private void serviceUI() {
        // Loads the avatar from the response's headPic through Utils.getAvatar.
        ImageLoader.get().loadImage(binding.ivImage, Utils.getAvatar(model.headPic));
        binding.tvName.setText("" + model.orderDecoration.orderName);
        binding.desc.setVisibility(View.GONE);
        // The price line shows visitCost, the same fee that pay type 1 charges.
        binding.tvPrice1.setText("" + model.orderDecoration.visitCost);
        /*联系服务商*/
        binding.imgIm.setOnClickListener(view -> {
            IMUtils.getInstance(this).openIMAccount(SharedPrefsUtil.getValue(this, "userUserId", ""), model.orderDecoration.stylistId, "",
                    "", model.orderDecoration.stylistId, model.orderDecoration.orderName);
        });
        // Dials the order's contact phone, not the stylist's phone that doorUI displays.
        binding.imgPhone.setOnClickListener(view -> {
            Utils.callPhone(this, model.orderDecoration.phone);
        });
    }

    /*效果图*/
    private void effectUI() {
        // Clears earlier cards first, so a reload does not duplicate them.
        binding.llArchitectEffectLayout.removeAllViews();
        binding.layoutArchitectEffect.setVisibility(View.VISIBLE);
        if (picEffect != null) {
            for (LookOrderByIdModel.ListBean.PlanPicBean item :
                    picEffect) {
                // Each picture group becomes one card inflated without a parent; addView below
                // attaches it.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.effect_construction_item, null);
                ImageView img = view.findViewById(R.id.img);
                TextView number = view.findViewById(R.id.number);
                TextView type = view.findViewById(R.id.type);
                // pic holds comma-separated paths: "a.jpg,b.jpg,c.jpg" gives a thumbnail of a.jpg
                // and the count "3 张".
                String[] url = item.pic.split(",");
                Glide.with(this).load(Utils.getPic(url[0])).into(img);
                number.setText(url.length + " 张");
                type.setText(item.picType);
                binding.llArchitectEffectLayout.addView(view);
            }
        }

        // Opens the picture list in view mode ("isView" "1") with type 0 for effect images;
        // constructionUI uses type 1.
        binding.tvArchitectEffect.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), UploadPictureListActivity.class);
            // The intent is built on the base context rather than the activity, so the new-task
            // flag is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_ID, model.orderDecoration.id);
            intent.putExtra("type", 0);
            intent.putExtra("houseId", model.orderDecoration.houseId);
            intent.putExtra("stylistId", model.orderDecoration.stylistId);
            intent.putExtra("isView", "1");

            ActivityUtils.startActivity(intent);
        });

    }

    /*施工图*/
    private void constructionUI() {
        // Same card building as effectUI, applied to picConstruction and its own container.
        binding.llArchitectConstructionLayout.removeAllViews();
        binding.layoutArchitectConstruction.setVisibility(View.VISIBLE);
        if (picConstruction != null) {

            for (LookOrderByIdModel.ListBean.PlanPicBean item :
                    picConstruction) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.effect_construction_item, null);
                ImageView img = view.findViewById(R.id.img);
                TextView number = view.findViewById(R.id.number);
                TextView type = view.findViewById(R.id.type);
                String[] url = item.pic.split(",");
                Glide.with(this).load(Utils.getPic(url[0])).into(img);
                number.setText(url.length + " 张");
                type.setText(item.picType);
                binding.llArchitectConstructionLayout.addView(view);
            }
        }
        binding.tvArchitectConstruction.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), UploadPictureListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_ID, model.orderDecoration.id);
            intent.putExtra("type", 1);
            intent.putExtra("houseId", model.orderDecoration.houseId);
            intent.putExtra("stylistId", model.orderDecoration.stylistId);
            intent.putExtra("isView", "1");
            ActivityUtils.startActivity(intent);
        });
    }

    /*报价*/
    private void quotationUI() {
        // Shown for quote states; an empty or null paymentContent is displayed as "".
        binding.layoutArchitectDoor.setVisibility(View.VISIBLE);
        binding.tvArchitectDoorRemarks.setText(TextUtils.isEmpty(model.orderDecoration.paymentContent) ? "" : model.orderDecoration.paymentContent);
        // Reads as "设计周期：N个工作日" (design period N working days); a null period prints "null".
        binding.tvZhouqi.setText("设计周期：" + model.orderDecoration.period + "个工作日");
        binding.tvBeizhu.setText("报价费用：￥" + model.orderDecoration.cost);
    }


    /*上门签到*/
    private void doorUI() {
        // Fills the stylist name, phone and visit log. Up to four log pictures become thumbnails,
        // and tapping one shows it enlarged in binding.img.
        binding.layoutDoor.setVisibility(View.VISIBLE);
        binding.tvArchitectName.setText(model.orderDecoration.orderName);
        binding.tvArchitectPhone.setText(model.stylistPhone);
        // A null logContent is shown as empty text.
        binding.tvArchitectRemarks.setText(model.logContent == null ? "" : model.logContent);
        // Without logPic only the text fields change and no thumbnail is touched.
        if (model.logPic != null) {
            String[] pics = model.logPic.split(",");
            // Thumbnails are filled in order: logPic "p1,p2" shows ivArchitect1 and ivArchitect2
            // and leaves 3 and 4 as they were; entries past the fourth are ignored.
            if (pics.length >= 1) {
                ImageLoader.get().loadImage(binding.ivArchitect1, Utils.getPic(pics[0]));
                binding.ivArchitect1.setVisibility(View.VISIBLE);
                binding.ivArchitect1.setOnClickListener(view -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(pics[0])).into(binding.img);
                });
            }
            if (pics.length >= 2) {
                ImageLoader.get().loadImage(binding.ivArchitect2, Utils.getPic(pics[1]));
                binding.ivArchitect2.setVisibility(View.VISIBLE);
                binding.ivArchitect2.setOnClickListener(view -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(pics[1])).into(binding.img);
                });
            }
            if (pics.length >= 3) {
                ImageLoader.get().loadImage(binding.ivArchitect3, Utils.getPic(pics[2]));
                binding.ivArchitect3.setVisibility(View.VISIBLE);
                binding.ivArchitect3.setOnClickListener(view -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(pics[2])).into(binding.img);
                });
            }
            if (pics.length >= 4) {
                ImageLoader.get().loadImage(binding.ivArchitect4, Utils.getPic(pics[3]));
                binding.ivArchitect4.setVisibility(View.VISIBLE);
                binding.ivArchitect4.setOnClickListener(view -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(pics[3])).into(binding.img);
                });
            }
            // Tapping the enlarged image hides it again.
            binding.img.setOnClickListener(view -> binding.img.setVisibility(View.GONE));
        }
    }

    /*预约时间*/
    private void appointmentUI() {
        binding.tvTime1.setText("" + model.orderDecoration.serveStartTime);
        binding.tvDesc1.setText("" + model.orderDecoration.userContent);

        // A null or empty result keeps the customer-picture row hidden.
        String[] pics = Utils.converPicToArr(model.orderDecoration.userContentPic);
        binding.llKhDesc.setVisibility(View.GONE);
        if (pics != null && pics.length > 0) {
            binding.llKhDesc.setVisibility(View.VISIBLE);

            // Shows the first min(n, 4) pictures: n = 2 fills ivKh1 and ivKh2, and n = 5 takes the
            // last branch and fills all four.
            if (pics.length == 1) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, pics[0]);
            }
            if (pics.length == 2) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, pics[0]);
                binding.ivKh2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh2, pics[1]);
            }
            if (pics.length == 3) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, pics[0]);

                binding.ivKh2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh2, pics[1]);

                binding.ivKh3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh3, pics[2]);
            }
            if (pics.length > 3) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, pics[0]);

                binding.ivKh2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh2, pics[1]);

                binding.ivKh3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh3, pics[2]);

                binding.ivKh4.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh4, pics[3]);
            }
        }

    }

    /*
    订单信息
     */
    private void orderUI() {
        binding.tvNumber.setText("" + model.orderDecoration.orderNumber);
        binding.tvTime.setText("" + model.orderDecoration.createTime);
        binding.tvMoney.setText("" + model.orderDecoration.visitCost);
        // A balance top-up payment type (充值余额) is shown simply as 余额 (balance); any other type is
        // shown as stored.
        if("充值余额".equals(model.orderDecoration.doorPayType)){
            binding.tvPayType.setText("余额");
        }else {
            binding.tvPayType.setText(model.orderDecoration.doorPayType);
        }
        // The payment time shown is the order's updateTime.
        binding.tvPayTime.setText(model.orderDecoration.updateTime);
    }

    /**
     * 1.立即支付 2.支付费用报价
     */
    private void pay(LookOrderByIdModel.ListBean.OrderDecorationBean order, int type) {
        Intent mIntent = new Intent(this, PaymentActivity.class);
        // The "id" extra is the fixed "1", not the order id, and "from" is fixed to 1.
        mIntent.putExtra("id", "1");
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("from", 1);
        mIntent.putExtra("content", JsonUtil.toJson(order));
        mIntent.putExtra("order", order.orderNumber);
        if (type == 1) {
            mIntent.putExtra("total", "" + order.visitCost);
        }
        if (type == 2) {
            mIntent.putExtra("total", "" + order.cost);
        }
        ActivityUtils.startActivity(mIntent);
        // The detail screen closes right after PaymentActivity starts, so finishing payment does
        // not return to it.
        finish();
    }

    /**
     * 服务评论
     */
    private void openServerAppraise(LookOrderByIdModel.ListBean.OrderDecorationBean order) {
        Intent mIntent = new Intent(this, ServerAppraiseActivity.class);
        mIntent.putExtra("id", order.id);
        mIntent.putExtra("content", JsonUtil.toJson(order));
        mIntent.putExtra("type", "0");
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * 售后申请
     */
    private void openSaleAfter(LookOrderByIdModel.ListBean.OrderDecorationBean order) {
        // Same extras as openServerAppraise, but opens the after-sales screen.
        Intent mIntent = new Intent(this, AfterSales1Activity.class);
        mIntent.putExtra("id", order.id);
        mIntent.putExtra("content", JsonUtil.toJson(order));
        mIntent.putExtra("type", "0");
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * 0:拒接受 1:接受
     */
    private void checkOrder(String orderId, String type) {
        if (StringUtils.isEmpty(orderId)) {
            XToastUtils.toast("订单号参数错误");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("state", type);
        XHttp.get("/wnapp/decoration/order/upCheckState")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object response) {
                        XToastUtils.toast("执行成功");
                        // On success the activity closes instead of reloading.
                        finish();
                    }


                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            // Failures with no message fall back to a generic retry toast.
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            XToastUtils.toast("订单号参数错误");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        List<String> ids = new ArrayList<>();
        ids.add(orderId);
        XHttp.post("/wnapp/decoration/order/deleteOder")
                .upJson(JsonUtil.toJson(ids))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        // On success it only shows a toast; the screen keeps the old state until
                        // the next resume or refresh event.
                        XToastUtils.toast("取消成功");
                    }


                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Posts {"id": id, "orderType": "2"} as JSON; the cancel button passes
     * model.orderDecoration.id.
     */
    private void submit(String id) {
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("orderType", "2");

        String params = JsonUtil.toJson(map);
        XHttp.post("/wnapp/decoration/order/updateOrder")
                .upJson(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object response) {

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Resolves url through Utils.getPic before loading it into img.
     */
    private void imageLoad(ImageView img, String url) {
        ImageLoader.get().loadImage(img, Utils.getPic(url));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Buttons are reset before the request so none from a previous state stay visible once the
        // new state is drawn.
        initOnClick();
        lookOrderById();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String msg) {
        // Only the string 订单列表刷新 ("refresh order list") triggers the same reset and reload as
        // onResume; other strings are ignored.
        if ("订单列表刷新".equals(msg)) {
            initOnClick();
            lookOrderById();
        }
    }

}
