/*
 * Shows the current patient's time-point nodes in a five-column grid and records the current time
 * for a node when it is tapped. Node lists arrive asynchronously: PatientContraller posts results
 * to MyHandler, which refills timeCjBeanList and rebuilds contentPosition, the string of
 * already-collected positions. A tap marks its position, sends a new node through addJieDian, and
 * on success the handler speaks and toasts a confirmation, reloads the list, refreshes the
 * timeline and broadcasts REFRESH_PAITENT_ZG. Tapping the onset-time node opens OnsetTimeActivity
 * instead, with request code 500. A REFRESH_PAITENT_STATE broadcast for the stored LTK patient
 * also reloads the list.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.OnsetTimeActivity;
import com.dormera.emr.lstd_public.adapter.TimeCjAdapterLtk;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TimeCjBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NetWorkUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 时间采集，医护时间采集
 */

public class LtkTimeCaiJiFragment extends Fragment {
    /**
     * 节点的数组
     */
    private String[] jdParts;

    /**
     * Built in onCreateView around myHandler, so every request result comes back to MyHandler.
     */
    PatientContraller patientContraller;
    private HuanZheReciver huanZheReciver;

    /**
     * Created by the field initializer, so it already exists when onCreateView passes it to
     * PatientContraller.
     */
    private MyHandler myHandler = new MyHandler(this);
    private TimeCjAdapterLtk adapter;
    /**
     * The list shared with the adapter; MyHandler clears and refills this same object, then hands
     * it to setNewData.
     */
    private List<TimeCjBean> timeCjBeanList = new ArrayList<>();
    /**
     * Both counters are reset to 1 on each non-empty list load, and each node with an empty text3
     * increments both.
     */
    private int totalJD = 1;
    private int total_finish_JD = 1;
    /**
     * 节点名称
     */
    private String jdname;
    /**
     * 已采集的节点位置
     */

    private String contentPosition = "";
    private List<Integer> listPostion = new ArrayList<>();
    /**
     * Read in onCreateView and again by getTimeData; its UUCode goes into each new node, and its
     * HZID drives the reload after a successful add.
     */
    private LoginBean.HzListBean patientListBean;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private boolean flag = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_cj, container, false);

        patientListBean = SpUtil.getPatient();
        recyclerView = view.findViewById(R.id.time_cj_recycleview);
        patientContraller = new PatientContraller(myHandler, getActivity());
        // The first list request is sent only when a patient is stored; otherwise the grid stays
        // empty until getTimeData or a broadcast starts a load.
        if (patientListBean != null) {
            LogUtil.d("hwz", "onCreateView刷新" + patientListBean.getHZID());
            LogUtil.d("hwz", "onCreateView刷新" + CzjjMap_Application.HZID);
            patientContraller.GetJieDianList("" + SpUtil.getPatient().getHZID());
        }
        adapter = new TimeCjAdapterLtk(R.layout.item_timecj_ltk, timeCjBeanList);
        // Header and footer are separate inflations of the same layout; the RecyclerView's parent
        // is passed only to resolve layout params, and neither view is attached to it.
        View headView = getLayoutInflater().inflate(R.layout.timecj_head_foot, (ViewGroup) recyclerView.getParent(), false);
        View footView = getLayoutInflater().inflate(R.layout.timecj_head_foot, (ViewGroup) recyclerView.getParent(), false);
        adapter.setHeaderView(headView);
        adapter.setFooterView(footView);

        // Five columns per row; the header and footer are attached through the adapter.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // contentPosition records collected positions as "i;" for i below 10 and "i," for
                // 10 and up, so positions 3 and 12 give "3;12,". A tap on a position already
                // recorded returns immediately.
                if (position >= 10) {
                    if (contentPosition.contains(position + ",")) {

                        return;
                    }
                }
                if (contentPosition.contains(position + ";")) {
                    return;
                }


                // The position is marked before the checks below, and only when the network is
                // available. The next list load rebuilds contentPosition from server data, and
                // onActivityResult removes the "1;" mark when onset entry is not confirmed.
                if (NetWorkUtils.isNetworkAvailable(getActivity())) {
                    if (position >= 10) {
                        if (!contentPosition.contains(position + "")) {
                            contentPosition = contentPosition + position + ",";
                        }
                    } else {
                        if (!contentPosition.contains(position + "")) {
                            contentPosition = contentPosition + position + ";";
                        }
                    }
                }


                if (timeCjBeanList != null && timeCjBeanList.size() > 0) {
                    //判断本次急救，不是采集状态，不能点击
                    LoginBean.HzListBean patient = SpUtil.getPatient();
                    if (patient == null) {
                        return;
                    }
                    // Edits are refused with a toast when the stored patient's HZState is
                    // non-empty and not 0, 2 or 5, unless Config.isCanEdit is set; an empty state
                    // skips this check.
                    if (!StringUtil.isEmpty(patient.getHZState())) {
                        if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
                            if (!Config.isCanEdit) {
                                ToastUtil.show(getActivity(), "病案已提交，请联系单位管理员在后台修改", 0);
                                return;
                            }

                        }
                    }
                    TimeCjBean bean = timeCjBeanList.get(position);
                    if (bean.getText() != null && !TextUtils.isEmpty(bean.getText())) {
                        // Any node whose text contains the onset-time label opens
                        // OnsetTimeActivity instead of recording the current time; its result
                        // comes back to onActivityResult with request code 500.
                        if (bean.getText().contains("发病时间")) {
                            SynthesizerUtil.startSpeaking("请记录发病时间", SpUtil.getPatient());
                            Intent intent = new Intent(getActivity(), OnsetTimeActivity.class);
                            intent.putExtra("isCaiji", true);
                            intent.putExtra("ltkCaiJi", "false");
                            startActivityForResult(intent, 500);
                            return;
                        }
                        JieDian jd = new JieDian();
                        if (SpUtil.getPatient() != null) {
                            jd.setHZID(SpUtil.getPatient().getHZID());
                        }
                        // The operating doctor and SpUtil.getUserInfo() are dereferenced without
                        // checks, so both must be stored before a node can be tapped.
                        LoginBean.UserBean operateDoctor = SpUtil.getOperateDoctor();
                        //uucode
                        jd.setUUCode(patientListBean.getUUCode());
                        //节点code
                        jd.setJDCode(bean.getCode());
                        //UGCode
                        jd.setJDStr1(SpUtil.getUserInfo().getUGCode());
                        //值
                        jd.setJDZhi(TimeFormatUtils.getTimeStr());
                        //录入人
                        jd.setJDLuRu(operateDoctor.getUNickName());

                        //采集时间点
                        if (bean.getCode().equals("103") || bean.getCode().equals("702") || bean.getCode().equals("701") || bean.getCode().equals("703")) {
                            //手动录入
                            jd.setJDLeiXing("手动录入");
                        } else {
                            // Nodes with one of the four codes tested above are tagged as manual
                            // entry; every other node is tagged as time-point collection.
                            jd.setJDLeiXing("时间点采集");
                        }
                        // jdname and jdParts are kept on the fragment because the add result
                        // arrives later in MyHandler, which reads jdParts[1]. The text must
                        // therefore contain a dot: "3.Door" splits into ["3", "Door"], and "Door"
                        // is spoken.
                        jdname = bean.getText();
                        LogUtil.d("hwz", jdname + "节点名称");
                        jdParts = jdname.split("\\.");
                        LogUtil.d("hwz", jdParts.length + "长度");

                        // The node is sent as JSON; on success MyHandler receives
                        // JIEDIAN_ADD_SUCCESS.
                        patientContraller.addJieDian(JSON.toJSONString(jd));
                    }
                }
            }
        });

        /**
         * 刷新界面状态
         */
        huanZheReciver = new HuanZheReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_PAITENT_STATE");
        // Registered as not exported, so only broadcasts from this app reach it; it is
        // unregistered in onDestroyView.
        ContextCompat.registerReceiver(getActivity(), huanZheReciver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field after unregistering makes a repeated call skip unregisterReceiver,
        // which throws for a receiver that is no longer registered.
        if (huanZheReciver != null && getActivity() != null) {
            getActivity().unregisterReceiver(huanZheReciver);
            huanZheReciver = null;
        }
    }

    /**
     * Reloads the node list for the stored patient and broadcasts REFRESH_PAITENT_ZG so other
     * listeners refresh too. Without a stored patient it does nothing, and it relies on
     * patientContraller, which exists only after onCreateView.
     */
    public void getTimeData() {
        patientListBean = SpUtil.getPatient();
        if (patientListBean != null) {
            LogUtil.d("hwz", "时间点采集获取列表---" + patientListBean.getHZID());
            LogUtil.d("hwz", "时间点采集获取列表---" + CzjjMap_Application.HZID);
            patientContraller.GetJieDianList("" + SpUtil.getPatient().getHZID());
            Intent intent = new Intent();
            intent.setAction("REFRESH_PAITENT_ZG");
            CzjjMap_Application.getInstance().sendBroadcast(intent);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the onset-time screen reloads the list, and that reload rebuilds
        // contentPosition from the server.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            LogUtil.d("hwz", "发病时间返回");

            patientContraller.GetJieDianList("" + SpUtil.getPatient().getHZID());

        } else {

            // For any other result, including cancel, the mark for position 1 is removed so the
            // node can be tapped again, for example "1;3;" becomes "3;". Positions of 10 and up
            // end in ",", so only position 1 matches "1;".
            contentPosition = contentPosition.replace("1;", "");
        }
    }

    private class HuanZheReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_PAITENT_STATE")) {
                String hzid = intent.getStringExtra("hzid");
                // Only a broadcast whose hzid equals the stored LTK patient id reloads the list;
                // the hzid extra has to be present.
                if (hzid.equals(SpUtil.getLTKHzid())) {
                    //重新更新一下时间点
                    patientContraller.GetJieDianList("" + hzid);
                }
            }

        }
    }


    /**
     * Dispatches PatientContraller results by msg.what. The fragment is taken from the weak
     * reference once, in the constructor, and then used through the plain field.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LtkTimeCaiJiFragment> wkFragment;
        private LtkTimeCaiJiFragment fragment;

        public MyHandler(LtkTimeCaiJiFragment mFragment) {
            wkFragment = new WeakReference<LtkTimeCaiJiFragment>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                /**
                 * 获取节点列表
                 */
                case HandlerCode.GetJieDianList_SUCCESS:
                    if (msg.obj != null) {
                        fragment.timeCjBeanList.clear();
                        List<TimeCjBean> timeCjBeans = (List<TimeCjBean>) msg.obj;
                        // The item view cache is sized to the full server list, including nodes
                        // that are filtered out below.
                        fragment.recyclerView.setItemViewCacheSize(timeCjBeans.size());
                        if (timeCjBeans != null && timeCjBeans.size() > 0) {
                            fragment.totalJD = 1;
                            fragment.total_finish_JD = 1;
                            fragment.jdname = "";
                            // On a non-empty load, the counters, jdname and contentPosition are
                            // reset. contentPosition is then rebuilt from the nodes whose text5 is
                            // set, using the same ";" and "," scheme as taps, so text5 at indexes
                            // 2 and 11 gives "2;11,".
                            fragment.contentPosition = "";
                            for (int i = 0; i < timeCjBeans.size(); i++) {
                                TimeCjBean bean = timeCjBeans.get(i);
                                if (bean.getText5() != null && !TextUtils.isEmpty(bean.getText5())) {
                                    if (i >= 10) {

                                        fragment.contentPosition = fragment.contentPosition + i + ",";
                                    } else {

                                        fragment.contentPosition = fragment.contentPosition + i + ";";
                                    }

                                }
                                // A node with non-empty text3 is shown unless text3 equals 不能改, in
                                // which case it is dropped. A node with empty text3 is always
                                // shown and counted in both counters.
                                if (bean.getText3() != null && !TextUtils.isEmpty(bean.getText3())) {
                                    if (!bean.getText3().equals("不能改")) {
                                        LogUtil.w("时间点采集-------", "添加非不能改" + bean);
                                        fragment.timeCjBeanList.add(bean);
                                    }

                                } else {
                                    fragment.totalJD++;
                                    fragment.timeCjBeanList.add(bean);
                                    LogUtil.w("时间点采集-------", "添加有节点值" + bean);
                                    fragment.total_finish_JD++;
                                }
                            }
                        }
                        // Runs even when the server list is empty, which leaves the grid empty
                        // because the list was cleared above.
                        fragment.adapter.setNewData(fragment.timeCjBeanList);
                    }
                    break;
                /**
                 * 添加节点
                 */
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    // The spoken text is the part after the first dot of the tapped node's text.
                    // NIHSS is respelled before speaking, and 时间 is appended only when that text
                    // does not already contain it.
                    String s = fragment.jdParts[1];
                    if (s.contains("NIHSS")) {
                        s = s.replace("NIHSS", "NIECE");
                    }
                    if (s.contains("时间")) {
                        SynthesizerUtil.startSpeaking(s + "已采集", SpUtil.getPatient());
                    } else {
                        SynthesizerUtil.startSpeaking(s + "时间已采集", SpUtil.getPatient());
                    }
                    if (fragment.jdname != null && !TextUtils.isEmpty(fragment.jdname)) {
                        ToastUtil.showCustomShortMsg(R.layout.layout_mytoast, "已成功添加" + fragment.jdname);
                    } else {
                        ToastUtil.showCustomShortMsg(R.layout.layout_mytoast, "已成功添加时间点");
                    }

                    // After a successful add, the list is reloaded, the application-held timeline
                    // fragment is refreshed if one is set, and the same REFRESH_PAITENT_ZG
                    // broadcast as getTimeData is sent.
                    if (fragment.patientListBean != null) {
                        fragment.patientContraller.GetJieDianList("" + fragment.patientListBean.getHZID());
                    }
                    if (CzjjMap_Application.timeLineFragment != null) {
                        CzjjMap_Application.timeLineFragment.getTimeLine();
                    }
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_PAITENT_ZG");
                    CzjjMap_Application.getInstance().sendBroadcast(intent);
                    break;
                // A failed list request shows the message string carried in msg.obj, if there is
                // one.
                case HandlerCode.GetJieDianList_FAILED:
                    if (msg.obj != null) {
                        String msg1 = (String) msg.obj;
                        ToastUtil.show(fragment.getActivity(), msg1, 0);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
