/*
 * Binds a wristband number to a patient id, unbinds it, and reads the bound number back. Each of
 * these runs through an OkGo POST whose JSON reply becomes an android Message for the
 * constructor's Handler. Each onSuccess checks the integer Err, fills what and obj from
 * HandlerCode with fixed or server text, and sends the Message once after the branch. Messages
 * come from Message.obtain() and are stored in the shared message field before sending.
 * JSONException is printed and swallowed, and onError adds nothing to the base callback, so those
 * failures post no Message.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class StrapsController {
    private String TAG = PingfenController.class.getName();
    private Handler mHandler;
    private Activity activity;
    private Message message;

    public StrapsController(Handler mHandler, Activity activity) {
        this.mHandler = mHandler;
        this.activity = activity;
    }

    //绑定腕带
    public void addWanDai(String hzid, String wanDaiBm) {
        // Bind and unbind both send the patient id as hzid and the band number as wandaiNum.
        PostRequest postRequest = OkGo.post(UrlConfig.AddWanDai).tag("AddWanDai")
                .params("hzid", hzid)
                .params("wandaiNum", wanDaiBm);
        postRequest.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // Message.obtain() takes a recycled Message from the global pool; once passed
                    // to sendMessage it belongs to the Handler's queue and must not be changed
                    // here.
                    message = Message.obtain();
                    if (jsonObject.getInt("Err") == 0) {
                        message.what = HandlerCode.AddWanDai_SUCCESS;
                        message.obj = "成功";
                    } else {
                        message.what = HandlerCode.AddWanDai_FAILED;
                        // The failure text is read from a lower-case msg key, unlike Msg in the
                        // other controllers; if that key is missing, getString throws and no
                        // Message is sent.
                        message.obj = jsonObject.getString("msg");
                    }
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only the base handling runs here, so nothing is logged and mHandler gets no
                // Message.
                super.onError(response);
            }
        });
    }

    //解除绑定腕带
    public void jieBangWanDai(String hzid, String wanDaiBm) {
        PostRequest postRequest = OkGo.post(UrlConfig.JieBangWanDai).tag("JieBangWanDai")
                .params("hzid", hzid)
                .params("wandaiNum", wanDaiBm);
        postRequest.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    message = Message.obtain();
                    if (jsonObject.getInt("Err") == 0) {
                        message.what = HandlerCode.JieBangWanDai_SUCCESS;
                        message.obj = "解绑成功";
                    } else {
                        message.what = HandlerCode.JieBangWanDai_FAILED;
                        // Unbinding reports fixed text in both branches and ignores any message
                        // the server returns.
                        message.obj = "解绑失败";
                    }
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    //获取腕带状态
    public void getWanDaiZhuangTai(String hzid) {
        // The status lookup sends the id as Hzid with a capital H, not the hzid used by bind and
        // unbind.
        PostRequest postRequest = OkGo.post(UrlConfig.GetWanDaiZhuangTai).tag("GetWanDaiZhuangTai")
                .params("Hzid", hzid);

        postRequest.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    message = Message.obtain();
                    if (jsonObject.getInt("Err") == 0) {
                        message.what = HandlerCode.GetWanDaiZhuangTai_SUCCESS;
                        // On success obj is the band number string from wandaiNum; a reply without
                        // that key throws, and no Message is sent.
                        message.obj = jsonObject.getString("wandaiNum");
                    } else {
                        message.what = HandlerCode.GetWanDaiZhuangTai_FAILED;
                        message.obj = "状态失败";
                    }
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // As with bind and unbind, a failed status request leaves the Handler without any
                // Message.
                super.onError(response);
            }
        });
    }
}
