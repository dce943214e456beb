/*
 * These Robolectric tests check that ListPageActivity picks its list by the int sid extra. Each
 * case opens the page with a sid and a title. It waits for the request that list makes, then
 * compares the class of the page's first fragment. sid 2 and sid 7 lead to getProduct, and two
 * pairs of sids share a fragment class. In each pair, the two sids differ in request (109/113) or
 * are the same in both (103/107).
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.fragment.main.ClassifiedGoodsListFragment;
import com.pelvonia.smart.fragment.main.listpage.HouseListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.ListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.MaterialsListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.MerchantListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.RenovationTipsListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.ResListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.StylistListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.WorkerListPageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J39: the list page shows the list its sid names: home grid goods, designers, workers, tips, shops, houses, goods. */
@RunWith(RobolectricTestRunner.class)
public class J39ListPagesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void homeGridGoods() throws Exception {
        // allPage 1 is a single page, and the single product row carries id P1.
        TestSupport.answer("wnapp/home/getProduct", "{\"allPage\":1,\"wnProductsListPage\":[{\"id\":\"P1\",\"title\":\"实木床\",\"price\":\"999\"}]}");
        Activity page = listPage(2, "家具");
        RecyclerView list = page.findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> TestSupport.texts(list).contains("实木床"));
        // The sid is forwarded to getProduct as the type query, so sid 2 becomes type "2".
        assertEquals("2", backend.last("/wnapp/home/getProduct").query().get("type"));
        TestSupport.withText(page, "家具");
        list.getChildAt(0).findViewById(R.id.card_view).performClick();
        Activity product = TestSupport.nextActivity();
        assertTrue(product instanceof ProductDetailsActivity);
        // Tapping a card opens product details with the product id under key_is_id.
        assertEquals("P1", product.getIntent().getStringExtra("key_is_id"));
    }

    @Test
    public void eachSidOpensItsList() {
        // With no type extra, sid 101 loads getWorksByHouseAndType; the worker test with a type
        // extra expects getWorkers instead.
        check(100, StylistListPageFragment.class, "/wnapp/stylist/getGrOrSjs");
        check(101, WorkerListPageFragment.class, "/wnapp/stylist/getWorksByHouseAndType");
        check(103, RenovationTipsListPageFragment.class, "/wnapp/procedure/getProcedure");
        check(104, MaterialsListPageFragment.class, "/wnapp/shops/seeShopsByArea");
        check(105, MerchantListPageFragment.class, "/wnapp/shops/seeMater");
        check(106, HouseListPageFragment.class, "/wnapp/house/seeHouse");
        check(107, RenovationTipsListPageFragment.class, "/wnapp/procedure/getProcedure");
        // sids 109 and 113 share ClassifiedGoodsListFragment but load different endpoints.
        check(109, ClassifiedGoodsListFragment.class, "/wnapp/system/product/getProductAll");
        check(108, ResListPageFragment.class, "/nest/snail/decoration/designer/listStylistOrder");
        check(113, ClassifiedGoodsListFragment.class, "/wnapp/system/product/selectProductByClass");
        // sid 7 falls to the plain ListPageFragment with the same getProduct request as the home
        // grid goods.
        check(7, ListPageFragment.class, "/wnapp/home/getProduct");
    }

    private void check(int sid, Class<?> list, String request) {
        // Clearing first means last(request) can only match a request made by this page, not one
        // left from an earlier check.
        backend.clear();
        FragmentActivity page = (FragmentActivity) listPage(sid, "列表" + sid);
        TestSupport.idleUntil(() -> backend.last(request) != null);
        // Only the first fragment in the manager is compared.
        assertEquals(list, page.getSupportFragmentManager().getFragments().get(0).getClass());
    }

    private static Activity listPage(int sid, String title) {
        // The title is shown on the page, and check uses "列表" plus the sid as a distinct title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPageActivity.class)
                .putExtra("sid", sid).putExtra("title", title);
        return Robolectric.buildActivity(ListPageActivity.class, intent).setup().get();
    }
}
