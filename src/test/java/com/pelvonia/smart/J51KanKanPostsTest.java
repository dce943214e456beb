/*
 * Exercises the KanKan post screens: the main fragment grid (hosted in a bare BaseActivity through
 * openPage), the send screen, and the lists of the user's own and liked posts. Replies are
 * registered per path; assertions read the visible texts, the latest toast and dialog, and the
 * requests the backend recorded. One test destroys the send screen while a picture upload is
 * pending, then keeps draining the main looper; it passes as long as nothing throws. clickable
 * climbs from a text view to the nearest ancestor holding a click listener.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.KanKanActivity;
import com.pelvonia.smart.activity.MainKananSendActivity;
import com.pelvonia.smart.activity.MeFabulousActivity;
import com.pelvonia.smart.activity.MeSendContentActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.fragment.main.MainKanKanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** J51: KanKan posts: the grid opens a post; posting with a picture; my posts (long-press deletes); liked posts. */
@RunWith(RobolectricTestRunner.class)
public class J51KanKanPostsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void gridOpensThePost() throws Exception {
        // One reply serves every list request. "name" holds the poster names, and the post's likes
        // "9" is expected on the post screen along with its title and that name.
        TestSupport.answer("wnapp/look/list", "{\"name\":[\"李工\"],\"list\":[{\"id\":\"k1\",\"title\":\"小户型收纳\",\"likes\":\"9\",\"pic\":\"a.jpg\"}]}");
        // BaseActivity built without an Intent serves only as a host for the fragment.
        BaseActivity<?> host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.openPage(MainKanKanFragment.class, null);
        // The grid counts as loaded only once a list request with userType "用户" and titleType "推荐"
        // has been made, not just any list request.
        BooleanSupplier askedForUserPicks = () -> backend.requests().stream().anyMatch(r -> r.path().equals("/wnapp/look/list")
                && "用户".equals(r.query().get("userType")) && "推荐".equals(r.query().get("titleType")));
        // each tab's page asks for its list (the same answer): the 用户 / 推荐 one may come after another page's
        TestSupport.idleUntil(() -> TestSupport.texts(host.getWindow().getDecorView()).contains("小户型收纳")
                && askedForUserPicks.getAsBoolean());
        assertTrue(askedForUserPicks.getAsBoolean());

        // The title text itself has no listener, so the click goes to the first ancestor that has
        // one.
        clickable(TestSupport.withText(host, "小户型收纳")).performClick();
        Activity post = TestSupport.nextActivity();
        assertTrue(post instanceof KanKanActivity);
        String shown = TestSupport.texts(post.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小户型收纳") && shown.contains("李工") && shown.contains("9"));
    }

    @Test
    public void postWithAPicture() throws Exception {
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/k.jpg\"]");
        TestSupport.answer("wnapp/look/addLook", "{\"code\":200}");
        BaseActivity<?> host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.openPage(MainKanKanFragment.class, null);
        // One idle lets the fragment finish attaching before camerbtn is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        host.findViewById(R.id.camerbtn).performClick();
        Activity send = TestSupport.nextActivity();
        assertTrue(send instanceof MainKananSendActivity);

        send.findViewById(R.id.tv_send).performClick();
        // With empty content, the send click is refused before any picture is needed or any
        // request is made.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) send.findViewById(R.id.et_content)).setText("新家开工啦");
        // The picked photo is uploaded right away, and the addPic reply gives the path later sent
        // as "pic".
        TestSupport.pickPhoto(send, send.findViewById(R.id.iv_select_pic1));
        // Either the upload toast or the visible delete icon on the first slot shows the upload
        // has been answered.
        TestSupport.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())
                || send.findViewById(R.id.ll_delete1).getVisibility() == View.VISIBLE);
        send.findViewById(R.id.tv_send).performClick();
        TestSupport.idleUntil(send::isFinishing);
        assertTrue(ShadowToast.showedToast("发布成功")); // the grid behind may still toast its failed loads after it
        // The title comes from the typed content, while titleType "装修经验" and userType "用户" are
        // fixed by this screen.
        String json = backend.last("/wnapp/look/addLook").json();
        assertTrue(json, json.contains("\"title\":\"新家开工啦\"") && json.contains("\"pic\":\"/upload/k.jpg\"")
                && json.contains("\"titleType\":\"装修经验\"") && json.contains("\"userType\":\"用户\""));
    }

    @Test
    public void leavingWhileThePictureUploads() throws Exception {
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/k.jpg\"]");
        // Built on its own, without the grid, so only the send screen's upload is in flight.
        ActivityController<MainKananSendActivity> send = Robolectric.buildActivity(MainKananSendActivity.class).setup();
        TestSupport.pickPhoto(send.get(), send.get().findViewById(R.id.iv_select_pic1));
        send.pause().stop().destroy(); // back before the upload answers
        // Waits until the upload request has reached the backend, so its reply is really pending
        // while the screen is gone.
        TestSupport.idleUntil(() -> backend.last("/wnapp/pic/addPic") != null);
        // Drains the main looper every 50 ms for about 2 s, so the late reply gets delivered; the
        // test fails only if that delivery throws.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle(); // the answer reaches the gone screen: no crash
        }
    }

    @Test
    public void myPostsLongPressDeletes() throws Exception {
        // Own posts arrive under "fblist".
        TestSupport.answer("wnapp/look/seeUserId", "{\"fblist\":[{\"id\":\"p1\",\"title\":\"我的阳台\",\"likes\":\"3\"}]}");
        TestSupport.answer("wnapp/look/deleteLook", "{\"code\":200}");
        Activity mine = Robolectric.buildActivity(MeSendContentActivity.class).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(mine.getWindow().getDecorView()).contains("我的阳台"));

        // The long-press listener sits on the row's card_view, so the walk climbs from the title
        // text up to it. It relies on the text sitting inside such a card.
        View card = TestSupport.withText(mine, "我的阳台");
        while (card.getId() != R.id.card_view) {
            card = (View) card.getParent();
        }
        card.performLongClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The delete body is a bare JSON array of the ids removed, here just "p1".
        assertEquals("[\"p1\"]", backend.last("/wnapp/look/deleteLook").json());
    }

    @Test
    public void likedPostsShowWhoPostedThem() throws Exception {
        // Liked posts arrive as hzList.hzList, with the posters' names in a separate "user" array.
        // The screen is expected to show that name for the post.
        TestSupport.answer("wnapp/look/seeUserId", "{\"hzList\":{\"hzList\":[{\"id\":\"z1\",\"title\":\"北欧客厅\",\"likes\":\"20\"}],"
                + "\"user\":[{\"userName\":\"设计师老周\"}]}}");
        Activity liked = Robolectric.buildActivity(MeFabulousActivity.class).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(liked.getWindow().getDecorView()).contains("设计师老周"));

        clickable(TestSupport.withText(liked, "北欧客厅")).performClick();
        Activity post = TestSupport.nextActivity();
        assertTrue(TestSupport.texts(post.getWindow().getDecorView()).contains("北欧客厅"));
    }

    /**
     * Climbs parent by parent and relies on some ancestor having a click listener.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
