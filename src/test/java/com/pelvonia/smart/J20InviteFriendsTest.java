/*
 * Checks the invite page and the team list. The invite test waits for the code from getUserById,
 * then checks the share line built from the user's name and that a QR image was set. It grants the
 * storage permissions before tapping the moment share so that the save runs without a prompt, and
 * then awaits the save toast. The team test answers the invite log and expects one row.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.smart.activity.InviteFriendsActivity;
import com.pelvonia.smart.activity.MeTeamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J20: invite friends (Me grid 5, InviteFriendsActivity) and my team (Me grid 6, MeTeamActivity). */
@RunWith(RobolectricTestRunner.class)
public class J20InviteFriendsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void inviteShowsCodeAndQrAndSavesIt() throws Exception {
        TestSupport.answer("wnapp/ht/getUserById",
                "{\"user\":[{\"userId\":\"1\",\"userName\":\"13800000000\",\"invitationCode\":\"ABC123\"}]}");
        Activity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        // Waiting on the code line means getUserById has been handled; the name line and the QR
        // image are checked only after it.
        TestSupport.idleUntil(() -> "邀请码：ABC123".contentEquals(((TextView) invite.findViewById(R.id.tv_desc)).getText()));
        assertEquals("您的好友13800000000邀请您体验窝窝牛一键装", ((TextView) invite.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(((ImageView) invite.findViewById(R.id.iv_qrcode)).getDrawable());

        // Granted before the click so the save goes ahead instead of asking for permission.
        shadowOf(invite.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invite.findViewById(R.id.ll_moment).performClick();
        // Waits for any toast starting 二维码保存, so a failure toast also ends the wait and the
        // assertion below then prints its text.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("二维码保存"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("二维码保存成功"));
    }

    @Test
    public void teamListsInvitees() throws Exception {
        TestSupport.answer("wnapp/integralLog/queryIntegralLogByInvite",
                "{\"list\":[{\"title\":\"李四\",\"createTime\":\"2024-05-01\",\"intrgral\":\"+10\"}]}");
        Activity team = Robolectric.buildActivity(MeTeamActivity.class).setup().get();
        RecyclerView list = team.findViewById(R.id.recyclerView);
        // One child means the single invite log entry was bound; the row shows its title and
        // points as given.
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        String row = TestSupport.texts(list);
        assertTrue(row, row.contains("李四") && row.contains("+10"));
    }
}
