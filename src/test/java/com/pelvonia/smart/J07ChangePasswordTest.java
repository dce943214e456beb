/*
 * Tests two password change screens against the updatePassword path, whose success reply setUp
 * sets. One is the screen that the settings password row opens, which is
 * ArchitectModifyPasswordActivity even for a role-0 login, and it sends userId, oldPassWord and
 * password. The other is ModifyPasswordActivity built directly, which first refuses a confirm that
 * does not match and then sends once it does. Each screen finishes after a successful save.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ModifyPasswordActivity;
import com.pelvonia.smart.activity.SettingActivity;
import com.pelvonia.smart.activity.architect.ArchitectModifyPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class J07ChangePasswordTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/applogin/updatePassword", "{\"code\":0,\"msg\":\"修改成功\"}");
    }

    @Test
    public void changeFromSettings() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_password).performClick();
        Intent[] next = new Intent[1];
        // The same polling as in the reset test: the next started activity may appear only after
        // idling, and reading it removes it.
        TestSupport.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Role-0 settings still open the architect password screen.
        assertEquals(ArchitectModifyPasswordActivity.class.getName(), next[0].getComponent().getClassName());
        Activity modify = Robolectric.buildActivity(ArchitectModifyPasswordActivity.class, next[0]).setup().get();
        ((EditText) modify.findViewById(R.id.input_password_old)).setText("old1");
        ((EditText) modify.findViewById(R.id.input_password_new)).setText("new2");
        ((EditText) modify.findViewById(R.id.input_password_sure)).setText("new2");
        modify.findViewById(R.id.btn_next).performClick();

        // The save completes asynchronously, so the test waits for the screen to finish before
        // checking the toast and the request.
        TestSupport.idleUntil(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> form = backend.last("/wnapp/applogin/updatePassword").form();
        // userId 1 comes from the role-0 login made in setUp.
        assertEquals("1", form.get("userId"));
        // The old password is sent as oldPassWord, with that exact casing.
        assertEquals("old1", form.get("oldPassWord"));
        assertEquals("new2", form.get("password"));
    }

    @Test
    public void modifyPasswordScreenRefusesDifferentPasswordsThenSaves() {
        // On this screen the old password is typed into et_phone_number, and btn_register submits.
        Activity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) modify.findViewById(R.id.et_phone_number)).setText("old1");
        ((EditText) modify.findViewById(R.id.et_password)).setText("new2");
        ((EditText) modify.findViewById(R.id.et_password_sure)).setText("new3");
        modify.findViewById(R.id.btn_register).performClick();
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // The refusal sends no request.
        assertNull(backend.last("/wnapp/applogin/updatePassword"));

        ((EditText) modify.findViewById(R.id.et_password_sure)).setText("new2");
        // Only the confirm field is corrected. The other fields keep the text typed above.
        modify.findViewById(R.id.btn_register).performClick();
        TestSupport.idleUntil(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new2", backend.last("/wnapp/applogin/updatePassword").form().get("password"));
    }
}
