/*
 * Runs the MRS scoring screen on top of PingfenFulei. onCreate loads the "StrokeMRS" template and
 * builds a single smFS scale row in listData. When both a pfid and a PingFenInfo extra are
 * present, it fills that row and the total from the stored JSON. Picking a value through the
 * adapter's DianjiListener sets zongfen. A debounced save checks every row, then sends a StrokeMRS
 * to PingfenController: an update when pfid is set, an add otherwise. MyHandler receives the
 * result. Triage users then get a call dialog whose message goes out through MessageController,
 * while other users leave the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.dormera.emr.lstd_public.bean.pingfen.StrokeMRS;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PingfenController;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.yanzhenjie.album.util.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MRS评分
 */
public class MRSPingfenActivity extends PingfenFulei {

    /**
     * Parallel arrays that initData reads by the same index. Index 0 is the smFS scale row and
     * index 1 is the formula row "评分结果", which initData builds and then removes. key[1] and
     * xiangmuValue[1] stay null.
     */
    private String[] xiangmuName = {"评分项目", "评分结果"};
    private String[] key = new String[2];
    private String[] type = {"scale", "formula"};
    private String[] xiangmuValue = new String[2];
    private String[] textValue = {"", ""};
    /**
     * Id of a stored score record. onCreate replaces it with the "pfid" extra, which may be null.
     * A non-empty value makes savePinfen update instead of add.
     */
    private String pfid = "";
    /**
     * JSON of a saved StrokeMRS taken from the "PingFenInfo" extra, which queryPingFen reads.
     */
    private String pingFenInfo = "";

    /**
     * Built during field initialisation, which runs before onCreate, so the controllers created
     * there can already be given this handler.
     */
    private MyHandler myHandler = new MyHandler(this);

    public PingfenController pingfenController;

    private MessageController messageController;


    /**
     * Receives the results that PingfenController and MessageController post with this handler.
     * Only MESSAGE_ADD_SUCCESS, PINGFEN_ADD_SUCCESS and PINGFEN_UPDATE_SUCCESS are acted on, and
     * any other code is ignored.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MRSPingfenActivity> wkActivity;
        /**
         * Taken from the weak reference once, at construction, and handleMessage reads this field
         * rather than calling get() again.
         */
        private MRSPingfenActivity activity;

        public MyHandler(MRSPingfenActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }

            // The type extra only matters in the non-triage branch, where it decides whether the
            // total is handed back.
            String type = activity.getIntent().getStringExtra("type");

            // The save branch calls getUGCode on this without a check, so a logged-in user must be
            // stored in SpUtil.
            LoginBean.UserBean userInfo = SpUtil.getUserInfo();

            switch (msg.what) {
                // 呼叫消息已发送
                case HandlerCode.MESSAGE_ADD_SUCCESS: {
                    // Reached after sendCallMessage succeeds. The broadcast lets listeners reload
                    // messages, and the screen then closes with RESULT_OK.
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_MESSAGE");
                    activity.sendBroadcast(intent);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                }
                // 评分保存完成
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                // Adding and updating a score lead to the same follow-up.
                case HandlerCode.PINGFEN_UPDATE_SUCCESS: {
                    String ugCode = userInfo.getUGCode();
                    // Exact string match on the user group. Only these two groups get the call
                    // dialog.
                    if (ugCode.equals("急诊分诊")||ugCode.equals("分诊护士")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_hujiao, null);
                        RadioGroup rg_hujiao = inflate.findViewById(R.id.rg_hujiao);
                        EditText et_hujiuqita = inflate.findViewById(R.id.et_hujiuqita);
                        // Shows the free-text field only while the checked button's label is 其他.
                        rg_hujiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                int id = rg_hujiao.getCheckedRadioButtonId();
                                String string = ((RadioButton) inflate.findViewById(id)).getText().toString();
                                if (string.equals("其他")) {
                                    et_hujiuqita.setVisibility(View.VISIBLE);
                                } else {
                                    et_hujiuqita.setVisibility(View.GONE);
                                }
                            }
                        });
                        // Back and outside taps can't dismiss the dialog, so the user has to
                        // choose 呼叫 or 取消.
                        builder.setCancelable(false);
                        builder.setView(inflate);
                        builder.setTitle("一键呼叫");
                        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int id = rg_hujiao.getCheckedRadioButtonId();
                                // With nothing checked, 呼叫 closes the dialog and the screen as
                                // 取消 does. With 其他 and empty text, a toast is shown and no
                                // message is sent.
                                if (id != -1) {
                                    String string = ((RadioButton) inflate.findViewById(id)).getText().toString();
                                    if (string.equals("其他")) {
                                        String trim = et_hujiuqita.getText().toString(); //当前选择呼叫说的值
                                        if (trim!=null && !TextUtils.isEmpty(trim)) {
                                            //调用呼叫模块
                                            activity.sendCallMessage(trim);
                                        } else {
                                            Toast.makeText(activity, "请填写其他信息", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        //调用呼叫模块
                                        activity.sendCallMessage(string);
                                    }
                                } else {
                                    activity.setResult(RESULT_OK, activity.getIntent());
                                    activity.finish();
                                    dialog.dismiss();
                                }
                            }
                        });
                        // The score is already saved at this point, so cancelling still reports
                        // RESULT_OK.
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.setResult(RESULT_OK, activity.getIntent());
                                activity.finish();
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                    else {
                        // With a type extra, the caller gets the total, for example "3分", under
                        // "result" in the intent that started this screen. Without one, it gets an
                        // empty intent.
                        if (type!=null && !TextUtils.isEmpty(type)) {
                            Intent intent = activity.getIntent();
                            intent.putExtra("result", activity.zongfen);
                            activity.setResult(RESULT_OK, intent);
                            activity.finish();
                        } else {
                            activity.setResult(RESULT_OK, new Intent());
                            activity.finish();
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return super.getLayout();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both controllers must exist before any save or call, and each posts its result to
        // myHandler.
        pingfenController = new PingfenController(myHandler, this);
        messageController = new MessageController(myHandler, this);

        initView();


        // Must run before initData, which copies key[0] and xiangmuValue[0] into the row map.
        boolean isPingfenData = getData();

        if (isPingfenData) {
            initData();
        } else {
            Toast.makeText(MRSPingfenActivity.this, "未查询到评分模板", Toast.LENGTH_LONG).show();
        }

        initToolBar(toolbar, true, "MRS评分");

        // The extras are read after initData, because queryPingFen walks the rows that initData
        // built.
        this.pfid = this.getIntent().getStringExtra("pfid");
        this.pingFenInfo = this.getIntent().getStringExtra("PingFenInfo");

        // Both extras are needed to prefill. A pfid alone still makes a later save an update.
        if (this.pfid != null && !"".equals(this.pfid)) {
            if (this.pingFenInfo != null && !"".equals(this.pingFenInfo)) {
                queryPingFen();
            }
        }
    }


    /**
     * Puts the stored smFS value into the smFS row, clears every other row to "", and copies Str1
     * into zongfen. Because of that copy, saving without a new pick keeps the stored total.
     */
    private void queryPingFen() {
        StrokeMRS fast_ed = new StrokeMRS();
        // A null parse result, such as from JSON text "null", skips the prefill entirely.
        boolean hasFsbPingFenObj = null != JSON.parseObject(this.pingFenInfo, StrokeMRS.class);
        if (hasFsbPingFenObj) {
            StrokeMRS bean = JSON.parseObject(this.pingFenInfo, StrokeMRS.class);
            for (int i = 0; i < listData.size(); i++) {
                String edit_text_values = "";
                if ("smFS".equals(listData.get(i).get("key")))
                {
                    edit_text_values = bean.getSmFS();
                }

                listData.get(i).put("edit_text_value", edit_text_values);
            }
            adapter.notifyDataSetChanged();
            ((TextView) findViewById(R.id.pingfen_zongfen)).setText("" + bean.getStr1());
            zongfen = bean.getStr1();
        }
    }


    /**
     * Builds a notification addressed to "*" and sends it. Its success comes back as
     * MESSAGE_ADD_SUCCESS.
     */
    private void sendCallMessage(String str) {
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        PatientTime patientState = SpUtil.getPatientState();
        XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(patient.getHZID() + "");
        xiaoXi.setLeiXing("通知");
        xiaoXi.setFaSongRen(userInfo.getUNickName());
        xiaoXi.setUUCode(userInfo.getUUCode());
        String stroke = "*";
        String Stroke = "卒中";
        xiaoXi.setJieShouRen(stroke);
        // For name N, sex 男, empty HZStr13 and choice S, the triage text reads
        // "患者N(男)疑似卒中,请立即到达S". A non-empty HZStr13 replaces 卒中.
        if (!TextUtils.isEmpty(patient.getHZStr13())) {
            Stroke = patient.getHZStr13();
        }
        String ugCode = userInfo.getUGCode();
        if (ugCode.equals("急诊分诊")||ugCode.equals("分诊护士")) {
            xiaoXi.setNeiRong("患者" + patient.getXingMing() + "(" + patient.getXingBie() + ")" + "疑似" + Stroke + ",请立即到达" + str);
        } else {
            // The patient state is consulted only for users outside the two triage groups.
            String chuBuZhenDuan = patientState.getChuBuZhenDuan();
            if (chuBuZhenDuan != "" && !TextUtils.isEmpty(chuBuZhenDuan)) {
                xiaoXi.setNeiRong("患者" + patient.getXingMing() + "(" + patient.getXingBie() + ")" + "初步诊断为" + chuBuZhenDuan + "," + "请立即到达" + str);
            } else {
                xiaoXi.setNeiRong("患者" + patient.getXingMing() + "(" + patient.getXingBie() + ")" + "初步诊断暂未填写" + "," + "请立即到达" + str);
            }
        }

        messageController.AddMessage(JSON.toJSONString(xiaoXi));
    }

    /**
     * Returns true whenever a template exists, even when its JSON fails to parse. In that case
     * key[0] and xiangmuValue[0] stay null.
     */
    private boolean getData() {
        PingFenMoBan pingFenMoBan = queryMoban("StrokeMRS");
        if (pingFenMoBan != null) {
            String biaodan_content = pingFenMoBan.getBiaodan_content();

            try {
                JSONObject object = new JSONObject(biaodan_content);
                JSONArray smFS = object.getJSONArray("smFS");

                // The option array is stored as JSON text, and initData turns it into the row's
                // xiangmu_value.
                this.xiangmuValue[0] = smFS.toString();
                this.key[0] = "smFS";
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The save button goes through the debounce in onclickListener.
        pingfen_save.setOnClickListener(onclickListener);
    }

    /**
     * Time of the last accepted save click. It starts at 0, so the first click is always accepted.
     */
    private long saveClickTime = 0;

    /**
     * Rejects a click that comes less than Config.SAVE_CLICK_WAIT_TIME_MS after the last accepted
     * one. A rejected click doesn't move the timer. With an accepted click at t and a wait of W, a
     * click at t+W−1 is rejected and one at t+W is accepted.
     */
    private boolean isFastSaveClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - saveClickTime) < Config.SAVE_CLICK_WAIT_TIME_MS) {
            flag = true;
            ToastUtil.showShort("点击过快, 请稍后重试");
        } else {
            saveClickTime = curClickTime;
        }
        return flag;
    }

    private View.OnClickListener onclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (isFastSaveClick()) {
                    return;
                }
                savePinfen();
            } catch (Exception e) {
            }
        }
    };


    @Override
    public void initData() {
        super.initData();
        // Only scale rows get a number, so the smFS row is labelled "1.".
        int num = 1;
        for (int i = 0; i < type.length; i++) {
            Map map = new HashMap();
            map.put("xiangmu_name", xiangmuName[i]);
            map.put("xiangmu_leixing", type[i]);
            map.put("key", key[i]);
            map.put("xiangmu_value", xiangmuValue[i]);
            map.put("text_value_content", textValue[i]);
            map.put("edit_text_value", "");
            if (map.get("xiangmu_leixing").toString().equals("scale")) {
                map.put("reg_match", "");
                map.put("reg_error_str", "");
                map.put("num", num + ".");
                num++;
            } else {
                map.put("reg_match", "");

            }
            listData.add(map);

        }
        // After the loop above, the rows added here are [smFS scale, 评分结果 formula]. This loop
        // removes the formula row, so the smFS row is the one that jisuanzongfen reads as row 0.
        for (int a = 0; a < listData.size(); a++) {
            if (listData.get(a).get("xiangmu_leixing").equals("formula") && listData.get(a).get("xiangmu_name").equals("评分结果")) {
                listData.remove(a);
            }
        }
        adapter.notifyDataSetChanged();
        // The click listener is attached only after the rows exist.
        adapter.setDianjiListener(dianjiListener);
        ((TextView) findViewById(R.id.pingfen_title)).setVisibility(View.GONE);
        setScroll();
    }

    private PingfenAdapter.DianjiListener dianjiListener = new PingfenAdapter.DianjiListener() {

        @Override
        public void setToastShow(String noscrollPositon) {

        }

        @Override
        public void xuanze(int positon) {
            // Highlights the row after the chosen one, then scrolls to keep the row before it in
            // view.
            adapter.setNextBackgroud(positon);
            adapter.notifyDataSetChanged();
            setScroll(positon - 1);

        }

        @Override
        public void jisuanzongfen(int hs) {
            // Does nothing until the smFS row has a value. A value of "3" shows 3 in zongfen_int,
            // "分" in pingfen_zongfen, and stores "3分" in zongfen.
            if (!listData.get(0).get("edit_text_value").toString().equals("")) {

                String pinfen = "";
                pinfen = listData.get(0).get("edit_text_value").toString();
                adapter.setJielun(pinfen);
                adapter.notifyDataSetChanged();
                TextView v = (TextView) findViewById(R.id.pingfen_zongfen);
                TextView zongfen_int = (TextView) findViewById(R.id.zongfen_int);
                zongfen_int.setText("" + pinfen);
                v.setText("分");
                zongfen = pinfen + "分";
                setScroll(hs);

            }
        }
    };

    /**
     * 保存数据
     */
    protected void savePinfen() {
        boolean is_null = false;
        // Stops at the first row with a missing or empty value, shows its name in a toast, and
        // scrolls to it. Nothing is sent in that case.
        for (int ro = 0; ro < listData.size(); ro++) {
            if (listData.get(ro).get("edit_text_value") == null || "".equals(listData.get(ro).get("edit_text_value").toString())) {
                is_null = true;
                String xiangmu_name = (listData.get(ro).get("xiangmu_name") != null) ? listData.get(ro).get("xiangmu_name").toString() : "";
                Toast.makeText(MRSPingfenActivity.this, "评分项目  " + xiangmu_name + "  未填写完整", Toast.LENGTH_LONG).show();
                setScroll(ro);
                break;
            }
        }

        if (is_null) {
            return;

        }
        StrokeMRS fast_ed = new StrokeMRS();
        for (int i = 0; i < listData.size(); i++) {

            if ("smFS".equals(listData.get(i).get("key")))
            {
                fast_ed.setSmFS(listData.get(i).get("edit_text_value").toString());
            }

            // ZFZ and Str1 both receive the same zongfen. Str1 is the field queryPingFen reads
            // back.
            fast_ed.setZFZ(zongfen);
            fast_ed.setStr1(zongfen);
        }
        if (this.pfid != null && !"".equals(this.pfid)) {
            updateSave(fast_ed);
        } else {
            addSave(fast_ed);
        }

    }

    /**
     * 添加
     */
    private void addSave(final StrokeMRS fast_ed) {
        String json_fast_ed = "";
        // WriteMapNullValue keeps null fields in the JSON as explicit nulls rather than dropping
        // them.
        json_fast_ed = JSON.toJSONString(fast_ed, SerializerFeature.WriteMapNullValue);
        // An add is tied to the patient's HZID, while an update is keyed only by pfid.
        this.pingfenController.pingfenAdd(json_fast_ed, "StrokeMRS", patient.getHZID());
    }

    /**
     * 修改
     */
    private void updateSave(StrokeMRS fast_ed) {
        String json_fast_ed = "";
        json_fast_ed = JSON.toJSONString(fast_ed, SerializerFeature.WriteMapNullValue);
        this.pingfenController.pingfenUp(json_fast_ed, this.pfid);
    }

    /**
     * 自动上滑，设置哪个位置的内容要保持显示
     */
    private void setScroll(int paretposition) {

        int totalHeight = 0;

        // Adds each earlier child's measured height plus 20dp of spacing. At density 2, children
        // of 100 and 120 px give 100+40+120+40 = 300.
        for (int i = 0; i < paretposition; i++) {
            View childOf = listView.getChildAt(i);
            //计算View的高度
            childOf.measure(0, 0);
            //测量出来的高度+控件上下间距
            totalHeight += childOf.getMeasuredHeight() + DisplayUtils.dip2px(20);
        }

        // Scrolls only when a row exists after paretposition. The target is the sum plus 90dp, so
        // 300+180 = 480 in the example above. The scroll is posted so it runs after layout.
        if (paretposition + 1 < listData.size()) {
            final int hs = totalHeight + DisplayUtils.dip2px(90);
            sv.post(new Runnable() {
                @Override
                public void run() {
                    //控制ScrollView滚动到指定位置
                    sv.smoothScrollToSlow(0, hs, 2000);
                }
            });

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued controller results so that none reach the handler after the screen is gone.
        myHandler.removeCallbacksAndMessages(null);
    }
}
