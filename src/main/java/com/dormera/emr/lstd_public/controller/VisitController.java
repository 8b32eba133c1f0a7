/*
 * Sends POST requests through OkGo and reports each outcome to the caller's Handler as a Message.
 * The Message's what is a HandlerCode constant or a literal, and its obj, when set, holds a parsed
 * bean list or object. Every response body is read for an integer Err field, and only an Err of 0
 * counts as success. Every onError shows a toast. VisitList, VisitAddWD, Jiebang and
 * VisitDoctorList run through StringDialogCallback with the shared activity, while addHaoShi and
 * getHaoShi use a plain StringCallback. Each request carries a tag equal to its method name.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.bean.DoctorBean;
import com.dormera.emr.lstd_public.bean.HaoshiBean;
import com.dormera.emr.lstd_public.bean.WandaiBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONException;

public class VisitController {
    private Handler mHandler;
    /**
     * The field is static, so every VisitController shares the Activity passed to the most recent
     * constructor call, and the callbacks of all instances build their dialogs and toasts with
     * that one Activity.
     */
    private static Activity activity;
    /**
     * The VisitList, VisitAddWD, Jiebang and VisitDoctorList callbacks share this field. Each
     * assigns a fresh Message before sending, so no Message is reused after it has been handed to
     * the Handler.
     */
    private Message message;
    private String TAG = PingfenController.class.getName();

    public VisitController(Handler mHandler, Activity activity) {
        this.mHandler = mHandler;
        this.activity = activity;
    }

    /**
     * Fetches the list from GETWANDAI with no parameters. On Err 0 the handler gets GETWD_SUCCESS
     * with the SbwdListBean list as obj; otherwise it gets GETWD_FAILED with obj left null.
     */
    public void VisitList() {
        OkGo.<String>post(UrlConfig.GETWANDAI).tag("VisitList")
                .execute(new StringDialogCallback(activity,true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz",  "获取腕带成功"+response.body());
                        String body = response.body();
                        message = new Message();

                        // The body is parsed twice: fastjson supplies the Err check and Gson maps
                        // the same text onto WandaiBean for the list. fastjson's getIntValue
                        // yields 0 for an absent Err, so such a body takes the success branch.
                        JSONObject jsonObject = JSON.parseObject(body);
                        Gson gson = new Gson();
                        WandaiBean wandaiBean = gson.fromJson(body, WandaiBean.class);
                        if(jsonObject.getIntValue("Err") ==0){
                            message.what = HandlerCode.GETWD_SUCCESS;
                            List<WandaiBean.SbwdListBean> list = wandaiBean.getSbwdList();
                            message.obj = list;
                            mHandler.sendMessage(message);
                        }else{message.what=HandlerCode.GETWD_FAILED;
                            mHandler.sendMessage(message);
                     }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Shows a toast from the application instance before handing the error to
                        // StringDialogCallback's own onError.
                        Toast.makeText(CzjjMap_Application.getInstance(), "数据错误", Toast.LENGTH_SHORT).show();
                        super.onError(response);
                    }
                });

    }
    /**
     * 方法说明 :绑定腕带
     */

    public void VisitAddWD(int id, String wd){
        // Posts id as hzid and wd as WanDai. Only Err 0 produces a handler message, with what 13,
        // plus a toast; any other Err ends with neither.
        OkGo.<String>post(UrlConfig.BANGDING_GREENCARD)
                .tag("VisitAddWD")
                .params("hzid",id)
                .params("WanDai",wd)
                .execute(new StringDialogCallback(activity,true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz","绑定成功"+response.body());
                        String body = response.body();
                        JSONObject jsonObject = JSON.parseObject(body);
                        if(jsonObject.getIntValue("Err") == 0){
                            message=new Message();
                            message.what = 13;
                            mHandler.sendMessage(message);
                            Toast.makeText(CzjjMap_Application.getInstance(), "保存成功", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Here the parent onError runs first, then the log line and the toast. No
                        // handler message is sent on a network error.
                        super.onError(response);
                        LogUtil.d("hwz","绑定成功"+response.message());
                        Toast.makeText(CzjjMap_Application.getInstance(), "保存失败", Toast.LENGTH_SHORT).show();

                    }
                });
    }
    public void Jiebang(int id) {
        // Sends the id under Hzid, with a capital H where VisitAddWD uses hzid. On Err 0 the
        // handler gets JIEBANG_SUCCESS with no obj and a toast is shown; any other Err sends
        // nothing.
        OkGo.<String>post(UrlConfig.JIEBANGWANDAI)
                .tag("Jiebang")
                .params("Hzid", id)
                .execute(new StringDialogCallback(activity, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("FC", "body" + response.body());
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (jsonObject.getIntValue("Err") == 0) {
                            Gson gson = new Gson();
                            message =new Message();
                            message.what = HandlerCode.JIEBANG_SUCCESS;
                            mHandler.sendMessage(message);
                            Toast.makeText(CzjjMap_Application.getInstance(), "解绑成功", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("fc", "sss" +response);
                        Toast.makeText(CzjjMap_Application.getInstance(), "解绑失败", Toast.LENGTH_SHORT).show();
                        super.onError(response);
                    }
                });
    }

    /**
     * Fetches the user list from DOCTORNAME, passing false to StringDialogCallback where the other
     * dialog requests pass true. Err 0 sends DOCTOR_SUCCESS with the UserListBean list. Any other
     * Err sends DOCTOR_FAILED and also shows a toast, which the failure branch of VisitList does
     * not.
     */
    public void VisitDoctorList() {
        OkGo.<String>post(UrlConfig.DOCTORNAME).tag("VisitDoctorList")
                .execute(new StringDialogCallback(activity,false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        message = new Message();
                        JSONObject jsonObject = JSON.parseObject(body);
                        Gson gson = new Gson();
                        // Gson maps the body before Err is checked, so a failure body is still
                        // parsed into DoctorBean even though only the success branch reads it.
                        DoctorBean doctorBean = gson.fromJson(body, DoctorBean.class);
                        if (jsonObject.getIntValue("Err") == 0) {
                            message.what = HandlerCode.DOCTOR_SUCCESS;
                            List<DoctorBean.UserListBean> list = doctorBean.getUserList();
                            message.obj = list;
                            mHandler.sendMessage(message);
                        }else{message.what=HandlerCode.DOCTOR_FAILED;
                            mHandler.sendMessage(message);
                            Toast.makeText(CzjjMap_Application.getInstance(), "获取失败", Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(CzjjMap_Application.getInstance(), "数据错误", Toast.LENGTH_SHORT).show();
                        super.onError(response);
                    }
                });

    }
    /**
     * Posts the four strings unchanged under the keys hzid, sfyw, ywyy and hsqt. This is a plain
     * StringCallback, not a StringDialogCallback subclass, so failures surface only through
     * ToastUtil.
     */
    public void addHaoShi( String hzid, String sfyw,String ywyy,String hsqt){
        OkGo.<String>post(UrlConfig.ADD_HAOSHI)
                .tag("addHaoShi")
                .params("hzid", hzid)
                .params("sfyw", sfyw)
                .params("ywyy", ywyy)
                .params("hsqt", hsqt)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz","添加耗时原因成功"+response.body());
                        // 153 is sent only when the server's Err is 0; any other Err shows a toast.
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (jsonObject.getIntValue("Err") == 0) {
                            // sendEmptyMessage carries only the code, so the handler gets no obj
                            // in this case.
                            mHandler.sendEmptyMessage(HandlerCode.ADD_HAOSHI_SUCCESS);
                        } else {
                            ToastUtil.show(activity,"服务器错误",Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz","添加耗时原因失败"+response.message());
                        ToastUtil.show(activity,"服务器错误",Toast.LENGTH_SHORT);
                    }
                });
    }
    /**
     * Fetches the record for hzid. On Err 0 it hands the whole parsed HaoshiBean to the handler as
     * GET_HAOSHI_SUCCESS. Any other Err, or a body that org.json cannot parse, shows a toast and
     * sends nothing.
     */
    public void getHaoShi(String hzid) {
        OkGo.<String>post(UrlConfig.GET_HAOSHI)
                .tag("getHaoShi")
                .params("hzid", hzid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("hwz","获取耗时原因成功"+response.body());

                     try{
                            org.json.JSONObject jsonObject =  new org.json.JSONObject(response.body());
                            // get returns Object, which is cast to Integer and then unboxed for
                            // the comparison with 0. Because org.json is used here rather than
                            // fastjson, malformed JSON raises JSONException, and the catch below
                            // turns it into a toast.
                            Integer err = (Integer) jsonObject.get("Err");
                            if(err == 0){
                                Gson gson =new Gson();
                                HaoshiBean haoshiBean = gson.fromJson(response.body(), HaoshiBean.class);
                                // This is a local Message, so this callback leaves the shared
                                // message field untouched.
                                Message message =new Message();
                                message.what = HandlerCode.GET_HAOSHI_SUCCESS;
                                message.obj = haoshiBean;
                                mHandler.sendMessage(message);
                                }else{
                                    ToastUtil.show(activity,"服务器错误",Toast.LENGTH_SHORT);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.show(activity,"服务器错误",Toast.LENGTH_SHORT);
                            }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d("hwz","获取耗时原因失败"+response.body());
                        ToastUtil.show(activity,"服务器错误",Toast.LENGTH_SHORT);
                    }
                });
    }
}
