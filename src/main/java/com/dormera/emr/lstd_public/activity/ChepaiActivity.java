/*
 * Edits one field of the stored patient record. It shows getHZChePaiHao from SpUtil.getPatient()
 * in an EditText, and on save writes the text back, serialises the whole patient with Gson and
 * sends it through PatientContraller.updatePatientInfo. A save click within
 * Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted one is rejected. When
 * UPDATE_PATIENT_INFO_SUCCESS arrives, MyHandler returns RESULT_OK and closes the screen. For some
 * users and patient states every view is disabled.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class ChepaiActivity extends BaseActivity {
    private PatientContraller patientContraller;
    /**
     * Created during field initialisation, before onCreate passes it to PatientContraller.
     */
    private MyHandler handler = new MyHandler(this);

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_chepai)
    EditText et_chepai;

    @BindView(R.id.btn_save)
    Button btn_save;

    private long saveClickTime = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_chepai;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "车牌号");
        patientContraller = new PatientContraller(handler, this);

        // The click listener captures this instance. setHZChePaiHao changes it in place before
        // serialisation, so every other patient field is sent unchanged.
        LoginBean.HzListBean patient = SpUtil.getPatient();
        et_chepai.setText(patient.getHZChePaiHao());
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) {
                    return;
                }
                patient.setHZChePaiHao(et_chepai.getText().toString());
                patientContraller.updatePatientInfo(new Gson().toJson(patient), "", "", "");
            }
        });

        // 护士无法编辑状态, 否则，护士可自由按时间编辑
        if (SpUtil.getUserInfo() != null) {
            // Editing stays enabled when there is no user info, when UGCode equals the fixed group
            // string, or when HZState is empty, "0", "2" or "5", or Config.isCanEdit is true.
            // Otherwise setAllViewNotEndable(null) disables the views and a toolbar click finishes
            // the screen. For example, state "3" with any other group code is locked.
            if (!SpUtil.getUserInfo().getUGCode().equals("跟车医生")) {
                if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5") || Config.isCanEdit) {

                } else {
                    setAllViewNotEndable(null);
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                }
            }
        }
    }

    /**
     * The activity is taken from the weak reference once, in the constructor, and kept in the
     * activity field.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ChepaiActivity> wkActivity;
        private ChepaiActivity activity;

        public MyHandler(ChepaiActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // After a successful update it returns RESULT_OK to the caller and closes the
                // screen.
                case HandlerCode.UPDATE_PATIENT_INFO_SUCCESS:
                    activity.setResult(RESULT_OK);
                    activity.finish();
                    break;
            }
        }

    }

    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        // A rejected click does not update saveClickTime, so the wait is measured from the last
        // accepted click. Starting saveClickTime at 0 lets the first click through.
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = currentTime;
        }
        return false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //防止内存泄漏
        handler.removeCallbacksAndMessages(null);
    }

}
