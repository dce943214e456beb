/*
 * Covers the after-sale and rating screens of a finished service order. Each screen is opened
 * directly with Intent extras: the order id, the decoration JSON, and a type or identity string.
 * Tests register replies for the picture upload and submit paths, fill fields, click submit and
 * wait until the activity finishes. They then search the JSON body last sent for the expected
 * fields. afterSale wraps DECORATION under "orderDecoration", the shape the after-sale screens are
 * given.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.AfterRefundActivity;
import com.pelvonia.smart.activity.AfterSales1Activity;
import com.pelvonia.smart.activity.ServerAppraiseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J35: a finished service order (from the order list): after-sale with reason + photo; rate it with stars. */
@RunWith(RobolectricTestRunner.class)
public class J35ServiceAfterSaleAndRatingTest {
    /**
     * id "9" is expected back as orderId, orderNumber "S9" on tv_order_num, and stylistId "W7" in
     * the rating body.
     */
    private static final String DECORATION = "{\"id\":\"9\",\"orderNumber\":\"S9\",\"orderName\":\"水电\",\"stylistId\":\"W7\"}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void afterSaleWithAPhoto() throws Exception {
        // The upload reply is a JSON array of stored paths; its single entry is expected as
        // afterPic.
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/p1.jpg\"]");
        TestSupport.answer("wnapp/sale/addSale", "{\"b\":true}");
        Activity sale = afterSale();
        // Reuses J30GoodsAfterSaleTest's photo steps on this screen's recycler_view; this is what
        // calls addPic.
        J30GoodsAfterSaleTest.addPhoto(sale, R.id.recycler_view);
        ((EditText) sale.findViewById(R.id.et_desc)).setText("插座不通电");
        sale.findViewById(R.id.tv_submit).performClick();
        // The screen finishing is the only success signal waited on; the body is read after it.
        TestSupport.idleUntil(sale::isFinishing);
        String sent = backend.last("/wnapp/sale/addSale").json();
        assertTrue(sent, sent.contains("\"orderId\":\"9\"") && sent.contains("\"afterPic\":\"/upload/p1.jpg\"")
                && sent.contains("\"afterContent\":\"插座不通电\""));
    }

    @Test
    public void emptyReasonIsRefused() {
        // No reason is typed and no submit reply is registered. The refusal toast is checked
        // without idling, so it must come from the click itself.
        afterSale().findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入申请原因", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyAgainAfterARevokedAfterSale() throws Exception {
        // afterState "3" is the state for which the progress screen is expected to offer "再次申请售后".
        TestSupport.answer("wnapp/sale/getSaleAndResult", "{\"one\":{\"afterState\":\"3\",\"afterContent\":\"插座不通电\"}}");
        // This screen reads "identity" and "model" rather than the "content" and "type" extras
        // that afterSale uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterRefundActivity.class)
                .putExtra("identity", "工人").putExtra("model", "{\"orderDecoration\":" + DECORATION + "}");
        Activity progress = Robolectric.buildActivity(AfterRefundActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(progress.getWindow().getDecorView()).contains("再次申请售后"));
        TestSupport.withText(progress, "再次申请售后").performClick();
        Activity again = TestSupport.nextActivity();
        assertTrue(again instanceof AfterSales1Activity);
        // The new after-sale screen shows the order number "S9" from the order handed on.
        assertEquals("S9", ((TextView) again.findViewById(R.id.tv_order_num)).getText().toString());
    }

    @Test
    public void rateTheService() throws Exception {
        // The rating screen finishes only after this reply; without it the idle at the end would
        // time out.
        TestSupport.answer("wnapp/stylist/evaluate", "{\"b\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServerAppraiseActivity.class)
                .putExtra("id", "9").putExtra("content", DECORATION).putExtra("type", "0");
        Activity rate = Robolectric.buildActivity(ServerAppraiseActivity.class, intent).setup().get();
        ((RatingBar) rate.findViewById(R.id.scale_rating_bar)).setRating(5);
        ((EditText) rate.findViewById(R.id.et_content)).setText("师傅很专业");
        // setRating takes a float, so 5 is sent as the string "5.0" in grade.
        rate.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(rate::isFinishing);
        String sent = backend.last("/wnapp/stylist/evaluate").json();
        // gradeType "1" is expected for a screen opened with type "0", and W7 is the stylistId
        // taken from DECORATION.
        assertTrue(sent, sent.contains("\"grade\":\"5.0\"") && sent.contains("\"stylistId\":\"W7\"")
                && sent.contains("\"gradeType\":\"1\"") && sent.contains("\"orderId\":\"9\""));
    }

    /**
     * Returns as soon as setup ends, with no idling, so emptyReasonIsRefused can click at once.
     */
    private static Activity afterSale() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSales1Activity.class)
                .putExtra("id", "9").putExtra("content", "{\"orderDecoration\":" + DECORATION + "}").putExtra("type", "0");
        return Robolectric.buildActivity(AfterSales1Activity.class, intent).setup().get();
    }
}
