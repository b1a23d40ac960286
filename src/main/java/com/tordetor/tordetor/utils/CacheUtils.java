/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. getCacheSize sums recursive sizes with getFileSize and renders
 * them through formatSize. clearCache removes both trees with deleteDirectory.
 */
package com.tordetor.tordetor.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 获得缓存大小及单位
     * 单位byte，KB，M，T
     */
    public static String getCacheSize(Context context) {
        File cacheDir = context.getCacheDir();
        long size = getFileSize(cacheDir);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalDir = context.getExternalCacheDir();
            size += getFileSize(externalDir);
        }
        return formatSize(size);
    }

    /**
     * 删除内存和外存中的缓存
     */
    public static void clearCache(Context context) {
        // deleteDirectory also removes the cache directory itself, not only its contents.
        deleteDirectory(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * 递归删除文件夹
     */
    private static boolean deleteDirectory(File dir) {
        // Children are deleted depth-first because File.delete fails on a non-empty directory. The
        // first failed child stops the walk and returns false, leaving later entries in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * 递归计算文件大小
     */
    public static long getFileSize(File fl) {
        long res = 0;
        try {
            // listFiles returns null for a plain file or an unreadable directory, and a null fl
            // also throws. The exception is caught, so those inputs contribute 0, and an error
            // midway returns the sum so far.
            File[] fileList = fl.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    res += getFileSize(fileList[i]);
                } else {
                    res += fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 格式化文件大小
     */
    public static String formatSize(double size) {
        // Each step divides by 1024 and stops at the first unit below 1, rounding half-up to two
        // places. For example, 1536 gives 1.5 and is printed "1.50KB". Anything under 1024 is
        // printed raw, such as "512.0Byte".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
