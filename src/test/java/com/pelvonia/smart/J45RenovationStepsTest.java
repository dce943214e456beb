/*
 * Walks the one-click renovation screen through all of its step tabs and checks the start screen
 * that leads there. chooseHouse and renovation are shared with J46 and J47. chooseHouse writes the
 * preferences and the seeHouseById answer that choosing house 5 would leave, and renovation opens
 * the screen for that house. The step answers in setUp don't depend on the step, so any tab that
 * asks for its procedure gets the same 拆除旧墙 content.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.CaseListActivity;
import com.pelvonia.smart.activity.ImproveInformationActivity;
import com.pelvonia.smart.activity.OneRenovationActivity;
import com.pelvonia.smart.activity.OneRenovationStartActivity;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class J45RenovationStepsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // This must run after freshBackend, since its answer is registered on the new backend.
        chooseHouse();
        TestSupport.answer("wnapp/procedure/seeType", "{\"list\":[{\"content\":\"拆除旧墙\"}]}");
        TestSupport.answer("wnapp/procedure/getProcedure", "{\"list\":[{\"id\":\"1\",\"title\":\"装修须知\",\"giveALike\":\"3\"}]}");
        TestSupport.answer("wnapp/system/product/selectYJZProductTypeId", "{\"total\":1,\"list\":[{\"id\":\"55\",\"title\":\"防盗门\",\"price\":\"1999\"}]}");
    }

    /** The state choosing house 5 on the house list leaves, and what the steps ask about it. */
    static void chooseHouse() throws Exception {
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "houseId", "5");
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "houseContent", HOUSE);
        TestSupport.answer("wnapp/house/seeHouseById", "{\"one\":" + HOUSE + "}");
    }

    /**
     * The city becomes a comma-separated province, city and district; its district 金水区 is what J46
     * later expects as the workers' area.
     */
    static final String HOUSE = J44HousesTest.HOUSE.replace("\"郑州\"", "\"河南省,郑州市,金水区\"");

    /** The one-click renovation screen as the main screen's centre button opens it for the chosen house. */
    static Activity renovation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneRenovationActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("id", "5");
        intent.putExtra("content", HOUSE);
        return Robolectric.buildActivity(OneRenovationActivity.class, intent).setup().get();
    }

    @Test
    public void everyStepTabOpens() throws Exception {
        Activity page = renovation();
        ViewGroup steps = page.findViewById(R.id.scroll_div);
        // Seventeen tabs: index 0 is open on start and shows 设计案例, 1 to 15 each ask seeType, and
        // 16 shows 入驻质保.
        assertEquals(17, steps.getChildCount());
        TestSupport.idleUntil(() -> TestSupport.texts(page.findViewById(R.id.view_pager)).contains("设计案例"));
        Set<String> asked = new HashSet<>();
        for (int i = 1; i < 16; i++) {
            // The tab label is read before the click, so it can be compared with what gets
            // requested.
            String name = ((TextView) steps.getChildAt(i).findViewById(R.id.iv_arg3)).getText().toString();
            steps.getChildAt(i).performClick();
            TestSupport.idleUntil(() -> TestSupport.texts(page.findViewById(R.id.view_pager)).contains("拆除旧墙"));
            asked.add(name);
        }
        Set<String> types = new HashSet<>();
        for (Backend.Request request : backend.requests()) {
            if (request.path().equals("/wnapp/procedure/seeType")) {
                types.add(request.query().get("type"));
            }
        }
        // Each tab from 1 to 15 must have sent its own label as the seeType type; duplicates
        // collapse in both sets, so this compares the sets, not the counts.
        assertEquals(asked, types);
        steps.getChildAt(16).performClick();
        TestSupport.idleUntil(() -> TestSupport.texts(page.findViewById(R.id.view_pager)).contains("入驻质保"));
        // The last tab opened is kept as the selected index, 16.
        assertEquals(16, SharePerfUtils.getRenovationSelect());
    }

    @Test
    public void startScreenSkipsOrAddsAHouse() {
        Activity start = Robolectric.buildActivity(OneRenovationStartActivity.class).setup().get();
        // tv_jumt goes straight to the renovation screen without a house being chosen.
        start.findViewById(R.id.tv_jumt).performClick();
        Activity renovation = TestSupport.nextActivity();
        assertEquals(OneRenovationActivity.class, renovation.getClass());
        TestSupport.idleUntil(() -> TestSupport.texts(renovation.findViewById(R.id.view_pager)).contains("更多案例"));
        TestSupport.withText(renovation, "更多案例").performClick(); // no house chosen yet
        assertEquals(CaseListActivity.class, TestSupport.nextActivity().getClass());
        start = Robolectric.buildActivity(OneRenovationStartActivity.class).setup().get();
        // A new start screen is built for the second path, where tv_add opens the house form
        // instead.
        start.findViewById(R.id.tv_add).performClick();
        assertEquals(ImproveInformationActivity.class, TestSupport.nextActivity().getClass());
    }
}
