/*
 * Lets the user set one emergency resource to 空闲中 or 已占用 and posts the whole resource state to the
 * server. getInstance shows a two-choice dialog for the resource at position. Either choice closes
 * it and calls update. update sends every key in KEYS with its current value from hos, except the
 * one at position, which gets the new value. hos is changed only after the server replies with Err
 * 0, so it keeps the old value on any failure.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.databinding.DialogJjzyglBinding;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 急救资源管理：选择一项资源为"空闲中"或"已占用"，提交 UPDATE_ZiYuanGuanLi。
 * 成功时向 handler 发 49（arg1 = 行号，obj = 新值），失败时发 50（obj = 提示文字）。
 */
public class JJZYGLDialog {

    /**
     * hos 中各资源的键，顺序与 R.array.jjzygl 的行一致
     */
    private static final String[] KEYS = {"JiZhenShi", "ICU", "CT", "MR", "NICU", "DSA", "BingChuang"};

    private static final String KONGXIAN = "空闲中";
    private static final String ZHANYONG = "已占用";

    public static void getInstance(final Handler handler, final Activity activity, String name,
                                   final JSONObject hos, final int position) {
        // Returns without a dialog for a null hos or a position outside KEYS. This also guarantees
        // that KEYS[position] is valid in update.
        if (hos == null || position < 0 || position >= KEYS.length) {
            return;
        }
        DialogJjzyglBinding binding = DialogJjzyglBinding.inflate(activity.getLayoutInflater());
        binding.zyglNameText.setText(name);
        binding.kongxianText.setText(KONGXIAN);
        binding.zhanyongText.setText(ZHANYONG);

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(true)
                .create();
        binding.kongxianText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                update(handler, activity, hos, position, KONGXIAN);
            }
        });
        binding.zhanyongText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                update(handler, activity, hos, position, ZHANYONG);
            }
        });
        dialog.show();
    }

    /**
     * 提交全部资源的值，position 一项换成 value
     */
    private static void update(final Handler handler, Activity activity, final JSONObject hos,
                               final int position, final String value) {
        PostRequest<String> request = OkGo.<String>post(UrlConfig.UPDATE_ZiYuanGuanLi).tag("UPDATE_ZiYuanGuanLi");
        for (int i = 0; i < KEYS.length; i++) {
            // isNull is true both for a missing key and for a JSON null, so either is sent as an
            // empty string.
            String current = hos.isNull(KEYS[i]) ? "" : hos.optString(KEYS[i]);
            request.params(KEYS[i], i == position ? value : current);
        }
        request.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                Message message = Message.obtain();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // getInt throws JSONException when Err is missing or not numeric, and that
                    // path reports failure.
                    if (jsonObject.getInt("Err") == 0) {
                        hos.put(KEYS[position], value);
                        message.what = HandlerCode.UPDATEZYGL_SUCCESS;
                        message.arg1 = position;
                        message.obj = value;
                    } else {
                        message.what = HandlerCode.UPDATEZYGL_FAILED;
                        // The server's Msg is shown when present, otherwise 修改失败.
                        message.obj = jsonObject.optString("Msg", "修改失败");
                    }
                } catch (JSONException e) {
                    message.what = HandlerCode.UPDATEZYGL_FAILED;
                    message.obj = "修改失败";
                }
                handler.sendMessage(message);
            }

            @Override
            public void onError(Response<String> response) {
                // The base callback's onError runs before the failure message is sent.
                super.onError(response);
                Message message = Message.obtain();
                message.what = HandlerCode.UPDATEZYGL_FAILED;
                message.obj = "修改失败";
                handler.sendMessage(message);
            }
        });
    }
}
