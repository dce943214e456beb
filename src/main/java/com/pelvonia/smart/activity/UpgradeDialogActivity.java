/*
 * Shows an upgrade dialog built from an UpgradeEvent passed as JSON in the "upgradeEvent" extra,
 * and installs the package from its local path. Tapping upgrade checks the install permission
 * first. Without it, a toast is shown and the settings page opens; a later result with
 * REQUEST_ALLOW_INSTALL_PERMISSION rechecks and installs. A forced upgrade hides the cancel icon
 * and ignores back, so the dialog can only be left by installing.
 */
package com.pelvonia.smart.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.pelvonia.smart.R;
import com.pelvonia.smart.event.UpgradeEvent;
import com.pelvonia.smart.utils.PermissionPageManagementUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;

public class UpgradeDialogActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches before retrying the install.
     */
    public static final int REQUEST_ALLOW_INSTALL_PERMISSION = 100;
    private UpgradeEvent mUpgradeEvent;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 兼容 8.0 跳转系统未知应用安装设置页面
        switch (requestCode) {
            case REQUEST_ALLOW_INSTALL_PERMISSION:
                // Reached on return from settings: with permission now granted the install starts
                // at once, otherwise the user is sent to settings again.
                if (hasInstallPermission()) {
                    install(this, new File(mUpgradeEvent.getLocalPath()),
                            "com.pelvonia.smart.service");
                } else {
                    Toast.makeText(this, "安装应用需要打开未知来源/应用内安装其他应用权限，请去设置中开启权限",
                            Toast.LENGTH_LONG).show();
                    PermissionPageManagementUtils.goToSetting(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("测试升级","UpgradeDialogActivity");
        // Parsed before any view is filled, because each view below and both back and install read
        // mUpgradeEvent.
        mUpgradeEvent = JsonUtil.fromJson(getIntent().getStringExtra(
                "upgradeEvent"), UpgradeEvent.class);
        setContentView(R.layout.business_upgrade_dialog_activity);
        LinearLayout localLayout = findViewById(R.id.layout_local);
        TextView textVersion = findViewById(R.id.text_version);
        textVersion.setText(String.format(getString(R.string.business_upgrade_version),
                mUpgradeEvent.getLatestVersion()));
        TextView textContent = findViewById(R.id.text_content);
        textContent.setText(mUpgradeEvent.getContent());
        // Lets long release notes scroll inside the TextView.
        textContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView textUpgrade = findViewById(R.id.text_upgrade);
        textUpgrade.setOnClickListener(v -> install());
        ImageView imgCancel = findViewById(R.id.img_cancel);
        imgCancel.setOnClickListener(v -> finish());
        if (mUpgradeEvent.isForce()) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            imgCancel.setVisibility(View.INVISIBLE);
        } else {
            imgCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        Log.i("测试升级","onBackPressed");
        // Back only closes the dialog for an optional upgrade.
        if(!mUpgradeEvent.isForce()){
            super.onBackPressed();
        }
    }
    private boolean hasInstallPermission() {
        // Before Android 8.0 there is no per-app install permission to check, so true is returned.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                getPackageManager().canRequestPackageInstalls() : true;
    }

    private void install(Context context, File file, String authority) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start even when the context passed in is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 7.0 a file URI can't be handed to another app, so a FileProvider content
        // URI with read permission granted is used. Older versions pass the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            Uri fileUri = FileProvider.getUriForFile(context, "com.pelvonia.smart.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    private void install() {
        if (hasInstallPermission()) {
            install(this, new File(mUpgradeEvent.getLocalPath()), "com.pelvonia.smart.service");
        } else {
            Toast.makeText(this, "安装应用需要打开未知来源/应用内安装其他应用权限，请去设置中开启权限",
                    Toast.LENGTH_LONG).show();
            PermissionPageManagementUtils.goToSetting(UpgradeDialogActivity.this);
        }
    }
}
