/*
 * Reads strings, colors, drawables and string arrays through the application's static context, so
 * results follow app-level configuration rather than any Activity's theme.
 */
package com.dormera.emr.lstd_public.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dormera.emr.lstd_public.CzjjMap_Application;

/**
 * 通过应用 Context 读取资源
 */
public class ResourceTools {

    public static String getString(int resId) {
        return CzjjMap_Application.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(CzjjMap_Application.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(CzjjMap_Application.getContext(), resId);
    }

    public static String[] getStringArray(int resId) {
        return CzjjMap_Application.getContext().getResources().getStringArray(resId);
    }
}
