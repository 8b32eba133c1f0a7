/*
 * Collects, shows and saves a stroke assessment form of fifteen scored items, either for a first
 * entry or for editing an earlier one. onCreate reads the item template into the parallel arrays
 * key and xiangmuValue and builds one map per item in listData for the shared adapter. It then
 * sets the toolbar title and the earlier-score line from Intent extras, and reloads saved values
 * when both pfid and PingFenInfo are given. The adapter's DianjiListener callbacks keep the
 * running total and severity text in zongfen up to date as items are picked. Saving checks that
 * every row is filled, copies the values into a StrokeNIHSS bean, and either returns it as the
 * activity result or sends it through PingfenController, whose MyHandler messages close the
 * screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.PingfenAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.pingfen.PingFenMoBan;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PingfenController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NihssPingfenActivity extends PingfenFulei {
    private PingfenController pingfenController;
    /**
     * Tracks whether the tip panel toastLayout is showing; setToastShow flips it, and the
     * toastCancer click forces it back to false.
     */
    private boolean isToastShow = false;
    /**
     * False means rows use the "scale" type and setScroll scrolls after picks. Each iv_zhuanhua
     * click flips it, switching to "spscale" rows, where setScroll does nothing.
     */
    private boolean activityType = false;
    /**
     * Id of an existing record, taken from the "pfid" extra. When it is set, saving updates that
     * record; otherwise saving adds a new one with PFID "0".
     */
    private String pfid = "";
    /**
     * JSON of a saved StrokeNIHSS from the "PingFenInfo" extra, parsed by queryPingFen to refill
     * the rows.
     */
    private String pingFenInfo = "";
    /**
     * Passed to PingfenController in onCreate so that save results come back here; onDestroy
     * clears its pending messages.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Callbacks the adapter fires on user actions; initData registers them after the rows are
     * built.
     */
    private PingfenAdapter.DianjiListener dianjiListener = new PingfenAdapter.DianjiListener() {

        @Override
        public void xuanze(int pos) {
            // Highlights the next row, then scrolls to the row just above the picked one, clamped
            // at 0: pos 0 scrolls to 0 and pos 3 scrolls to 2.
            adapter.setNextBackgroud(pos);
            adapter.notifyDataSetChanged();
            setScroll(pos > 0 ? pos - 1 : 0);
        }

        @Override
        public void setToastShow(String value) {
            // The same call both opens the panel with the given text and closes it, depending on
            // the current flag.
            if (isToastShow) {
                toastLayout.setVisibility(View.GONE);
                isToastShow = false;
            } else {
                toastLayout.setVisibility(View.VISIBLE);
                toastText.setText(value);
                isToastShow = true;
            }
        }

        @Override
        public void jisuanzongfen(int position) {
            // Adds up the values of "scale" and "spscale" rows, skipping empty and "0" values
            // since they add nothing; the "formula" row never counts. Values must be digit
            // strings, or Integer.parseInt throws.
            String name = "";
            int count = 0;
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).get("xiangmu_leixing").equals("spscale") && !listData.get(i).get("edit_text_value").toString().equals("") && !listData.get(i).get("edit_text_value").toString().equals("0")) {
                    name += listData.get(i).get("xiangmu_name").toString() + listData.get(i).get("edit_text_value").toString() + "+";
                    String itemScore = listData.get(i).get("edit_text_value").toString();
                    count += Integer.parseInt(itemScore);
                    LogUtil.d("Feng", "count" + count);
                }
                if (listData.get(i).get("xiangmu_leixing").equals("scale") && !listData.get(i).get("edit_text_value").toString().equals("") && !listData.get(i).get("edit_text_value").toString().equals("0")) {
                    name += listData.get(i).get("xiangmu_name").toString() + listData.get(i).get("edit_text_value").toString() + "+";
                    String itemScore = listData.get(i).get("edit_text_value").toString();
                    count += Integer.parseInt(itemScore);
                    LogUtil.d("Feng", "count" + count);
                }
            }

            // Maps the total to a severity band: 0–1, 2–4, 5–15, 16–20, 21–42, and anything above
            // 42 gets the same label as 21–42. Because the final else covers every other case, the
            // initial default is always replaced. Example: picks of 2, 1 and 3 give 6, which falls
            // in the 5–15 band, "中度卒中".
            String result = "中-重度卒中";
            if (count >= 0 && count <= 1) {
                zongfen = "正常或近乎正常";
                result = "正常或近乎正常";
            } else if (count > 1 && count <= 4) {
                zongfen = "轻度卒中";
                result = "轻度卒中";
            } else if (count > 4 && count <= 15) {
                zongfen = "中度卒中";
                result = "中度卒中";
            } else if (count > 15 && count <= 20) {
                zongfen = "中-重度卒中";
                result = "中-重度卒中";
            } else if (count > 20 && count <= 42) {
                zongfen = "重度卒中";
                result = "重度卒中";
            } else {
                zongfen = "重度卒中";
                result = "重度卒中";
            }

            // The number goes to the adapter and to zongfen_int, while pingfen_zongfen shows the
            // unit and label, so the two views read together as one line.
            adapter.setJielun(count + "");
            TextView zongfenView = (TextView) findViewById(R.id.pingfen_zongfen);
            TextView zongfen_int = (TextView) findViewById(R.id.zongfen_int);
            zongfen_int.setText(count + "");
            zongfenView.setText("分，" + result);

            // Overwrites the label set in the branches with the full text, for example "6分，中度卒中".
            // saveNihss stores this text as both ZFZ and Str1.
            zongfen = count + "分，" + result;

            adapter.notifyDataSetChanged();
            // Scrolls relative to the row the adapter reported, not the first row.
            setScroll(position);
        }
    };

    /**
     * Total text that is saved. It is set by jisuanzongfen, or by queryPingFen from the stored
     * Str1, so saving without changes keeps the earlier text.
     */
    private String zongfen = "";
    /**
     * Save button handler. isFastSaveClick drops repeated taps before saveNihss runs.
     */
    private View.OnClickListener onclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFastSaveClick()) {
                return;
            }
            saveNihss();

        }

    };

    /**
     * Time in ms of the last save click that was accepted; 0 lets the first click through.
     */
    private long saveClickTime = 0;

    /**
     * On "after" forms, shows the label start followed by the earlier score's Str1 text, or a
     * not-yet-scored note.
     */
    @BindView(R.id.tv_zhiliaoqian)
    TextView tv_zhiliaoqian;
    @BindView(R.id.layout_zhiliaoqian)
    LinearLayout layout_zhiliaoqian;

    /**
     * Earlier record JSON and its label prefix. Both are chosen from Intent extras by form type in
     * onCreate.
     */
    private String beforeInfo;
    private String start;
    private LoginBean.UserBean userBean;

    /**
     * Holds the option JSON for each row, indexed like type and textValue; slot 15 belongs to the
     * formula row and stays empty.
     */
    private String[] xiangmuValue = new String[16];

    /**
     * Field name of each row in StrokeNIHSS, matched in queryPingFen and saveNihss to read and
     * write values.
     */
    private String[] key = new String[16];
    /**
     * Row type by index: fifteen scored rows followed by one "formula" row. iv_zhuanhua replaces
     * this array with an all-"spscale" or all-"scale" version.
     */
    private String[] type = {"scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "formula"};
    /**
     * Help text shown for each row as text_value_content, at the same index as type; the formula
     * row has none.
     */
    private String[] textValue = {

            "意识水平（3分）:\n即使不能全面评价（如气管插管、语言障碍、气管创伤、绷带包扎等），检查者也必须选择1个反应。只在病人对有害刺激无反应时（不是反射），方记录3分。"
            ,

            "意识水平提问（2分）：\n（仅对最初回答评分，检查者不要提示）询问月份，年龄。回答必须正确，不能大致正常。失语和昏迷者不能理解问题记2分，病人因气管插管、气管创伤、严重构音障碍、语言障碍或其他任何原因不能说话者（非失语所致）记1分。"
            ,

            "意识水平指令（2分）：\n  要求睁眼、闭眼：非瘫痪手握拳、张手。若双手不能检查，用另一个指令（伸舌）。仅对最初的反应评分，有明确努力但未完成也给评分。若对指令无反应，用动作示意，然后记录评分。对创伤、截肢或其他生理缺陷者，应给予一个适宜的指令。"
            ,

            "凝视（2分）：\n  只测试水平眼球运动。对自主或反射性（眼头）眼球运动记分。若眼球恻视能被自主或反射性活动纠正，记录1分。若为孤立性外周神经麻痹（Ⅲ、Ⅳ、Ⅴ），记1分。在失语病人中，凝视是可测试的。对眼球创伤、绷带包扎、盲人或有视觉或视野疾病的患者，由检查者选择一种反射性运动来测试。建立与眼球的联系，然后从一侧向另一侧运动，偶尔能发现凝视麻痹。"
            ,

            "视野（3分）：\n用手指数或视威胁方法检测上、下象限视野。如果病人能看到侧面的手指，记录正常。如果单眼盲或眼球摘除，检查另一只眼。明确的非对称盲（包括象限盲），记1分。病人全盲（任何原因）记3分，同时刺激双眼。若人濒临死亡记1分，结果用于回答问题11。"
            ,
            "面瘫（3分）：\n言语指令或动作示意，要求病人示齿、扬眉和闭眼。对反应差或不能理解的病人，根据有害刺激时表情的对称情况评分。有面部创伤/绷带、经口气管插管、胶布或其他物理障碍影响面部检查时，应尽可能移至可评估的状态。"
            ,

            "上肢运动（9分）：\n上肢伸展：坐位90°，位卧45°。要求坚持10秒；对失语的病人用语言或动作鼓励，不用有害刺激。评定者可以抬起病人的上肢到要求的位置，鼓励病人坚持。仅评定患侧。"
            ,
            "上肢运动（9分）：\n上肢伸展：坐位90°，位卧45°。要求坚持10秒；对失语的病人用语言或动作鼓励，不用有害刺激。评定者可以抬起病人的上肢到要求的位置，鼓励病人坚持。仅评定患侧。"
            ,

            "下肢运动（9分）：\n下肢卧位抬高30°，坚持5秒；对失语的病人用语言或动作鼓励，不用有害刺激。评定者可以抬起病人的上肢到要求的位置，鼓励病人坚持。仅评定患侧。"
            ,
            "下肢运动（9分）：\n下肢卧位抬高30°，坚持5秒；对失语的病人用语言或动作鼓励，不用有害刺激。评定者可以抬起病人的上肢到要求的位置，鼓励病人坚持。仅评定患侧。"
            ,

            "共济失调（2分）：\n目的是发现双侧小脑病变的迹象。实验时双眼睁开，若有视觉缺损，应确保实验在无缺损视野内进行。双侧指鼻、跟膝胫试验，共济失调与无力明显不呈比例时记分。如病人不能理解或肢体瘫痪不记分。盲人用伸展的上肢摸鼻。若为截肢或关节融合，记录9分，并解释清楚。"
            ,

            "感觉（2分）：\n用针检查。测试时，用针尖刺激和撤除刺激观察昏迷或失语病人的感觉和表情。只对与卒中有关的感觉缺失评分。偏身感觉丧失者需要精确检查，应测试身体多处部位：上肢（不包括手）、下肢、躯干、面部。严重或完全的感觉缺失，记2分。昏睡或失语者可记1或0分。脑干卒中双侧感觉缺失记2分。无反应及四肢瘫痪者记2分。昏迷病人（1a＝3）记2分。"
            ,

            "语言（3分）：\n命名、阅读测试。要求病人叫出物品名称、读所列的句子。从病人的反应以及一般神经系统检查中对指令的反应判断理解能力。若视觉缺损干扰测试，可让病人识别放在手上的物品，重复和发音。气管插管者手写回答。昏迷病人（1a＝3），3分，给恍惚或不合作者选择一个记分，但3分仅给哑人或一点都不执行指令的人。"
            ,

            "构音障碍（9分）：\n不要告诉病人为什么做测试。读或重复附表上的单词。若病人有严重的失语，评估自发语言时发音的清晰度。若病人气管插管或其他物理障碍不能讲话，记9分。同时注明原因。"
            ,

            "忽视症（2分）：\n若病人严重视觉缺失影响双侧视觉的同时检查，皮肤刺激正常，则记分为正常。若病人失语，但确实表现为关注双侧，记分正常。通过检验病人对左右侧同时发生的皮肤感觉和视觉刺激的识别能力来判断病人是否有忽视。把标准图显示给病人，要求他来描述。医生鼓励病人仔细看图，识别图中左右侧的特征。如果病人不能识别一侧图的部分内容，则定为异常。然后，医生请病人闭眼，分别测上或下肢针刺觉来检查双侧皮肤感觉。若病人有一侧感觉忽略则为异常。"
            ,
            ""
    };

    /**
     * Sets up the form, picks the title and earlier score by the "type" extra, and reloads saved
     * values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pingfenController = new PingfenController(mHandler, this);
        userBean = SpUtil.getUserInfo();
        // Locks the form only when HZState is non-empty, is not "0", "2" or "5", and
        // Config.isCanEdit is false. In that case all views are disabled and a toolbar click just
        // closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState())) {
            if (!patient.getHZState().equals("0")) {
                if (!patient.getHZState().equals("2")) {
                    if (!patient.getHZState().equals("5")) {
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
            }
        }
        // Order matters: getData must fill key and xiangmuValue before initData reads them into
        // rows, and queryPingFen needs those rows to exist.
        initView();
        getData();
        initData();
        pfid = getIntent().getStringExtra("pfid");
        // This local shadows the type field. A missing "type" extra makes the contains call below
        // throw NullPointerException.
        final String type = getIntent().getStringExtra("type");

        // For "before" forms the title is set only when the user group matches or a "fenji" extra
        // is present. Any other type containing "before" gets the first-score title.
        if (type.contains("before")) {
            if (type.equals("rs_before")) {
                if (userBean.getUGCode().equals("溶栓二线") || userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || getIntent().getStringExtra("fenji") != null) {
                    initToolBar(toolbar, true, "溶栓前NIHSS评分");
                }
            } else if (type.equals("jr_before")) {
                if (userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || getIntent().getStringExtra("fenji") != null) {
                    initToolBar(toolbar, true, "介入前NIHSS评分");
                }
            } else {
                initToolBar(toolbar, true, "首次NIHSS评分");
            }

        } else {
            // "after" forms show the earlier score line. Both values are cleared first, so a role
            // mismatch leaves them null.
            beforeInfo = null;
            start = null;
            if (type.equals("rs_after")) {
                if (userBean.getUGCode().equals("溶栓二线") || userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || getIntent().getStringExtra("fenji") != null) {
                    initToolBar(toolbar, true, "溶栓后即刻NIHSS评分");
                    beforeInfo = getIntent().getStringExtra("rsbeforeInfo");
                    start = "溶栓前NIHSS评分:";
                }
            } else if (type.equals("jr_after")) {
                // Unlike rs_after, this check does not accept the "fenji" extra as an alternative
                // to the user group.
                if (userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士")) {
                    initToolBar(toolbar, true, "介入后即刻NIHSS评分");
                    beforeInfo = getIntent().getStringExtra("jrbeforeInfo");
                    start = "介入前NIHSS评分:";
                }
            } else {
                initToolBar(toolbar, true, "24小时NIHSS评分");
                beforeInfo = getIntent().getStringExtra("beforeInfo");
                start = "首次NIHSS评分:";
                // The 24-hour form shows the layout but hides the text line inside it.
                tv_zhiliaoqian.setVisibility(View.GONE);
            }
            layout_zhiliaoqian.setVisibility(View.VISIBLE);

            // The null check comes first so that TextUtils.isEmpty only decides the empty-string
            // case.
            if (beforeInfo == null || TextUtils.isEmpty(beforeInfo)) {
                tv_zhiliaoqian.setText(start + "暂未评分");
            } else {
                // The earlier record is stored as StrokeNIHSS JSON; only its total text, Str1, is
                // shown.
                StrokeNIHSS strokeNIHSS = JSON.parseObject(beforeInfo, StrokeNIHSS.class);
                tv_zhiliaoqian.setText(start + strokeNIHSS.getStr1());
            }

        }

        pingFenInfo = getIntent().getStringExtra("PingFenInfo");
        // Reloading needs both an id and the saved JSON; with either one missing, the form opens
        // empty.
        if (pfid != null && !"".equals(pfid) && pingFenInfo != null && !"".equals(pingFenInfo)) {
            queryPingFen();
        }

    }

    /**
     * Only delegates to the superclass layout.
     */
    @Override
    protected int getLayout() {
        return super.getLayout();
    }

    /**
     * Refills each row's edit_text_value from the saved StrokeNIHSS by matching the row's key to a
     * getter. The JSON is parsed twice, and a null parse result returns early.
     */
    private void queryPingFen() {
        if (JSON.parseObject(pingFenInfo, StrokeNIHSS.class) == null) {
            return;
        }
        StrokeNIHSS smap = JSON.parseObject(pingFenInfo, StrokeNIHSS.class);
        for (int i = 0; i < listData.size(); i++) {
            // Rows whose key matches no getter, such as the formula row with key "", are reset to
            // "".
            String str1 = "";

            if ("snYSSP".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnYSSP();
                LogUtil.d("Feng", "分值" + str1);
            } else if ("snYSSPTW".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnYSSPTW();
            } else if ("snYSSPZL".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnYSSPZL();
            } else if ("snNS".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnNS();
            } else if ("snSY".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnSY();
            } else if ("snMT".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnMT();
            } else if ("snSZYDZC".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnSZYDZC();
            } else if ("snSZYDYC".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnSZYDYC();
            } else if ("snXZYDZC".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnXZYDZC();
            } else if ("snXZYDYC".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnXZYDYC();
            } else if ("snGJST".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnGJST();
            } else if ("snGJ".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnGJ();
            } else if ("snYY".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnYY();
            } else if ("snGYZA".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnGYZA();
            } else if ("snHSZ".equals(listData.get(i).get("key"))) {
                str1 = smap.getSnHSZ();
            }
            listData.get(i).put("edit_text_value", str1);

        }
        // Recomputes the total for the adapter only. The label and zongfen come from the saved
        // Str1 text instead of a fresh count.
        initZongFen();
        adapter.notifyDataSetChanged();
        TextView zongfen = (TextView) findViewById(R.id.pingfen_zongfen);
        zongfen.setText("" + smap.getStr1());
        this.zongfen = smap.getStr1();
    }

    /**
     * Reads the "NIHSS" template's JSON and stores each of the fifteen option arrays as JSON text
     * together with its key. If a key is missing, getJSONArray throws and the catch leaves the
     * remaining slots as they were.
     */
    private void getData() {
        PingFenMoBan PingFenMoBan = queryMoban("NIHSS");
        if (PingFenMoBan != null) {
            String result = PingFenMoBan.getBiaodan_content();
            try {
                JSONObject json = new JSONObject(result);
                JSONArray arr = json.getJSONArray("snYSSP");
                xiangmuValue[0] = arr.toString();
                LogUtil.d("Feng", arr.toString());
                LogUtil.d("Feng", "result::" + result);
                key[0] = "snYSSP";

                arr = json.getJSONArray("snYSSPTW");
                xiangmuValue[1] = arr.toString();
                key[1] = "snYSSPTW";

                arr = json.getJSONArray("snYSSPZL");
                xiangmuValue[2] = arr.toString();
                key[2] = "snYSSPZL";

                arr = json.getJSONArray("snNS");
                xiangmuValue[3] = arr.toString();
                key[3] = "snNS";

                arr = json.getJSONArray("snSY");
                xiangmuValue[4] = arr.toString();
                key[4] = "snSY";

                arr = json.getJSONArray("snMT");
                xiangmuValue[5] = arr.toString();
                key[5] = "snMT";

                arr = json.getJSONArray("snSZYDZC");
                xiangmuValue[6] = arr.toString();
                key[6] = "snSZYDZC";

                arr = json.getJSONArray("snSZYDYC");
                xiangmuValue[7] = arr.toString();
                key[7] = "snSZYDYC";

                arr = json.getJSONArray("snXZYDZC");
                xiangmuValue[8] = arr.toString();
                key[8] = "snXZYDZC";

                arr = json.getJSONArray("snXZYDYC");
                xiangmuValue[9] = arr.toString();
                key[9] = "snXZYDYC";

                arr = json.getJSONArray("snGJST");
                xiangmuValue[10] = arr.toString();
                key[10] = "snGJST";

                arr = json.getJSONArray("snGJ");
                xiangmuValue[11] = arr.toString();
                key[11] = "snGJ";

                arr = json.getJSONArray("snYY");
                xiangmuValue[12] = arr.toString();
                key[12] = "snYY";

                arr = json.getJSONArray("snGYZA");
                xiangmuValue[13] = arr.toString();
                key[13] = "snGYZA";

                arr = json.getJSONArray("snHSZ");
                xiangmuValue[14] = arr.toString();
                key[14] = "snHSZ";

                // The formula row gets empty option and key values so that initData can still
                // index slot 15.
                xiangmuValue[15] = "";
                key[15] = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same walk over the template as getData, but keeps only the first character of each array's
     * JSON text.
     */
    private void getData1() {
        PingFenMoBan PingFenMoBan = queryMoban("NIHSS");
        if (PingFenMoBan != null) {
            String result = PingFenMoBan.getBiaodan_content();
            try {
                JSONObject json = new JSONObject(result);
                JSONArray arr = json.getJSONArray("snYSSP");

                xiangmuValue[0] = arr.toString().substring(0, 1);
                key[0] = "snYSSP";

                arr = json.getJSONArray("snYSSPTW");
                xiangmuValue[1] = arr.toString().substring(0, 1);
                key[1] = "snYSSPTW";

                arr = json.getJSONArray("snYSSPZL");
                xiangmuValue[2] = arr.toString().substring(0, 1);
                key[2] = "snYSSPZL";

                arr = json.getJSONArray("snNS");
                xiangmuValue[3] = arr.toString().substring(0, 1);
                key[3] = "snNS";

                arr = json.getJSONArray("snSY");
                xiangmuValue[4] = arr.toString().substring(0, 1);
                key[4] = "snSY";

                arr = json.getJSONArray("snMT");
                xiangmuValue[5] = arr.toString().substring(0, 1);
                key[5] = "snMT";

                arr = json.getJSONArray("snSZYDZC");
                xiangmuValue[6] = arr.toString().substring(0, 1);
                key[6] = "snSZYDZC";

                arr = json.getJSONArray("snSZYDYC");
                xiangmuValue[7] = arr.toString().substring(0, 1);
                key[7] = "snSZYDYC";

                arr = json.getJSONArray("snXZYDZC");
                xiangmuValue[8] = arr.toString().substring(0, 1);
                key[8] = "snXZYDZC";

                arr = json.getJSONArray("snXZYDYC");
                xiangmuValue[9] = arr.toString().substring(0, 1);
                key[9] = "snXZYDYC";

                arr = json.getJSONArray("snGJST");
                xiangmuValue[10] = arr.toString().substring(0, 1);
                key[10] = "snGJST";

                arr = json.getJSONArray("snGJ");
                xiangmuValue[11] = arr.toString().substring(0, 1);
                key[11] = "snGJ";

                arr = json.getJSONArray("snYY");
                xiangmuValue[12] = arr.toString().substring(0, 1);
                key[12] = "snYY";

                arr = json.getJSONArray("snGYZA");
                xiangmuValue[13] = arr.toString().substring(0, 1);
                key[13] = "snGYZA";

                arr = json.getJSONArray("snHSZ");
                xiangmuValue[14] = arr.toString().substring(0, 1);
                key[14] = "snHSZ";

                xiangmuValue[15] = "";
                key[15] = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds one row map per entry of type. names must therefore hold at least as many entries as
     * type.
     */
    @Override
    public void initData() {
        super.initData();
        String[] names;
        if (activityType) {
            names = getResources().getStringArray(R.array.nihssJD_name);
        } else {
            names = getResources().getStringArray(R.array.nihssJD_name);
        }

        // Numbers only scored rows, as "1.", "2." and so on; with the default types the fifteen
        // scale rows get 1. to 15.
        int num = 1;
        for (int i = 0; i < type.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("xiangmu_name", names[i]);
            map.put("key", key[i]);
            map.put("xiangmu_leixing", type[i]);
            map.put("xiangmu_value", xiangmuValue[i]);
            map.put("text_value_content", textValue[i]);
            // Every row starts empty, and saveNihss refuses to save while any row is still empty.
            map.put("edit_text_value", "");
            if (map.get("xiangmu_leixing").toString().equals("spscale")) {
                map.put("reg_match", "\\d+");
                map.put("reg_error_str", "请选择" + map.get("xiangmu_leixing").toString());
                map.put("num", num + ".");
                num++;
            } else {
                map.put("reg_match", "");
            }

            if (map.get("xiangmu_leixing").toString().equals("scale")) {
                map.put("reg_match", "\\d+");
                map.put("reg_error_str", "请选择" + map.get("xiangmu_leixing").toString());
                map.put("num", num + ".");
                num++;
            } else {
                map.put("reg_match", "");
            }
            listData.add(map);
        }


        // Drops the formula row when its name is 评分结果, so that only scored rows remain to be
        // checked on save.
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).get("xiangmu_leixing").equals("formula") && listData.get(i).get("xiangmu_name").equals("评分结果")) {
                listData.remove(i);
            }
        }

        adapter.notifyDataSetChanged();
        // The listener is set after the rows exist, so that callbacks always see a full listData.
        adapter.setDianjiListener(dianjiListener);
        toastCancer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toastLayout.setVisibility(View.GONE);
                isToastShow = false;
            }
        });
        TextView textView = (TextView) findViewById(R.id.pingfen_title);
        textView.setVisibility(View.GONE);
        setScroll();
    }

    /**
     * Shows the type switch and wires the save and switch buttons. The save button is hidden when
     * a taskState extra is present and is not "未完成".
     */
    @Override
    public void initView() {
        super.initView();
        layout_zhuanhua.setVisibility(View.VISIBLE);

        String taskState = getIntent().getStringExtra("taskState");
        if (taskState != null && !TextUtils.isEmpty(taskState))
            if (!taskState.equals("未完成")) {
                pingfen_save.setVisibility(View.GONE);
            }

        pingfen_save.setOnClickListener(onclickListener);
        // Swaps the row type array, then reruns the same build sequence as onCreate and reloads
        // saved values under the same pfid and PingFenInfo condition.
        iv_zhuanhua.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!activityType) {
                    type = new String[]{"spscale", "spscale", "spscale", "spscale", "spscale", "spscale", "spscale", "spscale", "spscale", "spscale", "spscale", "spscale", "spscale", "spscale", "spscale", "formula"};
                    activityType = true;
                } else {
                    type = new String[]{"scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "scale", "formula"};
                    activityType = false;
                }
                initView();
                getData();
                initData();
                pingFenInfo = getIntent().getStringExtra("PingFenInfo");
                if (pfid != null && !"".equals(pfid) && pingFenInfo != null && !"".equals(pingFenInfo)) {
                    queryPingFen();
                }
            }
        });
    }

    /**
     * Recomputes the total with the same rule as jisuanzongfen, but only passes it to the adapter
     * and leaves the labels and zongfen unchanged.
     */
    private void initZongFen() {
        int count = 0;
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).get("xiangmu_leixing").equals("spscale") && !listData.get(i).get("edit_text_value").toString().equals("") && !listData.get(i).get("edit_text_value").toString().equals("0")) {
                String itemScore = listData.get(i).get("edit_text_value").toString();
                count += Integer.parseInt(itemScore);
            }
            if (listData.get(i).get("xiangmu_leixing").equals("scale") && !listData.get(i).get("edit_text_value").toString().equals("") && !listData.get(i).get("edit_text_value").toString().equals("0")) {
                String itemScore = listData.get(i).get("edit_text_value").toString();
                count += Integer.parseInt(itemScore);
            }
        }
        adapter.setJielun(count + "");
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and rounding half up: 90 dp at
     * density 2.75 gives 247.5 + 0.5 = 248 px.
     */
    public int dip2px(float dpValue) {

        final float scale = this.getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * Works only in "scale" mode. It adds the measured heights of the first paretposition child
     * views, each plus a 20 dp gap, then a 90 dp offset. Example at density 2 with heights of 100
     * and 120 px: 140 + 160 + 180 = 480 px. The scroll runs over 2000 ms, and only when a row
     * follows the target.
     */
    private void setScroll(final int paretposition) {
        if (!activityType) {
            int lastY = 0;
            View subView;
            for (int i = 0; i < paretposition; i++) {
                subView = listView.getChildAt(i);
                subView.measure(0, 0);
                lastY += subView.getMeasuredHeight() + dip2px(20);
            }
            if (paretposition + 1 < listData.size()) {
                final int h = lastY + dip2px(90);
                // Posting to sv defers the scroll until the queued layout work has run.
                sv.post(new Runnable() {
                    @Override
                    public void run() {
                        sv.smoothScrollToSlow(0, h, 2000);
                    }
                });
            }
        }

    }

    /**
     * Rejects a tap that comes within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted one. A
     * rejected tap does not reset the timer, so the window is always measured from the last
     * accepted click.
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

    /**
     * Stops at the first empty row, names it in a toast and scrolls to it. Otherwise it copies
     * every row value into a StrokeNIHSS by key, then returns it or sends it.
     */
    private void saveNihss() {
        boolean isbreak = false;
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).get("edit_text_value") == null || "".equals(listData.get(i).get("edit_text_value").toString())) {
                isbreak = true;
                Toast.makeText(this, "评分项目  " + (listData.get(i).get("xiangmu_name") == null ? "" : listData.get(i).get("xiangmu_name").toString()) + "  未填写完整", Toast.LENGTH_LONG).show();
                setScroll(i);
                break;
            }
        }
        if (isbreak) {
            return;
        }
        StrokeNIHSS strokeNIHSS = new StrokeNIHSS();
        for (int i = 0; i < listData.size(); i++) {
            if ("snYSSP".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnYSSP(listData.get(i).get("edit_text_value").toString());
            } else if ("snYSSPTW".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnYSSPTW(listData.get(i).get("edit_text_value").toString());
            } else if ("snYSSPZL".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnYSSPZL(listData.get(i).get("edit_text_value").toString());
            } else if ("snNS".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnNS(listData.get(i).get("edit_text_value").toString());
            } else if ("snSY".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnSY(listData.get(i).get("edit_text_value").toString());
            } else if ("snMT".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnMT(listData.get(i).get("edit_text_value").toString());
            } else if ("snSZYDZC".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnSZYDZC(listData.get(i).get("edit_text_value").toString());
            } else if ("snSZYDYC".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnSZYDYC(listData.get(i).get("edit_text_value").toString());
            } else if ("snXZYDZC".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnXZYDZC(listData.get(i).get("edit_text_value").toString());
            } else if ("snXZYDYC".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnXZYDYC(listData.get(i).get("edit_text_value").toString());
            } else if ("snGJST".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnGJST(listData.get(i).get("edit_text_value").toString());
            } else if ("snGJ".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnGJ(listData.get(i).get("edit_text_value").toString());
            } else if ("snYY".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnYY(listData.get(i).get("edit_text_value").toString());
            } else if ("snGYZA".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnGYZA(listData.get(i).get("edit_text_value").toString());
            } else if ("snHSZ".equals(listData.get(i).get("key"))) {
                strokeNIHSS.setSnHSZ(listData.get(i).get("edit_text_value").toString());
            }
            // The total text and PFID are set on each pass with the same values. An unset pfid
            // gives PFID "0", which marks a new record.
            strokeNIHSS.setZFZ(zongfen);
            strokeNIHSS.setStr1(zongfen);
            if (pfid != null && !"".equals(pfid)) {
                strokeNIHSS.setPFID(pfid);
            } else {
                strokeNIHSS.setPFID("0");
            }

        }
        //判断是否为绿通用户,是的话则付修改名称
        if (userBean.getUGCode().equals("绿通卡")){
            strokeNIHSS.setPFXiuGai(getIntent().getStringExtra("doctorname"));
        }

        // Stores which form variant this is, taken from the "type" extra.
        strokeNIHSS.setStr2(getIntent().getStringExtra("type"));

        // With a "fenji" extra, the bean goes back to the caller as JSON in the "nihss" result and
        // nothing is sent. Without it, a set pfid means update and no pfid means add.
        if (getIntent().getStringExtra("fenji") == null) {
            if (pfid != null && !"".equals(pfid)) {
                updateSave(strokeNIHSS);
            } else {
                addSave(strokeNIHSS);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("nihss", JSON.toJSONString(strokeNIHSS, SerializerFeature.WriteMapNullValue));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Adds a new "NIHSS" record for the patient id kept in SpUtil. The reply arrives in MyHandler.
     */
    private void addSave(StrokeNIHSS strokeNIHSS) {
        LoginBean.HzListBean patient = SpUtil.getPatient();
        pingfenController.pingfenAdd(JSON.toJSONString(strokeNIHSS, SerializerFeature.WriteMapNullValue), "NIHSS", patient.getHZID());
    }

    /**
     * Updates the record with this pfid. The reply arrives in MyHandler as PINGFEN_UPDATE_SUCCESS.
     */
    private void updateSave(StrokeNIHSS strokeNIHSS) {
        pingfenController.pingfenUp(JSON.toJSONString(strokeNIHSS, SerializerFeature.WriteMapNullValue), pfid);
    }

    /**
     * Clearing queued messages stops a late reply from calling finish or setResult on a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Turns controller replies into results. MESSAGE_ADD_SUCCESS also broadcasts REFRESH_MESSAGE
     * before closing, and both PINGFEN success codes set RESULT_OK with the original Intent and
     * close. Any other code is ignored.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<NihssPingfenActivity> mActivity;
        private NihssPingfenActivity activity;

        private MyHandler(NihssPingfenActivity activity) {
            mActivity = new WeakReference<NihssPingfenActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Skips all handling if no activity reference was captured at construction.
            if (activity == null) return;
            switch (msg.what) {

                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_MESSAGE");
                    activity.sendBroadcast(intent);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }

        }
    }
}
