/*
 * Tests the quote screens: a designer submitting a first quote and a worker changing an existing
 * one, both reached from their order-detail screens, plus a quote refused for having no period.
 * open builds the detail activity with the id, orderType "1" and houseId "5". The detail's tag
 * text is awaited to know loading is done; the quote button then starts the quote activity, whose
 * fields are filled before a photo is uploaded and submit is clicked. Asserts read the PUT form
 * the backend recorded under the D or W prefix.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity;
import com.pelvonia.smart.activity.architect.ArchitectSurePriceActivity;
import com.pelvonia.smart.activity.worker.WorkerOrderDetailslActivity;
import com.pelvonia.smart.activity.worker.WorkerSurePriceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J66QuotePriceTest {
    /**
     * Path prefixes for the designer and worker endpoints; each test uses only the one matching
     * its login role.
     */
    private static final String D = "nest/snail/decoration/designer/";
    private static final String W = "nest/snail/decoration/worker/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
    }

    @Test
    public void designerQuotesFromTheOrderDetail() throws Exception {
        TestSupport.loggedIn(1);
        // State "1", orderType "1" and costState "未支付" are expected to give the designer tag
        // "待提交报价" and the tv_sure_price button.
        TestSupport.answer(D + "order", "{\"orderDecorationDetail\":{\"id\":\"31\",\"state\":\"1\",\"orderType\":\"1\","
                + "\"costState\":\"未支付\"}}");
        TestSupport.answer(D + "editOrderDecorationCost", "{}");
        Activity detail = open(ArchitectOrderDetailslActivity.class, "31");
        // getText returns a CharSequence, so contentEquals compares it without converting.
        TestSupport.idleUntil(() -> "待提交报价".contentEquals(((TextView) detail.findViewById(R.id.tv_tag)).getText()));
        detail.findViewById(R.id.tv_sure_price).performClick();
        Activity quote = TestSupport.nextActivity();
        assertTrue(quote instanceof ArchitectSurePriceActivity);

        ((EditText) quote.findViewById(R.id.et_period)).setText("15");
        ((EditText) quote.findViewById(R.id.et_price)).setText("8000");
        ((EditText) quote.findViewById(R.id.et_remark)).setText("含效果图和施工图");
        // Registered before the photo is added, because adding it starts the upload; the returned
        // path is later sent as paymentPic.
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/q1.jpg\"]");
        J30GoodsAfterSaleTest.addPhoto(quote, R.id.recycler_view);
        // The total label mirrors the typed price with a "¥" prefix, so "8000" shows as "¥8000"
        // before submit.
        assertEquals("¥8000", ((TextView) quote.findViewById(R.id.tv_t_price)).getText().toString());
        quote.findViewById(R.id.tv_sure_price).performClick();

        TestSupport.idleUntil(quote::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Each form field maps one-to-one from a typed field or the upload path, plus orderId "31"
        // from the detail.
        Backend.Request put = backend.last("/" + D + "editOrderDecorationCost");
        assertEquals("PUT", put.method());
        assertEquals("31", put.form().get("orderId"));
        assertEquals("15", put.form().get("period"));
        assertEquals("8000", put.form().get("cost"));
        assertEquals("含效果图和施工图", put.form().get("paymentContent"));
        assertEquals("/upload/q1.jpg", put.form().get("paymentPic"));
    }

    @Test
    public void workerChangesHisQuote() throws Exception {
        TestSupport.loggedIn(2);
        // The worker detail reply is the order itself at order/41, not nested. Its existing cost
        // "500" and content prefill the quote screen.
        TestSupport.answer(W + "order/41", "{\"id\":\"41\",\"state\":\"1\",\"orderType\":\"1\",\"costState\":\"未支付\","
                + "\"period\":\"3\",\"cost\":\"500\",\"paymentContent\":\"换水管\"}");
        TestSupport.answer(W + "editOrderDecorationCost", "{}");
        Activity detail = open(WorkerOrderDetailslActivity.class, "41");
        // An order that already has a quote shows "待业主确认报价单" and offers tv_modif_price instead of
        // a first quote.
        TestSupport.idleUntil(() -> "待业主确认报价单".contentEquals(((TextView) detail.findViewById(R.id.tv_tag)).getText()));
        detail.findViewById(R.id.tv_modif_price).performClick();
        Activity quote = TestSupport.nextActivity();
        assertTrue(quote instanceof WorkerSurePriceActivity);
        assertEquals("¥500", ((TextView) quote.findViewById(R.id.tv_t_price)).getText().toString());
        assertEquals("换水管", ((EditText) quote.findViewById(R.id.et_remark)).getText().toString());

        ((EditText) quote.findViewById(R.id.et_price)).setText("650");
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/q2.jpg\"]");
        J30GoodsAfterSaleTest.addPhoto(quote, R.id.recycler_view);
        quote.findViewById(R.id.tv_sure_price).performClick();
        TestSupport.idleUntil(quote::isFinishing);
        Backend.Request put = backend.last("/" + W + "editOrderDecorationCost");
        // Only the price was retyped; period "3" is carried over from the loaded order into the
        // PUT.
        assertEquals("650", put.form().get("cost"));
        assertEquals("3", put.form().get("period"));
        assertEquals("/upload/q2.jpg", put.form().get("paymentPic"));
    }

    @Test
    public void quoteWithoutPeriodIsRefused() throws Exception {
        TestSupport.loggedIn(1);
        // Opened without going through the detail screen; only the id is passed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectSurePriceActivity.class);
        intent.putExtra("id", "31");
        Activity quote = Robolectric.buildActivity(ArchitectSurePriceActivity.class, intent).setup().get();
        ((EditText) quote.findViewById(R.id.et_price)).setText("8000");
        quote.findViewById(R.id.tv_sure_price).performClick();
        // The check runs before any request: the toast "请输入设计周期" appears at once, and the null
        // last request confirms nothing was sent.
        assertEquals("请输入设计周期", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/" + D + "editOrderDecorationCost"));
    }

    /**
     * Extras shared by both detail screens; houseId "5" and orderType "1" are passed even where
     * the test does not check them.
     */
    private static Activity open(Class<? extends Activity> type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("id", id);
        intent.putExtra("orderType", "1");
        intent.putExtra("houseId", "5");
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
