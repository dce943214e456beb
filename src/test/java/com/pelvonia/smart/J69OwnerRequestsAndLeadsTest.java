/*
 * Tests cover the designer's owner-request list and system-lead list. setUp answers the request
 * list with two entries: r1 unpaid, and r2 paid with contact details. For an unpaid request, the
 * contact button opens a cost dialog and then the payment screen. For a paid one, the detail
 * button reveals the phone and the contact button dials it. The lead test goes from a bought
 * package to its lead log and then to the house detail.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.PaymentResActivity;
import com.pelvonia.smart.activity.architect.ProprietorSourceActivity;
import com.pelvonia.smart.activity.architect.SystemSourceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J69: owner requests and system leads on the designer's home: unpaid → pay screen, paid → contact. */
@RunWith(RobolectricTestRunner.class)
public class J69OwnerRequestsAndLeadsTest {
    private static final String D = "nest/snail/decoration/designer/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(1);
        // Both requests cost 20; only the second is paid and carries the owner's contact and
        // address fields.
        TestSupport.answer(D + "listOwnerRequest", "[{\"id\":\"r1\",\"orderNumber\":\"NO1\",\"money\":\"20\",\"moneyState\":\"未支付\","
                + "\"acreage\":\"90\",\"fitmentType\":\"新房\",\"createTime\":\"2024-05-01\"},"
                + "{\"id\":\"r2\",\"orderNumber\":\"NO2\",\"money\":\"20\",\"moneyState\":\"支付成功\",\"username\":\"赵六\","
                + "\"phone\":\"13700000000\",\"acreage\":\"120\",\"communitySite\":\"阳光花园\",\"fitmentType\":\"旧房\"}]");
    }

    @Test
    public void unpaidRequestLeadsToPayment() {
        Activity requests = Robolectric.buildActivity(ProprietorSourceActivity.class).setup().get();
        // A row combines acreage and fitment type into one text, as "90㎡ · 新房".
        TestSupport.idleUntil(() -> TestSupport.texts(requests.getWindow().getDecorView()).contains("90㎡ · 新房"));
        // For the role 1 login the list request carries stylistId 7.
        assertEquals("7", backend.last("/" + D + "listOwnerRequest").query().get("stylistId"));
        TestSupport.row(TestSupport.withText(requests, "90㎡ · 新房")).findViewById(R.id.ll_btn_contact).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog message is built from the request's money, 20.
        assertEquals("查看业主信息将花费20", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Activity pay = TestSupport.nextActivity();
        assertTrue(pay instanceof PaymentResActivity);
        // The payment screen gets the request's orderNumber NO1 as its id, not the request id r1.
        assertEquals("NO1", pay.getIntent().getStringExtra("id"));
        assertEquals("20", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void paidRequestShowsTheOwnerAndCalls() {
        Activity requests = Robolectric.buildActivity(ProprietorSourceActivity.class).setup().get();
        RecyclerView list = requests.findViewById(R.id.recyclerView);
        // Scrolling to position 1 on every poll makes the second row bound before its text is
        // searched for.
        TestSupport.idleUntil(() -> {
            list.scrollToPosition(1);
            return TestSupport.texts(list).contains("赵六");
        });
        View row = TestSupport.row(TestSupport.withText(requests, "赵六"));
        // The phone line is only found after the detail toggle has been clicked.
        row.findViewById(R.id.detail).performClick();
        TestSupport.withText(requests, "联系电话：13700000000");
        row.findViewById(R.id.ll_btn_contact).performClick();
        Intent dial = TestSupport.startedIntent();
        // A paid request opens the dialer with the phone from the answer, not a direct call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000000", dial.getDataString());
    }

    @Test
    public void systemLeadsOfAPackageAndTheHouse() throws Exception {
        TestSupport.answer(D + "listStylistOrder", "[{\"orderNumber\":\"P100\",\"useNumber\":\"1\",\"number\":\"5\"}]");
        TestSupport.answer(D + "listStylistOrderLog", "[{\"nickName\":\"钱七\",\"houseId\":\"h9\",\"acreage\":80,"
                + "\"communitySite\":\"幸福里\",\"fitmentType\":\"新房\",\"phonenumber\":\"13600000000\"}]");
        TestSupport.answer("wnapp/house/seeHouseById", "{\"one\":{\"id\":\"h9\"},\"house\":{\"username\":\"钱七\","
                + "\"phone\":\"13600000000\",\"communitySite\":\"幸福里\"},\"userByUserId\":{\"avatar\":\"a.jpg\"}}");
        Activity leads = Robolectric.buildActivity(SystemSourceActivity.class).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(leads.getWindow().getDecorView()).contains("P100"));
        // Clicking the package row loads its lead log, using the package orderNumber P100 as
        // orderId.
        TestSupport.row(TestSupport.withText(leads, "P100")).performClick();
        TestSupport.idleUntil(() -> TestSupport.texts(leads.getWindow().getDecorView()).contains("钱七"));
        assertEquals("P100", backend.last("/" + D + "listStylistOrderLog").query().get("orderId"));

        leads.findViewById(R.id.tv_detial).performClick();
        TestSupport.idleUntil(() -> TestSupport.texts(leads.getWindow().getDecorView()).contains("联系电话：13600000000"));
        // The house lookup uses houseId h9 from the lead log entry.
        assertEquals("h9", backend.last("/wnapp/house/seeHouseById").query().get("houseId"));
    }
}
