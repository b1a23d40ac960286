package com.tordetor.tordetor.utils;

import android.os.Environment;

import java.io.File;

public class StorageUtils {
    /**
     * get the state of external storage, it returns:
     * {@link Environment#MEDIA_MOUNTED} : media is present and mounted at its mount point with read/write access
     * {@link Environment#MEDIA_MOUNTED_READ_ONLY} : media is present and mounted at its mount
     * point with read only access
     * {@link Environment#MEDIA_BAD_REMOVAL} : media was removed before it was unmounted
     * {@link Environment#MEDIA_CHECKING} : media is present and being disk-checked
     * {@link Environment#MEDIA_REMOVED} : media is not present
     * {@link Environment#MEDIA_SHARED} : media is present and shared via USB mass storage
     * {@link Environment#MEDIA_UNMOUNTABLE} : media is present but cannot be mounted
     * {@link Environment#MEDIA_UNMOUNTED} : media exists but is not mounted
     * {@link Environment#MEDIA_UNKNOWN} : unknown state
     */
    public static String getExternalStorageState(){
        return Environment.getExternalStorageState();
    }

    /**
     * Returns whether external storage is mounted. This is the standard "can I write to the card?" check.
     */
    public static boolean isExternalStorageMounted(){
        // Only MEDIA_MOUNTED counts; a read-only mount (MEDIA_MOUNTED_READ_ONLY) returns false.
        return getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Returns external storage directory if it is mounted, or null
     */
    public static File getExternalStorageDir(){
        // Returns null unless mounted, so callers must handle null. The state can also change
        // after this check, leaving the returned directory unavailable.
        return isExternalStorageMounted() ? Environment.getExternalStorageDirectory() : null;
    }
}
