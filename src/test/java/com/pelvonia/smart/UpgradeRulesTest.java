/*
 * Starts the main screen against an answered version check and inspects the upgrade offer. With a
 * forced newer version, the offer hides its close icon and ignores back. With the same version, no
 * offer starts and the package is never fetched. The package path is answered in setUp so that any
 * fetch would be recorded.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.UpgradeDialogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Rules of the upgrade check (J14): a forced upgrade can't be dismissed; the same version offers nothing. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeRulesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("apk/smart-1.1.0", "apk bytes");
    }

    @Test
    public void forcedUpgradeCannotBeDismissed() throws Exception {
        J14AppUpgradeTest.answerVersion("1.1.0", "1");
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<UpgradeDialogActivity> offer =
                Robolectric.buildActivity(UpgradeDialogActivity.class, J14AppUpgradeTest.started(UpgradeDialogActivity.class, 100)).setup();
        assertEquals(View.INVISIBLE, offer.get().findViewById(R.id.img_cancel).getVisibility());
        offer.get().onBackPressed();
        // Back was pressed on the controller's activity, and it must still not be finishing.
        assertEquals(false, offer.get().isFinishing());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        J14AppUpgradeTest.answerVersion("1.0.0", "0");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the upgrade request first makes the null checks mean nothing followed the
        // answer, not merely that nothing had happened yet.
        TestSupport.idleUntil(() -> backend.last("/wnapp/app/upgrade") != null);
        assertNull(J14AppUpgradeTest.started(UpgradeDialogActivity.class, 20));
        assertNull(backend.last("/apk/smart-1.1.0"));
    }
}
