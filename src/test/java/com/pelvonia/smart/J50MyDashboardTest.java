/*
 * Opens the main screen on its Me tab with canned replies for the user, the follow/like/post
 * counts, the wallet and the warranty. It then waits until the name, the warranty days and the
 * wallet amount all show. The wallet reply "12.345" must show as "12.35", rounded to two places.
 * The test fails if the raw value or a truncated 12.34 is shown.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J50: the owner's Me tab shows the profile, follow/like/post counts, wallet and warranty days. */
@RunWith(RobolectricTestRunner.class)
public class J50MyDashboardTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/ht/getUserById", "{\"user\":[{\"userId\":\"1\",\"nickName\":\"小王\",\"phonenumber\":\"13800000000\",\"money\":\"5\"}]}");
        TestSupport.answer("wnapp/look/seeUserId", "{\"gz\":\"3\",\"hz\":\"7\",\"fb\":\"2\"}");
        TestSupport.answer("wnapp/topup/likeUserByMoney", "{\"money\":\"12.345\"}");
        // Day "30" is expected to show as 入住质保剩余30天.
        TestSupport.answer("wnapp/house/getQuality", "{\"day\":\"30\"}");
    }

    @Test
    public void meTabShowsProfileCountsWalletAndWarranty() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("postion", 3);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waits on all three values at once, since the separate replies can land in any order.
        TestSupport.idleUntil(() -> TestSupport.texts(main.findViewById(R.id.head_name)).contains("小王")
                && TestSupport.texts(main.getWindow().getDecorView()).contains("入住质保剩余30天")
                && TestSupport.texts(main.getWindow().getDecorView()).contains("12.35"));
        String shown = TestSupport.texts(main.getWindow().getDecorView());
        // Prints the whole screen text to the test output, which helps when the assert below
        // fails.
        System.out.println(shown);
        assertTrue(shown, shown.contains("12.35"));
    }
}
