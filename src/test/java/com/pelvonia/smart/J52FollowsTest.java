/*
 * Checks the follows screen. The seeUserId reply holds users, designers and workers under yh, sjs
 * and gr. The first tab shows users, and picking the 设计师 tab shows the designer. Unfollowing taps
 * the card's button and confirms the dialog, and the test then checks the form fields sent to
 * userstylist/delete.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MeFollowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** J52: my follows in tabs 用户 / 设计师 / 工人; unfollowing a designer. */
@RunWith(RobolectricTestRunner.class)
public class J52FollowsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void tabsListFollowsAndUnfollowADesigner() throws Exception {
        TestSupport.answer("wnapp/look/seeUserId", "{\"gzList\":{\"yh\":[{\"userId\":\"u2\",\"userName\":\"邻居小李\"}],"
                + "\"sjs\":[{\"id\":\"s9\",\"userId\":\"u9\",\"name\":\"王设计\",\"figureType\":\"设计师\"}],\"gr\":[]}}");
        TestSupport.answer("wnapp/userstylist/delete", "{\"code\":200}");
        Activity follows = Robolectric.buildActivity(MeFollowActivity.class).setup().get();
        // The user tab shows first, so the user's name appearing marks that the reply has been
        // read.
        TestSupport.idleUntil(() -> TestSupport.texts(follows.getWindow().getDecorView()).contains("邻居小李"));

        // The tab is found by its text inside the segment view rather than by position.
        textIn(follows.findViewById(R.id.tabSegment1), "设计师").performClick();
        TestSupport.idleUntil(() -> TestSupport.texts(follows.getWindow().getDecorView()).contains("王设计"));
        View item = TestSupport.withText(follows, "王设计");
        while (item.getId() != R.id.card_view) {
            item = (View) item.getParent();
        }
        // tv_use is looked up inside the designer's own card, so the button belongs to that entry.
        item.findViewById(R.id.tv_use).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> form = backend.last("/wnapp/userstylist/delete").form();
        // otherId is the designer record's id "s9", not its userId "u9".
        assertEquals("s9", form.get("otherId"));
        assertEquals("3", form.get("attentionType"));
        assertEquals("1", form.get("userId"));
    }

    /**
     * Searches the view tree depth-first and returns the first TextView whose text equals the
     * given string exactly, or null if there is none. contentEquals compares against any
     * CharSequence, so styled text matches as well.
     */
    private static View textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
