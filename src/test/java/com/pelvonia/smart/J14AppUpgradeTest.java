/*
 * Checks the upgrade path. The upgrade endpoint answers with a newer version whose appurl points
 * back at the test backend, so building MainActivity should query the version, fetch the file and
 * start UpgradeDialogActivity. started polls the application's queue of started activities because
 * that start comes after a download on another thread. The dialog is then built from the captured
 * intent and its texts and cancel button are checked. Once installs may be requested, the upgrade
 * button has to launch a view intent for a package archive.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

/** J14: app upgrade: a main screen checks the version, downloads a newer one and shows UpgradeDialogActivity. */
@RunWith(RobolectricTestRunner.class)
public class J14AppUpgradeTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // The file body served at the path that appurl names.
        TestSupport.answer("apk/smart-1.1.0", "apk bytes");
    }

    static void answerVersion(String version, String force) throws Exception {
        // force goes into isUpgrade; with 0 the offer is expected to show its cancel button.
        TestSupport.answer("wnapp/app/upgrade", "{\"latestVersion\":\"" + version + "\",\"comment\":\"修复已知问题\","
                + "\"isUpgrade\":\"" + force + "\",\"appurl\":\"" + MyConstant.NET_WORK_BASE + "/apk/smart-1.1.0\"}");
    }

    /** The next activity the app starts of this class, skipping others; null when none comes in tries × 50 ms. */
    static Intent started(Class<?> type, int tries) {
        // At most tries rounds; the 100 tries used below add up to about 5 s of sleep.
        for (int i = 0; i < tries; i++) {
            // An always-true condition is used for a single idle pass before the queue is read.
            TestSupport.idleUntil(() -> true);
            // Drains the queue, so starts of other classes are discarded rather than kept for
            // later calls.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    return next;
                }
            }
            try {
                Thread.sleep(50); // the download runs on its own client's thread
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    @Test
    public void newerVersionIsOfferedAndInstalled() throws Exception {
        answerVersion("1.1.0", "0");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent dialog = started(UpgradeDialogActivity.class, 100);
        // The app sends its own version, 1.0.0, as the version query parameter.
        assertEquals("1.0.0", backend.last("/wnapp/app/upgrade").query().get("version"));

        Activity offer = Robolectric.buildActivity(UpgradeDialogActivity.class, dialog).setup().get();
        assertEquals("发现新版本：V1.1.0", ((TextView) offer.findViewById(R.id.text_version)).getText().toString());
        assertEquals("修复已知问题", ((TextView) offer.findViewById(R.id.text_content)).getText().toString());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.img_cancel).getVisibility());

        // Grants the right to request installs before the click, so the click is expected to start
        // the installer intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        offer.findViewById(R.id.text_upgrade).performClick();
        // The install start is recorded on the dialog activity, not the application.
        Intent install = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
