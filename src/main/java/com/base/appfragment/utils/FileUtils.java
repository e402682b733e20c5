package com.base.appfragment.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Folder and file creation for saved images.
 */
public class FileUtils {

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean makeDirs(String dir) {
        File folder = new File(dir);
        return folder.isDirectory() || folder.mkdirs();
    }

    /**
     * Creates the file (and its folder) when missing; null when it can't be made.
     */
    public static File createFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
