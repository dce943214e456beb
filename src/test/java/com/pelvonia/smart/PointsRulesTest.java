/*
 * Drives the check-in screen under Robolectric against the recording backend. One test feeds a
 * points record at day 9 and checks that the granted points stop at 7. The other gives no record
 * and checks that submitting is refused with a parameter error.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.IntegralAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules of the daily check-in (J19): day n gives n + 1 points up to 7; no points record, no check-in. */
@RunWith(RobolectricTestRunner.class)
public class PointsRulesTest {
    /**
     * Recording backend whose requests the first test reads after the click.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void checkInPointsStopAtSeven() throws Exception {
        // Day 9 is past the cap, so the rule gives 7 rather than 10. The shown total 40 lets the
        // test wait until the record has loaded before it clicks.
        TestSupport.answer("wnapp/integral/seeIntegral", "{\"one\":{\"id\":\"i1\",\"day\":\"9\",\"integral\":\"40\"}}");
        TestSupport.answer("wnapp/integral/update", "{}");
        Activity checkIn = Robolectric.buildActivity(IntegralAddActivity.class).setup().get();
        TestSupport.idleUntil(() -> "40".contentEquals(((android.widget.TextView) checkIn.findViewById(R.id.tv_inteargral)).getText()));
        checkIn.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> ShadowToast.showedToast("签到成功+7积分"));
        // last() compares the exact URI path, so the leading slash is needed here though answer()
        // takes none. json() holds the body only when it was sent neither as form nor as
        // multipart.
        assertTrue(backend.last("/wnapp/integral/update").json().contains("\"integral\":\"7\""));
    }

    @Test
    public void noPointsRecordRefusesCheckIn() {
        Activity checkIn = Robolectric.buildActivity(IntegralAddActivity.class).setup().get();
        // No answer is set for the points lookup, so the backend replies 404 and the screen
        // reports the failure. Waiting for that toast makes sure the load has failed before the
        // click.
        TestSupport.idleUntil(() -> ShadowToast.showedToast("获取积分信息失败"));
        checkIn.findViewById(R.id.tv_submit).performClick();
        assertTrue(ShadowToast.showedToast("参数错误"));
    }
}
