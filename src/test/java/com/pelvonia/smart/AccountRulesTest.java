/*
 * Robolectric tests for the login and password-reset screens. Each test starts with a fresh
 * backend, the privacy agreement flag already stored, and the lookStylist answer registered. The
 * tests check when requests are sent, what happens with an incomplete login answer, and that
 * backend messages appear as toasts.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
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

/** Rules the login, register and reset screens rest on: agreement first, token required, backend errors shown. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "isAgreePrivacyKey", true);
        TestSupport.answer("wnapp/stylist/lookStylist", "{\"status\":\"0\"}");
    }

    @Test
    public void loginAsksForAgreementFirst() throws Exception {
        TestSupport.answer("wnapp/app/login", "{\"token\":\"t-2\",\"userMap\":{\"user_id\":\"2\"}}");
        Activity login = typedLogin();
        View prompt = login.findViewById(R.id.layout_dialog);
        // The agreement prompt starts hidden. Tapping login with the box unchecked shows it and
        // sends no login request.
        assertEquals(View.GONE, prompt.getVisibility());
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertNull(backend.last("/wnapp/app/login"));

        // Accepting in the prompt ticks the agreement box and continues the login. The test waits
        // until an activity has been started, then checks that the prompt is hidden again.
        login.findViewById(R.id.tv_view_2).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.cb_protocol)).isChecked());
        TestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(View.GONE, prompt.getVisibility());
    }

    @Test
    public void loginWithoutTokenFails() throws Exception {
        // The answer has a userMap but no token.
        TestSupport.answer("wnapp/app/login", "{\"userMap\":{\"user_id\":\"2\"}}");
        Activity login = typedLogin();
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.idleUntil(() -> "登录失败！".equals(ShadowToast.getTextOfLatestToast()));
        // No next screen was started and no hasToken flag was stored, so a login without a token
        // counts as failed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SharedPrefsUtil.getValue(login, "hasToken", false));
    }

    @Test
    public void smsCodeErrorIsShown() throws Exception {
        // The backend replies with code 500 and its own message, which must be the text the user
        // sees.
        TestSupport.answer("wnapp/applogin/getVerification", "{\"code\":500,\"msg\":\"发送过于频繁\",\"data\":null}");
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.et_phone_number)).setText("13900000007");
        View getCode = forget.findViewById(R.id.btn_get_verify_code);
        getCode.performClick();
        TestSupport.idleUntil(() -> "发送过于频繁".equals(ShadowToast.getTextOfLatestToast()));
        // The code button stays enabled after the error, so the user can ask for a code again.
        assertTrue(getCode.isEnabled());
    }

    /**
     * Opens the password login screen and fills in the phone number and password. The agreement
     * box is left as the layout has it.
     */
    private static Activity typedLogin() {
        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13900000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("pw");
        return login;
    }
}
