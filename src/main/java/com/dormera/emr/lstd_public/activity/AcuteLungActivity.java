/*
 * Shows the Geneva pulmonary-embolism score form for one patient, loads any saved answers, and
 * adds or updates the score. onCreate picks one of two controller loads depending on the calling
 * page. MyHandler copies returned answers into acuteMap and builds the three-section list in
 * setAdapter. The adapter reports each change through count, which records which sections have a
 * choice, rebuilds the request map and derives the total and its band. saveClick requires all
 * three sections, then updates the score when saved answers were loaded or adds a new one
 * otherwise.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AcuteLungAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.AortaBean;
import com.dormera.emr.lstd_public.bean.MyMultipleItem;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.AcuteLungContraller;
import com.dormera.emr.lstd_public.utils.JsonParseString;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类名 AcuteLungActivity
 * @描述 急性肺栓塞评分的页面
 */
public class AcuteLungActivity extends BaseActivity implements AcuteLungAdapter.TotalListenter {

    //患者id
    private String hzid;
    //来源页面标识
    private String activityName;
    //适配器
    private AcuteLungAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //评分总分显示
    @BindView(R.id.total_score)
    TextView totalScore;
    //recyclerview
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The three section flags are only set by count, and saveClick refuses to save until all three
     * are true.
     */
    boolean wxState = false;//危险因素是否选择
    boolean zzState = false;//症状是否选择
    boolean tzState = false;//体征是否选择
    //持有controller
    private AcuteLungContraller acuteLungContraller;
    private MyHandler myHandler = new MyHandler(this);

    //请求参数map
    private Map<String, String> map = new HashMap<>();

    //回显数据
    private Map<String, String> acuteMap = new HashMap<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_acute_lung;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hzid = getIntent().getStringExtra("hzid");
        activityName = getIntent().getStringExtra("activityName");
        //标题
        toolbar.setTitle("Geneva评分");
        // acuteMap is emptied before loading, so only answers returned for this patient are
        // echoed. Its size later decides between update and add in saveClick.
        acuteMap.clear();
        setSupportActionBar(toolbar);
        //显示返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        acuteLungContraller = new AcuteLungContraller(myHandler, this);
        // The two named caller pages load through cuZhongPingfenInfo, and every other caller loads
        // through pingfenInfo.
        if (activityName.equals("AssistanFragment")||activityName.equals("LTKTaskFragment")) {
            acuteLungContraller.cuZhongPingfenInfo(hzid);
        } else {
            acuteLungContraller.pingfenInfo(hzid);
        }
    }

    //适配器初始化
    public void setAdapter() {
        //获取json数据
        String json = JsonParseString.getJson(this, "xtpingfen.json");
        // Reads the question set from the xtpingfen.json asset and uses only its AcuteLung part.
        // The three items share that same bean and differ only by item type 1, 2 or 3.
        AortaBean xtpingfenBean = JsonParseString.JsonToObject(json, AortaBean.class);
        AortaBean.AcuteLungBean acuteLung = xtpingfenBean.getAcuteLung();
        List<MyMultipleItem> list = new ArrayList<>();
        //危险因素
        list.add(new MyMultipleItem(1, acuteLung));
        //症状
        list.add(new MyMultipleItem(2, acuteLung));
        //体征
        list.add(new MyMultipleItem(3, acuteLung));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the acuteMap field, holding whatever case 200 has copied in by the
        // time this runs.
        adapter = new AcuteLungAdapter(list, acuteMap);
        recyclerView.setAdapter(adapter);
        // Registers this activity as the adapter's TotalListenter, so selections come back through
        // count.
        adapter.getCount(this);
        adapter.openLoadAnimation();
    }

    private static class MyHandler extends Handler {
        private final WeakReference<AcuteLungActivity> wkActivity;
        private AcuteLungActivity activity;

        public MyHandler(AcuteLungActivity mActivity) {
            this.wkActivity = new WeakReference<>(mActivity);
            this.activity = wkActivity.get();
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // getIntent is read for every message, but only the two success cases return it.
            Intent intent = activity.getIntent();
            switch (msg.what) {
                case HandlerCode.PINGFEN_ADD_FAILED:
                    Log.i("GENEVA", "评分添加失败");
                    break;
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                    Log.i("GENEVA", "评分添加成功");
                    // Add and update successes both return RESULT_OK with the launching intent and
                    // close the page, while their failures are only logged.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    break;
                // Codes 500 and 202 both build the list.
                case 500:
                    activity.setAdapter();
                    break;
                //保存回显数据
                case 200:
                    // Code 200 carries saved answers as a JSON object string. It is parsed with
                    // fastjson, cast to a string map, and each entry is copied into acuteMap
                    // without clearing it first.
                    String jsonstr = (String) msg.obj;
                    Map<String, String> my = (Map<String, String>) JSON.parse(jsonstr);
                    for (Map.Entry<String, String> mall : my.entrySet()) {
                        activity.acuteMap.put(mall.getKey(), mall.getValue());
                    }
                    break;
                case 202:
                    activity.setAdapter();
                    break;
                case HandlerCode.PINGFEN_UPDATE_FAILED:
                    Log.i("GENEVA", "评分修改失败");
                    break;
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    Log.i("GENEVA", "评分修改成功");
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops MyHandler from acting on a destroyed page. The adapter is
        // only detached if setAdapter ran.
        myHandler.removeCallbacksAndMessages(null);
        if (adapter != null) {
            adapter.detach();
        }
    }

    public void saveClick(View view) {

        if (isFastSaveClick()) {
            return;
        }

        // pfid is the saved score's id from the grade preferences, null when absent, and only the
        // update path uses it.
        SharedPreferences pref = getSharedPreferences("grade", Context.MODE_PRIVATE);
        //评分号id
        String pfid = pref.getString("AcuteLungPfid", null);
        //判断各项是否已选择
        if (!wxState) {
            ToastUtil.show(this, "请选择危险因素", Toast.LENGTH_SHORT);
        } else if (!zzState) {
            ToastUtil.show(this, "请选择症状", Toast.LENGTH_SHORT);
        } else if (!tzState) {
            ToastUtil.show(this, "请选择体征", Toast.LENGTH_SHORT);
        } else if (acuteMap.size() > 0) {
            acuteLungContraller.pingfenUp(JSON.toJSONString(map), pfid, hzid);
        } else {
            acuteLungContraller.pingfenAdd(JSON.toJSONString(map), "ACUTELUNG", hzid);
        }
    }

    private long saveClickTime = 0;

    /**
     * @return boolean 快速连续点击时返回true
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

    @Override
    public void count(int count, Map<String, String> acuteMap, boolean wxState, boolean tzState, boolean zzState) {
        // Called by the adapter with the running total, its current selections and the three
        // section flags. map is rebuilt from the passed selections on every call, so deselected
        // answers drop out.
        this.wxState = wxState;
        this.zzState = zzState;
        this.tzState = tzState;
        this.map.clear();
        //复制适配器返回的选择数据
        for (Map.Entry<String, String> entry : acuteMap.entrySet()) {
            this.map.put(entry.getKey(), entry.getValue());
        }
        //判断是否有任一项已选择
        if (wxState || zzState || tzState) {
            //分数在0-3之间
            if (count >= 0 && count <= 3) {
                // Bands are 0 to 3 for 轻度可疑, 4 to 10 for 中度可疑, and 11 or more for 高度可疑. For
                // example, a count of 5 gives the label 总分: 5分,中度可疑.
                totalScore.setText("总分: " + count + "分" + "," + "轻度可疑");
            }
            //分数在4-10之间
            if (count >= 4 && count <= 10) {
                totalScore.setText("总分: " + count + "分" + "," + "中度可疑");
            }
            //分数大于等于11
            if (count >= 11) {
                totalScore.setText("总分: " + count + "分" + "," + "高度可疑");
            }
            if (map != null) {
                // The total and band are parsed back out of the label. For 总分: 5分,中度可疑 the split
                // gives 总分: 5分 and 中度可疑; substring(3) drops 总分: and trim leaves 5分. So ZFZ is
                // stored as 5分 with its unit, and Str1 as 中度可疑.
                String[] split = totalScore.getText().toString().trim().split(",");
                //总分
                String zongFen = split[0].substring(3).trim();
                //可疑程度
                String keYiChengDu = split[1];
                //添加数据
                map.put("ZFZ", zongFen);
                map.put("Str1", keYiChengDu);
            }
        } else {
            // With no section chosen the label shows only the total, and map gets no ZFZ or Str1.
            totalScore.setText("总分: " + count + "分");
        }
        Log.i("shileimap", "" + map);
    }
}
