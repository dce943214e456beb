/*
 * Shows an image file in a crop view. On confirm it writes the cropped area as a JPEG into the
 * cache directory and returns the new path. The source path arrives, and the result path leaves,
 * under CameraActivity1.KEY_PICTURE_PATH. The caller of open() gets the result in onActivityResult
 * with the request code it passed.
 */
package com.pelvonia.smart.fragment.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvonia.smart.R;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.crop.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import butterknife.Unbinder;

/**
 * 图片裁剪页面：显示图片和裁剪框，确定后保存裁剪出的图片并把新图片路径返回
 */
public class PictureCropActivity extends AppCompatActivity {
    CropImageView mCropImageView;

    private Unbinder mUnbinder;
    private Bitmap mBitmap;

    public static void open(Activity activity, String picturePath, int requestCode) {
        Intent intent = new Intent(activity, PictureCropActivity.class);
        intent.putExtra(CameraActivity1.KEY_PICTURE_PATH, picturePath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_crop);
        mUnbinder = new PictureCropActivity_ViewBinding(this);
        String path = getIntent().getStringExtra(CameraActivity1.KEY_PICTURE_PATH);
        // A missing extra and a file BitmapFactory cannot decode both end in null. The page then
        // closes without calling setResult, so the caller receives RESULT_CANCELED.
        mBitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (mBitmap == null) {
            XToastUtils.toast("图片加载失败");
            finish();
            return;
        }
        mCropImageView.setImageBitmap(mBitmap);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_submit:
                // Each confirm writes a new file named crop_ plus the current milliseconds. The
                // cropped bitmap is compressed at quality 90 out of 100.
                File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    mCropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    XToastUtils.toast("图片保存失败");
                    return;
                }
                // RESULT_OK is set only after the write succeeds. An IOException above shows a
                // toast and keeps the page open.
                setResult(RESULT_OK, new Intent().putExtra(CameraActivity1.KEY_PICTURE_PATH, file.getPath()));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
