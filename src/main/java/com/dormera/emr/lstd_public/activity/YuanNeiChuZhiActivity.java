/*
 * Records a patient's vital signs and, for the treatment variants, intravenous access, oxygen and
 * ECG data, all as TigeBeen rows of the TiZheng table. Repeating readings live in Section objects,
 * each owning its data list, list adapter and latest-value label. One-off values live in singles,
 * keyed by TZCode. onCreate reads the extras, builds the views and asks the controllers for the
 * patient's records and attachments. MyHandler receives each reply on the main thread and fills
 * sections, singles and the ECG photo list. Saving gathers every section record plus the filled
 * singles into one JSON list for a single ADD_TGJC call, and the success reply finishes the screen
 * with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.ImageUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.ShowTiGeJianChaDialog;
import com.dormera.emr.lstd_public.view.ShowTiGeJianChaTKDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * 生命体征 / 院内处置 / 院前处置：血压、心率、血糖、血氧、体温、瞳孔、呼吸、意识各有一组带时间的记录（可添加、点开修改、长按删除），
 * 身高、体重、采血时间，处置部分有开通静脉通道、吸氧、心电图（结果、异常类型、时间、照片）。
 * 全部按 TiZheng 记录（TZCode 区分）读取和保存。
 * extras：title（生命体征、溶栓前生命体征、介入前生命体征）只显示生命体征部分；typeName（院内处置、院前处置）、type（"1" 院内，"0" 院前）显示全部。
 */
public class YuanNeiChuZhiActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Picker pattern for the time fields; saveTime appends ":00" so stored times also carry
     * seconds.
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm";
    /**
     * Table name and field passed to the file controller when listing and uploading ECG photos;
     * FJ_TYPE tags selected images and filters listed attachments by FJStr5.
     */
    private static final String Table_name = "TiZheng";
    private static final String Field = "TZFuJian";
    private static final String FJ_TYPE = "TZ";

    private Toolbar toolbar;
    private TextView save;
    private EditText shengao, tizhong, xindiantu, et_cx_time;
    private SegmentedGroup rg_jingmai, rg_xiyang, rg_checkResult;
    private LinearLayout ll_jingmai_time, ll_exceptionType;
    private TextView layout_jingmai_time, tv_exceptionType, tv_xdtTime;
    private RecyclerView juece_zhiqingtongyi;
    private AddGalleryAdapter galleryAdapter;
    /**
     * ECG photos, shared by reference with galleryAdapter, so it is only changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    private final List<FuJian> xcg_list = new ArrayList<>();

    /**
     * Filled in creation order by initView; setData matches incoming records to these by code.
     */
    private final List<Section> sections = new ArrayList<>();
    /**
     * Kept apart from the list so chooseYishi can put its chosen record straight into this
     * section.
     */
    private Section yishiSection;
    /**
     * 单值记录（身高、体重、采血时间、静脉、吸氧、心电图），按 TZCode 保存读取到的那一条，保存时更新它
     */
    private final Map<String, TigeBeen> singles = new HashMap<>();

    private String title;
    private String typeName;
    /**
     * 记录来源：院前急救、急救车医生为本用户组，其他为“院内”
     */
    private String source;
    /**
     * 0 是，1 否，-1 未选
     */
    private int jingmai = -1;
    /**
     * Same encoding as jingmai; saveData writes no oxygen record while it is -1.
     */
    private int xiyang = -1;
    /**
     * "正常" or "异常" once chosen, empty before; it becomes the part before "/" in the ECG TZZhi.
     */
    private String xindiantu_jieguo = "";
    /**
     * One flag per entry of R.array.xindiantu_exception, same order, sized in initView; it is also
     * the checked state the multi-choice dialog edits.
     */
    private boolean[] select_xdtyc;

    private OperationController operationController;
    private UploadFileController uploadFileController;
    /**
     * Holds the activity weakly; onDestroy clears its queue.
     */
    private final MyHandler mHandler = new MyHandler(this);
    /**
     * Time of the last accepted save click in milliseconds; starting at 0 lets the first click
     * through.
     */
    private long saveClickTime = 0;

    /**
     * 一组带时间的记录：最新一条显示在 latest，历史在 list（点开修改，长按删除）
     */
    private class Section {
        /**
         * TZCode written to new records and matched in setData; "瞳孔" and "意识" also choose their
         * own edit dialogs.
         */
        final String code;
        /**
         * One dialog input row per label, for example systolic and diastolic for blood pressure.
         */
        final String[] labels;
        final String unit;
        final ListView list;
        /**
         * Toggles the history list; the arrow is rotated 180 while the list is hidden.
         */
        final View zhankai;
        final TextView latest;
        /**
         * Kept newest first by refresh; the adapter reads this list directly.
         */
        final List<TigeBeen> data = new ArrayList<>();
        final RecordAdapter adapter;

        /**
         * Looks its views up by id, so it can only be built once the layout is in place, as
         * initView does.
         */
        Section(String code, String[] labels, String unit, int listId, int addId, int zhankaiId, int latestId) {
            this.code = code;
            this.labels = labels;
            this.unit = unit;
            this.list = (ListView) findViewById(listId);
            this.zhankai = findViewById(zhankaiId);
            this.latest = (TextView) findViewById(latestId);
            this.adapter = new RecordAdapter(this);
            list.setAdapter(adapter);
            findViewById(addId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh record goes through the same dialog as an edit and only joins data
                    // when the dialog callback calls put.
                    edit(newBean());
                }
            });
            zhankai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.getVisibility() == View.VISIBLE) {
                        list.setVisibility(View.GONE);
                        zhankai.setRotation(180);
                    } else {
                        list.setVisibility(View.VISIBLE);
                        zhankai.setRotation(0);
                    }
                }
            });
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    edit(data.get(position));
                }
            });
            list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Returning true consumes the long press, so the item click does not also open
                    // the editor.
                    confirmDelete(Section.this, data.get(position));
                    return true;
                }
            });
        }

        /**
         * Fills patient id, code, source tag in TZZStr6 and TZZhiLeiXing, which takes title and
         * falls back to typeName; single() builds one-off records the same way.
         */
        TigeBeen newBean() {
            TigeBeen bean = new TigeBeen();
            bean.setHZID("" + patient.getHZID());
            bean.setTZCode(code);
            bean.setTZZStr6(source);
            bean.setTZZhiLeiXing(TextUtils.isEmpty(title) ? typeName : title);
            return bean;
        }

        /**
         * TZZStr1 is the time. Pupils keep the left size in TZZhi and the right in TZZStr2, so
         * TZZhi "3" with TZZStr2 "2.5" reads "左侧3mm;右侧2.5mm". Other codes append the unit, for
         * example "120/80mmHg". The formatted time, when present, goes in front with two spaces.
         */
        String text(TigeBeen bean) {
            String time = bean.getTZZStr1() == null ? "" : TimeFormatUtils.StringTimeToFormatTimeString(bean.getTZZStr1());
            String value;
            if ("瞳孔".equals(code)) {
                value = "左侧" + nvl(bean.getTZZhi()) + "mm;右侧" + nvl(bean.getTZZStr2()) + "mm";
            } else {
                value = nvl(bean.getTZZhi()) + unit;
            }
            return TextUtils.isEmpty(time) ? value : time + "  " + value;
        }

        void put(TigeBeen bean) {
            // contains uses equals, so a record handed back after editing is not added a second
            // time.
            if (!data.contains(bean)) {
                data.add(bean);
            }
            refresh();
        }

        void refresh() {
            // Sorts newest first by comparing the formatted times o2 against o1; a null result
            // counts as an empty string and so sorts last. data.get(0) then feeds the latest
            // label.
            Collections.sort(data, new Comparator<TigeBeen>() {
                @Override
                public int compare(TigeBeen o1, TigeBeen o2) {
                    return nvl(TimeFormatUtils.StringTimeForMat(o2.getTZZStr1()))
                            .compareTo(nvl(TimeFormatUtils.StringTimeForMat(o1.getTZZStr1())));
                }
            });
            latest.setText(data.isEmpty() ? "" : text(data.get(0)));
            adapter.notifyDataSetChanged();
        }

        /**
         * Pupils use the two-sided dialog, consciousness a single-choice list, and every other
         * code a dialog with one row per label and the unit beside it.
         */
        void edit(TigeBeen bean) {
            if ("瞳孔".equals(code)) {
                List<Map<String, String>> rows = new ArrayList<>();
                Map<String, String> row = new HashMap<>();
                row.put("zuo", "瞳孔");
                rows.add(row);
                new ShowTiGeJianChaTKDialog(rows, YuanNeiChuZhiActivity.this, new ShowTiGeJianChaTKDialog.ShowLvListener() {
                    @Override
                    public void add1(TigeBeen result) {
                        put(result);
                        Utilss.closeKeyboard(YuanNeiChuZhiActivity.this);
                    }
                }, true, bean);
            } else if ("意识".equals(code)) {
                chooseYishi(bean);
            } else {
                // Kept so that a value failing check can be written back onto the returned record
                // instead of leaving the rejected input in it.
                final String oldZhi = bean.getTZZhi();
                final String oldTime = bean.getTZZStr1();
                List<Map<String, String>> rows = new ArrayList<>();
                for (String label : labels) {
                    Map<String, String> row = new HashMap<>();
                    row.put("zuo", label);
                    row.put("you", unit);
                    rows.add(row);
                }
                new ShowTiGeJianChaDialog(rows, YuanNeiChuZhiActivity.this, new ShowTiGeJianChaDialog.ShowLvListener1() {
                    @Override
                    public void add(TigeBeen result) {
                        // A rejected entry is neither added nor refreshed; only the toast explains
                        // why.
                        String error = check(code, result.getTZZhi());
                        if (error != null) {
                            result.setTZZhi(oldZhi);
                            result.setTZZStr1(oldTime);
                            ToastUtil.show(YuanNeiChuZhiActivity.this, error, Toast.LENGTH_SHORT);
                            return;
                        }
                        put(result);
                        Utilss.closeKeyboard(YuanNeiChuZhiActivity.this);
                    }
                }, true, bean);
            }
        }
    }

    /**
     * Serves section.data without a copy, so the list only updates after refresh or put calls
     * notifyDataSetChanged.
     */
    private class RecordAdapter extends BaseAdapter {
        private final Section section;

        RecordAdapter(Section section) {
            this.section = section;
        }

        @Override
        public int getCount() {
            return section.data.size();
        }

        @Override
        public Object getItem(int position) {
            return section.data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given and only inflates item_tige_jiancha
            // otherwise.
            if (convertView == null) {
                convertView = LayoutInflater.from(YuanNeiChuZhiActivity.this).inflate(R.layout.item_tige_jiancha, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.zhong)).setText(section.text(section.data.get(position)));
            return convertView;
        }
    }

    /**
     * Turns null into an empty string so text building and sorting never meet null.
     */
    private static String nvl(String s) {
        return s == null ? "" : s;
    }

    /**
     * 输入值的合理范围；不合理时返回提示
     */
    static String check(String code, String value) {
        // Returns null when the value is accepted. Codes with no case here, such as pupils, are
        // always accepted. Blood pressure, heart rate, glucose and oxygen have only an upper
        // limit, while temperature must lie within 35 to 40 and respiration within 0 to 100. Any
        // text that does not parse yields "请输入数字", for example "abc" for glucose.
        try {
            switch (code) {
                case "血压":
                    String[] bp = value.split("/");
                    // Needs at least two "/"-separated parts, each at most 300: "120/80" passes,
                    // "120" fails, and any part after the second is not read.
                    if (bp.length < 2 || Double.parseDouble(bp[0]) > 300 || Double.parseDouble(bp[1]) > 300) {
                        return "血压超出范围";
                    }
                    break;
                case "心率":
                    // Checked before parsing, so "72.0" is refused as well as "72.5".
                    if (value.contains(".")) {
                        return "心率不能为小数";
                    }
                    if (Double.parseDouble(value) > 300) {
                        return "心率超出范围";
                    }
                    break;
                case "血糖":
                    if (Double.parseDouble(value) > 50) {
                        return "血糖超出范围";
                    }
                    break;
                case "血氧":
                    if (Double.parseDouble(value) > 100) {
                        return "血氧超出范围";
                    }
                    break;
                case "体温":
                    double t = Double.parseDouble(value);
                    if (t > 40 || t < 35) {
                        return "体温超出范围";
                    }
                    break;
                case "呼吸":
                    double h = Double.parseDouble(value);
                    if (h < 0 || h > 100) {
                        return "呼吸超出范围";
                    }
                    break;
            }
        } catch (NumberFormatException e) {
            return "请输入数字";
        }
        return null;
    }

    /**
     * Receives controller replies; messages arriving after the activity is gone or finishing are
     * dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<YuanNeiChuZhiActivity> mActivity;

        private MyHandler(YuanNeiChuZhiActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            YuanNeiChuZhiActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GETTGJC_SUCCESS://体征记录
                    if (msg.obj != null) {
                        // The reply body is a JSON array of TigeBeen records.
                        activity.setData(JSON.parseArray((String) msg.obj, TigeBeen.class));
                    }
                    break;
                case HandlerCode.ADDTGJC_SUCCESS:
                // Both add and update replies end the screen with RESULT_OK, so the caller can
                // refresh.
                case HandlerCode.UPTGJC_SUCCESS://保存成功
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.SELECTFJ_SUCCESS://心电图照片
                    // Cleared first so a repeated listing does not duplicate photos; only
                    // attachments whose FJStr5 is "TZ" are kept.
                    activity.xcg_list.clear();
                    if (msg.obj != null) {
                        for (FuJian fuJian : (List<FuJian>) msg.obj) {
                            if (FJ_TYPE.equals(fuJian.getFJStr5())) {
                                activity.xcg_list.add(fuJian);
                            }
                        }
                    }
                    activity.galleryAdapter.notifyDataSetChanged();
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS://上传成功
                    if (msg.obj != null) {
                        // Uploaded files are appended as returned, without the FJStr5 filter.
                        activity.xcg_list.addAll((List<FuJian>) msg.obj);
                        activity.galleryAdapter.notifyDataSetChanged();
                    }
                    break;
                case HandlerCode.DELETEFJ_SUCCESS://删除照片
                    if (msg.obj != null) {
                        // msg.obj is compared with FJStr1, the same key deleteFujian passed to
                        // deleteFile; only the first match is removed.
                        for (int i = 0; i < activity.xcg_list.size(); i++) {
                            if (msg.obj.equals(activity.xcg_list.get(i).getFJStr1())) {
                                activity.xcg_list.remove(i);
                                break;
                            }
                        }
                        activity.galleryAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayout() {
        // Layout id handed to BaseActivity.
        return R.layout.activity_yuanneichuzhi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        typeName = getIntent().getStringExtra("typeName");
        // With no user bean, the code is empty and the source becomes "院内".
        String ugCode = userBean != null ? userBean.getUGCode() : "";
        source = "院前急救".equals(ugCode) || "急救车医生".equals(ugCode) ? ugCode : "院内";
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar title prefers title, then typeName, then "生命体征".
        initToolBar(toolbar, true, !TextUtils.isEmpty(title) ? title : !TextUtils.isEmpty(typeName) ? typeName : "生命体征");
        operationController = new OperationController(mHandler, this);
        uploadFileController = new UploadFileController(mHandler, this);
        // Views must exist before the requests below, because their replies write into them.
        initView();
        // 生命体征各项只显示体征部分，处置显示全部
        if (!TextUtils.isEmpty(title)) {
            findViewById(R.id.ll_jingmai).setVisibility(View.GONE);
            findViewById(R.id.ll_xiyang).setVisibility(View.GONE);
            findViewById(R.id.tige_yingxiang).setVisibility(View.GONE);
        }
        // Records and attachments are requested independently; their replies may arrive in either
        // order.
        operationController.GET_TGJC(patient.getHZID());
        uploadFileController.selectFile(patient.getHZID(), Table_name);
        // When HZState is set to something other than "0", "2" or "5" and Config.isCanEdit is
        // false, every view is disabled and tapping the toolbar closes the screen.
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
        save = (TextView) findViewById(R.id.pingfen_save);
        save.setOnClickListener(this);
        shengao = (EditText) findViewById(R.id.shengao);
        tizhong = (EditText) findViewById(R.id.tizhong);
        et_cx_time = (EditText) findViewById(R.id.et_cx_time);
        // Not focusable, so no keyboard opens; a tap goes to the time picker instead.
        et_cx_time.setFocusable(false);
        et_cx_time.setOnClickListener(this);
        sections.add(new Section("血压", new String[]{"收缩压", "舒张压"}, "mmHg", R.id.tige_list1, R.id.tige_tianjia1, R.id.tige_zhankai1, R.id.layout_data1));
        sections.add(new Section("心率", new String[]{"心率"}, "次/分", R.id.tige_list2, R.id.tige_tianjia2, R.id.tige_zhankai2, R.id.layout_data2));
        sections.add(new Section("血糖", new String[]{"血糖"}, "mmol/L", R.id.tige_list3, R.id.tige_tianjia3, R.id.tige_zhankai3, R.id.layout_data3));
        sections.add(new Section("血氧", new String[]{"血氧"}, "%", R.id.listView_xueyang, R.id.tige_tianjia4, R.id.tige_zhankai4, R.id.layout_data4));
        sections.add(new Section("体温", new String[]{"体温"}, "℃", R.id.tige_list5, R.id.tige_tianjia5, R.id.tige_zhankai5, R.id.layout_data5));
        sections.add(new Section("瞳孔", new String[]{"瞳孔"}, "", R.id.tige_list7, R.id.tige_tianjia7, R.id.tige_zhankai7, R.id.layout_data7));
        sections.add(new Section("呼吸", new String[]{"呼吸"}, "次/分", R.id.listView_huxi, R.id.tige_tianjia8, R.id.tige_zhankai8, R.id.layout_data8));
        // Consciousness is built like the other sections and also kept in yishiSection.
        yishiSection = new Section("意识", new String[]{"意识"}, "", R.id.tige_list6, R.id.tige_tianjia_yishi, R.id.tige_zhankai_yishi, R.id.layout_yishi);
        sections.add(yishiSection);

        rg_jingmai = (SegmentedGroup) findViewById(R.id.rg_jingmai);
        ll_jingmai_time = (LinearLayout) findViewById(R.id.ll_jingmai_time);
        layout_jingmai_time = (TextView) findViewById(R.id.layout_jingmai_time);
        layout_jingmai_time.setOnClickListener(this);
        rg_jingmai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_yes) {
                    jingmai = 0;
                    ll_jingmai_time.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rbtn_no) {
                    // Choosing no clears the time, so saveData stores an empty TZZStr1 for it.
                    jingmai = 1;
                    ll_jingmai_time.setVisibility(View.GONE);
                    layout_jingmai_time.setText("");
                }
            }
        });
        rg_xiyang = (SegmentedGroup) findViewById(R.id.rg_xiyang);
        rg_xiyang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_xiyang_yes) {
                    xiyang = 0;
                } else if (checkedId == R.id.rbtn_xiyang_no) {
                    xiyang = 1;
                }
            }
        });

        xindiantu = (EditText) findViewById(R.id.xindiantu_tv);
        tv_xdtTime = (TextView) findViewById(R.id.tv_xdtTime);
        tv_xdtTime.setOnClickListener(this);
        ll_exceptionType = (LinearLayout) findViewById(R.id.ll_exceptionType);
        tv_exceptionType = (TextView) findViewById(R.id.tv_exceptionType);
        tv_exceptionType.setOnClickListener(this);
        // Indexed in parallel with the same string array by setXindiantu and chooseException.
        select_xdtyc = new boolean[getResources().getStringArray(R.array.xindiantu_exception).length];
        rg_checkResult = (SegmentedGroup) findViewById(R.id.rg_checkResult);
        rg_checkResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_normal) {
                    // Clearing the exception text and flags means a later save writes "正常/" with
                    // nothing after the slash.
                    xindiantu_jieguo = "正常";
                    ll_exceptionType.setVisibility(View.GONE);
                    tv_exceptionType.setText("");
                    for (int i = 0; i < select_xdtyc.length; i++) {
                        select_xdtyc[i] = false;
                    }
                } else if (checkedId == R.id.rb_exception) {
                    xindiantu_jieguo = "异常";
                    ll_exceptionType.setVisibility(View.VISIBLE);
                }
            }
        });

        juece_zhiqingtongyi = (RecyclerView) findViewById(R.id.juece_zhiqingtongyi);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        juece_zhiqingtongyi.setLayoutManager(manager);
        galleryAdapter = new AddGalleryAdapter(this, xcg_list);
        juece_zhiqingtongyi.setAdapter(galleryAdapter);
        galleryAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // While there are fewer than 9 photos, the position equal to the list size is
                // treated as the add tile and opens image selection; any other position previews
                // the photos.
                if (xcg_list.size() < 9 && position == xcg_list.size()) {
                    selectImage();
                } else {
                    ImageUtils.previewImages(YuanNeiChuZhiActivity.this, xcg_list, position, "心电图");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add tile does nothing; any other photo asks for deletion.
                if (xcg_list.size() < 9 && position == xcg_list.size()) {
                    return;
                }
                deleteFujian(xcg_list.get(position));
            }
        });
        findViewById(R.id.juece_photo).setOnClickListener(this);
        findViewById(R.id.xiangce).setOnClickListener(this);
    }

    private void selectImage() {
        // Chosen files are uploaded at once against this patient's TiZheng field; the
        // ADDFUJIAN_SUCCESS reply adds them to the gallery.
        ImageUtils.selectImage(this, xcg_list, FJ_TYPE, new ImageUtils.SelectImageResllt() {
            @Override
            public void selected(String type, List<File> fujians) {
                uploadFileController.uploadFile(fujians, patient.getHZID(), Table_name, Field, type);
            }
        });
    }

    private void deleteFujian(final FuJian fuJian) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing is removed locally here; the photo leaves the gallery only when
                        // DELETEFJ_SUCCESS arrives.
                        uploadFileController.deleteFile(patient.getHZID(), fuJian.getFJStr1());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        // AlertDialog buttons exist only after show(), so styling has to follow it.
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setTextSize(18);
        positive.setTextColor(Color.RED);
        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negative.setTextSize(18);
        negative.setTextColor(Color.GRAY);
    }

    private void confirmDelete(final Section section, final TigeBeen bean) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除数据")
                .setMessage("确认删除这条数据吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a record that already has a TZID is deleted on the server; an
                        // unsaved one is simply dropped. The local list changes at once without
                        // waiting for a reply.
                        if (bean.getTZID() != null) {
                            operationController.deleteTGJC(patient.getHZID(), bean.getTZID());
                        }
                        section.data.remove(bean);
                        section.refresh();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setTextSize(18);
        positive.setTextColor(Color.RED);
        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negative.setTextSize(18);
        negative.setTextColor(Color.GRAY);
    }

    /**
     * 意识：单选 R.array.tg_yishi，时间为当前时间（修改时保留原时间）
     */
    private void chooseYishi(final TigeBeen bean) {
        // Preselects the item equal to the current value, or none when checked stays -1. A pick
        // sets the value, stamps the current time only if the record has none (so an edit keeps
        // its time), puts the record and closes the list.
        final String[] items = getResources().getStringArray(R.array.tg_yishi);
        int checked = -1;
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(bean.getTZZhi())) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle("意识")
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        bean.setTZZhi(items[which]);
                        if (TextUtils.isEmpty(bean.getTZZStr1())) {
                            bean.setTZZStr1(TimeFormatUtils.getTimeStr());
                        }
                        yishiSection.put(bean);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 只显示本来源的记录：院前急救、急救车医生只看本用户组的，其他用户看其余来源的
     */
    private boolean visible(TigeBeen bean) {
        // With source "院内", records tagged "院前急救" or "急救车医生" are hidden and all others shown,
        // including untagged ones; with either of those two sources, only records carrying that
        // same tag are shown.
        String tag = bean.getTZZStr6();
        if (!"院内".equals(source)) {
            return source.equals(tag);
        }
        return !"院前急救".equals(tag) && !"急救车医生".equals(tag);
    }

    /**
     * Hidden records and records without a code are skipped. Section codes go to their section and
     * any other code lands in singles, where a later record with the same code replaces an earlier
     * one. Sections are refreshed once at the end, and then the single-value fields are filled
     * from singles.
     */
    private void setData(List<TigeBeen> list) {
        for (TigeBeen bean : list) {
            if (!visible(bean) || bean.getTZCode() == null) {
                continue;
            }
            String code = bean.getTZCode();
            boolean inSection = false;
            for (Section section : sections) {
                if (section.code.equals(code)) {
                    section.data.add(bean);
                    inSection = true;
                }
            }
            if (!inSection) {
                singles.put(code, bean);
            }
        }
        for (Section section : sections) {
            section.refresh();
        }
        TigeBeen bean = singles.get("身高");
        if (bean != null) {
            shengao.setText(bean.getTZZhi());
        }
        bean = singles.get("体重");
        if (bean != null) {
            tizhong.setText(bean.getTZZhi());
        }
        bean = singles.get("采血时间");
        if (bean != null) {
            // The blood-draw time is kept in TZZhi, not in TZZStr1.
            et_cx_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(bean.getTZZhi()));
        }
        bean = singles.get("静脉");
        if (bean != null) {
            if ("0".equals(bean.getTZZhi())) {
                // check() fires the group listener, which sets jingmai and the time row's
                // visibility; the saved time comes from TZZStr1.
                rg_jingmai.check(R.id.rbtn_yes);
                layout_jingmai_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(bean.getTZZStr1()));
            } else if ("1".equals(bean.getTZZhi())) {
                rg_jingmai.check(R.id.rbtn_no);
            }
        }
        bean = singles.get("吸氧");
        if (bean != null) {
            if ("0".equals(bean.getTZZhi())) {
                rg_xiyang.check(R.id.rbtn_xiyang_yes);
            } else if ("1".equals(bean.getTZZhi())) {
                rg_xiyang.check(R.id.rbtn_xiyang_no);
            }
        }
        bean = singles.get("心电图");
        if (bean != null) {
            setXindiantu(bean);
        }
    }

    /**
     * 心电图 TZZhi 为 "结果/异常类型"，TZZStr1 为检查时间，TZZStr2 为描述
     */
    private void setXindiantu(TigeBeen bean) {
        // Splits at the first "/", so "异常/A;其他:x;" gives result "异常" and exceptions "A;其他:x;". A
        // leading ";" lets the first item match too, and an item matches when followed by ";" or
        // by ":" for the 其他:text form. Checking a radio button also runs its listener.
        String zhi = nvl(bean.getTZZhi());
        int slash = zhi.indexOf("/");
        String jieguo = slash >= 0 ? zhi.substring(0, slash) : zhi;
        String yichang = slash >= 0 ? zhi.substring(slash + 1) : "";
        if ("正常".equals(jieguo)) {
            rg_checkResult.check(R.id.rb_normal);
        } else if ("异常".equals(jieguo)) {
            rg_checkResult.check(R.id.rb_exception);
            tv_exceptionType.setText(yichang);
            String[] items = getResources().getStringArray(R.array.xindiantu_exception);
            for (int i = 0; i < items.length; i++) {
                select_xdtyc[i] = (";" + yichang).contains(";" + items[i] + ";") || (";" + yichang).contains(";" + items[i] + ":");
            }
        }
        // Time and description are filled whatever the result value is.
        tv_xdtTime.setText(TimeFormatUtils.StringTimeToFormatTimeString(bean.getTZZStr1()));
        xindiantu.setText(bean.getTZZStr2());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pingfen_save:
                if (isFastSaveClick()) {
                    return;
                }
                saveData();
                break;
            case R.id.et_cx_time:
                pickTime(et_cx_time);
                break;
            case R.id.layout_jingmai_time:
                pickTime(layout_jingmai_time);
                break;
            case R.id.tv_xdtTime:
                pickTime(tv_xdtTime);
                break;
            case R.id.tv_exceptionType:
                chooseException();
                break;
            case R.id.juece_photo:
            case R.id.xiangce:
                selectImage();
                break;
        }
    }

    private void pickTime(TextView textView) {
        // An empty field is prefilled with the current time and a filled one is normalised; the
        // picker then starts from that text and is handed the field to update.
        String current = textView.getText().toString();
        textView.setText(TextUtils.isEmpty(current) ? TimeFormatUtils.getTimeStr1() : TimeFormatUtils.StringTimeToFormatTimeString(current));
        new DateTimePickDialogUtil(this, textView.getText().toString(), PATTERN).dateTimePicKDialogListener(textView, null);
    }

    /**
     * 心电图异常类型多选，选“其他”时可填写，保存为 "A;B;其他:文字;"
     */
    private void chooseException() {
        // Pulls any existing "其他:" text back into the input, up to the next ";", so "A;其他:xyz;"
        // shows "xyz". Flags change on every toggle. On 确定 the text is rebuilt in array order as
        // "A;B;", with ":" and the trimmed text added after 其他 only when something was typed.
        final String[] items = getResources().getStringArray(R.array.xindiantu_exception);
        final EditText other = new EditText(this);
        other.setHint("请输入其他异常");
        String current = tv_exceptionType.getText().toString();
        int index = current.indexOf("其他:");
        if (index >= 0) {
            String rest = current.substring(index + 3);
            other.setText(rest.contains(";") ? rest.substring(0, rest.indexOf(";")) : rest);
        }
        new AlertDialog.Builder(this)
                .setTitle("心电图异常")
                .setView(other)
                .setMultiChoiceItems(items, select_xdtyc, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        select_xdtyc[which] = isChecked;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < items.length; i++) {
                            if (select_xdtyc[i]) {
                                sb.append(items[i]);
                                if ("其他".equals(items[i]) && !TextUtils.isEmpty(other.getText().toString().trim())) {
                                    sb.append(":").append(other.getText().toString().trim());
                                }
                                sb.append(";");
                            }
                        }
                        tv_exceptionType.setText(sb.toString());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private boolean isFastSaveClick() {
        // Refuses clicks within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted one; a refused
        // click does not restart the wait.
        long now = System.currentTimeMillis();
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = now;
        return false;
    }

    private TigeBeen single(String code) {
        // Returns the loaded record for the code so a save updates it; otherwise it creates one
        // and stores it in singles, so calling it twice for the same code gives the same object.
        TigeBeen bean = singles.get(code);
        if (bean == null) {
            bean = new TigeBeen();
            bean.setHZID("" + patient.getHZID());
            bean.setTZCode(code);
            bean.setTZZStr6(source);
            bean.setTZZhiLeiXing(TextUtils.isEmpty(title) ? typeName : title);
            singles.put(code, bean);
        }
        return bean;
    }

    private static String saveTime(TextView textView) {
        // Empty text stays empty; otherwise the "yyyy-MM-dd HH:mm" value is normalised and given
        // ":00" seconds.
        String text = textView.getText().toString().trim();
        return TextUtils.isEmpty(text) ? "" : TimeFormatUtils.StringTimeToFormatTimeString(text) + ":00";
    }

    private void saveData() {
        // LinkedHashSet keeps insertion order and drops duplicate records, since each single is
        // added by reference.
        LinkedHashSet<TigeBeen> beans = new LinkedHashSet<>();
        for (Section section : sections) {
            beans.addAll(section.data);
        }
        String shengaoStr = shengao.getText().toString().trim();
        // Saved when there is input or the record was loaded, so clearing a loaded height sends it
        // back with an empty value.
        if (!TextUtils.isEmpty(shengaoStr) || singles.containsKey("身高")) {
            single("身高").setTZZhi(shengaoStr);
            beans.add(single("身高"));
        }
        String tizhongStr = tizhong.getText().toString().trim();
        if (!TextUtils.isEmpty(tizhongStr) || singles.containsKey("体重")) {
            single("体重").setTZZhi(tizhongStr);
            beans.add(single("体重"));
        }
        String caixue = saveTime(et_cx_time);
        if (!TextUtils.isEmpty(caixue) || singles.containsKey("采血时间")) {
            single("采血时间").setTZZhi(caixue);
            beans.add(single("采血时间"));
        }
        // Intravenous and oxygen records are written only once a choice has been made; the time is
        // kept only for "0".
        if (jingmai != -1) {
            TigeBeen bean = single("静脉");
            bean.setTZZhi("" + jingmai);
            bean.setTZZStr1(jingmai == 0 ? saveTime(layout_jingmai_time) : "");
            beans.add(bean);
        }
        if (xiyang != -1) {
            TigeBeen bean = single("吸氧");
            bean.setTZZhi("" + xiyang);
            beans.add(bean);
        }
        // The ECG record is written when any of result, description, time or photos is present, or
        // when one was loaded.
        if (!TextUtils.isEmpty(xindiantu_jieguo) || !TextUtils.isEmpty(xindiantu.getText().toString().trim())
                || !TextUtils.isEmpty(tv_xdtTime.getText().toString()) || !xcg_list.isEmpty() || singles.containsKey("心电图")) {
            TigeBeen bean = single("心电图");
            // For example, "异常" with exceptions "A;B;" gives "异常/A;B;", the form setXindiantu
            // splits again.
            bean.setTZZhi(xindiantu_jieguo + "/" + tv_exceptionType.getText().toString());
            bean.setTZZStr1(saveTime(tv_xdtTime));
            bean.setTZZStr2(xindiantu.getText().toString().trim());
            LinkedHashSet<String> ids = new LinkedHashSet<>();
            for (FuJian fuJian : xcg_list) {
                String name = nvl(fuJian.getFJMingCheng());
                // Each photo's name is cut at its first dot and duplicates dropped, so "abc.jpg"
                // and "def.png" become "abc|def".
                ids.add(name.contains(".") ? name.substring(0, name.indexOf(".")) : name);
            }
            bean.setTZFuJian(TextUtils.join("|", ids));
            beans.add(bean);
        }
        if (beans.isEmpty()) {
            ToastUtil.showShort("请填写内容后保存");
            return;
        }
        // Every record, new or loaded, goes out in one call; records deleted earlier are no longer
        // in any section and were sent separately.
        operationController.ADD_TGJC(JSON.toJSONString(new ArrayList<>(beans)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued replies once the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
