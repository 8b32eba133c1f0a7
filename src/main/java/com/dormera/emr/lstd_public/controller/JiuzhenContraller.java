/*
 * Posts patient record updates and reacts to the server's Err code. updateOnsetTime handles Err 0
 * by parsing the full response into a PatientBean, saving its HZ part through SpUtil, signalling
 * ONSET_TIME_UPDATE_SUCCESS and showing a toast. A network error signals ONSET_TIME_UPDATE_FAILED
 * instead. updateOutCome sends the stored login cookie as a header and only shows the server's Msg
 * when Err is non-zero, sending nothing to the handler.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.bean.PatientBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JiuzhenContraller {
    private Handler handler;
    private Activity activity;
    public JiuzhenContraller(Handler handler, Activity ac) {
        this.handler = handler;
        this.activity = ac;
    }
    public void  updateOnsetTime(String s){
        OkGo.<String>post(UrlConfig.ONSET_TIME_UPDATE)
                .tag("updateOnsetTime")
                .params("entity_",s)
                .execute(new StringDialogCallback(activity,true){
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s =response.body();
                        com.alibaba.fastjson.JSONObject jsonObject= JSON.parseObject(s);

                        // fastjson's getIntValue returns 0 when Err is absent, so a body without
                        // Err is treated as success.
                        int err =  jsonObject.getIntValue("Err");
                        if(err==0){
                            // The whole body is mapped to PatientBean, so the patient data sits at
                            // the top level next to Err.
                            PatientBean patientBean=new Gson().fromJson(s,PatientBean.class);
                            SpUtil.savePatient(patientBean.getHZ());
                            // Any non-zero Err skips this branch: no handler message and no toast.
                            handler.sendEmptyMessage(HandlerCode.ONSET_TIME_UPDATE_SUCCESS);
                            Toast.makeText(CzjjMap_Application.getInstance(),"保存成功",Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.show(activity,"上传失败",Toast.LENGTH_SHORT);
                        handler.sendEmptyMessage(HandlerCode.ONSET_TIME_UPDATE_FAILED);
                    }
                });
    }
    public void  updateOutCome(String s){
        OkGo.<String>post(UrlConfig.OUTCOME_UPDATE)
                .tag("updateOutCome")
                .headers("Cookie",SpUtil.getLoginInfo().getUser().getUCookie())
                .params("entity_",s)
                .execute(new StringDialogCallback(activity,true){
                    @Override
                    public void onSuccess(Response<String> response) {
                       try {
                            JSONObject jsonObject=new JSONObject(response.body());

                            int err = jsonObject.getInt("Err");
                            // Only failures show a toast with the server's Msg; a success produces
                            // no handler message or toast.
                            if(err!=0){
                                String errMsg=jsonObject.getString("Msg");
                                Toast.makeText(CzjjMap_Application.getInstance(),errMsg,Toast.LENGTH_SHORT).show();
                            }

                       } catch (JSONException e) {
                           e.printStackTrace();
                       }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error is only logged with the response message; the handler
                        // receives nothing.
                        LogUtil.d("fc","sss"+response.message());
                    }
                });
    }


}
