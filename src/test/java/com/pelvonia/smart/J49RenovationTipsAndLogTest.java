/*
 * Checks two renovation screens against canned backend replies. The tips list page, opened with
 * sid 103, sends its title as the type query, shows each item's likes as "N人赞" and opens the
 * article screen with the item's id. The renovation log takes the house from its intent and prefs,
 * asks getProcedure for that house and shows the day count, money and log entries. From the Me
 * tab, the 我的房产 shortcut with no saved house shows a toast and opens the list page with sid 106.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.MainNoteDetailsActivity;
import com.pelvonia.smart.activity.MainRenovationLogActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J49: renovation tips (list page sid 103) open their article; the renovation log shows costs and entries. */
@RunWith(RobolectricTestRunner.class)
public class J49RenovationTipsAndLogTest {
    /**
     * Replaced in setUp for each test, then queried for the last request to a path and its query
     * or body.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void tipsListOpensTheArticle() throws Exception {
        TestSupport.answer("wnapp/procedure/getProcedure", "{\"list\":[{\"id\":\"a7\",\"title\":\"水电验收要点\",\"giveALike\":\"12\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPageActivity.class)
                .putExtra("sid", 103).putExtra("title", "装修手续");
        Activity list = Robolectric.buildActivity(ListPageActivity.class, intent).setup().get();
        // "12人赞" is built from giveALike "12", so once it appears the list has loaded.
        TestSupport.idleUntil(() -> TestSupport.texts(list.getWindow().getDecorView()).contains("12人赞"));
        // The type query repeats the title extra, not the sid.
        assertEquals("装修手续", backend.last("/wnapp/procedure/getProcedure").query().get("type"));

        clickable(TestSupport.withText(list, "水电验收要点")).performClick();
        Activity article = TestSupport.nextActivity();
        assertTrue(article instanceof MainNoteDetailsActivity);
        // The id handed to the article screen is the list item's "a7".
        assertEquals("a7", article.getIntent().getStringExtra("id"));
    }

    @Test
    public void logShowsTheHouseCostsAndEntries() throws Exception {
        String house = "{\"house\":{\"id\":\"h1\",\"username\":\"张三\",\"city\":\"郑州市\",\"communitySite\":\"幸福小区\"}}";
        // The house id and content are saved in prefs as well as passed in the intent.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "houseId", "h1");
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "houseContent", house);
        TestSupport.answer("wnapp/procedure/getProcedure", "{\"day\":\"15\",\"allMoney\":\"8000\",\"s\":\"3000\","
                + "\"logs\":[{\"content\":\"水电改造完成\",\"createTime\":\"2024-05-01\"}]}");
        // as the Me tab's 我的房产 shortcut starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainRenovationLogActivity.class)
                .putExtra("id", "h1").putExtra("content", house).putExtra("type", "1");
        Activity log = Robolectric.buildActivity(MainRenovationLogActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(log.getWindow().getDecorView()).contains("水电改造完成"));
        String shown = TestSupport.texts(log.getWindow().getDecorView());
        // The checks cover the community name from the house content, day "15", allMoney "8000"
        // and the date of the log entry.
        assertTrue(shown, shown.contains("幸福小区") && shown.contains("15") && shown.contains("8000") && shown.contains("2024-05-01"));
        assertEquals("h1", backend.last("/wnapp/procedure/getProcedure").query().get("houseId"));
    }

    @Test
    public void logWithoutAHouseAsksToChooseOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("postion", 3);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(main.getWindow().getDecorView()).contains("我的房产"));
        clickable(TestSupport.withText(main, "我的房产")).performClick();
        assertEquals("请先选择房屋", ShadowToast.getTextOfLatestToast());
        // Starts are read after the toast, so the shortcut both warns the user and still opens a
        // screen.
        Activity houses = TestSupport.nextActivity();
        assertEquals(106, houses.getIntent().getIntExtra("sid", 0));
    }

    /**
     * Walks up from the text view until it reaches one with a click listener. If no ancestor has a
     * listener, the loop has nothing else to stop it.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
