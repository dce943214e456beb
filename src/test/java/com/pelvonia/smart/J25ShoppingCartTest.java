/*
 * Checks a cart holding two items from two shops: selection totals, a quantity change sent to
 * upShopping, deleting an item through its minus button, and settling the selected item into
 * SubmitOrderActivity. setUp answers the cart list with OAK and LAMP and acknowledges the update
 * and delete calls. row climbs from a product's title to the view holding its quantity control,
 * and the steps use it to reach each row's buttons.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.ShoppingCartActivity;
import com.pelvonia.smart.activity.SubmitOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J25ShoppingCartTest {
    /**
     * Oak: 199.5 each, count 2, freight 20; the lamp below: 100 each, count 1, no freight field.
     */
    private static final String OAK = "{\"id\":\"c1\",\"userId\":\"1\",\"shopsId\":\"3\",\"shopsName\":\"木作坊\",\"product\":\"5\","
            + "\"productName\":\"橡木地板\",\"pic\":\"a.jpg\",\"money\":\"199.5\",\"number\":\"2\",\"color\":\"原木色\",\"freight\":\"20\"}";
    private static final String LAMP = "{\"id\":\"c2\",\"userId\":\"1\",\"shopsId\":\"4\",\"shopsName\":\"灯具城\",\"product\":\"6\","
            + "\"productName\":\"吊灯\",\"pic\":\"b.jpg\",\"money\":\"100\",\"number\":\"1\",\"color\":\"白色\"}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/shopping/getShopping", "{\"shoppings\":[" + OAK + "," + LAMP + "]}");
        TestSupport.answer("wnapp/shopping/upShopping", "{}");
        TestSupport.answer("wnapp/shopping/deleteShopping", "{}");
    }

    @Test
    public void selectChangeQuantityDeleteAndSettle() throws Exception {
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(cart.getWindow().getDecorView()).contains("吊灯"));
        TextView total = cart.findViewById(R.id.tv_t_price);

        // Submitting with nothing ticked must be refused.
        cart.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        ((View) TestSupport.withText(cart, "全选").getParent()).findViewById(R.id.check_all).performClick(); // each shop's row has its own
        // All ticked: 199.5 × 2 + 100 × 1 = 499.00, so freight is not part of this total.
        assertEquals("499.00", total.getText().toString());

        ((ViewGroup) row(cart, "橡木地板").findViewById(R.id.cs_caramount)).getChildAt(2).performClick();
        // Child 2 is the plus, so the oak's count of 2 is sent as 3, as query parameters together
        // with its cart id c1.
        TestSupport.idleUntil(() -> backend.last("/wnapp/shopping/upShopping") != null);
        assertEquals("c1", backend.last("/wnapp/shopping/upShopping").query().get("id"));
        assertEquals("3", backend.last("/wnapp/shopping/upShopping").query().get("number"));

        ((ViewGroup) row(cart, "吊灯").findViewById(R.id.cs_caramount)).getChildAt(0).performClick();
        // Minus on the lamp at count 1 asks before deleting; the positive button confirms, and the
        // delete body is a JSON array of cart ids.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[\"c2\"]", backend.last("/wnapp/shopping/deleteShopping").json());

        // Unticking the lamp leaves only the oak selected, so only productId 5 goes into the
        // content handed on.
        row(cart, "吊灯").findViewById(R.id.check_1).performClick();
        assertEquals("399.00", total.getText().toString());
        cart.findViewById(R.id.tv_submit).performClick();
        // The settle's intent is read from the application's shadow and must name
        // SubmitOrderActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        String content = next.getStringExtra("content");
        assertTrue(content, content.contains("\"productId\":\"5\"") && content.contains("\"totalFee\":\"399.00\""));
        assertFalse(content, content.contains("\"productId\":\"6\""));
    }

    /** The row showing this product (its check box, and its quantity control: -, count, +). */
    private static View row(Activity cart, String name) {
        // findViewById searches a view and its descendants, so climbing from the title stops at
        // the first ancestor that holds a quantity control, which is that product's row.
        View row = TestSupport.withText(cart, name);
        while (row.findViewById(R.id.cs_caramount) == null) {
            row = (View) row.getParent();
        }
        return row;
    }
}
