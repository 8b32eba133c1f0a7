/*
 * Builds a FAST-ED scoring screen (titled "FAST-ED评分") for a patient, with five scored items and a
 * total, and saves it as a new or edited record. getData loads each item's options from the
 * "FAST_ED" template into the config arrays, and initData turns those arrays into the list rows.
 * In edit mode, queryPingFen then fills the rows from the record JSON passed in the intent, so it
 * must run after initData. Picking options triggers the listener, which re-sums the total. Saving
 * validates the rows and sends the record through PingfenController, and MyHandler finishes the
 * screen when the server reports success.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.PingfenAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.bean.pingfen.PingFenMoBan;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeFastEd;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PingfenController;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FastEdPingfenActivity extends PingfenFulei {

    /**
     * A non-empty pfid means an existing record is being edited; pingFenInfo carries that record
     * as JSON.
     */
    private String pfid = "", pingFenInfo = "";
    private StrokeFastEd fast_ed;
    /**
     * Holds the total as text: "7分" after a recalculation, or Str1 as stored when a record is
     * loaded; the save payload and the returned result both use it.
     */
    private String zongfen = "";

    private LoginBean.UserBean userbean;
    private FastEdPingfenActivity.MyHandler myHandler = new FastEdPingfenActivity.MyHandler(this);
    public PingfenController pingfenController;
    public MessageController messageController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "FAST-ED评分");
        userbean = SpUtil.getUserInfo();
        pingfenController = new PingfenController(myHandler, this);
        messageController = new MessageController(myHandler, this);
        initView();
        getData();
        initData();
        // Read after initData so queryPingFen finds the rows already built; both extras must be
        // non-empty before loading.
        pfid = getIntent().getStringExtra("pfid");
        pingFenInfo = getIntent().getStringExtra("PingFenInfo");
        if (pfid != null && !"".equals(pfid)) {//编辑
            if (pingFenInfo != null && !"".equals(pingFenInfo)) {
                queryPingFen();
            }
        }
        // With no state the screen stays editable; otherwise only states "0", "2", "5" or
        // Config.isCanEdit keep it editable, and any other state disables the views and makes a
        // toolbar tap close the screen.
        if (StringUtil.isEmpty(patient.getHZState()))
            return;

        if (!(patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5") || Config.isCanEdit)) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    private void queryPingFen() {
        fast_ed = new StrokeFastEd();
        // If parsing yields null, fast_ed stays an empty object and the rows keep their blank
        // values.
        if (JSON.parseObject(pingFenInfo, StrokeFastEd.class) != null) {
            fast_ed = JSON.parseObject(pingFenInfo, StrokeFastEd.class);
            // Each row is matched by its key to the stored field; a row with any other key is set
            // to "".
            for (int i = 0; i < listData.size(); i++) {
                String yinshu = "";
                if ("faMT".equals(listData.get(i).get("key"))) {
                    yinshu = fast_ed.getFaMT();
                } else if ("faSZWL".equals(listData.get(i).get("key"))) {
                    yinshu = fast_ed.getFaSZWL();
                } else if ("faYYZA".equals(listData.get(i).get("key"))) {
                    yinshu = fast_ed.getFaYYZA();
                } else if ("faYQNS".equals(listData.get(i).get("key"))) {
                    yinshu = fast_ed.getFaYQNS();
                } else if ("faSRHS".equals(listData.get(i).get("key"))) {
                    yinshu = fast_ed.getFaSRHS();
                }
                listData.get(i).put("edit_text_value", yinshu);
            }
            adapter.notifyDataSetChanged();
            ((TextView) (findViewById(R.id.pingfen_zongfen))).setText(fast_ed.getStr1() + "");
            zongfen = fast_ed.getStr1();

        }


    }


    @Override
    protected int getLayout() {
        return super.getLayout();
    }

    @Override
    public void initData() {
        super.initData();
        // Counts only the scale rows, so the five items are numbered "1." to "5.".
        int serialNumber = 1;
        for (int i = 0; i < type.length; i++) {
            Map map = new HashMap<>();
            map.put("xiangmu_name", xiangmuName[i]);
            map.put("xiangmu_leixing", type[i]);
            map.put("xiangmu_value", xiangmuValue[i]);
            map.put("key", key[i]);
            map.put("text_value_content", textValue[i]);
            map.put("edit_text_value", "");
            if (map.get("xiangmu_leixing").toString().equals("scale")) {
                map.put("reg_match", "");
                map.put("reg_error_str", "");
                map.put("num", "" + serialNumber + ".");
                serialNumber++;
            } else {
                map.put("reg_match", "");
            }
            listData.add(map);
        }
        // The last config entry is the formula row "评分结果", so after this loop listData holds only
        // the five scale rows, and both validation and saving work on those five.
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).get("xiangmu_leixing").equals("formula") && listData.get(i).get("xiangmu_name").equals("评分结果")) {
                listData.remove(i);
            }
        }

        adapter.notifyDataSetChanged();
        adapter.setDianjiListener(dianjiListener);
        ((TextView) findViewById(R.id.pingfen_title)).setVisibility(View.GONE);
        setScroll();
    }

    //读取评分模板中各项目的选项
    private void getData() {
        // If the template is missing, the arrays keep their null entries and the rows built from
        // them carry null options and keys.
        PingFenMoBan moBan = queryMoban("FAST_ED");
        if (moBan != null) {
            String biaodanContent = moBan.getBiaodan_content();
            try {
                JSONObject object = new JSONObject(biaodanContent);
                // getJSONArray throws when a key is absent, which skips every assignment after it,
                // so later slots keep their earlier values.
                JSONArray faMT = object.getJSONArray("faMT");
                xiangmuValue[0] = faMT.toString();
                key[0] = "faMT";
                JSONArray faSZWL = object.getJSONArray("faSZWL");
                xiangmuValue[1] = faSZWL.toString();
                key[1] = "faSZWL";
                JSONArray faYYZA = object.getJSONArray("faYYZA");
                xiangmuValue[2] = faYYZA.toString();
                key[2] = "faYYZA";
                JSONArray faYQNS = object.getJSONArray("faYQNS");
                xiangmuValue[3] = faYQNS.toString();
                key[3] = "faYQNS";
                JSONArray faSRHS = object.getJSONArray("faSRHS");
                xiangmuValue[4] = faSRHS.toString();
                key[4] = "faSRHS";
                // Slot 5 belongs to the formula row, which has no options of its own.
                xiangmuValue[5] = "";
                key[5] = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private PingfenAdapter.DianjiListener dianjiListener = new PingfenAdapter.DianjiListener() {//PingfenAdapter.DianjiListener()此处只是一个接口
        @Override
        public void xuanze(int position) {
            // Highlights the row after the chosen one before scrolling toward it.
            adapter.setNextBackgroud(position);//position代表哪一项
            adapter.notifyDataSetChanged();
            setScroll(position - 1);  //此处是该item的下一个item但是数组是从1开始的
        }

        @Override
        public void setToastShow(String toastText) {

        }

        @Override
        public void jisuanzongfen(int position) {
            // Adds up the numeric values of the scale rows, skipping "" and "0"; for example,
            // values "2", "1", "0", "3" and "" give 6. A value that is not a number makes parseInt
            // throw.
            int zongfen = 0;
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).get("xiangmu_leixing").equals("scale")) {
                    if (!listData.get(i).get("edit_text_value").toString().equals("") && !listData.get(i).get("edit_text_value").toString().equals("0")) {
                        zongfen = zongfen + Integer.parseInt(listData.get(i).get("edit_text_value").toString());
                    }
                }
            }
            adapter.setJielun("" + zongfen);
            adapter.notifyDataSetChanged();
            ((TextView) findViewById(R.id.pingfen_zongfen)).setText(zongfen + "分");
            FastEdPingfenActivity.this.zongfen = zongfen + "分";
            setScroll(position);
        }


    };


    //配置数据
    private String[] xiangmuValue = new String[6];
    //配置数据
    private String[] key = new String[6];

    //配置数据
    private String[] xiangmuName = {
            "面瘫",
            "上肢无力",
            "语言障碍",
            "眼球凝视",
            "失认/忽视",
            "评分结果"
    };

    //配置数据
    private String[] type = {
            "scale",
            "scale",
            "scale",
            "scale",
            "scale",
            "formula"
    };

    private String[] textValue = new String[]{
            "", "", "", "", "", "",

    };

    /**
     * Converts dp to px with rounding; 20dp at density 2.0 gives 40.5, which truncates to 40.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);


    }

    /**
     * Adds the measured height of each child above paretposition plus a 20dp gap, then a 90dp
     * offset; for example, children of 100 and 120 px at density 2.0 give 100+40+120+40+180 = 480.
     * It scrolls only when another row follows, posting the scroll so it runs after the pending
     * layout.
     */
    private void setScroll(int paretposition) {
        int top = 0;
        for (int i = 0; i < paretposition; i++) {
            View item = listView.getChildAt(i);
            item.measure(0, 0);
            top += item.getMeasuredHeight() + dip2px(20);
        }
        if (paretposition + 1 < listData.size()) {
            top = top + dip2px(90);
            final int finalTop = top;
            sv.post(new Runnable() {
                @Override
                public void run() {
                    // Scrolls over 2000 ms.
                    sv.smoothScrollToSlow(0, finalTop, 2000);
                }
            });
        }

    }

    @Override
    public void initView() {
        super.initView();
        pingfen_save.setOnClickListener(onclickListener);
    }

    /**
     * Time of the last accepted save click; it is updated only when a click passes.
     */
    private long saveClickTime = 0;

    private boolean isFastSaveClick() {
        long currentClickTime = System.currentTimeMillis();
        // A click within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted one shows a toast and
        // is dropped, so repeated taps cannot send duplicate save requests.
        if (currentClickTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }

        saveClickTime = currentClickTime;
        return false;
    }

    private View.OnClickListener onclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isFastSaveClick()) {
                return;
            }
            savePinfen();
        }
    };

    //保存评分
    protected void savePinfen() {
        //首先所有项目要填写完整
        boolean tishi = false;
        // Stops at the first row with a null or empty value, naming it in a toast and scrolling to
        // it.
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).get("edit_text_value") == null ||
                    "".equals(listData.get(i).get("edit_text_value").toString())) {

                Toast toast = Toast.makeText(this, "评分项目  " + (listData.get(i).get("xiangmu_name") == null ? "" : listData.get(i).get("xiangmu_name").toString()) + "  " + "未填写完整", Toast.LENGTH_LONG);
                toast.show();
                tishi = true;
                setScroll(i);
                break;
            }
        }
        if (tishi == true) {
            return;
        }

        // This new object shadows the field, so only the five item values and the total are sent;
        // any other field of a loaded record is not carried over.
        StrokeFastEd fast_ed = new StrokeFastEd();
        for (int i = 0; i < listData.size(); i++) {
            if ("faMT".equals(listData.get(i).get("key"))) {
                fast_ed.setFaMT(listData.get(i).get("edit_text_value").toString());
            } else if ("faSZWL".equals(listData.get(i).get("key"))) {
                fast_ed.setFaSZWL(listData.get(i).get("edit_text_value").toString());
            } else if ("faYYZA".equals(listData.get(i).get("key"))) {
                fast_ed.setFaYYZA(listData.get(i).get("edit_text_value").toString());
            } else if ("faYQNS".equals(listData.get(i).get("key"))) {
                fast_ed.setFaYQNS(listData.get(i).get("edit_text_value").toString());
            } else if ("faSRHS".equals(listData.get(i).get("key"))) {
                fast_ed.setFaSRHS(listData.get(i).get("edit_text_value").toString());
            }

            // ZFZ and Str1 both receive the same total text.
            fast_ed.setZFZ(zongfen);
            fast_ed.setStr1(zongfen);
        }
        // A non-empty pfid updates that record; otherwise a new record is added under the
        // patient's HZID.
        if (pfid != null && !"".equals(pfid)) {//编辑
            updateSave(fast_ed);
        } else {
            addSave(fast_ed);
        }
    }

    //新增保存
    private void addSave(final StrokeFastEd fast_ed) {

        // WriteMapNullValue writes unset fields as explicit nulls instead of omitting them.
        pingfenController.pingfenAdd(JSON.toJSONString(fast_ed, SerializerFeature.WriteMapNullValue), "FAST_ED", patient.getHZID());


    }

    //编辑保存
    private void updateSave(StrokeFastEd fast_ed) {

        pingfenController.pingfenUp(JSON.toJSONString(fast_ed, SerializerFeature.WriteMapNullValue), pfid);


    }

    /**
     * Turns the controllers' result codes into closing the screen; the activity is resolved once,
     * in the constructor.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<FastEdPingfenActivity> wkActivity;
        private FastEdPingfenActivity activity;

        public MyHandler(FastEdPingfenActivity mActivity) {
            wkActivity = new WeakReference<FastEdPingfenActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // When the caller passed a "type" extra, the total is returned to it under "result";
            // otherwise an empty intent is returned.
            String typed = activity.getIntent().getStringExtra("type");
            SpUtil.getUserInfo();
            switch (msg.what) {
                // Both codes finish the screen with RESULT_OK.
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    if (typed != null && !TextUtils.isEmpty(typed)) {
                        Intent intent = activity.getIntent();
                        intent.putExtra("result", activity.zongfen);
                        activity.setResult(RESULT_OK, intent);
                        activity.finish();
                    } else {
                        activity.setResult(RESULT_OK, new Intent());
                        activity.finish();
                    }
                    break;
                // Broadcasts "REFRESH_MESSAGE" so listeners can reload, then returns the launching
                // intent with RESULT_OK.
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    Intent intent1 = new Intent();
                    intent1.setAction("REFRESH_MESSAGE");
                    activity.sendBroadcast(intent1);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the tagged requests and drops any queued messages so no result reaches a
        // destroyed screen.
        super.onDestroy();
        OkGo.getInstance().cancelTag("pingfenAdd");
        OkGo.getInstance().cancelTag("pingfenUp");
        OkGo.getInstance().cancelTag("AddMessage");
        myHandler.removeCallbacksAndMessages(null);
    }

    //发送消息
    private void sendCallMessage(String toList) {
        // Builds a notice sent to every receiver ("*") and posts it through messageController; its
        // success arrives as MESSAGE_ADD_SUCCESS.
        LoginBean.UserBean userbean = SpUtil.getUserInfo();
        PatientTime patientState = SpUtil.getPatientState();
        XiaoXi xiaoxi = new XiaoXi();
        xiaoxi.setHZID(patient.getHZID() + "");
        xiaoxi.setLeiXing("通知");
        xiaoxi.setFaSongRen(userbean.getUNickName());
        xiaoxi.setUUCode(userbean.getUUCode());
        xiaoxi.setJieShouRen("*");
        String NIHSS;
        // HZStr13 names the suspected condition, falling back to "卒中" when it is empty.
        if (!TextUtils.isEmpty(patient.getHZStr13())) {
            NIHSS = patient.getHZStr13();
        } else {
            NIHSS = "卒中";
        }
        // Triage users ("急诊分诊", "分诊护士") send the suspected condition; all other users send the
        // preliminary diagnosis from the patient state, or a "not yet filled" text when that is
        // empty.
        if (userbean.getUGCode().equals("急诊分诊") || userbean.getUGCode().equals("分诊护士")) {
            xiaoxi.setNeiRong("患者" + patient.getXingMing() + "(" + patient.getXingBie() + ")疑似" + NIHSS + ",请立即到达" + toList);
        } else {
            String str1 = patientState.getChuBuZhenDuan();
            if (str1 == "" || TextUtils.isEmpty(str1)) {
                xiaoxi.setNeiRong("患者" + patient.getXingMing() + "(" + patient.getXingBie() + ")初步诊断暂未填写,请立即到达" + toList);
            } else {
                xiaoxi.setNeiRong("患者" + patient.getXingMing() + "(" + patient.getXingBie() + ")初步诊断为" + str1 + ",请立即到达" + toList);
            }
        }
        messageController.AddMessage(JSON.toJSONString(xiaoxi));
    }
}
