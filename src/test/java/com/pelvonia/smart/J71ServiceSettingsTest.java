/*
 * Tests the service settings screen (fees, description, skill tags) for a designer and a worker,
 * and the tag screen it opens. setUp registers the saved profile under D + "stylist/7" and a skill
 * list of four comma-separated tags. openServiceScreen waits until the submit button reads "修改",
 * the sign the tests use that the profile is shown. Designers save through editWnStylistLabel and
 * the worker through updateStylistInfo. Tags chosen on the tag screen come back to the service
 * screen, where tv_num shows their count.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.architect.ArchitectServiceActivity;
import com.pelvonia.smart.activity.architect.ArchitectTechTagActivity;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J71: service fees, description and skill tags (a worker picks at most 3). */
@RunWith(RobolectricTestRunner.class)
public class J71ServiceSettingsTest {
    private static final String D = "nest/snail/decoration/designer/";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        // Saved profile: label "现代" is the tag already chosen, and both fees are prefilled from
        // it. workerType "水电工" is sent as the title when the skill list is fetched.
        TestSupport.answer(D + "stylist/7", "{\"id\":\"7\",\"label\":\"现代\",\"visitMoney\":\"100\",\"designMoney\":\"50\","
                + "\"serviceContent\":\"全屋设计\",\"workerType\":\"水电工\"}");
        // The single "classify" string splits on commas into four tags, so the tag layout ends
        // with four children.
        TestSupport.answer("wnapp/wnskill/seeSkillByType", "{\"list\":[{\"classify\":\"现代,简约,欧式,中式\"}]}");
    }

    @Test
    public void designerSetsFeesAndDescription() throws Exception {
        TestSupport.loggedIn(1);
        TestSupport.answer(D + "editWnStylistLabel", "[]");
        Activity service = openService();
        // The fee field starts with designMoney "50" from the saved profile.
        assertEquals("50", ((EditText) service.findViewById(R.id.et_zd_price)).getText().toString());
        TestSupport.withText(service, "我的设计费");
        ((EditText) service.findViewById(R.id.et_zd_price)).setText("80");
        ((EditText) service.findViewById(R.id.et_desc)).setText("含施工图");
        service.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(service::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String sent = backend.last("/" + D + "editWnStylistLabel").json();
        // Fields not touched, visitMoney "100" and label "现代", are sent back unchanged with the
        // edited ones.
        assertTrue(sent, sent.contains("\"designMoney\":\"80\"") && sent.contains("\"serviceContent\":\"含施工图\"")
                && sent.contains("\"visitMoney\":\"100\"") && sent.contains("\"label\":\"现代\"") && sent.contains("\"stylistId\":\"7\""));
    }

    @Test
    public void designerAddsAndDeletesTagsOnTheTagScreen() throws Exception {
        TestSupport.loggedIn(1);
        TestSupport.answer(D + "editWnStylistLabel", "[]");
        // The controller is kept so the service screen can be paused and later brought back in the
        // same instance.
        ActivityController<ArchitectServiceActivity> controller = openServiceScreen();
        Activity service = controller.get();
        ((EditText) service.findViewById(R.id.et_zd_price)).setText("80");
        service.findViewById(R.id.ll_tech).performClick();
        // Pauses and stops the service screen the way Android does when the tag screen covers it.
        controller.pause().stop();
        Activity tags = TestSupport.nextActivity();
        assertTrue(tags instanceof ArchitectTechTagActivity);
        FlowTagLayout flow = tags.findViewById(R.id.flowlayout_display);
        TestSupport.idleUntil(() -> flow.getChildCount() == 4);
        // On the tag screen, tv_submit1 opens a dialog to name a new tag; its tv_cancel button is
        // the one that adds it, making five children.
        tags.findViewById(R.id.tv_submit1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("环保");
        dialog.findViewById(R.id.tv_cancel).performClick();
        TestSupport.idleUntil(() -> flow.getChildCount() == 5);
        assertEquals("环保", ((TextView) flow.getChildAt(4)).getText().toString());

        flow.getChildAt(2).performClick(); // 欧式, beside the saved 现代
        // tv_del removes every chosen tag, here "现代" and "欧式", leaving three of the five.
        tags.findViewById(R.id.tv_del).performClick();
        TestSupport.idleUntil(() -> flow.getChildCount() == 3);
        assertEquals("简约\n中式\n环保\n", TestSupport.texts(flow));

        controller.restart().start().resume(); // back on the service screen: the picked tags and the typed fee stay
        service.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(service::isFinishing);
        // Exactly one profile request shows that coming back did not reload the profile over the
        // typed fee.
        assertEquals(1, backend.requests().stream().filter(r -> r.path().endsWith("/stylist/7")).count());
        // tv_num counts the three tags that remain, and they are sent comma-joined in layout
        // order.
        assertEquals("3", ((TextView) service.findViewById(R.id.tv_num)).getText().toString());
        String sent = backend.last("/" + D + "editWnStylistLabel").json();
        assertTrue(sent, sent.contains("\"label\":\"简约,中式,环保\"") && sent.contains("\"designMoney\":\"80\""));
    }

    @Test
    public void emptyFeeIsRefused() {
        TestSupport.loggedIn(1);
        Activity service = openService();
        ((EditText) service.findViewById(R.id.et_zd_price)).setText("");
        service.findViewById(R.id.tv_submit1).performClick();
        assertEquals("请输入最低服务费", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void workerPicksAtMostThreeTags() throws Exception {
        TestSupport.loggedIn(2);
        TestSupport.answer("wnapp/stylist/updateStylistInfo", "{}");
        Activity service = openService();
        service.findViewById(R.id.ll_tech).performClick();
        Activity tags = TestSupport.nextActivity();
        FlowTagLayout flow = tags.findViewById(R.id.flowlayout_display);
        TestSupport.idleUntil(() -> flow.getChildCount() == 4);
        // The worker's workerType from the profile is sent as "title" in the skill request body.
        assertTrue(backend.last("/wnapp/wnskill/seeSkillByType").json().contains("\"title\":\"水电工\""));
        // "现代" starts chosen, so tapping children 1 and 2 fills the limit of three, and the third
        // tap is refused with a toast.
        flow.getChildAt(1).performClick();
        flow.getChildAt(2).performClick();
        flow.getChildAt(3).performClick();
        TestSupport.idleUntil(() -> "最多选择三个标签".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, flow.getAdapter().getSelectedIndexs().size());

        tags.findViewById(R.id.tv_save).performClick();
        TestSupport.idleUntil(tags::isFinishing);
        assertEquals("3", ((TextView) service.findViewById(R.id.tv_num)).getText().toString());
        String sent = backend.last("/wnapp/stylist/updateStylistInfo").json();
        // The saved label lists the chosen tags in layout order, sent with the profile id "7".
        assertTrue(sent, sent.contains("\"label\":\"现代,简约,欧式\"") && sent.contains("\"id\":\"7\""));
    }

    /** The service screen as the Me grid opens it, once the saved settings are shown. */
    private static Activity openService() {
        return openServiceScreen().get();
    }

    private static ActivityController<ArchitectServiceActivity> openServiceScreen() {
        ActivityController<ArchitectServiceActivity> controller = Robolectric.buildActivity(ArchitectServiceActivity.class).setup();
        // Waits until the submit button reads "修改", taken as the saved profile having been
        // applied.
        TestSupport.idleUntil(() -> "修改".contentEquals(((TextView) controller.get().findViewById(R.id.tv_submit1)).getText()));
        return controller;
    }
}
