/*
 * Covers designer and worker order screens. A room's drawing grid is capped at 20 cells; managing
 * mode deletes one, and the save sends the rest. An order detail's pay action hits an unanswered
 * endpoint and reports the 404 without closing. A worker detail hides the finish button for one
 * worker type, while for another it sends the finish update and closes. loggedIn is called in each
 * test with the role number that screen needs.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity;
import com.pelvonia.smart.activity.architect.UploadPictureActivity;
import com.pelvonia.smart.activity.worker.WorkerOrderDetailslActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules the designer's and worker's order jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class StaffOrderRulesTest {
    /**
     * Prefix of the designer endpoints. It is used bare for answers and after a slash for last().
     */
    private static final String D = "nest/snail/decoration/designer/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
    }

    @Test
    public void aRoomHoldsAtMostTwentyDrawingsAndManagingDeletesOne() throws Exception {
        TestSupport.loggedIn(1);
        TestSupport.answer(D + "editWnHousePic", "{}");
        // Builds p0.jpg through p19.jpg, 20 names joined by commas.
        StringBuilder pics = new StringBuilder("p0.jpg");
        for (int i = 1; i < 20; i++) {
            pics.append(",p").append(i).append(".jpg");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadPictureActivity.class);
        intent.putExtra("id", "31");
        intent.putExtra("name", "客厅");
        intent.putExtra("type", 0);
        intent.putExtra("houseId", "5");
        intent.putExtra("opics", pics.toString());
        Activity upload = Robolectric.buildActivity(UploadPictureActivity.class, intent).setup().get();
        RecyclerView grid = upload.findViewById(R.id.recycler_view);
        // With 20 drawings the grid shows exactly 20 cells, so no add cell is offered at the
        // limit.
        assertEquals(20, grid.getAdapter().getItemCount());

        // Managing mode reveals each cell's delete control; the wait covers the relayout.
        upload.findViewById(R.id.tv_manage).performClick();
        TestSupport.idleUntil(() -> grid.getChildAt(0).findViewById(R.id.ll_delete).getVisibility() == View.VISIBLE);
        grid.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        assertEquals(20, grid.getAdapter().getItemCount()); // 19 drawings and the add cell again
        upload.findViewById(R.id.btn_submit).performClick();

        TestSupport.idleUntil(upload::isFinishing);
        // The saved pic field is a comma-joined list. 19 entries must remain, and wrapping the
        // list in commas makes the check match p0.jpg only as a whole entry.
        String sent = JsonParser.parseString(backend.last("/" + D + "editWnHousePic").json()).getAsJsonObject()
                .get("pic").getAsString();
        assertEquals(19, sent.split(",").length);
        assertFalse(("," + sent + ",").contains(",p0.jpg,"));
    }

    @Test
    public void aBackendErrorReachesTheOrderDetail() throws Exception {
        TestSupport.loggedIn(1);
        // Only the detail is answered. The request behind tv_submit_pay gets a 404, which must
        // reach the toast while the screen stays open.
        TestSupport.answer(D + "order", "{\"orderDecorationDetail\":{\"id\":\"31\",\"state\":\"0\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectOrderDetailslActivity.class);
        intent.putExtra("id", "31");
        Activity detail = Robolectric.buildActivity(ArchitectOrderDetailslActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> detail.findViewById(R.id.tv_submit_pay).getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.tv_submit_pay).performClick();
        TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("404"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void stagedTradesHaveNoFinishButtonOtherTradesFinishDirectly() throws Exception {
        TestSupport.loggedIn(2);
        // The test expects this detail to show tv_tag as 服务中.
        TestSupport.answer("nest/snail/decoration/worker/order/41", "{\"id\":\"41\",\"state\":\"1\",\"orderType\":\"1\","
                + "\"costState\":\"支付成功\"}");
        TestSupport.answer("wnapp/decoration/order/updateOrder", "{}");
        // workerType is read from shared preferences. With 水电改造 the finish button must stay GONE.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "workerType", "水电改造");
        Activity staged = openWorkerDetail();
        TestSupport.idleUntil(() -> "服务中".contentEquals(((TextView) staged.findViewById(R.id.tv_tag)).getText()));
        assertEquals(View.GONE, staged.findViewById(R.id.tv_finsh).getVisibility());

        // Switching workerType to another trade and opening a fresh screen must show the finish
        // button.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "workerType", "家电安装");
        Activity other = openWorkerDetail();
        TestSupport.idleUntil(() -> other.findViewById(R.id.tv_finsh).getVisibility() == View.VISIBLE);
        other.findViewById(R.id.tv_finsh).performClick();
        TestSupport.idleUntil(() -> ShadowToast.showedToast("服务完成"));
        assertTrue(other.isFinishing());
        // The update must carry the order id 41 and accomplish 1.
        JsonObject sent = JsonParser.parseString(backend.last("/wnapp/decoration/order/updateOrder").json()).getAsJsonObject();
        assertEquals("41", sent.get("id").getAsString());
        assertEquals("1", sent.get("accomplish").getAsString());
    }

    /**
     * Opens the worker order detail for order 41 with orderType 1, the same id the answered
     * endpoint path uses.
     */
    private static Activity openWorkerDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkerOrderDetailslActivity.class);
        intent.putExtra("id", "41");
        intent.putExtra("orderType", "1");
        return Robolectric.buildActivity(WorkerOrderDetailslActivity.class, intent).setup().get();
    }
}
