/*
 * Runs HomeActivity against routes set up with the inherited serve and checks the offer to update.
 * In the first test the version info points to a download on the same server. Tapping update
 * starts DownLoadVersionService, which the test then runs itself. Its install intent is checked
 * for its type, its file location and the file's content. The second test serves version code 1
 * and expects no dialog.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.service.DownLoadVersionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's start check offers a newer version; updating downloads it and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateJobTest extends StandInJobTest {

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        String url = "http://127.0.0.1:" + server.port() + "/apk/new.apk";
        // versionCode 99 has to count as newer than the installed app for the offer dialog to
        // appear.
        serve("/api/version/VersionUpdateInfo", "{\"versionName\":\"2.0\",\"versionCode\":99,\"versionDesc\":\"修复问题\",\"downloadUrl\":\"" + url + "\",\"versionSize\":\"12M\"}");
        // The route serves a JSON string literal. The download is only checked for containing the
        // words apk bytes, so the quotes do not matter.
        serve("/apk/new.apk", "\"apk bytes\"");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitRequest("/api/version/VersionUpdateInfo");

        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The label joins versionName and versionSize from the response.
        assertEquals("发现新版本 2.0（12M）", text(offer.findViewById(R.id.tv_update_version), R.id.tv_update_version));
        offer.findViewById(R.id.tv_update_now).performClick();
        // Robolectric only records started services, so the service is built and started by hand
        // below.
        Intent download = shadowOf(home).getNextStartedService();
        assertEquals(DownLoadVersionService.class.getName(), download.getComponent().getClassName());
        assertEquals(url, download.getStringExtra("downloadUrl"));

        // The download goes to external storage, which has to be reported as mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildService(DownLoadVersionService.class, download).create().startCommand(0, 1);
        Intent install = null;
        // Polls at most 100 times, 50 ms apart. getNextStartedActivity removes what it returns, so
        // activities other than ACTION_VIEW are passed over.
        for (int i = 0; i < 100 && (install == null || !Intent.ACTION_VIEW.equals(install.getAction())); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        PictureSteps.leaveProcess(install);
        File apk = new File(install.getData().getPath());
        // The file name comes from the title extra that home put on the download intent.
        assertEquals(new File(Environment.getExternalStorageDirectory(), download.getStringExtra("title")).getCanonicalPath(), apk.getCanonicalPath());
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("apk bytes"));
    }

    @Test
    public void theInstalledVersionIsNotOffered() throws Exception {
        // Code 1 must not count as newer, so after the request no dialog is expected.
        serve("/api/version/VersionUpdateInfo", "{\"versionName\":\"1.0\",\"versionCode\":1,\"downloadUrl\":\"x\"}");
        Robolectric.buildActivity(HomeActivity.class).setup();
        awaitRequest("/api/version/VersionUpdateInfo");
        // Robolectric clears its record of dialogs between tests, so null means no dialog was
        // shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
