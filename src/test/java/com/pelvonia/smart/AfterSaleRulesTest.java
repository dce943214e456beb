/*
 * Robolectric tests for the after-sale request screen. Each test opens it for the first goods
 * entry of a sample order, with a complaint text already typed. The tests cover the missing-photo
 * check, a failed photo upload, and an error answer to the submission.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.smart.activity.AfterSaleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules after-sale requests rest on: a photo is needed, a failed upload adds none, a refusal is shown. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleRulesTest {
    private Activity sale;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh backend, so only the answers a test registers itself exist.
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class)
                .putExtra("index", "0").putExtra("content", J30GoodsAfterSaleTest.ORDER);
        sale = Robolectric.buildActivity(AfterSaleActivity.class, intent).setup().get();
        ((EditText) sale.findViewById(R.id.et_content)).setText("有裂纹");
    }

    @Test
    public void aPhotoIsNeeded() {
        sale.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(() -> "请上传图片".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedUploadAddsNoPhoto() throws Exception {
        RecyclerView photos = sale.findViewById(R.id.recycler_view);
        // The photo grid starts with a single cell. The test waits for it before picking.
        TestSupport.idleUntil(() -> photos.getChildCount() == 1);
        // No answer is registered for the upload here, so the upload fails.
        TestSupport.pickPhoto(sale, photos.getChildAt(0));
        TestSupport.idleUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // Still one cell: the failed upload adds nothing to the adapter.
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    @Test
    public void aRefusalReachesTheScreen() throws Exception {
        // The upload answers with one stored path, but nothing answers the after-sale submission
        // itself.
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/p1.jpg\"]");
        J30GoodsAfterSaleTest.addPhoto(sale, R.id.recycler_view);
        sale.findViewById(R.id.tv_submit1).performClick();
        // String.valueOf guards against no toast having appeared yet. The toast must carry the
        // backend's HTTP 404 error.
        TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 404"));
        // The page stays open after the refusal, so the user keeps what they typed.
        assertTrue(!sale.isFinishing());
    }
}
