/*
 * Shows a thrombolysis indication checklist for the current patient and either returns the ticked
 * items to the caller or saves them to the server. The radio group picks one of two drug types.
 * Each choice runs a show_ method that resets the checkboxes, shows that type's subset and
 * pre-ticks some boxes from onset time and age. Ticked boxes are tracked in list as their child
 * index within ll_rssyz. With tag 2 the record is fetched through OperationController, restored by
 * MyHandler and setData, and saved back as "type;indexes" with an add or update call.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 溶栓适应症
 */
public class RongShuanShiYingZhengActivity extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.cb_rssyz_1)
    CheckBox cb_rssyz_1;
    @BindView(R.id.cb_rssyz_2)
    CheckBox cb_rssyz_2;
    @BindView(R.id.cb_rssyz_3)
    CheckBox cb_rssyz_3;
    @BindView(R.id.cb_rssyz_4)
    CheckBox cb_rssyz_4;
    @BindView(R.id.cb_rssyz_5)
    CheckBox cb_rssyz_5;
    @BindView(R.id.cb_rssyz_6)
    CheckBox cb_rssyz_6;
    @BindView(R.id.cb_rssyz_7)
    CheckBox cb_rssyz_7;
    @BindView(R.id.cb_rssyz_8)
    CheckBox cb_rssyz_8;
    @BindView(R.id.cb_rssyz_9)
    CheckBox cb_rssyz_9;
    @BindView(R.id.rb_rssyz_yes)
    RadioButton rb_rssyz_yes;
    @BindView(R.id.rb_rssyz_no)
    RadioButton rb_rssyz_no;
    @BindView(R.id.rg_rssyz)
    SegmentedGroup rg_rssyz;
    @BindView(R.id.ll_rssyz)
    LinearLayout ll_rssyz;
    /**
     * Indexes, as strings, of the currently ticked children of ll_rssyz; filled and emptied by
     * onCheckedChanged and cleared whenever a drug type is chosen.
     */
    private ArrayList<String> list = new ArrayList<>();
    private LoginBean.HzListBean patient;
    /**
     * Child count of ll_rssyz, read once in onCreate; every index loop assumes each of these
     * children is a CheckBox.
     */
    private int count;
    /**
     * Launch mode from the intent: 1 returns the selection as an activity result, 2 loads and
     * saves through the server; other values do neither.
     */
    private int tag;
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private String isFirst;
    /**
     * 0 makes submitData add a new record, 1 makes it update; set by MyHandler from whether the
     * loaded record has a non-zero ZGZZLID.
     */
    private int judgeAddorUpdate = 0;
    private String[] re_rssyz;
    private ArrayList<String> s_rssyz = new ArrayList<>();
    /**
     * Pre- and post-thrombolysis score records from the server; only their PFXiangXi1 text is
     * passed back unchanged on save.
     */
    private BingQingFenJi rsqNihss = new BingQingFenJi();
    private BingQingFenJi rshNihss = new BingQingFenJi();
    private String rsq_nihssInfo;
    private String rsq_nihssId;
    private String rsh_nihssInfo;
    private String rsh_nihssId;
    /**
     * Chosen drug type label; stays empty until a radio button is picked, and while empty
     * submitData leaves ZGZZLStr3 unchanged.
     */
    private String type = "";

    private OperationController operationController;
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_rssyz;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "溶栓适应症");
        patient = SpUtil.getPatient();
        count = ll_rssyz.getChildCount();
        // The extra defaults to 0, which loads nothing and leaves operationController null.
        tag = getIntent().getIntExtra("tag", 0);
        switch (tag) {
            case 1:
                break;
            case 2:
                operationController = new OperationController(myHandler, RongShuanShiYingZhengActivity.this);
                // Asynchronous; the reply arrives in MyHandler as GETZGZZL_SUCCESS.
                operationController.GET_ZGZZLNIHSS(patient.getHZID());
                break;
        }

        // 类型选择弹窗（只创建，未显示）
        AlertDialog.Builder dialog = new AlertDialog.Builder(RongShuanShiYingZhengActivity.this);
        dialog.setTitle("提示");
        dialog.setCancelable(false);
        dialog.setMessage("请选择类型");
        dialog.setNegativeButton("rt-PA酶", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                show_rtPa();
            }
        });
        dialog.setPositiveButton("尿激酶", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                show_niaojimei();
            }

        });
        dialog.create();

        // Switching type always clears the previous selection, because both show_ methods empty
        // list and untick every box.
        rg_rssyz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_rssyz_yes) {
                    show_rtPa();
                } else if (checkedId == R.id.rb_rssyz_no) {
                    show_niaojimei();
                }
            }
        });
        btn_save.setOnClickListener(this);
        cb_rssyz_1.setOnCheckedChangeListener(this);
        cb_rssyz_2.setOnCheckedChangeListener(this);
        cb_rssyz_3.setOnCheckedChangeListener(this);
        cb_rssyz_4.setOnCheckedChangeListener(this);
        cb_rssyz_5.setOnCheckedChangeListener(this);
        cb_rssyz_6.setOnCheckedChangeListener(this);
        cb_rssyz_7.setOnCheckedChangeListener(this);
        cb_rssyz_8.setOnCheckedChangeListener(this);
        cb_rssyz_9.setOnCheckedChangeListener(this);
        /**
         * 不可编辑时只能查看，点击标题栏返回
         */
        String chuBuJueCe = SpUtil.getChuBuJueCe(patient.getHZID() + "");
        // Read-only when the patient state is set and is not "0", "2" or "5" while
        // Config.isCanEdit is false, or when the user's UUCode is BAIYINTYPE and the saved initial
        // decision contains "常规"; tapping the toolbar then just closes the screen.
        if ((!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") &&
                !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) ||
                (userBean.getUUCode().equals(Config.BAIYINTYPE) && !StringUtil.isEmpty(chuBuJueCe) && chuBuJueCe.contains("常规"))) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        /**
         * 急诊科不能填写该内容
         */
        if (!StringUtil.isEmpty(userBean.getUKeShi()) && userBean.getUKeShi().equals("急诊科")
                && userBean.getUUCode().equals(Config.BAIYINTYPE)) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ToastUtil.show(context, "急诊科不能填写该内容", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Restores the form from ZGZZLStr3, which submitData writes as "type;i,j,...". For "尿激酶;0,4"
     * the 尿激酶 button is checked first, so its listener clears and re-lays out the boxes, and only
     * then are boxes 0 and 4 ticked, which also puts "0" and "4" back into list. A saved "type;无"
     * ticks no box.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        String zgzzl_str3 = zaiGuanZhuBean.getZGZZLStr3();
        LogUtil.d("hwz", "获取到的" + zgzzl_str3);
        if (!TextUtils.isEmpty(zgzzl_str3)) {
            String[] split = zgzzl_str3.split(";");
            re_rssyz = split[1].split(",");

            if (re_rssyz.length > 0) {
                s_rssyz = new ArrayList<>(Arrays.asList(re_rssyz));
                if (split[0].equals("尿激酶")) rb_rssyz_no.setChecked(true);
                else if (split[0].equals("rt-PA酶")) rb_rssyz_yes.setChecked(true);
                for (int i = 0; i < count; i++) {
                    if (s_rssyz.contains("" + i)) {
                        ((CheckBox) ll_rssyz.getChildAt(i)).setChecked(true);
                    }
                }
            } else {
                rb_rssyz_no.setChecked(true);
                ll_rssyz.setVisibility(View.GONE);
            }
        }
        // Reset first so a missing score record leaves empty ids instead of values from an earlier
        // load.
        rsq_nihssId = "";
        rsq_nihssInfo = "";
        rsh_nihssId = "";
        rsh_nihssInfo = "";
        if (rsqNihss != null) {
            rsq_nihssId = rsqNihss.getPFID() == null ? "" : rsqNihss.getPFID();
            rsq_nihssInfo = rsqNihss.getPFXiangXi1();
        }
        if (rshNihss != null) {
            rsh_nihssId = rshNihss.getPFID() == null ? "" : rshNihss.getPFID();
            rsh_nihssInfo = rshNihss.getPFXiangXi1();
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Finds which child fired by comparing view ids, so the stored index is the child's
        // position in ll_rssyz rather than the number in its field name.
        for (int i = 0; i < count; i++) {
            View childAt = ll_rssyz.getChildAt(i);
            CheckBox childAt1 = (CheckBox) childAt;
            if (buttonView.getId() == childAt.getId()) {
                if (isChecked) {
                    /*
                      症状出现<3h 与 症状持续3-4.5h 不能同时选中
                     */
                    if (childAt1.getText().toString().equals("症状出现＜3h")) {
                        if (cb_rssyz_6.isChecked()) {
                            ToastUtil.show(this, "症状出现＜３ｈ和症状持续３－４.５小时不能同时存在", Toast.LENGTH_SHORT);
                            // Unticking here fires this listener again with isChecked false, which
                            // removes an index that was never added (no change) and restores the
                            // black text.
                            childAt1.setChecked(false);
                            return;
                        }
                    } else if (childAt1.getText().toString().equals("症状持续3-4.5h")) {
                        if (cb_rssyz_2.isChecked()) {
                            ToastUtil.show(this, "症状出现＜３ｈ和症状持续３－４.５小时不能同时存在", Toast.LENGTH_SHORT);
                            childAt1.setChecked(false);
                            return;
                        }
                    }

                    list.add(i + "");
                    childAt1.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                } else {
                    // Removes by value, so the String index is matched, not a list position.
                    list.remove(i + "");
                    childAt1.setTextColor(ContextCompat.getColor(this, R.color.black));
                }
            }
        }
        LogUtil.d("hwz", "长度" + list.size());
    }

    private long saveClickTime = 0;

    /**
     * 判断是否快速点击
     */
    private boolean isFastSaveClick() {
        long time = System.currentTimeMillis();
        if (time - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = time;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            if (isFastSaveClick()) {
                return;
            }
            submitData();
        }
    }

    /**
     * 输入rtPa需要填写的东西
     */
    private void show_rtPa() {
        list.clear();
        type = "rt-PA酶";
        cb_rssyz_5.setVisibility(View.GONE);
        cb_rssyz_7.setVisibility(View.GONE);
        cb_rssyz_8.setVisibility(View.GONE);
        cb_rssyz_9.setVisibility(View.GONE);
        cb_rssyz_2.setVisibility(View.VISIBLE);
        cb_rssyz_6.setVisibility(View.VISIBLE);
        cb_rssyz_3.setVisibility(View.VISIBLE);
        ll_rssyz.setVisibility(View.VISIBLE);
        for (int i = 0; i < ll_rssyz.getChildCount(); i++) {
            ((CheckBox) ll_rssyz.getChildAt(i)).setChecked(false);
        }
        String rsQianZiShiJian = zaiGuanZhuBean.getRSQianZiShiJian();
        // Box 4 is pre-ticked only when both ZGZZLStr8 and the pre-thrombolysis signature time are
        // filled.
        if (!TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr8()) && !TextUtils.isEmpty(rsQianZiShiJian))
            cb_rssyz_4.setChecked(true);
        // Automatic ticking only happens while ZGZZLStr28, the save time written by submitData, is
        // empty, so a record that was saved before keeps the user's own choices.
        if (zaiGuanZhuBean.getZGZZLStr28() == null || zaiGuanZhuBean.getZGZZLStr28().equals("")) {
            if (patient.getFaBingShiJian() != null && !patient.getFaBingShiJian().equals("")) {
                long onsetHours = 0;

                // Hours from onset to the first dose time, or to now when no dose time is
                // recorded; for example, onset two hours before the dose gives 2, which ticks
                // cb_rssyz_2.
                onsetHours = zaiGuanZhuBean.getShouJiGeiYaoTime() == null || zaiGuanZhuBean.getShouJiGeiYaoTime().equals("") ? TimeFormatUtils.getDisTimeHours(patient.getFaBingShiJian(), TimeFormatUtils.getTimeStr()) : TimeFormatUtils.getDisTimeHours(patient.getFaBingShiJian(), zaiGuanZhuBean.getShouJiGeiYaoTime());

                if (onsetHours < 3 && cb_rssyz_2.isShown())
                    cb_rssyz_2.setChecked(true);
                // onsetHours is a whole number, so this window holds only for 3 or 4.
                if (onsetHours >= 3 && onsetHours <= 4.5 && cb_rssyz_6.isShown())
                    cb_rssyz_6.setChecked(true);
            }
            if (patient.getNianLing() != null && !patient.getNianLing().equals("")) {
                // Age comes as a string and is parsed; "45" ticks cb_rssyz_3.
                if (Integer.parseInt(patient.getNianLing()) >= 18)
                    cb_rssyz_3.setChecked(true);
            }
        }
    }

    /**
     * 输入尿激酶需要填写的东西
     */
    private void show_niaojimei() {
        list.clear();
        type = "尿激酶";
        cb_rssyz_5.setVisibility(View.VISIBLE);
        cb_rssyz_7.setVisibility(View.VISIBLE);
        cb_rssyz_8.setVisibility(View.VISIBLE);
        cb_rssyz_9.setVisibility(View.VISIBLE);
        cb_rssyz_2.setVisibility(View.GONE);
        cb_rssyz_6.setVisibility(View.GONE);
        cb_rssyz_3.setVisibility(View.GONE);
        ll_rssyz.setVisibility(View.VISIBLE);
        for (int i = 0; i < ll_rssyz.getChildCount(); i++) {
            ((CheckBox) ll_rssyz.getChildAt(i)).setChecked(false);
        }
        if (zaiGuanZhuBean.getZGZZLStr28() == null || zaiGuanZhuBean.getZGZZLStr28().equals("")) {
            if (patient.getFaBingShiJian() != null && !patient.getFaBingShiJian().equals("")) {
                long onsetHours = 0;

                onsetHours = zaiGuanZhuBean.getShouJiGeiYaoTime() == null || zaiGuanZhuBean.getShouJiGeiYaoTime().equals("") ? TimeFormatUtils.getDisTimeHours(patient.getFaBingShiJian(), TimeFormatUtils.getTimeStr()) : TimeFormatUtils.getDisTimeHours(patient.getFaBingShiJian(), zaiGuanZhuBean.getShouJiGeiYaoTime());

                if (onsetHours < 6 && cb_rssyz_5.isShown())
                    cb_rssyz_5.setChecked(true);
            }
            if (patient.getNianLing() != null && !patient.getNianLing().equals("")) {
                if (Integer.parseInt(patient.getNianLing()) >= 18 && Integer.parseInt(patient.getNianLing()) <= 80)
                    cb_rssyz_7.setChecked(true);
            }
        }
    }

    private void submitData() {
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
        Intent intent = new Intent();
        // "有" when at least one box is ticked, otherwise "无".
        String re = "无";
        if (list.size() > 0) {
            intent.putExtra("rssyzTag", "有");
            re = "有";
        }
        // In mode 1 nothing is sent to the server; the caller gets "有"/"无" plus the index list.
        if (tag == 1) {
            intent.putExtra("rssyzTag", re);
            intent.putStringArrayListExtra("rssyz", list);
            LogUtil.d("hwz", "长度" + list.size());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (tag == 2) {
            if (re.equals("未选择")) re = "";
            else if (re.equals("有")) {
                re = "";
                // Joins the indexes in tick order, so a list of "3","0" becomes "3,0" and is
                // stored, for example, as "尿激酶;3,0".
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0)
                        re = list.get(i);
                    else
                        re = re + "," + list.get(i);
                }
            }
            if (!"".equals(type))
                zaiGuanZhuBean.setZGZZLStr3(type + ";" + re);
            LogUtil.d("hwz", "提交的" + zaiGuanZhuBean.getZGZZLStr3());
            // Writing the save time here switches off automatic pre-ticking on later visits.
            zaiGuanZhuBean.setZGZZLStr28(TimeFormatUtils.getTimeStr1());
            if (judgeAddorUpdate == 0)
                operationController.ADD_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), rsq_nihssInfo, rsh_nihssInfo, "", "");
            else if (judgeAddorUpdate == 1)
                operationController.UPDATE_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), rsq_nihssInfo, rsh_nihssInfo, "", "");
        }
    }

    /**
     * Receives server replies on the main thread and writes into the activity's fields directly.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RongShuanShiYingZhengActivity> mActivity;
        private RongShuanShiYingZhengActivity activity;

        private MyHandler(RongShuanShiYingZhengActivity activity) {
            mActivity = new WeakReference<RongShuanShiYingZhengActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS:
                    JSONObject jsonObject = ((JSONObject) msg.obj);
                    if (jsonObject.getJSONObject("zgzzl") != null)
                        activity.zaiGuanZhuBean = JSON.parseObject(jsonObject.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                    if (jsonObject.getJSONObject("RSQPF") != null)
                        activity.rsqNihss = JSON.parseObject(jsonObject.getJSONObject("RSQPF").toString(), BingQingFenJi.class);
                    if (jsonObject.getJSONObject("RSHPF") != null)
                        activity.rshNihss = JSON.parseObject(jsonObject.getJSONObject("RSHPF").toString(), BingQingFenJi.class);
                    // A record with ZGZZLID 0 counts as new; only an existing record is written
                    // back into the form through setData.
                    if (activity.zaiGuanZhuBean != null) {
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            activity.judgeAddorUpdate = 1;
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                    }
                    long onsetHours = 0;

                    // Re-ticks the short-onset boxes from onset to first dose time; isShown limits
                    // this to boxes visible for the current type, so before a type is chosen
                    // nothing may change.
                    if (activity.zaiGuanZhuBean.getShouJiGeiYaoTime() != null && activity.patient.getFaBingShiJian() != null && !activity.patient.getFaBingShiJian().equals("")) {
                        onsetHours = TimeFormatUtils.getDisTimeHours(activity.patient.getFaBingShiJian(), activity.zaiGuanZhuBean.getShouJiGeiYaoTime());
                        if (onsetHours < 3 && activity.cb_rssyz_2.isShown())
                            activity.cb_rssyz_2.setChecked(true);
                        if (onsetHours < 6 && activity.cb_rssyz_5.isShown())
                            activity.cb_rssyz_5.setChecked(true);
                    }
                    // Uses the last save time as the end point for the 3 to 4.5 hour window;
                    // because onsetHours is whole, only 3 or 4 hours qualify.
                    if (activity.patient.getFaBingShiJian() != null && activity.zaiGuanZhuBean.getZGZZLStr28() != null && !activity.patient.getFaBingShiJian().equals("")) {
                        onsetHours = 0;
                        onsetHours = TimeFormatUtils.getDisTimeHours(activity.patient.getFaBingShiJian(), activity.zaiGuanZhuBean.getZGZZLStr28());
                        if (onsetHours >= 3 && onsetHours <= 4.5 && activity.cb_rssyz_6.isShown())
                            activity.cb_rssyz_6.setChecked(true);
                    }
                    break;
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    // Returns the launching intent unchanged, so the caller only learns that the
                    // save succeeded.
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }

}
