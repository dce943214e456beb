/*
 * Checks the order confirmation for goods from two shops: the starting total, the refusal without
 * an address, picking an address through AddressManageActivity's result, switching to store
 * pick-up, and submitting to addOrder, which leads on to PaymentActivity. setUp answers the
 * address list and gives an addOrder reply with one order per shop. The content extra is the JSON
 * that the cart would hand over.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.AddressManageActivity;
import com.pelvonia.smart.activity.PaymentActivity;
import com.pelvonia.smart.activity.SubmitOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J26SubmitGoodsOrderTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // Although this address is marked default, it is not chosen on load: the first submit
        // below is still refused.
        TestSupport.answer("wnapp/site/list", "{\"list\":[{\"id\":\"a1\",\"site\":\"河南省,郑州市,金水区,花园路1号\","
                + "\"name\":\"张三\",\"phone\":\"13900000000\",\"defaultSite\":\"1\"}]}");
        TestSupport.answer("wnapp/api/order-info/addOrder", "{\"list\":[{\"id\":\"o1\",\"orderNo\":\"N1\",\"shopsId\":\"3\"},"
                + "{\"id\":\"o2\",\"orderNo\":\"N2\",\"shopsId\":\"4\"}]}");
    }

    @Test
    public void pickAddressAndDeliveryThenSubmitAndGoToPay() {
        // as the shopping cart hands over two goods of two shops
        String content = "[{\"shopsId\":\"3\",\"shopsName\":\"木作坊\",\"productId\":\"5\",\"title\":\"橡木地板\",\"number\":\"2\","
                + "\"money\":\"199.5\",\"totalFee\":\"399.00\",\"freight\":\"20\",\"installState\":\"yes\",\"installMoney\":\"10\"},"
                + "{\"shopsId\":\"4\",\"shopsName\":\"灯具城\",\"productId\":\"6\",\"title\":\"吊灯\",\"number\":\"1\","
                + "\"money\":\"100\",\"totalFee\":\"100.00\",\"freight\":\"5\",\"installState\":\"no\",\"installMoney\":\"0\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class)
                .putExtra("id", "1").putExtra("content", content);
        Activity submit = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        // The total is read only after the address list request has been made.
        TestSupport.idleUntil(() -> backend.last("/wnapp/site/list") != null);
        TextView total = submit.findViewById(R.id.tv_t_price);
        // 544.00 fits goods 399.00 + 100.00, freight 20 + 5, and installMoney 10 for each of the
        // two oak units, the lamp having no installation.
        assertEquals("544.00", total.getText().toString());

        submit.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        submit.findViewById(R.id.ll_address).performClick();
        ShadowActivity shadow = shadowOf(submit);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AddressManageActivity.class.getName(), pick.getComponent().getClassName());
        // The result carries what an address pick returns; the contact line joins the name and the
        // phone with a space.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("id", "a1").putExtra("name", "张三")
                .putExtra("phone", "13900000000").putExtra("province", "河南省,郑州市,金水区").putExtra("address", "花园路1号"));
        assertEquals("张三 13900000000", ((TextView) submit.findViewById(R.id.tv_contact)).getText().toString());

        submit.findViewById(R.id.ll_post).performClick();
        // ll_zt in the delivery dialog picks store pick-up, which removes the 25 of freight:
        // 544.00 − 25 = 519.00.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zt).performClick();
        assertEquals("519.00", total.getText().toString());
        ((EditText) submit.findViewById(R.id.tv_desc)).setText("周末送");

        // Clears earlier starts, among them the address picker, so nextActivity returns what
        // submit starts.
        TestSupport.forgetStarts();
        submit.findViewById(R.id.tv_submit).performClick();
        Activity pay = TestSupport.nextActivity();
        assertTrue(pay instanceof PaymentActivity);
        // The pay page gets the reduced total and from 0.
        assertEquals("519.00", pay.getIntent().getStringExtra("total"));
        assertEquals(0, pay.getIntent().getIntExtra("from", -1));
        String order = backend.last("/wnapp/api/order-info/addOrder").json();
        // The order JSON joins the province part and the street with no separator, and carries the
        // delivery choice, the contact name and the note typed into tv_desc.
        assertTrue(order, order.contains("\"delivery\":\"门店自提\"") && order.contains("\"site\":\"河南省,郑州市,金水区花园路1号\"")
                && order.contains("\"userName\":\"张三\"") && order.contains("\"content\":\"周末送\""));
    }
}
