/*
 * Turns arrived push messages into pop-up dialogs and spoken alerts for the logged-in user.
 * receivedMessageEvent filters by message type and drops messages the user sent. newMessageDialog
 * builds one of three dialog shapes from a shared builder. Its 查看 button calls openSelf, which
 * first adjusts the global unread count through checkMessage and then opens the page for the
 * message type. User info is read from SpUtil once in the constructor, and speech goes through the
 * global synthesizer only when one exists.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.iflytek.cloud.SpeechSynthesizer;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.activity.JiZhenTiXingActivity;
import com.dormera.emr.lstd_public.activity.JieZhenTongZhiActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.event.MessageArrivedEvent;

/**
 * 接收推送消息展示到页面的工具类
 */
public class ReceiveMessageHelper {

    private Activity activity;
    private MessageController messageController;
    private String userType;
    /**
     * Holds the most recent dialog; each new message overwrites it.
     */
    public NewMessageDialog newMessageDialog;
    private LoginBean.UserBean userBean;
    /**
     * One builder, created with the application context, is reused for every dialog.
     */
    public NewMessageDialog.Builder builder;
    private OnReceiveMessageHelperListener mListener;
    private Handler handler;

    /**
     * Called before the dialog for A0 and A50 instructions, so the host can reload its patient
     * data.
     */
    public interface OnReceiveMessageHelperListener {
        void onRefreshHzListBean();// 刷新病人信息
    }

    /**
     * Expects stored user info: userBean is dereferenced right away to read the group code.
     */
    public ReceiveMessageHelper(Activity activity, Handler handler, OnReceiveMessageHelperListener onReceiveMessageHelperListener) {
        this.activity = activity;
        this.handler = handler;
        messageController = new MessageController(handler, activity);
        userBean = SpUtil.getUserInfo();
        userType = userBean.getUGCode();
        this.mListener = onReceiveMessageHelperListener;
        builder = new NewMessageDialog.Builder(CzjjMap_Application.getInstance());
    }

    //弹窗展示推送消息
    public void receivedMessageEvent(MessageArrivedEvent event) {
        // Each if below is tested on its own, but the types are distinct strings, so a message
        // matches at most one of them.
        if (event != null && event.getXiaoXi() != null) {

            XiaoXi xx = event.getXiaoXi();
            //通知
            if (xx.getLeiXing().equals("通知") && !xx.getFaSongRen().equals(userBean.getUNickName())) {
                newMessageDialog(xx);
            }

            //指令
            if (xx.getLeiXing().equals("指令") && (xx.getNeiRong().equals("A0") || xx.getNeiRong().equals("A50")) && !xx.getFaSongRen().equals(userBean.getUNickName()) && !userBean.getUGCode().equals("住院医生")) {
                if (mListener != null) {
                    mListener.onRefreshHzListBean();
                }
                newMessageDialog(xx);
            }

            //转运通知
            if (xx.getLeiXing().equals("转运通知") && !xx.getFaSongRen().equals(userBean.getUNickName())) {
                newMessageDialog(xx);
                if (SpeechSynthesizer.getSynthesizer() != null) {
                    SpeechSynthesizer.getSynthesizer().startSpeaking("疑似卒中患者" + xx.getXXStr12() + "请求转运,请查看", null);
                }
            }
            //转运同意
            if (xx.getLeiXing().equals("转运同意") && !xx.getFaSongRen().equals(userBean.getUNickName())) {
                newMessageDialog(xx);
                if (SpeechSynthesizer.getSynthesizer() != null) {
                    SpeechSynthesizer.getSynthesizer().startSpeaking("目标医院同意患者" + xx.getXXStr12() + "转运请求", null);
                }
            }
            //转运拒绝
            if (xx.getLeiXing().equals("转运拒绝") && !xx.getFaSongRen().equals(userBean.getUNickName())) {
                newMessageDialog(xx);
                if (SpeechSynthesizer.getSynthesizer() != null) {
                    SpeechSynthesizer.getSynthesizer().startSpeaking("目标医院因" + xx.getXXStr14() + ",拒绝送往请求，请更改目标医院", null);
                }
            }
            if (xx.getLeiXing().equals("转院通知分诊") && !xx.getFaSongRen().equals(userBean.getUNickName())) {
                newMessageDialog(xx);
                if (SpeechSynthesizer.getSynthesizer() != null) {
                    SpeechSynthesizer.getSynthesizer().startSpeaking("疑似卒中患者" + xx.getXXStr12() + "请求转院，请做好接诊准备", null);
                }
            }
            if (xx.getLeiXing().equals("转院提醒") && !xx.getFaSongRen().equals(userBean.getUNickName())) {
                newMessageDialog(xx);
            }
            if (xx.getLeiXing().equals("首剂给药通知") && !xx.getFaSongRen().equals(userBean.getUNickName())) {
                newMessageDialog(xx);
            }
            if (xx.getLeiXing().equals("住院通知") && !xx.getFaSongRen().equals(userBean.getUNickName())) {
                newMessageDialog(xx);
            }

            // Every non-instruction message triggers GetMessage(1, 1) on the controller, whether
            // or not a dialog was shown.
            if (!xx.getLeiXing().equals("指令")) {
                messageController.GetMessage(1, 1);
            }
        }
    }

    /**
     * 弹出新消息提醒对话框
     */
    private void newMessageDialog(final XiaoXi xx) {
        // The buttons act on the message and dismiss the dialog they belong to.
        final NewMessageDialog[] shown = new NewMessageDialog[1];
        //病人状态提醒
        if (xx.getLeiXing().equals("指令") && !xx.getNeiRong().equals("A50")) {
            //跟车医生不提醒
            if (userType.equals("跟车医生")) {
                return;
            }
            // The title defaults to the stroke reminder. Only a non-empty XXStr11 other than 卒中
            // switches it to the chest-pain title. Speech starts only in the stroke and empty
            // cases.
            String newMsg = "新建卒中患者提醒";
            if (xx.getXXStr11() != null && !TextUtils.isEmpty(xx.getXXStr11())) {
                String hzStatus = xx.getXXStr11();
                if (hzStatus.equals("卒中")) {
                    newMsg = "新建卒中患者提醒";
                    if (SpeechSynthesizer.getSynthesizer() != null) {
                        SpeechSynthesizer.getSynthesizer().startSpeaking("新收一例疑似卒中患者,请做好接诊准备", null);
                    }
                } else {
                    newMsg = "新建胸痛患者提醒";
                }
            } else {
                if (SpeechSynthesizer.getSynthesizer() != null) {
                    SpeechSynthesizer.getSynthesizer().startSpeaking("新收一例疑似卒中患者,请做好接诊准备", null);
                }
            }
            // The listeners are built before the dialog exists, so they reach it through the
            // one-slot shown array, filled right after creation. An array is used because
            // anonymous classes can only capture effectively final locals.
            newMessageDialog = builder
                    .setMessage(newMsg)
                    .setMessageContent("")
                    .setSingleButton("确定", new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (SpeechSynthesizer.getSynthesizer() != null) {
                                SpeechSynthesizer.getSynthesizer().stopSpeaking();
                            }
                            shown[0].dismiss();
                        }
                    }).createSingleButtonDialog();
            shown[0] = newMessageDialog;
            // TYPE_APPLICATION_OVERLAY exists from API 26, where TYPE_SYSTEM_ALERT is deprecated
            // for apps. Either type gives the dialog a window of its own, since the builder holds
            // the application context rather than an activity.
            if (Build.VERSION.SDK_INT >= 26) {
                newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            newMessageDialog.show();
        }
        //病案被驳回提醒
        else if (xx.getLeiXing().equals("指令") && xx.getNeiRong().equals("A50")) {
            // For a rejected record, XXStr14 supplies the body text, and both buttons only
            // dismiss.
            String messageContent = xx.getXXStr14();
            newMessageDialog = builder
                    .setMessage(xx.getXXStr12() + "的病案已被驳回,请及时修改")
                    .setMessageContent(messageContent)
                    .setPositiveButton("忽略", new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shown[0].dismiss();
                        }
                    }).setNegativeButton("确定", new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shown[0].dismiss();
                        }
                    }).createTwoButtonDialog();
            shown[0] = newMessageDialog;
            if (Build.VERSION.SDK_INT >= 26) {
                newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            newMessageDialog.show();
        } else {
            // Any other type, including 通知 and the transfer types, gets 忽略 and 查看 buttons. Only 查看
            // goes on to mark the message and open a page.
            newMessageDialog = builder
                    .setMessage("新消息提醒")
                    .setMessageContent(xx.getNeiRong())
                    .setPositiveButton("忽略", new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (SpeechSynthesizer.getSynthesizer() != null) {
                                SpeechSynthesizer.getSynthesizer().stopSpeaking();
                            }
                            shown[0].dismiss();
                            //转运、转院结果类消息，关闭顶部的接诊提醒页面
                            if (xx.getLeiXing().equals("转运同意") || xx.getLeiXing().equals("转运拒绝")
                                    || xx.getLeiXing().equals("转院通知跟车") || xx.getLeiXing().equals("转院拒绝")) {
                                // On 忽略 for a transfer result, a JiZhenTiXingActivity left on top
                                // is finished.
                                Activity activity = ActivityUtils.getTopActivity();
                                if (activity instanceof JiZhenTiXingActivity) {
                                    activity.finish();
                                }
                            }

                        }
                    }).setNegativeButton("查看", new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openSelf(xx);
                            shown[0].dismiss();
                        }
                    }).createTwoButtonDialog();
            shown[0] = newMessageDialog;
            if (Build.VERSION.SDK_INT >= 26) {
                newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            newMessageDialog.show();
            // Speech for these contents starts after the dialog is shown, and the 忽略 button stops
            // it.
            if ((xx.getNeiRong().contains("送往其他医院") || xx.getNeiRong().contains("立即到达")) && SpeechSynthesizer.getSynthesizer() != null) {
                SpeechSynthesizer.getSynthesizer().startSpeaking(xx.getNeiRong(), null);
            }
        }
    }

    //确认读取到
    private void checkMessage(XiaoXi xx) {
        // User info is read again here rather than taken from the field; a null result only shows
        // a toast.
        LoginBean.UserBean userBean = SpUtil.getUserInfo();
        // Null fields become empty strings, so the indexOf checks below work on them.
        String jieShouR = xx.getJieShouRen() != null ? xx.getJieShouRen().toString() : "";
        String queRenR = xx.getQueRenRen() != null ? xx.getQueRenRen().toString() : "";
        String faSongR = xx.getFaSongRen() != null ? xx.getFaSongRen().toString() : "";

        if (userBean != null) {
            if (!faSongR.equals(userBean.getUNickName())) {
                // The count drops only for a message the user did not send, addressed to all (*)
                // or to the user's nickname, and not yet confirmed by them.
                if (jieShouR.indexOf("*") > -1 || jieShouR.indexOf(userBean.getUNickName()) > -1) {
                    if (queRenR.indexOf(userBean.getUNickName()) > -1) {
                        return;
                    }
                    CzjjMap_Application.unReadCount--;
                    LogUtil.d("hwz", "点击未读" + CzjjMap_Application.unReadCount);
                    // The unread_messageCount broadcast fires only once the count reaches zero or
                    // below; for example, a count of 1 drops to 0 and fires it.
                    if (CzjjMap_Application.unReadCount <= 0) {
                        Intent intent = new Intent();
                        intent.setAction("unread_messageCount");
                        activity.sendBroadcast(intent);
                        LogUtil.d("hwz", "发送的未读数" + CzjjMap_Application.unReadCount);
                    }
                }
            }
        } else {
            ToastUtil.showShort("当前登录信息有误，请重新登陆");
        }
    }

    /**
     * 打开消息对应的页面
     */
    private void openSelf(XiaoXi xx) {
        // 确认读取到
        checkMessage(xx);
        // checkMessage has already run against the confirmer list as received, before any branch
        // below appends the user to it.
        if (xx.getLeiXing().equals("转运通知") || xx.getLeiXing().equals("转院通知分诊")) {
            String jieShouR = xx.getJieShouRen() != null ? xx.getJieShouRen().toString() : "";
            String queRenR = xx.getQueRenRen() != null ? xx.getQueRenRen().toString() : "";
            String faSongR = xx.getFaSongRen() != null ? xx.getFaSongRen().toString() : "";

            // For a qualifying message, the user's nickname is appended to the confirmer list
            // after a ';' separator, and the server is told via SetMessageRead before the page
            // opens.
            if (!faSongR.equals(userBean.getUNickName())
                    && (jieShouR.indexOf("*") > -1 || jieShouR.indexOf(userBean.getUNickName()) > -1)
                    && queRenR.indexOf(userBean.getUNickName()) < 1) {
                xx.setQueRenRen(queRenR + ";" + userBean.getUNickName());
                messageController.SetMessageRead(xx.getXXID());
            }

            Intent intent = null;
            intent = new Intent(activity, JiZhenTiXingActivity.class);
            // The page gets the whole message serialized as JSON under the key xiaoxi, started
            // with request code 1.
            intent.putExtra("xiaoxi", JSON.toJSONString(xx));
            activity.startActivityForResult(intent, 1);
        } else if (xx.getLeiXing().equals("转运同意") || xx.getLeiXing().equals("转运拒绝")
                || xx.getLeiXing().equals("转院通知跟车") || xx.getLeiXing().equals("转院拒绝")) {
            String jieShouR = xx.getJieShouRen() != null ? xx.getJieShouRen().toString() : "";
            String queRenR = xx.getQueRenRen() != null ? xx.getQueRenRen().toString() : "";
            String faSongR = xx.getFaSongRen() != null ? xx.getFaSongRen().toString() : "";

            if (!faSongR.equals(userBean.getUNickName())
                    && (jieShouR.indexOf("*") > -1 || jieShouR.indexOf(userBean.getUNickName()) > -1)
                    && queRenR.indexOf(userBean.getUNickName()) < 1) {
                xx.setQueRenRen(queRenR + ";" + userBean.getUNickName());
                messageController.SetMessageRead(xx.getXXID());
            }
            Intent intent = null;
            // Transfer results open JieZhenTongZhiActivity instead, with the same extra and
            // request code.
            intent = new Intent(activity, JieZhenTongZhiActivity.class);
            intent.putExtra("xiaoxi", JSON.toJSONString(xx));
            activity.startActivityForResult(intent, 1);
        } else {
            String jieShouR = xx.getJieShouRen() != null ? xx.getJieShouRen().toString() : "";
            String queRenR = xx.getQueRenRen() != null ? xx.getQueRenRen().toString() : "";
            String faSongR = xx.getFaSongRen() != null ? xx.getFaSongRen().toString() : "";

            // Other types are only marked locally, with no SetMessageRead call. MainActivity
            // starts only when the same condition holds; otherwise nothing opens.
            if (!faSongR.equals(userBean.getUNickName())
                    && (jieShouR.indexOf("*") > -1 || jieShouR.indexOf(userBean.getUNickName()) > -1)
                    && queRenR.indexOf(userBean.getUNickName()) < 1) {
                xx.setQueRenRen(queRenR + ";" + userBean.getUNickName());
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
            }
        }
        LogUtil.d("hwz", "openSelf");

    }
}
