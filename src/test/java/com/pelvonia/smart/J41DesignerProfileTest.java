/*
 * These Robolectric tests work the designer profile (StylistActivity) opened with an id and the
 * designer's JSON as content. setUp answers the grade, lookStylist, follow-state and house-check
 * requests so that the page can load. In the first test, the follow-state reply is replaced before
 * the follow click, so the page's re-check shows the new state. The test then opens a case and the
 * booking screen. DESIGNER is shared with the booking test.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.activity.StylistCaseActivity;
import com.pelvonia.smart.activity.SubmitServeOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J41DesignerProfileTest {
    /**
     * Package-visible so that the booking test can pass the same content; userId "20" differs from
     * id "7", which shows which field each request uses.
     */
    static final String DESIGNER = "{\"id\":\"7\",\"userId\":\"20\",\"name\":\"张设计\",\"figureType\":\"设计师\",\"singular\":\"12\"}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // The score "4.5" is the text the first test waits for, to know the page has loaded.
        TestSupport.answer("wnapp/stylist/getGrade", "{\"pf\":\"4.5\",\"grade\":[]}");
        TestSupport.answer("wnapp/stylist/lookStylist", "{\"status\":\"0\"}");
        // Starting unfollowed makes the button show "关注".
        TestSupport.answer("wnapp/userstylist/judge", "{\"status\":\"未关注\"}");
        TestSupport.answer("wnapp/stylist/getStyListByHouseId", "{\"judge\":true}");
    }

    /** Opens the profile as the designer list does (id, content). */
    static Activity profile(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StylistActivity.class);
        intent.putExtra("id", "7");
        intent.putExtra("content", content);
        return Robolectric.buildActivity(StylistActivity.class, intent).setup().get();
    }

    @Test
    public void followBrowseCaseAndBook() throws Exception {
        Activity page = profile(DESIGNER);
        TestSupport.idleUntil(() -> TestSupport.texts(page.getWindow().getDecorView()).contains("4.5"));
        assertTrue(TestSupport.texts(page.getWindow().getDecorView()).contains("张设计"));
        TestSupport.idleUntil(() -> TestSupport.texts(page.findViewById(R.id.tv_atten)).contains("关注"));

        // Swapped before the click, so the check after following reports the followed state and
        // the button turns to "取关".
        TestSupport.answer("wnapp/userstylist/judge", "{\"status\":\"已关注\"}");
        TestSupport.answer("wnapp/userstylist/add", "{}");
        page.findViewById(R.id.ll_atten).performClick();
        TestSupport.idleUntil(() -> TestSupport.texts(page.findViewById(R.id.tv_atten)).contains("取关"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        String json = backend.last("/wnapp/userstylist/add").json();
        // Following sends the designer's userId, not its id, with attentionType "3".
        assertTrue(json, json.contains("\"otherId\":\"20\"") && json.contains("\"attentionType\":\"3\""));

        TestSupport.answer("wnapp/stylist/getStylistZP",
                "{\"stylistCase\":[{\"id\":\"3\",\"title\":\"现代三居\",\"style\":\"现代\",\"size\":\"120\",\"money\":\"15\"}]}");
        TestSupport.withText(page, "案例作品").performClick();
        TestSupport.idleUntil(() -> TestSupport.texts(page.findViewById(R.id.ll_content2)).contains("现代三居"));
        page.findViewById(R.id.ll_content2).findViewById(R.id.card_view).performClick();
        Activity caseView = TestSupport.nextActivity();
        assertEquals(StylistCaseActivity.class, caseView.getClass());
        String shown = TestSupport.texts(caseView.getWindow().getDecorView());
        // The case screen shows the case title, the designer name from the content, and the size
        // with "㎡" appended ("120" becomes "120㎡").
        assertTrue(shown, shown.contains("现代三居") && shown.contains("张设计") && shown.contains("120㎡"));

        page.findViewById(R.id.tv_contact_order).performClick();
        Activity book = TestSupport.nextActivity();
        assertEquals(SubmitServeOrderActivity.class, book.getClass());
        // Booking passes the designer id "7" to the order screen.
        assertEquals("7", book.getIntent().getStringExtra("id"));
    }

    @Test
    public void sendingHouseInfoWithoutAHouseAsksToChooseOne() {
        Activity page = profile(DESIGNER);
        page.findViewById(R.id.tv_contact_1).performClick();
        // No house has been chosen, so the page asks for one and starts the list page.
        assertEquals("请先选择房屋", ShadowToast.getTextOfLatestToast());
        Intent houses = TestSupport.startedIntent();
        // sid 106 is the house list, opened with type "1".
        assertEquals(106, houses.getIntExtra("sid", -1));
        assertEquals("1", houses.getStringExtra("type"));
    }
}
