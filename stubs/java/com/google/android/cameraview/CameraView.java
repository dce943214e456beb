/**
 * Stand-in for Google's CameraView (com.google.android.cameraview), as a device stand-in: there is no camera here, so
 * the view (a container for the camera screen's buttons) shows a plain dark preview, and takePicture() delivers a
 * small JPEG made from a plain bitmap of the view's size to each Callback, on the main thread, while started.
 */
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<Callback> callbacks = new ArrayList<>();
    private boolean started;

    public abstract static class Callback {
        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void takePicture() {
        if (!started) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth() / 4), Math.max(1, getHeight() / 4), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        bitmap.recycle();
        byte[] data = jpeg.toByteArray();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onPictureTaken(this, data);
            }
        });
    }
}
