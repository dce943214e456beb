/*
 * Tests the owner's service order list inside MainActivity. orders() opens the main screen on the
 * orders tab, searches the nested fragments for the 全部 list by its arguments, and waits until that
 * list shows the expected number of rows. The tests then read each row's status tag and press its
 * pay, cancel, accept, delete or withdraw buttons, checking the request each button sends. setUp
 * supplies three orders, and the second test replaces that reply with its own.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.PaymentActivity;
import com.pelvonia.smart.fragment.main.MainOrderItemToItemFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J33: the owner's service orders (main tab 3, 服务订单 → 全部): list by state; pay, cancel, accept. */
@RunWith(RobolectricTestRunner.class)
public class J33ServiceOrdersTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // Rows, as asserted below: order 1 unpaid shows 待支付, order 2 paid with state 1, checkState
        // 2 and accomplish 1 shows 待验收, and order 3 paid with state 0 shows 待接单.
        TestSupport.answer("wnapp/decoration/order/lookOrder", "{\"list\":["
                + order("1", "未支付", "0", "0", "") + ","
                + order("2", "支付成功", "1", "1", ",\"costState\":\"支付成功\",\"checkState\":\"2\",\"planState\":\"1\",\"accomplish\":\"1\"") + ","
                + order("3", "支付成功", "0", "1", "") + "]}");
    }

    @Test
    public void listPayCancelAccept() throws Exception {
        RecyclerView list = orders(3);
        // The first load asks for type 全部.
        assertEquals("全部", backend.last("/wnapp/decoration/order/lookOrder").query().get("type"));
        assertEquals("待支付", tag(list, 0));
        assertEquals("待验收", tag(list, 1));
        assertEquals("待接单", tag(list, 2));

        list.getChildAt(0).findViewById(R.id.tv_btn_pay).performClick();
        // Only the started Intent is checked; the total 80 is the visitCost that order() puts in
        // every entry.
        Intent pay = TestSupport.startedIntent();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("80", pay.getStringExtra("total"));

        TestSupport.answer("wnapp/decoration/order/updateOrder", "{}");
        list.getChildAt(2).findViewById(R.id.tv_btn_cancel).performClick();
        // The code waits until the request is recorded; cancelling order 3 sends orderType 2 with
        // its id.
        TestSupport.idleUntil(() -> backend.last("/wnapp/decoration/order/updateOrder") != null);
        assertEquals("{\"orderType\":\"2\",\"id\":\"3\"}", backend.last("/wnapp/decoration/order/updateOrder").json());

        TestSupport.answer("wnapp/decoration/order/upCheckState", "{}");
        list.getChildAt(1).findViewById(R.id.tv_btn_check).performClick();
        // Acceptance only goes out after the confirm dialog's positive button, and it sends state
        // 1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> "执行成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", backend.last("/wnapp/decoration/order/upCheckState").query().get("state"));

        // The tab bar is outside the list, so the code walks up ancestors until one contains
        // tabSegment1.
        View parent = list;
        while (parent.findViewById(R.id.tabSegment1) == null) {
            parent = (View) parent.getParent();
        }
        // The segment's first child holds the tab views, and tab 1 is 待接单.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) parent.findViewById(R.id.tabSegment1)).getChildAt(0);
        assertEquals("待接单", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        // Any recorded request counts, not just the last, since switching tabs may trigger more
        // than one load.
        TestSupport.idleUntil(() -> backend.requests().stream().anyMatch(r -> "待接单".equals(r.query().get("type"))));
    }

    @Test
    public void deleteACancelledOrderAndWithdrawAnAfterSale() throws Exception {
        TestSupport.answer("wnapp/decoration/order/lookOrder", "{\"list\":["
                + order("4", "支付成功", "2", "1", "") + "," + order("5", "支付成功", "3", "1", ",\"afterSale\":\"1\"") + "]}");
        TestSupport.answer("wnapp/decoration/order/deleteOder", "{}");
        TestSupport.answer("wnapp/sale/revocation", "{}");
        RecyclerView list = orders(2);
        assertEquals("订单已取消", tag(list, 0));
        assertEquals("售后服务中", tag(list, 1));
        list.getChildAt(0).findViewById(R.id.tv_btn_del).performClick();
        TestSupport.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deletion sends a JSON array of ids, and its toast reads 取消成功.
        assertEquals("[\"4\"]", backend.last("/wnapp/decoration/order/deleteOder").json());
        list.getChildAt(1).findViewById(R.id.tv_btn_af_unsales).performClick();
        TestSupport.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", backend.last("/wnapp/sale/revocation").query().get("id"));
    }

    /**
     * more is appended raw inside the object, so it must be empty or start with a comma; visitCost
     * 80 and type 工人 are the same in every entry.
     */
    private static String order(String id, String payState, String state, String orderType, String more) {
        return "{\"orderDecoration\":{\"id\":\"" + id + "\",\"orderName\":\"订单" + id + "\",\"payState\":\"" + payState
                + "\",\"state\":\"" + state + "\",\"orderType\":\"" + orderType + "\",\"visitCost\":\"80\",\"type\":\"工人\"" + more + "}}";
    }

    /** The 全部 list of 服务订单 in the owner's main screen opened on the orders tab, once loaded. */
    static RecyclerView orders(int count) {
        // The int extra postion set to 2 opens the tab that holds the order lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("postion", 2);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A one-element array lets the lambda store the list it found; the list is searched again
        // on each poll, since its fragment may not exist yet.
        RecyclerView[] list = new RecyclerView[1];
        // The wait ends only when the list exists and has exactly count rows, for example 3 with
        // setUp's reply.
        TestSupport.idleUntil(() -> (list[0] = allOrders(main.getSupportFragmentManager())) != null && list[0].getChildCount() == count);
        return list[0];
    }

    private static RecyclerView allOrders(FragmentManager fm) {
        // Depth-first search: each fragment is tested first, then its child fragments, and the
        // first match is returned.
        for (Fragment f : fm.getFragments()) {
            // pType 0 together with type 0 marks the 全部 list; fragments without a view are skipped
            // because their list cannot be read.
            if (f instanceof MainOrderItemToItemFragment && f.getView() != null
                    && f.requireArguments().getInt("pType") == 0 && f.requireArguments().getInt("type") == 0) {
                return f.getView().findViewById(R.id.recyclerView);
            }
            // getChildFragmentManager throws on a fragment that is not attached, hence the isAdded
            // check.
            RecyclerView found = f.isAdded() ? allOrders(f.getChildFragmentManager()) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String tag(RecyclerView list, int position) {
        // getChildAt counts visible rows, so the position matches the data index only while the
        // list is scrolled to the top.
        View item = list.getChildAt(position);
        return TestSupport.texts(item.findViewById(R.id.tv_tag)).trim();
    }
}
