/*
 * Checks two account rules through the real screens. A user already registered as a designer who
 * tries to switch to worker gets an alert explaining why, and keeps loginRole 0. A profile screen
 * whose user lookup fails shows a toast and closes itself. Both tests start from a fresh backend
 * with a user logged in as role 0.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.MainPropertyActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rules of the account jobs (J10, J11): one role only per user; a profile that can't be read closes. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void designerCannotSwitchToWorker() throws Exception {
        // The lookup reports an existing designer entry, which the switch must refuse.
        TestSupport.answer("wnapp/stylist/lookStylist",
                "{\"status\":\"1\",\"one\":{\"id\":\"7\",\"figureType\":\"设计师\",\"state\":\"1\"}}");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the tab labelled 我的. tv_switch exists only once that tab's content is shown, hence
        // the wait.
        TestSupport.withText(main, "我的").performClick();
        TestSupport.idleUntil(() -> main.findViewById(R.id.tv_switch) != null);
        main.findViewById(R.id.tv_switch).performClick();
        // The switch opens a dialog sheet. The option under ll_moment is picked and the sheet's
        // tv_cancel is pressed, after which the refusing alert is expected.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_moment).performClick();
        sheet.findViewById(R.id.tv_cancel).performClick();

        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户已经入驻设计师，无法入驻工人", org.robolectric.Shadows.shadowOf(tip).getMessage().toString());
        // The stored loginRole is still 0, so the refusal changed nothing locally.
        assertEquals(0, SharedPrefsUtil.getValue(main, "loginRole", 0));
    }

    @Test
    public void unreadableProfileCloses() {
        // no answer for ht/getUserById: the request fails
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainPropertyActivity.class).putExtra("type", 0);
        // isFinishing turns true only once the screen closes itself after the failed lookup.
        Activity profile = Robolectric.buildActivity(MainPropertyActivity.class, intent).setup().get();
        TestSupport.idleUntil(profile::isFinishing);
        assertTrue(ShadowToast.showedToast("获取用户信息失败"));
    }
}
