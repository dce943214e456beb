/*
 * Follows a photo from the chat screen through the camera and crop screens and back, without a
 * real device. Each screen is built from the intent that the previous one started for result, and
 * results are passed back by hand with receiveResult. The chat screen must show 成功, the taken file
 * must still exist, and the returned photo must be 80% of the taken one in each dimension.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.pelvonia.smart.activity.worker.CharMsgActivity;
import com.pelvonia.smart.fragment.camera.CameraActivity1;
import com.pelvonia.smart.fragment.camera.PictureCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J54: from the chat screen the camera takes a photo, the crop screen crops it, and the cropped photo comes back. */
@RunWith(RobolectricTestRunner.class)
public class J54TakeAndCropPhotoTest {

    @Test
    public void takeCropAndReturn() {
        Activity chat = Robolectric.buildActivity(CharMsgActivity.class).setup().get();
        chat.findViewById(R.id.iv_more).performClick();
        chat.findViewById(R.id.ll_cam).performClick();
        // The chat screen starts the camera for a result, using the camera's own request code.
        ShadowActivity.IntentForResult openCamera = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(CameraActivity1.REQUEST_CODE_OPEN_CAMERA, openCamera.requestCode);

        Activity camera = Robolectric.buildActivity(CameraActivity1.class, openCamera.intent).setup().get();
        camera.findViewById(R.id.iv_take_photo).performClick();
        ShadowActivity.IntentForResult[] openCrop = new ShadowActivity.IntentForResult[1];
        // A one-slot array lets the lambda keep the intent it finds. The wait ends once the camera
        // has started the crop screen for a result.
        TestSupport.idleUntil(() -> (openCrop[0] = shadowOf(camera).getNextStartedActivityForResult()) != null);
        String taken = openCrop[0].intent.getStringExtra(CameraActivity1.KEY_PICTURE_PATH);

        Activity crop = Robolectric.buildActivity(PictureCropActivity.class, openCrop[0].intent).setup().get();
        crop.findViewById(R.id.iv_submit).performClick();
        // Submitting on the crop screen finishes it at once, without waiting on any background
        // work.
        assertTrue(crop.isFinishing());
        Intent cropped = shadowOf(crop).getResultIntent();
        // Hands the crop result to the camera as if the crop screen had closed, and the camera
        // then finishes with its own result.
        shadowOf(camera).receiveResult(openCrop[0].intent, shadowOf(crop).getResultCode(), cropped);
        assertTrue(camera.isFinishing());
        shadowOf(chat).receiveResult(openCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        BitmapFactory.Options photo = size(taken);
        // The returned path is read from the camera's result, the same one the chat screen
        // received.
        BitmapFactory.Options result = size(shadowOf(camera).getResultIntent().getStringExtra(CameraActivity1.KEY_PICTURE_PATH));
        assertTrue(new File(taken).exists());
        // The tolerance is one pixel: a 1000x800 photo must come back at about 800x640.
        assertEquals(photo.outWidth * 0.8, result.outWidth, 1);
        assertEquals(photo.outHeight * 0.8, result.outHeight, 1);
    }

    /**
     * Reads only the image bounds. With inJustDecodeBounds set, no bitmap is built and only
     * outWidth and outHeight are filled in.
     */
    private static BitmapFactory.Options size(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
