/*
 * Shows a patient's treatment timeline as a vertical list of timed nodes plus a horizontal strip
 * of summary cells, and lets staff change or delete a node's time. On creation it shows any
 * timeline cached for the current patient, then asks PatientContraller for fresh data. Results
 * come back as messages to MyHandler, which clears the lists, caches the new data and passes it to
 * initData to rebuild both adapters. EventBus events, pull-to-refresh and the node dialog's
 * callbacks all end in that same request-and-handle loop. The datas list backs the node adapter,
 * so every refill has to clear it first.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.TimeLineAdapter;
import com.dormera.emr.lstd_public.adapter.TimeLineSJCAdapter;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TimeLineBeanNew;
import com.dormera.emr.lstd_public.bean.TimeLineSjcBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.NewPatientEvent;
import com.dormera.emr.lstd_public.event.RefreshTimeEvent;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeLineFragment extends Fragment implements OnRefreshListener {

    private RecyclerView mRecyclerView;
    private TimeLineAdapter adapter;
    /**
     * The latest timeline from the server. MyHandler replaces it on each successful load and
     * initData reads nodes and strip cells from it.
     */
    private TimeLineBeanNew timeLineBeanNew = new TimeLineBeanNew();//网络获取的全部的时间轴数据
    /**
     * Holds only nodes whose JDJingQue is not "0". After initData it is the node adapter's data,
     * so long-click positions index into it.
     */
    private List<JieDian> datas = new ArrayList<>();//接点数据

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleview_sjc;
    private Activity activity;
    /**
     * Backs the horizontal strip adapter. It is appended to, so it is cleared before each refill.
     */
    private List<TimeLineSjcBean> sjcBeanList = new ArrayList<>();
    private TimeLineSJCAdapter sjcAdapter;
    private TextView tv_dnt;
    private TextView tv_ont;
    private TextView tv_odt;
    private TextView tv_drt;
    private TextView tv_dpt;
    private TextView tv_patientInfo;//患者姓名 性别 年龄
    private TextView tv_patientType;//胸痛 卒中 患者的病种时间轴
    private LoginBean.HzListBean patient;
    /**
     * Reused for the "REFRESH_PAITENT_ZG" broadcasts sent after a node is updated or deleted.
     */
    private Intent intent = new Intent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeline, null);
        // The guard keeps a recreated view from registering twice. onDestroy undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // myHandler is built when the fragment's fields are initialised, so it already exists
        // here. Every later call through patientContraller posts its result to it.
        patientContraller = new PatientContraller(myHandler,getActivity());
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        // Publishes this instance on the application so other code can reach it.
        CzjjMap_Application.timeLineFragment = this;
        tv_dnt = (TextView) view.findViewById(R.id.tv_dnt);
        tv_ont = (TextView) view.findViewById(R.id.tv_ont);
        tv_odt = (TextView) view.findViewById(R.id.tv_odt);
        tv_drt = (TextView) view.findViewById(R.id.tv_drt);
        tv_dpt = (TextView) view.findViewById(R.id.tv_dpt);
        tv_patientInfo = (TextView) view.findViewById(R.id.tv_patientInfo);
        tv_patientType = (TextView) view.findViewById(R.id.tv_shijianzhou);
        patient = SpUtil.getPatient();
        /*患者接点RecycleView*/
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rec_timeline);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new TimeLineAdapter(R.layout.item_time_line, timeLineBeanNew.getJds(), getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter adapter, final View view, final int position) {
                if (SpUtil.getPatient() != null) {//判断当前界面是否有对应的患者
                    // Edits are allowed only while the case state is empty, "0", "2" or "5". Any
                    // other state shows the "record submitted" toast and nothing changes.
                    if (StringUtil.isEmpty(SpUtil.getPatient().getHZState()) || SpUtil.getPatient().getHZState().equals("0") || SpUtil.getPatient().getHZState().equals("2") || SpUtil.getPatient().getHZState().equals("5")) {
                        final TextView textView = (TextView) view.findViewById(R.id.tv_time);
                        final JieDian jieDian = datas.get(position);
                        LogUtil.d("hwz", "名称"+datas.get(position).getJDChangJing());
                        LogUtil.d("hwz", "CODE"+datas.get(position).getJDCode());
                        // The picker starts at the time shown in the clicked row's tv_time, in
                        // "yyyy-MM-dd HH:mm" format.
                        DateTimePickDialogUtil dateTimePicDialog = new DateTimePickDialogUtil(getActivity(), textView.getText().toString(),
                                "yyyy-MM-dd HH:mm");
                        dateTimePicDialog.dateTimeLinePicKDialogListener(textView, new DateTimePickDialogUtil.MyListener() {
                            @Override
                            public void timeConfirmListener(String time) {
                                // A node with no code is left unchanged. Otherwise the row text
                                // and node value change at once, and a successful server update
                                // sends UPDATE_JD_SUCCESS, which reloads the timeline.
                                if (jieDian.getJDCode() != null) {
                                    textView.setText(time);
                                    //接点时间改变通知网络
                                    jieDian.setJDZhi(time);
                                    patientContraller.updateJiedian(jieDian.getJDCode(), jieDian.getJDID(),time,SpUtil.getPatient().getHZID());
                                }
                                LogUtil.d("hwz", "" + jieDian.getJDID());
                                LogUtil.d("hwz", "" + jieDian.getJDCode());
                            }

                            @Override
                            public void deleteLister() {
                                // A refresh can clear and refill datas while the dialog is open,
                                // so the long-clicked node is deleted, not the one now at position.
                                patientContraller.deleteJd(jieDian.getJDID(), SpUtil.getPatient().getHZID(), jieDian.getJDCode());
                            }
                        });
                    } else {
                        ToastUtil.show(getActivity(), "病案已提交，请联系单位管理员在后台修改", Toast.LENGTH_SHORT);
                    }
                }
                return false;
            }
        });

        recycleview_sjc = (RecyclerView) view.findViewById(R.id.recycleview_sjc);
        //创建默认的线性LayoutManager;
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        recycleview_sjc.setLayoutManager(manager);
        //添加分割线
        recycleview_sjc.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
        //设置适配器
        sjcAdapter = new TimeLineSJCAdapter(R.layout.item_sjc, sjcBeanList);
        recycleview_sjc.setAdapter(sjcAdapter);

        // Falls back to "卒中" when the patient or its HZStr13 is missing, so the stroke title is
        // shown. A value other than "卒中" or "胸痛" leaves the title as the layout set it.
        String s = "卒中";
        patient = SpUtil.getPatient();
        if(patient != null && !TextUtils.isEmpty(patient.getHZStr13())){
            s = patient.getHZStr13();
        }
        if (!StringUtil.isEmpty(s)) {
            if (s.equals("卒中")) {
                tv_patientType.setText("卒中急救时间轴");
            } else if (s.equals("胸痛")) {
                tv_patientType.setText("胸痛急救时间轴");
            }
        }


        // This local variable shadows the field. It holds the copy that SpUtil cached under the
        // patient's ID, so the last timeline shows before the network answers.
        TimeLineBeanNew timeLineBeanNew = patient != null ? SpUtil.getTimeLineData(String.valueOf(patient.getHZID())) : null;
        if (timeLineBeanNew != null) {
            initData(timeLineBeanNew);
        }

        getTimeLine();
        return view;
    }

    /**
     * Appends to datas and sjcBeanList without clearing them, so callers must clear both first.
     * MyHandler does this on every successful load.
     */
    private void initData(TimeLineBeanNew timeLineBeanNew) {
        List<JieDian> jds = timeLineBeanNew.getJds();
        if (jds != null) {
            for (int i = 0; i < jds.size(); i++) {
                if (!jds.get(i).getJDJingQue().equals("0")) {//非0的接点就添加到datas中
                    datas.add(jds.get(i));
                    LogUtil.d("hwz", jds.get(i).getJDCode() + "code");
                }
            }
            adapter.setNewData(datas);
        } else {
            adapter.setNewData(null);
        }
        List<TimeLineSjcBean> sjclist = timeLineBeanNew.getSjclist();
        // Each strip cell gets an equal share of the screen width. For example, 1080 pixels and 4
        // cells gives 270 pixels per cell. Checking size > 0 also keeps the division from being by
        // zero.
        if (sjclist != null && sjclist.size() > 0 && activity != null) {
            int width = ((WindowManager) (activity.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth();
            sjcBeanList.addAll(sjclist);
            sjcAdapter.setWidth(width / sjclist.size());
            sjcAdapter.setNewData(sjcBeanList);
        } else {
            sjcAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 事件订阅监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent1(final NewPatientEvent event) {
        // A new-patient event with no patient bean is ignored.
        if (event.getHzListBean() != null) {
            getTimeLine();
        }
    }

    /**
     * 事件监听,往时间轴上添加时间接点
     *
     * @param event /
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent1(final RefreshTimeEvent event) {
        LogUtil.d("99788", event.getType() + "   " + String.valueOf(event.getJieDian()));
        // Type 1 with a node appends it to the end of the list without sorting or contacting the
        // server. Any other event reloads the full timeline.
        if (event.getType() == 1 && event.getJieDian() != null) {
            datas.add(event.getJieDian());
            adapter.notifyItemInserted(datas.size() - 1);
        } else {
            getTimeLine();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Saved for initData's screen-width lookup. Until this runs, initData skips filling the
        // strip.
        this.activity = activity;

    }

    private PatientContraller patientContraller;
    private MyHandler myHandler = new MyHandler(this);

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getTimeLine();
    }

    /**
     * Static so it keeps no implicit link to the outer fragment. It runs on the main thread's
     * looper and updates the fragment's views and lists directly.
     */
    private static class MyHandler extends Handler {
        private TimeLineFragment fragment;
        private final WeakReference<TimeLineFragment> wkFragment;

        public MyHandler(TimeLineFragment mFragment) {
            wkFragment = new WeakReference<>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment == null) return;
            switch (msg.what) {
                case HandlerCode.GET_TIMELINE_SUCCESS://时间轴数据获取成功
                    // finishRefresh is called only while the pull-down header is open. Loads
                    // started from events or edits never open it.
                    if (fragment.refreshLayout.getState().isOpening) {
                        fragment.refreshLayout.finishRefresh();
                    }
                    fragment.datas.clear();
                    fragment.sjcBeanList.clear();

                    fragment.timeLineBeanNew = (TimeLineBeanNew) msg.obj;
                    try {
                        // Caches the timeline under the patient's ID so onCreateView can show it
                        // next time. If caching fails, the error is printed and the display still
                        // updates.
                        SpUtil.saveTimeLineData(String.valueOf(fragment.patient.getHZID()),fragment.timeLineBeanNew);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragment.initData(fragment.timeLineBeanNew);
                    break;
                case HandlerCode.UPDATE_JD_SUCCESS:
                    // Reloads the timeline so the changed time appears in the server's order, then
                    // broadcasts so other screens refresh.
                    fragment.patientContraller.getTimeLine(SpUtil.getPatient().getHZID()+"");
                    fragment.intent.setAction("REFRESH_PAITENT_ZG");
                    CzjjMap_Application.getInstance().sendBroadcast(fragment.intent);
                    break;
                case HandlerCode.DELETE_JD_SUCCESS:
                    fragment.getTimeLine();
                    // The collection fragment is refreshed and the broadcast sent only when that
                    // fragment is registered on the application.
                    if (CzjjMap_Application.timeCaiJiFragment != null) {
                        CzjjMap_Application.timeCaiJiFragment.getTimeData();
                        fragment.intent.setAction("REFRESH_PAITENT_ZG");
                        CzjjMap_Application.getInstance().sendBroadcast(fragment.intent);
                    }
                    break;
                case HandlerCode.GET_TIMELINE_FAILED://刷新失败
                    if (fragment.refreshLayout.getState().isOpening) {
                        // Passing false marks the refresh as failed and leaves the current list in
                        // place.
                        fragment.refreshLayout.finishRefresh(false);
                    }
                    break;
            }
        }
    }


    /**
     * 将数据按时间大小升序排列
     * 时间格式需为 yyyy-MM-dd HH:mm:ss
     */
    private List<TimeLineBeanNew.JdsBean> invertOrderList(List<TimeLineBeanNew.JdsBean> list) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TimeLineBeanNew.JdsBean temp = new TimeLineBeanNew.JdsBean();
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                ParsePosition pos = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                if (dateFormat.parse(list.get(i).getJDZhi(), pos).after(dateFormat.parse(list.get(j).getJDZhi(), pos2))) {
                    temp = list.get(i);
                    list.set(i, list.get(j));
                    list.set(j, temp);
                }
            }
        }
        return list;
    }


    /**
     * Starts the refresh header's animation, which calls onRefresh and then the no-argument
     * getTimeLine.
     */
    public void getTimeLine(boolean isOPen) {
        refreshLayout.autoRefresh();//自动刷新
    }

    public void getTimeLine() {
        // Re-reads the patient on every call so a patient switch takes effect. With no patient,
        // nothing is shown or requested. The result arrives later as a MyHandler message.
        patient = SpUtil.getPatient();
        if (patient != null) {
            tv_patientInfo.setText(patient.getXingMing() + " " + patient.getXingBie() + " " + patient.getNianLing());
            patientContraller.getTimeLine(patient.getHZID()+"");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView, so events stop reaching this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("hwz", "onResume");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
