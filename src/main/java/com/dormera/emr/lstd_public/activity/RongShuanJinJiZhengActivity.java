/*
 * Edits two checklists of coded items and an optional third group, then either hands the choices
 * back to the calling screen or saves them to the server. The intent extra "tag" picks the mode.
 * With 1, the lists arrive as intent extras and leave through setResult. With 2,
 * OperationController loads the stored record, MyHandler fills the checkboxes from it, and saving
 * sends an add or an update. Check listeners keep the code lists s_rsjjz, s_xdjjz and other in
 * step with the boxes, and a "none" box in each checklist clears that list's items. In mode 2 the
 * third group writes straight into zaiGuanZhuBean.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the click listener for the save button and as the shared check listener for the
 * numbered boxes of both checklists; the two "none" boxes and the four extra boxes each have their
 * own anonymous listener.
 */
public class RongShuanJinJiZhengActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {


    private String doubleTag;
    private String rsjjzTag;
    private String xdsyzTag;
    private int tag;
    /**
     * Codes of the first checklist as decimal strings, taken from the values in mContentDatas,
     * where "14" means none apply. initZaiGuanZhu and resolveTag replace the whole list, and
     * submitZaiGuanZhu casts it to ArrayList, so any replacement must also be an ArrayList.
     */
    private List<String> s_rsjjz = new ArrayList<>();
    /**
     * Codes of the second checklist, where child index i of ll_xdjjz has code i + 5 and "21" means
     * none apply.
     */
    private List<String> s_xdjjz = new ArrayList<>();

    /**
     * Maps a first-checklist box's label text to its code; boxes are matched by their displayed
     * text, so each label must equal its string resource exactly.
     */
    private HashMap<String, Integer> mContentDatas = new HashMap<>();
    private String data = "";

    @BindView(R.id.cb_rsjjz_1)
    CheckBox cb_rsjjz_1;
    @BindView(R.id.cb_rsjjz_2)
    CheckBox cb_rsjjz_2;
    @BindView(R.id.cb_rsjjz_3)
    CheckBox cb_rsjjz_3;
    @BindView(R.id.cb_rsjjz_4)
    CheckBox cb_rsjjz_4;
    @BindView(R.id.cb_rsjjz_5)
    CheckBox cb_rsjjz_5;
    @BindView(R.id.cb_rsjjz_6)
    CheckBox cb_rsjjz_6;
    @BindView(R.id.cb_rsjjz_7)
    CheckBox cb_rsjjz_7;
    @BindView(R.id.cb_rsjjz_8)
    CheckBox cb_rsjjz_8;
    @BindView(R.id.cb_rsjjz_9)
    CheckBox cb_rsjjz_9;
    @BindView(R.id.cb_rsjjz_10)
    CheckBox cb_rsjjz_10;
    @BindView(R.id.cb_rsjjz_11)
    CheckBox cb_rsjjz_11;
    @BindView(R.id.cb_rsjjz_12)
    CheckBox cb_rsjjz_12;
    @BindView(R.id.cb_rsjjz_13)
    CheckBox cb_rsjjz_13;
    @BindView(R.id.cb_rsjjz_14)
    CheckBox cb_rsjjz_14;
    @BindView(R.id.cb_rsjjz_15)
    CheckBox cb_rsjjz_15;
    @BindView(R.id.cb_rsjjz_16)
    CheckBox cb_rsjjz_16;
    @BindView(R.id.cb_rsjjz_17)
    CheckBox cb_rsjjz_17;
    @BindView(R.id.cb_rsjjz_no)
    CheckBox cb_rsjjz_no;
    @BindView(R.id.cb_xdjjz_1)
    CheckBox cb_xdjjz_1;
    @BindView(R.id.cb_xdjjz_2)
    CheckBox cb_xdjjz_2;
    @BindView(R.id.cb_xdjjz_3)
    CheckBox cb_xdjjz_3;
    @BindView(R.id.cb_xdjjz_4)
    CheckBox cb_xdjjz_4;
    @BindView(R.id.cb_xdjjz_5)
    CheckBox cb_xdjjz_5;
    @BindView(R.id.cb_xdjjz_6)
    CheckBox cb_xdjjz_6;
    @BindView(R.id.cb_xdjjz_7)
    CheckBox cb_xdjjz_7;
    @BindView(R.id.cb_xdjjz_8)
    CheckBox cb_xdjjz_8;
    @BindView(R.id.cb_xdjjz_9)
    CheckBox cb_xdjjz_9;
    @BindView(R.id.cb_xdjjz_10)
    CheckBox cb_xdjjz_10;
    @BindView(R.id.cb_xdjjz_11)
    CheckBox cb_xdjjz_11;
    @BindView(R.id.cb_xdjjz_12)
    CheckBox cb_xdjjz_12;
    @BindView(R.id.cb_xdjjz_13)
    CheckBox cb_xdjjz_13;
    @BindView(R.id.cb_xdjjz_14)
    CheckBox cb_xdjjz_14;
    @BindView(R.id.cb_xdjjz_15)
    CheckBox cb_xdjjz_15;
    @BindView(R.id.cb_xdjjz_no)
    CheckBox cb_xdjjz_no;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.ll_rsjjz)
    LinearLayout ll_rsjjz;
    @BindView(R.id.ll_xdjjz)
    LinearLayout ll_xdjjz;
    /**
     * Set only in mode 1 from the "isFirst" extra; an empty string skips restoring the boxes.
     */
    private String isFirst;
    /**
     * Child counts of the checklist containers; each loop over them casts every child to CheckBox,
     * so the layouts may hold only checkboxes.
     */
    private int rsjjz_count;
    private int xdjjz_count;
    /**
     * Record sent on save in mode 2; MyHandler replaces it with the loaded record, and the
     * extra-group listeners write field 39 into whichever instance is current.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private BingQingFenJi rsqNihss = new BingQingFenJi();
    private BingQingFenJi rshNihss = new BingQingFenJi();
    private int judgeAddorUpdate = 0;// 0 添加，1 修改
    /**
     * Receives the OperationController results; it must exist before the controller is built in
     * onCreate.
     */
    private RongShuanJinJiZhengActivity.MyHandler myHandler = new RongShuanJinJiZhengActivity.MyHandler(this);
    private OperationController operationController;
    private LoginBean.HzListBean patient;
    /**
     * Time of the last accepted save tap; 0 lets the first tap through.
     */
    private long saveClickTime = 0L;

    private String rsh_nihssId;
    private String rsh_nihssInfo;
    private String rsq_nihssId;
    private String rsq_nihssInfo;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_xdjjz_other_1)
    CheckBox cb_xdjjz_other_1;
    @BindView(R.id.cb_xdjjz_other_2)
    CheckBox cb_xdjjz_other_2;
    @BindView(R.id.cb_xdjjz_other_3)
    CheckBox cb_xdjjz_other_3;
    @BindView(R.id.cb_xdjjz_other_4)
    CheckBox cb_xdjjz_other_4;
    @BindView(R.id.edt_jinji_pther)
    EditText edt_jinji_pther;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.rl_qita)
    RelativeLayout rl_qita;
    @BindView(R.id.qita_beizhu)
    LinearLayout qita_beizhu;
    private int other_count;
    /**
     * Selected extra-group codes "1" to "4", kept free of duplicates by the listeners.
     */
    private List<String> other = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "溶栓禁忌症");
        patient = SpUtil.getPatient();
        // Relies on super.onCreate having already set the layout and bound the view fields, since
        // they are used right away.
        rsjjz_count = ll_rsjjz.getChildCount();
        xdjjz_count = ll_xdjjz.getChildCount();
        other_count = ll_other.getChildCount();
        // 1 means the lists come from and return to the caller; 2 means load from and save to the
        // server; any other value does neither.
        tag = getIntent().getIntExtra("tag", 0);
        // Must run before initZaiGuanZhu, which finds boxes by looking up codes in this map.
        initContentDatas();
        if (tag == 1) {
            // Runs before any check listener is attached, so setChecked here does not call
            // onCheckedChanged; the lists already hold the codes from the intent.
            initZaiGuanZhu();
        } else if (tag == 2) {
            operationController = new OperationController(myHandler, this);
            // Asynchronous: the record arrives later as GETZGZZL_SUCCESS in MyHandler. By then the
            // listeners below are attached, so restored boxes also update the lists and colours.
            operationController.GET_ZGZZLNIHSS(patient.getHZID());

        }
        // The extra group and its heading are shown only for users whose unit code is
        // Config.BAIYINTYPE.
        if (userBean.getUUCode().equals(Config.BAIYINTYPE)) {
            rl_qita.setVisibility(View.VISIBLE);
            ll_other.setVisibility(View.VISIBLE);
        } else {
            rl_qita.setVisibility(View.GONE);
            ll_other.setVisibility(View.GONE);
        }
        btn_save.setOnClickListener(this);
        cb_rsjjz_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each setChecked(false) fires onCheckedChanged, which drops that item's code;
                // clearing afterwards leaves exactly ["14"] whatever the list held before.
                if (isChecked) {
                    cb_rsjjz_1.setChecked(false);
                    cb_rsjjz_2.setChecked(false);
                    cb_rsjjz_3.setChecked(false);
                    cb_rsjjz_4.setChecked(false);
                    cb_rsjjz_5.setChecked(false);
                    cb_rsjjz_6.setChecked(false);
                    cb_rsjjz_7.setChecked(false);
                    cb_rsjjz_8.setChecked(false);
                    cb_rsjjz_9.setChecked(false);
                    cb_rsjjz_10.setChecked(false);
                    cb_rsjjz_11.setChecked(false);
                    cb_rsjjz_12.setChecked(false);
                    cb_rsjjz_13.setChecked(false);
                    cb_rsjjz_14.setChecked(false);
                    cb_rsjjz_15.setChecked(false);
                    cb_rsjjz_16.setChecked(false);
                    cb_rsjjz_17.setChecked(false);
                    s_rsjjz.clear();
                    s_rsjjz.add("14");
                    cb_rsjjz_no.setTextColor(ContextCompat.getColor(RongShuanJinJiZhengActivity.this, R.color.main_color));
                } else {
                    // remove(Object) is used here, so the code "14" is removed by value and not as
                    // an index.
                    s_rsjjz.remove("14");
                    cb_rsjjz_no.setTextColor(ContextCompat.getColor(RongShuanJinJiZhengActivity.this, R.color.black));
                }
            }
        });
        cb_xdjjz_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_xdjjz_1.setChecked(false);
                    cb_xdjjz_2.setChecked(false);
                    cb_xdjjz_3.setChecked(false);
                    cb_xdjjz_4.setChecked(false);
                    cb_xdjjz_5.setChecked(false);
                    cb_xdjjz_6.setChecked(false);
                    cb_xdjjz_7.setChecked(false);
                    cb_xdjjz_8.setChecked(false);
                    cb_xdjjz_9.setChecked(false);
                    cb_xdjjz_10.setChecked(false);
                    cb_xdjjz_11.setChecked(false);
                    cb_xdjjz_12.setChecked(false);
                    cb_xdjjz_13.setChecked(false);
                    cb_xdjjz_14.setChecked(false);
                    cb_xdjjz_15.setChecked(false);
                    s_xdjjz.clear();
                    // The second checklist's "none" code is "21", outside the i + 5 range of its
                    // items.
                    s_xdjjz.add("21");
                    cb_xdjjz_no.setTextColor(ContextCompat.getColor(RongShuanJinJiZhengActivity.this, R.color.main_color));
                } else {

                    s_xdjjz.remove("21");
                    cb_xdjjz_no.setTextColor(ContextCompat.getColor(RongShuanJinJiZhengActivity.this, R.color.black));
                }
            }
        });

        // The activity's own onCheckedChanged serves every numbered box, and it identifies the box
        // by its view id.
        cb_rsjjz_1.setOnCheckedChangeListener(this);
        cb_rsjjz_2.setOnCheckedChangeListener(this);
        cb_rsjjz_3.setOnCheckedChangeListener(this);
        cb_rsjjz_4.setOnCheckedChangeListener(this);
        cb_rsjjz_5.setOnCheckedChangeListener(this);
        cb_rsjjz_6.setOnCheckedChangeListener(this);
        cb_rsjjz_7.setOnCheckedChangeListener(this);
        cb_rsjjz_8.setOnCheckedChangeListener(this);
        cb_rsjjz_9.setOnCheckedChangeListener(this);
        cb_rsjjz_10.setOnCheckedChangeListener(this);
        cb_rsjjz_11.setOnCheckedChangeListener(this);
        cb_rsjjz_12.setOnCheckedChangeListener(this);
        cb_rsjjz_13.setOnCheckedChangeListener(this);
        cb_rsjjz_14.setOnCheckedChangeListener(this);
        cb_rsjjz_15.setOnCheckedChangeListener(this);
        cb_rsjjz_16.setOnCheckedChangeListener(this);
        cb_rsjjz_17.setOnCheckedChangeListener(this);
        cb_xdjjz_1.setOnCheckedChangeListener(this);
        cb_xdjjz_2.setOnCheckedChangeListener(this);
        cb_xdjjz_3.setOnCheckedChangeListener(this);
        cb_xdjjz_4.setOnCheckedChangeListener(this);
        cb_xdjjz_5.setOnCheckedChangeListener(this);
        cb_xdjjz_6.setOnCheckedChangeListener(this);
        cb_xdjjz_7.setOnCheckedChangeListener(this);
        cb_xdjjz_8.setOnCheckedChangeListener(this);
        cb_xdjjz_9.setOnCheckedChangeListener(this);
        cb_xdjjz_10.setOnCheckedChangeListener(this);
        cb_xdjjz_11.setOnCheckedChangeListener(this);
        cb_xdjjz_12.setOnCheckedChangeListener(this);
        cb_xdjjz_13.setOnCheckedChangeListener(this);
        cb_xdjjz_14.setOnCheckedChangeListener(this);
        cb_xdjjz_15.setOnCheckedChangeListener(this);

        // Each extra box adds or removes its code and rebuilds field 39 from the list with ";" as
        // the separator argument; unchecking a code that is not present leaves the field
        // untouched.
        cb_xdjjz_other_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!other.contains("1")) {
                        other.add("1");
                    }
                    zaiGuanZhuBean.setZGZZLStr39(StringUtil.getStringFromSList(";", other));
                } else {
                    if (!StringUtil.isEmpty(other)) {
                        if (other.contains("1")) {
                            other.remove("1");
                            zaiGuanZhuBean.setZGZZLStr39(StringUtil.getStringFromSList(";", other));
                        }
                    }
                }
            }
        });
        cb_xdjjz_other_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!other.contains("2")) {
                        other.add("2");
                    }
                    zaiGuanZhuBean.setZGZZLStr39(StringUtil.getStringFromSList(";", other));
                } else {
                    if (!StringUtil.isEmpty(other)) {
                        if (other.contains("2")) {
                            other.remove("2");
                            zaiGuanZhuBean.setZGZZLStr39(StringUtil.getStringFromSList(";", other));
                        }
                    }

                }
            }
        });
        cb_xdjjz_other_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!other.contains("3")) {
                        other.add("3");
                    }
                    zaiGuanZhuBean.setZGZZLStr39(StringUtil.getStringFromSList(";", other));
                } else {
                    if (!StringUtil.isEmpty(other)) {
                        if (other.contains("3")) {
                            other.remove("3");
                            zaiGuanZhuBean.setZGZZLStr39(StringUtil.getStringFromSList(";", other));
                        }
                    }
                }
            }
        });
        cb_xdjjz_other_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!other.contains("4")) {
                        other.add("4");
                    }
                    // Option 4 opens the free-text remark area, whose text is saved as field 40.
                    qita_beizhu.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr39(StringUtil.getStringFromSList(";", other));
                } else {
                    if (!StringUtil.isEmpty(other)) {
                        if (other.contains("4")) {
                            other.remove("4");
                            zaiGuanZhuBean.setZGZZLStr39(StringUtil.getStringFromSList(";", other));
                            // The remark is emptied along with option 4, so submitCuZhongHuShi
                            // sends an empty field 40 instead of stale text.
                            edt_jinji_pther.setText("");
                        }
                    }
                    // Hidden on every uncheck, even when "4" was not in the list.
                    qita_beizhu.setVisibility(View.GONE);
                }
            }
        });

        // Patients whose state is not "0", "2" or "5" get the read-only treatment unless
        // Config.isCanEdit is set; an empty state skips the check.
        if (!StringUtil.isEmpty(patient.getHZState())) {
            if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals(("5"))) {
                if (!Config.isCanEdit) {
                    setAllViewNotEndable(null);
                    // With the views passed through setAllViewNotEndable, a tap on the toolbar
                    // closes the screen.
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        }
        // Emergency department users of the BAIYINTYPE unit get the same read-only treatment plus
        // a toast, whatever the patient's state.
        if (!StringUtil.isEmpty(userBean.getUKeShi()) && userBean.getUKeShi().equals("急诊科") && userBean.getUUCode().equals(Config.BAIYINTYPE)) {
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Taps that come too soon after the last accepted one are ignored and never reach
                // submitData.
                if (isFastSaveClick()) return;
                submitData();
                break;
        }
    }

    /**
     * Returns true when less than Config.SAVE_CLICK_WAIT_TIME_MS has passed since the last
     * accepted tap. A rejected tap does not move saveClickTime: with a wait of 1000 ms, taps at
     * 5000, 5600 and 6100 are accepted, rejected and accepted.
     */
    private boolean isFastSaveClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTimeMillis;
        return false;
    }

    /**
     * Codes do not follow the box order; for example r1 maps to 15 and r3 to 0. They are the
     * values stored in s_rsjjz and in field 2 of the record.
     */
    private void initContentDatas() {
        mContentDatas.put(getResources().getString(R.string.r1), 15);
        mContentDatas.put(getResources().getString(R.string.r2), 3);
        mContentDatas.put(getResources().getString(R.string.r3), 0);
        mContentDatas.put(getResources().getString(R.string.r4), 4);
        mContentDatas.put(getResources().getString(R.string.r5), 16);
        mContentDatas.put(getResources().getString(R.string.r6), 17);
        mContentDatas.put(getResources().getString(R.string.r7), 18);
        mContentDatas.put(getResources().getString(R.string.r8), 7);
        mContentDatas.put(getResources().getString(R.string.r9), 19);
        mContentDatas.put(getResources().getString(R.string.r10), 2);
        mContentDatas.put(getResources().getString(R.string.r11), 6);
        mContentDatas.put(getResources().getString(R.string.r12), 20);
        mContentDatas.put(getResources().getString(R.string.r13), 9);
        mContentDatas.put(getResources().getString(R.string.r14), 10);
        mContentDatas.put(getResources().getString(R.string.r15), 21);
        mContentDatas.put(getResources().getString(R.string.r16), 22);
        mContentDatas.put(getResources().getString(R.string.r17), 23);
        // Label of the first checklist's "none" box; its code 14 matches what cb_rsjjz_no's
        // listener adds.
        mContentDatas.put("无以上禁忌症", 14);
    }

    private String tag1 = "";
    private String tag2 = "";

    /**
     * Mode 1 only. The "rsjjz", "xdjjz" and "isFirst" extras must be present, since the lists and
     * isFirst are dereferenced without null checks.
     */
    private void initZaiGuanZhu() {
        s_rsjjz = getIntent().getStringArrayListExtra("rsjjz");
        s_xdjjz = getIntent().getStringArrayListExtra("xdjjz");
        isFirst = getIntent().getStringExtra("isFirst");
        tag1 = getIntent().getStringExtra("tag1");
        tag2 = getIntent().getStringExtra("tag2");
        // For each box it scans every stored code and every map entry, checking a box when some
        // entry has that code and the box's label.
        if (!isFirst.equals("")) {
            if (s_rsjjz.size() > 0) {
                for (int i = 0; i < rsjjz_count; i++) {
                    CheckBox cb = (CheckBox) ll_rsjjz.getChildAt(i);
                    for (int j = 0; j < s_rsjjz.size(); j++) {
                        for (Map.Entry<String, Integer> entry : mContentDatas.entrySet()) {
                            // Comparing the boxed map value with an int unboxes it, so the values
                            // are compared and not the references.
                            if (entry.getValue() == Integer.parseInt(s_rsjjz.get(j))) {
                                if (entry.getKey().equals(cb.getText().toString())) {
                                    cb.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
            if (s_xdjjz.size() > 0) {
                for (int i = 0; i < xdjjz_count; i++) {
                    // Code k checks child k - 5; for example "7" checks child 2.
                    if (s_xdjjz.contains((i + 5) + "")) {
                        CheckBox cb = (CheckBox) ll_xdjjz.getChildAt(i);
                        cb.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Restores the screen from a loaded record. Field 2 holds both checklists, and for BAIYINTYPE
     * users field 39 holds the extra codes and field 40 the remark.
     */
    private void setData(ZaiGuanZhuBean zgzZbean) {
        String doubleTag = zgzZbean.getZGZZLStr2();
        if (doubleTag != null && !doubleTag.equals("")) {
            resolveTag(doubleTag);
        }
        if (userBean.getUUCode().equals(Config.BAIYINTYPE)) {
            String zgzzlStr39 = zgzZbean.getZGZZLStr39();
            if (!StringUtil.isEmpty(zgzzlStr39)) {
                // Replaces the list before the boxes are checked, so the listeners that fire find
                // each code already present and only rebuild field 39.
                other = StringUtil.getStringList(zgzzlStr39);
                for (String tag : other) {
                    switch (tag) {
                        case "1":
                            cb_xdjjz_other_1.setChecked(true);
                            break;
                        case "2":
                            cb_xdjjz_other_2.setChecked(true);
                            break;
                        case "3":
                            cb_xdjjz_other_3.setChecked(true);
                            break;
                        case "4":
                            cb_xdjjz_other_4.setChecked(true);
                            qita_beizhu.setVisibility(View.VISIBLE);
                            if (!StringUtil.isEmpty(zgzZbean.getZGZZLStr40())) {
                                edt_jinji_pther.setText(zgzZbean.getZGZZLStr40());
                            }
                            break;
                    }
                }
            }
        }
    }

    private String[] tags;
    String[] split1;
    String[] split2;

    /**
     * Parses "first;second", where each part is a comma list of codes. For example "15,3;6,9"
     * gives s_rsjjz ["15","3"] and s_xdjjz ["6","9"], and the matching boxes are checked.
     */
    private void resolveTag(String doubleTag) {
        LogUtil.d("hwz", "doubleTag" + doubleTag);
        // An empty string or a bare ";" leaves the lists and boxes unchanged.
        if (doubleTag == null || doubleTag.equals("") || doubleTag.equals(";")) return;
        tags = doubleTag.split(";");
        tag1 = tags[0];
        // String.split drops trailing empty parts, so "15;" yields one part and the second list
        // keeps its previous contents.
        if (tags.length == 2) {
            tag2 = tags[1];
        } else tag2 = "未选择";
        // "[0-9]*" with matches() accepts a string made only of digits, or an empty one.
        Pattern pattern = Pattern.compile("[0-9]*");
        // 分离出来的第一标签数据
        Matcher isTag1true = pattern.matcher(tag1);
        // 分离出来的第二标签数据
        Matcher isTag2true = pattern.matcher(tag2);
        // The lists are replaced only when one half is all digits or a comma appears; otherwise
        // the boxes are checked from the existing lists.
        if (isTag1true.matches() || isTag2true.matches() || doubleTag.contains(",")) {
            if (doubleTag != null && !doubleTag.isEmpty()) {
                String[] split = doubleTag.split(";");
                if (split.length > 0) {
                    split1 = split[0].split(",");
                    s_rsjjz = new ArrayList<>(Arrays.asList(split1));
                }
                // A literal "null" second half leaves s_xdjjz unchanged.
                if (split.length == 2 && !split[1].equals("null")) {
                    split2 = split[1].split(",");
                    s_xdjjz = new ArrayList<>(Arrays.asList(split2));
                }
            }
        }
        if (s_rsjjz.size() > 0) {
            for (int i = 0; i < rsjjz_count; i++) {
                CheckBox cb = (CheckBox) ll_rsjjz.getChildAt(i);
                for (int j = 0; j < s_rsjjz.size(); j++) {
                    for (Map.Entry<String, Integer> entry : mContentDatas.entrySet()) {
                        // Entries that are not numbers are skipped; ";6" gives a first part of "",
                        // so s_rsjjz becomes [""] and parseInt("") throws.
                        try {
                            int strInt = Integer.parseInt(s_rsjjz.get(j));
                            if (entry.getValue() == strInt) {
                                if (entry.getKey().equals(cb.getText().toString())) {
                                    cb.setChecked(true);
                                }
                            }
                        } catch (NumberFormatException nfe) {
                            System.out.println("not a number");
                        }
                    }
                }

            }
        }
        if (s_xdjjz.size() > 0) {

            for (int i = 0; i < xdjjz_count; i++) {
                // Same index rule as initZaiGuanZhu: code "9" checks child 4.
                if (s_xdjjz.contains((i + 5) + "")) {
                    CheckBox cb = (CheckBox) ll_xdjjz.getChildAt(i);
                    cb.setChecked(true);
                }
            }
        }
    }

    /**
     * Dispatches on the mode chosen in onCreate; other tag values do nothing.
     */
    private void submitData() {
        Intent intent = new Intent();
        doubleTag = rsjjzTag + ";" + xdsyzTag;
        if (tag == 1) {
            submitZaiGuanZhu(intent);
        } else if (tag == 2) {
            submitCuZhongHuShi();
        }
    }

    /**
     * Mode 2 save. The record gets the patient id, field 2 is set to the two lists joined by
     * commas with ";" between them, and the two score strings are passed along to the add or
     * update call.
     */
    private void submitCuZhongHuShi() {
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
        String rsjjz = "";
        String xdsyz = "";
        // For example s_rsjjz ["15","3"] and an empty s_xdjjz give "15,3;".
        if (s_rsjjz.size() > 0) {
            for (int i = 0; i < s_rsjjz.size(); i++) {
                if (i == 0) {
                    rsjjz = s_rsjjz.get(i);
                } else {
                    rsjjz = rsjjz + "," + s_rsjjz.get(i);
                }
            }
        }
        if (s_xdjjz.size() > 0) {
            for (int i = 0; i < s_xdjjz.size(); i++) {
                if (i == 0) {
                    xdsyz = s_xdjjz.get(i);
                } else {
                    xdsyz = xdsyz + "," + s_xdjjz.get(i);
                }
            }
        }
        String doubleTag = rsjjz + ";" + xdsyz;
        zaiGuanZhuBean.setZGZZLStr2(doubleTag);
        // A non-empty field 39 gets a trailing ";" on each save, for example "1;4" becomes "1;4;".
        if (!StringUtil.isEmpty(zaiGuanZhuBean.getZGZZLStr39())) {
            zaiGuanZhuBean.setZGZZLStr39(zaiGuanZhuBean.getZGZZLStr39() + ";");
        }
        // Sent even when option 4 is unchecked, in which case the box's listener has already
        // emptied it.
        zaiGuanZhuBean.setZGZZLStr40(edt_jinji_pther.getText().toString());
        // judgeAddorUpdate is set by MyHandler from whether the loaded record has an id; until
        // that response arrives it stays 0, which sends an add.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), rsq_nihssInfo, rsh_nihssInfo, "", "");
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), rsq_nihssInfo, rsh_nihssInfo, "", "");
        }
        LogUtil.d("hwz", "rsjjz" + doubleTag);
    }

    /**
     * Returns the current code lists to the caller under the same extra names initZaiGuanZhu
     * reads, then closes the screen.
     */
    private void submitZaiGuanZhu(Intent intent) {
        intent.putStringArrayListExtra("rsjjz", (ArrayList<String>) s_rsjjz);
        intent.putStringArrayListExtra("xdjjz", (ArrayList<String>) s_xdjjz);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Finds the box by view id in each container. Checking a box colours it, unchecks that
     * container's "none" box and adds the box's code once; unchecking it recolours it and removes
     * the code.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (int i = 0; i < rsjjz_count; i++) {
            CheckBox cb = (CheckBox) ll_rsjjz.getChildAt(i);
            if (cb.getId() == buttonView.getId()) {
                if (isChecked) {
                    cb.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                    // Unchecking the "none" box fires its own listener, which removes "14", so an
                    // item code and "none" are never kept together.
                    cb_rsjjz_no.setChecked(false);
                    for (Map.Entry<String, Integer> entry : mContentDatas.entrySet()) {
                        if (cb.getText().toString().equals(entry.getKey())) {
                            if (!s_rsjjz.contains(entry.getValue() + "")) {
                                s_rsjjz.add(entry.getValue() + "");
                            }
                        }
                    }
                } else {
                    cb.setTextColor(ContextCompat.getColor(this, R.color.black));
                    for (Map.Entry<String, Integer> entry : mContentDatas.entrySet()) {
                        if (cb.getText().toString().equals(entry.getKey())) {
                            s_rsjjz.remove(entry.getValue() + "");
                        }
                    }
                }
            }
        }

        // Child i of the second checklist carries code i + 5; for example child 3 adds or removes
        // "8".
        for (int i = 1; i < xdjjz_count; i++) {
            CheckBox cb = (CheckBox) ll_xdjjz.getChildAt(i);
            if (cb.getId() == buttonView.getId()) {
                if (isChecked) {
                    cb.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                    cb_xdjjz_no.setChecked(false);
                    if (!s_xdjjz.contains((i + 5) + "")) {
                        s_xdjjz.add((i + 5) + "");
                    }
                } else {
                    cb.setTextColor(ContextCompat.getColor(this, R.color.black));
                    s_xdjjz.remove((i + 5) + "");
                }
            }
        }

    }

    /**
     * Layout that BaseActivity inflates for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_rsjjz;
    }

    /**
     * Receives OperationController results on the handler's thread and acts on the activity
     * captured when the handler was built.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RongShuanJinJiZhengActivity> mActivity;
        private RongShuanJinJiZhengActivity activity;

        private MyHandler(RongShuanJinJiZhengActivity activity) {
            mActivity = new WeakReference<RongShuanJinJiZhengActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The response holds the record under "zgzzl" and the two scores under "RSQPF" and
                // "RSHPF"; each missing key leaves its field as it was.
                case HandlerCode.GETZGZZL_SUCCESS:
                    JSONObject zgzzLAndNihss = (JSONObject) msg.obj;
                    if (zgzzLAndNihss.getJSONObject("zgzzl") != null)
                        activity.zaiGuanZhuBean = JSON.parseObject(zgzzLAndNihss.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);

                    if (zgzzLAndNihss.getJSONObject("RSQPF") != null)
                        activity.rsqNihss = JSON.parseObject(zgzzLAndNihss.getJSONObject("RSQPF").toString(), BingQingFenJi.class);

                    if (zgzzLAndNihss.getJSONObject("RSHPF") != null)
                        activity.rshNihss = JSON.parseObject(zgzzLAndNihss.getJSONObject("RSHPF").toString(), BingQingFenJi.class);

                    if (activity.zaiGuanZhuBean != null) {
                        // A non-zero ZGZZLID means the record already exists, so later saves send
                        // an update and the screen is filled from it; id 0 keeps add mode without
                        // filling.
                        if (activity.zaiGuanZhuBean.getZGZZLID() != 0) {
                            activity.judgeAddorUpdate = 1;
                            activity.setData(activity.zaiGuanZhuBean);
                        } else {
                            activity.judgeAddorUpdate = 0;
                        }
                    } else {
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                // Both save results end the same way: a toast, RESULT_OK with the original intent,
                // and the screen closes.
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }
}
