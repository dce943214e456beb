/*
 * Robolectric tests of two shop screens, both started by start with shop id "9" and type "水电".
 * With no shop answer, MerchantStore3Activity must close. MerchantStore1Activity loads a material
 * sheet and shows the total. Deleting a row lowers that total at once. Submitting then sends the
 * remaining materials without the deleted row's shop.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.MerchantStore1Activity;
import com.pelvonia.smart.activity.MerchantStore3Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules of a shop's pages: an unknown shop closes, and a material deleted from the sheet leaves its total. */
@RunWith(RobolectricTestRunner.class)
public class MerchantStoreRulesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    /**
     * Both tests start their screen the same way, with id "9" and type "水电" as string extras.
     */
    private static Activity start(Class<? extends Activity> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("id", "9");
        intent.putExtra("type", "水电");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void unknownShopCloses() {
        Activity shop = start(MerchantStore3Activity.class);
        // No answer is scripted for the shop, so the screen is expected to finish by itself.
        TestSupport.idleUntil(shop::isFinishing);
    }

    @Test
    public void deletedMaterialLeavesTheTotal() throws Exception {
        // Shop 9's record, so the store screen has a shop to show.
        TestSupport.answer("wnapp/shops/id", "{\"wnShops\":{\"id\":\"9\",\"shopName\":\"建材城\"}}");
        // Two materials: 3 × 25.5 = 76.5 for cement from shop 9, and 2 × 10 = 20 for sand from
        // shop 7.
        TestSupport.answer("wnapp/shops/lookShopsByMatersss", "{\"list\":[{\"number\":\"3\",\"product\":{\"id\":\"55\","
                + "\"title\":\"水泥\",\"price\":\"25.5\",\"shopsId\":\"9\"}},{\"number\":\"2\",\"product\":{\"id\":\"56\","
                + "\"title\":\"沙子\",\"price\":\"10\",\"shopsId\":\"7\"}}]}");
        TestSupport.answer("wnapp/shops/userAddByMater", "{}");
        Activity shop = start(MerchantStore1Activity.class);
        // 76.5 + 20 gives the expected starting total "96.50".
        TestSupport.idleUntil(() -> TestSupport.texts(shop.getWindow().getDecorView()).contains("96.50"));
        View sand = TestSupport.withText(shop, "沙子");
        // Climbs from the sand title to the first ancestor whose subtree holds a delete button,
        // which is that row.
        while (sand.findViewById(R.id.tv_del) == null) {
            sand = (View) sand.getParent();
        }
        sand.findViewById(R.id.tv_del).performClick();
        // Read with no idling: deleting updates the total at once to 96.50 − 20 = "76.50".
        assertTrue(TestSupport.texts(shop.getWindow().getDecorView()).contains("76.50"));
        shop.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The sent body must no longer carry the deleted sand's shopsId "7".
        assertFalse(backend.last("/wnapp/shops/userAddByMater").json().contains("\"shopsId\":\"7\""));
    }
}
