/*
 * Shows one transfer or reception notice, passed in as JSON under the "xiaoxi" extra, and lets the
 * user accept or refuse it. onCreate parses the message and marks it read when the user is one of
 * its recipients. It then sets up the views by role and message type and requests the notice
 * detail. Both controllers get myHandler. Its cases drive the accept flow: the accept request,
 * recording the 跟车医生 node through selectTime, updating the original message, and finally a
 * broadcast, an EventBus event and a result that close the screen. These steps share xiaoxi, hzid,
 * hzinfo, userBean and transportHz.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.bean.XiaoxiList;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.RefreshZhuanYun;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JieZhenTongZhiActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_jztz_info)
    TextView txt_jztz_info;
    @BindView(R.id.txt_jztz_content)
    TextView txt_jztz_content;
    @BindView(R.id.txt_jztx_save)
    TextView txt_jztx_save;
    @BindView(R.id.txt_jztx_jujue)
    TextView txt_jztx_jujue;
    @BindView(R.id.tv_jieshou)
    TextView tv_jieshou;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.layout_jztx_save)
    LinearLayout layout_jztx_save;

    /**
     * hzinfo is set only from the detail reply's 就诊人 key and stays null until then, so the notices
     * fall back to text without the patient.
     */
    private String hzid, xiaoxiinfo = "", hzinfo, xiaoxistr10;
    private XiaoxiList xiaoxi;
    private LoginBean.UserBean userBean;
    private boolean isJieShou = true;
    private PatientContraller patientContraller;
    private MessageController messageController;

    /**
     * Created with this activity and handed to both controllers in onCreate. onDestroy drops its
     * queued messages.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Patient taken from an ADD_ZZ_SUCCESS_NEW or UPDATE_MSG_SUCCESS message. It may stay null,
     * and then the refresh event carries no patient.
     */
    private LoginBean.HzListBean transportHz;
    /**
     * Time in ms of the last accepted save click. Starting at 0 lets the first click through.
     */
    private long saveClickTime = 0;

    /**
     * Built without a Looper argument during field initialisation, so it handles messages on the
     * thread that created the activity. It reads and writes the activity's fields there.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<JieZhenTongZhiActivity> wkActivity;

        private JieZhenTongZhiActivity activity;

        public MyHandler(JieZhenTongZhiActivity mActivity) {
            wkActivity = new WeakReference<JieZhenTongZhiActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GET_ZYY_INFO:
                    // 转运通知详情
                    if (msg.obj != null) {
                        // The reply is cast to String, so any other object type throws
                        // ClassCastException.
                        String jiuzhenstr = (String) msg.obj;
                        activity.HistoryInfo(jiuzhenstr);
                        LogUtil.d("Feng", jiuzhenstr);
                    }
                    break;
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    // 标记原消息已接收并更新
                    activity.xiaoxi.setXXStr9(activity.userBean.getUNickName() + ";" + activity.userBean.getUName());
                    String xxLuRuShiJian = activity.xiaoxi.getXXLuRuShiJian();
                    String guoQiShiJian = activity.xiaoxi.getGuoQiShiJian();
                    String faSongShiJian = activity.xiaoxi.getFaSongShiJian();
                    // Each time field is reformatted only when present, so empty values go back
                    // unchanged.
                    if (xxLuRuShiJian != null && !TextUtils.isEmpty(xxLuRuShiJian)) {
                        activity.xiaoxi.setXXLuRuShiJian(TimeFormatUtils.getStrTime(xxLuRuShiJian));
                    }
                    if (guoQiShiJian != null && !TextUtils.isEmpty(guoQiShiJian)) {
                        activity.xiaoxi.setGuoQiShiJian(TimeFormatUtils.getStrTime(guoQiShiJian));
                    }
                    if (faSongShiJian != null && !TextUtils.isEmpty(faSongShiJian)) {
                        activity.xiaoxi.setFaSongShiJian(TimeFormatUtils.getStrTime(faSongShiJian));
                    }
                    // Keeps an XXStr10 already stamped by setNetZhuanZhen. Only an empty one gets
                    // the current nick name.
                    if (activity.xiaoxi.getXXStr10() == null || TextUtils.isEmpty(activity.xiaoxi.getXXStr10())) {
                        activity.xiaoxi.setXXStr10(activity.userBean.getUNickName());
                    }
                    // Sends the whole edited original message back as JSON.
                    activity.messageController.UpdateMessage(JSON.toJSONString(activity.xiaoxi));
                    break;
                case HandlerCode.REFUSED_JIESHOU:
                    activity.finish();
                    break;
                // Both codes store the patient in transportHz, which case JIEDIAN_ADD_SUCCESS later
                // attaches to the refresh event, and then record the escort-doctor node.
                case HandlerCode.UPDATE_MSG_SUCCESS:
                case HandlerCode.ADD_ZZ_SUCCESS_NEW:
                    // msg.obj must be a LoginBean.HzListBean or null. Null only leaves the later
                    // refresh event without a patient.
                    activity.transportHz = (LoginBean.HzListBean) msg.obj;
                    activity.selectTime();
                    break;
                case HandlerCode.UPZZSTATE_SUCCESS: {
                    // Builds the same 接收转院 notice as setNetZhuanZhen, without XXStr9, and sends it
                    // with AddMessage.
                    XiaoXi xiaoXi = new XiaoXi();
                    xiaoXi.setHZID(activity.hzid);
                    xiaoXi.setLeiXing("接收转院");
                    if (activity.hzinfo != null && !TextUtils.isEmpty(activity.hzinfo)) {
                        xiaoXi.setNeiRong(activity.hzinfo + "已被" + activity.userBean.getUName() + "接收转院");
                    } else {
                        xiaoXi.setNeiRong("已被" + activity.userBean.getUName() + "接收转院");
                    }

                    String faSongRen = activity.xiaoxi.getFaSongRen();//发送人
                    String jieShouRen = activity.xiaoxi.getJieShouRen();//接收人

                    // Uses the same recipient rule as setNetZhuanZhen: the original sender plus
                    // the other recipients, without this user.
                    if (jieShouRen.contains(activity.userBean.getUNickName())) {
                        String otherJieShouRen = activity.getString(jieShouRen, activity.userBean.getUNickName());
                        xiaoXi.setJieShouRen(faSongRen + ";" + otherJieShouRen);
                    } else {
                        xiaoXi.setJieShouRen(faSongRen);
                    }
                    xiaoXi.setFaSongRen(activity.userBean.getUNickName());
                    activity.messageController.AddMessage(JSON.toJSONString(xiaoXi));
                    break;
                }
                // Last step of accepting: refresh lists by broadcast, post event tag 1, return
                // RESULT_OK with "creat" = 2 and close.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    Intent i = new Intent();
                    i.setAction("REFRESH_MESSAGE");
                    activity.sendBroadcast(i);
                    CzjjMap_Application.isJieShou = true;
                    RefreshZhuanYun refreshZhuanYun = new RefreshZhuanYun();
                    if (activity.transportHz != null) {
                        refreshZhuanYun.setPatient(activity.transportHz);
                    }
                    refreshZhuanYun.setTag(1);
                    EventBus.getDefault().post(refreshZhuanYun);

                    Intent data = new Intent();
                    data.putExtra("creat", 2);
                    activity.setResult(RESULT_OK, data);
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Records a node with code "004" for the patient, using the current time as its value. hzid
     * must parse as an int; an empty or non-numeric id throws NumberFormatException.
     */
    public void selectTime() {
        JieDian jieDian = new JieDian();
        jieDian.setHZID(Integer.parseInt(hzid));
        jieDian.setJDCode("004");
        jieDian.setJDStr1("跟车医生");
        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
        jieDian.setJDLeiXing("跟车医生");
        patientContraller.addJieDian(JSON.toJSONString(jieDian));
    }

    /**
     * Removes the first occurrence of str2 from str1 by joining the text before and after it. str2
     * must occur in str1, or indexOf returns -1 and substring throws; both callers check contains
     * first. Separators stay in place: "me;b" minus "me" gives ";b".
     */
    public String getString(String str1, String str2) {
        int start = str1.indexOf(str2);
        int length = str2.length();
        int length1 = str1.length();
        String before = str1.substring(0, start);

        String after = str1.substring(start + length, length1);
        return before + after;
    }

    /**
     * Takes the 就诊人 value into hzinfo and shows the reply as plain text. A parse error or a
     * missing key leaves hzinfo unchanged, and the text is still shown.
     */
    private void HistoryInfo(String Data) {
        String key = "就诊人";
        try {
            JSONObject jb = new JSONObject(Data);
            hzinfo = jb.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Strips quotes and braces and turns each comma into a blank line, so {"a":"1","b":"2"}
        // shows as a:1, a blank line, b:2. Commas inside values are split too.
        txt_jztz_content.setText(Data != null
                ? Data.replace("\"", "").replace(",", "\n\n").replace("{", "").replace("}", "") : "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is replaced in initView once the user's role is checked.
        initToolBar(toolbar, true, "消息");

        messageController = new MessageController(myHandler, this);
        patientContraller = new PatientContraller(myHandler, this);
        userBean = SpUtil.getUserInfo();

        // Everything after this block reads xiaoxi directly, so the extra must be present and
        // parse to a message. Fields it lacks become "".
        String xiaoxistr = getIntent().getStringExtra("xiaoxi");
        if (xiaoxistr != null && !"".equals(xiaoxistr)) {
            xiaoxi = JSON.parseObject(xiaoxistr, XiaoxiList.class);
            hzid = (xiaoxi != null && xiaoxi.getHZID() != null) ? xiaoxi.getHZID() : "";
            xiaoxiinfo = (xiaoxi != null && xiaoxi.getXXStr4() != null) ? xiaoxi.getXXStr4() : "";
            xiaoxistr10 = (xiaoxi != null && xiaoxi.getXXStr10() != null) ? xiaoxi.getXXStr10() : "";
        }
        // The "" defaults let the contains checks below run when the message has no recipients or
        // confirmers.
        String jieShouRen = "";
        String queRenRen = "";
        String faSongRen;
        if (xiaoxi.getJieShouRen() != null) {
            jieShouRen = xiaoxi.getJieShouRen().toString(); //消息接收人
        }
        if (xiaoxi.getQueRenRen() != null) {
            queRenRen = xiaoxi.getQueRenRen().toString(); //消息确认人
        }
        if (xiaoxi.getFaSongRen() != null) {
            faSongRen = xiaoxi.getFaSongRen().toString(); //消息发送人
        }

        // Marks the message read only when the recipient list is not exactly this user but
        // contains the user or "*", and the user is not yet in QueRenRen. Recipients "a;me" with
        // QueRenRen "a" qualify; recipients "me" alone do not.
        if (!jieShouRen.equals(userBean.getUNickName())) {
            if (jieShouRen.contains("*") || jieShouRen.contains(userBean.getUNickName())) {
                if (!queRenRen.contains(userBean.getUNickName())) { //已确认的无需再发生改变
                    ReadedFXiaoxi(xiaoxi);
                }
            }
        }
        // initView needs xiaoxi and userBean from above, and the detail request that follows needs
        // a numeric XXID.
        initView();

        // The detail reply arrives as GET_ZYY_INFO and fills hzinfo and the content view.
        messageController.GetHuanZheZhuanYunTongZhi(Integer.parseInt(xiaoxi.getXXID()));
        finishJiZhenTiXingIfStart();
    }

    /**
     * Finishes the first JiZhenTiXingActivity in the app's activity list, if there is one. At most
     * one is closed.
     */
    private void finishJiZhenTiXingIfStart() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            if (activity instanceof JiZhenTiXingActivity) {
                activity.finish();
                break;
            }
        }
    }

    private void initView() {
        // XXStr9 holds "nick;name" once someone has accepted. The part after ';' names the
        // acceptor and the accept button is hidden but keeps its space: "li01;Li" shows "Li已接收".
        if (xiaoxi.getXXStr9() != null && !TextUtils.isEmpty(xiaoxi.getXXStr9())) {
            tv_jieshou.setVisibility(View.VISIBLE);
            if (xiaoxi.getXXStr9().contains(";")) {
                String[] s = xiaoxi.getXXStr9().split(";");
                tv_jieshou.setText(s[1] + "已接收");
                txt_jztx_save.setVisibility(View.INVISIBLE);
            } else {
                // A value without ';' is not shown, and the accept button keeps its layout
                // visibility.
                tv_jieshou.setVisibility(View.GONE);

            }

        } else {
            // For a message nobody has accepted yet, only a 跟车医生 user sees the accept button.
            if (userBean.getUGCode().equals("跟车医生")) {
                txt_jztx_save.setVisibility(View.VISIBLE);
            } else {
                txt_jztx_save.setVisibility(View.GONE);
            }
            tv_jieshou.setVisibility(View.GONE);
        }

        txt_jztx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跟车医生接收转院
                if (isFastSaveClick()) return;

                // Reached only for a click outside the wait window of the last accepted click.
                setNetZhuanZhen();
            }
        });

        txt_jztx_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拒绝转院
                setNetJuJue();
            }
        });
        // Roles other than 跟车医生 and 基层医生 see a reception notice without the action row. For those
        // two roles the row appears only on "转院通知跟车" messages.
        if (!userBean.getUGCode().equals("跟车医生")&& !userBean.getUGCode().equals("基层医生")) {
            initToolBar(toolbar, true, "接诊通知");
            tv_type.setText("接诊通知");
            layout_jztx_save.setVisibility(View.GONE);
        } else {
            initToolBar(toolbar, true, "转院通知");
            tv_type.setText("转院通知");

            // LeiXing must be non-null here. Other types leave the row at its layout visibility.
            if (xiaoxi.getLeiXing().equals("转院通知跟车")) layout_jztx_save.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rejects a click made within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted one and
     * shows a toast. saveClickTime moves only on accepted clicks, so with a wait of W, clicks at 0
     * and W pass and a click at W-1 is rejected.
     */
    private boolean isFastSaveClick() {
        long curTime = System.currentTimeMillis();
        if (curTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = curTime;
        return false;
    }

    /**
     * Sends a 拒绝转院 notice to the original message's XXStr8. The handler's REFUSED_JIESHOU case
     * finishes the screen.
     */
    private void setNetJuJue() {
        XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(hzid);
        xiaoXi.setLeiXing("拒绝转院");
        if (hzinfo != null && !TextUtils.isEmpty(hzinfo)) {
            xiaoXi.setNeiRong(hzinfo + "已被" + userBean.getUName() + "拒绝转院");
        } else {
            xiaoXi.setNeiRong("已被" + userBean.getUName() + "拒绝转院");
        }
        xiaoXi.setJieShouRen(xiaoxi.getXXStr8());
        xiaoXi.setFaSongRen(userBean.getUNickName());
        xiaoXi.setXXStr12(hzinfo); //存入就诊人，方便在消息列表中显示
        messageController.AddMessage(JSON.toJSONString(xiaoXi));
    }

    /**
     * Builds the 接收转院 notice, with this user as acceptor in XXStr9. It is sent through
     * AddZhuanZhenNew along with the original message's XXStr4 and XXID. TextUtils.isEmpty also
     * covers a null hzinfo.
     */
    private void setNetZhuanZhen() {
        XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(hzid);
        xiaoXi.setLeiXing("接收转院");
        if (!TextUtils.isEmpty(hzinfo)) {
            xiaoXi.setNeiRong(hzinfo + "已被" + userBean.getUName() + "接收转院");
        } else {
            xiaoXi.setNeiRong("已被" + userBean.getUName() + "接收转院");
        }
        xiaoXi.setXXStr9(userBean.getUNickName() + ";" + userBean.getUName());
        String faSongRen = xiaoxi.getFaSongRen();
        String jieShouRen = xiaoxi.getJieShouRen();

        // With sender "a" and recipients "b;me", removing "me" leaves "b;", so JieShouRen becomes
        // "a;b;". If the user is not listed, only the sender is notified.
        if (jieShouRen.contains(userBean.getUNickName())) {
            String otherJieShouRen = getString(jieShouRen, userBean.getUNickName());
            xiaoXi.setJieShouRen(faSongRen + ";" + otherJieShouRen);
        } else {
            xiaoXi.setJieShouRen(faSongRen);
        }
        // Stamps the original message so the later MESSAGE_ADD_SUCCESS update keeps the current
        // user in XXStr10.
        xiaoxi.setXXStr10(userBean.getUNickName());

        xiaoXi.setFaSongRen(userBean.getUNickName());

        messageController.AddZhuanZhenNew(JSON.toJSONString(xiaoXi), "", "", xiaoxi.getXXStr4(), 0, userBean.getUNickName(), xiaoxi.getXXID());
    }

    /**
     * Broadcasts REFRESH_MESSAGE before calling SetMessageRead, so listeners refresh without
     * waiting for that call.
     */
    private void ReadedFXiaoxi(XiaoxiList xiaoxi) {
        Intent i = new Intent();
        i.setAction("REFRESH_MESSAGE");
        sendBroadcast(i);
        messageController.SetMessageRead(xiaoxi.getXXID());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests by tag, then drops queued handler messages, so no case
        // runs against a destroyed activity.
        OkGo.getInstance().cancelTag("GetHuanZheZhuanYunTongZhi");
        OkGo.getInstance().cancelTag("AddMessage");
        OkGo.getInstance().cancelTag("UpdateMessage");
        OkGo.getInstance().cancelTag("AddZhuanZhenState");
        OkGo.getInstance().cancelTag("AddZhuanZhenNew");
        OkGo.getInstance().cancelTag("SetMessageRead");
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_jie_zhen_tong_zhi;
    }
}
