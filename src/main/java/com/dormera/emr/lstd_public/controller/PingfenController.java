/*
 * Sends score add, update, query and sync requests as OkGo form POSTs and reports each reply to
 * the constructor's Handler as an android Message. Each method executes a tagged PostRequest
 * through a StringDialogCallback tied to the stored Activity. In onSuccess the integer Err picks a
 * SUCCESS or FAILED code from HandlerCode, and the server's Msg is attached on failure. On
 * success, add and update send no obj, the query attaches a Fast parsed with fastjson, and the
 * sync attaches the PingFen string. JSONException from any lookup is printed and swallowed, and
 * onError only logs, so a request can end with no Message.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.bean.pingfen.Fast;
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
 * 评分逻辑处理
 */

public class PingfenController {
    /**
     * Tag for the onError lines and the sync-success line; the other success and query logs use
     * dbg instead.
     */
    private String TAG = PingfenController.class.getName();
    private Handler mHandler;
    private Activity activity;
    /**
     * Shared by every callback and replaced by each reply before it is sent.
     */
    private Message message;

    public PingfenController(Handler mHandler, Activity activity) {
        this.mHandler = mHandler;
        this.activity = activity;
    }

    //评分添加
    public void pingfenAdd(String modJsonArray, String type, int hzid) {
        // modJsonArray is sent as a single string under modelJson. hzid is sent as the int form
        // field Hzid.
        PostRequest postRequest = OkGo.post(UrlConfig.PINGFEN_ADD).tag("pingfenAdd")
                .params("modelJson", modJsonArray)
                .params("type", type)
                .params("Hzid", hzid);
        postRequest.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int err = jsonObject.getInt("Err");
                    message = new Message();
                    // The add success Message carries only what; obj stays null, so the receiver
                    // gets no data back.
                    if (err == 0) {
                        LogUtil.d("dbg", "评分添加成功");
                        message.what = HandlerCode.PINGFEN_ADD_SUCCESS;
                        mHandler.sendMessage(message);
                    } else {
                        message.what = HandlerCode.PINGFEN_ADD_FAILED;
                        // A reply without a Msg key throws here, and the FAILED Message is not
                        // sent.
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
                LogUtil.d(TAG, "评分添加失败");
            }
        });
    }

    //评分修改
    public void pingfenUp(String modelJson, String id) {
        // The record being changed is identified by the PFid field, filled from id; the score JSON
        // goes under modelJson, as in pingfenAdd.
        PostRequest postRequest = OkGo.post(UrlConfig.PINGFEN_UPD).tag("pingfenUp")
                .params("modelJson", modelJson)
                .params("PFid", id);
        postRequest.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int err = jsonObject.getInt("Err");
                    message = new Message();
                    if (err == 0) {
                        LogUtil.d("dbg", "评分修改成功");
                        // As with add, update success sends no obj.
                        message.what = HandlerCode.PINGFEN_UPDATE_SUCCESS;
                        mHandler.sendMessage(message);
                    } else {
                        message.what = HandlerCode.PINGFEN_UPDATE_FAILED;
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
                LogUtil.d(TAG, "评分添加失败");
            }
        });

    }

    //评分查询
    public void PingFengCodeList(int hzid, String type) {
        // Hzid is sent as an int form field and type as a string, matching the keys used by
        // pingfenAdd.
        PostRequest postRequest = OkGo.post(UrlConfig.PingFengCodeList).tag("PingFengCodeList")
                .params("Hzid", hzid)
                .params("type", type);
        postRequest.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                     int err = jsonObject.getInt("Err");
                    message = new Message();
                    if (err == 0) {
                        LogUtil.d("dbg", "评分查询成功" + response.body());
                        message.what = HandlerCode.PingFengCodeList_SUCCESS;

                        // getJSONObject throws JSONException when listdic is absent or not an
                        // object, so that reply ends in the catch with no Message.
                        JSONObject listdic = jsonObject.getJSONObject("listdic");

                        if (listdic != null) {
                            // Only the first element of the FAST array is used: it is turned back
                            // into JSON text and parsed by fastjson into Fast. An empty or missing
                            // FAST array throws JSONException, and no Message is sent.
                            Fast fast = JSON.parseObject(listdic.getJSONArray("FAST").get(0).toString(), Fast.class);
                            message.obj = fast;
                        }
                        // The success Message goes out with obj set to the parsed Fast.
                        mHandler.sendMessage(message);
                    } else {
                        message.what = HandlerCode.PingFengCodeList_FAILED;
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
                LogUtil.d("dbg", "评分查询失败" + response.message());
            }
        });

    }

    //评分同步
    public void GetGRACEPingfen(int hzid) {
        // This request names the field hzid in lower case, while the add and query requests send
        // Hzid.
        PostRequest postRequest = OkGo.post(UrlConfig.PFSYC).tag("GetGRACEPingfen")
                .params("hzid", hzid);
        postRequest.execute(new StringDialogCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int err = jsonObject.getInt("Err");
                    message = new Message();
                    if (err == 0) {
                        LogUtil.d(TAG, "评分同步成功");
                        message.what = HandlerCode.PFSYC_SUCCESS;
                        // getString throws when PingFen is missing, which lands in the catch with
                        // nothing sent.
                        String pingfen = jsonObject.getString("PingFen");
                        // An empty PingFen sends nothing. For example, Err 0 with PingFen "" still
                        // logs the success line above, yet the Handler never gets a PFSYC_SUCCESS
                        // Message.
                        if (pingfen != null && !TextUtils.isEmpty(pingfen)) {

                            message.obj = pingfen;
                            mHandler.sendMessage(message);
                        }
                    } else {
                        message.what = HandlerCode.PFSYC_FAILED;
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
                LogUtil.d(TAG, "评分同步失败");
            }
        });
    }


}
