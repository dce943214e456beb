/*
 * Opens the PictureSelector gallery from an activity and hands the chosen items back to that
 * activity's onActivityResult under the given request code. getPictureSelector turns the media
 * type string and the allowed count into selector options. The nested GlideEngine lets Glide draw
 * every grid cell, folder cover and preview in the gallery.
 */
package com.pelvonia.smart.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择：打开 PictureSelector 的相册，结果回到 activity 的 onActivityResult(requestCode)
 */
public class PictureSelectorUtils {

    /**
     * @param maxSelectNum 最多可选几张
     * @param mimeType     文件类型：image / video
     * @param requestCode  请求码
     */
    public static void getPictureSelector(Activity activity, int maxSelectNum, String mimeType, int requestCode) {
        // A remaining quota of zero or less means nothing more may be picked, so a toast is shown
        // and the gallery stays closed.
        if (maxSelectNum <= 0) {
            XToastUtils.toast("已达到可选图片的上限");
            return;
        }
        // "image" and "video" each allow one media kind; any other value, null included, allows
        // all kinds.
        int type = "image".equals(mimeType) ? PictureMimeType.ofImage()
                : "video".equals(mimeType) ? PictureMimeType.ofVideo() : PictureMimeType.ofAll();
        // One allowed item selects single mode and more than one selects multiple mode; the camera
        // entry is offered and the chosen images are compressed before they are returned.
        PictureSelector.create(activity)
                .openGallery(type)
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxSelectNum)
                .isCamera(true)
                .isCompress(true)
                .forResult(requestCode);
    }

    /**
     * 相册中的图片用 Glide 加载
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * A single stateless instance is shared by every call.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // This loads into the plain ImageView, the same way as the short overload.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers are loaded as bitmaps and center-cropped; grid cells below are
            // center-cropped without forcing a bitmap.
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
