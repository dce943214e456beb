/*
 * Checks paying a goods order with Alipay when no payment completes. The page needs a payment
 * method chosen, the order number is sent to the pay endpoint, the result page shows failure, and
 * its retry reopens the payment page with the same order and total. openPayment builds the same
 * intent SubmitOrderActivity would send, with from 0 and with materialsData wrapping the content
 * as its list.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.PaymentActivity;
import com.pelvonia.smart.activity.PaymentResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J27PayOrderTest {
    /** One goods order as SubmitOrderActivity hands it over after addOrder. */
    static final String ORDER = "[{\"id\":\"o1\",\"orderNo\":\"N1\",\"shopsId\":\"3\",\"productId\":\"5\",\"title\":\"橡木地板\","
            + "\"number\":\"2\",\"totalFee\":\"399.00\"}]";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // The pay endpoint's reply; after it the test expects the failed result page.
        TestSupport.answer("wnapp/api/ali-pay/trade/app/pay", "{\"formStr\":\"app_id=1&biz_content=N1\"}");
    }

    static Activity openPayment(String content, String total) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("id", "1")
                .putExtra("from", 0).putExtra("content", content).putExtra("total", total)
                .putExtra("materialsData", "{\"list\":" + content + "}");
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    @Test
    public void alipayLeftUnpaidShowsTheFailedResultAndRetries() {
        Activity pay = openPayment(ORDER, "399.00");
        assertTrue(TestSupport.texts(pay.getWindow().getDecorView()).contains("399.00"));
        pay.findViewById(R.id.tv_submit).performClick();
        // No method is ticked yet, so submit only shows a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // check_1 is the option this test pays with.
        pay.findViewById(R.id.check_1).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        Activity result = TestSupport.nextActivity();
        assertTrue(result instanceof PaymentResultActivity);
        // The pay request is form-encoded, with the orderNo N1 sent as number.
        assertEquals("N1", backend.last("/wnapp/api/ali-pay/trade/app/pay").form().get("number"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Only the failure block is shown; the success block stays gone.
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_faild).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll_scuess).getVisibility());

        // tv_comunit retries: the new PaymentActivity gets the same order JSON and the 399.00
        // total again.
        result.findViewById(R.id.tv_comunit).performClick();
        Activity again = TestSupport.nextActivity();
        assertTrue(again instanceof PaymentActivity);
        assertTrue(again.getIntent().getStringExtra("content").contains("\"orderNo\":\"N1\""));
        assertEquals("399.00", again.getIntent().getStringExtra("total"));
    }
}
