/*
 * Lists the current patient's NIHSS score records in a RecyclerView built in code and added to the
 * inflated layout. onCreateView sets up the list and the controller, then calls refresh. refresh
 * asks PatientContraller for the inpatient state of the patient stored in SpUtil, and the reply
 * reaches MyHandler, which turns its score list into rows with toRows. refresh may be called from
 * outside at any time, but it does nothing until the view exists. onDestroyView clears the
 * controller and the adapter, so later calls and late replies are dropped.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.NihssListAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.ZhuYuanYiSheBean;
import com.dormera.emr.lstd_public.bean.pingfen.NihssListBean;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * NIHSS tab of the inpatient-doctor home: the current patient's NIHSS scores, newest first, each
 * with its label, score and entry time. Scores come from the inpatient state (message 137).
 */
public class NihssFragment_ZY extends Fragment {

    private RecyclerView recyclerView;
    private NihssListAdapter adapter;
    private PatientContraller patientContraller;
    /**
     * Shared by every controller this fragment creates, so replies from any view lifetime land
     * here.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be a ViewGroup, because the list is added to it in code.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_nihss_zy, container, false);
        recyclerView = new RecyclerView(getActivity());
        view.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new NihssListAdapter(new ArrayList<MultiItemEntity>(), getActivity());
        TextView noData = new TextView(getActivity());
        noData.setText("暂无数据");
        noData.setGravity(Gravity.CENTER);
        // Shown whenever the adapter has no rows, including when no patient is stored.
        adapter.setEmptyView(noData);
        recyclerView.setAdapter(adapter);
        patientContraller = new PatientContraller(myHandler, getActivity());
        refresh();
        return view;
    }

    /**
     * Reloads the scores of the stored patient. Before the view exists there is nothing to fill;
     * onCreateView loads them then.
     */
    public void refresh() {
        // Both are null before onCreateView and after onDestroyView.
        if (patientContraller == null || adapter == null) {
            return;
        }
        LoginBean.HzListBean patient = SpUtil.getPatient();
        if (patient == null) {
            // Without a stored patient the list is cleared, so the previous patient's scores are
            // not left on screen.
            adapter.setNewData(new ArrayList<MultiItemEntity>());
            return;
        }
        patientContraller.getZyysState(patient.getHZID());
    }

    /**
     * One row per score, newest first. Scores taken before and after thrombolysis are named so;
     * the others are numbered in the order shown.
     */
    static List<MultiItemEntity> toRows(List<ZhuYuanYiSheBean.PfListBean> pfList) {
        List<MultiItemEntity> rows = new ArrayList<>();
        if (pfList == null) {
            return rows;
        }
        int num = 0;
        // Walks the list from its end, so the last element comes first and the numbering follows
        // this reversed order. For example, records [A, B(rs_before), C] become C as "NO.1", then
        // B as "溶栓前评分", then A as "NO.2".
        for (int i = pfList.size() - 1; i >= 0; i--) {
            ZhuYuanYiSheBean.PfListBean pf = pfList.get(i);
            String str2 = null;
            if (!TextUtils.isEmpty(pf.getPFXiangXi1())) {
                // A missing or unparsable detail leaves str2 null, so that record is simply
                // numbered.
                try {
                    StrokeNIHSS nihss = JSON.parseObject(pf.getPFXiangXi1(), StrokeNIHSS.class);
                    if (nihss != null) {
                        str2 = nihss.getStr2();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            NihssListBean row = new NihssListBean();
            if ("rs_before".equals(str2)) {
                row.setPFLeiXing("溶栓前评分");
            } else if ("rs_after".equals(str2)) {
                row.setPFLeiXing("溶栓后评分");
            } else {
                num++;
                row.setPFLeiXing("NO." + num);
            }
            // A null result is shown as an empty string.
            row.setJieGuo(pf.getJieGuo() == null ? "" : pf.getJieGuo());
            row.setPFLuRuShiJian(pf.getPFLuRuShiJian());
            row.setPFXiuGaiShiJian(pf.getPFXiuGaiShiJian());
            rows.add(row);
        }
        return rows;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending replies are dropped, and the null adapter makes any reply that still arrives
        // return early.
        myHandler.removeCallbacksAndMessages(null);
        patientContraller = null;
        adapter = null;
    }

    private static class MyHandler extends Handler {
        private final WeakReference<NihssFragment_ZY> wkFragment;

        MyHandler(NihssFragment_ZY fragment) {
            wkFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            NihssFragment_ZY fragment = wkFragment.get();
            if (fragment == null || fragment.adapter == null) {
                return;
            }
            // 137: inpatient state result
            if (msg.what == HandlerCode.GET_PATIENT_ZHUYUAN_SUCCESS && msg.obj instanceof ZhuYuanYiSheBean) {
                // Only a reply carrying a ZhuYuanYiSheBean replaces the rows; a null score list
                // yields no rows, so the empty view shows.
                fragment.adapter.setNewData(toRows(((ZhuYuanYiSheBean) msg.obj).getPfList()));
            }
        }
    }
}
