/*
 * Lets the user pick one arrival time, labelled as an intervention or a thrombolysis arrival
 * according to the "type" intent extra, and optionally prefilled from a JSON node passed in the
 * "value" extra. Saving builds a JieDian node from the chosen text and the current patient and
 * user. It sends that node as JSON through PatientContraller, which reports back through
 * MyHandler. Only a JIEDIAN_ADD_SUCCESS message makes the screen return RESULT_OK and close. The
 * type read in initView decides both the labels and the node code that savaData writes, and
 * patients in some states get a read-only screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.JieDianNew;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class RSDDSJActivity extends BaseActivity{
    @BindView(R.id.et_rsddsj)
    TextView et_rsddsj;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rsddsj)
    TextView tv;
    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * Set from the "type" intent extra in initView and read again in savaData: "jieru" selects the
     * intervention label and node code 401, and any other value selects the thrombolysis label and
     * 301.
     */
    private String type;
    private PatientContraller patientContraller;
    /**
     * Created together with the activity and handed to PatientContraller in initData, so the
     * controller's result messages arrive in MyHandler.handleMessage.
     */
    private MyHandler mHandler = new MyHandler(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        // The screen becomes read-only when the patient state is non-empty, is not "0", "2" or
        // "5", and Config.isCanEdit is false. For example, state "3" with editing off locks the
        // screen, and tapping the toolbar then just closes it. State "2" stays editable.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit ) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
    private void initData() {
        patientContraller = new PatientContraller(mHandler, this);
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        if (type.equals("jieru")){
            initToolBar(toolbar, true, "介入到达时间");
            tv.setText("介入到达时间");
        }else{
            initToolBar(toolbar, true, "溶栓到达时间");
            tv.setText("溶栓到达时间");
        }
        et_rsddsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                // The current field text is passed through TimeFormatUtils and written back, so
                // the picker below opens on the reformatted value.
                String currentTimeStr = et_rsddsj.getText().toString();
                currentTimeStr = TimeFormatUtils.StringTimeToFormatTimeString(currentTimeStr);
                et_rsddsj.setText(currentTimeStr);
                DateTimePickDialogUtil.ConfirmListerer lis = new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String times) {

                    }
                };
                // The picker gets the field's text as its starting value, the pattern yyyy-MM-dd
                // HH:mm, and the text field itself as its target.
                new DateTimePickDialogUtil(RSDDSJActivity.this, et_rsddsj.getText().toString(),"yyyy-MM-dd HH:mm"). dateTimePicKDialogListener(et_rsddsj, lis);
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before savaData, so one tap sends at most one
                // addJieDian request within the wait window.
                if (isFastSaveClick()) return;
                savaData();
            }
        });
        // The "value" extra is a JSON JieDianNew. Only when its JDZhi date is present is the field
        // prefilled, formatted as yyyy-MM-dd HH:mm:ss, so a reopened screen shows the stored time.
        String value = getIntent().getStringExtra("value");
        LogUtil.d("dev","接收到的value"+value);
        if (value !="" && value!= null && !TextUtils.isEmpty(value) ){
            JieDianNew jieDianNew;
            jieDianNew = JSON.parseObject(value, JieDianNew.class);
            Date date = jieDianNew.getJDZhi();
            if (date != null){
                et_rsddsj.setText(TimeFormatUtils.dateToStrLong(date,"yyyy-MM-dd HH:mm:ss"));
                DateUtil.setCurrentTime(et_rsddsj,false);
            }
        }
    }

    /**
     * Time of the last accepted save tap. It starts at 0, so the first tap is measured against the
     * epoch and passes.
     */
    private long saveClickTime = 0;
    /**
     * Returns true, with a toast, when less than Config.SAVE_CLICK_WAIT_TIME_MS has passed since
     * the last accepted tap. The timestamp moves only on accepted taps, so rejected taps do not
     * extend the lockout. With a 1000 ms wait and an accepted tap at t, a tap at t+999 is refused
     * and a tap at t+1000 is accepted.
     */
    private boolean isFastSaveClick() {
        long curr = System.currentTimeMillis();
        if (curr - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = curr;
        return false;
    }
    private void savaData() {
        // An empty field only shows a toast and sends nothing. Any other text is sent as it
        // stands, without parsing.
        if ("".equals(et_rsddsj.getText().toString())) {
            Toast.makeText(this, "请选择时间", Toast.LENGTH_LONG).show();
        } else {
            String currentTimeStr = et_rsddsj.getText().toString();
            //初始化数据
            JieDian jieDian = new JieDian();
            jieDian.setHZID(patient.getHZID());
            jieDian.setUUCode(patient.getUUCode());
            // The node code follows the type chosen in initView: 401 for "jieru", 301 for anything
            // else.
            if (type.equals("jieru")) {
                jieDian.setJDCode("401");
            } else {
                jieDian.setJDCode("301");
            }
            jieDian.setJDLeiXing("医生");
            // JDStr1 carries the logged-in user's group code from SpUtil.
            jieDian.setJDStr1(SpUtil.getUserInfo().getUGCode());
            jieDian.setJDZhi(currentTimeStr);
            // The request result comes back asynchronously as a message to mHandler. The screen
            // stays open until the success code arrives.
            patientContraller.addJieDian(JSON.toJSONString(jieDian));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending message and callback, so a success that arrives late cannot call
        // setResult or finish on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rsddsj;
    }

    /**
     * Static nested handler that receives the controller's messages and acts on the activity
     * through the reference taken at construction.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RSDDSJActivity> mActivity;
        private RSDDSJActivity activity;

        private MyHandler(RSDDSJActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // Only the add-success code is handled. Any other message code is ignored, and the
            // screen stays open.
            if (msg.what == HandlerCode.JIEDIAN_ADD_SUCCESS){
                // The launching intent is returned as the result data, so the caller gets back the
                // extras it sent, such as "type" and "value".
                activity.setResult(Activity.RESULT_OK,activity.getIntent());
                activity.finish();
            }
        }
    }

}
