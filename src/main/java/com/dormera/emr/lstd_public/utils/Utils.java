/*
 * A single permission helper: ObtainPhotoPermission checks the camera and storage permissions and
 * asks only for those not yet granted.
 */
package com.dormera.emr.lstd_public.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    private static final int REQUEST_PHOTO_PERMISSION = 1001;

    /**
     * 拍照、读写相册的权限都已授予时返回 true；否则申请缺少的权限并返回 false（授予后再点一次）
     */
    public static boolean ObtainPhotoPermission(Activity activity) {
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The answer arrives later in the activity's onRequestPermissionsResult with request code
        // 1001, so this returns false before the user decides; with the camera already granted,
        // only the two storage permissions are requested.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_PHOTO_PERMISSION);
        return false;
    }
}
