/*
 * Tests drive the construction report screen, whose "type" extra chooses between the start and
 * finish endpoints. They also cover the designer's submit-for-acceptance button on the order
 * detail, which is refused when the detail answer lists no drawings. setUp logs in as role 2 and
 * answers addPic with one stored path, which the report sends as picNames. Report bodies are
 * checked as substrings of the raw JSON, with the body passed as the failure message.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;


import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.architect.ArchitectConnectActivity;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** J68: the worker reports construction start / finish with text and photos; the designer submits for acceptance. */
@RunWith(RobolectricTestRunner.class)
public class J68ReportConstructionTest {
    private static final String D = "nest/snail/decoration/designer/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(2);
        // Shared by every test; the stored path comes back in the report's picNames field.
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/site1.jpg\"]");
    }

    @Test
    public void startOfConstructionWithTextAndPhoto() throws Exception {
        // The start report goes to startBuildByFront.
        TestSupport.answer("wnapp/stage/startBuildByFront", "{\"result\":true}");
        Activity report = report("开始施工");
        TestSupport.withText(report, "开始施工");
        ((EditText) report.findViewById(R.id.tv_editor_text)).setText("今日进场");
        // The photo is added through the helper in J30GoodsAfterSaleTest; the report text is sent
        // as content.
        J30GoodsAfterSaleTest.addPhoto(report, R.id.recycler_view);
        report.findViewById(R.id.tv_save).performClick();
        TestSupport.idleUntil(report::isFinishing);
        String sent = backend.last("/wnapp/stage/startBuildByFront").json();
        // Passing the body as the message shows the full JSON when a substring is missing.
        assertTrue(sent, sent.contains("\"orderId\":\"31\"") && sent.contains("\"content\":\"今日进场\"")
                && sent.contains("\"picNames\":\"/upload/site1.jpg\""));
    }

    @Test
    public void finishOfConstructionNamesTheLogEntry() throws Exception {
        // The finish report goes to startBuildByOver and is checked for logsId L5 from the extra
        // instead of orderId.
        TestSupport.answer("wnapp/stage/startBuildByOver", "{\"result\":true}");
        Activity report = report("施工完成");
        ((EditText) report.findViewById(R.id.tv_editor_text)).setText("水电完工");
        J30GoodsAfterSaleTest.addPhoto(report, R.id.recycler_view);
        report.findViewById(R.id.tv_save).performClick();
        TestSupport.idleUntil(report::isFinishing);
        String sent = backend.last("/wnapp/stage/startBuildByOver").json();
        assertTrue(sent, sent.contains("\"logsId\":\"L5\"") && sent.contains("\"content\":\"水电完工\"")
                && sent.contains("\"picNames\":\"/upload/site1.jpg\""));
    }

    @Test
    public void designerSubmitsForAcceptance() throws Exception {
        // Logging in again as role 1 overrides the role 2 login from setUp for this test.
        TestSupport.loggedIn(1);
        // One picture of each drawing type, which lets the acceptance request through.
        detail("[{\"type\":\"效果图\",\"pic\":\"a.jpg\"},{\"type\":\"施工图\",\"pic\":\"b.jpg\"}]");
        TestSupport.answer("wnapp/decoration/order/doAffirm", "{}");
        Activity detail = openDetail();
        // The finish button is only clicked once it is shown, after the detail answer has been
        // applied.
        TestSupport.idleUntil(() -> detail.findViewById(R.id.tv_finsh).isShown());
        detail.findViewById(R.id.tv_finsh).performClick();
        TestSupport.idleUntil(() -> "服务完成，待验收".equals(ShadowToast.getTextOfLatestToast()));
        Backend.Request sent = backend.last("/wnapp/decoration/order/doAffirm");
        assertEquals("31", sent.form().get("orderId"));
        // Both form fields match the detail answer and the extras set by openDetail.
        assertEquals("5", sent.form().get("houseId"));
    }

    @Test
    public void acceptanceWithoutDrawingsIsRefused() throws Exception {
        TestSupport.loggedIn(1);
        // An empty pic array means no drawings, so the screen answers with a toast and doAffirm is
        // never requested.
        detail("[]");
        Activity detail = openDetail();
        TestSupport.idleUntil(() -> detail.findViewById(R.id.tv_finsh).isShown());
        detail.findViewById(R.id.tv_finsh).performClick();
        TestSupport.idleUntil(() -> "您还未上传施工图和效果图".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, backend.last("/wnapp/decoration/order/doAffirm"));
    }

    /**
     * The pics text is spliced into the JSON as it is, so callers must pass a valid JSON array.
     */
    private void detail(String pics) throws Exception {
        TestSupport.answer(D + "order", "{\"pic\":" + pics + ",\"orderDecorationDetail\":{\"id\":\"31\",\"state\":\"1\","
                + "\"costState\":\"支付成功\",\"planState\":\"0\",\"orderType\":\"1\",\"stylistId\":\"7\",\"houseId\":\"5\","
                + "\"name\":\"王五\",\"phone\":\"13900000000\"}}");
    }

    /** The designer's order detail as an order card opens it. */
    private static Activity openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectOrderDetailslActivity.class)
                .putExtra("id", "31").putExtra("orderType", "1").putExtra("houseId", "5");
        return Robolectric.buildActivity(ArchitectOrderDetailslActivity.class, intent).setup().get();
    }

    /** The report screen as the worker's order detail opens it. */
    private static Activity report(String type) {
        // logsId is always passed, although only the finish test checks it in the body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectConnectActivity.class)
                .putExtra("type", type).putExtra("orderId", "31").putExtra("logsId", "L5");
        return Robolectric.buildActivity(ArchitectConnectActivity.class, intent).setup().get();
    }
}
