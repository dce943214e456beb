/*
 * Checks the order tab for designers and workers. The tab badges show the per-status counts
 * answered by listOrderByNumber. Switching status tabs reissues listOrder with different state
 * values. Tapping a card opens the matching detail. states() reads back the recorded list
 * requests, badge() reads a label's count view, and find() searches the shown view tree for a
 * text.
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
import com.pelvonia.smart.activity.worker.MainActivityForWorker;
import com.pelvonia.smart.activity.worker.WorkerOrderDetailslActivity;
import com.pelvonia.smart.fragment.architect.ArchitectOrderFragment;
import com.pelvonia.smart.fragment.worker.WorkerOrderFragment;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class J63OrdersByStatusTest {
    private static final String D = "nest/snail/decoration/designer/";
    /**
     * The %s slot is the orderType. Together with state 1 it selects the status text on the card:
     * orderType 1 is expected to show as awaiting a quote for the designer, and 0 as awaiting the
     * visit for the worker.
     */
    private static final String ORDER = "[{\"orderId\":\"31\",\"orderNumer\":\"NO31\",\"state\":\"1\",\"orderType\":\"%s\","
            + "\"costState\":\"未支付\",\"houseId\":\"5\",\"userId\":\"9\",\"houseName\":\"王五\"}]";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        // Counts per status tab: tv_1 should get 1, tv_2 2, and tv_4 4. Only those three are
        // asserted.
        TestSupport.answer(D + "listOrderByNumber", "{\"djd\":1,\"jd\":2,\"wc\":0,\"sh\":4}");
    }

    @Test
    public void designerSeesOrdersByStatusWithCountsAndOpensOne() throws Exception {
        TestSupport.loggedIn(1);
        TestSupport.answer(D + "listOrder", String.format(ORDER, "1"));
        Activity main = Robolectric.buildActivity(MainActivityForStylist.class).setup().get();
        main.findViewById(R.id.nav_order).performClick();
        View orders = tab(main, ArchitectOrderFragment.class);
        // tv_2 is waited for because the counts arrive asynchronously; once it shows 2, the other
        // badges are read directly.
        TestSupport.idleUntil(() -> "2".equals(badge(orders, R.id.tv_2)));
        assertEquals("1", badge(orders, R.id.tv_1));
        assertEquals("4", badge(orders, R.id.tv_4));
        // Visiting the completed and after-sale tabs makes the screen request listOrder with their
        // state values, so together with the first load the requests cover states 0, 1, 3 and 4.
        find(orders, "已完成").performClick();
        find(orders, "售后").performClick();
        TestSupport.idleUntil(() -> states().containsAll(Set.of("0", "1", "3", "4")));

        find(orders, "服务中").performClick();
        TestSupport.idleUntil(() -> find(orders, "待提交报价") != null); // the tab's list comes with its own answer
        View card = find(orders, "待提交报价");
        // Climbs from the status text to the enclosing card_view, because the click listener is on
        // the card and not on the text.
        while (card.getId() != R.id.card_view) {
            card = (View) card.getParent();
        }
        card.performClick();
        // The designer detail is checked through the started intent only; its extras must carry
        // the order id 31, the orderType 1 and the houseId 5 from the list entry.
        Intent next = TestSupport.startedIntent();
        assertEquals(ArchitectOrderDetailslActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("id"));
        assertEquals("1", next.getStringExtra("orderType"));
        assertEquals("5", next.getStringExtra("houseId"));
    }

    @Test
    public void workerSeesOrdersByStatusAndOpensOne() throws Exception {
        TestSupport.loggedIn(2);
        TestSupport.answer(D + "listOrder", String.format(ORDER, "0"));
        Activity main = Robolectric.buildActivity(MainActivityForWorker.class).setup().get();
        main.findViewById(R.id.nav_order).performClick();
        View orders = tab(main, WorkerOrderFragment.class);
        TestSupport.idleUntil(() -> "2".equals(badge(orders, R.id.tv_2)) && find(orders, "待上门") != null);
        View card = find(orders, "待上门");
        while (card.getId() != R.id.card_view) {
            card = (View) card.getParent();
        }
        card.performClick();
        Activity detail = TestSupport.nextActivity();
        assertTrue(detail instanceof WorkerOrderDetailslActivity);
        // Opening a worker card stores the order's userId (9) under temporaryUserid for the detail
        // screen to use.
        assertEquals("9", SharedPrefsUtil.getValue(detail, "temporaryUserid", ""));
        // The worker detail loads its order from the worker path keyed by the id in the path, not
        // by a query parameter.
        TestSupport.idleUntil(() -> backend.last("/nest/snail/decoration/worker/order/31") != null);
    }

    /** The states the order lists asked for. */
    private Set<String> states() {
        // Collects the state query value of every recorded listOrder request into a set, so
        // repeated requests for the same state count once.
        return backend.requests().stream().filter(r -> r.path().equals("/" + D + "listOrder"))
                .map(r -> r.query().get("state")).collect(Collectors.toSet());
    }

    private static View tab(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The count the badge on this tab label shows ("" when hidden). */
    private static String badge(View orders, int label) {
        // The badge is taken to be the second child (index 1) of the label's parent, next to the
        // label itself.
        TextView badge = (TextView) ((ViewGroup) orders.findViewById(label).getParent()).getChildAt(1);
        // A badge that is not VISIBLE reads as empty, so a hidden badge never matches a count.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The shown view under root with exactly this text. */
    private static View find(View root, String text) {
        // Any non-VISIBLE view, whether INVISIBLE or GONE, hides its whole subtree, so text on
        // other status tabs is never matched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Depth-first and in child order, returning the first match; the loop runs zero times for
        // views that are not groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
