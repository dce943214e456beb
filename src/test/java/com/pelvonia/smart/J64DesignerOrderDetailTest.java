/*
 * Exercises ArchitectOrderDetailslActivity and the designer order list. The detail is opened with
 * the extras an order card passes, and it must render the answered order, show a status tag that
 * depends on state and orderType, and cancel with a PUT of orderType 2. For an after-sale order it
 * must show the complaint from getSale. The list must delete a cancelled order by id and drop its
 * card, and the detail must close at once when no order id is given.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity;
import com.pelvonia.smart.activity.architect.MainActivityForStylist;
import com.pelvonia.smart.fragment.architect.ArchitectOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J64DesignerOrderDetailTest {
    private static final String D = "nest/snail/decoration/designer/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(1);
    }

    @Test
    public void detailShowsTheOrderAndCancelsIt() throws Exception {
        // State 1 with orderType 1 and an unpaid cost is expected to show the awaiting-quote tag.
        detailAnswer("\"state\":\"1\",\"orderType\":\"1\",\"costState\":\"未支付\"");
        TestSupport.answer(D + "orderType/31", "[]");
        Activity detail = openDetail("1");
        TestSupport.idleUntil(() -> "待提交报价".contentEquals(((TextView) detail.findViewById(R.id.tv_tag)).getText()));
        // Name and phone are shown joined by a comma in one text view.
        TestSupport.withText(detail, "王五,13900000000");
        TestSupport.withText(detail, "幸福小区3栋");
        // The detail fetches the order by the orderId query parameter taken from the intent's id
        // extra.
        assertEquals("31", backend.last("/" + D + "order").query().get("orderId"));

        // Cancelling is a PUT to orderType/31 that sets orderType to 2.
        detail.findViewById(R.id.tv_cancel).performClick();
        TestSupport.idleUntil(() -> ShadowToast.showedToast("执行成功"));
        Backend.Request put = backend.last("/" + D + "orderType/31");
        assertEquals("PUT", put.method());
        assertEquals("2", put.form().get("orderType"));
    }

    @Test
    public void detailOfAnAfterSaleOrderShowsTheComplaint() throws Exception {
        // State 4 marks an after-sale order, which makes the detail also call getSale for the
        // complaint and its result.
        detailAnswer("\"state\":\"4\",\"orderType\":\"1\",\"costState\":\"支付成功\"");
        TestSupport.answer("wnapp/sale/getSale", "{\"one\":{\"afterContent\":\"墙面开裂\",\"result\":\"已返工\"}}");
        Activity detail = openDetail("1");
        TestSupport.idleUntil(() -> TestSupport.texts(detail.getWindow().getDecorView()).contains("墙面开裂"));
        assertEquals("售后", ((TextView) detail.findViewById(R.id.tv_tag)).getText().toString());
        TestSupport.withText(detail, "已返工");
        assertEquals("31", backend.last("/wnapp/sale/getSale").query().get("orderId"));
    }

    @Test
    public void cancelledOrderIsDeletedFromTheList() throws Exception {
        // orderType 2 on a state-1 order is what the card should show as cancelled, and such a
        // card offers a delete button.
        TestSupport.answer(D + "listOrder", "[{\"orderId\":\"31\",\"orderNumer\":\"NO31\",\"state\":\"1\",\"orderType\":\"2\","
                + "\"costState\":\"未支付\"}]");
        TestSupport.answer("wnapp/decoration/order/deleteOder", "{}");
        Activity main = Robolectric.buildActivity(MainActivityForStylist.class).setup().get();
        main.findViewById(R.id.nav_order).performClick();
        View orders = null;
        // Keeps the view of the last matching fragment; if none matches, orders stays null and
        // card() would fail on it.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            orders = f instanceof ArchitectOrderFragment ? f.getView() : orders;
        }
        // An effectively final copy is needed so the lambdas below can capture it.
        View tabs = orders;
        TestSupport.idleUntil(() -> card(tabs, "订单已取消") != null);
        // The empty answer goes in before the delete, so the reload that follows the delete
        // removes the card.
        TestSupport.answer(D + "listOrder", "[]");
        card(tabs, "订单已取消").findViewById(R.id.tv_delete).performClick();

        TestSupport.idleUntil(() -> ShadowToast.showedToast("取消成功"));
        // The delete sends a JSON array body holding the order id, not form fields.
        assertEquals("[\"31\"]", backend.last("/wnapp/decoration/order/deleteOder").json());
        TestSupport.idleUntil(() -> card(tabs, "订单已取消") == null);
    }

    @Test
    public void detailWithoutOrderIdCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectOrderDetailslActivity.class);
        Activity detail = Robolectric.buildActivity(ArchitectOrderDetailslActivity.class, intent).setup().get();
        assertEquals("订单ID错误", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    /**
     * The given fields are inserted between the id and the name, so callers pass a comma-joined
     * fragment without outer commas.
     */
    private void detailAnswer(String state) throws Exception {
        TestSupport.answer(D + "order", "{\"orderDecorationDetail\":{\"id\":\"31\"," + state + ",\"name\":\"王五\","
                + "\"phone\":\"13900000000\",\"site\":\"幸福小区3栋\",\"orderName\":\"全屋设计\",\"houseId\":\"5\"}}");
    }

    /** The detail as an order card opens it. */
    private static Activity openDetail(String orderType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectOrderDetailslActivity.class);
        intent.putExtra("id", "31");
        intent.putExtra("orderType", orderType);
        intent.putExtra("houseId", "5");
        return Robolectric.buildActivity(ArchitectOrderDetailslActivity.class, intent).setup().get();
    }

    /** The shown order card under root whose status reads this text, or null. */
    private static View card(View root, String status) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == R.id.card_view) {
            TextView shown = root.findViewById(R.id.tv_order_status);
            return status.contentEquals(shown.getText()) ? root : null;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = card(((ViewGroup) root).getChildAt(i), status);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
