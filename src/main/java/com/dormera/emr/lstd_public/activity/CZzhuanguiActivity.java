/*
 * Records where a consultation patient goes next (the outcome type, plus admission details when
 * the type is "入院") and saves it through PatientContraller, whose results come back as messages to
 * MyHandler. onCreate builds the list of outcome types from string arrays, or asks the server for
 * it in charge mode, and then asks for any saved outcome records. initView turns the types into
 * radio buttons, and HistoryInfo then replays the saved records onto them. The two save buttons
 * share one debounce and one submit path, and outComeBean and selected_keshi carry state between
 * loading and saving.
 */
package com.dormera.emr.lstd_public.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LDZGBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.PatientBean;
import com.dormera.emr.lstd_public.bean.TagBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.OutComeEvent;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.FlowLayout;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.dormera.emr.lstd_public.view.TagFlowLayout;
import com.dormera.emr.lstd_public.view.TagView;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class CZzhuanguiActivity extends BaseActivity {

    /**
     * Filled in onCreate from string arrays, or in MyHandler from the server list; initView makes
     * one radio button per entry, and only names that exactly equal "入院" or "其他" get the extra
     * admission panel or free-text box.
     */
    private List<LDZGBean> ldzgBeans = new ArrayList<>();   //转归类型类

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_cz_zhuangui)
    RadioGroup radioGroup;
    @BindView(R.id.btn_save)
    TextView btn_save;

    @BindView(R.id.btn_save_and_gui_dang)
    TextView btn_save_and_gui_dang;// 保存归档

    private LoginBean.HzListBean hzListBean;           //病人基本类
    private PatientContraller patientContraller; //操作会诊
    private Button btn_get;                             //获取
    private EditText et_zhuyuanhao;                    //住院号
    private EditText editText;
    /**
     * Built when the field is set, before onCreate, so the controller can receive it; every server
     * result for this page comes back through its handleMessage.
     */
    private MyHandler mHandler = new MyHandler(this);    //handler
    /**
     * Shared between HistoryInfo and submitData: after loading it holds the last saved record, and
     * saving writes the edits into that same object, so an existing record is sent back rather
     * than a new one.
     */
    private OutComeBean.OutCome outComeBean;          // 转归item类
    private TextView ruyuan_shijian;               // 入院时间
    private LinearLayout ll_rykb_mf;  // 没有对接住院系统时科别layout

    private LinearLayout ll_rykb_sf;// 收费批科别layout
    private EditText et_rykb;  // 收费批入院科别输入框

    private String[] ruyuankebie;            // 入院科别
    private EditText et_ruyuankebieqita;   // 入院科别其他输入框
    /**
     * Stays null for users in the "基层医生" group, because initRYkeshi is skipped for them; selectTag
     * returns before touching it in that case.
     */
    private TagAdapter<String> tagAdapter;
    private TagFlowLayout tag_ruyuan;        // 标签布局
    private LinearLayout ruyuan_root;        // 入院
    /**
     * Replaced by the list from OUTCOME_QUERY_SUCCESS before HistoryInfo runs.
     */
    private List<OutComeBean.OutCome> list = new ArrayList<>();
    private boolean isFirst = false;

    /**
     * Time of the last accepted save or archive click; refused clicks leave it unchanged.
     */
    private long saveClickTime = 0L; // 保存按钮点击时间

    /**
     * Replays saved outcome records onto the radio group built by initView, so it must run after
     * initView; with several records each one is applied in turn and the last one decides the
     * checked button and outComeBean.
     */
    private void HistoryInfo(List<OutComeBean.OutCome> list) {
        int numzg = 0;   //判断转归保存了几条数据
        for (int i = 0; i < list.size(); i++) {

            // Assigned on every pass, so when the loop ends it holds the last record, which
            // submitData later updates.
            outComeBean = list.get(i);
            numzg++;
            String zhuanGuiLeiXing = list.get(i).getZhuanGuiLeiXing();
            LogUtil.d("zg_debug", "转归类型" + zhuanGuiLeiXing);
            // The group also holds the inflated admission panel and the free-text EditText, which
            // is why only RadioButton children are compared.
            for (int j = 0; j < radioGroup.getChildCount(); j++) {
                if (radioGroup.getChildAt(j) instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(j);
                    if (zhuanGuiLeiXing.equals(radioButton.getText().toString())) {
                        // Checking a button fires the group listener set in initView, which shows
                        // or clears the matching panels before the saved values below are written
                        // in.
                        radioButton.setChecked(true);
                        if (radioButton.getText().toString().equals("入院")) {
                            ruyuan_root.setVisibility(View.VISIBLE);

                            // The stored admission time is reformatted by TimeFormatUtils before
                            // it is shown.
                            String ruYuanShiJian = TimeFormatUtils.StringTimeToFormatTimeString(list.get(i).getRuYuanShiJian());
                            ruyuan_shijian.setText(ruYuanShiJian);
                            et_zhuyuanhao.setText(list.get(i).getZhuYuanHao());

                            // In charge mode with the inpatient link on, the department is free
                            // text; otherwise it is restored by selecting the matching tag.
                            if (SpUtil.getShoufei().equals("true") && SpUtil.getDuiJieZhuYuan()) {// 收费批
                                et_rykb.setText(list.get(i).getRuYuanKeShi());
                            } else {
                                if (!userBean.getUGCode().equals("基层医生")) {// 非收费批

                                    selectTag(list.get(i).getRuYuanKeShi());

                                    if (list.get(i).getRuYuanKeShi() != null && !TextUtils.isEmpty(list.get(i).getRuYuanKeShi())
                                            && list.get(i).getRuYuanKeShi().equals("其他")) {
                                        et_ruyuankebieqita.setVisibility(View.VISIBLE);
                                        // For department "其他" the typed department name is kept in
                                        // ZGStr2, mirroring what submitData writes.
                                        et_ruyuankebieqita.setText(list.get(i).getZGStr2());
                                    }

                                }
                            }
                        } else if (radioButton.getText().toString().equals("其他")) {
                            editText.setVisibility(View.VISIBLE);
                            editText.setText(outComeBean.getQiTa());
                        }
                    } else if (zhuanGuiLeiXing.equals("离院") && radioButton.getText().toString().equals("非医嘱离院")) {
                        radioButton.setChecked(true);
                    }
                }
            }
        }


        if (numzg == 0) {// 若进入该页面，且之前没有转归数据，则该标志位为true
            isFirst = true;
        } else {// 若进入该页面，且之前已经保存过一次或多次，则原样显示该转归数据，该标志位为false
            isFirst = false;
        }


        // The lock runs again here because in charge mode the radio buttons are created only after
        // the lock in onCreate. States other than empty, "0", "2" and "5" are read-only unless
        // Config.isCanEdit is set or the user is in the "跟车医生" group, and tapping the toolbar
        // then closes the page.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0")
                && !patient.getHZState().equals("2")
                && !patient.getHZState().equals("5") && !Config.isCanEdit
                && !userBean.getUGCode().equals("跟车医生")) {//标记为转归并且不允许修改

            // 将所有view设置为不可编辑
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }


    /**
     * Sets up the toolbar, loads the patient and builds the outcome types, then wires both save
     * buttons; nothing is loaded when SpUtil has no stored patient.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initToolBar(toolbar, true, "病人去向");

        hzListBean = SpUtil.getPatient();
        patientContraller = new PatientContraller(mHandler, this);
        LoginBean.UserBean userBean = SpUtil.getUserInfo();
        if (hzListBean != null) {
            // In charge mode the types come from the server and initView plus the record query run
            // in MyHandler; otherwise the "基层医生" group gets a shorter local list than everyone
            // else.
            if (SpUtil.getShoufei().equals("true")) {
                patientContraller.GetLvDaoZhuanGui4();
            } else {
                String[] bingrenquxiang;
                if (userBean.getUGCode().equals("基层医生")) {
                    bingrenquxiang = getResources().getStringArray(R.array.free_bingrenquxiang_basis);
                } else {
                    bingrenquxiang = getResources().getStringArray(R.array.free_bingrenquxiang);
                }
                // Each local name becomes an LDZGBean with only its name set, the same shape the
                // server list is parsed into.
                for (int i = 0; i < bingrenquxiang.length; i++) {
                    LDZGBean bean = new LDZGBean();
                    bean.setLDMingCheng(bingrenquxiang[i]);
                    ldzgBeans.add(bean);
                }
                // initView must come before queryOutCome so HistoryInfo has radio buttons to check
                // when the records arrive.
                initView();
                patientContraller.queryOutCome(hzListBean.getHZID() + "");

            }

            // Same state rule as in HistoryInfo; users in the "跟车医生" group are not locked.
            if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0")
                    && !patient.getHZState().equals("2")
                    && !patient.getHZState().equals("5") && !Config.isCanEdit
                    && !userBean.getUGCode().equals("跟车医生")) {// 标记为转归并且不允许修改
                {
                    // 将所有view设置为不可编辑
                    setAllViewNotEndable(null);
                    LogUtil.w("zg_state", "患者已转归----" + hzListBean.getHZID());
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        }

        // Plain save: the debounce runs first, so even a click refused for having no type selected
        // starts the wait.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFastSaveClick()) {
                    return;
                }

                if (radioGroup.getCheckedRadioButtonId() == -1) {

                    Toast.makeText(CZzhuanguiActivity.this, "请选择转归类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                submitData(false);

            }
        });

        // Same checks as the plain save button, but passes true so the saved record is also
        // archived and an OutComeEvent follows.
        btn_save_and_gui_dang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFastSaveClick()) {
                    return;
                }

                if (radioGroup.getCheckedRadioButtonId() == -1) {

                    Toast.makeText(CZzhuanguiActivity.this, "请选择转归类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                submitData(true);

            }
        });


    }

    /*
     * 是否快速点击保存操作
     * */
    private boolean isFastSaveClick() {
        // Supposing the wait is 1000 ms: clicks at 0 ms and 600 ms give true for the second, and a
        // click at 1100 ms passes because the stamp stayed at 0.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTimeMs;

        return false;
    }

    /*
     * 提交转归信息
     * */
    private void submitData(boolean isSaveAndGuidang) {
        // Reads the checked button's text as the outcome type; callers have already made sure some
        // button is checked.
        String checkedType = ((RadioButton) findViewById(
                radioGroup.getCheckedRadioButtonId())).getText().toString();
        if (checkedType != null && !"".equals(checkedType)) {
            // A new record is made only when HistoryInfo found none to reuse.
            if (outComeBean == null) {
                outComeBean = new OutComeBean.OutCome();
            }
            outComeBean.setHZID(patient.getHZID() + "");
            outComeBean.setZhuanGuiLeiXing(checkedType);
            // ZGStr1 gets the same type text as ZhuanGuiLeiXing.
            outComeBean.setZGStr1(checkedType);

            if (checkedType.equals("入院")) {
                // An empty admission number is not written, so a reused record keeps whatever
                // number it already had.
                if (!TextUtils.isEmpty(et_zhuyuanhao.getText().toString().trim()))
                    outComeBean.setZhuYuanHao(et_zhuyuanhao.getText().toString().trim());
                // The department source matches the layout initView chose: the typed field in
                // charge mode with the inpatient link on, the selected tag otherwise.
                if (SpUtil.getShoufei().equals("true") && SpUtil.getDuiJieZhuYuan()) {// 收费批
                    outComeBean.setRuYuanKeShi(et_rykb.getText().toString().trim());
                } else {
                    outComeBean.setRuYuanKeShi(selected_keshi);
                }
                String ruYuanShiJian = ruyuan_shijian.getText().toString();
                // An empty time is sent as null instead of an empty string.
                if (ruYuanShiJian != null && !TextUtils.isEmpty(ruYuanShiJian))
                    outComeBean.setRuYuanShiJian(ruYuanShiJian);
                else {
                    outComeBean.setRuYuanShiJian(null);
                }

                // selected_keshi is "" unless a tag is selected, so the "其他" branch runs only when
                // that tag is chosen.
                if (selected_keshi.equals("其他")) {// 入院科别选择 "其他" 时, 用ZGStr2记录其他科别字符串
                    String ruyuannekeqita = et_ruyuankebieqita.getText().toString();
                    outComeBean.setZGStr2(ruyuannekeqita);
                }

            } else if (checkedType.equals("其他")) {
                outComeBean.setQiTa(editText.getText().toString());
            }
            // The record goes out as Gson JSON; the flag decides between plain save and
            // save-and-archive, and success arrives as OUTCOME_ADD_SUCCESS.
            patientContraller.addOutCome(new Gson().toJson(outComeBean), isSaveAndGuidang);

        } else {
            Toast.makeText(CZzhuanguiActivity.this, "请选择转归类型", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the admission panel and the "other" input, adds one radio button per outcome type,
     * and wires the selection, time picker and lookup listeners.
     */
    private void initView() {
        // The admission panel is inflated with no parent; it is attached into the radio group
        // later, right after the "入院" button.
        View view = CZzhuanguiActivity.this.getLayoutInflater().inflate(R.layout.ruyuan_info, null);
        et_zhuyuanhao = view.findViewById(R.id.et_zhuyuanhao);
        btn_get = view.findViewById(R.id.btn_get);
        tag_ruyuan = view.findViewById(R.id.tag_keshi);
        ruyuan_shijian = view.findViewById(R.id.ruyuan_shijian);
        ruyuan_root = view.findViewById(R.id.ruyuan_root);
        et_ruyuankebieqita = view.findViewById(R.id.et_ruyuankebieqita);
        ll_rykb_mf = view.findViewById(R.id.ll_rykb_mf);
        ll_rykb_sf = view.findViewById(R.id.ll_rykb_sf);
        LinearLayout ll_zhuyuan = view.findViewById(R.id.layout_zyh);
        et_rykb = view.findViewById(R.id.et_rykb);

        // Charge mode with the inpatient link shows the lookup button and a typed department
        // field; every other case shows the tag list.
        if (SpUtil.getShoufei().equals("true") && SpUtil.getDuiJieZhuYuan()) {// 收费批
            btn_get.setVisibility(View.VISIBLE);
            ll_rykb_sf.setVisibility(View.VISIBLE);
        } else {
            btn_get.setVisibility(View.GONE);
            ll_rykb_mf.setVisibility(View.VISIBLE);
        }

        // The "基层医生" group sees no admission number or department at all, and the tag list is
        // never built for it.
        if (userBean.getUGCode().equals("基层医生")) {
            ll_zhuyuan.setVisibility(View.GONE);
            ll_rykb_sf.setVisibility(View.GONE);
            ll_rykb_mf.setVisibility(View.GONE);
        } else {
            initRYkeshi();
        }
        // HZStr1 of the patient, when present, pre-fills the admission number.
        if (!TextUtils.isEmpty(patient.getHZStr1())) {
            et_zhuyuanhao.setText(patient.getHZStr1());
        }
        // Built in code and placed after the "其他" button; hidden until that type is checked.
        editText = new EditText(this);
        editText.setHint("请输入其他去向");
        editText.setVisibility(View.GONE);

        if (ldzgBeans.size() > 0) {
            for (int i = 0; i < ldzgBeans.size(); i++) {
                RadioButton btnRadio = new RadioButton(this);
                RadioGroup.LayoutParams m_LayoutParams = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                );

                m_LayoutParams.topMargin = 5;
                btnRadio.setTextSize(20);
                btnRadio.setBackgroundColor(Color.WHITE);
                btnRadio.setPadding(50, 30, 50, 30);
                btnRadio.setText(ldzgBeans.get(i).getLDMingCheng());
                // RadioGroup gives a generated id to each button added without one, which lets
                // findViewById resolve the checked id later.
                radioGroup.addView(btnRadio, m_LayoutParams);
                if (ldzgBeans.get(i).getLDMingCheng().equals("入院")) {
                    // The "入院" button then takes a fixed id in place of the generated one.
                    btnRadio.setId(R.id.radiobutton);
                    LinearLayout.LayoutParams m_LayoutParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    ruyuan_root.setVisibility(View.GONE);
                    // Placing the panel straight after the "入院" button keeps the admission fields
                    // under that choice in the list.
                    radioGroup.addView(view, m_LayoutParams2);
                } else if (ldzgBeans.get(i).getLDMingCheng().equals("其他")) {
                    LinearLayout.LayoutParams m_LayoutParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    radioGroup.addView(editText, m_LayoutParams2);
                }
            }
            // 转归类型选择 入院显示入院科别
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Shows the panel for "入院" or the box for "其他"; any other type hides both and
                    // clears the admission fields.
                    RadioButton checked = findViewById(radioGroup.getCheckedRadioButtonId());
                    if (checked.getText().toString().equals("入院")) {// 入院显示入院科别
                        ruyuan_root.setVisibility(View.VISIBLE);
                    } else if (checked.getText().toString().equals("其他")) {
                        editText.setVisibility(View.VISIBLE);
                    } else {// 非入院不显示入院科别 , 且之前已选中情况下, 恢复默认状态
                        ruyuan_root.setVisibility(View.GONE);
                        editText.setVisibility(View.GONE);
                        et_zhuyuanhao.setText("");
                        ruyuan_shijian.setText("");
                        et_ruyuankebieqita.setText("");
                        // Passing "" matches no tag in selectTag's loop, so the current tag
                        // selection is left as it was.
                        selectTag("");
                    }

                }
            });
        }

        ruyuan_shijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeAlertDialogOther(ruyuan_shijian);

            }
        });

        // Looks up inpatient details by admission number; an empty or blank number only shows a
        // prompt.
        btn_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String zhuyuanNo = et_zhuyuanhao.getText().toString().trim();
                Utilss.closeKeyboard(CZzhuanguiActivity.this);
                if (zhuyuanNo == null || zhuyuanNo.equals("")) {
                    ToastUtil.show(CZzhuanguiActivity.this, "请输入住院号", Toast.LENGTH_SHORT);
                } else {
                    // Sends the user code, admission number, onset time, consultation id and card
                    // number; the reply arrives as GET_ZHUYUANHAO_INFO_SUCCESS.
                    patientContraller.getPatientByZyh(SpUtil.getUserInfo().getUUCode(), zhuyuanNo, patient.getFaBingShiJian(), patient.getHZID() + "", patient.getJiuZhenKa());
                }

            }
        });
    }

    /**
     * 初始化入院科别
     */
    private void initRYkeshi() {
        // Chooses the department list from the user's nickname and binds it to a single-choice tag
        // layout; when the nickname is null no list is chosen.
        if (SpUtil.getUserInfo().getUNickName() != null) {
            if (SpUtil.getUserInfo().getUNickName().startsWith("00326")) {// 该编号前缀的用户使用专用科别列表
                ruyuankebie = getResources().getStringArray(R.array.ruyuankebie_gs);
            } else {
                ruyuankebie = getResources().getStringArray(R.array.ruyuankebie);
            }
        }

        tagAdapter = new TagAdapter<String>(ruyuankebie) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = CZzhuanguiActivity.this.getLayoutInflater().inflate(R.layout.tv, tag_ruyuan, false);
                TextView textView = (TextView) view.findViewById(R.id.tv);
                textView.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Highlights the chosen tag, records its text in selected_keshi and shows the
                // extra input only for "其他".
                view.setBackgroundResource(0);
                final TextView tx = (TextView) view.findViewById(R.id.tv);
                tx.setTextColor(getResources().getColor(R.color.white));
                tx.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));
                TagBean tagBean = new TagBean();
                tagBean.setPosition(position);
                tagBean.setTextView(tx);
                selected_keshi = tx.getText().toString().trim();
                if ("其他".equals(selected_keshi)) {
                    et_ruyuankebieqita.setVisibility(View.VISIBLE);
                } else {
                    et_ruyuankebieqita.setVisibility(View.GONE);
                }
                ((TagView) tag_ruyuan.getChildAt(position)).setChecked(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                LogUtil.d("app", "unSelected" + position);
                TextView tx = (TextView) view.findViewById(R.id.tv);
                tx.setBackgroundResource(0);
                tx.setTextColor(getResources().getColor(R.color.hui));
                tx.setBackground(getResources().getDrawable(R.drawable.shape_tv));
                // Clearing selected_keshi means a later save sends an empty department unless
                // another tag is chosen.
                selected_keshi = "";
                ((TagView) tag_ruyuan.getChildAt(position)).setChecked(false);
            }
        };
        // At most one department can be selected at a time.
        tag_ruyuan.setMaxSelectCount(1);
        tag_ruyuan.setAdapter(tagAdapter);

    }

    /**
     * Normalises the time text already in the field and opens a date-time picker bound to that
     * field.
     */
    public void timeAlertDialogOther(final TextView textView) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String time = textView.getText().toString();
        String start = TimeFormatUtils.StringTimeToFormatTimeString(time);
        textView.setText(start);
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                CZzhuanguiActivity.this, textView.getText().toString(), "yyyy-MM-dd HH:mm");
        // Both callbacks are empty, so any time the picker sets reaches the page only through the
        // TextView it was given.
        dateTimePicKDialog.dateTimeLinePicKDialogListener(textView, new DateTimePickDialogUtil.MyListener() {
            @Override
            public void deleteLister() {
            }

            @Override
            public void timeConfirmListener(String time) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending record query by its request tag.
        OkGo.getInstance().cancelTag("queryOutCome");
        // Dropping queued messages keeps late server results from reaching a page that is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Routes PatientContraller results back to the page; it keeps a direct activity reference
     * taken when it is created.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CZzhuanguiActivity> mActivity;
        private CZzhuanguiActivity activity;

        private MyHandler(CZzhuanguiActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case HandlerCode.GET_ZHUYUANHAO_INFO_SUCCESS:// 根据住院号获取住院信息
                    if (msg.obj != null) {
                        PatientBean patientBean = (PatientBean) msg.obj;
                        String zhuYuanTime = patientBean.getZhuYuanTime();
                        // Slashes become dashes so the text parses as "yyyy-MM-dd HH:mm:ss"; text
                        // with no slash, or text that fails to parse, leaves the shown time
                        // unchanged.
                        if (!TextUtils.isEmpty(zhuYuanTime) && zhuYuanTime.contains("/")) {
                            zhuYuanTime = zhuYuanTime.replace("/", "-");
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                Date ruYuanShiJian = sdf.parse(zhuYuanTime);
                                activity.ruyuan_shijian.setText(sdf.format(ruYuanShiJian));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        String keShiMingCheng = patientBean.getKeShiMingCheng();
                        // A non-empty department name from the lookup fills the typed department
                        // field.
                        if (keShiMingCheng != null && !TextUtils.isEmpty(keShiMingCheng))
                            activity.et_rykb.setText(keShiMingCheng);

                    }

                    break;
                case HandlerCode.OUTCOME_ADD_SUCCESS:// 保存转归, 归档时通知刷新
                    LogUtil.d("zg_save", "OutComeEvent 1");
                    // A Boolean in msg.obj marks the save as an archive; anything else counts as a
                    // plain save.
                    boolean isGuidang = false;
                    Object obj = msg.obj;
                    if (obj != null && obj instanceof Boolean) {
                        isGuidang = (boolean) obj;
                    }
                    // Closes the page with RESULT_OK and the intent it was started with, for
                    // either kind of save.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();

                    if (isGuidang) {
                        LogUtil.d("zg_save", "OutComeEvent 2");
                        // The refresh event is posted only after archiving.
                        EventBus.getDefault().post(new OutComeEvent());
                    }

                    break;

                case HandlerCode.OUTCOME_QUERY_SUCCESS:// 获取转归列表
                    // The record list replaces the field and is replayed onto the radio buttons.
                    activity.list = (List<OutComeBean.OutCome>) msg.obj;
                    activity.HistoryInfo(activity.list);
                    break;
                // An update result also closes the page with RESULT_OK.
                case HandlerCode.OUTCOME_UPDATE_SUCCESS:
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GetLvDaoZhuanGui4_SUCCESS:// 获取转归类型
                    if (msg.obj != null) {
                        String response = (String) msg.obj;
                        if (response != null && !TextUtils.isEmpty(response)) {
                            // The server's type list is parsed with fastjson, appended to the
                            // types, and only then are the views built.
                            List<LDZGBean> ldzsBeanList = JSON.parseArray(response, LDZGBean.class);
                            activity.ldzgBeans.addAll(ldzsBeanList);
                            activity.initView();
                        }
                    }
                    // 无论是否获取到转归类型, 都查询转归记录
                    activity.patientContraller.queryOutCome(activity.hzListBean.getHZID() + "");
                    break;
            }
        }
    }

    /**
     * Text of the selected department tag, "" when none is selected; read by submitData.
     */
    private String selected_keshi = "";    // 保存入院科别字符串

    /**
     * Selects the tag whose text equals name; a name that matches nothing leaves the current
     * selection in place, and the "基层医生" group returns at once because no tags exist for it.
     */
    private void selectTag(String name) {
        if (userBean.getUGCode().equals("基层医生")) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            String item = tagAdapter.getItem(i);
            if (item.equals(name)) {
                Set<Integer> hashSet = new HashSet<>();
                hashSet.add(i);
                tagAdapter.setSelectedList(hashSet);
            }
        }

        if (tagAdapter != null)
            tagAdapter.notifyDataChanged();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_czzhuangui;
    }
}
