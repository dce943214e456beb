/*
 * Robolectric tests for the Me tab of the designer's and the worker's main screens. setUp scripts
 * one set of answers for stylist 7: the name, the accumulated totals and the order count. Both
 * roles read these answers. openMe logs in as the role, opens its main screen, switches to Me and
 * waits for the name and totals. The tests then click a shortcut and check which activity the
 * started Intent names.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.architect.ArchitectBuyResourcesActivity;
import com.pelvonia.smart.activity.architect.ArchitectCaseListActivity;
import com.pelvonia.smart.activity.architect.ArchitectServiceActivity;
import com.pelvonia.smart.activity.architect.MainActivityForStylist;
import com.pelvonia.smart.activity.worker.MainActivityForWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J73: the designer's and the worker's Me tab: name, totals, lead count and grid shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class J73StaffDashboardTest {
    private static final String D = "nest/snail/decoration/designer/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        // Profile answer whose name "陈师傅" openMe waits for.
        TestSupport.answer(D + "stylist/7", "{\"id\":\"7\",\"name\":\"陈师傅\"}");
        // Accumulated totals: openMe expects accOrder in head_desc1, accMoney as "￥3600" in
        // head_desc2 and serviceScore in head_desc3.
        TestSupport.answer(D + "stylist/acc/7", "{\"accOrder\":\"12\",\"accMoney\":\"3600\",\"serviceScore\":\"98\"}");
        // totalNumber is answered as "15.0" while the screen is expected to show "15", so the
        // count is shown without its decimal part.
        TestSupport.answer(D + "countStylistOrder", "{\"totalNumber\":\"15.0\",\"totalMoney\":\"300\"}");
    }

    @Test
    public void designerDashboard() {
        Activity main = openMe(1, MainActivityForStylist.class);
        // The lead count loads after the Me totals, so the test waits for it separately.
        TestSupport.idleUntil(() -> "15".contentEquals(((TextView) main.findViewById(R.id.tv_res_num)).getText()));
        // The count request must carry the logged-in stylist's id as the stylistId query
        // parameter.
        assertEquals("7", backend.last("/" + D + "countStylistOrder").query().get("stylistId"));
        main.findViewById(R.id.ll_buy_res).performClick();
        assertEquals(ArchitectBuyResourcesActivity.class.getName(), TestSupport.startedIntent().getComponent().getClassName());
        // Grid titles are matched by text; gridItem climbs to the cell that carries the click.
        gridItem(main, "服务设置").performClick();
        assertEquals(ArchitectServiceActivity.class.getName(), TestSupport.startedIntent().getComponent().getClassName());
    }

    @Test
    public void workerDashboard() {
        Activity main = openMe(2, MainActivityForWorker.class);
        gridItem(main, "我的案例").performClick();
        Intent cases = TestSupport.startedIntent();
        assertEquals(ArchitectCaseListActivity.class.getName(), cases.getComponent().getClassName());
        // The worker's "我的案例" opens the shared case list with type 2, the worker variant.
        assertEquals(2, cases.getIntExtra("type", 0));
    }

    /** The role's main screen on its Me tab, once the name and the totals are shown. */
    private static Activity openMe(int role, Class<? extends Activity> type) {
        TestSupport.loggedIn(role);
        Activity main = Robolectric.buildActivity(type).setup().get();
        // The main screen opens on another tab; the Me data loads only once nav_me is clicked.
        main.findViewById(R.id.nav_me).performClick();
        // Waits for both the money total and the name, since they come from separate requests.
        TestSupport.idleUntil(() -> "￥3600".contentEquals(((TextView) main.findViewById(R.id.head_desc2)).getText())
                && TestSupport.texts(main.getWindow().getDecorView()).contains("陈师傅"));
        assertEquals("12", ((TextView) main.findViewById(R.id.head_desc1)).getText().toString());
        assertEquals("98", ((TextView) main.findViewById(R.id.head_desc3)).getText().toString());
        return main;
    }

    /** The clickable cell of the Me grid with this title. */
    private static View gridItem(Activity main, String title) {
        View cell = TestSupport.withText(main, title);
        // Climbs from the title text to the grid cell with id ll_container; the cell, not the
        // label, handles the click.
        while (cell.getId() != R.id.ll_container) {
            cell = (View) cell.getParent();
        }
        return cell;
    }
}
