/*
 * Robolectric tests of the mall order screens against a fake backend. They cover an unpaid order's
 * total and its hand-off to payment, a pickup order's code and cancellation, and the older detail
 * screen's address change, deadline and deletion. They also cover the two pickup slip screens.
 * PICKUP is one order JSON, passed as the "content" extra or wrapped in a list reply, and reused
 * across these cases.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.CancellationOrderDetailslActivity;
import com.pelvonia.smart.activity.CancellationOrderDetailslUseActivity;
import com.pelvonia.smart.activity.CommodityDetailsActivity;
import com.pelvonia.smart.activity.PaymentActivity;
import com.pelvonia.smart.activity.ShoppingOrderDetailslActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J29MallOrderDetailTest {
    /**
     * A store-pickup order o4 with totalFee 399.00 and freight 20. Its createTime has no seconds,
     * so TimeUtils.remainTime cannot parse it as given.
     */
    private static final String PICKUP = "{\"id\":\"o4\",\"orderNo\":\"N4\",\"shopsId\":\"3\",\"title\":\"橡木地板\",\"colour\":\"原木色\","
            + "\"number\":\"2\",\"totalFee\":\"399.00\",\"myTotalFee\":\"399.00\",\"freight\":\"20\",\"installState\":\"no\","
            + "\"delivery\":\"门店自提\",\"qrCode\":\"QR4\",\"pickState\":\"0\",\"createTime\":\"2024-05-01 10:00\"}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // Shop details that the pickup screens load by shopsId "3": name, opening hours, address
        // and phone.
        TestSupport.answer("wnapp/shops/id", "{\"wnShops\":{\"id\":\"3\",\"userId\":\"9\",\"shopName\":\"木作坊\","
                + "\"businessHours\":\"9:00-18:00\",\"site\":\"花园路8号\",\"phone\":\"037100000000\"}}");
        TestSupport.answer("wnapp/refund/doRefundByOrder", "{}");
    }

    private static Activity open(Class<? extends Activity> screen, Intent extras) {
        // Points the given intent at the screen class, then starts and resumes the activity.
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void unpaidOrderShowsItsTotalAndPays() throws Exception {
        TestSupport.answer("wnapp/api/order-info/getOrderByUserNowOrder", "{\"list\":[" + J28MallOrdersTest.order("N1", "待支付") + "]}");
        Activity detail = open(CommodityDetailsActivity.class, new Intent().putExtra("orderNo", "N1"));
        TestSupport.idleUntil(() -> TestSupport.texts(detail.getWindow().getDecorView()).contains("立即支付"));
        assertEquals("N1", backend.last("/wnapp/api/order-info/getOrderByUserNowOrder").query().get("orderNo"));
        String texts = TestSupport.texts(detail.getWindow().getDecorView());
        // The texts must include the status, the title, the order number and the total "419.0".
        assertTrue(texts, texts.contains("待支付") && texts.contains("橡木地板") && texts.contains("订单号：N1") && texts.contains("419.0"));

        TestSupport.withText(detail, "立即支付").performClick();
        Activity pay = TestSupport.nextActivity();
        assertTrue(pay instanceof PaymentActivity);
        // The payment screen receives the total as a string and the order JSON under "content".
        assertEquals("419.0", pay.getIntent().getStringExtra("total"));
        assertTrue(pay.getIntent().getStringExtra("content").contains("\"orderNo\":\"N1\""));
    }

    @Test
    public void pickupOrderShowsItsCodeAndCanBeCancelled() throws Exception {
        TestSupport.answer("wnapp/api/order-info/getOrderByUserNowOrder", "{\"list\":[{\"id\":\"3\",\"shopName\":\"木作坊\","
                + "\"area\":\"金水区\",\"site\":\"花园路8号\",\"orderStatus\":\"待自提\",\"orderInfoList\":[{\"order\":" + PICKUP + "}]}]}");
        Activity detail = open(CommodityDetailsActivity.class, new Intent().putExtra("orderNo", "N4"));
        TestSupport.idleUntil(() -> TestSupport.texts(detail.getWindow().getDecorView()).contains("QR4"));
        // The pickup code is expected to be drawn as an image as well as shown as text.
        assertNotNull(((ImageView) detail.findViewById(R.id.img_quick_mark)).getDrawable());

        TestSupport.withText(detail, "取消订单").performClick();
        TestSupport.idleUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling a pickup order posts a JSON array of order numbers to the refund endpoint and
        // then closes the detail screen.
        assertEquals("[\"N4\"]", backend.last("/wnapp/refund/doRefundByOrder").json());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void olderOrderDetailAndPickupSlips() throws Exception {
        TestSupport.answer("wnapp/api/order-info/deleteOrder", "{\"b\":true}");
        // The content is switched to delivery and given seconds so TimeUtils can parse the time.
        // That deadline has passed, so the timer shows zeros; without seconds it would count down
        // from 30 minutes.
        Activity detail = open(ShoppingOrderDetailslActivity.class, new Intent().putExtra("id", "o4").putExtra("type", 0)
                .putExtra("title", "未支付").putExtra("content", PICKUP.replace("门店自提", "物流配送").replace("10:00", "10:00:00")));
        // PICKUP has totalFee 399.00 and freight 20, and the screen must show "419.00".
        TestSupport.withText(detail, "419.00");
        assertEquals("支付剩余时间:00:00:00", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString()); // its 30 minutes are long over
        TestSupport.answer("wnapp/api/order-info/updateOrderByList", "{}");
        pickAddress(detail);
        String sent = backend.last("/wnapp/api/order-info/updateOrderByList").json();
        // The saved site is the province extra "河南省,郑州市,金水区," with the address appended:
        // "河南省,郑州市,金水区,花园路1号".
        assertTrue(sent, sent.contains("\"id\":\"o4\"") && sent.contains("\"site\":\"河南省,郑州市,金水区,花园路1号\""));
        detail.findViewById(R.id.tv_cancel_order).performClick();
        TestSupport.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deletion sends the order id o4 in a JSON array, not the order number.
        assertEquals("[\"o4\"]", backend.last("/wnapp/api/order-info/deleteOrder").json());

        Activity slip = open(CancellationOrderDetailslActivity.class, new Intent().putExtra("id", "o4").putExtra("content", PICKUP));
        TestSupport.idleUntil(() -> TestSupport.texts(slip.getWindow().getDecorView()).contains("木作坊"));
        assertTrue(TestSupport.texts(slip.getWindow().getDecorView()).contains("核销码：QR4"));
        assertNotNull(((ImageView) slip.findViewById(R.id.iv_qrcode)).getDrawable());

        // The used-slip screen must show the pickup code and, once the shop reply arrives, its
        // opening hours.
        Activity used = open(CancellationOrderDetailslUseActivity.class, new Intent().putExtra("id", "o4").putExtra("content", PICKUP));
        assertEquals(View.VISIBLE, TestSupport.withText(used, "核销码：QR4").getVisibility());
        TestSupport.idleUntil(() -> TestSupport.texts(used.getWindow().getDecorView()).contains("营业时间：9:00-18:00"));
    }

    /** Taps 修改地址 on the order detail, picks 王五's address in the address list, and waits for the change to be saved. */
    static void pickAddress(Activity detail) {
        // The click starts the address list for a result, and receiveResult hands back the picked
        // address as if the user had chosen it.
        detail.findViewById(R.id.tv_address_m).performClick();
        Intent picked = new Intent().putExtra("id", "A2").putExtra("name", "王五").putExtra("phone", "13700000000")
                .putExtra("province", "河南省,郑州市,金水区,").putExtra("address", "花园路1号");
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        TestSupport.idleUntil(() -> "修改地址成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
