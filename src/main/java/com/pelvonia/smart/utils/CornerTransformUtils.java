/*
 * Glide BitmapTransformation that center-crops the image to the target size and paints it through
 * a rounded-rectangle path, rounding only the corners whose flags are set. updateDiskCacheKey,
 * equals and hashCode all read radius and the four flags, so Glide keeps separate cache entries
 * per configuration; call setNeedCorner before handing the transform to Glide.
 */
package com.pelvonia.smart.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：可分别指定左上、右上、左下、右下哪几个角是圆角
 */
public class CornerTransformUtils extends BitmapTransformation {

    private final float radius;
    /**
     * All four corners start rounded until setNeedCorner changes them.
     */
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public CornerTransformUtils(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 设置需要圆角的角
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded rect match the final outWidth by outHeight bitmap.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The pool's get returns a bitmap of transparent pixels, so everything outside the path
        // stays transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Path.addRoundRect reads x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left, which differs from the setNeedCorner order; radius 12 with
        // only the top flags set gives {12,12,12,12,0,0,0,0}.
        float[] radii = {
                leftTop ? radius : 0, leftTop ? radius : 0,
                rightTop ? radius : 0, rightTop ? radius : 0,
                rightBottom ? radius : 0, rightBottom ? radius : 0,
                leftBottom ? radius : 0, leftBottom ? radius : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius 12 with all flags set writes the text CornerTransform12.0truetruetruetrue, so any
        // change of radius or flag changes the disk cache key.
        messageDigest.update(("CornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransformUtils)) {
            return false;
        }
        CornerTransformUtils other = (CornerTransformUtils) o;
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        // Hashes the same text as the disk key, keeping hashCode consistent with equals.
        return ("CornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }
}
