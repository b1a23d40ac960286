/*
 * Downloads a file from the URL passed in the intent into the external storage directory, using
 * the title as the file name, and shows progress in notification 0. Once all bytes arrive it
 * launches the install intent built by AppUtils. The target path is first checked with
 * isInsideDirectory. A failed transfer deletes the partial file and replaces the progress
 * notification with a failure one.
 */
package com.tordetor.tordetor.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.AppUtils;
import com.tordetor.tordetor.utils.StorageUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadVersionService extends IntentService {

    private String downloadUrl;

    private String title;

    private NotificationManager notificationManager;

    /**
     * IntentService runs onHandleIntent on one worker thread, one intent at a time; the empty
     * string is only that thread's name.
     */
    public DownLoadVersionService() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        downloadUrl = intent.getStringExtra("downloadUrl");
        title = intent.getStringExtra("title");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_qbl_log)
                .setContentTitle("正在下载:" + title)
                .setOngoing(true);
        String baseDir = StorageUtils.getExternalStorageDir() + File.separator;
        // The title comes straight from the intent, so a value such as "../x" could point outside
        // baseDir. The check below compares canonical paths and skips the download when the file
        // would land elsewhere.
        String path = baseDir + title;
        File file = new File(path);

        if (file != null && isInsideDirectory(new File(baseDir), file)) {
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            HttpURLConnection connection = null;
            int totalLength = 0;
            try {
                URL url = new URL(downloadUrl);
                connection = (HttpURLConnection) url.openConnection();
                // 设置请求方式
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                // 设置连接超时
                connection.setConnectTimeout(3000);
                connection.connect();
                int responseCode = connection.getResponseCode();
                // Any non-200 response ends the method without writing a file or showing a
                // notification.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    bis = new BufferedInputStream(connection.getInputStream());
                    fos = new FileOutputStream(file);
                    byte[] bytes = new byte[1024];
                    int length;
                    // getContentLength returns -1 when the server sends no length; that case is
                    // handled after the loop.
                    int contentLength = connection.getContentLength();
                    while ((length = bis.read(bytes)) != -1) {
                        fos.write(bytes, 0, length);
                        fos.flush();
                        totalLength += length;
                        // 计算下载进度百分比
                        float percent = totalLength / (float) contentLength;
                        int result = (int) (percent * 100);
                        //更新通知栏状态
                        builder.setProgress(100, result, false);
                        // 在通知栏上显示下载进度百分比
                        builder.setContentInfo(result + "%");
                        // 更新状态栏
                        notificationManager.notify(0, builder.build());

                        // Install starts as soon as the received byte count equals the declared
                        // length. The stream was flushed after each chunk, so the file is complete
                        // on disk by then.
                        if (totalLength == contentLength) {
                            //取消通知栏
                            notificationManager.cancel(0);
                            //安装apk
                            startActivity(AppUtils.getInstallIntent(file));
                        }
                    }
                    // With an unknown length, the install waits until the stream ends.
                    if (contentLength < 0) {
                        //取消通知栏
                        notificationManager.cancel(0);
                        //安装apk
                        startActivity(AppUtils.getInstallIntent(file));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The partial file is removed so no truncated file is left for installing. The
                // failure notice reuses id 0, so it replaces the progress notification.
                file.delete();
                builder.setOngoing(false)
                        .setProgress(0, 0, false)
                        .setContentTitle("下载失败:" + title);
                notificationManager.notify(0, builder.build());
            } finally {
                try {
                    if (bis != null) {
                        bis.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            // Appending the separator keeps a sibling such as ".../dl2" from matching a base of
            // ".../dl". A canonicalisation failure counts as outside.
            if (!base.endsWith(File.separator)) {
                base += File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
