package com.dormera.emr.lstd_public;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.activity.BingAnActivity;
import com.dormera.emr.lstd_public.activity.JiejingShijianActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.activity.PatientsWhereaboutsActivity;
import com.dormera.emr.lstd_public.activity.RejectReasonActivity;
import com.dormera.emr.lstd_public.activity.SignActivity;
import com.dormera.emr.lstd_public.activity.TransferActivity;
import com.dormera.emr.lstd_public.activity.YuanNeiChuZhiActivity;
import com.dormera.emr.lstd_public.activity.YuanQianJiLuActivity;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.fragment.StateListFragment;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The patient dashboards, their time points, the time line, the case record and the rejection reason. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.pointAppAtServer();
    }

    /**
     * A stroke doctor opening a stroke patient gets the tabbed state list; a tile opens its screen and shows what
     * was saved there, also when the empty chest-pain list answered before the stroke list.
     */
    @Test
    public void strokeDashboardListsTheTabsStates() {
        LoginBean.HzListBean patient = AppTestSupport.newPatient("13800000007", "卒中");
        MainActivity home = homeWithPatient("13800000007", patient);
        AppTestSupport.listsAnswerInOrder(home, "胸痛", "卒中");
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("MainFragment").isVisible());
        RecyclerView states = home.findViewById(R.id.state_recycleview);
        assertEquals("未完成", stateOf(states, "首次NIHSS评分"));
        tap(states, "首次NIHSS评分");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewPingFenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("before", next.getStringExtra("type"));

        chooseAndSave(home, next, Robolectric.buildActivity(NewPingFenActivity.class, next).setup().get(), R.id.rb_nihss_wp, R.id.btn_save);
        assertEquals("未评", stateOf(states, "首次NIHSS评分"));
    }

    /** A pre-hospital user creates a patient; the dashboard lists the role's tiles and a tile opens its screen. */
    @Test
    public void prehospitalDashboardOpensTheTilesScreens() {
        MainActivity home = homeWithNewPatient("13800000001");
        RecyclerView tiles = home.findViewById(R.id.lv_state);
        assertEquals("未完成", stateOf(tiles, "首次NIHSS评分"));
        tap(tiles, "首次NIHSS评分");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewPingFenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NIHSS", next.getStringExtra("pftype"));
        assertEquals("before", next.getStringExtra("type"));
    }

    /** The crew's dashboard offers 到院交接 and 病人去向; the outcome saved from its tile shows on the tile. */
    @Test
    public void prehospitalOutcomeTileShowsTheSavedOutcome() {
        MainActivity home = homeWithNewPatient("13800000001");
        RecyclerView tiles = home.findViewById(R.id.lv_state);
        assertEquals("未完成", stateOf(tiles, "到院交接"));
        tap(tiles, "病人去向");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PatientsWhereaboutsActivity.class.getName(), next.getComponent().getClassName());
        chooseAndSave(home, next, Robolectric.buildActivity(PatientsWhereaboutsActivity.class, next).setup().get(),
                R.id.rb_siwang, R.id.save_zhuangui_liaocheng);
        assertEquals("死亡", stateOf(tiles, "病人去向"));
    }

    /** The crew's 院前记录 tile opens the record; each row shows its time after its tap, 到达现场 starts the location reports; the tile then shows the record. */
    @Test
    public void prehospitalRecordArrivalStartsLocationReports() {
        MainActivity home = homeWithNewPatient("13800000001");
        int hzid = SpUtil.getPatient().getHZID();
        RecyclerView tiles = home.findViewById(R.id.lv_state);
        assertEquals("未完成", stateOf(tiles, "院前记录"));
        tap(tiles, "院前记录");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(YuanQianJiLuActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<YuanQianJiLuActivity> record = Robolectric.buildActivity(YuanQianJiLuActivity.class, next).setup();
        AppTestSupport.settle();
        while (shadowOf(record.get()).getNextStartedService() != null) {
            // services the home screen started (MQTT) are not what the tap starts
        }
        AppTestSupport.tap(record.get().findViewById(R.id.ll_daodaxianchangTime));
        Intent started = shadowOf(record.get()).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        AppTestSupport.waitFor(() -> !AppTestSupport.text(record.get(), R.id.tv_daodaxianchangTime).isEmpty());
        int[][] rows = {{R.id.ll_paicheTime, R.id.tv_paicheTime}, {R.id.ll_huanzheshangcheTime, R.id.tv_huanzheshangcheTime},
                {R.id.ll_likaixianchangTime, R.id.tv_likaixianchangTime}};
        for (int[] row : rows) {
            AppTestSupport.tap(record.get().findViewById(row[0]));
            AppTestSupport.waitFor(() -> !AppTestSupport.text(record.get(), row[1]).isEmpty());
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.95);
        fix.setLongitude(116.35);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(service.get().getSystemService(LocationManager.class)).simulateLocation(fix);
        AppTestSupport.waitFor(() -> AppTestSupport.server().records("Location").stream()
                .anyMatch(o -> o.get("HZID").getAsString().equals(String.valueOf(hzid)) && "116.35".equals(o.get("HZXCStr1").getAsString())));
        service.destroy();

        record.pause().stop().destroy();
        pump();
        assertEquals("已完成", stateOf(tiles, "院前记录"));
    }

    /** On an emergency doctor's dashboard, 院内处置 opens the in-hospital treatment form; what it saves shows on the tile. */
    @Test
    public void inHospitalTreatmentIsSavedAndShown() {
        MainActivity home = homeWithPatient("13800000006", AppTestSupport.newPatient("13800000006", "胸痛"));
        RecyclerView tiles = home.findViewById(R.id.lv_state);
        assertEquals("未完成", stateOf(tiles, "院内处置"));
        tap(tiles, "院内处置");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(YuanNeiChuZhiActivity.class.getName(), next.getComponent().getClassName());
        YuanNeiChuZhiActivity form = AppTestSupport.open(YuanNeiChuZhiActivity.class, next);
        AppTestSupport.tap(form.findViewById(R.id.rbtn_xiyang_yes));
        AppTestSupport.saveAndWaitForClose(form, R.id.pingfen_save);
        shadowOf(home).receiveResult(next, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        pump();
        assertEquals("已完成", stateOf(tiles, "院内处置"));
    }

    /** The following doctor's dashboard offers 院前记录 and no 跟车医生 tile, which opens nothing. */
    @Test
    public void followingDoctorsDashboardHasNoDeadTile() {
        LoginBean.HzListBean patient = AppTestSupport.newPatient("13800000003", "卒中");
        MainActivity home = homeWithPatient("13800000003", patient);
        // picked in the drawer, as a person does when the dashboard started hidden (the empty chest-pain list answered first)
        AppTestSupport.tap(AppTestSupport.row(AppTestSupport.waitForText(AppTestSupport.drawerPage(home, "卒中").getView(), patient.getXingMing())));
        pump();
        RecyclerView tiles = home.findViewById(R.id.lv_state);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            assertNotEquals("跟车医生", text(at(tiles, i), R.id.txt_mft_name));
        }
        tap(tiles, "院前记录");
        assertEquals(YuanQianJiLuActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A time tile records its time point for the patient; the dashboard then shows it and passes it back on the next tap. */
    @Test
    public void timePointIsRecordedAndShown() {
        MainActivity home = homeWithNewPatient("13800000001");
        RecyclerView tiles = home.findViewById(R.id.lv_state);
        tap(tiles, "离开现场时间");
        Intent next = shadowOf(home).getNextStartedActivity();
        JiejingShijianActivity screen = Robolectric.buildActivity(JiejingShijianActivity.class, next).setup().get();
        pickTime(screen.findViewById(R.id.jj_time_tv), 2024, 5, 1, 8, 40);
        AppTestSupport.tap(screen.findViewById(R.id.jiejing_save));
        AppTestSupport.waitFor(screen::isFinishing);
        List<JsonObject> nodes = nodes(SpUtil.getPatient().getHZID());
        assertEquals("004", nodes.get(nodes.size() - 1).get("JDCode").getAsString());
        assertEquals("2024-05-01 08:40:00", nodes.get(nodes.size() - 1).get("JDZhi").getAsString());

        shadowOf(home).receiveResult(next, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        pump();
        assertEquals("2024-05-01 08:40", stateOf(tiles, "离开现场时间"));
        tap(tiles, "离开现场时间");
        assertEquals("2024-05-01 08:40:00", shadowOf(home).getNextStartedActivity().getStringExtra("shijian"));
    }

    /** The 病案 tab's time line lists the patient's time points in order, with the intervals between them. */
    @Test
    public void timeLineShowsTimePointsAndIntervals() {
        MainActivity home = homeWithNewPatient("13800000001");
        recordTime("呼救时间", 2024, 5, 1, 8, 0);
        recordTime("派车时间", 2024, 5, 1, 9, 40);
        AppTestSupport.tap(home.findViewById(R.id.menu_medicalrecord));
        pump();
        RecyclerView line = home.findViewById(R.id.rec_timeline);
        AppTestSupport.waitFor(() -> line.getAdapter().getItemCount() == 3);
        assertEquals("2024-05-01 08:00", text(at(line, 0), R.id.tv_time));
        assertEquals("呼救时间", text(at(line, 0), R.id.tv_title));
        assertEquals("2024-05-01 09:40", text(at(line, 1), R.id.tv_time));
        RecyclerView intervals = home.findViewById(R.id.recycleview_sjc);
        View s2fmc = at(intervals, 0);
        assertEquals("S2FMC", text(s2fmc, R.id.item_sjc_name));
        TextView minutes = s2fmc.findViewById(R.id.item_sjc_zhi);
        assertEquals("100", minutes.getText().toString());
        assertEquals(Color.parseColor("#e51c23"), minutes.getCurrentTextColor());
    }

    /** 病案 opens the patient's case record page from the server, with the session cookie. */
    @Test
    public void caseRecordLoadsThePatientsPage() {
        MainActivity home = homeWithNewPatient("13800000001");
        AppTestSupport.tap(home.findViewById(R.id.ll_bingli));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BingAnActivity.class.getName(), next.getComponent().getClassName());
        BingAnActivity page = Robolectric.buildActivity(BingAnActivity.class, next).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_shijianzhou)).getLastLoadedUrl();
        assertEquals(AppTestSupport.server().baseUrl() + "/LstdWork/HuanZhe/HuanZheListDetailAPP_Xin?HZID="
                + SpUtil.getPatient().getHZID(), url);
        assertTrue(CookieManager.getInstance().getCookie(url).contains("SID="));
    }

    /** On the 120 dashboard, 转运记录 opens the transfer record. */
    @Test
    public void transferRecordOpensFromThe120Dashboard() {
        MainActivity home = homeWithNewPatient("13800000001");
        AppTestSupport.tap(home.findViewById(R.id.tv_bsjl));
        assertEquals(TransferActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** 驳回原因 shows the reason the patient's case was sent back. */
    @Test
    public void rejectionReasonIsShown() {
        LoginBean.HzListBean patient = AppTestSupport.newPatient("13800000007", "卒中");
        patient.setHZStateReason("发病时间与到院时间矛盾");
        SpUtil.savePatient(patient);
        RejectReasonActivity screen = Robolectric.buildActivity(RejectReasonActivity.class).setup().get();
        assertEquals("发病时间与到院时间矛盾", ((TextView) screen.findViewById(R.id.tv_reject_reason)).getText().toString());
    }

    // ------------------------------------------------------------------ rules

    /** Tiles open nothing once the day's sign-in has lapsed. */
    @Test
    public void tilesNeedTheDaysSignIn() {
        MainActivity home = homeWithNewPatient("13800000001");
        LoginBean.UserBean user = SpUtil.getUserInfo();
        user.setUStr5("2020-01-01 08:00:00");
        SpUtil.saveUserInfo(user);
        tap(home.findViewById(R.id.lv_state), "首次NIHSS评分");
        assertEquals("当前用户未签到", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Once the case is closed its time points can't be changed, neither from a tile nor on the time line. */
    @Test
    public void closedCaseTimePointsAreLocked() {
        MainActivity home = homeWithNewPatient("13800000001");
        LoginBean.HzListBean patient = SpUtil.getPatient();
        patient.setHZState("1");
        SpUtil.savePatient(patient);
        tap(home.findViewById(R.id.lv_state), "离开现场时间");
        assertEquals("患者已转归", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        AppTestSupport.tap(home.findViewById(R.id.menu_medicalrecord));
        pump();
        RecyclerView line = home.findViewById(R.id.rec_timeline);
        AppTestSupport.waitFor(() -> line.getAdapter().getItemCount() == 1);
        at(line, 0).performLongClick();
        assertEquals("病案已提交，请联系单位管理员在后台修改", ShadowToast.getTextOfLatestToast());
    }

    /** The onset timer on the stroke dashboard counts from the onset time to now. */
    @Test
    public void onsetTimerCountsFromTheOnsetTime() throws Exception {
        LoginBean.HzListBean patient = AppTestSupport.newPatient("13800000007", "卒中");
        MainActivity home = homeWithPatient("13800000007", patient);
        Chronometer onset = home.findViewById(R.id.cm_morbidityTime_main);
        long shown = SystemClock.elapsedRealtime() - onset.getBase();
        long expected = System.currentTimeMillis()
                - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(patient.getFaBingShiJian()).getTime();
        assertTrue(shown + " vs " + expected, Math.abs(shown - expected) < 60_000);
    }

    /** A stroke patient's title carries its type, 卒中, as a chest-pain patient's carries 胸痛. */
    @Test
    public void strokePatientsTitleShowsItsType() {
        MainActivity home = homeWithPatient("13800000007", AppTestSupport.newPatient("13800000007", "卒中"));
        TextView type = home.findViewById(R.id.tv_paitent_type);
        assertTrue(type.isShown());
        assertEquals("卒中", type.getText().toString());
    }

    /** The stroke state list takes a state reply whose 再灌注治疗 row has a null value like the other rows' null values. */
    @Test
    public void strokeStateListTakesANullReperfusionRow() {
        LoginBean.HzListBean patient = AppTestSupport.newPatient("13800000007", "卒中");
        MainActivity home = homeWithPatient("13800000007", patient);
        AppTestSupport.listsAnswerInOrder(home, "胸痛", "卒中");
        StateBean reply = AppTestSupport.loadState(patient.getHZID());
        HzState reperfusion = new HzState();
        reperfusion.setKey("再灌注治疗");
        reply.getHZZhuangTai().add(reperfusion);
        for (Fragment page : home.getSupportFragmentManager().findFragmentByTag("MainFragment").getChildFragmentManager().getFragments()) {
            if (page instanceof StateListFragment && page.isVisible()) {
                ((Handler) ((StateListFragment) page).myHandler).obtainMessage(HandlerCode.GET_STATE_SUCCESS, reply).sendToTarget();
            }
        }
        pump();
        assertEquals("未完成", stateOf(home.findViewById(R.id.state_recycleview), "首次NIHSS评分"));
    }

    /**
     * A pre-hospital user whose home started with no patient picks a chest-pain patient in the drawer from the 我的
     * tab; back on 主页 the dashboard lists its tiles.
     */
    @Test
    public void chestPainPatientPickedAwayFromTheHomeTab() {
        String phone = AppTestSupport.newUser("院前急救");
        LoginBean.HzListBean patient = AppTestSupport.newPatient(phone, "胸痛");
        Intent next = signedIn(phone);
        SpUtil.savePatient(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        pump();
        AppTestSupport.tap(home.findViewById(R.id.menu_mine));
        AppTestSupport.tap(AppTestSupport.row(AppTestSupport.waitForText(AppTestSupport.drawerPage(home, "胸痛").getView(), patient.getXingMing())));
        pump();
        assertEquals(patient.getXingMing(), AppTestSupport.text(home, R.id.main_title));
        AppTestSupport.tap(home.findViewById(R.id.menu_zhuye));
        pump();
        RecyclerView tiles = home.findViewById(R.id.lv_state);
        assertTrue(tiles.isShown() && tiles.getAdapter().getItemCount() > 0);
    }

    // ------------------------------------------------------------------ helpers

    /** Logs a hospital seed user in and opens the home screen with the patient, as the triage list does when a patient is picked. */
    private static MainActivity homeWithPatient(String phone, LoginBean.HzListBean patient) {
        Intent next = signedIn(phone);
        SpUtil.savePatient(patient);
        Intent intent = new Intent(next).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PATIENT_BEAN, patient);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> {
            pump();
            return SpUtil.getPatientState() != null;
        });
        pump();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens opened while the home screen started are not what a test taps
        }
        return home;
    }

    /** On the screen a tile opened: taps the choice and save, then hands the screen's result back to the dashboard. */
    private static void chooseAndSave(MainActivity home, Intent next, Activity screen, int choice, int save) {
        AppTestSupport.tap(screen.findViewById(choice));
        AppTestSupport.tap(screen.findViewById(save));
        AppTestSupport.waitFor(screen::isFinishing);
        shadowOf(home).receiveResult(next, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        pump();
    }

    /** Records a time point through the time screen a dashboard tile opens. */
    private static void recordTime(String tile, int year, int month, int day, int hour, int minute) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiejingShijianActivity.class).putExtra("type", tile);
        JiejingShijianActivity screen = Robolectric.buildActivity(JiejingShijianActivity.class, intent).setup().get();
        pickTime(screen.findViewById(R.id.jj_time_tv), year, month, day, hour, minute);
        AppTestSupport.tap(screen.findViewById(R.id.jiejing_save));
        AppTestSupport.waitFor(screen::isFinishing);
    }

    /** Logs a pre-hospital seed user in, signs in, and creates a patient from the home screen's "新建患者" menu. */
    private static MainActivity homeWithNewPatient(String phone) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, signedIn(phone)).setup().get();
        AppTestSupport.settle();
        AppTestSupport.pause(1000); // the patient list ignores a reload within 800 ms of the last one
        home.onOptionsItemSelected(new RoboMenuItem(1));
        AppTestSupport.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        AppTestSupport.waitFor(() -> SpUtil.getPatient() != null);
        AppTestSupport.waitFor(() -> {
            pump();
            return SpUtil.getPatientState() != null;
        });
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens opened while the home screen started are not what a test taps
        }
        return home;
    }

    /** Logs a seed user in and signs the day in if the app asks; returns the screen the app opens then. */
    private static Intent signedIn(String phone) {
        Intent next = AppTestSupport.loginAs(phone);
        if (!next.getComponent().getClassName().equals(SignActivity.class.getName())) {
            return next;
        }
        SignActivity signing = Robolectric.buildActivity(SignActivity.class, next).setup().get();
        AppTestSupport.tap(signing.findViewById(R.id.tv_first));
        Intent[] after = new Intent[1];
        AppTestSupport.waitFor(() -> (after[0] = shadowOf(signing).getNextStartedActivity()) != null);
        return after[0];
    }

    /** Lets requests answer and the screens lay out. */
    private static void pump() {
        AppTestSupport.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppTestSupport.settle();
    }

    /** The list's row at a position, laid out so it can be read and tapped. */
    private static View at(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The tile's row. */
    private static View row(RecyclerView tiles, String title) {
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            TextView name = at(tiles, i).findViewById(R.id.txt_mft_name);
            if (name != null && title.equals(name.getText().toString())) {
                return at(tiles, i);
            }
        }
        throw new AssertionError("no tile " + title);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String stateOf(RecyclerView tiles, String title) {
        return text(row(tiles, title), R.id.txt_mft_state);
    }

    private static void tap(RecyclerView tiles, String title) {
        AppTestSupport.tap(row(tiles, title));
    }

    /** Opens the time picker from a time field and confirms the given date and time. */
    private static void pickTime(View field, int year, int month, int day, int hour, int minute) {
        AppTestSupport.tap(field);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(year, month - 1, day);
        TimePicker time = dialog.findViewById(R.id.timepicker);
        time.setHour(hour);
        time.setMinute(minute);
        AppTestSupport.tap(dialog.findViewById(R.id.tv_save));
    }

    private static List<JsonObject> nodes(int hzid) {
        return AppTestSupport.server().records("JieDian").stream()
                .filter(o -> o.get("HZID").getAsString().equals(String.valueOf(hzid)))
                .collect(Collectors.toList());
    }
}
