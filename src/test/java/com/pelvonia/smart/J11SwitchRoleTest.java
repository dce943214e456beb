/*
 * Checks switching between the owner and designer roles from the switch sheet of a main screen.
 * The owner path taps the Me tab, opens the sheet from tv_switch, picks an entry and confirms. The
 * lookStylist reply decides what happens: state 1 starts MainActivityForStylist and stores role 1
 * and the stylist id in shared preferences, while state 0 opens AuditIngActivity and leaves the
 * role at 0. The designer path goes back to MainActivity and role 0.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pelvonia.smart.activity.AuditIngActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.architect.MainActivityForStylist;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J11: switch role from the Me tab (tvSwitch), or see the audit state (AuditIngActivity). */
@RunWith(RobolectricTestRunner.class)
public class J11SwitchRoleTest {

    @Before
    public void setUp() throws Exception {
        // Only the reset is needed. These tests read results from shared preferences and started
        // activities, not from recorded requests.
        TestSupport.freshBackend();
    }

    /** The owner's main screen on its Me tab, with the activities its start opened already taken. */
    private static Activity ownerMeTab() {
        TestSupport.loggedIn(0);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.withText(main, "我的").performClick();
        // tv_switch exists only once the Me tab's fragment has a view, so idling on it waits for
        // the tab change.
        TestSupport.idleUntil(() -> main.findViewById(R.id.tv_switch) != null);
        // Drops the starts made while the main screen came up, so nextActivity returns only what
        // the switch starts.
        TestSupport.forgetStarts();
        return main;
    }

    /** Picks the first (ll_friend) or second (ll_moment) role in the switch sheet and confirms. */
    private static void switchTo(Activity screen, int choice) {
        screen.findViewById(R.id.tv_switch).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(choice).performClick();
        // tv_cancel confirms the pick here, as the role change that follows shows.
        sheet.findViewById(R.id.tv_cancel).performClick();
    }

    @Test
    public void ownerSwitchesToDesigner() throws Exception {
        TestSupport.answer("wnapp/stylist/lookStylist",
                "{\"status\":\"1\",\"one\":{\"id\":\"7\",\"figureType\":\"设计师\",\"state\":\"1\"}}");
        Activity main = ownerMeTab();
        switchTo(main, R.id.ll_friend);

        assertEquals(MainActivityForStylist.class, TestSupport.nextActivity().getClass());
        // The default passed differs from the expected value in both reads, so a key that was
        // never written fails. The stored userOtherId is the id of the approved record.
        assertEquals(1, SharedPrefsUtil.getValue(main, "loginRole", 0));
        assertEquals("7", SharedPrefsUtil.getValue(main, "userOtherId", ""));
    }

    @Test
    public void designerApplicationUnderReviewShowsAuditState() throws Exception {
        TestSupport.answer("wnapp/stylist/lookStylist",
                "{\"status\":\"1\",\"one\":{\"id\":\"7\",\"figureType\":\"设计师\",\"state\":\"0\"}}");
        Activity main = ownerMeTab();
        switchTo(main, R.id.ll_friend);

        Activity audit = TestSupport.nextActivity();
        assertEquals(AuditIngActivity.class, audit.getClass());
        assertEquals("设计师入驻", ((TextView) audit.findViewById(R.id.head_name)).getText().toString());
        assertEquals("关闭", ((TextView) audit.findViewById(R.id.tv_submit1)).getText().toString());
        // An application under review leaves the role at 0.
        assertEquals(0, SharedPrefsUtil.getValue(main, "loginRole", 0));
    }

    @Test
    public void designerSwitchesBackToOwner() throws Exception {
        TestSupport.loggedIn(1);
        Activity main = Robolectric.buildActivity(MainActivityForStylist.class).setup().get();
        // The designer main screen shows tv_switch without a tab tap, so the test only waits for
        // the view.
        TestSupport.idleUntil(() -> main.findViewById(R.id.tv_switch) != null);
        TestSupport.forgetStarts();
        // In the designer sheet ll_friend leads back to the owner role, while the owner sheet uses
        // the same id to reach the designer.
        switchTo(main, R.id.ll_friend);

        assertEquals(MainActivity.class, TestSupport.nextActivity().getClass());
        // The default here is 1, so the assertion passes only if the key was written as 0.
        assertEquals(0, SharedPrefsUtil.getValue(main, "loginRole", 1));
    }
}
