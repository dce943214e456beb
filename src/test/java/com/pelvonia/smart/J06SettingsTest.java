/*
 * Tests the settings screens of a logged-in user: logging out, deleting the account after a
 * confirm dialog, the about screen's version, and logging out from the architect settings.
 * assertLoggedOut holds the shared end state: login started with FLAG_ACTIVITY_CLEAR_TASK, an
 * empty token, and hasToken set to false. setUp logs in as role 0, and the architect test switches
 * to role 1 before building its screen.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.AboutActivity;
import com.pelvonia.smart.activity.LoginPasswordActivity;
import com.pelvonia.smart.activity.SettingActivity;
import com.pelvonia.smart.activity.architect.ArchitectSettingActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.TokenUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class J06SettingsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void logOutGoesToLoginAndClearsToken() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // tv_submit is the logout button on this screen and on the architect settings screen.
        settings.findViewById(R.id.tv_submit).performClick();
        assertLoggedOut();
    }

    @Test
    public void deleteAccountAfterConfirm() throws Exception {
        TestSupport.answer("wnapp/unsubscribe/unsubscribeByUserZX", "{\"code\":0,\"msg\":\"注销成功\"}");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_cancellation).performClick();
        // Clicking the row only shows the dialog. The request goes out after the positive button.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertLoggedOut();
        // The id sent is 1 for the role-0 login that setUp made.
        assertEquals("1", backend.last("/wnapp/unsubscribe/unsubscribeByUserZX").form().get("userId"));
    }

    @Test
    public void aboutShowsVersion() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_abount).performClick();
        Intent intent = TestSupport.startedIntent();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        Activity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // The version is shown with a leading v.
        assertEquals("v1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void architectSettingsLogOut() {
        TestSupport.loggedIn(1);
        Activity settings = Robolectric.buildActivity(ArchitectSettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_submit).performClick();
        assertLoggedOut();
    }

    private static void assertLoggedOut() {
        Intent intent = TestSupport.startedIntent();
        assertEquals(LoginPasswordActivity.class.getName(), intent.getComponent().getClassName());
        // The CLEAR_TASK bit is tested by masking, since other flags may also be set on the
        // intent.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", TokenUtils.getToken());
        // The default of true makes this fail if hasToken were merely missing, so the key must be
        // stored as false.
        assertFalse(SharedPrefsUtil.getValue(RuntimeEnvironment.getApplication(), "hasToken", true));
    }
}
