/*
 * Robolectric tests of the change-phone flow against a fake backend with canned replies. The main
 * flow goes from a settings screen to verifying the current number, then binding a new number with
 * a new code. The test then checks the form sent to appUpdateUser, and runs once from each of two
 * settings screens. A last test checks that the bind screen refuses an empty phone or code without
 * calling the backend.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.BindPhoneActivity;
import com.pelvonia.smart.activity.SettingActivity;
import com.pelvonia.smart.activity.VerificationPhoneActivity;
import com.pelvonia.smart.activity.architect.ArchitectSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class J09ChangePhoneTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh backend, then logs in and registers the replies that the
        // screens will request.
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // The current number "13800000000" comes from this reply, and the verify screen is
        // expected to display it.
        TestSupport.answer("wnapp/ht/getUserById", "{\"user\":[{\"phonenumber\":\"13800000000\"}]}");
        TestSupport.answer("wnapp/applogin/getVerification", "{\"code\":0,\"msg\":\"ok\",\"data\":null}");
        TestSupport.answer("wnapp/applogin/appUpdateUser", "{\"code\":0,\"msg\":\"ok\"}");
    }

    @Test
    public void verifyOldPhoneThenBindNewOne() {
        changePhoneFrom(SettingActivity.class);
    }

    @Test
    public void designerSettingsChangePhoneTheSameWay() {
        // Logs in again with argument 1 before opening the designer settings screen; the rest of
        // the flow is shared.
        TestSupport.loggedIn(1);
        changePhoneFrom(ArchitectSettingActivity.class);
    }

    private void changePhoneFrom(Class<? extends Activity> settingsScreen) {
        // setup() drives the activity through create, start and resume so that its click listeners
        // exist.
        Activity settings = Robolectric.buildActivity(settingsScreen).setup().get();
        settings.findViewById(R.id.ll_bind_phone).performClick();
        // Takes the intent launched by the click, which must target the verification screen.
        Intent intent = TestSupport.startedIntent();
        assertEquals(VerificationPhoneActivity.class.getName(), intent.getComponent().getClassName());
        Activity verify = Robolectric.buildActivity(VerificationPhoneActivity.class, intent).setup().get();
        TextView current = verify.findViewById(R.id.tv_cur_phone);
        // The user lookup is asynchronous, so the loop idles until the current number appears.
        TestSupport.idleUntil(() -> current.getText().toString().contains("13800000000"));
        verify.findViewById(R.id.btn_get_verify_code).performClick();
        // Waits for the success toast of the code request before typing the old-number code.
        TestSupport.idleUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText("1111");
        verify.findViewById(R.id.btn_next).performClick();

        intent = TestSupport.startedIntent();
        // The old-number code travels to the bind screen as the "code" extra.
        assertEquals("1111", intent.getStringExtra("code"));
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone_number)).setText("13911112222");
        bind.findViewById(R.id.btn_get_verify_code).performClick();
        // Waits until the backend has seen the request for the new number and the send button has
        // been disabled.
        TestSupport.idleUntil(() -> "13911112222".equals(backend.last("/wnapp/applogin/getVerification").query().get("phoneNumber"))
                && !bind.findViewById(R.id.btn_get_verify_code).isEnabled()); // answered: counting down, its toast shown
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText("2222");
        bind.findViewById(R.id.btn_next).performClick();
        // The bind screen closes itself after a successful update, so the checks below run only
        // after that.
        TestSupport.idleUntil(bind::isFinishing);
        assertEquals("绑定手机号成功", ShadowToast.getTextOfLatestToast());
        // The update form carries the logged-in user id "1", the new number and the second code
        // "2222", not the first.
        Map<String, String> form = backend.last("/wnapp/applogin/appUpdateUser").form();
        assertEquals("1", form.get("userId"));
        assertEquals("13911112222", form.get("phonenumber"));
        assertEquals("2222", form.get("code"));
    }

    @Test
    public void emptyNewPhoneOrCodeIsRefused() {
        // Opens the bind screen directly with a code extra, skipping the verification step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("code", "1111");
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        bind.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_phone_number)).setText("13911112222");
        bind.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may reach the update endpoint.
        assertNull(backend.last("/wnapp/applogin/appUpdateUser"));
    }
}
