/*
 * Collects a HEART score: four sections (history, ECG, age, troponin) are picked in a list, the
 * total is shown with a recommendation, and the result is saved as a new record or as an update.
 * On start a controller, given myHandler, is asked for any stored score for hzid. MyHandler copies
 * a returned map into heartMap and builds the list on code 202 or 500. The adapter reports every
 * change through count(), which fills map, the four flags and the total label; saveClick() checks
 * them and sends map as JSON, and an add or update success returns RESULT_OK and closes the
 * screen.
 */
package com.dormera.emr.lstd_public.activity;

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
import com.dormera.emr.lstd_public.adapter.HeartGradeAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.AortaBean;
import com.dormera.emr.lstd_public.bean.MyMultipleItem;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.HeartGradeContraller;
import com.dormera.emr.lstd_public.utils.JsonParseString;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeartGradeActivity extends BaseActivity implements HeartGradeAdapter.TotalListenter {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.total_score)
    TextView totalScore;
    /**
     * Read from the intent extra of the same name and passed unchanged to every controller call.
     */
    private String hzid;
    /**
     * Picks which info request onCreate sends; read from the activityName extra, which must be
     * present.
     */
    private String activityName;
    private HeartGradeAdapter adapter;
    /**
     * Request body for saving: the adapter's selections copied in by count(), plus ZFZ and Str1
     * added in saveClick().
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Recommendation text for the current total band, sent as Str1; it stays null until count()
     * gets a total of 0 or more.
     */
    private String infoStr = null;
    /**
     * Stored score copied from the code 200 response and handed to the adapter; a non-null ZFZ
     * entry switches saving from add to update.
     */
    private Map<String, String> heartMap = new HashMap<>();
    private HeartGradeContraller heartGradeContraller;
    private MyHandler myHandler = new MyHandler(this);
    //判断病历史是否选中
    private boolean bsFlag = false;
    //判断心电图是否选中
    private boolean xdtFlag = false;
    //判断年龄是否选中
    private boolean ageFlag = false;
    //判断肌钙蛋白是否选中
    private boolean jgFlag = false;
    /**
     * Time of the last accepted save tap; 0 lets the first tap through.
     */
    private long saveClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        hzid = intent.getStringExtra("hzid");
        activityName = intent.getStringExtra("activityName");
        toolbar.setTitle("HEART评分");
        setSupportActionBar(toolbar);
        //添加默认的返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HeartGradeActivity.this.finish();
            }
        });
        heartGradeContraller = new HeartGradeContraller(myHandler,this);
        // Two caller names request cuZhongPingfenInfo; every other caller requests pingfenInfo.
        if (activityName.equals("AssistanFragment")||activityName.equals("LTKTaskFragment")){
            heartGradeContraller.cuZhongPingfenInfo(hzid);
        }else{
            heartGradeContraller.pingfenInfo(hzid);
        }
    }

    /**
     * Loads xtpingfen.json and builds four rows with view types 1 to 4, each given the same heart
     * section; heartMap is passed with whatever code 200 has stored by then.
     */
    public void setAdapter(){
        AortaBean aortaBean = JsonParseString.JsonToObject(JsonParseString.getJson(this, "xtpingfen.json"), AortaBean.class);
        AortaBean.HeartBean heartBean = aortaBean.getHeart();
        List<MyMultipleItem> itemList = new ArrayList<>();
        itemList.add(new MyMultipleItem(1,heartBean));
        itemList.add(new MyMultipleItem(2,heartBean));
        itemList.add(new MyMultipleItem(3,heartBean));
        itemList.add(new MyMultipleItem(4,heartBean));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HeartGradeAdapter(itemList, this, heartMap);
        recyclerView.setAdapter(adapter);
        // Passes this activity, which implements TotalListenter, so the adapter can report
        // selections through count().
        adapter.getCount(this);
        adapter.openLoadAnimation();
    }

    /**
     * Returns true with a toast when the last accepted tap was under
     * Config.SAVE_CLICK_WAIT_TIME_MS ago; a rejected tap does not move saveClickTime, so the wait
     * is counted from the last accepted tap.
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = currentTime;
            return false;
        }
    }

    public void saveClick(View view) {
        if(isFastSaveClick()) {
            return;
        }
        // Record id from the "grade" preferences, used only on the update path; it is null if
        // never stored.
        SharedPreferences sp = getSharedPreferences("grade", Context.MODE_PRIVATE);
        String HeartGradePfid = sp.getString("HeartGradePfid", null);
        // Each section must pass both its flag from count() and a non-empty map entry; the first
        // one that fails shows its toast and nothing is sent.
        if (!bsFlag) {
            ToastUtil.show(this, "病史未选中", Toast.LENGTH_SHORT);
        } else if (map.get("bsHeart").equals("") || map.get("bsHeart") == null) {
            ToastUtil.show(this, "病史未选中", Toast.LENGTH_SHORT);
        } else if (!xdtFlag) {
            ToastUtil.show(this, "心电图未选中", Toast.LENGTH_SHORT);
        } else if (map.get("xdtHeart").equals("") || map.get("xdtHeart") == null) {
            ToastUtil.show(this, "心电图未选中", Toast.LENGTH_SHORT);
        } else if (!ageFlag) {
            ToastUtil.show(this, "年龄未选中", Toast.LENGTH_SHORT);
        } else if (map.get("ageHeart").equals("") || map.get("ageHeart") == null) {
            ToastUtil.show(this, "年龄未选中", Toast.LENGTH_SHORT);
        } else if (!jgFlag) {
            ToastUtil.show(this, "肌钙蛋白未选中", Toast.LENGTH_SHORT);
        } else if (map.get("jgHeart").equals("") || map.get("jgHeart") == null) {
            ToastUtil.show(this, "肌钙蛋白未选中", Toast.LENGTH_SHORT);
        } else {
            // Recovers the number from the label set in count(): "总分: 5分" has no comma, so split
            // keeps the whole text, substring(3) drops "总分:" and trim leaves "5分" as ZFZ.
            String s = totalScore.getText().toString().trim();
            String[] split = s.split(",");
            s = split[0].substring(3).trim();
            map.put("ZFZ",s);
            map.put("Str1",infoStr);
            // A ZFZ loaded from the server means a record exists, so it is updated by
            // HeartGradePfid; otherwise a new HEART record is added.
            if (heartMap.get("ZFZ") != null) {
                heartGradeContraller.pingfenUp(JSON.toJSONString(map),HeartGradePfid,hzid);
            } else {
                heartGradeContraller.pingfenAdd(JSON.toJSONString(map),"HEART",hzid);
            }
        }
    }

    /**
     * Takes the activity from the weak reference once, in the constructor, and keeps that value
     * for every message.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<HeartGradeActivity> wkActivity;
        private HeartGradeActivity activity;

        public MyHandler(HeartGradeActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = activity.getIntent();
            switch (msg.what) {
                case 200:
                    String s = (String) msg.obj;
                    // The payload is a JSON object; every entry is copied into heartMap, with each
                    // value cast to String.
                    Map map = (Map) JSON.parse(s);
                    for (Object o : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) o;
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        activity.heartMap.put(key, value);
                    }
                    break;
                // Codes 202 and 500 both build the list, so the screen is shown on either code.
                case 202:
                    activity.setAdapter();
                    break;
                case 500:
                    activity.setAdapter();
                    break;
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                    Log.i("HEART", "评分添加成功");
                    // RESULT_OK with the launch intent goes back to the caller before closing; the
                    // failure codes only log and keep the screen open.
                    activity.setResult(RESULT_OK,intent);
                    activity.finish();
                    break;
                case HandlerCode.PINGFEN_ADD_FAILED:
                    Log.i("HEART", "评分添加失败");
                    break;
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    Log.i("HEART", "评分修改成功");
                    activity.setResult(RESULT_OK,intent);
                    activity.finish();
                    break;
                case HandlerCode.PINGFEN_UPDATE_FAILED:
                    Log.i("HEART", "评分修改失败");
                    break;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_heart_grade;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so no result handling runs after the screen is gone.
        myHandler.removeCallbacksAndMessages(null);
        if (adapter != null) {
            adapter.detach();
        }
    }

    /**
     * Called by the adapter. Bands: 0–3 gives 直接出院 (direct discharge), 4–6 gives 留院观察
     * (observation), 7 and above gives 早期介入策略 (early intervention); for example 5 sets "总分: 5分"
     * and 留院观察. A negative total matches no band and leaves infoStr and the label unchanged.
     */
    @Override
    public void count(int totalCount, Map<String, String> pfmap, boolean bsFlag, boolean xdtFlag, boolean ageFlag, boolean jgFlag) {
        this.bsFlag = bsFlag;
        this.xdtFlag = xdtFlag;
        this.ageFlag = ageFlag;
        this.jgFlag = jgFlag;
        // Only adds or overwrites, so a key absent from pfmap keeps its earlier value in map.
        for(Map.Entry<String,String> entry : pfmap.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            map.put(key, val);
        }
        if(totalCount>=0 && totalCount<=3){
            infoStr = "直接出院";
            totalScore.setText("总分: " + totalCount + "分");
        }else if(totalCount>=4 && totalCount<=6){
            infoStr = "留院观察";
            totalScore.setText("总分: " + totalCount + "分");
        }else if(totalCount>=7){
            infoStr = "早期介入策略";
            totalScore.setText("总分: " + totalCount + "分");
        }
    }
}
