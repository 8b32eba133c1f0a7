/*
 * Shows and saves the outside-hospital referral record for the patient held in SpUtil. onCreate
 * asks OperationController for the record, and MyHandler later passes the result to showData,
 * which checks the matching radio buttons and fills the fields. The radio listeners set up in
 * initViews keep the shared wyZhuanYuanBean flags in step with the screen, and show, hide or clear
 * the dependent sections. saveData copies the inputs into that same bean and sends it as Gson JSON
 * through ADD_WYZY. On success the screen closes with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TagBean;
import com.dormera.emr.lstd_public.bean.WYZhuanYuanBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.FlowLayout;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.dormera.emr.lstd_public.view.TagFlowLayout;
import com.dormera.emr.lstd_public.view.TagView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class WaiYuanZhuanYuanActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private OperationController operationController;

    @BindView(R.id.rb_rtpa)
    RadioButton rb_rtpa;

    @BindView(R.id.btn_save)
    TextView btn_save;

    @BindView(R.id.ll_ct)
    LinearLayout ll_ct;

    @BindView(R.id.tv_time_ct)
    TextView tv_time_ct;

    @BindView(R.id.ll_jcyiyuan)
    LinearLayout ll_jcyiyuan;

    @BindView(R.id.et_jcyiyuan)
    EditText et_jcyiyuan;

    @BindView(R.id.ll_rongshuan)
    LinearLayout ll_rongshuan;

    @BindView(R.id.tv_time_rs)
    TextView tv_time_rs;

    @BindView(R.id.et_rsyiyuan)
    EditText et_rsyiyuan;

    @BindView(R.id.ll_xiezuo)
    LinearLayout ll_xiezuo;

    @BindView(R.id.et_xzyiyuan)
    EditText et_xzyiyuan;

    @BindView(R.id.layout_rtpa)
    LinearLayout layout_rtpa;

    @BindView(R.id.layout_niaojimei)
    LinearLayout layout_niaojimei;

    @BindView(R.id.et_niaojimei)
    EditText et_niaojimei;

    @BindView(R.id.rsyaowu_tag)
    TagFlowLayout rsyaowu_tag;

    @BindView(R.id.sg_xiezuo)
    SegmentedGroup sg_xiezuo;

    @BindView(R.id.sg_yongyaoqita)
    SegmentedGroup sg_yongyaoqita;

    @BindView(R.id.sg_ct)
    SegmentedGroup sg_ct;

    @BindView(R.id.sg_rongshuan)
    SegmentedGroup sg_rongshuan;

    @BindView(R.id.sg_yongyao)
    SegmentedGroup sg_yongyao;

    @BindView(R.id.midu)
    SegmentedGroup midu;

    @BindView(R.id.midu1)
    RadioButton midu1;

    @BindView(R.id.midu2)
    RadioButton midu2;

    @BindView(R.id.zongjiliang)
    EditText zongjiliang;

    @BindView(R.id.jianyi_jiliang)
    EditText jianyi_jiliang;

    @BindView(R.id.rb_niao)
    RadioButton rb_niao;


    /**
     * Patient read from SpUtil in onCreate; its HZID keys both the fetch and the save request.
     */
    private LoginBean.HzListBean hzListBean;
    /**
     * The one record the screen edits: the listeners write flags into it, showData reads it, and
     * saveData serializes it. A fetched record replaces this empty default.
     */
    private WYZhuanYuanBean wyZhuanYuanBean = new WYZhuanYuanBean();
    /**
     * Built during field initialization, so it is bound to the looper of the thread that creates
     * the activity. Controller replies are handled there, one message at a time.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Time in milliseconds of the last save that was let through; 0 lets the first click through.
     */
    private long saveClickTime=0;

    /**
     * Turns controller result codes into screen actions: fill the form, show a toast, or close on
     * a successful save.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WaiYuanZhuanYuanActivity> mActivity;
        private WaiYuanZhuanYuanActivity activity;

        private MyHandler(WaiYuanZhuanYuanActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.GET_WYZY_SUCCESS:
                     if(msg.obj != null) {
                         // Swaps in the server copy wholesale, so any flags the listeners set
                         // before this point are dropped and showData rebuilds the screen from the
                         // fetched values.
                         activity.wyZhuanYuanBean = (WYZhuanYuanBean) msg.obj;
                         activity.showData();
                     }
                    break;
                case HandlerCode.GET_WYZY_FAILED:
                    ToastUtil.show(activity,"获取失败", Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.ADD_WYZY_SUCCESS:
                    ToastUtil.show(activity,"保存成功", Toast.LENGTH_SHORT);
                    // Tells the calling screen the record changed before this one closes.
                    activity.setResult(RESULT_OK, new Intent());
                    activity.finish();
                    break;
                case HandlerCode.ADD_WYZY_FAILED:
                    ToastUtil.show(activity,"保存失败", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wai_yuan_zhuan_yuan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "外院转诊");
        hzListBean = SpUtil.getPatient();
        operationController = new OperationController(mHandler, this);
        // Starts the fetch before the views are wired. showData needs tagAdapter and the listeners
        // from initViews, so its reply must be handled only after initViews has run.
        operationController.GET_WYZY(hzListBean.getHZID());
        initViews();
        // Locks the form when the patient state is set and is not 0, 2 or 5, unless
        // Config.isCanEdit allows edits. In that case a toolbar tap just closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        checkBaiYinAuthority();
    }

    /**
     * Wires every radio group so that each choice writes "0" (yes) or "1" (no) into the bean.
     * Choosing "no" also clears the inputs under it, so stale values are not saved.
     */
    public void initViews() {
        setTime(tv_time_ct);
        setTime(tv_time_rs);
        // Choosing "no" for the CT check hides the time and hospital rows and blanks them.
        // saveData always copies the CT time, so the record ends up with an empty time.
        sg_ct.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_ct_yes) {
                    ll_ct.setVisibility(View.VISIBLE);
                    ll_jcyiyuan.setVisibility(View.VISIBLE);
                    wyZhuanYuanBean.setISCTJianCha("0");
                }else {
                    ll_ct.setVisibility(View.GONE);
                    ll_jcyiyuan.setVisibility(View.GONE);
                    wyZhuanYuanBean.setISCTJianCha("1");
                    tv_time_ct.setText("");
                    et_jcyiyuan.setText("");
                }
            }
        });
        // The thrombolysis choice controls a whole subtree: partner hospital, drug, dose, other
        // drug and start time.
        sg_rongshuan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_rs_yes) {
                    ll_rongshuan.setVisibility(View.VISIBLE);
                    wyZhuanYuanBean.setISWaiYuanJIngMaiRongShuan("0");
                }else {
                    // Choosing "no" resets every dependent flag to "" instead of "1", so those
                    // questions count as unanswered rather than answered no.
                    ll_rongshuan.setVisibility(View.GONE);
                    wyZhuanYuanBean.setISWaiYuanJIngMaiRongShuan("1");
                    et_rsyiyuan.setText("");
                    sg_xiezuo.clearCheck();
                    wyZhuanYuanBean.setISXieZuoYiYUan("");
                    et_xzyiyuan.setText("");
                    sg_yongyao.clearCheck();
                    wyZhuanYuanBean.setRongShuanYaoWu("");
                    et_niaojimei.setText("");
                    wyZhuanYuanBean.setWYZYStr2("");
                    sg_yongyaoqita.clearCheck();
                    wyZhuanYuanBean.setISQiTaYaoWu("");
                    // Both the tag view and the cached tag text are reset. saveData reads only
                    // selected_rsqitayaowu, so resetting the view alone would still save the old
                    // tag.
                    selected_rsqitayaowu = "";
                    tagAdapter.setSelectedList();
                    tv_time_rs.setText("");
                }
            }
        });
        sg_xiezuo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_xz_yes) {
                    wyZhuanYuanBean.setISXieZuoYiYUan("0");
                }else {
                    wyZhuanYuanBean.setISXieZuoYiYUan("1");
                    et_xzyiyuan.setText("");
                }
            }
        });
        // The drug choice decides which input owns the shared WYZYStr2 slot: the total dose for
        // rt-PA, or the urokinase amount otherwise.
        sg_yongyao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == rb_rtpa.getId()) {
                    et_niaojimei.setText("");
                    layout_rtpa.setVisibility(View.VISIBLE);
                    layout_niaojimei.setVisibility(View.GONE);
                    wyZhuanYuanBean.setRongShuanYaoWu("rt-PA");
                }else {
                    // Switching to urokinase drops the rt-PA density choice and total dose, so
                    // WYZYStr1 only ever holds a value for rt-PA records.
                    midu.clearCheck();
                    wyZhuanYuanBean.setWYZYStr1("");
                    zongjiliang.setText("");
                    layout_rtpa.setVisibility(View.GONE);
                    layout_niaojimei.setVisibility(View.VISIBLE);
                    wyZhuanYuanBean.setRongShuanYaoWu("尿激酶");
                }
            }
        });
        // Density maps the first option to "0" and the second to "1"; a cleared group (checkedId
        // -1) leaves WYZYStr1 as it is.
        midu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.midu1) {
                    wyZhuanYuanBean.setWYZYStr1("0");
                }else if(checkedId==R.id.midu2) {
                    wyZhuanYuanBean.setWYZYStr1("1");
                }
            }
        });
        // "No" other drug both hides the tag list and clears the single selected tag.
        sg_yongyaoqita.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_qita_yes) {
                    rsyaowu_tag.setVisibility(View.VISIBLE);
                    wyZhuanYuanBean.setISQiTaYaoWu("0");
                }else {
                    selected_rsqitayaowu = "";
                    tagAdapter.setSelectedList();
                    rsyaowu_tag.setVisibility(View.GONE);
                    wyZhuanYuanBean.setISQiTaYaoWu("1");
                }
            }
        });

        initRSYaowuQita();

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click inside the wait window returns here without saving and without moving
                // the window.
                if (isFastSaveClick()) {
                    return;
                }
                saveData();
            }
        });
    }

    /**
     * Tag texts loaded from the rongshuanyaowuqita array; the adapter shows them in array order.
     */
    private String[] rsqitayaowu;
    /**
     * Text of the one selected other-drug tag, or "" when none is selected; this is what saveData
     * stores.
     */
    private String selected_rsqitayaowu = "";

    private TagAdapter<String> tagAdapter;

    /**
     * Throttles saving. With a window of W ms, a save at time t blocks clicks up to t+W-1. A click
     * at t+W or later passes and becomes the new reference time.
     */
    private boolean isFastSaveClick() {
        long nowTime=System.currentTimeMillis();
        if(nowTime-saveClickTime<Config.SAVE_CLICK_WAIT_TIME_MS){
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }else{
            saveClickTime=nowTime;
        }
        return false;
    }

    /**
     * Each checked radio button fires its group listener, which may clear bean fields. Later reads
     * in this method therefore see values that earlier restores may already have changed.
     */
    public void showData() {
        // "0" checks the first child (yes); any other non-empty value checks the second. An empty
        // or null flag leaves the group unchecked.
        if(wyZhuanYuanBean.getISCTJianCha()!=null && !TextUtils.isEmpty(wyZhuanYuanBean.getISCTJianCha())) {
            if(wyZhuanYuanBean.getISCTJianCha().equals("0")) {
                ((RadioButton)sg_ct.getChildAt(0)).setChecked(true);
            }else {
                ((RadioButton)sg_ct.getChildAt(1)).setChecked(true);
            }
        }
        tv_time_ct.setText(wyZhuanYuanBean.getCTJianChaShiJian());
        et_jcyiyuan.setText(wyZhuanYuanBean.getJianChaYiYuan());

        if(wyZhuanYuanBean.getISWaiYuanJIngMaiRongShuan()!=null && !TextUtils.isEmpty(wyZhuanYuanBean.getISWaiYuanJIngMaiRongShuan())) {
            if(wyZhuanYuanBean.getISWaiYuanJIngMaiRongShuan().equals("0")) {
                ((RadioButton)sg_rongshuan.getChildAt(0)).setChecked(true);
            }else {
                ((RadioButton)sg_rongshuan.getChildAt(1)).setChecked(true);
            }
        }
        et_rsyiyuan.setText(wyZhuanYuanBean.getWaiYuanRongShuanYiYuan());

        if(wyZhuanYuanBean.getISXieZuoYiYUan()!=null && !TextUtils.isEmpty(wyZhuanYuanBean.getISXieZuoYiYUan())) {
            if(wyZhuanYuanBean.getISXieZuoYiYUan().equals("0")) {
                ((RadioButton)sg_xiezuo.getChildAt(0)).setChecked(true);
            }else {
                ((RadioButton)sg_xiezuo.getChildAt(1)).setChecked(true);
            }
        }
        et_xzyiyuan.setText(wyZhuanYuanBean.getXieZuoRongShuanYiYUan());

        // The group is checked before the dose text is filled. The listener that fires on checking
        // clears et_niaojimei, so filling the text afterwards keeps the restored value.
        if(wyZhuanYuanBean.getRongShuanYaoWu()!=null && !TextUtils.isEmpty(wyZhuanYuanBean.getRongShuanYaoWu())) {
            if(wyZhuanYuanBean.getRongShuanYaoWu().equals("rt-PA")) {
                ((RadioButton)sg_yongyao.getChildAt(0)).setChecked(true);
                // WYZYStr2 goes to the rt-PA total-dose field or the urokinase field, depending on
                // the saved drug.
                zongjiliang.setText(wyZhuanYuanBean.getWYZYStr2());
            }else {
                ((RadioButton)sg_yongyao.getChildAt(1)).setChecked(true);
                et_niaojimei.setText(wyZhuanYuanBean.getWYZYStr2());
            }
        }
        // Read after the drug group is restored. If urokinase was chosen, its listener has already
        // set WYZYStr1 to "", so density stays unchecked.
        if(wyZhuanYuanBean.getWYZYStr1()!=null && !TextUtils.isEmpty(wyZhuanYuanBean.getWYZYStr1())) {
            if(wyZhuanYuanBean.getWYZYStr1().equals("0")) {
                ((RadioButton)midu.getChildAt(0)).setChecked(true);
            }else {
                ((RadioButton)midu.getChildAt(1)).setChecked(true);
            }
        }

        if(wyZhuanYuanBean.getISQiTaYaoWu()!=null && !TextUtils.isEmpty(wyZhuanYuanBean.getISQiTaYaoWu())) {
            if(wyZhuanYuanBean.getISQiTaYaoWu().equals("0")) {
                ((RadioButton)sg_yongyaoqita.getChildAt(0)).setChecked(true);
            }else {
                ((RadioButton)sg_yongyaoqita.getChildAt(1)).setChecked(true);
            }
        }

        // A tag counts as selected when its text appears anywhere inside the stored other-drug
        // string; a record without one selects none.
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            if(wyZhuanYuanBean.getQiTaYaoWu() != null && wyZhuanYuanBean.getQiTaYaoWu().indexOf(tagAdapter.getItem(i)) > -1) {
                set.add(i);
            }
        }
        tagAdapter.setSelectedList(set);
        // Restored last, after the thrombolysis listener, which may have blanked this field on a
        // "no" record.
        tv_time_rs.setText(wyZhuanYuanBean.getRongShuanKaiShiShiJian());
    }

    /**
     * Blank inputs do not overwrite values already on the record. The CT time, thrombolysis
     * hospital, partner hospital, thrombolysis start time and other-drug tag are the exceptions:
     * they are always copied, even when empty.
     */
    public void saveData() {
        wyZhuanYuanBean.setHZID(patient.getHZID());
        wyZhuanYuanBean.setCTJianChaShiJian(tv_time_ct.getText().toString());
        // Note the overwrite order here: the rt-PA dose is written after the urokinase amount. If
        // both fields hold text, for example "20" and "50", WYZYStr2 ends up as "50".
        if(et_jcyiyuan.getText().toString().length() > 0) {
            wyZhuanYuanBean.setJianChaYiYuan(et_jcyiyuan.getText().toString());
        }
        wyZhuanYuanBean.setWaiYuanRongShuanYiYuan(et_rsyiyuan.getText().toString());
        wyZhuanYuanBean.setXieZuoRongShuanYiYUan(et_xzyiyuan.getText().toString());
        if(et_niaojimei.getText().toString().length() > 0) {
            wyZhuanYuanBean.setWYZYStr2(et_niaojimei.getText().toString());
        }
        if(zongjiliang.getText().toString().length() > 0) {
            wyZhuanYuanBean.setWYZYStr2(zongjiliang.getText().toString());
        }

        // Always copied, so with no tag selected the stored other-drug text becomes "".
        wyZhuanYuanBean.setQiTaYaoWu(selected_rsqitayaowu);
        wyZhuanYuanBean.setRongShuanKaiShiShiJian(tv_time_rs.getText().toString());
        // The whole bean is sent, including fields this screen never shows, as they came from the
        // fetched record.
        operationController.ADD_WYZY(new Gson().toJson(wyZhuanYuanBean), hzListBean.getHZID());
    }

    /**
     * Builds the other-drug tag list. Only one tag can be selected at a time, and the chosen tag's
     * text is tracked in selected_rsqitayaowu.
     */
    private void initRSYaowuQita() {
        rsqitayaowu = getResources().getStringArray(R.array.rongshuanyaowuqita);
        tagAdapter = new TagAdapter<String>(rsqitayaowu) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = getLayoutInflater().inflate(R.layout.tv,
                        rsyaowu_tag, false);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                // Restyles the chosen tag as selected and marks its TagView checked, keeping the
                // view in step with the adapter.
                super.onSelected(position, view);
                view.setBackgroundResource(0);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));
                TagBean tagBean = new TagBean();
                tagBean.setPosition(position);
                tagBean.setTextView(tv);
                // With at most one tag selectable, this overwrites rather than appends, so only
                // one drug name is ever saved.
                selected_rsqitayaowu = tv.getText().toString().trim();
                ((TagView) rsyaowu_tag.getChildAt(position)).setChecked(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                LogUtil.d("app", "unSelected" + position);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setBackgroundResource(0);
                tv.setTextColor(getResources().getColor(R.color.hui));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv));
                // Deselecting any tag empties the cached text, which is correct because at most
                // one tag can be selected.
                selected_rsqitayaowu = "";
                ((TagView) rsyaowu_tag.getChildAt(position)).setChecked(false);
            }
        };
        // A limit of 1 is what lets a single string hold the whole selection.
        rsyaowu_tag.setMaxSelectCount(1);
        rsyaowu_tag.setAdapter(tagAdapter);
    }


    /**
     * Makes a time field open a date-time picker when tapped.
     */
    private void setTime(final TextView editText) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the field's current text in yyyy-MM-dd HH:mm format and is
                // bound to the same TextView through dateTimePicKDialogListener.
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(
                        WaiYuanZhuanYuanActivity.this, editText.getText().toString(),"yyyy-MM-dd HH:mm");
                dateTimePickDialog.dateTimePicKDialogListener(editText, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String date) {

                    }
                });
            }
        });
    }

}
