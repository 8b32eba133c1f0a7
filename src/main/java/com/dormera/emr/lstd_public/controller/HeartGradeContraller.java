/*
 * Sends requests to add and update scores, and loads patient details to find the stored HEART
 * score entry, reporting outcomes to the caller's Handler. Add and update post form fields through
 * OkGo, check the response's Err field and send a success or failure code with a text. pingfenInfo
 * scans the record's HZZhuangTai array, while cuZhongPingfenInfo scans the tmList inside the
 * second element of NewLTKMoKuai. Both queries save the matched PFID under "HeartGradePfid" in the
 * "grade" preferences and send its PFXiangXi1 text with what 200. Each then sends 202 from
 * finally, and sends 500 on a network error.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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

//控制评分的添加、修改和查询

public class HeartGradeContraller {
    /**
     * Taken from PingfenController's class name, so these log lines share that class's tag.
     */
    private String TAG = PingfenController.class.getName();
    private Handler mHandler;
    /**
     * Reassigned with a new Message on each add or update success before sending; the query
     * methods use locals.
     */
    private Message message;
    private Activity activity;

    public HeartGradeContraller(Handler msgHandler, Activity ma) {
        mHandler = msgHandler;
        activity = ma;
    }

    /**
     * 添加评分
     */

    public  void pingfenAdd(String modelJson, String type, String Hzid) {
        // Err 0 sends PINGFEN_ADD_SUCCESS with a fixed text; any other Err sends
        // PINGFEN_ADD_FAILED with the server's Msg.
        OkGo.<String>post(UrlConfig.PINGFEN_ADD)
                .tag("PINGFEN_ADD")
                .params("modelJson", modelJson)
                .params("type", type)
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body =response.body();
                        JSONObject jsonObject;
                        try {
                             jsonObject = new JSONObject(body);
                            // A body without a numeric Err throws JSONException, which is only
                            // printed, so the handler gets nothing.
                            int err=jsonObject.getInt("Err");
                            message = new Message();

                            if(err==0){
                                LogUtil.d(TAG,"评分添加成功");
                                message.what =HandlerCode.PINGFEN_ADD_SUCCESS;
                                message.obj ="评分添加成功";
                                mHandler.sendMessage(message);
                            }else {
                                message.what =HandlerCode.PINGFEN_ADD_FAILED;
                                message.obj =jsonObject.getString("Msg");
                                mHandler .sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only logs; no failure code reaches the handler for a network error.
                        super.onError(response);
                        LogUtil.d(TAG,"评分添加失败");
                    }
                });
    }
    /**
     * 修改评分
     */

    public void pingfenUp(String modelJson, String PFid, String Hzid) {

         // The score id goes out as PFid and the patient id as HZid; the result codes are
         // PINGFEN_UPDATE_SUCCESS or PINGFEN_UPDATE_FAILED.
         OkGo.<String>post(UrlConfig.PINGFEN_UPD)
                .tag("PINGFEN_UPD")
                .params("modelJson", modelJson)
                .params("PFid", PFid)
                .params("HZid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                         JSONObject jsonObject;
                         try {
                            jsonObject = new JSONObject(response.body());
                            int err=jsonObject.getInt("Err");
                            message = new Message();

                            if(err==0){
                                 LogUtil.d(TAG,"评分修改成功");
                                 message.what =HandlerCode.PINGFEN_UPDATE_SUCCESS;
                                 message.obj ="评分修改成功";
                                 mHandler.sendMessage(message);

                            }else {
                                message.what =HandlerCode.PINGFEN_UPDATE_FAILED;
                                // A missing Msg throws before sendMessage, so a failed update
                                // without Msg never reaches the handler.
                                message.obj =jsonObject.getString("Msg");
                                mHandler .sendMessage(message);
                            }

                         } catch (JSONException e) {
                             e.printStackTrace();
                         }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d(TAG,"评分添加失败");
                    }
                });
    }
    /**
     * 获取病人详情，得到该病人的评分详情
     */
    public void pingfenInfo(String Hzid) {
        // Fetches the full patient record and picks the entry whose key is exactly "HEART评分" from
        // HZZhuangTai.
        OkGo.<String>post( UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONArray  jsonArray=jsonObject.getJSONArray("HZZhuangTai");
                            for (int m=0; m<jsonArray.length();m++){
                                // The break keeps only the first matching entry.
                                if(jsonArray.getJSONObject(m).getString("key").equals("HEART评分")){
                                    String value =jsonArray.getJSONObject(m).getJSONObject("value").getString("PFXiangXi1");
                                    String Heartpfid=jsonArray.getJSONObject(m).getJSONObject("value").getString("PFID");
                                    SharedPreferences sharedPreferences=activity.getSharedPreferences("grade", Context.MODE_PRIVATE);
                                    // commit saves synchronously before the 200 message is sent,
                                    // so a handler reading HeartGradePfid on 200 sees the new
                                    // value.
                                    sharedPreferences.edit().putString("HeartGradePfid",Heartpfid).commit();
                                    Message message = Message.obtain();
                                    message.obj = value;
                                    message.what = 200;
                                    mHandler.sendMessage(message);
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }finally {
                            // Sent on every onSuccess path, even with no match or a parse error,
                            // so 202 always follows any 200.
                            Message message =Message.obtain();
                            message.what =202;
                            mHandler.sendMessage(message);
                        }

                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("---", "评分添加失败");
                        // A network error sends 500 with a fixed text.
                        Message message =Message.obtain();
                        message.obj = "评分添加失败";
                        message.what = 500;
                        mHandler.sendMessage(message);
                    }
                });
    }
    /**
     * Uses the same patient-detail URL but looks in another part of the record: element index 1 of
     * NewLTKMoKuai, then that element's tmList.
     */
    public void cuZhongPingfenInfo(String Hzid) {
        OkGo.<String>post( UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONArray  jsonArray=jsonObject.getJSONArray("NewLTKMoKuai");
                            // Fixed index 1: with fewer than two elements getJSONObject throws,
                            // the scan is skipped and only 202 is sent.
                            JSONObject jobj = jsonArray.getJSONObject(1);
                            JSONArray jarry=jobj.getJSONArray("tmList");
                            for (int m=0; m<jarry.length();m++){
                                if(jarry.getJSONObject(m).getString("key").equals("HEART评分")){
                                    String value =jarry.getJSONObject(m).getJSONObject("value").getString("PFXiangXi1");
                                    String Heartpfid=jarry.getJSONObject(m).getJSONObject("value").getString("PFID");
                                    SharedPreferences sharedPreferences=activity.getSharedPreferences("grade", Context.MODE_PRIVATE);
                                    // Writes the same HeartGradePfid key as pingfenInfo, so
                                    // whichever query succeeds last decides the stored id.
                                    sharedPreferences.edit().putString("HeartGradePfid",Heartpfid).commit();
                                    Message message = Message.obtain();
                                    message.obj = value;
                                    message.what = 200;
                                    mHandler.sendMessage(message);
                                    break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }finally {
                            // As in pingfenInfo, 202 is sent on every success path.
                            Message message =Message.obtain();
                            message.what =202;
                            mHandler.sendMessage(message);
                        }

                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("---", "评分添加失败");
                        Message message =Message.obtain();
                        message.obj = "评分添加失败";
                        message.what = 500;
                        mHandler.sendMessage(message);
                    }
                });
    }
}
