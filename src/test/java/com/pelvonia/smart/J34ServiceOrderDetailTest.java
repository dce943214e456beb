/*
 * Drives the service-order detail screens through Robolectric. Replies are registered per backend
 * path before a screen opens. Each test builds an activity from an Intent carrying the order id,
 * plus the order JSON in "content" for the worker screen. It waits on the main looper until the
 * loaded data shows, then clicks buttons and checks two things: the request the backend last
 * recorded for a path, and the activity started next. workerOrder is static and package-visible,
 * so other test classes can call it to get a loaded worker detail.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MsgActivity;
import com.pelvonia.smart.activity.PaymentActivity;
import com.pelvonia.smart.activity.ServeOrderDetailslActivity;
import com.pelvonia.smart.activity.ServeOrderDetailslActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J34: a service order's detail from the order list: worker order progress, accept, IM; designer order pay. */
@RunWith(RobolectricTestRunner.class)
public class J34ServiceOrderDetailTest {
    /**
     * In this worker order, both payState and costState read "支付成功", and stylistId "W7" is the
     * chat partner checked later. The unpaid test replaces the text `支付成功","state`, which matches
     * only payState: costState is followed by `","checkState`, not `","state`.
     */
    static final String WORKER_ORDER = "{\"workerType\":\"水电改造\",\"orderDecoration\":{\"id\":\"9\",\"orderName\":\"水电\","
            + "\"payState\":\"支付成功\",\"state\":\"1\",\"orderType\":\"1\",\"costState\":\"支付成功\",\"checkState\":\"2\","
            + "\"accomplish\":\"1\",\"cost\":\"3000\",\"paymentContent\":\"水电全包\",\"stylistId\":\"W7\",\"type\":\"工人\"}}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // backend.last and the other request reads below go through the object returned here.
        backend = TestSupport.freshBackend();
        // Role index 0 is used with the owner-side screens; the other files pass 1 with designer
        // screens and 2 with worker screens.
        TestSupport.loggedIn(0);
    }

    @Test
    public void workerOrderProgressAcceptAndChat() throws Exception {
        Activity detail = workerOrder();
        // withText is used only to make sure "待验收" is on screen; its result is dropped.
        TestSupport.withText(detail, "待验收");
        // trim is needed because texts ends each text with a line break, as the "简约\n中式\n环保\n"
        // check in J71 shows.
        assertEquals("进行中", TestSupport.texts(detail.findViewById(R.id.tv_works_sg_status)).trim());
        assertTrue(TestSupport.texts(detail.findViewById(R.id.ll_works_info_sg_child)).contains("业主验收"));

        // The reply is registered before the click, because the dialog's positive button sends the
        // request at once.
        TestSupport.answer("wnapp/decoration/order/upCheckState", "{}");
        detail.findViewById(R.id.tv_btn_check_order).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The check request is answered asynchronously, so the test idles until the toast "执行成功"
        // appears.
        TestSupport.idleUntil(() -> "执行成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", backend.last("/wnapp/decoration/order/upCheckState").query().get("state"));

        // "W7" appears both as stylistId in the content extra and as styListId in the loaded
        // detail, so the chatId check cannot tell which one the screen reads.
        detail.findViewById(R.id.tv_sendmsg).performClick();
        Activity chat = TestSupport.nextActivity();
        assertTrue(chat instanceof MsgActivity);
        assertEquals("W7", chat.getIntent().getStringExtra("chatId"));
    }

    @Test
    public void designerOrderQuotationIsPaid() throws Exception {
        // This designer order has costState "未支付" with cost "2000". The test expects that to show
        // the tag "待支付报价", and the pay button then carries "2000" as the total.
        TestSupport.answer("wnapp/decoration/order/lookOrderById", "{\"list\":[{\"orderDecoration\":{\"id\":\"5\","
                + "\"payState\":\"支付成功\",\"state\":\"1\",\"orderType\":\"1\",\"costState\":\"未支付\",\"cost\":\"2000\","
                + "\"paymentContent\":\"全屋设计\",\"period\":\"10\",\"orderNumber\":\"D5\"}}]}");
        // Only the id is passed; everything else comes from the lookOrderById reply.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServeOrderDetailslActivity1.class).putExtra("id", "5");
        Activity detail = Robolectric.buildActivity(ServeOrderDetailslActivity1.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(detail.findViewById(R.id.tv_tag)).contains("待支付报价"));
        // This screen sends the id as a form field, while the worker check request carries its
        // state in the query.
        assertEquals("5", backend.last("/wnapp/decoration/order/lookOrderById").form().get("id"));
        detail.findViewById(R.id.tv_submit_pay_1).performClick();
        Activity pay = TestSupport.nextActivity();
        assertTrue(pay instanceof PaymentActivity);
        assertEquals("2000", pay.getIntent().getStringExtra("total"));
    }

    @Test
    public void unpaidOrderMovesToAnotherAddress() throws Exception {
        // Both replies must be in place before the screen opens, because it loads the order during
        // setup.
        TestSupport.answer("wnapp/decoration/order/updateOrder", "{}");
        TestSupport.answer("wnapp/decoration/order/lookOrderById", "{\"list\":[{\"orderDecoration\":{\"id\":\"9\"}}]}");
        // This is the same worker order but with payState "未支付". The test waits for tv_address_m
        // to become visible with it before picking an address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServeOrderDetailslActivity.class).putExtra("id", "9")
                .putExtra("content", WORKER_ORDER.replace("支付成功\",\"state", "未支付\",\"state")).putExtra("title", "全部").putExtra("type", 0);
        Activity detail = Robolectric.buildActivity(ServeOrderDetailslActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> detail.findViewById(R.id.tv_address_m).getVisibility() == View.VISIBLE);
        // Reuses the address-picking steps from J29MallOrderDetailTest; the pick is what sends
        // updateOrder.
        J29MallOrderDetailTest.pickAddress(detail);
        // The body is matched by substrings, so field order and extra fields do not matter.
        String sent = backend.last("/wnapp/decoration/order/updateOrder").json();
        assertTrue(sent, sent.contains("\"id\":\"9\"") && sent.contains("\"site\":\"河南省,郑州市,金水区,花园路1号\"")
                && sent.contains("\"name\":\"王五\""));
        // The screen rewrites its shown address from the pick itself, comma-joined the same way as
        // the "site" sent.
        assertEquals("河南省,郑州市,金水区,花园路1号", ((TextView) detail.findViewById(R.id.tv_detial_address)).getText().toString());
    }

    /** The worker order as the service list opens it (全部), once its detail and stages are loaded. */
    static Activity workerOrder() throws Exception {
        // The detail reply carries only the id and accomplish; the other order fields come from
        // WORKER_ORDER in the content extra.
        TestSupport.answer("wnapp/decoration/order/lookOrderById", "{\"list\":[{\"styListId\":\"W7\",\"stylistPhone\":\"139\","
                + "\"orderDecoration\":{\"id\":\"9\",\"accomplish\":\"1\"}}]}");
        // The stage reply groups entries under gt, sh and sg. The sg entries are the ones listed
        // in ll_works_info_sg_child.
        TestSupport.answer("wnapp/stage/seeStageByOrderID", "{\"list\":{\"gt\":[{\"content\":\"用户已支付材料单\"}],"
                + "\"sh\":[{\"content\":\"待师傅进场施工\"}],\"sg\":[{\"content\":\"师傅施工前\"},{\"content\":\"业主验收\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServeOrderDetailslActivity.class)
                .putExtra("id", "9").putExtra("content", WORKER_ORDER).putExtra("title", "全部").putExtra("type", 0);
        Activity detail = Robolectric.buildActivity(ServeOrderDetailslActivity.class, intent).setup().get();
        // Waiting for the last sg entry means both replies have been applied before a caller
        // starts clicking.
        TestSupport.idleUntil(() -> TestSupport.texts(detail.findViewById(R.id.ll_works_info_sg_child)).contains("业主验收"));
        return detail;
    }
}
