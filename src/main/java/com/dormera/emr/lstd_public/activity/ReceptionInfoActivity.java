/*
 * Shows the reception details for one patient: the onset time with a running elapsed-time counter,
 * a score read from stored patient state, the patient name from an incoming message, and the
 * hospital, doctor and phone fetched from the server. onCreate parses the message passed as the
 * "xiaoxi" intent extra, marks it read through MessageController, fills the local fields, then
 * requests the reception info. MessageController replies through MyHandler, which hands the JSON
 * string to HistoryInfo. On destroy it cancels the pending request, drops queued handler messages
 * and broadcasts a refresh action.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
*@文件描述：接诊信息
*/
public class ReceptionInfoActivity extends BaseActivity {


    /**
     * The view fields below are filled by ReceptionInfoActivity_ViewBinding and are null before
     * binding and after unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fabingshijian)
    TextView fabingshijian;
    @BindView(R.id.fenshu)
    TextView fenshu;
    @BindView(R.id.songda_yiyuan)
    TextView songda_yiyuan;
    @BindView(R.id.jiezhen_yisheng)
    TextView jiezhen_yisheng;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xingming)
    TextView xingming;
    @BindView(R.id.smjj_shijian)
    Chronometer footerjishiqiChronometer;

    private MessageController messageController;
    /**
     * Message parsed from the intent extra; it stays null when the extra is missing or empty, and
     * then no read mark, name or server request happens.
     */
    private XiaoXi xiaoxi;
    //用handler处理异步回调事件
    private MyHandler mHandler = new MyHandler(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_reception_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "送达医院");
        messageController = new MessageController(mHandler, this);
        String xiaoxi_jsong = getIntent().getStringExtra("xiaoxi");
        if (xiaoxi_jsong != null && !"".equals(xiaoxi_jsong)) {
            xiaoxi = JSON.parseObject(xiaoxi_jsong, XiaoXi.class);
            if (xiaoxi != null && xiaoxi.getXXID() != null) {
                xiaoxi.getXXID();
            }

            if (xiaoxi != null && xiaoxi.getUUCode() != null) {
                xiaoxi.getUUCode();
            }
            if (xiaoxi != null && xiaoxi.getXXStr4() != null) {
                xiaoxi.getXXStr4();
            }
            // Marks the message read by its XXID; this is only reached when the extra is
            // non-empty.
            ReadedFXiaoxi(xiaoxi);
        }
        // Runs after parsing so that xiaoxi is already set when the name field is filled.
        initTimeUser();
        if (xiaoxi != null) {
            // Requests reception info by patient id and XXStr8; the answer arrives as
            // GET_JIEZHENINFO on mHandler.
            messageController.GetJieZhenInFo(xiaoxi.getHZID(),xiaoxi.getXXStr8());
        }
    }

    private void initTimeUser() {

        PatientTime patientTime = SpUtil.getPatientState();
        //评分，多个时取第一个
        String fenshu = patientTime.getFast_ED();
        if (fenshu == null ||TextUtils.isEmpty(fenshu)) {
            fenshu = "未评";
        } else {
            // Splits on the full-width comma only, e.g. "3，5" shows "3"; an ASCII comma stays in
            // the text.
            if(fenshu.contains("，")){
                String [] strings= fenshu.split("，");
                fenshu=strings[0];
            }
        }
        this.fenshu.setText(fenshu);
        if (xiaoxi != null) {
            xingming.setText(xiaoxi.getXXStr9());
        }
        fabingshijian.setText(TimeFormatUtils.StringTimeForMat(patientTime.getFaBingShiJian()));

        // With no onset time, the counter is reset and stopped, and its text is replaced by a
        // placeholder.
        if (patientTime.getFaBingShiJian() == null || "".equals(patientTime.getFaBingShiJian())) {
            long  existingTime_System = System.currentTimeMillis();
            //计时器设置初始时间
            footerjishiqiChronometer.setBase(SystemClock.elapsedRealtime());
            //记时停止
            footerjishiqiChronometer.stop();
            footerjishiqiChronometer.setText("暂无时间");
        } else {
            SimpleDateFormat sdf = null;
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date baseDate = null;
            try {
                // Turns the 'T' and slash separators into the pattern's space and dashes, so a
                // value shaped like yyyy/MM/ddTHH:mm:ss parses; any other shape fails and leaves
                // baseDate null.
                baseDate = sdf.parse(patientTime.getFaBingShiJian().replace("T", " ").replace("/", "-"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // An unparseable time leaves the counter in its layout state without starting it.
            if (baseDate == null) {
                long baseDat_System = System.currentTimeMillis();
                return;
            }

            String Time = baseDate.getTime() + "";
            if ((Time == null) || (Time.equals("")) || (Time.equals("null")) || (Time.equals("0"))) {
                Time = System.currentTimeMillis() + "";
            }
            //当前系统时间毫秒数-存储时间毫秒数==已经流逝的时间
            long  existingTime_System = new Date().getTime() - Long.parseLong(Time);
            //计时器设置初始时间
            footerjishiqiChronometer.setBase(SystemClock.elapsedRealtime() - existingTime_System);
            footerjishiqiChronometer.start();
        }
    }

    private void ReadedFXiaoxi(XiaoXi xiaoxi) {

        messageController.SetMessageRead(xiaoxi.getXXID());
    }

    /**
     * Reads three keys from the server JSON; a missing key throws and leaves the later fields
     * unset, e.g. with no doctor entry the phone is not shown either.
     */
    private void HistoryInfo(String data) {
        try {
            JSONObject object = new JSONObject(data);
            songda_yiyuan.setText(object.getString("送达医院"));
            jiezhen_yisheng.setText(object.getString("接诊医生"));
            phone.setText(object.getString("医生电话"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes controller results to the activity; only GET_JIEZHENINFO is handled and other codes
     * are ignored.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ReceptionInfoActivity> mActivity;
        private ReceptionInfoActivity activity;

        private MyHandler(ReceptionInfoActivity activity) {
            mActivity = new WeakReference<ReceptionInfoActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case HandlerCode.GET_JIEZHENINFO:
                    // A null payload leaves the hospital, doctor and phone fields as they were.
                    if (msg.obj != null) {
                        activity.HistoryInfo((String) msg.obj);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged GetJieZhenInFo and clears queued messages, so no result
        // reaches the destroyed activity.
        OkGo.getInstance().cancelTag("GetJieZhenInFo");
        mHandler.removeCallbacksAndMessages(null);

        // Broadcasts REFRESH_PAITENT_ZG so receivers of that action can reload after this screen
        // closes.
        Intent intent = new Intent();
        intent.setAction("REFRESH_PAITENT_ZG");
        sendBroadcast(intent);
    }
}
