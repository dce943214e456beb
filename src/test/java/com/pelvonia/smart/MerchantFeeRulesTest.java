/*
 * Robolectric test of the merchant's check-in fee screen and its payment. The fee list is scripted
 * with two items, and the shown total must be their sum. Submitting opens a payment screen that
 * receives that total. Alipay is then paid through a scripted PayTask result, and the server
 * confirms the order. The flow must end on MerchantCheckInActivity3 showing the waiting-for-review
 * text.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.pelvonia.smart.activity.MerchantCheckInActivity2;
import com.pelvonia.smart.activity.MerchantCheckInActivity3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merchant's review fee: the fees add up to the total paid; a paid fee (checked with the server) awaits review. */
@RunWith(RobolectricTestRunner.class)
public class MerchantFeeRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void feesAddUpAndAPaidFeeAwaitsReview() throws Exception {
        // Two fees, 500 and 100.5; the screen is expected to show their sum as 500 + 100.5 =
        // "600.50", with two decimals.
        TestSupport.answer("wnapp/system/product/list", "{\"list\":[{\"title\":\"审核费\",\"price\":\"500\"},{\"title\":\"保证金\",\"price\":\"100.5\"}]}");
        // The shop record gives the order number M1 that the pay and query answers use.
        TestSupport.answer("wnapp/shops/getShopsByUserId", "{\"list\":[{\"id\":\"m9\",\"orderNumber\":\"M1\"}]}");
        TestSupport.answer("wnapp/api/ali-pay/trade/app/pay", "{\"formStr\":\"order=M1\"}");
        // The server's query for M1 reports the payment done, which the success path needs.
        TestSupport.answer("wnapp/api/ali-pay/trade/query/M1", "{\"result\":true}");
        // as MerchantCheckInActivity1 opens it after the shop is sent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantCheckInActivity2.class).putExtra("type", 0);
        Activity fee = Robolectric.buildActivity(MerchantCheckInActivity2.class, intent).setup().get();
        // Waits on the total text view itself, not the whole window.
        TestSupport.idleUntil(() -> TestSupport.texts(fee.findViewById(R.id.tv_t_price)).contains("600.50"));

        fee.findViewById(R.id.tv_submit).performClick();
        Activity pay = TestSupport.nextActivity();
        // The total travels to the payment screen as a string extra, already formatted.
        assertEquals("600.50", pay.getIntent().getStringExtra("total"));
        // Scripts the next PayTask result, so the Alipay step returns without a real SDK.
        PayTask.setNextAnswer("9000", "paid", "");
        // check_1 chooses Alipay on the payment screen.
        pay.findViewById(R.id.check_1).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        Activity review = TestSupport.nextActivity();
        assertTrue(review instanceof MerchantCheckInActivity3);
        // The review screen is reached only after the query answer confirms payment.
        assertTrue(TestSupport.texts(review.getWindow().getDecorView()).contains("等待审核中..."));
    }
}
