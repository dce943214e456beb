package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.UpgradeDialogActivity;
import com.pelvonia.smart.network.MyConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    private static void answerVersion(String version, String force) throws Exception {
        TestSupport.answer("wnapp/app/upgrade", "{\"latestVersion\":\"" + version + "\",\"comment\":\"修复已知问题\","
                + "\"isUpgrade\":\"" + force + "\",\"appurl\":\"" + MyConstant.NET_WORK_BASE + "/apk/smart-1.1.0\"}");
    }

    /** The next activity the app starts of this class, skipping others; null when none comes. */
    private static Intent started(Class<?> type, int tries) {
        for (int i = 0; i < tries; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
            if (next == null) {
                TestSupport.idleUntil(() -> true);
            }
        }
        return null;
    }

    @Test
    public void forcedUpgradeCannotBeDismissed() throws Exception {
        answerVersion("1.1.0", "1");
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<UpgradeDialogActivity> offer =
                Robolectric.buildActivity(UpgradeDialogActivity.class, started(UpgradeDialogActivity.class, 100)).setup();
        assertEquals(View.INVISIBLE, offer.get().findViewById(R.id.img_cancel).getVisibility());
        offer.get().onBackPressed();
        assertEquals(false, offer.get().isFinishing());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        answerVersion("1.0.0", "0");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleUntil(() -> backend.last("/wnapp/app/upgrade") != null);
        assertNull(started(UpgradeDialogActivity.class, 20));
        assertNull(backend.last("/apk/smart-1.1.0"));
    }
}
