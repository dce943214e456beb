/*
 * Robolectric tests for the acceptance sheet. Each test starts with a fresh backend and a
 * logged-in user. A test registers the answers it needs, drives the real screens, and then checks
 * which requests the backend recorded.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.AcceptanceSingleActivity;
import com.pelvonia.smart.activity.AcceptanceSingleRefuseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the acceptance sheet rests on: one failed item fails the order; failing an item needs a photo. */
@RunWith(RobolectricTestRunner.class)
public class AcceptanceRulesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void oneFailedItemFailsTheOrder() throws Exception {
        // Two items: only the second has a type other than 1 and carries a photo path.
        TestSupport.answer("wnapp/acc/seeAcc", "{\"acc\":[{\"id\":\"a1\",\"type\":\"1\",\"title\":\"插座\"},"
                + "{\"id\":\"a2\",\"type\":\"2\",\"title\":\"开关\",\"pic\":\"/upload/p1.jpg\"}]}");
        TestSupport.answer("wnapp/decoration/order/upCheckState", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcceptanceSingleActivity.class)
                .putExtra("module", "水电改造").putExtra("fillIn", "yes").putExtra("orderId", "9");
        Activity sheet = Robolectric.buildActivity(AcceptanceSingleActivity.class, intent).setup().get();
        // The sheet loads its items over the network, so the test waits until one row per answered
        // item, two in all, is in the layout.
        TestSupport.idleUntil(() -> ((ViewGroup) sheet.findViewById(R.id.layout)).getChildCount() == 2);
        TestSupport.withText(sheet, "验收不通过");
        sheet.findViewById(R.id.tv_save).performClick();
        TestSupport.idleUntil(sheet::isFinishing);
        // The saved order state is read from the query of the last upCheckState request. Here it
        // is 0 because one item did not pass.
        assertEquals("0", backend.last("/wnapp/decoration/order/upCheckState").query().get("state"));
    }

    @Test
    public void failingAnItemNeedsAPhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcceptanceSingleRefuseActivity.class).putExtra("id", "a1");
        Activity refuse = Robolectric.buildActivity(AcceptanceSingleRefuseActivity.class, intent).setup().get();
        // The refusal is submitted without any photo attached.
        refuse.findViewById(R.id.tv_no).performClick();
        TestSupport.idleUntil(() -> "图片不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // Null means no upAcc request reached the backend, so the photo check stopped the
        // submission on the device.
        assertNull(backend.last("/wnapp/acc/upAcc"));
    }
}
