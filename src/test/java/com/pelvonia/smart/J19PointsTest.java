/*
 * Checks the daily check-in, reached from the home tab, and the points page, with the backend
 * answered per path. The check-in test answers seeIntegral twice. The first answer is what the
 * check-in page shows on opening. The second is what it shows after submitting, so the total
 * moving from 3 to 6 proves the page reloaded. The points test reads the total, the single log row
 * and the link back to check-in.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.IntegralAddActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.MeIntegralActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J19: points and daily check-in. The owner reaches the check-in from the home tab's sign-in icon (MainActivity sets
 * the switch type to 1, so the Me grid has no 我的积分 entry); MeIntegralActivity shows the total and the log.
 */
@RunWith(RobolectricTestRunner.class)
public class J19PointsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void dailyCheckInFromHomeAddsPoints() throws Exception {
        TestSupport.answer("wnapp/integral/seeIntegral", "{\"one\":{\"id\":\"i1\",\"day\":\"2\",\"integral\":\"3\"}}");
        TestSupport.answer("wnapp/integral/update", "{}");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waited for because findViewById returns null until the home content holding the icon has
        // been added.
        TestSupport.idleUntil(() -> main.findViewById(R.id.img_sign_in) != null);
        // Drops the activities started while MainActivity set up, so nextActivity returns the one
        // this click starts.
        TestSupport.forgetStarts();
        main.findViewById(R.id.img_sign_in).performClick();
        Activity checkIn = TestSupport.nextActivity();
        assertEquals(IntegralAddActivity.class, checkIn.getClass());
        TextView total = checkIn.findViewById(R.id.tv_inteargral);
        TestSupport.idleUntil(() -> "3".contentEquals(total.getText()));
        // The day count in tv_desc comes from the answer's day field, here 2.
        assertEquals("已累计签到2天", ((TextView) checkIn.findViewById(R.id.tv_desc)).getText().toString());

        // Replaced before the click so the reload after check-in shows the new total of 6.
        TestSupport.answer("wnapp/integral/seeIntegral", "{\"one\":{\"id\":\"i1\",\"day\":\"3\",\"integral\":\"6\"}}");
        checkIn.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> "6".contentEquals(total.getText()));
        assertTrue(ShadowToast.showedToast("签到成功+3积分"));
        String sent = backend.last("/wnapp/integral/update").json();
        // The request carries the record id i1 from seeIntegral, the 3 points and userId 1 of the
        // logged-in user.
        assertTrue(sent, sent.contains("\"id\":\"i1\"") && sent.contains("\"integral\":\"3\"") && sent.contains("\"userId\":\"1\""));
    }

    @Test
    public void pointsPageShowsTotalAndLog() throws Exception {
        TestSupport.answer("wnapp/integral/seeIntegral", "{\"one\":{\"id\":\"i1\",\"day\":\"3\",\"integral\":\"6\"}}");
        // The log row's points, +3, are expected on screen with 积分 appended, as checked below.
        TestSupport.answer("wnapp/integralLog/queryIntegralLogList",
                "{\"list\":[{\"title\":\"每日签到\",\"createTime\":\"2024-05-03\",\"intrgral\":\"+3\"}]}");
        Activity points = Robolectric.buildActivity(MeIntegralActivity.class).setup().get();
        RecyclerView log = points.findViewById(R.id.recyclerView);
        // Both loads are awaited because they are separate requests; one child in the RecyclerView
        // means the log has been bound.
        TestSupport.idleUntil(() -> log.getChildCount() == 1 && ((TextView) points.findViewById(R.id.tv_jftotal)).length() > 0);

        assertEquals("6", ((TextView) points.findViewById(R.id.tv_jftotal)).getText().toString());
        assertTrue(TestSupport.texts(log).contains("+3积分"));
        points.findViewById(R.id.tv_use_points).performClick();
        assertEquals(IntegralAddActivity.class, TestSupport.nextActivity().getClass());
    }
}
