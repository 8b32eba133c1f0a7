/*
 * Drives each scoring screen under Robolectric against the test server that AppTestSupport sets
 * up, and checks what the server stores. Each test picks options, checks the total the screen
 * shows, taps save, and then reads the record stored for the patient. setUp creates a fresh
 * patient before every test, and that patient's HZID is the key forPatient and lastScore filter
 * server records by. Screens are built through open, which runs the activity up to resumed. row
 * lays a list out so a row's views exist before they are tapped. saveAndWait waits for the screen
 * to finish and then requires RESULT_OK, so a refused save shows up as a failure there.
 */
package com.dormera.emr.lstd_public;

import static com.dormera.emr.lstd_public.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.activity.AspectsActivity;
import com.dormera.emr.lstd_public.activity.AspectsActivityNew;
import com.dormera.emr.lstd_public.activity.BingQingFenJiActivity;
import com.dormera.emr.lstd_public.activity.FastFixActivity;
import com.dormera.emr.lstd_public.activity.GracePingFenActivity;
import com.dormera.emr.lstd_public.activity.HeartGradeActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.MrsPfActivity;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.activity.TICIFenjiActivity;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Each scoring tool computes its total from the items chosen and saves it to the current patient. */
@RunWith(RobolectricTestRunner.class)
public class ScoreJobsTest {
    /**
     * Replaced by setUp before every test. closedCaseIsReadOnly changes its HZState and stores it
     * again, so the screens it opens read the closed state.
     */
    private LoginBean.HzListBean patient;

    @Before
    public void setUp() {
        AppTestSupport.pointAppAtServer();
        // The returned bean's HZID is the value forPatient compares each record's HZID or
        // ZGZZL_HZID field against, as a string.
        patient = AppTestSupport.newPatient("13800000001", "卒中");
    }

    /** The 首次NIHSS评分 tile; "UN" items count nothing; the total goes back to the dashboard and to the server. */
    @Test
    public void nihssTotalIsSavedToThePatient() {
        // The type extra "before" is carried into the saved answers, and is asserted below as
        // Str2.
        NewPingFenActivity screen = open(NewPingFenActivity.class, scoreIntent("NIHSS", "before"));
        // One code per row, in row order. The numeric codes add up to 2+1+3 = 6, and "UN" adds
        // nothing, so the screen must show 6 with the 中度卒中 band.
        String[] codes = {"2", "0", "0", "0", "0", "1", "3", "0", "0", "0", "UN", "0", "0", "0", "0"};
        for (int i = 0; i < codes.length; i++) {
            // pick matches each code against the start of an option label, so "UN" must be offered
            // as an option label in that row.
            pick(screen.findViewById(R.id.recyclerview_pflist), i, codes[i]);
        }
        assertEquals("总分:6分，中度卒中", text(screen, R.id.total_score));
        saveAndWait(screen, R.id.btn_save);
        // The result handed back to the dashboard is the total without the "总分:" prefix the screen
        // shows.
        assertEquals("6分，中度卒中", shadowOf(screen).getResultIntent().getStringExtra("result"));
        JsonObject saved = lastScore();
        assertEquals("首次NIHSS评分", saved.get("PFMingCheng").getAsString());
        assertEquals("6分，中度卒中", saved.get("JieGuo").getAsString());
        // PFXiangXi holds the answers as a JSON string inside the record, so it is parsed a second
        // time to read single answers.
        JsonObject answers = JsonParser.parseString(saved.get("PFXiangXi").getAsString()).getAsJsonObject();
        assertEquals("UN", answers.get("snGJST").getAsString());
        assertEquals("before", answers.get("Str2").getAsString());
    }

    /** The FAST评分 tile counts the "yes" answers and saves a G-FAST score. */
    @Test
    public void fastCountsTheYesAnswers() {
        // The tag extra "1" is the only extra this first save sends; with no pfid the screen saves
        // a new record.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastFixActivity.class).putExtra("tag", "1");
        FastFixActivity screen = open(FastFixActivity.class, intent);
        click(screen, R.id.rb1);
        click(screen, R.id.rb4);
        click(screen, R.id.rb_yes);
        click(screen, R.id.rb_ns_no);
        // These four taps must give a total of 2分, which is also what is saved as JieGuo under the
        // name G-FAST评分.
        assertEquals("2分", text(screen, R.id.txt_fr_result));
        saveAndWait(screen, R.id.btn_save_fast);
        JsonObject saved = lastScore();
        assertEquals("G-FAST评分", saved.get("PFMingCheng").getAsString());
        assertEquals("2分", saved.get("JieGuo").getAsString());
    }

    /** Saving a stored FAST评分 again keeps its lower-limb and no-symptom answers. */
    @Test
    public void fastUpdateKeepsTheStoredAnswers() {
        // A stored FAST record with every answer 否, Str3 set to 无以上症状, and 0分 results; the update
        // must carry the Str3 and FaXZWL answers through.
        String stored = "{\"FaMT\":\"否\",\"FaSZWL\":\"否\",\"FaXZWL\":\"否\",\"FaYYKN\":\"否\",\"FaNS\":\"否\","
                + "\"Str3\":\"无以上症状\",\"FaPFJG\":\"0分\",\"ZFZ\":\"0分\",\"Str1\":\"0分\"}";
        // The record is created on the server first, through the device of the setUp phone, so the
        // screen edits an existing record; its reply gives the PFID passed on as pfid.
        JsonObject added = AppTestSupport.deviceOf("13800000001").post("PingFengAdd1",
                "Hzid", String.valueOf(patient.getHZID()), "type", "G_FAST", "modelJson", stored);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastFixActivity.class).putExtra("tag", "1")
                .putExtra("pfid", added.get("PFID").getAsString()).putExtra("PingFenInfo", stored);
        FastFixActivity screen = open(FastFixActivity.class, intent);
        AppTestSupport.pause(3000); // the screen drops a save within 3 s of the last one
        saveAndWait(screen, R.id.btn_save_fast);
        JsonObject answers = JsonParser.parseString(lastScore().get("PFXiangXi").getAsString()).getAsJsonObject();
        // The has() check turns a missing key into a null mismatch instead of a thrown exception,
        // so the failure message shows what was lost.
        assertEquals("无以上症状", answers.has("Str3") ? answers.get("Str3").getAsString() : null);
        assertEquals("否", answers.has("FaXZWL") ? answers.get("FaXZWL").getAsString() : null);
    }

    /** On the triage nurse's stroke dashboard the FAST评分 tile shows the score saved; the NIHSS header doesn't take it. */
    @Test
    public void fastTileShowsTheScoreAndTheHeaderStaysNihss() {
        // Logs in as a different phone and opens the triage nurse's shell on its home intent.
        FenZhenHuShiActivity shell = AppTestSupport.open(FenZhenHuShiActivity.class, AppTestSupport.home("13800000005"));
        // Waits for the 测试患者 row to arrive in the 卒中 drawer page, then taps it; the shell then
        // starts the patient's home screen.
        AppTestSupport.tap(AppTestSupport.row(AppTestSupport.waitForText(AppTestSupport.drawerPage(shell, "卒中").getView(), "测试患者")));
        MainActivity main = AppTestSupport.open(MainActivity.class, AppTestSupport.next(shell));
        // The stroke dashboard is the fragment tagged MainFragment; its tile list and its zuixinpf
        // header are both read from this view.
        View dashboard = main.getSupportFragmentManager().findFragmentByTag("MainFragment").getView();
        RecyclerView tiles = dashboard.findViewById(R.id.state_recycleview);
        AppTestSupport.tap(AppTestSupport.row(AppTestSupport.waitForText(tiles, "FAST评分")));
        // The intent the tile started is kept, because receiveResult below needs the same intent
        // to route the result back.
        Intent fast = AppTestSupport.next(main);
        FastFixActivity screen = open(FastFixActivity.class, fast);
        click(screen, R.id.rb1);
        click(screen, R.id.rb4);
        click(screen, R.id.rb_yes);
        click(screen, R.id.rb_ns_no);
        saveAndWait(screen, R.id.btn_save_fast);
        // Robolectric does not return a finished activity's result to its caller on its own. This
        // hands the FAST screen's result intent to the dashboard as that tile's result.
        shadowOf(main).receiveResult(fast, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        AppTestSupport.settle();
        // The tile row is found again by scrolling on every poll, because the list can rebind the
        // row once the result arrives; a frame must also have been drawn.
        AppTestSupport.waitFor(() -> AppTestSupport.waitedFrame() && "2分".equals(((TextView) AppTestSupport.row(
                AppTestSupport.scrollToText(tiles, "FAST评分")).findViewById(R.id.txt_mft_state)).getText().toString()));
        // The FAST result must not be written into the header, which keeps its 未评 text.
        assertEquals("未评", ((TextView) dashboard.findViewById(R.id.zuixinpf)).getText().toString());
    }

    /** The 首次GCS评分 tile (key 到院GCS评分) sums E, V and M. */
    @Test
    public void gcsSumsEyeVerbalAndMotor() {
        // An empty type extra, unlike the NIHSS case, so no Str2 value is expected.
        NewPingFenActivity screen = open(NewPingFenActivity.class, scoreIntent("GCS", ""));
        RecyclerView list = screen.findViewById(R.id.recyclerview_pflist);
        // E, V and M codes 3 + 4 + 5 give 12, which the screen names 中度意识障碍.
        pick(list, 0, "3");
        pick(list, 1, "4");
        pick(list, 2, "5");
        assertEquals("总分:12分，中度意识障碍", text(screen, R.id.total_score));
        saveAndWait(screen, R.id.btn_save);
        assertEquals("12分，中度意识障碍", lastScore().get("JieGuo").getAsString());
        // The record is stored under 到院GCS评分, not under the tile's 首次GCS评分 label.
        assertEquals("到院GCS评分", lastScore().get("PFMingCheng").getAsString());
    }

    /** The GRACE危险评分 tile adds the item points and names the risk band. */
    @Test
    public void graceNamesTheRiskBand() {
        // The GRACE screen gets pftype "NIHSS" with empty answers and pfid, the same empty
        // first-score extras the other tiles send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GracePingFenActivity.class)
                .putExtra("PingFenInfo", "").putExtra("pfid", "").putExtra("pftype", "NIHSS");
        GracePingFenActivity screen = open(GracePingFenActivity.class, intent);
        // The rows are not bound until pending work has run, so pick would fail without this
        // settle.
        AppTestSupport.settle();
        RecyclerView list = screen.findViewById(R.id.recyclerview_pflist);
        // Points per item: 58+15+34+7+20+0 = 134, which the screen names 中危患者.
        String[] codes = {"58", "15", "34", "7", "20", "0"};
        for (int i = 0; i < codes.length; i++) {
            pick(list, i, codes[i]);
        }
        assertEquals("总分:134分，中危患者", text(screen, R.id.total_score));
        saveAndWait(screen, R.id.btn_save);
        assertEquals("134分，中危患者", lastScore().get("JieGuo").getAsString());
        assertEquals("GRACE危险评分", lastScore().get("PFMingCheng").getAsString());
    }

    /** The 发病前mRS评分 tile; the level's position is the score. */
    @Test
    public void mrsLevelIsTheScore() {
        // Empty mrs_id and mrs_info make this a first save; type "before" is passed the same way
        // the NIHSS tile passes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MrsPfActivity.class)
                .putExtra("mrs_id", "").putExtra("mrs_info", "").putExtra("type", "before");
        MrsPfActivity screen = open(MrsPfActivity.class, intent);
        // Child index 3 of the radio group gives 3分, so the levels count from 0 at the first
        // child.
        AppTestSupport.tap(((RadioGroup) screen.findViewById(R.id.mrs_rg)).getChildAt(3));
        assertEquals("总分:3分", text(screen, R.id.total_score));
        saveAndWait(screen, R.id.btn_save);
        assertEquals("3分", lastScore().get("JieGuo").getAsString());
    }

    /** 溶栓前ASPECTS评分 → CT → anterior circulation: 10 minus the regions ticked. */
    @Test
    public void aspectsSubtractsTheTickedRegions() {
        // The chooser gets key "rs" and the patient's HZID as a string.
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), AspectsActivityNew.class)
                .putExtra("key", "rs").putExtra("hzid", patient.getHZID() + "");
        AspectsActivityNew choose = open(AspectsActivityNew.class, tile);
        AppTestSupport.tap(choose.findViewById(R.id.rl_ct));
        // Tapping rl_ct must start AspectsActivity; the intent is taken here rather than launched,
        // so the test can open it itself.
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(AspectsActivity.class.getName(), next.getComponent().getClassName());
        AspectsActivity screen = open(AspectsActivity.class, next);
        AppTestSupport.settle();
        // The anterior-circulation page is the first fragment of the activity's fragment manager.
        View front = screen.getSupportFragmentManager().getFragments().get(0).getView();
        // The regions are a list nested in the first row of the outer recycler_view, so two row
        // lookups are needed.
        RecyclerView regions = row(front.findViewById(R.id.recycler_view), 0).findViewById(R.id.recyclerView_front);
        AppTestSupport.tap(row(regions, 0).findViewById(R.id.linearLayout));
        AppTestSupport.tap(row(regions, 4).findViewById(R.id.linearLayout));
        // Two ticked regions give 10 − 2 = 8. This screen formats the total with a space after the
        // colon, unlike NewPingFenActivity.
        assertEquals("总分: 8分", ((TextView) front.findViewById(R.id.total_score)).getText().toString());
        AppTestSupport.tap(front.findViewById(R.id.btn_save));
        // Completion is detected by the record appearing on the server, not by the screen
        // finishing.
        AppTestSupport.waitFor(() -> lastScore() != null);
        JsonObject saved = lastScore();
        assertEquals("8分", saved.get("JieGuo").getAsString());
        assertEquals("溶栓前CtAspectsFront评分", saved.get("PFMingCheng").getAsString());
    }

    /** Choosing 已评 before ticking a region saves only the regions ticked. */
    @Test
    public void aspectsScoredChoiceSavesOnlyTheTickedRegions() {
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), AspectsActivityNew.class)
                .putExtra("key", "rs").putExtra("hzid", patient.getHZID() + "");
        AspectsActivityNew choose = open(AspectsActivityNew.class, tile);
        AppTestSupport.tap(choose.findViewById(R.id.rl_ct));
        AspectsActivity screen = open(AspectsActivity.class, shadowOf(choose).getNextStartedActivity());
        AppTestSupport.settle();
        View front = screen.getSupportFragmentManager().getFragments().get(0).getView();
        // rb_aspects_yp is chosen before any region is ticked, which is the order this test
        // covers.
        AppTestSupport.tap(front.findViewById(R.id.rb_aspects_yp));
        RecyclerView regions = row(front.findViewById(R.id.recycler_view), 0).findViewById(R.id.recyclerView_front);
        AppTestSupport.tap(row(regions, 0).findViewById(R.id.linearLayout));
        AppTestSupport.tap(front.findViewById(R.id.btn_save));
        AppTestSupport.waitFor(() -> lastScore() != null);
        JsonObject answers = JsonParser.parseString(lastScore().get("PFXiangXi").getAsString()).getAsJsonObject();
        // Each region is stored as its label followed by ";", so one ticked region gives exactly
        // one label and one separator.
        assertEquals("尾状核（C）;", answers.get("aspects").getAsString());
    }

    /** Leaving the ASPECTS screen before its saved scores have loaded closes it without a crash. */
    @Test
    public void aspectsClosesBeforeItsScoresLoad() {
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), AspectsActivityNew.class)
                .putExtra("key", "rs").putExtra("hzid", patient.getHZID() + "");
        AspectsActivityNew choose = open(AspectsActivityNew.class, tile);
        AppTestSupport.tap(choose.findViewById(R.id.rl_ct));
        // Holds every request the app sends until it is counted down.
        java.util.concurrent.CountDownLatch slowNetwork = new java.util.concurrent.CountDownLatch(1);
        // Swaps OkGo's client for a copy with a blocking interceptor. Requests the ASPECTS screen
        // sends at start therefore stay pending through its whole lifecycle.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            try {
                slowNetwork.await();
            } catch (InterruptedException e) {
                // An interrupt is rethrown as an InterruptedIOException, an IOException, so it
                // travels as a network failure.
                throw new java.io.InterruptedIOException();
            }
            return chain.proceed(chain.request());
        }).build());
        // The screen is created, paused, stopped and destroyed while its loads are still held
        // back.
        Robolectric.buildActivity(AspectsActivity.class, shadowOf(choose).getNextStartedActivity())
                .setup().pause().stop().destroy();
        // The held replies now arrive after destroy, and settle runs their callbacks. The test has
        // no assertion: it passes as long as nothing throws.
        slowNetwork.countDown();
        AppTestSupport.settle();
    }

    /** The HEART评分 tile (as the stroke dashboard sends it) adds the four items and names the strategy. */
    @Test
    public void heartAddsTheFourItems() {
        // activityName "Main_120_Fragment" is the value the stroke dashboard sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartGradeActivity.class)
                .putExtra("activityName", "Main_120_Fragment").putExtra("hzid", patient.getHZID() + "");
        HeartGradeActivity screen = open(HeartGradeActivity.class, intent);
        AppTestSupport.settle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // One option in each of the four sections; together they must give 4分, which the screen
        // tips as 留院观察 in JieGuoTiShi.
        AppTestSupport.tap(row(list, 0).findViewById(R.id.bs_relative3));
        AppTestSupport.tap(row(list, 1).findViewById(R.id.xdt_relative2));
        AppTestSupport.tap(row(list, 2).findViewById(R.id.age_relative2));
        AppTestSupport.tap(row(list, 3).findViewById(R.id.jg_relative1));
        assertEquals("总分: 4分", text(screen, R.id.total_score));
        saveAndWait(screen, R.id.btn_save);
        JsonObject saved = lastScore();
        assertEquals("HEART评分", saved.get("PFMingCheng").getAsString());
        assertEquals("4分", saved.get("JieGuo").getAsString());
        assertEquals("留院观察", saved.get("JieGuoTiShi").getAsString());
    }

    /** A second tap in a chosen HEART section clears it: its score view empties as its points leave the total. */
    @Test
    public void heartSecondTapClearsTheSectionScore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartGradeActivity.class)
                .putExtra("activityName", "Main_120_Fragment").putExtra("hzid", patient.getHZID() + "");
        HeartGradeActivity screen = open(HeartGradeActivity.class, intent);
        AppTestSupport.settle();
        View section = row(screen.findViewById(R.id.recycler_view), 0);
        // bs_relative1 picks an option, then bs_relative3 in the same section clears the choice,
        // so bs_score must be empty.
        AppTestSupport.tap(section.findViewById(R.id.bs_relative1));
        AppTestSupport.tap(section.findViewById(R.id.bs_relative3));
        assertEquals("", ((TextView) section.findViewById(R.id.bs_score)).getText().toString());
    }

    /** 术后即刻TICI分级 is stored in the patient's reperfusion record. */
    @Test
    public void ticiGradeGoesToTheReperfusionRecord() {
        // Opened with no extras at all.
        TICIFenjiActivity screen = open(TICIFenjiActivity.class, new Intent(RuntimeEnvironment.getApplication(), TICIFenjiActivity.class));
        AppTestSupport.settle();
        // rb_tici_yes then dji set the grade; the saved value is "0,2b级".
        click(screen, R.id.rb_tici_yes);
        click(screen, R.id.dji);
        saveAndWait(screen, R.id.btn_save);
        // The TICI grade is stored in the ZaiGuanZhu table, keyed by ZGZZL_HZID, not as a PingFen
        // record.
        List<JsonObject> rows = forPatient("ZaiGuanZhu", "ZGZZL_HZID");
        assertEquals("0,2b级", rows.get(rows.size() - 1).get("ZGZZLStr9").getAsString());
    }

    /** 病情分级 saves the chosen grade as a BQFJ score. */
    @Test
    public void conditionGradeIsSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BingQingFenJiActivity.class)
                .putExtra("PingFenInfo", "").putExtra("pfid", "");
        BingQingFenJiActivity screen = open(BingQingFenJiActivity.class, intent);
        // bqfj_2 shows 分级：II 级, and the record saves "II 级" under 病情分级.
        click(screen, R.id.bqfj_2);
        assertEquals("分级：II 级", text(screen, R.id.total_score));
        saveAndWait(screen, R.id.btn_save);
        assertEquals("病情分级", lastScore().get("PFMingCheng").getAsString());
        assertEquals("II 级", lastScore().get("JieGuo").getAsString());
    }


    // ------------------------------------------------------------------ rules

    /** The bands each total is named by (NIHSS, GCS, FAST-ED), at their edges. */
    @Test
    public void totalsAreNamedByTheirBands() {
        // getZongFen is called statically on the band edges. NIHSS 1 and 2 fall in different
        // bands, as do 15 and 16. FAST_ED 3 has no band text, and 4 is the first with one.
        assertEquals("1分，正常或近乎正常", NewPingFenActivity.getZongFen("NIHSS", 1));
        assertEquals("2分，轻度卒中", NewPingFenActivity.getZongFen("NIHSS", 2));
        assertEquals("15分，中度卒中", NewPingFenActivity.getZongFen("NIHSS", 15));
        assertEquals("16分，中-重度卒中", NewPingFenActivity.getZongFen("NIHSS", 16));
        assertEquals("21分，重度卒中", NewPingFenActivity.getZongFen("NIHSS", 21));
        assertEquals("8分，重度意识障碍", NewPingFenActivity.getZongFen("GCS", 8));
        assertEquals("13分，轻度意识障碍", NewPingFenActivity.getZongFen("GCS", 13));
        assertEquals("15分，意识清楚", NewPingFenActivity.getZongFen("GCS", 15));
        assertEquals("3分", NewPingFenActivity.getZongFen("FAST_ED", 3));
        assertEquals("4分，疑似大血管闭塞", NewPingFenActivity.getZongFen("FAST_ED", 4));
    }

    /** An unfinished score is refused with the first missing item named; "未评" is saved as such. */
    @Test
    public void unfinishedScoresAreRefusedAndNotScoredIsSaved() {
        NewPingFenActivity nihss = open(NewPingFenActivity.class, scoreIntent("NIHSS", "before"));
        RecyclerView list = nihss.findViewById(R.id.recyclerview_pflist);
        // Only rows 0–13 are picked and row 14 is left open, so the refusal names that item as
        // 忽视症未评分.
        for (int i = 0; i < 14; i++) {
            pick(list, i, "0");
        }
        click(nihss, R.id.btn_save);
        assertEquals("忽视症未评分", ShadowToast.getTextOfLatestToast());
        assertFalse(nihss.isFinishing());
        // No record may reach the server when a save is refused.
        assertNull(lastScore());
        // The screen ignores a save within SAVE_CLICK_WAIT_TIME_MS of the last click; the extra
        // 100 ms keeps the next save from being dropped.
        AppTestSupport.pause(Config.SAVE_CLICK_WAIT_TIME_MS + 100);
        // rb_nihss_wp makes the total 未评 even though rows are still unpicked, and that value is
        // saved as JieGuo.
        click(nihss, R.id.rb_nihss_wp);
        assertEquals("总分:未评", text(nihss, R.id.total_score));
        saveAndWait(nihss, R.id.btn_save);
        assertEquals("未评", lastScore().get("JieGuo").getAsString());

        Intent heartTile = new Intent(RuntimeEnvironment.getApplication(), HeartGradeActivity.class)
                .putExtra("activityName", "Main_120_Fragment").putExtra("hzid", patient.getHZID() + "");
        HeartGradeActivity heart = open(HeartGradeActivity.class, heartTile);
        AppTestSupport.settle();
        // Only the first HEART section is chosen, so the refusal names the next one unset, 心电图.
        AppTestSupport.tap(row(heart.findViewById(R.id.recycler_view), 0).findViewById(R.id.bs_relative1));
        click(heart, R.id.btn_save);
        assertEquals("心电图未选中", ShadowToast.getTextOfLatestToast());
        assertFalse(heart.isFinishing());
    }

    /** A saved score reopens with its answers and total, and saving again updates that record. */
    @Test
    public void savedScoreReopensAndIsUpdatedInPlace() {
        // The first save gives 4 + 5 + 6 = 15.
        NewPingFenActivity first = open(NewPingFenActivity.class, scoreIntent("GCS", ""));
        RecyclerView list = first.findViewById(R.id.recyclerview_pflist);
        pick(list, 0, "4");
        pick(list, 1, "5");
        pick(list, 2, "6");
        saveAndWait(first, R.id.btn_save);
        JsonObject saved = lastScore();

        // The reopen passes PFXiangXi1 (not PFXiangXi) and PFID back, as a tile would for an
        // existing score.
        Intent again = scoreIntent("GCS", "")
                .putExtra("PingFenInfo", saved.get("PFXiangXi1").getAsString()).putExtra("pfid", saved.get("PFID").getAsString());
        NewPingFenActivity second = open(NewPingFenActivity.class, again);
        assertEquals("总分:15分，意识清楚", text(second, R.id.total_score));
        list = second.findViewById(R.id.recyclerview_pflist);
        // The chosen result of row 2 is tapped first, and pick then sets M to 1, so the total
        // becomes 4 + 5 + 1 = 10.
        AppTestSupport.tap(row(list, 2).findViewById(R.id.text_result));
        pick(list, 2, "1");
        assertEquals("总分:10分，中度意识障碍", text(second, R.id.total_score));
        saveAndWait(second, R.id.btn_save);
        // Exactly one PingFen record for the patient shows the second save updated the first
        // instead of adding one.
        assertEquals(1, forPatient("PingFen", "HZID").size());
        assertEquals(saved.get("PFID").getAsString(), lastScore().get("PFID").getAsString());
        assertEquals("10分，中度意识障碍", lastScore().get("JieGuo").getAsString());
    }

    /** A patient whose case is closed (HZState other than 0/2/5) can be looked at, not scored. */
    @Test
    public void closedCaseIsReadOnly() {
        // HZState "1" is outside 0, 2 and 5; it is saved through SpUtil so that screens opened
        // later read it as the current patient's state.
        patient.setHZState("1");
        SpUtil.savePatient(patient);
        BingQingFenJiActivity screen = open(BingQingFenJiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BingQingFenJiActivity.class).putExtra("PingFenInfo", "").putExtra("pfid", ""));
        assertFalse(screen.findViewById(R.id.bqfj_1).isEnabled());
        assertFalse(screen.findViewById(R.id.btn_save).isEnabled());
        NewPingFenActivity nihss = open(NewPingFenActivity.class, scoreIntent("NIHSS", "before"));
        assertFalse(nihss.findViewById(R.id.btn_save).isEnabled());
    }

    // ------------------------------------------------------------------ helpers

    /** What the NIHSS / GCS / FAST-ED tiles send to the scoring screen for a first score. */
    private static Intent scoreIntent(String pftype, String type) {
        // Empty PingFenInfo and pfid tell the screen there is no stored score to load.
        return new Intent(RuntimeEnvironment.getApplication(), NewPingFenActivity.class).putExtra("PingFenInfo", "").putExtra("pfid", "")
                .putExtra("type", type).putExtra("pftype", pftype);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and making it visible, so its
        // views exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity screen, int id) {
        AppTestSupport.tap(screen.findViewById(id));
    }

    /**
     * The screen must both finish and set RESULT_OK; a save that only closes the screen fails the
     * last assert.
     */
    private static void saveAndWait(Activity screen, int saveButton) {
        AppTestSupport.tap(screen.findViewById(saveButton));
        AppTestSupport.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** The view of a list row, laid out so it can be tapped. */
    private static View row(RecyclerView list, int position) {
        // Scrolling alone does not bind a row in a test. Measuring at 1080 px wide and at most
        // 20000 px tall, then laying out, creates the row's holder, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Taps the option whose label starts with code + "=" in a score row. */
    private static void pick(RecyclerView list, int position, String code) {
        // Options are the children of pingfen_layout, each with its label in a textview.
        ViewGroup options = row(list, position).findViewById(R.id.pingfen_layout);
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            TextView label = option.findViewById(R.id.textview);
            // The quoted code must be followed by an optional space and "=". So "1" matches "1=…"
            // or "1 =…" but not "10=…", because after "1" comes "0".
            if (label.getText().toString().matches(java.util.regex.Pattern.quote(code) + " ?=.*")) {
                AppTestSupport.tap(option);
                return;
            }
        }
        throw new AssertionError("no option " + code + " in row " + position);
    }

    private List<JsonObject> forPatient(String table, String key) {
        // HZID values are compared as strings, so numeric and string JSON values of the same id
        // both match.
        return AppTestSupport.server().records(table).stream()
                .filter(o -> o.has(key) && o.get(key).getAsString().equals(String.valueOf(patient.getHZID())))
                .collect(Collectors.toList());
    }

    /** The patient's latest score record on the server, or null. */
    private JsonObject lastScore() {
        List<JsonObject> scores = forPatient("PingFen", "HZID");
        // Records are taken in the server's order, and the last one is treated as the newest.
        return scores.isEmpty() ? null : scores.get(scores.size() - 1);
    }
}
