/*
 * Drives both login screens against a fresh backend: password login, code login, and refusal of an
 * empty password. setUp marks privacy as agreed and answers the login and lookStylist paths. The
 * login reply's token t-9 and user_id 9 are what the assertions later look for in TokenUtils and
 * shared preferences. backend.last returns the latest recorded request to a path, or null when
 * none was sent.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.LoginActivity;
import com.pelvonia.smart.activity.LoginPasswordActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.TokenUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J02LogInTest {
    /**
     * Records the requests the screens send, so the tests can inspect them after a click.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "isAgreePrivacyKey", true);
        TestSupport.answer("wnapp/app/login", "{\"token\":\"t-9\",\"userMap\":{\"user_id\":\"9\",\"nick_name\":\"张三\"}}");
        // Both successful logins are expected to end on MainActivity while this status reply is in
        // place.
        TestSupport.answer("wnapp/stylist/lookStylist", "{\"status\":\"0\"}");
    }

    @Test
    public void passwordLoginSavesTokenAndOpensMain() {
        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13900000009");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();

        // The login request body is JSON, so the password field is checked by substring.
        assertEquals(MainActivity.class.getName(), TestSupport.startedIntent().getComponent().getClassName());
        assertTrue(backend.last("/wnapp/app/login").json().contains("\"password\":\"secret\""));
        assertEquals("t-9", TokenUtils.getToken());
        // The reply's user_id of 9 is stored under userUserId as a string.
        assertEquals("9", SharedPrefsUtil.getValue(login, "userUserId", ""));
        assertTrue(SharedPrefsUtil.getValue(login, "hasToken", false));
    }

    @Test
    public void emptyPasswordIsRefused() {
        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13900000009");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("登录密码不能为空", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any login request goes out.
        assertEquals(null, backend.last("/wnapp/app/login"));
    }

    @Test
    public void codeLogin() throws Exception {
        TestSupport.answer("wnapp/applogin/getVerification", "{\"code\":0,\"msg\":\"ok\",\"data\":null}");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13900000009");
        login.findViewById(R.id.btn_get_verify_code).performClick();
        // The code request completes asynchronously. Waiting for the success toast keeps the
        // last() lookup below from finding nothing.
        TestSupport.idleUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The phone number travels as the query parameter phoneNumber.
        assertEquals("13900000009", backend.last("/wnapp/applogin/getVerification").query().get("phoneNumber"));

        ((EditText) login.findViewById(R.id.et_verify_code)).setText("1234");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.startedIntent().getComponent().getClassName());
        // The code login sends the typed code in the same JSON login request that carries the
        // password in the other test.
        assertTrue(backend.last("/wnapp/app/login").json().contains("\"code\":\"1234\""));
    }
}
