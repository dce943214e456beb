/*
 * Tests rating mall goods through ShopAppraiseActivity, where an int index picks one goods or,
 * with -1, the whole order. A single-goods rating sends stars, text and photo to stylist/evaluate,
 * and a whole-order rating sends to addEvaluateByList. setUp answers both endpoints and the photo
 * upload, so each test only fills the form and reads what was sent.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ShopAppraiseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J31: rate goods from the order detail: stars, text and a photo → saved, for one goods or the whole order. */
@RunWith(RobolectricTestRunner.class)
public class J31RateGoodsTest {
    /**
     * Two goods that differ in id and productId and share listOrderId L1; the rated goods'
     * productId is sent as stylistId.
     */
    private static final String ORDER = "{\"id\":\"3\",\"orderInfoList\":["
            + "{\"order\":{\"id\":\"101\",\"productId\":\"P1\",\"listOrderId\":\"L1\",\"afterState\":\"0\"}},"
            + "{\"order\":{\"id\":\"102\",\"productId\":\"P2\",\"listOrderId\":\"L1\",\"afterState\":\"0\"}}]}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/p1.jpg\"]");
        TestSupport.answer("wnapp/stylist/evaluate", "{\"b\":true}");
        TestSupport.answer("wnapp/stylist/addEvaluateByList", "{\"b\":true}");
    }

    @Test
    public void rateOneGoods() throws Exception {
        // Index 1 selects the second goods, so orderId 102 and stylistId P2 are expected.
        Activity rate = rate(1);
        ((RatingBar) rate.findViewById(R.id.scale_rating_bar)).setRating(4);
        // The label shows the rating as float text, and the same "4.0" string is sent as grade.
        assertEquals("4.0", TestSupport.texts(rate.findViewById(R.id.tv_appraise)).trim());
        J30GoodsAfterSaleTest.addPhoto(rate, R.id.recycler_view);
        ((EditText) rate.findViewById(R.id.et_content)).setText("质量好");
        rate.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(rate::isFinishing);
        String sent = backend.last("/wnapp/stylist/evaluate").json();
        assertTrue(sent, sent.contains("\"stylistId\":\"P2\"") && sent.contains("\"orderId\":\"102\"")
                && sent.contains("\"grade\":\"4.0\"") && sent.contains("\"pic\":\"/upload/p1.jpg\""));
    }

    @Test
    public void rateTheWholeOrder() throws Exception {
        // With -1 the whole order is rated, and only listOrderId L1 is checked; no stars or photo
        // are set.
        Activity rate = rate(-1);
        ((EditText) rate.findViewById(R.id.et_content)).setText("都不错");
        rate.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(rate::isFinishing);
        assertTrue(backend.last("/wnapp/stylist/addEvaluateByList").json().contains("\"listOrderId\":\"L1\""));
    }

    @Test
    public void emptyTextIsRefused() {
        rate(1).findViewById(R.id.tv_submit).performClick();
        // No idle wait is used here, so the refusal toast must be shown synchronously by the
        // click.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
    }

    private static Activity rate(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopAppraiseActivity.class)
                .putExtra("content", ORDER).putExtra("index", index);
        return Robolectric.buildActivity(ShopAppraiseActivity.class, intent).setup().get();
    }
}
