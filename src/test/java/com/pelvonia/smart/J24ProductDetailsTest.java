/*
 * Checks the product page. It loads the product, its parameters and its colours from the answers
 * in setUp. It then adds a chosen colour and quantity to the cart, and buys one unit, which hands
 * the order on to SubmitOrderActivity as JSON. open builds the intent with the extras the page
 * reads, the product id under key_is_id; with a null id the page must end at once with a toast.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.activity.SubmitOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J24ProductDetailsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // Two pictures and two colours, so the page shows 共2种颜色可选 and the second colour child is
        // 胡桃色.
        TestSupport.answer("wnapp/system/product/list", "{\"list\":[{\"id\":\"5\",\"shopsId\":\"3\",\"shopsName\":\"木作坊\","
                + "\"title\":\"橡木地板\",\"pic\":\"a.jpg,b.jpg\",\"price\":\"199.5\",\"unit\":\"㎡\",\"freight\":\"20\","
                + "\"colourProduct\":\"原木色,胡桃色\"}]}");
        TestSupport.answer("wnapp/system/product/getParameterBypID", "{\"list\":[{\"parameter\":\"厚度\",\"parameterValue\":\"18mm\"}]}");
        TestSupport.answer("wnapp/shopping/addShopping", "{}");
    }

    private static Activity open(String id) {
        // Only key_is_id varies between tests; the other extras stay fixed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("key_is_id", id).putExtra("type", "1").putExtra("mModule", "").putExtra("typeTage", "")
                .putExtra("mater", "{\"id\":\"5\",\"originalCost\":\"259\"}");
        return Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheProductThenAddsToCartAndBuys() {
        Activity details = open("5");
        // The parameter line comes from a second request, so waiting on it means both loads are
        // done.
        TestSupport.idleUntil(() -> TestSupport.texts(details.getWindow().getDecorView()).contains("厚度：18mm"));
        String texts = TestSupport.texts(details.getWindow().getDecorView());
        assertTrue(texts, texts.contains("橡木地板") && texts.contains("¥199.5/㎡") && texts.contains("共2种颜色可选"));

        ((ViewGroup) details.findViewById(R.id.ll_colors)).getChildAt(1).performClick(); // 胡桃色
        TestSupport.withText(details, "加入购物车").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup amount = dialog.findViewById(R.id.cs_caramount);
        // Child 2 of the quantity control is the plus: the count goes from 1 to 2, and 199.5 × 2 =
        // 399.00 shows as the dialog total.
        amount.getChildAt(2).performClick();
        assertEquals("399.00", ((TextView) dialog.findViewById(R.id.tv_t_price)).getText().toString());
        dialog.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(() -> "加入购物车成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The cart request is form-encoded with the product id, the count and the colour picked
        // before the dialog opened.
        Backend.Request add = backend.last("/wnapp/shopping/addShopping");
        assertEquals("5", add.form().get("product"));
        assertEquals("2", add.form().get("number"));
        assertEquals("胡桃色", add.form().get("color"));

        TestSupport.withText(details, "立即购买").performClick();
        // The expected totalFee of 199.50 is one unit at 199.5, with the colour still 胡桃色.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        Intent next = TestSupport.startedIntent();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        String content = next.getStringExtra("content");
        assertTrue(content, content.contains("\"productId\":\"5\"") && content.contains("\"totalFee\":\"199.50\"")
                && content.contains("\"colour\":\"胡桃色\""));
    }

    @Test
    public void noProductIdIsCaught() {
        Activity details = open(null);
        // The check runs during setup, so the toast and the finishing state are already there when
        // open returns.
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }
}
