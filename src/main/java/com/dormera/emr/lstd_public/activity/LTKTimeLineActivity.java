/*
 * Shows a patient's timeline nodes in a horizontal list together with two live countdowns.
 * onCreate asks PatientContraller for the patient state and the timeline, and both replies come
 * back to MyHandler on the main thread. The state reply leads to initTime and initTime1, which
 * parse a timestamp, store it as epoch milliseconds in jishiqiStr or dntJishiStr, show the first
 * value and start a worker thread. Each worker posts a tick every second while its volatile flag
 * stays true, and the handler recomputes the remaining time from the current clock on every tick.
 * A timeline node with code "304", or onDestroy, clears both flags and stops the ticking.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.LTKTimeLineAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDianNew;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
* 时间轴
* */
public class LTKTimeLineActivity extends BaseActivity {
    @BindView(R.id.tv_ontTime)
    TextView tv_ontTime;
    /**
     * Created during field initialization with this activity, so the controller and both worker
     * threads post into the same handler.
     */
    private MyHandler myHandler = new MyHandler(this);
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.timeline_recyclerview)
    RecyclerView timeline_recyclerview;
    private LTKTimeLineAdapter lineAdapter;
    private List<JieDianNew> timeList = new ArrayList<>();
    private PatientContraller getStateController;
    /**
     * Milliseconds left on the 16200000 ms (4.5 h) countdown, written by initTime and by every 998
     * tick.
     */
    private long time;
    @BindView(R.id.dntTime)
    TextView dntTime;
    /**
     * Each thread object is created once per activity and a Thread can be started only once, so
     * initTime and initTime1 must each run at most once per activity.
     */
    private ontTimeThread ontTimeThread = new ontTimeThread();
    private dntTimeThread dntTimeThread = new dntTimeThread();
    /**
     * volatile because the handler and onDestroy clear these flags on the main thread while the
     * worker loops read them on their own threads.
     */
    private volatile boolean isOpen = true;
    private volatile boolean isDntOpen = true;
    /**
     * Milliseconds left on the 3600000 ms (1 h) countdown, written by initTime1 and by every 997
     * tick.
     */
    private long dntLongTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_ltktime_line;
    }

    /**
     * Runs the server replies and the countdown ticks on the main thread. GET_STATE_SUCCESS
     * carries a StateBean, GET_LTKSHIJIANZHOU_SUCCESS a node list, and 997 and 998 are the
     * once-a-second ticks posted by the two threads.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LTKTimeLineActivity> wkActivity;
        private LTKTimeLineActivity activity;

        public MyHandler(LTKTimeLineActivity mActivity) {
            wkActivity = new WeakReference<LTKTimeLineActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Ticks that a worker posts during its last sleep after onDestroy stop here, before
            // any view is touched.
            if (activity == null || activity.isDestroyed()) return;
            switch (msg.what) {
                case HandlerCode.GET_STATE_SUCCESS://患者状态
                    if (msg.obj != null) {
                        StateBean stateBean = (StateBean) msg.obj;
                        activity.refreshState(stateBean);
                    }
                    break;
                case HandlerCode.GET_LTKSHIJIANZHOU_SUCCESS:
                    if (msg.obj != null) {
                        // The old list is emptied and then replaced with the list in the reply,
                        // and a new adapter is bound to it instead of the previous adapter being
                        // updated.
                        activity.timeList.clear();
                        activity.timeList = (List<JieDianNew>) msg.obj;
                        activity.lineAdapter = new LTKTimeLineAdapter(activity.timeList, activity);
                        activity.timeline_recyclerview.setAdapter(activity.lineAdapter);
                        activity.lineAdapter.notifyDataSetChanged();
                        // One node with code "304" is enough to clear both flags. If this reply
                        // comes before the state reply, the threads started later find their flag
                        // already false, skip the loop, and the first computed value stays on
                        // screen.
                        for (JieDianNew jdn : activity.timeList) {
                            if (jdn.getJDCode().equals("304")) {
                                activity.isDntOpen = false;
                                activity.isOpen = false;

                            }
                        }
                    }
                    break;
                // Remaining = 3600000 − (now − dntJishiStr). If the stored time was 600000 ms ago,
                // the result is 3000000 ms; if DateUtil returns "0", "50" and "0", padding gives
                // "00:50:00".
                case 997:
                    long d = 3600000;
                    Date date= new Date();
                    long currentTime = date.getTime();//获取当前系统时间
                    // This tick is posted only by dntTimeThread, which initTime1 starts after it
                    // has stored dntJishiStr, so the parse has a value to read.
                    long parseLong = currentTime - Long.parseLong(activity.dntJishiStr);
                    activity.dntLongTime = d - parseLong;
                    String hour = DateUtil.getTimeHour(activity.dntLongTime);
                    String minute = DateUtil.getTimeMinute(activity.dntLongTime);
                    String second = DateUtil.getTimeSeconds(activity.dntLongTime);
                    String Shour = hour;
                    String minutes = minute;
                    String seconds = second;
                    // Pads single-digit parts to two digits so the text keeps the HH:mm:ss width.
                    if (hour.length() == 1) {
                        Shour = "0" + hour;
                    }
                    if (minute.length() == 1) {
                        minutes = "0" + minute;
                    }
                    if (second.length() == 1) {
                        seconds = "0" + second;
                    }


                    activity.dntTime.setText("" + Shour + ":" + minutes + ":" + seconds + "");
                    break;
                // Same computation over 16200000 ms from jishiqiStr: one hour after the stored
                // time leaves 12600000 ms, which shows as "03:30:00" if DateUtil returns "3", "30"
                // and "0".
                case 998:
                    long d2 = 16200000;
                    Date date2= new Date();
                    long currentTime2 = date2.getTime();//获取当前系统时间
                    long parseLong2 = currentTime2 - Long.parseLong(activity.jishiqiStr);
                    activity.time = d2 - parseLong2;
                    String hour2 = DateUtil.getTimeHour(activity.time);
                    String minute2 = DateUtil.getTimeMinute(activity.time);
                    String second2 = DateUtil.getTimeSeconds(activity.time);
                    String Shour2 = hour2;
                    String minutes2 = minute2;
                    String seconds2 = second2;
                    if (hour2.length() == 1) {
                        Shour2 = "0" + hour2;
                    }
                    if (minute2.length() == 1) {
                        minutes2 = "0" + minute2;
                    }
                    if (second2.length() == 1) {
                        seconds2 = "0" + second2;
                    }
                    activity.tv_ontTime.setText("" + Shour2 + ":" + minutes2 + ":" + seconds2 + "");
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "时间轴");
        initViews();
        initDatas();
    }

    private void initViews() {
        // Horizontal orientation lays the timeline nodes out left to right instead of stacked.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeline_recyclerview.setLayoutManager(layoutManager);
    }

    private void initDatas() {
        getStateController = new PatientContraller(myHandler, this);
        // The replies arrive in MyHandler as GET_STATE_SUCCESS (state) and
        // GET_LTKSHIJIANZHOU_SUCCESS (timeline nodes).
        getStateController.getState(patient.getHZID());
        getStateController.getLTKShiJianZhou(patient.getHZID());
    }

    private void refreshState(StateBean stateBean) {
        // Both countdowns read the same PatientTime from the StateBean, one through each of its
        // two timestamps.
        hideBottomUIMenu();
        initTime(stateBean.getHztbzt());
        initTime1(stateBean.getHztbzt());
    }

    /**
     * Epoch milliseconds of the parsed getFaBingShiJian value as a decimal string; null until
     * initTime succeeds, and read again on every 998 tick.
     */
    String jishiqiStr = null;

    public void initTime(PatientTime patient) {
        // A null or empty timestamp shows the placeholder and returns before the thread starts, so
        // no 998 tick is ever posted.
        if(patient.getFaBingShiJian() == null || "".equals(patient.getFaBingShiJian())){
            tv_ontTime.setText("暂无时间");
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Swapping "T" for a space and "/" for "-" lets both ISO-style and slash-separated
            // values match the pattern. A value without seconds still fails, and parsing uses the
            // device's default time zone.
            date = sdf.parse(patient.getFaBingShiJian().replace("T", " ").replace("/", "-"));
        } catch (ParseException e) {
            e.printStackTrace();
            tv_ontTime.setText("暂无时间");
            return;
        }
        if (date != null) {
            // SimpleDateFormat.parse throws rather than returning null, so after the catch this
            // branch runs and jishiqiStr is set before the thread starts.
            jishiqiStr = date.getTime() + "";
        }

        // Computes the first value at once so the label does not stay blank for the thread's first
        // one-second sleep.
        long d = 16200000;
        Date date2 = new Date();
        long currentTime = date2.getTime();//获取当前系统时间
        long parseLong = currentTime - Long.parseLong(jishiqiStr);
        time = d - parseLong;
        String hour = DateUtil.getTimeHour(time);
        String minute = DateUtil.getTimeMinute(time);
        String second = DateUtil.getTimeSeconds(time);
        String Shour = hour;
        String minutes = minute;
        String seconds = second;
        if (hour.length() == 1) {
            Shour = "0" + hour;
        }
        if (minute.length() == 1) {
            minutes = "0" + minute;
        }
        if (second.length() == 1) {
            seconds = "0" + second;
        }
        tv_ontTime.setText("" + Shour + ":" + minutes + ":" + seconds + "");
        ontTimeThread.start();
    }

    String dntJishiStr = null;
    /**
     * Mirrors initTime for getSongDaYiYuanShiJian with a 3600000 ms window, writing dntJishiStr
     * and dntTime and starting dntTimeThread.
     */
    public void initTime1(PatientTime patient) {

        if(patient.getSongDaYiYuanShiJian() == null || "".equals(patient.getSongDaYiYuanShiJian())){
            dntTime.setText("暂无时间");
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(patient.getSongDaYiYuanShiJian().replace("T", " ").replace("/", "-"));
        } catch (ParseException e) {
            e.printStackTrace();
            dntTime.setText("暂无时间");
            return;
        }
        if (date != null) {
            dntJishiStr = date.getTime() + "";
        }

        long d = 3600000;
        Date date2 = new Date();
        long currentTime = date2.getTime();//获取当前系统时间
        long parseLong = currentTime - Long.parseLong(dntJishiStr);
        dntLongTime = d - parseLong;
        String hour = DateUtil.getTimeHour(dntLongTime);
        String minute = DateUtil.getTimeMinute(dntLongTime);
        String second = DateUtil.getTimeSeconds(dntLongTime);
        String Shour = hour;
        String minutes = minute;
        String seconds = second;
        if (hour.length() == 1) {
            Shour = "0" + hour;
        }
        if (minute.length() == 1) {
            minutes = "0" + minute;
        }
        if (second.length() == 1) {
            seconds = "0" + second;
        }
        dntTime.setText("" + Shour + ":" + minutes + ":" + seconds + "");
        dntTimeThread.start();
    }

    /**
     * The flag is checked only before each sleep. Any exception, an interrupt included, is printed
     * and the loop continues, so only a cleared flag ends it.
     */
    class ontTimeThread extends Thread {
        @Override
        public void run() {
            while (isOpen) {
                try {
                    Thread.sleep(1000);
                    LogUtil.d("hwz", "线程");
                    myHandler.sendEmptyMessage(998);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    class dntTimeThread extends Thread {
        @Override
        public void run() {
            while (isDntOpen) {
                try {
                    Thread.sleep(1000);
                    LogUtil.d("hwz", "线程");
                    myHandler.sendEmptyMessage(997);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flags lets both threads leave their loops. One more tick may still be
        // posted during the final sleep; the handler drops it once the screen is destroyed.
        isOpen = false;
        isDntOpen = false;
    }
}
