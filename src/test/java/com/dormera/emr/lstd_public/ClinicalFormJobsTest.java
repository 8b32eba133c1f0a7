/*
 * Drives each clinical record form of the app under Robolectric as a user would, then reads back
 * what the test server stored for the current patient and, for most forms, reopens the form to
 * check that the record is shown again. setUp points the app at the server and creates one patient
 * per test. Every check filters a server table to that patient's id through stored, only and
 * withField, which read fields through str so that absent or null fields compare as empty text.
 * open builds and resumes a screen and settles it before any view is touched. Saving goes through
 * saveAndWaitForClose, so rows are read only after the form has closed.
 */
package com.dormera.emr.lstd_public;

import static com.dormera.emr.lstd_public.AppTestSupport.text;
import static com.dormera.emr.lstd_public.AppTestSupport.pauseBetweenSaves;
import static com.dormera.emr.lstd_public.AppTestSupport.saveAndWaitForClose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.activity.ACSActivity;
import com.dormera.emr.lstd_public.activity.BanliRuYuanActivity;
import com.dormera.emr.lstd_public.activity.ChuBuYinXiangActivity;
import com.dormera.emr.lstd_public.activity.HaoShiYuanYinActivity;
import com.dormera.emr.lstd_public.activity.MedicalHistoryActivity;
import com.dormera.emr.lstd_public.activity.PhysiqueActivityUpdate;
import com.dormera.emr.lstd_public.activity.ShiYanShiJieGuoActivity;
import com.dormera.emr.lstd_public.activity.ShiyanshiActivity;
import com.dormera.emr.lstd_public.activity.TiZhongActivity;
import com.dormera.emr.lstd_public.activity.XDTActivity;
import com.dormera.emr.lstd_public.activity.YingXiangActivity_NEW;
import com.dormera.emr.lstd_public.activity.YingXiangJieGuoActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** The clinical record forms, each opened for a current patient and saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class ClinicalFormJobsTest {

    /**
     * Created fresh in setUp for each test; stored filters every table by this patient's id, so
     * rows belonging to other patients are ignored.
     */
    private LoginBean.HzListBean patient;

    @Before
    public void setUp() {
        // Called before the patient is created and before any form opens.
        AppTestSupport.pointAppAtServer();
        patient = AppTestSupport.newPatient("13800000006", "卒中");
    }

    // ------------------------------------------------------------------ jobs

    /** Complaint tags, allergy and medication are stored; reopened, the record is shown and saving updates it. */
    @Test
    public void medicalHistoryIsStoredThenUpdated() {
        // A bare Intent is enough because open fills in the target class, so the form gets no
        // extras.
        MedicalHistoryActivity form = open(MedicalHistoryActivity.class, new Intent());
        ViewGroup complaintTags = form.findViewById(R.id.tf_zhusu);
        // Tags 0 and 3 are tapped; the form joins the chosen tags with a comma into the complaint
        // field, which gives the two-part text checked next.
        AppTestSupport.tap(complaintTags.getChildAt(0));
        AppTestSupport.tap(complaintTags.getChildAt(3));
        assertEquals("肢体无力,言语不清", text(form, R.id.et_chief_complaint));
        check(form, R.id.rb_gms_yes);
        type(form, R.id.et_guominshi, "青霉素");
        check(form, R.id.cb_kxxb);
        saveAndWaitForClose(form, R.id.tv_save);
        JsonObject row = only("BingLi", "HZID");
        assertEquals("肢体无力,言语不清", str(row, "ZhuSu"));
        // The yes answer and the typed allergy are stored together in one field: the answer, a
        // semicolon, then the drug.
        assertEquals("有;青霉素", str(row, "BLStr4"));
        // YongYaoShi keeps a trailing comma after each ticked medication group, as the expected
        // value shows.
        assertEquals("抗血小板,", str(row, "YongYaoShi"));

        // Reopening with a fresh Intent loads the stored row from the server, so the checks below
        // prove the round trip and not leftover view state.
        MedicalHistoryActivity again = open(MedicalHistoryActivity.class, new Intent());
        assertEquals("肢体无力,言语不清", text(again, R.id.et_chief_complaint));
        assertEquals("青霉素", text(again, R.id.et_guominshi));
        // Tapping tag 3 again clears it, so the second save must overwrite ZhuSu with the first
        // tag alone; only still requires exactly one BingLi row, so an added second row would
        // fail.
        AppTestSupport.tap(((ViewGroup) again.findViewById(R.id.tf_zhusu)).getChildAt(3));
        saveAndWaitForClose(again, R.id.tv_save);
        assertEquals("肢体无力", str(only("BingLi", "HZID"), "ZhuSu"));
    }

    /** A drug chosen under 降压药 is stored as JiangYa; reopened, the drug is selected again. */
    @Test
    public void antihypertensiveDrugIsStoredAndRestored() {
        MedicalHistoryActivity form = open(MedicalHistoryActivity.class, new Intent());
        // Ticked before tag 1 is picked, so the stored YongYaoShi names the group and JiangYa
        // names the drug.
        check(form, R.id.cb_jyy);
        AppTestSupport.tap(((ViewGroup) form.findViewById(R.id.tf_medication_jyy)).getChildAt(1));
        saveAndWaitForClose(form, R.id.tv_save);
        JsonObject row = only("BingLi", "HZID");
        assertEquals("降压药,", str(row, "YongYaoShi"));
        assertEquals("氨氯地平", str(row, "JiangYa"));

        MedicalHistoryActivity again = open(MedicalHistoryActivity.class, new Intent());
        ViewGroup drugs = again.findViewById(R.id.tf_medication_jyy);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_jyy)).isChecked());
        // Tag 1 checked and tag 0 unchecked shows that the restore selects the stored drug and not
        // simply the first tag.
        assertTrue(((com.dormera.emr.lstd_public.view.TagView) drugs.getChildAt(1)).isChecked());
        assertFalse(((com.dormera.emr.lstd_public.view.TagView) drugs.getChildAt(0)).isChecked());
    }

    /** The weight typed in is stored as the patient's 体重 vital sign. */
    @Test
    public void weightIsStored() {
        TiZhongActivity form = open(TiZhongActivity.class, new Intent());
        type(form, R.id.et_tizhong, "72");
        saveAndWaitForClose(form, R.id.tv_save);
        JsonObject row = only("TiZheng", "HZID");
        assertEquals("体重", str(row, "TZCode"));
        // The typed text is stored as it was typed; 72 lies inside the 25–300 range that the rule
        // test below checks.
        assertEquals("72", str(row, "TZZhi"));
    }

    /** A blood-pressure entry added through its dialog and the height are stored; reopened, the entry is listed. */
    @Test
    public void physicalExaminationIsStored() {
        // The extras mimic the task list opening an unfinished 体格检查 task; the same Intent is
        // reused when reopening, so both opens get the same extras.
        Intent fromTaskList = new Intent().putExtra("taskState", "未完成").putExtra("name", "体格检查");
        PhysiqueActivityUpdate form = open(PhysiqueActivityUpdate.class, fromTaskList);
        AppTestSupport.tap(form.findViewById(R.id.tige_tianjia1));
        // The add button opens a dialog; getLatestDialog returns it so its two fields can be
        // filled before its own add button is tapped.
        Dialog entry = ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.dialog_tige_item1_et)).setText("150");
        ((EditText) entry.findViewById(R.id.dialog_tige_item2_et)).setText("90");
        AppTestSupport.tap(entry.findViewById(R.id.dialog_tige_tianjia));
        type(form, R.id.shengao, "172");
        saveAndWaitForClose(form, R.id.pingfen_save);
        List<JsonObject> rows = stored("TiZheng", "HZID");
        // The dialog's two values come back as one TiZheng row joined by a slash (150 and 90 give
        // 150/90), beside a separate 身高 row; withField fails with a message if either code is
        // absent.
        assertEquals("150/90", str(withField(rows, "TZCode", "血压"), "TZZhi"));
        assertEquals("172", str(withField(rows, "TZCode", "身高"), "TZZhi"));

        PhysiqueActivityUpdate again = open(PhysiqueActivityUpdate.class, fromTaskList);
        // One adapter row shows that the single blood-pressure entry was reloaded from the server.
        assertEquals(1, ((ListView) again.findViewById(R.id.tige_list1)).getAdapter().getCount());
        assertEquals("172", text(again, R.id.shengao));
    }

    /** Reopened and saved again, the examination keeps one 身高 record, holding the new height. */
    @Test
    public void physicalExaminationSavedAgainKeepsOneHeight() {
        Intent fromTaskList = new Intent().putExtra("taskState", "未完成").putExtra("name", "体格检查");
        PhysiqueActivityUpdate form = open(PhysiqueActivityUpdate.class, fromTaskList);
        type(form, R.id.shengao, "172");
        saveAndWaitForClose(form, R.id.pingfen_save);

        PhysiqueActivityUpdate again = open(PhysiqueActivityUpdate.class, fromTaskList);
        type(again, R.id.shengao, "175");
        saveAndWaitForClose(again, R.id.pingfen_save);
        // Only the 身高 rows count here: after saving 172 and then 175 there must be one row holding
        // 175, so the second save replaces the height instead of adding a record.
        List<JsonObject> heights = stored("TiZheng", "HZID").stream()
                .filter(o -> str(o, "TZCode").equals("身高")).collect(Collectors.toList());
        assertEquals(1, heights.size());
        assertEquals("175", str(heights.get(0), "TZZhi"));
    }

    /** An abnormal ECG with findings picked from the list is stored as "异常/findings"; reopened it is shown and saving updates it. */
    @Test
    public void ecgResultIsStoredThenUpdated() {
        XDTActivity form = open(XDTActivity.class, new Intent());
        check(form, R.id.rb_exception);
        // Tapping the findings field opens a list dialog; clicking items 0 and 3 and then the
        // positive button fills the field.
        AppTestSupport.tap(form.findViewById(R.id.tv_exceptionType));
        ShadowAlertDialog findings = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        findings.clickOnItem(0);
        findings.clickOnItem(3);
        AppTestSupport.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Settled before reading, so the effect of the confirm tap has reached the field.
        AppTestSupport.settle();
        // Each chosen finding is followed by a semicolon, including the last one.
        assertEquals("ST段抬高;心房颤动;", text(form, R.id.tv_exceptionType));
        saveAndWaitForClose(form, R.id.tv_save);
        JsonObject row = only("TiZheng", "HZID");
        assertEquals("心电图", str(row, "TZCode"));
        // The stored value is the state word, a slash, then the findings text; when 正常 is chosen
        // on the reopened form the findings part is empty, which gives 正常/.
        assertEquals("异常/ST段抬高;心房颤动;", str(row, "TZZhi"));
        assertEquals("院内", str(row, "TZZStr6"));

        XDTActivity again = open(XDTActivity.class, new Intent());
        assertTrue(((RadioButton) again.findViewById(R.id.rb_exception)).isChecked());
        assertEquals("ST段抬高;心房颤动;", text(again, R.id.tv_exceptionType));
        check(again, R.id.rb_normal);
        saveAndWaitForClose(again, R.id.tv_save);
        // The update still leaves a single TiZheng row for this patient, because only asserts a
        // count of one.
        assertEquals("正常/", str(only("TiZheng", "HZID"), "TZZhi"));
    }

    /** The stroke lab form stores coagulation done and the INR; reopened, the value is shown. */
    @Test
    public void labResultsAreStored() {
        ShiyanshiActivity form = open(ShiyanshiActivity.class, new Intent());
        check(form, R.id.rb_nx_yes);
        type(form, R.id.et_pt, "1.1");
        saveAndWaitForClose(form, R.id.btn_save);
        JsonObject row = only("ShiYanShi4", "HZID");
        // Choosing yes stores 0 in IsNingXue; the same coding of 0 for yes appears in
        // ShiFouYingXiang and ShiFouGeiYao below, with 1 for no.
        assertEquals("0", str(row, "IsNingXue"));
        assertEquals("1.1", str(row, "GuoJiBiaoZhunHuaBiZhi"));

        ShiyanshiActivity again = open(ShiyanshiActivity.class, new Intent());
        assertEquals("1.1", text(again, R.id.et_pt));
        assertTrue(((RadioButton) again.findViewById(R.id.rb_nx_yes)).isChecked());
    }

    /** The stroke imaging screen's CT page stores CT done and its conclusion with the CTA/CTP rows; reopened, it is shown. */
    @Test
    public void imagingIsStored() {
        YingXiangActivity_NEW screen = open(YingXiangActivity_NEW.class, new Intent());
        check(screen, R.id.rb_ct_yes);
        type(screen, R.id.ct_jielun, "右侧基底节区未见出血");
        // The CT page saves through its own ct_save button instead of saveAndWaitForClose, so the
        // test taps and settles without waiting for the screen to close.
        AppTestSupport.tap(screen.findViewById(R.id.ct_save));
        AppTestSupport.settle();
        List<JsonObject> rows = stored("YingXiang4", "HZID");
        // One CT save produces three YingXiang4 rows, the CT row plus the CTA and CTP rows, so the
        // CT row is picked out by its YXCode.
        assertEquals(3, rows.size());
        JsonObject ct = withField(rows, "YXCode", "CT");
        assertEquals("0", str(ct, "ShiFouYingXiang"));
        assertEquals("右侧基底节区未见出血", str(ct, "YingXiangJieLun"));

        YingXiangActivity_NEW again = open(YingXiangActivity_NEW.class, new Intent());
        assertEquals("右侧基底节区未见出血", text(again, R.id.ct_jielun));
    }

    /** On the 核磁 page, MRA answered no and then yes shows its fields again. */
    @Test
    public void mraFieldsShowAgainWhenAnsweredYes() {
        YingXiangActivity_NEW screen = open(YingXiangActivity_NEW.class, new Intent());
        // Answering no first and then yes checks that the yes answer brings ll_mra back to VISIBLE
        // after the no answer.
        check(screen, R.id.rb_mra_no);
        check(screen, R.id.rb_mra_yes);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_mra).getVisibility());
    }

    /** The chosen initial impression is stored; saving with nothing chosen is refused. */
    @Test
    public void initialImpressionIsStoredAndRequired() {
        ChuBuYinXiangActivity form = open(ChuBuYinXiangActivity.class, new Intent());
        // The first save, with no impression chosen, must show the refusal toast and leave the
        // screen open.
        AppTestSupport.tap(form.findViewById(R.id.tv_save));
        AppTestSupport.settle();
        assertEquals("请选择初步印象", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        check(form, R.id.rb_fncz);
        // Called between the refused save tap and the accepted one on the same screen, as in
        // acsNotGivenClearsTheDrugs.
        pauseBetweenSaves();
        saveAndWaitForClose(form, R.id.tv_save);
        // ZaXiang rows carry the patient id in YXYSZX_HZID rather than HZID, so that field is the
        // filter.
        assertEquals("非脑卒中", str(only("ZaXiang", "YXYSZX_HZID"), "ChuBuYinXiang"));
    }

    /** A delay with its reasons is stored, and the screen shows them ticked when opened again. */
    @Test
    public void delayReasonsAreStoredAndShownAgain() {
        HaoShiYuanYinActivity form = open(HaoShiYuanYinActivity.class, new Intent());
        check(form, R.id.rb_haoshi_yes);
        RecyclerView reasons = form.findViewById(R.id.listview_haoshi);
        ((CheckBox) reasons.getChildAt(2)).setChecked(true);
        saveAndWaitForClose(form, R.id.tv_save);
        JsonObject row = only("HaoShi", "HZID");
        assertEquals("是", str(row, "HHZ_Str1"));
        assertEquals("检查延误", str(row, "HHZ_Str2"));

        HaoShiYuanYinActivity again = open(HaoShiYuanYinActivity.class, new Intent());
        // Advances the main looper by 200 ms, so work the reopened screen posts after loading runs
        // before the list is inspected.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_haoshi_yes)).isChecked());
        RecyclerView shown = again.findViewById(R.id.listview_haoshi);
        assertTrue(((CheckBox) shown.getChildAt(2)).isChecked());
        // Row 0 staying unticked proves that only the stored reason is restored.
        assertFalse(((CheckBox) shown.getChildAt(0)).isChecked());
    }

    /** Admission yes with its time, department and inpatient number is stored (the number on the patient). */
    @Test
    public void admissionIsStored() {
        // These are the extras the dashboard tile passes; tv_blrysj is expected to show the type
        // extra.
        Intent tile = new Intent().putExtra("title", "办理入院").putExtra("type", "办理入院时间");
        BanliRuYuanActivity form = open(BanliRuYuanActivity.class, tile);
        assertEquals("办理入院时间", text(form, R.id.tv_blrysj));
        check(form, R.id.rb_blry_yes);
        // pickTime takes a month counted from 1; the stored value is formatted to the minute,
        // without seconds.
        pickTime(form.findViewById(R.id.ruyuan_shijian), 2024, 5, 1, 10, 30);
        type(form, R.id.et_ruyuankeshi, "神经内科");
        type(form, R.id.et_zhuyuanhao, "ZY2024001");
        saveAndWaitForClose(form, R.id.btn_save);
        JsonObject row = only("ZaXiang", "YXYSZX_HZID");
        assertEquals("是", str(row, "IsBanLiRuYuan"));
        assertEquals("2024-05-01 10:30", str(row, "BanLiRuYuanShiJian"));
        // The department goes into the generic column YXYSZXStr4 of the ZaXiang row.
        assertEquals("神经内科", str(row, "YXYSZXStr4"));
        // Settles again before the HuanZhe check, because the inpatient number is written to the
        // patient row and not to the ZaXiang row, and that write may still be pending when the
        // form closes.
        AppTestSupport.settle();
        assertEquals("ZY2024001", str(only("HuanZhe", "HZID"), "HZStr1"));
    }

    /** Aspirin and ticagrelor doses given are stored; reopened, they are shown. */
    @Test
    public void acsDrugsAreStored() {
        ACSActivity form = open(ACSActivity.class, new Intent());
        check(form, R.id.rb_acs_yes);
        type(form, R.id.et_aspl, "300");
        check(form, R.id.rb_tgrl);
        // The dose for the other drug is typed after rb_tgrl is chosen; QiTaYaoWu stores the
        // chosen drug's name.
        type(form, R.id.et_qtjl, "180");
        saveAndWaitForClose(form, R.id.acsBtn_save);
        JsonObject row = only("ACS", "HZID");
        assertEquals("0", str(row, "ShiFouGeiYao"));
        assertEquals("300", str(row, "ASPLJiLiang"));
        assertEquals("替格瑞洛", str(row, "QiTaYaoWu"));
        assertEquals("180", str(row, "QiTaYaoWuJiLing"));

        ACSActivity again = open(ACSActivity.class, new Intent());
        assertTrue(((RadioButton) again.findViewById(R.id.rb_tgrl)).isChecked());
        assertEquals("300", text(again, R.id.et_aspl));
    }

    // ------------------------------------------------------------------ rules

    /** Rule: a weight outside 25–300 is refused (nothing is sent, the screen stays). */
    @Test
    public void weightOutsideTheRangeIsRefused() {
        TiZhongActivity form = open(TiZhongActivity.class, new Intent());
        // 301 is one above the upper bound; the refusal toast appears on typing, before any save,
        // so the test waits for it first.
        type(form, R.id.et_tizhong, "301");
        AppTestSupport.waitFor(() -> "合理取值范围是25~300".equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.tap(form.findViewById(R.id.tv_save));
        AppTestSupport.settle();
        assertFalse(form.isFinishing());
        // The save tap must then leave the screen open and write no TiZheng row; stored returns an
        // empty list here rather than failing as only would.
        assertTrue(stored("TiZheng", "HZID").isEmpty());
    }

    /** Rule: saving needs the given/not-given answer; "not given" after choosing drugs stores no drug. */
    @Test
    public void acsNotGivenClearsTheDrugs() {
        ACSActivity form = open(ACSActivity.class, new Intent());
        // The save with no answer must show its toast at once, with no settle in between.
        AppTestSupport.tap(form.findViewById(R.id.acsBtn_save));
        assertEquals("请选择是否给药", ShadowToast.getTextOfLatestToast());

        check(form, R.id.rb_acs_yes);
        type(form, R.id.et_aspl, "300");
        check(form, R.id.rb_lpgl);
        // Switching to no after yes, a dose and a drug must blank them: ShiFouGeiYao becomes 1 and
        // the drug fields are empty. Because str also returns empty text for absent or null
        // fields, these checks pass in any of those forms.
        check(form, R.id.rb_acs_no);
        pauseBetweenSaves();
        saveAndWaitForClose(form, R.id.acsBtn_save);
        JsonObject row = only("ACS", "HZID");
        assertEquals("1", str(row, "ShiFouGeiYao"));
        assertEquals("", str(row, "ASPLJiLiang"));
        assertEquals("", str(row, "QiTaYaoWu"));
    }

    /** Paid branch: the lab and imaging result screens open the hospital's web pages for the patient with the session. */
    @Test
    public void resultScreensOpenTheHospitalPages() {
        // The lab URL uses the parameter HZID while the imaging URL uses lowercase hzid; both
        // carry the patient's id and must equal the loaded URL exactly.
        String lab = AppTestSupport.server().baseUrl()
                + "/CZJJDT/TB_Inpatient_Lab_Master/TB_Inpatient_Lab_MasterListDetail_APP?HZID=" + patient.getHZID();
        ShiYanShiJieGuoActivity labScreen = open(ShiYanShiJieGuoActivity.class, new Intent());
        assertEquals(lab, shadowOf(webViewOf(labScreen)).getLastLoadedUrl());
        // A cookie holding SID must be set for the page's URL, so the hospital page is requested
        // with the app's session.
        assertTrue(CookieManager.getInstance().getCookie(lab).contains("SID="));

        YingXiangJieGuoActivity imaging = open(YingXiangJieGuoActivity.class, new Intent());
        assertEquals(AppTestSupport.server().baseUrl()
                        + "/CZJJDT/TB_Inpatient_Image/TB_Inpatient_ImageListDetail_APP?hzid=" + patient.getHZID(),
                shadowOf(webViewOf(imaging)).getLastLoadedUrl());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens a form as its tile does and lets its first requests answer. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass writes into the passed Intent, so the caller's Intent is changed; setup drives
        // the activity through create, start and resume before the settle.
        T form = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        AppTestSupport.settle();
        return form;
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static void check(Activity screen, int id) {
        ((CompoundButton) screen.findViewById(id)).setChecked(true);
    }

    private static WebView webViewOf(Activity screen) {
        // Searching from the decor view finds a WebView anywhere in the window, not only one with
        // a known id.
        return findWebView(screen.getWindow().getDecorView());
    }

    /**
     * Searches depth-first in child order and returns the first WebView it meets, or null when the
     * tree holds none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** Opens the date-time picker from a time field and confirms the given date and time. */
    private static void pickTime(View field, int year, int month, int day, int hour, int minute) {
        AppTestSupport.tap(field);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(year, month - 1, day);
        TimePicker time = dialog.findViewById(R.id.timepicker);
        // Hour and minute are set on the picker before tv_save is tapped, so the saved value
        // reflects them.
        time.setHour(hour);
        time.setMinute(minute);
        AppTestSupport.tap(dialog.findViewById(R.id.tv_save));
    }

    /** The patient's rows of a server table whose patient field holds this patient's id. */
    private List<JsonObject> stored(String table, String hzField) {
        // The id is compared as text, because str returns every field value as a string.
        String id = String.valueOf(patient.getHZID());
        return AppTestSupport.server().records(table).stream()
                .filter(o -> str(o, hzField).equals(id)).collect(Collectors.toList());
    }

    /** The patient's single row of a table. */
    private JsonObject only(String table, String hzField) {
        List<JsonObject> rows = stored(table, hzField);
        // Fails, naming the table, when the patient has zero rows or several, so duplicate saves
        // are caught as well as missing ones.
        assertEquals(table + " rows", 1, rows.size());
        return rows.get(0);
    }

    private static JsonObject withField(List<JsonObject> rows, String field, String value) {
        // Returns the first matching row; if none matches it throws an AssertionError naming the
        // field and value.
        return rows.stream().filter(o -> str(o, field).equals(value)).findFirst()
                .orElseThrow(() -> new AssertionError("no row with " + field + "=" + value));
    }

    private static String str(JsonObject o, String key) {
        // A null object, a missing key and a JSON null all read as empty text, so comparisons
        // never meet a null; numbers come back through getAsString, so a stored 0 reads as the
        // text 0.
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }
}
