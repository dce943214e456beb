/**
 * Stand-in for XQRCode's createQRCodeWithLogo. No QR encoder is on the classpath, so this is a plain stand-in:
 * it draws a QR-like square picture whose modules come from a SHA-256 of the content (same content, same picture;
 * NOT a scannable QR code), with the logo scaled to a fifth of the width in the middle.
 */
package com.xuexiang.xqrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class XQRCode {
    private static final int MODULES = 25;

    private XQRCode() {
    }

    public static Bitmap createQRCodeWithLogo(String content, int width, int height, Bitmap logo) {
        byte[] bits = moduleBits(content);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        float cell = Math.min(width, height) / (float) (MODULES + 2);
        for (int r = 0; r < MODULES; r++) {
            for (int c = 0; c < MODULES; c++) {
                int finder = finderModule(r, c);
                boolean dark = finder >= 0 ? finder == 1 : (bits[(r * MODULES + c) / 8] >> ((r * MODULES + c) % 8) & 1) == 1;
                if (dark) {
                    canvas.drawRect((c + 1) * cell, (r + 1) * cell, (c + 2) * cell, (r + 2) * cell, paint);
                }
            }
        }
        if (logo != null) {
            float side = width / 5f;
            float left = (width - side) / 2, top = (height - side) / 2;
            canvas.drawBitmap(logo, null, new RectF(left, top, left + side, top + side), null);
        }
        return bitmap;
    }

    /** 1 dark / 0 light inside the three corner finder squares, -1 elsewhere. */
    private static int finderModule(int r, int c) {
        int fr = r < 7 ? r : r >= MODULES - 7 ? r - (MODULES - 7) : -1;
        int fc = c < 7 ? c : c >= MODULES - 7 ? c - (MODULES - 7) : -1;
        if (fr < 0 || fc < 0 || (r >= MODULES - 7 && c >= MODULES - 7)) {
            return -1;
        }
        boolean ring = fr == 0 || fr == 6 || fc == 0 || fc == 6;
        boolean core = fr >= 2 && fr <= 4 && fc >= 2 && fc <= 4;
        return ring || core ? 1 : 0;
    }

    private static byte[] moduleBits(String content) {
        byte[] bits = new byte[(MODULES * MODULES + 7) / 8 + 32];
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            for (int off = 0, k = 0; off < bits.length - 32; off += 32, k++) {
                sha.update(String.valueOf(content).getBytes(StandardCharsets.UTF_8));
                System.arraycopy(sha.digest(new byte[]{(byte) k}), 0, bits, off, 32);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return bits;
    }
}
