/*
 * Tests the product complaint form in ArchitectComplaintActivity, opened with a product id and a
 * type. One test uploads a photo, fills the title, content, contact name and phone, submits, and
 * checks the toast and the query parameters sent to addProduction. The other checks that an empty
 * form is refused.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ArchitectComplaintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** J32: complain about a product (no caller; id, type): the form and a photo → 投诉成功. */
@RunWith(RobolectricTestRunner.class)
public class J32ComplainAboutAProductTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void complain() throws Exception {
        // The replies are registered only in this test, because the refusal test never reaches the
        // network.
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/p1.jpg\"]");
        TestSupport.answer("wnapp/sale/addProduction", "{}");
        Activity form = complaint();
        // The photo is picked by tapping the single image slot, not a grid cell as in addPhoto.
        TestSupport.pickPhoto(form, form.findViewById(R.id.iv_select_pic1));
        TestSupport.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        fill(form, R.id.et_title, "漏水");
        fill(form, R.id.et_content, "水管接口漏水");
        fill(form, R.id.et_contact_name, "张三");
        fill(form, R.id.et_contact_phone, "13900000000");
        form.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(form::isFinishing);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        // The complaint goes out as query parameters; productionId comes from the id extra, and
        // type is sent as 投诉 even though the extra type is "0".
        Map<String, String> sent = backend.last("/wnapp/sale/addProduction").query();
        assertEquals("P1", sent.get("productionId"));
        assertEquals("投诉", sent.get("type"));
        assertEquals("/upload/p1.jpg", sent.get("pic"));
    }

    @Test
    public void emptyTitleIsRefused() {
        complaint().findViewById(R.id.tv_submit1).performClick();
        // When every field is empty, the title message is the one shown.
        assertEquals("投诉标题不能为空", ShadowToast.getTextOfLatestToast());
    }

    private static Activity complaint() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchitectComplaintActivity.class)
                .putExtra("id", "P1").putExtra("type", "0");
        return Robolectric.buildActivity(ArchitectComplaintActivity.class, intent).setup().get();
    }

    private static void fill(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
