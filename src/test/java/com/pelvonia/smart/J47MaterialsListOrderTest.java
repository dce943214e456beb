/*
 * Exercises the materials list a renovation step keeps for each house and type. It covers the
 * owner editing quantities and paying, sending the list to a worker, and the worker's sheet that
 * the owner confirms. The list built by materials is read by the 水电改造 step, HouseWorkerActivity
 * and PaymentMaterialsListActivity alike, so each shows 81: 3 × 10 for wire plus 2 × 25.5 for
 * switches. Tests replace that answer just before the action that reloads the list, so the next
 * fetch returns the edited list. They then assert the new totals and the JSON the app posted or
 * passed to SubmitOrderActivity.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.HouseWorkerActivity;
import com.pelvonia.smart.activity.PaymentMaterialsListActivity;
import com.pelvonia.smart.activity.SubmitOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J47MaterialsListOrderTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        J45RenovationStepsTest.chooseHouse();
        // An empty worker answer gives the step no worker cards, leaving only the materials list.
        TestSupport.answer("wnapp/stylist/getWorksByHouseAndType", "{\"size\":\"0\",\"list\":[]}");
        TestSupport.answer("wnapp/userMaterials/seeUserMater", materials(3));
        // The update and send answers are set here because several tests tap controls that post
        // them.
        TestSupport.answer("wnapp/userMaterials/updateUserMater", "{}");
        TestSupport.answer("wnapp/shops/updateUserMaterByWorker", "{}");
    }

    /** The owner's materials list for 水电改造: wire (10/卷 × wires) and switches (25.5/个 × 2). */
    static String materials(int wires) {
        // number is an unquoted JSON number here, yet the update is expected to carry it as a
        // string, as "number":"4" shows.
        return "{\"objects\":["
                + "{\"number\":" + wires + ",\"material\":{\"id\":\"m1\",\"money\":\"10\",\"materialsType\":\"电线\",\"specification\":\"2.5平方\"},"
                + "\"product\":{\"id\":\"p1\",\"title\":\"电线\",\"unit\":\"卷\",\"shopsId\":\"9\"}},"
                + "{\"number\":2,\"material\":{\"id\":\"m2\",\"money\":\"25.5\",\"materialsType\":\"开关\"},"
                + "\"product\":{\"id\":\"p2\",\"title\":\"开关\",\"unit\":\"个\",\"shopsId\":\"9\"}}]}";
    }

    static View item(Activity page, String title) {
        // scrollTo, unlike withText, first brings items further down the list into view.
        View view = TestSupport.scrollTo(page, title);
        while (view.getId() != R.id.card_view) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * The screen's own view with this id (in its root layout, over the screen, or in the one list of the root layout;
     * list items reuse the ids).
     */
    static View own(Activity page, int id) {
        // The first child of content is the screen's layout root; the loop checks its direct
        // children, then those of its own first child, and returns the first match.
        ViewGroup frame = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        for (ViewGroup root : new ViewGroup[] {frame, (ViewGroup) frame.getChildAt(0)}) {
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i).getId() == id) {
                    return root.getChildAt(i);
                }
            }
        }
        // Reaching here means neither level holds the id, which fails the test with the id in the
        // message.
        throw new AssertionError("no view " + id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The 水电改造 step of one-click renovation (MainHouseFragment6). */
    private static Activity wiringStep() {
        // Opens the screen, then clicks child 5 of the step tabs, which is this step.
        Activity page = J45RenovationStepsTest.renovation();
        ((ViewGroup) page.findViewById(R.id.scroll_div)).getChildAt(5).performClick();
        // 81.0 = 3 × 10 + 2 × 25.5; the step shows one decimal, while the payment sheet shows
        // 81.00.
        TestSupport.idleUntil(() -> "81.0".equals(text(page.getWindow().getDecorView(), R.id.tv_t_price)));
        return page;
    }

    @Test
    public void editQuantityThenPayDirectly() throws Exception {
        Activity page = wiringStep();
        View wire = item(page, "电线");
        // The line total for 3 rolls at 10 each.
        assertEquals("¥ 30.0", text(wire, R.id.tv_money));
        // This is swapped before the tap, so the reload the tap causes returns 4 rolls.
        TestSupport.answer("wnapp/userMaterials/seeUserMater", materials(4));
        wire.findViewById(R.id.tv_2).performClick();
        // 4 × 10 + 2 × 25.5 = 40 + 51 = 91.0.
        TestSupport.idleUntil(() -> "91.0".equals(text(page.getWindow().getDecorView(), R.id.tv_t_price)));
        String update = backend.last("/wnapp/userMaterials/updateUserMater").json();
        // The update names the changed line by material id m1 and carries the step type.
        assertTrue(update, update.contains("\"id\":\"m1\"") && update.contains("\"number\":\"4\"") && update.contains("\"type\":\"水电改造\""));

        TestSupport.answer("wnapp/stylist/getWorkerBySend", "{\"list\":[]}");
        // layout1 starts hidden, and after tv_submit1 the test waits for it to become visible.
        assertEquals(View.GONE, own(page, R.id.layout1).getVisibility());
        page.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(() -> own(page, R.id.layout1).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tv1).performClick();
        Intent order = TestSupport.startedIntent();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("yes", order.getStringExtra("materials"));
        String items = order.getStringExtra("content");
        // Line totals carry two decimals: 4 × 10 = 40.00 and 2 × 25.5 = 51.00; houseId 5 comes
        // from the chosen house.
        assertTrue(items, items.contains("\"productId\":\"p1\"") && items.contains("\"money\":\"40.00\"")
                && items.contains("\"money\":\"51.00\"") && items.contains("\"houseId\":\"5\""));
    }

    @Test
    public void sendListToWorker() throws Exception {
        Activity page = wiringStep();
        // One worker, whose id and order_id become the workerId and orderId query values checked
        // below.
        TestSupport.answer("wnapp/stylist/getWorkerBySend", "{\"list\":[{\"id\":\"8\",\"order_id\":\"o1\",\"name\":\"李师傅\"}]}");
        page.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> own(page, R.id.layout).getVisibility() == View.VISIBLE);
        assertTrue(TestSupport.texts(page.getWindow().getDecorView()).contains("李师傅"));
        // The label is matched as it stands, space included.
        TestSupport.withText(page, "确 定").performClick();
        TestSupport.idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.Request send = backend.last("/wnapp/shops/updateUserMaterByWorker");
        assertEquals("8", send.query().get("workerId"));
        assertEquals("o1", send.query().get("orderId"));
        // The body is only the JSON array of material ids, in list order.
        assertEquals("[\"m1\",\"m2\"]", send.json());
    }

    @Test
    public void emptyListIsFilledFromTheInstallationSheet() throws Exception {
        // With an empty list the step fetches the installation sheet and adds its goods.
        TestSupport.answer("wnapp/userMaterials/seeUserMater", "{\"objects\":[]}");
        TestSupport.answer("wnapp/system/product/seeProductByInstallation", "{\"product\":[{\"title\":\"电线\",\"modules\":{\"id\":\"c1\","
                + "\"productId\":\"p1\",\"shopsId\":\"9\",\"typeClassify\":\"2.5平方\",\"fluctuationsPrices\":10,\"construction\":3}}]}");
        TestSupport.answer("wnapp/userMaterials/userAddByMater", "{}");
        Activity page = J45RenovationStepsTest.renovation();
        ((ViewGroup) page.findViewById(R.id.scroll_div)).getChildAt(5).performClick();
        TestSupport.idleUntil(() -> backend.last("/wnapp/system/product/seeProductByInstallation") != null);
        // This is swapped only after the sheet request, so the first list fetch stays empty and
        // the later fetch returns three rolls.
        TestSupport.answer("wnapp/userMaterials/seeUserMater", materials(3)); // the list once the sheet's goods are added
        TestSupport.idleUntil(() -> "81.0".equals(text(page.getWindow().getDecorView(), R.id.tv_t_price)));
        String added = backend.last("/wnapp/userMaterials/userAddByMater").json();
        assertTrue(added, added.contains("\"productId\":\"p1\"") && added.contains("\"number\":\"3\"") && added.contains("\"type\":\"水电改造\""));
        // scope 90 is the acreage of the chosen house.
        assertEquals("90", backend.last("/wnapp/system/product/seeProductByInstallation").form().get("scope"));
    }

    @Test
    public void houseWorkerScreenPays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseWorkerActivity.class);
        intent.putExtra("typeTag", "水电改造");
        Activity page = Robolectric.buildActivity(HouseWorkerActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> "81.0".equals(text(page.getWindow().getDecorView(), R.id.tv_t_price)));
        page.findViewById(R.id.tv_submit1).performClick();
        // Unlike the step, this screen shows layout1 at once, with no wait.
        assertEquals(View.VISIBLE, own(page, R.id.layout1).getVisibility());
        page.findViewById(R.id.tv1).performClick();
        Intent order = TestSupport.startedIntent();
        // 51.00 is the switch line, 2 × 25.5.
        assertTrue(order.getStringExtra("content").contains("\"money\":\"51.00\""));
    }

    @Test
    public void ownerConfirmsWorkersSheetAndPays() throws Exception {
        Activity page = workersSheet();
        // The list is fetched for the workerType in the content extra.
        assertEquals("水电改造", backend.last("/wnapp/userMaterials/seeUserMater").query().get("type"));
        TestSupport.withText(page, "确认支付").performClick();
        Intent order = TestSupport.startedIntent();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        // Quantities go to the order as strings, and wire stays at 3.
        assertTrue(order.getStringExtra("content").contains("\"number\":\"3\""));
    }

    @Test
    public void ownerDeletesTheLastItemsOfTheSheet() throws Exception {
        TestSupport.answer("wnapp/userMaterials/deleteByMaterialsByUser", "{}");
        Activity page = workersSheet();
        // This is swapped before the delete, so the reload after it returns an empty list.
        TestSupport.answer("wnapp/userMaterials/seeUserMater", "{\"objects\":[]}");
        item(page, "开关").findViewById(R.id.img_delete).performClick();
        TestSupport.idleUntil(() -> !TestSupport.texts(page.getWindow().getDecorView()).contains("开关"));
        TestSupport.withText(page, "确认支付").performClick();
        // With no items left, the order content is an empty JSON array rather than a missing
        // extra.
        assertEquals("[]", TestSupport.startedIntent().getStringExtra("content"));
    }

    /** The worker's sheet for 水电改造 as the owner confirms it (确认支付), once its items show. */
    private static Activity workersSheet() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMaterialsListActivity.class);
        // In the owner's form the order is nested under orderDecoration, with the step in
        // workerType.
        intent.putExtra("content", "{\"orderDecoration\":{\"id\":\"o1\",\"workerId\":\"8\",\"houseId\":\"5\"},\"workerType\":\"水电改造\"}");
        intent.putExtra("purchase", "yes");
        intent.putExtra("change", "yes");
        Activity page = Robolectric.buildActivity(PaymentMaterialsListActivity.class, intent).setup().get();
        // The sheet formats its total with two decimals.
        TestSupport.idleUntil(() -> TestSupport.texts(page.getWindow().getDecorView()).contains("81.00"));
        return page;
    }

    @Test
    public void workerSendsSheetToOwner() throws Exception {
        // Replaces setUp's login 0 with login 2 for the worker side.
        TestSupport.loggedIn(2);
        // This screen loads from seeMaterByOrderId, so only that answer needs the materials.
        TestSupport.answer("wnapp/userMaterials/seeMaterByOrderId", materials(3));
        TestSupport.answer("wnapp/userMaterials/workerAffirm", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMaterialsListActivity.class);
        // Here the order fields sit at the top level of the content, not under orderDecoration.
        intent.putExtra("content", "{\"id\":\"o1\",\"userId\":\"1\",\"houseId\":\"5\",\"workerId\":\"8\",\"workerType\":\"水电改造\"}");
        intent.putExtra("change", "yes");
        Activity page = Robolectric.buildActivity(PaymentMaterialsListActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(page.getWindow().getDecorView()).contains("81.00"));
        TestSupport.withText(page, "发给业主").performClick();
        TestSupport.idleUntil(page::isFinishing);
        String affirm = backend.last("/wnapp/userMaterials/workerAffirm").json();
        // The confirmation names the worker, the order and the material ids.
        assertTrue(affirm, affirm.contains("\"workerId\":\"8\"") && affirm.contains("\"orderId\":\"o1\"") && affirm.contains("\"m1\""));
    }
}
