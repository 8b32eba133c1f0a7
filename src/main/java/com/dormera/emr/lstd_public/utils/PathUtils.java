/*
 * Resolves the app's storage root, preferring the external files directory over internal storage.
 * getPath builds and creates an "img" directory under that root, and deleteDir empties a directory
 * recursively.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.Context;

import com.dormera.emr.lstd_public.CzjjMap_Application;

import java.io.File;

/**
 * 应用文件目录
 */
public class PathUtils {

    private static final String IMAGE_DIR = "img";

    /**
     * 应用的外部文件根目录，不可用时为内部文件目录
     */
    public static String getSDCardPath() {
        Context context = CzjjMap_Application.getContext();
        // getExternalFilesDir returns null when shared storage is not available; internal storage
        // is used then.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 压缩图片的存放目录，不存在时创建
     */
    public static String getPath() {
        File dir = new File(getSDCardPath(), IMAGE_DIR);
        // A failed mkdirs is only logged, and the path is still returned, so callers may get a
        // directory that does not exist.
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.e("PathUtils", "创建目录失败: " + dir.getAbsolutePath());
        }
        return dir.getAbsolutePath();
    }

    /**
     * 删除目录下的所有文件，保留目录本身
     */
    public static void deleteDir(String path) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        // listFiles gives null when the path is not a directory or cannot be read, so such a path
        // is a no-op.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory; each subdirectory is then deleted by the line below.
                deleteDir(file.getAbsolutePath());
            }
            if (!file.delete()) {
                LogUtil.w("PathUtils", "删除失败: " + file.getAbsolutePath());
            }
        }
    }
}
