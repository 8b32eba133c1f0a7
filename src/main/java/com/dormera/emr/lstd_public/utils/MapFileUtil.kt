/*
 * Keeps the app's picture and font folders under internal storage, app-specific external storage
 * and the two cache roots, and reports or wipes their contents. Each folder getter resolves its
 * folder from the application context, creates it when missing, and returns it, so any caller,
 * including the size and cleanup methods, may create empty folders as a side effect. The size
 * total walks three picture folders on the IO dispatcher and formats the byte sum. Cleanup empties
 * those same three folders plus the font folder.
 */
package com.dormera.emr.lstd_public.utils

import android.text.TextUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.dormera.emr.lstd_public.CzjjMap_Application
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MapFileUtil {

    /**
     * Only builds the File object inside the private cache picture folder; nothing is written to
     * disk, and two calls in the same millisecond yield the same name.
     */
    fun generatePrivateCacheJpgFile(): File {
        return File(getPrivateCacheImageDir(), "pic_" + System.currentTimeMillis() + ".jpg")
    }

    fun getExternalImageDir(): File {
        // The double-bang throws a NullPointerException if the application has no context yet;
        // getExternalFilesDir can also return null when shared storage is unavailable, which
        // throws at the next line.
        val context = CzjjMap_Application.getContext()!!

        val filesDir = context.getExternalFilesDir("CZMAP_Pictures")!!
        if (!filesDir.exists()) {
            // The mkdirs result is ignored, so the returned folder may still not exist if creation
            // failed.
            filesDir.mkdirs()
        } else {
            if (!filesDir.isDirectory) {

            }
        }
        return filesDir
    }

    fun getPrivateImageDir(): File {
        val context = CzjjMap_Application.getContext()!!

        val filesDir =
            File(context.filesDir, "CZMAP_Pictures")
        if (!filesDir.exists()) {
            filesDir.mkdirs()
        } else {
            if (!filesDir.isDirectory) {

            }
        }
        return filesDir
    }

    /**
     * Private, so font files are reached only through generateFontFilePath and removed by
     * clearCacheFile.
     */
    private fun getPrivateFontDir(): File {
        val context = CzjjMap_Application.getContext()!!

        val filesDir =
            File(context.filesDir, "CZMAP_font")
        if (!filesDir.exists()) {
            filesDir.mkdirs()
        } else {
            if (!filesDir.isDirectory) {

            }
        }
        return filesDir
    }

    fun getExternalCacheImageDir(): File {
        val context = CzjjMap_Application.getContext()!!

        val filesDir =
            File(context.externalCacheDir, "CZMAP_Pictures")
        if (!filesDir.exists()) {
            filesDir.mkdirs()
        } else {
            if (!filesDir.isDirectory) {

            }
        }
        return filesDir
    }

    fun getPrivateCacheImageDir(): File {
        val context = CzjjMap_Application.getContext()!!

        val filesDir =
            File(context.cacheDir, "CZMAP_Pictures")
        if (!filesDir.exists()) {
            filesDir.mkdirs()
        } else {
            if (!filesDir.isDirectory) {

            }
        }
        return filesDir
    }

    /**
     * Returns an absolute path for the caller to write to; the folder is created here but the file
     * is not.
     */
    fun generateFontFilePath(fileName: String): String {
        return File(getPrivateFontDir(), fileName).absolutePath
    }



    /**
     * Only the private cache, external files and external cache picture folders are summed; the
     * private picture and font folders are not counted.
     */
    suspend fun getCacheFileSize(): String = withContext(Dispatchers.IO) {

        val privateCacheImageDirLength = getDirLength(getPrivateCacheImageDir())

        val externalImageDirLength = getDirLength(getExternalImageDir())

        val externalCacheImageDirLength = getDirLength(getExternalCacheImageDir())

        //应用占有的总的存储空间
        val sumFileLength = privateCacheImageDirLength + externalImageDirLength + externalCacheImageDirLength

        LogUtils.d("privateCacheImageDirLength:" + privateCacheImageDirLength + ", externalImageDirLength:" + externalImageDirLength + ", externalCacheImageDirLength:" + externalCacheImageDirLength)

        // Turns the byte total into text in a fitting size unit with two decimal places.
        return@withContext ConvertUtils.byte2FitMemorySize(sumFileLength, 2)
    }

    /**
     * 清理所的缓存文件
     */
    fun clearCacheFile(): Int {
        val count = 0

        // deleteAllInDir removes the contents but leaves each folder itself in place, so the
        // getters still find them afterwards.
        FileUtils.deleteAllInDir(getPrivateCacheImageDir())

        FileUtils.deleteAllInDir(getExternalImageDir())

        FileUtils.deleteAllInDir(getExternalCacheImageDir())

        FileUtils.deleteAllInDir(getPrivateFontDir())


        return count
    }



    fun getFileSize(path: String?): Long {

        // A null or empty path and a path that does not exist both give 0 rather than an error.
        if (TextUtils.isEmpty(path)) {
            return 0
        }
        val file = File(path!!)
        return if (!file.exists()) {
            0
        } else file.length()
    }

    /**
     * 返回目录占用的总的空间
     */
    private fun getDirLength(dirOrFile: File): Long {
        // Recurses into subfolders and adds file lengths; for example a folder holding a 100-byte
        // file and a subfolder with a 50-byte file gives 150, while a plain file or missing path
        // gives 0.
        if (!FileUtils.isDir(dirOrFile)) {
            return 0
        }
        val files = dirOrFile.listFiles()
        var count = 0L
        if (files != null && files.size > 0) {
            for (file in files) {
                count += if (file.isDirectory) {
                    getDirLength(file)
                } else {
                    file.length()
                }
            }
        }
        return count

    }

}
