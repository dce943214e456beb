/*
 * Walks a worker through WorkerOrderDetailslActivity and its follow-up screens. Confirming arrival
 * uploads a photo through addPic and then posts a JSON body with the remark and picture name to
 * masterByOrder. A cleaner finishing an order goes through ReceiptSureActivity, which posts the
 * receipt to updateOrder. Cancelling sends a PUT of orderType 2. The photo upload must come before
 * the remark, and an empty remark must stop the arrival request.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.merchant.ConfirmDoorActivity;
import com.pelvonia.smart.activity.worker.ReceiptSureActivity;
import com.pelvonia.smart.activity.worker.WorkerOrderDetailslActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class J65WorkerOrderDetailTest {
    private static final String W = "nest/snail/decoration/worker/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(2);
    }

    @Test
    public void workerConfirmsArrivalWithRemarkAndPhoto() throws Exception {
        // The worker detail reads the order from order/41; orderType 0 is expected to show the
        // awaiting-visit tag.
        TestSupport.answer(W + "order/41", order("\"orderType\":\"0\",\"costState\":\"未支付\""));
        // addPic answers with the stored file names, and the first name is what later goes out as
        // picNames.
        TestSupport.answer("wnapp/pic/addPic", "[\"door1.jpg\"]");
        TestSupport.answer("wnapp/stage/masterByOrder", "{}");
        Activity detail = openDetail("0");
        TestSupport.idleUntil(() -> "待上门".contentEquals(((TextView) detail.findViewById(R.id.tv_tag)).getText()));
        TestSupport.withText(detail, "赵六,13700000000");

        detail.findViewById(R.id.tv_sure_go).performClick();
        Activity door = TestSupport.nextActivity();
        assertTrue(door instanceof ConfirmDoorActivity);
        // The photo is picked and its upload confirmed before the remark is typed, matching the
        // order the screen expects.
        pickPhoto(door);
        TestSupport.idleUntil(() -> ShadowToast.showedToast("上传成功"));
        ((EditText) door.findViewById(R.id.et_detail)).setText("师傅已上门");
        // tv is the submit button of ConfirmDoorActivity; submitting must finish that screen.
        door.findViewById(R.id.tv).performClick();

        TestSupport.idleUntil(door::isFinishing);
        // The arrival request body is JSON: the orderId extra, the remark as content, and the
        // uploaded name as picNames.
        JsonObject sent = JsonParser.parseString(backend.last("/wnapp/stage/masterByOrder").json()).getAsJsonObject();
        assertEquals("41", sent.get("orderId").getAsString());
        assertEquals("师傅已上门", sent.get("content").getAsString());
        assertEquals("door1.jpg", sent.get("picNames").getAsString());
    }

    @Test
    public void cleanerFinishesWithReceiptPhoto() throws Exception {
        // The workerType preference is set before the detail opens; with this value the finish
        // button is expected to lead to ReceiptSureActivity.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "workerType", "精细保洁");
        TestSupport.answer(W + "order/41", order("\"orderType\":\"1\",\"costState\":\"支付成功\",\"cost\":\"300\""));
        TestSupport.answer("wnapp/pic/addPic", "[\"done1.jpg\"]");
        TestSupport.answer("wnapp/decoration/order/updateOrder", "{}");
        Activity detail = openDetail("1");
        TestSupport.idleUntil(() -> "服务中".contentEquals(((TextView) detail.findViewById(R.id.tv_tag)).getText()));

        detail.findViewById(R.id.tv_finsh).performClick();
        Activity receipt = TestSupport.nextActivity();
        assertTrue(receipt instanceof ReceiptSureActivity);
        // Moving to the receipt screen also finishes the detail, so going back does not return to
        // the open order.
        assertTrue(detail.isFinishing());
        pickPhoto(receipt);
        TestSupport.idleUntil(() -> ShadowToast.showedToast("上传成功"));
        ((EditText) receipt.findViewById(R.id.edit)).setText("已打扫干净");
        receipt.findViewById(R.id.tv_submit).performClick();

        TestSupport.idleUntil(() -> ShadowToast.showedToast("服务完成"));
        assertTrue(receipt.isFinishing());
        // The receipt is sent to updateOrder as JSON with id, receipt text, receiptPic and
        // accomplish set to 1.
        JsonObject sent = JsonParser.parseString(backend.last("/wnapp/decoration/order/updateOrder").json()).getAsJsonObject();
        assertEquals("41", sent.get("id").getAsString());
        assertEquals("已打扫干净", sent.get("receipt").getAsString());
        assertEquals("done1.jpg", sent.get("receiptPic").getAsString());
        assertEquals("1", sent.get("accomplish").getAsString());
    }

    @Test
    public void workerCancelsAnOrderAwaitingTheOwner() throws Exception {
        // orderType 3 is the state where the order waits for the owner to confirm the visit, and
        // there the detail still offers cancelling.
        TestSupport.answer(W + "order/41", order("\"orderType\":\"3\",\"costState\":\"未支付\""));
        TestSupport.answer(W + "orderType/41", "[]");
        Activity detail = openDetail("3");
        TestSupport.idleUntil(() -> "待用户确认上门".contentEquals(((TextView) detail.findViewById(R.id.tv_tag)).getText()));
        detail.findViewById(R.id.tv_cancel).performClick();
        TestSupport.idleUntil(() -> ShadowToast.showedToast("已取消订单"));
        // Cancelling is a PUT to the worker orderType path with orderType 2, as on the designer
        // side.
        Backend.Request put = backend.last("/" + W + "orderType/41");
        assertEquals("PUT", put.method());
        assertEquals("2", put.form().get("orderType"));
    }

    @Test
    public void arrivalWithoutRemarkIsRefused() throws Exception {
        TestSupport.answer("wnapp/pic/addPic", "[\"door1.jpg\"]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmDoorActivity.class);
        intent.putExtra("orderId", "41");
        Activity door = Robolectric.buildActivity(ConfirmDoorActivity.class, intent).setup().get();
        pickPhoto(door);
        TestSupport.idleUntil(() -> ShadowToast.showedToast("上传成功"));
        door.findViewById(R.id.tv).performClick();
        TestSupport.idleUntil(() -> ShadowToast.showedToast("备注不能为空"));
        // A null last request proves the empty remark was rejected on the screen and never sent.
        assertNull(backend.last("/wnapp/stage/masterByOrder"));
    }

    /**
     * Builds the worker order JSON with a fixed id 41 and state 1; the caller inserts extra fields
     * as a comma-joined fragment without outer commas.
     */
    private static String order(String state) {
        return "{\"id\":\"41\",\"state\":\"1\"," + state + ",\"orderNumber\":\"NO41\",\"name\":\"赵六\","
                + "\"phone\":\"13700000000\",\"orderName\":\"保洁\"}";
    }

    /** The detail as a worker's order card opens it. */
    private static Activity openDetail(String orderType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkerOrderDetailslActivity.class);
        intent.putExtra("id", "41");
        intent.putExtra("orderType", orderType);
        return Robolectric.buildActivity(WorkerOrderDetailslActivity.class, intent).setup().get();
    }

    /** Picks one photo through the add cell (the last cell) of the screen's photo grid. */
    static void pickPhoto(Activity screen) throws Exception {
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        TestSupport.idleUntil(() -> grid.getChildCount() > 0);
        TestSupport.pickPhoto(screen, grid.getChildAt(grid.getChildCount() - 1));
    }
}
