/*
 * Drives the shop-finding screens under Robolectric against a scripted backend. It covers a shop
 * list opened with different sid extras, the shop pages it leads to, and the product details that
 * each product card opens. Each test stubs answers with TestSupport.answer before the screen that
 * requests them starts, and waits for the answered text to appear. It then checks both what is
 * shown and what the app sent, read back through backend.last. The setUp answers for one shop, its
 * product type and its products serve every test, and list-specific answers are added per test.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.MerchantStore1Activity;
import com.pelvonia.smart.activity.MerchantStore3Activity;
import com.pelvonia.smart.activity.MerchantStoreActivity;
import com.pelvonia.smart.activity.ProductDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J43FindShopsTest {
    /**
     * Recreated in setUp for each test; it records the requests the screens make, so assertions
     * can read their query, form or JSON bodies.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // Shop 9 carries distance "2", an area and a site, which the store page joins into its
        // "距您2km | 金水区农业路1号" line.
        TestSupport.answer("wnapp/shops/id", "{\"wnShops\":{\"id\":\"9\",\"shopName\":\"木匠之家\",\"distance\":\"2\",\"area\":\"金水区\","
                + "\"site\":\"农业路1号\"},\"type\":[{\"id\":\"31\",\"type\":\"衣柜\"}]}");
        TestSupport.answer("wnapp/system/product/shopsType", "{\"list\":[{\"id\":\"21\",\"typeName\":\"橱柜\"}]}");
        // Product 55 is the id each product tap is expected to pass on as key_is_id.
        TestSupport.answer("wnapp/system/product/listByShopsType", "{\"list\":[{\"id\":\"55\",\"title\":\"实木橱柜\",\"price\":\"3200\"}]}");
    }

    /**
     * Extras come as key, value pairs of strings, so "id", "9" becomes one extra; an odd count
     * makes extras[i + 1] run past the end of the array.
     */
    private static Activity start(Class<? extends Activity> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitFor(Activity page, String text) {
        TestSupport.idleUntil(() -> TestSupport.texts(page.getWindow().getDecorView()).contains(text));
    }

    /** The card (R.id.card_view) of the item showing the text, as a user taps it. */
    private static void tapCard(Activity page, String text) {
        View view = TestSupport.withText(page, text);
        // findViewById also matches descendants, so this climbs until some ancestor contains a
        // card, which covers text that sits beside the card rather than inside it; with no such
        // ancestor the cast or a null parent ends the walk in an exception.
        while (view.findViewById(R.id.card_view) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(R.id.card_view).performClick();
    }

    @Test
    public void shopListToShopToProduct() throws Exception {
        TestSupport.answer("wnapp/shops/seeMater", "{\"objects\":[{\"number\":\"1\"}],\"shops\":[{\"id\":\"9\",\"shopName\":\"木匠之家\",\"allMoney\":\"8000\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPageActivity.class);
        intent.putExtra("sid", 105);
        intent.putExtra("title", "商户");
        intent.putExtra("type", "全屋定制");
        Activity list = Robolectric.buildActivity(ListPageActivity.class, intent).setup().get();
        waitFor(list, "木匠之家");
        // The type extra is passed on unchanged as the seeMater query parameter.
        assertEquals("全屋定制", backend.last("/wnapp/shops/seeMater").query().get("type"));
        tapCard(list, "木匠之家");

        Activity shop = TestSupport.nextActivity();
        assertEquals(MerchantStore3Activity.class, shop.getClass());
        waitFor(shop, "实木橱柜");
        String shown = TestSupport.texts(shop.getWindow().getDecorView());
        // The message form of assertTrue prints the whole screen text when the check fails.
        assertTrue(shown, shown.contains("距您2km | 金水区农业路1号") && shown.contains("橱柜"));
        // "21" is the id of the only shop type answered in setUp, so products are requested for
        // that first type.
        assertEquals("21", backend.last("/wnapp/system/product/listByShopsType").query().get("id"));
        tapCard(shop, "实木橱柜");
        Intent product = TestSupport.nextActivity().getIntent();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("55", product.getStringExtra("key_is_id"));
    }

    @Test
    public void materialShopsList() throws Exception {
        TestSupport.answer("wnapp/shops/seeShopsByArea", "{\"list\":[{\"id\":\"9\",\"shopName\":\"建材城\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPageActivity.class);
        intent.putExtra("sid", 104);
        intent.putExtra("title", "主材家具");
        Activity list = Robolectric.buildActivity(ListPageActivity.class, intent).setup().get();
        waitFor(list, "建材城");
        // No house is chosen in this test, yet the request is still expected to carry 郑州 as its
        // area.
        assertEquals("郑州", backend.last("/wnapp/shops/seeShopsByArea").form().get("area"));
        tapCard(list, "建材城");
        Activity shop = TestSupport.nextActivity();
        // The int sid 104 comes back on the shop screen as the string extra "104".
        assertEquals("104", shop.getIntent().getStringExtra("mId"));
    }

    @Test
    public void storeTabsShowGoods() throws Exception {
        Activity shop = start(MerchantStoreActivity.class, "id", "9", "type", "橱柜");
        waitFor(shop, "实木橱柜");
        assertTrue(TestSupport.texts(shop.getWindow().getDecorView()).contains("木匠之家"));
        tapCard(shop, "实木橱柜");
        Intent product = TestSupport.nextActivity().getIntent();
        assertEquals("55", product.getStringExtra("key_is_id"));
        // typeTage repeats the type extra that the store was started with.
        assertEquals("橱柜", product.getStringExtra("typeTage"));
    }

    @Test
    public void materialsSheetTotalAndAdd() throws Exception {
        TestSupport.answer("wnapp/shops/lookShopsByMatersss", "{\"list\":[{\"number\":\"3\",\"product\":{\"id\":\"55\","
                + "\"title\":\"水泥\",\"price\":\"25.5\",\"shopsId\":\"9\"}},{\"number\":\"2\",\"product\":{\"id\":\"56\","
                + "\"title\":\"沙子\",\"price\":\"10\",\"shopsId\":\"9\"}}]}");
        TestSupport.answer("wnapp/shops/userAddByMater", "{}");
        Activity shop = start(MerchantStore1Activity.class, "id", "9", "type", "水电");
        // 96.50 is the sheet total: 3 × 25.5 + 2 × 10 = 76.5 + 20.
        waitFor(shop, "96.50");
        shop.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        String json = backend.last("/wnapp/shops/userAddByMater").json();
        // The posted money is expected to be 76.50, equal to 3 × 25.5, and the type is the 水电
        // extra the store was started with.
        assertTrue(json, json.contains("\"money\":\"76.50\"") && json.contains("\"type\":\"水电\""));
    }
}
