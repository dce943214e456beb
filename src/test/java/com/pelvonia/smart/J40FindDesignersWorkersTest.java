/*
 * These Robolectric tests open the list page for designers (sid 100) and for workers (sid 101).
 * Each test checks the request the list sends and opens a profile from a row. The helper listPage
 * passes sid, title and a type extra, which may be null. With the type "主体改造", the worker list
 * sends a JSON body naming two worker types.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

@RunWith(RobolectricTestRunner.class)
public class J40FindDesignersWorkersTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    private static Activity listPage(int sid, String title, String type) {
        // A null type is still put as an extra, which is how the designer list is opened.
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
        // The designer request is form-encoded, and its type field is "设计师" even though the type
        // extra is null.
        assertEquals("设计师", backend.last("/wnapp/stylist/getGrOrSjs").form().get("type"));
        // row finds the row that holds the name, and clicking the whole row opens the profile.
        TestSupport.row(TestSupport.withText(page, "张设计")).performClick();
        Activity profile = TestSupport.nextActivity();
        assertEquals(StylistActivity.class, profile.getClass());
        assertEquals("7", profile.getIntent().getStringExtra("id"));
    }

    @Test
    public void workerListForStructuralWork() throws Exception {
        TestSupport.answer("wnapp/stylist/getWorkers",
                "{\"list\":[{\"id\":\"8\",\"name\":\"李师傅\",\"figureType\":\"工人\",\"workerType\":\"砌墙工人\"}]}");
        Activity page = listPage(101, "工人列表", "主体改造");
        TestSupport.idleUntil(() -> TestSupport.texts(page.getWindow().getDecorView()).contains("李师傅"));
        // The trade type "主体改造" is sent as two worker types, in this order.
        assertTrue(backend.last("/wnapp/stylist/getWorkers").json().contains("\"workerTypes\":[\"砌墙工人\",\"拆除工人\"]"));
        assertTrue(TestSupport.texts(page.getWindow().getDecorView()).contains("砌墙工人"));
        TestSupport.row(TestSupport.withText(page, "李师傅")).performClick();
        Activity profile = TestSupport.nextActivity();
        // Worker profiles are opened with the int extra type 1, and they show the "联系师傅" action.
        assertEquals(1, profile.getIntent().getIntExtra("type", 0));
        assertTrue(TestSupport.texts(profile.getWindow().getDecorView()).contains("联系师傅"));
    }
}
