/*
 * Builds and sends a call message as soon as it is constructed. The constructor reads the
 * logged-in user and the current patient from SpUtil, fills an XiaoXi, serialises it with fastjson
 * and passes it to MessageController.AddMessage. The reply arrives on CallHandler on the main
 * looper. Only the success code leads to onSent, which shows a toast and broadcasts
 * REFRESH_MESSAGE within this app's package.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;

/**
 * 一键呼叫：把呼叫内容作为“通知”消息发给接收人（"*" 为全部人员，或以 ";" 分隔的用户名），
 * 服务器再推送给他们。内容以“。”结尾时是完整的通知，原样发送；否则是呼叫到达的位置，
 * 发送“患者某某(性别),请立即到达<位置>”（没有当前患者时只发“请立即到达<位置>”）。发送成功后提示并广播 REFRESH_MESSAGE
 */
public class HujiaoUtil {

    private final Activity activity;
    private final String title;

    public HujiaoUtil(Activity activity, String content, String title, String jieShouRen) {
        this.activity = activity;
        this.title = title;
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        LoginBean.HzListBean patient = SpUtil.getPatient();

        XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setLeiXing("通知");
        // userInfo is used without a null check, so a logged-in user must already be stored when
        // this is constructed.
        xiaoXi.setFaSongRen(userInfo.getUNickName());
        xiaoXi.setUUCode(userInfo.getUUCode());
        xiaoXi.setJieShouRen(jieShouRen);
        if (patient != null) {
            xiaoXi.setHZID(patient.getHZID() + "");
            // An empty HZStr13 falls back to 卒中.
            xiaoXi.setXXStr11(TextUtils.isEmpty(patient.getHZStr13()) ? "卒中" : patient.getHZStr13());
            xiaoXi.setXXStr12(patient.getXingMing());
        }
        // Content ending in 。 is sent unchanged; anything else is treated as a place and wrapped
        // by callText.
        xiaoXi.setNeiRong(content.endsWith("。") ? content : callText(patient, content));

        new MessageController(new CallHandler(this), activity).AddMessage(JSON.toJSONString(xiaoXi));
    }

    private static String callText(LoginBean.HzListBean patient, String place) {
        if (patient == null || TextUtils.isEmpty(patient.getXingMing())) {
            return "请立即到达" + place;
        }
        // Gender is added in parentheses only when present. Without it the result is
        // 患者<name>,请立即到达<place>, with no empty brackets.
        String xingBie = TextUtils.isEmpty(patient.getXingBie()) ? "" : "(" + patient.getXingBie() + ")";
        return "患者" + patient.getXingMing() + xingBie + ",请立即到达" + place;
    }

    private void onSent() {
        ToastUtil.show(activity, title + "成功", Toast.LENGTH_SHORT);
        Intent intent = new Intent();
        intent.setAction("REFRESH_MESSAGE");
        // Setting the package limits delivery of the broadcast to receivers in this app.
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }

    /**
     * AddMessage 发送成功时回 31
     */
    private static class CallHandler extends Handler {
        private final HujiaoUtil util;

        CallHandler(HujiaoUtil util) {
            // Bound to the main looper so that onSent can show a toast and use the activity from
            // handleMessage.
            super(Looper.getMainLooper());
            this.util = util;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HandlerCode.MESSAGE_ADD_SUCCESS) {
                util.onSent();
            }
        }
    }
}
