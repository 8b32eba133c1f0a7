/*
 * Posts score data to the server and reads a record back, reporting results to the caller's
 * Handler as Messages. pingfenAdd and pingfenUp send a modelJson string and report success or
 * failure with HandlerCode constants. On success obj holds a fixed text; on failure it holds the
 * server's Msg. pingfenInfo and cuZhongPingfenInfo both request the GET_HUANZHE record and search
 * different parts of it for the entry keyed Wells评分. They store that entry's PFID in the grade
 * SharedPreferences under WellsPfid and send its detail text with what 200. All four requests use
 * StringDialogCallback and parse with org.json, and each catches a JSONException and prints it
 * rather than reporting it.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WellsGradeContraller {


    /**
     * Only the pingfenAdd and pingfenUp callbacks write this field; the two info methods use local
     * Message.obtain instances instead.
     */
    private Message message;
    private String       TAG = PingfenController.class.getName();
    private Handler      mHandler;
    private Activity     activity;

    public WellsGradeContraller(Handler mHandler, Activity activity) {
        this.mHandler = mHandler;
        this.activity = activity;
    }

    /**
     * Sends modelJson, type and Hzid to PINGFEN_ADD. Err 0 gives PINGFEN_ADD_SUCCESS with a fixed
     * success text in obj; any other Err gives PINGFEN_ADD_FAILED with the server's Msg.
     */
    public void pingfenAdd(String modelJson, String type, String Hzid) {
        OkGo.<String>post(UrlConfig.PINGFEN_ADD)
                .tag("PINGFEN_ADD")
                .params("modelJson", modelJson)
                .params("type", type)
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String response1 = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(response1);
                            // getInt throws JSONException when Err is absent or cannot be read as
                            // an int, and getString below throws when Msg is absent. In either
                            // case the catch only prints the trace, and the handler hears nothing.
                            int Err = jsonObject.getInt("Err");
                            message = new Message();
                            if (Err == 0) {
                                LogUtil.d(TAG, "评分添加成功");
                                message.what = HandlerCode.PINGFEN_ADD_SUCCESS;
                                message.obj = "评分添加成功";
                                mHandler.sendMessage(message);
                            } else {
                                message.what = HandlerCode.PINGFEN_ADD_FAILED;
                                message.obj = jsonObject.getString("Msg");
                                mHandler.sendMessage(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network error sends no handler message; only the parent onError and a
                        // log line run.
                        super.onError(response);
                        LogUtil.d(TAG, "评分添加失败");
                    }
                });
    }

    /**
     * Follows the same flow as pingfenAdd against PINGFEN_UPD, using the PINGFEN_UPDATE codes. The
     * id is sent as HZid here but as Hzid in pingfenAdd, so each key is kept exactly as written.
     */
    public void pingfenUp(String modelJson, String PFid, String Hzid) {
        OkGo.<String>post(UrlConfig.PINGFEN_UPD)
                .tag("PINGFEN_UPD")
                .params("modelJson", modelJson)
                .params("PFid", PFid)
                .params("HZid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int Err = jsonObject.getInt("Err");
                            message = new Message();
                            if (Err == 0) {
                                LogUtil.d(TAG, "评分修改成功");
                                message.what = HandlerCode.PINGFEN_UPDATE_SUCCESS;
                                message.obj = "评分修改成功";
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

    /**
     * 显示评分详细信息
     *
     * @param Hzid
     */
    public void pingfenInfo(String Hzid) {
        // Scans the HZZhuangTai array of the response for the first entry whose key is Wells评分,
        // sends its PFXiangXi1 text, and returns early. For example, with a match at index 2 the
        // handler receives what 200 and then what 202 from the finally block. With no match, or
        // after a parse error, it receives only 202.
        OkGo.<String>post(UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONArray NewLTKMoKuai = jsonObject.getJSONArray("HZZhuangTai");

                                    for (int j = 0; j < NewLTKMoKuai.length(); j++) {
                                        if (NewLTKMoKuai.getJSONObject(j).getString("key").equals("Wells评分")) {
                                            String pingfenxiangxi = NewLTKMoKuai.getJSONObject(j).getJSONObject("value").getString("PFXiangXi1");
                                            String Pfid = NewLTKMoKuai.getJSONObject(j).getJSONObject("value").getString("PFID");
                                            // commit writes synchronously, so WellsPfid is stored
                                            // before the handler sees what 200. Mode 0 is
                                            // MODE_PRIVATE.
                                            activity.getSharedPreferences("grade",0).edit().putString("WellsPfid",Pfid).commit();
                                            Message message = Message.obtain();
                                            message.obj = pingfenxiangxi;
                                            message.what = 200;
                                            mHandler.sendMessage(message);
                                            return;
                                        }
                                    }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }finally {
                            // sent in every case, also after a found score
                            Message message = Message.obtain();
                            message.what = 202;
                            mHandler.sendMessage(message);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("---", "评分添加失败");
                        // A network failure reports what 500 with a fixed text in obj, and neither
                        // 200 nor 202 is sent.
                        Message message = Message.obtain();
                        message.obj = "评分添加失败";
                        message.what = 500;
                        mHandler.sendMessage(message);

                    }
                });
    }

    /**
     * 查询单项评分是否添加
     */
    public void cuZhongPingfenInfo(String Hzid) {
        // Performs the same search as pingfenInfo on the same endpoint and tag. The difference is
        // that it looks inside the tmList of the second element of NewLTKMoKuai instead of
        // HZZhuangTai. Because both methods share the GET_HUANZHE tag, cancelling requests by that
        // tag affects both.
        OkGo.<String>post(UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // the score entries are in the tmList of the second module
                            JSONArray NewLTKMoKuai = jsonObject.getJSONArray("NewLTKMoKuai");
                            // getJSONObject(1) throws JSONException when the array holds fewer
                            // than two elements. That skips the loop, so the handler gets only
                            // 202.
                            JSONObject tmList1 = NewLTKMoKuai.getJSONObject(1);
                            JSONArray tmList =  tmList1.getJSONArray("tmList");
                                    for (int j = 0; j < tmList.length(); j++) {
                                        if (tmList.getJSONObject(j).getString("key").equals("Wells评分")) {
                                            String pingfenxiangxi = tmList.getJSONObject(j).getJSONObject("value").getString("PFXiangXi1");
                                            String Pfid = tmList.getJSONObject(j).getJSONObject("value").getString("PFID");
                                            activity.getSharedPreferences("grade",0).edit().putString("WellsPfid",Pfid).commit();
                                            Message message = Message.obtain();
                                            message.obj = pingfenxiangxi;
                                            message.what = 200;
                                            mHandler.sendMessage(message);
                                            return;
                                        }
                                    }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }finally {
                            // As in pingfenInfo, this block runs even after the return inside the
                            // loop, so a found entry yields 200 followed by 202.
                            Message message = Message.obtain();
                            message.what = 202;
                            mHandler.sendMessage(message);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("---", "评分添加失败");
                        Message message = Message.obtain();
                        message.obj = "评分添加失败";
                        message.what = 500;
                        mHandler.sendMessage(message);

                    }
                });
    }
}
