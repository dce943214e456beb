/** Stand-in for XUI's BaseSplashActivity: shows a splash picture, then calls onSplashFinished after the duration. */
package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashActivity extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity();
    }

    protected abstract void onCreateActivity();

    protected abstract void onSplashFinished();

    protected long getSplashDurationMillis() {
        return 2000;
    }

    protected void initSplashView(int splashImgResId) {
        ImageView view = new ImageView(this);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(splashImgResId);
        setContentView(view);
    }

    protected void startSplash(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mHandler.postDelayed(this::onSplashFinished, getSplashDurationMillis());
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
