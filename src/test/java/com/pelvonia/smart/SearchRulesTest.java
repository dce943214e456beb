/*
 * Opens the search screen with a query term whose lookup answers an empty list, then waits for the
 * toast saying no data was found.
 */
package com.pelvonia.smart;

import android.content.Intent;

import com.pelvonia.smart.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rule search rests on: nothing found is said. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {

    @Test
    public void nothingFoundIsSaid() throws Exception {
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // An empty list is the case checked here. Without this answer the backend would reply 404
        // and the request would fail instead.
        TestSupport.answer("wnapp/search/findByType", "{\"list\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search", "火星砖");
        Robolectric.buildActivity(SearchActivity.class, intent).setup();
        TestSupport.idleUntil(() -> "没有搜索到数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
