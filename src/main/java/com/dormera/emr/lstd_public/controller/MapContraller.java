/*
 * Fetches hospital lists from three server endpoints with OkGo POST requests and passes the parsed
 * list back to the caller's Handler. Each public method posts form parameters and uses a
 * StringDialogCallback bound to the stored Activity. On success it parses the body with Gson into
 * HospitalListBean and sends a Message whose obj is bean.getEx(). Every Message that carries a
 * list uses GET_QUYU_SUCCESS, so the receiving Handler cannot tell which request produced it. The
 * calls are independent, and the controller holds no state beyond the Handler and Activity given
 * at construction.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class MapContraller {

    /**
     * Receives one Message per successful response, from any of the three requests.
     */
    private Handler handler;
    private Activity activity;

    public MapContraller(Handler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    /**
     * 根据区域获取医院
     *
     * @param uuCode 区域id
     */
    public void getQuYu(String uuCode) {
        // The "getQuYu" tag lets an in-flight request be cancelled through OkGo's tag-based
        // cancellation.
        OkGo.<String>post(UrlConfig.GET_QUYU)
                .tag("getQuYu")
                .params("uuCode", uuCode)
                .execute(new StringDialogCallback(activity, true) {

                             @Override
                             public void onSuccess(Response<String> response) {
                                 LogUtil.d("hwz", "获取区域成功" + response.body());
                                 Gson gson = new Gson();
                                 HospitalListBean bean = gson.fromJson(response.body(), HospitalListBean.class);
                                 Message m = new Message();
                                 // If the ex list is null or empty, a toast is shown but the
                                 // Message is still sent, with what left at 0 and obj null. The
                                 // Handler therefore sees that case as a message with code 0
                                 // rather than GET_QUYU_SUCCESS.
                                 if (bean.getEx()!=null && bean.getEx().size() != 0) {
                                     m.what = HandlerCode.GET_QUYU_SUCCESS;
                                     m.obj = bean.getEx();
                                 } else {
                                     ToastUtils.showShort("暂无医院");
                                 }
                                 handler.sendMessage(m);
                             }

                             @Override
                             public void onError(Response<String> response) {
                                 // Calling super keeps the dialog callback's own error handling;
                                 // this method sends no Message, so the Handler hears nothing when
                                 // the request fails.
                                 super.onError(response);
                                 LogUtil.d("hwz", "获取区域成功" + response.message());
                             }
                         }

                );
    }

    /**
     * 根据经度、纬度、距离、区域id 获取 区域
     *
     * @param lng    用户选择点位经度
     * @param lat    用户选择点位纬度
     * @param juli   距离
     * @param uucode 区域id
     */
    public void getBasisQuYu(String lng, String lat, String juli, String uucode) {
        // The longitude, latitude, distance and area id are posted as the caller's strings,
        // without parsing or range checks.
        OkGo.<String>post(UrlConfig.GET_BASIS_QUYU)
                .tag("GET_BASIS_QUYU")
                .params("lng", lng)
                .params("lat", lat)
                .params("juli", juli)
                .params("uucode", uucode)
                .execute(new StringDialogCallback(activity, true) {

                             @Override
                             public void onSuccess(Response<String> response) {
                                 LogUtil.d("hwz", "获取区域成功" + response.body());
                                 Gson gson = new Gson();
                                 HospitalListBean bean = gson.fromJson(response.body(), HospitalListBean.class);
                                 Message m = new Message();
                                 // Unlike getQuYu, the success code is set without checking the
                                 // list, so obj can be null or an empty list here.
                                 m.what = HandlerCode.GET_QUYU_SUCCESS;
                                 m.obj = bean.getEx();
                                 handler.sendMessage(m);
                             }

                             @Override
                             public void onError(Response<String> response) {
                                 super.onError(response);
                                 LogUtil.d("hwz", "获取区域成功" + response.message());
                             }
                         }

                );
    }

    /**
     * 根据区域id 获取 区域
     *
     * @param uucode 区域id
     */
    public void getBasisQuYu_YX(String uucode) {
        // This request sets no tag, so it cannot be cancelled by tag the way the other two can.
        OkGo.<String>post(UrlConfig.GET_BASIS_QUYU_YX)
                .params("uucode", uucode)
                .execute(new StringDialogCallback(activity, true) {

                             @Override
                             public void onSuccess(Response<String> response) {
                                 LogUtil.d("hwz", "获取区域成功" + response.body());
                                 Gson gson = new Gson();
                                 HospitalListBean bean = gson.fromJson(response.body(), HospitalListBean.class);
                                 Message m = new Message();
                                 // As in getBasisQuYu, the success code is set whatever the list
                                 // holds, so the Handler must accept a null or empty obj.
                                 m.what = HandlerCode.GET_QUYU_SUCCESS;
                                 m.obj = bean.getEx();
                                 handler.sendMessage(m);
                             }

                             @Override
                             public void onError(Response<String> response) {
                                 super.onError(response);
                                 LogUtil.d("hwz", "获取区域成功" + response.message());
                             }
                         }

                );
    }
}
