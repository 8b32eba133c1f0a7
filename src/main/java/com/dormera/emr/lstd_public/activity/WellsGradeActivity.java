/*
 * Shows a Wells scoring form for one patient, loads any saved answers, and saves the current
 * answers as a new record or an update. onCreate asks WellsGradeContraller for saved data, and
 * MyHandler receives the replies. Message 200 fills acuteMap, and 202 or 500 builds the list
 * through setAdapter. The adapter calls count() on each change, which copies its answers into map,
 * shows the total and its risk band, and adds the total and band to map. saveClick sends map as
 * JSON, and a success reply finishes the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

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
import com.alibaba.fastjson.JSONObject;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.WellsGradeAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.AortaBean;
import com.dormera.emr.lstd_public.bean.MyMultipleItem;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.WellsGradeContraller;
import com.dormera.emr.lstd_public.utils.JsonParseString;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

//Wells评分界面
public class WellsGradeActivity extends BaseActivity implements WellsGradeAdapter.TotalListenter {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.total_score)
    TextView totalScore;
    private String hzid;
    private String activityName;
    private WellsGradeAdapter adapter;
    private WellsGradeContraller wellsGradeContraller;
    /**
     * Overwritten by every count() callback; saveClick refuses to save while it is false.
     */
    private boolean wellState=false;//用来判断是否选中wells评分的标志位
    /**
     * Built in the field initializer so it already exists when onCreate hands it to the
     * controller.
     */
    private WellsGradeActivity.MyHandler myHandler=new MyHandler(this);
    /**
     * Rebuilt from the adapter's map on each count() call, then serialized to JSON by saveClick;
     * ZFZ and Str1 are added only while wellState is true.
     */
    private Map<String,String> map=new HashMap<>();//存放选中状态的集合
    /**
     * Filled only by handler message 200 and passed to the adapter in setAdapter; a non-empty map
     * makes saveClick update instead of add.
     */
    private Map<String,String> acuteMap=new HashMap<>();//存放了之前选中状态的集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        hzid = intent.getStringExtra("hzid");
        activityName = intent.getStringExtra("activityName");
        toolbar.setTitle("Wells评分");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        wellsGradeContraller=new WellsGradeContraller(myHandler,this);
        // activityName comes from the launching intent and only picks which query the controller
        // runs; both replies reach MyHandler.
        if (activityName.equals("AssistanFragment")||activityName.equals("LTKTaskFragment")){//从AssistanFragment或LTKTaskFragment跳转过来时走另一个查询接口
            wellsGradeContraller.cuZhongPingfenInfo(hzid);
        }else{
            wellsGradeContraller.pingfenInfo(hzid);//查询该病人是否有wells评分的信息
        }
    }
    /**点击保存按钮*/
    public void saveClick(View view) {
        // The record id is read from the "grade" preferences and is null when absent; it is used
        // only on the update path.
        SharedPreferences preferences=getSharedPreferences("grade",MODE_PRIVATE);
        String wellsPfid = preferences.getString("WellsPfid", null);
        if (!wellState){
            ToastUtil.show(WellsGradeActivity.this,"请选择Wells",Toast.LENGTH_SHORT);
            return;
        }
        // The add call passes the type string "WELLS" instead of a record id.
        if (acuteMap.size()>0){//集合里大于0个说明是之前保存过
            wellsGradeContraller.pingfenUp(JSON.toJSONString(map),wellsPfid,hzid);//修改保存wells评分的信息
        }else{
            wellsGradeContraller.pingfenAdd(JSON.toJSONString(map),"WELLS",hzid);//添加保存wells评分的信息
        }
    }

    @Override
    public void count(double sum,Map<String,String> wellMap,boolean wellState) {
        this.wellState=wellState;
        // Clearing first means answers the adapter no longer reports do not linger in map between
        // callbacks.
        map.clear();//首先清空集合,再放入数据,不然数据会显示异常
        for (Map.Entry<String, String> entry : wellMap.entrySet()) {
            map.put(entry.getKey(),entry.getValue());
        }
        // For example, a sum of 6.0 formats as "6" and 1.5 as "1.5".
        DecimalFormat decimalFormat=new DecimalFormat("#.##");//设置小数点后的位数(如果小数点后面的是.0,将会去除,例如6.0变为6)
        String doubleCounts = decimalFormat.format(sum);//double转string
        // The bands are 0 to under 2 (low), 2 to 6 inclusive (middle) and over 6 (high); a
        // negative sum matches none, so the text is left unchanged.
        boolean bb=(sum>=0&&sum<2);
        boolean cc=(sum>=2&&sum<=6);
        boolean dd=(sum>6);
        if (wellState){//判断是否选中
            if (bb){
                totalScore.setText("总分:"+doubleCounts+"分,低危");
            }
            if (cc){
                totalScore.setText("总分:"+doubleCounts+"分,中危");
            }
            if (dd){
                totalScore.setText("总分:"+doubleCounts+"分,高危");
            }
            // Worked example: "总分:6分,中危" splits on the comma into "总分:6分" and "中危"; substring(3)
            // drops the three-character prefix, leaving "6分" for ZFZ and "中危" for Str1.
            String trim = totalScore.getText().toString().trim();
            String[] split = trim.split(",");
            if (map.size()>0 && split.length>1) {//把总分和危险等级放入集合
                String zongfeng = split[0].substring(3).trim();
                map.put("ZFZ", zongfeng);
                map.put("Str1", split[1]);
            }
        }else{
            totalScore.setText("总分:"+doubleCounts+"分");
        }
    }
    /** 设置适配器 给recyclerview 添加内容 */
    public void setAdapter() {
        // Reads xtpingfen.json through JsonParseString and takes its Wells section as the only
        // list item, with view type 1.
        AortaBean bean= JsonParseString.JsonToObject(JsonParseString.getJson(WellsGradeActivity.this,"xtpingfen.json"),AortaBean.class);
        AortaBean.WellsBean wells = bean.getWells();
        List<MyMultipleItem> list=new ArrayList<>();
        MyMultipleItem item=new MyMultipleItem(1,wells);
        list.add(item);
        recyclerView.setLayoutManager(new LinearLayoutManager(WellsGradeActivity.this));
        // The adapter gets acuteMap itself, so saved answers must already be in it when this runs.
        adapter = new WellsGradeAdapter(list,acuteMap);
        recyclerView.setAdapter(adapter);
        // Registers this activity as the TotalListenter, so count() is called back from here on.
        adapter.getCount(this);
        adapter.openLoadAnimation();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wells_grade;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued controller replies so none reach the handler after the screen is gone.
        myHandler.removeCallbacksAndMessages(null);
        if (adapter != null) {
            // Releases the adapter's link to this activity.
            adapter.detach();
        }
    }

    private static class MyHandler extends Handler {
        private final WeakReference<WellsGradeActivity> wkActivity;
        /**
         * Holds the activity as a plain reference taken once from the weak reference at
         * construction.
         */
        private WellsGradeActivity activity;

        public MyHandler(WellsGradeActivity mActivity) {
            wkActivity = new WeakReference<WellsGradeActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The launching intent is returned as the result on both success cases.
            final Intent intent=activity.getIntent();
            switch (msg.what) {
                case 200://查询wells评分 的信息
                    String str=(String) msg.obj;
                    JSONObject jsonObject = JSON.parseObject(str);
                    Set<Map.Entry<String, Object>> entries=jsonObject.entrySet();
                    for (Map.Entry<String, Object> entry : entries) {
                        // Each value in the reply is cast to String, so any value of another JSON
                        // type makes this cast throw.
                        activity.acuteMap.put(entry.getKey(),(String) entry.getValue());
                    }
                    break;
                case HandlerCode.PINGFEN_ADD_SUCCESS://添加评分成功
                    Log.i("WELLS","评分添加成功");
                    activity.setResult(RESULT_OK,intent);
                    activity.finish();
                    break;
                case HandlerCode.PINGFEN_ADD_FAILED://添加评分失败
                    Log.i("WELLS","评分添加失败");
                    break;
                case HandlerCode.PINGFEN_UPDATE_SUCCESS://修改评分成功
                    Log.i("WELLS","评分修改成功");
                    activity.setResult(RESULT_OK,intent);
                    activity.finish();
                    break;
                case HandlerCode.PINGFEN_UPDATE_FAILED://修改评分失败
                    Log.i("WELLS","评分修改失败");
                    break;
                // Codes 202 and 500 both build the list.
                case 202:
                    activity.setAdapter();
                    break;
                case 500:
                    activity.setAdapter();
                    break;
                default:
                    break;
            }
        }
    }
}
