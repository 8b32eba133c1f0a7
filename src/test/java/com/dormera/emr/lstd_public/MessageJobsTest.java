package com.dormera.emr.lstd_public;

import static com.dormera.emr.lstd_public.AppTestSupport.deviceOf;
import static com.dormera.emr.lstd_public.AppTestSupport.findText;
import static com.dormera.emr.lstd_public.AppTestSupport.loginAs;
import static com.dormera.emr.lstd_public.AppTestSupport.nextStarted;
import static com.dormera.emr.lstd_public.AppTestSupport.press;
import static com.dormera.emr.lstd_public.AppTestSupport.row;
import static com.dormera.emr.lstd_public.AppTestSupport.scrollToText;
import static com.dormera.emr.lstd_public.AppTestSupport.server;
import static com.dormera.emr.lstd_public.AppTestSupport.settle;
import static com.dormera.emr.lstd_public.AppTestSupport.signIn;
import static com.dormera.emr.lstd_public.AppTestSupport.waitFor;
import static com.dormera.emr.lstd_public.AppTestSupport.waitForText;
import static com.dormera.emr.lstd_public.AppTestSupport.waitedFrame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.dormera.emr.lstd_public.activity.JiZhenTiXingActivity;
import com.dormera.emr.lstd_public.activity.JieZhenTongZhiActivity;
import com.dormera.emr.lstd_public.activity.LoginActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.ReceptionInfoActivity;
import com.dormera.emr.lstd_public.activity.TongXunLuNewActivity;
import com.dormera.emr.lstd_public.activity.XuanJiaoDetailsActivity;
import com.dormera.emr.lstd_public.activity.XuanJiaoSearchActivity;
import com.dormera.emr.lstd_public.service.MyMqttService;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

/** Push messages and their commands, the message inbox, transfer notices, contacts, education. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.pointAppAtServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopMqttServices();
        settle();
    }

    /**
     * A signed-in pre-hospital doctor's MQTT service subscribes to the hospital and personal topics; the card's
     * doctor call pushed by the server shows as a notification, and the same account logging in on another device
     * (A26) logs this one out.
     */
    @Test
    public void pushedMessagesNotifyAndAnotherDeviceLogsOut() {
        try (AppTestSupport.Broker broker = AppTestSupport.startBroker()) {
            String phone = AppTestSupport.newUser("院前急救");
            Intent home = signIn(loginAs(phone));
            Robolectric.buildActivity(MainActivity.class, home).setup();
            AppTestSupport.runStartedMqttService();
            broker.awaitSubscription("name/" + SpUtil.getUserInfo().getUNickName());
            broker.awaitSubscription("dw/100001/all");

            AppTestSupport.Device card = deviceOf("13800000009");
            String hz = card.post("HuanZheAdd", "entity_", "{\"XingMing\":\"王五\",\"XingBie\":\"男\",\"HZStr13\":\"卒中\"}")
                    .getAsJsonObject("HZ").get("HZID").getAsString();
            card.post("AddHuJiaoYiSheng", "HZID", hz, "HZXingMing", "王五");
            broker.relayServer();
            waitFor(() -> notified("患者王五呼叫医生"));

            AppTestSupport.pause(1100);
            deviceOf(phone).post("XiaoXiAdd", "entity_", "{\"LeiXing\":\"指令\",\"NeiRong\":\"A26\",\"XXStr15\":\"another-phone\"}");
            broker.relayServer();
            waitFor(() -> startedFromApp(LoginActivity.class) != null);
            assertNull(SpUtil.getUserInfo());
        }
    }

    /** The receiving hospital accepts a transfer; the sender's app gets A8 and opens the reception info. */
    @Test
    public void acceptedTransferOpensTheReceptionInfo() {
        try (AppTestSupport.Broker broker = AppTestSupport.startBroker()) {
            String phone = AppTestSupport.newUser("院前急救");
            Intent home = signIn(loginAs(phone));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
            AppTestSupport.runStartedMqttService();
            broker.awaitSubscription("name/" + SpUtil.getUserInfo().getUNickName());

            int hz = AppTestSupport.openNewPatient("{\"XingMing\":\"孙七\",\"XingBie\":\"男\",\"HZStr13\":\"卒中\"}").getHZID();
            new com.dormera.emr.lstd_public.controller.MessageController(new android.os.Handler(Looper.getMainLooper()), main)
                    .ADD_ZHUANZHENHUANZHE(String.valueOf(hz), "100002", "");
            waitFor(() -> stored(x -> "转运通知".equals(x.get("LeiXing").getAsString()) && String.valueOf(hz).equals(x.get("HZID").getAsString())));
            String xxid = server().records("XiaoXi").stream().filter(x -> "转运通知".equals(x.get("LeiXing").getAsString())
                    && String.valueOf(hz).equals(x.get("HZID").getAsString())).findFirst().get().get("XXID").getAsString();
            deviceOf("13800000011").post("ZhuanZhenXiaoXi", "xxid", xxid, "ZZFS", "120转运", "uucode", "100002");
            broker.relayServer();
            Intent[] info = new Intent[1];
            waitFor(() -> (info[0] = startedFromApp(ReceptionInfoActivity.class)) != null);
            ReceptionInfoActivity screen = Robolectric.buildActivity(ReceptionInfoActivity.class, info[0]).setup().get();
            TextView hospital = screen.findViewById(R.id.songda_yiyuan);
            waitFor(() -> "示例第二医院".contentEquals(hospital.getText()));
            assertEquals("分诊乙", ((TextView) screen.findViewById(R.id.jiezhen_yisheng)).getText().toString());
            assertEquals("孙七", ((TextView) screen.findViewById(R.id.xingming)).getText().toString());
        }
    }

    /**
     * The 消息 tab lists a message sent to the user; tapping it marks it read on the server and opens the
     * reception notice, a long press deletes it.
     */
    @Test
    public void inboxMarksReadOpensTheNoticeAndDeletes() {
        String phone = AppTestSupport.newUser("院前急救");
        Intent home = signIn(loginAs(phone));
        String me = SpUtil.getUserInfo().getUNickName();
        String xxid = deviceOf("13800000011").post("XiaoXiAdd", "entity_", "{\"LeiXing\":\"转运同意\",\"JieShouRen\":\"" + me
                + "\",\"NeiRong\":\"示例第二医院同意接收患者周八\",\"XXStr12\":\"周八\"}").get("XXID").getAsString();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        AppTestSupport.tap(main.findViewById(R.id.menu_message));
        AppTestSupport.tap(row(waitForText(main.getWindow().getDecorView(), "同意接收患者周八")));
        waitFor(() -> message(xxid).get("QueRenRen").getAsString().contains(me));

        Intent notice = nextStarted(main, JieZhenTongZhiActivity.class);
        JieZhenTongZhiActivity screen = Robolectric.buildActivity(JieZhenTongZhiActivity.class, notice).setup().get();
        assertEquals("接诊通知", ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());

        row(findText(main.getWindow().getDecorView(), "同意接收患者周八")).performLongClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> message(xxid) == null);
        waitFor(() -> waitedFrame() && findText(main.getWindow().getDecorView(), "同意接收患者周八") == null);
    }

    /** A transfer request pushed to the hospital raises the new-message dialog; 查看 opens the ER reminder. */
    @Test
    public void pushedTransferRequestRaisesTheNewMessageDialog() {
        try (AppTestSupport.Broker broker = AppTestSupport.startBroker()) {
            String phone = AppTestSupport.newUser("院前急救");
            Intent home = signIn(loginAs(phone));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
            AppTestSupport.runStartedMqttService();
            broker.awaitSubscription("dw/100001/all");

            transferRequest(deviceOf("13800000011"), "吴九", "100001");
            broker.relayServer();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "吴九") != null);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(findText(dialog, "新消息提醒"));
            AppTestSupport.tap(dialog.findViewById(R.id.negativeButton));
            Intent reminder = nextStarted(main, JiZhenTiXingActivity.class);
            assertTrue(reminder.getStringExtra("xiaoxi").contains("吴九"));
        }
    }

    /** Two pushed transfer requests stack two new-message dialogs; 查看 on the older one opens its own request. */
    @Test
    public void viewOnTheOlderOfTwoMessageDialogsOpensItsOwnMessage() {
        try (AppTestSupport.Broker broker = AppTestSupport.startBroker()) {
            Intent home = signIn(loginAs(AppTestSupport.newUser("院前急救")));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
            AppTestSupport.runStartedMqttService();
            broker.awaitSubscription("dw/100001/all");

            transferRequest(deviceOf("13800000011"), "卫十三", "100001");
            transferRequest(deviceOf("13800000011"), "蒋十四", "100001");
            broker.relayServer();
            waitFor(() -> shownDialog("卫十三") != null && shownDialog("蒋十四") != null);
            Dialog older = shownDialog("卫十三");
            AppTestSupport.tap(older.findViewById(R.id.negativeButton));
            assertTrue(nextStarted(main, JiZhenTiXingActivity.class).getStringExtra("xiaoxi").contains("卫十三"));
            assertFalse(older.isShowing());
            assertNotNull(shownDialog("蒋十四"));
        }
    }

    /** The ER reminder shows the transfer and accepting it admits a copy of the patient and answers the sender. */
    @Test
    public void acceptingATransferAdmitsThePatient() {
        String xxid = transferRequest(deviceOf("13800000011"), "郑十", "100001");
        long original = message(xxid).get("HZID").getAsLong();
        loginAs("13800000006");
        JiZhenTiXingActivity screen = Robolectric.buildActivity(JiZhenTiXingActivity.class, reminderIntent(xxid)).setup().get();
        TextView content = screen.findViewById(R.id.txt_jztx_content);
        waitFor(() -> content.getText().toString().contains("就诊人:郑十"));

        AppTestSupport.tap(screen.findViewById(R.id.txt_jztx_save));
        waitFor(screen::isFinishing);
        assertTrue(server().records("HuanZhe").stream().anyMatch(p -> p.get("ZZSCHZID").getAsLong() == original
                && "100001".equals(p.get("UUCode").getAsString())));
        assertTrue(published("name/fz02", "\"转运同意\""));
    }

    /** Rule: a refusal needs a reason; "其他" with no text is sent as "其他" and the sender is told. */
    @Test
    public void refusingATransferNeedsAReason() {
        String xxid = transferRequest(deviceOf("13800000011"), "冯十一", "100001");
        loginAs("13800000006");
        JiZhenTiXingActivity screen = Robolectric.buildActivity(JiZhenTiXingActivity.class, reminderIntent(xxid)).setup().get();
        settle();
        AppTestSupport.tap(screen.findViewById(R.id.txt_jztx_jujue));
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        press(reasons, DialogInterface.BUTTON_POSITIVE);
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(published("name/fz02", "冯十一转运已拒绝"));

        AppTestSupport.tap(screen.findViewById(R.id.txt_jztx_jujue));
        reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = reasons.getListView();
        shadowOf(choices).performItemClick(1);
        press(reasons, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> published("name/fz02", "冯十一转运已拒绝(拒绝原因:其他)"));
        assertTrue(message(xxid).get("QueRenRen").getAsString().contains("jz01"));
    }

    /**
     * The contact list groups today's signed-in staff as 今日值班医生; calling one sends them a notice to come
     * to the chosen room, the department number opens the dialer, and the one-key call goes to everyone.
     */
    @Test
    public void contactsCallAColleagueAndTheTeam() {
        deviceOf("13800000007").post("AddQianDao");
        signIn(loginAs("13800000001"));
        AppTestSupport.openNewPatient("{\"XingMing\":\"陈十二\",\"XingBie\":\"男\",\"HZStr13\":\"卒中\"}");
        TongXunLuNewActivity screen = Robolectric.buildActivity(TongXunLuNewActivity.class,
                new Intent().putExtra("type", "卒中")).setup().get();
        View root = screen.getWindow().getDecorView();
        waitForText(root, "今日值班医生");
        AppTestSupport.tap(row(scrollToText(root, "急诊科")).findViewById(R.id.tv_keshiphone));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-55501001", dial.getDataString());

        View colleague = row(scrollToText(root, "卒中甲"));
        AppTestSupport.tap(colleague.findViewById(R.id.tv_phone));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppTestSupport.tap(dialog.findViewById(R.id.btn_call));
        assertEquals("请选择位置", ShadowToast.getTextOfLatestToast());
        AppTestSupport.tap(dialog.findViewById(R.id.rb_ctshi));
        AppTestSupport.tap(dialog.findViewById(R.id.btn_call));
        waitFor(() -> "呼叫团队成功".equals(ShadowToast.getTextOfLatestToast()) && stored(x -> "cz01".equals(x.get("JieShouRen").getAsString())
                && "患者陈十二(男),请立即到达CT室".equals(x.get("NeiRong").getAsString())));

        AppTestSupport.tap(screen.findViewById(R.id.tv_call));
        AlertDialog team = (AlertDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.tap(team.findViewById(R.id.rb_dg));
        press(team, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> ShadowToast.shownToastCount() == 3 && stored(x -> "*".equals(x.get("JieShouRen").getAsString())
                && "患者陈十二(男),请立即到达导管室".equals(x.get("NeiRong").getAsString())));
        assertEquals("呼叫团队成功", ShadowToast.getTextOfLatestToast());
    }

    /** The 宣教 tab lists the education items, an article opens its page; the search finds by keyword. */
    @Test
    public void educationListOpensArticlesAndSearchFinds() {
        Intent home = signIn(loginAs("13800000001"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        AppTestSupport.tap(main.findViewById(R.id.menu_video));
        View root = main.getWindow().getDecorView();
        AppTestSupport.tap(row(waitForText(root, "什么是卒中")));
        assertNotNull(scrollToText(root, "溶栓治疗视频"));
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(XuanJiaoDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("/XuanJiao/Detail?Tid=1", article.getStringExtra("url"));

        XuanJiaoSearchActivity search = Robolectric.buildActivity(XuanJiaoSearchActivity.class).setup().get();
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("溶栓");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        View found = search.getWindow().getDecorView();
        waitForText(found, "静脉溶栓须知");
        assertNull(findText(found, "什么是卒中"));
    }

    /** Rule: leaving the home screen while the 视频 tab's watch counts are still loading doesn't crash the app. */
    @Test
    public void leavingBeforeTheWatchCountsAnswerDoesNotCrash() {
        Intent home = signIn(loginAs("13800000001"));
        com.dormera.emr.lstd_public.bean.LoginBean.HzListBean patient = AppTestSupport.openNewPatient(
                "{\"XingMing\":\"视频甲\",\"XingBie\":\"男\",\"NianLing\":\"60\",\"HZStr13\":\"卒中\",\"HZState\":\"0\"}");
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                home.putExtra(MainActivity.EXTRA_PATIENT_BEAN, patient)).setup();
        settle();
        AppTestSupport.tap(main.get().findViewById(R.id.menu_video));
        main.get().getSupportFragmentManager().executePendingTransactions();
        main.pause().stop().destroy();
        settle();
        assertTrue(main.get().isDestroyed());
    }

    /**
     * Rules: a non-card user handles no pushed message until signed in today, nor one of their own, and a
     * disable command addressed to the user logs the app out.
     */
    @Test
    public void messagesWaitForTodaysSignInAndDisablingLogsOut() {
        String phone = AppTestSupport.newUser("院前急救");
        Intent home = signIn(loginAs(phone));
        Robolectric.buildActivity(MainActivity.class, home).setup();
        MyMqttService service = AppTestSupport.runStartedMqttService();
        String me = SpUtil.getUserInfo().getUNickName();
        com.dormera.emr.lstd_public.bean.LoginBean.UserBean user = SpUtil.getUserInfo();
        user.setUStr5("2020-01-01 08:00:00");
        SpUtil.saveUserInfo(user);
        service.ArrivedMessage(push("\"LeiXing\":\"通知\",\"NeiRong\":\"昨日签到时收到\",\"FaSongRen\":\"cz01\",\"JieShouRen\":\"*\""));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notified("昨日签到时收到"));

        user.setUStr5(com.dormera.emr.lstd_public.utils.TimeFormatUtils.getTimeStr());
        SpUtil.saveUserInfo(user);
        service.ArrivedMessage(push("\"LeiXing\":\"通知\",\"NeiRong\":\"今日签到后收到\",\"FaSongRen\":\"cz01\",\"JieShouRen\":\"*\""));
        assertTrue(notified("今日签到后收到"));
        service.ArrivedMessage(push("\"LeiXing\":\"通知\",\"NeiRong\":\"本人发出\",\"FaSongRen\":\"" + me + "\",\"JieShouRen\":\"*\""));
        assertFalse(notified("本人发出"));

        service.ArrivedMessage(push("\"LeiXing\":\"指令\",\"NeiRong\":\"A-1\",\"FaSongRen\":\"admin\",\"JieShouRen\":\"" + me + "\""));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(startedFromApp(LoginActivity.class));
        assertNull(SpUtil.getUserInfo());
    }

    // ---------------------------------------------------------------- helpers

    /** A device creates a patient and asks the target hospital to take it; returns the stored notice's XXID. */
    private static String transferRequest(AppTestSupport.Device sender, String name, String target) {
        String hz = sender.post("HuanZheAdd", "entity_", "{\"XingMing\":\"" + name + "\",\"XingBie\":\"女\",\"NianLing\":\"70\",\"HZStr13\":\"卒中\"}")
                .getAsJsonObject("HZ").get("HZID").getAsString();
        return sender.post("AddZhuanZhenHuanZhe", "HZID", hz, "UUCode", target).get("XXID").getAsString();
    }

    /** The intent the inbox sends for a stored transfer notice. */
    private static Intent reminderIntent(String xxid) {
        return new Intent().putExtra("xiaoxi", message(xxid).toString());
    }

    private static JsonObject message(String xxid) {
        return server().records("XiaoXi").stream().filter(x -> xxid.equals(x.get("XXID").getAsString())).findFirst().orElse(null);
    }

    private static boolean stored(Predicate<JsonObject> test) {
        return server().records("XiaoXi").stream().anyMatch(test);
    }

    private static boolean published(String topic, String text) {
        return server().published().stream().anyMatch(m -> m[0].equals(topic) && m[1].contains(text));
    }

    /** A pushed message as the server sends it: the given fields plus the send time and the sender device. */
    private static MqttMessage push(String fields) {
        String json = "{" + fields + ",\"FaSongShiJian\":\"" + com.dormera.emr.lstd_public.utils.TimeFormatUtils.getTimeStr()
                + "\",\"XXStr15\":\"server\",\"HZID\":\"\",\"UUCode\":\"100001\"}";
        return new MqttMessage(json.getBytes(StandardCharsets.UTF_8));
    }

    private static Dialog shownDialog(String text) {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && findText(d.getWindow().getDecorView(), text) != null).findFirst().orElse(null);
    }

    private static boolean notified(String text) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            CharSequence t = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (t != null && t.toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The next screen of the given class the app started from outside an activity (the service, a receiver). */
    private static Intent startedFromApp(Class<? extends Activity> type) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        return null;
    }
}
