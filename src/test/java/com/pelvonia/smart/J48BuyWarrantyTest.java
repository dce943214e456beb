/*
 * Drives the one-click renovation screen through its warranty step against a fake backend and
 * checks what reaches the payment screen. setUp gives each test a fresh backend, a logged-in user
 * and a saved house id "h1". The test queues canned replies for the product list and for the order
 * call, then opens the steps screen and the warranty dialog and picks an option. The asserts read
 * three places: the intent that started PaymentActivity, the last body sent to addOrder and the
 * text on the payment screen.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.OneRenovationActivity;
import com.pelvonia.smart.activity.PaymentActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J48: the 入驻质保 step of one-click renovation: pick a warranty, the order is placed, then PaymentActivity. */
@RunWith(RobolectricTestRunner.class)
public class J48BuyWarrantyTest {
    /**
     * Set fresh in setUp and read after the flow to inspect the order request that was sent.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // The order body is expected to carry this house id, so it must be stored before the
        // screen starts.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "houseId", "h1");
    }

    @Test
    public void pickAWarrantyAndGoToPay() throws Exception {
        TestSupport.answer("wnapp/system/product/list", "{\"list\":[{\"id\":\"g5\",\"title\":\"水电质保\",\"price\":\"199\","
                + "\"guaranteePeriod\":\"5\",\"shopsId\":\"s1\"},{\"id\":\"g2\",\"title\":\"瓦工质保\",\"price\":\"99\",\"guaranteePeriod\":\"2\"}]}");
        TestSupport.answer("wnapp/api/order-info/addOrder", "{\"list\":[{\"orderNo\":\"N100\",\"productId\":\"g5\"}]}");
        // as MainActivity's centre button starts it for the default house
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneRenovationActivity.class)
                .putExtra("type", 1).putExtra("id", "h1").putExtra("content", "{\"house\":{\"id\":\"h1\"}}");
        Activity steps = Robolectric.buildActivity(OneRenovationActivity.class, intent).setup().get();
        clickable(TestSupport.withText(steps, "入驻质保")).performClick();
        // The control row may not exist until the step's content is built, so the test waits for
        // it before clicking.
        TestSupport.idleUntil(() -> steps.findViewById(R.id.ll_control1) != null);
        steps.findViewById(R.id.ll_control1).performClick();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog choose = ShadowDialog.getLatestDialog();
        String shown = TestSupport.texts(choose.getWindow().getDecorView());
        // Each label is built from guaranteePeriod: "5" gives 质保5年 and "2" gives 质保2年.
        assertTrue(shown, shown.contains("质保5年") && shown.contains("质保2年"));

        choose.findViewById(R.id.tv_pay_submit).performClick();
        // Submitting with nothing chosen must only toast and must not go on to payment.
        assertEquals("请选择质保类型", ShadowToast.getTextOfLatestToast());

        // The first option is the g5 warranty at 199, and the later checks on total, productId and
        // money depend on that choice.
        choose.findViewById(R.id.ll_instlltype1).performClick();
        choose.findViewById(R.id.tv_pay_submit).performClick();
        Activity pay = TestSupport.nextActivity();
        assertTrue(pay instanceof PaymentActivity);
        assertEquals("199", pay.getIntent().getStringExtra("total"));
        // N100 is the orderNo from the canned addOrder reply, so the order answer is handed on to
        // the payment screen.
        assertTrue(pay.getIntent().getStringExtra("content").contains("N100"));
        String order = backend.last("/wnapp/api/order-info/addOrder").json();
        assertTrue(order, order.contains("\"productId\":\"g5\"") && order.contains("\"houseId\":\"h1\"")
                && order.contains("\"money\":\"199\""));
        assertTrue(TestSupport.texts(pay.getWindow().getDecorView()).contains("199"));
    }

    /**
     * Climbs from a text view to the nearest ancestor that has a click listener. Such an ancestor
     * must exist, because the loop has no other stop.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
