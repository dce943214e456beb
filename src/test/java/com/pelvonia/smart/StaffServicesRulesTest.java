/*
 * Tests three designer service rules with role 1 logged in. A progress report whose save gets a
 * 404 keeps its screen open. A saved case's photo grid has four cells with three or with four
 * photos. Buying a resource package pays through Alipay and then reloads the counts. The package
 * test chains screens: the buy list, the pay screen, then the backend query of the trade.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.architect.ArchitectBuyResourcesActivity;
import com.pelvonia.smart.activity.architect.ArchitectCaseDetailsActivity;
import com.pelvonia.smart.activity.architect.ArchitectConnectActivity;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules the designer's and worker's service jobs (J68–J72) rest on: backend errors, photo limit, a paid package. */
@RunWith(RobolectricTestRunner.class)
public class StaffServicesRulesTest {
    /**
     * Prefix of the designer endpoints, used for answers and, after a slash, for last().
     */
    private static final String D = "nest/snail/decoration/designer/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(1);
    }

    @Test
    public void backendErrorOnAReportStaysOnTheScreen() {
        // The report screen opens with a type, order id and log id, and nothing answers its save.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectConnectActivity.class)
                .putExtra("type", "开始施工").putExtra("orderId", "31").putExtra("logsId", "L5");
        Activity report = Robolectric.buildActivity(ArchitectConnectActivity.class, intent).setup().get();
        ((EditText) report.findViewById(R.id.tv_editor_text)).setText("今日进场");
        report.findViewById(R.id.tv_save).performClick();
        TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("404"));
        assertFalse(report.isFinishing());
    }

    @Test
    public void aCaseHoldsAtMostFourPhotos() {
        // Three photos give four cells with the add cell, and four photos give four with no add
        // cell, so the grid stays at four.
        assertEquals(4, casePhotoCells("a.jpg,b.jpg,c.jpg"));
        assertEquals(4, casePhotoCells("a.jpg,b.jpg,c.jpg,d.jpg"));
    }

    @Test
    public void paidPackageIsConfirmedByTheServer() throws Exception {
        // Counts, an empty order list and one package template of 5 at 100. The package row then
        // shows 5个, which the test waits for.
        TestSupport.answer(D + "countStylistOrder", "{\"totalNumber\":\"12.0\",\"totalMoney\":\"300\"}");
        TestSupport.answer(D + "listStylistOrder", "[]");
        TestSupport.answer(D + "listStylistOrderSelectTemplate", "[{\"number\":\"5\",\"money\":\"100\"}]");
        // appByStylistOrder yields pay order P200 of 100, and the Alipay trade query for P200
        // answers result true.
        TestSupport.answer("wnapp/api/wx-pay/appByStylistOrder", "{\"one\":{\"orderNumber\":\"P200\",\"money\":\"100\"}}");
        TestSupport.answer("wnapp/api/ali-pay/trade/app/pay", "{\"formStr\":\"app_id=1\"}");
        TestSupport.answer("wnapp/api/ali-pay/trade/query/P200", "{\"result\":true}");
        Activity buy = Robolectric.buildActivity(ArchitectBuyResourcesActivity.class).setup().get();
        TestSupport.idleUntil(() -> "5个".contentEquals(((TextView) buy.findViewById(R.id.in_1).findViewById(R.id.tv_name)).getText()));
        buy.findViewById(R.id.in_1).findViewById(R.id.ll_content).performClick();
        buy.findViewById(R.id.tv_buy_res).performClick();
        // nextActivity gives the pay screen that the buy click started; check_1 is ticked before
        // paying.
        Activity pay = TestSupport.nextActivity();
        ((SmoothCheckBox) pay.findViewById(R.id.check_1)).setChecked(true);
        // Clearing the records means a count request found afterwards was sent after payment, not
        // during the first load.
        backend.clear();
        // Fixes the SDK's next pay result before the click; this answer leads to the 支付成功 toast
        // checked below.
        PayTask.setNextAnswer("9000", "ok", "");
        pay.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil(() -> backend.last("/" + D + "countStylistOrder") != null);
        assertTrue(backend.last("/wnapp/api/ali-pay/trade/query/P200") != null);
    }

    /** The cells of the photo grid of a saved case with these pictures (photos plus the add cell while allowed). */
    private static int casePhotoCells(String pics) {
        // content holds the saved case as JSON, with its pictures as one comma list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectCaseDetailsActivity.class)
                .putExtra("id", "c1").putExtra("content", "{\"id\":\"c1\",\"title\":\"阳光三居\",\"pic\":\"" + pics + "\"}");
        Activity details = Robolectric.buildActivity(ArchitectCaseDetailsActivity.class, intent).setup().get();
        RecyclerView grid = details.findViewById(R.id.recycler_view);
        // The count includes the add cell whenever one is shown.
        return grid.getAdapter().getItemCount();
    }
}
