/*
 * Tests topping up the wallet from PaymentWalletActivity, opened with the shown balance as the
 * total extra. The Alipay case enters 200, ticks check_1 and submits. addTopUp creates order T100,
 * that number goes to the app pay endpoint, and with the payment left unpaid
 * RechargeResultActivity opens in its failure layout with a failure toast. Submitting with no
 * method ticked is refused with a toast.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.PaymentWalletActivity;
import com.pelvonia.smart.activity.RechargeResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J16: top up the wallet (PaymentWalletActivity from the wallet's 充值) → Alipay (billing stand-in: unpaid) → result. */
@RunWith(RobolectricTestRunner.class)
public class J16TopUpTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    static Activity openTopUp() {
        // MeWalletActivity tvBtn1 passes the balance it shows as "total"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentWalletActivity.class).putExtra("total", "1234.57");
        // The total extra is shown unchanged in tv_total, as the first test checks.
        return Robolectric.buildActivity(PaymentWalletActivity.class, intent).setup().get();
    }

    @Test
    public void alipayTopUpLeftUnpaidShowsFailure() throws Exception {
        // The id T100 in this reply is the order number passed on to the pay endpoint.
        TestSupport.answer("wnapp/topup/addTopUp", "{\"one\":{\"id\":\"T100\",\"money\":\"200\"}}");
        TestSupport.answer("wnapp/api/ali-pay/trade/app/pay", "{\"formStr\":\"app_id=1&biz_content=T100\"}");
        Activity pay = openTopUp();
        assertEquals("1234.57", ((TextView) pay.findViewById(R.id.tv_total)).getText().toString());
        ((EditText) pay.findViewById(R.id.edit)).setText("200");
        ((CheckBox) pay.findViewById(R.id.check_1)).setChecked(true);
        // Submits an amount of 200 with the first method ticked.
        pay.findViewById(R.id.tv_submit).performClick();

        Activity result = TestSupport.nextActivity();
        assertEquals(RechargeResultActivity.class, result.getClass());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_faild).getVisibility());
        assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
        // The amount goes to addTopUp as the money query parameter, while the pay call carries the
        // order id as the form field number.
        assertEquals("200", backend.last("/wnapp/topup/addTopUp").query().get("money"));
        assertEquals("T100", backend.last("/wnapp/api/ali-pay/trade/app/pay").form().get("number"));
    }

    @Test
    public void noPaymentMethodIsRefused() {
        Activity pay = openTopUp();
        ((EditText) pay.findViewById(R.id.edit)).setText("200");
        // No checkbox is ticked, and the toast is read with no idling, so the method check happens
        // on the click.
        pay.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());
    }
}
