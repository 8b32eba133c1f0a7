/*
 * Robolectric tests that drive the app's device features (Bluetooth beacons and the background
 * monitor, locally kept beacon times, NFC cards and stickers, wristbands and QR scanning) against
 * the shared test server that AppTestSupport points the app at. Each test logs a seed user in,
 * usually opens a new patient, and then drives screens and services by hand. It then checks the
 * records the server holds, reading the JieDian, HuanZhe and SBWD tables through node,
 * serverPatient and band. Beacons come from a system property that beaconsInRange writes, and NFC
 * cards are in-memory Card objects delivered as intents. tearDown resets the server flag, the
 * property and the static fields, because tests share them.
 */
package com.dormera.emr.lstd_public;

import static com.dormera.emr.lstd_public.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.INfcTag;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.activity.BangDingWanDaiActivity;
import com.dormera.emr.lstd_public.activity.BeaconActivity;
import com.dormera.emr.lstd_public.activity.BeaconEditActivity;
import com.dormera.emr.lstd_public.activity.BendiActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.RFIDCardActivity;
import com.dormera.emr.lstd_public.activity.SettingActivity;
import com.dormera.emr.lstd_public.activity.WriststrapActivity;
import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.WandaiBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.fragment.HZListPageFragment;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.After;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Beacons and the background monitor, beacon devices and local records, NFC cards, wristbands, QR scanning. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * Seed users' login phones. The server ids that appear in assertions and setPaid calls
     * ("jjc01", "jz01") belong to these logins.
     */
    private static final String YQ01 = "13800000001";
    private static final String JJC01 = "13800000004";
    private static final String JZ01 = "13800000006";
    /**
     * Every beacon beaconsInRange reports carries this UUID, so changing it changes what the app
     * counts as its own beacons.
     */
    private static final String BEACON_UUID = "FDA50693-A4E2-4FB1-AFCF-C6EB07647825";

    @Before
    public void setUp() {
        // Runs before every test so that each screen and service talks to the shared test server.
        AppTestSupport.pointAppAtServer();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Retargets the given intent at the screen, then runs create, start and resume. Idling the
     * main looper afterwards runs work the screen posted while starting.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(app(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static LoginBean.HzListBean patient(String name) {
        // The name is placed into the JSON as it is. The sex and age given here are what the
        // wristband release dialog later shows, as "name 男 66".
        return AppTestSupport.openNewPatient("{\"XingMing\":\"" + name + "\",\"XingBie\":\"男\",\"NianLing\":\"66\","
                + "\"HZStr13\":\"卒中\",\"HZStr6\":\"呼叫120\"}");
    }

    /**
     * The beacons the (stand-in) Bluetooth scan reports: minor and signal strength of each. Set as the system
     * property the stand-in reads, since its manager outlives the test's application.
     */
    private static void beaconsInRange(String... minorAndRssi) {
        // Example: beaconsInRange("3006,-62", "3003,-75") yields
        // "UUID,10001,3006,-62;UUID,10001,3003,-75;" with the UUID written out. With no arguments
        // the property becomes empty, and each call replaces the previous list.
        StringBuilder setting = new StringBuilder();
        for (String beacon : minorAndRssi) {
            setting.append(BEACON_UUID).append(",10001,").append(beacon).append(';');
        }
        System.setProperty("brt.beacons", setting.toString());
    }

    /** Leaves the shared server, the beacon setting and the app's process-wide flags as a fresh start has them. */
    @After
    public void tearDown() {
        // Static fields and system properties keep their values between tests in the same JVM.
        // Without these resets, a paid flag or a "service running" flag would leak into the next
        // test.
        System.clearProperty("brt.beacons");
        AppTestSupport.server().setPaid("jjc01", false);
        Config.isServiceRun = false;
        Config.isFirstSaveLocationState = true;
        CzjjMap_Application.pointName = "";
    }

    /** The place name of the last arrival the background monitor announced, or null. */
    private static String placeAnnounced() {
        // Walks every broadcast sent so far, in order, and keeps the data extra of the last one
        // with the monitor's action. The result is null when the monitor never announced an
        // arrival.
        String place = null;
        for (Intent sent : shadowOf(app()).getBroadcastIntents()) {
            place = "com.activity.CountService".equals(sent.getAction()) ? sent.getStringExtra("data") : place;
        }
        return place;
    }

    /**
     * True once the server holds a JieDian record for this patient id and node code.
     */
    private static boolean hasNode(int hzid, String code) {
        return node(hzid, code) != null;
    }

    /**
     * Linear scan of the server's JieDian records. IDs are compared as strings, and str turns
     * missing keys into "", so records lacking HZID or JDCode never match.
     */
    private static JsonObject node(int hzid, String code) {
        for (JsonObject node : AppTestSupport.server().records("JieDian")) {
            if (str(node, "HZID").equals(String.valueOf(hzid)) && str(node, "JDCode").equals(code)) {
                return node;
            }
        }
        return null;
    }

    private static JsonObject serverPatient(int hzid) {
        for (JsonObject p : AppTestSupport.server().records("HuanZhe")) {
            if (str(p, "HZID").equals(String.valueOf(hzid))) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject band(String code) {
        for (JsonObject b : AppTestSupport.server().records("SBWD")) {
            if (str(b, "ZiDingYiBianHao").equals(code)) {
                return b;
            }
        }
        return null;
    }

    /**
     * A band is free here when its HZID is "0", the value the release tests check for afterwards,
     * and its UUCode matches. The first match in server order is returned.
     */
    private static String freeBand() {
        for (JsonObject b : AppTestSupport.server().records("SBWD")) {
            if (str(b, "UUCode").equals("100001") && str(b, "HZID").equals("0")) {
                return str(b, "ZiDingYiBianHao");
            }
        }
        // Fails the test instead of returning null, since every caller needs a band to bind.
        throw new AssertionError("no free wristband left");
    }

    private static String str(JsonObject o, String key) {
        // Missing object, missing key and JSON null all give "". For example, str(null, "HZID") is
        // "", and a record with "HZID": 12 gives "12".
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** The view under root whose text starts with the given one. */
    private static View withText(View root, String text) {
        // Depth-first, and the root is checked before its children. The first prefix match in
        // child order wins, so a shorter text can match a longer label that starts with it.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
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

    /** Taps the row of a list whose item is the given wristband. */
    private static void tapBand(AdapterView<?> list, String code) {
        // getView(i, null, list) inflates a fresh row rather than finding a laid-out child. The
        // item click is then fired with that row, using position i as the id.
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (code.equals(((WandaiBean.SbwdListBean) adapter.getItem(i)).getZiDingYiBianHao())) {
                list.performItemClick(adapter.getView(i, null, list), i, i);
                return;
            }
        }
        // Reached only when no adapter item carries the wanted band code.
        throw new AssertionError("wristband not listed: " + code);
    }

    private static Class<? extends Activity> screenOf(Intent intent) {
        try {
            // Resolves the screen class from the intent's component. Callers rely on loginAs and
            // friends always setting an explicit component.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs a seed user in and signs in for the day through the sign-in screen; returns the home screen's intent. */
    private static Intent signedIn(String phone) {
        // loginAs returns the intent for the screen shown after login. That screen is built and
        // tapped so that the day's sign-in happens before the home screen opens.
        Intent sign = AppTestSupport.loginAs(phone);
        Activity signing = Robolectric.buildActivity(screenOf(sign), sign).setup().get();
        AppTestSupport.tap(signing.findViewById(R.id.tv_first));
        // One-element array, because the lambda passed to waitFor can only assign to an
        // effectively final holder.
        Intent[] home = new Intent[1];
        AppTestSupport.waitFor(() -> (home[0] = shadowOf(signing).getNextStartedActivity()) != null);
        return home[0];
    }

    /** The row of the home screen's patient list (drawer) showing the patient, or null while not listed. */
    private static View listedPatient(AppCompatActivity home, String name) {
        // Only HZListPageFragment pages with a created view are searched. A matching label is then
        // climbed through its parents until the row whose id is item_layout is found.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            View label = page instanceof HZListPageFragment && page.getView() != null ? withText(page.getView(), name) : null;
            while (label != null && label.getId() != R.id.item_layout) {
                label = label.getParent() instanceof View ? (View) label.getParent() : null;
            }
            if (label != null) {
                return label;
            }
        }
        // Also null when a label matched but had no item_layout ancestor.
        return null;
    }


    /**
     * The paid ambulance doctor's phone, in range of the hospital-door beacon, records the patient's
     * arrival at hospital once the patient is chosen on the home screen.
     */
    @Test
    public void hospitalDoorBeaconRecordsTheArrival() {
        // The paid flag is set before signing in, so the login the app performs sees the paid
        // edition.
        AppTestSupport.server().setPaid("jjc01", true);
        Intent home = signedIn(JJC01);
        LoginBean.HzListBean p = patient("信标患者");
        beaconsInRange("3006,-62");
        // Robolectric's MediaPlayer needs media info for any data source it is given. This
        // provider answers every source with a 1000 ms clip and no prepare delay, so the monitor's
        // announcement sound can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        // Built without open(), because the test waits on the patient list itself instead of
        // idling once.
        AppCompatActivity main = (AppCompatActivity) Robolectric.buildActivity(screenOf(home), home).setup().get();
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> listedPatient(main, "信标患者") != null);
        AppTestSupport.openDrawer(main);
        // The row must be listed and also shown after the drawer opens, since a tap on a hidden
        // view would not reach the list.
        AppTestSupport.waitFor(() -> (row[0] = listedPatient(main, "信标患者")) != null && row[0].isShown());
        AppTestSupport.tap(row[0]);
        Intent monitor = null;
        // Choosing the patient starts services that Robolectric only records. This drains all of
        // them and keeps the last MonitorService intent, which is then run by hand with that same
        // intent.
        for (Intent started; (started = shadowOf(app()).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(MonitorService.class.getName())) {
                monitor = started;
            }
        }
        Robolectric.buildService(MonitorService.class, monitor).create().startCommand(0, 1);
        // Waiting on the server record, not on the broadcast, because the node is written
        // asynchronously after the beacon is seen.
        AppTestSupport.waitFor(() -> hasNode(p.getHZID(), "005"));
        assertEquals("急诊大厅", placeAnnounced());
    }

    /**
     * Rules: only the paid edition starts the background monitor; it ignores beacons outside the hospital's
     * range and points not meant for the user's role (the CT room for an ambulance doctor here).
     */
    @Test
    public void monitorRunsWhenPaidAndActsOnBeaconsMeantForTheRole() {
        // First pass runs without the paid flag: opening the settings screen must leave no started
        // service.
        AppTestSupport.loginAs(JJC01);
        open(SettingActivity.class, new Intent());
        assertNull(shadowOf(app()).getNextStartedService());

        AppTestSupport.server().setPaid("jjc01", true);
        // Logs in again so the app picks up the paid flag set just before.
        AppTestSupport.loginAs(JJC01);
        patient("范围患者");
        open(SettingActivity.class, new Intent());
        Intent monitor = shadowOf(app()).getNextStartedService();
        assertEquals(MonitorService.class.getName(), monitor.getComponent().getClassName());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Both beacons here fall under the ignore rules in the method's description, so the
        // monitor must announce nothing for them.
        beaconsInRange("4001,-40", "3003,-60");
        ServiceController<MonitorService> first = Robolectric.buildService(MonitorService.class, monitor).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(placeAnnounced());
        // Destroyed before a second monitor is built, so only one service reads the beacon
        // property at a time.
        first.destroy();

        beaconsInRange("3006,-62");
        Robolectric.buildService(MonitorService.class, monitor).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("急诊大厅", placeAnnounced());
    }

    /**
     * For a paid stroke nurse the monitor records a stroke patient's arrival in the thrombolysis room once
     * the phone has recorded the CT room.
     */
    @Test
    public void thrombolysisRoomBeaconRecordsTheArrivalAfterTheCtRoom() {
        // A user created for this test with its own role, so the paid flag and the role apply to
        // it alone.
        String nurse = AppTestSupport.newUser("卒中护士");
        AppTestSupport.server().setPaid(nurse, true);
        Intent home = AppTestSupport.home(nurse);
        LoginBean.HzListBean p = patient("溶栓信标患者");
        Activity shell = open(screenOf(home), home);
        // The patient is chosen from the drawer page of this role's list, which in turn starts
        // MainActivity and the monitor.
        AppTestSupport.tap(AppTestSupport.row(AppTestSupport.waitForText(AppTestSupport.drawerPage((AppCompatActivity) shell, "卒中").getView(), "溶栓信标患者")));
        open(MainActivity.class, AppTestSupport.nextStarted(shell, MainActivity.class));
        Intent monitor = null;
        for (Intent started; (started = shadowOf(app()).getNextStartedService()) != null; ) {
            // Same draining as in the first test: the last MonitorService intent started wins.
            monitor = started.getComponent().getClassName().equals(MonitorService.class.getName()) ? started : monitor;
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        beaconsInRange("3003,-60");
        ServiceController<MonitorService> ct = Robolectric.buildService(MonitorService.class, monitor).create().startCommand(0, 1);
        // The first node must be on the server before the first service is destroyed. The second
        // beacon is only acted on once the phone has recorded this one.
        AppTestSupport.waitFor(() -> hasNode(p.getHZID(), "103"));
        ct.destroy();

        beaconsInRange("3002,-60");
        Robolectric.buildService(MonitorService.class, monitor).create().startCommand(0, 1);
        AppTestSupport.waitFor(() -> hasNode(p.getHZID(), "305"));
    }

    /** The Bluetooth devices page lists the beacons in range; tapping one opens its configuration. */
    @Test
    public void beaconsInRangeAreListedForConfiguration() {
        AppTestSupport.loginAs(YQ01);
        beaconsInRange("3006,-62", "3003,-75");
        // The edit action is what makes the screen show the configuration prompt and open
        // BeaconEditActivity on a tap.
        Intent fromMine = new Intent().putExtra(BeaconActivity.KEY_ACTION_TYPE, BeaconActivity.ACTION_EDIT);
        BeaconActivity screen = open(BeaconActivity.class, fromMine);
        assertEquals("请点击Beacon设备,进行参数配置!", text(screen, R.id.tv_intro));
        AdapterView<?> list = screen.findViewById(R.id.lv_beacon);
        // Both reported beacons must appear, and the scan fills the list asynchronously.
        AppTestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
        // A fresh row view is built from the adapter, as in tapBand, and its minor label is read.
        View first = ((ListAdapter) list.getAdapter()).getView(0, null, list);
        assertEquals("3006", ((TextView) first.findViewById(R.id.tv_minor)).getText().toString());

        list.performItemClick(first, 0, 0);
        assertEquals(BeaconEditActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Beacon times kept on the phone while unreported are sent together and leave the list. */
    @Test
    public void unreportedBeaconTimesAreSentTogether() {
        AppTestSupport.loginAs(YQ01);
        LoginBean.HzListBean p = patient("本地患者");
        for (String minor : new String[]{"3006", "3003"}) {
            // Two records for one patient, keyed by patient id followed by minor, with a null id
            // so greenDAO assigns one. They stand in for arrivals that were not yet reported.
            GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().insertOrReplace(
                    new LocalBeaconTime(null, p.getHZID(), "2026-01-01 08:00:00", p.getHZID() + minor, 0));
        }
        BendiActivity screen = open(BendiActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        AppTestSupport.tap(screen.findViewById(R.id.btn_up_all));
        // The list empties only after the upload succeeds. The toast and both server nodes confirm
        // that both records were sent.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(hasNode(p.getHZID(), "005"));
        assertTrue(hasNode(p.getHZID(), "103"));
    }

    /** A doctor writes their own details onto a blank RFID card and reads them back. */
    @Test
    public void doctorCardIsWrittenAndReadBack() {
        AppTestSupport.loginAs(JZ01);
        ActivityController<RFIDCardActivity> controller = Robolectric.buildActivity(RFIDCardActivity.class,
                new Intent(app(), RFIDCardActivity.class)).setup();
        RFIDCardActivity screen = controller.get();
        Card card = Card.mifareClassic();

        // The button only arms the screen. The write happens when the card intent arrives through
        // newIntent, the way foreground dispatch delivers it.
        AppTestSupport.tap(screen.findViewById(R.id.writeDoctor));
        controller.newIntent(card.tapped());
        assertEquals("写入成功", text(screen, R.id.tv_readType));
        // The login id, name and role land in Classic blocks 1, 6 and 8, each read back up to its
        // first zero byte.
        assertEquals("jz01", card.text(1));
        assertEquals("急诊甲", card.text(6));
        assertEquals("急诊医生", card.text(8));

        AppTestSupport.tap(screen.findViewById(R.id.readCard));
        controller.newIntent(card.tapped());
        assertEquals("读取成功", text(screen, R.id.tv_readType));
        // The read result joins the block 1 and block 8 texts, then the name padded by spaces.
        assertEquals("jz01急诊医生    急诊甲", text(screen, R.id.tv_readResult));
    }

    /** An emergency doctor taps a stroke doctor's card while a patient is open: the stroke doctor's arrival is recorded. */
    @Test
    public void tappingADoctorsCardRecordsTheirArrival() {
        AppTestSupport.loginAs(JZ01);
        LoginBean.HzListBean p = patient("刷卡患者");
        Card card = Card.mifareClassic();
        // Preloads another doctor's id, name and role in the same blocks the write test fills.
        card.write(1, "cz01");
        card.write(6, "卒中甲");
        card.write(8, "卒中医生");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app(), SettingActivity.class)).setup();

        controller.newIntent(card.tapped());
        AppTestSupport.waitFor(() -> hasNode(p.getHZID(), "301"));
        // The recorded node carries the card's block 1 id in JDStr2. The app also writes the
        // patient id back into block 4.
        assertEquals("cz01", str(node(p.getHZID(), "301"), "JDStr2"));
        assertEquals(String.valueOf(p.getHZID()), card.text(4));
    }

    /** Rules: a blank sign-in sticker signs the doctor in; tapping it again the same day, or another's sticker, does not. */
    @Test
    public void signInStickerSignsInOncePerDayAndOnlyItsOwner() {
        AppTestSupport.loginAs(JZ01);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app(), SettingActivity.class)).setup();
        // A blank Ultralight, so page 8 starts out as zero bytes.
        Card sticker = Card.ultralight();

        controller.newIntent(sticker.tapped());
        // Sign-in is finished once the stored user info has UStr5 set.
        AppTestSupport.waitFor(() -> !TextUtils.isEmpty(SpUtil.getUserInfo().getUStr5()));
        // The sticker is stamped from page 8 on with the login id followed by a semicolon.
        assertTrue(sticker.text(8).startsWith("jz01;"));
        AlertDialog signed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("签到成功", shadowOf(signed).getMessage().toString());
        AppTestSupport.tap(signed.getButton(AlertDialog.BUTTON_POSITIVE));

        // A new screen instance in the same test, so the second tap counts as the same day.
        ActivityController<SettingActivity> later = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app(), SettingActivity.class)).setup();
        later.newIntent(sticker.tapped());
        assertEquals("今天已签到", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Card someoneElses = Card.ultralight();
        // A sticker already stamped with a different id must be refused, and the refusal is shown
        // as a toast.
        someoneElses.write(8, "cz01;2026-01-01 08:00:00");
        later.newIntent(someoneElses.tapped());
        assertEquals("非本人签到贴片!", ShadowToast.getTextOfLatestToast());
    }

    /** A free wristband from the list is bound to the patient; tapping it again offers to release it. */
    @Test
    public void freeWristbandIsBoundToThePatient() {
        AppTestSupport.loginAs(YQ01);
        LoginBean.HzListBean p = patient("腕带患者");
        String code = freeBand();
        BangDingWanDaiActivity screen = open(BangDingWanDaiActivity.class, new Intent());
        AdapterView<?> list = screen.findViewById(R.id.lv_wandai);
        AppTestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
        // Binding finishes the screen. The server then shows the band on the patient and the
        // patient id on the band.
        tapBand(list, code);
        AppTestSupport.waitFor(screen::isFinishing);
        assertEquals(code, str(serverPatient(p.getHZID()), "WanDai"));
        assertEquals(String.valueOf(p.getHZID()), str(band(code), "HZID"));

        BangDingWanDaiActivity again = open(BangDingWanDaiActivity.class, new Intent());
        AdapterView<?> listed = again.findViewById(R.id.lv_wandai);
        AppTestSupport.waitFor(() -> listed.getAdapter().getCount() > 0);
        tapBand(listed, code);
        // Tapping an already bound band opens a custom dialog. The test waits until its positive
        // button exists before reading the message.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton) != null);
        assertEquals("腕带患者 男 66", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_content)).getText().toString());
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        AppTestSupport.waitFor(() -> "解除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Release resets the band's HZID to "0", which makes it free again for freeBand.
        assertEquals("0", str(band(code), "HZID"));
    }

    /** Scanning a green card's QR code with the camera binds that card to the patient and records the time. */
    @Test
    public void scannedGreenCardIsBound() throws Exception {
        AppTestSupport.loginAs(YQ01);
        LoginBean.HzListBean p = patient("扫码患者");
        String code = freeBand();
        // Granted up front so the scan screen does not stop at a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        WriststrapActivity screen = open(WriststrapActivity.class, new Intent());
        AppTestSupport.waitFor(() -> ((AdapterView<?>) screen.findViewById(R.id.gv_list)).getAdapter() != null);

        AppTestSupport.tap(screen.findViewById(R.id.scanBtn));
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Picks the first entry of the dialog the capture screen shows, which leads it to start an
        // activity for result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(capture).getNextStartedActivityForResult().intent;
        Bundle photo = new Bundle();
        photo.putParcelable("data", qrPhoto(code));
        // The photo is returned under the "data" extra, as a camera capture returns its thumbnail.
        // The capture screen decodes it and finishes.
        shadowOf(capture).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtras(photo));
        assertTrue(capture.isFinishing());

        // The capture screen's own result is forwarded to the screen that started the scan.
        shadowOf(screen).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        AppTestSupport.waitFor(screen::isFinishing);
        assertEquals(code, str(serverPatient(p.getHZID()), "WanDai"));
        AppTestSupport.waitFor(() -> hasNode(p.getHZID(), "201"));

        WriststrapActivity again = open(WriststrapActivity.class, new Intent());
        AdapterView<?> cards = again.findViewById(R.id.gv_list);
        AppTestSupport.waitFor(() -> cards.getAdapter() != null);
        for (int i = 0; i < cards.getAdapter().getCount(); i++) {
            if (code.equals(((WandaiBean.SbwdListBean) cards.getAdapter().getItem(i)).getZiDingYiBianHao())) {
                // A long click on the bound card releases it, with no dialog step, until the
                // band's HZID is back to "0".
                cards.getOnItemLongClickListener().onItemLongClick(cards, null, i, i);
            }
        }
        AppTestSupport.waitFor(() -> "0".equals(str(band(code), "HZID")));
    }

    /** A camera photo of a QR code carrying the text. */
    private static Bitmap qrPhoto(String text) throws Exception {
        // Encodes the text as a 240 by 240 QR matrix. Set modules become opaque black pixels and
        // all others opaque white, so the decoder sees a clean photo.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }

    /**
     * A contactless card held to the phone: a Tag whose NFC service answers from an in-memory MIFARE Classic 1K
     * (16-byte blocks, any key accepted) or MIFARE Ultralight (4-byte pages) memory.
     */
    private static final class Card {
        /**
         * Chooses both the memory layout and the size of a read unit. Classic addresses 16-byte
         * blocks; Ultralight addresses 4-byte pages.
         */
        private final boolean classic;
        private final byte[] memory;
        private final Tag tag;

        private Card(boolean classic) {
            this.classic = classic;
            // 64 blocks of 16 bytes, or 256 pages of 4 bytes: 1024 bytes in both cases.
            this.memory = new byte[classic ? 64 * 16 : 256 * 4];
            int[] tech = {TagTechnology.NFC_A, classic ? TagTechnology.MIFARE_CLASSIC : TagTechnology.MIFARE_ULTRALIGHT};
            Bundle nfcA = new Bundle();
            // NfcA extras the tag classes read when the card is opened. A SAK of 0x08 is what
            // Android's MifareClassic class sizes as a 1K card.
            nfcA.putShort("sak", classic ? (short) 0x08 : (short) 0x00);
            nfcA.putByteArray("atqa", new byte[]{0x44, 0x00});
            // Every call the tag classes make to the NFC service goes through answer, along with
            // the technology list.
            INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                    (proxy, method, args) -> answer(method.getName(), method.getReturnType(), args, tech));
            // A fixed 7-byte id, with one extras bundle per technology in tech order. The second
            // bundle is empty.
            tag = new Tag(new byte[]{0x04, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66}, tech, new Bundle[]{nfcA, new Bundle()}, 1, 0L, service);
            // Robolectric's tag technologies only flag themselves connected; the tag records the link they use.
            tag.setConnectedTechnology(tech[1]);
        }

        static Card mifareClassic() {
            return new Card(true);
        }

        static Card ultralight() {
            return new Card(false);
        }

        /** The intent the system delivers to the foreground screen when the card is tapped. */
        Intent tapped() {
            // Handing this to an activity's newIntent imitates a tap by the card.
            return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
        }

        /** Writes text at a Classic block or from an Ultralight page. */
        void write(int unit, String text) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            // Writes the raw UTF-8 bytes at the unit's offset. For example, Classic block 6 starts
            // at byte 96 and Ultralight page 8 at byte 32. Text longer than one unit runs on into
            // the following units.
            System.arraycopy(bytes, 0, memory, unit * (classic ? 16 : 4), bytes.length);
        }

        /** The text at a Classic block (16 bytes) or from an Ultralight page (16 bytes on), zero bytes dropped. */
        String text(int unit) {
            // Classic reads the 16-byte block; Ultralight reads 64 bytes, 16 pages from the given
            // page. copyOfRange pads with zeros past the end of memory, and the text stops at the
            // first zero byte.
            byte[] data = Arrays.copyOfRange(memory, unit * (classic ? 16 : 4), unit * (classic ? 16 : 4) + (classic ? 16 : 64));
            int end = 0;
            while (end < data.length && data[end] != 0) {
                end++;
            }
            return new String(data, 0, end, StandardCharsets.UTF_8);
        }

        private Object answer(String name, Class<?> type, Object[] args, int[] tech) {
            switch (name) {
                case "transceive":
                    // For the service's transceive, args[1] is the command bytes. Every command
                    // reports success.
                    return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, transceive((byte[]) args[1]));
                case "getTechList":
                    return tech;
                case "getMaxTransceiveLength":
                    // Reported as the largest command length, so length checks on the commands
                    // sent here pass.
                    return 253;
                case "isPresent":
                case "isTagUpToDate":
                    return true;
                default:
                    // Any other call gets false, 0 or null. Status-returning calls such as connect
                    // therefore report 0, which Android treats as success, and key authentication
                    // likewise succeeds.
                    return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
            }
        }

        private byte[] transceive(byte[] command) {
            // The second command byte is the block or page number. A one-byte command uses unit 0.
            int unit = command.length > 1 ? command[1] & 0xff : 0;
            switch (command[0] & 0xff) {
                // READ returns 16 bytes on both card types: one Classic block, or four Ultralight
                // pages from the given page.
                case 0x30: {
                    int from = unit * (classic ? 16 : 4);
                    return Arrays.copyOfRange(memory, from, from + 16);
                }
                case 0xA0:
                    // Classic WRITE carries 16 data bytes after the command and block number.
                    System.arraycopy(command, 2, memory, unit * 16, 16);
                    return new byte[0];
                case 0xA2:
                    // Ultralight WRITE carries 4 data bytes after the command and page number.
                    System.arraycopy(command, 2, memory, unit * 4, 4);
                    return new byte[0];
                default:
                    // Other commands change nothing and return an empty reply.
                    return new byte[0];
            }
        }
    }
}
