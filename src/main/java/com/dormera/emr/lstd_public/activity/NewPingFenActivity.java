/*
 * Lets the user answer a stroke or coma score with one option per item, and saves it. onCreate
 * reads the extras and builds record from the score's bean plus any saved JSON. It then loads the
 * item table and wires two adapters that share one selection map, so the full list and the short
 * list always show the same picks. showAnswers fills that map from a JSON source, and showTotal
 * turns the picks into zongfen. Each pick calls back TotalScore to refresh the total, and save
 * writes the codes and total into record before routing it. Server replies come back through
 * MyHandler.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.NewJianBanPingFenAdapter;
import com.dormera.emr.lstd_public.adapter.NewPingFenAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.GcsBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.NewPingfen;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeFastEd;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.PingfenController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.JsonParseString;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.MyRecycleview;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;

import butterknife.BindView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Scoring screen for NIHSS, FAST-ED and GCS (extra "pftype"). The items come from the table of that
 * name in assets/pingfen.json; each answer is saved as the option's code under the item's answer
 * key, and the total goes into ZFZ and Str1. NIHSS also stores its variant (extra "type") in Str2
 * and the scoring time in Str3.
 * <p>
 * Saving: with tag "0" the patient is created together with the FAST-ED score; with a "fenji"
 * extra the record goes back to the caller as JSON in the "nihss" extra; otherwise it is added
 * (no pfid) or updated (pfid) on the server, and the screen closes with RESULT_OK and the total in
 * the "result" extra.
 */
public class NewPingFenActivity extends BaseActivity implements NewPingFenAdapter.ScoreListener, NewJianBanPingFenAdapter.ScoreListener {

    @BindView(R.id.recyclerview_pflist)
    MyRecycleview recyclerview_pflist;
    @BindView(R.id.recyclerview_jb_pflist)
    MyRecycleview recyclerview_jb_pflist;
    @BindView(R.id.total_score)
    TextView total_score;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.layout_zhiliaoqian)
    LinearLayout layout_zhiliaoqian;
    @BindView(R.id.tv_zhiliaoqian)
    TextView tv_zhiliaoqian;
    @BindView(R.id.layout_zhuanhua)
    RelativeLayout layout_zhuanhua;
    @BindView(R.id.iv_zhuanhua)
    ImageView iv_zhuanhua;
    @BindView(R.id.sw_nihss)
    Switch sw_nihss;
    @BindView(R.id.ll_weiping)
    LinearLayout ll_weiping;
    @BindView(R.id.ll_pflist)
    LinearLayout ll_pflist;
    @BindView(R.id.ll_jb_pflist)
    LinearLayout ll_jb_pflist;
    @BindView(R.id.tv_weiping)
    TextView tv_weiping;
    @BindView(R.id.tv_weiping1)
    TextView tv_weiping1;
    @BindView(R.id.rg_nihss_group)
    SegmentedGroup yiping_group;
    @BindView(R.id.rb_nihss_yp)
    RadioButton rbYp;
    @BindView(R.id.rb_nihss_wp)
    RadioButton rbWp;
    @BindView(R.id.rb_first_yes)
    RadioButton rb_first_yes;
    @BindView(R.id.rb_first_no)
    RadioButton rb_first_no;
    @BindView(R.id.ll_shijian)
    LinearLayout ll_shijian;
    @BindView(R.id.layout_get_first)
    LinearLayout layout_get_first;
    @BindView(R.id.nihss_shijian)
    TextView nihss_shijian;
    @BindView(R.id.rg_nihss_first)
    SegmentedGroup rg_nihss_first;
    @BindView(R.id.rl_fast_ed)
    RelativeLayout rl_fast_ed;

    /**
     * Marker written to ZFZ and Str1 in place of a total when the score is recorded as not done;
     * showRecord checks either key for it.
     */
    public static final String WEIPING = "未评";

    /**
     * Key of the table in pingfen.json and the bean picked in newRecord; a missing or empty extra
     * becomes NIHSS, so later comparisons never see null.
     */
    private String pftype;
    /**
     * type and tag fall back to an empty string rather than null, because switch on a null String
     * in getTitleText and initZhiLiaoQian would throw.
     */
    private String type;
    private String tag;
    private String pfid;
    private String pingFenInfo;
    /**
     * Only its presence is tested: any non-null value, even an empty one, makes save hand the JSON
     * back to the caller.
     */
    private String fenji;
    private String ddyytime;
    private String selectWayStr;
    private String firstNihss;
    private String hzdyTimeDefault;

    /**
     * Items of the chosen table, shared by both adapters; the row keys in the selection maps are
     * positions in this list.
     */
    private final List<NewPingfen> list = new ArrayList<>();
    private NewPingFenAdapter newPingFenAdapter;
    private NewJianBanPingFenAdapter jianBanAdapter;
    /**
     * The record being edited: every key of the score's bean, then the saved values over them.
     */
    private JSONObject record;
    /**
     * isJianBan follows the switch and picks the list shown; isWeiPing follows the 未评 button,
     * hides both lists, and makes save skip the completeness check and blank every answer.
     */
    private boolean isJianBan = false;
    private boolean isWeiPing = false;
    /**
     * Time in ms of the last accepted save click; 0 lets the first click through.
     */
    private long saveClickTime = 0;
    private PingfenController pingfenController;
    private PatientContraller patientContraller;
    /**
     * Created with the activity so both controllers built in onCreate can post their results to
     * it.
     */
    private final MyHandler myHandler = new MyHandler(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_new_ping_fen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        pftype = TextUtils.isEmpty(intent.getStringExtra("pftype")) ? "NIHSS" : intent.getStringExtra("pftype");
        type = intent.getStringExtra("type") == null ? "" : intent.getStringExtra("type");
        tag = intent.getStringExtra("tag") == null ? "" : intent.getStringExtra("tag");
        pfid = intent.getStringExtra("pfid");
        pingFenInfo = intent.getStringExtra("PingFenInfo");
        fenji = intent.getStringExtra("fenji");
        ddyytime = intent.getStringExtra("ddyytime");
        selectWayStr = intent.getStringExtra("selectWayStr");
        firstNihss = intent.getStringExtra("first_nihss");
        hzdyTimeDefault = intent.getStringExtra("hzdyTimeDefault");

        initToolBar(toolbar, true, getTitleText());
        pingfenController = new PingfenController(myHandler, this);
        patientContraller = new PatientContraller(myHandler, this);

        // Bean defaults go in first and saved values second. A saved key therefore overrides its
        // empty default, while keys absent from the saved JSON still exist.
        record = newRecord();
        if (!TextUtils.isEmpty(pingFenInfo)) {
            JSONObject saved = JSON.parseObject(pingFenInfo);
            if (saved != null) {
                record.putAll(saved);
            }
        }
        // Order matters: initLists needs list, initViews' listeners call showLists, which uses
        // both adapters, and the radio check in showRecord can fire those listeners.
        loadItems();
        initLists();
        initViews();
        showRecord(record);

        String taskState = intent.getStringExtra("taskState");
        // Any non-empty state other than 未完成 hides the save button, so nothing can be saved from
        // this visit.
        if (!TextUtils.isEmpty(taskState) && !taskState.equals("未完成")) {
            btn_save.setVisibility(View.GONE);
        }
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks inside the wait time are dropped before save runs.
                if (isFastSaveClick()) {
                    return;
                }
                save();
            }
        });

        // A patient whose case is closed (HZState other than 0/2/5) can only be viewed, unless
        // editing is switched on; creating a patient (tag "0") has no patient yet.
        if (!"0".equals(tag) && patient != null && !StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0")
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

    /**
     * pftype decides first; only NIHSS titles depend on type, and an unknown or empty type gets
     * the plain NIHSS title.
     */
    private String getTitleText() {
        if ("FAST_ED".equals(pftype)) {
            return "FAST-ED评分";
        } else if ("GCS".equals(pftype)) {
            return "GCS评分";
        }
        switch (type) {
            case "before":
                return "首次NIHSS评分";
            case "after":
                return "治疗后NIHSS评分";
            case "rs_before":
                return "溶栓前NIHSS评分";
            case "rs_after":
                return "溶栓后即刻NIHSS评分";
            case "jr_before":
                return "介入前NIHSS评分";
            case "jr_after":
                return "介入后即刻NIHSS评分";
            case "by_receive_after":
                return "接诊后NIHSS评分";
            default:
                return "NIHSS评分";
        }
    }

    /**
     * All keys of the score's bean with empty values, so the saved JSON always carries every field.
     */
    private JSONObject newRecord() {
        Object bean;
        if ("FAST_ED".equals(pftype)) {
            bean = new StrokeFastEd();
        } else if ("GCS".equals(pftype)) {
            bean = new GcsBean();
        } else {
            bean = new StrokeNIHSS();
        }
        // WriteNullStringAsEmpty turns each null String field into "", so every bean key exists.
        // Parsing back gives a mutable JSONObject for save to fill in.
        return JSON.parseObject(JSON.toJSONString(bean, SerializerFeature.WriteNullStringAsEmpty));
    }

    private void loadItems() {
        JSONObject tables = JSON.parseObject(JsonParseString.getJson(this, "pingfen.json"));
        // A missing table leaves list empty. save then has no rows to check and stores a total of
        // 0.
        JSONArray items = tables == null ? null : tables.getJSONArray(pftype);
        list.clear();
        if (items != null) {
            // Going through a string maps each array element onto NewPingfen.
            list.addAll(JSON.parseArray(items.toJSONString(), NewPingfen.class));
        }
    }

    private void initLists() {
        newPingFenAdapter = new NewPingFenAdapter(R.layout.pingfen_item, list, this, true, recyclerview_pflist);
        if ("GCS".equals(pftype)) {
            newPingFenAdapter.setType(1);
        }
        newPingFenAdapter.setScoreListener(this);
        recyclerview_pflist.setAdapter(newPingFenAdapter);

        // Item names in list order, handed to the short-form adapter.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        jianBanAdapter = new NewJianBanPingFenAdapter(R.layout.jb_pingfen_item, list, this, names);
        // Both lists work on the same picks, so switching between them keeps the answers.
        jianBanAdapter.setSelectedMap(newPingFenAdapter.getSelectedMap());
        jianBanAdapter.setMap(newPingFenAdapter.getMap());
        jianBanAdapter.setScoreListener(this);
        recyclerview_jb_pflist.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_jb_pflist.setAdapter(jianBanAdapter);
    }

    private void initViews() {
        boolean nihss = "NIHSS".equals(pftype);
        boolean fastEd = "FAST_ED".equals(pftype);

        // The short form (简版) is offered for NIHSS only.
        setVisible(nihss, layout_zhuanhua, iv_zhuanhua, sw_nihss);
        // Every visit starts in the full list. The listener is attached after this call, so this
        // setChecked does not run showLists.
        sw_nihss.setChecked(false);
        sw_nihss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isJianBan = isChecked;
                showLists();
            }
        });
        iv_zhuanhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon goes through the switch, so the switch and isJianBan never disagree.
                sw_nihss.toggle();
            }
        });

        // "未评" (not scored) can be recorded for NIHSS and FAST-ED.
        setVisible(nihss || fastEd, ll_weiping, yiping_group, rbYp, rbWp, tv_weiping);
        yiping_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the 未评 button, including -1 for a cleared group, counts as
                // scored.
                isWeiPing = checkedId == R.id.rb_nihss_wp;
                showLists();
                showTotal();
            }
        });

        setVisible(fastEd, rl_fast_ed);

        // Scoring time (Str3), NIHSS only.
        setVisible(nihss, ll_shijian, nihss_shijian);
        View.OnClickListener timeClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Initial picker value is the time already shown, else hzdyTimeDefault, else the
                // current time.
                String init = nihss_shijian.getText().toString();
                if (TextUtils.isEmpty(init)) {
                    init = TextUtils.isEmpty(hzdyTimeDefault) ? TimeFormatUtils.getTimeStr() : hzdyTimeDefault;
                }
                // The picker writes the chosen time into nihss_shijian, and the callback also
                // stores it in record; save reads Str3 from the text view again anyway.
                new DateTimePickDialogUtil(NewPingFenActivity.this, TimeFormatUtils.StringTimeToFormatTimeString(init),
                        TimeFormatUtils.PATTERN_MINUTE).dateTimePicKDialogListener(nihss_shijian, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {
                        record.put("Str3", time);
                    }
                });
            }
        };
        ll_shijian.setOnClickListener(timeClick);
        nihss_shijian.setOnClickListener(timeClick);

        // Taking over the answers of the first NIHSS score, for the later NIHSS scores.
        boolean canTakeFirst = nihss && !TextUtils.isEmpty(firstNihss) && !"before".equals(type);
        // Offered only when a first NIHSS exists and this score is not itself the first one.
        setVisible(canTakeFirst, layout_get_first, rg_nihss_first, rb_first_yes, rb_first_no);
        rg_nihss_first.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the first score's answers without changing record. No restores the
                // answers held in record, which are the loaded ones unless a save has already
                // written new codes.
                if (checkedId == R.id.rb_first_yes) {
                    JSONObject first = JSON.parseObject(firstNihss);
                    if (first != null) {
                        showAnswers(first);
                    }
                } else if (checkedId == R.id.rb_first_no) {
                    showAnswers(record);
                }
            }
        });

        initZhiLiaoQian();
    }

    /**
     * For the scores taken after a treatment, shows the total of the score it is compared with.
     */
    private void initZhiLiaoQian() {
        String beforeInfo = null;
        String start = null;
        if ("NIHSS".equals(pftype)) {
            switch (type) {
                case "rs_after":
                    beforeInfo = getIntent().getStringExtra("rsbeforeInfo");
                    start = "溶栓前NIHSS评分:";
                    break;
                case "jr_after":
                    beforeInfo = getIntent().getStringExtra("jrbeforeInfo");
                    start = "介入前NIHSS评分:";
                    break;
                case "after":
                    beforeInfo = getIntent().getStringExtra("beforeInfo");
                    start = "首次NIHSS评分:";
                    break;
                case "by_receive_after":
                    beforeInfo = firstNihss;
                    start = "首次NIHSS评分:";
                    break;
            }
        }
        // Other NIHSS types and every non-NIHSS score hide the comparison row.
        if (start == null) {
            setVisible(false, layout_zhiliaoqian, tv_zhiliaoqian);
            return;
        }
        setVisible(true, layout_zhiliaoqian, tv_zhiliaoqian);
        // Only Str1 of the earlier score is shown. For example, type rs_after with rsbeforeInfo
        // holding Str1 "3分，轻度卒中" shows 溶栓前NIHSS评分:3分，轻度卒中. A missing or empty Str1 shows 暂未评分.
        StrokeNIHSS before = TextUtils.isEmpty(beforeInfo) ? null : JSON.parseObject(beforeInfo, StrokeNIHSS.class);
        if (before != null && !TextUtils.isEmpty(before.getStr1())) {
            tv_zhiliaoqian.setText(start + before.getStr1());
        } else {
            tv_zhiliaoqian.setText(start + "暂未评分");
        }
    }

    private void showRecord(JSONObject source) {
        // Either key holding 未评 restores the not-scored state. When the check changes, the group
        // listener also sets isWeiPing and refreshes the lists.
        isWeiPing = WEIPING.equals(source.getString("Str1")) || WEIPING.equals(source.getString("ZFZ"));
        if (isWeiPing) {
            rbWp.setChecked(true);
        } else {
            rbYp.setChecked(true);
        }
        // A null Str3 shows as empty text, so the picker later falls back to its defaults.
        nihss_shijian.setText(source.getString("Str3") == null ? "" : source.getString("Str3"));
        showAnswers(source);
    }

    /**
     * Selects in both lists the option whose code is saved under each item's answer key.
     */
    private void showAnswers(JSONObject source) {
        // The maps are cleared in place rather than replaced, because the short-form adapter holds
        // these same map objects.
        Map<Integer, Set<Integer>> selectedMap = newPingFenAdapter.getSelectedMap();
        Map<Integer, NewPingfen.ListBean> map = newPingFenAdapter.getMap();
        selectedMap.clear();
        map.clear();
        for (int i = 0; i < list.size(); i++) {
            NewPingfen item = list.get(i);
            // item.getAnswer() is the record key for this row; a missing or empty value leaves the
            // row with an empty set.
            String value = source.getString(item.getAnswer());
            Set<Integer> set = new HashSet<>();
            if (!TextUtils.isEmpty(value)) {
                for (int j = 0; j < item.getDicList().size(); j++) {
                    // Matching is by code string. If several options share a code, all of them go
                    // into the set and map keeps the last one.
                    if (value.equals(item.getDicList().get(j).getCode())) {
                        set.add(j);
                        map.put(i, item.getDicList().get(j));
                    }
                }
            }
            // Every row gets a set, so unanswered rows hold an empty set rather than nothing.
            selectedMap.put(i, set);
        }
        showLists();
        showTotal();
    }

    private void showLists() {
        // Exactly one of the full list, the short list or the 未评 note is visible. Both adapters
        // are refreshed because they draw from the shared maps.
        setVisible(!isWeiPing && !isJianBan, ll_pflist, recyclerview_pflist);
        setVisible(!isWeiPing && isJianBan, ll_jb_pflist, recyclerview_jb_pflist);
        setVisible(isWeiPing, tv_weiping1);
        newPingFenAdapter.notifyDataSetChanged();
        jianBanAdapter.notifyDataSetChanged();
    }

    private void setVisible(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called by either adapter after a pick changes; position is the row in list.
     */
    @Override
    public void TotalScore(NewPingfen.ListBean listBean, int position) {
        // A pick taken back in the short form leaves the old option in the adapters' map.
        Set<Integer> set = newPingFenAdapter.getSelectedMap().get(position);
        if (set == null || set.isEmpty()) {
            newPingFenAdapter.getMap().remove(position);
        }
        showTotal();
        if (!isJianBan && position > 0) {
            newPingFenAdapter.scollToPosition(position - 1);
        }
    }

    /**
     * The extra index from this callback is not used; both callbacks take the same path.
     */
    @Override
    public void TotalScore(NewPingfen.ListBean listBean, int position, int i) {
        TotalScore(listBean, position);
    }

    /**
     * The picked option of row position, or null.
     */
    private NewPingfen.ListBean getAnswer(int position) {
        // If a set holds several indices, the first one the HashSet yields is used.
        Set<Integer> set = newPingFenAdapter.getSelectedMap().get(position);
        if (set == null || set.isEmpty()) {
            return null;
        }
        return list.get(position).getDicList().get(set.iterator().next());
    }

    /**
     * Sum of the picked codes; codes that are no number (NIHSS "UN") count nothing.
     */
    public int getCount() {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            NewPingfen.ListBean answer = getAnswer(i);
            // The pattern rejects empty, signed and non-digit codes before parseInt. For example,
            // picks "2", "UN" and "1" sum to 3.
            if (answer != null && answer.getCode() != null && answer.getCode().matches("\\d+")) {
                count += Integer.parseInt(answer.getCode());
            }
        }
        return count;
    }

    /**
     * The total as saved in ZFZ and Str1, e.g. "6分，中度卒中".
     */
    public static String getZongFen(String pftype, int count) {
        if ("FAST_ED".equals(pftype)) {
            // A score of 4 or more gets the large-vessel note: 4 gives 4分，疑似大血管闭塞, while 3 gives
            // just 3分.
            return count >= 4 ? count + "分，疑似大血管闭塞" : count + "分";
        } else if ("GCS".equals(pftype)) {
            String result;
            // Bands use lower bounds: 15 and up, 13–14, 9–12, below 9. For example, 14 gives
            // 14分，轻度意识障碍.
            if (count >= 15) {
                result = "意识清楚";
            } else if (count >= 13) {
                result = "轻度意识障碍";
            } else if (count >= 9) {
                result = "中度意识障碍";
            } else {
                result = "重度意识障碍";
            }
            return count + "分，" + result;
        }
        String result;
        // NIHSS and any other pftype use upper bounds: 0–1, 2–4, 5–15, 16–20, above 20. For
        // example, 21 gives 21分，重度卒中.
        if (count <= 1) {
            result = "正常或近乎正常";
        } else if (count <= 4) {
            result = "轻度卒中";
        } else if (count <= 15) {
            result = "中度卒中";
        } else if (count <= 20) {
            result = "中-重度卒中";
        } else {
            result = "重度卒中";
        }
        return count + "分，" + result;
    }

    private void showTotal() {
        // zongfen is the text that save writes and MyHandler returns, so it must be refreshed
        // before either reads it.
        zongfen = isWeiPing ? WEIPING : getZongFen(pftype, getCount());
        total_score.setText("总分:" + zongfen);
    }

    private boolean isFastSaveClick() {
        long clickTime = System.currentTimeMillis();
        // Only accepted clicks move saveClickTime, so repeated fast taps do not extend the wait.
        if (clickTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = clickTime;
        return false;
    }

    private void save() {
        // The first unanswered row stops the save; the full list scrolls to it and a toast names
        // it.
        if (!isWeiPing) {
            for (int i = 0; i < list.size(); i++) {
                if (getAnswer(i) == null) {
                    if (!isJianBan) {
                        newPingFenAdapter.scollToPosition(i);
                    }
                    ToastUtil.show(this, list.get(i).getName() + "未评分", Toast.LENGTH_SHORT);
                    return;
                }
            }
        }
        // Recomputes zongfen from the current picks before it is stored.
        showTotal();
        for (int i = 0; i < list.size(); i++) {
            NewPingfen.ListBean answer = getAnswer(i);
            // Every row's key is written, blank under 未评, so codes from an earlier save are
            // overwritten.
            record.put(list.get(i).getAnswer(), isWeiPing || answer == null ? "" : answer.getCode());
        }
        record.put("ZFZ", zongfen);
        record.put("Str1", zongfen);
        if ("FAST_ED".equals(pftype)) {
            record.put("FaPFJG", zongfen);
        }
        if ("NIHSS".equals(pftype)) {
            record.put("Str2", type);
            record.put("Str3", nihss_shijian.getText().toString());
            record.put("PFID", TextUtils.isEmpty(pfid) ? "0" : pfid);
            LoginBean.UserBean user = SpUtil.getUserInfo();
            // For other user groups PFXiuGai keeps whatever value record already had.
            if (user != null && "绿通卡".equals(user.getUGCode())) {
                record.put("PFXiuGai", getIntent().getStringExtra("doctorname"));
            }
        }
        // WriteMapNullValue keeps keys whose value is null, such as PFXiuGai when there is no
        // doctorname extra.
        String json = JSON.toJSONString(record, SerializerFeature.WriteMapNullValue);

        // The first matching case wins, so tag "0" ignores fenji and pfid, and fenji ignores pfid.
        if ("0".equals(tag)) {
            createPatient(json);
        } else if (fenji != null) {
            Intent intent = new Intent();
            intent.putExtra("nihss", json);
            setResult(RESULT_OK, intent);
            finish();
        } else if (!TextUtils.isEmpty(pfid)) {
            pingfenController.pingfenUp(json, pfid);
        } else {
            pingfenController.pingfenAdd(json, pftype, patient.getHZID());
        }
    }

    /**
     * Creates the patient with this score, as the first step of a new case.
     */
    private void createPatient(String json) {
        LoginBean.HzListBean hzListBean = new LoginBean.HzListBean();
        LoginBean.UserBean user = SpUtil.getUserInfo();
        hzListBean.setUUCode(user.getUUCode());
        hzListBean.setLaiYuan(SpUtil.getIsYanLian() ? "1" : "0");
        hzListBean.setHZStr13("");
        // The ambulance-doctor group always gets a fixed HZStr6. Other users get selectWayStr when
        // it is given; otherwise HZStr6 stays unset.
        if ("急救车医生".equals(user.getUGCode())) {
            hzListBean.setHZStr6("本院急救车");
        } else if (!TextUtils.isEmpty(selectWayStr)) {
            hzListBean.setHZStr6(selectWayStr);
        }
        // Sends the patient JSON, an empty string, pftype, ddyytime and the score JSON in one
        // call; success arrives in MyHandler as CREAT_PATIENT_SUCCESS.
        patientContraller.submitPatientData(new Gson().toJson(hzListBean), "", pftype, ddyytime, json);
    }

    /**
     * Records the node of the role that created the patient.
     */
    private void addJieDian(String jdCode) {
        // The user group goes into both JDStr1 and JDLeiXing and the current time into JDZhi; the
        // patient id comes from CzjjMap_Application.HZID.
        String ugCode = SpUtil.getUserInfo().getUGCode();
        JieDian jieDian = new JieDian();
        jieDian.setHZID(CzjjMap_Application.HZID);
        jieDian.setJDCode(jdCode);
        jieDian.setJDStr1(ugCode);
        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
        jieDian.setJDLeiXing(ugCode);
        // Success and failure of this call both lead to finishCreated.
        patientContraller.addJieDian(JSON.toJSONString(jieDian));
    }

    private void finishCreated() {
        // Both broadcasts go out before the screen closes with RESULT_OK and its launch intent.
        Intent intent = new Intent("REFRESH_PAITENT");
        intent.putExtra("MainFragment", "MainFragment");
        sendBroadcast(intent);
        sendBroadcast(new Intent("REFRESH_PAITENT_CREATE"));
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still running under these tags and drops queued messages, so no reply
        // is handled after destruction.
        OkGo.getInstance().cancelTag("pingfenAdd");
        OkGo.getInstance().cancelTag("pingfenUp");
        OkGo.getInstance().cancelTag("submitPatientData");
        OkGo.getInstance().cancelTag("addJieDian");
        myHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {
        /**
         * Held weakly so a late reply does not keep a closed activity alive; once it is collected,
         * messages are ignored.
         */
        private final WeakReference<NewPingFenActivity> wkActivity;

        MyHandler(NewPingFenActivity activity) {
            wkActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewPingFenActivity activity = wkActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Patient created: pre-hospital roles and dispatchers also record their node.
                case HandlerCode.CREAT_PATIENT_SUCCESS:
                    String ugCode = SpUtil.getUserInfo().getUGCode();
                    if ("院前急救".equals(ugCode) || "急救车医生".equals(ugCode)) {
                        activity.addJieDian("003");
                    } else if ("调度员".equals(ugCode)) {
                        activity.addJieDian("010");
                    } else {
                        activity.finishCreated();
                    }
                    break;
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                // A failed node still closes the screen, so the patient creation completes either
                // way.
                case HandlerCode.JIEDIAN_ADD_FAILED:
                    activity.finishCreated();
                    break;
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    // The launch intent is reused as the result, with the total text in "result".
                    Intent intent = activity.getIntent();
                    intent.putExtra("result", activity.zongfen);
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                    break;
                case HandlerCode.PINGFEN_ADD_FAILED:
                case HandlerCode.PINGFEN_UPDATE_FAILED:
                    // Shows the controller's message, or 保存失败 when there is none; the screen stays
                    // open for another try.
                    ToastUtil.show(activity, msg.obj == null ? "保存失败" : msg.obj.toString(), Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        }
    }
}
