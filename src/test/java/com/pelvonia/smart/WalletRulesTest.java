/*
 * Follows a wallet top-up and a withdrawal to their result screens. The top-up answers the order
 * and the Alipay form and fixes the SDK's next result. It then expects RechargeResultActivity with
 * its success layout, followed by the pay screen finishing. The withdrawal goes from amount to
 * password to result and expects PaymentResultActivity with the failure text.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pelvonia.smart.activity.CashWithdrawalAmountActivity;
import com.pelvonia.smart.activity.PaymentResultActivity;
import com.pelvonia.smart.activity.RechargeResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the wallet jobs (J16, J17): a paid top-up shows success; a refused withdrawal shows failure. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void paidTopUpShowsSuccess() throws Exception {
        // T100 for 200 is the top-up that the pay form refers to.
        TestSupport.answer("wnapp/topup/addTopUp", "{\"one\":{\"id\":\"T100\",\"money\":\"200\"}}");
        TestSupport.answer("wnapp/api/ali-pay/trade/app/pay", "{\"formStr\":\"app_id=1&biz_content=T100\"}");
        Activity pay = J16TopUpTest.openTopUp();
        ((EditText) pay.findViewById(R.id.edit)).setText("200");
        ((CheckBox) pay.findViewById(R.id.check_1)).setChecked(true);
        // The next pay result is fixed before the click, so the flow reaches the success screen.
        PayTask.setNextAnswer("9000", "paid", "");
        pay.findViewById(R.id.tv_submit).performClick();

        // nextActivity gives the result screen that the pay flow started.
        Activity result = TestSupport.nextActivity();
        assertEquals(RechargeResultActivity.class, result.getClass());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_scuess).getVisibility());
        TestSupport.idleUntil(pay::isFinishing);
    }

    @Test
    public void refusedWithdrawalShowsFailure() {
        // the backend stand-in has no answer for applyForWithdrawDeposit: the request fails
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashWithdrawalAmountActivity.class)
                .putExtra("user", "{\"userId\":\"1\",\"withdrawDepositName\":\"王五\"}");
        // The user extra is the JSON the amount screen reads the withdrawal account from.
        Activity withdraw = Robolectric.buildActivity(CashWithdrawalAmountActivity.class, intent).setup().get();
        ((EditText) withdraw.findViewById(R.id.et_money_tx)).setText("100");
        withdraw.findViewById(R.id.tv_submit1).performClick();
        // The amount screen's submit opens a password screen, whose vcet_1 field takes the six
        // digits.
        Activity password = TestSupport.nextActivity();
        ((EditText) password.findViewById(R.id.vcet_1)).setText("123456");
        password.findViewById(R.id.tv_submit1).performClick();

        // Although the apply request fails, a result screen still opens and shows the failure
        // text.
        Activity result = TestSupport.nextActivity();
        assertEquals(PaymentResultActivity.class, result.getClass());
        assertEquals("提现失败", ((TextView) result.findViewById(R.id.text_lose)).getText().toString());
    }
}
