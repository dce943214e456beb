/*
 * Robolectric test that opening the user's own posts screen with no answer scripted shows the
 * failure toast.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import com.pelvonia.smart.activity.MeSendContentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** KanKan posts: a failed load reaches the screen. */
@RunWith(RobolectricTestRunner.class)
public class KanKanRulesTest {

    @Before
    public void setUp() throws Exception {
        // No answer is scripted for the posts request, and the test expects the failure toast.
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void myPostsThatFailToLoadSaySo() {
        Robolectric.buildActivity(MeSendContentActivity.class).setup();
        // Waits for any toast, then checks that it is the load-failure one.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取发布信息失败", ShadowToast.getTextOfLatestToast());
    }
}
