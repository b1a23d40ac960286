/*
 * A single shared instance starts each system activity with its own request code. onActivityResult
 * then tells the three results apart by that code. Captured and picked images are written to new
 * JPEG files in the cache directory, so the listener always gets a file path. For a crop, the
 * output file is chosen before the crop screen starts and is kept in cropPath until the result
 * arrives, so cropImage must run on this same instance before its result is handled.
 */
package com.tordetor.tordetor.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the system camera, picks one from the gallery or has one cropped, each
 * through the system and for a result. Screens hand their onActivityResult to
 * {@link #onActivityResult}, which turns the result into a file path for the listener.
 */
public class ImagePicker {

    public interface ImagePickerListener {
        void onCaptured(String path, Uri uri);

        void onPicked(String path, Uri uri);

        void onCropped(String path);
    }

    /**
     * These codes are the only way onActivityResult tells the flows apart, so screens must pass
     * the request code through unchanged.
     */
    public static final int REQUEST_CAPTURE = 2001;
    public static final int REQUEST_PICK = 2002;
    public static final int REQUEST_CROP = 2003;

    private static final ImagePicker instance = new ImagePicker();

    /**
     * Set by cropImage and read when the crop result arrives. A second crop started before the
     * first result overwrites it.
     */
    private String cropPath;

    public static ImagePicker getInstance() {
        return instance;
    }

    public void captureImage(Activity activity) {
        // No output file is given here, so the camera returns its picture as a bitmap in the
        // "data" extra, which onActivityResult saves.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
    }

    public void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * @param type 1 crops a square (a portrait or logo), 0 leaves the proportions free
     */
    public void cropImage(Activity activity, String path, int type) {
        // The crop screen writes into this file rather than returning data ("return-data" is
        // false), so its path is remembered for the result.
        File out = newFile(activity, "crop");
        cropPath = out.getPath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        intent.putExtra("crop", "true");
        // Type 1 asks for a 1:1 crop scaled to 300 by 300. Any other value sends no aspect or size
        // extras and leaves them to the crop app.
        if (type == 1) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
        }
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Cancelled results and results of other requests are ignored.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, ImagePickerListener listener) {
        // A cancelled or failed activity reaches no listener method.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            if (requestCode == REQUEST_CAPTURE && data != null && data.getExtras() != null) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                File file = newFile(activity, "photo");
                OutputStream out = new FileOutputStream(file);
                // The returned bitmap is re-encoded as JPEG at quality 90 into a new cache file.
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                listener.onCaptured(file.getPath(), Uri.fromFile(file));
            } else if (requestCode == REQUEST_PICK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                File file = newFile(activity, "pick");
                // The content behind the URI is copied to a file so the listener gets a path, and
                // the original URI is passed along too.
                copy(activity.getContentResolver().openInputStream(uri), file);
                listener.onPicked(file.getPath(), uri);
            } else if (requestCode == REQUEST_CROP && cropPath != null) {
                listener.onCropped(cropPath);
            }
        } catch (IOException e) {
            // A failure writing the photo or reading the picked stream shows a toast, and no
            // listener method is called.
            ToastUtils.showToast(activity, "图片读取失败");
        }
    }

    private static File newFile(Activity activity, String prefix) {
        // The external cache directory is preferred. When it is unavailable (null), the app's
        // internal cache is used.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        // Names are the prefix plus the current time in milliseconds, for example
        // "pick_<millis>.jpg".
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    private static void copy(InputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Both streams are closed even when reading or writing throws.
            in.close();
            out.close();
        }
    }
}
