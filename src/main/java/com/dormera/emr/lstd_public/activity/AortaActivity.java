/*
 * Shows the aortic dissection scoring checklist for one patient (hzid) and saves the chosen
 * answers to the server through AortaContraller. On start the controller loads any saved score for
 * the patient. Its replies arrive on MyHandler: code 200 fills acuteMap, and codes 500 and 202
 * build the list through setAdapter. Whenever an answer changes, AortaAdapter calls count(), which
 * updates the three section flags, the selection map and the total label. saveClick then adds a
 * new record or updates the existing one, and on success the activity finishes with RESULT_OK.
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
import com.dormera.emr.lstd_public.adapter.AortaAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.AortaBean;
import com.dormera.emr.lstd_public.bean.MyMultipleItem;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.AortaContraller;
import com.dormera.emr.lstd_public.utils.JsonParseString;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主动脉夹层评分(AD)
 */
public class AortaActivity extends BaseActivity implements AortaAdapter.TotalListenter {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.total_score)
    TextView totalScore;
    /**
     * Rebuilt by every setAdapter call, so it stays null until a 500 or 202 message arrives;
     * onDestroy checks for that.
     */
    private AortaAdapter adapter;
    /**
     * Created in onCreate with myHandler, so each server reply for this screen comes back as a
     * message on that handler.
     */
    private AortaContraller aortaContraller;
    //病史
    private boolean bsState = false;
    //胸痛特点
    private boolean xtState = false;
    //体征特点
    private boolean tzState = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_aorta;
    }

    /**
     * Built during field initialisation with this activity; the handler keeps the activity it got
     * in its constructor for every message.
     */
    private AortaActivity.MyHandler myHandler = new AortaActivity.MyHandler(this);


    /**
     * The current answers as reported by the adapter through count(), plus ZFZ and Str1 once a
     * band is shown; serialised to JSON on save.
     */
    private Map<String, String> map = new HashMap<>();

    private String hzid;
    private String activityName;
    /**
     * Saved answers merged in from a 200 reply and handed to the adapter; a non-empty map makes
     * saveClick update rather than add.
     */
    private Map<String, String> acuteMap = new HashMap<>();

    private static class MyHandler extends Handler {
        private final WeakReference<AortaActivity> wkActivity;
        private AortaActivity activity;

        public MyHandler(AortaActivity mActivity) {
            wkActivity = new WeakReference<AortaActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = activity.getIntent();
            switch (msg.what) {
                // Parses the reply as a JSON object and copies every key/value into acuteMap;
                // existing keys are overwritten and old keys are kept.
                case 200:
                    String aorta = (String) msg.obj;
                    Map<String, String> acuteall = (Map) JSON.parse(aorta);
                    for (Map.Entry<String, String> acuteEntry : acuteall.entrySet()) {
                        activity.acuteMap.put(acuteEntry.getKey(), acuteEntry.getValue());
                    }
                    break;
                // Code 500 and code 202 both only build the list, so the adapter uses whatever
                // acuteMap holds at that moment.
                case 500:
                    /**
                     * 适配器
                     */
                    activity.setAdapter();
                    break;
                // Add and update success both return the launching intent with RESULT_OK and close
                // the screen; the two failure codes only log.
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                    Log.i("AORTA", "评分添加成功");
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    break;
                case HandlerCode.PINGFEN_ADD_FAILED:
                    Log.i("AORTA", "评分添加失败");
                    break;
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    Log.i("AORTA", "评分修改成功");
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    break;
                case HandlerCode.PINGFEN_UPDATE_FAILED:
                    Log.i("AORTA", "评分修改失败");
                    break;
                case 202:
                    /**
                     * 适配器
                     */
                    activity.setAdapter();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        hzid = intent.getStringExtra("hzid");
        activityName = intent.getStringExtra("activityName");
        toolbar.setTitle("主动脉夹层量表");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AortaActivity.this.finish();
            }
        });
        aortaContraller = new AortaContraller(myHandler, AortaActivity.this);
        // Launches from AssistanFragment or LTKTaskFragment load the saved score through
        // cuZhongPingfenInfo; any other caller uses pingfenInfo.
        if (activityName.equals("AssistanFragment") || activityName.equals("LTKTaskFragment")) {
            aortaContraller.cuZhongPingfenInfo(hzid);
        } else {
            aortaContraller.pingfenInfo(hzid);
        }
    }

    /**
     * 数据加载
     */
    public void setAdapter() {
        // Reads the question definitions from xtpingfen.json and takes the AortaGrade part, which
        // every row uses.
        AortaBean.AortaGradeBean aortaBean = JsonParseString.JsonToObject(JsonParseString.getJson(AortaActivity.this, "xtpingfen.json"), AortaBean.class).getAortaGrade();
        List<MyMultipleItem> datas = new ArrayList<>();
        // Three rows with view types 1, 2 and 3 share the same bean; the adapter's item type picks
        // which section each row renders.
        datas.add(new MyMultipleItem(1, aortaBean));
        datas.add(new MyMultipleItem(2, aortaBean));
        datas.add(new MyMultipleItem(3, aortaBean));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AortaAdapter(datas, acuteMap);
        recyclerView.setAdapter(adapter);
        // Passes this activity, a TotalListenter, to the adapter so that later answer changes
        // reach count().
        adapter.getCount(this);
        //打开加载动画
        adapter.openLoadAnimation();
    }


    private long saveClickTime = 0;

    /**
     * 如果这次点击与上次点击的时间差在阈值内, 则认为是快速点击
     *
     * @return true 为快速点击
     */
    private boolean isFastSaveClick() {
        long currentClickTime = System.currentTimeMillis();
        // saveClickTime moves only when a click is accepted, so gaps are measured from the last
        // accepted save: with a wait of W ms, taps at 0 and W-1 give one save, and a tap at W
        // saves again.
        if ((currentClickTime - saveClickTime) < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentClickTime;
        return false;
    }

    /**
     * 保存按钮
     *
     * @param view
     */
    public void saveClick(View view) {
        // 快速点击保护
        if (isFastSaveClick()) {
            return;
        }
        // The record id stored under AortaPfid in the "grade" preferences is read before
        // validation and is used only by the update call.
        SharedPreferences sp = getSharedPreferences("grade", Context.MODE_PRIVATE);
        String pfidZfz = sp.getString("AortaPfid", null);
        // Sections are checked in a fixed order (history, chest pain, signs), so only the first
        // unanswered one is reported.
        if (bsState == false) {
            ToastUtil.show(this, "请选择病史", Toast.LENGTH_SHORT);
        } else if (xtState == false) {
            ToastUtil.show(this, "请选择胸痛特点", Toast.LENGTH_SHORT);
        } else if (tzState == false) {
            ToastUtil.show(this, "请选择体征特点", Toast.LENGTH_SHORT);
        } else {
            // A non-empty acuteMap means a saved record was loaded, so the answers update that
            // record; otherwise they are added with type "AORTA".
            if (acuteMap.size() > 0) {
                aortaContraller.pingfenUp(JSON.toJSONString(map), pfidZfz, hzid);
            } else {
                aortaContraller.pingfenAdd(JSON.toJSONString(map), "AORTA", hzid);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除所有消息和任务
        myHandler.removeCallbacksAndMessages(null);
        // Null when no 500 or 202 message arrived before destruction.
        if (adapter != null) {
            adapter.detach();
        }
    }

    @Override
    public void count(int i, Map<String, String> map1, boolean bs, boolean zuhe, boolean zhenzhuangtezhen) {
        // Each flag reports whether that section has an answer; saveClick needs all three to be
        // true.
        bsState = bs;

        tzState = zhenzhuangtezhen;
        xtState = zuhe;
        // Cleared before copying so that answers the adapter no longer reports, and any old
        // ZFZ/Str1, do not stay in the saved map.
        map.clear();
        for (Map.Entry<String, String> mapEntry : map1.entrySet()) {
            map.put(mapEntry.getKey(), mapEntry.getValue());
        }
        // With no section answered only the bare total is shown and no ZFZ/Str1 is added;
        // otherwise 0 is low, 1 is medium and anything else is high suspicion.
        if (bs == false && zhenzhuangtezhen == false && zuhe == false) {
            totalScore.setText("总分: " + i + "分");
        } else {
            if (i == 0) {
                totalScore.setText("总分: " + i + "分,低度可疑");
            } else if (i == 1) {
                totalScore.setText("总分: " + i + "分,中度可疑");
            } else {
                totalScore.setText("总分: " + i + "分,高度可疑");
            }
            if (map.size() > 0) {
                // Example: "总分: 2分,高度可疑" splits into "总分: 2分" and "高度可疑"; substring(3) drops "总分:"
                // and trim leaves "2分" as ZFZ, with "高度可疑" as Str1.
                String[] split = totalScore.getText().toString().trim().split(",");
                String zfz = split[0].substring(3).trim();
                map.put("ZFZ", zfz);
                map.put("Str1", split[1]);
            }
        }

    }

}
