/*
 * Shows one incoming transfer or referral notification and lets the receiving user accept or
 * reject it. onCreate parses the message from the "xiaoxi" extra, asks MessageController for the
 * linked patient details and marks the message read when needed. Each network result comes back
 * through MyHandler, which chains the next step. For acceptance that chain is: create the
 * transfer, send the reply, stamp the original message with the accepting user, then finish. For a
 * chest-pain patient, the reroute dialog's callbacks (locationClickYes / locationClickNo) end the
 * flow instead.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.bean.XiaoxiList;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.event.RefreshZhuanYun;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.MyDialog;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the reroute-location listener so that MyDialog's yes/no buttons call back into this
 * screen once a chest-pain transfer has been created.
 */
public class JiZhenTiXingActivity extends BaseActivity implements MyDialog.RaoXingLocationListener {
    /**
     * HZID of the patient created by a successful transfer; only set in the ADD_ZZ_SUCCESS_NEW
     * chest-pain branch and read by locationClickYes.
     */
    private String xinHzid;
    /**
     * Time in milliseconds of the last accepted click on the save button. Starting at 0 means the
     * first click is always accepted.
     */
    private long saveClickTime = 0;
    /**
     * Builds a "通知" message about the rerouted patient and sends it back to the original sender.
     * It also records the reroute through addRaoXingJiZhen. When statue is 0, msg is appended as
     * given; any other value adds the reroute-to-emergency phrase before msg.
     */
    @Override
    public void locationClickYes(String msg, int statue) {
        final XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(xinHzid);
        xiaoXi.setLeiXing("通知");
        xiaoXi.setFaSongRen(userBean.getUNickName());
        xiaoXi.setUUCode(userBean.getUUCode());
        // The wording depends on whether the original message type mentions transport (转运) or
        // hospital transfer (转院). If it mentions neither, the content is left unset.
        if (xiaoxi.getLeiXing().contains("转运")) {
            if (statue == 0) {
                xiaoXi.setNeiRong("转运患者(" + hzinfo + ")  " + msg);
            } else {
                xiaoXi.setNeiRong("转运患者(" + hzinfo + ")  绕行急诊至" + msg);
            }
        } else if (xiaoxi.getLeiXing().contains("转院")) {
            if (statue == 0) {
                xiaoXi.setNeiRong("转院患者(" + hzinfo + ")  " + msg);
            } else {
                xiaoXi.setNeiRong("转院患者(" + hzinfo + ")  绕行急诊至" + msg);
            }
        }
        // The reply goes to whoever sent the notification being viewed.
        xiaoXi.setJieShouRen(xiaoxi.getFaSongRen());
        xiaoXi.setXXStr12(hzinfo);
        // Both requests are started at once; the AddMessage result is later handled by
        // MESSAGE_ADD_SUCCESS in MyHandler.
        messageController.addRaoXingJiZhen(xinHzid, msg);
        messageController.AddMessage(JSON.toJSONString(xiaoXi));
    }

    @Override
    public void locationClickNo() {
        finish();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_jztx_jujue)
    TextView txt_jztx_jujue;
    @BindView(R.id.txt_jztx_save)
    TextView txt_jztx_save;
    @BindView(R.id.txt_jztx_info)
    TextView txt_jztx_info;
    @BindView(R.id.txt_jztx_content)
    TextView txt_jztx_content;
    @BindView(R.id.layout_jztx_save)
    LinearLayout layout_jztx_save;
    @BindView(R.id.tv_time_top)
    TextView tv_time_top;


    @Override
    protected int getLayout() {
        return R.layout.activity_ji_zhen_ti_xing;
    }


    /**
     * Filled from XXStr4 of the incoming message, or "" when that is null.
     */
    private String xiaoxiinfo = "";
    private LoginBean.UserBean userBean;
    /**
     * The message being viewed, parsed in onCreate. Later handler steps rewrite its time fields
     * and XXStr10 before sending it back with UpdateMessage.
     */
    private XiaoxiList xiaoxi;
    /**
     * Patient description taken from the "就诊人" key by HistoryInfo. It stays null until GET_ZY_INFO
     * arrives, so replies built earlier fall back to the wording without it.
     */
    private String hzinfo;
    private String xxid, uuCode;

    private String fajianren;
    private String sendTime;
    private MessageController messageController;

    /**
     * Receives every MessageController result on the thread that built it. Here that is the thread
     * constructing the activity, because the no-argument Handler constructor binds to the current
     * looper.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<JiZhenTiXingActivity> wkActivity;
        /**
         * Taken once from the weak reference at construction time. Since the handler is built in a
         * field initializer with this, the value is the owning activity.
         */
        private JiZhenTiXingActivity activity;

        public MyHandler(JiZhenTiXingActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Patient detail text for the message. Null or empty payloads are ignored;
                // otherwise the text is parsed and displayed.
                case HandlerCode.GET_ZY_INFO:
                    if (msg.obj != null) {
                        String data = (String) msg.obj;
                        if (data == null || TextUtils.isEmpty(data))
                            return;
                        activity.HistoryInfo(data);
                    }
                    break;
                // After marking read, other screens are told to reload their message lists through
                // the REFRESH_MESSAGE broadcast.
                case HandlerCode.SET_MESSAGE_READ:
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_MESSAGE");
                    activity.sendBroadcast(intent);
                    break;
                // Last step of the accept chain: the original message now carries the accepting
                // user. Listeners are refreshed and result code 2 under "creat" is returned before
                // closing.
                case HandlerCode.UPDATE_MSG_SUCCESS:
                    EventBus.getDefault().post(new RefreshZhuanYun());
                    Intent intent2 = new Intent();
                    intent2.putExtra("creat", 2);
                    activity.setResult(RESULT_OK, intent2);
                    activity.finish();
                    break;
                // A transfer was created and its patient id returned. setNetTongYi then sends the
                // agreement message for that id.
                case HandlerCode.ADD_ZZ_SUCCESS:
                    if (msg.obj != null) {
                        String tongYiHzid = (String) msg.obj;
                        if (tongYiHzid == null || TextUtils.isEmpty(tongYiHzid))
                            return;
                        activity.setNetTongYi(tongYiHzid);
                    }
                    break;
                // A reply was sent. Replies whose content contains "同意" (agree) continue to
                // UpdateMessage, and any other reply closes the screen. A null obj does neither
                // and only broadcasts the refresh.
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    ToastUtil.show(activity, "发送成功", Toast.LENGTH_SHORT);
                    if (msg.obj != null) {
                        XiaoXi sentMessage = (XiaoXi) msg.obj;
                        if (sentMessage.getNeiRong().contains("同意")) {
                            String xxaddtime = activity.xiaoxi.getXXLuRuShiJian();
                            String xxoutime = activity.xiaoxi.getGuoQiShiJian();
                            String xxsendtime = activity.xiaoxi.getFaSongShiJian();
                            // Time values already containing a dash are kept. Others are passed
                            // through TimeFormatUtils.getStrTime so the update is sent with
                            // formatted times; null or empty values are left untouched.
                            if (xxaddtime != null && !TextUtils.isEmpty(xxaddtime))
                                if (xxaddtime.contains("-")) {
                                    activity.xiaoxi.setXXLuRuShiJian(xxaddtime);
                                } else {
                                    activity.xiaoxi.setXXLuRuShiJian(TimeFormatUtils.getStrTime(xxaddtime));
                                }
                            if (xxoutime != null && !TextUtils.isEmpty(xxoutime))
                                if (xxoutime.contains("-")) {
                                    activity.xiaoxi.setGuoQiShiJian(xxoutime);
                                } else {
                                    activity.xiaoxi.setGuoQiShiJian(TimeFormatUtils.getStrTime(xxoutime));
                                }
                            if (xxsendtime != null && !TextUtils.isEmpty(xxsendtime))
                                if (xxsendtime.contains("-")) {
                                    activity.xiaoxi.setFaSongShiJian(xxsendtime);
                                } else {
                                    activity.xiaoxi.setFaSongShiJian(TimeFormatUtils.getStrTime(xxsendtime));

                                }
                            // XXStr10 marks who accepted. onCreate hides the accept and reject
                            // buttons whenever it is non-empty, so the same message cannot be
                            // accepted twice.
                            activity.xiaoxi.setXXStr10(activity.userBean.getUNickName());
                            activity.messageController.UpdateMessage(JSON.toJSONString(activity.xiaoxi));
                        }else {
                            activity.finish();
                        }
                    }
                    Intent refreshIntent = new Intent();
                    refreshIntent.setAction("REFRESH_MESSAGE");
                    activity.sendBroadcast(refreshIntent);
                    break;
                // Result of AddZhuanZhenNew. The returned patient decides whether the reroute
                // dialog is shown or the screen closes at once.
                case HandlerCode.ADD_ZZ_SUCCESS_NEW:
                    LoginBean.HzListBean patientBean = (LoginBean.HzListBean) msg.obj;
                    EventBus.getDefault().post(new RefreshZhuanYun());
                    // A null or empty HZStr13, and any value other than "胸痛", both take the plain
                    // path: broadcast, set the result, finish.
                    if (!TextUtils.isEmpty(patientBean.getHZStr13())) {
                        if (patientBean.getHZStr13().equals("胸痛")) {
                            // In the chest-pain branch the activity is not finished, so the
                            // reroute dialog's answer can still be handled. locationClickYes reads
                            // xinHzid set here (the patient created by the transfer), and
                            // locationClickNo finishes the screen.
                            activity.xinHzid = patientBean.getHZID() + "";
                            activity.myDialog.showRaoXingLocation();
                            Intent intent3 = new Intent();
                            intent3.setAction("REFRESH_MESSAGE");
                            activity.sendBroadcast(intent3);
                            Intent mIntent = new Intent();
                            mIntent.putExtra("creat", 2);
                            activity.setResult(RESULT_OK, mIntent);
                        } else{
                            Intent intent3 = new Intent();
                            intent3.setAction("REFRESH_MESSAGE");
                            activity.sendBroadcast(intent3);
                            Intent mIntent = new Intent();
                            mIntent.putExtra("creat", 2);
                            activity.setResult(RESULT_OK, mIntent);
                            activity.finish();
                        }
                    } else {
                        Intent intent3 = new Intent();
                        intent3.setAction("REFRESH_MESSAGE");
                        activity.sendBroadcast(intent3);
                        Intent mIntent = new Intent();
                        mIntent.putExtra("creat", 2);
                        activity.setResult(RESULT_OK, mIntent);
                        activity.finish();
                    }
                    break;
            }
        }
    }

    /**
     * Built with this during construction and detached in onDestroy. onCreate registers the
     * activity as its location listener.
     */
    final MyDialog myDialog = new MyDialog(this);
    /**
     * Must exist before onCreate, because MessageController is built with it there.
     */
    private JiZhenTiXingActivity.MyHandler myHandler = new JiZhenTiXingActivity.MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "消息");
        myDialog.setLocationClick(this);
        messageController = new MessageController(myHandler, this);
        Intent intent = getIntent();
        // JSON of the message chosen in the previous screen; the rest of onCreate expects it to
        // parse into a XiaoxiList.
        String data = intent.getStringExtra("xiaoxi");
        LogUtil.d("msgdbg", "消息内容:" + data);
        userBean = SpUtil.getUserInfo();
        if (data != null && !"".equals(data)) {
            xiaoxi = JSON.parseObject(data, XiaoxiList.class);
            if (xiaoxi != null && xiaoxi.getXXID() != null)
                xxid = xiaoxi.getXXID();
            else
                xxid = "";
            if (xiaoxi != null && xiaoxi.getUUCode() != null)
                uuCode = xiaoxi.getUUCode();
            else
                uuCode = "";
            if (xiaoxi != null && xiaoxi.getXXStr4() != null)
                xiaoxiinfo = xiaoxi.getXXStr4();
            else
                xiaoxiinfo = "";
            if (xiaoxi != null && xiaoxi.getFaSongShiJian() != null)
                sendTime = xiaoxi.getFaSongShiJian();
            else
                sendTime = null;
        }
        // Starts the patient detail request. Its reply arrives as GET_ZY_INFO and fills hzinfo,
        // which reply messages use in their text.
        messageController.GetZYInfo(xiaoxi.getXXID());
        String jieshouren = "";

        if (xiaoxi.getJieShouRen() != null)
            jieshouren = xiaoxi.getJieShouRen().toString();
        String queRenRen = "";
        if (xiaoxi.getQueRenRen() != null)
            queRenRen = xiaoxi.getQueRenRen().toString();
        fajianren = "";
        if (xiaoxi.getFaSongRen() != null)
            fajianren = xiaoxi.getFaSongRen().toString();
        String tongyiren = "";
        if (xiaoxi.getXXStr10() != null)
            tongyiren = xiaoxi.getXXStr10().toString();
        // For a chest-pain patient, the header line is replaced with a prompt to prepare for a
        // suspected chest-pain arrival.
        if (patient != null && !TextUtils.isEmpty(patient.getHZStr13()) && patient.getHZStr13().equals("胸痛")){
            txt_jztx_info.setText("您好, 有疑似胸痛患者正在送往途中, 请做好接诊准备！");
        }
        // A read receipt is sent only when the recipient field differs from the user's nickname
        // and is either "*" or contains that nickname, and the confirmer list lacks it. For
        // example, a recipient "*" with confirmers "" triggers SetMessageRead.
        if (!jieshouren.equals(userBean.getUNickName())) {
            //发给所有人或自己且自己尚未确认时标记已读
            if (jieshouren.contains("*") || jieshouren.contains(userBean.getUNickName())) {
                if (!queRenRen.contains(userBean.getUNickName())) {
                    ReadedFXiaoxi(xiaoxi);//已读标志
                }
            }
        }
        tv_time_top.setText(TimeFormatUtils.getStrTime(xiaoxi.getFaSongShiJian()));
        // Buttons appear only for someone other than the sender, and only while nobody has
        // accepted yet (XXStr10 empty).
        if (!fajianren.equals(userBean.getUNickName())) {

            if (tongyiren != null && !TextUtils.isEmpty(tongyiren)) {
                layout_jztx_save.setVisibility(View.GONE);
            } else {
                layout_jztx_save.setVisibility(View.VISIBLE);
            }


        } else {
            layout_jztx_save.setVisibility(View.GONE);
        }

        txt_jztx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting creates a transfer on the server, so repeated taps within the wait
                // time are dropped to avoid creating it twice.
                if (isFastSaveClick()){
                    return;
                }
                setNetZhuanZhen();
            }
        });
        txt_jztx_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNetJuJue();
            }
        });
    }

    /**
     * Returns true and shows a toast when this click comes less than
     * Config.SAVE_CLICK_WAIT_TIME_MS after the last accepted one. Only accepted clicks move
     * saveClickTime. With a wait of 1000 ms, clicks at t, t+500 and t+1200 give accepted,
     * rejected, accepted.
     */
    private boolean isFastSaveClick(){
        long time = System.currentTimeMillis();
        if (time - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS){
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = time;
        return false;
    }

    /**
     * Asks for a rejection reason in a single-choice dialog with an optional free-text field, then
     * sends a rejection reply tied to the original message id through Add_JuJue_Message.
     */
    private void setNetJuJue() {
        final XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(xiaoxi.getHZID());
        final String[] items = {"医疗资源缺乏", "其他"};
        // A one-element array, so the anonymous click listeners can change the selection that the
        // positive button reads later.
        final String[] selectStr = {""};//这里要存放选择的原因
        AlertDialog.Builder builder = new AlertDialog.Builder(JiZhenTiXingActivity.this);
        builder.setTitle("拒绝接受患者原因");
        final EditText editText = new EditText(JiZhenTiXingActivity.this);
        builder.setView(editText);
        editText.setHint("请填写其他关系");
        // Starting with no selection (-1) leaves selectStr empty, so confirming without choosing
        // hits the "请填写拒绝原因" toast and sends nothing.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                selectStr[0] = items[which];
                if (selectStr[0].equals("其他")) {
                    editText.setVisibility(View.VISIBLE);
                } else {
                    editText.setVisibility(View.GONE);
                    editText.setText("");
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String yuanyin = "";
                // Choosing "其他" with an empty text field sends "其他" itself as the reason.
                if (selectStr[0].equals("其他")) {
                    if (editText.getText().length() > 0) {
                        yuanyin = editText.getText().toString();
                    } else {
                        yuanyin = selectStr[0];
                    }
                } else {
                    yuanyin = selectStr[0];
                }
                if (yuanyin.equals("")) {
                    ToastUtil.show(JiZhenTiXingActivity.this, "请填写拒绝原因", Toast.LENGTH_SHORT);
                    return;
                }
                // Only the exact type substring "转院通知分诊" maps to a hospital-transfer rejection;
                // any type containing "转运" maps to a transport rejection. Other types are sent
                // without a type or content.
                if (xiaoxi.getLeiXing().contains("转院通知分诊")) {
                    xiaoXi.setLeiXing("转院拒绝");
                    if (hzinfo != null && !TextUtils.isEmpty(hzinfo)) {
                        xiaoXi.setNeiRong(hzinfo + "转院已拒绝(拒绝原因:" + yuanyin + ")");
                    } else {
                        xiaoXi.setNeiRong("转院已拒绝(拒绝原因:" + yuanyin + ")");
                    }
                } else if (xiaoxi.getLeiXing().indexOf("转运") > -1) {
                    xiaoXi.setLeiXing("转运拒绝");
                    if (hzinfo != null && !TextUtils.isEmpty(hzinfo)) {
                        xiaoXi.setNeiRong(hzinfo + "转运已拒绝(拒绝原因:" + yuanyin + ")");
                    } else {
                        xiaoXi.setNeiRong("转运已拒绝(拒绝原因:" + yuanyin + ")");
                    }
                }
                Log.w("rejectdbg", xiaoxi.getFaSongRen());
                // The raw reason is also kept separately in XXStr14, apart from the formatted
                // content.
                xiaoXi.setXXStr14(yuanyin);//拒绝原因
                xiaoXi.setJieShouRen(xiaoxi.getFaSongRen());
                xiaoXi.setFaSongRen(userBean.getUNickName());
                xiaoXi.setUUCode(userBean.getUUCode());
                xiaoXi.setXXStr12(hzinfo);
                messageController.Add_JuJue_Message(JSON.toJSONString(xiaoXi),xiaoxi.getXXID());
            }
        });
        AlertDialog alertDialog1 = builder.create();
        // The free-text field is hidden until "其他" is picked in the list.
        editText.setVisibility(View.GONE);
        alertDialog1.show();
    }

    /**
     * Sends the agreement reply for the patient id returned by the transfer request. Its success
     * comes back as MESSAGE_ADD_SUCCESS, whose "同意" content continues to UpdateMessage.
     */
    private void setNetTongYi(String hzid) {
        final XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(hzid);
        // XXStr6 must hold a decimal integer. It is divided by 60 with integer division, so "150"
        // becomes "2".
        xiaoXi.setXXStr6(String.valueOf(Integer.parseInt(xiaoxi.getXXStr6()) / 60));
        if (xiaoxi.getLeiXing().contains("转院")) {
            xiaoXi.setLeiXing("转院通知跟车");
            if (hzinfo != null && !TextUtils.isEmpty(hzinfo)) {
                xiaoXi.setNeiRong(hzinfo + "转院已同意");
            } else {
                xiaoXi.setNeiRong("转院已同意");
            }
        } else if (xiaoxi.getLeiXing().contains("转运")) {
            xiaoXi.setLeiXing("转运同意");
            if (hzinfo != null && !TextUtils.isEmpty(hzinfo)) {
                xiaoXi.setNeiRong(hzinfo + "转运已同意");
            } else {
                xiaoXi.setNeiRong("转运已同意");
            }
        }
        xiaoXi.setJieShouRen(xiaoxi.getFaSongRen());
        xiaoXi.setFaSongRen(userBean.getUNickName());
        xiaoXi.setXXStr12(hzinfo);
        messageController.AddMessage(JSON.toJSONString(xiaoXi));
    }

    /**
     * Accept button action. It builds the same agreement reply as setNetTongYi, but sends it with
     * AddZhuanZhenNew, which also creates the transfer on the server. The result arrives as
     * ADD_ZZ_SUCCESS_NEW.
     */
    private void setNetZhuanZhen() {
        final XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(xiaoxi.getHZID());
        xiaoXi.setXXStr6(String.valueOf(Integer.parseInt(xiaoxi.getXXStr6()) / 60));
        if (xiaoxi.getLeiXing().contains("转院")) {
            xiaoXi.setLeiXing("转院通知跟车");
            if (hzinfo != null && !TextUtils.isEmpty(hzinfo)) {
                xiaoXi.setNeiRong(hzinfo + "转院已同意");
            } else {
                xiaoXi.setNeiRong("转院已同意");
            }
        } else if (xiaoxi.getLeiXing().contains("转运")) {
            xiaoXi.setLeiXing("转运同意");
            if (hzinfo != null && !TextUtils.isEmpty(hzinfo)) {
                xiaoXi.setNeiRong(hzinfo + "转运已同意");
            } else {
                xiaoXi.setNeiRong("转运已同意");
            }
        }
        xiaoXi.setJieShouRen(xiaoxi.getFaSongRen());
        xiaoXi.setFaSongRen(userBean.getUNickName());
        xiaoXi.setXXStr12(hzinfo);

        // Transport messages are sent with "120转运" and "120", and hospital transfers with "转院" and
        // "下级医院". A type containing neither sends no request at all.
        if (xiaoxi.getLeiXing().contains("转运")) {
            messageController.AddZhuanZhenNew(JSON.toJSONString(xiaoXi), "120转运", "120", userBean.getUUCode(), Integer.parseInt(xiaoxi.getXXStr6()) / 60, "", xiaoxi.getXXID());
        } else if (xiaoxi.getLeiXing().contains("转院")) {
            messageController.AddZhuanZhenNew(JSON.toJSONString(xiaoXi), "转院", "下级医院", userBean.getUUCode(), Integer.parseInt(xiaoxi.getXXStr6()) / 60, "", xiaoxi.getXXID());
        }
    }

    /**
     * Its success arrives as SET_MESSAGE_READ, which broadcasts REFRESH_MESSAGE.
     */
    private void ReadedFXiaoxi(XiaoxiList xiaoxi) {
        messageController.SetMessageRead(xiaoxi.getXXID());
    }

    private String zyUUCode;

    /**
     * Reads the patient description and hospital code from the JSON object, then shows the raw
     * object as plain lines. If either key is missing, a JSONException is logged; the fields
     * assigned before it keep their values, and the text is still shown.
     */
    private void HistoryInfo(String stringData) {
        try {
            JSONObject jsonObject = new JSONObject(stringData);
            hzinfo = jsonObject.getString("就诊人");
            zyUUCode = jsonObject.getString("医院编码");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Quotes and braces are dropped and every comma becomes a blank line. {"a":"1","b":"2"} is
        // shown as a:1, an empty line, then b:2. A comma inside a value also breaks the line.
        txt_jztx_content.setText(stringData != null ? stringData.replace("\"", "").replace(",", "\n\n").replace("{", "").replace("}", "") : "");
    }

    /**
     * Cancels the requests carrying these OkGo tags and drops queued handler messages, so no
     * result reaches this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog, which was built with this activity.
        myDialog.detach();
        OkGo.getInstance().cancelTag("GetZYInfo");
        OkGo.getInstance().cancelTag("UpdateMessage");
        OkGo.getInstance().cancelTag("AddMessage");
        OkGo.getInstance().cancelTag("AddZhuanZhenNew");
        OkGo.getInstance().cancelTag("SetMessageRead");
        myHandler.removeCallbacksAndMessages(null);
    }
}
