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
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.activity.CZJieRuZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.JMRSActivity;
import com.dormera.emr.lstd_public.activity.JRBLSJActivity;
import com.dormera.emr.lstd_public.activity.LTKZYPGActivity;
import com.dormera.emr.lstd_public.activity.Lv_ElectrocardiogramActivity;
import com.dormera.emr.lstd_public.activity.RSBLSJActivity;
import com.dormera.emr.lstd_public.activity.RongShuanJinJiZhengActivity;
import com.dormera.emr.lstd_public.activity.RongShuanShiYingZhengActivity;
import com.dormera.emr.lstd_public.activity.RongShuanZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.ZaiGuanZhuActivity_NEW;
import com.dormera.emr.lstd_public.activity.SYJieRuZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.XTJieRuZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.ZhiQingGongJuActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.event.SwitchTabEvent;
import com.dormera.emr.lstd_public.fragment.GuanZhuFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Thrombolysis, endovascular treatment and informed consent for the current stroke patient. */
@RunWith(RobolectricTestRunner.class)
public class ReperfusionJobsTest {
    private static final String JZ01 = "13800000006";

    private LoginBean.HzListBean patient;

    @Before
    public void setUp() {
        AppTestSupport.pointAppAtServer();
        patient = AppTestSupport.newPatient(JZ01, "卒中");
    }

    // ------------------------------------------------------------------ jobs

    /** IV thrombolysis with rt-PA, the weight, the dose density and the total dose is stored. */
    @Test
    public void thrombolysisIsStored() {
        RongShuanZhiLiaoActivity form = open(RongShuanZhiLiaoActivity.class, new Intent());
        check(form, R.id.rb_rs_yes);
        AppTestSupport.tap(drugTag(form, 0));
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_rtpa).getVisibility());
        type(form, R.id.et_tizhong, "70");
        check(form, R.id.midu1);
        type(form, R.id.zongjiliang, "63");
        saveAndWaitForClose(form, R.id.btn_save);
        JsonObject row = only("ZaiGuanZhu", "ZGZZL_HZID");
        assertEquals("1", str(row, "IsJingMaiRongShuan"));
        assertEquals("rt-PA", str(row, "RongShuanYaoWu"));
        assertEquals("70", str(row, "HuanZheTiZhong"));
        assertEquals("1", str(row, "ShouJiYaoLiang"));
        assertEquals("63", str(row, "GeiYaoJiLiang"));
    }

    /** The indication and contraindication boxes a person ticks are what the two checklists store. */
    @Test
    public void tickedChecklistBoxesAreStored() {
        RongShuanShiYingZhengActivity indications = open(RongShuanShiYingZhengActivity.class, new Intent().putExtra("tag", 2));
        AppTestSupport.tap(indications.findViewById(R.id.rb_rssyz_yes));
        AppTestSupport.tap(indications.findViewById(R.id.cb_rssyz_1));
        saveAndWaitForClose(indications, R.id.btn_save);
        // 年龄≥18岁 (position 2) is ticked by the screen itself for the 65-year-old patient.
        assertEquals("rt-PA酶;2,0", str(only("ZaiGuanZhu", "ZGZZL_HZID"), "ZGZZLStr3"));

        RongShuanJinJiZhengActivity contraindications = open(RongShuanJinJiZhengActivity.class, new Intent().putExtra("tag", 2));
        AppTestSupport.tap(contraindications.findViewById(R.id.cb_rsjjz_3));
        AppTestSupport.tap(contraindications.findViewById(R.id.cb_xdjjz_2));
        saveAndWaitForClose(contraindications, R.id.btn_save);
        assertEquals("0;7", str(only("ZaiGuanZhu", "ZGZZL_HZID"), "ZGZZLStr2"));
    }

    /** Saving the 再灌注治疗 page again keeps the indications stored with the record. */
    @Test
    public void reloadedIndicationsAreKeptOnSave() {
        RongShuanShiYingZhengActivity indications = open(RongShuanShiYingZhengActivity.class, new Intent().putExtra("tag", 2));
        AppTestSupport.tap(indications.findViewById(R.id.rb_rssyz_yes));
        AppTestSupport.tap(indications.findViewById(R.id.cb_rssyz_1));
        saveAndWaitForClose(indications, R.id.btn_save);
        assertEquals("rt-PA酶;2,0", str(only("ZaiGuanZhu", "ZGZZL_HZID"), "ZGZZLStr3"));

        View form = thrombolysisPage();
        pauseBetweenSaves();
        AppTestSupport.tap(form.findViewById(R.id.btn_save));
        AppTestSupport.settle();
        assertEquals("rt-PA酶;2,0", str(only("ZaiGuanZhu", "ZGZZL_HZID"), "ZGZZLStr3"));
    }

    /** Answering no thrombolysis on the 再灌注治疗 page drops the weight and dose stored before. */
    @Test
    public void noThrombolysisDropsTheStoredDose() {
        RongShuanZhiLiaoActivity first = open(RongShuanZhiLiaoActivity.class, new Intent());
        check(first, R.id.rb_rs_yes);
        AppTestSupport.tap(drugTag(first, 0));
        type(first, R.id.et_tizhong, "70");
        check(first, R.id.midu1);
        type(first, R.id.zongjiliang, "63");
        saveAndWaitForClose(first, R.id.btn_save);

        View form = thrombolysisPage();
        ((CompoundButton) form.findViewById(R.id.rb_rs_no)).setChecked(true);
        pauseBetweenSaves();
        AppTestSupport.tap(form.findViewById(R.id.btn_save));
        AppTestSupport.settle();
        JsonObject row = only("ZaiGuanZhu", "ZGZZL_HZID");
        assertEquals("0", str(row, "IsJingMaiRongShuan"));
        assertEquals("", str(row, "HuanZheTiZhong"));
        assertEquals("", str(row, "GeiYaoJiLiang"));
    }

    /** Endovascular treatment chosen; the procedure times start at the hospital arrival time passed in and are stored. */
    @Test
    public void endovascularTreatmentIsStored() {
        Intent tile = new Intent().putExtra("hzdyTimeDefault", "2024-05-01 09:00:00");
        CZJieRuZhiLiaoActivity form = open(CZJieRuZhiLiaoActivity.class, tile);
        assertEquals("2024-05-01 09:00", text(form, R.id.et_dmcc));
        check(form, R.id.rb_jieru_yes);
        saveAndWaitForClose(form, R.id.btn_save);
        JsonObject row = only("ZaiGuanZhu", "ZGZZL_HZID");
        assertEquals("1", str(row, "ShiFouJieRuZhiLiao"));
        assertEquals("2024-05-01 09:00:00", str(row, "DongMaiChuCiShiJian"));
        assertEquals("2024-05-01 09:00:00", str(row, "ZaoYingPingGuShiJian"));
    }

    /** Choosing no endovascular treatment is stored as such. */
    @Test
    public void noEndovascularTreatmentIsStored() {
        CZJieRuZhiLiaoActivity form = open(CZJieRuZhiLiaoActivity.class, new Intent());
        check(form, R.id.rb_jieru_no);
        saveAndWaitForClose(form, R.id.btn_save);
        assertEquals("0", str(only("ZaiGuanZhu", "ZGZZL_HZID"), "ShiFouJieRuZhiLiao"));
    }

    /** Consent to thrombolysis is stored as soon as it is tapped, and the tools screen hands it back. */
    @Test
    public void thrombolysisConsentIsStoredAndReturned() {
        ZhiQingGongJuActivity tools = open(ZhiQingGongJuActivity.class, new Intent());
        check(tools, R.id.rb_zqrs_yes);
        AppTestSupport.settle();
        assertEquals("0", str(only("ZaiGuanZhu", "ZGZZL_HZID"), "ZGZZLStr4"));

        tapUpArrow(tools);
        assertTrue(tools.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tools).getResultCode());
        assertEquals(0, shadowOf(tools).getResultIntent().getIntExtra("isZhiQin", -1));
    }

    /** Opening the consent tools for a patient without a record stores nothing until an answer is tapped. */
    @Test
    public void openingConsentToolsStoresNothing() {
        open(ZhiQingGongJuActivity.class, new Intent());
        assertTrue(stored("ZaiGuanZhu", "ZGZZL_HZID").isEmpty());
    }

    /** A urokinase dose typed before thrombolysis is answered no is not stored with the no. */
    @Test
    public void urokinaseDoseIsDroppedWhenThrombolysisIsNo() {
        JMRSActivity form = open(JMRSActivity.class, new Intent());
        check(form, R.id.rb_rs_yes);
        check(form, R.id.rb_niao);
        type(form, R.id.et_niaojimei, "100");
        check(form, R.id.rb_rs_no);
        saveAndWaitForClose(form, R.id.btn_save);
        JsonObject row = only("ZaiGuanZhu", "ZGZZL_HZID");
        assertEquals("0", str(row, "IsJingMaiRongShuan"));
        assertEquals("", str(row, "ZGZZLStr1"));
    }

    /** Adverse events picked and then answered no are not stored with the no. */
    @Test
    public void pickedAdverseEventsAreDroppedWhenTheAnswerIsNo() {
        JRBLSJActivity form = open(JRBLSJActivity.class, new Intent());
        check(form, R.id.rb_daxueguan_buliang_yes);
        AppTestSupport.tap(form.findViewById(R.id.et_blsj));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppTestSupport.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        AppTestSupport.settle();
        assertEquals("颅内出血;", text(form, R.id.et_blsj));
        check(form, R.id.rb_daxueguan_buliang_no);
        saveAndWaitForClose(form, R.id.btn_save);
        JsonObject row = only("ZaiGuanZhu", "ZGZZL_HZID");
        assertEquals("0", str(row, "JieRuZhiLiaoShiJian"));
        assertEquals("", str(row, "JieRuZhiLiaoShiJianNeiRong"));
    }

    // ------------------------------------------------------------------ rules

    /** Rule: the suggested rt-PA dose is weight × 0.6 or × 0.9 by density, rounded half-up to one decimal. */
    @Test
    public void suggestedRtPaDoseFollowsWeightAndDensity() {
        RongShuanZhiLiaoActivity form = open(RongShuanZhiLiaoActivity.class, new Intent());
        check(form, R.id.rb_rs_yes);
        AppTestSupport.tap(drugTag(form, 0));
        type(form, R.id.et_tizhong, "70");
        check(form, R.id.midu1);
        assertEquals("42.0", text(form, R.id.jianyi_jiliang));
        check(form, R.id.midu2);
        assertEquals("63.0", text(form, R.id.jianyi_jiliang));
        type(form, R.id.et_tizhong, "65.5");
        assertEquals("59.0", text(form, R.id.jianyi_jiliang));
        type(form, R.id.et_tizhong, "");
        assertEquals("", text(form, R.id.jianyi_jiliang));
    }

    /** Rule: a urokinase dose outside 20–200 is refused and nothing is sent; 200 is accepted. */
    @Test
    public void urokinaseDoseOutsideTheRangeIsRefused() {
        RongShuanZhiLiaoActivity form = open(RongShuanZhiLiaoActivity.class, new Intent());
        check(form, R.id.rb_rs_yes);
        AppTestSupport.tap(drugTag(form, 1));
        type(form, R.id.et_niaojimei, "250");
        AppTestSupport.tap(form.findViewById(R.id.btn_save));
        AppTestSupport.settle();
        assertEquals("尿激酶实际给药剂量超出范围(20～200)", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("ZaiGuanZhu", "ZGZZL_HZID").isEmpty());

        type(form, R.id.et_niaojimei, "200");
        pauseBetweenSaves();
        saveAndWaitForClose(form, R.id.btn_save);
        JsonObject row = only("ZaiGuanZhu", "ZGZZL_HZID");
        assertEquals("尿激酶", str(row, "RongShuanYaoWu"));
        assertEquals("200", str(row, "ZGZZLStr1"));
    }

    /** Rule: neither treatment screen saves until the yes/no question is answered. */
    @Test
    public void treatmentIsNotSavedWithoutTheYesNoAnswer() {
        RongShuanZhiLiaoActivity thrombolysis = open(RongShuanZhiLiaoActivity.class, new Intent());
        AppTestSupport.tap(thrombolysis.findViewById(R.id.btn_save));
        AppTestSupport.settle();
        assertEquals("请选择是否行静脉溶栓", ShadowToast.getTextOfLatestToast());
        assertFalse(thrombolysis.isFinishing());

        CZJieRuZhiLiaoActivity endovascular = open(CZJieRuZhiLiaoActivity.class, new Intent());
        AppTestSupport.tap(endovascular.findViewById(R.id.btn_save));
        AppTestSupport.settle();
        assertEquals("请选择是否介入治疗", ShadowToast.getTextOfLatestToast());
        assertFalse(endovascular.isFinishing());
        assertTrue(stored("ZaiGuanZhu", "ZGZZL_HZID").isEmpty());
    }

    /** Rule: a bleeding type picked after SAH-1型 is stored under the code the form reads back (SAH-2型 is 4). */
    @Test
    public void bleedingTypeIsStoredUnderItsCode() {
        RSBLSJActivity form = open(RSBLSJActivity.class, new Intent());
        check(form, R.id.rb_rs_bl_yes);
        ((TextView) form.findViewById(R.id.et_rsblsjsj)).setText("2024-05-01 10:00");
        check(form, R.id.rb_blsjlx1);
        AppTestSupport.tap(form.findViewById(R.id.et_chuxue));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertEquals("SAH-2型", text(form, R.id.et_chuxue));
        saveAndWaitForClose(form, R.id.btn_save);
        assertEquals("4", str(only("ZaiGuanZhu", "ZGZZL_HZID"), "ChuXueLeiXing"));

        RSBLSJActivity again = open(RSBLSJActivity.class, new Intent());
        assertEquals("SAH-2型", text(again, R.id.et_chuxue));
    }

    /** Rule: a TICI answer given before switching to "no intervention" is not stored, on both treatment screens. */
    @Test
    public void noInterventionDropsTheTiciAnswer() {
        XTJieRuZhiLiaoActivity form = open(XTJieRuZhiLiaoActivity.class, new Intent());
        check(form, R.id.rb_jieru_yes);
        check(form, R.id.rb_shouci_tici_yes);
        check(form, R.id.rb_jieru_no);
        saveAndWaitForClose(form, R.id.btn_save);
        JsonObject row = only("ZaiGuanZhu", "ZGZZL_HZID");
        assertEquals("0", str(row, "ShiFouJieRuZhiLiao"));
        assertEquals("", str(row, "ZGZZLStr32"));

        SYJieRuZhiLiaoActivity other = open(SYJieRuZhiLiaoActivity.class, new Intent());
        check(other, R.id.rb_jieru_yes);
        check(other, R.id.rb_shouci_tici_yes);
        check(other, R.id.rb_jieru_no);
        pauseBetweenSaves();
        saveAndWaitForClose(other, R.id.btn_save);
        assertEquals("", str(only("ZaiGuanZhu", "ZGZZL_HZID"), "ZGZZLStr32"));
    }

    /** After saving the adverse events, an unpaid hospital moves on to the 治疗 tab; a paid one only closes. */
    @Test
    public void adverseEventSaveMovesOnOnlyWhenUnpaid() {
        TabSwitches switches = new TabSwitches();
        EventBus.getDefault().register(switches);
        try {
            RSBLSJActivity unpaid = open(RSBLSJActivity.class, new Intent());
            assertEquals("保 存, 下一步", text(unpaid, R.id.btn_save));
            check(unpaid, R.id.rb_rs_bl_no);
            saveAndWaitForClose(unpaid, R.id.btn_save);
            assertEquals("0", str(only("ZaiGuanZhu", "ZGZZL_HZID"), "JingMaiBuLiangShiJian"));
            assertEquals(List.of("治疗"), switches.tabs);

            AppTestSupport.server().setPaid("jz01", true);
            AppTestSupport.loginAs(JZ01);
            RSBLSJActivity paid = open(RSBLSJActivity.class, new Intent());
            assertEquals("保 存", text(paid, R.id.btn_save));
            check(paid, R.id.rb_rs_bl_no);
            saveAndWaitForClose(paid, R.id.btn_save);
            assertEquals(List.of("治疗"), switches.tabs);
        } finally {
            AppTestSupport.server().setPaid("jz01", false);
            EventBus.getDefault().unregister(switches);
        }
    }

    /** Collects the tab switches the screens ask for. */
    public static class TabSwitches {
        final List<String> tabs = new ArrayList<>();

        @Subscribe
        public void onSwitch(SwitchTabEvent event) {
            tabs.add(event.getTabName());
        }
    }

    // ------------------------------------------------------------------ helpers

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T form = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        AppTestSupport.settle();
        return form;
    }

    /** Opens 再灌注治疗 with the stored record loaded and returns its thrombolysis page. */
    private static View thrombolysisPage() {
        ZaiGuanZhuActivity_NEW page = open(ZaiGuanZhuActivity_NEW.class, new Intent());
        Fragment form = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GuanZhuFragment).findFirst().get();
        return form.getView();
    }

    /** Taps the toolbar's back arrow. */
    private static void tapUpArrow(Activity screen) {
        ViewGroup bar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                AppTestSupport.tap(bar.getChildAt(i));
            }
        }
    }

    /** The thrombolytic drug tag at a position of the drug list (rt-PA, 尿激酶, ...). */
    private static View drugTag(Activity form, int position) {
        return ((ViewGroup) form.findViewById(R.id.rsyaowu_tag)).getChildAt(position);
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static void check(Activity screen, int id) {
        ((CompoundButton) screen.findViewById(id)).setChecked(true);
    }

    private List<JsonObject> stored(String table, String hzField) {
        String id = String.valueOf(patient.getHZID());
        return AppTestSupport.server().records(table).stream()
                .filter(o -> str(o, hzField).equals(id)).collect(Collectors.toList());
    }

    private JsonObject only(String table, String hzField) {
        List<JsonObject> rows = stored(table, hzField);
        assertEquals(table + " rows", 1, rows.size());
        return rows.get(0);
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    // ------------------------------------------------------------------ 造影评估 / 血管再通 / 急诊心电图 (LTKZYPGActivity)

    /** An ECG image added on 急诊心电图 is listed when the screen is opened again, and a save then keeps it on the ECG row. */
    @Test
    public void ecgImageIsListedAgainAndKeptOnSave() {
        LTKZYPGActivity first = open(LTKZYPGActivity.class, contrastScreen("急诊心电图"));
        addImage(first);
        saveAndWaitForClose(first, R.id.btn_save);
        JsonObject image = only("FuJian", "HZID");

        LTKZYPGActivity again = open(LTKZYPGActivity.class, contrastScreen("急诊心电图"));
        assertEquals(2, gallery(again).getAdapter().getItemCount()); // the image and the add tile
        saveAndWaitForClose(again, R.id.btn_save);
        List<JsonObject> ecg = stored("TiZheng", "HZID").stream().filter(r -> "心电图".equals(str(r, "TZCode"))).collect(Collectors.toList());
        assertEquals(str(image, "FJStr1"), str(ecg.get(ecg.size() - 1), "TZFuJian"));
    }

    /** Saving 急诊心电图 for a patient with other TiZheng rows but no ECG row stores one ECG row. */
    @Test
    public void ecgSaveBesideOtherRowsStoresOneEcgRow() {
        AppTestSupport.deviceOf(JZ01).post("TiZhengAdd", "entity_", "[{\"HZID\":\"" + patient.getHZID() + "\",\"TZCode\":\"身高\",\"TZZhi\":\"170\"},"
                + "{\"HZID\":\"" + patient.getHZID() + "\",\"TZCode\":\"体重\",\"TZZhi\":\"70\"}]");
        LTKZYPGActivity ecg = open(LTKZYPGActivity.class, contrastScreen("急诊心电图"));
        type(ecg, R.id.xindiantu_tv, "窦性心律");
        saveAndWaitForClose(ecg, R.id.btn_save);
        assertEquals(1, stored("TiZheng", "HZID").stream().filter(r -> "心电图".equals(str(r, "TZCode"))).count());
    }

    /** A contrast image named by the record is shown even when the record answers after the image list. */
    @Test
    public void contrastImageIsShownWhenTheRecordAnswersLast() {
        LTKZYPGActivity first = open(LTKZYPGActivity.class, contrastScreen("造影评估"));
        addImage(first);
        JsonObject image = only("FuJian", "HZID");
        // the record names each of its images as "ZY_" and the image's id
        AppTestSupport.deviceOf(JZ01).post("AddZaiGuanZhuZhiLiao3", "model",
                "{\"ZGZZL_HZID\":\"" + patient.getHZID() + "\",\"ZaoYingPingGuFuJian\":\"ZY_" + str(image, "FJStr1") + "\"}");
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            try {
                Thread.sleep(chain.request().url().encodedPath().endsWith("GetZaiGuanZhuZhiLiao_HZID") ? 500 : 0);
            } catch (InterruptedException e) {
                throw new java.io.InterruptedIOException();
            }
            return chain.proceed(chain.request());
        }).build()); // the record's reply is held back, so the image list answers first
        LTKZYPGActivity again = open(LTKZYPGActivity.class, contrastScreen("造影评估"));
        assertEquals(2, gallery(again).getAdapter().getItemCount()); // the image and the add tile
    }

    /** Saving 血管再通 with its time left empty leaves the 造影评估 time of the shared record in what it sends. */
    @Test
    public void emptyReperfusionTimeKeepsTheContrastTime() {
        LTKZYPGActivity contrast = open(LTKZYPGActivity.class, contrastScreen("造影评估"));
        type(contrast, R.id.et_zytime, "2024-05-01 10:00");
        saveAndWaitForClose(contrast, R.id.btn_save);
        assertEquals("2024-05-01 10:00:00", str(only("ZaiGuanZhu", "ZGZZL_HZID"), "ZaoYingPingGuShiJian"));

        List<String> sent = new ArrayList<>();
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("UpdZaiGuanZhuZhiLiao3")) {
                FormBody form = (FormBody) chain.request().body();
                for (int i = 0; i < form.size(); i++) {
                    if (form.name(i).equals("model")) {
                        sent.add(form.value(i));
                    }
                }
            }
            return chain.proceed(chain.request());
        }).build());
        LTKZYPGActivity reperfusion = open(LTKZYPGActivity.class, contrastScreen("血管再通"));
        check(reperfusion, R.id.rb_xgzt_no);
        saveAndWaitForClose(reperfusion, R.id.btn_save);
        assertEquals(1, sent.size());
        assertEquals("2024-05-01 10:00:00", str(JsonParser.parseString(sent.get(0)).getAsJsonObject(), "ZaoYingPingGuShiJian"));
    }

    /** On the task list's 急诊心电图 screen an image saved earlier stays on the ECG row when the screen is saved again. */
    @Test
    public void ecgTaskScreenKeepsItsEarlierImageOnSave() throws java.io.IOException {
        Intent task = new Intent().putExtra("title", "急诊心电图").putExtra("type", "心电图").putExtra("taskState", "未完成")
                .putExtra("doctorname", "急诊医生");
        Lv_ElectrocardiogramActivity first = open(Lv_ElectrocardiogramActivity.class, task);
        AppTestSupport.tap(first.findViewById(R.id.xiangce));
        File file = File.createTempFile("ecg", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        first.compressImg(new ArrayList<>(List.of(file)));
        AppTestSupport.waitFor(() -> !stored("FuJian", "HZID").isEmpty());
        AppTestSupport.settle();
        saveAndWaitForClose(first, R.id.pingfen_save);

        Lv_ElectrocardiogramActivity again = open(Lv_ElectrocardiogramActivity.class, task);
        AppTestSupport.settle();
        saveAndWaitForClose(again, R.id.pingfen_save);
        List<JsonObject> ecg = stored("TiZheng", "HZID").stream().filter(r -> "心电图".equals(str(r, "TZCode"))).collect(Collectors.toList());
        assertEquals(str(only("FuJian", "HZID"), "FJStr1"), str(ecg.get(ecg.size() - 1), "TZFuJian"));
    }

    /** The intent that opens LTKZYPGActivity in the mode of this title, for a task not yet done. */
    private static Intent contrastScreen(String title) {
        return new Intent().putExtra("title", title).putExtra("type", title).putExtra("taskState", "未完成")
                .putExtra("doctorname", "急诊医生");
    }

    private static RecyclerView gallery(Activity screen) {
        return screen.findViewById(R.id.zy_images);
    }

    /** Taps the gallery's add tile, then hands the screen a small JPEG as the picker does, and waits for the upload. */
    private static void addImage(LTKZYPGActivity screen) {
        int before = gallery(screen).getAdapter().getItemCount();
        AppTestSupport.tap(gallery(screen).getChildAt(before - 1));
        try {
            File file = File.createTempFile("image", ".jpg");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
            screen.compressImg(new ArrayList<>(List.of(file)));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        AppTestSupport.waitFor(() -> gallery(screen).getAdapter().getItemCount() == before + 1);
        AppTestSupport.settle();
    }
}
