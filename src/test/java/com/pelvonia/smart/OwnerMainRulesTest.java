package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.OneRenovationStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The owner's centre button: which renovation screen it opens for the houses the owner has. */
@RunWith(RobolectricTestRunner.class)
public class OwnerMainRulesTest {

    @Test
    public void noHouseStartsRenovationAndAnUnknownDefaultHouseAsksToPickOne() throws Exception {
        Backend backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/house/seeHouse", "{\"user\":{\"defaultHouse\":\"\"},\"list\":[]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the screen's own house request (it keeps the default house) is to get this answer, not the next one
        TestSupport.idleUntil(() -> backend.last("/wnapp/house/seeHouse") != null);
        TestSupport.withText(main, "装修").performClick();
        assertEquals(OneRenovationStartActivity.class.getName(), TestSupport.startedIntent().getComponent().getClassName());

        // The answer changes after the screen has loaded, yet the second click sees one house, so
        // each click asks the backend again.
        TestSupport.answer("wnapp/house/seeHouse", "{\"user\":{\"defaultHouse\":\"\"},\"list\":[{\"house\":{\"id\":\"7\"}}]}");
        TestSupport.withText(main, "装修").performClick();
        Intent houses = TestSupport.startedIntent();
        assertEquals(ListPageActivity.class.getName(), houses.getComponent().getClassName());
        assertEquals(106, houses.getIntExtra("sid", -1));
    }
}
