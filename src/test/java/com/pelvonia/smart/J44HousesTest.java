/*
 * Covers the house records a user keeps: adding one through the form and then choosing it on the
 * house list, editing an existing one, and the read-only display. The list is driven through an
 * ActivityController so the test can pause it while the form is in front and resume it afterwards,
 * which is when it shows the new houses. Answers are stubbed just before the click that triggers
 * each request. Outcomes are checked through the toast, the stored houseId preference and the
 * request the backend recorded.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ImproveInformationActivity;
import com.pelvonia.smart.activity.ImproveInformationShowActivity;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J44HousesTest {
    /**
     * A single house record plus "day", which the list shows as 入住质保剩余30天; J45 builds its own
     * HOUSE from this string.
     */
    static final String HOUSE = "{\"house\":{\"id\":\"5\",\"city\":\"郑州\",\"communitySite\":\"花园小区3号\",\"username\":\"王先生\","
            + "\"phone\":\"13800000001\",\"fitmentType\":\"平层住宅\",\"acreage\":\"90\",\"design\":\"自己装修\",\"style\":\"现代\"},\"day\":\"30\"}";
    /**
     * "\"5\"" occurs only as the id, so this yields house 6 at a different address with every
     * other field equal.
     */
    static final String HOUSE2 = HOUSE.replace("\"5\"", "\"6\"").replace("花园小区3号", "滨河小区8号");
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    /** The house list as the profile and order screens open it (sid 106, type "1": choose a house). */
    private static ActivityController<ListPageActivity> houseList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPageActivity.class);
        intent.putExtra("sid", 106);
        intent.putExtra("title", "房屋信息");
        intent.putExtra("type", "1");
        return Robolectric.buildActivity(ListPageActivity.class, intent).setup();
    }

    private static void waitFor(Activity page, String text) {
        TestSupport.idleUntil(() -> TestSupport.texts(page.getWindow().getDecorView()).contains(text));
    }

    /**
     * Unlike the J43 helper, this stops at the card view itself, so the returned view is the one
     * whose click chooses a house; text outside any card runs the walk off the top and ends in an
     * exception.
     */
    private static View item(Activity page, String text) {
        View view = TestSupport.withText(page, text);
        while (view.getId() != R.id.card_view) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void addHouseThenChooseIt() throws Exception {
        TestSupport.answer("wnapp/house/seeHouse", "{\"list\":[]}");
        ActivityController<ListPageActivity> controller = houseList();
        Activity list = controller.get();
        // The test waits for the request rather than for text, since an empty list shows nothing
        // to wait on.
        TestSupport.idleUntil(() -> backend.last("/wnapp/house/seeHouse") != null);
        list.findViewById(R.id.tv_address).performClick();
        Activity form = TestSupport.nextActivity();
        // Pausing the list puts it in the background behind the form, so the resume further down
        // brings it back in front.
        controller.pause();
        assertEquals(ImproveInformationActivity.class, form.getClass());

        form.findViewById(R.id.tv_add).performClick();
        // An empty form is refused with a toast before any request, and the name is the first
        // field checked.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_user_name)).setText("王先生");
        ((EditText) form.findViewById(R.id.et_user_phone)).setText("13800000001");
        form.findViewById(R.id.ll_select_city).performClick();
        // Index 7 in the city dialog is the item that the later assertion expects to send as 郑州.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(7);
        form.findViewById(R.id.ll_house_type).performClick();
        // The house-type dialog only appears once the main looper runs; its positive button keeps
        // the preselected type, asserted below as 平层住宅.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) form.findViewById(R.id.et_address)).setText("花园小区3号");
        ((EditText) form.findViewById(R.id.et_house_acre)).setText("90");
        form.findViewById(R.id.ll_select_model).performClick();
        Dialog mode = ShadowDialog.getLatestDialog();
        // Saving the model dialog without a change gives 自己装修.
        mode.findViewById(R.id.tv_save).performClick();
        assertEquals("自己装修", ((TextView) form.findViewById(R.id.et_select_model)).getText().toString());

        // These answers must be in place before tv_add is clicked, since the add, the list reload
        // and the later choice each request one of them.
        TestSupport.answer("wnapp/house/addHouse", "{}");
        TestSupport.answer("wnapp/house/seeHouse", "{\"list\":[" + HOUSE + "," + HOUSE2 + "]}"); // the list reloads on the add
        TestSupport.answer("wnapp/ht/addHouseIdByUser", "{}");
        form.findViewById(R.id.tv_add).performClick();
        TestSupport.idleUntil(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Backend.Request add = backend.last("/wnapp/house/addHouse");
        // The add is sent as a GET with the fields in the query string, not in a body.
        assertEquals("GET", add.method());
        assertEquals("郑州", add.query().get("city"));
        assertEquals("平层住宅", add.query().get("fitmentType"));
        assertEquals("90", add.query().get("acreage"));

        controller.resume();
        // "房子小区：" is the prefix the list puts before each house's communitySite.
        waitFor(list, "房子小区：滨河小区8号");
        item(list, "房子小区：滨河小区8号").performClick();
        assertEquals("选择房屋成功", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        // Choosing a house stores its id in preferences and finishes the list, then reports the
        // choice to the backend.
        assertEquals("6", SharedPrefsUtil.getValue(list, "houseId", ""));
        TestSupport.idleUntil(() -> backend.last("/wnapp/ht/addHouseIdByUser") != null);
        assertEquals("6", backend.last("/wnapp/ht/addHouseIdByUser").form().get("houseId"));
    }

    @Test
    public void editHouse() throws Exception {
        // The current houseId is set to the house being edited, as the list would have stored it.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "houseId", "5");
        TestSupport.answer("wnapp/house/seeHouse", "{\"list\":[" + HOUSE + "]}");
        Activity list = houseList().get();
        waitFor(list, "房子小区：花园小区3号");
        assertTrue(TestSupport.texts(list.getWindow().getDecorView()).contains("入住质保剩余30天"));
        item(list, "房子小区：花园小区3号").findViewById(R.id.iv_edit).performClick();
        Activity form = TestSupport.nextActivity();
        // Opening from iv_edit switches the form to its edit title and fills it from the record.
        assertEquals("编辑房屋信息", ((TextView) form.findViewById(R.id.head_name)).getText().toString());
        assertEquals("王先生", ((EditText) form.findViewById(R.id.et_user_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_house_acre)).setText("95");
        TestSupport.answer("wnapp/house/edit", "{}");
        form.findViewById(R.id.tv_add).performClick();
        TestSupport.idleUntil(form::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        String json = backend.last("/wnapp/house/edit").json();
        // Fields left untouched, such as style, are sent back with the id and the new acreage of
        // 95.
        assertTrue(json, json.contains("\"id\":\"5\"") && json.contains("\"acreage\":\"95\"") && json.contains("\"style\":\"现代\""));
    }

    @Test
    public void showHouseInformation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImproveInformationShowActivity.class);
        intent.putExtra("id", "5");
        // The display reads the whole record from the content extra alone.
        intent.putExtra("content", HOUSE);
        Activity show = Robolectric.buildActivity(ImproveInformationShowActivity.class, intent).setup().get();
        String shown = TestSupport.texts(show.getWindow().getDecorView());
        assertTrue(shown, shown.contains("王先生") && shown.contains("花园小区3号") && shown.contains("平层住宅") && shown.contains("现代"));
    }
}
