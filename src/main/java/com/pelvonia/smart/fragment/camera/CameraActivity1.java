/*
 * Lets the user take a photo with the camera view or pick one from the gallery, sends that image
 * to PictureCropActivity, and hands the crop page's result intent back to whoever opened this
 * page. Callers start it through open(), which uses REQUEST_CODE_OPEN_CAMERA. Inside, the photo
 * callback and the gallery result both lead to the crop page under REQUEST_CODE_PICTURE_CROP. Only
 * a successful crop result ends the page with RESULT_OK. The camera runs only between onResume and
 * onPause.
 */
package com.pelvonia.smart.fragment.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.cameraview.CameraView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import butterknife.Unbinder;

/**
 * 拍照页面：拍照或从相册选择图片，裁剪后把图片路径返回给调用者
 */
public class CameraActivity1 extends AppCompatActivity {
    public static final int REQUEST_CODE_OPEN_CAMERA = 1245;
    /**
     * Extra name for the image path going into the crop page and coming back out of it, so the
     * caller reads the cropped file path under this same key.
     */
    public static final String KEY_PICTURE_PATH = "key_picture_path";
    /**
     * The gallery and crop request codes differ from each other, so onActivityResult can tell the
     * two results apart.
     */
    private static final int REQUEST_CODE_SELECT_PICTURE = 1881;
    private static final int REQUEST_CODE_PICTURE_CROP = 1246;

    XUIAlphaImageView ivFlashLight;
    XUIAlphaImageView ivCameraClose;
    XUIAlphaImageView ivTakePhoto;
    XUIAlphaImageView ivPictureSelect;
    CameraView mCameraView;

    private Unbinder mUnbinder;

    /**
     * 打开拍照页面，结果在 onActivityResult 中以 REQUEST_CODE_OPEN_CAMERA 返回
     */
    public static void open(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CameraActivity1.class), REQUEST_CODE_OPEN_CAMERA);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera1);
        // Must run before addCallback below, which dereferences mCameraView. The Unbinder kept
        // here is released in onDestroy.
        mUnbinder = new CameraActivity1_ViewBinding(this);
        mCameraView.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, byte[] data) {
                // The raw bytes from the camera are written to the cache directory under a name
                // made from camera_ and the current time in milliseconds.
                File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    // On a write failure the crop page is not opened and the user stays on the
                    // camera.
                    XToastUtils.toast("图片保存失败");
                    return;
                }
                PictureCropActivity.open(CameraActivity1.this, file.getPath(), REQUEST_CODE_PICTURE_CROP);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraView.start();
    }

    @Override
    protected void onPause() {
        // Stopping before super.onPause releases the camera whenever another page covers this one.
        // That includes the crop and gallery pages this page opens itself. onResume starts it
        // again on return.
        mCameraView.stop();
        super.onPause();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camera_close:
                finish();
                break;
            case R.id.iv_take_photo:
                mCameraView.takePicture();
                break;
            case R.id.iv_picture_select:
                PictureSelectorUtils.getPictureSelector(this, 1, "image", REQUEST_CODE_SELECT_PICTURE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery or crop page, or one that returns no intent, leaves this page open
        // so the user can try again.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SELECT_PICTURE) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is cropped. An empty or null selection does nothing.
            if (result != null && result.size() > 0) {
                PictureCropActivity.open(this, result.get(0).getPath(), REQUEST_CODE_PICTURE_CROP);
            }
        } else if (requestCode == REQUEST_CODE_PICTURE_CROP) {
            // The crop page's intent is passed on as it is, so it still holds the cropped file
            // path under KEY_PICTURE_PATH.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
