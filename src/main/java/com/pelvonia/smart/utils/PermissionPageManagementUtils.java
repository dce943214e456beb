/*
 * Opens the system app-details settings screen for this app's own package, so the user can grant
 * permissions there.
 */
package com.pelvonia.smart.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的权限设置页面
 */
public class PermissionPageManagementUtils {

    public static void goToSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI tells the settings screen which app's details page to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
