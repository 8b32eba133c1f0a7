/*
 * Robolectric tests that drive the card-side screens against the test server set up through
 * AppTestSupport. Each test creates a card user and has a doctor's device create a patient and
 * bind it to the card by posting to the server. It then logs the card in and builds each next
 * activity from the intent the previous screen started. It taps views and checks toasts, dialogs,
 * started intents or the records the server now holds. A doctor's identity comes from the
 * operating doctor written into SpUtil, which the screens read before allowing node stamps or task
 * entry. waitFor and settle let the asynchronous network and UI work catch up.
 */
package com.dormera.emr.lstd_public;

import static com.dormera.emr.lstd_public.AppTestSupport.deviceOf;
import static com.dormera.emr.lstd_public.AppTestSupport.findText;
import static com.dormera.emr.lstd_public.AppTestSupport.loginAs;
import static com.dormera.emr.lstd_public.AppTestSupport.nextStarted;
import static com.dormera.emr.lstd_public.AppTestSupport.row;
import static com.dormera.emr.lstd_public.AppTestSupport.server;
import static com.dormera.emr.lstd_public.AppTestSupport.settle;
import static com.dormera.emr.lstd_public.AppTestSupport.waitFor;
import static com.dormera.emr.lstd_public.AppTestSupport.waitForText;
import static com.dormera.emr.lstd_public.AppTestSupport.waitedFrame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormera.emr.lstd_public.activity.Green_binganActivity;
import com.dormera.emr.lstd_public.activity.LTKAdmissionsActivity;
import com.dormera.emr.lstd_public.activity.LTKCallActivity;
import com.dormera.emr.lstd_public.activity.LTKMineActivity;
import com.dormera.emr.lstd_public.activity.LTKShiJianZhouActivity;
import com.dormera.emr.lstd_public.activity.LTKTimeLineActivity;
import com.dormera.emr.lstd_public.activity.NEWLTKMainsActivity;
import com.dormera.emr.lstd_public.activity.OnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.TIMIActivity;
import com.dormera.emr.lstd_public.activity.TaskListActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The green-channel card (绿通卡) screens. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so that loginAs, the device posts and the screens' own requests
        // all reach the test server.
        AppTestSupport.pointAppAtServer();
    }

    @After
    public void tearDown() {
        // MQTT services a test started are stopped here, and settle drains pending work, so
        // nothing from one test runs on into the next.
        AppTestSupport.stopMqttServices();
        settle();
    }

    /** The card logs in to its home, shows the patient bound to it and calls the doctor; settings need a doctor's card. */
    @Test
    public void cardHomeShowsTheBoundPatientAndCallsTheDoctor() {
        // newUser returns the card's number, which boundPatient later posts as the band number
        // (WanDaiHao) the patient is bound to.
        String card = AppTestSupport.newUser("绿通卡");
        String hz = boundPatient(card, "李雷");
        // loginAs returns the intent the login screen started, so its component shows which home a
        // card user lands on.
        Intent next = loginAs(card);
        assertEquals(NEWLTKMainsActivity.class.getName(), next.getComponent().getClassName());
        // Logging in stores the bound patient's id in SpUtil, and the home screen then loads that
        // patient's name.
        assertEquals(hz, SpUtil.getLTKHzid());
        NEWLTKMainsActivity home = Robolectric.buildActivity(NEWLTKMainsActivity.class, next).setup().get();
        waitForText(home.getWindow().getDecorView(), "李雷");

        // The call is not visible in the UI, so the test polls the server's HuJiao records for one
        // that carries this patient's id.
        AppTestSupport.tap(home.findViewById(R.id.rl_head));
        waitFor(() -> server().records("HuJiao").stream().anyMatch(c -> hz.equals(c.get("HZID").getAsString())));
        // No operating doctor has been stored yet in this test, so the screen refuses with a toast
        // instead of opening.
        AppTestSupport.tap(home.findViewById(R.id.ltk_mine));
        assertEquals("请先贴片操作", ShadowToast.getTextOfLatestToast());
        AppTestSupport.tap(home.findViewById(R.id.ll_xuanjiao));
        assertEquals("宣教", nextStarted(home, LTKMineActivity.class).getStringExtra("title"));
    }

    /** With a doctor's card tapped, the timeline opens; tapping a node stamps it once, with that doctor. */
    @Test
    public void timelineStampsATappedNodeOnce() {
        String card = AppTestSupport.newUser("绿通卡");
        String hz = boundPatient(card, "韩梅");
        NEWLTKMainsActivity home = Robolectric.buildActivity(NEWLTKMainsActivity.class, loginAs(card)).setup().get();
        waitForText(home.getWindow().getDecorView(), "韩梅");
        // open_img is read as a static field of the activity; before any doctor card is stored,
        // the tap only gives the same refusal toast.
        AppTestSupport.tap(NEWLTKMainsActivity.open_img);
        assertEquals("请先贴片操作", ShadowToast.getTextOfLatestToast());

        // Storing an operating doctor is the only change between the refused tap and the one that
        // opens the timeline.
        doctorCardTapped("cz01", "卒中甲");
        AppTestSupport.tap(NEWLTKMainsActivity.open_img);
        Intent timeline = nextStarted(home, LTKShiJianZhouActivity.class);
        // The extra joins the name with the 女 and 70 that boundPatient always posts, separated by
        // two spaces.
        assertEquals("韩梅  女  70岁", timeline.getStringExtra("xingming"));
        LTKShiJianZhouActivity screen = Robolectric.buildActivity(LTKShiJianZhouActivity.class, timeline).setup().get();
        // row gives the row view holding the found label, which is the view the tap has to go to.
        View node = row(waitForText(screen.getWindow().getDecorView(), "到达医院时间"));
        AppTestSupport.tap(node);
        // Polls until the server holds exactly one 005 node for this patient, the node the tapped
        // row creates.
        waitFor(() -> nodes(hz, "005") == 1);
        JsonObject stamped = server().records("JieDian").stream()
                .filter(j -> hz.equals(j.get("HZID").getAsString()) && "005".equals(j.get("JDCode").getAsString())).findFirst().get();
        // JDLuRu carries the stored operating doctor's nick, not the card's number.
        assertEquals("cz01", stamped.get("JDLuRu").getAsString());

        // Settling first lets the first stamp's refresh finish, so the second tap hits an already
        // stamped row; the count must stay at 1.
        settle();
        AppTestSupport.tap(row(waitForText(screen.getWindow().getDecorView(), "到达医院时间")));
        settle();
        assertEquals(1, nodes(hz, "005"));
    }

    /** Rule: once the record is submitted (state other than 0/2/5), tapping a node stamps nothing and says why. */
    @Test
    public void submittedRecordRefusesTimeStamps() {
        String card = AppTestSupport.newUser("绿通卡");
        // State "1" makes the record submitted from the start, which is what blocks the stamp
        // below.
        String hz = boundPatient(card, "林平", "1");
        NEWLTKMainsActivity home = Robolectric.buildActivity(NEWLTKMainsActivity.class, loginAs(card)).setup().get();
        waitForText(home.getWindow().getDecorView(), "林平");
        doctorCardTapped("cz01", "卒中甲");
        AppTestSupport.tap(NEWLTKMainsActivity.open_img);
        LTKShiJianZhouActivity screen = Robolectric.buildActivity(LTKShiJianZhouActivity.class,
                nextStarted(home, LTKShiJianZhouActivity.class)).setup().get();
        AppTestSupport.tap(row(waitForText(screen.getWindow().getDecorView(), "到达医院时间")));
        settle();
        assertEquals("病案已提交，请联系单位管理员在后台修改", ShadowToast.getTextOfLatestToast());
        // Zero 005 nodes confirms that the refusal happens before anything is posted.
        assertEquals(0, nodes(hz, "005"));
    }

    /**
     * The task list asks for a doctor's card before any task; then a task opens its screen, and the card's
     * 卒中分诊 time screen stores the time typed.
     */
    @Test
    public void taskListAsksForADoctorCardThenOpensTasks() {
        String card = AppTestSupport.newUser("绿通卡");
        String hz = boundPatient(card, "王芳");
        LTKMineActivity list = taskList(card, "王芳");
        assertEquals("任务列表", list.getIntent().getStringExtra("title"));
        AppTestSupport.tap(row(waitForText(list.getWindow().getDecorView(), "发病时间")));
        // Without an operating doctor, the task list answers with an AlertDialog rather than a
        // toast, and its message is read through the shadow.
        assertEquals("请使用FID贴此设备进行签到，否则无法操作",
                shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        doctorCardTapped("cz01", "卒中甲");
        // findText is enough here because the list was already loaded before the dialog appeared.
        AppTestSupport.tap(row(findText(list.getWindow().getDecorView(), "发病时间")));
        nextStarted(list, OnsetTimeActivity.class);

        // The intent is built by hand, and the name extra 卒中分诊 selects the triage variant whose
        // heading is checked next.
        Intent triage = new Intent().putExtra("doctorname", "cz01").putExtra("value", "未完成").putExtra("name", "卒中分诊");
        LTKAdmissionsActivity screen = Robolectric.buildActivity(LTKAdmissionsActivity.class, triage).setup().get();
        assertEquals("卒中分诊时间", ((TextView) screen.findViewById(R.id.tv_jiezhentime)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_cx_time)).setText("2024-05-01 09:30");
        // Saving posts the time and finishes the screen, so waiting for isFinishing marks the
        // point where the record should exist.
        AppTestSupport.tap(screen.findViewById(R.id.pingfen_save));
        waitFor(screen::isFinishing);
        // startsWith allows the stored JDZhi to carry more after the typed minutes, and code 201
        // is the one this screen writes.
        assertTrue(server().records("JieDian").stream().anyMatch(j -> hz.equals(j.get("HZID").getAsString())
                && "201".equals(j.get("JDCode").getAsString()) && j.get("JDZhi").getAsString().startsWith("2024-05-01 09:30")));
    }

    /** The card lists only the tasks it can open; its 卒中分诊 row opens the card's own time screen. */
    @Test
    public void cardListsItsTasksAndOpensStrokeTriage() {
        String card = AppTestSupport.newUser("绿通卡");
        boundPatient(card, "钱九");
        NEWLTKMainsActivity home = Robolectric.buildActivity(NEWLTKMainsActivity.class, loginAs(card)).setup().get();
        waitForText(home.getWindow().getDecorView(), "钱九");
        AppTestSupport.tap(home.findViewById(R.id.main_head1));
        LTKMineActivity list = Robolectric.buildActivity(LTKMineActivity.class, nextStarted(home, LTKMineActivity.class)).setup().get();
        View root = list.getWindow().getDecorView();
        waitForText(root, "卒中分诊");
        // A null result means 转运状态 cannot be found anywhere in the list, so the card does not
        // offer that task.
        assertNull(AppTestSupport.scrollToText(root, "转运状态"));
        doctorCardTapped("cz01", "卒中甲");
        AppTestSupport.tap(row(findText(root, "卒中分诊")));
        assertEquals("卒中分诊", nextStarted(list, LTKAdmissionsActivity.class).getStringExtra("name"));
    }

    /** The task list's 介入 module has 介入前TIMI分级; the grade chosen there is stored, and the row then shows it done. */
    @Test
    public void timiGradeIsSavedFromTheTaskList() {
        String card = AppTestSupport.newUser("绿通卡");
        String hz = boundPatient(card, "孙立");
        LTKMineActivity list = taskList(card, "孙立");
        View root = list.getWindow().getDecorView();
        waitForText(root, "发病时间");
        ((android.widget.ListView) list.findViewById(R.id.gv_tasklist)).setSelection(3);
        doctorCardTapped("cz01", "卒中甲");
        AppTestSupport.tap(row(waitForText(root, "介入前TIMI分级")));
        Intent grading = nextStarted(list, TIMIActivity.class);
        TIMIActivity screen = Robolectric.buildActivity(TIMIActivity.class, grading).setup().get();
        settle();
        // Choosing yes and then a grade produces the stored value "0,2级" in ZGZZLStr17 for this
        // patient.
        AppTestSupport.tap(screen.findViewById(R.id.rb_jrq_timi_yes));
        AppTestSupport.tap(screen.findViewById(R.id.jrq_cji_timi));
        AppTestSupport.tap(screen.findViewById(R.id.btn_save));
        waitFor(screen::isFinishing);
        assertTrue(server().records("ZaiGuanZhu").stream().anyMatch(z -> hz.equals(z.get("ZGZZL_HZID").getAsString())
                && "0,2级".equals(z.get("ZGZZLStr17").getAsString())));

        // This delivers an OK result from the TIMI screen as if it had returned, which makes the
        // list refresh that row.
        shadowOf(list).receiveResult(grading, android.app.Activity.RESULT_OK, null);
        int done = list.getResources().getColor(R.color.theme_green);
        // The condition lets a frame pass before reading the color, and a theme_green label marks
        // the row as done.
        waitFor(() -> waitedFrame() && findText(root, "介入前TIMI分级").getCurrentTextColor() == done);
    }

    /** 抽血化验 tapped beside earlier exam entries stores one 采血时间 entry, not one per entry. */
    @Test
    public void bloodDrawIsStampedOnceBesideEarlierExamEntries() {
        String card = AppTestSupport.newUser("绿通卡");
        String hz = boundPatient(card, "周琳");
        // Two earlier vital-sign entries exist for the patient, so a stamp written once per entry
        // would give 2 records instead of 1.
        deviceOf("13800000006").post("TiZhengAdd", "entity_", "[{\"HZID\":" + hz + ",\"TZCode\":\"体温\",\"TZZhi\":\"36.5\"},"
                + "{\"HZID\":" + hz + ",\"TZCode\":\"心率\",\"TZZhi\":\"80\"}]");
        LTKMineActivity list = taskList(card, "周琳");
        View root = list.getWindow().getDecorView();
        waitForText(root, "发病时间");
        settle();
        doctorCardTapped("cz01", "卒中甲");
        AppTestSupport.tap(row(waitForText(root, "抽血化验")));
        // The first wait only shows that a record arrived; settling and counting again catches any
        // extra writes that come in late.
        waitFor(() -> bloodDraws(hz) > 0);
        settle();
        assertEquals(1, bloodDraws(hz));
    }

    /** The card's one-key call screen lists the call rows and leads to the record, whose timeline shows the stamped node. */
    @Test
    public void callScreenLeadsToTheRecordAndItsTimeline() {
        String card = AppTestSupport.newUser("绿通卡");
        String hz = boundPatient(card, "赵敏");
        // The node is posted straight to the server, so the timeline has a stamped 005 entry to
        // show without any taps.
        deviceOf("13800000006").post("JieDianAdd", "entity_", "{\"HZID\":" + hz + ",\"JDCode\":\"005\",\"JDZhi\":\"2024-05-01 09:30:00\","
                + "\"JDChangJing\":\"到达医院\"}");
        NEWLTKMainsActivity home = Robolectric.buildActivity(NEWLTKMainsActivity.class, loginAs(card)).setup().get();
        waitForText(home.getWindow().getDecorView(), "赵敏");
        AppTestSupport.tap(home.findViewById(R.id.ll_ltkcall));
        LTKCallActivity call = Robolectric.buildActivity(LTKCallActivity.class, nextStarted(home, LTKCallActivity.class)).setup().get();
        assertNotNull(findText(call.getWindow().getDecorView(), "急诊科"));
        AppTestSupport.tap(call.findViewById(R.id.ll_zhuye));
        // Only the intent is checked; the task list screen itself is not built.
        nextStarted(call, TaskListActivity.class);
        AppTestSupport.tap(call.findViewById(R.id.ll_bingan));
        Green_binganActivity record = Robolectric.buildActivity(Green_binganActivity.class,
                nextStarted(call, Green_binganActivity.class)).setup().get();
        AppTestSupport.tap(record.findViewById(R.id.ll_time));
        LTKTimeLineActivity timeline = Robolectric.buildActivity(LTKTimeLineActivity.class,
                nextStarted(record, LTKTimeLineActivity.class)).setup().get();
        // The timeline shows the posted time as hour and minute first and the date after them.
        waitForText(timeline.getWindow().getDecorView(), "09:30 2024-05-01");
    }

    /** Rule: a doctor binding the card to a patient (A10) shows it on the card; unbinding (A11) clears it. */
    @Test
    public void bindingAndUnbindingArePushedToTheCard() {
        // try-with-resources closes the broker even when an assertion fails.
        try (AppTestSupport.Broker broker = AppTestSupport.startBroker()) {
            String card = AppTestSupport.newUser("绿通卡");
            NEWLTKMainsActivity home = Robolectric.buildActivity(NEWLTKMainsActivity.class, loginAs(card)).setup().get();
            AppTestSupport.runStartedMqttService();
            // The test waits until the service has subscribed, since pushes sent before that would
            // be lost and the test would hang.
            broker.awaitSubscription("dw/100001/all");
            View empty = home.findViewById(R.id.noPatientLayoutMain);
            assertTrue(empty.isShown());

            String hz = boundPatient(card, "周芷若");
            // relayServer forwards the server's pending bind message through the broker to the
            // subscribed card.
            broker.relayServer();
            waitForText(home.getWindow().getDecorView(), "周芷若");
            assertEquals(hz, SpUtil.getLTKHzid());

            // Unbinding is posted from the doctor's device; the card only learns of it from the
            // relayed push.
            deviceOf("13800000006").post("JieBangWanDai", "hzid", hz);
            broker.relayServer();
            waitFor(() -> waitedFrame() && empty.isShown());
            // Unbinding leaves an empty string in SpUtil rather than the old id.
            assertEquals("", SpUtil.getLTKHzid());
        }
    }


    /** Rule: leaving the time line while its countdowns run doesn't crash the app. */
    @Test
    public void closingTheTimelineStopsItsCountdowns() {
        String card = AppTestSupport.newUser("绿通卡");
        String hz = boundPatient(card, "杨过");
        // Stamping the node with the current time keeps the countdown near zero, so its text
        // starts with "00:".
        deviceOf("13800000006").post("JieDianAdd", "entity_", "{\"HZID\":" + hz + ",\"JDCode\":\"005\",\"JDZhi\":\""
                + com.dormera.emr.lstd_public.utils.TimeFormatUtils.getTimeStr() + "\",\"JDChangJing\":\"到达医院\"}");
        NEWLTKMainsActivity home = Robolectric.buildActivity(NEWLTKMainsActivity.class, loginAs(card)).setup().get();
        waitForText(home.getWindow().getDecorView(), "杨过");
        org.robolectric.android.controller.ActivityController<LTKTimeLineActivity> timeline =
                Robolectric.buildActivity(LTKTimeLineActivity.class).setup();
        TextView countdown = timeline.get().findViewById(R.id.dntTime);
        waitFor(() -> countdown.getText().toString().startsWith("00:"));
        // The lifecycle is taken down while the countdown is still ticking; the 2500 ms pause
        // gives any pending ticks time to fire, so a crash would surface before the final check.
        timeline.pause().stop().destroy();
        AppTestSupport.pause(2500);
        settle();
        assertTrue(timeline.get().isDestroyed());
    }

    // ---------------------------------------------------------------- helpers

    /** Logs the card in and opens its task list from the card's home, once the bound patient shows there. */
    private static LTKMineActivity taskList(String card, String patient) {
        // Waiting for the patient's name ensures that home has loaded before the head view is
        // tapped.
        NEWLTKMainsActivity home = Robolectric.buildActivity(NEWLTKMainsActivity.class, loginAs(card)).setup().get();
        waitForText(home.getWindow().getDecorView(), patient);
        AppTestSupport.tap(home.findViewById(R.id.main_head1));
        return Robolectric.buildActivity(LTKMineActivity.class, nextStarted(home, LTKMineActivity.class)).setup().get();
    }

    /** An emergency doctor's device creates a patient and binds the card (its number is its phone) to it; returns the id. */
    private static String boundPatient(String card, String name) {
        // State "0" is an open record, which the stamping tests need.
        return boundPatient(card, name, "0");
    }

    /** As boundPatient(card, name) with the record in the given state (0 open, 1 submitted, ...). */
    private static String boundPatient(String card, String name, String state) {
        // Every patient is created and bound from the same doctor's device.
        AppTestSupport.Device doctor = deviceOf("13800000006");
        // The new id is read from the HZ object in the response, and the state is sent as the
        // HZState string.
        String hz = doctor.post("HuanZheAdd", "entity_", "{\"XingMing\":\"" + name + "\",\"XingBie\":\"女\",\"NianLing\":\"70\","
                + "\"HZStr13\":\"卒中\",\"HZState\":\"" + state + "\"}").getAsJsonObject("HZ").get("HZID").getAsString();
        // The card's number is posted as WanDaiHao, which is how the card is tied to this patient.
        doctor.post("BangDingWanDai", "hzid", hz, "WanDaiHao", card);
        return hz;
    }

    /** What a doctor's card held to the device leaves (BeaconBaseActivity): the operating doctor. */
    private static void doctorCardTapped(String nick, String name) {
        // Only the nick, the name and the 卒中医生 type are set; the nick is the value that later
        // shows up as JDLuRu.
        LoginBean.UserBean doctor = new LoginBean.UserBean();
        doctor.setUNickName(nick);
        doctor.setUName(name);
        doctor.setULeiXing("卒中医生");
        SpUtil.saveOperateDoctor(doctor);
    }

    /**
     * Counts this patient's 采血时间 entries among all TiZheng records on the server.
     */
    private static long bloodDraws(String hz) {
        return server().records("TiZheng").stream()
                .filter(t -> hz.equals(t.get("HZID").getAsString()) && "采血时间".equals(t.get("TZCode").getAsString())).count();
    }

    /**
     * Counts the JieDian records that match both this patient and the node code, so it shows
     * duplicates as well as absence.
     */
    private static long nodes(String hz, String code) {
        return server().records("JieDian").stream()
                .filter(j -> hz.equals(j.get("HZID").getAsString()) && code.equals(j.get("JDCode").getAsString())).count();
    }
}
