/*
 * After-sale tests for mall goods. They cover a single goods with a reason and photo, several
 * goods chosen from a list, the progress page with platform intervention, the form reached from
 * the order list, and the result page's link to chat. Each form is opened with ORDER as JSON,
 * filled, optionally given a photo through addPhoto, and submitted. The test then reads the body
 * or query the Backend recorded. setUp answers every photo upload with the single path
 * /upload/p1.jpg, which is why that path appears in the bodies checked later. J31 and J35 reuse
 * addPhoto.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.AfterRefundActivity;
import com.pelvonia.smart.activity.AfterSaleActivity;
import com.pelvonia.smart.activity.AfterSalesActivity;
import com.pelvonia.smart.activity.AfterSalesResultActivity;
import com.pelvonia.smart.activity.AftermarketListActivity;
import com.pelvonia.smart.activity.worker.CharMsgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** J30: after-sale for goods from the order detail: reason + photo → sent; several goods; progress page. */
@RunWith(RobolectricTestRunner.class)
public class J30GoodsAfterSaleTest {
    /**
     * One shop group with two goods, 101 瓷砖 and 102 地板, sharing listOrderId L1. Index extras pick
     * one of them, and the list screen queries by L1.
     */
    static final String ORDER = "{\"id\":\"3\",\"shopName\":\"好店\",\"orderInfoList\":["
            + "{\"order\":{\"id\":\"101\",\"title\":\"瓷砖\",\"listOrderId\":\"L1\",\"shopsId\":\"3\",\"afterSale\":\"0\"}},"
            + "{\"order\":{\"id\":\"102\",\"title\":\"地板\",\"listOrderId\":\"L1\",\"shopsId\":\"3\",\"afterSale\":\"0\"}}]}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // The upload reply is an array holding one path, and that path is what later bodies carry
        // as afterPic or pic.
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/p1.jpg\"]");
    }

    @Test
    public void afterSaleForOneGoodsWithAPhoto() throws Exception {
        TestSupport.answer("wnapp/sale/addSale", "{}");
        // The index is a String extra; "1" selects the second goods, which is why orderId 102 is
        // expected.
        Activity sale = afterSale("1");
        addPhoto(sale, R.id.recycler_view);
        // The upload is multipart, and its first part is named files.
        assertEquals("files", backend.last("/wnapp/pic/addPic").parts().get(0).name());
        ((EditText) sale.findViewById(R.id.et_content)).setText("有裂纹");
        sale.findViewById(R.id.tv_submit1).performClick();
        // Submitting finishes the screen once the request is done, so waiting on isFinishing also
        // waits for the request.
        TestSupport.idleUntil(sale::isFinishing);
        String sent = backend.last("/wnapp/sale/addSale").json();
        assertTrue(sent, sent.contains("\"afterPic\":\"/upload/p1.jpg\"") && sent.contains("\"orderId\":\"102\"")
                && sent.contains("\"afterContent\":\"有裂纹\""));
    }

    @Test
    public void emptyReasonIsRefused() {
        // No addSale reply is registered, because only the refusal toast is checked.
        Activity sale = afterSale("0");
        sale.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(() -> "请描述问题".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void severalGoodsChosenFromTheList() throws Exception {
        TestSupport.answer("wnapp/sale/getSaleAndResultByList", "{\"list\":[{\"id\":\"101\",\"title\":\"瓷砖\"},"
                + "{\"id\":\"102\",\"title\":\"地板\"}]}");
        TestSupport.answer("wnapp/sale/addSaleList", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AftermarketListActivity.class).putExtra("content", ORDER);
        Activity list = Robolectric.buildActivity(AftermarketListActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(list.getWindow().getDecorView()).contains("地板"));
        // The list screen queries by the listOrderId shared by both goods in ORDER.
        assertEquals("L1", backend.last("/wnapp/sale/getSaleAndResultByList").query().get("listOrderId"));
        ViewGroup goods = list.findViewById(R.id.layout_view);
        // Row 1 is 地板 (id 102), so ticking only its checkbox should send ids ["102"].
        goods.getChildAt(1).findViewById(R.id.check_all).performClick();
        list.findViewById(R.id.tv_submit).performClick();
        // Submitting the choice opens the same reason-and-photo form, but it posts to addSaleList
        // instead of addSale.
        Activity sale = TestSupport.nextActivity();
        addPhoto(sale, R.id.recycler_view);
        ((EditText) sale.findViewById(R.id.et_content)).setText("少件");
        sale.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(sale::isFinishing);
        assertTrue(backend.last("/wnapp/sale/addSaleList").json().contains("\"ids\":[\"102\"]"));
    }

    @Test
    public void progressAndPlatformIntervention() throws Exception {
        // afterState 1 is shown as 售后进行中, and listAfterId A9 is what the intervention request
        // sends.
        TestSupport.answer("wnapp/sale/getSaleAndResult", "{\"one\":{\"afterState\":\"1\",\"listAfterId\":\"A9\","
                + "\"afterContent\":\"有裂纹\",\"result\":\"同意换货\"}}");
        TestSupport.answer("wnapp/sale/platformIntervene", "{}");
        // This screen reads the order from an extra named model rather than content.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterRefundActivity.class).putExtra("model", ORDER);
        Activity progress = Robolectric.buildActivity(AfterRefundActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(progress.getWindow().getDecorView()).contains("售后进行中"));
        assertTrue(TestSupport.texts(progress.getWindow().getDecorView()).contains("同意换货"));
        TestSupport.withText(progress, "申请平台介入").performClick();
        TestSupport.idleUntil(progress::isFinishing);
        assertEquals("A9", backend.last("/wnapp/sale/platformIntervene").query().get("listAfterId"));
    }

    @Test
    public void afterSaleFromTheMallOrderList() throws Exception {
        TestSupport.answer("wnapp/sale/addSale", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesActivity.class)
                .putExtra("id", "3").putExtra("content", ORDER).putExtra("type", "0");
        Activity sale = Robolectric.buildActivity(AfterSalesActivity.class, intent).setup().get();
        ((EditText) sale.findViewById(R.id.tv_sales_use)).setText("尺寸不对");
        sale.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> "申请售后成功".equals(ShadowToast.getTextOfLatestToast()));
        // This form sends the reason as the query parameter after_sale, not as a JSON body.
        assertEquals("尺寸不对", backend.last("/wnapp/sale/addSale").query().get("after_sale"));
    }

    @Test
    public void resultPageLeadsToTheChat() {
        // Built with no Intent at all; the chat button needs no extras to start CharMsgActivity.
        Activity result = Robolectric.buildActivity(AfterSalesResultActivity.class).setup().get();
        result.findViewById(R.id.tv_submit2).performClick();
        assertTrue(TestSupport.nextActivity() instanceof CharMsgActivity);
    }

    private static Activity afterSale(String index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class)
                .putExtra("index", index).putExtra("content", ORDER);
        // setup() brings the form to resumed, so its views can be clicked straight away.
        return Robolectric.buildActivity(AfterSaleActivity.class, intent).setup().get();
    }

    /** Clicks the add cell of the photo grid and picks a small picture in the gallery; waits for its upload. */
    static void addPhoto(Activity screen, int grid) throws Exception {
        RecyclerView photos = screen.findViewById(grid);
        // The photo grid fills after setup, so the code waits until it has at least one cell.
        TestSupport.idleUntil(() -> photos.getChildCount() > 0);
        // The last cell of the grid is taken as the add cell.
        TestSupport.pickPhoto(screen, photos.getChildAt(photos.getChildCount() - 1));
        // Waiting for the upload toast ensures the returned path is stored before the caller
        // submits.
        TestSupport.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
