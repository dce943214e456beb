/*
 * Opens a saved photo in BigImgActivity the way an order screen does, checks that the picture
 * actually gets decoded and shown, and checks that tapping the image finishes the screen.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.pelvonia.smart.activity.BigImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** J55: an order screen's photo opens full screen in BigImgActivity; a tap on it closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class J55ViewPhotoFullScreenTest {

    @Test
    public void photoShowsAndTapCloses() throws Exception {
        // A real JPEG file is written so the screen has to decode an actual image; the file lives
        // in the app cache directory, which the app can always read.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A filled 40x30 bitmap gives a non-empty image, so the later intrinsic-width check can
        // only pass if decoding worked.
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // as ServeOrderDetailslActivity starts it for a picture of the order
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigImgActivity.class)
                .putExtra("pic", photo.getPath()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setup() runs create, start and resume, so the view hierarchy exists when the next line
        // looks up the image view.
        Activity big = Robolectric.buildActivity(BigImgActivity.class, intent).setup().get();
        ImageView image = big.findViewById(R.id.iv_select_pic);
        // The drawable may be set after setup returns, so the test waits for it instead of reading
        // it at once.
        TestSupport.idleUntil(() -> image.getDrawable() != null);
        assertTrue(image.getDrawable().getIntrinsicWidth() > 0);

        // A click on the image itself, not a back press, is what must close the screen.
        image.performClick();
        assertTrue(big.isFinishing());
    }
}
