/*
 * Checks accepting and refusing a new order from the designer and worker home tabs, and refusing
 * from the designer's order detail. Each test logs in with a role index (1 before the designer
 * screens, 2 before the worker screen) and registers replies under the designer prefix D or the
 * worker prefix. It then opens the main activity and takes the home fragment's view through tab.
 * Accept and refuse clicks raise a dialog; confirm checks its message and presses the positive
 * button. The tests then wait for a toast and read the method, form and query of the last request
 * sent.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity;
import com.pelvonia.smart.activity.architect.MainActivityForStylist;
import com.pelvonia.smart.activity.worker.MainActivityForWorker;
import com.pelvonia.smart.fragment.architect.ArchitectHomeFragment;
import com.pelvonia.smart.fragment.worker.WorkerHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J62AcceptRefuseOrderTest {
    /**
     * The designer path prefix; the worker home test also loads its list from D + "listOrder".
     */
    private static final String D = "nest/snail/decoration/designer/";
    /**
     * A single pending order (state "0"). "NO12" appears in the dialog text, "DOOR12" is sent on
     * refusal, and houseId "5" goes into the detail request.
     */
    private static final String NEW_ORDER = "[{\"orderId\":\"12\",\"orderNumer\":\"NO12\",\"doorOrderNumber\":\"DOOR12\","
            + "\"state\":\"0\",\"houseId\":\"5\",\"houseName\":\"张三\"}]";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
    }

    @Test
    public void designerAcceptsThenRefusesOnHomeAndListReloads() throws Exception {
        TestSupport.loggedIn(1);
        TestSupport.answer(D + "listOrder", NEW_ORDER);
        TestSupport.answer(D + "orderState/12", "[]");
        TestSupport.answer("wnapp/refund/doRefundByDoor", "{}");
        Activity main = Robolectric.buildActivity(MainActivityForStylist.class).setup().get();
        View home = tab(main, ArchitectHomeFragment.class);
        // The accept button appears only after the list reply has been bound, so its presence
        // marks the home tab as loaded.
        TestSupport.idleUntil(() -> home.findViewById(R.id.tv_getorder) != null);

        // Counting list loads first lets the test wait for the reload that follows the accept.
        long loads = backend.requests().stream().filter(r -> r.path().endsWith("/listOrder")).count();
        home.findViewById(R.id.tv_getorder).performClick();
        confirm("确认要接单：NO12？");
        TestSupport.idleUntil(() -> ShadowToast.showedToast("接单成功"));
        // the list reloads after 接单; that answer is to be out before the refusal's reload, not after it
        TestSupport.idleUntil(() -> backend.requests().stream().filter(r -> r.path().endsWith("/listOrder")).count() > loads);
        // Accepting is a PUT on orderState/12 with state "1" and stylistId "7".
        Backend.Request put = backend.last("/" + D + "orderState/12");
        assertEquals("PUT", put.method());
        assertEquals("1", put.form().get("state"));
        assertEquals("7", put.form().get("stylistId"));

        // The refusal goes through its own confirm dialog, with "拒单" in place of "接单" in the
        // message.
        home.findViewById(R.id.tv_cancel).performClick();
        confirm("确认要拒单：NO12？");
        // Swapped after the click but before idling, so the reload that follows the refusal gets
        // an empty list, while the earlier reload had NEW_ORDER.
        TestSupport.answer(D + "listOrder", "[]");
        TestSupport.idleUntil(() -> ShadowToast.showedToast("订单已取消"));
        // A refusal from the home tab goes to the refund path keyed by doorOrderNumber, not to
        // orderState.
        assertEquals("DOOR12", backend.last("/wnapp/refund/doRefundByDoor").form().get("orderNumber"));
        // The card disappears only once the reload with the empty list is bound.
        TestSupport.idleUntil(() -> home.findViewById(R.id.tv_getorder) == null);
    }

    @Test
    public void workerAcceptsOnHome() throws Exception {
        TestSupport.loggedIn(2);
        TestSupport.answer(D + "listOrder", NEW_ORDER);
        // The worker accept is sent under the worker prefix, while its list still comes from the
        // designer path.
        TestSupport.answer("nest/snail/decoration/worker/orderState/12", "[]");
        Activity main = Robolectric.buildActivity(MainActivityForWorker.class).setup().get();
        View home = tab(main, WorkerHomeFragment.class);
        TestSupport.idleUntil(() -> home.findViewById(R.id.tv_getorder) != null);

        home.findViewById(R.id.tv_getorder).performClick();
        // Here the empty list is registered before the confirm, so the only reload after accepting
        // already gets "[]".
        TestSupport.answer(D + "listOrder", "[]");
        confirm("确认要接单：NO12？");
        TestSupport.idleUntil(() -> ShadowToast.showedToast("接单成功"));
        assertEquals("1", backend.last("/nest/snail/decoration/worker/orderState/12").form().get("state"));
        TestSupport.idleUntil(() -> home.findViewById(R.id.tv_getorder) == null);
    }

    @Test
    public void designerRefusesInOrderDetail() throws Exception {
        TestSupport.loggedIn(1);
        TestSupport.answer(D + "listOrder", NEW_ORDER);
        // The designer detail reply nests the order under orderDecorationDetail; state "0" shows
        // "待接单" with the refuse button visible.
        TestSupport.answer(D + "order", "{\"orderDecorationDetail\":{\"id\":\"12\",\"state\":\"0\",\"name\":\"张三\"}}");
        TestSupport.answer(D + "orderState/12", "[]");
        Activity main = Robolectric.buildActivity(MainActivityForStylist.class).setup().get();
        View home = tab(main, ArchitectHomeFragment.class);
        TestSupport.idleUntil(() -> home.findViewById(R.id.card_view) != null);
        home.findViewById(R.id.card_view).performClick();
        Activity detail = TestSupport.nextActivity();
        assertTrue(detail instanceof ArchitectOrderDetailslActivity);
        TestSupport.idleUntil(() -> detail.findViewById(R.id.tv_refuse_pay).getVisibility() == View.VISIBLE);
        TestSupport.withText(detail, "待接单");
        // The houseId from the list item reaches the detail request as a query parameter.
        assertEquals("5", backend.last("/" + D + "order").query().get("houseId"));

        detail.findViewById(R.id.tv_refuse_pay).performClick();
        // Refusing here finishes the detail screen and sends state "2" on the same orderState path
        // that accepting uses with "1".
        TestSupport.idleUntil(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", backend.last("/" + D + "orderState/12").form().get("state"));
    }

    /**
     * Returns the view of the first attached fragment of the given type, or throws AssertionError
     * when none is attached. The view can still be null if the fragment has not created it yet.
     */
    private static View tab(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Takes the latest dialog. String.valueOf turns a missing message into "null", so the
     * comparison fails instead of throwing.
     */
    private static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
