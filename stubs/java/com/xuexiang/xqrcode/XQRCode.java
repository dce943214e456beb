/**
 * Stand-in for XQRCode's createQRCodeWithLogo: encodes the content as a QR code with ZXing's core encoder
 * and draws the logo, scaled to a fifth of the width, in the middle.
 */
package com.xuexiang.xqrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class XQRCode {

    private XQRCode() {
    }

    public static Bitmap createQRCodeWithLogo(String content, int width, int height, Bitmap logo) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(String.valueOf(content), BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            Bitmap drawn = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            float side = width / 5f;
            float left = (width - side) / 2, top = (height - side) / 2;
            new Canvas(drawn).drawBitmap(logo, null, new RectF(left, top, left + side, top + side), null);
            return drawn;
        }
        return bitmap;
    }
}
