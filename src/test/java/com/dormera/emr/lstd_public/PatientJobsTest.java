/*
 * Drives the app's patient screens in Robolectric against the test server and checks what that
 * server then holds. Most tests log a seed user in through AppTestSupport.home or the patient
 * helper, which also makes a current patient. They then open a screen with open, tap it with the
 * local tap (which settles after each click) and wait for the screen to finish. Results are read
 * back from the server's "HuanZhe", "JieDian" and "Event" records, or from the patient SpUtil
 * keeps. Server records build up across tests, so lookups filter by HZID or by a phone number
 * unique to the test.
 */
package com.dormera.emr.lstd_public;

import static com.dormera.emr.lstd_public.AppTestSupport.next;
import static com.dormera.emr.lstd_public.AppTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dormera.emr.lstd_public.activity.ChepaiActivity;
import com.dormera.emr.lstd_public.activity.EditPatientInfoActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.OnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.OpenLvDaoActivity;
import com.dormera.emr.lstd_public.activity.PatientTypeActivity;
import com.dormera.emr.lstd_public.activity.RuYuanTuJingActivity;
import com.dormera.emr.lstd_public.activity.ShenQingLvDaoActivity;
import com.dormera.emr.lstd_public.activity.VisitnumberActivity;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenPatientListActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Creating a patient and editing the patient's information, onset time and admin fields; the green-channel application. */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {
    /**
     * Seed user that the pre-hospital test logs in with; it is the one that uses the home screen's
     * create menu.
     */
    private static final String YQ01 = "13800000001";
    /**
     * Seed user for the triage nurse flows; the patient helper also logs in with it for the form
     * tests.
     */
    private static final String FZ01 = "13800000005";

    /**
     * Runs before every test, so each one talks to the test server and not to whatever address the
     * app holds by default.
     */
    @Before
    public void setUp() {
        AppTestSupport.pointAppAtServer();
    }

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void tearDown() {
        // Settling here lets replies still in flight reach this test's screens, not the next
        // test's.
        AppTestSupport.settle();
    }

    /** The triage nurse adds a self-arriving patient from the route list and chooses the chest-pain pathway. */
    @Test
    public void triageNurseCreatesChestPainPatient() {
        // The home intent is opened as the triage nurse screen, which is the screen this seed
        // user's login leads to.
        Intent home = AppTestSupport.home(FZ01);
        FenZhenHuShiActivity nurse = open(FenZhenHuShiActivity.class, home);
        // Add patient and then the self-arrival route; the nurse screen then starts the patient
        // list for that route.
        tap(nurse.findViewById(R.id.cv_add_patient));
        tap(nurse.findViewById(R.id.rl_zi_xing_lai_yuan));
        FenZhenPatientListActivity list = open(FenZhenPatientListActivity.class, shadowOf(nurse).getNextStartedActivity());

        tap(list.findViewById(R.id.ll_add_patient));
        // The intent the list starts must name PatientTypeActivity and carry the route text as
        // selectWayStr.
        Intent typeIntent = next(list);
        assertEquals(PatientTypeActivity.class.getName(), typeIntent.getComponent().getClassName());
        assertEquals("自行来院", typeIntent.getStringExtra("selectWayStr"));
        PatientTypeActivity type = open(PatientTypeActivity.class, typeIntent);
        // The fever layout is expected hidden for a self-arriving patient.
        assertFalse(type.findViewById(R.id.layout_fever).isShown());
        tap(type.findViewById(R.id.xiongtongBtn));
        // Choosing the chest-pain button saves the patient and closes the type screen; the server
        // records are read only after that.
        AppTestSupport.waitFor(type::isFinishing);

        JsonObject p = stored(SpUtil.getPatient().getHZID());
        assertEquals("胸痛", p.get("HZStr13").getAsString());
        assertEquals("自行来院", p.get("HZStr6").getAsString());
        assertEquals("0", p.get("LaiYuan").getAsString());
        // The 005 node's time must equal the ddyytime extra the list put into the type screen's
        // intent, so the arrival time the list chose is the one stored.
        assertTrue(hasNode(p.get("HZID").getAsInt(), "005", typeIntent.getStringExtra("ddyytime")));
        // Settle first so the list has had time to start the home screen before its next started
        // intent is read.
        AppTestSupport.settle();
        Intent main = next(list);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The home screen receives the new patient as a serializable extra; its HZID must match
        // the server's record.
        assertEquals(p.get("HZID").getAsInt(), ((LoginBean.HzListBean) main.getSerializableExtra(MainActivity.EXTRA_PATIENT_BEAN)).getHZID());
    }

    /** The patient's name, sex, age and phone are edited and stored on the server. */
    @Test
    public void editPatientInformation() {
        // The patient helper created this patient as 男, aged 65.
        LoginBean.HzListBean bean = patient(FZ01, "卒中");
        EditPatientInfoActivity edit = open(EditPatientInfoActivity.class, new Intent(app(), EditPatientInfoActivity.class));
        // fillPatientForm taps the female button, which is why the stored sex below is 女 and not
        // the 男 the helper created.
        fillPatientForm(edit, "王五", "72", "13912345678");
        tap(edit.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(edit::isFinishing);

        // A successful save closes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject p = stored(bean.getHZID());
        assertEquals("王五", p.get("XingMing").getAsString());
        assertEquals("女", p.get("XingBie").getAsString());
        assertEquals("72", p.get("NianLing").getAsString());
        assertEquals("13912345678", p.get("DianHua").getAsString());
        // The locally saved patient must take the new name as well as the server record.
        assertEquals("王五", SpUtil.getPatient().getXingMing());
    }

    /** The onset time of a (not wake-up) stroke is recorded. */
    @Test
    public void recordOnsetTime() {
        LoginBean.HzListBean bean = patient(FZ01, "卒中");
        OnsetTimeActivity onset = open(OnsetTimeActivity.class, new Intent(app(), OnsetTimeActivity.class));
        // rb_no marks the stroke as not a wake-up stroke, so a single onset time field is used.
        tap(onset.findViewById(R.id.rb_no));
        ((TextView) onset.findViewById(R.id.et_onset_time)).setText("2024-05-02 07:30");
        tap(onset.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(onset::isFinishing);

        JsonObject p = stored(bean.getHZID());
        // The onset time is stored exactly as typed, without seconds.
        assertEquals("2024-05-02 07:30", p.get("FaBingShiJian").getAsString());
        assertEquals("卒中", p.get("CuZhongLeiXing").getAsString());
    }

    /** From patient creation: the onset screen opened in create mode hands the chosen time back. */
    @Test
    public void onsetTimeInCreateModeIsReturned() {
        // Only logs in; the returned home intent is not used here.
        AppTestSupport.home(FZ01);
        // isCreat switches the screen to create mode, isWeak false means not a wake-up stroke, and
        // info preloads the time.
        OnsetTimeActivity onset = open(OnsetTimeActivity.class, new Intent(app(), OnsetTimeActivity.class)
                .putExtra("isCreat", true).putExtra("isWeak", false).putExtra("info", "2024-05-02 07:30"));
        tap(onset.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(onset::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(onset).getResultCode());
        // In create mode the chosen time comes back in the result intent's info extra.
        assertEquals("2024-05-02 07:30", shadowOf(onset).getResultIntent().getStringExtra("info"));
    }

    /** Visit number (with the 201 node it stamps), ambulance plate and admission route are saved. */
    @Test
    public void saveVisitNumberPlateAndAdmissionRoute() {
        LoginBean.HzListBean bean = patient(FZ01, "卒中");
        // The visit number screen is opened with the title 就诊号.
        VisitnumberActivity visit = open(VisitnumberActivity.class,
                new Intent(app(), VisitnumberActivity.class).putExtra("title", "就诊号"));
        ((TextView) visit.findViewById(R.id.et_visitnumber)).setText("JZ-20240501");
        tap(visit.findViewById(R.id.btn_save_number));
        AppTestSupport.waitFor(visit::isFinishing);

        ChepaiActivity plate = open(ChepaiActivity.class, new Intent(app(), ChepaiActivity.class));
        ((TextView) plate.findViewById(R.id.et_chepai)).setText("京A12345");
        tap(plate.findViewById(R.id.btn_save));
        AppTestSupport.waitFor(plate::isFinishing);

        // The route screen is given the patient's current HZStr19 value as str19.
        RuYuanTuJingActivity route = open(RuYuanTuJingActivity.class,
                new Intent(app(), RuYuanTuJingActivity.class).putExtra("str19", SpUtil.getPatient().getHZStr19()));
        tap(route.findViewById(R.id.rb_mz));
        tap(route.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(route::isFinishing);

        JsonObject p = stored(bean.getHZID());
        assertEquals("JZ-20240501", p.get("JiuZhenKa").getAsString());
        assertEquals("京A12345", p.get("HZChePaiHao").getAsString());
        // The rb_mz choice is stored in HZStr19 as 门诊.
        assertEquals("门诊", p.get("HZStr19").getAsString());
        // A null time makes hasNode accept a 201 node with any JDZhi.
        assertTrue(hasNode(bean.getHZID(), "201", null));
    }

    /** The green-channel application is filled in and sent; the open-channel entry leads to the pathway choice. */
    @Test
    public void applyToOpenGreenChannel() {
        AppTestSupport.home(FZ01);
        OpenLvDaoActivity open = open(OpenLvDaoActivity.class, new Intent(app(), OpenLvDaoActivity.class));
        // The open-channel entry starts the pathway choice with isLvDao set to true.
        tap(open.findViewById(R.id.iv_open));
        Intent type = next(open);
        assertEquals(PatientTypeActivity.class.getName(), type.getComponent().getClassName());
        assertTrue(type.getBooleanExtra("isLvDao", false));

        // The application screen is opened on its own with a plain intent, not reached through the
        // pathway choice.
        ShenQingLvDaoActivity apply = open(ShenQingLvDaoActivity.class, new Intent(app(), ShenQingLvDaoActivity.class));
        fillApplication(apply, "13911112222");
        tap(apply.findViewById(R.id.btn_ok));
        AppTestSupport.waitFor(apply::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The flag is ORed over every RegisterLvDao event, so any one event carrying both the unit
        // and this applicant phone passes; entity_ is a JSON string that is matched here by
        // substring.
        boolean stored = false;
        for (JsonObject e : AppTestSupport.server().records("Event")) {
            if (e.get("path").getAsString().endsWith("RegisterLvDao")) {
                String entity = e.getAsJsonObject("form").get("entity_").getAsString();
                stored |= entity.contains("示例社区医院") && entity.contains("13911112222");
            }
        }
        assertTrue(stored);
    }

    /** The stroke grade picked in the application's grade dialog is sent as its label. */
    @Test
    public void applicationSendsTheChosenStrokeGrade() {
        AppTestSupport.home(FZ01);
        ShenQingLvDaoActivity apply = open(ShenQingLvDaoActivity.class, new Intent(app(), ShenQingLvDaoActivity.class));
        fillApplication(apply, "13911115555");
        // ll_rank opens the grade dialog; rb_dg is checked there and its positive button confirms
        // it.
        tap(apply.findViewById(R.id.ll_rank));
        AlertDialog grade = ShadowAlertDialog.getLatestAlertDialog();
        tap(grade.findViewById(R.id.rb_dg));
        tap(grade.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(apply.findViewById(R.id.btn_ok));
        AppTestSupport.waitFor(apply::isFinishing);
        String sent = null;
        for (JsonObject e : AppTestSupport.server().records("Event")) {
            if (e.get("path").getAsString().endsWith("RegisterLvDao")) {
                // entity_ is parsed to JSON here because the StrokeGrade field itself is compared,
                // not a substring.
                JsonObject entity = new Gson().fromJson(e.getAsJsonObject("form").get("entity_").getAsString(), JsonObject.class);
                // Matching on this test's applicant phone leaves out the application sent by
                // applyToOpenGreenChannel, which uses a different phone.
                if ("13911115555".equals(entity.get("ApplyPhone").getAsString())) {
                    sent = entity.get("StrokeGrade").getAsString();
                }
            }
        }
        // The grade goes out as its label text 高级卒中中心.
        assertEquals("高级卒中中心", sent);
    }

    // ------------------------------------------------------------------ rules

    /** The pre-hospital "新建患者" asks first, then creates a real (not drill) patient and stamps its 接警 node (003). */
    @Test
    public void preHospitalCreateConfirmsAndStampsAlarmNode() {
        Intent home = AppTestSupport.home(YQ01);
        MainActivity main = open(MainActivity.class, home);
        // The number of patient records before the menu is used, to show that cancelling creates
        // nothing.
        int before = AppTestSupport.server().records("HuanZhe").size();

        // Menu item id 1 is the create-patient entry; it asks for confirmation in an AlertDialog
        // first.
        shadowOf(main).clickMenuItem(1);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        // The negative button cancels; after settling, the record count must be unchanged.
        AppTestSupport.tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        AppTestSupport.settle();
        assertEquals(before, AppTestSupport.server().records("HuanZhe").size());

        shadowOf(main).clickMenuItem(1);
        AppTestSupport.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits until the new patient is saved locally and its 003 node exists on the server.
        AppTestSupport.waitFor(() -> SpUtil.getPatient() != null && hasNode(SpUtil.getPatient().getHZID(), "003", null));
        JsonObject p = stored(SpUtil.getPatient().getHZID());
        assertEquals("100001", p.get("UUCode").getAsString());
        // LaiYuan is expected to be 0 for a patient made this way, the same value the triage test
        // above expects.
        assertEquals("0", p.get("LaiYuan").getAsString());
    }

    /** The patient form refuses an unanswered ID-card question, a malformed phone and a malformed ID number, sending nothing. */
    @Test
    public void patientFormRefusesInvalidInput() {
        LoginBean.HzListBean bean = patient(FZ01, "卒中");
        EditPatientInfoActivity edit = open(EditPatientInfoActivity.class, new Intent(app(), EditPatientInfoActivity.class));
        ((TextView) edit.findViewById(R.id.et_name)).setText("赵六");
        ((TextView) edit.findViewById(R.id.et_age)).setText("50");
        // The first save comes before any ID-card choice, so that question is the first check to
        // fail.
        tap(edit.findViewById(R.id.tv_save));
        assertEquals("请选择有无身份证", ShadowToast.getTextOfLatestToast());

        fillPatientForm(edit, "赵六", "50", "1234");
        // Each repeated save tap waits Config.SAVE_CLICK_WAIT_TIME_MS plus 100 ms, so it falls
        // outside that wait measured from the previous tap.
        AppTestSupport.pause(Config.SAVE_CLICK_WAIT_TIME_MS + 100);
        tap(edit.findViewById(R.id.tv_save));
        // A four-digit phone number is refused with the phone message.
        assertEquals("请输入有效手机号码", ShadowToast.getTextOfLatestToast());

        fillPatientForm(edit, "赵六", "50", "13912345678");
        // fillPatientForm answered no ID card; rbtn_have switches the answer to yes so that the ID
        // number is checked.
        tap(edit.findViewById(R.id.rbtn_have));
        ((TextView) edit.findViewById(R.id.et_idCard)).setText("110101199001011234");
        AppTestSupport.pause(Config.SAVE_CLICK_WAIT_TIME_MS + 100);
        tap(edit.findViewById(R.id.tv_save));
        assertEquals("请输入有效身份证号码", ShadowToast.getTextOfLatestToast());
        // After three refusals the screen is still open and the stored name is still the one the
        // patient helper gave.
        assertFalse(edit.isFinishing());
        assertEquals(bean.getXingMing(), stored(bean.getHZID()).get("XingMing").getAsString());
    }

    /** Wake-up stroke: discovery before last-seen-normal is refused; "unknown" saves the type 未知 without a time. */
    @Test
    public void onsetTimeRules() {
        LoginBean.HzListBean bean = patient(FZ01, "卒中");
        OnsetTimeActivity onset = open(OnsetTimeActivity.class, new Intent(app(), OnsetTimeActivity.class));
        // rb_yes marks a wake-up stroke, which shows the last-normal and discovery time fields.
        tap(onset.findViewById(R.id.rb_yes));
        ((TextView) onset.findViewById(R.id.et_last_normal_time)).setText("2024-05-02 06:00");
        ((TextView) onset.findViewById(R.id.et_fxsj)).setText("2024-05-02 05:00");
        // Discovery at 05:00 is an hour before last-normal at 06:00, so the save is refused and
        // the screen stays open.
        tap(onset.findViewById(R.id.tv_save));
        AppTestSupport.settle();
        assertEquals("发现时间不能早于最后看起来正常时间", ShadowToast.getTextOfLatestToast());
        assertFalse(onset.isFinishing());

        ((CompoundButton) onset.findViewById(R.id.sw_wei_zhi)).setChecked(true);
        AppTestSupport.pause(Config.SAVE_CLICK_WAIT_TIME_MS + 100);
        // With the unknown switch on, the same save is accepted even though the two times are left
        // as they were.
        tap(onset.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(onset::isFinishing);
        JsonObject p = stored(bean.getHZID());
        assertEquals("未知", p.get("CuZhongLeiXing").getAsString());
        // Unknown clears the onset time to an empty string and stores the type 未知.
        assertEquals("", p.get("FaBingShiJian").getAsString());
    }

    /** An archived patient (HZState 1) opens the admin fields read-only (nothing can be typed or saved). */
    @Test
    public void archivedPatientFieldsAreReadOnly() {
        LoginBean.HzListBean bean = patient(FZ01, "卒中");
        // Sets HZState to 1 on the server for this patient, through the FZ01 user's device.
        AppTestSupport.deviceOf(FZ01).post("XTHuanZheShenHeZhuangTai", "hzid", String.valueOf(bean.getHZID()), "HZState", "1");
        // Reloads the patient state so the locally saved patient picks up HZState 1 before the
        // screens open.
        AppTestSupport.loadState(bean.getHZID());
        assertEquals("1", SpUtil.getPatient().getHZState());

        ChepaiActivity plate = open(ChepaiActivity.class, new Intent(app(), ChepaiActivity.class));
        // Both the field and its save button must be disabled for the archived patient.
        assertFalse(plate.findViewById(R.id.et_chepai).isEnabled());
        assertFalse(plate.findViewById(R.id.btn_save).isEnabled());

        VisitnumberActivity visit = open(VisitnumberActivity.class,
                new Intent(app(), VisitnumberActivity.class).putExtra("title", "就诊号"));
        assertFalse(visit.findViewById(R.id.et_visitnumber).isEnabled());
        assertFalse(visit.findViewById(R.id.btn_save_number).isEnabled());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs the user in and creates the current patient through the app's controller. */
    private static LoginBean.HzListBean patient(String phone, String type) {
        // Logs the user in first, since openNewPatient creates the patient through the app's
        // controller under that session.
        AppTestSupport.home(phone);
        LoginBean.HzListBean in = new LoginBean.HzListBean();
        in.setXingMing("信息甲");
        in.setXingBie("男");
        in.setNianLing("65");
        in.setHZStr13(type);
        // HZState 0 starts the patient open; the archive test moves it to 1 later.
        in.setHZState("0");
        // The bean is sent as JSON; openNewPatient's returned bean is the one the tests use for
        // its HZID.
        return AppTestSupport.openNewPatient(new Gson().toJson(in));
    }

    /**
     * Fills in a valid patient form: female, no ID card, and the given name, age and phone.
     */
    private static void fillPatientForm(Activity edit, String name, String age, String phone) {
        ((TextView) edit.findViewById(R.id.et_name)).setText(name);
        ((TextView) edit.findViewById(R.id.et_age)).setText(age);
        tap(edit.findViewById(R.id.rbtn_women));
        tap(edit.findViewById(R.id.rbtn_no));
        ((TextView) edit.findViewById(R.id.et_phoneNumber)).setText(phone);
    }

    /**
     * Fills every field of the green-channel application with fixed values except the applicant
     * phone, and checks cb_czzlnl1.
     */
    private static void fillApplication(Activity apply, String applicantPhone) {
        ((TextView) apply.findViewById(R.id.et_unit)).setText("示例社区医院");
        ((TextView) apply.findViewById(R.id.et_sq_name)).setText("申请人甲");
        ((TextView) apply.findViewById(R.id.et_sq_phone)).setText(applicantPhone);
        ((TextView) apply.findViewById(R.id.et_sq_emile)).setText("apply@example.com");
        ((TextView) apply.findViewById(R.id.et_gl_name)).setText("管理员甲");
        ((TextView) apply.findViewById(R.id.et_gl_phone)).setText("13933334444");
        ((TextView) apply.findViewById(R.id.et_gl_emile)).setText("admin@example.com");
        // Uses the local tap, so each click is followed by a settle.
        tap(apply.findViewById(R.id.cb_czzlnl1));
    }

    /** The server's record of the patient. */
    private static JsonObject stored(int hzid) {
        // Compares HZID as a long against the int argument; the first match wins, and no match
        // fails the test with an AssertionError.
        for (JsonObject p : AppTestSupport.server().records("HuanZhe")) {
            if (p.get("HZID").getAsLong() == hzid) {
                return p;
            }
        }
        throw new AssertionError("no patient " + hzid);
    }

    /** Whether the server holds the patient's time node (with the given time, when not null). */
    /** A state query or patient update the server refuses (it knows no such patient) leaves the open patient saved and reports no success. */
    @Test
    public void refusedRepliesKeepTheOpenPatient() {
        // Logs in as YQ01 and creates a stroke patient, which becomes the open patient.
        AppTestSupport.home(YQ01);
        LoginBean.HzListBean p = AppTestSupport.openNewPatient("{\"XingMing\":\"周九\",\"XingBie\":\"男\",\"HZStr13\":\"卒中\"}");
        List<Integer> replies = new ArrayList<>();
        // The controller reports through this main-looper handler; each message's what code is
        // recorded, so any reply at all would show up.
        PatientContraller controller = new PatientContraller(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                replies.add(msg.what);
            }
        });
        // Adding 100000 gives an HZID that the server holds no patient for.
        controller.getState(p.getHZID() + 100000, false);
        AppTestSupport.settle();
        assertEquals(p.getHZID(), SpUtil.getPatient().getHZID());
        // The application's static hzListBean must still point at the open patient, as well as
        // SpUtil.
        assertEquals(p.getHZID(), CzjjMap_Application.hzListBean.getHZID());
        // Both updates name the unknown HZID in their JSON; the server refuses them too.
        controller.updateOnsetTime("{\"HZID\":\"" + (p.getHZID() + 100000) + "\"}");
        controller.updateDaoYuanFangShi("{\"HZID\":\"" + (p.getHZID() + 100000) + "\"}", "");
        AppTestSupport.settle();
        assertEquals(p.getHZID(), SpUtil.getPatient().getHZID());
        // The recorded codes are the failure message, so an unexpected reply shows which codes
        // arrived.
        assertTrue(replies.toString(), replies.isEmpty());
    }

    /**
     * Scans every JieDian record for this HZID and code; a null time accepts any JDZhi, otherwise
     * JDZhi must match exactly.
     */
    private static boolean hasNode(int hzid, String code, String time) {
        for (JsonObject n : AppTestSupport.server().records("JieDian")) {
            if (n.get("HZID").getAsLong() == hzid && code.equals(n.get("JDCode").getAsString())
                    && (time == null || time.equals(n.get("JDZhi").getAsString()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The Robolectric application, used as the context for the intents that open screens.
     */
    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A user's tap: the click, then the main looper runs (ButterKnife ignores a second click in the same frame). */
    private static void tap(View v) {
        // Settles after each click so that the next click lands in a later frame.
        AppTestSupport.tap(v);
        AppTestSupport.settle();
    }
}
