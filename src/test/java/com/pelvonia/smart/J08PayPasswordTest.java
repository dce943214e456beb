/*
 * Tests the pay password flow. The settings pay password row opens a phone check that shows the
 * account's number from getUserById and sends a code to it. Next then starts
 * ArchitectPayPasswordActivity, which posts the code and the new pay password to appUpdateUser and
 * finishes. ArchitectPayPassword1Activity takes an entered pay password and hands it on through
 * the default EventBus, not the backend, and PayingScreen subscribes to catch that message. setUp
 * answers the three paths the first test needs and logs in as role 0.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.SettingActivity;
import com.pelvonia.smart.activity.architect.ArchitectPayPassword1Activity;
import com.pelvonia.smart.activity.architect.ArchitectPayPasswordActivity;
import com.pelvonia.smart.activity.architect.ArchitectVerificationPayPhoneActivity;
import com.pelvonia.smart.model.EventBustMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class J08PayPasswordTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // The number in this reply is both the one shown on the check screen and the one the code
        // is sent to, as the later assertions show.
        TestSupport.answer("wnapp/ht/getUserById", "{\"user\":[{\"phonenumber\":\"13800000000\"}]}");
        TestSupport.answer("wnapp/applogin/getVerification", "{\"code\":0,\"msg\":\"ok\",\"data\":null}");
        TestSupport.answer("wnapp/applogin/appUpdateUser", "{\"code\":0,\"msg\":\"ok\"}");
    }

    @Test
    public void smsCodeThenNewPayPassword() {
        Activity verify = openVerification();
        TextView current = verify.findViewById(R.id.tv_cur_phone);
        // The number loads from the reply only after idling, and the code is requested once it
        // shows.
        TestSupport.idleUntil(() -> current.getText().toString().contains("13800000000"));
        verify.findViewById(R.id.btn_get_verify_code).performClick();
        TestSupport.idleUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code goes to the number from getUserById, since no phone number is typed on this
        // screen.
        assertEquals("13800000000", backend.last("/wnapp/applogin/getVerification").query().get("phoneNumber"));
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText("8080");
        verify.findViewById(R.id.btn_next).performClick();

        // The set screen is built from this intent, and its request below still carries 8080, the
        // code typed on the check screen.
        Intent intent = TestSupport.startedIntent();
        assertEquals(ArchitectPayPasswordActivity.class.getName(), intent.getComponent().getClassName());
        Activity set = Robolectric.buildActivity(ArchitectPayPasswordActivity.class, intent).setup().get();
        ((EditText) set.findViewById(R.id.vcet_1)).setText("135790");
        set.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(set::isFinishing);
        assertEquals("设置支付密码成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> form = backend.last("/wnapp/applogin/appUpdateUser").form();
        // userId 1 comes from the role-0 login made in setUp.
        assertEquals("1", form.get("userId"));
        assertEquals("8080", form.get("code"));
        assertEquals("135790", form.get("payPassword"));
    }

    @Test
    public void emptyCodeIsRefused() {
        Activity verify = openVerification();
        verify.findViewById(R.id.btn_next).performClick();
        // With no code typed, the screen shows a toast and starts nothing, so
        // getNextStartedActivity returns null.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void enteredPayPasswordGoesToThePayingScreen() {
        PayingScreen payingScreen = new PayingScreen();
        // The subscriber is registered before the screen is built, so the post is caught. The
        // finally block unregisters it so that no later test on the default bus sees it.
        EventBus.getDefault().register(payingScreen);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectPayPassword1Activity.class);
            // The screen is given an id extra of 0.
            intent.putExtra("id", "0");
            Activity enter = Robolectric.buildActivity(ArchitectPayPassword1Activity.class, intent).setup().get();
            ((EditText) enter.findViewById(R.id.vcet_1)).setText("135790");
            enter.findViewById(R.id.tv_submit1).performClick();
            // This is checked right after the click with no idling, so both the finish and the
            // EventBus post happen inside the click.
            assertTrue(enter.isFinishing());
            // The single message carries code 203 and the password typed on the screen.
            assertEquals(203, payingScreen.received.get(0).code);
            assertEquals("135790", payingScreen.received.get(0).password);
        } finally {
            EventBus.getDefault().unregister(payingScreen);
        }
    }

    /** Stands for the screen that asked for the pay password (PaymentActivity, CashWithdrawalAmountActivity...). */
    public static class PayingScreen {
        /**
         * Messages are kept in delivery order, so index 0 is the first one posted.
         */
        final List<EventBustMsg> received = new ArrayList<>();

        /**
         * With no thread mode given, EventBus delivers on the posting thread, so the list is
         * filled before post returns.
         */
        @Subscribe
        public void onMessageEvent(EventBustMsg msg) {
            received.add(msg);
        }
    }

    /** The pay-phone check as settings' 支付密码 row opens it. */
    private static Activity openVerification() {
        // The screen is reached the way a user reaches it, so the test also checks which activity
        // the settings row targets.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_pay_password).performClick();
        Intent intent = TestSupport.startedIntent();
        assertEquals(ArchitectVerificationPayPhoneActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ArchitectVerificationPayPhoneActivity.class, intent).setup().get();
    }
}
