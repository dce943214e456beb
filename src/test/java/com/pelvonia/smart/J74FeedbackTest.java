/*
 * Robolectric tests for the feedback screen reached from settings. openFeedback opens
 * SettingActivity, clicks its opinion row and returns the next activity, checking that it is
 * ArchitectFeedbackActivity. One test picks a problem kind, types text and a phone number, uploads
 * a photo and submits. The other submits without a kind and expects a refusal toast.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.SettingActivity;
import com.pelvonia.smart.activity.architect.ArchitectFeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J74: feedback from the settings: problem kind, text, phone and a photo → 提交成功. */
@RunWith(RobolectricTestRunner.class)
public class J74FeedbackTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        // Logged in as role 1; the flow needs no other scripted answers except the upload in the
        // photo test.
        TestSupport.loggedIn(1);
    }

    @Test
    public void feedbackWithTextAndPhoto() throws Exception {
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/fb.jpg\"]");
        Activity feedback = openFeedback();
        // Picks the second problem kind; without any kind, submit is refused as the next test
        // shows.
        feedback.findViewById(R.id.tv_qu2).performClick();
        ((EditText) feedback.findViewById(R.id.tv_desc)).setText("消息提醒不及时");
        ((EditText) feedback.findViewById(R.id.tv_phone)).setText("13800000000");
        // The file picked here is the one whose name the upload request must carry.
        File file = TestSupport.pickPhoto(feedback, feedback.findViewById(R.id.iv_select_pic1));
        TestSupport.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The upload is multipart, and its first part's file name must match the picked file.
        assertEquals(file.getName(), backend.last("/wnapp/pic/addPic").parts().get(0).fileName());

        feedback.findViewById(R.id.tv_submit1).performClick();
        // Submitting gives its toast at once, with no idling, and closes the screen.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackWithoutAKindIsRefused() {
        Activity feedback = openFeedback();
        ((EditText) feedback.findViewById(R.id.tv_desc)).setText("闪退");
        feedback.findViewById(R.id.tv_submit1).performClick();
        // Text alone is not enough; the kind check refuses the submit.
        assertEquals("请选择您的问题", ShadowToast.getTextOfLatestToast());
    }

    /** The feedback screen as the settings open it. */
    private static Activity openFeedback() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_opinion).performClick();
        Activity feedback = TestSupport.nextActivity();
        // Checks that the settings row opens the feedback screen itself and not some other one.
        assertTrue(feedback instanceof ArchitectFeedbackActivity);
        return feedback;
    }
}
