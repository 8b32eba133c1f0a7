/*
 * Records how a patient came to the hospital: it restores an earlier answer from Intent extras,
 * lets the user change it, and saves the result. onCreate builds the transfer tag list for
 * patients whose type is not 胸痛, then attaches the main RadioGroup listener, and only then calls
 * initHistory. Because of that order, the radio check made while restoring runs the listener,
 * which rewrites info and shows or hides the detail panels. On save, the isCreat flag picks the
 * path. One path hands info back to the caller. The other checks the 胸痛 detour choice, writes the
 * fields into patient, and sends it as JSON through PatientContraller; MyHandler then closes the
 * screen when the update succeeds.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.dormera.emr.lstd_public.bean.TagBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.MyRadioGroup;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UtilsExtKt;
import com.dormera.emr.lstd_public.view.FlowLayout;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.dormera.emr.lstd_public.view.TagFlowLayoutPf;
import com.dormera.emr.lstd_public.view.TagView;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * 来院方式
 */
public class DaoYuanFangShiActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    @BindView(R.id.rg_daoyuanfangshi)
    RadioGroup rg_daoyuanfangshi;
    @BindView(R.id.et_daoyuanfangshi)
    EditText et_daoyuanfangshi;
    @BindView(R.id.et_zyh)
    EditText et_zyh;
    /**
     * info holds the current arrival-mode text; it is seeded from the "info" extra, overwritten by
     * the radio listener, and becomes HZStr6 or the returned extra on save.
     */
    private String info, extraType, extraStr14;
    private String type;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set once in onCreate and read by almost every method to choose between the 胸痛 panels
     * (dd120Group, wyzhGourp) and the 卒中 transfer tags.
     */
    private String patient_type;
    /**
     * Passed to PatientContraller so that the result of the update request comes back to
     * MyHandler.
     */
    private MyHandler myHandler = new MyHandler(this);
    private PatientContraller patientContraller;
    @BindView(R.id.tag_zhuanyuan)
    TagFlowLayoutPf tag_zhuanyuan;
    @BindView(R.id.rb_zhuanyuan)
    RadioButton rbZhuanYuan;
    @BindView(R.id.rb_benyuan120)
    RadioButton rb_benyuan120;
    @BindView(R.id.rb_zdsn)
    RadioButton rbZdsn;
    @BindView(R.id.rb_120)
    RadioButton rb120;
    @BindView(R.id.custom_group_120)
    MyRadioGroup customGroup120;
    @BindView(R.id.dd120_group)
    LinearLayout dd120Group;
    @BindView(R.id.ct_tv_120)
    RadioButton ctTv120;
    @BindView(R.id.dg_tv_120)
    RadioButton dgTv120;
    @BindView(R.id.rs_tv_120)
    RadioButton rsTv120;
    @BindView(R.id.no_rx_120)
    RadioButton noRx120;
    @BindView(R.id.other_120)
    RadioButton other120;
    @BindView(R.id.add_content_120)
    EditText addContent120;
    @BindView(R.id.add_content_wyzy)
    EditText addContentWyzy;
    @BindView(R.id.custom_group_wyzy)
    MyRadioGroup customGroupWyzy;
    @BindView(R.id.dg_tv_wyzy)
    RadioButton getDgTvWyzy;
    @BindView(R.id.ct_tv_wyzy)
    RadioButton getCtTvWyzy;
    @BindView(R.id.rs_tv_wyzy)
    RadioButton rsTvWyzy;
    @BindView(R.id.no_rx_wyzy)
    RadioButton noRxWyzy;
    @BindView(R.id.other_wyzy)
    RadioButton otherWyzy;
    @BindView(R.id.wyzh_group)
    LinearLayout wyzhGourp;
    /**
     * Read from the Intent; when true, save only returns info and does not write the patient.
     */
    private boolean isCreat = false;
    /**
     * content is the chosen detour location for 胸痛 patients; submit resets it to "" before
     * validating, and isCheckedRadioButton fills it.
     */
    private String content = null;
    /**
     * flag1 is set to true by isCheckedRadioButton once a detour location is valid; submit returns
     * early while it is false.
     */
    private boolean flag1 = false;
    private String[] ruyuankebie;
    /**
     * Text of the selected transfer tag; the adapter callbacks set and clear it, and it is saved
     * as HZStr14 for non-胸痛 transfers.
     */
    private String selected_waiyuanzhuanru = "";
    private TagAdapter<String> tagAdapter;
    private long saveClickTime = 0L;

    @Override
    protected int getLayout() {
        return R.layout.activity_daoyuanfangshi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "来院方式");

        // An empty HZStr13 is treated as 卒中, so the 卒中 tag behaviour is the default.
        patient_type = !TextUtils.isEmpty(patient.getHZStr13()) ? patient.getHZStr13() : "卒中";
        LogUtil.d("hwz", "是否有本院急救车" + SpUtil.getUserInfo().getUStr7());
        // The in-hospital ambulance option stays visible only when the user's UStr7 is exactly
        // "1".
        if (!SpUtil.getUserInfo().getUStr7().equals("1")) {
            rb_benyuan120.setVisibility(View.GONE);
        }
        // tagAdapter exists only when this runs. initHistory calls selectTag only on its non-胸痛
        // branch, so for 胸痛 it never touches the null adapter.
        if (!patient_type.equals("胸痛")) {
            initZhuanyuan();
        }
        isCreat = getIntent().getBooleanExtra("isCreat", false);
        // Must come before initHistory, so that restoring the checked button fires the listener
        // and sets info and the panels.
        setOnclick();
        initHistory();
        patientContraller = new PatientContraller(myHandler, this);
        // These group listeners are attached after initHistory, so the restore calls to isStr14120
        // and isStr14Wyzy do not trigger them. That is why those methods set the edit box
        // visibility themselves.
        setRadioGroup120();
        setRadioGroupWyzy();
        if (userBean.getUUCode().equals("00684")) {
            rbZdsn.setVisibility(View.VISIBLE);
        }
        if (UtilsExtKt.isOutCome(patient)) {//出科了编辑框不能编辑
            setAllViewNotEndable(null);
        }
    }

    /**
     * Restores the saved choice: "str6" picks the main radio button, and "str14" picks the detour
     * location or the transfer tag. The main radio check is made last in each case, so the
     * listener sees the restored state.
     */
    private void initHistory() {
        info = getIntent().getStringExtra("info");
        extraType = getIntent().getStringExtra("str6");
        extraStr14 = getIntent().getStringExtra("str14");
        type = extraType;
        // The stored admission number is copied into et_zyh only when it is non-null and not
        // empty.
        if (SpUtil.getPatient() != null && SpUtil.getPatient().getHZStr1() != null && !SpUtil.getPatient().getHZStr1().equals("")) {
            et_zyh.setText(SpUtil.getPatient().getHZStr1());
        }
        if (type != null) {
            LogUtil.d("hwz", "ddfs" + type);
            // An empty saved type leaves every button unchecked, so info keeps the value of the
            // "info" extra.
            if (type.equals("")) {
                return;
            }
            switch (type) {
                case "当地999":
                case "999转运":
                    rg_daoyuanfangshi.check(R.id.rb_999);
                    break;
                case "院内科室转入":
                case "院内发病":
                    rg_daoyuanfangshi.check(R.id.rb_yncz);
                    break;
                // Both spellings map to the same button. A 胸痛 patient gets the detour panel
                // restored, while other types get the transfer tag reselected by text.
                case "外院转诊":
                case "外院转院":
                    if (patient_type.equals("胸痛")) {
                        wyzhGourp.setVisibility(View.VISIBLE);
                        isStr14Wyzy(extraStr14);
                    } else {
                        selectTag(extraStr14);
                    }
                    rg_daoyuanfangshi.check(R.id.rb_zhuanyuan);
                    break;
                case "当地120":
                    if (patient_type.equals("胸痛")) {
                        dd120Group.setVisibility(View.VISIBLE);
                        isStr14120(extraStr14);
                    }
                    rg_daoyuanfangshi.check(R.id.rb_120);
                    break;
                case "自行来院":
                case "直接到病房":
                    rg_daoyuanfangshi.check(R.id.rb_zixing);
                    break;
                case "未完成":
                    break;
                case "自行来院(直达神内)":
                    rg_daoyuanfangshi.check(R.id.rb_zdsn);
                    break;
                // Any unknown value is treated as a free-text entry. For example, a stored "步行"
                // checks the other button and puts "步行" in the edit box, and on save submit reads
                // that text back into info.
                default:
                    rg_daoyuanfangshi.check(R.id.rb_qita);
                    et_daoyuanfangshi.setVisibility(View.VISIBLE);
                    if (!type.equals("其他")) {
                        et_daoyuanfangshi.setText(type);
                    }
                    break;
            }
        }
    }

    /**
     * Selects the tag whose text equals str14. Only a match calls setSelectedList, so an empty or
     * unknown value changes no selection; the listener clears selected_waiyuanzhuanru itself in
     * that case.
     */
    private void selectTag(String str14) {
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            if (tagAdapter.getItem(i).equals(str14)) {
                Set<Integer> set = new HashSet<>();
                set.add(i);
                tagAdapter.setSelectedList(set);
            }
        }
        if (tagAdapter != null) {
            tagAdapter.notifyDataChanged();
        }
    }

    /**
     * 隐藏
     */
    private void hideInfo() {
        // Also clears the free-text box, so a later save cannot pick up stale text through the
        // fallback in submit.
        et_daoyuanfangshi.setVisibility(View.GONE);
        et_daoyuanfangshi.setText("");
        dd120Group.setVisibility(View.GONE);
        wyzhGourp.setVisibility(View.GONE);
        et_zyh.setVisibility(View.GONE);
    }

    /**
     * 设置单击
     */
    private void setOnclick() {
        rg_daoyuanfangshi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener switches on the button's visible text, not its id, so the layout
                // labels must match these case strings exactly.
                String title = ((RadioButton) DaoYuanFangShiActivity.this.findViewById(checkedId)).getText().toString();
                // For 卒中, choosing any button other than 外院转诊 hides the transfer tags and drops
                // the tag choice, so no stale department is saved.
                if (!title.equals("外院转诊") && patient_type.equals("卒中")) {
                    tag_zhuanyuan.setVisibility(View.GONE);
                    selectTag("");
                    selected_waiyuanzhuanru = "";
                    tagAdapter.notifyDataChanged();
                }
                // Labels without a case here leave info and the panels unchanged.
                switch (title) {
                    case "本院急救车":
                        info = "本院急救车";
                        hideInfo();
                        break;
                    case "其他":
                        info = "其他";
                        et_daoyuanfangshi.setVisibility(View.VISIBLE);
                        dd120Group.setVisibility(View.GONE);
                        wyzhGourp.setVisibility(View.GONE);
                        et_zyh.setVisibility(View.GONE);
                        break;
                    case "外院转诊":
                        info = "外院转诊";
                        et_daoyuanfangshi.setVisibility(View.GONE);
                        et_daoyuanfangshi.setText("");
                        if (patient_type.equals("胸痛")) {
                            dd120Group.setVisibility(View.GONE);
                            wyzhGourp.setVisibility(View.VISIBLE);
                        } else if (patient_type.equals("卒中")) {
                            tag_zhuanyuan.setVisibility(View.VISIBLE);
                        }
                        et_zyh.setVisibility(View.GONE);
                        break;
                    case "院内发病":
                        info = "院内发病";
                        et_daoyuanfangshi.setVisibility(View.GONE);
                        et_daoyuanfangshi.setText("");
                        dd120Group.setVisibility(View.GONE);
                        wyzhGourp.setVisibility(View.GONE);
                        break;
                    case "当地120":
                        info = "当地120";
                        et_daoyuanfangshi.setVisibility(View.GONE);
                        et_daoyuanfangshi.setText("");
                        if (patient_type.equals("胸痛")) {
                            dd120Group.setVisibility(View.VISIBLE);
                            wyzhGourp.setVisibility(View.GONE);
                        }
                        et_zyh.setVisibility(View.GONE);
                        break;
                    case "自行来院":
                        info = "自行来院";
                        hideInfo();
                        break;
                    case "自行来院(直达神内)":
                        info = "自行来院(直达神内)";
                        hideInfo();
                        break;
                    case "当地999":
                        info = "当地999";
                        hideInfo();
                        break;
                }
            }
        });
        tv_save.setOnClickListener(this);
        addContent120.setOnTouchListener(this);
        addContentWyzy.setOnTouchListener(this);
    }

    /**
     * 设置转院科别
     */
    private void initZhuanyuan() {
        // Builds the single-select transfer department list from the waiyuanzhaunru string array.
        // The selection callbacks restyle the tag and keep selected_waiyuanzhuanru in step with
        // it.
        ruyuankebie = getResources().getStringArray(R.array.waiyuanzhaunru);
        tagAdapter = new TagAdapter<String>(ruyuankebie) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View view = getLayoutInflater().inflate(R.layout.tv, tag_zhuanyuan, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(o);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackgroundResource(0);
                TextView textView = ((TextView) view.findViewById(R.id.tv));
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));
                TagBean bean = new TagBean();
                bean.setPosition(position);
                bean.setTextView(textView);
                // The trimmed tag text is what submit later stores as HZStr14.
                selected_waiyuanzhuanru = textView.getText().toString().trim();
                ((TagView) tag_zhuanyuan.getChildAt(position)).setChecked(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                LogUtil.d("app", "unSelected" + position);
                TextView textView = ((TextView) view.findViewById(R.id.tv));
                textView.setBackgroundResource(0);
                textView.setTextColor(getResources().getColor(R.color.hui));
                textView.setBackground(getResources().getDrawable(R.drawable.shape_tv));
                selected_waiyuanzhuanru = "";
                ((TagView) tag_zhuanyuan.getChildAt(position)).setChecked(false);
            }

        };
        // Only one department can be selected, so selecting a new tag unselects the previous one,
        // and unSelected clears the stored text.
        tag_zhuanyuan.setMaxSelectCount(1);
        tag_zhuanyuan.setAdapter(tagAdapter);

    }

    /**
     * For 胸痛 patients arriving by 当地120: "其他" reveals the free-text box, and each fixed location
     * hides it and closes the keyboard.
     */
    public void setRadioGroup120() {
        customGroup120.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) DaoYuanFangShiActivity.this.findViewById(checkedId);
                // Guards against a checkedId that has no view, such as the id a group reports
                // after its check is cleared.
                if (radioButton != null) {
                    String text = radioButton.getText().toString();
                    switch (text) {
                        case "其他":
                            addContent120.setVisibility(View.VISIBLE);
                            break;
                        case "送往急诊":
                            addContent120.setVisibility(View.GONE);
                            hideInput(addContent120);
                            break;
                        case "导管室":
                            addContent120.setVisibility(View.GONE);
                            hideInput(addContent120);
                            break;
                        case "溶栓室":
                            addContent120.setVisibility(View.GONE);
                            hideInput(addContent120);
                            break;
                        case "CT室":
                            addContent120.setVisibility(View.GONE);
                            hideInput(addContent120);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Same behaviour as setRadioGroup120, but for the outside-transfer detour group and its edit
     * box.
     */
    public void setRadioGroupWyzy() {
        customGroupWyzy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) DaoYuanFangShiActivity.this.findViewById(checkedId);
                if (radioButton != null) {
                    String text = radioButton.getText().toString();
                    switch (text) {
                        case "其他":
                            addContentWyzy.setVisibility(View.VISIBLE);
                            break;
                        case "送往急诊":
                            addContentWyzy.setVisibility(View.GONE);
                            hideInput(addContentWyzy);
                            break;
                        case "导管室":
                            addContentWyzy.setVisibility(View.GONE);
                            hideInput(addContentWyzy);
                            break;
                        case "溶栓室":
                            addContentWyzy.setVisibility(View.GONE);
                            hideInput(addContentWyzy);
                            break;
                        case "CT室":
                            addContentWyzy.setVisibility(View.GONE);
                            hideInput(addContentWyzy);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // A rejected tap returns before submit, so a double tap cannot send the update
                // twice.
                if (isFastSaveClick()) {
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * 是否快速点击保存按钮
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTime;
        return false;
    }

    private void submit() {
        // In the create flow, info is returned unvalidated, and none of the detour or tag details
        // are included.
        if (isCreat) {
            Intent intent = new Intent();
            intent.putExtra("info", info);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // For any mode outside this list, non-empty free text replaces info. The listed fixed
            // modes keep their label even if the edit box still has text.
            if (!info.equals("当地120") && !info.equals("自行来院") && !info.equals("外院转诊") && !info.equals("本院120") && !info.equals("院内科室转入") && !info.equals("直接到病房") && !info.equals("本院急救车")) {
                if (!et_daoyuanfangshi.getText().toString().trim().equals("")) {
                    info = et_daoyuanfangshi.getText().toString().trim();
                }
            }
            if (patient_type.equals("胸痛")) {
                // The other group is cleared and content is reset, so only the visible group's
                // answer is validated and saved. If the check fails, a toast is shown and the
                // method returns without saving.
                if (rb120.isChecked()) {
                    customGroupWyzy.clearCheck();
                    content = "";
                    isCheckedRadioButton(customGroup120, addContent120);
                    if (!flag1) {
                        return;
                    }
                } else if (rbZhuanYuan.isChecked()) {
                    customGroup120.clearCheck();
                    content = "";
                    isCheckedRadioButton(customGroupWyzy, addContentWyzy);
                    if (!flag1) {
                        return;
                    }
                }
            }
            // The arrival mode always goes to HZStr6. HZStr14 carries the detour location for 胸痛
            // or the transfer department otherwise, and 院内发病 also stores the admission number in
            // HZStr1.
            patient.setHZStr6(info);
            if (patient_type.equals("胸痛")) {
                patient.setHZStr14(content);
            } else {
                if (info.equals("外院转院") || info.equals("外院转诊")) {
                    patient.setHZStr14(selected_waiyuanzhuanru);
                } else if (info.equals("院内发病")) {
                    patient.setHZStr1(et_zyh.getText().toString());
                }
            }

            // The whole patient object is sent as JSON. The screen stays open until MyHandler
            // receives the success code.
            patientContraller.updateOnsetTime(new Gson().toJson(patient));
        }
    }

    /**
     * 判断有无操作
     */
    public void isCheckedRadioButton(RadioGroup group, EditText editText) {
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton radio = (RadioButton) group.getChildAt(i);
            if (radio.isChecked()) {
                content = radio.getText().toString();
            }
        }
        if (content == null || "".equals(content)) {
            ToastUtil.show(this, "请选择绕行位置", Toast.LENGTH_SHORT);
        } else {
            if (content.equals("其他")) {
                String str = editText.getText().toString().trim();
                if (str.equals("") || str == null) {
                    ToastUtil.show(this, "请输入绕行位置", Toast.LENGTH_SHORT);
                } else {
                    content = str.trim();
                    flag1 = true;
                }
            } else {
                flag1 = true;
            }
        }

    }

    /**
     * 根据已保存的绕行位置回显选项
     */
    public void isStr14120(String str) {
        if (str != null) {
            switch (str) {
                case "导管室":
                    dgTv120.setChecked(true);
                    break;
                case "溶栓室":
                    rsTv120.setChecked(true);
                    break;
                case "送往急诊":
                    noRx120.setChecked(true);
                    break;
                case "CT室":
                    ctTv120.setChecked(true);
                    break;
                default:
                    other120.setChecked(true);
                    addContent120.setVisibility(View.VISIBLE);
                    addContent120.setText(str);
                    break;
            }
        }
    }

    /**
     * Outside-transfer counterpart of isStr14120, using the wyzy buttons and addContentWyzy.
     */
    public void isStr14Wyzy(String str) {
        if (str != null) {
            switch (str) {
                case "导管室":
                    getDgTvWyzy.setChecked(true);
                    break;
                case "溶栓室":
                    rsTvWyzy.setChecked(true);
                    break;
                case "送往急诊":
                    noRxWyzy.setChecked(true);
                    break;
                case "CT室":
                    getCtTvWyzy.setChecked(true);
                    break;
                default:
                    otherWyzy.setChecked(true);
                    addContentWyzy.setVisibility(View.VISIBLE);
                    addContentWyzy.setText(str);
                    break;
            }
        }
    }

    /*
* 隐藏输入框
* */
    private void hideInput(View view) {
        // The view's window token tells the input method which window's keyboard to close.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.add_content_120 && canVerticalScroll(addContent120)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else if (view.getId() == R.id.add_content_wyzy && canVerticalScroll(addContentWyzy)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /*
    * EditText是否可以竖直滑动
    * */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // Compares the text layout height with the visible height inside the padding. For example,
        // a layout of 300 in a view 120 high with 10 padding at top and bottom gives 300 − 100 =
        // 200, so scrollY 0 returns true because 0 < 199. Text shorter than the box gives a
        // negative difference and returns false at scrollY 0, and an exact fit returns false
        // straight away.
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Receives messages from PatientContraller on the thread whose Looper it was created with;
     * only the update-success code is acted on.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<DaoYuanFangShiActivity> wkActivity;
        /**
         * Filled once from the weak reference in the constructor, and the null check in
         * handleMessage tests this field.
         */
        private DaoYuanFangShiActivity activity;

        public MyHandler(DaoYuanFangShiActivity mActivity) {
            wkActivity = new WeakReference<DaoYuanFangShiActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // A successful update closes the screen with RESULT_OK and an empty Intent, so on this
            // path the caller gets no "info" extra.
            if (msg.what == HandlerCode.ONSET_TIME_UPDATE_SUCCESS) {
                Intent intent = new Intent();
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged "updateOnsetTime" and drops queued handler messages, so no
        // result can call finish on a destroyed activity.
        OkGo.getInstance().cancelTag("updateOnsetTime");
        myHandler.removeCallbacksAndMessages(null);//取消该Activity内的Handler全部消息
    }


}
