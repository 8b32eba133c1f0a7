/*
 * Sends requests to add and update scores, and loads patient details to find one stored score
 * entry, reporting each outcome to the caller's Handler. Add and update post form fields through
 * OkGo with a StringDialogCallback bound to the activity. They read the response's Err field and
 * send a success or failure code with a text. The four query methods post the patient id to the
 * patient-detail URL and scan the HZZhuangTai array for the entry whose key equals a fixed label.
 * They save its PFID under "AspectsQueenPfid" in the "grade" preferences and send its PFXiangXi1
 * text with what 200, then 202 from finally; a network error sends 500.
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

public class AspectsQueenGradeContraller {
    /**
     * The log tag is built from PingfenController's class name, so log lines from add and update
     * appear under that class's tag.
     */
    private String TAG = PingfenController.class.getName();
    private Handler mHandler;
    /**
     * Shared by the add and update callbacks, which each assign a new Message here before sending
     * it; the query methods use their own local Message instead.
     */
    private Message message;
    private Activity activity;

    /**
     * The handler receives every outcome as a Message; the activity goes to each
     * StringDialogCallback and, in the query methods, supplies the shared preferences.
     */
    public AspectsQueenGradeContraller(Handler msgHandler, Activity ma) {
        mHandler = msgHandler;
        activity = ma;
    }
    /**
     * 添加评分
     */
    public  void pingfenAdd(String modelJson, String type, String Hzid) {
        // modelJson is posted as an opaque string alongside type and Hzid; the "PINGFEN_ADD" tag
        // lets OkGo find or cancel this request by that tag.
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
                            // getInt throws JSONException when Err is missing or not numeric; the
                            // catch below only prints it, so the handler gets no message for such
                            // a body.
                            int err=jsonObject.getInt("Err");
                            // A fresh Message is needed for each send because Android rejects
                            // re-sending a Message that is already queued.
                            message = new Message();

                            // Err 0 means success; any other value, e.g. 1, takes the failure
                            // branch and forwards the server's Msg text as message.obj.
                            if(err==0){
                                LogUtil.d(TAG,"评分添加成功");
                                message.what =HandlerCode.PINGFEN_ADD_SUCCESS;
                                message.obj ="评分添加成功";
                                mHandler.sendMessage(message);

                            }else {
                                message.what =HandlerCode.PINGFEN_ADD_FAILED;
                                // A missing Msg key throws here, after what is set but before
                                // sending, so nothing reaches the handler.
                                message.obj =jsonObject.getString("Msg");
                                mHandler .sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                    }

                    @Override
                    public void onError(Response<String>response) {
                        // Runs the parent callback first, then only logs; no failure Message is
                        // sent, so a caller will not see PINGFEN_ADD_FAILED for a network error.
                        super.onError(response);
                        LogUtil.d(TAG,"评分添加失败");
                    }
                });
    }
    /**
     * 修改评分
     */

    public void pingfenUp(String modelJson, String PFid, String Hzid) {
        // Same flow as pingfenAdd but carries the score id as PFid; the patient id goes out under
        // the key "HZid" here, while pingfenAdd uses "Hzid".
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
                            // Err 0 yields PINGFEN_UPDATE_SUCCESS with a fixed text; any other
                            // code yields PINGFEN_UPDATE_FAILED carrying the server's Msg.
                            if(err==0){
                                LogUtil.d(TAG,"评分修改成功");
                                message.what =HandlerCode.PINGFEN_UPDATE_SUCCESS;
                                message.obj ="评分修改成功";
                                mHandler.sendMessage(message);

                            }else {
                                message.what =HandlerCode.PINGFEN_UPDATE_FAILED;
                                message.obj =jsonObject.getString("Msg");
                                mHandler .sendMessage(message);
                            }

                         } catch (JSONException e) {
                             e.printStackTrace();
                         }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // Network failures are only logged here; the handler receives nothing.
                        super.onError(response);
                        LogUtil.d(TAG,"评分添加失败");
                    }
                });
    }
    /**
     * 获取病人详情，得到该病人的评分详情
     * 溶栓前CT的评分详情
     */
    public void pingfenInfoRsCtQueen(String Hzid) {
        // Fetches the whole patient record to pull out one score entry; the other three query
        // methods repeat this flow with a different key label.
        OkGo.<String>post( UrlConfig.GET_HUANZHE)
                .tag("GET_HUANZHE")
                .params("Hzid", Hzid)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // If HZZhuangTai is missing or not an array, the JSONException skips
                            // the scan and only the finally message 202 is sent.
                            JSONArray  jsonArray=jsonObject.getJSONArray("HZZhuangTai");
                            for (int m=0; m<jsonArray.length();m++){
                                // Entries are matched by exact string equality on key; the break
                                // means only the first matching entry is used, even if the array
                                // holds duplicates.
                                if(jsonArray.getJSONObject(m).getString("key").equals("溶栓前CtAspectsQueen评分")){
                                    // PFXiangXi1 is read before PFID, so an entry lacking either
                                    // field throws before anything is stored or sent, leaving only
                                    // 202.
                                    String value =jsonArray.getJSONObject(m).getJSONObject("value").getString("PFXiangXi1");
                                    String AspectsQueenpfid=jsonArray.getJSONObject(m).getJSONObject("value").getString("PFID");
                                    SharedPreferences sharedPreferences=activity.getSharedPreferences("grade",Context.MODE_PRIVATE);
                                    // commit writes synchronously, so the PFID is saved before the
                                    // 200 message is posted; all four query methods overwrite this
                                    // same AspectsQueenPfid key.
                                    sharedPreferences.edit().putString("AspectsQueenPfid",AspectsQueenpfid).commit();
                                    // A pooled local Message that shadows the field; what 200
                                    // marks a found entry and carries its PFXiangXi1 text as obj.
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
                            // Runs on every path through onSuccess, including after break and
                            // after a caught exception, so 202 always comes last: with a match the
                            // handler sees 200 then 202, without one only 202.
                            Message message =Message.obtain();
                            message.what =202;
                            mHandler.sendMessage(message);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d("---", "评分添加失败");
                        // On a network error the query methods send 500 with a fixed text.
                        Message message =Message.obtain();
                        message.obj = "评分添加失败";
                        message.what = 500;
                        mHandler.sendMessage(message);
                    }
                });
    }
    /**
     * 溶栓前MRI的评分详情
     */
    public void pingfenInfoRsMriQueen(String Hzid) {
        // Identical to pingfenInfoRsCtQueen apart from the key label, and writes to the same
        // AspectsQueenPfid preference.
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
                                // Only the label differs from the CT variant; a record holding
                                // both labels still yields just the entry for this one.
                                if(jsonArray.getJSONObject(m).getString("key").equals("溶栓前MriAspectsQueen评分")){
                                    String value =jsonArray.getJSONObject(m).getJSONObject("value").getString("PFXiangXi1");
                                    String AspectsQueenpfid=jsonArray.getJSONObject(m).getJSONObject("value").getString("PFID");
                                    SharedPreferences sharedPreferences=activity.getSharedPreferences("grade",Context.MODE_PRIVATE);
                                    sharedPreferences.edit().putString("AspectsQueenPfid",AspectsQueenpfid).commit();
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
                                // 202 follows whether or not the label was found.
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
    /**
     * 介入之前CT的评分详情
     */
    public void pingfenInfoJrCtQueen(String Hzid) {
        // Same flow for the interventional CT label.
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
                                if(jsonArray.getJSONObject(m).getString("key").equals("介入前CtAspectsQueen评分")){
                                    String value =jsonArray.getJSONObject(m).getJSONObject("value").getString("PFXiangXi1");
                                    String AspectsQueenpfid=jsonArray.getJSONObject(m).getJSONObject("value").getString("PFID");
                                    SharedPreferences sharedPreferences=activity.getSharedPreferences("grade",Context.MODE_PRIVATE);
                                    // Overwrites any PFID stored under this key by the other query
                                    // methods.
                                    sharedPreferences.edit().putString("AspectsQueenPfid",AspectsQueenpfid).commit();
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
    /**
     * 介入之前MRI的评分详情
     */
    public void pingfenInfoJrMriQueen(String Hzid) {
        // Same flow for the interventional MRI label: the handler sees 200 then 202 when the entry
        // is found, only 202 when it is not, and 500 on a network error.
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
                                if(jsonArray.getJSONObject(m).getString("key").equals("介入前MriAspectsQueen评分")){
                                    String value =jsonArray.getJSONObject(m).getJSONObject("value").getString("PFXiangXi1");
                                    String AspectsQueenpfid=jsonArray.getJSONObject(m).getJSONObject("value").getString("PFID");
                                    SharedPreferences sharedPreferences=activity.getSharedPreferences("grade",Context.MODE_PRIVATE);
                                    sharedPreferences.edit().putString("AspectsQueenPfid",AspectsQueenpfid).commit();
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
                            // As in the other variants, 202 marks the end of response handling.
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
