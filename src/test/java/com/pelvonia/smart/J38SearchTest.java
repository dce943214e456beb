/*
 * A single Robolectric test follows one search from the history screen to results, to a designer's
 * profile, and back to the saved history. findByType serves both result tabs; its type query is
 * "1" for the goods search and "3" after the 设计师 tab is chosen. The search word typed once later
 * shows up as a tag on a newly opened history screen.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.SearchHistoryActivity;
import com.pelvonia.smart.activity.StylistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J38: search from a search bar: a word → goods; the 设计师 tab → designers → profile; the word stays in history. */
@RunWith(RobolectricTestRunner.class)
public class J38SearchTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void searchGoodsThenDesigners() throws Exception {
        // The same reply serves both tabs: it has a goods title and a designer name, so each tab
        // finds its text.
        TestSupport.answer("wnapp/search/findByType", "{\"list\":[{\"id\":\"P1\",\"title\":\"防滑瓷砖\",\"name\":\"李工\",\"figureType\":\"设计师\"}]}");
        Activity history = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        ((EditText) history.findViewById(R.id.edit)).setText("瓷砖");
        history.findViewById(R.id.img_tv_search).performClick();
        Activity search = TestSupport.nextActivity();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> TestSupport.texts(results).contains("防滑瓷砖"));
        assertEquals("1", backend.last("/wnapp/search/findByType").query().get("type"));
        // The typed word is sent as the name query.
        assertEquals("瓷砖", backend.last("/wnapp/search/findByType").query().get("name"));

        TestSupport.withText(search, "设计师").performClick();
        TestSupport.idleUntil(() -> TestSupport.texts(results).contains("李工"));
        assertEquals("3", backend.last("/wnapp/search/findByType").query().get("type"));
        // This reply is set before the card click because the profile id comes from it, not from
        // the list row.
        TestSupport.answer("wnapp/stylist/getStyList", "{\"stylist\":{\"id\":\"S1\",\"name\":\"李工\",\"figureType\":\"设计师\"}}");
        results.getChildAt(0).findViewById(R.id.card_view).performClick();
        Activity profile = TestSupport.nextActivity();
        assertTrue(profile instanceof StylistActivity);
        // The profile gets "S1" from getStyList, although the list row's id was "P1".
        assertEquals("S1", profile.getIntent().getStringExtra("id"));

        Activity again = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        ViewGroup tags = again.findViewById(R.id.search_history);
        // A new history screen shows the earlier word as its only tag.
        assertEquals("瓷砖\n", TestSupport.texts(tags));
        tags.getChildAt(0).performClick();
        // Tapping a history tag starts the search with that word in the search extra.
        assertEquals("瓷砖", TestSupport.nextActivity().getIntent().getStringExtra("search"));
    }
}
