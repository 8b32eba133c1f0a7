/*
 * Sends a patient's Geneva score to the server, either as a new record or as an update, and
 * fetches the patient record to find a Geneva score that already exists. Every outcome goes to the
 * UI through the Handler given to the constructor. Each public method starts one asynchronous OkGo
 * POST and returns at once; the result arrives later in a callback, which builds a Message and
 * posts it. Add and update report HandlerCode constants. The two lookup methods report the raw
 * codes 200, 202 and 500, and also store the found score id in the "grade" preferences under
 * AcuteLungPfid. The lookups differ only in where in the response JSON they search.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.content.Context;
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

/**
 * 功能描述:急性肺栓塞评分Controller
 */

public class AcuteLungContraller {
    /**
     * Log tag for every LogUtil call that passes TAG; it is built from PingfenController's class
     * name, so log lines from this class carry that name.
     */
    private String TAG=PingfenController.class.getName();
    private Handler mHandler;
    /**
     * Shared by the add and update callbacks, each of which assigns a fresh Message before filling
     * it; the lookup callbacks use local Messages instead.
     */
    private Message message;
    private Activity activity;


    /**
     * Both references are held for the life of this object. The Handler receives every result
     * message; the Activity is handed to each dialog callback and used to open SharedPreferences.
     */
    public AcuteLungContraller(Handler mHandler,Activity activity) {
        this.mHandler=mHandler;
        this.activity=activity;
    }


    //添加评分
    public void pingfenAdd(String modelJson, String type, String Hzid) {
        // Posts modelJson, type and Hzid to PINGFEN_ADD under a request tag, so OkGo can cancel it
        // by that tag. The method returns before the server answers.
        OkGo.<String>post(UrlConfig.PINGFEN_ADD)
                .tag("PINGFEN_ADD")
                .params("modelJson", modelJson)
                .params("type",type)
                .params("Hzid",Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body();
                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            // Success is Err equal to 0; any other value is a failure whose text
                            // is read from Msg. If Err is missing or the body is not JSON, a
                            // JSONException is thrown, only the stack trace is printed, and the
                            // Handler gets no message.
                            int err=jsonObject.getInt("Err");
                            message=new Message();
                            if (err==0){
                                LogUtil.d(TAG,"评分添加成功");
                                message.what=HandlerCode.PINGFEN_ADD_SUCCESS;
                                message.obj="评分添加成功";
                                mHandler.sendMessage(message);
                            }else{
                                message.what=HandlerCode.PINGFEN_ADD_FAILED;
                                // If Msg is absent, getString throws here, so the failure message
                                // is never sent.
                                message.obj=jsonObject.getString("Msg");
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport failure is only logged after the parent callback runs; no
                        // Handler message is sent, so the caller sees neither a success nor a
                        // failure code.
                        super.onError(response);
                        LogUtil.d(TAG,"评分添加失败");
                    }
                });
    }

    //修改评分
    public void pingfenUp(String modelJson,String PFid,String Hzid){
        // Update identifies the record by PFid. The patient id goes out under the key HZid, while
        // pingfenAdd sends it as Hzid.
        OkGo.<String>post(UrlConfig.PINGFEN_UPD)
                .tag("PINGFEN_UPD")
                .params("modelJson", modelJson)
                .params("PFid",PFid)
                .params("HZid",Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body();
                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            // Same Err/Msg handling as pingfenAdd, reported with the
                            // PINGFEN_UPDATE codes.
                            int err=jsonObject.getInt("Err");
                            message=new Message();
                            if (err==0){
                                LogUtil.d(TAG,"评分修改成功");
                                message.what=HandlerCode.PINGFEN_UPDATE_SUCCESS;
                                message.obj="评分修改成功";
                                mHandler.sendMessage(message);
                            }else{
                                message.what=HandlerCode.PINGFEN_UPDATE_FAILED;
                                message.obj=jsonObject.getString("Msg");
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // As in pingfenAdd, a network error is only logged and the Handler is not
                        // told.
                        super.onError(response);
                        LogUtil.d(TAG,"评分添加失败");
                    }
                });
    }

    //查询患者信息并判断是否已经执行了评分
    public void pingfenInfo(String Hzid){
        // Fetches the patient record by Hzid and searches its top-level HZZhuangTai array for the
        // entry keyed with the Geneva score label.
        OkGo.<String>post(UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid",Hzid)
                .execute(new StringDialogCallback(activity,true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject;
                        JSONArray jsonArray;
                        try {
                            jsonObject = new JSONObject(response.body());
                            // getJSONArray throws if HZZhuangTai is missing; that skips the search
                            // but still reaches the finally block.
                            jsonArray = jsonObject.getJSONArray("HZZhuangTai");


                            // Linear scan in which only the first matching entry is used; later
                            // entries with the same key are ignored.
                            for (int i = 0; i < jsonArray.length() ; i++) {
                                String key = jsonArray.getJSONObject(i).getString("key");
                                if (key.equals("Geneva评分")){
                                    // The entry's value object must hold both PFXiangXi1 and PFID.
                                    // If either is missing, the JSONException aborts before
                                    // anything is stored or sent for the match.
                                    String PFXiangXi1 = jsonArray.getJSONObject(i)
                                            .getJSONObject("value").getString("PFXiangXi1");
                                    String PFID = jsonArray.getJSONObject(i).getJSONObject("value").getString("PFID");
                                    // commit writes synchronously, so the id is already saved in
                                    // the grade preferences before the 200 message is posted.
                                    activity.getSharedPreferences("grade",Context.MODE_PRIVATE).edit().putString("AcuteLungPfid",PFID).commit();

                                    // what 200 carries the PFXiangXi1 text as obj; Message.obtain
                                    // takes the Message from the system pool.
                                    Message message =Message.obtain();
                                    message.obj=PFXiangXi1;
                                    message.what=200;
                                    mHandler.sendMessage(message);
                                    // The finally block still runs after this return, so a match
                                    // produces a 200 message followed by a 202 message.
                                    return ;
                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }finally {
                            // Reached on every path through onSuccess: after a match, when nothing
                            // matches, and after a JSON error. So a 202 with no 200 before it
                            // means no score was found or the body could not be read.
                            Message message=Message.obtain();
                            message.what=202;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Unlike the add and update paths, a network error here is reported to the
                        // Handler as what 500 with a text obj.
                        super.onError(response);
                        LogUtil.d("---", "评分添加失败");
                        Message message = Message.obtain();
                        message.obj = "评分添加失败";
                        message.what = 500;
                        mHandler.sendMessage(message);
                    }
                });
    }

    //查询患者信息并判断是否已经执行了评分
    public void cuZhongPingfenInfo(String Hzid){
        // Sends the same request as pingfenInfo, but searches the tmList of the second element of
        // NewLTKMoKuai instead of HZZhuangTai.
        OkGo.<String>post(UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid",Hzid)
                .execute(new StringDialogCallback(activity,true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject;
                        JSONArray jsonArray;
                        try {
                            jsonObject = new JSONObject(response.body());
                            // Index 1 is fixed. If NewLTKMoKuai has fewer than two elements, or
                            // that element lacks tmList, a JSONException is thrown and only the
                            // 202 from finally is sent; for example, a one-element array makes
                            // getJSONObject(1) fail.
                            jsonArray = jsonObject.getJSONArray("NewLTKMoKuai").getJSONObject(1).getJSONArray("tmList");


                            for (int i = 0; i < jsonArray.length() ; i++) {
                                String key = jsonArray.getJSONObject(i).getString("key");
                                if (key.equals("Geneva评分")){
                                    String PFXiangXi1 = jsonArray.getJSONObject(i)
                                            .getJSONObject("value").getString("PFXiangXi1");
                                    String PFID = jsonArray.getJSONObject(i).getJSONObject("value").getString("PFID");
                                    // Uses the same AcuteLungPfid key as pingfenInfo, so whichever
                                    // lookup succeeded last decides the stored id.
                                    activity.getSharedPreferences("grade",Context.MODE_PRIVATE).edit().putString("AcuteLungPfid",PFID).commit();

                                    Message message =Message.obtain();
                                    message.obj=PFXiangXi1;
                                    message.what=200;
                                    mHandler.sendMessage(message);
                                    // As in pingfenInfo, finally still sends 202 after this 200.
                                    return ;
                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }finally {
                            Message message=Message.obtain();
                            message.what=202;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Same 500 report as the error path of pingfenInfo.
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
