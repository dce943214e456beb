/*
 * Checks both ways into the agreement text: the user agreement link on the login screen, and the
 * second link in the splash privacy dialog. Each must request seeTextByType with the right type.
 * The single reply in setUp serves both types, so each test proves the type through the recorded
 * query, not through the text shown. open asserts that the intent targets MainProtocolActivity
 * before building it.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.LoginPasswordActivity;
import com.pelvonia.smart.activity.MainProtocolActivity;
import com.pelvonia.smart.activity.SplashActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class J05ReadAgreementTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        // The paragraph text in this HTML is what both tests wait to see in the text view.
        TestSupport.answer("wnapp/ZzText/seeTextByType", "{\"one\":{\"titleName\":\"协议\",\"titleContent\":\"<p>第一条 总则</p>\"}}");
    }

    @Test
    public void userAgreementFromLoginScreen() {
        // Only this test stores the agreement. The other test needs the splash dialog to appear.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "isAgreePrivacyKey", true);
        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        login.findViewById(R.id.tv_user_protocol).performClick();
        Activity protocol = open(TestSupport.startedIntent());
        TextView text = protocol.findViewById(R.id.tv_protocol_text);
        // The text arrives after the request completes, so the test waits for it.
        TestSupport.idleUntil(() -> text.getText().toString().contains("第一条 总则"));
        assertEquals("用户协议", backend.last("/wnapp/ZzText/seeTextByType").query().get("type"));
    }

    @Test
    public void privacyPolicyFromPrivacyDialog() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The dialog message is Spanned text, and its links are ClickableSpans.
        Spanned content = (Spanned) message.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        // links[1] is the second ClickableSpan that getSpans returns. The title extra checked
        // below confirms that it opened the privacy policy.
        links[1].onClick(message);
        Intent intent = TestSupport.startedIntent();
        assertEquals("隐私政策", intent.getStringExtra(Utils.KEY_PROTOCOL_TITLE));
        Activity protocol = open(intent);
        TextView text = protocol.findViewById(R.id.tv_protocol_text);
        TestSupport.idleUntil(() -> text.getText().toString().contains("第一条 总则"));
        assertEquals("隐私政策", backend.last("/wnapp/ZzText/seeTextByType").query().get("type"));
    }

    private static Activity open(Intent intent) {
        assertEquals(MainProtocolActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainProtocolActivity.class, intent).setup().get();
    }
}
