/*
 * Shows a grid of wristband devices for the current patient and lets the user bind a free band to
 * that patient or unbind the patient's band. onCreate builds two controllers that share mHandler,
 * and initView asks VisitController for the band list. When MyHandler receives GETWD_SUCCESS it
 * stores the list and calls HistoryInfo, which fills the grid and installs the tap and long-press
 * listeners. A tap on a free band sends VisitAddWD, while a long press on the patient's own band
 * sends Jiebang and closes the screen with RESULT_OK. Message 13 records a time node through
 * updateTime and then closes; onDestroy cancels the list request and drops pending messages.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.WristAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.WandaiBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.VisitController;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 卒中分诊
 */
public class StroketriageActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gv_wandailist)
    GridView gv_list;
    @BindView(R.id.btn_save_wandai)
    Button btn_save_wandai;
    @BindView(R.id.tv_jiuzhenhao)
    TextView tv_jiuzhenhao;
    @BindView(R.id.tv_wandai)
    TextView tv_wandai;
    @BindView(R.id.textView)
    TextView textView;
    private WristAdapter wristAdapter;
    /**
     * Holds the last list delivered by GETWD_SUCCESS and stays null until that message arrives.
     */
    private List<WandaiBean.SbwdListBean> sbwdList;
    private VisitController mVisitController;
    private PatientContraller patientContraller;


    private MyHandler mHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true, "卒中分诊");
        // Both controllers receive the same handler, so replies from either one arrive in
        // MyHandler.handleMessage.
        mVisitController = new VisitController(mHandler, this);
        patientContraller = new PatientContraller(mHandler, this);
        initView();
    }

    private void initView() {
        // The request runs asynchronously, so the grid stays empty until the handler receives
        // GETWD_SUCCESS; the labels below are filled at once from the patient object.
        mVisitController.VisitList();
        // A null or empty HZStr1 shows an empty label rather than the text "null".
        if (patient.getHZStr1() != null && !"".equals(patient.getHZStr1())) {
            tv_jiuzhenhao.setText("" + patient.getHZStr1());
        } else {
            tv_jiuzhenhao.setText("");
        }
        if (patient.getWanDai() != null && !"".equals(patient.getWanDai())) {
            tv_wandai.setText(patient.getWanDai());
        } else {
            tv_wandai.setText("");
        }
    }

    /**
     * Sends the patient's HZID together with the band's ZiDingYiBianHao; the label was already set
     * by the caller before this request goes out.
     */
    private void saveWanDai(String wandai) {

        mVisitController.VisitAddWD(patient.getHZID(),wandai);
    }

    /**
     * Matches by patient name, not by ID, and returns on the first match; entries with a null name
     * are skipped, and an empty list gives false.
     */
    private boolean hasBandForPatient(List<WandaiBean.SbwdListBean> list) {
        for (WandaiBean.SbwdListBean bean : list) {
            if (bean.getHuanZheName() != null && bean.getHuanZheName().equals(patient.getXingMing())) {
                return true;
            }
        }
        return false;
    }

    private void HistoryInfo(final List<WandaiBean.SbwdListBean> sbwdlist) {
        // Each call builds a new adapter, and both listeners read from the list passed in here,
        // not from the field.
        wristAdapter = new WristAdapter(this, sbwdlist);
        gv_list.setAdapter(wristAdapter);
        gv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // HZID above 0 marks a band that is already held and HZID 0 marks a free band; a
                // negative HZID falls through both branches and nothing happens.
                if (sbwdlist.get(position).getHZID() > 0) {
                    Toast.makeText(StroketriageActivity.this, "该设备已被绑定", Toast.LENGTH_SHORT).show();
                } else if (sbwdlist.get(position).getHZID() == 0) {
                    if (sbwdlist.size() > 0) {
                        // Every entry's patient name is compared. If any equals the
                        // current patient, no further band is bound.
                        if (hasBandForPatient(sbwdlist)) {
                            Toast.makeText(StroketriageActivity.this, "无需绑定多个设备", Toast.LENGTH_SHORT).show();
                        } else {
                            tv_wandai.setText(sbwdlist.get(position).getZiDingYiBianHao());
                            saveWanDai(sbwdlist.get(position).getZiDingYiBianHao());
                            wristAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        gv_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                // Free bands (HZID 0) are ignored. Returning true consumes the long press, so the
                // tap listener does not also fire.
                if (sbwdlist.get(position).getHZID() != 0) {
                    if (sbwdlist.get(position).getHuanZheName().equals(patient.getXingMing())) {
                        mVisitController.Jiebang(patient.getHZID());
                        wristAdapter.notifyDataSetChanged();
                        // The screen finishes right after Jiebang is sent, without waiting for a
                        // reply.
                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                    } else {
                        Toast.makeText(StroketriageActivity.this, "无法解绑，与当前患者不配备", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_stroketriage;
    }


    private static class MyHandler extends Handler {
        private final WeakReference<StroketriageActivity> mActivity;
        private StroketriageActivity activity;

        private MyHandler(StroketriageActivity activity) {
            mActivity = new WeakReference<StroketriageActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns without work when the activity reference resolved at construction is null.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 13:
                    activity.updateTime();
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GETWD_SUCCESS:
                    // msg.obj is cast unchecked to the band list; a null list leaves the grid as
                    // it is.
                    activity.sbwdList = (List<WandaiBean.SbwdListBean>) msg.obj;
                    Log.e("TAG", "sbwdList" + activity.sbwdList);
                    if (activity.sbwdList != null) {
                        activity.HistoryInfo(activity.sbwdList);
                    }
                    break;
            }
        }
    }

    /**
     * Builds a time node with code "201" and the current time string, then posts it as JSON. The
     * HZID goes through its string form, so 42 becomes "42" and then parses back to 42.
     */
    private void updateTime() {
        JieDian jieDian = new JieDian();
        jieDian.setHZID(Integer.parseInt(patient.getHZID() + ""));
        jieDian.setJDCode("201");
        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
        patientContraller.addJieDian(JSON.toJSONString(jieDian));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the "VisitList" request and removes queued messages, so no reply reaches the
        // handler after the activity is destroyed.
        OkGo.getInstance().cancelTag("VisitList");
        mHandler.removeCallbacksAndMessages(null);
    }
}
