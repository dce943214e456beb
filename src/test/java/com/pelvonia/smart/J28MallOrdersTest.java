/*
 * Checks the mall order list reached through the 订单 tab: orders by state, confirming receipt,
 * cancelling an unpaid order and a paid but unshipped one, and the price a pick-up order is paid
 * at. order builds one shop order holding one product line whose id is o followed by the order
 * number. card finds a visible button on the card of a given order number, so each action lands on
 * the right order.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J28MallOrdersTest {
    /**
     * Each answered list path is this prefix followed by the state label and /1/100.
     */
    private static final String LIST = "wnapp/api/order-info/listByUserIdByNew/1/";
    private Backend backend;

    static String order(String no, String status) {
        return "{\"id\":\"3\",\"shopName\":\"木作坊\",\"orderNumber\":\"" + no + "\",\"orderStatus\":\"" + status + "\","
                + "\"orderInfoList\":[{\"order\":{\"id\":\"o" + no + "\",\"orderNo\":\"" + no + "\",\"title\":\"橡木地板\","
                + "\"colour\":\"原木色\",\"totalFee\":399.0,\"productMoney\":\"199.5\",\"number\":\"2\",\"freight\":\"20\","
                + "\"installState\":\"no\",\"delivery\":\"配送上门\",\"shopsId\":\"3\",\"afterSale\":\"0\",\"afterState\":\"0\"}}]}";
    }

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // 全部 lists N1 as unpaid and N2 as awaiting receipt; 待发货 lists N3 alone.
        TestSupport.answer(LIST + "全部/1/100", "{\"list\":[" + order("N1", "待支付") + "," + order("N2", "待收货") + "]}");
        TestSupport.answer(LIST + "待发货/1/100", "{\"list\":[" + order("N3", "待发货") + "]}");
        TestSupport.answer("wnapp/api/order-info/deleteOrder", "{\"b\":true}");
        TestSupport.answer("wnapp/api/order-info/updateOrderByList", "{\"b\":true}");
        TestSupport.answer("wnapp/refund/doRefundByOrder", "{}");
    }

    @Test
    public void listByStateThenCancelConfirmAndRefund() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.withText(main, "订单").performClick();
        TestSupport.withText(main, "商城订单").performClick();
        TestSupport.idleUntil(() -> TestSupport.texts(main.getWindow().getDecorView()).contains("订单号：N2"));
        // The shown price of 419.0 is totalFee 399.0 plus freight 20 for this delivered order.
        TestSupport.withText(main, "¥ 419.0");

        // Confirming receipt sends the line's id with shipments 已完成, as a JSON array.
        card(main, "N2", "确认收货").performClick();
        TestSupport.idleUntil(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[{\"id\":\"oN2\",\"shipments\":\"已完成\"}]", backend.last("/wnapp/api/order-info/updateOrderByList").json());

        // Cancelling the unpaid order deletes it by its line id, not by its order number.
        card(main, "N1", "取消订单").performClick();
        TestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[\"oN1\"]", backend.last("/wnapp/api/order-info/deleteOrder").json());

        TestSupport.withText(main, "待发货").performClick();
        TestSupport.idleUntil(() -> TestSupport.texts(main.getWindow().getDecorView()).contains("订单号：N3"));
        // Cancelling a 待发货 order asks for a refund by order number instead of deleting it.
        card(main, "N3", "取消订单").performClick();
        TestSupport.idleUntil(() -> backend.last("/wnapp/refund/doRefundByOrder") != null);
        assertEquals("[\"N3\"]", backend.last("/wnapp/refund/doRefundByOrder").json());
    }

    @Test
    public void aPickUpOrderIsPaidAtItsShownPrice() throws Exception {
        // The same order switched to store pick-up, so freight no longer adds to the shown or paid
        // price.
        TestSupport.answer(LIST + "全部/1/100", "{\"list\":[" + order("N1", "待支付").replace("配送上门", "门店自提") + "]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.withText(main, "订单").performClick();
        TestSupport.withText(main, "商城订单").performClick();
        TestSupport.idleUntil(() -> TestSupport.texts(main.getWindow().getDecorView()).contains("订单号：N1"));
        TestSupport.withText(main, "¥ 399.0");
        // Clears the starts from setting up MainActivity, so startedIntent is the one that 立即支付
        // starts.
        TestSupport.forgetStarts();
        card(main, "N1", "立即支付").performClick();
        // The total passed on is the shown 399.0, with no freight added.
        assertEquals("399.0", TestSupport.startedIntent().getStringExtra("total"));
    }

    /** The shown button with this text on the card of this order. */
    private static View card(Activity main, String orderNo, String button) {
        // The order number's parent is taken as the card, and the buttons are looked for among its
        // direct children.
        ViewGroup card = (ViewGroup) TestSupport.withText(main, "订单号：" + orderNo).getParent();
        for (int i = 0; i < card.getChildCount(); i++) {
            View view = card.getChildAt(i);
            // Only visible TextViews count, so a button the card hides in this order's state is
            // never returned.
            if (view.getVisibility() == View.VISIBLE && view instanceof TextView && button.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        // Reached when no shown child has the text, so the test fails naming the button and the
        // order.
        throw new AssertionError("no " + button + " on the card of " + orderNo);
    }
}
