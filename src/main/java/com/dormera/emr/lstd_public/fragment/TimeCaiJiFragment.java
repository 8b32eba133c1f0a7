/*
 * Shows the current patient's pending time-point collection items in a three-column grid and lets
 * staff record one with a tap. A pull-to-refresh asks PatientContraller for the node list; it
 * starts on lazy load, on creation with a saved patient, on a new-patient event, or after an
 * onset-time screen returns. MyHandler takes the reply, drops collected and hidden items, caches
 * the list per patient ID and redraws the grid. A tap either opens an onset-time screen or uploads
 * a JieDian stamped with the current time and removes that item locally. The pending count is
 * broadcast after reloads and local removals.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.OnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.XTOnsetTimeActivity;
import com.dormera.emr.lstd_public.adapter.TimeCjAdapter;
import com.dormera.emr.lstd_public.base.BaseLazyLoadFragment;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TimeCjBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.NewPatientEvent;
import com.dormera.emr.lstd_public.event.RefreshTimeEvent;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.TimeCollectionDiffUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 时间点采集
 */
public class TimeCaiJiFragment extends BaseLazyLoadFragment implements OnRefreshListener {

    private RecyclerView recyclerView;
    private TimeCjAdapter adapter;
    private SmartRefreshLayout refreshLayout;//下拉刷新控件
    private LoginBean.HzListBean patientListBean;
    /**
     * The node built by the last tap; MyHandler re-sends or caches this same object when an upload
     * fails, so it holds whatever was tapped most recently.
     */
    private JieDian jiedian;
    /**
     * Pending count for the badge: set from totalJD minus total_finish_JD after a reload and
     * lowered by one per local removal.
     */
    private int curJDNum;
    /**
     * Both start at 1 so their difference is the pending count; e.g. three mandatory nodes with
     * one collected give 4 - 2 = 2.
     */
    private int totalJD=1, total_finish_JD=1;//总的节点数，已完成的节点数
    /**
     * The adapter is given this same list object, and reloads clear and refill it in place rather
     * than replacing it.
     */
    private List<TimeCjBean> timeCjBeanList = new ArrayList<>();
    private String jdname, curJDName;
    /**
     * The tapped text split on '.'; addTimeJieDian reads element 1, so the text needs at least one
     * dot before the part to be spoken.
     */
    private String[] jdNameParts;

    private ProgressBar progressBar;
    /**
     * Receives the PatientContraller replies for both list loading and node upload.
     */
    private MyHandler myHandler = new MyHandler(this);

    PatientContraller patientContraller;
    /*防止快速点击*/
    private long lastClickTime;
    /**
     * Two taps closer together than 500 ms count as one.
     */
    private final int FAST_CLICK_DELAY_TIME = 500;


    @Override
    protected void lazyLoadData() {
        // Starting the refresh animation fires onRefresh, which performs the actual load.
        refreshLayout.autoRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_cj, container, false);
        patientListBean = SpUtil.getPatient();
        // EventBus rejects registering the same subscriber twice, so the check matters when the
        // view is recreated while this instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Published as a static field of the application so other code can reach this instance.
        CzjjMap_Application.timeCaiJiFragment = this;
        recyclerView = view.findViewById(R.id.time_cj_recycleview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        patientContraller = new PatientContraller(myHandler, getActivity());
        if (patientListBean != null) {
            LogUtil.d("hwz","onCreateView刷新"+patientListBean.getHZID());
            LogUtil.d("hwz","onCreateView刷新"+CzjjMap_Application.HZID);
            // The cached list for this patient is shown at once, and the badge is set from its
            // size, before any server reply arrives.
            List<TimeCjBean> saveList = SpUtil.getTimeCollectionList(String.valueOf(patientListBean.getHZID()));
            if (saveList != null && !saveList.isEmpty()) {
                timeCjBeanList.addAll(saveList);
                refreshBageCount(timeCjBeanList.size());
            }
            refreshLayout.autoRefresh();
        }

        // The adapter shares timeCjBeanList, so later edits to that list are what the grid shows
        // once the adapter is notified.
        adapter = new TimeCjAdapter(R.layout.item_timecj, timeCjBeanList);
        //添加头布局和尾布局
        View headView = getLayoutInflater().inflate(R.layout.timecj_head_foot, (ViewGroup) recyclerView.getParent(), false);
        View footView = getLayoutInflater().inflate(R.layout.timecj_head_foot, (ViewGroup) recyclerView.getParent(), false);
        adapter.setHeaderView(headView);
        adapter.setFooterView(footView);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);


        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Checked before anything else so a double tap cannot build or upload two nodes.
                if (isFastClick()) {//防止快速点击
                    return;
                }
                if (!UserUtil.isSign(true)) return;
                if (timeCjBeanList != null && timeCjBeanList.size() > 0) {
                    LoginBean.HzListBean hzListBean = SpUtil.getPatient();
                    if (hzListBean == null) return;

                    // Collection goes ahead only for an empty state or the states "0", "2" and
                    // "5"; any other state shows the toast below.
                    if (StringUtil.isEmpty(SpUtil.getPatient().getHZState()) || SpUtil.getPatient().getHZState().equals("0") || SpUtil.getPatient().getHZState().equals("2") ||
                            SpUtil.getPatient().getHZState().equals("5")) {//病案未提交时才可采集
                        TimeCjBean timeCjBean = timeCjBeanList.get(position);
                        curJDName = timeCjBean.getText();
                        if (TextUtils.isEmpty(timeCjBean.getText())) return;
                        // Onset-time items open a separate screen instead of being stamped with
                        // the current time; both screens use request code 500, which
                        // onActivityResult matches to reload.
                        if (timeCjBean.getText().contains("发病时间")) {
                            // An empty disease field is treated as "卒中", so only an explicit "胸痛"
                            // selects XTOnsetTimeActivity.
                            String hitPart = TextUtils.isEmpty(hzListBean.getHZStr13()) ? "卒中" : hzListBean.getHZStr13();
                            if (hitPart.equals("胸痛")) {
                                startActivityForResult(new Intent(getActivity(), XTOnsetTimeActivity.class), 500);
                            } else {
                                SynthesizerUtil.startSpeaking("请记录发病时间", hzListBean);
                                Intent intent = new Intent(getActivity(), OnsetTimeActivity.class);
                                intent.putExtra("isCaiji", true);
                                startActivityForResult(intent, 500);
                            }
                        } else {
                            jiedian = new JieDian();
                            jiedian.setHZID(hzListBean.getHZID());
                            // Strips every character that is not a Latin letter, a CJK ideograph
                            // in U+4E00..U+9FA5 or a parenthesis; e.g. "2.CT (head)" becomes
                            // "CT(head)".
                            String chang_jing = curJDName.replaceAll("[^(a-zA-Z\\u4e00-\\u9fa5)]", "");
                            jiedian.setJDChangJing(chang_jing);
                            jiedian.setUUCode(patientListBean.getUUCode());
                            jiedian.setJDCode(timeCjBean.getCode());
                            jiedian.setJDStr1(SpUtil.getUserInfo().getUGCode());
                            // The node value is the current time at the moment of the tap.
                            jiedian.setJDZhi(TimeFormatUtils.getTimeStr());
                            jiedian.setJDLuRu(SpUtil.getUserInfo().getUNickName());
                            // The four codes listed here are tagged "手动录入"; every other code is
                            // tagged "时间点采集".
                            if (timeCjBean.getCode().equals("103") || timeCjBean.getCode().equals("702") || timeCjBean.getCode().equals("701") || timeCjBean.getCode().equals("703")) {
                                jiedian.setJDLeiXing("手动录入");
                            } else {
                                jiedian.setJDLeiXing("时间点采集");
                            }

                            jdname = timeCjBean.getText();
                            LogUtil.d("hwz", jdname+"节点名称");
                            jdNameParts = jdname.split("\\.");
                            LogUtil.d("hwz", jdNameParts.length+"长度");
                            addTimeJieDian(curJDName, jiedian);
                        }
                    } else {
                        ToastUtil.show(getActivity(), "病案已提交，请联系单位管理员在后台修改", 0);
                    }
                }
            }
        });
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent1(final RefreshTimeEvent refreshTimeEvent) {
        // Type 1 is what addTimeJieDian posts after its local removal; skipping the reload then
        // keeps the locally updated list.
        if (refreshTimeEvent.getType() != 1) {//类型1为直接添加项目，无需刷新
            getTimeData();
        }
    }

    public void getTimeData(boolean showTip) {
        // Goes through autoRefresh so the spinner shows and onRefresh does the load.
        refreshLayout.autoRefresh();
    }

    public void getTimeData() {
        // The patient is read again so that a patient switch takes effect; the reply is handled by
        // MyHandler under the GetJieDianList codes.
        patientListBean = SpUtil.getPatient();
        if (patientListBean != null) {
            LogUtil.d("hwz", "时间点采集获取列表---"+patientListBean.getHZID());
            LogUtil.d("hwz", "时间点采集获取列表---"+CzjjMap_Application.HZID);
            patientContraller.GetJieDianList("" + SpUtil.getPatient().getHZID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent1(final NewPatientEvent newPatientEvent) {
        // Reloads only when the event carries a patient.
        if(newPatientEvent.getHzListBean() !=null){
            refreshLayout.autoRefresh();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, but runs only when the fragment itself is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    //网络请求，静态内部类，防止内存泄漏
    private static class MyHandler extends Handler {

        private final WeakReference<TimeCaiJiFragment> wkFragment;
        /**
         * The fragment is read from the weak reference once, in the constructor, and this field is
         * used for every later message.
         */
        private TimeCaiJiFragment fragment;

        public MyHandler(TimeCaiJiFragment mFragment) {
            wkFragment = new WeakReference<>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(@NonNull Message msg) {
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.JIEDIAN_ADD_FAILED://有网时重新上传节点，无网时离线缓存
                    // Online, the same jiedian is uploaded again, but only for an empty or "卒中"
                    // category; offline it is handed to SpUtil to be kept.
                    if (CzjjMap_Application.isNetAvailable) { //有网
                        if (fragment.patientListBean != null && (TextUtils.isEmpty(fragment.patientListBean.getHZStr13()) || fragment.patientListBean.getHZStr13().equals("卒中"))) {//病种为空或病种为卒中
                            fragment.patientContraller.addJieDian(JSON.toJSONString(fragment.jiedian));//上传数据
                        }
                    } else { //无网
                        SpUtil.saveTimeCollectionData(fragment.jiedian);  //离线缓存
                    }
                    break;
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    // Notifies listeners through a "REFRESH_PAITENT_ZG" broadcast with showDialog
                    // false, then reloads the timeline fragment if one is registered.
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_PAITENT_ZG");
                    intent.putExtra("showDialog", false);
                    CzjjMap_Application.getInstance().sendBroadcast(intent);
                    if (CzjjMap_Application.timeLineFragment != null) {
                        CzjjMap_Application.timeLineFragment.getTimeLine(true);
                    }
                    break;
                case HandlerCode.GetJieDianList_SUCCESS:  //获取时间点采集列表成功
                    // A null payload under the success code is treated as a failed load: the
                    // spinner stops in the failed state and the list is left as it was.
                    if (msg.obj == null) { //请求失败
                        if (fragment.refreshLayout.getState().isOpening) {
                            fragment.refreshLayout.finishRefresh(false);
                        }
                    } else {
                        fragment.refreshSuccess();
                        List<TimeCjBean> beanList_pre = fragment.timeCjBeanList;
                        fragment.timeCjBeanList.clear();
                        List<TimeCjBean> beanList = (List<TimeCjBean>) msg.obj;
                        if (beanList != null) {
                            // The counters restart at their base of 1 on every reload.
                            fragment.totalJD = 1;
                            fragment.total_finish_JD = 1;
                            fragment.jdname = "";

                            for (int i=0; i<beanList.size();i++) {
                                TimeCjBean timeCjBean = beanList.get(i);

                                // A non-empty Text3 other than "不能改" is always listed and never
                                // counted; an empty Text3 marks a mandatory node, which always
                                // raises totalJD and is listed only while Text5 is empty,
                                // otherwise raising total_finish_JD.
                                if (timeCjBean.getText3() != null && !TextUtils.isEmpty(timeCjBean.getText3())) {  //非必须出现节点
                                    if (!timeCjBean.getText3().equals("不能改")) {
                                        fragment.timeCjBeanList.add(timeCjBean);
                                    } else {
                                        // With Text3 "不能改", only these five codes are kept:
                                        // uncollected ones are listed and counted only for the
                                        // "卒中" category (empty counts as "卒中"), collected ones
                                        // raise total_finish_JD, and any other code is dropped.
                                        if (timeCjBean.getCode().equals("801") || timeCjBean.getCode().equals("103") || timeCjBean.getCode().equals("702") || timeCjBean.getCode().equals("701") || timeCjBean.getCode().equals("703")) {
                                            if (TextUtils.isEmpty(timeCjBean.getText5())) { //未采集
                                                if (fragment.patientListBean != null) {
                                                    String hitPart = TextUtils.isEmpty(fragment.patientListBean.getHZStr13()) ? "卒中" : fragment.patientListBean.getHZStr13();
                                                    if (hitPart.equals("卒中")) { //仅卒中病种显示
                                                        fragment.totalJD++;
                                                        fragment.timeCjBeanList.add(timeCjBean);
                                                    }
                                                }
                                            } else { //已采集
                                                fragment.total_finish_JD++;
                                            }
                                        }
                                    }

                                } else { //必须出现节点（Text3为空）
                                    fragment.totalJD++;
                                    if (TextUtils.isEmpty(timeCjBean.getText5())) { //未采集
                                        fragment.timeCjBeanList.add(timeCjBean);
                                    } else {
                                        fragment.total_finish_JD++;
                                    }
                                }
                            }

                            // The filtered list is cached under the patient ID, which onCreateView
                            // reads back the next time the view is built.
                            SpUtil.saveTimeCollectionList(String.valueOf(fragment.patientListBean.getHZID()), fragment.timeCjBeanList);
                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TimeCollectionDiffUtil(beanList_pre, fragment.timeCjBeanList), true);
                            // The empty view is set only when nothing is pending.
                            if (fragment.timeCjBeanList.isEmpty()) {
                                View emptyView = fragment.getLayoutInflater().inflate(R.layout.empty_view_timecj, (ViewGroup) fragment.recyclerView.getParent(), false);
                                fragment.adapter.setEmptyView(emptyView);
                            }
                            fragment.adapter.setNewData(fragment.timeCjBeanList);
                            diffResult.dispatchUpdatesTo(fragment.adapter);

                            // Collected "不能改" nodes raise total_finish_JD without raising totalJD,
                            // so the difference can fall below zero; e.g. no mandatory nodes and
                            // one collected "801" give 1 - 2 = -1, and the badge is then left
                            // unchanged.
                            if ((fragment.totalJD-fragment.total_finish_JD)>=0) {
                                fragment.curJDNum = fragment.totalJD-fragment.total_finish_JD;
                                fragment.refreshBageCount(fragment.curJDNum);
                            }

                        }
                    }
                    break;
                case HandlerCode.GetJieDianList_FAILED:  //获取时间点采集列表失败
                    // The spinner stops as failed, and any message text in the reply is shown as a
                    // toast.
                    if (fragment.refreshLayout.getState().isOpening) {
                        fragment.refreshLayout.finishRefresh(false);
                    }
                    if (msg.obj != null) {
                        String failedMsg = (String) msg.obj;
                        ToastUtil.show(fragment.getActivity(), failedMsg,0);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull by the user and every autoRefresh call both end up here.
        getTimeData();
    }

    //直接添加时间点采集项目
    private void addTimeJieDian(String jdName, JieDian jieDian) {

        // Element 1 of the dot-split name is the part spoken aloud, with "NIHSS" replaced by
        // "NIECE" in the spoken text.
        String jdPart = jdNameParts[1];
        if (jdPart.contains("NIHSS")) {
            jdPart = jdPart.replace("NIHSS", "NIECE");
        }
        // "时间" is appended only when the part lacks it; e.g. "CT" is spoken as "CT时间已采集".
        if (jdPart.contains("时间")) {
            SynthesizerUtil.startSpeaking(jdPart + "已采集", SpUtil.getPatient());
        } else {
            SynthesizerUtil.startSpeaking(jdPart + "时间已采集", SpUtil.getPatient());
        }
        // jdname holds the full tapped text, shown in the success toast.
        if (!TextUtils.isEmpty(jdname)) {
            ToastUtil.showCustomShortMsg(R.layout.layout_mytoast, "已成功添加" + jdname);
        } else {
            ToastUtil.showCustomShortMsg(R.layout.layout_mytoast, "已成功添加时间点");
        }
        // Type 1 lets subscribers add this node directly, and this fragment's own subscriber skips
        // its reload for that type.
        RefreshTimeEvent refreshTimeEvent = new RefreshTimeEvent();
        refreshTimeEvent.setType(1);
        refreshTimeEvent.setJieDian(jieDian);
        EventBus.getDefault().post(refreshTimeEvent); //通知时间线更新
        // The item is removed locally below without waiting for the upload result.
        patientContraller.addJieDian(JSON.toJSONString(jieDian));//上传数据
        // Only the first item whose text equals the tapped name is removed, then the loop stops.
        for (int i = 0; i < timeCjBeanList.size(); i++) { //移除时间点
            if (timeCjBeanList.get(i).getText().equals(jdName)) {
                timeCjBeanList.remove(i);
                // The last removal swaps in the empty view and redraws everything rather than
                // animating one removal.
                if (timeCjBeanList.isEmpty()) {
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_timecj, (ViewGroup) recyclerView.getParent(), false);
                    adapter.setEmptyView(emptyView);
                    adapter.notifyDataSetChanged();
                } else {
                    // The header occupies adapter positions ahead of the items, so the list index
                    // is shifted by getHeaderLayoutCount().
                    adapter.notifyItemRemoved(i + adapter.getHeaderLayoutCount());
                }
                SpUtil.saveTimeCollectionList(String.valueOf(patientListBean.getHZID()), timeCjBeanList);
                // The badge drops by one per removal until the next reload recomputes it.
                curJDNum = curJDNum-1;
                refreshBageCount(curJDNum);
                break;
            }
        }
    }

    private void refreshBageCount(int count) {
        // Sends the count in the "count" extra of a "REFRESH_Count" broadcast through the
        // application context.
        Intent intent = new Intent();
        intent.setAction("REFRESH_Count");
        intent.putExtra("count", count);
        CzjjMap_Application.getInstance().sendBroadcast(intent);
    }

    private void refreshSuccess() {
        // Finishes only a refresh that is in progress, so a load started without the spinner
        // leaves it untouched.
        if (refreshLayout.getState().isOpening) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code 500 used by both onset-time screens; only an OK result reloads
        // the list and sends "REFRESH_PAITENT_ZG".
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            LogUtil.d("hwz", "发病时间返回");
            refreshLayout.autoRefresh();

            Intent intent = new Intent();
            intent.setAction("REFRESH_PAITENT_ZG");
            CzjjMap_Application.getInstance().sendBroadcast(intent);
        }
    }

    /**
     * 是否是快速点击
     *
     * @return true为快速点击
     */
    public boolean isFastClick() {
        // lastClickTime is updated on every call, even a rejected one, so in a run of taps each
        // under 500 ms apart only the first passes; e.g. taps at 0, 300 and 700 ms pass, block,
        // block.
        long curTime = System.currentTimeMillis();
        boolean isClick2;
        isClick2 = (curTime - lastClickTime) < FAST_CLICK_DELAY_TIME;
        lastClickTime = curTime;

        return isClick2;
    }
}
