/*
 * Checks how the renovation steps offer designers and workers for the chosen house. The opening
 * step lists designers, other steps list workers by step type, and the count labels link to full
 * lists. setUp reuses J45's chosen house and screen and stubs one designer and one worker;
 * individual tests add the answers their steps need. Texts are read only from the view pager, so
 * the step tabs' own labels can never satisfy a wait.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.StylistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J46HireDesignerWorkersTest {
    private Backend backend;
    /**
     * The renovation screen, opened after the answers are stubbed so that its first requests
     * already find them.
     */
    private Activity page;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        J45RenovationStepsTest.chooseHouse();
        TestSupport.answer("wnapp/stylist/getGrOrSjs", "{\"size\":\"1\",\"list\":[" + J41DesignerProfileTest.DESIGNER + "]}");
        TestSupport.answer("wnapp/stylist/getWorksByHouseAndType",
                "{\"size\":\"1\",\"list\":[{\"id\":\"8\",\"userId\":\"21\",\"name\":\"李师傅\",\"figureType\":\"工人\",\"workerType\":\"水电工人\"}]}");
        page = J45RenovationStepsTest.renovation();
    }

    private String shown() {
        return TestSupport.texts(page.findViewById(R.id.view_pager));
    }

    /**
     * Indexes follow J45's tab order, where 0 is the tab open on start.
     */
    private void openStep(int index) {
        ((ViewGroup) page.findViewById(R.id.scroll_div)).getChildAt(index).performClick();
    }

    @Test
    public void pickDesigner() {
        TestSupport.idleUntil(() -> shown().contains("张设计"));
        // The count label comes from size "1" in the designer answer.
        assertTrue(shown().contains("1位设计师"));
        View designer = TestSupport.withText(page, "张设计");
        // The designer's clickable area is R.id.layout, not a card, so this walk looks for that id
        // instead.
        while (designer.findViewById(R.id.layout) == null) {
            designer = (View) designer.getParent();
        }
        designer.findViewById(R.id.layout).performClick();
        Activity profile = TestSupport.nextActivity();
        assertEquals(StylistActivity.class, profile.getClass());
        assertTrue(TestSupport.texts(profile.getWindow().getDecorView()).contains("张设计"));

        TestSupport.withText(page, "1位设计师").performClick();
        Intent list = TestSupport.nextActivity().getIntent();
        // The designer count opens the list with sid 100; the default of -1 would only show that
        // the extra was missing.
        assertEquals(100, list.getIntExtra("sid", -1));
    }

    @Test
    public void pickWorkerAndSeeMore() {
        openStep(4); // 设备安装
        TestSupport.idleUntil(() -> shown().contains("李师傅"));
        // The worker request carries the step label as its type.
        assertEquals("设备安装", backend.last("/wnapp/stylist/getWorksByHouseAndType").query().get("type"));
        View name = TestSupport.withText(page, "李师傅");
        while (name.findViewById(R.id.card_view) == null) {
            name = (View) name.getParent();
        }
        name.findViewById(R.id.card_view).performClick();
        Activity profile = TestSupport.nextActivity();
        assertTrue(TestSupport.texts(profile.getWindow().getDecorView()).contains("免费预约"));

        TestSupport.withText(page, "1位工人").performClick();
        Activity more = TestSupport.nextActivity();
        assertEquals(ListPageActivity.class, more.getClass());
        // The full worker list keeps the step type and shows the workerType 水电工人 from the answer.
        assertEquals("设备安装", more.getIntent().getStringExtra("type"));
        TestSupport.idleUntil(() -> TestSupport.texts(more.getWindow().getDecorView()).contains("水电工人"));
    }

    @Test
    public void otherStepsRecommendWorkers() throws Exception {
        TestSupport.answer("wnapp/stylist/getWorkers", "{\"list\":[{\"id\":\"9\",\"name\":\"赵师傅\",\"figureType\":\"工人\"}]}");
        openStep(2); // 主体改造
        // Step 2 shows both the house-and-type worker and the getWorkers recommendation.
        TestSupport.idleUntil(() -> shown().contains("李师傅") && shown().contains("赵师傅"));
        String workers = backend.last("/wnapp/stylist/getWorkers").json();
        // 金水区 is the third part of the chosen house's city, 河南省,郑州市,金水区.
        assertTrue(workers, workers.contains("砌墙工人") && workers.contains("\"area\":\"金水区\""));
        TestSupport.answer("wnapp/shops/seeMater", "{\"period\":\"3\",\"objects\":[],\"shops\":[]}");
        openStep(10); // 安装工程
        // The 3 in 预计施工工期3天 comes from period "3" in the seeMater answer.
        TestSupport.idleUntil(() -> shown().contains("李师傅") && shown().contains("1位工人") && shown().contains("预计施工工期3天"));
        openStep(15); // 精细保洁
        TestSupport.idleUntil(() -> shown().contains("李师傅") && shown().contains("推荐保洁"));
        assertEquals("精细保洁", backend.last("/wnapp/stylist/getWorksByHouseAndType").query().get("type"));
    }
}
