/*
 * Walks the notice screens. MainMsgActivity shows the latest system and order notice titles from
 * one lookInform reply. Tapping the system row opens MainMsgDetailsActivity listing that kind, and
 * tapping a row there opens MainNoteDetailsActivity, which shows the notice and reports it to
 * lookInFormById with its id. A second test puts the designer and worker message fragments in the
 * same host and checks that their ll_order row opens the details list.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MainMsgActivity;
import com.pelvonia.smart.activity.MainMsgDetailsActivity;
import com.pelvonia.smart.activity.MainNoteDetailsActivity;
import com.pelvonia.smart.fragment.architect.ArchitectMsgFragment;
import com.pelvonia.smart.fragment.worker.WorkerMsgFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: messages and notices: the notice list (Me grid 我的消息) → a kind → one notice. */
@RunWith(RobolectricTestRunner.class)
public class J12MessagesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void ownerReadsASystemNotice() throws Exception {
        // infos feeds the system row and infosByUser feeds the order row. Each holds one entry, so
        // the system kind list has to show exactly one row.
        TestSupport.answer("wnapp/inform/lookInform", "{\"infos\":[{\"id\":\"11\",\"title\":\"系统维护通知\","
                + "\"content\":\"今晚十点维护\",\"createTime\":\"2024-05-01\",\"state\":\"0\"}],"
                + "\"infosByUser\":[{\"id\":\"12\",\"title\":\"订单已发货\",\"content\":\"您的订单已发货\",\"state\":\"1\"}]}");
        // The reply body is empty JSON; only the request this endpoint receives is checked.
        TestSupport.answer("wnapp/inform/lookInFormById", "{}");
        // MainMeFragment grid 7 (我的消息) starts it with no extras
        Activity list = Robolectric.buildActivity(MainMsgActivity.class).setup().get();
        TestSupport.idleUntil(() -> "系统维护通知".contentEquals(((TextView) list.findViewById(R.id.tv_system_desc)).getText()));
        assertEquals("订单已发货", ((TextView) list.findViewById(R.id.tv_order_desc)).getText().toString());

        list.findViewById(R.id.ll_system).performClick();
        Activity kind = TestSupport.nextActivity();
        assertEquals(MainMsgDetailsActivity.class, kind.getClass());
        ViewGroup rows = kind.findViewById(R.id.ll_content);
        // Rows are added as child views of ll_content after loading, so the count is awaited
        // rather than read once.
        TestSupport.idleUntil(() -> rows.getChildCount() == 1);
        assertTrue(TestSupport.texts(rows).contains("今晚十点维护"));

        rows.getChildAt(0).performClick();
        Activity notice = TestSupport.nextActivity();
        assertEquals(MainNoteDetailsActivity.class, notice.getClass());
        // tv_title may appear after start, so the test waits for it before reading.
        TestSupport.idleUntil(() -> notice.findViewById(R.id.tv_title) != null);
        assertEquals("系统维护通知", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("今晚十点维护", ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        TestSupport.idleUntil(() -> backend.last("/wnapp/inform/lookInFormById") != null);
        // The request body has to name notice 11, the id of the tapped system entry.
        assertTrue(backend.last("/wnapp/inform/lookInFormById").json().contains("\"id\":\"11\""));
    }

    @Test
    public void designerAndWorkerMessagePagesOpenTheList() {
        for (Class<? extends androidx.fragment.app.Fragment> page : java.util.List.of(ArchitectMsgFragment.class, WorkerMsgFragment.class)) {
            // A fresh host on each pass, so the first page's fragment is not found on the second
            // pass.
            MainMsgActivity host = Robolectric.buildActivity(MainMsgActivity.class).setup().get();
            host.openPage(page, null);
            // The tag is the page's class name. The wait covers a fragment transaction that
            // commits later than openPage returns.
            TestSupport.idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag(page.getName()) != null);
            host.getSupportFragmentManager().findFragmentByTag(page.getName()).getView()
                    .findViewById(R.id.ll_order).performClick();
            // Both the designer and the worker page lead to the same details activity.
            assertEquals(MainMsgDetailsActivity.class, TestSupport.nextActivity().getClass());
        }
    }
}
