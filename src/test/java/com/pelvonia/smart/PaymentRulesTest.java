/*
 * Robolectric tests of the goods payment screen, opened through J27PayOrderTest.openPayment with
 * an order JSON and a total. check_1 chooses Alipay, check_2 balance and check_3 WeChat. Balance
 * needs points picked from a dialog and a pay password, and it ends on a result screen that can
 * jump to the mall orders. Alipay succeeds only after the server query confirms the order. Several
 * orders are paid through one combined request. WeChat stops after the server's prepay answer.
 * Assertions read the body or form the backend last received.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.PaymentResultActivity;
import com.pelvonia.smart.activity.architect.ArchitectPayPassword1Activity;
import com.pelvonia.smart.activity.architect.ArchitectVerificationPayPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


/** Paying goods orders: balance with the pay password and points, Alipay confirmed by the server, several orders. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void balanceWithPointsAndPayPasswordPaysAndLeadsToMallOrders() throws Exception {
        // The user has 800 points and one offer, j1, that deducts 5; the request must name it as
        // activityId.
        TestSupport.answer("wnapp/topup/getJFId", "{\"integral\":\"800\",\"list\":[{\"id\":\"j1\",\"title\":\"500积分\",\"money\":\"5\"}]}");
        // Answer for the password check; with it scripted, balance payment goes on to the password
        // screen.
        TestSupport.answer("wnapp/topup/judge", "{}");
        TestSupport.answer("wnapp/topup/topupByOrder", "{}");
        Activity pay = J27PayOrderTest.openPayment(J27PayOrderTest.ORDER, "399.00");
        pay.findViewById(R.id.tv_integeral).performClick();
        // The points dialog fills in after its request; waiting for tv_no means its content is
        // inflated.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_no) != null);
        Dialog points = ShadowDialog.getLatestDialog();
        ((LinearLayout) points.findViewById(R.id.ll_content)).getChildAt(0).findViewById(R.id.ll_main_card).performClick();
        points.findViewById(R.id.tv_cancel).performClick();
        // The chosen offer shows as a 5 yuan deduction on the payment screen.
        TestSupport.withText(pay, "积分可抵扣￥5");

        pay.findViewById(R.id.check_2).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        Activity password = TestSupport.nextActivity();
        assertTrue(password instanceof ArchitectPayPassword1Activity);
        ((EditText) password.findViewById(R.id.vcet_1)).setText("123456");
        password.findViewById(R.id.tv_submit1).performClick();
        Activity result = TestSupport.nextActivity();
        String json = backend.last("/wnapp/topup/topupByOrder").json();
        // The body carries the typed password, the chosen offer and the order number N1.
        assertTrue(json, json.contains("\"password\":\"123456\"") && json.contains("\"activityId\":\"j1\"")
                && json.contains("\"orderNo\":\"N1\""));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_scuess).getVisibility());

        result.findViewById(R.id.tv_order).performClick();
        Activity main = TestSupport.nextActivity();
        assertTrue(main instanceof MainActivity);
        // The order button returns to MainActivity on page 2 with its inner pager on page 1.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("商城订单 is the orders tab shown", 1, ((ViewPager) main.findViewById(R.id.contentViewPager)).getCurrentItem());
    }

    @Test
    public void noPayPasswordYetAsksToSetOne() {
        Activity pay = J27PayOrderTest.openPayment(J27PayOrderTest.ORDER, "399.00");
        // No answer for the password check is scripted here, and balance payment then asks to set
        // a password.
        pay.findViewById(R.id.check_2).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Accepting the dialog leads to the phone verification that begins setting a pay password.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestSupport.nextActivity() instanceof ArchitectVerificationPayPhoneActivity);
    }

    @Test
    public void alipayPaidIsConfirmedByTheServerBeforeSuccess() throws Exception {
        TestSupport.answer("wnapp/api/ali-pay/trade/app/pay", "{\"formStr\":\"app_id=1&biz_content=N1\"}");
        TestSupport.answer("wnapp/api/ali-pay/trade/query/N1", "{\"result\":true}");
        // Scripts PayTask's next result before the payment screen opens.
        PayTask.setNextAnswer("9000", "paid", "");
        Activity pay = J27PayOrderTest.openPayment(J27PayOrderTest.ORDER, "399.00");
        pay.findViewById(R.id.check_1).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        Activity result = TestSupport.nextActivity();
        assertTrue(result instanceof PaymentResultActivity);
        // The query request for N1 must have been made before success is shown.
        assertTrue(backend.last("/wnapp/api/ali-pay/trade/query/N1") != null);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_scuess).getVisibility());
    }

    @Test
    public void severalOrdersArePaidTogether() throws Exception {
        // Answer for the combined request used when several orders are paid at once.
        TestSupport.answer("wnapp/topup/payWxAndALiByHd", "{\"one\":\"app_id=1&biz_content=N1,N2\"}");
        // Two orders from different shops, so they go together in one request.
        String orders = "[{\"id\":\"o1\",\"orderNo\":\"N1\",\"shopsId\":\"3\"},{\"id\":\"o2\",\"orderNo\":\"N2\",\"shopsId\":\"4\"}]";
        Activity pay = J27PayOrderTest.openPayment(orders, "499.00");
        pay.findViewById(R.id.check_1).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        Activity result = TestSupport.nextActivity();
        String json = backend.last("/wnapp/topup/payWxAndALiByHd").json();
        assertTrue(json, json.contains("\"type\":\"支付宝\"") && json.contains("N1") && json.contains("N2"));
        // Nothing is scripted for PayTask or any query, so the result screen shows failure.
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_faild).getVisibility());
    }

    @Test
    public void weChatPayAsksTheServerForThePrepayOrderAndWaitsForWeChat() throws Exception {
        // The prepay answer the server returns for the order.
        TestSupport.answer("wnapp/api/wx-pay/app", "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepay_id\":\"pre1\"}");
        Activity pay = J27PayOrderTest.openPayment(J27PayOrderTest.ORDER, "399.00");
        pay.findViewById(R.id.check_3).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> backend.last("/wnapp/api/wx-pay/app") != null);
        // The order number goes as the form field "number", not as JSON.
        assertEquals("N1", backend.last("/wnapp/api/wx-pay/app").form().get("number"));
        TestSupport.idleUntil(() -> true);
        // After the prepay answer the screen waits for WeChat and does not close.
        assertFalse(pay.isFinishing());
    }
}
