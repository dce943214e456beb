/*
 * A single Robolectric test books a designer's visit through SubmitServeOrderActivity. setUp
 * stores a chosen house in shared prefs and answers seeHouse, so the screen fills in the contact
 * from that house. The test then follows the required order: submitting without a time is refused,
 * a time is picked from a dialog, a photo is uploaded, and a description is typed. Only then does
 * submit post addOrder and open the result screen.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.PaymentResultActivity;
import com.pelvonia.smart.activity.SubmitServeOrderActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class J42BookVisitTest {
    /**
     * The house JSON is stored as houseContent and returned in the seeHouse list, so both sources
     * carry id 5 and the contact "王先生".
     */
    static final String HOUSE = "{\"house\":{\"id\":\"5\",\"city\":\"河南省,郑州市,金水区\",\"communitySite\":\"花园小区\",\"username\":\"王先生\",\"phone\":\"13800000001\"}}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // the house chosen on the house list (HouseListPageFragment saves these)
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "houseId", "5");
        // houseContent is the raw HOUSE string, with its house object nested.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "houseContent", HOUSE);
        TestSupport.answer("wnapp/house/seeHouse", "{\"list\":[" + HOUSE + "]}");
    }

    @Test
    public void timeAndPhotoBookTheVisit() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitServeOrderActivity.class);
        intent.putExtra("id", "7");
        intent.putExtra("content", J41DesignerProfileTest.DESIGNER);
        Activity page = Robolectric.buildActivity(SubmitServeOrderActivity.class, intent).setup().get();
        // The contact name appearing means the house has been read.
        TestSupport.idleUntil(() -> ((TextView) page.findViewById(R.id.tv_contact)).getText().toString().contains("王先生"));

        page.findViewById(R.id.tv_submit).performClick();
        // Without a service time, submit stops with a toast and sends no request.
        assertEquals("请选择服务时间", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.tv_time).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the time field holds 16 characters, which marks that the picked time was
        // written.
        TestSupport.idleUntil(() -> ((TextView) page.findViewById(R.id.tv_time)).getText().length() == 16);

        TestSupport.answer("wnapp/pic/addPic", "[\"/pic/room.jpg\"]");
        RecyclerView photos = page.findViewById(R.id.recycler_view);
        // The first child of the photo list is the slot that picks a photo, and the upload runs
        // once the photo is picked.
        File photo = TestSupport.pickPhoto(page, photos.getChildAt(0));
        TestSupport.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The upload is multipart, and its first part carries the picked file's name.
        assertEquals(photo.getName(), backend.last("/wnapp/pic/addPic").parts().get(0).fileName());

        ((EditText) page.findViewById(R.id.tv_desc1)).setText("厨房改造");
        TestSupport.answer("wnapp/decoration/order/addOrder", "{}");
        page.findViewById(R.id.tv_submit).performClick();
        Activity result = TestSupport.nextActivity();
        assertEquals(PaymentResultActivity.class, result.getClass());
        assertTrue(TestSupport.texts(result.getWindow().getDecorView()).contains("预约成功"));
        String order = backend.last("/wnapp/decoration/order/addOrder").json();
        // The order takes houseId from prefs, stylistId from the id extra, the pic path from the
        // upload reply and the typed description, and it includes a serveStartTime key.
        assertTrue(order, order.contains("\"houseId\":\"5\"") && order.contains("\"stylistId\":\"7\"")
                && order.contains("\"userContentPic\":\"/pic/room.jpg\"") && order.contains("\"userContent\":\"厨房改造\"")
                && order.contains("\"serveStartTime\""));
    }
}
