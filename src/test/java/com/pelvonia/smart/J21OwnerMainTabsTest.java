/*
 * Checks the owner's bottom bar: the five labels in order, two tabs switching the ViewPager, and
 * the centre tab starting the renovation screen for the default house. setUp answers seeHouse with
 * default house 7. The test waits until MainActivity has stored that id under houseId, because the
 * started intent is expected to carry it.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.OneRenovationActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J21OwnerMainTabsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/house/seeHouse",
                "{\"user\":{\"defaultHouse\":\"7\"},\"list\":[{\"house\":{\"id\":\"7\",\"communitySite\":\"绿地小区\"}}]}");
    }

    @Test
    public void tabsSwitchPagesAndCentreButtonOpensTheDefaultHouse() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> "7".equals(SharedPrefsUtil.getValue(main, "houseId", "")));
        ViewPager pager = main.findViewById(R.id.view_pager);
        String texts = TestSupport.texts(main.getWindow().getDecorView());
        // The decor view's texts are joined by newlines, so the five labels must appear next to
        // each other and in this order.
        assertTrue(texts, texts.contains("首页\n分类\n装修\n订单\n我的"));

        TestSupport.withText(main, "订单").performClick();
        // 订单 is the fourth label but page 2, while 分类 is page 1.
        assertEquals(2, pager.getCurrentItem());
        TestSupport.withText(main, "分类").performClick();
        assertEquals(1, pager.getCurrentItem());

        TestSupport.withText(main, "装修").performClick();
        // 装修 starts an activity instead of turning the pager; the intent carries the stored house
        // id 7 and type 1.
        Intent next = TestSupport.startedIntent();
        assertEquals(OneRenovationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("id"));
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
