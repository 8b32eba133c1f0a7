/*
 * Face location holder with a bounding Rect and landmark points, both public and mutable.
 */
package com.dormera.emr.lstd_public.utils;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * 人脸位置：外框和关键点
 */
public class FaceRect {
    public Rect bound = new Rect();
    public Point[] point;
}
