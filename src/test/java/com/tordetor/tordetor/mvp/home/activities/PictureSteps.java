package com.tordetor.tordetor.mvp.home.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.tordetor.tordetor.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Job tests' picture steps: the phone's gallery and crop answering a screen, and what a phone does with an intent the app starts. */
public final class PictureSteps {
    public static final int WIDTH = 40, HEIGHT = 20;

    private PictureSteps() {
    }

    /** Writes a picture of WIDTH x HEIGHT as a JPEG file, as a camera, a gallery or a crop leaves one. */
    private static File picture(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Takes the album choice of the picture dialog the screen shows and answers what that opens, the gallery or the
     * camera, with a picture (the picture file {@code file} for the gallery); returns what the screen starts next (a
     * crop, or null).
     */
    public static Intent choose(Activity screen, File file) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_album).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        Intent answer = MediaStore.ACTION_IMAGE_CAPTURE.equals(opened.getAction())
                ? new Intent().putExtra("data", Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888))
                : new Intent().setData(Uri.fromFile(picture(file)));
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, answer);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Answers the crop the screen opened as the system's crop does, the picture written to its output; the crop intent first leaves the app as on a phone. */
    public static void crop(Activity screen, Intent crop) throws IOException {
        leaveProcess(crop);
        picture(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /**
     * What a phone does with an intent the app starts (Instrumentation.execStartActivity), where an app that targets N or
     * later gets file:// Uris made fatal (ActivityThread): throws FileUriExposedException where the phone would.
     */
    public static void leaveProcess(Intent intent) {
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
            StrictMode.enableDeathOnFileUriExposure();
        }
        try {
            intent.prepareToLeaveProcess(RuntimeEnvironment.getApplication());
        } finally {
            StrictMode.disableDeathOnFileUriExposure();
        }
    }

    /** Waits, with a bound, until Glide shows a picture in the screen's view. */
    public static void awaitShown(Activity screen, int id) throws InterruptedException {
        ImageView view = (ImageView) screen.findViewById(id);
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof GlideBitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The picture an image field carries as Base64 of a JPEG, decoded. */
    public static Bitmap sent(String field) {
        byte[] jpeg = Base64.decode(field, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
