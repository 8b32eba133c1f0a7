/*
 * Turns a Uri into a local File. File Uris map straight to their path. Content Uris first try the
 * media DATA column, and when that path is missing or unreadable the content is copied into the
 * app cache. Every failure ends in null rather than an exception, and query and copy errors are
 * logged.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * 拍照识别（身份证、医保卡）的图片文件
     */
    public static File getSaveFile(Context context) {
        // Always the same file in app-private storage, so each new picture overwrites the previous
        // one.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * Uri 转为本地文件路径；content Uri 查不到路径时复制到缓存目录。失败返回 null
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        File file = uriToFile(context, uri);
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * Uri 转为本地文件；content Uri 查不到路径时复制到缓存目录。失败返回 null
     */
    public static File uriToFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a bare path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        // Any other scheme, such as http, gives null.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = queryDataColumn(context, uri);
        // canRead catches paths the app cannot open directly; those go through the content
        // resolver copy instead.
        if (path != null && new File(path).canRead()) {
            return new File(path);
        }
        return copyToCache(context, uri);
    }

    /**
     * DATA may be missing or null for non-media providers, so the index and the value are both
     * checked before use.
     */
    @SuppressWarnings("deprecation")
    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.ImageColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // A provider that rejects the query is treated as having no path, which leads to the
            // copy.
            LogUtil.w(TAG, "查询文件路径失败: " + e);
        }
        return null;
    }

    private static File copyToCache(Context context, Uri uri) {
        String name = queryDisplayName(context, uri);
        if (name == null) {
            // Without a display name a timestamp name is used; a repeated name overwrites the
            // earlier cached copy.
            name = "file_" + System.currentTimeMillis();
        }
        File target = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                // openInputStream can return null, in which case the method returns null as well.
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target;
        } catch (IOException e) {
            LogUtil.e(TAG, "复制文件失败: " + e);
            return null;
        }
    }

    private static String queryDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    // Wrapping the name in a File and taking getName keeps only the last path
                    // segment, so the copy lands directly in the cache directory.
                    return new File(cursor.getString(index)).getName();
                }
            }
        } catch (Exception e) {
            LogUtil.w(TAG, "查询文件名失败: " + e);
        }
        return null;
    }
}
