/*
 * Walks the three join flows reachable from the Me tab's grid against a fake backend. Each form
 * test fills fields, confirms pickers with their preset values, uploads photos through upload()
 * and submits. It then checks the toast and the JSON sent to the add endpoint. The merchant test
 * goes on to the fee screen and the payment screen, where the pay step ends with 支付失败. The last
 * test shows that an existing application or an approved shop makes the same grid entries open the
 * review and shop screens instead of the forms.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.AuditIngActivity;
import com.pelvonia.smart.activity.DesignerCheckInActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.MerchantCheckInActivity1;
import com.pelvonia.smart.activity.MerchantCheckInActivity2;
import com.pelvonia.smart.activity.PaymentMechActivity;
import com.pelvonia.smart.activity.WorkerCheckInActivity;
import com.pelvonia.smart.activity.merchant.CancellationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** J53: joining as designer, worker or merchant from the Me grid: form + photos → 待审核; the merchant fee (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class J53JoinAsDesignerWorkerMerchantTest {
    /**
     * Fresh per test; the asserts read the last body or form sent to a path from it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void designerFormWithPhotosAwaitsReview() throws Exception {
        // Status "0" with no existing record lets 设计师入驻 open the form.
        TestSupport.answer("wnapp/stylist/lookStylist", "{\"status\":\"0\"}");
        TestSupport.answer("wnapp/stylist/add", "{\"code\":200}");
        Activity me = meTab();
        clickable(TestSupport.withText(me, "设计师入驻")).performClick();
        Activity form = TestSupport.nextActivity();
        assertTrue(form instanceof DesignerCheckInActivity);

        form.findViewById(R.id.tv_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_arg2).performClick();
        clickable(textIn(form.findViewById(R.id.flowlayout_multi_select), "北欧")).performClick();
        ((EditText) form.findViewById(R.id.et_content)).setText("13900000000");
        form.findViewById(R.id.ll_provies).performClick();
        // The area is never typed: confirming the picker with its preset is what puts 河南省,郑州市,中原区
        // in the body.
        confirmPicker();
        ((EditText) form.findViewById(R.id.et_detail_addres)).setText("建设路1号");
        ((EditText) form.findViewById(R.id.et_pr_name)).setText("周设计");
        form.findViewById(R.id.tv_submit1).performClick();
        // With no photos, the handheld ID card is the first check to fail, even though the other
        // fields are filled.
        assertEquals("手持身份证不能为空", ShadowToast.getTextOfLatestToast());

        // The hand photo goes alone to handIdentityCard, while the front and back are joined with
        // a comma into identityCard, as asserted below.
        upload(form, R.id.iv_select_pic4, "/upload/hand.jpg");
        upload(form, R.id.iv_select_pic1, "/upload/front.jpg");
        upload(form, R.id.iv_select_pic2, "/upload/back.jpg");
        form.findViewById(R.id.tv_submit1).performClick();
        // A successful submit finishes the form and shows 待审核.
        TestSupport.idleUntil(form::isFinishing);
        assertEquals("待审核", ShadowToast.getTextOfLatestToast());
        String json = backend.last("/wnapp/stylist/add").json();
        assertTrue(json, json.contains("\"figureType\":\"设计师\"") && json.contains("\"style\":\"北欧\"")
                && json.contains("\"name\":\"周设计\"") && json.contains("\"area\":\"河南省,郑州市,中原区\"")
                && json.contains("\"handIdentityCard\":\"/upload/hand.jpg\"")
                && json.contains("\"identityCard\":\"/upload/front.jpg,/upload/back.jpg\""));
    }

    @Test
    public void workerFormAwaitsReview() throws Exception {
        // The skill titles fill the multi-select, and the chosen title is sent as workerType.
        TestSupport.answer("wnapp/wnskill/seeSkillByType", "{\"list\":[{\"title\":\"水电工\",\"classify\":\"水电\"}]}");
        TestSupport.answer("wnapp/stylist/add", "{\"code\":200}");
        // as the Me grid's 工人入驻 opens it for a user who has not applied
        Activity form = Robolectric.buildActivity(WorkerCheckInActivity.class).setup().get();
        // The skills arrive after the screen starts, so the test waits for the chip before
        // clicking it.
        TestSupport.idleUntil(() -> textIn(form.findViewById(R.id.flowlayout_multi_select), "水电工") != null);
        clickable(textIn(form.findViewById(R.id.flowlayout_multi_select), "水电工")).performClick();
        form.findViewById(R.id.et_work_year).performClick();
        // The work-year picker is confirmed with its preset value.
        confirmPicker();
        ((EditText) form.findViewById(R.id.et_pr_name)).setText("李师傅");
        form.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(form::isFinishing);
        assertEquals("待审核", ShadowToast.getTextOfLatestToast());
        String json = backend.last("/wnapp/stylist/add").json();
        // No phone is typed on this form, yet the body carries 13800000000.
        assertTrue(json, json.contains("\"figureType\":\"工人\"") && json.contains("\"workerType\":\"水电工\"")
                && json.contains("\"phone\":\"13800000000\"") && json.contains("\"name\":\"李师傅\""));
    }

    @Test
    public void merchantFormThenFeeStaysUnpaid() throws Exception {
        // An empty shop list lets 商家入驻 open the form.
        TestSupport.answer("wnapp/shops/getShopsByUserId", "{\"list\":[]}");
        // Each titleName becomes a chip, and the chosen one is sent as category.
        TestSupport.answer("wnapp/productType/getTypeId", "{\"list\":[{\"id\":\"t1\",\"titleName\":\"瓷砖\"}]}");
        TestSupport.answer("wnapp/shops/add", "{\"code\":200}");
        TestSupport.answer("wnapp/system/product/list", "{\"list\":[{\"title\":\"审核费\",\"price\":\"500\"}]}");
        TestSupport.answer("wnapp/api/ali-pay/trade/app/pay", "{\"formStr\":\"order=M1\"}");
        Activity me = meTab();
        clickable(TestSupport.withText(me, "商家入驻")).performClick();
        Activity form = TestSupport.nextActivity();
        assertTrue(form instanceof MerchantCheckInActivity1);

        ((EditText) form.findViewById(R.id.et_mrch_name)).setText("好家居建材");
        ((EditText) form.findViewById(R.id.et_fr_name)).setText("赵老板");
        TestSupport.idleUntil(() -> textIn(form.findViewById(R.id.flowlayout_multi_select), "瓷砖") != null);
        clickable(textIn(form.findViewById(R.id.flowlayout_multi_select), "瓷砖")).performClick();
        form.findViewById(R.id.ll_btime).performClick();
        // Business hours come from the picker's preset and appear as 08:00-18:00 in the body.
        confirmPicker();
        ((EditText) form.findViewById(R.id.et_detail_addres)).setText("建材市场8号");
        // The five slots upload m0 to m4. The body puts m0 and m1 in identityCard and m2 in
        // shopPic.
        int[] photos = {R.id.iv_select_pic1, R.id.iv_select_pic2, R.id.iv_select_pic3, R.id.iv_select_pic4, R.id.iv_select_pic5};
        for (int i = 0; i < photos.length; i++) {
            upload(form, photos[i], "/upload/m" + i + ".jpg");
        }
        // Clears the recorded starts so that the next one read is the fee screen.
        TestSupport.forgetStarts();
        form.findViewById(R.id.tv_submit1).performClick();
        Activity fee = TestSupport.nextActivity();
        assertTrue(fee instanceof MerchantCheckInActivity2);
        String json = backend.last("/wnapp/shops/add").json();
        assertTrue(json, json.contains("\"shopName\":\"好家居建材\"") && json.contains("\"category\":\"瓷砖\"")
                && json.contains("\"businessHours\":\"08:00-18:00\"") && json.contains("\"shopPic\":\"/upload/m2.jpg\"")
                && json.contains("\"identityCard\":\"/upload/m0.jpg,/upload/m1.jpg\""));

        // The fee price "500" from the product list is shown as 500.00.
        TestSupport.idleUntil(() -> TestSupport.texts(fee.getWindow().getDecorView()).contains("500.00"));
        // The reply is replaced before paying so the pay step sees order number M1, which the last
        // assert finds as the number field of the pay call.
        TestSupport.answer("wnapp/shops/getShopsByUserId", "{\"list\":[{\"id\":\"m9\",\"orderNumber\":\"M1\",\"state\":\"未审核\"}]}");
        fee.findViewById(R.id.tv_submit).performClick();
        Activity pay = TestSupport.nextActivity();
        assertTrue(pay instanceof PaymentMechActivity);
        assertTrue(TestSupport.texts(pay.getWindow().getDecorView()).contains("500.00"));
        pay.findViewById(R.id.check_1).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        TestSupport.idleUntil(pay::isFinishing);
        // Payment does not complete in the test, and the payment screen finishes with 支付失败.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("M1", backend.last("/wnapp/api/ali-pay/trade/app/pay").form().get("number"));
    }

    @Test
    public void meGridOpensReviewAndApprovedShop() throws Exception {
        // A worker record with state "0" makes 工人入驻 open the review screen.
        TestSupport.answer("wnapp/stylist/lookStylist", "{\"status\":\"0\",\"one\":{\"id\":\"w3\",\"state\":\"0\",\"figureType\":\"工人\"}}");
        // A shop with state 通过 makes 商家入驻 open the shop screen, which shows its name and site.
        TestSupport.answer("wnapp/shops/getShopsByUserId", "{\"list\":[{\"id\":\"m9\",\"shopName\":\"好家居建材\",\"state\":\"通过\","
                + "\"site\":\"建材市场8号\",\"businessHours\":\"08:00-18:00\"}]}");
        Activity me = meTab();
        clickable(TestSupport.withText(me, "工人入驻")).performClick();
        Activity review = TestSupport.nextActivity();
        assertTrue(review instanceof AuditIngActivity);
        assertTrue(TestSupport.texts(review.getWindow().getDecorView()).contains("关闭"));

        // The same main activity is tapped again; the review screen started from it does not
        // change its views.
        clickable(TestSupport.withText(me, "商家入驻")).performClick();
        Activity shop = TestSupport.nextActivity();
        assertTrue(shop instanceof CancellationActivity);
        String shown = TestSupport.texts(shop.getWindow().getDecorView());
        assertTrue(shown, shown.contains("好家居建材") && shown.contains("地址：建材市场8号"));
    }

    /**
     * Runs the pending main-thread work so the picker dialog is showing, then confirms it with its
     * preset value.
     */
    private static void confirmPicker() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Opens MainActivity with postion 3 and waits for 商家入驻, which means the grid has been built.
     */
    private static Activity meTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("postion", 3);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(main.getWindow().getDecorView()).contains("商家入驻"));
        return main;
    }

    /** Taps the picture, answers the picture selector with a photo and waits until the upload answered with path. */
    private static void upload(Activity form, int picture, String path) throws Exception {
        // Each call queues its own path, so each slot's upload answers with a different path.
        TestSupport.answer("wnapp/pic/addPic", "[\"" + path + "\"]");
        // Clears old toasts so the wait below sees this upload's 上传成功 and not one left over from
        // the previous upload.
        ShadowToast.reset();
        TestSupport.pickPhoto(form, form.findViewById(picture));
        TestSupport.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Finds the first TextView in the tree, checking depth-first, whose text matches exactly; it
     * returns null when none does.
     */
    private static View textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Climbs from the given view to the first view with a click listener. That view must exist, or
     * the climb runs past the tree.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
