/*
 * Wraps one activity and starts the gallery picker from it; checking the returned request code is
 * left to that activity.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 从系统相册选一张图片，结果以 requestCode 50 回到 activity.onActivityResult，图片 Uri 为 data.getData()
 */
public class AlbumUtil {

    private static final int REQUEST_CODE_ALBUM = 50;

    private final Activity activity;

    public AlbumUtil(Activity activity) {
        this.activity = activity;
    }

    public void selectImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setType alone would clear the data Uri, so both are set together to limit the picker to
        // images in external storage.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }
}
