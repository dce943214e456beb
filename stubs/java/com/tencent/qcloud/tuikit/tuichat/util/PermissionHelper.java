/**
 * Stand-in for TUIKit's PermissionHelper: requestPermission(type, callback) for type 3 (storage) or 4 (location).
 * Answers onGranted at once when the application holds the permissions; otherwise it opens its PermissionActivity,
 * which asks the user through Android's permission dialog and answers onGranted or onDenied.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class PermissionHelper {
    private static PermissionCallback pending;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(int type, PermissionCallback callback) {
        // Any type other than 3 asks for the location pair here, so types 1 and 2, which the
        // library uses for the camera and microphone, get location permissions.
        String[] permissions = type == 3
                ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        Application app = ActivityThread.currentApplication();
        if (allGranted(app, permissions)) {
            callback.onGranted();
            return;
        }
        pending = callback;
        app.startActivity(new Intent(app, PermissionActivity.class)
                .putExtra("permissions", permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static boolean allGranted(android.content.Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class PermissionActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(getIntent().getStringArrayExtra("permissions"), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PermissionCallback callback = pending;
            pending = null;
            if (callback != null) {
                if (grantResults.length > 0 && allGranted(this, permissions)) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
            finish();
        }
    }
}
