/*
 * Robolectric tests drive the app's home screens against the test server that AppTestSupport
 * points the app at. Each test signs in a user by number with AppTestSupport.home, creates
 * patients through patient(), and opens the activity that sign-in picked. It then waits for
 * server-fed rows, taps through helpers that run the main looper after every click, and checks
 * views, started intents, stored preferences or server records. setUp and tearDown bracket every
 * test so that requests still in flight land on the screens of the test that made them. Later
 * steps rely on earlier ones: the patient made first is the one a freshly opened home shows.
 */
package com.dormera.emr.lstd_public;

import static com.dormera.emr.lstd_public.AppTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.activity.AssistantActivity;
import com.dormera.emr.lstd_public.activity.LTKRSTHActivity;
import com.dormera.emr.lstd_public.activity.LoginActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.OnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.WelcomeActivity;
import com.dormera.emr.lstd_public.activity.XTXDTActivity;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenPatientListActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.fragment.HZListPageFragment;
import com.dormera.emr.lstd_public.fragment.MainFragment;
import com.dormera.emr.lstd_public.fragment.Main_120_Fragment;
import com.dormera.emr.lstd_public.fragment.MedicalRecordFragment;
import com.dormera.emr.lstd_public.fragment.MineFragment;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home shells (MainActivity, triage home, stroke-nurse view, inpatient home) and the patient drawer. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * Sign-in numbers given to AppTestSupport.home, deviceOf and openMineTab. The user each one
     * names decides the home screen, as signInSendsEachRoleToItsHome checks.
     */
    private static final String YQ01 = "13800000001";
    private static final String FZ01 = "13800000005";
    private static final String ZY01 = "13800000008";
    private static final String JJC01 = "13800000004";
    private static final String JZ01 = "13800000006";
    private static final String FZ02 = "13800000011";

    @Before
    public void setUp() {
        // Must run before any home() call, because sign-in and patient creation both go to that
        // server.
        AppTestSupport.pointAppAtServer();
    }

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void tearDown() {
        AppTestSupport.settle();
    }

    /** A pre-hospital doctor signs in and lands on the home with bottom tabs, drawer tabs and menu. */
    @Test
    public void preHospitalHomeShowsTabsDrawerAndMenu() {
        // home() returns the intent that sign-in would start. The test checks its target and then
        // launches it itself with open().
        Intent home = AppTestSupport.home(YQ01);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Created before the activity opens, so MainActivity starts with this patient as the
        // current one; the empty string leaves the arrival way unset.
        patient("首页甲", "卒中", "");
        MainActivity main = open(MainActivity.class, home);

        assertEquals("首页甲", text(main, R.id.main_title));
        assertEquals("卒中", text(main, R.id.tv_paitent_type));
        assertTrue(main.findViewById(R.id.tv_paitent_type).isShown());
        BottomNavigationView tabs = main.findViewById(R.id.bnve_icon_selector);
        // List equality also checks order, so a reordered bottom bar fails here.
        assertEquals(List.of("主页", "消息", "病历", "视频", "我的"), titles(tabs.getMenu()));
        assertEquals(List.of("卒中", "胸痛", "发热"), tabTexts(main.findViewById(R.id.tabLayout)));
        List<String> menu = titles(((Toolbar) main.findViewById(R.id.toolbar)).getMenu());
        // Uses contains rather than equality because the toolbar may carry more items; the list
        // text is the failure message.
        assertTrue(menu.toString(), menu.contains("新建患者") && menu.contains("一键呼叫"));
        assertTrue(shownFragment(main) instanceof Main_120_Fragment);

        // tap() runs the looper, so the fragment switch has happened before shownFragment looks.
        tap(main.findViewById(R.id.menu_medicalrecord));
        assertTrue(shownFragment(main) instanceof MedicalRecordFragment);
        tap(main.findViewById(R.id.menu_mine));
        assertTrue(shownFragment(main) instanceof MineFragment);
        assertTrue(main.findViewById(R.id.fl_content).isShown());
    }

    /** The triage nurse opens "新建患者", picks an arrival route and opens a patient of that route. */
    @Test
    public void triageNursePicksArrivalRouteAndPatient() {
        Intent home = AppTestSupport.home(FZ01);
        assertEquals(FenZhenHuShiActivity.class.getName(), home.getComponent().getClassName());
        // The arrival way matches the route tapped below, which is why this patient shows in the
        // list opened with selectWay 1.
        LoginBean.HzListBean bean = patient("路线甲", "卒中", "当地120");
        FenZhenHuShiActivity nurse = open(FenZhenHuShiActivity.class, home);
        // The route picker and type label stay hidden until 新建患者 is tapped.
        assertFalse(nurse.findViewById(R.id.sv_tu_jing).isShown());
        assertFalse(nurse.findViewById(R.id.tv_paitent_type).isShown());

        tap(nurse.findViewById(R.id.cv_add_patient));
        assertTrue(nurse.findViewById(R.id.sv_tu_jing).isShown());
        tap(nurse.findViewById(R.id.rl_120_999_zhuan_yun));
        // Robolectric records the started intent but launches nothing, so the test opens the list
        // activity from it. getNextStartedActivity also removes the intent from the queue.
        Intent list = shadowOf(nurse).getNextStartedActivity();
        assertEquals(FenZhenPatientListActivity.class.getName(), list.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(1, list.getIntExtra("selectWay", -1));

        FenZhenPatientListActivity patients = open(FenZhenPatientListActivity.class, list);
        View row = waitForText(patients, "路线甲");
        clickRow(row);
        Intent main = shadowOf(patients).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Both the patient handed to MainActivity and the stored current patient must be the one
        // created above.
        assertEquals(bean.getHZID(), ((LoginBean.HzListBean) main.getSerializableExtra(MainActivity.EXTRA_PATIENT_BEAN)).getHZID());
        assertEquals(bean.getHZID(), SpUtil.getPatient().getHZID());
    }

    /** The drawer lists the hospital's patients per disease tab; tapping one makes it the current patient. */
    @Test
    public void drawerPatientTapBecomesCurrentPatient() {
        Intent home = AppTestSupport.home(YQ01);
        LoginBean.HzListBean first = patient("抽屉甲", "胸痛", "");
        patient("抽屉乙", "胸痛", "");
        MainActivity main = open(MainActivity.class, home);

        // Gets the drawer page fragment for the tab with this title.
        HZListPageFragment chestPain = AppTestSupport.drawerPage(main, "胸痛");
        View row = waitForText(chestPain.getView(), "抽屉甲");
        clickRow(row);
        // Settles so the header views are redrawn from the newly chosen patient before they are
        // read.
        AppTestSupport.settle();
        assertEquals(first.getHZID(), SpUtil.getPatient().getHZID());
        assertEquals("抽屉甲", text(main, R.id.main_title));
        // Checks only the start, because this view holds more than the sex; patient() always sets
        // 男.
        assertTrue(text(main, R.id.main_title_age).startsWith("男"));
        assertEquals("胸痛", text(main, R.id.tv_paitent_type));
    }

    /** A tab whose patients fill whole pages keeps them all when paging on meets the empty page after them. */
    @Test
    public void drawerKeepsItsPatientsWhenTheNextPageIsEmpty() {
        Intent home = AppTestSupport.home(YQ01);
        AppTestSupport.Device crew = AppTestSupport.deviceOf(YQ01);
        // Counts the chest-pain patients the server already holds for this user, read from the
        // hzList array of the reply.
        int total = crew.post("GetHuanZheList2", "YanLian", "", "Type", "胸痛").getAsJsonArray("hzList").size();
        // Adds patients until the count is at least 20 and a multiple of 20. For example, 7
        // becomes 20 with 13 added, 20 needs none, and 0 gets 20.
        for (; total < 20 || total % 20 != 0; total++) {
            crew.post("HuanZheAdd", "entity_", "{\"XingMing\":\"翻页" + total + "\",\"XingBie\":\"男\",\"NianLing\":\"60\","
                    + "\"HZStr13\":\"胸痛\",\"HZState\":\"0\"}");
        }
        MainActivity main = open(MainActivity.class, home);
        RecyclerView list = AppTestSupport.drawerPage(main, "胸痛").getView().findViewById(R.id.rv_hz_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Makes total/20 + 1 scrolls, one per full page plus one that meets the empty page. For a
        // total of 40 that is 3 scrolls.
        for (int page = 0; page <= total / 20; page++) {
            // Scrolling to the last row makes the adapter ask for the next page. waitedFrame lets
            // layout run, and settle lets the answer arrive.
            list.scrollToPosition(adapter.getItemCount() - 1);
            AppTestSupport.waitedFrame();
            AppTestSupport.settle();
        }
        // An exact count shows the empty page neither cleared nor duplicated the rows already
        // loaded.
        assertEquals(total, adapter.getData().size());
    }

    /** A hospital with the 120 module lists on that tab the patient a crew sent it, to accept (接诊). */
    @Test
    public void sentPatientIsAcceptedFromThe120Tab() {
        FenZhenHuShiActivity nurse = open(FenZhenHuShiActivity.class, AppTestSupport.home(FZ02));
        // FZ02's hospital has a 120 tab. The row named here comes from the server's data, not from
        // this test.
        clickRow(waitForText(AppTestSupport.drawerPage(nurse, "120").getView(), "孙八"));
        // The confirmation dialog opened by tapping the row.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getActionButton(DialogAction.POSITIVE));
        // Polls the server until a patient of that name is stored with AnKangJieZhen set to "1".
        AppTestSupport.waitFor(() -> AppTestSupport.server().records("HuanZhe").stream()
                .anyMatch(p -> "孙八".equals(p.get("XingMing").getAsString()) && "1".equals(p.get("AnKangJieZhen").getAsString())));
    }

    /** The task view a push notification opens for a stroke nurse shows the patient and opens a task screen; a done 溶栓签字 opens its signature screen. */
    @Test
    public void strokeNurseTaskViewOpensTaskScreen() {
        // Creates a fresh user with this role and returns its sign-in number.
        String phone = AppTestSupport.newUser("卒中护士");
        // Only signs in. The intent is not used, because the task view is reached the way a push
        // notification would open it.
        AppTestSupport.home(phone);
        LoginBean.HzListBean p = patient("护士甲", "卒中", "");
        // Gives the patient a signature time, so the 溶栓签字 tile counts as done and opens the
        // signature screen checked at the end.
        AppTestSupport.deviceOf(phone).post("AddZaiGuanZhuZhiLiao3", "model",
                "{\"ZGZZL_HZID\":\"" + p.getHZID() + "\",\"RSQianZiShiJian\":\"2026-01-01 08:00:00\"}");
        // Builds the intent as a notification would, with a "bundle" extra carrying userType and
        // CONNECTION_KEY.
        Intent push = new Intent();
        push.setClassName(CzjjMap_Application.getInstance(), AssistantActivity.class.getName());
        Bundle bundle = new Bundle();
        bundle.putString("userType", "卒中护士");
        bundle.putString("CONNECTION_KEY", "");
        push.putExtra("bundle", bundle);
        // Must come before open(), so the bind made while the activity starts finds the service.
        bindPahoService();
        AssistantActivity nurse = open(AssistantActivity.class, push);

        AppTestSupport.settle();
        assertTrue(text(nurse, R.id.tv_patientInfo).startsWith("护士甲"));
        assertTrue(nurse.findViewById(R.id.iv_zhuanyuan).isShown());
        View tile = waitForText(nurse.findViewById(R.id.lv_state), "发病时间");
        clickRow(tile);
        // Checks the class of the next activity started from the task view.
        AppTestSupport.nextStarted(nurse, OnsetTimeActivity.class);
        // Scrolls the list first, because this tile may lie beyond the first screen of rows.
        clickRow(AppTestSupport.scrollToText(nurse.findViewById(R.id.lv_state), "溶栓签字"));
        AppTestSupport.nextStarted(nurse, LTKRSTHActivity.class);
    }

    /** The inpatient doctor's home shows the patient's assessment and saves a CT examination. */
    @Test
    public void inpatientDoctorSavesCtExamination() {
        Intent home = AppTestSupport.home(ZY01);
        LoginBean.HzListBean bean = patient("住院甲", "卒中", "");
        // This user's sign-in lands on FenZhenHuShiActivity, and choosing a patient there starts
        // MainActivity.
        FenZhenHuShiActivity shell = open(FenZhenHuShiActivity.class, home);
        clickRow(waitForText(AppTestSupport.drawerPage(shell, "卒中").getView(), "住院甲"));
        Intent mainIntent = shadowOf(shell).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        MainActivity main = open(MainActivity.class, mainIntent);

        AppTestSupport.settle();
        // After the patient is chosen, the inpatient content must show and the no-patient tip must
        // be hidden.
        assertTrue(main.findViewById(R.id.ll_zhuyuan_content).isShown());
        assertFalse(main.findViewById(R.id.tip_layout_nopatient_zhuyuan).isShown());
        // Switches to the imaging section, where the CT conclusion field and save button live.
        tap(main.findViewById(R.id.rb_yxjc));
        AppTestSupport.settle();
        ((TextView) main.findViewById(R.id.ct_jielun)).setText("左侧基底节区低密度影");
        tap(main.findViewById(R.id.ct_save));
        AppTestSupport.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Scans every stored imaging record; any one record with this patient, a CT code and the
        // typed conclusion is enough.
        boolean stored = false;
        for (JsonObject o : AppTestSupport.server().records("YingXiang4")) {
            stored |= o.get("HZID").getAsLong() == bean.getHZID() && "CT".equals(o.get("YXCode").getAsString())
                    && "左侧基底节区低密度影".equals(o.get("YingXiangJieLun").getAsString());
        }
        assertTrue(stored);
    }

    /** Once the inpatient state arrives, the inpatient doctor's home shows the patient's onset date and time. */
    @Test
    public void inpatientHomeShowsOnsetDateAndTime() {
        Intent home = AppTestSupport.home(ZY01);
        // Built by hand rather than through patient() so that an onset time can be set.
        LoginBean.HzListBean in = new LoginBean.HzListBean();
        in.setXingMing("发病甲");
        in.setXingBie("男");
        in.setNianLing("70");
        in.setHZStr13("卒中");
        in.setHZState("0");
        in.setFaBingShiJian("2024-05-02 07:30");
        AppTestSupport.openNewPatient(new Gson().toJson(in));
        FenZhenHuShiActivity shell = open(FenZhenHuShiActivity.class, home);
        clickRow(waitForText(AppTestSupport.drawerPage(shell, "卒中").getView(), "发病甲"));
        MainActivity main = open(MainActivity.class, shadowOf(shell).getNextStartedActivity());

        // The inpatient state arrives later from the server. The onset value is shown split into a
        // date view and a time view.
        AppTestSupport.waitFor(() -> "2024-05-02".equals(text(main, R.id.tv_date_fb)));
        assertEquals("07:30", text(main, R.id.tv_time_fb));
        assertTrue(main.findViewById(R.id.tv_time_fb).isShown());
    }

    /** 退出登录 on the 我的 tab keeps the privacy consent, 演练模式 and 语音播报; the launcher then opens the login screen without asking again. */
    @Test
    public void logoutKeepsConsentAndSwitches() {
        // Signs in, opens MainActivity on the 我的 tab, and returns its controller.
        MainActivity main = AppTestSupport.openMineTab(YQ01).get();
        // Each tap flips a switch. The checks after logout expect 演练模式 on and 语音播报 off, so those
        // states must survive sign-out.
        tap(main.findViewById(R.id.sw_yanlian));
        tap(main.findViewById(R.id.sw_bobao));
        tap(main.findViewById(R.id.exitBtn));
        // Confirms the logout dialog.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), AppTestSupport.next(main).getComponent().getClassName());
        // The signed-in user is cleared while the two switch values and the consent stay.
        assertNull(SpUtil.getUserInfo());
        assertTrue(SpUtil.getIsYanLian());
        assertFalse(SpUtil.getIsOpenYuYin());

        // A fresh launcher run. Idling one second lets its delayed step go on to the next screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Going straight to LoginActivity shows the consent was kept and not asked for again.
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ rules

    /** Signing in sends ambulance roles to MainActivity and hospital roles to the triage home, whose drawer has one tab per opened pathway. */
    @Test
    public void signInSendsEachRoleToItsHome() {
        // One user of each kind: one lands on MainActivity, the other on the triage home.
        assertEquals(MainActivity.class.getName(), AppTestSupport.home(JJC01).getComponent().getClassName());
        assertEquals(FenZhenHuShiActivity.class.getName(), AppTestSupport.home(JZ01).getComponent().getClassName());

        Intent other = AppTestSupport.home(FZ02);
        assertEquals(FenZhenHuShiActivity.class.getName(), other.getComponent().getClassName());
        FenZhenHuShiActivity nurse = open(FenZhenHuShiActivity.class, other);
        // The order of tabs matters. This hospital's third tab comes from its 120 module.
        assertEquals(List.of("卒中", "胸痛", "120"), tabTexts(nurse.findViewById(R.id.tabLayout)));
    }

    /** A hospital doctor's home page is the stroke dashboard for a stroke patient and the 120 dashboard for a chest-pain one. */
    @Test
    public void hospitalDoctorHomeFollowsPatientType() {
        Intent home = AppTestSupport.home(JZ01);
        patient("类型胸痛", "胸痛", "");
        patient("类型卒中", "卒中", "");
        FenZhenHuShiActivity shell = open(FenZhenHuShiActivity.class, home);
        clickRow(waitForText(AppTestSupport.drawerPage(shell, "卒中").getView(), "类型卒中"));
        MainActivity main = open(MainActivity.class, shadowOf(shell).getNextStartedActivity());
        // A stroke patient gets MainFragment as the home page.
        assertTrue(shownFragment(main) instanceof MainFragment);

        // Choosing from MainActivity's own drawer switches the fragment within the same activity.
        clickRow(waitForText(AppTestSupport.drawerPage(main, "胸痛").getView(), "类型胸痛"));
        assertTrue(shownFragment(main) instanceof Main_120_Fragment);
        assertEquals("类型胸痛", text(main, R.id.main_title));
    }

    /** The chest-pain dashboard shown again after the empty stroke list answered first works on its patient: a tile opens its screen. */
    @Test
    public void chestPainDashboardWorksWhenTheEmptyStrokeListAnswersFirst() {
        Intent home = AppTestSupport.home(JZ01);
        patient("类型胸痛", "胸痛", "");
        FenZhenHuShiActivity shell = open(FenZhenHuShiActivity.class, home);
        clickRow(waitForText(AppTestSupport.drawerPage(shell, "胸痛").getView(), "类型胸痛"));
        MainActivity main = open(MainActivity.class, shadowOf(shell).getNextStartedActivity());
        assertTrue(shownFragment(main) instanceof Main_120_Fragment);

        // Makes the stroke list answer before the chest-pain list, which is the order this test
        // guards.
        AppTestSupport.listsAnswerInOrder(main, "卒中", "胸痛");
        // The 心电图检查 tile must open its screen for the chest-pain patient shown.
        clickRow(waitForText(main.findViewById(R.id.lv_state), "心电图检查"));
        assertEquals(XTXDTActivity.class.getName(), AppTestSupport.next(main).getComponent().getClassName());
    }

    /** The 120 dashboard's view made again for the same fragment (detached, then attached again) comes back without a crash. */
    @Test
    public void preHospitalDashboardViewIsMadeAgain() {
        Intent home = AppTestSupport.home(YQ01);
        patient("重建甲", "卒中", "");
        MainActivity main = open(MainActivity.class, home);
        // Finds the dashboard by the tag the activity gives it.
        Fragment dashboard = main.getSupportFragmentManager().findFragmentByTag("Main_120_fragment");
        // commitNow runs each step at once: detach destroys the fragment's view, and attach builds
        // it again.
        main.getSupportFragmentManager().beginTransaction().detach(dashboard).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(dashboard).commitNow();
        AppTestSupport.settle();
        // The same fragment object must be the one shown, and its rebuilt tile list must be
        // visible.
        assertTrue(shownFragment(main) == dashboard && dashboard.getView().findViewById(R.id.lv_state).isShown());
    }

    // ------------------------------------------------------------------ helpers

    /** Lets the app's MqttAndroidClient bind Paho's MqttService as Android would (Robolectric binds nothing itself). */
    private static void bindPahoService() {
        // Creates Paho's MqttService, gets its binder from onBind, and registers it. A bindService
        // call with a matching intent then receives that binder.
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent().setClassName(app, org.eclipse.paho.android.service.MqttService.class.getName());
        org.eclipse.paho.android.service.MqttService paho =
                Robolectric.buildService(org.eclipse.paho.android.service.MqttService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), paho.onBind(bind));
    }

    /** Creates a patient of the logged-in user's hospital through the app's controller; it becomes the current patient. */
    private static LoginBean.HzListBean patient(String name, String type, String arrivalWay) {
        // Every patient made here is male, aged 60 and in state "0". The returned bean carries the
        // HZID the server gave it.
        LoginBean.HzListBean in = new LoginBean.HzListBean();
        in.setXingMing(name);
        in.setXingBie("男");
        in.setNianLing("60");
        in.setHZStr13(type);
        in.setHZStr6(arrivalWay);
        in.setHZState("0");
        return AppTestSupport.openNewPatient(new Gson().toJson(in));
    }

    /** A user's tap: the click, then the main looper runs (ButterKnife ignores a second click in the same frame). */
    private static void tap(View v) {
        // Settling after each click also lets a following click in the same test count as a
        // separate frame.
        AppTestSupport.tap(v);
        AppTestSupport.settle();
    }

    /**
     * Reads a view's current text; the view must be a TextView or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Titles in menu order. String.valueOf turns a missing title into "null" instead of throwing.
     */
    private static List<String> titles(Menu menu) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            out.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return out;
    }

    /**
     * Tab labels in tab order, with a missing label read as "null".
     */
    private static List<String> tabTexts(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    /**
     * Returns the first visible fragment placed in fl_content. Returning null lets instanceof
     * checks fail cleanly instead of throwing.
     */
    private static Fragment shownFragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Searches the whole window of the activity, from its decor view down.
     */
    private static View waitForText(Activity activity, String text) {
        return waitForText(activity.getWindow().getDecorView(), text);
    }

    /** Waits until a view under root shows text (a list row arrives from the server), and returns it. */
    private static View waitForText(View root, String text) {
        return AppTestSupport.waitForText(root, text);
    }

    /** Taps a list row: the nearest view from the text up that reacts to clicks. */
    private static void clickRow(View v) {
        // Walks up from the text view until it finds a parent with a click listener. When the
        // parent is no longer a View, the walk ends with null and the assertion fails.
        View target = v;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull("nothing to tap", target);
        tap(target);
    }
}
