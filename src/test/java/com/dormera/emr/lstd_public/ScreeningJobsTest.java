/*
 * Runs the fever screening form, the patient's screening tab, the fever-pathway choice and the
 * fever-clinic hospital screens under Robolectric against the test server. Each test creates a
 * role account with paidUser, logs it in through home, and only then creates a patient, so the
 * patient belongs to that user's hospital and becomes current. Results are checked by reading the
 * server's NCP and HuanZhe tables; lastScreening takes the last NCP record with the patient's
 * HZID. The local tap settles after every tap, so answers to requests a tap sends are handled
 * before the next step.
 */
package com.dormera.emr.lstd_public;

import static com.dormera.emr.lstd_public.AppTestSupport.next;
import static com.dormera.emr.lstd_public.AppTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocation;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.PatientTypeActivity;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPHospital;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.GenerateHeatHospitalActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.NCPSaveDataCallback1;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.NCPSaveDataCallback2;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.NCPSimpleActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.NewScreenFragment;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.SelectHosActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/** The fever/NCP screening screens and the fever-clinic hospital choice (paid edition, set per test user). */
@RunWith(RobolectricTestRunner.class)
public class ScreeningJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.pointAppAtServer();
    }

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void tearDown() {
        AppTestSupport.settle();
    }

    /**
     * From the patient's "新冠排查" tab an emergency doctor adds a screening with history, symptom and temperature;
     * the tab then lists it with the time it was stored.
     */
    @Test
    public void doctorAddsScreeningRecord() {
        // The paid emergency-doctor account must be made before home logs in with it.
        String phone = paidUser("急诊医生");
        Intent home = AppTestSupport.home(phone);
        LoginBean.HzListBean bean = patient("筛查甲");
        FenZhenHuShiActivity shell = open(FenZhenHuShiActivity.class, home);
        MainActivity main = openPatient(shell, "筛查甲");

        // The screening tab may sit inside another fragment, so find searches nested fragment
        // managers.
        NewScreenFragment screen = find(main.getSupportFragmentManager(), NewScreenFragment.class);
        // The save button in the list's footer opens a new form instead of saving.
        tap(screen.getFooterView().findViewById(R.id.tv_save));
        Intent add = next(main);
        assertEquals(NCPSimpleActivity.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("newCreate", false));
        NCPSimpleActivity form = open(NCPSimpleActivity.class, add);
        // One history box, the 发热 symptom and a temperature are enough to make the result 疑似
        // before saving.
        tap(history(form, 0));
        tap(symptom(form, "发热"));
        ((TextView) form.findViewById(R.id.et_flever)).setText("38.6");
        assertTrue(form.activityNcpsimpleBinding.rbYisi.isChecked());
        tap(form.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(form::isFinishing);

        JsonObject ncp = lastScreening(bean.getHZID());
        assertEquals("38.6", ncp.get("TiWen").getAsString());
        // With history and symptom chosen, NCPShaiCha is stored as "2". LiuXingBingShi holds the
        // index of the checked box followed by ";".
        assertEquals("2", ncp.get("NCPShaiCha").getAsString());
        assertEquals("0;", ncp.get("LiuXingBingShi").getAsString());
        String time = ncp.get("JianChaShiJian").getAsString();
        // The stored time must have the form yyyy-MM-dd HH:mm:ss; the time itself is the failure
        // message.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        // The patient is opened again from the shell, so the tab lists what the server now holds.
        View list = find(openPatient(shell, "筛查甲").getSupportFragmentManager(), NewScreenFragment.class).getView();
        // The view showing the stored time must be the row's tv_time.
        assertEquals(R.id.tv_time, waitForText(list, time).getId());
    }

    /** Each screening the app saves is kept, and the tab lists them all, the latest last. */
    @Test
    public void everyScreeningIsKeptAndListed() {
        Intent home = AppTestSupport.home(paidUser("急诊医生"));
        patient("筛查乙");
        for (String temperature : new String[]{"37.2", "38.9"}) {
            // Forms are opened directly with newCreate set and empty ncpId and time, as for a new
            // record.
            NCPSimpleActivity form = open(NCPSimpleActivity.class, new Intent(app(), NCPSimpleActivity.class)
                    .putExtra("newCreate", true).putExtra("ncpId", "").putExtra("time", ""));
            ((TextView) form.findViewById(R.id.et_flever)).setText(temperature);
            tap(form.findViewById(R.id.tv_save));
            AppTestSupport.waitFor(form::isFinishing);
        }
        FenZhenHuShiActivity shell = open(FenZhenHuShiActivity.class, home);
        MainActivity main = openPatient(shell, "筛查乙");
        NewScreenFragment screen = find(main.getSupportFragmentManager(), NewScreenFragment.class);
        // Both saved records must load into the adapter. The later 38.9 is at index 1, so the list
        // keeps save order.
        AppTestSupport.waitFor(() -> screen.getScreenAdapter().getData().size() == 2);
        assertEquals("38.9", screen.getScreenAdapter().getData().get(1).getTiWen());
    }

    /** The fever hospital is chosen from the hospitals near the located city, then the arrival is confirmed. */
    @Test
    public void feverPatientIsSentToFeverClinic() {
        String phone = paidUser("院前急救");
        AppTestSupport.home(phone);
        LoginBean.HzListBean bean = patient("转诊甲");
        // Location permission is granted before the screen starts, so it can go on to take a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        SelectHosActivity select = open(SelectHosActivity.class, new Intent(app(), SelectHosActivity.class));
        tap(select.findViewById(R.id.tv_ferver));
        Intent fever = next(select);
        assertEquals(GenerateHeatHospitalActivity.class.getName(), fever.getComponent().getClassName());

        GenerateHeatHospitalActivity clinic = open(GenerateHeatHospitalActivity.class, fever);
        // A fix with error code 0 is handed straight to the screen's listener in place of the
        // location service.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(39.91);
        fix.setLongitude(116.40);
        fix.setCity("北京市");
        fix.setAddress("北京市东城区");
        clinic.onLocationChanged(fix);
        AppTestSupport.settle();
        // The row of 示例第一医院 arrives from the server for the fix's city.
        View row = waitForText(clinic.findViewById(R.id.lv_tuijian), "示例第一医院");
        // The row's layout_qianwang asks for confirmation, and the dialog's tv_ok puts the
        // hospital into tv_hzwz.
        tap(parentRow(row).findViewById(R.id.layout_qianwang));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("示例第一医院", ((TextView) clinic.findViewById(R.id.tv_hzwz)).getText().toString());

        tap(clinic.findViewById(R.id.tv_daoda));
        // The arrival dialog's confirm action sits on its negativeButton, labelled 确认.
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton);
        assertEquals("确认", confirm.getText().toString());
        tap(confirm);
        AppTestSupport.waitFor(clinic::isFinishing);
        JsonObject p = stored(bean.getHZID());
        // The stored hospital code matches the hospital 100001 that paidUser's comment says the
        // account belongs to, and ZhuanYunZhuangTai becomes "4".
        assertEquals("100001", p.get("NCPHosEncoding").getAsString());
        assertEquals("4", p.get("ZhuanYunZhuangTai").getAsString());
    }

    // ------------------------------------------------------------------ rules

    /** History and symptom together make the result "疑似"; "无症状" withdraws it; "无以上流行病史" clears other history. */
    @Test
    public void screeningResultFollowsHistoryAndSymptoms() {
        AppTestSupport.home(paidUser("急诊医生"));
        patient("规则甲");
        NCPSimpleActivity form = open(NCPSimpleActivity.class, new Intent(app(), NCPSimpleActivity.class)
                .putExtra("newCreate", true).putExtra("ncpId", "").putExtra("time", ""));
        // History alone, with no symptom, does not make the result 疑似.
        tap(history(form, 1));
        assertFalse(form.activityNcpsimpleBinding.rbYisi.isChecked());
        tap(symptom(form, "干咳"));
        assertTrue(form.activityNcpsimpleBinding.rbYisi.isChecked());
        // Choosing 无症状 withdraws 疑似 although a symptom had been chosen.
        tap(symptom(form, "无症状"));
        assertFalse(form.activityNcpsimpleBinding.rbYisi.isChecked());

        tap(symptom(form, "发热"));
        assertTrue(form.activityNcpsimpleBinding.rbYisi.isChecked());
        CheckBox none = history(form, 2);
        assertEquals("无以上流行病史", none.getText().toString());
        // Checking 无以上流行病史 unchecks the other history boxes and withdraws 疑似.
        tap(none);
        assertFalse(history(form, 1).isChecked());
        assertFalse(form.activityNcpsimpleBinding.rbYisi.isChecked());
    }

    /** Unchecking one of two checked history boxes leaves history, so the result stays "疑似". */
    @Test
    public void uncheckingOneOfTwoHistoriesKeepsTheResult() {
        AppTestSupport.home(paidUser("急诊医生"));
        patient("规则乙");
        NCPSimpleActivity form = open(NCPSimpleActivity.class, new Intent(app(), NCPSimpleActivity.class)
                .putExtra("newCreate", true).putExtra("ncpId", "").putExtra("time", ""));
        tap(history(form, 0));
        tap(history(form, 1));
        tap(symptom(form, "干咳"));
        assertTrue(form.activityNcpsimpleBinding.rbYisi.isChecked());
        // Unchecking box 1 leaves box 0 checked, so history remains and 疑似 holds.
        tap(history(form, 1));
        assertTrue(history(form, 0).isChecked());
        assertTrue(form.activityNcpsimpleBinding.rbYisi.isChecked());
    }

    /** A symptom chosen first and then unchosen is not saved and no longer counts toward "疑似". */
    @Test
    public void unchosenFirstSymptomIsNotSaved() {
        AppTestSupport.home(paidUser("急诊医生"));
        LoginBean.HzListBean bean = patient("规则丙");
        NCPSimpleActivity form = open(NCPSimpleActivity.class, new Intent(app(), NCPSimpleActivity.class)
                .putExtra("newCreate", true).putExtra("ncpId", "").putExtra("time", ""));
        tap(history(form, 0));
        tap(symptom(form, "干咳"));
        assertTrue(form.activityNcpsimpleBinding.rbYisi.isChecked());
        // A second tap on the same tag unchooses it, so only history is left and 疑似 goes.
        tap(symptom(form, "干咳"));
        assertFalse(form.activityNcpsimpleBinding.rbYisi.isChecked());
        tap(form.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(form::isFinishing);
        // The saved symptom field is empty, not the symptom that was unchosen.
        assertEquals("", lastScreening(bean.getHZID()).get("ZhuYaoZhengZhuang").getAsString());
    }

    /** Paid hospitals offer the fever pathway; choosing it records a fever patient together with its first screening. */
    @Test
    public void feverPathwayCreatesFeverPatientWithScreening() {
        AppTestSupport.home(paidUser("急诊分诊"));
        // The arrival time and way extras are what the pathway screen receives from the step
        // before.
        PatientTypeActivity type = open(PatientTypeActivity.class,
                new Intent(app(), PatientTypeActivity.class).putExtra("ddyytime", "2024-05-03 09:00:00").putExtra("selectWayStr", "自行来院"));
        // The fever layout is shown only to paid accounts.
        assertTrue(type.findViewById(R.id.layout_fever).isShown());
        tap(type.findViewById(R.id.iv_fever));
        Intent ncp = next(type);
        assertEquals(NCPSimpleActivity.class.getName(), ncp.getComponent().getClassName());
        NCPSimpleActivity form = open(NCPSimpleActivity.class, ncp);
        ((TextView) form.findViewById(R.id.et_flever)).setText("39.1");
        tap(form.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(form::isFinishing);

        JsonObject p = null;
        // Every record is scanned, so the last HuanZhe record with HZStr13 发热 wins.
        for (JsonObject o : AppTestSupport.server().records("HuanZhe")) {
            if ("发热".equals(o.get("HZStr13").getAsString())) {
                p = o;
            }
        }
        assertNotNull("no fever patient stored", p);
        // The fever patient's first screening carries the temperature typed on the form.
        assertEquals("39.1", lastScreening(p.get("HZID").getAsInt()).get("TiWen").getAsString());
    }

    /** The hospital screen's start helper opens that screen, and it shows the hospital handed to it. */
    @Test
    public void startHelperOpensHospitalScreenWithItsHospital() {
        AppTestSupport.home(paidUser("院前急救"));
        patient("转诊乙");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        SelectHosActivity select = open(SelectHosActivity.class, new Intent(app(), SelectHosActivity.class));
        NCPHospital hospital = new NCPHospital();
        hospital.setHosName("示例第一医院");
        // actionStart is called on the Kotlin companion; it must start
        // GenerateHeatHospitalActivity with the given hospital.
        GenerateHeatHospitalActivity.Companion.actionStart(select, hospital);
        Intent start = next(select);
        assertEquals(GenerateHeatHospitalActivity.class.getName(), start.getComponent().getClassName());

        GenerateHeatHospitalActivity clinic = open(GenerateHeatHospitalActivity.class, start);
        // A fix with no coordinates still drives onLocationChanged, and the hospital handed in
        // must stay shown.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setCity("北京市");
        clinic.onLocationChanged(fix);
        assertEquals("示例第一医院", ((TextView) clinic.findViewById(R.id.tv_hzwz)).getText().toString());
    }

    /**
     * A save the server refuses with a nonzero Err is not taken for saved: the save callbacks and the form's own
     * save leave the form open, and the form shows the server's message.
     */
    @Test
    public void refusedSaveKeepsFormOpen() {
        AppTestSupport.home(paidUser("急诊医生"));
        patient("规则丁");
        NCPSimpleActivity form = open(NCPSimpleActivity.class, new Intent(app(), NCPSimpleActivity.class)
                .putExtra("newCreate", true).putExtra("ncpId", "").putExtra("time", ""));
        // Err 1 with a message is the refusal both the callbacks and the form must honour.
        String refused = "{\"Err\":1,\"Msg\":\"保存失败\"}";
        // Both callbacks are fed the refusal directly, with a null raw response; neither may
        // finish the form.
        new NCPSaveDataCallback1(form).onSuccess(Response.success(refused, null));
        new NCPSaveDataCallback2(form).onSuccess(Response.success(refused, null));
        assertFalse(form.isFinishing());

        // Cleared so the toast checked below can only come from this save.
        ShadowToast.reset();
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // Only the reply from the path ending in BingDuFeiYanNCPLiangBiaoAdd gets the refusal as
        // its body; all other replies pass unchanged.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            okhttp3.Response reply = chain.proceed(chain.request());
            return !chain.request().url().encodedPath().endsWith("BingDuFeiYanNCPLiangBiaoAdd") ? reply
                    : reply.newBuilder().body(ResponseBody.create(MediaType.get("text/plain"), refused)).build();
        }).build());
        // tap settles inside the try, so the refused reply is handled before finally puts back the
        // original client.
        try {
            tap(form.findViewById(R.id.tv_save));
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /**
     * Setting lung CT, the nucleic-acid test and the expert consultation to not done on a record with positive
     * answers drops those answers and their judgment basis on save.
     */
    @Test
    public void testsSetToNotDoneDropStoredPositiveAnswers() {
        AppTestSupport.home(paidUser("急诊医生"));
        LoginBean.HzListBean bean = patient("规则戊");
        NCPSimpleActivity add = open(NCPSimpleActivity.class, new Intent(app(), NCPSimpleActivity.class)
                .putExtra("newCreate", true).putExtra("ncpId", "").putExtra("time", ""));
        // Marks lung CT, the nucleic-acid test and the expert consultation as done with positive
        // answers.
        for (int id : new int[]{R.id.rg_lung_true, R.id.rb_lung_true, R.id.yyy, R.id.rb_ncp_true, R.id.rg_expert_true, R.id.rb_expert_true}) {
            tap(add.findViewById(id));
        }
        tap(add.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(add::isFinishing);
        JsonObject saved = lastScreening(bean.getHZID());
        // The judgment basis holds three parts joined by ";", and the middle one is empty.
        assertEquals("1;;2", saved.get("NCPPanDingYiJu").getAsString());

        // Without newCreate, and with the saved NCPID, the form loads that record for editing.
        NCPSimpleActivity form = open(NCPSimpleActivity.class, new Intent(app(), NCPSimpleActivity.class)
                .putExtra("ncpId", saved.get("NCPID").getAsString()).putExtra("time", ""));
        assertTrue(form.activityNcpsimpleBinding.rbLungTrue.isChecked());
        // Sets all three tests to not done; the save below must empty their answers and the basis.
        tap(form.findViewById(R.id.rg_lung_false));
        tap(form.findViewById(R.id.xxx));
        tap(form.findViewById(R.id.rg_expert_false));
        tap(form.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(form::isFinishing);
        JsonObject ncp = lastScreening(bean.getHZID());
        assertEquals("0", ncp.get("FeiBuCT").getAsString());
        assertEquals("", ncp.get("FeiBuCTJieGuo").getAsString());
        assertEquals("", ncp.get("NCPJieGuo").getAsString());
        assertEquals("", ncp.get("NCPHuiZhenYiJian").getAsString());
        assertEquals("", ncp.get("NCPPanDingYiJu").getAsString());
    }

    // ------------------------------------------------------------------ helpers

    /** Picks the patient in the triage home's 卒中 drawer page and opens the home screen the app starts for it. */
    private static MainActivity openPatient(FenZhenHuShiActivity shell, String name) {
        // clickRow taps the nearest ancestor with a click listener, so the text view found here
        // need not be clickable itself.
        clickRow(waitForText(AppTestSupport.drawerPage(shell, "卒中").getView(), name));
        return open(MainActivity.class, next(shell));
    }

    /** A new account of hospital 100001 with the role, made paid (IsShouFei "true") on the server. */
    private static String paidUser(String role) {
        // The server is told the account is paid after newUser creates it.
        String phone = AppTestSupport.newUser(role);
        AppTestSupport.server().setPaid(phone, true);
        return phone;
    }

    /** Creates a stroke patient of the logged-in user's hospital through the app's controller; it becomes current. */
    private static LoginBean.HzListBean patient(String name) {
        // The patient is serialized with Gson and handed to openNewPatient as JSON; HZState "0" is
        // one of the open states.
        LoginBean.HzListBean in = new LoginBean.HzListBean();
        in.setXingMing(name);
        in.setXingBie("女");
        in.setNianLing("58");
        in.setHZStr13("卒中");
        in.setHZState("0");
        return AppTestSupport.openNewPatient(new Gson().toJson(in));
    }

    private static CheckBox history(NCPSimpleActivity form, int index) {
        // History boxes are matched by their index among llEhCb's children; index 2 is 无以上流行病史.
        return (CheckBox) form.activityNcpsimpleBinding.llEhCb.getChildAt(index);
    }

    /** The symptom tag with the label (a TagView in the flow layout). */
    private static View symptom(NCPSimpleActivity form, String label) {
        // Tags are searched in order with find, which matches a text by its prefix, so the first
        // tag whose text starts with the label is returned.
        ViewGroup tags = form.activityNcpsimpleBinding.tfSymptom;
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (find(tags.getChildAt(i), label) != null) {
                return tags.getChildAt(i);
            }
        }
        throw new AssertionError("no symptom " + label);
    }

    /**
     * Every NCP record is scanned, so the last one with this HZID wins. HZID is compared as a
     * long, and none found fails the test.
     */
    private static JsonObject lastScreening(int hzid) {
        JsonObject last = null;
        for (JsonObject o : AppTestSupport.server().records("NCP")) {
            if (o.get("HZID").getAsLong() == hzid) {
                last = o;
            }
        }
        if (last == null) {
            throw new AssertionError("no screening for " + hzid);
        }
        return last;
    }

    /**
     * Returns the first HuanZhe record with the HZID, and fails when there is none.
     */
    private static JsonObject stored(int hzid) {
        for (JsonObject p : AppTestSupport.server().records("HuanZhe")) {
            if (p.get("HZID").getAsLong() == hzid) {
                return p;
            }
        }
        throw new AssertionError("no patient " + hzid);
    }

    /**
     * Depth first: each fragment is checked before its children, and only added fragments are
     * searched into.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Settles after each tap, so answers to the requests it sends are handled before the next
     * step.
     */
    private static void tap(View v) {
        AppTestSupport.tap(v);
        AppTestSupport.settle();
    }

    /** Waits until a view under root shows text (a list row arrives from the server), and returns it. */
    private static View waitForText(View root, String text) {
        return AppTestSupport.waitForText(root, text);
    }

    /**
     * Depth first; returns the first TextView whose text starts with the given text, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The list row (direct child of the RecyclerView) holding the view. */
    private static View parentRow(View v) {
        View row = v;
        // Walks up one parent at a time until the next parent is a RecyclerView, leaving row on
        // the row view.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static void clickRow(View v) {
        View target = v;
        // Climbs parents until one has a click listener; getParent at the root is not a View, so
        // the climb stops there with null.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        tap(target);
    }
}
