package com.pelvonia.smart.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 选择图片：打开系统的图片选择，结果回到 activity 的 onActivityResult(requestCode)，由 PictureSelector.obtainMultipleResult 读取
 */
public class PictureSelectorUtils {

    /**
     * @param maxSelectNum 最多可选几张
     * @param mimeType     文件类型，如 image
     * @param requestCode  请求码
     */
    public static void getPictureSelector(Activity activity, int maxSelectNum, String mimeType, int requestCode) {
        if (maxSelectNum <= 0) {
            XToastUtils.toast("最多只能选择这么多了");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType + "/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
