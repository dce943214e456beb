/*
 * Walks the category tab to a goods list and on to product details, and opens the all-goods list
 * page directly to search it, all against the local backend. setUp answers the two category
 * requests: the first with two top categories, the second with one subcategory holding one item.
 * Each test adds the goods answer just before building the list page, which requests goods while
 * it is being set up. The tests check both the request a screen sent, as the backend recorded it,
 * and the extras of the Intent that a tap starts.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.ProductDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class J23BrowseGoodsByCategoryTest {
    /**
     * A single page (allPage 1) holding one goods item with id 5. Both list endpoints get this
     * answer.
     */
    private static final String GOODS = "{\"allPage\":1,\"list\":[{\"id\":\"5\",\"title\":\"橡木地板\",\"price\":\"199\",\"pic\":\"a.jpg\"}]}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/productType/getTypeId", "{\"list\":[{\"id\":\"1\",\"titleName\":\"地板\"},{\"id\":\"2\",\"titleName\":\"瓷砖\"}]}");
        TestSupport.answer("wnapp/WnProductTypeTwo/seeTwoAndThreeByOne",
                "{\"list\":[{\"two\":{\"titleName\":\"实木地板\"},\"three\":[{\"id\":\"111\",\"titleName\":\"橡木\",\"pic\":\"oak.jpg\"}]}]}");
    }

    @Test
    public void categoryTabLeadsToItsGoodsAndToProductDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.withText(main, "分类").performClick();
        // texts lists the shown texts in tree order, one per line. This sequence therefore means
        // both top categories, then the subcategory heading and its item, are laid out.
        TestSupport.idleUntil(() -> TestSupport.texts(main.getWindow().getDecorView()).contains("地板\n瓷砖\n实木地板\n橡木"));
        ((View) TestSupport.withText(main, "瓷砖").getParent()).performClick();
        // Both categories get the same subcategory answer, so the text check alone could pass on
        // the earlier layout. The form id 2 ties the wait to the request sent for the tapped
        // category.
        TestSupport.idleUntil(() -> "2".equals(backend.last("/wnapp/WnProductTypeTwo/seeTwoAndThreeByOne").form().get("id"))
                && TestSupport.texts(main.getWindow().getDecorView()).contains("橡木")); // its answer's list laid out

        ((View) TestSupport.withText(main, "橡木").getParent()).performClick();
        Intent intent = TestSupport.startedIntent();
        // The tapped item's id 111 from the answer travels in the Intent together with sid 113.
        // That same Intent builds ListPageActivity below.
        assertEquals(113, intent.getIntExtra("sid", -1));
        assertEquals("111", intent.getStringExtra("id"));

        // Answered only now, right before the list page that requests it during setup.
        TestSupport.answer("wnapp/system/product/selectProductByClass", GOODS);
        Activity list = Robolectric.buildActivity(ListPageActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(list.getWindow().getDecorView()).contains("橡木地板"));
        // The item id from the Intent reaches the request as the form field classifyIdThree.
        assertEquals("111", backend.last("/wnapp/system/product/selectProductByClass").form().get("classifyIdThree"));
        clickFirstGoods(list);
        Intent details = TestSupport.startedIntent();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5", details.getStringExtra("key_is_id"));
        // Details opened from a category list carry type 1. After a search they carry type 3, as
        // the second test checks.
        assertEquals("1", details.getStringExtra("type"));
    }

    @Test
    public void allGoodsPageSearchesByTitleForAMaterialsList() throws Exception {
        TestSupport.answer("wnapp/system/product/getProductAll", GOODS);
        // Built by hand with the extras that select the all-goods request: sid 109 and type 6.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPageActivity.class)
                .putExtra("sid", 109).putExtra("title", "商品").putExtra("type", "6");
        Activity list = Robolectric.buildActivity(ListPageActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(list.getWindow().getDecorView()).contains("橡木地板"));
        assertEquals("6", backend.last("/wnapp/system/product/getProductAll").query().get("type"));

        ((EditText) list.findViewById(R.id.et_search)).setText("地板");
        list.findViewById(R.id.searchbtn).performClick();
        RecyclerView goods = list.findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> "地板".equals(backend.last("/wnapp/system/product/getProductAll").query().get("titleName"))
                && goods.findViewHolderForAdapterPosition(0) != null); // none between its answer and the next layout
        clickFirstGoods(list);
        Intent details = TestSupport.startedIntent();
        // After a search the details Intent carries type 3 and passes the list's type 6 on as
        // typeTage.
        assertEquals("3", details.getStringExtra("type"));
        assertEquals("6", details.getStringExtra("typeTage"));
    }

    private static void clickFirstGoods(Activity list) {
        RecyclerView goods = list.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null while row 0 is not laid out, so callers wait
        // for layout first. Otherwise this dereference throws.
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
    }
}
