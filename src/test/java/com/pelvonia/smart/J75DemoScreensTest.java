/*
 * Robolectric smoke tests for screens and pages that show fixed content. Each one is opened with a
 * fresh backend that has no scripted answers. demoScreensOpen starts each listed activity, checks
 * that it stays open and, where a layout has ll_container, clicks it and expects a fixed toast.
 * demoPagesOpen adds each fragment to its own BaseActivity host and checks that its view is shown.
 * fixedContentOfTheListPages checks a hardcoded text in the stylist case page and the delete toast
 * of the store screen.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvonia.smart.activity.MerchantStore2Activity;
import com.pelvonia.smart.activity.ServeOrderDetailslActivity2;
import com.pelvonia.smart.activity.ServeOrderDetailslActivity3;
import com.pelvonia.smart.activity.ServeOrderDetailslActivity4;
import com.pelvonia.smart.activity.ServeOrderDetailslActivity5;
import com.pelvonia.smart.activity.ServeOrderDetailslActivity6;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity1;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity2;
import com.pelvonia.smart.activity.worker.CharMsgActivity;
import com.pelvonia.smart.activity.worker.CleaningSurePriceActivity;
import com.pelvonia.smart.activity.worker.WorkerMaterialsActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.fragment.kankan.StylistFragment1;
import com.pelvonia.smart.fragment.kankan.StylistFragment2;
import com.pelvonia.smart.fragment.kankan.StylistFragment3;
import com.pelvonia.smart.fragment.main.MainOtherDetailsFragment;
import com.pelvonia.smart.fragment.main.listpage.StylistCaseListPageFragment;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment1_1;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment3_1;
import com.pelvonia.smart.fragment.trending.TrendingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J75: the demo screens nothing starts open with their fixed content. */
@RunWith(RobolectricTestRunner.class)
public class J75DemoScreensTest {

    @Before
    public void setUp() throws Exception {
        // No answers are scripted, so anything these screens show can only be their built-in
        // content.
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void demoScreensOpen() {
        for (Class<? extends Activity> type : List.of(ServeOrderDetailslActivity2.class, ServeOrderDetailslActivity3.class,
                ServeOrderDetailslActivity4.class, ServeOrderDetailslActivity5.class, ServeOrderDetailslActivity6.class,
                ArchitectOrderDetailslActivity1.class, ArchitectOrderDetailslActivity2.class, MerchantStore2Activity.class,
                CharMsgActivity.class, CleaningSurePriceActivity.class, WorkerMaterialsActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            // The condition is already true; the call only lets idleUntil do whatever looper work
            // it runs before its check.
            TestSupport.idleUntil(() -> true);
            assertFalse(type.getSimpleName(), screen.isFinishing());
            // Only screens whose layout contains ll_container are clicked; the rest are just
            // checked to stay open.
            if (screen.findViewById(R.id.ll_container) != null) {
                screen.findViewById(R.id.ll_container).performClick();
                // The activity name is the assertion message, so a failure names the screen.
                assertEquals(type.getSimpleName(), "点击了：客厅", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void demoPagesOpen() {
        for (Fragment page : List.of(new MainOtherDetailsFragment(), new TrendingFragment(), new StylistFragment1(),
                new StylistFragment2(), new StylistFragment3(), new StylistCaseListPageFragment(), new MainHouseFragment1_1(),
                new MainHouseFragment3_1("{\"house\":{\"id\":\"5\",\"city\":\"河南省,郑州市,金水区\"}}"))) {
            // A new host for each page keeps the pages from sharing android.R.id.content.
            BaseActivity<?> host = Robolectric.buildActivity(BaseActivity.class).setup().get();
            // commitNow adds the page at once, so its view exists before the checks.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            TestSupport.idleUntil(() -> true);
            assertNotNull(page.getClass().getSimpleName(), page.getView());
            // Being shown requires the page's view and all its ancestors to be visible, not just
            // created.
            assertTrue(page.getClass().getSimpleName(), page.getView().isShown());
        }
    }

    @Test
    public void fixedContentOfTheListPages() {
        BaseActivity<?> host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // openPage with null arguments must still fill the list with its fixed entries.
        host.openPage(StylistCaseListPageFragment.class, null);
        TestSupport.idleUntil(() -> TestSupport.texts(host.getWindow().getDecorView()).contains("办公室装修不要过分追求华丽"));
        Activity store = Robolectric.buildActivity(MerchantStore2Activity.class).setup().get();
        TestSupport.idleUntil(() -> store.findViewById(R.id.rl_content) != null);
        // Clicks the row around rl_content; the store screen answers with a fixed delete toast.
        TestSupport.row(store.findViewById(R.id.rl_content)).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
