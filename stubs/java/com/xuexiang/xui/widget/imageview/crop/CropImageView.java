/**
 * Stand-in for XUI's CropImageView: an ImageView showing the picture with a crop frame, at first over the middle 80%
 * of the picture. The user drags it: a touch near an edge moves that edge, elsewhere the whole frame.
 * getCroppedImage gives the part of the picture inside the frame.
 */
package com.xuexiang.xui.widget.imageview.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private final Paint framePaint = new Paint();
    /** The crop frame, in picture pixels. */
    private final RectF frame = new RectF();
    private Bitmap bitmap;
    private int dragEdge;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        if (bm != null) {
            frame.set(bm.getWidth() * 0.1f, bm.getHeight() * 0.1f, bm.getWidth() * 0.9f, bm.getHeight() * 0.9f);
        }
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect r = new Rect();
        frame.round(r);
        return Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            RectF shown = new RectF(frame);
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(shown, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Matrix toPicture = new Matrix();
        if (bitmap == null || !getImageMatrix().invert(toPicture)) {
            return false;
        }
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        toPicture.mapPoints(p);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float near = Math.min(frame.width(), frame.height()) / 5;
            dragEdge = Math.abs(p[0] - frame.left) < near ? 1 : Math.abs(p[1] - frame.top) < near ? 2
                    : Math.abs(p[0] - frame.right) < near ? 3 : Math.abs(p[1] - frame.bottom) < near ? 4 : 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = p[0] - lastX;
            float dy = p[1] - lastY;
            if (dragEdge == 1) {
                frame.left = clamp(frame.left + dx, 0, frame.right - 1);
            } else if (dragEdge == 2) {
                frame.top = clamp(frame.top + dy, 0, frame.bottom - 1);
            } else if (dragEdge == 3) {
                frame.right = clamp(frame.right + dx, frame.left + 1, bitmap.getWidth());
            } else if (dragEdge == 4) {
                frame.bottom = clamp(frame.bottom + dy, frame.top + 1, bitmap.getHeight());
            } else {
                frame.offset(clamp(dx, -frame.left, bitmap.getWidth() - frame.right),
                        clamp(dy, -frame.top, bitmap.getHeight() - frame.bottom));
            }
            invalidate();
        }
        lastX = p[0];
        lastY = p[1];
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
