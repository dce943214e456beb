/*
 * Tests cover the designer's drawing screens. They follow order detail to the per-room picture
 * list to the upload screen and submit a new room's picture. They delete a room's drawings through
 * a swipe menu and a confirm dialog, and refuse an upload without a room name. addPic is answered
 * with one stored name, which comes back as the pic field of the submit. backend.clear() is called
 * mid-test so later lookups see only requests made after that point. JSON bodies are parsed with
 * Gson and checked field by field.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity;
import com.pelvonia.smart.activity.architect.UploadPictureActivity;
import com.pelvonia.smart.activity.architect.UploadPictureListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J67UploadDrawingsTest {
    private static final String D = "nest/snail/decoration/designer/";
    /**
     * One room group whose pic value holds two comma-separated names; the screens show it as a
     * count of two.
     */
    private static final String LIVING_ROOM = "[{\"houseId\":\"5\",\"stylistId\":\"7\",\"type\":\"效果图\",\"picType\":\"客厅\","
            + "\"pic\":\"a.jpg,b.jpg\"}]";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        // Every test here runs as role 1, the designer.
        TestSupport.loggedIn(1);
    }

    @Test
    public void designerAddsRenderingsForARoom() throws Exception {
        // Paid order with planState 0 and one picture group of two names; the "2 张" checked below
        // matches those two names.
        TestSupport.answer(D + "order", "{\"orderDecorationDetail\":{\"id\":\"31\",\"state\":\"1\",\"orderType\":\"1\","
                + "\"costState\":\"支付成功\",\"planState\":\"0\",\"houseId\":\"5\",\"stylistId\":\"7\"},"
                + "\"pic\":[{\"type\":\"效果图\",\"picType\":\"客厅\",\"pic\":\"a.jpg,b.jpg\"}]}");
        TestSupport.answer(D + "listWnHousePic", LIVING_ROOM);
        // The single stored name returned here becomes the pic field of the submit.
        TestSupport.answer("wnapp/pic/addPic", "[\"c.jpg\"]");
        TestSupport.answer(D + "editWnHousePic", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectOrderDetailslActivity.class);
        intent.putExtra("id", "31");
        intent.putExtra("orderType", "1");
        intent.putExtra("houseId", "5");
        Activity detail = Robolectric.buildActivity(ArchitectOrderDetailslActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> "待上传效果图/施工图".contentEquals(((TextView) detail.findViewById(R.id.tv_tag)).getText()));
        TestSupport.withText(detail, "2 张");

        detail.findViewById(R.id.tv_architect_effect).performClick();
        Activity list = TestSupport.nextActivity();
        assertTrue(list instanceof UploadPictureListActivity);
        // The list is only usable once the room name from the LIVING_ROOM answer has been
        // rendered.
        TestSupport.idleUntil(() -> TestSupport.texts(list.getWindow().getDecorView()).contains("客厅"));
        TestSupport.withText(list, "2张");
        TestSupport.withText(list, "上传效果图");
        // Entering through the renderings button makes the list request ask for that type in its
        // query.
        assertEquals("效果图", backend.last("/" + D + "listWnHousePic").query().get("type"));

        TestSupport.withText(list, "添加效果图").performClick();
        Activity upload = TestSupport.nextActivity();
        assertTrue(upload instanceof UploadPictureActivity);
        J65WorkerOrderDetailTest.pickPhoto(upload);
        // Waiting for the upload toast makes sure the addPic answer has been applied before the
        // submit uses it.
        TestSupport.idleUntil(() -> ShadowToast.showedToast("上传成功"));
        ((EditText) upload.findViewById(R.id.et_name)).setText("卧室");
        // Clearing here means the listWnHousePic check at the end can only pass on a reload after
        // the submit; the request from opening the list no longer counts.
        backend.clear();
        upload.findViewById(R.id.btn_submit).performClick();

        TestSupport.idleUntil(upload::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The body combines data from every step: orderId from the detail extra, pic from the
        // addPic answer, picType from et_name, and stylistId 7 from the detail answer.
        JsonObject sent = JsonParser.parseString(backend.last("/" + D + "editWnHousePic").json()).getAsJsonObject();
        assertEquals("31", sent.get("orderId").getAsString());
        assertEquals("c.jpg", sent.get("pic").getAsString());
        assertEquals("卧室", sent.get("picType").getAsString());
        assertEquals("效果图", sent.get("type").getAsString());
        assertEquals("7", sent.get("stylistId").getAsString());
        TestSupport.idleUntil(() -> backend.last("/" + D + "listWnHousePic") != null);
    }

    @Test
    public void designerDeletesARoomsDrawings() throws Exception {
        TestSupport.answer(D + "listWnHousePic", LIVING_ROOM);
        TestSupport.answer(D + "delWnHousePic", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadPictureListActivity.class);
        intent.putExtra("id", "31");
        // The type extra is an int here, while the delete request carries the room group's type as
        // text.
        intent.putExtra("type", 0);
        intent.putExtra("houseId", "5");
        intent.putExtra("stylistId", "7");
        Activity list = Robolectric.buildActivity(UploadPictureListActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(list.getWindow().getDecorView()).contains("客厅"));
        // Cleared so the final listWnHousePic check proves the list reloaded after the delete.
        backend.clear();

        ((SwipeRecyclerView) list.findViewById(R.id.recyclerView)).smoothOpenRightMenu(0);
        ((View) TestSupport.withText(list, "删除").getParent()).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> ShadowToast.showedToast("删除成功"));
        Backend.Request delete = backend.last("/" + D + "delWnHousePic");
        // The delete is sent as DELETE with a JSON body naming the room, its type and the house.
        assertEquals("DELETE", delete.method());
        JsonObject sent = JsonParser.parseString(delete.json()).getAsJsonObject();
        assertEquals("客厅", sent.get("picType").getAsString());
        assertEquals("效果图", sent.get("type").getAsString());
        assertEquals("5", sent.get("houseId").getAsString());
        TestSupport.idleUntil(() -> backend.last("/" + D + "listWnHousePic") != null);
    }

    @Test
    public void drawingsWithoutRoomNameAreRefused() throws Exception {
        TestSupport.answer("wnapp/pic/addPic", "[\"c.jpg\"]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadPictureActivity.class);
        intent.putExtra("id", "31");
        // Empty name and empty opics extras start the screen with no room name and no earlier
        // pictures.
        intent.putExtra("name", "");
        intent.putExtra("type", 1);
        intent.putExtra("houseId", "5");
        intent.putExtra("opics", "");
        Activity upload = Robolectric.buildActivity(UploadPictureActivity.class, intent).setup().get();
        J65WorkerOrderDetailTest.pickPhoto(upload);
        TestSupport.idleUntil(() -> ShadowToast.showedToast("上传成功"));
        upload.findViewById(R.id.btn_submit).performClick();
        // Even with a picture uploaded, an empty room name gives the refusal toast and no
        // editWnHousePic request.
        assertEquals("请输入空间名称", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/" + D + "editWnHousePic"));
    }
}
