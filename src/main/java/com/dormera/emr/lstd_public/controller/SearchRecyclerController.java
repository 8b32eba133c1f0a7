/*
 * Fetches one page of the hospital search through an OkGo POST and hands the Gson-parsed
 * SearchHospitalBean to the Handler from the constructor. Unlike the other controllers, Gson maps
 * the whole reply, and one Message is sent after the branch for both the success and the failure
 * code.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.bean.SearchHospitalBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 搜索医院逻辑处理
 */

public class SearchRecyclerController {
    private String TAG = SearchRecyclerController.class.getName();
    private Handler mHandler;
    private Activity activity;
    private Message message;

    public SearchRecyclerController(Handler mHandler, Activity activity) {
        this.mHandler = mHandler;
        this.activity = activity;
    }

    /**
     * page, the search text keyWorld and the area code areaCoude go out as the page, hosName and
     * NECode form fields; isShowDialog is passed straight to StringDialogCallback.
     */
    public void getHospitalList(String page, String keyWorld, String areaCoude, boolean isShowDialog) {
        PostRequest postRequest = OkGo.post(UrlConfig.GetHospitalListPage).tag("GetHospitalListPage")
                .params("page", page)
                .params("hosName", keyWorld)
                .params("NECode", areaCoude);

        postRequest.execute(new StringDialogCallback(activity, isShowDialog) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    // Any exception is caught below and sends no Message, including malformed JSON
                    // or a null bean from an empty body.
                    SearchHospitalBean bean = new Gson().fromJson(body, SearchHospitalBean.class);
                    message = new Message();
                    if (bean.getErr() == 0) {
                        LogUtil.d(TAG, "医院列表获取成功");
                        message.what = HandlerCode.GetHospitalListPage_SUCCESS;
                        message.obj = bean;
                    } else {
                        // The failure Message carries no obj, so the receiver learns only that the
                        // request failed.
                        message.what = HandlerCode.GetHospitalListPage_FAILED;
                    }
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtil.d(TAG, "医院列表获取失败");
            }
        });
    }
}
