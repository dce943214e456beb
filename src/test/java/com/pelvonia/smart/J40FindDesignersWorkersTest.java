package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.StylistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J40FindDesignersWorkersTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    private static Activity listPage(int sid, String title, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPageActivity.class);
        intent.putExtra("sid", sid);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        return Robolectric.buildActivity(ListPageActivity.class, intent).setup().get();
    }

    @Test
    public void designerListOpensProfile() throws Exception {
        TestSupport.answer("wnapp/stylist/getGrOrSjs",
                "{\"size\":\"1\",\"list\":[{\"id\":\"7\",\"name\":\"张设计\",\"figureType\":\"设计师\"}]}");
        Activity page = listPage(100, "设计师", null);
        TestSupport.idleUntil(() -> TestSupport.texts(page.getWindow().getDecorView()).contains("张设计"));
        assertEquals("设计师", backend.last("/wnapp/stylist/getGrOrSjs").form().get("type"));
        ((View) TestSupport.withText(page, "张设计").getParent()).performClick();
        Activity profile = TestSupport.nextActivity();
        assertEquals(StylistActivity.class, profile.getClass());
        assertEquals("7", profile.getIntent().getStringExtra("id"));
    }
}
