/*
 * Shows one service order's details and the actions allowed on it, and rebuilds the screen from
 * server data on every onResume and on every "订单列表刷新" string event. XRouter injects the order id,
 * a list-tab title and a JSON copy of the order. lookOrderById then fetches the current record
 * into model, and initViews parses content into mData. initTypeView picks the status tag and
 * visible buttons from the title and the order's state fields, and initViews fills the fixed
 * sections and, for some titles, starts the after-sale and construction-stage requests, whose
 * callbacks fill their own sections. Button handlers post state changes, open IM chats, or launch
 * payment, after-sale, evaluation, acceptance and picture screens.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.Glide;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.UploadPictureListActivity;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.ProductPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityServeOrderDetailsBinding;
import com.pelvonia.smart.model.AddressModel;
import com.pelvonia.smart.model.LookOrderByIdModel;
import com.pelvonia.smart.model.OrderServerSubmitListModel;
import com.pelvonia.smart.model.OrderServerSubmitModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.SeeStageByOrderModel;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.model.SeeTextByTypeModel;
import com.pelvonia.smart.model.WnShopsModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.ImgGlideUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务订单详情
 */
public class ServeOrderDetailslActivity extends BaseActivity<ActivityServeOrderDetailsBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    /**
     * Key under which XRouter injects the order id into the id field below.
     */
    public static final String KEY_ID = "id";

    /**
     * Order id from the router. lookOrderById and seeStageByOrder send this value to the server.
     * The action buttons instead use mData.orderDecoration.id, which is parsed from content.
     */
    @AutoWired(name = KEY_ID)
    String id;
    /**
     * Name of the list tab the order was opened from. initTypeView and initViews compare it with
     * fixed labels such as "全部", "进行中" and "待验收" to choose the tag, buttons and sections. An empty
     * title skips all of those choices.
     */
    @AutoWired(name = "title")
    String title;
    /**
     * JSON form of an OrderServerSubmitModel. initViews parses it again on every refresh.
     * updateAddress overwrites it after a successful address change.
     */
    @AutoWired(name = "content")
    String content;

    private DelegateAdapter delegateAdapter;
    private SimpleDelegateAdapter<NewInfo> mAdapter;
    /**
     * Order being displayed, parsed from content in initViews. Every section builder and click
     * handler reads it, so none of them may run before initViews has set it.
     */
    OrderServerSubmitModel mData;
    String[] pages = ProductPage.getPageNames();
    private List<View> viewsColors = new ArrayList<>();
    private int curSelectIndex = 0;
    /**
     * Starts at 0, which makes initViews parse content into mData. With any other value mData
     * would keep whatever object it already held.
     */
    int type = 0;
    /**
     * Row views that initViewConstruction writes for the row it is building; each pass of its loop
     * overwrites them.
     */
    private LinearLayout hs_view;
    private View view;
    private TextView tv_name;
    private RadioButton tbRule;
    private TextView tv_time;
    /**
     * First record returned by lookOrderById. initTypeView reads its accomplish flag,
     * initViewMaster its phone and log, and initListeners its styListId. It is assigned before
     * initViews and initListeners are called.
     */
    private LookOrderByIdModel.ListBean model;
    private TextView tv_tag;
    private TextView textStart;
    private RelativeLayout layoutStart;
    /**
     * Value that tbRule is reset to on each click in initViewConstruction. Nothing in the class
     * assigns it, so it stays false.
     */
    private boolean start = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the address picker that tvAddressM starts with request code 1001. Only a
        // RESULT_OK result with data goes on to the update. The "address" extra becomes the
        // model's detail field.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            AddressModel mAddress = new AddressModel();
            mAddress.id = data.getStringExtra("id");
            mAddress.name = data.getStringExtra("name");
            mAddress.phone = data.getStringExtra("phone");
            mAddress.province = data.getStringExtra("province");
            mAddress.detail = data.getStringExtra("address");
            updateAddress(mAddress);
        }
    }

    /**
     * 修改订单的联系人与地址
     */
    private void updateAddress(AddressModel mAddress) {
        // Sends the chosen contact to the server for the order in mData. On success it copies the
        // address into mData and the address rows. The site sent is province followed directly by
        // detail with no separator, so "P" and "D" give "PD".
        Map<String, Object> map = new HashMap<>();
        map.put("id", mData.orderDecoration.id);
        map.put("name", mAddress.name);
        map.put("phone", mAddress.phone);
        map.put("site", mAddress.province + mAddress.detail);
        // The body is a JSON object with the keys id, name, phone and site.
        XHttp.post("/wnapp/decoration/order/updateOrder")
                .upJson(JsonUtil.toJson(map))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        updateAddressUI(mAddress);
                        content = JsonUtil.toJson(mData); // 刷新时仍显示新地址
                        XToastUtils.toast("修改地址成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server's error message when there is one, otherwise a fixed
                        // failure text.
                        XToastUtils.toast(!TextUtils.isEmpty(e.getMessage()) ? "" + e.getMessage() : "修改地址失败");
                    }
                });
    }


    @Override
    protected ActivityServeOrderDetailsBinding viewBindingInflate(LayoutInflater inflater) {
        // Supplies the generated binding for the order-details layout to BaseActivity.
        return ActivityServeOrderDetailsBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);  // 沉浸式状态栏
        StatusBarUtils.setStatusBarLightMode(this); // 状态栏亮色模式
        super.onCreate(savedInstanceState);
        // Fills id, title and content from the launching intent. This must happen before onResume,
        // because lookOrderById reads id and initViews reads title and content.
        XRouter.getInstance().inject(this);
        // Needed so onStringEvent receives refresh messages; onDestroy removes the registration.
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        // Called only from lookOrderById's success callback, so model is already set. An empty
        // content stops here with a toast, before any view or handler is touched.
        if (StringUtils.isEmpty(content)) {
            XToastUtils.toast("content参数错误");
            return;
        }
        // Parses content into a fresh mData on each refresh, so values from the previous parse are
        // discarded.
        if (type == 0) {
            mData = JsonUtil.fromJson(content, OrderServerSubmitModel.class);
        }
        // A JSON parse that yields null stops the build here, leaving the buttons hidden by
        // lookOrderById.
        if (mData == null) {
            XToastUtils.toast("content解析参数错误");
            return;
        }
        // Must run after mData is set. It re-shows only those buttons that lookOrderById hid and
        // that apply to the current state.
        initTypeView();
        // The completion receipt section is built only for orders whose workerType is "精细保洁".
        if ("精细保洁".equals(mData.workerType)) {
            serviceCompletion();
        }

        // The handlers read the mData field at click time, so they act on the latest parsed order.
        // Setting them on each refresh replaces the previous listener on each button.
        binding.tvBtnCancelOrder.setOnClickListener(view -> cancelOrder(mData.orderDecoration.id));
        // tvBtnSubmitPay charges visitCost (pay type 1), and tvBtnSubmitPay1 charges the quoted
        // cost (pay type 2).
        binding.tvBtnSubmitPay.setOnClickListener(view -> pay(mData, 1));
        binding.tvBtnSubmitPay1.setOnClickListener(view -> pay(mData, 2));

        binding.tvBtnAfterSale.setOnClickListener(view -> openSaleAfter(mData));
        binding.tvBtnEval.setOnClickListener(view -> openServerAppraise(mData));
        binding.tvBtnCheckOrder.setOnClickListener(view -> checkOrderDialog(mData.orderDecoration.id));
        // Cancelling after-sale needs typeByShModel, which either comes from content or is filled
        // in by getAfterSale; without it the click does nothing.
        binding.tvBtnAfterUnsale.setOnClickListener(view -> {
            if (mData.orderDecoration.typeByShModel != null) {
                unSaleAfterOrder(mData.orderDecoration.typeByShModel.id);
            }
        });
        // Confirms the worker's arrival through DataRequestUtils, using the order id from mData.
        binding.tvBtnSureDoor.setOnClickListener(view -> {
            DataRequestUtils.affirmOrder(mData.orderDecoration.id);
        });

        // tvBtnContact and tvSendmsg open the same chat. The current user id comes from the
        // shared-preferences key "userUserId" (empty if missing), and the peer is stylistId with
        // orderName as the display name.
        binding.tvBtnContact.setOnClickListener(view -> {
            IMUtils.getInstance(ServeOrderDetailslActivity.this).openIMAccount(SharedPrefsUtil.getValue(ServeOrderDetailslActivity.this, "userUserId", ""), mData.orderDecoration.stylistId, "", "", mData.orderDecoration.stylistId, mData.orderDecoration.orderName);
        });
        binding.tvSendmsg.setOnClickListener(view -> {
            IMUtils.getInstance(ServeOrderDetailslActivity.this).openIMAccount(SharedPrefsUtil.getValue(ServeOrderDetailslActivity.this, "userUserId", ""), mData.orderDecoration.stylistId, "", "", mData.orderDecoration.stylistId, mData.orderDecoration.orderName);
        });
        // Calls the phone number from the fetched record, not the order's contact phone.
        binding.tvSendphone.setOnClickListener(view -> {
            Utils.callPhone(getThisActivity(), model.stylistPhone);
        });

        // The change-address button starts hidden; the title checks below reveal it only for
        // unpaid orders.
        binding.tvAddressM.setVisibility(View.INVISIBLE);
        // Contact name and phone are joined by a comma; the site goes on its own row.
        binding.tvAddress.setText(mData.orderDecoration.name + "," + mData.orderDecoration.phone);
        binding.tvDetialAddress.setText("" + mData.orderDecoration.site);
        binding.tvAddressM.setOnClickListener(view -> {
            ActivityUtils.startActivityForResult(this, AddressManageActivity.class, 1001);
        });
        binding.tvOrderNum.setText("" + mData.orderDecoration.orderNumber);
        binding.tvOrderTime.setText("" + mData.orderDecoration.createTime);


        binding.tvSmMoney.setText("" + mData.orderDecoration.visitCost);
        // The balance payment type "充值余额" is shown as "余额"; any other type is shown as stored.
        binding.tvPayType.setText("充值余额".equals(mData.orderDecoration.doorPayType) ? "余额" : mData.orderDecoration.doorPayType);
        binding.tvPayTime.setText(mData.orderDecoration.doorPaymentTime);
        binding.tvServiceTime.setText("" + mData.orderDecoration.serveStartTime);
        binding.tvKhDesc.setText(TextUtils.isEmpty(mData.orderDecoration.userContent) ? "" : mData.orderDecoration.userContent);
        // Customer pictures fill at most four image slots. With n entries the first min(n, 4)
        // slots load pics[0] onward. For example, 5 entries fill ivKh1 to ivKh4 and ignore the
        // fifth, while 2 entries fill only ivKh1 and ivKh2. llKhDesc stays GONE when there are no
        // pictures.
        String[] pics = Utils.converPicToArr(mData.orderDecoration.userContentPic);
        binding.llKhDesc.setVisibility(View.GONE);
        if (pics != null && pics.length > 0) {
            binding.llKhDesc.setVisibility(View.VISIBLE);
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
        binding.ivSvImage.setVisibility(View.VISIBLE);
        // Title line is orderName, then "-", then workerType.
        binding.tvSvName.setText(mData.orderDecoration.orderName + "-" + mData.workerType);
        // A paid cost (costState "支付成功") shows the quote label with cost. Any other costState
        // shows the visit-fee label with the fixed text "0.00".
        if ("支付成功".equals(mData.orderDecoration.costState)) {
            binding.tvPrice.setText("报价： ");
            binding.tvSvsmPrice.setText("" + mData.orderDecoration.cost);
        } else {
            binding.tvPrice.setText("上门费： ");
            binding.tvSvsmPrice.setText("0.00");
        }

        // Picks extra sections by tab. Under "全部", an order whose payState and costState are both
        // not "未支付" gets stage info; otherwise it only gets the change-address button. The two
        // unpaid tabs also get only that button. "服务中", "进行中" and "完成/售后" get process info,
        // evaluation, stage info and an after-sale fetch, and "待验收" gets stage info alone.
        if (!StringUtils.isEmpty(title)) {
            if ("全部".equalsIgnoreCase(title)) {
                if (!"未支付".equalsIgnoreCase(mData.orderDecoration.payState) && !"未支付".equalsIgnoreCase(mData.orderDecoration.costState)) {
                    otherUI5();
                } else {
                    binding.tvAddressM.setVisibility(View.VISIBLE);
                }
            } else if ("报价未支付".equalsIgnoreCase(title)) {
                binding.tvAddressM.setVisibility(View.VISIBLE);
            } else if ("上门未支付".equalsIgnoreCase(title)) {
                binding.tvAddressM.setVisibility(View.VISIBLE);
            } else if ("服务中".equalsIgnoreCase(title)|| "进行中".equals(title)) {
                otherUI1();
                otherUI2();
                otherUI5();
                getAfterSale(mData.orderDecoration.id);
            } else if ("待验收".equalsIgnoreCase(title)) {
                otherUI5();
            } else if ("完成/售后".equalsIgnoreCase(title)) {
                otherUI1();
                otherUI2();
                otherUI5();
                getAfterSale(mData.orderDecoration.id);
            }
        }
    }

    private void initTypeView() {
        // Decision tree that sets tvTag and shows buttons. Under "全部" it checks payState, then
        // state, then orderType, then costState, then checkState. The "进行中" tab enters at
        // orderType without checking payState or state, "待验收" looks only at the accomplish flag,
        // and any other non-empty title is shown as completed.
        if (!StringUtils.isEmpty(title)) {
            if ("全部".equals(title)) {
                // Under "全部", an order whose payState is not "支付成功" skips the whole tree and is
                // tagged as cancelled.
                if ("支付成功".equals(mData.orderDecoration.payState)) {
                    if ("1".equals(mData.orderDecoration.state)) {
                        if ("1".equals(mData.orderDecoration.orderType)) {
                            if ("1".equals(mData.orderDecoration.orderType)) {
                                if ("支付成功".equals(mData.orderDecoration.costState)) {
                                    // Once checkState is "1" the tag reads "已完成" whatever
                                    // afterSale holds ("2", "0" or anything else).
                                    if ("1".equals(mData.orderDecoration.checkState)) {
                                        if ("2".equals(mData.orderDecoration.afterSale)) {
                                            binding.tvTag.setText("已完成");
                                        } else if ("0".equals(mData.orderDecoration.afterSale)) {
                                            binding.tvTag.setText("已完成");
                                        } else {
                                            binding.tvTag.setText("已完成");
                                        }
                                    } else {
                                        // For an unchecked paid order, a designer-type order waits
                                        // for renderings. Otherwise the accomplish flag from the
                                        // fetched record (model), not from mData, chooses between
                                        // in progress and awaiting acceptance. Only the
                                        // awaiting-acceptance case shows the refuse and check
                                        // buttons.
                                        if ("设计师".equals(mData.orderDecoration.type)) {
                                            binding.tvTag.setText("待设计师上传效果图");
                                            binding.tvBtnContact.setVisibility(View.VISIBLE);
                                        } else if ("0".equals(model.orderDecoration.accomplish)) {
                                            binding.tvTag.setText("进行中");
                                            binding.tvBtnContact.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.tvTag.setText("待验收");
                                            binding.tvBtnRefuse.setVisibility(View.VISIBLE);
                                            binding.tvBtnCheckOrder.setVisibility(View.VISIBLE);
                                        }
                                        //初始化服务详情
                                        initViewQuotation("");
                                    }
                                } else {
                                    // With no paymentContent the tag asks for a worker quote. With
                                    // one, it asks for the quote to be paid: tvBtnSubmitPay1 is
                                    // shown and the quote section is marked unpaid.
                                    if (mData.orderDecoration.paymentContent == null) {
                                        binding.tvTag.setText("待工人报价");
                                        binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                                        binding.tvBtnContact.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvTag.setText("待支付报价");
                                        binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                                        binding.tvBtnSubmitPay1.setVisibility(View.VISIBLE);
                                        initViewQuotation("未支付");
                                    }
                                }
                                //师傅信息
                                initViewMaster();
                            } else if ("0".equals(mData.orderDecoration.orderType)) {
                                // orderType "0" and "2" only set the tag and allow cancelling. "3"
                                // shows the confirm-arrival button and the worker section.
                                binding.tvTag.setText("待上门");
                                binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                            } else if ("2".equals(mData.orderDecoration.orderType)) {
                                binding.tvTag.setText("取消订单");
                                binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                            } else if ("3".equals(mData.orderDecoration.orderType)) {
                                binding.tvTag.setText("工人已上门");
                                binding.tvBtnSureDoor.setVisibility(View.VISIBLE);
                                //师傅信息
                                initViewMaster();
                            }
                        } else if ("0".equals(mData.orderDecoration.orderType)) {
                            binding.tvTag.setText("待上门");
                            binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                        } else if ("2".equals(mData.orderDecoration.orderType)) {
                            binding.tvTag.setText("取消订单");
                            binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                        } else if ("3".equals(mData.orderDecoration.orderType)) {
                            binding.tvTag.setText("工人已上门");
                            binding.tvBtnSureDoor.setVisibility(View.VISIBLE);
                            binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                            //师傅信息
                            initViewMaster();
                        }
                    } else if ("0".equals(mData.orderDecoration.state)) {
                        // state "0" allows contact and cancel, while "2" and "3" only set a tag.
                        // Any other state leaves tvTag unchanged.
                        binding.tvTag.setText("待接单");
                        binding.tvBtnContact.setVisibility(View.VISIBLE);
                        binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                    } else if ("2".equals(mData.orderDecoration.state)) {
                        binding.tvTag.setText("拒单");
                    } else if ("3".equals(mData.orderDecoration.state)) {
                        binding.tvTag.setText("完成");
                    }
                } else {
                    //工单取消
                    binding.tvTag.setText("取消订单");
                    String paymentContent = mData.orderDecoration.paymentContent;
                }
            } else if ("待接单".equals(title)) {
                // The "待接单" tab needs no field checks; the tab alone decides the tag and buttons.
                binding.tvTag.setText("待接单");
                binding.tvBtnContact.setVisibility(View.VISIBLE);
                binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
            } else if ("进行中".equals(title)) {
                // Same orderType subtree as under "全部", except that the unchecked paid branch
                // always shows the contact button, including for designer orders.
                if ("1".equals(mData.orderDecoration.orderType)) {
                    if ("支付成功".equals(mData.orderDecoration.costState)) {
                        if ("1".equals(mData.orderDecoration.checkState)) {
                            if ("2".equals(mData.orderDecoration.afterSale)) {
                                binding.tvTag.setText("已完成");
                            } else if ("0".equals(mData.orderDecoration.afterSale)) {
                                binding.tvTag.setText("已完成");
                            } else {
                                binding.tvTag.setText("已完成");
                            }
                        } else {
                            if ("设计师".equals(mData.orderDecoration.type)) {
                                binding.tvTag.setText("待设计师上传效果图");
                            } else if ("0".equals(model.orderDecoration.accomplish)) {
                                binding.tvTag.setText("进行中");
                                binding.tvBtnContact.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvTag.setText("待验收");
                            }
                            binding.tvBtnContact.setVisibility(View.VISIBLE);
                            //初始化服务详情
                            initViewQuotation("");
                        }
                    } else {
                        if (mData.orderDecoration.paymentContent == null) {
                            binding.tvTag.setText("待工人报价");
                            binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                            binding.tvBtnContact.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTag.setText("待支付报价");
                            binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                            binding.tvBtnSubmitPay1.setVisibility(View.VISIBLE);
                            initViewQuotation("未支付");
                        }
                    }
                    //师傅信息
                    initViewMaster();
                } else if ("0".equals(mData.orderDecoration.orderType)) {
                    binding.tvTag.setText("待上门");
                    binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                } else if ("2".equals(mData.orderDecoration.orderType)) {
                    binding.tvTag.setText("取消订单");
                    binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                } else if ("3".equals(mData.orderDecoration.orderType)) {
                    binding.tvTag.setText("工人已上门");
                    binding.tvBtnSureDoor.setVisibility(View.VISIBLE);
                    binding.tvBtnCancelOrder.setVisibility(View.VISIBLE);
                    //师傅信息
                    initViewMaster();
                }
            } else if ("待验收".equals(title)) {
                // The "待验收" tab decides only from model's accomplish flag, then always shows the
                // worker and quote sections.
                if ("0".equals(model.orderDecoration.accomplish)) {
                    binding.tvTag.setText("进行中");
                    binding.tvBtnContact.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTag.setText("待验收");
                    binding.tvBtnRefuse.setVisibility(View.VISIBLE);
                    binding.tvBtnCheckOrder.setVisibility(View.VISIBLE);
                }
                //师傅信息、服务详情
                initViewMaster();
                initViewQuotation("");
            } else {
                // Any other non-empty title, such as "完成/售后", is tagged "已完成" with no buttons.
                binding.tvTag.setText("已完成");
            }
        }
    }
    private void initViewQuotation(String payState) {
        // An empty payState marks the amount as paid; any other value marks it unpaid. For
        // example, a cost of 300 with "未支付" shows "300(未支付)". The detailed quotation list stays
        // hidden.
        binding.layoutQuotation.setVisibility(View.VISIBLE);
        binding.tvQuotation.setText(TextUtils.isEmpty(mData.orderDecoration.paymentContent) ? "" : mData.orderDecoration.paymentContent);
        binding.tvMoney.setText(mData.orderDecoration.cost + (TextUtils.isEmpty(payState) ? "已支付" : "(未支付)"));

        // 服务详情
        binding.llQuotation.setVisibility(View.GONE);
    }

    private void initViewMaster() {
        // Worker section. The name comes from mData and the phone, log text and log pictures come
        // from model. Log pictures are a comma-separated list that fills up to four thumbnails, so
        // "a.jpg,b.jpg" fills ivMaster1 and ivMaster2. Tapping a thumbnail loads that picture full
        // size into the img overlay.
        binding.layoutMaster.setVisibility(View.VISIBLE);
        binding.tvMasterName.setText(mData.orderDecoration.orderName);
        binding.tvMasterPhone.setText(model.stylistPhone);
        if (model.logContent != null) {
            binding.tvMasterContent.setText(model.logContent);
        }
        if (model.logPic != null) {
            // String.split drops trailing empty parts, so "a.jpg," gives one entry. Each lambda
            // below captures sp, so it keeps the URL list of this refresh.
            String[] sp = model.logPic.split(",");
            if (sp.length >= 1) {
                ImageLoader.get().loadImage(binding.ivMaster1, Utils.getPic(sp[0]));
                binding.ivMaster1.setVisibility(View.VISIBLE);
                binding.ivMaster1.setOnClickListener(v -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(sp[0])).into(binding.img);
                });
            }
            if (sp.length >= 2) {
                ImageLoader.get().loadImage(binding.ivMaster2, Utils.getPic(sp[1]));
                binding.ivMaster2.setVisibility(View.VISIBLE);
                binding.ivMaster2.setOnClickListener(v -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(sp[1])).into(binding.img);
                });
            }
            if (sp.length >= 3) {
                ImageLoader.get().loadImage(binding.ivMaster3, Utils.getPic(sp[2]));
                binding.ivMaster3.setVisibility(View.VISIBLE);
                binding.ivMaster3.setOnClickListener(v -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(sp[2])).into(binding.img);
                });
            }
            if (sp.length >= 4) {
                ImageLoader.get().loadImage(binding.ivMaster4, Utils.getPic(sp[3]));
                binding.ivMaster4.setVisibility(View.VISIBLE);
                binding.ivMaster4.setOnClickListener(v -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(sp[3])).into(binding.img);
                });
            }

            // Tapping the full-size overlay hides it again. This handler is only set when the
            // record has log pictures.
            binding.img.setOnClickListener(v -> binding.img.setVisibility(View.GONE));
        }
    }

    private void initListeners() {
        // Opens the designer's chat when stylistId is non-empty, otherwise the worker's. An empty
        // id there makes openStylistOrWorkerIM stop with a toast.
        binding.tvSvMsg.setOnClickListener(view -> {
            //设计师IM不为空 就是设计师IM
            if (!StringUtils.isEmpty(mData.orderDecoration.stylistId)) {
                openStylistOrWorkerIM(mData.orderDecoration.stylistId);
            } else {
                openStylistOrWorkerIM(mData.orderDecoration.workerId);
            }
        });

        binding.tvSvCall.setOnClickListener(view -> {
            //拨打电话
            Utils.callPhone(getThisActivity(), mData.orderDecoration.phone);
        });
        binding.tvResult.setOnClickListener(view -> {
            // tvResult opens the picture list with type 0 and tvConstruction with type 1. Both
            // pass isView "1", the house id from mData and the designer id from model, so this
            // must run after lookOrderById has set model.
            Intent intent = new Intent(getBaseContext(), UploadPictureListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", "");
            intent.putExtra("type", 0);
            intent.putExtra("houseId", mData.orderDecoration.houseId);
            intent.putExtra("stylistId", model.styListId);
            intent.putExtra("isView", "1");
            ActivityUtils.startActivity(intent);
        });
        binding.tvConstruction.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), UploadPictureListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", "");
            intent.putExtra("type", 1);
            intent.putExtra("houseId", mData.orderDecoration.houseId);
            intent.putExtra("stylistId", model.styListId);
            intent.putExtra("isView", "1");
            ActivityUtils.startActivity(intent);
        });
    }

    private void updateAddressUI(AddressModel data) {
        // Writes the new contact into mData.orderDecoration, so later JSON copies of mData, such
        // as the one updateAddress stores in content or the ones passed to the payment and
        // after-sale screens, carry it. It then refreshes both address rows.
        if (data != null || mData != null) {
            mData.orderDecoration.name = data.name;
            mData.orderDecoration.phone = data.phone;
            mData.orderDecoration.site = data.province+data.detail;
            binding.tvAddress.setText(mData.orderDecoration.name + "," + mData.orderDecoration.phone);
            binding.tvDetialAddress.setText("" + mData.orderDecoration.site);
        } else {
            XToastUtils.toast("修改地址失败");
        }

    }

    private void otherUI1() {
        //工序信息
        binding.tvWkDay.setText("设计周期：" + mData.orderDecoration.period + "个工作日");
        binding.tvWkDesc.setText(TextUtils.isEmpty(mData.orderDecoration.paymentContent) ? "" : mData.orderDecoration.paymentContent);
        binding.tvWkDPrice.setText("" + mData.orderDecoration.cost);
        binding.tvWkDPriceStatus.setText("(" + mData.orderDecoration.costState + ")");
        String[] pics = Utils.converPicToArr(mData.orderDecoration.paymentPic);
        binding.llWkDetialPic.setVisibility(View.GONE);
        if (pics != null && pics.length > 0) {
            binding.llWkDetialPic.setVisibility(View.VISIBLE);
            if (pics.length == 1) {
                binding.ivWkD1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD1, pics[0]);
            }
            if (pics.length == 2) {
                binding.ivWkD1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD1, pics[0]);
                binding.ivWkD2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD2, pics[1]);
            }
            if (pics.length == 3) {
                binding.ivWkD1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD1, pics[0]);
                binding.ivWkD2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD2, pics[1]);
                binding.ivWkD3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD3, pics[2]);
            }
            if (pics.length > 3) {
                binding.ivWkD1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD1, pics[0]);
                binding.ivWkD2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD2, pics[1]);
                binding.ivWkD3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD3, pics[2]);
                binding.ivWkD4.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD4, pics[3]);
            }
        }
    }

    private void otherUI2() {
        //他人评价
        if (StringUtils.isEmpty(mData.orderDecoration.evaluate)) {
            binding.llYzAppraise.setVisibility(View.GONE);
        } else {
            binding.llYzAppraise.setVisibility(View.VISIBLE);
            binding.tvYzTime.setVisibility(View.GONE);
            binding.ratingYzBar.setVisibility(View.GONE);
            binding.ratingYzBarTip.setVisibility(View.GONE);
            binding.tvYzTime.setText("" + mData.orderDecoration.createTime);
            binding.ratingYzBar.setRating(4.0F);
            binding.ratingYzBarTip.setText("4");
            binding.tvYzDesc.setText(!TextUtils.isEmpty(mData.orderDecoration.evaluate) ? mData.orderDecoration.evaluate : "");
            String[] pics = Utils.converPicToArr(mData.orderDecoration.paymentPic);
            binding.llYzAppraisePic.setVisibility(View.GONE);
            if (pics != null && pics.length > 0) {
                binding.llYzAppraisePic.setVisibility(View.VISIBLE);
                if (pics.length == 1) {
                    binding.ivYzAppraiseP1.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivYzAppraiseP1, pics[0]);
                }
                if (pics.length == 2) {
                    binding.ivYzAppraiseP1.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivYzAppraiseP1, pics[0]);
                    binding.ivYzAppraiseP2.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivYzAppraiseP2, pics[1]);
                }
                if (pics.length == 3) {
                    binding.ivYzAppraiseP1.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivYzAppraiseP1, pics[0]);
                    binding.ivYzAppraiseP2.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivYzAppraiseP2, pics[1]);
                    binding.ivYzAppraiseP3.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivYzAppraiseP3, pics[2]);
                }
                if (pics.length > 3) {
                    binding.ivYzAppraiseP1.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivYzAppraiseP1, pics[0]);
                    binding.ivYzAppraiseP2.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivYzAppraiseP2, pics[1]);
                    binding.ivYzAppraiseP3.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivYzAppraiseP3, pics[2]);
                    binding.ivYzAppraiseP4.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivYzAppraiseP4, pics[3]);
                }
            }
        }
    }

    private void otherUI3() {
        //售后信息数据
        if (mData.orderDecoration.typeByShModel == null) {
            binding.llSaleAftInfo.setVisibility(View.GONE);
        } else {
            //售后信息
            binding.llSaleAftInfo.setVisibility(View.VISIBLE);
            // An empty description hides its text view, but the text is still set below.
            if (StringUtils.isEmpty(mData.orderDecoration.typeByShModel.afterSale)) {
                binding.tvSaleADesc.setVisibility(View.GONE);
            }
            binding.tvSaleADesc.setText(mData.orderDecoration.typeByShModel.afterSale);
            binding.tvSalfAResult.setText(mData.orderDecoration.typeByShModel.result);
            // Uses afterPic when it is non-empty and falls back to pic, then applies the same
            // four-slot picture rule.
            String[] pics = Utils.converPicToArr(StringUtils.isEmpty(mData.orderDecoration.typeByShModel.afterPic) ? mData.orderDecoration.typeByShModel.pic : mData.orderDecoration.typeByShModel.afterPic);
            binding.llSalfAPic.setVisibility(View.GONE);
            if (pics != null && pics.length > 0) {
                binding.llSalfAPic.setVisibility(View.VISIBLE);
                if (pics.length == 1) {
                    binding.ivSaleAP1.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivSaleAP1, pics[0]);
                }
                if (pics.length == 2) {
                    binding.ivSaleAP1.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivSaleAP1, pics[0]);
                    binding.ivSaleAP2.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivSaleAP2, pics[1]);
                }
                if (pics.length == 3) {
                    binding.ivSaleAP1.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivSaleAP1, pics[0]);
                    binding.ivSaleAP2.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivSaleAP2, pics[1]);
                    binding.ivSaleAP3.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivSaleAP3, pics[2]);
                }
                if (pics.length > 3) {
                    binding.ivSaleAP1.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivSaleAP1, pics[0]);
                    binding.ivSaleAP2.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivSaleAP2, pics[1]);
                    binding.ivSaleAP3.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivSaleAP3, pics[2]);
                    binding.ivSaleAP4.setVisibility(View.VISIBLE);
                    imageLoad(binding.ivSaleAP4, pics[3]);
                }
            }
        }
    }

    private void serviceCompletion() {
        // Shows the completion receipt only when accomplish is "1". The picture container is
        // cleared first, so repeated refreshes do not stack old images. One view_img item is then
        // added for each comma-separated receiptPic entry.
        if ("1".equals(mData.orderDecoration.accomplish)) {
            binding.llCheckSure.setVisibility(View.VISIBLE);
            binding.tvContent.setText(mData.orderDecoration.receipt);
            binding.slCheckPic2.removeAllViews();
            String[] sp = mData.orderDecoration.receiptPic.split(",");
            for (String s : sp) {
                View view = LayoutInflater.from(getThisActivity()).inflate(R.layout.view_img, null);
                binding.slCheckPic2.addView(view);
                ImgGlideUtils.imgGlide(this, view.findViewById(R.id.iv_image), s);
            }
        }

    }

    private void otherUI5() {
        // The works section is shown only when a quote exists and workerType is one of the four
        // trade types listed. The stage request below is sent in every case.
        if (mData.orderDecoration.paymentContent == null) {
            binding.llWorksInfo.setVisibility(View.GONE);
        } else {
            if ("水电改造".equals(mData.workerType) || "木工工程".equals(mData.workerType) || "瓦工工程".equals(mData.workerType) || "油工工程".equals(mData.workerType)) {
                binding.llWorksInfo.setVisibility(View.VISIBLE);
            } else {
                binding.llWorksInfo.setVisibility(View.GONE);
            }
        }

        //施工阶段
        binding.llWorksInfoGtChild.setVisibility(View.GONE);
        binding.llWorksInfoGtDiv.setOnClickListener(v -> {
            binding.llWorksInfoShChild.setVisibility(View.GONE);
            binding.llWorksInfoSgChild.setVisibility(View.GONE);
            if (binding.llWorksInfoGtChild.getVisibility() == View.GONE) {
                binding.llWorksInfoGtChild.setVisibility(View.VISIBLE);
            } else {
                binding.llWorksInfoGtChild.setVisibility(View.GONE);
            }
        });
        binding.llWorksInfoShChild.setVisibility(View.GONE);
        binding.llWorksInfoShDiv.setOnClickListener(v -> {
            binding.llWorksInfoGtChild.setVisibility(View.GONE);
            binding.llWorksInfoSgChild.setVisibility(View.GONE);
            if (binding.llWorksInfoShChild.getVisibility() == View.GONE) {
                binding.llWorksInfoShChild.setVisibility(View.VISIBLE);
            } else {
                binding.llWorksInfoShChild.setVisibility(View.GONE);
            }
        });

        binding.llWorksInfoSgChild.setVisibility(View.GONE);
        binding.llWorksInfoSgDiv.setOnClickListener(v -> {
            binding.llWorksInfoGtChild.setVisibility(View.GONE);
            binding.llWorksInfoShChild.setVisibility(View.GONE);
            if (binding.llWorksInfoSgChild.getVisibility() == View.GONE) {
                binding.llWorksInfoSgChild.setVisibility(View.VISIBLE);
            } else {
                binding.llWorksInfoSgChild.setVisibility(View.GONE);
            }
        });

        //查询施工阶段
        seeStageByOrder();
    }

    private void imageLoad(ImageView iv, String url) {
        // Loads a stored picture path through Utils.getPic into the given view.
        ImageLoader.get().loadImage(iv, Utils.getPic(url));
    }

    private void getAfterSale(String id) {
        // Returns silently for an empty order id. On success the after-sale record is stored on
        // mData before otherUI3 draws it, so the cancel-after-sale handler can then read its id.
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
                    public void onSuccess(OrderServerSubmitListModel response) throws Throwable {
                        mData.orderDecoration.typeByShModel = response.w;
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

    private void pay(OrderServerSubmitModel data, int type) {
        // Launches the payment screen with the order JSON and number, then finishes this screen.
        // Pay type 1 sends visitCost as the total and type 2 sends cost; any other value sends no
        // total.
        Intent intent = new Intent(getThisActivity(), PaymentActivity.class);
        intent.putExtra("id", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", 1);
        intent.putExtra("content", JsonUtil.toJson(data.orderDecoration));
        intent.putExtra("order", data.orderDecoration.orderNumber);
        if (type == 1) {
            intent.putExtra("total", "" + data.orderDecoration.visitCost);
        }
        if (type == 2) {
            intent.putExtra("total", "" + data.orderDecoration.cost);
        }
        ActivityUtils.startActivity(intent);
        finish();
    }

    private void cancelOrder(String id) {
        // Sends a JSON array holding the one id, such as ["42"]. Success only shows a toast; the
        // displayed state changes on the next onResume or refresh event.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("订单号参数错误");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        List<String> ids = new ArrayList<>();
        ids.add(id);
        XHttp.post("/wnapp/decoration/order/deleteOder")
                .upJson(JsonUtil.toJson(ids))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        XToastUtils.toast("取消成功");
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void openSaleAfter(OrderServerSubmitModel data) {
        // Passes the order id and the whole mData as JSON to the after-sale screen, with type "0".
        Intent intent = new Intent(getThisActivity(), AfterSales1Activity.class);
        intent.putExtra("id", data.orderDecoration.id);
        intent.putExtra("content", JsonUtil.toJson(data));
        intent.putExtra("type", "0");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    private void openServerAppraise(OrderServerSubmitModel data) {
        // Opens the evaluation screen with the same id, JSON and type extras as the after-sale
        // screen.
        Intent intent = new Intent(getThisActivity(), ServerAppraiseActivity.class);
        intent.putExtra("id", data.orderDecoration.id);
        intent.putExtra("content", JsonUtil.toJson(data));
        intent.putExtra("type", "0");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    private void checkOrderDialog(String id) {

        // Single-choice dialog whose entries come from R.array.check_choice_entry, with the first
        // entry preselected. Choice 0 sends state "1" and choice 1 sends state "0"; any other
        // index sends nothing.
        DialogLoader.getInstance().showSingleChoiceDialog(getThisActivity(),
                "请选择验收",
                R.array.check_choice_entry,
                0,
                (dialog, which) -> {
                    if (which == 0) {
                        checkOrder(id, "1");
                    } else if (which == 1) {
                        checkOrder(id, "0");
                    }
                }, "确定", "取消");
    }

    private void checkOrder(String id, String type) {
        // GET request that sets the order's check state to the chosen value. Like cancelOrder,
        // success only shows a toast.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("订单号参数错误");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("state", type);
        XHttp.get("/wnapp/decoration/order/upCheckState")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {

                    @Override
                    public void onStart() {
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        XToastUtils.toast("执行成功");
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void unSaleAfterOrder(String id) {
        // Deletes the after-sale record by sending a JSON array with its id. The toast reports
        // success or failure from the returned status flag b.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("售后Id参数错误");
            return;
        }
        List<String> ids = new ArrayList<>();
        ids.add(id);
        XHttp.post("/wnapp/sale/deleteSale")
                .upJson(JsonUtil.toJson(ids))
                .keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {

                    @Override
                    public void onStart() {
                        getMessageLoader("提交中...").dismiss();
                    }

                    @Override
                    public void onSuccess(StatusModel response) throws Throwable {
                        XToastUtils.toast(response.b ? "操作成功" : "操作失败");
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void openStylistOrWorkerIM(String id) {
        // Looks up the designer or worker profile by id. On success it opens a chat with the
        // profile's userId as the peer and its name as the title; a missing stylist object gives a
        // failure toast.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("设计师工人IM 参数ID不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", id);
        XHttp.get("/wnapp/stylist/getStyList")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(PersonalHomeListModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        if (response.stylist != null) {
                            IMUtils.getInstance(getThisActivity()).openIMAccount(SharedPrefsUtil.getValue(getThisActivity(), "userUserId", ""), response.stylist.userId, "", "", response.stylist.userId, response.stylist.name);
                        } else {
                            XToastUtils.toast("获取失败 设计师工人IM，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("获取失败 设计师工人IM，请稍后重试");
                        }
                    }
                });
    }

    private void seeStageByOrder() {
        // Sends the router id, not mData's id, with type "0". The three lists are rendered first,
        // and initViewUI then sets the stage statuses and picks which list is open.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("type", "0");
        XHttp.post("/wnapp/stage/seeStageByOrderID")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeStageByOrderModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交中.").dismiss();
                    }

                    @Override
                    public void onSuccess(SeeStageByOrderModel response) {
                        getMessageLoader().dismiss();
                        initViewCommunication(response.list.gt);
                        initViewDelivery(response.list.sh);
                        initViewConstruction(response.list.sg);
                        initViewUI(response.list.gt,response.list.sh,response.list.sg);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void initViewCommunication(List<SeeStageByOrderModel.ListBean.Bean> bean) {
        // The container is emptied before the null check, so a null list leaves it empty instead
        // of showing stale rows.
        binding.llWorksInfoGtChild.removeAllViews();
        if (bean == null) {
            return;
        }
        for (int i = 0; i < bean.size(); i++) {
            View view;
            // The first row uses work_step_item and later rows use work_step_item1, so the first
            // entry can look different from the rest.
            if (i == 0) {
                view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item, null);
                binding.llWorksInfoGtChild.addView(view);
            } else {
                view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item1, null);
                binding.llWorksInfoGtChild.addView(view);
            }
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_tag = view.findViewById(R.id.tv_tag);
            LinearLayout hs_view = view.findViewById(R.id.hs_view);
            TextView tv_time = view.findViewById(R.id.tv_time);
            TextView tv_worker = view.findViewById(R.id.tv_worker);
            SeeStageByOrderModel.ListBean.Bean data = bean.get(i);
            if (data.createTime != null) {
                tv_time.setText(data.createTime);
                tv_time.setVisibility(View.VISIBLE);
            } else {
                tv_time.setVisibility(View.GONE);
            }
            // The plain service-fee entry is renamed here. The renamed text is what the tag check
            // and the note prefix below compare against.
            if ("服务费用".equals(data.content)) {
                data.content = "业主已支付服务费用";
            }
            tv_name.setText(data.content);
            // The material-list button is shown only for the two material-list entries, although
            // every row gets a listener.
            if ("待工人确认材料单".equals(data.content) || "师傅已确认材料单".equals(data.content)) {
                tv_tag.setVisibility(View.VISIBLE);
            }
            // Copies the index for the lambda. The first row passes change "yes", and a confirmed
            // material list passes purchase "yes".
            int finalI = i;
            tv_tag.setOnClickListener(v -> {
                Intent intent = new Intent(this, PaymentMaterialsListActivity.class);
                intent.putExtra("content", JsonUtil.toJson(mData));
                if ("师傅已确认材料单".equals(data.content)) {
                    intent.putExtra("purchase", "yes");
                }
                if (finalI == 0) {
                    intent.putExtra("change", "yes");
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });
            if (data.textWorker != null) {
                tv_worker.setText(data.textWorker);
                tv_worker.setVisibility(View.VISIBLE);
            } else {
                tv_worker.setVisibility(View.GONE);
            }
            if (data.pic != null) {
                String[] pics = Utils.converPicToArr(data.pic);
                if (pics != null && pics.length > 0) {
                    hs_view.setVisibility(View.VISIBLE);
                    for (String s : pics) {
                        View item = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item2, null);
                        ImageView image = item.findViewById(R.id.iv_image);
                        hs_view.addView(item);
                        ImageLoader.get().loadImage(image, Utils.getPic(s));
                        image.setOnClickListener(v -> {
                            Intent intent = new Intent(this, BigImgActivity.class);
                            intent.putExtra("pic", Utils.getPic(s));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });
                    }
                } else {
                    hs_view.setVisibility(View.GONE);
                }
            } else {
                hs_view.setVisibility(View.GONE);
            }
            // Adds a "备注：" prefix to the note of the service-fee row. When textWorker is null the
            // note view was already set GONE above, so the text is not shown.
            if ("业主已支付服务费用".equals(data.content)) {
                tv_worker.setText("备注：" + data.textWorker);
            }
        }
    }

    private void initViewDelivery(List<SeeStageByOrderModel.ListBean.Bean> bean) {
        // Delivery list. Each row shows the time, text and pictures; known entry texts add an
        // explanatory line, and the delivered entry adds a shop chat button.
        binding.llWorksInfoShChild.removeAllViews();
        if (bean != null) {
            for (int i = 0; i < bean.size(); i++) {
                View view;
                if (i == 0) {
                    view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item, null);
                    binding.llWorksInfoShChild.addView(view);
                } else {
                    view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item1, null);
                    binding.llWorksInfoShChild.addView(view);
                }
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_tag = view.findViewById(R.id.tv_tag);
                TextView tv_text = view.findViewById(R.id.tv_text);
                LinearLayout hs_view = view.findViewById(R.id.hs_view);
                TextView tv_time = view.findViewById(R.id.tv_time);
                TextView shangjia = view.findViewById(R.id.shangjia);
                LinearLayout layout_sh = view.findViewById(R.id.layout_sh);
                SeeStageByOrderModel.ListBean.Bean data = bean.get(i);
                tv_time.setText(data.createTime);
                tv_name.setText(data.content);
                tv_tag.setVisibility(View.GONE);
                String[] pics = Utils.converPicToArr(data.pic);
                if (pics != null && pics.length > 0) {
                    hs_view.setVisibility(View.VISIBLE);
                    for (String s : pics) {
                        View item = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item2, null);
                        ImageView image = item.findViewById(R.id.iv_image);
                        hs_view.addView(item);
                        ImageLoader.get().loadImage(image, Utils.getPic(s));
                        image.setOnClickListener(v -> {
                            Intent intent = new Intent(this, BigImgActivity.class);
                            intent.putExtra("pic", Utils.getPic(s));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });
                    }
                } else {
                    hs_view.setVisibility(View.GONE);
                }
                if ("商家已接收材料单订单".equals(data.content)) {
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("商家已收到材料单，正在配货中");
                }
                if ("商家送货上门中".equals(data.content)) {
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("商家配货完成，正在送货上门");
                }
                // For the delivered entry, textWorker holds a WnShopsModel in JSON form. Tapping
                // the shop button parses it and opens a chat with the shop id and shop name.
                if ("货物已送达".equals(data.content)) {
                    layout_sh.setVisibility(View.VISIBLE);
                    shangjia.setOnClickListener(v -> {
                        WnShopsModel w = JsonUtil.fromJson(data.textWorker, WnShopsModel.class);
                        IMUtils.getInstance(this).openIMAccount(SharedPrefsUtil.getValue(this, "userUserId", ""), "", w.id, "", w.id, w.shopName);
                    });
                }
                if ("待师傅进场施工".equals(data.content)) {
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("用户已收到材料单商品，待师傅进场施工");
                }
            }
        }

    }

    private void initViewConstruction(List<SeeStageByOrderModel.ListBean.Bean> bean) {
        // Construction list. The row views are kept in fields that each loop pass overwrites. The
        // entry text, with or without a full-width "！", decides which standard link and acceptance
        // buttons the row gets.
        binding.llWorksInfoSgChild.removeAllViews();
        if (bean == null) {
            return;
        }
        for (int i = 0; i < bean.size(); i++) {
            view = null;
            if (i == 0) {
                view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item, null);
                binding.llWorksInfoSgChild.addView(view);
            } else {
                view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item1, null);
                binding.llWorksInfoSgChild.addView(view);
            }
            tv_name = view.findViewById(R.id.tv_name);
            tv_tag = view.findViewById(R.id.tv_tag);
            tv_time = view.findViewById(R.id.tv_time);
            layoutStart = view.findViewById(R.id.layout_start);
            textStart = view.findViewById(R.id.btn_start);
            // The start button is hidden on every row.
            textStart.setVisibility(View.GONE);
            tbRule = view.findViewById(R.id.btn_rule);
            TextView btn_success = view.findViewById(R.id.btn_success);
            TextView tv_show = view.findViewById(R.id.tv_show);
            TextView tv_worker = view.findViewById(R.id.tv_worker);
            TextView btn_bz = view.findViewById(R.id.tv_bz);
            TextView tv_text = view.findViewById(R.id.tv_text);
            hs_view = view.findViewById(R.id.hs_view);
            SeeStageByOrderModel.ListBean.Bean data = bean.get(i);
            tv_name.setText(data.content);
            if (data.createTime != null) {
                tv_time.setText(data.createTime);
                tv_time.setVisibility(View.VISIBLE);
            } else {
                tv_time.setVisibility(View.GONE);
            }


            // A completed-construction row shows a handover label in btn_bz and hides btn_success.
            if ("施工完成".equals(data.content) || "施工完成！".equals(data.content)) {
                btn_success.setVisibility(View.GONE);
                btn_bz.setVisibility(View.VISIBLE);
                btn_bz.setText("（施工交接）");
                btn_bz.setOnClickListener(v -> {
                });
            }

            // Before construction, btn_bz opens the construction standard for this workerType.
            if ("师傅施工前".equals(data.content) || "师傅施工前！".equals(data.content)) {
                btn_bz.setVisibility(View.VISIBLE);
                btn_bz.setText("（施工标准）");
                btn_bz.setOnClickListener(v -> {
                    Intent intent = new Intent(getThisActivity(), AcceptanceStandardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("module", mData.workerType);
                    intent.putExtra("title", "施工标准");
                    ActivityUtils.startActivity(intent);
                });
            }

            // For an acceptance entry the note is replaced with a waiting message. btn_bz opens
            // the acceptance standard, and btn_success opens the same screen with fillIn "yes" to
            // fill in the form.
            if ("业主验收".equals(data.content) || "业主验收！".equals(data.content)) {
                data.textWorker = "等待业主验收";
                btn_bz.setVisibility(View.VISIBLE);
                btn_bz.setText("（验收标准）");
                btn_bz.setOnClickListener(v -> {
                    Intent intent = new Intent(getThisActivity(), AcceptanceSingleActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("module", mData.workerType);
                    intent.putExtra("orderId", mData.orderDecoration.id);
                    ActivityUtils.startActivity(intent);
                });
                btn_success.setText("填写验收单");
                btn_success.setVisibility(View.VISIBLE);
                btn_success.setOnClickListener(v -> {
                    Intent intent = new Intent(getThisActivity(), AcceptanceSingleActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("module", mData.workerType);
                    intent.putExtra("fillIn", "yes");
                    intent.putExtra("orderId", mData.orderDecoration.id);
                    ActivityUtils.startActivity(intent);
                });
            }
            // After a failed acceptance the note is overwritten. When checkState is "1" the refill
            // button is only restyled and gets no click handler in this block; otherwise it opens
            // the form with fillIn "yes".
            if ("验收不通过".equals(data.content) || "验收不通过！".equals(data.content)) {
                data.textWorker = "验收不通过";
                btn_bz.setVisibility(View.GONE);
                if ("1".equals(mData.orderDecoration.checkState)) {
                    btn_success.setTextColor(Color.parseColor("#FFFFFF"));
                    btn_success.setBackgroundResource(R.drawable.shape_89);
                } else {
                    btn_success.setOnClickListener(v -> {
                        Intent intent = new Intent(getThisActivity(), AcceptanceSingleActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("module", mData.workerType);
                        intent.putExtra("fillIn", "yes");
                        intent.putExtra("orderId", mData.orderDecoration.id);
                        ActivityUtils.startActivity(intent);
                    });
                }
                btn_success.setText("重填写验收单");
                btn_success.setVisibility(View.VISIBLE);
            }
            // A passed acceptance adds a coloured confirmation line.
            if ("验收通过".equals(data.content) || "验收通过！".equals(data.content)) {
                tv_text.setVisibility(View.VISIBLE);
                tv_text.setText("业主验收通过");
                tv_text.setTextColor(Color.parseColor("#54B4B3"));
            }
            // Must come after the content checks above, because they may overwrite textWorker
            // before it is shown.
            if (data.textWorker != null) {
                tv_worker.setText(data.textWorker);
                tv_worker.setVisibility(View.VISIBLE);
            } else {
                tv_worker.setVisibility(View.GONE);
            }
            if (data.pic != null) {
                String[] pics = Utils.converPicToArr(data.pic);
                if (pics != null && pics.length > 0) {
                    hs_view.setVisibility(View.VISIBLE);
                    for (String s : pics) {
                        View item = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item2, null);
                        ImageView image = item.findViewById(R.id.iv_image);
                        hs_view.addView(item);
                        ImageLoader.get().loadImage(image, Utils.getPic(s));
                        image.setOnClickListener(v -> {
                            Intent intent = new Intent(this, BigImgActivity.class);
                            intent.putExtra("pic", Utils.getPic(s));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });
                    }
                } else {
                    hs_view.setVisibility(View.GONE);
                }
            } else {
                hs_view.setVisibility(View.GONE);
            }

            tbRule.setOnClickListener(v -> {
                // Clicking the rule button puts its checked state back to start, then fetches the
                // "安全施工守则" text.
                tbRule.setChecked(start);
                seeTextByType("安全施工守则");
            });
        }
    }

    private void seeTextByType(String type) {
        // Fetches text by type and passes the first record's title and content to initDialog. A
        // null response or record is ignored, and errors are dropped silently.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        XHttp.get("/wnapp/ZzText/seeTextByType")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeTextByTypeModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(SeeTextByTypeModel response) {
                        if (response != null && response.one != null) {
                            initDialog(response.one.titleName, response.one.titleContent);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    private void initViewUI(List<SeeStageByOrderModel.ListBean.Bean> gt,List<SeeStageByOrderModel.ListBean.Bean> sh,List<SeeStageByOrderModel.ListBean.Bean> sg){
        // Works out the status labels and the open list. Delivery is done if any entry is
        // "待师傅进场施工", in progress if entries exist, and not started if there are none. Example: sh
        // = [X, 待师傅进场施工] first shows in progress, then the loop switches it to done. More than one
        // construction entry marks the earlier stages done and opens the construction list.
        if(sh!=null&&sh.size()!=0){

            if("待师傅进场施工".equals(sh.get(0).content)){
                binding.tvWorksShStatus.setText("已完成");
                binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_1);
                binding.tvWorksShStatus.setTextColor(Color.parseColor("#54B4B3"));
            }else {
                binding.tvWorksShStatus.setText("进行中");
                binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_3);
                binding.tvWorksShStatus.setTextColor(Color.parseColor("#F3B100"));
            }
        }else {
            binding.tvWorksShStatus.setText("未开始");
            binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_2);
            binding.tvWorksShStatus.setTextColor(Color.parseColor("#666666"));
        }
        // The first-entry check above only looks at sh[0], so this loop also marks delivery done
        // when the entry appears later in the list.
        for (SeeStageByOrderModel.ListBean.Bean data : sh != null ? sh : new ArrayList<SeeStageByOrderModel.ListBean.Bean>()) {
            if ("待师傅进场施工".equals(data.content)) {
                binding.tvWorksShStatus.setText("已完成");
                binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_1);
                binding.tvWorksShStatus.setTextColor(Color.parseColor("#54B4B3"));
                break;
            }
        }
        if (sg != null && sg.size() > 1) {
            binding.llWorksInfoGtChild.setVisibility(View.GONE);
            binding.llWorksInfoShChild.setVisibility(View.GONE);
            binding.llWorksInfoSgChild.setVisibility(View.VISIBLE);
            binding.tvWorksGtStatus.setText("已完成");
            binding.tvWorksGtStatus.setBackgroundResource(R.drawable.shape_order_1);
            binding.tvWorksGtStatus.setTextColor(Color.parseColor("#54B4B3"));

            binding.tvWorksShStatus.setText("已完成");
            binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_1);
            binding.tvWorksShStatus.setTextColor(Color.parseColor("#54B4B3"));

            // Construction is shown as done, with its list collapsed, only when checkState is "1";
            // otherwise it is in progress.
            if ("1".equals(mData.orderDecoration.checkState)) {
                binding.llWorksInfoSgChild.setVisibility(View.GONE);
                binding.tvWorksSgStatus.setText("已完成");
                binding.tvWorksSgStatus.setBackgroundResource(R.drawable.shape_order_1);
                binding.tvWorksSgStatus.setTextColor(Color.parseColor("#54B4B3"));
            } else {
                binding.tvWorksSgStatus.setText("进行中");
                binding.tvWorksSgStatus.setBackgroundResource(R.drawable.shape_order_3);
                binding.tvWorksSgStatus.setTextColor(Color.parseColor("#F3B100"));
            }
        } else {
            // Reads the delivery label set above, so that label must be decided first. An
            // in-progress delivery opens the delivery list; otherwise the communication list
            // opens.
            if ("进行中".equals(binding.tvWorksShStatus.getText().toString())) {
                binding.llWorksInfoGtChild.setVisibility(View.GONE);
                binding.llWorksInfoShChild.setVisibility(View.VISIBLE);
            } else {
                binding.llWorksInfoGtChild.setVisibility(View.VISIBLE);
                binding.llWorksInfoShChild.setVisibility(View.GONE);
            }
            binding.llWorksInfoSgChild.setVisibility(View.GONE);
            binding.tvWorksSgStatus.setText("未开始");
            binding.tvWorksSgStatus.setBackgroundResource(R.drawable.shape_order_2);
            binding.tvWorksSgStatus.setTextColor(Color.parseColor("#666666"));

            // Communication is done when any entry is "用户已支付材料单". The return only skips the
            // in-progress labels that follow, since nothing else comes after them.
            for (SeeStageByOrderModel.ListBean.Bean data : gt != null ? gt : new ArrayList<SeeStageByOrderModel.ListBean.Bean>()) {
                if ("用户已支付材料单".equals(data.content)) {
                    binding.tvWorksGtStatus.setText("已完成");
                    binding.tvWorksGtStatus.setBackgroundResource(R.drawable.shape_order_1);
                    binding.tvWorksGtStatus.setTextColor(Color.parseColor("#54B4B3"));
                    return;
                }
            }
            binding.tvWorksGtStatus.setText("进行中");
            binding.tvWorksGtStatus.setBackgroundResource(R.drawable.shape_order_3);
            binding.tvWorksGtStatus.setTextColor(Color.parseColor("#F3B100"));
        }
    }

    private void lookOrderById() {
        // Hides every action button before the request, so each refresh starts from none and
        // initTypeView re-shows only those that apply.
        binding.tvBtnCancelOrder.setVisibility(View.GONE);
        binding.tvBtnRefuse.setVisibility(View.GONE);
        binding.tvBtnSureDoor.setVisibility(View.GONE);
        binding.tvBtnAfterSale.setVisibility(View.GONE);
        binding.tvBtnAfterUnsale.setVisibility(View.GONE);
        binding.tvBtnEval.setVisibility(View.GONE);
        binding.tvBtnCheckOrder.setVisibility(View.GONE);
        binding.tvBtnContact.setVisibility(View.GONE);
        binding.tvBtnSubmitPay.setVisibility(View.GONE);
        binding.tvBtnSubmitPay1.setVisibility(View.GONE);
        binding.tvShow.setVisibility(View.GONE);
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
                    public void onSuccess(LookOrderByIdModel response) {
                        getMessageLoader().dismiss();
                        // Uses only the first record in the response list. layoutTpp is shown only
                        // when that record has a designer id, and then the screen and listeners
                        // are built from it.
                        model = response.list.get(0);
                        if (TextUtils.isEmpty(model.styListId)) {
                            binding.layoutTpp.setVisibility(View.GONE);
                        } else {
                            binding.layoutTpp.setVisibility(View.VISIBLE);
                        }
                        initViews();
                        initListeners();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error the screen keeps its previous content, and the server message
                        // is toasted when present.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        }
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    protected void onResume() {
        // Reloading here means that returning from the payment, after-sale or acceptance screens
        // shows the order's current state.
        super.onResume();
        // 重新获取数据 刷新数据
        lookOrderById();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String message) {
        if ("订单列表刷新".equals(message)) {
            lookOrderById();
        }
    }

    private void initDialog(String title, String content) {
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
     * Returns this activity for use as the Context in intents, dialogs, IM calls and layout
     * inflation.
     */
    public Activity getThisActivity() {
        return this;
    }
}
