/*
 * Shows one ASPECTS scoring list for a patient and saves its result. The arguments supply hzid,
 * type and zg, and initData uses type (rsct, rsmri, jrct or jrmri) to pick which controller query
 * to send. The controller replies through MyHandler: codes 202 and 500 build the list, and code
 * 200 loads saved states from JSON into statesMap. The adapter reports totals back through
 * count(), which rebuilds aspectsMap. submit() then sets ZFZ from the rated/unrated buttons and
 * either updates or adds the record, depending on whether statesMap holds anything.
 */
package com.dormera.emr.lstd_public.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AspectsQueenGradeAdapter;
import com.dormera.emr.lstd_public.bean.AspectsBean;
import com.dormera.emr.lstd_public.bean.MyMultipleItem;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.AspectsQueenGradeContraller;
import com.dormera.emr.lstd_public.utils.JsonParseString;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own click listener for the save button and the adapter's total listener, so
 * the adapter can push scores back through count().
 */
public class QueenCirculationFragment extends Fragment implements View.OnClickListener,
                                                                    AspectsQueenGradeAdapter.TotalListenter {

    private RecyclerView recyclerView;
    private TextView     totalScore;
    private TextView     btnSave;    //保存
    private Switch       aSwitch;
    private SegmentedGroup group;
    private RadioButton rbYp;
    private RadioButton rbWp;
    private TextView     tvRsMri;
    private String     aspectsType;
    /**
     * hzid, type and zg are set only from non-empty arguments in initView. type must be set before
     * initData, count or a PINGFEN_ADD_SUCCESS message, since each calls type.equals on it
     * directly.
     */
    private String     hzid;
    private String     type;
    private String     zg;
    private boolean    aspectsState;    //ASPECTS按钮状态（true：已评；false：未评）
    private AspectsQueenGradeAdapter     adapter;
    /**
     * The handler is created along with the fragment and passed to the controller, so every
     * controller reply arrives in handleMessage.
     */
    private MyHandler                    myHandler = new MyHandler(this);
    private AspectsQueenGradeContraller  aspectsGradeContraller;

    /**
     * Payload sent on save. It is a copy of the adapter's map plus ZFZ (total), Str1 (label text
     * after the comma) and Str2 (type tag), and it is rebuilt on each count().
     */
    private Map<String,String> aspectsMap = new HashMap<>();
    /**
     * Saved answers merged from 200 replies and passed to the adapter. A non-empty map makes
     * submit update the record instead of adding a new one.
     */
    private Map<String,String> statesMap = new HashMap<>();

    /**
     * Holds the fragment only through a WeakReference and ignores a message once the fragment is
     * gone, detached or has no host activity, so late replies do nothing.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<QueenCirculationFragment> wkActivity;
        private QueenCirculationFragment activity;
        public MyHandler(QueenCirculationFragment mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reference is read again for each message, because the fragment may have been
            // collected since construction.
            QueenCirculationFragment tmpActivity = wkActivity.get();
            activity = tmpActivity;
            if (activity == null || activity.isDetached() || activity.getActivity() == null) {
                LogUtil.d("zxq", "QueenCirculationFragment is null or isDetached");
                return;
            }

            activity.getActivity().getIntent();
            switch (msg.what) {
                // Codes 202 and 500 both build or refresh the list. Code 200 only records states
                // and radio choice and does not call setAdapter itself.
                case 202:
                case 500:
                    activity.setAdapter();
                    break;

                case 200:
                    // msg.obj carries the saved record as a JSON string.
                    String string = (String) msg.obj;

                    // This is a plain substring test: 未评 appearing anywhere in the JSON selects
                    // the unrated button, and anything else selects rated.
                    if(string.contains("未评")){
                        activity.rbWp.setChecked(true);
                    }else{
                        activity.rbYp.setChecked(true);
                    }
                    // Entries are merged rather than replacing statesMap, so keys from an earlier
                    // reply that are missing now stay in place.
                    Map<String, String> map = (Map<String, String>) JSON.parse(string);
                    for (Map.Entry<String,String> entry:map.entrySet()){
                        activity.statesMap.put(entry.getKey(),entry.getValue());
                    }
                    break;

                // After a first add, the same type is queried again so that a 200 reply can fill
                // statesMap; later saves then go through pingfenUp.
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                    if (activity.type.equals("rsct")) {
                        activity.aspectsGradeContraller.pingfenInfoRsCtQueen(activity.hzid);
                    } else if (activity.type.equals("rsmri")) {
                        activity.aspectsGradeContraller.pingfenInfoRsMriQueen(activity.hzid);
                    } else if (activity.type.equals("jrct")) {
                        activity.aspectsGradeContraller.pingfenInfoJrCtQueen(activity.hzid);
                    } else if (activity.type.equals("jrmri")) {
                        activity.aspectsGradeContraller.pingfenInfoJrMriQueen(activity.hzid);
                    }
                    Log.i("WELLS", "评分添加成功");
                    ToastUtil.show(activity.getActivity(),"评分保存成功",Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.PINGFEN_ADD_FAILED:
                    Log.i("WELLS", "评分添加失败");
                    break;
                // An update success only shows a toast and does not reload the saved states.
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    Log.i("WELLS", "评分修改成功");
                    ToastUtil.show(activity.getActivity(),"评分保存成功",Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.PINGFEN_UPDATE_FAILED:
                    Log.i("WELLS", "评分修改失败");
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_queen, container, false);

        // Views are only looked up here. Listeners and data are attached later, in
        // onActivityCreated through initData.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        totalScore = (TextView) view.findViewById(R.id.total_score);
        aSwitch = (Switch) view.findViewById(R.id.sw_wei_zhi);
        btnSave = (TextView) view.findViewById(R.id.btn_save);
        group = (SegmentedGroup) view.findViewById(R.id.rg_aspects);
        rbYp = (RadioButton) view.findViewById(R.id.rb_aspects_yp);
        rbWp = (RadioButton) view.findViewById(R.id.rb_aspects_wp);
        tvRsMri = (TextView) view.findViewById(R.id.tv_rs_mri);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must run first, because initData reads the zg, type and hzid values it sets.
        initView();
        initData();
    }

    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("hzid");
            arguments.getString("type");
            // A missing or empty argument leaves the field as it was, which is null on a fresh
            // instance.
            if (arguments.getString("hzid") != null && !"".equals(arguments.getString("hzid"))) {
                hzid = arguments.getString("hzid");
            }
            if (arguments.getString("type") != null && !"".equals(arguments.getString("type"))) {
                type = arguments.getString("type");//数据来源(jr:即刻,rs:溶栓,ct:CT)
            }
            if (arguments.getString("zg") != null && !"".equals(arguments.getString("zg"))) {
                zg = arguments.getString("zg");
            }
        }
    }

    public void initData() {
        // For a patient marked 患者已转归, the rating buttons are made non-clickable and non-focusable.
        // The save button still gets its listener, and onClick blocks the save instead.
        if (zg != null && zg.equals("患者已转归")) {
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                RadioButton childAt = (RadioButton) group.getChildAt(i);
                childAt.setClickable(false);
                childAt.setFocusable(false);
                childAt.setFocusableInTouchMode(false);
            }
            ToastUtil.show(getActivity(), "患者已转归", Toast.LENGTH_SHORT);
        }
        // The controller is created before any query so its replies reach myHandler. Only rsct and
        // rsmri set the heading text, and a type outside the four sends no query.
        aspectsGradeContraller = new AspectsQueenGradeContraller(myHandler, getActivity());
        if (type.equals("rsct")) {
            tvRsMri.setText("ASPECTS评分-CT");
            aspectsGradeContraller.pingfenInfoRsCtQueen(hzid);
        } else if (type.equals("rsmri")) {
            tvRsMri.setText("ASPECTS评分-MRI");
            aspectsGradeContraller.pingfenInfoRsMriQueen(hzid);
        } else if (type.equals("jrct")) {
            aspectsGradeContraller.pingfenInfoJrCtQueen(hzid);
        } else if (type.equals("jrmri")) {
            aspectsGradeContraller.pingfenInfoJrMriQueen(hzid);
        }

        btnSave.setOnClickListener(this);
    }

    public void setAdapter() {
        // Reads the template from pfaspects.json on every call and wraps its ASPECTS1 part as a
        // single list item of kind 1.
        AspectsBean aspectsBean = JsonParseString.JsonToObject(JsonParseString.getJson(getActivity(), "pfaspects.json"), AspectsBean.class);

        List<MyMultipleItem> list = new ArrayList<>();
        list.add(new MyMultipleItem(1,aspectsBean.getASPECTS1()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the first call builds the adapter with this list, statesMap, group and zg. Later
        // calls ask the existing adapter to redraw.
        if (adapter == null) {
            adapter = new AspectsQueenGradeAdapter(list,statesMap, group, zg);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.openLoadAnimation();
        // Registers this fragment again as the total listener after each setup.
        adapter.getCount(this);
    }

    //显示总分
    @Override
    public void count(int n, Map<String, String> map, boolean aspectsState) {
        // Copies the adapter's map into aspectsMap, then sets the label. An n of 0 always gets the
        // diffuse-ischaemia suffix. Otherwise, an aspects entry that is null, empty or "null"
        // shows 已评, 未评 is shown as is, anything else shows n分, and a null or empty map shows n分.
        // Example: n=7 with aspects=未评 shows "总分: 未评".
        this.aspectsState = aspectsState;
        aspectsMap.clear();
        if(map!=null){
            for (Map.Entry<String,String> entry:map.entrySet()){
                aspectsMap.put(entry.getKey(),entry.getValue());
            }
        }
        if(n == 0){
            //这里设置弥漫性缺血累及整个大脑中动脉
            totalScore.setText("总分: " + n + "分,弥漫性缺血累及整个大脑中动脉");
        }else{
            if(map!= null && map.size()>0)
            {
                String aspects = map.get("aspects");
                if(map.get("aspects")==null || map.get("aspects").equals("")|| map.get("aspects").equals("null")){
                    totalScore.setText("总分: 已评");
                }else{
                    if(aspects.equals("未评")){
                        totalScore.setText("总分: " + aspects);
                    }else{
                        totalScore.setText("总分: " + n + "分");
                    }
                }
            }else{
                totalScore.setText("总分: " + n + "分");
            }
        }
        // The label is read back so the n=0 suffix can be stored. Example: "总分: 0分,弥漫…" splits at
        // the comma, and Str1 gets the second part.
        String s = totalScore.getText().toString().trim();
        // ZFZ, Str1 and Str2 are added only when the adapter passed a non-empty map. A null or
        // empty map leaves aspectsMap empty.
        if(map!= null && map.size()>0) {
            aspectsMap.put("ZFZ",n + "分");
            if(s.contains(",")){
                String[] split = s.split(",");
                aspectsMap.put("Str1",split[1]);
            }
            // Str2 tags the saved record with the same type that chose the query.
            if (type.equals("rsct")) {
                aspectsMap.put("Str2","RsAspectsQueenCt");
            } else if (type.equals("rsmri")) {
                aspectsMap.put("Str2","RsAspectsQueenMri");
            } else if (type.equals("jrct")) {
               aspectsMap.put("Str2","JrAspectsQueenCt");

            } else if (type.equals("jrmri")) {
                aspectsMap.put("Str2","JrAspectsQueenMri");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save://保存
                // The debounce runs before the 患者已转归 check, so a blocked press still starts the
                // wait.
                if (isFastSaveClick()) {
                    return;
                }
                if (zg != null && zg.equals("患者已转归")) {
                    ToastUtil.show(getActivity(), "患者已转归", Toast.LENGTH_SHORT);
                } else {
                    submit();
                }
                break;
        }

    }

    private long saveClickTime = 0L;
    /**
     * Returns true and shows a toast when less than Config.SAVE_CLICK_WAIT_TIME_MS has passed
     * since the last accepted press. Only accepted presses move saveClickTime, so rapid taps do
     * not extend the wait, and because it starts at 0 the first press passes.
     */
    private boolean isFastSaveClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTimeMillis;
        return false;
    }

    /**
     * The steps run in order and later ones win. In the unrated state, a checked "rated" button
     * sets ZFZ to "10分". Any aspects value other than "未评" forces "rated". A checked "unrated"
     * button finally sets ZFZ to "未评". Only count() fills aspectsMap; a missing "aspects" entry
     * counts as rated.
     */
    public void submit() {
        // The record id for an update is read from the "grade" preferences under AspectsQueenPfid.
        // It may be null and is used only on the update path.
        SharedPreferences preferences = getActivity().getSharedPreferences("grade", Context.MODE_PRIVATE);
        String aspectsid = preferences.getString("AspectsQueenPfid", null);
        if(!aspectsState){//按钮处于未评状态
            if (rbYp.isChecked()){
                //有评
                aspectsMap.put("ZFZ", "10分");
            }else{
                rbWp.setChecked(true);
            }
        }
        if(!"未评".equals(aspectsMap.get("aspects"))){
            rbYp.setChecked(true);
        }
        if(rbWp.isChecked()){
            aspectsMap.put("ZFZ","未评");
        }
        // Whether saved states were loaded decides between update and add; an add posts the map
        // under the kind "Aspects".
        if (statesMap.size()>0) {
            aspectsGradeContraller.pingfenUp(JSON.toJSONString(aspectsMap), aspectsid, hzid);
        } else {
            aspectsGradeContraller.pingfenAdd(JSON.toJSONString(aspectsMap), "Aspects", hzid);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter exists only after a 202 or 500 reply, so it may still be null here.
        if (adapter != null) {
            adapter.detach();
        }
    }
}
