/*
 * Robolectric tests for the designer's and worker's case portfolio, run against a fake backend.
 * setUp resets that backend, logs in as role 1 and scripts two answers: the photo upload and the
 * saved-case list holding "阳光三居". Each test opens the list through openList, which waits for that
 * case to appear. It then clicks through to a details screen or a row's delete button, fills in
 * fields and submits. Checks read the toast and the JSON, or HTTP method, that the backend last
 * received on the insert, edit or delete path.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.architect.ArchitectCaseDetailsActivity;
import com.pelvonia.smart.activity.architect.ArchitectCaseListActivity;
import com.pelvonia.smart.activity.worker.WorkerCaseDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/** J72: the designer's / worker's portfolio: list, add, edit, delete cases. */
@RunWith(RobolectricTestRunner.class)
public class J72PortfolioCasesTest {
    /**
     * Path prefix shared by the case insert, edit and delete endpoints; tests add it to answers
     * and prefix "/" when reading requests back.
     */
    private static final String D = "nest/snail/decoration/designer/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh backend, so requests and answers from one test never reach
        // another.
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(1);
        // Any photo added in a test uploads here and gets back this path, which the insert
        // assertions then expect as "pic".
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/case.jpg\"]");
        // The one saved case every list load returns; openList waits for its title, and the edit
        // and delete tests act on its id "c1".
        TestSupport.answer("wnapp/stylist/getStylistZP", "{\"stylistCase\":[{\"id\":\"c1\",\"title\":\"阳光三居\","
                + "\"style\":\"北欧\",\"size\":\"100\",\"money\":\"8000\",\"idea\":\"采光优先\",\"pic\":\"/upload/old.jpg\"}]}");
    }

    @Test
    public void designerAddsACase() throws Exception {
        // Answered before the list opens so the submit finds a reply.
        TestSupport.answer(D + "insertWnStylistCase", "[]");
        Activity list = openList(1);
        TestSupport.withText(list, "设计案例");
        // On the designer's list the add button opens ArchitectCaseDetailsActivity; the worker
        // test checks the worker variant.
        list.findViewById(R.id.tv_add).performClick();
        Activity details = TestSupport.nextActivity();
        assertTrue(details instanceof ArchitectCaseDetailsActivity);
        pickFirstStyle(details);
        ((EditText) details.findViewById(R.id.et_acreage)).setText("90");
        ((EditText) details.findViewById(R.id.et_price)).setText("6000");
        ((EditText) details.findViewById(R.id.et_desc)).setText("温馨两居");
        ((EditText) details.findViewById(R.id.et_detail)).setText("收纳为主");
        // Uploads one photo into the details grid; its returned path is the one scripted in setUp.
        J30GoodsAfterSaleTest.addPhoto(details, R.id.recycler_view);
        details.findViewById(R.id.tv_submit1).performClick();
        // Submission is asynchronous, so the test waits until the details screen finishes before
        // reading the request.
        TestSupport.idleUntil(details::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String sent = backend.last("/" + D + "insertWnStylistCase").json();
        // "style" comes from pickFirstStyle, so "现代简约" must be the picker's first option. "title"
        // is the text typed into et_desc, and "pic" is the upload answer. "stylistId" "7" is never
        // typed here, so it must come from the logged-in state.
        assertTrue(sent, sent.contains("\"style\":\"现代简约\"") && sent.contains("\"title\":\"温馨两居\"")
                && sent.contains("\"pic\":\"/upload/case.jpg\"") && sent.contains("\"stylistId\":\"7\""));
        // openList made the first getStylistZP request; a second one shows the list reloaded after
        // the details screen closed.
        TestSupport.idleUntil(() -> backend.requests().stream().filter(r -> r.path().equals("/wnapp/stylist/getStylistZP")).count() >= 2);
    }

    @Test
    public void designerEditsACase() throws Exception {
        TestSupport.answer(D + "editWnStylistCase", "[]");
        Activity list = openList(1);
        // Clicks the card of the row holding the saved case rather than the text itself.
        TestSupport.row(TestSupport.withText(list, "阳光三居")).findViewById(R.id.card_view).performClick();
        Activity details = TestSupport.nextActivity();
        // The style shown in tv_title proves the row's case data reached the details screen.
        assertEquals("北欧", ((android.widget.TextView) details.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) details.findViewById(R.id.et_price)).setText("9000");
        details.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(details::isFinishing);
        String sent = backend.last("/" + D + "editWnStylistCase").json();
        // Only the price changed, so the sent body must still carry the loaded id and the old
        // picture path alongside the new money.
        assertTrue(sent, sent.contains("\"id\":\"c1\"") && sent.contains("\"money\":\"9000\"")
                && sent.contains("\"pic\":\"/upload/old.jpg\""));
    }

    @Test
    public void caseWithoutAreaIsRefused() {
        // Starts the details screen the way the add path does, with empty id and content, without
        // going through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectCaseDetailsActivity.class)
                .putExtra("id", "").putExtra("content", "");
        Activity details = Robolectric.buildActivity(ArchitectCaseDetailsActivity.class, intent).setup().get();
        pickFirstStyle(details);
        details.findViewById(R.id.tv_submit1).performClick();
        // Read with no idling, so the area check refuses before any request is made.
        assertEquals("请输入面积", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void designerDeletesACase() throws Exception {
        TestSupport.answer(D + "deleteWnStylistCase/c1", "[]");
        Activity list = openList(1);
        // The "删除" text view is not itself clickable; the loop climbs to the first clickable
        // ancestor, which holds the handler.
        View delete = TestSupport.withText(list, "删除"); // the row's swipe menu button
        while (!delete.isClickable()) {
            delete = (View) delete.getParent();
        }
        delete.performClick();
        // Deletion answers asynchronously; the success toast marks its end.
        TestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The case id travels in the path, and the request must use the DELETE method.
        assertEquals("DELETE", backend.last("/" + D + "deleteWnStylistCase/c1").method());
    }

    @Test
    public void workerAddsAConstructionCase() throws Exception {
        // Replaces the role-1 login from setUp with role 2 before any screen opens.
        TestSupport.loggedIn(2);
        TestSupport.answer(D + "insertWnStylistCase", "[]");
        Activity list = openList(2);
        // Role 2 shows the construction-case heading instead of "设计案例".
        TestSupport.withText(list, "施工案例");
        list.findViewById(R.id.tv_add).performClick();
        Activity details = TestSupport.nextActivity();
        assertTrue(details instanceof WorkerCaseDetailsActivity);
        ((EditText) details.findViewById(R.id.et_desc)).setText("卫生间防水");
        J30GoodsAfterSaleTest.addPhoto(details, R.id.recycler_view);
        ((EditText) details.findViewById(R.id.et_price)).setText("3000");
        ((EditText) details.findViewById(R.id.et_acreage)).setText("6");
        details.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(details::isFinishing);
        String sent = backend.last("/" + D + "insertWnStylistCase").json();
        // The worker's case is sent to the same insert endpoint, told apart by "type" "0", with
        // the text typed into et_desc as its title and et_acreage as "size".
        assertTrue(sent, sent.contains("\"title\":\"卫生间防水\"") && sent.contains("\"type\":\"0\"")
                && sent.contains("\"pic\":\"/upload/case.jpg\"") && sent.contains("\"size\":\"6\""));
    }

    /** The case list as the Me page opens it (type 1 designer, 2 worker), once the saved case shows. */
    private static Activity openList(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectCaseListActivity.class).putExtra("type", type);
        Activity list = Robolectric.buildActivity(ArchitectCaseListActivity.class, intent).setup().get();
        // Returns only once the saved case from setUp is on screen, so callers can act on its row
        // at once.
        TestSupport.idleUntil(() -> TestSupport.texts(list.getWindow().getDecorView()).contains("阳光三居"));
        return list;
    }

    /** Opens the style picker and takes its first style. */
    private static void pickFirstStyle(Activity details) {
        details.findViewById(R.id.ll_desig_type).performClick();
        // The picker is shown through the main looper; idling it makes the dialog exist before
        // getLatestAlertDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the picker without changing its selection, which keeps its first style.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
