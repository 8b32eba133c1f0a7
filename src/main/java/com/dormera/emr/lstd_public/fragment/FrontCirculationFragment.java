/*
 * Loads, shows and saves a patient's front-circulation ASPECTS score. initView copies the hzid,
 * type and zg arguments. initData then makes an AspectsFrontGradeContraller bound to myHandler and
 * asks it for the record matching type. Replies come back as messages to MyHandler: code 200
 * merges the stored JSON into statesMap, and 202 or 500 build the list through setAdapter. The
 * adapter reports score changes through count(), which rebuilds aspectsMap and the total text. The
 * save button sends aspectsMap through submit(), as an update when statesMap already holds a ZFZ
 * value and as an add otherwise, and a successful add triggers the same fetch again.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AspectsFrontGradeAdapter;
import com.dormera.emr.lstd_public.adapter.AspectsQueenGradeAdapter;
import com.dormera.emr.lstd_public.bean.AspectsBean;
import com.dormera.emr.lstd_public.bean.MyMultipleItem;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.AspectsFrontGradeContraller;
import com.dormera.emr.lstd_public.utils.JsonParseString;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 前循环ASPECTS评分
*/
public class FrontCirculationFragment extends Fragment implements View.OnClickListener, AspectsQueenGradeAdapter.TotalListenter, AspectsFrontGradeAdapter.TotalListenter {

    private RecyclerView recyclerView;
    private AspectsFrontGradeAdapter adapter;
    private Switch aSwitch;
    private TextView btnSave;
    private TextView totalScore;
    private RelativeLayout relative;
    private SegmentedGroup group;
    private RadioButton rbYp, rbWp;
    private TextView tvCtRs;
    private String type;
    private AspectsFrontGradeContraller aspectsGradeContraller;

    /**
     * Every controller reply for this fragment arrives here; the controller receives this handler
     * in initData.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Payload for saving: rebuilt by count() on each adapter callback and adjusted by submit()
     * before being serialized to JSON.
     */
    private Map<String, String> aspectsMap = new HashMap<>();
    /**
     * Values of the stored record, merged in by message 200; it is also handed to the adapter, and
     * a non-empty ZFZ entry makes submit() update instead of add.
     */
    private Map<String, String> statesMap = new HashMap<>();
    private int RESULT1 = 0;
    private int RESULT2 = 1;
    private int RESULT3 = 2;
    private int RESULT4 = 3;
    /**
     * Third argument of the latest count() call; while false, submit() decides ZFZ from the radio
     * buttons alone.
     */
    private boolean aspectsState;
    private int score;
    private String hzid;
    private String zg;
    /**
     * Time of the last accepted save click; starting at 0 lets the first click through.
     */
    private long saveClickTime = 0;


    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_front, viewGroup, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        aSwitch = (Switch) view.findViewById(R.id.sw_wei_zhi);
        btnSave = (TextView) view.findViewById(R.id.btn_save);
        totalScore = (TextView) view.findViewById(R.id.total_score);
        relative = (RelativeLayout) view.findViewById(R.id.relative);
        group = (SegmentedGroup) view.findViewById(R.id.rg_aspects);
        rbYp = (RadioButton) view.findViewById(R.id.rb_aspects_yp);
        rbWp = (RadioButton) view.findViewById(R.id.rb_aspects_wp);
        tvCtRs = (TextView) view.findViewById(R.id.tv_rs_ct);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
        initData();
    }

    /**
     * Each argument is kept only when present and non-empty; otherwise the field stays null, and a
     * null zg means the patient is treated as not transferred.
     */
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getString("hzid") != null && !"".equals(bundle.getString("hzid"))) {
                hzid = bundle.getString("hzid");
            }
            if (bundle.getString("type") != null && !"".equals(bundle.getString("type"))) {
                type = bundle.getString("type");
            }
            if (bundle.getString("zg") != null && !"".equals(bundle.getString("zg"))) {
                zg = bundle.getString("zg");
            }
        }
    }

    public void initData() {
        // For a transferred patient each child of the radio group is made unclickable and
        // unfocusable, so the group must hold only RadioButtons or the cast fails.
        if (zg != null && zg.equals("患者已转归")){
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                RadioButton rba = (RadioButton) group.getChildAt(i);
                rba.setClickable(false);
                rba.setFocusable(false);
                rba.setFocusableInTouchMode(false);
            }
            ToastUtil.show(getActivity(), "患者已转归", Toast.LENGTH_SHORT);
        }

        aspectsGradeContraller = new AspectsFrontGradeContraller(myHandler, getActivity());
        // type picks which record is fetched; only the two rs types set the title, and a type
        // matching none of the four fetches nothing.
        if (type.equals("rsct")) {
            tvCtRs.setText("ASPECTS评分-CT");
            aspectsGradeContraller.pingfenInfoRsCtFront(hzid);
        } else if (type.equals("rsmri")) {
            tvCtRs.setText("ASPECTS评分-MRI");
            aspectsGradeContraller.pingfenInfoRsMriFront(hzid);
        } else if (type.equals("jrct")) {
            aspectsGradeContraller.pingfenInfoJrCtFront(hzid);
        } else if (type.equals("jrmri")) {
            aspectsGradeContraller.pingfenInfoJrMriFront(hzid);
        }

        btnSave.setOnClickListener(this);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<FrontCirculationFragment> wkActivity;
        private FrontCirculationFragment activity;

        public MyHandler(FrontCirculationFragment mActivity) {
            wkActivity = new WeakReference<FrontCirculationFragment>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the fragment has left its activity are dropped.
            if (activity == null || activity.getActivity() == null) {
                return;
            }
            activity.getActivity().getIntent();
            switch (msg.what) {
                case 200:
                    String aspects = (String) msg.obj;
                    // Any occurrence of 未评 in the returned JSON selects the not-scored button;
                    // otherwise the scored one is checked.
                    if (aspects.contains("未评")) {
                        activity.rbWp.setChecked(true);
                    } else {
                        activity.rbYp.setChecked(true);
                    }
                    // Entries are merged, so keys from an earlier reply stay and repeated keys
                    // take the newest value.
                    Map<String, String> statesTemp = (Map<String, String>) JSON.parse(aspects);
                    for (Map.Entry<String, String> entry : statesTemp.entrySet()) {
                        activity.statesMap.put(entry.getKey(), entry.getValue());
                    }
                    break;
                case 202:
                // Both codes build the list the same way, so the list appears for either reply.
                case 500:
                    activity.setAdapter();
                    break;
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                    // Refetches the record of the current type so statesMap can pick up the saved
                    // values, letting a later save take the update path.
                    if (activity.type.equals("rsct")) {
                        activity.aspectsGradeContraller.pingfenInfoRsCtFront(activity.hzid);
                    } else if (activity.type.equals("rsmri")) {
                        activity.aspectsGradeContraller.pingfenInfoRsMriFront(activity.hzid);
                    } else if (activity.type.equals("jrct")) {
                        activity.aspectsGradeContraller.pingfenInfoJrCtFront(activity.hzid);
                    } else if (activity.type.equals("jrmri")) {
                        activity.aspectsGradeContraller.pingfenInfoJrMriFront(activity.hzid);
                    }
                    Log.i("ASPECTS", "评分添加成功");
                    ToastUtil.show(activity.getActivity(), "评分保存成功", Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    Log.i("ASPECTS", "评分修改成功");
                    ToastUtil.show(activity.getActivity(), "评分保存成功", Toast.LENGTH_SHORT);
                    break;
                // Failures are only logged; the user sees no message.
                case HandlerCode.PINGFEN_ADD_FAILED:
                    Log.i("ASPECTS", "评分添加失败");
                    break;
                case HandlerCode.PINGFEN_UPDATE_FAILED:
                    Log.i("ASPECTS", "评分修改失败");
                    break;
            }
        }
    }

    public void setAdapter() {
        // The item layout comes from pfaspects.json read through JsonParseString, and only its
        // ASPECTS1 section becomes a list item, with item type 1.
        String json = JsonParseString.getJson(getActivity(), "pfaspects.json");
        AspectsBean aspectsBean = JsonParseString.JsonToObject(json, AspectsBean.class);
        List<MyMultipleItem> multipleItemList = new ArrayList<>();
        multipleItemList.add(new MyMultipleItem(1, aspectsBean.getASPECTS1()));

        LinearLayoutManager layoutManagers = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManagers);
        // The adapter is created once with the first list; later calls keep that adapter and its
        // list, and the list built above is then not used.
        if (adapter == null) {
            adapter = new AspectsFrontGradeAdapter(multipleItemList, statesMap,group,zg);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.openLoadAnimation();
        // Passes this fragment as the TotalListenter, so score changes come back through count().
        adapter.getCount(this);
    }

    //快速点击
    private boolean isFastSaveClick() {
        // Clicks closer than Config.SAVE_CLICK_WAIT_TIME_MS to the last accepted one are refused
        // with a toast and do not move saveClickTime; with a 1000 ms wait, clicks at t, t+400 and
        // t+1000 give accept, refuse, accept.
        long currentTime = System.currentTimeMillis();
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTime;
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // A transferred patient gets a toast and nothing is saved; the fast-click check
                // runs only for other patients.
                if (zg != null && zg.equals("患者已转归")){
                    ToastUtil.show(getActivity(), "患者已转归", Toast.LENGTH_SHORT);
                } else {
                    if (isFastSaveClick()) return;
                    submit();
                }
                break;
            default:
                break;
        }
    }

    public void submit() {
        // pfid is null when no AspectsFrontPfid was stored in the grade preferences; it is sent
        // only on the update path.
        String pfid = getActivity().getSharedPreferences("grade", getActivity().MODE_PRIVATE).getString("AspectsFrontPfid", null);
        // When count() last reported false, a checked scored button sets ZFZ to 10分, and otherwise
        // the not-scored button is checked.
        if (!aspectsState) {
            if (rbYp.isChecked()) {
                aspectsMap.put("ZFZ", "10分");
            } else {
                rbWp.setChecked(true);
            }
        }
        // Only count() fills aspectsMap; a missing "aspects" entry counts as scored.
        if (!"未评".equals(aspectsMap.get("aspects"))) {
            rbYp.setChecked(true);
        }
        // A checked not-scored button overrides any ZFZ set earlier, so 未评 is what gets sent.
        if (rbWp.isChecked()) {
            aspectsMap.put("ZFZ", "未评");
        }
        // The stored record decides the call: a non-empty ZFZ in statesMap means an update with
        // pfid, otherwise an add with "Aspects" as its second argument.
        if ((statesMap.get("ZFZ") != null) && !statesMap.get("ZFZ").equals("")) {
            aspectsGradeContraller.pingfenUp(JSON.toJSONString(aspectsMap), pfid, hzid);
        } else {
            aspectsGradeContraller.pingfenAdd(JSON.toJSONString(aspectsMap), "Aspects", hzid);
        }
    }

    //分数事件
    @Override
    public void count(int countNumber, Map<String, String> countMap, boolean stateNumber) {
        // Called by the adapter; aspectsMap is cleared first so it holds only the latest countMap,
        // and a null countMap leaves it empty.
        aspectsState = stateNumber;
        score = countNumber;
        aspectsMap.clear();
        if (countMap != null) {
            //循环把值赋给aspectsMap集合
            for (Map.Entry<String, String> entry : countMap.entrySet()) {
                aspectsMap.put(entry.getKey(), entry.getValue());
            }
        }

        // A zero score is tested first, so it shows the diffuse-ischemia text whatever the aspects
        // entry says.
        if (countNumber == 0) {
            totalScore.setText("总分: " + countNumber + "分,弥漫性缺血累及整个大脑中动脉");
        } else if(countMap != null && countMap.size() > 0) {
            String s = countMap.get("aspects");
            // An aspects entry that is missing, empty or the text "null" shows 已评, 未评 shows 未评,
            // and any other value shows the number.
            if (countMap.get("aspects") == null || countMap.get("aspects").equals("") || countMap.get("aspects").equals("null")){
                totalScore.setText("总分: 已评");
            }else if(s.equals("未评")){
                totalScore.setText("总分: 未评");
            }else {
                totalScore.setText("总分: " + countNumber + "分");
            }
        } else {
            totalScore.setText("总分: " + countNumber + "分");
        }
        String total = totalScore.getText().toString().trim();
        // With an empty or null countMap nothing is added and aspectsMap stays empty; otherwise
        // ZFZ is always the number, e.g. 7 gives "7分", even when the text shows 未评.
        if (countMap != null && countMap.size() > 0){
            aspectsMap.put("ZFZ", countNumber + "分");
            // Only the zero-score text holds a comma, so for a score of 0 Str1 becomes the part
            // after it, 弥漫性缺血累及整个大脑中动脉.
            if (total.contains(",")) {
                String[] arr = total.split(",");
                aspectsMap.put("Str1", arr[1]);
            }
            // Str2 names the record kind from type, for example RsAspectsFrontCt for rsct; an
            // unmatched type adds none.
            if (type.equals("rsct")) {
                aspectsMap.put("Str2", "RsAspectsFrontCt");
            } else if (type.equals("rsmri")) {
                aspectsMap.put("Str2", "RsAspectsFrontMri");
            } else if (type.equals("jrct")) {
                aspectsMap.put("Str2", "JrAspectsFrontCt");
            } else if (type.equals("jrmri")) {
                aspectsMap.put("Str2", "JrAspectsFrontMri");
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
