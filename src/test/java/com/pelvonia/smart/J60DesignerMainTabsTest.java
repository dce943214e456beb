/*
 * Starts the app from SplashActivity as a logged-in designer and checks that it lands on
 * MainActivityForStylist. Every backend path the main screen calls is answered first, so the home
 * tab can fill in the new-order list and both counters. The test then switches tabs through the
 * bottom navigation and checks the ViewPager page and the profile name.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.SplashActivity;
import com.pelvonia.smart.activity.architect.MainActivityForStylist;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class J60DesignerMainTabsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        // Account 1 is the designer login; J61 uses 2 for the worker.
        TestSupport.loggedIn(1);
    }

    @Test
    public void launcherOpensDesignerTabsWithNewOrders() throws Exception {
        // The privacy-agreement flag is set so the splash goes straight on to the main screen.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "isAgreePrivacyKey", true);
        // The answers must be registered before the splash starts, because the main screen
        // requests them as soon as it is shown.
        TestSupport.answer("nest/snail/decoration/designer/listOrder",
                "[{\"orderId\":\"12\",\"orderNumer\":\"NO12\",\"state\":\"0\",\"houseName\":\"张三\"}]");
        TestSupport.answer("nest/snail/decoration/designer/countOwnerRequestByNew", "3");
        TestSupport.answer("nest/snail/decoration/designer/countSystemAssign", "5");
        TestSupport.answer("nest/snail/decoration/designer/stylist/7", "{\"id\":\"7\",\"name\":\"陈设计\"}");
        // The splash starts the next activity itself, so the test collects that activity instead
        // of building the main screen directly.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity main = TestSupport.nextActivity();
        assertTrue(main instanceof MainActivityForStylist);

        // tv_sys_count should show the system-assign answer (5) and tv_yz_count the owner-request
        // answer (3); swapping the answers would fail this check.
        TestSupport.idleUntil(() -> "5".contentEquals(((TextView) main.findViewById(R.id.tv_sys_count)).getText())
                && "3".contentEquals(((TextView) main.findViewById(R.id.tv_yz_count)).getText())
                && TestSupport.texts(main.getWindow().getDecorView()).contains("NO12"));
        // The order list request has to carry stylistId 7, the id the test also answers under
        // designer/stylist/7.
        assertEquals("7", backend.last("/nest/snail/decoration/designer/listOrder").query().get("stylistId"));

        // The navigation buttons map to ViewPager pages: nav_order to page 1, nav_me to page 3.
        main.findViewById(R.id.nav_order).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        main.findViewById(R.id.nav_me).performClick();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // The name comes from the stylist/7 answer, so it only appears after the "me" page has
        // loaded that profile.
        TestSupport.idleUntil(() -> TestSupport.texts(main.getWindow().getDecorView()).contains("陈设计"));
    }
}
