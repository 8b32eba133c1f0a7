/*
 * Loads a patient's pre-hospital record through PatientContraller, shows it on the form, and on
 * save reads every field back into the same bean and sends it as JSON. Replies come back on
 * MyHandler: a fetch result goes to setData, and a save result closes the page with RESULT_OK.
 * Yes/no segmented groups are stored as "1", "0" or "" through yesNo and checkYesNo, and checking
 * the first button of a group reveals its detail section. Vital-sign views keep their raw number
 * in the view tag and show it with a unit suffix, so setValue and getValue must be used as a pair.
 * Times are shown to the minute and saved with ":00" appended.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.YuanQianInfoBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.utils.XunFeiUtils;
import com.dormera.emr.lstd_public.view.FlowLayout;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.ShowTiGeJianChaDialog;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.dormera.emr.lstd_public.view.TagFlowLayout;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 院前信息：车牌号、呼救到送达医院各时间，病史记录（主诉、既往史、陈述者），生命体征（体温、脉搏、呼吸、血压、意识），
 * 院前处置（开通静脉通道时间、吸氧、快速血糖及时间），初步印象。点击体征录入，长按清除。
 * 是/否类字段存 "1"/"0"，初步印象存所选按钮的文字（YQXXStr1）。
 */
public class YuanQianXinXiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_chepai)
    EditText et_chepai;
    @BindView(R.id.tv_hj_time)
    TextView tv_hj_time;
    @BindView(R.id.tv_jj_time)
    TextView tv_jj_time;
    @BindView(R.id.tv_pc_time)
    TextView tv_pc_time;
    @BindView(R.id.tv_cc_time)
    TextView tv_cc_time;
    @BindView(R.id.tv_ddxc_time)
    TextView tv_ddxc_time;
    @BindView(R.id.tv_lkxc_time)
    TextView tv_lkxc_time;
    @BindView(R.id.tv_sdyy_time)
    TextView tv_sdyy_time;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_past_history_yq)
    EditText et_past_history_yq;
    @BindView(R.id.tf_past_history_yq)
    TagFlowLayout tf_past_history_yq;
    @BindView(R.id.sc_yq)
    ScrollView sc_yq;
    @BindView(R.id.et_zhusu_yq)
    EditText et_zhusu_yq;
    @BindView(R.id.btn_zhusu_yq)
    ImageView btn_zhusu_yq;
    @BindView(R.id.rg_bsjl_yq)
    SegmentedGroup rg_bsjl_yq;
    @BindView(R.id.ll_bsjl)
    LinearLayout ll_bsjl;
    @BindView(R.id.ll_smtz)
    LinearLayout ll_smtz;
    @BindView(R.id.rg_jwbs_yq)
    SegmentedGroup rg_jwbs_yq;
    @BindView(R.id.rg_smtz)
    SegmentedGroup rg_smtz;
    @BindView(R.id.rg_yqcz_yq)
    SegmentedGroup rg_yqcz_yq;
    @BindView(R.id.rg_xiyang_yq)
    SegmentedGroup rg_xiyang_yq;
    @BindView(R.id.rg_ksxt_yq)
    SegmentedGroup rg_ksxt_yq;
    @BindView(R.id.rg_cbyx_yq)
    SegmentedGroup rg_cbyx_yq;
    @BindView(R.id.et_chenshuzhe_yq)
    EditText et_chenshuzhe_yq;
    @BindView(R.id.tv_tiwen_yq)
    TextView tv_tiwen_yq;
    @BindView(R.id.tv_maibo_yq)
    TextView tv_maibo_yq;
    @BindView(R.id.tv_huxi_yq)
    TextView tv_huxi_yq;
    @BindView(R.id.tv_xueya_yq)
    TextView tv_xueya_yq;
    @BindView(R.id.tv_yishi_yq)
    TextView tv_yishi_yq;
    @BindView(R.id.ll_yqcz)
    LinearLayout ll_yqcz;
    @BindView(R.id.tv_jingmai_time)
    TextView tv_jingmai_time;
    @BindView(R.id.tv_ksxt_yq)
    TextView tv_ksxt_yq;
    @BindView(R.id.tv_ksxtTime_yq)
    TextView tv_ksxtTime_yq;
    @BindView(R.id.ll_ksxt)
    LinearLayout ll_ksxt;

    /**
     * Minute-precision pattern handed to the date-time picker; saveTime supplies the seconds when
     * saving.
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    private PatientContraller patientContraller;
    /**
     * Built in the field initialiser so it already exists when onCreate passes it to
     * PatientContraller; it holds the activity only weakly.
     */
    private final MyHandler mHandler = new MyHandler(this);
    /**
     * Starts empty and is replaced by the fetched bean; saveData writes into whichever object is
     * current, so bean fields the form never touches keep their fetched values.
     */
    private YuanQianInfoBean.YQinfoBean yqInfo = new YuanQianInfoBean.YQinfoBean();
    private XunFeiUtils zhusuXunFei;
    private TagAdapter<String> pastAdapter;
    /**
     * Positions in past_historys of the ticked past-history tags. A TreeSet keeps them sorted, so
     * saveData joins names in array order: a selection of {3, 0} is saved as item 0, then item 3.
     */
    private final Set<Integer> pastSelected = new TreeSet<>();
    private String[] past_historys;
    /**
     * Time of the last accepted save tap, compared in isFastSaveClick.
     */
    private long saveClickTime = 0;
    /**
     * Unit suffix per value view, filled in onCreate; setValue appends it to the shown text and
     * inputValue shows it beside each input row. tv_yishi_yq has no entry.
     */
    private final Map<TextView, String> units = new HashMap<>();

    /**
     * Holds the activity weakly and drops messages once it is gone or finishing, so a late reply
     * never updates a closed page.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<YuanQianXinXiActivity> mActivity;

        private MyHandler(YuanQianXinXiActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            YuanQianXinXiActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GET_YUANQIAN_INFO_SUCCESS://获取院前信息
                    // A null result leaves the empty bean and the blank form in place.
                    if (msg.obj != null) {
                        activity.yqInfo = (YuanQianInfoBean.YQinfoBean) msg.obj;
                        activity.setData(activity.yqInfo);
                    }
                    break;
                case HandlerCode.ADD_YUANQIAN_INFO_SUCCESS://保存成功
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    // The launching intent is returned unchanged as the result data.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_yuanqianxinxi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "院前信息");
        patientContraller = new PatientContraller(mHandler, this);
        // Units must be registered before the fetch result reaches setData, which formats values
        // with them.
        units.put(tv_tiwen_yq, "℃");
        units.put(tv_maibo_yq, "次/分");
        units.put(tv_huxi_yq, "次/分");
        units.put(tv_xueya_yq, "mmHg");
        units.put(tv_ksxt_yq, "mmol/L");
        initView();
        // The fetch is asynchronous; its result arrives later on mHandler as
        // GET_YUANQIAN_INFO_SUCCESS.
        patientContraller.GetYQInfo("" + patient.getHZID());
        // When HZState is non-empty, is none of "0", "2" or "5", and Config.isCanEdit is false,
        // every view is disabled and tapping the toolbar closes the page.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0")
                && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    private void initView() {
        // All picker-driven time views share this listener; onClick sends any id without its own
        // case to pickTime.
        TextView[] times = {tv_hj_time, tv_jj_time, tv_pc_time, tv_cc_time, tv_ddxc_time, tv_lkxc_time, tv_sdyy_time, tv_jingmai_time, tv_ksxtTime_yq};
        for (TextView time : times) {
            time.setOnClickListener(this);
        }
        tv_tiwen_yq.setOnClickListener(this);
        tv_maibo_yq.setOnClickListener(this);
        tv_huxi_yq.setOnClickListener(this);
        tv_xueya_yq.setOnClickListener(this);
        tv_yishi_yq.setOnClickListener(this);
        tv_ksxt_yq.setOnClickListener(this);
        tv_save.setOnClickListener(this);

        // The XunFeiUtils helper is tied to the chief-complaint field, its button and the scroll
        // view, and is released in onDestroy.
        zhusuXunFei = new XunFeiUtils(this, sc_yq);
        zhusuXunFei.setEditText(et_zhusu_yq);
        zhusuXunFei.setButton(btn_zhusu_yq);

        // Each of these groups shows its section only while its first button is checked.
        // rg_xiyang_yq and rg_cbyx_yq have no section to toggle.
        showWhenYes(rg_bsjl_yq, ll_bsjl);
        showWhenYes(rg_smtz, ll_smtz);
        showWhenYes(rg_yqcz_yq, ll_yqcz);
        showWhenYes(rg_ksxt_yq, ll_ksxt);
        rg_jwbs_yq.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Past history toggles two views, the tag list and the free-text field, so it gets
                // its own listener instead of showWhenYes. checkedId is -1 after the group is
                // cleared, which hides both.
                boolean you = checkedId != -1 && indexOf(group, checkedId) == 0;
                tf_past_history_yq.setVisibility(you ? View.VISIBLE : View.GONE);
                et_past_history_yq.setVisibility(you ? View.VISIBLE : View.GONE);
            }
        });

        // Tag positions are indexes into this array; setData and saveData convert between names
        // and indexes through it.
        past_historys = getResources().getStringArray(R.array.past_history);
        pastAdapter = new TagAdapter<String>(past_historys) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = getLayoutInflater().inflate(R.layout.tv, tf_past_history_yq, false);
                ((TextView) view.findViewById(R.id.tv)).setText(s);
                return view;
            }
        };
        tf_past_history_yq.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The set is replaced on every change so that it mirrors the layout's current
                // selection.
                pastSelected.clear();
                pastSelected.addAll(selectPosSet);
            }
        });
        tf_past_history_yq.setAdapter(pastAdapter);
    }

    /**
     * 第一个按钮（是/有）时显示 content，否则隐藏
     */
    private void showWhenYes(final RadioGroup group, final View content) {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Works by child position rather than by id, so any group whose first child is the
                // yes button can use it.
                content.setVisibility(checkedId != -1 && indexOf(radioGroup, checkedId) == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Returns the position of the child with the given id, or -1 when none matches, including the
     * -1 id of an unchecked group. Every child view is counted, so a non-button child would shift
     * the positions.
     */
    private static int indexOf(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 是/否类：第一个按钮 "1"，第二个 "0"，未选 ""
     */
    private static String yesNo(RadioGroup group) {
        // For example, a checked second button gives "0", and an unchecked group gives "".
        int index = indexOf(group, group.getCheckedRadioButtonId());
        return index == 0 ? "1" : index == 1 ? "0" : "";
    }

    private static void checkYesNo(RadioGroup group, String value) {
        // Maps "1" to the first button and "0" to the second; any other value, null included,
        // leaves the group as it is rather than clearing it.
        int index = "1".equals(value) ? 0 : "0".equals(value) ? 1 : -1;
        if (index >= 0 && index < group.getChildCount()) {
            ((RadioButton) group.getChildAt(index)).setChecked(true);
        }
    }

    private static String nvl(String s) {
        return s == null ? "" : s;
    }

    /**
     * Empty values and any value containing "1970" display as blank; everything else is
     * reformatted by TimeFormatUtils.
     */
    private static String showTime(String time) {
        if (TextUtils.isEmpty(time) || time.contains("1970")) {
            return "";
        }
        return TimeFormatUtils.StringTimeToFormatTimeString(time);
    }

    /**
     * The shown value is reformatted and given ":00" seconds; an empty view saves as "" rather
     * than as a time.
     */
    private static String saveTime(TextView textView) {
        String text = textView.getText().toString().trim();
        return TextUtils.isEmpty(text) ? "" : TimeFormatUtils.StringTimeToFormatTimeString(text) + ":00";
    }

    /**
     * Keeps the raw value in the tag and shows it with its unit. For example, "36.5" on
     * tv_tiwen_yq shows "36.5℃" while getValue still returns "36.5"; an empty value clears both
     * the text and the tag.
     */
    private void setValue(TextView textView, String value) {
        textView.setTag(value);
        textView.setText(TextUtils.isEmpty(value) ? "" : value + nvl(units.get(textView)));
    }

    /**
     * Reads the tag, not the text, so the unit suffix never reaches the saved record; a view whose
     * tag was never set returns "".
     */
    private String getValue(TextView textView) {
        Object tag = textView.getTag();
        return tag == null ? "" : tag.toString();
    }

    private void setData(YuanQianInfoBean.YQinfoBean info) {
        et_chepai.setText(info.getChePaiHao());
        tv_hj_time.setText(showTime(info.getHuJiuShiJian()));
        tv_jj_time.setText(showTime(info.getJieJingShiJian()));
        tv_pc_time.setText(showTime(info.getPaiCheShiJian()));
        tv_cc_time.setText(showTime(info.getChuCheShiJian()));
        tv_ddxc_time.setText(showTime(info.getDaoDaXianChangShiJian()));
        tv_lkxc_time.setText(showTime(info.getLiKaiXianChangShiJian()));
        tv_sdyy_time.setText(showTime(info.getSongDaYiYuanShiJian()));
        checkYesNo(rg_bsjl_yq, info.getISBingLi());
        et_zhusu_yq.setText(info.getZhuSu());
        checkYesNo(rg_jwbs_yq, info.getISJiWangShi());
        // Stored as names joined by commas. Names missing from past_historys select no tag, and an
        // empty value keeps the current selection.
        if (!TextUtils.isEmpty(info.getJiWangShi())) {
            List<String> items = Arrays.asList(info.getJiWangShi().split(","));
            pastSelected.clear();
            for (int i = 0; i < past_historys.length; i++) {
                if (items.contains(past_historys[i])) {
                    pastSelected.add(i);
                }
            }
            // pastSelected is filled here, so a save without touching the tags keeps the loaded
            // choices.
            pastAdapter.setSelectedList(pastSelected);
        }
        et_past_history_yq.setText(info.getQiTaJiWangShi());
        et_chenshuzhe_yq.setText(info.getBingShiChenShuZhe());
        checkYesNo(rg_smtz, info.getISShengMingTiZheng());
        setValue(tv_tiwen_yq, info.getTiWen());
        setValue(tv_maibo_yq, info.getMaiBo());
        setValue(tv_huxi_yq, info.getHuXi());
        setValue(tv_xueya_yq, info.getXieYa());
        // Consciousness is plain text with no tag or unit; saveData reads the text directly.
        tv_yishi_yq.setText(info.getYiShi());
        checkYesNo(rg_yqcz_yq, info.getIsYuanQianChuZhi());
        tv_jingmai_time.setText(showTime(info.getKaiTongJingMaiTongDaoShiJian()));
        checkYesNo(rg_xiyang_yq, info.getXiYang());
        checkYesNo(rg_ksxt_yq, info.getISKuaiSuXueTang());
        setValue(tv_ksxt_yq, info.getKuaiSuXueTang());
        tv_ksxtTime_yq.setText(showTime(info.getKuaiSuXueTangShiJian()));
        // The initial impression is matched by button text; if nothing matches, the group stays
        // unchecked.
        String cbyx = info.getYQXXStr1();
        for (int i = 0; i < rg_cbyx_yq.getChildCount(); i++) {
            View child = rg_cbyx_yq.getChildAt(i);
            if (child instanceof RadioButton && !TextUtils.isEmpty(cbyx) && cbyx.equals(((RadioButton) child).getText().toString())) {
                ((RadioButton) child).setChecked(true);
            }
        }
    }

    /**
     * 长按体征、快速血糖的值清除它
     */
    @OnLongClick({R.id.tv_tiwen_yq, R.id.tv_maibo_yq, R.id.tv_huxi_yq, R.id.tv_xueya_yq, R.id.tv_ksxt_yq})
    public boolean onLongClick(View view) {
        // Only non-empty views are cleared, so the toast appears only when something changed.
        // Returning true consumes the long press, so no click follows it.
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            setValue((TextView) view, "");
            ToastUtil.show(this, "已清除", Toast.LENGTH_SHORT);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Throttled so that a double tap cannot send two saves.
                if (isFastSaveClick()) {
                    return;
                }
                saveData();
                break;
            case R.id.tv_tiwen_yq:
                // Bounds are inclusive: a temperature of 34.9 is rejected, while 35 and 42 are
                // accepted.
                inputValue(tv_tiwen_yq, "体温", null, 35, 42);
                break;
            case R.id.tv_maibo_yq:
                inputValue(tv_maibo_yq, "脉搏", null, 0, 300);
                break;
            case R.id.tv_huxi_yq:
                inputValue(tv_huxi_yq, "呼吸", null, 0, 100);
                break;
            case R.id.tv_xueya_yq:
                // Blood pressure asks for two numbers, each checked against 0 to 300, and is
                // stored as "systolic/diastolic", for example "120/80".
                inputValue(tv_xueya_yq, "收缩压", "舒张压", 0, 300);
                break;
            case R.id.tv_ksxt_yq:
                inputValue(tv_ksxt_yq, "快速血糖", null, 0, 50);
                break;
            case R.id.tv_yishi_yq:
                chooseYishi();
                break;
            default:
                // Every other registered view is one of the time views.
                if (v instanceof TextView) {
                    pickTime((TextView) v);
                }
                break;
        }
    }

    private void pickTime(TextView textView) {
        String current = textView.getText().toString();
        // An empty view is first filled with the current time from getTimeStr1 so the picker opens
        // on it; no confirm listener is passed, so nothing else is recalculated.
        textView.setText(TextUtils.isEmpty(current) ? TimeFormatUtils.getTimeStr1() : TimeFormatUtils.StringTimeToFormatTimeString(current));
        new DateTimePickDialogUtil(this, textView.getText().toString(), PATTERN).dateTimePicKDialogListener(textView, null);
    }

    /**
     * 录入一个（血压为两个）数值，超出 [min, max] 时提示不保存
     */
    private void inputValue(final TextView target, String label, String label2, final double min, final double max) {
        // Each row gives the dialog a label under "zuo" and the unit under "you"; only blood
        // pressure gets a second row.
        List<Map<String, String>> rows = new ArrayList<>();
        Map<String, String> row = new HashMap<>();
        row.put("zuo", label);
        row.put("you", units.get(target));
        rows.add(row);
        if (label2 != null) {
            Map<String, String> row2 = new HashMap<>();
            row2.put("zuo", label2);
            row2.put("you", units.get(target));
            rows.add(row2);
        }
        // This name is used in the out-of-range toast.
        final String name = label2 == null ? label : "血压";
        // The current value, prefixed with the current time, is the dialog's last argument; it is
        // "" when nothing has been entered yet.
        String old = getValue(target);
        new ShowTiGeJianChaDialog(rows, this, new ShowTiGeJianChaDialog.ShowLvListener() {
            @Override
            public void add1(String data1, String shij) {
                // Invalid input keeps the previous value and leaves the keyboard open; inRange has
                // already shown the reason.
                if (inRange(name, data1, min, max)) {
                    setValue(target, data1);
                    Utilss.closeKeyboard(YuanQianXinXiActivity.this);
                }
            }

            @Override
            public void add2(String data1, String data2, String shij) {
                if (inRange(name, data1, min, max) && inRange(name, data2, min, max)) {
                    setValue(target, data1 + "/" + data2);
                    Utilss.closeKeyboard(YuanQianXinXiActivity.this);
                }
            }

            @Override
            public void add3(EditText et_time) {
            }
        }, false, TextUtils.isEmpty(old) ? "" : TimeFormatUtils.getTimeStr1() + "  " + old);
    }

    /**
     * Empty, non-numeric and out-of-range values each get their own toast and return false. For
     * example, a pulse of "abc" asks for a number, "301" against a maximum of 300 reports out of
     * range, and "300" passes.
     */
    private boolean inRange(String name, String value, double min, double max) {
        if (TextUtils.isEmpty(value)) {
            ToastUtil.show(this, "输入值不可为空", Toast.LENGTH_SHORT);
            return false;
        }
        try {
            double d = Double.parseDouble(value);
            if (d < min || d > max) {
                ToastUtil.show(this, name + "超出范围", Toast.LENGTH_SHORT);
                return false;
            }
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "请输入数字", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    private void chooseYishi() {
        final String[] items = getResources().getStringArray(R.array.tg_yishi);
        // Preselects the position of the current text; it is -1, selecting nothing, when the text
        // is blank or not in the list.
        int checked = Arrays.asList(items).indexOf(tv_yishi_yq.getText().toString());
        new AlertDialog.Builder(this)
                .setTitle("意识")
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_yishi_yq.setText(items[which]);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A tap within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted tap is refused and does not
     * reset the timer, so the wait always counts from the last save actually sent.
     */
    private boolean isFastSaveClick() {
        long now = System.currentTimeMillis();
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = now;
        return false;
    }

    private void saveData() {
        // Writes into yqInfo itself, so the form values stay in the bean even if the save request
        // fails.
        YuanQianInfoBean.YQinfoBean info = yqInfo;
        info.setHZID(patient.getHZID());
        info.setChePaiHao(et_chepai.getText().toString().trim());
        info.setHuJiuShiJian(saveTime(tv_hj_time));
        info.setJieJingShiJian(saveTime(tv_jj_time));
        info.setPaiCheShiJian(saveTime(tv_pc_time));
        info.setChuCheShiJian(saveTime(tv_cc_time));
        info.setDaoDaXianChangShiJian(saveTime(tv_ddxc_time));
        info.setLiKaiXianChangShiJian(saveTime(tv_lkxc_time));
        info.setSongDaYiYuanShiJian(saveTime(tv_sdyy_time));
        info.setISBingLi(yesNo(rg_bsjl_yq));
        info.setZhuSu(et_zhusu_yq.getText().toString().trim());
        info.setISJiWangShi(yesNo(rg_jwbs_yq));
        List<String> past = new ArrayList<>();
        // Tags and other history are kept only when past history is "1"; otherwise both are saved
        // empty, even if text is still entered.
        if ("1".equals(info.getISJiWangShi())) {
            for (Integer i : pastSelected) {
                past.add(past_historys[i]);
            }
        }
        info.setJiWangShi(TextUtils.join(",", past));
        info.setQiTaJiWangShi("1".equals(info.getISJiWangShi()) ? et_past_history_yq.getText().toString().trim() : "");
        info.setBingShiChenShuZhe(et_chenshuzhe_yq.getText().toString().trim());
        info.setISShengMingTiZheng(yesNo(rg_smtz));
        info.setTiWen(getValue(tv_tiwen_yq));
        info.setMaiBo(getValue(tv_maibo_yq));
        info.setHuXi(getValue(tv_huxi_yq));
        info.setXieYa(getValue(tv_xueya_yq));
        info.setYiShi(tv_yishi_yq.getText().toString());
        info.setIsYuanQianChuZhi(yesNo(rg_yqcz_yq));
        info.setKaiTongJingMaiTongDaoShiJian(saveTime(tv_jingmai_time));
        info.setXiYang(yesNo(rg_xiyang_yq));
        info.setISKuaiSuXueTang(yesNo(rg_ksxt_yq));
        // The blood-sugar value and its time are likewise dropped unless its group is "1". Vital
        // signs and the IV-line time are saved whatever their groups show.
        info.setKuaiSuXueTang("1".equals(info.getISKuaiSuXueTang()) ? getValue(tv_ksxt_yq) : "");
        info.setKuaiSuXueTangShiJian("1".equals(info.getISKuaiSuXueTang()) ? saveTime(tv_ksxtTime_yq) : "");
        // With nothing checked the id is -1, so no RadioButton is found and "" is saved.
        View cbyx = findViewById(rg_cbyx_yq.getCheckedRadioButtonId());
        info.setYQXXStr1(cbyx instanceof RadioButton ? ((RadioButton) cbyx).getText().toString() : "");
        // The reply arrives as ADD_YUANQIAN_INFO_SUCCESS, which shows a toast and closes the page.
        patientContraller.Add_Up_YQInfo("" + patient.getHZID(), new Gson().toJson(info));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the XunFeiUtils helper, then drops pending handler messages so that none reach
        // the destroyed page.
        if (zhusuXunFei != null) {
            zhusuXunFei.Destroy();
        }
        mHandler.removeCallbacksAndMessages(null);
    }
}
