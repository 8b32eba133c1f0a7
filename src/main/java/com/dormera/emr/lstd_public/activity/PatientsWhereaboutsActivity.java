/*
 * Lets the user pick and save a patient's outcome type from one RadioGroup, and shows a free-text
 * field for some choices. onCreate builds the two controllers around mHandler. It sets the title
 * and editability from the logged-in user's group and the patient's HZState, hides options by
 * group, and asks PatientContraller for the stored outcomes. The reply reaches MyHandler, which
 * fills the form through HistoryInfo and keeps the record id in zgID. On save, submitData sends an
 * add when zgID is empty and an update otherwise. The matching success message closes the screen
 * with RESULT_OK, in one case after sending a ward notice.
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
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PatientsWhereaboutsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rg_lc_zhuangui_all)
    RadioGroup rg_lc_zhuangui_all;//转归总的radiogroup

    @BindView(R.id.save_zhuangui_liaocheng)
    TextView save_zhuangui_liaocheng;//积极治疗保存按钮
    @BindView(R.id.weirongshuan_content)
    EditText weirongshuan_content;//未溶栓内容

    @BindView(R.id.weijieru_content)
    EditText weijieru_content;//未介入内容

    @BindView(R.id.fangqi_content)
    EditText fangqi_content;//放弃治疗内容
    @BindView(R.id.edt_zhuangui_liaocheng_beizhu)
    EditText edt_zhuangui_liaocheng_beizhu;//积极治疗备注
    @BindView(R.id.edt_liyuan_beizhu)
    EditText edt_liyuan_beizhu;//离院备注

    /**
     * Label text of the checked option. The checked-change listener writes it and the handler
     * reads it to decide on the ward notice; it stays empty until a selection happens.
     */
    private String zhuanguileixing = "";//转归类型

    private Unbinder mUnbinder;
    private PatientContraller patientContraller;
    // 必须是静态内部类 即用static修饰， 否则造成内存泄漏
    private boolean isFirst = false;
    private String ZGID;
    /**
     * Empty means no stored outcome, so submitData adds. HistoryInfo overwrites it with each
     * returned record's ZGID, so the last record in the list wins.
     */
    private String zgID = "";//转归信息的ID
    /**
     * Latest query result, replaced by the handler on each query reply.
     */
    private List<OutComeBean.OutCome> list = new ArrayList<>();
    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * uses the main looper. Both controllers report back through it.
     */
    private MyHandler mHandler = new MyHandler(this);
    private LoginBean.UserBean userBean;
    private MessageController messageController;
    /**
     * Time of the last accepted save click. Starting at 0 lets the first click through, because
     * the current time minus 0 is the whole epoch time.
     */
    private long saveClickTime = 0;

    /**
     * Receives controller replies by msg.what: 25 after a new outcome is added, 21 with the query
     * result, 23 after an existing outcome is updated.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<PatientsWhereaboutsActivity> mActivity;
        private PatientsWhereaboutsActivity activity;

        private MyHandler(PatientsWhereaboutsActivity activity) {
            mActivity = new WeakReference<PatientsWhereaboutsActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case HandlerCode.OUTCOME_ADD_SUCCESS://转归保存返回
                    //保存转归后发送消息
                    if (activity.zhuanguileixing.equals("普通病房")&& activity.getIntent().getStringExtra("rongshuan").equals("1")){
                        XiaoXi xiaoXi = new XiaoXi();
                        xiaoXi.setHZID(""+activity.patient.getHZID());
                        xiaoXi.setLeiXing("住院通知");
                        xiaoXi.setFaSongRen(SpUtil.getUserInfo().getUNickName());
                        xiaoXi.setUUCode(activity.patient.getUUCode());
                        xiaoXi.setNeiRong("患者" + activity.patient.getXingMing()+"已转归，请立即到达病房");
                        activity.messageController.AddMessage(new Gson().toJson(xiaoXi));
                    }
                    // The screen closes right after AddMessage is called, without waiting for its
                    // reply.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.OUTCOME_QUERY_SUCCESS://查询转归

                    // msg.obj is cast unchecked, so the controller has to put a List of OutCome
                    // there for this message code.
                    List<OutComeBean.OutCome> list = (List<OutComeBean.OutCome>) msg.obj;
                    activity.list = list;
                    activity.HistoryInfo(list);
                    break;
                case HandlerCode.OUTCOME_UPDATE_SUCCESS://更新转归返回
                    // Update replies close the screen directly and never send the ward notice.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_patient_whereabouts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both controllers need mHandler and must exist before queryOutCome is called below.
        patientContraller = new PatientContraller(mHandler, this);
        messageController = new MessageController(mHandler, this);
        mUnbinder = ButterKnife.bind(this);
        userBean = SpUtil.getUserInfo();
        // Users in 院前急救 or 跟车医生 get the 病人去向 title; all other users get 绿道转归.
        if (SpUtil.getUserInfo().getUGCode().equals("院前急救") || SpUtil.getUserInfo().getUGCode().equals("跟车医生")) {
            initToolBar(toolbar, true, "病人去向");
        } else {
            initToolBar(toolbar, true, "绿道转归");
        }
//根据权限设置不可更改
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") &&
                !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit &&
                !userBean.getUGCode().equals("跟车医生")) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The reply returns through mHandler as the query message and fills the form through
        // HistoryInfo.
        patientContraller.queryOutCome(patient.getHZID() + "");
        save_zhuangui_liaocheng.setOnClickListener(this);
        rg_lc_zhuangui_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each change shows only the text field tied to the chosen label, and hides and
                // empties the other four. Text typed under one option is therefore lost on
                // switching away. For labels such as 死亡, all five fields are hidden.
                int radioButtonId = rg_lc_zhuangui_all.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(radioButtonId);
                String content = radioButton.getText().toString();
                if (content.equals("其他")) {
                    edt_zhuangui_liaocheng_beizhu.setVisibility(View.VISIBLE);
                } else {
                    edt_zhuangui_liaocheng_beizhu.setVisibility(View.GONE);
                    edt_zhuangui_liaocheng_beizhu.setText("");
                }

                if (content.equals("放弃静脉溶栓")) {
                    weirongshuan_content.setVisibility(View.VISIBLE);
                } else {
                    weirongshuan_content.setVisibility(View.GONE);
                    weirongshuan_content.setText("");
                }

                if (content.equals("放弃介入二线")) {
                    weijieru_content.setVisibility(View.VISIBLE);
                } else {
                    weijieru_content.setVisibility(View.GONE);
                    weijieru_content.setText("");
                }

                if (content.equals("放弃治疗")) {
                    fangqi_content.setVisibility(View.VISIBLE);
                } else {
                    fangqi_content.setVisibility(View.GONE);
                    fangqi_content.setText("");
                }

                if (content.equals("离院")) {
                    edt_liyuan_beizhu.setVisibility(View.VISIBLE);
                } else {
                    edt_liyuan_beizhu.setVisibility(View.GONE);
                    edt_liyuan_beizhu.setText("");
                }
                zhuanguileixing = content;
            }
        });
//      根据权限设置可显示的选择项
        for (int i = 0; i < rg_lc_zhuangui_all.getChildCount(); i += 2) {
            RadioButton rb = (RadioButton) rg_lc_zhuangui_all.getChildAt(i);
            if (rb != null) {
                String item_name = rb.getText().toString();
                // The pre-hospital groups (院前急救, any code containing "120", and 跟车医生) see only
                // 放弃治疗, 死亡, 其他 and 入院. Every other group sees 普通病房, 急诊留观, ICU, 离院, 死亡, 转院 and 其他.
                if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().indexOf("120") > -1 || userBean.getUGCode().equals("跟车医生")) {
                    if (!item_name.equals("放弃治疗") && !item_name.equals("死亡") && !item_name.equals("其他") && !item_name.equals("入院")) {
                        rb.setVisibility(View.GONE);
                    } else {
                        rb.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!item_name.equals("普通病房") && !item_name.equals("急诊留观") && !item_name.equals("ICU") && !item_name.equals("离院") && !item_name.equals("死亡") && !item_name.equals("转院") && !item_name.equals("其他")) {
                        rb.setVisibility(View.GONE);
                    } else {
                        rb.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * 用查询到的转归信息填充界面
     */
    protected void HistoryInfo(List<OutComeBean.OutCome> list) {
        // An empty list leaves zgID at "" and changes nothing on screen, so the next save adds a
        // new outcome.
        LogUtil.d("hwz", "转归长度" + list.size());
        for (int i = 0; i < list.size(); i++) {
            //如果小于等于一就是0或者一个，则根据id是否存在来区分此时应该是添加还是修改
            zgID = list.get(i).getZGID();
            String zhuangui = list.get(i).getZhuanGuiLeiXing();
            LogUtil.d("hwz", "转归类型" + zhuangui);
            String qitabeizhu = list.get(i).getQiTa();
            for (int j = 0; j < rg_lc_zhuangui_all.getChildCount(); j += 2) {
                RadioButton rb = (RadioButton) rg_lc_zhuangui_all.getChildAt(j);
                String item_name = rb.getText().toString();
                if (zhuangui.equals(item_name)) {
                    // setChecked fires the checked-change listener, which also sets
                    // zhuanguileixing. A loaded 普通病房 record can therefore still trigger the ward
                    // notice on a later save.
                    rb.setChecked(true);
                }
            }
            // Each of the five text-bearing types loads the record's single QiTa value into its
            // own field. submitData writes QiTa back from the same field.
            if (zhuangui.equals("其他")) {
                edt_zhuangui_liaocheng_beizhu.setVisibility(View.VISIBLE);
                edt_zhuangui_liaocheng_beizhu.setText(qitabeizhu);
            }

            if (zhuangui.equals("离院")) {
                edt_liyuan_beizhu.setVisibility(View.VISIBLE);
                edt_liyuan_beizhu.setText(qitabeizhu);
            }

            if (zhuangui.equals("放弃静脉溶栓")) {
                weirongshuan_content.setVisibility(View.VISIBLE);
                weirongshuan_content.setText(qitabeizhu);
            }

            if (zhuangui.equals("放弃介入二线")) {
                weijieru_content.setVisibility(View.VISIBLE);
                weijieru_content.setText(qitabeizhu);
            }

            if (zhuangui.equals("放弃治疗")) {
                fangqi_content.setVisibility(View.VISIBLE);
                fangqi_content.setText(qitabeizhu);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        // Cancels any OkGo request carrying the tag queryOutCome, so an in-flight outcome query is
        // dropped.
        OkGo.getInstance().cancelTag("queryOutCome");
        // A null token removes every pending message and callback, so a queued reply is not
        // handled after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_zhuangui_liaocheng:
                // The debounce runs before the selection check. A click rejected for having no
                // selection still restarts the wait.
                if (isFastSaveClick()) {
                    return;
                }
                int checkedRadioButtonId_liaocheng = rg_lc_zhuangui_all.getCheckedRadioButtonId();
                // getCheckedRadioButtonId returns -1 when no option is checked.
                if (checkedRadioButtonId_liaocheng == -1) {
                    Toast.makeText(this,
                            "请选择转归类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitData();
                break;
            default:
                break;
        }
    }

    /**
     * 快速点击拦截
     * @return
     */
    private boolean isFastSaveClick() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: after an accepted click at 1000 ms, a click at 1000 plus the wait minus 1 is
        // rejected and leaves saveClickTime at 1000. The window is measured from the last accepted
        // click, not from the last attempt.
        if (currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = currentTimeMillis;
            return false;
        }
    }

    //    数据提交方法
    private void submitData() {
        int checkedRadioButtonId_liaocheng = rg_lc_zhuangui_all.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) findViewById(checkedRadioButtonId_liaocheng);
        String content = radioButton.getText().toString();
        if (content == null || "".equals(content)) {
            Toast.makeText(this,
                    "请选择转归类型", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each save builds a new bean. ZGStr1 receives the same label as ZhuanGuiLeiXing.
        outComeBean = new OutComeBean.OutCome();
        outComeBean.setHZID(patient.getHZID() + "");
        outComeBean.setZhuanGuiLeiXing(content);
        outComeBean.setZGStr1(content);

        // Only these five types set QiTa. Any other type leaves it unset in the JSON sent.
        if (content.equals("其他")) {
            outComeBean.setQiTa(edt_zhuangui_liaocheng_beizhu.getText().toString());
        } else if (content.equals("放弃治疗")) {
            outComeBean.setQiTa(fangqi_content.getText().toString());
        } else if (content.equals("放弃介入二线")) {
            outComeBean.setQiTa(weijieru_content.getText().toString());
        } else if (content.equals("放弃静脉溶栓")) {
            outComeBean.setQiTa(weirongshuan_content.getText().toString());
        } else if (content.equals("离院")) {
            outComeBean.setQiTa(edt_liyuan_beizhu.getText().toString());
        }

        // The add path ends in the handler's add-success case and the update path in its
        // update-success case. Only the update sends ZGID.
        if (zgID.equals("")) {
            patientContraller.addOutCome(new Gson().toJson(outComeBean));
        } else {
            outComeBean.setZGID(zgID);
            patientContraller.updateOutCome(new Gson().toJson(outComeBean));
        }
    }


    /**
     * Holds the bean from the most recent submitData call.
     */
    private OutComeBean.OutCome outComeBean;


}
