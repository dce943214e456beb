/*
 * Tests cover the lead-package buy screen. setUp answers the totals, the bought records and two
 * package templates. It also answers the order-creation endpoint, which always returns order P200
 * for 10 leads at 180 whichever package is picked. One test pays by Alipay (check_1) and expects a
 * failure toast. Another pays from the balance (check_2) through the pay-password screen. The rest
 * check the refusal without a package and the records list.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.PaymentResActivity;
import com.pelvonia.smart.activity.architect.ArchitectBuyResourcesActivity;
import com.pelvonia.smart.activity.architect.ArchitectPayPassword1Activity;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J70: the designer buys a lead package (the billing stand-in answers unpaid) and reads the bought records. */
@RunWith(RobolectricTestRunner.class)
public class J70BuyLeadPackageTest {
    private static final String D = "nest/snail/decoration/designer/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(1);
        // totalNumber arrives as "12.0" but openBuy expects it shown as "12个".
        TestSupport.answer(D + "countStylistOrder", "{\"totalNumber\":\"12.0\",\"totalMoney\":\"300\"}");
        TestSupport.answer(D + "listStylistOrder", "[{\"orderNumber\":\"P100\",\"useNumber\":\"2\",\"number\":\"5\"}]");
        // The templates bind in order: in_1 gets 5 for 100, and in_2 gets 10 for 180.
        TestSupport.answer(D + "listStylistOrderSelectTemplate", "[{\"number\":\"5\",\"money\":\"100\"},{\"number\":\"10\",\"money\":\"180\"}]");
        TestSupport.answer("wnapp/api/wx-pay/appByStylistOrder", "{\"one\":{\"orderNumber\":\"P200\",\"money\":\"180\",\"number\":\"10\"}}");
    }

    @Test
    public void buyAPackageWithAlipayWhichStaysUnpaid() throws Exception {
        // The formStr answer leads to the failure toast asserted below; the created order's number
        // P200 is sent as the number form field.
        TestSupport.answer("wnapp/api/ali-pay/trade/app/pay", "{\"formStr\":\"app_id=1&biz_content=P200\"}");
        Activity buy = openBuy();
        // in_2 selects the second template, 10 for 180, which is sent in the order-creation body.
        buy.findViewById(R.id.in_2).findViewById(R.id.ll_content).performClick();
        buy.findViewById(R.id.tv_buy_res).performClick();
        Activity pay = TestSupport.nextActivity();
        String sent = backend.last("/wnapp/api/wx-pay/appByStylistOrder").json();
        assertTrue(sent, sent.contains("\"money\":\"180\"") && sent.contains("\"number\":\"10\"") && sent.contains("\"stylistId\":\"7\""));
        assertTrue(pay instanceof PaymentResActivity);
        assertEquals("180", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        ((SmoothCheckBox) pay.findViewById(R.id.check_1)).setChecked(true);
        pay.findViewById(R.id.tv_submit).performClick();
        // The payment screen finishing is awaited before the toast, since the result only shows
        // after the Alipay call returns.
        TestSupport.idleUntil(pay::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("P200", backend.last("/wnapp/api/ali-pay/trade/app/pay").form().get("number"));
    }

    @Test
    public void payWithTheBalanceAndPayPassword() throws Exception {
        // judge answers with an empty object, after which the password screen opens.
        TestSupport.answer("wnapp/topup/judge", "{}");
        TestSupport.answer("wnapp/topup/topupByOrderZY", "{}");
        Activity buy = openBuy();
        // Although the first template is picked, the created order is still P200, so the balance
        // payment names P200.
        buy.findViewById(R.id.in_1).findViewById(R.id.ll_content).performClick();
        buy.findViewById(R.id.tv_buy_res).performClick();
        Activity pay = TestSupport.nextActivity();
        ((SmoothCheckBox) pay.findViewById(R.id.check_2)).setChecked(true);
        pay.findViewById(R.id.tv_submit).performClick();
        Activity password = TestSupport.nextActivity();
        assertTrue(password instanceof ArchitectPayPassword1Activity);
        ((EditText) password.findViewById(R.id.vcet_1)).setText("123456");
        password.findViewById(R.id.tv_submit1).performClick();
        // The wait is on the payment screen finishing, not the password screen.
        TestSupport.idleUntil(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        String sent = backend.last("/wnapp/topup/topupByOrderZY").json();
        assertTrue(sent, sent.contains("\"password\":\"123456\"") && sent.contains("\"orderNumber\":\"P200\""));
    }

    @Test
    public void buyWithoutAPackageIsRefused() {
        Activity buy = openBuy();
        // With no package selected, the click only gives a toast and opens no screen.
        buy.findViewById(R.id.tv_buy_res).performClick();
        assertEquals("请选择购买资源", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allBoughtRecords() {
        Activity buy = openBuy();
        // The records list opens as a ListPageActivity and shows the bought package P100.
        buy.findViewById(R.id.tv_alllist).performClick();
        Activity records = TestSupport.nextActivity();
        assertTrue(records instanceof ListPageActivity);
        TestSupport.idleUntil(() -> TestSupport.texts(records.getWindow().getDecorView()).contains("P100"));
        TestSupport.withText(records, "我购买的客户");
    }

    /** The buy screen as the designer's Me tab opens it, once its totals, records and packages are shown. */
    private static Activity openBuy() {
        Activity buy = Robolectric.buildActivity(ArchitectBuyResourcesActivity.class).setup().get();
        // The wait requires three loads at once (second template bound, total count, record P100)
        // before any check or click, since each comes from its own answer.
        TestSupport.idleUntil(() -> "10个".contentEquals(((TextView) buy.findViewById(R.id.in_2).findViewById(R.id.tv_name)).getText())
                && TestSupport.texts(buy.getWindow().getDecorView()).contains("12个")
                && TestSupport.texts(buy.getWindow().getDecorView()).contains("P100"));
        TestSupport.withText(buy, "12个");
        TestSupport.withText(buy, "300元");
        TestSupport.withText(buy, "P100");
        return buy;
    }
}
