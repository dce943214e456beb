/*
 * Covers registration reached through the login screen's link: a full sign-up that ends logged in,
 * and a refusal of passwords that do not match. registerThenLoggedIn answers the code, register,
 * login and lookStylist paths. After registering, the flow logs in with the new password, as the
 * login JSON and the stored token t-5 show. openRegister checks the link's intent and builds
 * RegisterActivity from it, so any extras the link sets reach the screen.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.LoginPasswordActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.RegisterActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.TokenUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class J03RegisterTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        // The privacy agreement is stored before any screen is built.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "isAgreePrivacyKey", true);
    }

    @Test
    public void registerThenLoggedIn() throws Exception {
        TestSupport.answer("wnapp/applogin/getVerification", "{\"code\":0,\"msg\":\"ok\",\"data\":null}");
        TestSupport.answer("wnapp/applogin/appRegister", "{\"code\":0,\"msg\":\"注册成功\"}");
        TestSupport.answer("wnapp/app/login", "{\"token\":\"t-5\",\"userMap\":{\"user_id\":\"5\",\"nick_name\":\"新用户\"}}");
        TestSupport.answer("wnapp/stylist/lookStylist", "{\"status\":\"0\"}");
        Activity register = openRegister();
        ((EditText) register.findViewById(R.id.input_password_phone)).setText("13900000005");
        register.findViewById(R.id.btn_get_verify_code).performClick();
        // Waits for the asynchronous code request to report success before the rest of the form is
        // filled in.
        TestSupport.idleUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) register.findViewById(R.id.input_phone_code)).setText("6666");
        ((EditText) register.findViewById(R.id.input_password)).setText("pw123");
        ((EditText) register.findViewById(R.id.input_password_sure)).setText("pw123");
        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();

        assertEquals(MainActivity.class.getName(), TestSupport.startedIntent().getComponent().getClassName());
        // The register request is form-encoded, unlike the JSON login request checked below.
        Map<String, String> form = backend.last("/wnapp/applogin/appRegister").form();
        assertEquals("13900000005", form.get("phonenumber"));
        assertEquals("6666", form.get("code"));
        // No invitation code is typed, yet 0 is sent for it.
        assertEquals("0", form.get("invitationCode"));
        // The login that follows registration uses pw123, the password just registered.
        assertTrue(backend.last("/wnapp/app/login").json().contains("\"password\":\"pw123\""));
        assertEquals("t-5", TokenUtils.getToken());
    }

    @Test
    public void differentPasswordsAreRefused() {
        Activity register = openRegister();
        ((EditText) register.findViewById(R.id.input_password_phone)).setText("13900000005");
        ((EditText) register.findViewById(R.id.input_phone_code)).setText("6666");
        ((EditText) register.findViewById(R.id.input_password)).setText("pw123");
        ((EditText) register.findViewById(R.id.input_password_sure)).setText("pw124");
        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(true);
        // pw123 and pw124 differ by one character. Only the toast is checked here, not the
        // backend.
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
    }

    /** The register screen as the login screen's 注册 link opens it. */
    private static Activity openRegister() {
        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        // Robolectric records a started activity without launching it, so the test builds
        // RegisterActivity itself from the recorded intent.
        Intent intent = TestSupport.startedIntent();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }
}
