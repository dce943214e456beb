/*
 * Robolectric tests for the designer profile, booking and list screens. Each test starts with a
 * fresh backend and a logged-in user, and the grade, lookStylist and follow-state answers already
 * registered. The tests check that refused actions show the right toast and send no request, and
 * that a backend error from the list page reaches the user.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.SubmitServeOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules of finding, following and booking designers: what is refused and how backend errors show. */
@RunWith(RobolectricTestRunner.class)
public class DesignerRulesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/stylist/getGrade", "{\"pf\":\"4.5\"}");
        TestSupport.answer("wnapp/stylist/lookStylist", "{\"status\":\"0\"}");
        TestSupport.answer("wnapp/userstylist/judge", "{\"status\":\"已关注\"}");
    }

    @Test
    public void bookingWaitsUntilTheDesignerHasReadTheHouse() throws Exception {
        // Both answers say the house has not been viewed and no order exists with this designer.
        TestSupport.answer("wnapp/stylist/getStyListByHouseId", "{\"judge\":false}");
        TestSupport.answer("wnapp/decoration/order/getBooleanByStylistOrder", "{\"one\":0}");
        Activity page = J41DesignerProfileTest.profile(J41DesignerProfileTest.DESIGNER);
        // no order with this designer yet: the booking button turns grey
        TestSupport.idleUntil(() -> ((TextView) page.findViewById(R.id.text_2)).getCurrentTextColor() == Color.parseColor("#666666"));
        page.findViewById(R.id.tv_contact_order).performClick();
        TestSupport.idleUntil(() -> "需先发送房屋信息，待设计师查看完信息后方可预约".equals(ShadowToast.getTextOfLatestToast()));
        // No intent was queued, so the booking page never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void ownProfileCannotBeUnfollowed() {
        // The quoted value "20" in the sample designer JSON is rewritten to "1", which the test
        // treats as the logged-in user's own profile.
        Activity page = J41DesignerProfileTest.profile(J41DesignerProfileTest.DESIGNER.replace("\"20\"", "\"1\""));
        // The follow label has to read 取关 before the tap, so the unfollow branch is the one being
        // tested.
        TestSupport.idleUntil(() -> TestSupport.texts(page.findViewById(R.id.tv_atten)).contains("取关"));
        page.findViewById(R.id.ll_atten).performClick();
        TestSupport.idleUntil(() -> "自己无法取消自己关注".equals(ShadowToast.getTextOfLatestToast()));
        // Null means no delete request was sent.
        assertNull(backend.last("/wnapp/userstylist/delete"));
    }

    @Test
    public void bookingWithoutAHouseAsksToChooseOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitServeOrderActivity.class);
        intent.putExtra("id", "7");
        intent.putExtra("content", J41DesignerProfileTest.DESIGNER);
        Activity page = Robolectric.buildActivity(SubmitServeOrderActivity.class, intent).setup().get();
        // No house has been chosen, so submitting must be refused.
        page.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先选择房屋", ShadowToast.getTextOfLatestToast());
        // The page instead starts another activity with sid 106 in its intent. The startedIntent
        // helper returns that intent.
        assertEquals(106, TestSupport.startedIntent().getIntExtra("sid", -1));
        // The order itself was never sent.
        assertNull(backend.last("/wnapp/decoration/order/addOrder"));
    }

    @Test
    public void listErrorReachesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPageActivity.class);
        intent.putExtra("sid", 100);
        intent.putExtra("title", "设计师");
        // No answer is registered for this list, so the request must fail with the backend's
        // error.
        Robolectric.buildActivity(ListPageActivity.class, intent).setup();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is used as the assertion message, so a failure shows what appeared
        // instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("HTTP 404"));
    }
}
