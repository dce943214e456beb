/*
 * Covers editing one's own profile on MainPropertyActivity, which is built with a type extra that
 * picks the role. In the owner case the name loads from getUserById and is renamed through a
 * dialog. The test then expects an appUpdateUser form, the refreshed name, a toast and the nick
 * name kept in shared preferences. An empty name is refused with a toast. In the designer case the
 * profile loads from a stylist path, a picked photo is uploaded through addPic, and the returned
 * file name is sent as headPic in a JSON update.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MainPropertyActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** J10: edit own profile (MainPropertyActivity, opened from the head of each Me tab with its type). */
@RunWith(RobolectricTestRunner.class)
public class J10EditProfileTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
    }

    private static MainPropertyActivity open(int type) {
        // as MainMeFragment (0), ArchitectMeFragment (1) and WorkertMeFragment (2) start it from the head icon
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainPropertyActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MainPropertyActivity.class, intent).setup().get();
    }

    /**
     * Opens the name dialog from ll_name, types the name and presses tv_cancel. The callers'
     * assertions show that this button submits the name rather than dismissing it.
     */
    private static Dialog rename(Activity screen, String name) {
        screen.findViewById(R.id.ll_name).performClick();
        // This is the dialog the click above just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.tv_cancel).performClick();
        return dialog;
    }

    @Test
    public void ownerChangesNickName() throws Exception {
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/ht/getUserById", "{\"user\":[{\"userId\":\"1\",\"nickName\":\"老王\"}]}");
        TestSupport.answer("wnapp/applogin/appUpdateUser", "{}");
        MainPropertyActivity screen = open(0);
        TextView name = screen.findViewById(R.id.tv_name);
        // The name arrives asynchronously from getUserById, so the test waits for it before
        // renaming.
        TestSupport.idleUntil(() -> "老王".contentEquals(name.getText()));

        // Replaced before renaming, so any getUserById after the update answers with the new name
        // as well.
        TestSupport.answer("wnapp/ht/getUserById", "{\"user\":[{\"userId\":\"1\",\"nickName\":\"小王\"}]}");
        rename(screen, "小王");
        TestSupport.idleUntil(() -> "小王".contentEquals(name.getText()));

        assertEquals("小王", backend.last("/wnapp/applogin/appUpdateUser").form().get("nickName"));
        assertEquals("1", backend.last("/wnapp/applogin/appUpdateUser").form().get("userId"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The stored login info has to carry the new nick name, not only the screen.
        assertEquals("小王", SharedPrefsUtil.gutValueInfor(screen).nick_name);
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/ht/getUserById", "{\"user\":[{\"userId\":\"1\",\"nickName\":\"老王\"}]}");
        MainPropertyActivity screen = open(0);
        // The refusal toast is read right after the click without idling, so the empty check has
        // to happen on the click itself.
        rename(screen, "");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void designerChangesAvatar() throws Exception {
        TestSupport.loggedIn(1);
        // For type 1 the profile comes from this stylist path, keyed by 7, and 7 is the id later
        // expected in the update JSON.
        TestSupport.answer("nest/snail/decoration/designer/stylist/7", "{\"id\":\"7\",\"name\":\"张设计\"}");
        // addPic answers with a JSON array of file names; its element is expected back as headPic.
        TestSupport.answer("wnapp/pic/addPic", "[\"head7.png\"]");
        TestSupport.answer("wnapp/stylist/updateStylistInfo", "{}");
        MainPropertyActivity screen = open(1);
        TestSupport.idleUntil(() -> "张设计".contentEquals(((TextView) screen.findViewById(R.id.tv_name)).getText()));

        // The upload and the update run asynchronously after the photo is picked from ll_head, so
        // the test waits for the update request.
        TestSupport.pickPhoto(screen, screen.findViewById(R.id.ll_head));
        TestSupport.idleUntil(() -> backend.last("/wnapp/stylist/updateStylistInfo") != null);

        // The upload is multipart, and its first part has to be named files.
        assertEquals("files", backend.last("/wnapp/pic/addPic").parts().get(0).name());
        String json = backend.last("/wnapp/stylist/updateStylistInfo").json();
        assertTrue(json, json.contains("\"headPic\":\"head7.png\"") && json.contains("\"id\":\"7\""));
    }
}
