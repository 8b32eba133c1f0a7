/*
 * Records where a patient goes after care (ward, ICU, transfer, discharge, death or other) and
 * sends it to the server once. onCreate shows only the radio button that matches the "title"
 * extra, then calls queryOutCome. MyHandler receives every controller reply on the main thread and
 * passes the query result to HistoryInfo, which restores any saved outcome and locks the form if
 * one exists. When no record exists, the save button asks for confirmation and then calls
 * submitData, which posts a new outcome. The add reply may notify the ward, then closes the screen
 * with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ShowTipDialog;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LzOutComeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rb_putong)
    RadioButton rb_putong;
    @BindView(R.id.rb_jizhen)
    RadioButton rb_jizhen;
    @BindView(R.id.rb_icu)
    RadioButton rb_icu;
    @BindView(R.id.rb_zg_zhuanyuan)
    RadioButton rb_zg_zhuanyuan;
    @BindView(R.id.rb_siwang)
    RadioButton rb_siwang;
    @BindView(R.id.rb_liyuan)
    RadioButton rb_liyuan;
    @BindView(R.id.rb_qita)
    RadioButton rb_qita;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_lc_zhuangui_all)
    RadioGroup rg_lc_zhuangui_all;
    @BindView(R.id.save_zhuangui_liaocheng)
    TextView save_zhuangui_liaocheng;
    @BindView(R.id.edt_zhuangui_liaocheng_beizhu)
    EditText edt_zhuangui_liaocheng_beizhu;
    @BindView(R.id.edt_liyuan_beizhu)
    EditText edt_liyuan_beizhu;

    private Unbinder mUnbinder;
    /**
     * The selected outcome text, written by the radio group listener. The listener also fires when
     * HistoryInfo checks a button in code, so a restored outcome lands here too. MyHandler reads
     * it to decide on the ward notification.
     */
    private String zhuanguileixing = "";
    private OutComeBean.OutCome outComeBean;
    private PatientContraller patientContraller;
    /*    是否从未写过*/
    private boolean isFirst = false;
    private String ZGID;
    private LoginBean.UserBean userBean;
    /**
     * After HistoryInfo runs, holds the ZGID of the last record in the list, or stays empty when
     * the list is empty.
     */
    private String zgID = "";
    private List<OutComeBean.OutCome> list = new ArrayList<OutComeBean.OutCome>();
    /**
     * Built during field initialisation so both controllers in onCreate get the same handler to
     * post their replies to.
     */
    private MyHandler mHandler = new MyHandler(this);
    //    发送消息初始化参数
    private MessageController messageController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controllers need mHandler before any request is made, because every network result
        // is delivered back through it.
        patientContraller = new PatientContraller(mHandler, LzOutComeActivity.this);
        messageController = new MessageController(mHandler, LzOutComeActivity.this);
        mUnbinder = ButterKnife.bind(this);

        int i = 1;
        userBean = SpUtil.getUserInfo();
        // Users whose group code is one of these three pre-hospital roles see "患者去向" as the title;
        // everyone else sees "绿道转归".
        if (SpUtil.getUserInfo().getUGCode().equals("院前急救")
                || SpUtil.getUserInfo().getUGCode().equals("跟车医生")
                || SpUtil.getUserInfo().getUGCode().equals("调度员")) {
            initToolBar(toolbar, true, "患者去向");
        } else {
            initToolBar(toolbar, true, "绿道转归");
        }
        String title = getIntent().getStringExtra("title");

        // All seven choices are hidden first, so at most one becomes visible below; an empty title
        // leaves them all hidden.
        Gone();
        // Maps the caller's title to a button index. For example, "死亡" gives 2 and shows
        // rb_siwang. "其他" keeps the starting value 1 and shows rb_qita. An unknown title gives -1,
        // matches no case below, and leaves every choice hidden.
        if (!title.isEmpty()) {
            switch (title) {
                case "ICU":
                    i = 0;
                    break;
                case "普通病房":
                    i = 6;
                    break;
                case "急诊留观":
                    i = 5;
                    break;
                case "转院":
                    i = 4;
                    break;
                case "离院":
                    i = 3;
                    break;
                case "死亡":
                    i = 2;
                    break;
                case "其他":
                    break;
                default:
                    i = -1;
                    break;
            }
            switch (i) {
                case 0:
                    rb_icu.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    rb_qita.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    rb_siwang.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    rb_liyuan.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    rb_zg_zhuanyuan.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    rb_jizhen.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    rb_putong.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // The result comes back to MyHandler as OUTCOME_QUERY_SUCCESS, which calls HistoryInfo.
        patientContraller.queryOutCome(patient.getHZID() + "");
        save_zhuangui_liaocheng.setOnClickListener(this);

        // The two remark boxes follow the choice: "其他" shows the general remark and "离院" shows the
        // discharge remark. A box is emptied when it is hidden, so it reopens blank if the user
        // switches back.
        rg_lc_zhuangui_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = rg_lc_zhuangui_all.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(radioButtonId);
                String string = radioButton.getText().toString();
                if (string.equals("其他")) {
                    edt_zhuangui_liaocheng_beizhu.setVisibility(View.VISIBLE);
                } else {
                    edt_zhuangui_liaocheng_beizhu.setVisibility(View.GONE);
                    edt_zhuangui_liaocheng_beizhu.setText("");
                }
                if (string.equals("离院")) {
                    edt_liyuan_beizhu.setVisibility(View.VISIBLE);
                } else {
                    edt_liyuan_beizhu.setVisibility(View.GONE);
                    edt_liyuan_beizhu.setText("");
                }
                zhuanguileixing = string;
            }
        });

    }

    private void Gone() {
        rb_putong.setVisibility(View.GONE);
        rb_jizhen.setVisibility(View.GONE);
        rb_siwang.setVisibility(View.GONE);
        rb_icu.setVisibility(View.GONE);
        rb_liyuan.setVisibility(View.GONE);
        rb_zg_zhuanyuan.setVisibility(View.GONE);
        rb_qita.setVisibility(View.GONE);
    }

    /**
     * Restores saved outcomes from the query reply. For each record it checks the radio button
     * whose text equals the stored type and fills the matching remark box. If the list is not
     * empty, it disables saving and every choice, so an outcome can only be added once.
     */
    protected void HistoryInfo(List<OutComeBean.OutCome> beans) {

        LogUtil.d("hwz", "转归长度" + beans.size());
        int i = 0;
        for (int j = 0; j < beans.size(); j++) {
            // i counts the records; after the loop it is 0 only for an empty list.
            i++;
            zgID = beans.get(j).getZGID();
            String type = beans.get(j).getZhuanGuiLeiXing();
            LogUtil.d("hwz", "转归类型" + type);
            String content = beans.get(j).getQiTa();
            // Only even-indexed children are read and cast to RadioButton, so the layout must keep
            // the radio buttons at even positions in the group. If several records match, the last
            // checked button wins.
            for (int m = 0; m < rg_lc_zhuangui_all.getChildCount(); m += 2) {
                String RbtnValue = ((RadioButton) rg_lc_zhuangui_all.getChildAt(m)).getText().toString();
                if (type.equals(RbtnValue)) {
                    ((RadioButton) rg_lc_zhuangui_all.getChildAt(m)).setChecked(true);
                }
            }
            // This runs after setChecked, whose listener has just cleared and shown or hidden the
            // boxes. Setting the text here keeps the stored remark from being wiped.
            if (type.equals("其他")) {
                edt_zhuangui_liaocheng_beizhu.setVisibility(View.VISIBLE);
                edt_zhuangui_liaocheng_beizhu.setText(content);
            }
            if (type.equals("离院")) {
                edt_liyuan_beizhu.setVisibility(View.VISIBLE);
                edt_liyuan_beizhu.setText(content);
            }
        }

        if (i == 0) {
            isFirst = true;
        } else {
            isFirst = false;
            save_zhuangui_liaocheng.setEnabled(false);
            // Unlike the matching loop above, this covers every child index.
            for (int i1 = 0; i1 < rg_lc_zhuangui_all.getChildCount(); i1++) {
                rg_lc_zhuangui_all.getChildAt(i1).setEnabled(false);
            }
        }

        // The extra lock applies only when the patient's HZState is non-empty, is not "0", "2" or
        // "5", and Config.isCanEdit is false. In that case a tap on the toolbar simply closes the
        // screen.
        if (!StringUtil.isEmpty(patient.getHZState())
                && !patient.getHZState().equals("0") && !patient.getHZState().equals("2")
                && !patient.getHZState().equals("5")) {
            if (!Config.isCanEdit) {
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zloutcome;
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound view fields. Cancelling the "queryOutCome" tag and removing
        // pending messages keeps a late reply from reaching HistoryInfo after those fields are
        // gone.
        super.onDestroy();
        this.mUnbinder.unbind();
        OkGo.getInstance().cancelTag("queryOutCome");
        mHandler.removeCallbacksAndMessages(null);
    }

    //   上一次保存点击的时间
    private long saveClickTime = 0;

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.save_zhuangui_liaocheng) {
            // The throttle runs before the selection check, so even a click rejected for having no
            // selection starts a new wait window.
            if (isFastSaveClick()) {
                return;
            }
            //            未选中的情况下提示
            if (rg_lc_zhuangui_all.getCheckedRadioButtonId() == -1) {
                Toast.makeText(this, "请选择转归类型", Toast.LENGTH_SHORT).show();
                return;
            }

            String title = "提示";
            String massage1 = "完成转归后数据不可录入,是否确认转归？";
            // Nothing is sent unless the user confirms; cancelling leaves the form as it is.
            ShowTipDialog.getInstance(title, massage1, LzOutComeActivity.this, false, new ShowTipDialog.TipListener() {
                @Override
                public void onFonfirm() {
                    submitData();
                }

                @Override
                public void onCancel() {

                }
            });


        }

    }

    // 判断保存按钮是否点击过快
    private boolean isFastSaveClick() {
        // Returns true and shows a toast when the previous accepted click was less than
        // Config.SAVE_CLICK_WAIT_TIME_MS ago. With a wait of W ms and an accepted click at time t,
        // a click at t+W-1 is rejected and does not move saveClickTime, while a click at t+W is
        // accepted.
        long now = System.currentTimeMillis();
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = now;
        return false;
    }


    /**
     * Static, so it holds no implicit reference to the activity. It runs the message callbacks on
     * the thread whose Looper it was created on, the main thread in onCreate.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LzOutComeActivity> mActivity;
        private LzOutComeActivity activity;

        private MyHandler(LzOutComeActivity activity) {
            mActivity = new WeakReference<LzOutComeActivity>(activity);
            // The activity is read from the weak reference once, at construction, and kept in this
            // field for every later message.
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // Notifies the ward when "普通病房" has been saved and the caller passed rongshuan "1".
            // This runs on the save result, OUTCOME_UPDATE_SUCCESS or OUTCOME_ADD_SUCCESS.
            if ((msg.what == HandlerCode.OUTCOME_UPDATE_SUCCESS || msg.what == HandlerCode.OUTCOME_ADD_SUCCESS) && activity.zhuanguileixing.equals("普通病房") && "1".equals(activity.getIntent().getStringExtra("rongshuan"))) {
                        //                        通知病房护士
                        XiaoXi xiaoXi = new XiaoXi();
                        xiaoXi.setHZID(SpUtil.getPatient().getHZID() + "");
                        xiaoXi.setLeiXing("住院通知");
                        xiaoXi.setFaSongRen(SpUtil.getUserInfo().getUNickName());
                        xiaoXi.setUUCode(SpUtil.getPatient().getUUCode());
                        xiaoXi.setNeiRong("患者" + SpUtil.getPatient().getXingMing() + "已转归，请立即到达病房");
                        activity.messageController.AddMessage(new Gson().toJson(xiaoXi));
            }
            // The notification check above runs before this switch, so the message is sent before
            // the add or update reply finishes the activity.
            switch (msg.what) {
//                查询
                case HandlerCode.OUTCOME_QUERY_SUCCESS:
                    // This reply carries the outcome list from queryOutCome.
                    activity.list = (List<OutComeBean.OutCome>) msg.obj;
                    // msg.obj is cast without a check and must be the List produced for
                    // OUTCOME_QUERY_SUCCESS.
                    activity.HistoryInfo(activity.list);
                    break;
                case HandlerCode.OUTCOME_UPDATE_SUCCESS:
                    // The update and add replies are handled the same way and close the screen.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.OUTCOME_ADD_SUCCESS:
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }

        }
    }

    /**
     * Builds an OutCome from the checked button's text and the patient's HZID. QiTa is filled only
     * for "其他" (general remark) or "离院" (discharge remark). The JSON is posted through addOutCome
     * only when isFirst is true, and its reply reaches MyHandler as OUTCOME_ADD_SUCCESS.
     */
    private void submitData() {
        RadioButton radioButton = (RadioButton) findViewById(rg_lc_zhuangui_all.getCheckedRadioButtonId());
        String zhuangui = radioButton.getText().toString();
        if (zhuangui == null || "".equals(zhuangui)) {
            Toast.makeText(LzOutComeActivity.this, "请选择转归类型", Toast.LENGTH_SHORT).show();
        } else {
            outComeBean = new OutComeBean.OutCome();
            outComeBean.setHZID(patient.getHZID() + "");
            outComeBean.setZhuanGuiLeiXing(zhuangui);
            if (zhuangui.equals("其他")) {
                outComeBean.setQiTa(edt_zhuangui_liaocheng_beizhu.getText().toString());
            } else if (zhuangui.equals("离院")) {
                outComeBean.setQiTa(edt_liyuan_beizhu.getText().toString());
            }
            if (isFirst) {
                patientContraller.addOutCome(new Gson().toJson(outComeBean));
            }
        }
    }

}
