/*
 * Tests the password reset screen reached through the login screen's forgot link. One test runs a
 * full reset that sends the phone, code and new password and then closes the screen. The other
 * checks that an empty code is refused and nothing is sent. openForget polls for the next started
 * activity instead of reading it at once, because the link may start it only after the main looper
 * runs. It then builds ForgetPasswordActivity from that intent.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ForgetPasswordActivity;
import com.pelvonia.smart.activity.LoginPasswordActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class J04ResetPasswordTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "isAgreePrivacyKey", true);
    }

    @Test
    public void codeAndNewPasswordThenBackToLogin() throws Exception {
        TestSupport.answer("wnapp/applogin/getVerification", "{\"code\":0,\"msg\":\"ok\",\"data\":null}");
        TestSupport.answer("wnapp/applogin/updatePassword", "{\"code\":0,\"msg\":\"修改成功\"}");
        Activity forget = openForget();
        ((EditText) forget.findViewById(R.id.et_phone_number)).setText("13900000007");
        forget.findViewById(R.id.btn_get_verify_code).performClick();
        // Waits for the asynchronous code request before the code and new password are typed.
        TestSupport.idleUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) forget.findViewById(R.id.et_verify_code)).setText("2468");
        ((EditText) forget.findViewById(R.id.et_password)).setText("newpw");
        ((CheckBox) forget.findViewById(R.id.cb_protocol)).setChecked(true);
        forget.findViewById(R.id.btn_submit).performClick();

        // Finishing is how the screen goes back to login. The wait covers the asynchronous update
        // reply.
        TestSupport.idleUntil(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The reset request is form-encoded, with phonenumber in lower case as in registration.
        Map<String, String> form = backend.last("/wnapp/applogin/updatePassword").form();
        assertEquals("13900000007", form.get("phonenumber"));
        assertEquals("2468", form.get("code"));
        assertEquals("newpw", form.get("password"));
    }

    @Test
    public void emptyCodeIsRefused() {
        Activity forget = openForget();
        ((EditText) forget.findViewById(R.id.et_phone_number)).setText("13900000007");
        ((EditText) forget.findViewById(R.id.et_password)).setText("newpw");
        ((CheckBox) forget.findViewById(R.id.cb_protocol)).setChecked(true);
        forget.findViewById(R.id.btn_submit).performClick();
        // An empty code is refused before any request goes out, and the screen stays open.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/wnapp/applogin/updatePassword"));
        assertFalse(forget.isFinishing());
    }

    /** The reset screen as the login screen's 忘记密码 link opens it. */
    private static Activity openForget() {
        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        // A one-element array lets the lambda store the intent it polls for, since a plain local
        // used in a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is kept in the same
        // expression that tests it.
        TestSupport.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ForgetPasswordActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(ForgetPasswordActivity.class, next[0]).setup().get();
    }
}
