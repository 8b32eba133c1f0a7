/*
 * Lets the user pick a date and time for one patient time node and save it to the server. On
 * create it decides from the patient's HZState whether the screen is editable, and hides save when
 * the task is already done. It pre-fills the field from a JSON value extra. A debounced save
 * builds a JieDian from the field and the logged-in user and sends it through PatientContraller.
 * That controller reports back to MyHandler, which ends the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.JieDianNew;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

/*
 * 卒中接诊时间
 */
public class LTKAdmissionsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_cx_time)
    EditText et_cx_time;

    /**
     * The save button is the view with id pingfen_save.
     */
    @BindView(R.id.pingfen_save)
    TextView btn_save;

    @BindView(R.id.tv_jiezhentime)
    TextView tv_jiezhentime;

    /**
     * Taken from the name extra; it sets the toolbar title and label, and in updateTime it picks
     * the node code.
     */
    private String name;
    private PatientContraller patientContraller;
    private  List<TigeBeen> list1;
    private TigeBeen tigeBeen;
    /**
     * The controller posts its results to this handler; onDestroy clears its queue.
     */
    private MyHandler mHandler = new MyHandler(this);
    @Override
    protected int getLayout() {
        return R.layout.activity_ltkadmissions;
    }
    /**
     * Epoch milliseconds of the last accepted save click; starting at 0 lets the first click
     * through.
     */
    private long saveClickTime = 0L;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Editing stays on when HZState is empty, "0", "2" or "5", or when Config.isCanEdit is
        // set. Any other state disables the views and makes a toolbar click close the screen.
        if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0")
                || patient.getHZState().equals("2") || patient.getHZState().equals("5")
                || Config.isCanEdit) {


        } else {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        String tasks = getIntent().getStringExtra("taskState");
        // Only the exact text 已完成 hides save; no extra or any other text keeps it.
        if (tasks != null && !TextUtils.isEmpty(tasks)) {
            if (tasks.equals("已完成")){
                btn_save.setVisibility(View.GONE);
            }
        }
        // The controller is created here, in onCreate, so it exists before any save click can
        // reach updateTime.
        patientContraller = new PatientContraller(mHandler, this);
        getshijian();
         name = getIntent().getStringExtra("name");
        if (name != null) {
            // For example, name 卒中分诊 gives the label and title 卒中分诊时间.
            tv_jiezhentime.setText(name + "时间");
            initToolBar(toolbar, true, name + "时间");
        }
     //获取时间
        et_cx_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is given the field's current text in the pattern yyyy-MM-dd HH:mm,
                // and et_cx_time is passed to it below. The confirm callback adds nothing.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                        LTKAdmissionsActivity.this, et_cx_time.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String data) {

                    }
                });

            }
        });
        //保存
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rejected click shows a toast and sends nothing.
                if (isFastSaveClick()) return;
                updateTime();
            }
        });

    }
    /**
     * 保存快速点击防抖过滤
     */
    private boolean isFastSaveClick() {
        long now = System.currentTimeMillis();
        // With wait W, a click at 1000 ms and another at 1000+W-1 ms gives a rejection, and
        // saveClickTime stays 1000. Rejected clicks never push the window forward.
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = now;
        return false;
    }
    //获取接诊时间
    private void getshijian(){
        String value = getIntent().getStringExtra("value");
        LogUtil.d("hwz","接收到的value" + value);
        // A missing or empty extra, or a state text such as 未完成 (not a JieDianNew object), leaves
        // the field blank. So does a JieDianNew with no JDZhi.
        if(value != "" && value != null && !TextUtils.isEmpty(value) && value.trim().startsWith("{")) {
            JieDianNew jieDian = JSON.parseObject(value, JieDianNew.class);
            Date jDZhi = jieDian.getJDZhi();
            if (jDZhi != null) {
                // Seconds are dropped for display; a JDZhi at 08:30:45 shows as 08:30.
                String shijian = TimeFormatUtils.dateToStrLong(jDZhi,"yyyy-MM-dd HH:mm");
                et_cx_time.setText(shijian);

            }
        }
    }
    //上传
    private void updateTime(){
        JieDian dian = new JieDian();
        LoginBean.UserBean user = SpUtil.getUserInfo();
        String shijian = et_cx_time.getText().toString();
        // An empty field stops the save before any request is built.
        if (TextUtils.isEmpty(shijian)) {
            ToastUtil.showShort("请选择时间");
            return;
        }
        // The stored id must be decimal integer text, or parseInt throws NumberFormatException.
        dian.setHZID(Integer.parseInt(SpUtil.getLTKHzid()));
        // Only the exact name 卒中分诊 gives node code 201; any other name, or none, gives 116.
        if(name != null && name.equals("卒中分诊")){
            dian.setJDCode("201");
        }else{
            dian.setJDCode("116");
        }

        // The user's group code fills both JDStr1 and JDLeiXing.
        dian.setJDStr1(user.getUGCode());
        // The field holds minutes only, so seconds are appended: 08:30 is sent as 08:30:00.
        dian.setJDZhi(shijian + ":00");
        dian.setJDLeiXing(user.getUGCode());
        dian.setUUCode(user.getUUCode());
        dian.setJDXiuGaiShiJian(TimeFormatUtils.getTimeStr());

        // The result comes back as a message to mHandler. onDestroy cancels OkGo requests tagged
        // addJieDian.
        patientContraller.addJieDian(JSON.toJSONString(dian));

    }
    /**
     * Handles controller results. Both 13 and JIEDIAN_ADD_SUCCESS set RESULT_OK and finish.
     * JIEDIAN_ADD_SUCCESS returns the launching intent as result data, while 13 returns an empty
     * one.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<LTKAdmissionsActivity> mActivity;
        private LTKAdmissionsActivity activity;

        private MyHandler(LTKAdmissionsActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) return;

            switch (msg.what) {

                case 13:
                    Intent intent = new Intent();
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                    break;
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    // Returns the launching intent, so the caller receives its own extras, such as
                    // name and value, back.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;

            }

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued messages keeps a late result from calling setResult or finish on a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag("addJieDian");
    }
}
