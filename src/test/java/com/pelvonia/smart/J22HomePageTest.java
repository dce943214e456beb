/*
 * Drives the owner's home tab under Robolectric against a local backend whose product feed answer
 * holds one goods item and reports two pages. Each test waits for the first page, pulls up on the
 * refresh layout to load page two, then taps a feed card or a category entry and checks the Intent
 * that the tap starts. freshBackend has to run before answer, because answer writes into the data
 * folder of the backend it sets up. pullUp serves both layouts: one where the feed ends a
 * ScrollView, and one where the refresh layout wraps the RecyclerView itself.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.fragment.main.MainHomeFragment;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J22HomePageTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // Every getProduct request gets this same answer. allPage 2 lets the feed ask for a second
        // page, and page 2 repeats the single item, so the feed holds 2 entries after one load
        // more.
        TestSupport.answer("wnapp/home/getProduct", "{\"allPage\":2,\"wnProductsListPage\":[{\"id\":\"5\",\"title\":\"橡木地板\","
                + "\"price\":\"199\",\"originalCost\":\"259\",\"pic\":\"a.jpg\",\"shopsName\":\"木作坊\",\"shopsId\":\"3\"}]}");
    }

    @Test
    public void homeTabShowsGridAndGoodsFeedWithLoadMore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(main.getWindow().getDecorView()).contains("橡木地板"));
        assertEquals("1", backend.last("/wnapp/home/getProduct").query().get("page"));
        assertEquals("0", backend.last("/wnapp/home/getProduct").query().get("type"));

        pullUp(main.findViewById(R.id.refreshLayout));
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        // With one item per page, the count reaches 2 only once the second page's answer is
        // appended. This waits for that load more to be laid out.
        TestSupport.idleUntil(() -> feed.getAdapter().getItemCount() == 2);
        assertEquals("2", backend.last("/wnapp/home/getProduct").query().get("page"));

        // Row 0 is laid out by now. Its card view carries the click, which starts product details
        // with the item's id 5.
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        Intent details = TestSupport.startedIntent();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5", details.getStringExtra("key_is_id"));

        GridView grid = main.findViewById(R.id.gridview1);
        // performItemClick needs the row's view, so one is built from the adapter for position 1.
        // The position and id passed are both 1.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent list = TestSupport.startedIntent();
        assertEquals(ListPageActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("sid", -1));
        assertEquals("主材", list.getStringExtra("title"));
    }

    @Test
    public void firstHomePageShowsBannerGridAndFeed() {
        XPageActivity host = Robolectric.buildActivity(XPageActivity.class).setup().get();
        host.openPage(MainHomeFragment.class, null);
        // search, banner, 8 grid items, card banner, the tab bar, then the 4 demo articles in place of 5 placeholders
        TestSupport.idleUntil(() -> items(host) == 16);
        pullUp(host.findViewById(R.id.refreshLayout));
        // Loading more appends 4 rows, taking the count from 16 to 20.
        TestSupport.idleUntil(() -> items(host) == 20);

        ((View) TestSupport.scrollTo(host, "家电").getParent()).performClick();
        // startedIntent idles until the click on the row holding the text has started the list
        // page, here with sid 3.
        Intent list = TestSupport.startedIntent();
        assertEquals(3, list.getIntExtra("sid", -1));
        assertEquals("家电", list.getStringExtra("title"));
    }

    private static int items(XPageActivity host) {
        RecyclerView page = host.findViewById(R.id.recyclerView);
        // Returns 0 until the fragment has inflated its list, so idleUntil can poll before the
        // page exists.
        return page == null ? 0 : page.getAdapter().getItemCount();
    }

    /**
     * An upward drag from y 600 to y 100, a 500 pixel swipe with both events at the same instant.
     * The content is first moved to its end so that the refresh layout sees a pull for more.
     */
    private static void pullUp(View refresh) {
        View content = ((ViewGroup) refresh).getChildAt(0);
        if (content instanceof ScrollView) { // the feed ends the scrolling page: scroll to its end first, as a user does
            content.scrollTo(0, ((ViewGroup) content).getChildAt(0).getHeight());
        } else if (content instanceof RecyclerView) { // the feed is the list: the same
            ((RecyclerView) content).scrollToPosition(((RecyclerView) content).getAdapter().getItemCount() - 1);
            // Runs the queued layout so the scroll has taken effect before the gesture starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 100, 0));
    }
}
