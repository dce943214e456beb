/*
 * Walks three failure points between a product and an order: a product lookup with no matching
 * entry, a cart whose load gets no answer, and an order submit the backend does not answer. Each
 * test checks what the user sees, a toast or the empty layout. For the order, it also checks that
 * the screen stays open and starts nothing else.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.activity.ShoppingCartActivity;
import com.pelvonia.smart.activity.SubmitOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Backend errors and missing data on the way from a product to an order. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void aProductTheServerNoLongerHasIsTold() throws Exception {
        TestSupport.answer("wnapp/system/product/list", "{\"list\":[]}");
        // key_is_id asks for product 5, which the empty list cannot contain.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("key_is_id", "5");
        Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup();
        TestSupport.idleUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCartThatFailsToLoadShowsTheEmptyPage() {
        // No cart answer is set, so the backend replies 404. The screen must then show its empty
        // layout together with a toast.
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        View empty = cart.findViewById(R.id.layout);
        TestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE && ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void anOrderTheServerRefusesStaysToBeSubmittedAgain() throws Exception {
        // Only the address list is answered. The order submit itself gets a 404.
        TestSupport.answer("wnapp/site/list", "{\"list\":[{\"id\":\"a1\",\"site\":\"河南省,郑州市,金水区,花园路1号\","
                + "\"name\":\"张三\",\"phone\":\"13900000000\",\"defaultSite\":\"0\"}]}");
        // content carries the items to order as a JSON array string, here one item at 199.50.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class).putExtra("id", "1")
                .putExtra("content", "[{\"shopsId\":\"3\",\"productId\":\"5\",\"title\":\"橡木地板\",\"number\":\"1\",\"totalFee\":\"199.50\"}]");
        Activity submit = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        // Waits for the address's name and phone line, so the submit happens after the address has
        // loaded.
        TestSupport.idleUntil(() -> TestSupport.texts(submit.getWindow().getDecorView()).contains("张三 13900000000"));
        submit.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // After the failed submit the screen stays open and no next activity was started, so the
        // order can be submitted again.
        assertFalse(submit.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
