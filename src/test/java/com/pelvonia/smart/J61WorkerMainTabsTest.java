/*
 * Runs the same splash-to-main path as J60 but for a logged-in worker (account 2), and checks that
 * MainActivityForWorker opens and lists the new order. It then opens the order tab and steps
 * through the tips dialog, checking that its title counter goes from page 1 of 3 to page 2 of 3.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.activity.SplashActivity;
import com.pelvonia.smart.activity.worker.MainActivityForWorker;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class J61WorkerMainTabsTest {

    @Before
    public void setUp() throws Exception {
        // The backend is reset but not kept, because this test never inspects the requests it
        // receives.
        TestSupport.freshBackend();
        TestSupport.loggedIn(2);
    }

    @Test
    public void launcherOpensWorkerTabsAndGuide() throws Exception {
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "isAgreePrivacyKey", true);
        // The worker's home list is answered on the designer listOrder path, the path this screen
        // is expected to request.
        TestSupport.answer("nest/snail/decoration/designer/listOrder",
                "[{\"orderId\":\"21\",\"orderNumer\":\"NO21\",\"state\":\"0\",\"houseName\":\"李四\"}]");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity main = TestSupport.nextActivity();
        assertTrue(main instanceof MainActivityForWorker);
        TestSupport.idleUntil(() -> TestSupport.texts(main.getWindow().getDecorView()).contains("NO21"));
        // Only checks that the worker-side title text is present somewhere on the screen.
        TestSupport.withText(main, "好邻居工人端");

        main.findViewById(R.id.nav_order).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        // The tips entry opens a dialog; ShadowDialog.getLatestDialog() returns the most recently
        // created one, which must be the guide.
        TestSupport.withText(main, "小贴士").performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        assertEquals("小贴士 1/3", ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
        // tv_next moves to the next tip, so the title must then read page 2 of 3.
        guide.findViewById(R.id.tv_next).performClick();
        assertEquals("小贴士 2/3", ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
    }
}
