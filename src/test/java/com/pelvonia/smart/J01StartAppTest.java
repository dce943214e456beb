/*
 * Checks where SplashActivity leads: to the privacy dialog and then the login screen on a first
 * start, and to the stored role's main screen when a login is saved. setUp gives each test a fresh
 * backend and answers the switch path before any Splash screen is built.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.pelvonia.smart.activity.LoginPasswordActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.SplashActivity;
import com.pelvonia.smart.activity.architect.MainActivityForStylist;
import com.pelvonia.smart.activity.worker.MainActivityForWorker;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class J01StartAppTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshBackend();
        TestSupport.answer("wnapp/switch/seeSwitch", "{\"list\":[{\"switchType\":\"0\",\"versions\":\"\"}]}");
    }

    @Test
    public void privacyDialogOnceThenLoginScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The dialog shows up only after idling, so the test waits for it instead of reading it
        // right after setup.
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("《隐私政策》"));
        // Accepting the dialog is what sends the first start on to the login screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginPasswordActivity.class.getName(), TestSupport.startedIntent().getComponent().getClassName());

        // reset forgets the dialog already shown, so the null check below proves that the second
        // start showed none.
        ShadowAlertDialog.reset();
        // The second start happens in the same test, so the acceptance given above is still stored
        // and Splash goes straight to login.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginPasswordActivity.class.getName(), TestSupport.startedIntent().getComponent().getClassName());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void savedRoleOpensItsMainScreen() {
        // Storing the agreement up front skips the dialog, so only the routing by role is tested.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "isAgreePrivacyKey", true);
        Class<?>[] mains = {MainActivity.class, MainActivityForStylist.class, MainActivityForWorker.class};
        // Each role index picks the expected screen from mains at the same index. Role 0 gives
        // MainActivity, 1 the stylist main and 2 the worker main.
        for (int role = 0; role < 3; role++) {
            TestSupport.loggedIn(role);
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(mains[role].getName(), TestSupport.startedIntent().getComponent().getClassName());
        }
    }
}
