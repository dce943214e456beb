/*
 * These Robolectric tests cover the owner's address list and the add/edit screen. setUp answers
 * site/list with one default address, id 7, whose site holds four comma-separated parts: three
 * region parts and a detail. The tests check how that string is split for editing and for picking,
 * and how it is rebuilt for saving. When picking, the screen either returns the address as an
 * activity result or, if it was given an orderId, posts it to the order and finishes.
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
import android.widget.Switch;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.AddressAddOrEditActivity;
import com.pelvonia.smart.activity.AddressManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J37: the owner's addresses (Me grid 4): add, edit and make default, delete; pick one for an order. */
@RunWith(RobolectricTestRunner.class)
public class J37ManageAddressesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/site/list", "{\"list\":[{\"id\":\"7\",\"name\":\"张三\",\"phone\":\"13900000000\","
                + "\"site\":\"河南省,郑州市,中原区,建设路1号\",\"defaultSite\":\"1\"}]}");
    }

    @Test
    public void addAnAddress() throws Exception {
        TestSupport.answer("wnapp/site/insertSite", "{\"id\":\"8\"}");
        Activity manage = manage();
        // The list shows the stored site string whole.
        assertTrue(TestSupport.texts(manage.findViewById(R.id.recyclerView)).contains("河南省,郑州市,中原区,建设路1号"));

        manage.findViewById(R.id.tv_address_add).performClick();
        Activity add = TestSupport.nextActivity();
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000000");
        // Tapping the province field opens a region dialog, and confirming it with the positive
        // button keeps the dialog's initial choice.
        add.findViewById(R.id.et_provice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) add.findViewById(R.id.et_detail)).setText("花园路2号");
        // Requests are cleared so that backend.last below only sees what saving sent.
        backend.clear();
        add.findViewById(R.id.tv_address_save).performClick();
        TestSupport.idleUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The region from the dialog and the typed detail are joined with commas into one site
        // string.
        assertTrue(backend.last("/wnapp/site/insertSite").json().contains("\"site\":\"河南省,郑州市,中原区,花园路2号\""));
        // Because the backend was cleared, this waits for the list's reload after the add, not the
        // initial load.
        TestSupport.idleUntil(() -> backend.last("/wnapp/site/list") != null);
    }

    /** The address list as the Me grid opens it, once loaded. */
    static Activity manage() {
        Activity manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> list.getChildCount() > 0);
        return manage;
    }

    private static View firstItem(Activity manage) {
        // Returns the first row, or null while the list is still empty.
        return ((RecyclerView) manage.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    @Test
    public void editMakesItTheDefault() throws Exception {
        TestSupport.answer("wnapp/site/updateSite", "{}");
        TestSupport.answer("wnapp/site/updateSiteDefault", "{}");
        firstItem(manage()).findViewById(R.id.iv_edit).performClick();
        Activity edit = TestSupport.nextActivity();
        // The edit screen is filled in from the row it was opened from.
        assertEquals("张三", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("张三丰");
        ((Switch) edit.findViewById(R.id.sb_ios)).setChecked(true);
        edit.findViewById(R.id.tv_address_save).performClick();
        TestSupport.idleUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.last("/wnapp/site/updateSite").json().contains("\"name\":\"张三丰\""));
        // Turning the switch on makes save also call updateSiteDefault, with the address id in the
        // query.
        assertEquals("7", backend.last("/wnapp/site/updateSiteDefault").query().get("siteId"));
    }

    @Test
    public void deleteAfterConfirming() throws Exception {
        TestSupport.answer("wnapp/site/delete", "{}");
        firstItem(manage()).findViewById(R.id.iv_edit).performClick();
        Activity edit = TestSupport.nextActivity();
        edit.findViewById(R.id.tv_address_del).performClick();
        // Deletion happens only after the confirmation dialog's positive button; the body is a
        // JSON array of ids.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(edit::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"7\"]", backend.last("/wnapp/site/delete").json());
    }

    @Test
    public void pickedAddressGoesBackToTheOrder() throws Exception {
        Activity manage = manage();
        // With no orderId extra, picking a row only sets the activity result.
        firstItem(manage).performClick();
        Intent result = shadowOf(manage).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        // The site string is split after its third comma: the first three parts form province, and
        // the rest forms address.
        assertEquals("河南省,郑州市,中原区", result.getStringExtra("province"));
        assertEquals("建设路1号", result.getStringExtra("address"));
    }

    @Test
    public void pickedAddressUpdatesAPaidOrder() throws Exception {
        TestSupport.answer("wnapp/api/order-info/updateOrderByList", "{}");
        // With an orderId extra, picking posts the address to order 55 instead of only returning
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class).putExtra("orderId", "55");
        Activity manage = Robolectric.buildActivity(AddressManageActivity.class, intent).setup().get();
        // Waits for the first row directly, because manage() would open the screen without this
        // intent.
        TestSupport.idleUntil(() -> firstItem(manage) != null);
        firstItem(manage).performClick();
        TestSupport.idleUntil(manage::isFinishing);
        // The site sent for the order is the region and the detail joined without a comma between
        // them: "河南省,郑州市,中原区" + "建设路1号".
        assertTrue(backend.last("/wnapp/api/order-info/updateOrderByList").json()
                .contains("\"site\":\"河南省,郑州市,中原区建设路1号\""));
    }

    @Test
    public void aDetailWithACommaIsKeptWhole() throws Exception {
        // This site has five parts, so the detail itself contains a comma.
        TestSupport.answer("wnapp/site/list", "{\"list\":[{\"id\":\"7\",\"name\":\"张三\",\"phone\":\"13900000000\","
                + "\"site\":\"河南省,郑州市,中原区,建设路1号,3单元\",\"defaultSite\":\"1\"}]}");
        Activity manage = manage();
        firstItem(manage).findViewById(R.id.iv_edit).performClick();
        Activity edit = TestSupport.nextActivity();
        // Only the first three commas split region from detail, so "建设路1号,3单元" stays one field
        // both when editing and when picking.
        assertEquals("建设路1号,3单元", ((EditText) edit.findViewById(R.id.et_detail)).getText().toString());
        firstItem(manage).performClick();
        assertEquals("建设路1号,3单元", shadowOf(manage).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void emptyNameIsRefused() {
        Activity add = Robolectric.buildActivity(AddressAddOrEditActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000000");
        // Saving with a phone but no name is refused with a toast before any request is sent.
        add.findViewById(R.id.tv_address_save).performClick();
        assertEquals("名字为不能空", ShadowToast.getTextOfLatestToast());
    }
}
