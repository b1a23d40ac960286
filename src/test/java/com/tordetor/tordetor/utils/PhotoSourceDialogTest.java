/*
 * Drives PhotoSourceDialog through its two choices on a bare activity. The choose helper shows the
 * dialog, clicks the view with the given id in the latest dialog, and returns the intent the
 * activity then started. The album choice must start a pick intent, and passing a picked file back
 * through ImagePicker's onActivityResult must give onPicked a path to a file with the same bytes.
 * The camera choice, with camera and storage permissions granted first, must start an image
 * capture.
 */
package com.tordetor.tordetor.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.tordetor.tordetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PhotoSourceDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent choose(int choice) {
        new PhotoSourceDialog(activity).showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        // Robolectric removes the intent it returns from the queue, so each call sees only the
        // intent from its own click.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void albumChoiceOpensTheGalleryAndHandsOnACopyOfThePicture() throws Exception {
        Intent pick = choose(R.id.tv_choice_album);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A temp file with three known bytes, so the handed-on file can be compared with it byte
        // for byte.
        File picture = File.createTempFile("picked", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // A one-element array lets the anonymous listener pass the path back out.
        final String[] picked = new String[1];
        ImagePicker.getInstance().onActivityResult(activity, ImagePicker.REQUEST_PICK, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)), new ImagePicker.ImagePickerListener() {
                    public void onCaptured(String path, Uri uri) {
                    }

                    public void onPicked(String path, Uri uri) {
                        picked[0] = path;
                    }

                    public void onCropped(String path) {
                    }
                });
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(picked[0]).toPath()));
    }

    @Test
    public void cameraChoiceOpensTheCameraOnceThePermissionsAreGranted() {
        // Both permissions are granted before the click, so choosing the camera can go straight to
        // the capture intent.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, choose(R.id.tv_choice_camera).getAction());
    }
}
