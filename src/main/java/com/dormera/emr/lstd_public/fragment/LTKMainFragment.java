/*
 * Shows the bound patient's case card. It holds the name and details, two running timers, a
 * coloured severity level, the first and latest scores, task completion as a count, a progress bar
 * and a row of per-step dots, and a per-module completion list. The patient id is kept in SpUtil:
 * loadPatient reads it and either clears the screen or asks PatientContraller for the patient's
 * state, and the reply arrives on MyHandler and is drawn by refreshState. The LTK_BANGDING
 * receiver rewrites the stored id on bind and unbind and then reloads. EventBus events update the
 * department and the operating doctor, and every registration made in onCreateView is undone in
 * onDestroyView.
 */
package com.dormera.emr.lstd_public.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.LTKCallActivity;
import com.dormera.emr.lstd_public.activity.LTKMineActivity;
import com.dormera.emr.lstd_public.activity.NEWLTKMainsActivity;
import com.dormera.emr.lstd_public.adapter.LTKProgressAdapter;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.MessageEvent;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.ProgressBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.service.RefreshDoctorEvent;
import com.dormera.emr.lstd_public.service.RefreshLocationEvent;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绿通卡主页：显示绑定患者的信息、计时、病情分级、评分、任务完成进度和各模块完成情况。
 * 患者由登录时的腕带号或 LTK_BANGDING 广播（贴卡、MQTT 绑定指令）确定。
 */
public class LTKMainFragment extends Fragment implements View.OnClickListener {
    /**
     * countDone treats a task value equal to this text as not done, and the FAST field shows it
     * when empty.
     */
    private static final String UNDONE = "未完成";

    @BindView(R.id.iv_jiezhendoctor)
    ImageView iv_jiezhendoctor;//接诊头像
    @BindView(R.id.tv_jiezhenren)
    TextView tv_jiezhenren;//接诊人
    @BindView(R.id.iv_zhixingdoctor)
    ImageView iv_zhixingdoctor;//执行头像
    @BindView(R.id.tv_zhixingren)
    TextView tv_zhixingren;//执行人
    @BindView(R.id.tv_zhenduan)
    TextView tv_zhenduan;//初步诊断
    @BindView(R.id.tv_juece)
    TextView tv_juece;//初步决策
    @BindView(R.id.tv_zxdoctor)
    TextView tv_zxdoctor;//当前操作医生
    @BindView(R.id.ltk_recyclerView)
    RecyclerView ltk_recyclerView;
    @BindView(R.id.patientName)
    TextView patientName;
    @BindView(R.id.patientInfo)
    TextView patientInfo;
    @BindView(R.id.levelText)
    TextView levelText;
    @BindView(R.id.admissionId)
    TextView admissionId;
    @BindView(R.id.departmentText)
    TextView departmentText;
    @BindView(R.id.morbidityTime)
    Chronometer cm_morbidityTime;
    @BindView(R.id.transportTime)
    Chronometer cm_transportTime;
    @BindView(R.id.positionImage)
    ImageView positionImage;
    @BindView(R.id.tv_first_pf)
    TextView tv_first_pf;
    @BindView(R.id.tv_current_pf)
    TextView tv_current_pf;
    @BindView(R.id.tv_wancheng)
    TextView tv_wancheng;//完成
    @BindView(R.id.ll_ltkcall)
    LinearLayout ll_ltkcall;
    @BindView(R.id.ltk_progressBar)
    ProgressBar ltk_progressBar;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.ll_fast)
    LinearLayout ll_fast;
    @BindView(R.id.layout_nihss)
    LinearLayout layout_nihss;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.main_head1)
    CardView main_head1;
    @BindView(R.id.rl_mainlist)
    RecyclerView rl_mainlist;

    /**
     * Found by findViewById rather than ButterKnife, and made visible whenever no patient id is
     * stored.
     */
    private LinearLayout noPatientLayoutMain;//没有患者时显示
    private Unbinder mUnbinder;
    private LTKProgressAdapter adapter;
    /**
     * Backs LTKProgressAdapter; showProgress rebuilds it with one entry per task.
     */
    private List<ProgressBean> progressList = new ArrayList<>();
    private ModuleAdapter moduleAdapter;
    /**
     * Modules listed in rl_mainlist. refreshState fills it with every module except the last one
     * and skips any module whose task list is null.
     */
    private List<LTKTaskBean.NewLTKMoKuaiBean> moduleList = new ArrayList<>();
    private PatientContraller getStateController;
    /**
     * Entries from the saved login that translate a location code into a department name; the
     * field is null when no login is stored.
     */
    private List<LoginBean.SbydqListBean> sbydqList;
    private HuanZheReciver huanZheReciver;
    /**
     * Created with the fragment so that PatientContraller can post replies to it, while it keeps
     * only a weak reference back to this fragment.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ltkmains_new, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        noPatientLayoutMain = view.findViewById(R.id.noPatientLayoutMain);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        getStateController = new PatientContraller(myHandler, getActivity());
        LoginBean loginInfo = SpUtil.getLoginInfo();
        sbydqList = loginInfo != null ? loginInfo.getSbydqList() : null;

        adapter = new LTKProgressAdapter(progressList, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Horizontal layout puts the per-task dots in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ltk_recyclerView.setLayoutManager(manager);
        ltk_recyclerView.setAdapter(adapter);

        moduleAdapter = new ModuleAdapter();
        rl_mainlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl_mainlist.setAdapter(moduleAdapter);

        ll_ltkcall.setOnClickListener(this);
        main_head1.setOnClickListener(this);

        huanZheReciver = new HuanZheReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LTK_BANGDING");
        // RECEIVER_NOT_EXPORTED limits LTK_BANGDING delivery to broadcasts sent from inside this
        // app.
        ContextCompat.registerReceiver(getActivity(), huanZheReciver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        showOperateDoctor();
        // Runs after both adapters are set, because clearPatient notifies them.
        loadPatient();
        return view;
    }

    /**
     * 有绑定患者时请求患者状态，否则显示无患者界面
     */
    private void loadPatient() {
        String hzid = SpUtil.getLTKHzid();
        // Both null and empty mean no patient is bound; the stored patient entry in the czMap
        // preferences is removed as well.
        if (hzid == null || hzid.equals("")) {
            SPUtils.getInstance("czMap").remove("patient");
            noPatientLayoutMain.setVisibility(View.VISIBLE);
            clearPatient();
        } else {
            noPatientLayoutMain.setVisibility(View.GONE);
            // The reply comes back later on myHandler as GET_STATE_SUCCESS, which hides the
            // no-patient layout again and calls refreshState.
            getStateController.getLTKStates(Integer.parseInt(hzid));
        }
    }

    private void clearPatient() {
        patientName.setText("");
        patientInfo.setText("");
        admissionId.setText("");
        levelText.setText("");
        tv_zhenduan.setText("");
        tv_juece.setText("");
        tv_first_pf.setText("");
        tv_current_pf.setText("");
        textView7.setText("");
        tv_distance.setText("");
        tv_jiezhenren.setText("");
        tv_zhixingren.setText("");
        tv_wancheng.setText("");
        ltk_progressBar.setProgress(0);
        // The timers are stopped but their bases are not reset, so each one keeps showing its last
        // text until initTime runs again.
        cm_morbidityTime.stop();
        cm_transportTime.stop();
        progressList.clear();
        adapter.notifyDataSetChanged();
        moduleList.clear();
        moduleAdapter.notifyDataSetChanged();
    }

    /**
     * 显示当前操作医生；贴卡后重新显示时间轴入口（没有操作医生时点击提示先贴片）
     */
    private void showOperateDoctor() {
        LoginBean.UserBean operateDoctor = SpUtil.getOperateDoctor();
        if (operateDoctor != null && operateDoctor.getUName() != null) {
            tv_zxdoctor.setText(operateDoctor.getUName());
        } else {
            tv_zxdoctor.setText("");
        }
        // open_img is a static view on NEWLTKMainsActivity and may be null. This method only ever
        // sets it visible, and only when an operating doctor is stored.
        if (NEWLTKMainsActivity.open_img != null && operateDoctor != null) {
            NEWLTKMainsActivity.open_img.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showOperateDoctor();
        // The counts saved by the last refreshState let the progress be redrawn on resume without
        // waiting for a new reply.
        int ltk_state = SpUtil.getLTKState();
        int ltk_count = SpUtil.getLTKCount();
        // -1 表示还没有保存过完成数
        if (ltk_state != -1 && !"".equals(SpUtil.getLTKHzid())) {
            showProgress(ltk_state, ltk_count);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment again does not call onResume, so the patient is reloaded here
        // instead.
        if (!hidden) {
            loadPatient();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes each registration made in onCreateView: the receiver, EventBus, pending OkGo
        // requests tagged getState, and queued handler messages. This keeps late replies from
        // reaching unbound views.
        if (huanZheReciver != null) {
            getActivity().unregisterReceiver(huanZheReciver);
        }
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag("getState");
        myHandler.removeCallbacksAndMessages(null);
        // Unbinding sets the @BindView fields to null, so it runs last, after everything that
        // could still touch them has been stopped.
        mUnbinder.unbind();
    }

    //按位置编号显示对应的科室
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RefreshLocationEvent refreshLocationEvent) {
        String results = refreshLocationEvent.getLocation();
        if (sbydqList == null || results == null || TextUtils.isEmpty(results)) {
            return;
        }
        // Performs a linear search for the entry whose ZiDingYiBianHao equals the reported code.
        // The first match sets departmentText to its SBYDQStr1 and stores its JDCode in
        // CzjjMap_Application.JDCODE. With no match, both keep their previous values.
        for (int i = 0; i < sbydqList.size(); i++) {
            if (results.equals(sbydqList.get(i).getZiDingYiBianHao())) {
                departmentText.setText(sbydqList.get(i).getSBYDQStr1());
                CzjjMap_Application.JDCODE = sbydqList.get(i).getJDCode();
                break;
            }
        }
    }

    //贴卡更换了操作医生
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RefreshDoctorEvent refreshDoctorEvent) {
        showOperateDoctor();
    }

    private void refreshState(LTKTaskBean ltkTask) {
        // HZ supplies the identity fields and Hztbzt supplies staff, diagnosis, times and level.
        // Each section is skipped when its part is null, so text from the earlier state stays on
        // screen in that case.
        LoginBean.HzListBean hzListBean = ltkTask.getHZ();
        PatientTime hztbzt = ltkTask.getHztbzt();
        if (hzListBean != null) {
            patientName.setText(hzListBean.getXingMing());
            String nianLing = hzListBean.getNianLing() != null ? hzListBean.getNianLing() : "";
            String xingBie = hzListBean.getXingBie() != null ? hzListBean.getXingBie() : "";
            // For example, age 65 and sex 男 give "男  65岁", while an empty age shows only the sex.
            patientInfo.setText(nianLing.equals("") ? xingBie : xingBie + "  " + nianLing + "岁");
            admissionId.setText(hzListBean.getJiuZhenKa());
        }
        if (hztbzt != null) {
            tv_jiezhenren.setText(textOf(hztbzt.getJieZhenRenName()));
            tv_zhixingren.setText(textOf(hztbzt.getZhiXingRenName()));
            tv_zhenduan.setText(textOf(hztbzt.getChuBuZhenDuan()));
            tv_juece.setText(textOf(hztbzt.getChuBuJueCe()));
            tv_distance.setText(textOf(hztbzt.getHuanZheWeiZhi()));
            String fast = textOf(hztbzt.getFast());
            textView7.setText(fast.equals("") ? UNDONE : fast);
            // If an avatar load fails, the default doctorman or doctorwomen image is shown
            // instead.
            Glide.with(this).load(UrlConfig.IMG_URL + hztbzt.getTouXiangURL())
                    .error(R.mipmap.doctorman).into(iv_jiezhendoctor);
            Glide.with(this).load(UrlConfig.IMG_URL + hztbzt.getZhiXingRenTouXiangURL())
                    .error(R.mipmap.doctorwomen).into(iv_zhixingdoctor);
            // The onset timer shows 暂无时间 when there is no time, and the transport timer shows
            // blank.
            initTime(cm_morbidityTime, hztbzt.getFaBingShiJian(), "暂无时间");
            initTime(cm_transportTime, hztbzt.getSongDaYiYuanShiJian(), "");
            showLevel(hztbzt.getBingQingFenJi());
        }

        List<LTKTaskBean.NewLTKMoKuaiBean> modules = ltkTask.getNewLTKMoKuai() != null
                ? ltkTask.getNewLTKMoKuai() : new ArrayList<LTKTaskBean.NewLTKMoKuaiBean>();
        // 最后一个模块的第一项是评分记录，不计入任务
        if (!modules.isEmpty()) {
            // The first task value of the last module is the score record passed to firstNihss.
            // When there are no modules at all, tv_first_pf keeps its previous text.
            List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> pfList = modules.get(modules.size() - 1).getTmList();
            String firstNihss = "";
            if (pfList != null && !pfList.isEmpty()) {
                firstNihss = firstNihss(pfList.get(0).getValue());
            }
            tv_first_pf.setText(firstNihss);
        }
        tv_current_pf.setText(textOf(ltkTask.getZuiXinPingFen()));

        // The counts cover every module except the last. With an empty list the loop bound is -1,
        // so nothing runs and 0/0 is shown. For example, two task modules with 4 and 5 tasks, of
        // which 3 and 5 are done, plus the score module, give total 9 and done 8.
        int total = 0;
        int done = 0;
        moduleList.clear();
        for (int i = 0; i < modules.size() - 1; i++) {
            LTKTaskBean.NewLTKMoKuaiBean module = modules.get(i);
            if (module.getTmList() == null) {
                continue;
            }
            moduleList.add(module);
            total += module.getTmList().size();
            done += countDone(module);
        }
        // Saved so that onResume can redraw the progress from preferences before a new reply
        // arrives.
        SpUtil.saveLTKCount(total);
        SpUtil.saveLTKState(done);
        showProgress(done, total);
        moduleAdapter.notifyDataSetChanged();
    }

    private static String textOf(String s) {
        // Server text may arrive as the literal string null; that string and a real null both
        // become empty.
        return s == null || s.equals("null") ? "" : s;
    }

    /**
     * 任务值不是“未完成”“未入院”即为已完成
     */
    private static int countDone(LTKTaskBean.NewLTKMoKuaiBean module) {
        int done = 0;
        // For example, the values "08:30", 未完成, null and 未入院 count 2: the time value is done, and
        // the null is read as empty text, so it is counted as done too.
        for (LTKTaskBean.NewLTKMoKuaiBean.TmListBean tm : module.getTmList()) {
            String value = tm.getValue() != null ? tm.getValue() : "";
            if (!UNDONE.equals(value) && !"未入院".equals(value)) {
                done++;
            }
        }
        return done;
    }

    /**
     * 评分记录可以是单个对象或数组，取 Str2 为 before 的 NIHSS 总分（Str1）
     */
    private static String firstNihss(String pingfenInfo) {
        // Returns empty for missing input, for JSON that does not parse, and when no record
        // matches.
        if (pingfenInfo == null || pingfenInfo.equals("") || pingfenInfo.equals("null")) {
            return "";
        }
        List<BingQingFenJi> records = new ArrayList<>();
        try {
            // A leading [ means a JSON array of records; anything else is parsed as a single
            // object.
            if (pingfenInfo.trim().startsWith("[")) {
                records.addAll(JSON.parseArray(pingfenInfo, BingQingFenJi.class));
            } else {
                records.add(JSON.parseObject(pingfenInfo, BingQingFenJi.class));
            }
        } catch (Exception e) {
            return "";
        }
        String first = "";
        // Each record's PFXiangXi1 is itself a JSON string. first is overwritten on every match,
        // so the last record with Str2 equal to before wins; for example, two such records scoring
        // 12 then 9 give 9. Records that do not parse are skipped.
        for (BingQingFenJi record : records) {
            if (record == null || record.getPFXiangXi1() == null) {
                continue;
            }
            StrokeNIHSS nihss;
            try {
                nihss = JSON.parseObject(record.getPFXiangXi1(), StrokeNIHSS.class);
            } catch (Exception e) {
                continue;
            }
            if (nihss != null && "before".equals(nihss.getStr2()) && nihss.getStr1() != null) {
                first = nihss.getStr1();
            }
        }
        return first;
    }

    private void showProgress(int done, int total) {
        tv_wancheng.setText(done + "/" + total);
        // setMax comes before setProgress so that the new progress is not clamped to the old
        // maximum.
        ltk_progressBar.setMax(total);
        ltk_progressBar.setProgress(done);
        progressList.clear();
        // For example, done 2 and total 4 give the text 2/4 and entries 1 to 4 built with flags 1,
        // 1, 0, 0, since the flag is 1 exactly when i <= done.
        for (int i = 1; i < total + 1; i++) {
            progressList.add(new ProgressBean(i, i < done + 1 ? 1 : 0));
        }
        adapter.notifyDataSetChanged();
    }

    private void showLevel(String illness_level) {
        String level = illness_level != null ? illness_level : "";
        levelText.setText(level);
        // Level strings must match exactly, including the space before 级. Any other value,
        // including empty, gets a white background with main_color text.
        switch (level) {
            case "I 级":
                setLevleColor(R.color.red, R.color.white);
                break;
            case "II 级":
                setLevleColor(R.color.orange, R.color.white);
                break;
            case "III 级":
                setLevleColor(R.color.yellow, R.color.white);
                break;
            case "IV 级":
                setLevleColor(R.color.main_color, R.color.white);
                break;
            default:
                setLevleColor(R.color.white, R.color.main_color);
                break;
        }
    }

    private void setLevleColor(int backgroundColor, int textColor) {
        levelText.setBackgroundColor(getResources().getColor(backgroundColor));
        levelText.setTextColor(getResources().getColor(textColor));
    }

    /**
     * 计时器从给定时间开始计时；时间为空时停止并显示 emptyText
     */
    private void initTime(Chronometer chronometer, String time, String emptyText) {
        if (time == null || time.equals("") || time.equals("null")) {
            // Setting the base to now and stopping before setText leaves emptyText on screen,
            // because a stopped Chronometer no longer rewrites its text.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.stop();
            chronometer.setText(emptyText);
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // T and / separators are rewritten so that a value shaped like yyyy/MM/ddTHH:mm:ss
            // parses as yyyy-MM-dd HH:mm:ss. If the text still fails to parse, date stays null and
            // the timer keeps its previous base and running state.
            date = simpleDateFormat.parse(time.replace("T", " ").replace("/", "-"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            long elapsed = System.currentTimeMillis() - date.getTime();
            // The base is moved back by the wall-clock time since the event, so the display shows
            // elapsed time; for example, an event 90 minutes ago starts at 1:30:00.
            chronometer.setBase(SystemClock.elapsedRealtime() - elapsed);
            chronometer.start();
        }
    }

    private boolean checkPatient() {
        // Blocks the action with a short toast until a patient id is stored.
        if ("".equals(SpUtil.getLTKHzid())) {
            ToastUtil.show(getActivity(), "请先绑定患者", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    private void openTaskList() {
        if (!checkPatient()) {
            return;
        }
        Intent intent = new Intent(getActivity(), LTKMineActivity.class);
        intent.putExtra("title", "任务列表");
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Both clickable views share this listener, and each action requires a bound patient.
        switch (view.getId()) {
            //一键呼叫
            case R.id.ll_ltkcall:
                if (checkPatient()) {
                    startActivity(new Intent(getActivity(), LTKCallActivity.class));
                }
                break;
            //任务列表
            case R.id.main_head1:
                openTaskList();
                break;
        }
    }

    //接收患者绑定、解绑广播
    private class HuanZheReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only LTK_BANGDING is handled. Type bangding also needs a non-empty hzid, jiebang
            // needs nothing more, and any other type is ignored.
            if (!"LTK_BANGDING".equals(intent.getAction())) {
                return;
            }
            String type = intent.getStringExtra("type");
            if ("bangding".equals(type) && !TextUtils.isEmpty(intent.getStringExtra("hzid"))) {
                // Binding stores the new id, sets the type to 1, clears the stored operating
                // doctor, posts MessageEvent state for other subscribers, and reloads the card.
                SpUtil.saveLTKHzid(intent.getStringExtra("hzid"));
                SpUtil.saveLTKHzTYPE("1");
                if (SpUtil.getOperateDoctor() != null) {
                    SPUtils.getInstance("czMap").remove("operateDoctor");
                }
                showOperateDoctor();
                EventBus.getDefault().post(new MessageEvent("state"));
                loadPatient();
            } else if ("jiebang".equals(type)) {
                // Unbinding clears the id and sets the state to -1 so that onResume skips the
                // cached progress. It also removes the patient and doctor entries and empties
                // JDCODE, then loadPatient shows the no-patient layout.
                SpUtil.saveLTKHzid("");
                SpUtil.saveLTKHzTYPE("2");
                SpUtil.saveLTKState(-1);
                SPUtils.getInstance("czMap").remove("patient");
                if (SpUtil.getOperateDoctor() != null) {
                    SPUtils.getInstance("czMap").remove("operateDoctor");
                }
                showOperateDoctor();
                CzjjMap_Application.JDCODE = "";
                EventBus.getDefault().post(new MessageEvent("nostate"));
                loadPatient();
            }
        }
    }

    /**
     * 各模块的完成情况，点击进入任务列表
     */
    private class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleHolder> {

        @Override
        public ModuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ltk_count, parent, false);
            return new ModuleHolder(view);
        }

        @Override
        public void onBindViewHolder(ModuleHolder holder, int position) {
            LTKTaskBean.NewLTKMoKuaiBean module = moduleList.get(position);
            // Counts are recomputed on every bind. refreshState adds only modules whose task list
            // is non-null, so getTmList() is non-null here.
            int done = countDone(module);
            int total = module.getTmList().size();
            holder.tv_key.setText(module.getName() + "  " + done + "/" + total);
            // The finished icon appears only when every task is done, so a module with an empty
            // list shows 0/0 and counts as finished.
            holder.iv_wancheng.setImageResource(done == total ? R.mipmap.lv_wancheng : R.mipmap.lv_buliang);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTaskList();
                }
            });
        }

        @Override
        public int getItemCount() {
            return moduleList.size();
        }

        class ModuleHolder extends RecyclerView.ViewHolder {
            private TextView tv_key;
            private ImageView iv_wancheng;

            ModuleHolder(View itemView) {
                super(itemView);
                tv_key = itemView.findViewById(R.id.tv_key);
                iv_wancheng = itemView.findViewById(R.id.iv_wancheng);
            }
        }
    }

    /**
     * Declared static, with a WeakReference, so queued messages do not keep a destroyed fragment
     * alive.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LTKMainFragment> wkFragment;

        MyHandler(LTKMainFragment fragment) {
            wkFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            LTKMainFragment fragment = wkFragment.get();
            // Replies that arrive after the view is gone are dropped, because the bound view
            // fields are no longer usable by then.
            if (fragment == null || fragment.getView() == null) {
                return;
            }
            // 9：getLTKStates 返回的患者状态
            if (msg.what == HandlerCode.GET_STATE_SUCCESS && msg.obj != null) {
                // A state reply means a patient is bound, so the no-patient layout is hidden
                // before drawing.
                fragment.noPatientLayoutMain.setVisibility(View.GONE);
                fragment.refreshState((LTKTaskBean) msg.obj);
            }
        }
    }
}
