/*
 * Robolectric tests that drive the emergency app's transfer screens as a user would and check what
 * reaches the test server reached through AppTestSupport. Each test first signs in or builds a
 * home intent for an account, then opens a patient, and only then opens a screen with open(),
 * because the screens read the current patient when they are created. The test then taps views,
 * waits for the server's answer, and reads the newest matching server row through last() and
 * str(). Some state outlives a single test: the server's tables, values saved through SpUtil, the
 * OkGo client that one test swaps out and restores, and Config.isCanRefreshStopTime.
 */
package com.dormera.emr.lstd_public;

import static com.dormera.emr.lstd_public.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.dormera.emr.lstd_public.activity.GPSNaviActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.PatientsWhereaboutsActivity;
import com.dormera.emr.lstd_public.activity.ReplacementActivity;
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity1;
import com.dormera.emr.lstd_public.activity.TransferActivity;
import com.dormera.emr.lstd_public.activity.YuanJianZhuanZhenActivity;
import com.dormera.emr.lstd_public.activity.YuanQianChuZhiActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.GenerateHeatHospitalActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.SelectHosActivity;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.fragment.Main_120_Fragment;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Pre-hospital treatment, choosing and sending to a hospital, navigation, location, handover, transfer record, outcome. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {
    /**
     * Account number used for the crew tests: patient() signs in with it, and it is also passed to
     * setPaid and home.
     */
    private static final String YQ01 = "13800000001";

    /**
     * Runs before each test, so the app is pointed at the test server before any screen can send a
     * request.
     */
    @Before
    public void setUp() {
        AppTestSupport.pointAppAtServer();
    }

    /**
     * Signs in as YQ01 and only then opens a new patient. extraFields is spliced in just before
     * the closing brace, so it must be empty or start with a comma. For example,
     * ",\"HZStr13\":\"胸痛\"" gives an object with five fields; an empty string gives the base four.
     */
    private static LoginBean.HzListBean patient(String extraFields) {
        AppTestSupport.loginAs(YQ01);
        return AppTestSupport.openNewPatient("{\"XingMing\":\"张三\",\"XingBie\":\"男\",\"NianLing\":\"65\",\"HZStr6\":\"呼叫120\""
                + extraFields + "}");
    }

    /**
     * Sets the intent's component to the given screen, which changes the caller's intent. This
     * lets a test pass either a bare new Intent() or an intent taken from another screen. setup()
     * takes the activity to the resumed state, and idling the main looper then runs work the
     * screen posted during start-up.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the home screen and picks the stroke patient of that name in the drawer, as a person does. */
    private static MainActivity homeWithStrokePatient(Intent home, String name) {
        // The home intent decides which account and which dashboard fragment appear. settle() lets
        // the reload triggered by picking the patient finish before the caller reads the
        // dashboard.
        MainActivity main = open(MainActivity.class, home);
        AppTestSupport.tap(AppTestSupport.row(AppTestSupport.waitForText(AppTestSupport.drawerPage(main, "卒中").getView(), name)));
        AppTestSupport.settle();
        return main;
    }

    /** The newest row of a server table that belongs to the patient. */
    private static JsonObject last(String table, int hzid, String hzField) {
        // Walks the rows from the end, so the most recently stored match wins. For rows A(hzid 5),
        // B(7), C(5) and hzid 5, it returns C. The id is compared as text, and the method returns
        // null when nothing matches; str() turns that null into "".
        List<JsonObject> rows = AppTestSupport.server().records(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (str(rows.get(i), hzField).equals(String.valueOf(hzid))) {
                return rows.get(i);
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        // Yields "" for a null object, a missing key or a JSON null. Numbers come back as their
        // text, so assertions always compare strings.
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** The view under root whose text is exactly the given one (a tab, a radio button, a dialog item). */
    private static View withText(View root, String text) {
        // Depth-first search that checks the root before its children and returns the first exact
        // match, or null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the text directly with no key events; the screens read the field only when save is
     * tapped.
     */
    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** The crew records blood pressure, glucose, IV access and oxygen; the record is stored and shown again. */
    @Test
    public void preHospitalTreatmentIsSavedAndShownAgain() {
        LoginBean.HzListBean p = patient(",\"HZStr13\":\"胸痛\"");
        // The Intent carries no patient extras; the screen works on the patient that patient()
        // just opened.
        YuanQianChuZhiActivity screen = open(YuanQianChuZhiActivity.class, new Intent());
        type(screen, R.id.et_shousuoya, "150");
        type(screen, R.id.et_shuzhangya, "90");
        // Three decimals in; the assertion on 5.68 below shows the glucose is stored with two.
        type(screen, R.id.et_xuetang, "5.678");
        // The yes/no radio pairs are stored as "1" and "0", as the JingMai and XiYang checks below
        // expect.
        AppTestSupport.tap(screen.findViewById(R.id.jingmai_yes));
        AppTestSupport.tap(screen.findViewById(R.id.xiyang_no));
        AppTestSupport.tap(screen.findViewById(R.id.tv_save));
        // The screen finishes once saving is done, so the server row is read only after that.
        AppTestSupport.waitFor(screen::isFinishing);

        JsonObject saved = last("YuanQianChuZhi", p.getHZID(), "YQCZ_HZID");
        assertEquals("150", str(saved, "ShouSuoYa"));
        assertEquals("5.68", str(saved, "XueTang"));
        assertEquals("1", str(saved, "JingMai"));
        assertEquals("0", str(saved, "XiYang"));

        // A fresh screen for the same patient loads the saved record asynchronously, hence the
        // wait before the first field is read.
        YuanQianChuZhiActivity again = open(YuanQianChuZhiActivity.class, new Intent());
        AppTestSupport.waitFor(() -> text(again, R.id.et_shousuoya).equals("150"));
        assertEquals("90", text(again, R.id.et_shuzhangya));
    }

    /** Rules: values out of range are refused without a request; unmeasured ones are saved as not measured. */
    @Test
    public void preHospitalValuesOutOfRangeAreRefused() {
        LoginBean.HzListBean p = patient(",\"HZStr13\":\"胸痛\"");
        YuanQianChuZhiActivity screen = open(YuanQianChuZhiActivity.class, new Intent());
        // The toast is read with no wait, so the range check runs on the tap itself, before any
        // request.
        type(screen, R.id.et_shousuoya, "1000");
        AppTestSupport.tap(screen.findViewById(R.id.tv_save));
        assertEquals("收缩压超出范围", ShadowToast.getTextOfLatestToast());

        YuanQianChuZhiActivity sugar = open(YuanQianChuZhiActivity.class, new Intent());
        // 99.996 is below 100 as typed but rounds to 100.00 at two decimals; the test expects it
        // to be refused.
        type(sugar, R.id.et_xuetang, "99.996");
        AppTestSupport.tap(sugar.findViewById(R.id.tv_save));
        assertEquals("血糖值超出范围", ShadowToast.getTextOfLatestToast());
        // Neither refused screen closes, and the null row below shows that nothing reached the
        // server table.
        assertFalse(screen.isFinishing() || sugar.isFinishing());
        assertNull(last("YuanQianChuZhi", p.getHZID(), "YQCZ_HZID"));

        YuanQianChuZhiActivity unmeasured = open(YuanQianChuZhiActivity.class, new Intent());
        // A systolic value is typed and cb_xueya is then ticked; the saved row has XueYaJianCe "0"
        // and an empty ShouSuoYa, so the typed value is dropped.
        type(unmeasured, R.id.et_shousuoya, "130");
        ((CheckBox) unmeasured.findViewById(R.id.cb_xueya)).setChecked(true);
        AppTestSupport.tap(unmeasured.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(unmeasured::isFinishing);
        JsonObject saved = last("YuanQianChuZhi", p.getHZID(), "YQCZ_HZID");
        assertEquals("0", str(saved, "XueYaJianCe"));
        assertEquals("", str(saved, "ShouSuoYa"));
    }

    /** The nearest hospital of the region heads the list; sending the patient there notifies that hospital. */
    @Test
    public void sendingToTheNearestHospitalNotifiesIt() {
        LoginBean.HzListBean p = patient(",\"HZStr13\":\"卒中\"");
        // PingFenResult 未完成 means no FAST-ED score, which gives the plain nearest-first hospital
        // list.
        SendToHospitalActivity1 screen = open(SendToHospitalActivity1.class, new Intent().putExtra("PingFenResult", "未完成"));
        ListView list = screen.findViewById(R.id.lv_tuijian);
        // Two waits are needed: the adapter count shows the data arrived, and the child count
        // shows the rows were laid out. getChildAt only returns laid-out rows.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        AppTestSupport.waitFor(() -> AppTestSupport.waitedFrame() && list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("示例第二医院", ((TextView) first.findViewById(R.id.hname)).getText().toString());

        // The 前往 button on a row opens a confirm dialog; tv_ok on that dialog sends the choice.
        AppTestSupport.tap(first.findViewById(R.id.tv_qianwang));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The patient row's SongWangYiYuan turning into 100002 marks the point where the choice
        // has been stored on the server.
        AppTestSupport.waitFor(() -> "100002".equals(str(last("HuanZhe", p.getHZID(), "HZID"), "SongWangYiYuan")));
        assertEquals("转运中", text(screen, R.id.tv_state));
        // The hospital name is also kept on the device through SpUtil, outside the server record.
        assertEquals("示例第二医院", SpUtil.getHospitalName());
        AppTestSupport.waitFor(() -> last("XiaoXi", p.getHZID(), "HZID") != null);
        JsonObject notice = last("XiaoXi", p.getHZID(), "HZID");
        assertEquals("转运通知", str(notice, "LeiXing"));
        assertEquals("100002", str(notice, "UUCode"));
        StateBean state = AppTestSupport.loadState(p.getHZID());
        assertEquals("1", state.getHztbzt().getZhuanYunZhuangTai());
        // Among the state's key/value rows, the 送往医院 value joins the hospital code and name with
        // commas; get() throws if that row is missing.
        String sentTo = state.getHZZhuangTai().stream().filter(s -> "送往医院".equals(s.getKey())).findFirst().get().getValue();
        assertTrue(sentTo, sentTo.startsWith("100002,") && sentTo.endsWith(",示例第二医院"));
    }

    /** Rule: passing the nearest hospital by needs a reason, which is stored with the patient. */
    @Test
    public void bypassingTheNearestHospitalNeedsAReason() {
        LoginBean.HzListBean p = patient(",\"HZStr13\":\"卒中\"");
        SendToHospitalActivity1 screen = open(SendToHospitalActivity1.class, new Intent().putExtra("PingFenResult", "未完成"));
        ListView list = screen.findViewById(R.id.lv_tuijian);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        AppTestSupport.waitFor(() -> AppTestSupport.waitedFrame() && list.getChildCount() == 2);
        // The second row is not the nearest, so confirming it leads to the reason dialog instead
        // of sending at once.
        AppTestSupport.tap(list.getChildAt(1).findViewById(R.id.tv_qianwang));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));

        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing OK with no reason chosen gives a toast and leaves the dialog open; nothing is
        // sent.
        AppTestSupport.tap(reasons.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        assertTrue(reasons.isShowing());

        // Choosing the item at index 1 stores 医院无床位 with a trailing semicolon in HZStr25, as the
        // wait below expects.
        shadowOf(reasons).clickOnItem(1);
        AppTestSupport.tap(reasons.getButton(AlertDialog.BUTTON_POSITIVE));
        // the reason and the hospital go in two requests that may answer in either order: wait for both
        AppTestSupport.waitFor(() -> "100001".equals(str(last("HuanZhe", p.getHZID(), "HZID"), "SongWangYiYuan"))
                && "医院无床位;".equals(str(last("HuanZhe", p.getHZID(), "HZID"), "HZStr25")));
    }

    /** Rule: for a FAST-ED of 2 or more the crew is offered the higher-grade hospitals within 30 km. */
    @Test
    public void highFastEdOffersTheHigherGradeHospitals() {
        patient(",\"HZStr13\":\"卒中\"");
        // A score of 3分 switches the list to the higher-grade hospitals; the test only checks that
        // two are offered.
        SendToHospitalActivity1 screen = open(SendToHospitalActivity1.class, new Intent().putExtra("PingFenResult", "3分"));
        ListView list = screen.findViewById(R.id.lv_tuijian);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
    }

    /** The following doctor's 送往医院 opens the referral of a new patient; the hospital chosen finds it in its messages. */
    @Test
    public void followingDoctorRefersANewPatient() {
        // Builds the home intent for the following doctor's account; that account opens the new
        // patient.
        Intent home = AppTestSupport.home("13800000003");
        LoginBean.HzListBean p = AppTestSupport.openNewPatient("{\"XingMing\":\"李四\",\"XingBie\":\"男\",\"HZStr13\":\"卒中\"}");
        MainActivity main = homeWithStrokePatient(home, "李四");
        // The location permission is granted before the tap, so the referral screen starts without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppTestSupport.tap(AppTestSupport.row(AppTestSupport.scrollToText(main.findViewById(R.id.lv_state), "送往医院")));
        // Takes the intent the dashboard started, checks it targets the referral screen, and opens
        // it.
        YuanJianZhuanZhenActivity referral = open(YuanJianZhuanZhenActivity.class, AppTestSupport.nextStarted(main, YuanJianZhuanZhenActivity.class));
        ListView list = referral.findViewById(R.id.lv_tuijian);
        AppTestSupport.waitFor(() -> AppTestSupport.waitedFrame() && list.getChildCount() == 2);
        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.tv_qianwang));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        AppTestSupport.waitFor(() -> last("XiaoXi", p.getHZID(), "HZID") != null);
        // Another account's device asks the server for its message list; the new patient's HZID
        // must appear in it as a string.
        String inbox = AppTestSupport.deviceOf("13800000011").post("GetXiaoXiListPage", "page", "1").toString();
        assertTrue(inbox, inbox.contains("\"HZID\":\"" + p.getHZID() + "\""));
    }

    /** The regional emergency doctor's 转诊 of a stroke patient with FAST-ED 3 offers the nearby higher-grade hospitals with their grades. */
    @Test
    public void referralAfterHighFastEdShowsTheHospitalsGrades() {
        Intent home = AppTestSupport.home("13800000006");
        LoginBean.HzListBean p = AppTestSupport.openNewPatient("{\"XingMing\":\"王五\",\"XingBie\":\"男\",\"HZStr13\":\"卒中\"}");
        // The FAST-ED score is stored before the dashboard opens, so the dashboard loads the
        // patient with 3分 already set.
        AppTestSupport.deviceOf("13800000006").post("PingFengAdd1", "Hzid", String.valueOf(p.getHZID()), "type", "FAST_ED",
                "modelJson", "{\"ZFZ\":\"3分\",\"Str1\":\"3分\"}");
        MainActivity main = homeWithStrokePatient(home, "王五");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // For this account the dashboard fragment has the tag MainFragment; the regional crew test
        // later uses Main_120_fragment.
        AppTestSupport.tap(main.getSupportFragmentManager().findFragmentByTag("MainFragment").getView().findViewById(R.id.btn_zhuanyuan));
        YuanJianZhuanZhenActivity referral = open(YuanJianZhuanZhenActivity.class, AppTestSupport.nextStarted(main, YuanJianZhuanZhenActivity.class));
        ListView list = referral.findViewById(R.id.lv_tuijian);
        AppTestSupport.waitFor(() -> AppTestSupport.waitedFrame() && list.getChildCount() == 2);
        // The order shows the 三级医院 row first and the 国家高级卒中中心 row second.
        assertEquals("三级医院", ((TextView) list.getChildAt(0).findViewById(R.id.type)).getText().toString());
        assertEquals("国家高级卒中中心", ((TextView) list.getChildAt(1).findViewById(R.id.type)).getText().toString());
    }

    /** A patient on the way to the preset hospital gets turn-by-turn navigation to it. */
    @Test
    public void navigationLeadsToThePresetHospital() {
        // The patient already has SongWangYiYuan 100002 and ZhuanYunZhuangTai 1, so the screen
        // opens in its in-transfer state.
        LoginBean.HzListBean p = patient(",\"HZStr13\":\"卒中\",\"SongWangYiYuan\":\"100002\",\"ZhuanYunZhuangTai\":\"1\"");
        Intent intent = new Intent().putExtra("PingFenResult", "未完成")
                .putExtra("yushehos", AppTestSupport.loadState(p.getHZID()).getYuSheYiYuan());
        SendToHospitalActivity1 screen = open(SendToHospitalActivity1.class, intent);
        // tv_hzwz shows the preset hospital's name, which comes from the yushehos extra.
        assertEquals("示例第二医院", text(screen, R.id.tv_hzwz));

        AppTestSupport.tap(screen.findViewById(R.id.tv_daohang));
        Intent navi = shadowOf(screen).getNextStartedActivity();
        assertEquals(GPSNaviActivity.class.getName(), navi.getComponent().getClassName());
        // The end point must be 39.920, 116.460 to within 1e-6; the location-service test below
        // saves the same coordinates for its chosen hospital.
        LatLonPoint end = navi.getParcelableExtra("end");
        assertEquals(39.920, end.getLatitude(), 1e-6);
        assertEquals(116.460, end.getLongitude(), 1e-6);
        // The navigation screen is built from the captured intent only to check that its navi_view
        // exists.
        GPSNaviActivity guidance = Robolectric.buildActivity(GPSNaviActivity.class, navi).setup().get();
        assertNotNull(guidance.findViewById(R.id.navi_view));
    }

    /** A following doctor who referred the patient taps 开始导航 on the referral screen; navigation starts at the GPS fix. */
    @Test
    public void referralNavigationStartsAtTheGpsFix() {
        Intent home = AppTestSupport.home("13800000003");
        // ZhuanZhenZhuangTai 1 puts the patient in the referred state, so the 送往医院 row leads to
        // the referral screen.
        AppTestSupport.openNewPatient("{\"XingMing\":\"张三\",\"XingBie\":\"男\",\"NianLing\":\"65\",\"HZStr13\":\"卒中\","
                + "\"SongWangYiYuan\":\"100002\",\"ZhuanZhenZhuangTai\":\"1\"}");
        MainActivity main = homeWithStrokePatient(home, "张三");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppTestSupport.tap(AppTestSupport.row(AppTestSupport.waitForText(main.findViewById(R.id.lv_state), "送往医院")));
        // This uses AppTestSupport.open with AppTestSupport.next, not this class's open().
        YuanJianZhuanZhenActivity referral = AppTestSupport.open(YuanJianZhuanZhenActivity.class, AppTestSupport.next(main));

        // The fix gets a wall-clock time and an elapsed-realtime value so it is complete;
        // simulateLocation hands it to the LocationManager's listeners.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.95);
        fix.setLongitude(116.35);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(referral.getSystemService(LocationManager.class)).simulateLocation(fix);
        AppTestSupport.settle();
        // After the fix arrives, tv_daoda reads 开始导航 and the next tap starts navigation.
        assertEquals("开始导航", text(referral, R.id.tv_daoda));
        AppTestSupport.tap(referral.findViewById(R.id.tv_daoda));
        // The start point carried to navigation must equal the simulated fix to within 1e-6.
        LatLonPoint start = AppTestSupport.next(referral).getParcelableExtra("start");
        assertEquals(39.95, start.getLatitude(), 1e-6);
        assertEquals(116.35, start.getLongitude(), 1e-6);
    }

    /** A doctor referring to the preset hospital confirms 已到达医院; that hospital gets the 到院交接 message. */
    @Test
    public void confirmedArrivalSendsTheHandoverMessage() {
        // Called only for its sign-in effect; the returned home intent is not used, and the
        // referral screen is opened directly.
        AppTestSupport.home("13800000006");
        LoginBean.HzListBean p = AppTestSupport.openNewPatient("{\"XingMing\":\"钱七\",\"XingBie\":\"男\",\"HZStr13\":\"卒中\",\"SongWangYiYuan\":\"100002\"}");
        StateBean state = AppTestSupport.loadState(p.getHZID());
        // The stored 送往医院 value is passed on as zhuanyuninfo, in the same form the dashboard would
        // pass it.
        String sentTo = state.getHZZhuangTai().stream().filter(s -> "送往医院".equals(s.getKey())).findFirst().get().getValue();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        YuanJianZhuanZhenActivity referral = open(YuanJianZhuanZhenActivity.class, new Intent().putExtra("PingFenResult", "未完成")
                .putExtra("YuSheYiYuan", state.getYuSheYiYuan()).putExtra("zhuanyuninfo", sentTo));
        AppTestSupport.tap(referral.findViewById(R.id.tv_daoda));
        // The arrival dialog's negativeButton is the one that confirms arrival, both here and in
        // arrivalOpensTheHandoverCard.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton));
        AppTestSupport.waitFor(() -> "到院交接".equals(str(last("XiaoXi", p.getHZID(), "HZID"), "LeiXing")));
        assertEquals("100002", str(last("XiaoXi", p.getHZID(), "HZID"), "UUCode"));
    }

    /** While the patient is carried to the chosen hospital, the first fix is reported; arrival stops the service. */
    @Test
    public void locationIsReportedUntilArrivalStopsTheService() {
        LoginBean.HzListBean p = patient(",\"HZStr13\":\"卒中\"");
        // Only latitude and longitude are set on the hospital saved as the destination of the
        // location service.
        HospitalListBean.HospitalBean chosen = new HospitalListBean.HospitalBean();
        chosen.setLat("39.920");
        chosen.setLong("116.460");
        SpUtil.saveHospital(chosen);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // create() and then startCommand with flags 0 and start id 1, as the system does when it
        // starts the service.
        ServiceController<LocationService> service =
                Robolectric.buildService(LocationService.class, new Intent(app, LocationService.class)).create().startCommand(0, 1);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.95);
        fix.setLongitude(116.35);
        // Accuracy 5 gives the fix a stated precision along with its coordinates.
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppTestSupport.waitFor(() -> last("Location", p.getHZID(), "HZID") != null);
        JsonObject reported = last("Location", p.getHZID(), "HZID");
        // HZXCStr1 holds the longitude and HZXCStr2 the latitude, each stored as its decimal text.
        assertEquals("116.35", str(reported, "HZXCStr1"));
        assertEquals("39.95", str(reported, "HZXCStr2"));

        // The CLOSE_SELF broadcast is delivered only when the main looper runs, so idle() comes
        // before the stop is checked.
        app.sendBroadcast(new Intent("CLOSE_SELF"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /** Confirming arrival tells the receiving hospital and opens the handover card with the patient's QR code. */
    @Test
    public void arrivalOpensTheHandoverCard() throws Exception {
        LoginBean.HzListBean p = patient(",\"HZStr13\":\"卒中\"");
        SendToHospitalActivity1 screen = open(SendToHospitalActivity1.class,
                new Intent().putExtra("PingFenResult", "未完成").putExtra("zhuanyuninfo", "100002"));
        AppTestSupport.tap(screen.findViewById(R.id.tv_daoda));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton));
        // Checked with no wait, so the screen closes as soon as arrival is confirmed, before the
        // server answers.
        assertTrue(screen.isFinishing());
        AppTestSupport.waitFor(() -> "到院交接".equals(str(last("XiaoXi", p.getHZID(), "HZID"), "LeiXing")));
        assertEquals("100002", str(last("XiaoXi", p.getHZID(), "HZID"), "UUCode"));

        Intent next = shadowOf(screen).getNextStartedActivity();
        ReplacementActivity card = Robolectric.buildActivity(ReplacementActivity.class, next).setup().get();
        // Name, sex and age with 岁 are joined by two spaces each.
        assertEquals("张三  男  65岁", text(card, R.id.tv_info));
        assertEquals("FAST-ED:暂未评分", text(card, R.id.tv_fast));
        // Reads the bitmap shown in iv_dycode and decodes it with ZXing: the ARGB pixels become a
        // luminance source and are binarized. decode throws if no QR code is found, which is why
        // the method declares Exception.
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_dycode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String payload = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The payload is JJHZID:, the patient id, then ';' and the text yq01,100001.
        assertEquals("JJHZID:" + p.getHZID() + ";yq01,100001", payload);
    }

    /** The receiving doctor's 扫码交接 of a code that has no part after ';' leaves the dashboard as it was, without a crash. */
    @Test
    public void handoverScanOfACodeWithoutTheCrewPartIsIgnored() {
        AppTestSupport.loginAs(YQ01);
        // ZhuanYunZhuangTai 1 means the patient is being transferred; the dashboard is then opened
        // by another account.
        LoginBean.HzListBean p = AppTestSupport.openNewPatient("{\"XingMing\":\"扫码甲\",\"XingBie\":\"男\",\"HZStr6\":\"呼叫120\","
                + "\"HZStr13\":\"卒中\",\"ZhuanYunZhuangTai\":\"1\"}");
        MainActivity main = homeWithStrokePatient(AppTestSupport.home("13800000006"), "扫码甲");
        View handover = main.getSupportFragmentManager().findFragmentByTag("MainFragment").getView().findViewById(R.id.btn_jiaojie);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppTestSupport.tap(handover);
        // Handover starts the scanner screen; the test does not open it but answers in its place
        // below.
        Intent scan = AppTestSupport.nextStarted(main, com.uuzuche.lib_zxing.activity.CaptureActivity.class);
        // The fake scan result has result_type 1 and a code with no ';' part; receiveResult
        // delivers it to the dashboard's onActivityResult.
        Bundle read = new Bundle();
        read.putInt("result_type", 1);
        read.putString("result_string", "JJHZID:" + p.getHZID());
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtras(read));
        AppTestSupport.settle();
        // The handover button is still shown, so the dashboard has stayed on the patient.
        assertTrue(handover.isShown());
    }

    /** The transfer record of a 120 patient shows the dispatch details in its own tab. */
    @Test
    public void transferRecordShowsTheDispatch() {
        // HZChePaiHao gives the patient a plate number, which the 出车情况 tab must show.
        patient(",\"HZStr13\":\"卒中\",\"HZChePaiHao\":\"京A12345\"");
        TransferActivity screen = open(TransferActivity.class, new Intent());
        // Tabs are found by their text in the sliding_tabs strip.
        AppTestSupport.tap(withText(screen.findViewById(R.id.sliding_tabs), "出车情况"));
        // tv_chuche exists only once the tab's page is built, so the null check is part of the
        // wait.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.tv_chuche) != null
                && text(screen, R.id.tv_chuche).contains("车牌号:京A12345"));
    }

    /** Leaving the transfer record right after opening its 院前处置 tab, before the treatment has come back. */
    @Test
    public void leavingTheTransferRecordWhileItsTreatmentLoads() {
        patient(",\"HZStr13\":\"卒中\"");
        // A treatment is saved first, so the 院前处置 tab has a record to request.
        YuanQianChuZhiActivity treatment = open(YuanQianChuZhiActivity.class, new Intent());
        type(treatment, R.id.et_shousuoya, "150");
        type(treatment, R.id.et_shuzhangya, "90");
        AppTestSupport.tap(treatment.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(treatment::isFinishing);
        ActivityController<TransferActivity> record = Robolectric.buildActivity(TransferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The test leaves right after opening the tab and destroys the record screen; settle()
        // then lets the late reply arrive. No assertion follows: the test passes if nothing
        // throws.
        AppTestSupport.tap(withText(record.get().findViewById(R.id.sliding_tabs), "院前处置"));
        record.get().getOnBackPressedDispatcher().onBackPressed();
        record.pause().stop().destroy();
        AppTestSupport.settle();
    }

    /** The crew records where the patient went, with the reason, and sees it again on reopening. */
    @Test
    public void outcomeIsRecordedWithItsReason() {
        LoginBean.HzListBean p = patient(",\"HZStr13\":\"卒中\"");
        // The same extras are used for every opening; title and rongshuan "0" are what the
        // dashboard passes to this screen.
        Intent fromDashboard = new Intent().putExtra("title", "病人去向").putExtra("rongshuan", "0");
        PatientsWhereaboutsActivity screen = open(PatientsWhereaboutsActivity.class, fromDashboard);
        // The radio button is chosen by its text in the group.
        AppTestSupport.tap(withText(screen.findViewById(R.id.rg_lc_zhuangui_all), "放弃治疗"));
        type(screen, R.id.fangqi_content, "家属拒绝转运");
        AppTestSupport.tap(screen.findViewById(R.id.save_zhuangui_liaocheng));
        AppTestSupport.waitFor(screen::isFinishing);
        // The chosen type goes in ZhuanGuiLeiXing and the free text in QiTa.
        JsonObject outcome = last("ZhuanGui", p.getHZID(), "HZID");
        assertEquals("放弃治疗", str(outcome, "ZhuanGuiLeiXing"));
        assertEquals("家属拒绝转运", str(outcome, "QiTa"));

        PatientsWhereaboutsActivity again = open(PatientsWhereaboutsActivity.class, fromDashboard);
        AppTestSupport.waitFor(() -> text(again, R.id.fangqi_content).equals("家属拒绝转运"));
    }

    /** Rules: the crew only sees pre-hospital outcomes, must choose one, and a second save updates the record. */
    @Test
    public void outcomeChoicesDependOnTheRoleAndSavingTwiceUpdates() {
        LoginBean.HzListBean p = patient(",\"HZStr13\":\"卒中\"");
        Intent fromDashboard = new Intent().putExtra("title", "病人去向").putExtra("rongshuan", "0");
        PatientsWhereaboutsActivity screen = open(PatientsWhereaboutsActivity.class, fromDashboard);
        View group = screen.findViewById(R.id.rg_lc_zhuangui_all);
        // For this crew account these four outcomes are visible and the hospital-side ones are
        // GONE; each assertion message names the option checked.
        for (String shown : new String[]{"入院", "放弃治疗", "死亡", "其他"}) {
            assertEquals(shown, View.VISIBLE, withText(group, shown).getVisibility());
        }
        for (String hidden : new String[]{"普通病房", "急诊留观", "ICU", "离院", "转院", "放弃静脉溶栓", "放弃介入二线"}) {
            assertEquals(hidden, View.GONE, withText(group, hidden).getVisibility());
        }
        // Saving with no outcome chosen only shows a toast.
        AppTestSupport.tap(screen.findViewById(R.id.save_zhuangui_liaocheng));
        assertEquals("请选择转归类型", ShadowToast.getTextOfLatestToast());

        PatientsWhereaboutsActivity first = open(PatientsWhereaboutsActivity.class, fromDashboard);
        AppTestSupport.tap(withText(first.findViewById(R.id.rg_lc_zhuangui_all), "死亡"));
        AppTestSupport.tap(first.findViewById(R.id.save_zhuangui_liaocheng));
        AppTestSupport.waitFor(first::isFinishing);
        // Reopening shows the saved 死亡 already checked; the wait covers the asynchronous load.
        PatientsWhereaboutsActivity again = open(PatientsWhereaboutsActivity.class, fromDashboard);
        AppTestSupport.waitFor(() -> ((RadioButton) withText(again.findViewById(R.id.rg_lc_zhuangui_all), "死亡")).isChecked());
        AppTestSupport.tap(withText(again.findViewById(R.id.rg_lc_zhuangui_all), "入院"));
        AppTestSupport.tap(again.findViewById(R.id.save_zhuangui_liaocheng));
        AppTestSupport.waitFor(again::isFinishing);
        // Exactly one row for the patient after two saves means the second save updated the record
        // instead of adding one.
        int rows = 0;
        for (JsonObject o : AppTestSupport.server().records("ZhuanGui")) {
            rows += str(o, "HZID").equals(String.valueOf(p.getHZID())) ? 1 : 0;
        }
        assertEquals(1, rows);
        assertEquals("入院", str(last("ZhuanGui", p.getHZID(), "HZID"), "ZhuanGuiLeiXing"));
    }

    /** A regional crew (isquyu) has the 转运 button; its 送往医院 → 发热定点医院 sends the patient to the fever clinic picked. */
    @Test
    public void regionalCrewSendsAPatientToAFeverClinic() {
        // Marks the account as paid on the server before the home intent is built.
        AppTestSupport.server().setPaid(YQ01, true);
        Intent home = AppTestSupport.home(YQ01);
        LoginBean.HzListBean p = AppTestSupport.openNewPatient("{\"XingMing\":\"张三\",\"XingBie\":\"男\",\"NianLing\":\"65\",\"HZStr13\":\"卒中\"}");
        MainActivity main = homeWithStrokePatient(home, "张三");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // For this account the dashboard fragment is tagged Main_120_fragment; its btn_zhuanyuan
        // leads to the hospital-type choice.
        AppTestSupport.tap(main.getSupportFragmentManager().findFragmentByTag("Main_120_fragment").getView().findViewById(R.id.btn_zhuanyuan));
        SelectHosActivity select = open(SelectHosActivity.class, AppTestSupport.next(main));
        AppTestSupport.tap(select.findViewById(R.id.tv_ferver));
        GenerateHeatHospitalActivity clinic = open(GenerateHeatHospitalActivity.class, AppTestSupport.next(select));
        // An AMapLocation with error code 0 and a city is passed straight to onLocationChanged, so
        // the clinic list loads without a real location client.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(39.91);
        fix.setLongitude(116.40);
        fix.setCity("北京市");
        clinic.onLocationChanged(fix);
        View hospital = AppTestSupport.waitForText(clinic.findViewById(R.id.lv_tuijian), "示例第一医院");
        AppTestSupport.tap(AppTestSupport.row(hospital).findViewById(R.id.layout_qianwang));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // A fever-clinic choice is stored in NCPHosEncoding, not in SongWangYiYuan.
        AppTestSupport.waitFor(() -> "100001".equals(str(last("HuanZhe", p.getHZID(), "HZID"), "NCPHosEncoding")));
    }

    /** Tapping 送往医院 before the patient's state has come back asks to try again, as the 转运 button does, without a crash. */
    @Test
    public void sendToHospitalBeforeTheStateHasComeBack() {
        Intent home = AppTestSupport.home(YQ01);
        AppTestSupport.openNewPatient("{\"XingMing\":\"张三\",\"XingBie\":\"男\",\"NianLing\":\"65\",\"HZStr13\":\"卒中\"}");
        // The original client is kept so it can be put back after the test.
        OkHttpClient plain = OkGo.getInstance().getOkHttpClient();
        CountDownLatch stateAnswers = new CountDownLatch(1);
        // The interceptor holds every request whose path ends in /GetHuanZhe5 for up to 15 s,
        // until the latch opens. This keeps the state reply away while the test taps the row. An
        // interruption is wrapped in IOException, the only checked exception an interceptor may
        // throw.
        OkGo.getInstance().setOkHttpClient(plain.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/GetHuanZhe5")) {
                try {
                    stateAnswers.await(15, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            // A one-element array lets the wait lambda keep the row it found.
            TextView[] row = new TextView[1];
            AppTestSupport.waitFor(() -> AppTestSupport.waitedFrame()
                    && (row[0] = AppTestSupport.scrollToText(main.findViewById(R.id.lv_state), "送往医院")) != null);
            AppTestSupport.tap(AppTestSupport.row(row[0]));
            assertEquals("未获取到状态信息, 请重试", ShadowToast.getTextOfLatestToast());
        } finally {
            // Releasing the held request first and then restoring the shared OkGo client means
            // later tests run on the plain client.
            stateAnswers.countDown();
            OkGo.getInstance().setOkHttpClient(plain);
        }
        // Lets the released state reply finish before the test ends.
        AppTestSupport.settle();
    }

    /** A state reply that carries no patient object, with the stop time refreshed, keeps the dashboard on its patient. */
    @Test
    public void stateReplyWithoutThePatientKeepsTheDashboard() throws Exception {
        Intent home = AppTestSupport.home(YQ01);
        LoginBean.HzListBean p = AppTestSupport.openNewPatient("{\"XingMing\":\"张三\",\"XingBie\":\"男\",\"HZStr13\":\"卒中\"}");
        MainActivity main = homeWithStrokePatient(home, "张三");
        StateBean reply = AppTestSupport.loadState(p.getHZID());
        // The patient object is removed from an otherwise real reply, and the static refresh flag
        // is set before the reply is handed over.
        reply.setHZ(null);
        Config.isCanRefreshStopTime = true;
        replyToDashboard(main, reply);
        // main_title still shows 张三, so the dashboard did not drop its patient.
        assertEquals("张三", text(main, R.id.main_title));
    }

    /**
     * A state reply whose NIHSS评分 or 再灌注治疗 row has a null value, or whose 到院GCS评分 record lacks its detail,
     * is taken like the other rows' null values: the dashboard refreshes.
     */
    @Test
    public void stateReplyWithANullNihssRowRefreshesTheDashboard() throws Exception {
        Intent home = AppTestSupport.home(YQ01);
        LoginBean.HzListBean p = AppTestSupport.openNewPatient("{\"XingMing\":\"张三\",\"XingBie\":\"男\",\"HZStr13\":\"卒中\"}");
        MainActivity main = homeWithStrokePatient(home, "张三");
        StateBean reply = AppTestSupport.loadState(p.getHZID());
        // The NIHSS评分 row loses its value, a 再灌注治疗 row is added with no value, and a 到院GCS评分 row
        // is added whose JSON holds only PFID.
        for (HzState row : reply.getHZZhuangTai()) {
            if ("NIHSS评分".equals(row.getKey())) {
                row.setValue(null);
            }
        }
        HzState reperfusion = new HzState();
        reperfusion.setKey("再灌注治疗");
        HzState gcs = new HzState();
        gcs.setKey("到院GCS评分");
        gcs.setValue("{\"PFID\":\"7\"}");
        reply.getHZZhuangTai().add(reperfusion);
        reply.getHZZhuangTai().add(gcs);
        replyToDashboard(main, reply);
        // Finding 送往医院 in lv_state shows that the state list was filled again from this reply.
        assertNotNull(AppTestSupport.scrollToText(main.findViewById(R.id.lv_state), "送往医院"));
    }

    /** Hands the 120 dashboard a state reply as its PatientContraller does. */
    private static void replyToDashboard(MainActivity main, StateBean reply) throws Exception {
        // Reads the private myHandler field by name through reflection, so renaming that field
        // makes this throw NoSuchFieldException.
        java.lang.reflect.Field handler = Main_120_Fragment.class.getDeclaredField("myHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(main.getSupportFragmentManager().findFragmentByTag("Main_120_fragment")))
                .obtainMessage(HandlerCode.GET_STATE_SUCCESS, reply).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
