/*
 * Exercises the ways into a chat. One test reaches the online service item in the owner's Me grid
 * by scrolling its RecyclerView until the item is bound, and expects MsgActivity to open with the
 * service name shown. The other two open MsgActivity directly with chatId and chatName extras and
 * tap the peer's name view. They expect getIdentityById to be asked about the chat id, with its
 * type field picking the target: shops start MerchantStore3Activity with the id, and stylist
 * starts StylistActivity with the id and the reply's profile as JSON.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.MerchantStore3Activity;
import com.pelvonia.smart.activity.MsgActivity;
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.fragment.main.MainMeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: chat with a user (MsgActivity over the TUIKit chat stand-in); the peer's avatar opens its shop or profile. */
@RunWith(RobolectricTestRunner.class)
public class J13ChatTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    /** Opens the chat as IMUtils.logIM does once logged in to IM, and taps the peer's avatar. */
    private static void chatAndTapAvatar(String chatId, String chatName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgActivity.class)
                .putExtra("chatId", chatId).putExtra("chatName", chatName);
        Activity chat = Robolectric.buildActivity(MsgActivity.class, intent).setup().get();
        // chatName is shown in the chat, and the view that carries it is clicked as the peer's
        // avatar.
        TestSupport.withText(chat, chatName).performClick();
    }

    @Test
    public void ownerOpensCustomerServiceFromMeGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.withText(main, "我的").performClick();
        TestSupport.idleUntil(() -> main.findViewById(R.id.tv_switch) != null);
        // The grid belongs to MainMeFragment's view, so it is fetched through that fragment.
        RecyclerView grid = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainMeFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> grid.getChildCount() > 0);
        // scrollToPosition is retried inside the wait because the layout may not be ready on the
        // first call; position 8 brings the service item into view.
        TestSupport.idleUntil(() -> {
            grid.scrollToPosition(8);
            return TestSupport.texts(grid).contains("在线客服");
        });
        // Clears earlier starts so nextActivity returns the chat. The click below goes to the
        // label's parent, the grid item itself.
        TestSupport.forgetStarts();
        ((View) TestSupport.withText(main, "在线客服").getParent()).performClick();

        Activity chat = TestSupport.nextActivity();
        assertEquals(MsgActivity.class, chat.getClass());
        // withText is called only to find the service name on the chat screen.
        TestSupport.withText(chat, "客服");
    }

    @Test
    public void shopAvatarOpensTheShop() throws Exception {
        TestSupport.answer("wnapp/home/getIdentityById", "{\"type\":\"shops\"}");
        chatAndTapAvatar("s9", "好家居建材");

        Intent shop = TestSupport.startedIntent();
        assertEquals(MerchantStore3Activity.class.getName(), shop.getComponent().getClassName());
        assertEquals("s9", shop.getStringExtra("id"));
        // The lookup sends the chat id as the id query parameter.
        assertEquals("s9", backend.last("/wnapp/home/getIdentityById").query().get("id"));
    }

    @Test
    public void designerAvatarOpensTheProfile() throws Exception {
        // The reply's userId matches chatId, and its one object carries the profile passed on.
        TestSupport.answer("wnapp/home/getIdentityById",
                "{\"type\":\"stylist\",\"userId\":\"u7\",\"one\":{\"id\":\"7\",\"name\":\"张设计\"}}");
        chatAndTapAvatar("u7", "张设计");

        Intent profile = TestSupport.startedIntent();
        assertEquals(StylistActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u7", profile.getStringExtra("id"));
        // content holds the one object as JSON and reads back as PersonalHomeModel.
        assertEquals("张设计", com.xuexiang.xutil.net.JsonUtil.fromJson(profile.getStringExtra("content"),
                com.pelvonia.smart.model.PersonalHomeModel.class).name);
    }
}
