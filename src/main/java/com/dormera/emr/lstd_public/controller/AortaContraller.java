/*
 * Sends a patient's aortic dissection scale score to the server, either as a new record or as an
 * update, and fetches the patient record to find a saved score of that scale. Every method fires
 * one asynchronous OkGo POST and returns immediately; its callback later turns the JSON reply into
 * a Message for the Handler given to the constructor. Add and update use HandlerCode constants.
 * The lookups use the raw codes 200, 202 and 500 and save the found score id in the "grade"
 * preferences under AortaPfid. The two lookups search different parts of the same response.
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
 * 功能描述:主动脉夹层评分Controller
 */

public class AortaContraller {
    /**
     * Tag used by the LogUtil calls that pass TAG; it takes PingfenController's class name, so log
     * lines from this class are filed under that name.
     */
    private String TAG=PingfenController.class.getName();
    private Handler mHandler;
    /**
     * Reassigned with a new Message in each add or update success callback before use; the lookup
     * callbacks declare their own local Messages.
     */
    private Message message;
    private Activity activity;


    /**
     * The Handler is the single receiver of all result messages; the Activity backs each dialog
     * callback and the preferences access.
     */
    public AortaContraller(Handler mHandler,Activity activity) {
        this.mHandler=mHandler;
        this.activity=activity;
    }


    //添加评分
    public void pingfenAdd(String modelJson, String type, String Hzid) {
        // Sends modelJson, type and Hzid to PINGFEN_ADD. The tag lets OkGo cancel pending add
        // requests by name, and the reply is handled later on the callback.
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
                            // Err 0 means the record was added, and any other value is reported
                            // with the server's Msg text. A missing Err or a non-JSON body throws,
                            // prints the stack trace and posts nothing.
                            int err=jsonObject.getInt("Err");
                            message=new Message();
                            if (err==0){
                                LogUtil.d(TAG,"评分添加成功");
                                message.what=HandlerCode.PINGFEN_ADD_SUCCESS;
                                message.obj="评分添加成功";
                                mHandler.sendMessage(message);
                            }else{
                                message.what=HandlerCode.PINGFEN_ADD_FAILED;
                                // A missing Msg throws before sendMessage, so in that case the
                                // failure goes unreported.
                                message.obj=jsonObject.getString("Msg");
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failures are logged after the parent callback's handling; the
                        // Handler receives nothing on this path.
                        super.onError(response);
                        LogUtil.d(TAG,"评分添加失败");
                    }
                });
    }

    //修改评分
    public void pingfenUp(String modelJson,String PFid,String Hzid){
        // Identifies the record by PFid and sends the patient id under HZid, whereas pingfenAdd
        // uses the key Hzid.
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
                            // Mirrors pingfenAdd's Err/Msg check, but posts the PINGFEN_UPDATE
                            // success or failure code.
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
                        // Only logs; the caller gets no message when the update request itself
                        // fails.
                        super.onError(response);
                        LogUtil.d(TAG,"评分添加失败");
                    }
                });
    }

    //查询患者信息并判断是否已经执行了评分
    public void pingfenInfo(String Hzid){
        // Looks up the patient by Hzid and scans HZZhuangTai for the entry keyed with the aortic
        // dissection scale label.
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
                            // If HZZhuangTai is absent this throws, the loop never runs, and only
                            // the finally message is posted.
                            jsonArray = jsonObject.getJSONArray("HZZhuangTai");


                            // Stops at the first entry whose key matches, so any duplicate keys
                            // later in the array are never read.
                            for (int i = 0; i < jsonArray.length() ; i++) {
                                String key = jsonArray.getJSONObject(i).getString("key");
                                if (key.equals("主动脉夹层量表")){
                                    // Both PFXiangXi1 and PFID must exist in the entry's value
                                    // object; a missing field throws before the id is saved or 200
                                    // is sent.
                                    String PFXiangXi1 = jsonArray.getJSONObject(i)
                                            .getJSONObject("value").getString("PFXiangXi1");
                                    String PFID = jsonArray.getJSONObject(i).getJSONObject("value").getString("PFID");
                                    // The id is committed synchronously, so it is already in the
                                    // grade preferences when the 200 message is posted.
                                    activity.getSharedPreferences("grade",Context.MODE_PRIVATE).edit().putString("AortaPfid",PFID).commit();

                                    // Code 200 delivers the PFXiangXi1 string in obj.
                                    Message message =Message.obtain();
                                    message.obj=PFXiangXi1;
                                    message.what=200;
                                    mHandler.sendMessage(message);
                                    // Returning from try does not skip finally, so a 202 message
                                    // is still posted right after the 200.
                                    return ;
                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }finally {
                            // Posted on all onSuccess outcomes (found, not found, JSON error); a
                            // lone 202 therefore means no matching score was read.
                            Message message=Message.obtain();
                            message.what=202;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network error here is passed on as code 500 with a text obj, unlike in
                        // pingfenAdd and pingfenUp.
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
        // Identical to pingfenInfo except that the entries come from the tmList of element 1 of
        // NewLTKMoKuai.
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
                            // Assumes at least two elements in NewLTKMoKuai. With only one
                            // element, getJSONObject(1) throws, and the caller receives just the
                            // 202 from finally.
                            jsonArray = jsonObject.getJSONArray("NewLTKMoKuai").getJSONObject(1).getJSONArray("tmList");


                            for (int i = 0; i < jsonArray.length() ; i++) {
                                String key = jsonArray.getJSONObject(i).getString("key");
                                if (key.equals("主动脉夹层量表")){
                                    String PFXiangXi1 = jsonArray.getJSONObject(i)
                                            .getJSONObject("value").getString("PFXiangXi1");
                                    // Writes the same AortaPfid key that pingfenInfo writes, so
                                    // the later successful lookup overwrites the earlier id.
                                    String PFID = jsonArray.getJSONObject(i).getJSONObject("value").getString("PFID");
                                    activity.getSharedPreferences("grade",Context.MODE_PRIVATE).edit().putString("AortaPfid",PFID).commit();

                                    Message message =Message.obtain();
                                    message.obj=PFXiangXi1;
                                    message.what=200;
                                    mHandler.sendMessage(message);
                                    // The finally block still follows, adding a 202 message after
                                    // this 200.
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
                        // Reports the network error as code 500, the same as pingfenInfo does.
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
