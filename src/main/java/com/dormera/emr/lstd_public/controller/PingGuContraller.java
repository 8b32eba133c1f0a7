/*
 * Sends in-care assessment add, edit and query requests as OkGo form POSTs and turns each JSON
 * reply into an android Message for the Handler given to the constructor. Every method builds a
 * tagged PostRequest and runs it through a StringDialogCallback bound to the stored Activity. In
 * onSuccess the integer Err decides the outcome: 0 selects the SUCCESS code, and anything else
 * selects the FAILED code with the server's Msg text. The message field is shared by all callbacks
 * and replaced on each reply before it is sent. A JSONException is only printed and network errors
 * are only logged, so the Handler can receive nothing for a request.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.bean.PingGuQueryBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在管阶段评估
 */

public class PingGuContraller {
    /**
     * Log lines from this class are written under PingfenController's class name, not this class's
     * own name.
     */
    private String TAG = PingfenController.class.getName();
    private Handler mHandler;
    private Activity activity;
    /**
     * Holds the Message most recently built by any callback; each reply creates a fresh one before
     * sending, so nothing is carried between calls.
     */
    private Message message;

    /**
     * mHandler receives every result Message, and activity is handed to each StringDialogCallback
     * this class creates.
     */
    public PingGuContraller(Handler mHandler, Activity activity) {
        this.mHandler = mHandler;
        this.activity = activity;
    }

    //在管评估添加
    public void pingGuAdd(String modelJson) {
        // The whole assessment JSON goes out as one string in the entity_ form field; the tag
        // names the request inside OkGo, which lets it be cancelled by tag.
        PostRequest postRequest = OkGo.post(UrlConfig.ZaiGuanZhuPingGuAdd).tag("ZaiGuanZhuPingGuAdd")
                .params("entity_", modelJson);

        postRequest.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // getInt throws JSONException when Err is missing or not numeric, which jumps
                    // straight to the catch, so no Message is sent.
                    int err = jsonObject.getInt("Err");
                    message = new Message();
                    if (err == 0) {
                        message.what = HandlerCode.ADD_PINGGU_SUCCESS;
                        // On success the Handler gets fixed text; nothing from the reply body is
                        // forwarded.
                        message.obj = "添加成功";
                        mHandler.sendMessage(message);
                    } else {
                        message.what = HandlerCode.ADD_PINGGU_FAILED;
                        // If the reply has no Msg key, getString throws here and the FAILED
                        // Message is never sent.
                        message.obj = jsonObject.getString("Msg");
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // After the base callback's own handling this override only logs, so mHandler
                // receives nothing for a network or HTTP error.
                super.onError(response);
                LogUtil.d(TAG, "评估添加失败");
            }
        });
    }

    //在管评估编辑
    public void pingGuUp(String modelJson) {
        // Same request and reply handling as pingGuAdd, but against the update URL and with the
        // UP_PINGGU result codes.
        PostRequest postRequest = OkGo.post(UrlConfig.ZaiGuanZhuPingGuUpd).tag("ZaiGuanZhuPingGuUpd")
                .params("entity_", modelJson);

        postRequest.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int err = jsonObject.getInt("Err");
                    message = new Message();
                    if (err == 0) {
                        message.what = HandlerCode.UP_PINGGU_SUCCESS;
                        message.obj = "修改成功";
                        mHandler.sendMessage(message);
                    } else {
                        message.what = HandlerCode.UP_PINGGU_FAILED;
                        message.obj = jsonObject.getString("Msg");
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtil.d(TAG, "评估修改失败");
            }
        });
    }

    //在管评估查询
    public void pingGuQuery(String hzid, String type) {
        PostRequest postRequest = OkGo.post(UrlConfig.GetZaiGuanZhuPingGu).tag("GetZaiGuanZhuPingGu")
                .params("hzid", hzid)
                .params("type", type);

        postRequest.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.d("dbg", "获取评估成功" + response.body());

                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // The body is parsed twice: org.json reads Err and Msg, and Gson maps it into
                    // PingGuQueryBean for the payload. getZgzpg is null when the reply has no
                    // zgzpg object, because Gson leaves absent fields unset.
                    PingGuQueryBean pingGuQueryBean = new Gson().fromJson(body, PingGuQueryBean.class);
                    PingGuQueryBean.ZgzpgBean zgzpgBean = pingGuQueryBean.getZgzpg();


                    int err = jsonObject.getInt("Err");

                    JSONObject zgzpg = jsonObject.optJSONObject("zgzpg");


                    message = new Message();
                    if (err == 0) {
                        message.what = HandlerCode.QUERY_PINGGU_SUCCESS;
                        // On success the Handler receives the ZgzpgBean itself, which can be null,
                        // so the receiver has to check it.
                        message.obj = zgzpgBean;
                        mHandler.sendMessage(message);
                    } else {
                        message.what = HandlerCode.QUERY_PINGGU_FAILED;
                        message.obj = jsonObject.getString("Msg");
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                LogUtil.d("dbg", "评估查询失败" + response.message());
            }
        });
    }
}
