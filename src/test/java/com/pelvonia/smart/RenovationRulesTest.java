/*
 * Opens a renovation step's materials list with three items and checks which of them reach the
 * order. The item flagged delFlag 1 shows ¥ 0, the item at quantity 0 stays at 0, and only the
 * remaining item and its amount go into the pay content. A second test checks that sending to a
 * worker with none chosen is refused and nothing is posted. Setup builds the page through helpers
 * of other test classes and waits for the total before any test runs.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvonia.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules of a renovation step's materials list: what counts in the total and the order, and sending without a worker. */
@RunWith(RobolectricTestRunner.class)
public class RenovationRulesTest {
    private Backend backend;
    private Activity page;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        J45RenovationStepsTest.chooseHouse();
        // The house has an empty works list.
        TestSupport.answer("wnapp/stylist/getWorksByHouseAndType", "{\"size\":\"0\",\"list\":[]}");
        // wire removed from the list, switches 2 × 25.5, sockets 0 × 5
        TestSupport.answer("wnapp/userMaterials/seeUserMater", "{\"objects\":["
                + "{\"number\":3,\"material\":{\"id\":\"m1\",\"money\":\"10\",\"delFlag\":\"1\"},\"product\":{\"id\":\"p1\",\"title\":\"电线\",\"unit\":\"卷\"}},"
                + "{\"number\":2,\"material\":{\"id\":\"m2\",\"money\":\"25.5\"},\"product\":{\"id\":\"p2\",\"title\":\"开关\",\"unit\":\"个\"}},"
                + "{\"number\":0,\"material\":{\"id\":\"m3\",\"money\":\"5\"},\"product\":{\"id\":\"p3\",\"title\":\"插座\",\"unit\":\"个\"}}]}");
        page = J45RenovationStepsTest.renovation();
        ((ViewGroup) page.findViewById(R.id.scroll_div)).getChildAt(5).performClick();
        // Traced total: the wire is left out by delFlag, switches give 2 × 25.5 = 51 and sockets 0
        // × 5 = 0, so the total is 51.0. Waiting for it ensures the list has loaded.
        TestSupport.idleUntil(() -> "51.0".equals(((TextView) page.findViewById(R.id.tv_t_price)).getText().toString()));
    }

    /**
     * Finds the list row for a product title through the materials-order test's helper.
     */
    private View item(String title) {
        return J47MaterialsListOrderTest.item(page, title);
    }

    @Test
    public void removedAndEmptyItemsStayOutOfTheOrder() throws Exception {
        assertEquals("¥ 0", ((TextView) item("电线").findViewById(R.id.tv_money)).getText().toString());
        // Pressing tv_1 on the row already at quantity 0 must leave tv_3 at 0, so the count does
        // not go below zero.
        item("插座").findViewById(R.id.tv_1).performClick();
        assertEquals("0", ((TextView) item("插座").findViewById(R.id.tv_3)).getText().toString());

        // An empty worker list, so no worker is available on the send path.
        TestSupport.answer("wnapp/stylist/getWorkerBySend", "{\"list\":[]}");
        page.findViewById(R.id.tv_submit1).performClick();
        View choice = J47MaterialsListOrderTest.own(page, R.id.layout1); // the screen's pay-or-send choice, not the items' own layout1
        TestSupport.idleUntil(() -> choice.getVisibility() == View.VISIBLE);
        // tv1 takes the pay branch of the choice, and the items then travel in the started
        // activity's content extra.
        page.findViewById(R.id.tv1).performClick();
        String items = TestSupport.startedIntent().getStringExtra("content");
        // 51.00 is 2 × 25.5 written with two decimals. Only p2 carries a nonzero, undeleted
        // amount.
        assertTrue(items, items.contains("\"productId\":\"p2\"") && items.contains("\"money\":\"51.00\""));
        assertFalse(items, items.contains("p1") || items.contains("p3"));
        // No update of the user's materials was posted on the way.
        assertNull(backend.last("/wnapp/userMaterials/updateUserMater"));
    }

    @Test
    public void sendingNeedsAChosenWorker() throws Exception {
        TestSupport.answer("wnapp/stylist/getWorkerBySend", "{\"list\":[]}");
        page.findViewById(R.id.tv_submit).performClick();
        // The toast asks to choose a worker first, and updateUserMaterByWorker must never have
        // been called.
        TestSupport.idleUntil(() -> "请先选择工人下单".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.last("/wnapp/shops/updateUserMaterByWorker"));
    }
}
