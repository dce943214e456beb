/*
 * Checks the address limit. With four saved addresses loaded, tapping add shows a toast and opens
 * no page.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules addresses rest on: at most 4 addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressRulesTest {

    @Test
    public void aFifthAddressIsRefused() throws Exception {
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // Builds four address entries joined by commas. For example, i = 1 gives
        // {"id":"1","name":"A","phone":"1","site":"省,市,区,路1"}, and only entries from the second
        // one on get a leading comma.
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            list.append(i > 1 ? "," : "").append("{\"id\":\"").append(i)
                    .append("\",\"name\":\"A\",\"phone\":\"1\",\"site\":\"省,市,区,路").append(i).append("\"}");
        }
        TestSupport.answer("wnapp/site/list", "{\"list\":[" + list + "]}");
        Activity manage = J37ManageAddressesTest.manage();
        manage.findViewById(R.id.tv_address_add).performClick();
        assertEquals("最多添加4个地址", ShadowToast.getTextOfLatestToast());
        // No intent was queued, so the add-address page never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
