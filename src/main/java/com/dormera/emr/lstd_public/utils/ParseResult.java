/*
 * Reads a JSON result string into one FaceRect per entry of its face array. Each position's four
 * edges are copied into bound and, when present, each landmark's x and y into point. Empty input
 * or a nonzero ret gives null, and a missing ret counts as 0 because optInt defaults to it. Any
 * other parse error is printed, and the array as built so far is returned; that array is null if
 * the failure came before allocation.
 */
package com.dormera.emr.lstd_public.utils;

import android.graphics.Point;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ParseResult {
    /**
     * @param result 解析结果
     * @return value 解析数据
     * @brief 解析识别结果
     */
    public static FaceRect[] parseResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }

        FaceRect[] rect = null;
        try {

            JSONTokener tokener = new JSONTokener(result);

            JSONObject joResult = new JSONObject(tokener);
            int ret = joResult.optInt("ret");
            if (0 != ret) {
                return null;
            }

            JSONArray faceArray = joResult.getJSONArray("face");


            // The array is sized to the face count up front, so entries after a face that fails to
            // parse stay null.
            rect = new FaceRect[faceArray.length()];

            for (int i = 0; i < faceArray.length(); ++i) {

                JSONObject object = faceArray.getJSONObject(i);
                JSONObject position = object.getJSONObject("position");


                rect[i] = new FaceRect();
                rect[i].bound.left = position.getInt("left");
                rect[i].bound.top = position.getInt("top");
                rect[i].bound.right = position.getInt("right");
                rect[i].bound.bottom = position.getInt("bottom");

                // Landmarks are optional per face: a JSONException here leaves point as filled so
                // far and moves on to the next face.
                try {
                    JSONObject landmark = faceArray.getJSONObject(i).getJSONObject("landmark");
                    rect[i].point = new Point[landmark.length()];

                    Iterator<String> temp = landmark.keys();
                    int j = 0;
                    // Points fill in the order keys() yields the landmark names, and the length
                    // bound keeps j inside the array.
                    while (temp.hasNext() && j < rect[i].point.length) {
                        String position2 = temp.next();
                        position = landmark.getJSONObject(position2);
                        rect[i].point[j] = new Point();
                        rect[i].point[j].set(position.getInt("x"), position.getInt("y"));
                        ++j;
                    }
                } catch (JSONException e) {
                    // 没有关键点信息时忽略
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rect;
    }
}
