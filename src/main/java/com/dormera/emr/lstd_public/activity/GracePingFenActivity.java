/*
 * Shows the GRACE risk score form for the current patient and saves it. The question rows are read
 * from the grace.json asset on a worker thread and posted to MyHandler, which fills list and
 * restores any saved answers into the adapter's selection maps. Answers live in map, keyed by each
 * row's answer field. The adapter's TotalScore callback re-sums the selected option codes, writes
 * the chosen text into map and updates the total label. Save checks that every row is answered,
 * then calls PingfenController to add or update the record. The controller's success message
 * returns RESULT_OK and closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.GracePingFenAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.NewPingfen;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeGrace;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PingfenController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GracePingFenActivity extends BaseActivity implements GracePingFenAdapter.ScoreListener {
    @BindView(R.id.recyclerview_pflist)
    RecyclerView recyclerview_pflist;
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
    @BindView(R.id.layout_wei_zhi)
    LinearLayout linearLayout;
    /**
     * Question rows shared by reference with the adapter; only handler message 100 fills it, so it
     * is empty until the asset load has been posted back.
     */
    List<NewPingfen> list = new ArrayList<>();
    GracePingFenAdapter newPingFenAdapter;
    private boolean isClick = true;
    String pfid;
    String pingFenInfo;
    /**
     * Answer text per row, plus ZFZ and Str1; this whole map is serialized as the payload on save.
     */
    private Map<String, String> map = new HashMap<>();
    private PingfenController pingfenController;
    /**
     * Created during field initialisation, so the handler runs on the thread that builds the
     * activity, which is where list and the views are touched.
     */
    private GracePingFenActivity.MyHandler myHandler = new GracePingFenActivity.MyHandler(this);
    /**
     * 简版
     */
    private boolean isJianBan = false;
    private String start;
    private String beforeInfo;
    /**
     * Time of the last accepted save click; zero lets the first click through.
     */
    private long saveClickTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        linearLayout.setVisibility(View.GONE);
        pingfenController = new PingfenController(myHandler, this);
        pfid = getIntent().getStringExtra("pfid");
        pingFenInfo = getIntent().getStringExtra("PingFenInfo");
        LogUtil.d("hwz","pingFenInfo:"+pingFenInfo);
            initToolBar(toolbar, true, "GRACE危险评分");
        // New record: serializing an empty StrokeGrace with WriteNullStringAsEmpty gives map a key
        // with "" for every field, then the server is asked for a saved GRACE score for this
        // patient.
        if (pingFenInfo == null || TextUtils.isEmpty(pingFenInfo)) {
            String out = JSON.toJSONString(new StrokeGrace(), new SerializerFeature[]{SerializerFeature.WriteNullStringAsEmpty});
            map = (Map<String, String>) JSON.parse(out);
            pingfenController.GetGRACEPingfen(patient.getHZID());
        } else {
            // Existing record: its stored JSON becomes map, and ZFZ already holds the formatted
            // total text.
            map = (Map<String, String>) JSON.parse(pingFenInfo);
            total_score.setText("总分:" + map.get("ZFZ"));
        }

        // The adapter holds the same list instance, so the handler's addAll followed by
        // notifyDataSetChanged is what makes the rows appear.
        newPingFenAdapter = new GracePingFenAdapter(R.layout.pingfen_item, list, this, isClick, recyclerview_pflist);
        recyclerview_pflist.setAdapter(newPingFenAdapter);
        newPingFenAdapter.setJianBan(isJianBan);
        newPingFenAdapter.setScoreListener(this);
        View view = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview_pflist.getParent(), false);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        newPingFenAdapter.setEmptyView(view);
        // The asset is parsed off the main thread; the JSONObject comes back as message 100
        // because views may only change on the handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject dataJson = (JSONObject) JSON.parse(getJson("grace.json", GracePingFenActivity.this));


                Message m = new Message();
                m.what = 100;
                m.obj = dataJson;
                myHandler.sendMessage(m);
            }
        }).start();
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) {
                    return;
                }

                // Stops at the first row with no answer, scrolls to it and names it in a toast, so
                // nothing is sent while any row is blank.
                for (int i = 0; i < list.size(); i++) {
                    NewPingfen item = list.get(i);
                        if (map.get(item.getAnswer()).equals("") || TextUtils.isEmpty(map.get(item.getAnswer()))) {
                            newPingFenAdapter.scollToPosition(i);
                            ToastUtil.show(GracePingFenActivity.this, item.getName() + "未评分", Toast.LENGTH_SHORT);
                            return;
                        }
                }

                // Without a pfid a new "GRACE" record is added for the patient; otherwise the
                // record with that pfid is updated.
                if (pfid == null || TextUtils.isEmpty(pfid)) {
                    pingfenController.pingfenAdd(JSON.toJSONString(map), "GRACE", patient.getHZID());
                } else {
                    pingfenController.pingfenUp(JSON.toJSONString(map), pfid);
                }

            }
        });

        // The form becomes read-only when the patient state is set and is not "0", "2" or "5",
        // unless Config.isCanEdit is true; a toolbar tap then just closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")&&!Config.isCanEdit) {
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
     * Rejects a click that comes within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted one.
     * The stamp moves only on accepted clicks, so a burst of taps is always measured from the
     * first one.
     */
    private boolean isFastSaveClick(){
        boolean isFastClick=false;
        long clickTime = System.currentTimeMillis();
        if ((clickTime - saveClickTime) < Config.SAVE_CLICK_WAIT_TIME_MS) {
            isFastClick=true;
            ToastUtil.showShort("点击过快, 请稍后重试");
        }else {
            saveClickTime=clickTime;
        }

        return isFastClick;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_ping_fen;
    }


    /**
     * Sets the toolbar title from the "type" extra and the user's group code. For "after" types
     * and the plain type it also shows the earlier NIHSS result line.
     */
    private void initNihss() {


        LoginBean.UserBean user = SpUtil.getUserInfo();
        String type = getIntent().getStringExtra("type");

        // "before" types only change the title, and the title changes only when the group check
        // passes. All other types also reset beforeInfo and start and fill layout_zhiliaoqian.
        if (type.contains("before")) {
            if (type.equals("rs_before")) {
                if (user.getUGCode().equals("溶栓二线") || user.getUGCode().equals("绿通卡") || user.getUGCode().equals("卒中护士") || !getIntent().getStringExtra("fenji").equals(null)) {
                    initToolBar(toolbar, true, "溶栓前NIHSS评分");
                }
            } else if (type.equals("jr_before")) {
                if (user.getUGCode().equals("介入二线") || user.getUGCode().equals("绿通卡") || user.getUGCode().equals("卒中护士") || !getIntent().getStringExtra("fenji").equals(null)) {
                    initToolBar(toolbar, true, "介入前NIHSS评分");
                }
            } else {
                initToolBar(toolbar, true, "首次NIHSS评分");

            }

        } else {
            beforeInfo = null;
            start = null;
            if (type.equals("rs_after")) {
                if (user.getUGCode().equals("溶栓二线") || user.getUGCode().equals("绿通卡") || user.getUGCode().equals("卒中护士") || !getIntent().getStringExtra("fenji").equals(null)) {
                    initToolBar(toolbar, true, "溶栓后即刻NIHSS评分");
                    beforeInfo = getIntent().getStringExtra("rsbeforeInfo");
                    start = "溶栓前NIHSS评分:";

                }
            } else if (type.equals("jr_after")) {
                if (user.getUGCode().equals("介入二线") || user.getUGCode().equals("绿通卡") || user.getUGCode().equals("卒中护士")) {
                    initToolBar(toolbar, true, "介入后即刻NIHSS评分");
                    beforeInfo = getIntent().getStringExtra("jrbeforeInfo");
                    start = "介入前NIHSS评分:";

                }
            } else {
                initToolBar(toolbar, true, "NIHSS评分");
                beforeInfo = getIntent().getStringExtra("beforeInfo");
                start = "首次NIHSS评分:";
                tv_zhiliaoqian.setVisibility(View.GONE);
            }
            layout_zhiliaoqian.setVisibility(View.VISIBLE);
            // Shows the earlier score's Str1 after the prefix, or "暂未评分" when no earlier record
            // was passed.
            if (beforeInfo != null && !TextUtils.isEmpty(beforeInfo)) {
                StrokeNIHSS strokeNIHSS = JSON.parseObject(beforeInfo, StrokeNIHSS.class);
                tv_zhiliaoqian.setText(start + strokeNIHSS.getStr1());
            } else {
                tv_zhiliaoqian.setText(start + "暂未评分");
            }
        }
    }

    /**
     * Joins the asset's lines with no separators, which JSON parsing tolerates. On IOException it
     * returns whatever was read so far, possibly an empty string.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Risk band text that matches the last computed total.
     */
    private String zongfen = "";
    private int count = 0;

    /**
     * Rebuilds the total from scratch on every selection change by summing the numeric code of
     * each selected option in every row, so a deselection lowers it correctly.
     */
    @Override
    public void TotalScore(NewPingfen.ListBean selectBean, int position) {
        count = 0;
        Map<Integer, Set<Integer>> integerSet = newPingFenAdapter.getSelectedMap();
        Iterator<Map.Entry<Integer, Set<Integer>>> entries = integerSet.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Integer, Set<Integer>> entry = entries.next();
            Integer key = entry.getKey();
            for (Integer i : entry.getValue()) {
                count += Integer.parseInt(list.get(key).getDicList().get(i).getCode());
            }
        }
        // Stores the selected option's text for this row, or "" when the callback reports no
        // selection, so save validation sees a cleared row as unanswered.
        Set<Integer> set = integerSet.get(position);
        if (selectBean!=null){
            for (Integer i : set) {
                //封装得分条目
                map.put(list.get(position).getAnswer(), list.get(position).getDicList().get(i).getText());
            }
        }else{
            map.put(list.get(position).getAnswer(), "");
        }
        // Bands the total: 108 or less is low, 109 to 140 medium, above 140 high. For example,
        // codes 50, 40 and 30 give 120, which shows as "120分，中危患者".
        if (count <= 108) {
            zongfen = "低危患者";
        } else if (count >= 109 && count <= 140) {
            zongfen = "中危患者";
        } else if (count > 140) {
            zongfen = "高危患者";
        }
        if (!isJianBan) {
            LogUtil.w("Chen", "滚动");
            // Scrolls to the row above the one just answered, except in the short form.
            if (position > 0) {
                newPingFenAdapter.scollToPosition(position - 1);
            }
        }
        // ZFZ and Str1 get the same "total分，band" string; ZFZ is what onCreate shows when the
        // record is reopened.
        map.put("ZFZ", count + "分，" + zongfen);
        map.put("Str1", count + "分，" + zongfen);
        total_score.setText("总分:" + count + "分，" + zongfen);
    }

    /**
     * Receives the parsed asset (100), the server's saved answers and the save results, and
     * applies each to the activity.
     */
    private static class MyHandler extends Handler {
        private GracePingFenActivity activity;
        private final WeakReference<GracePingFenActivity> wkActivity;

        public MyHandler(GracePingFenActivity mActivity) {
            wkActivity = new WeakReference<GracePingFenActivity>(mActivity);
            // The activity is taken from the weak reference once and then kept in a plain field
            // that every case uses.
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Replaces list with the "GRACE" array. If map has entries, each row's stored text
                // is matched against its options' text to rebuild the adapter's selection, so a
                // stored value must equal an option's text exactly to show as chosen.
                case 100:
                    JSONObject dataJson = (JSONObject) msg.obj;
                    activity.list.clear();
                    JSONArray jsonArray = dataJson.getJSONArray("GRACE");
                    activity.list.addAll(JSON.parseArray(jsonArray.toString(), NewPingfen.class));

                    //进行数据回显
                    if (activity.map.size() > 0) {
                        Map<Integer, NewPingfen.ListBean> mapList = activity.newPingFenAdapter.getMap();//保存RecyclerView中选中的数据
                        Map<Integer, Set<Integer>> integerSet = activity.newPingFenAdapter.getSelectedMap();
                        for (int i = 0; i < activity.list.size(); i++) {
                            NewPingfen keyBean = activity.list.get(i);
                            Set<Integer> set = new HashSet<>();
                            //找出选中的数据
                            String value = activity.map.get(keyBean.getAnswer());

                            //循环字典表中的数据
                            for (int i1 = 0; i1 < keyBean.getDicList().size(); i1++) {
                                if (value != null && !TextUtils.isEmpty(value)) {
                                    if (keyBean.getDicList().get(i1).getText().equals(value)) {
                                        set.add(i1);
                                        mapList.put(i, keyBean.getDicList().get(i1));

                                    }
                                }
                            }
                            // Every row gets an entry, an empty set when nothing matched, so the
                            // selected map covers all rows.
                            integerSet.put(i, set);
                        }
                        activity.newPingFenAdapter.setSelectedMap(integerSet);
                        activity.newPingFenAdapter.setMap(mapList);
                    }

                    activity.newPingFenAdapter.notifyDataSetChanged();
                    break;
                // The server's saved answers replace map and go through the same restore. Only
                // rows already in list can be restored, so this relies on message 100 having
                // arrived first.
                case HandlerCode.PFSYC_SUCCESS:
                    String mapinfo = (String) msg.obj;
                    if (mapinfo != null && !TextUtils.isEmpty(mapinfo)) {
                        activity.map = (Map<String, String>) JSON.parse(mapinfo);
                        //进行数据回显
                        if (activity.map.size() > 0) {
                            Map<Integer, NewPingfen.ListBean> mapList = activity.newPingFenAdapter.getMap();//保存RecyclerView中选中的数据
                            Map<Integer, Set<Integer>> integerSet = activity.newPingFenAdapter.getSelectedMap();
                            for (int i = 0; i < activity.list.size(); i++) {
                                NewPingfen keyBean = activity.list.get(i);
                                Set<Integer> set = new HashSet<>();
                                //找出选中的数据
                                String value = activity.map.get(keyBean.getAnswer());

                                //循环字典表中的数据
                                for (int i1 = 0; i1 < keyBean.getDicList().size(); i1++) {
                                    if (value != null && !TextUtils.isEmpty(value)) {
                                        if (keyBean.getDicList().get(i1).getText().equals(value)) {
                                            set.add(i1);
                                            mapList.put(i, keyBean.getDicList().get(i1));

                                        }
                                    }
                                }
                                integerSet.put(i, set);
                            }
                            activity.newPingFenAdapter.setSelectedMap(integerSet);
                            activity.newPingFenAdapter.setMap(mapList);
                        }

                        activity.newPingFenAdapter.notifyDataSetChanged();
                    }

                    break;
                // Both add and update return RESULT_OK with the original intent and close the
                // screen.
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:

                    Intent intent = activity.getIntent();
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();

                    break;
            }
        }

    }
}
