package com.tordetor.tordetor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Images as the server takes them: JPEG in Base64.
 */
public class BitmapEncoder {

    /** Pictures are sent at half size unless a caller asks for another scale. */
    private static final int DEFAULT_SAMPLE_SIZE = 2;

    public static String compressImageToBase64(String path) {
        return compressImageToBase64(path, DEFAULT_SAMPLE_SIZE);
    }

    /**
     * @param sampleSize 1 keeps the full size, 2 halves width and height, and so on
     */
    public static String compressImageToBase64(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? "" : compressBitmapToBase64(bitmap);
    }

    public static String compressBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String encode(String path) {
        return compressImageToBase64(path);
    }
}
