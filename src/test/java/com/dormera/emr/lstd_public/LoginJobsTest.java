/*
 * Robolectric tests that drive the login screen and the screens it leads to (national login,
 * registration and its review status, group application, password reset, the server-address
 * dialog, policy pages and the role picker) against the test server that AppTestSupport exposes.
 * Each test builds activities directly from recorded intents, because Robolectric records started
 * screens without launching them. Results are handed back by hand with receiveResult. Tests then
 * check three places: the next started intent, the toasts and dialogs, and the records the server
 * keeps. State that outlives one screen includes the server records, the stored user info,
 * SharedPreferences and the application's static IP fields. Later screens and the assertions read
 * these, so the order of taps inside a test matters.
 */
package com.dormera.emr.lstd_public;

import static com.dormera.emr.lstd_public.AppTestSupport.next;
import static com.dormera.emr.lstd_public.AppTestSupport.server;
import static com.dormera.emr.lstd_public.AppTestSupport.settle;
import static com.dormera.emr.lstd_public.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.nfc.INfcTag;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.activity.EditPasswordActivity;
import com.dormera.emr.lstd_public.activity.LoginActivity;
import com.dormera.emr.lstd_public.activity.NationalLoginActivity;
import com.dormera.emr.lstd_public.activity.QieHuanJiaoSeActivity;
import com.dormera.emr.lstd_public.activity.SearchRecyclerviewActivity;
import com.dormera.emr.lstd_public.activity.SendEmailActivity;
import com.dormera.emr.lstd_public.activity.ShenHeActivity;
import com.dormera.emr.lstd_public.activity.SignActivity;
import com.dormera.emr.lstd_public.activity.UserWebviewActivity;
import com.dormera.emr.lstd_public.activity.ZhuCectivity;
import com.dormera.emr.lstd_public.utils.IPDialog;
import com.dormera.emr.lstd_public.utils.LocationGBUtils;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

/** Logging in, registering, recovering a password, the server setting, the policy pages, roles. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Runs before every test, so each one starts with the app pointed at the test server, the
     * privacy-policy value saved as "1" and the application's sdkInit already called.
     */
    @Before
    public void setUp() {
        AppTestSupport.pointAppAtServer();
        SpUtil.savePrivacyPolicy("1");
        CzjjMap_Application.getInstance().sdkInit();
    }

    /** Hospital code + job number + password, after switching the screen to job-number mode. */
    @Test
    public void jobNumberLoginOpensSignIn() {
        // The job number is "u" followed by newUser's result. The same string must come back as
        // the stored nickname and as the remembered name on the next login screen.
        String jobNumber = "u" + AppTestSupport.newUser("院前急救");
        LoginActivity login = openLogin();
        // The screen opens in phone mode. Tapping mobileLogin switches it to job-number mode,
        // which is what makes et_hospital visible.
        AppTestSupport.tap(login.findViewById(R.id.mobileLogin));
        assertTrue(login.findViewById(R.id.et_hospital).isShown());
        type(login, R.id.et_hospital, "100001");
        type(login, R.id.et_name, jobNumber);
        type(login, R.id.et_pwd, "123456");
        ((CheckBox) login.findViewById(R.id.checkbox_user)).setChecked(true);
        // The agreement box is ticked first. Without it, login shows a dialog instead of starting
        // a screen, as loginRefusesBadInput checks.
        AppTestSupport.tap(login.findViewById(R.id.btn_login));

        // The sign-in screen gets the tag "Login" and a bundle whose userType is the role the user
        // was created with.
        Intent sign = next(login);
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("Login", sign.getStringExtra("tag"));
        assertEquals("院前急救", sign.getBundleExtra("bundle").getString("userType"));
        assertEquals(jobNumber, SpUtil.getUserInfo().getUNickName());
        // A fresh login screen must prefill both the hospital code and the job number, so both are
        // persisted after a successful login.
        LoginActivity again = openLogin();
        assertEquals("100001", text(again, R.id.et_hospital));
        assertEquals(jobNumber, text(again, R.id.et_name));
    }

    /** Phone number + password (the screen's opening mode); the phone is offered again next time. */
    @Test
    public void phoneLoginOpensSignIn() {
        String phone = AppTestSupport.newUser("急诊医生");
        // loginAs does the phone-mode login in one call and returns the started intent. An
        // overload taking a password is used after the password reset.
        Intent sign = AppTestSupport.loginAs(phone);
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("急诊医生", sign.getBundleExtra("bundle").getString("userType"));
        assertEquals(phone, SpUtil.getUserInfo().getUPhone());
        LoginActivity again = openLogin();
        // No mode switch is needed to see et_mobile, because phone mode is the screen's opening
        // mode.
        assertTrue(again.findViewById(R.id.et_mobile).isShown());
        assertEquals(phone, text(again, R.id.et_mobile));
    }

    /** Tapping a Mifare Classic card whose block 1 holds the account and block 9 the password. */
    @Test
    public void rfidCardLogsIn() {
        String account = "u" + AppTestSupport.newUser("急救车医生");
        // The controller is kept, not just the activity, because the card tap must arrive through
        // newIntent on the running screen.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        // Intents started during setup are thrown away, so next only sees the screen the card
        // login opens.
        drain(screen.get());
        // An ACTION_TECH_DISCOVERED intent carrying the fake card in EXTRA_TAG stands for tapping
        // the card on the open screen. The password is the same one the phone and job-number
        // logins use.
        screen.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, mifareCard(account, "123456")));
        Intent sign = next(screen.get());
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("急救车医生", sign.getBundleExtra("bundle").getString("userType"));
    }

    /** National platform login; the first login of a phone asks for an SMS code. */
    @Test
    public void nationalLoginWithSmsCode() {
        String phone = AppTestSupport.newUser("卒中医生");
        LoginActivity login = openLogin();
        AppTestSupport.tap(login.findViewById(R.id.btn_to_national));
        // The national screen is started for a result with request code 300. The test builds it
        // from that recorded intent itself.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(300, request.requestCode);
        NationalLoginActivity national = Robolectric.buildActivity(NationalLoginActivity.class, request.intent).setup().get();
        type(national, R.id.et_phone, phone);
        type(national, R.id.et_pwd, "123456");
        AppTestSupport.tap(national.findViewById(R.id.btn_login));
        // The first submit only reveals et_code. waitFor polls until the server's answer has made
        // the field visible.
        waitFor(() -> national.findViewById(R.id.et_code).isShown());
        AppTestSupport.tap(national.findViewById(R.id.btn_code));
        settle();
        // lastCode(phone) reads the SMS code the test server issued for this phone after btn_code
        // was tapped and settled.
        type(national, R.id.et_code, server().lastCode(phone));
        AppTestSupport.tap(national.findViewById(R.id.btn_login));
        waitFor(national::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(national).getResultCode());
        // The result has to be handed back by hand. RESULT_OK with no data is enough for the login
        // screen to go on to sign-in.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, null);
        Intent sign = next(login);
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("卒中医生", sign.getBundleExtra("bundle").getString("userType"));
    }

    /** The registration form (city, hospital, account, scan, SMS code) is stored and waits for review. */
    @Test
    public void registrationWaitsForReview() {
        ShenHeActivity review = submitRegistration("13911110001");
        assertEquals("提交成功", text(review, R.id.tv_shenhe));
        // application returns the newest stored application for the phone. The checks cover the
        // applicant name, the unit code picked through the hospital search, the role from
        // rb_genche_lc and the state "1".
        JsonObject application = application("13911110001");
        assertEquals("王医生", application.get("USQName").getAsString());
        assertEquals("100003", application.get("UUCode").getAsString());
        assertEquals("跟车医生", application.get("USQLeiXing").getAsString());
        assertEquals("1", application.get("USQState").getAsString());
    }

    /** A rejected application shows its reason from the login screen and reopens the filled-in form. */
    @Test
    public void rejectedApplicationReopensTheForm() {
        submitRegistration("13911110002");
        // The review call rejects the application with a reason text, using the USQID the server
        // assigned.
        server().review(application("13911110002").get("USQID").getAsLong(), false, "授权书不清晰");

        LoginActivity login = openLogin();
        // In registrationRefusesMissingUnitAndManagedArea, with nothing submitted, this same tap
        // opens the registration form. Here it opens a status screen whose zhuangtai is "2", while
        // a fresh submission gives "0".
        AppTestSupport.tap(login.findViewById(R.id.tv_lvdao));
        Intent status = next(login);
        assertEquals("2", status.getStringExtra("zhuangtai"));
        ShenHeActivity review = open(ShenHeActivity.class, status);
        assertEquals("审核驳回", text(review, R.id.tv_shenhe));
        assertTrue(text(review, R.id.tv_neirong).contains("授权书不清晰"));
        AppTestSupport.tap(review.findViewById(R.id.btn_zhuce_go));
        ZhuCectivity form = open(ZhuCectivity.class, next(review));
        // settle lets the reopened form load the earlier application before its name and phone
        // fields are read.
        settle();
        assertEquals("王医生", text(form, R.id.et_sq_name));
        assertEquals("13911110002", text(form, R.id.et_sq_phone));
    }

    /** A unit's group application (申请) is sent; a malformed e-mail is refused first. */
    @Test
    public void groupApplicationIsSent() {
        LoginActivity login = openLogin();
        AppTestSupport.tap(login.findViewById(R.id.registerMap));
        Activity apply = open(com.dormera.emr.lstd_public.activity.JiTiRegistActivity.class, next(login));
        type(apply, R.id.et_danwei_name, "示例社区医院");
        type(apply, R.id.et_renshu, "12");
        type(apply, R.id.et_phone, "13912345678");
        // This e-mail has no dot after the @, so the first submit must be refused with the toast
        // checked below and no request sent.
        type(apply, R.id.et_email, "admin@example");
        ((CheckBox) apply.findViewById(R.id.cb_hospital)).setChecked(true);
        ((CheckBox) apply.findViewById(R.id.cb_cuzhong)).setChecked(false);
        ((CheckBox) apply.findViewById(R.id.cb_cuzhong)).setChecked(true);
        // Both unit-type boxes are ticked by now. cb_cuzhong is unticked first, so ticking it is a
        // real change whatever its starting state.
        AppTestSupport.tap(apply.findViewById(R.id.btn_sendapply));
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());

        type(apply, R.id.et_email, "admin@example.com");
        AppTestSupport.tap(apply.findViewById(R.id.btn_sendapply));
        // Success only shows after the server replies, so the toast is polled rather than read at
        // once.
        waitFor(() -> "提交成功，我们尽快联系您".equals(ShadowToast.getTextOfLatestToast()));
        // The newest Event whose path ends in ShenQingZhuCe is taken; reduce keeps the last match.
        // Its form must carry the unit name and "1" for each ticked unit type.
        JsonObject form = server().records("Event").stream().filter(e -> e.get("path").getAsString().endsWith("ShenQingZhuCe"))
                .reduce((a, b) -> b).orElseThrow().getAsJsonObject("form");
        assertEquals("示例社区医院", form.get("UnitName").getAsString());
        assertEquals("1", form.get("BaseHospitals").getAsString());
        assertEquals("1", form.get("StrokeCenters").getAsString());
    }

    /** Forgotten password: picture code, SMS code, new password twice, then logging in with it. */
    @Test
    public void forgottenPasswordIsReplaced() {
        String phone = AppTestSupport.newUser("跟车医生");
        LoginActivity login = openLogin();
        AppTestSupport.tap(login.findViewById(R.id.resetPassword));
        SendEmailActivity send = open(SendEmailActivity.class, next(login));
        // settle lets the picture code load, so the server has an "image" code to hand out on the
        // next line.
        settle();
        type(send, R.id.home_pt_login_et_vcode, server().lastCode("image"));
        // On this screen the et_youxiang field takes the phone number, and the SMS code below is
        // issued for that phone.
        type(send, R.id.et_youxiang, phone);
        AppTestSupport.tap(send.findViewById(R.id.btn_get_yanzhengma));
        settle();
        type(send, R.id.et_yanzhengma, server().lastCode(phone));
        AppTestSupport.tap(send.findViewById(R.id.btn_send));

        EditPasswordActivity edit = open(EditPasswordActivity.class, next(send));
        // On the edit screen et_gonghao and et_youxiang hold the new password and its repeat. Both
        // must match before btn_send returns to login.
        type(edit, R.id.et_gonghao, "abc789");
        type(edit, R.id.et_youxiang, "abc789");
        AppTestSupport.tap(edit.findViewById(R.id.btn_send));
        assertEquals(LoginActivity.class.getName(), next(edit).getComponent().getClassName());
        // Logging in with the new password must succeed, which proves the server stored it.
        assertEquals(SignActivity.class.getName(), AppTestSupport.loginAs(phone, "abc789").getComponent().getClassName());
    }

    /** Typing "admin" as hospital code offers the server dialog; the address is stored and used. */
    @Test
    public void adminChangesTheServerAddress() {
        LoginActivity login = openLogin();
        AppTestSupport.tap(login.findViewById(R.id.mobileLogin));
        // tv_changeip stays hidden until the hospital field holds "admin". Typing fires the text
        // listener that shows it.
        assertFalse(login.findViewById(R.id.tv_changeip).isShown());
        type(login, R.id.et_hospital, "admin");
        assertTrue(login.findViewById(R.id.tv_changeip).isShown());
        AppTestSupport.tap(login.findViewById(R.id.tv_changeip));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_ip)).setText("127.0.0.1:" + server().port() + "/");
        ((EditText) dialog.findViewById(R.id.edt_mqtt_ip)).setText("127.0.0.1");
        // An MQTT address with no port is refused with a format toast, and the dialog must stay
        // open so it can be corrected.
        AppTestSupport.tap(dialog.findViewById(R.id.txt_ip_confirm));
        assertEquals("MQTT地址格式为 地址:端口", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edt_mqtt_ip)).setText("tcp://127.0.0.1:1884");
        ((EditText) dialog.findViewById(R.id.edt_bianma)).setText("100001");
        AppTestSupport.tap(dialog.findViewById(R.id.txt_ip_confirm));
        assertEquals(server().baseUrl(), CzjjMap_Application.IP);
        assertEquals("127.0.0.1:1884", CzjjMap_Application.MQTTIP);
        // getSavedIP reads the persisted value, so the new address holds beyond the static field.
        assertEquals(server().baseUrl(), IPDialog.getSavedIP());
        assertEquals("100001", text(login, R.id.et_hospital));
    }

    /** The policy links of the login screen open the agreement pages the server serves. */
    @Test
    public void policyLinksOpenTheAgreementPages() throws Exception {
        LoginActivity login = openLogin();
        TextView policy = login.findViewById(R.id.tv_user_policy);
        // The policy text holds several clickable spans. The second one, index 1, opens the page
        // tagged 隐私政策.
        ClickableSpan[] links = ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class);
        links[1].onClick(policy);
        Intent page = next(login);
        assertEquals("隐私政策", page.getStringExtra("tag"));
        UserWebviewActivity web = open(UserWebviewActivity.class, page);
        // The shadow WebView only records the URL it was asked to load. The page is therefore
        // fetched with the JDK HTTP client below, to prove the server really serves it.
        String url = shadowOf((WebView) web.findViewById(R.id.web_shiyanshi)).getLastLoadedUrl();
        assertEquals(server().baseUrl() + "/www/agreement/PrivacyPolicy.html", url);
        String html = java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(
                java.net.URI.create(url)).build(), java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(html.contains("不向任何第三方提供"));
    }

    /** A multi-role user picks a role; the server keeps it and sign-in follows. */
    @Test
    public void multiRoleUserChoosesARole() {
        // newUser takes a comma-separated role list. With two roles, login leads to the role
        // picker instead of sign-in.
        String phone = AppTestSupport.newUser("急诊分诊,卒中医生");
        Intent choose = AppTestSupport.loginAs(phone);
        assertEquals(QieHuanJiaoSeActivity.class.getName(), choose.getComponent().getClassName());
        QieHuanJiaoSeActivity roles = open(QieHuanJiaoSeActivity.class, choose);
        RecyclerView tiles = roles.findViewById(R.id.jiaose_recycler);
        // The list is laid out so its rows exist. Without that, getChildAt would return null and
        // there would be nothing to tap.
        layout(roles);
        assertEquals(2, tiles.getAdapter().getItemCount());
        // Tapping the second tile chooses the second role in the list. That role is then expected
        // in the sign-in bundle, in the stored uJiaoSe value and in the server's UGCode.
        AppTestSupport.tap(tiles.getChildAt(1).findViewById(R.id.item_jiaose_bt));

        Intent sign = next(roles);
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("卒中医生", sign.getBundleExtra("bundle").getString("userType"));
        assertEquals("卒中医生", SPUtils.getInstance().getString("uJiaoSe"));
        assertEquals("卒中医生", user(phone).get("UGCode").getAsString());
    }

    /** Login refusals: agreement not ticked, a malformed phone, a wrong password, no hospital code, a blank card. */
    @Test
    public void loginRefusesBadInput() {
        LoginActivity login = openLogin();
        type(login, R.id.et_mobile, "13800000006");
        type(login, R.id.et_pwd, "123456");
        AppTestSupport.tap(login.findViewById(R.id.btn_login));
        // With the agreement unticked, the tap shows a dialog and starts no screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());

        ((CheckBox) login.findViewById(R.id.checkbox_user)).setChecked(true);
        type(login, R.id.et_mobile, "1380000");
        AppTestSupport.tap(login.findViewById(R.id.btn_login));
        // A seven-digit phone is refused at once with a toast, with no polling needed.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_mobile, "13800000006");
        type(login, R.id.et_pwd, "000000");
        AppTestSupport.tap(login.findViewById(R.id.btn_login));
        // A wrong password is reported only after the server replies, so the toast is polled, and
        // no screen may start.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        AppTestSupport.tap(login.findViewById(R.id.mobileLogin));
        // In job-number mode an empty hospital code is refused before anything else is checked.
        type(login, R.id.et_hospital, "");
        type(login, R.id.et_name, "yq01");
        type(login, R.id.et_pwd, "123456");
        AppTestSupport.tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入您的医院编码", ShadowToast.getTextOfLatestToast());

        // A new controller gives a clean screen. The blank card returns all-zero blocks for both
        // fields, which produces the "read failed, log in by hand" toast.
        ActivityController<LoginActivity> card = Robolectric.buildActivity(LoginActivity.class).setup();
        card.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, mifareCard("", "")));
        assertEquals("卡片信息有误，请手动登录", ShadowToast.getTextOfLatestToast());
    }

    /** Routing after login: signed in today → straight to the role's home; 绿通卡 needs no sign-in; ticking the policy dialog logs in. */
    @Test
    public void loginRoutesByRoleAndSignTime() {
        String triage = AppTestSupport.newUser("急诊分诊");
        // The first login of the day goes to sign-in. signIn finishes it and returns the intent of
        // the role's home screen.
        assertEquals(SignActivity.class.getName(), AppTestSupport.loginAs(triage).getComponent().getClassName());
        Intent home = AppTestSupport.signIn(AppTestSupport.loginAs(triage));
        assertEquals("com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity", home.getComponent().getClassName());
        // Once the user has signed in, a further login goes straight to the triage home and skips
        // sign-in.
        assertEquals("com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity",
                AppTestSupport.loginAs(triage).getComponent().getClassName());

        for (String role : new String[]{"跟车医生", "调度员"}) {
            String prehospital = AppTestSupport.newUser(role);
            // Both prehospital roles end on MainActivity after sign-in. The role is passed as the
            // assertion message, so a failure names it.
            assertEquals(role, "com.dormera.emr.lstd_public.activity.MainActivity",
                    AppTestSupport.signIn(AppTestSupport.loginAs(prehospital)).getComponent().getClassName());
        }

        LoginActivity login = openLogin();
        type(login, R.id.et_mobile, "13800000009");
        type(login, R.id.et_pwd, "123456");
        AppTestSupport.tap(login.findViewById(R.id.btn_login));
        // This account's password is entered with the agreement unticked. Confirming the policy
        // dialog ticks the box and logs in, going straight to NEWLTKMainsActivity with no sign-in
        // screen.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(((CheckBox) login.findViewById(R.id.checkbox_user)).isChecked());
        assertEquals("com.dormera.emr.lstd_public.activity.NEWLTKMainsActivity", next(login).getComponent().getClassName());
    }

    /** Registration refusals: no unit chosen; a city whose area already has a managing hospital. */
    @Test
    public void registrationRefusesMissingUnitAndManagedArea() {
        LoginActivity login = openLogin();
        AppTestSupport.tap(login.findViewById(R.id.tv_lvdao));
        ZhuCectivity form = open(ZhuCectivity.class, next(login));
        settle();
        // Next with no unit chosen is refused with the 请选择单位 toast.
        AppTestSupport.tap(form.findViewById(R.id.btn_next));
        assertEquals("请选择单位", ShadowToast.getTextOfLatestToast());

        // The first province and its first city resolve to 北京市. Its area already has a managing
        // hospital, so a refusal naming it shows and the unit details stay hidden.
        chooseCity(form, 0, 0);
        assertEquals("北京市", text(form, R.id.tv_select_city));
        assertTrue(form.findViewById(R.id.tv_select_city_refuse).isShown());
        assertTrue(text(form, R.id.tv_select_city_refuse).contains("管理医院:示例第一医院"));
        assertFalse(form.findViewById(R.id.ll_unit_info).isShown());
    }

    // ------------------------------------------------------------------ helpers

    /** Fills and submits the registration form as a hospital admin with a clinician role; returns the review screen. */
    private ShenHeActivity submitRegistration(String phone) {
        // Other tests rely on this sequence: the second province's first city, self-registration
        // in the dialog, the unit picked through the search screen, the applicant fields, the
        // admin and prehospital role buttons, the scan, the picture code and the SMS code. The
        // review intent must carry zhuangtai "0".
        LoginActivity login = openLogin();
        AppTestSupport.tap(login.findViewById(R.id.tv_lvdao));
        ZhuCectivity form = open(ZhuCectivity.class, next(login));
        settle();
        chooseCity(form, 1, 0);
        // The city choice raises a dialog; choosing 否，自行注册 keeps the user on the form to register
        // alone.
        AppTestSupport.tap(AppTestSupport.dialogText(ShadowDialog.getLatestDialog(), "否，自行注册"));
        AppTestSupport.tap(form.findViewById(R.id.tv_unit));
        // The unit search is started for a result and must be given the chosen city's code,
        // 130100.
        ShadowActivity.IntentForResult search = shadowOf(form).getNextStartedActivityForResult();
        assertEquals("130100", search.intent.getStringExtra("cityCode"));
        SearchRecyclerviewActivity hospitals = open(SearchRecyclerviewActivity.class, search.intent);
        type(hospitals, R.id.search_id, "医院");
        AppTestSupport.tap(hospitals.findViewById(R.id.tv_search));
        settle();
        layout(hospitals);
        RecyclerView list = hospitals.findViewById(R.id.search_recycler_view);
        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.text_view));
        // The search screen's result code and data are passed back by hand, so the form can show
        // the first matching hospital as its unit.
        shadowOf(form).receiveResult(search.intent, shadowOf(hospitals).getResultCode(), shadowOf(hospitals).getResultIntent());
        settle();
        assertEquals("示例县医院", text(form, R.id.tv_unit));

        type(form, R.id.et_sq_name, "王医生");
        // The job number is "w" plus the phone from index 7 on, so "13911110001" gives "w0001".
        type(form, R.id.et_gonghao, "w" + phone.substring(7));
        type(form, R.id.et_sq_phone, phone);
        type(form, R.id.et_mima, "654321");
        type(form, R.id.et_mima_qr, "654321");
        AppTestSupport.tap(form.findViewById(R.id.rb_gly_yes_lc));
        AppTestSupport.tap(form.findViewById(R.id.rb_genche_lc));
        attachScan(form);
        type(form, R.id.home_pt_login_et_vcode, server().lastCode("image"));
        AppTestSupport.tap(form.findViewById(R.id.btn_getyanzheng));
        settle();
        type(form, R.id.et_sq_yanzhengma, server().lastCode(phone));
        // Intents started while picking the unit and the scan are cleared, so next returns the
        // review screen that btn_next opens.
        drain(form);
        AppTestSupport.tap(form.findViewById(R.id.btn_next));
        Intent review = next(form);
        assertEquals("0", review.getStringExtra("zhuangtai"));
        return open(ShenHeActivity.class, review);
    }

    /** Opens the city picker (after the city list has loaded) and confirms the given province and city. */
    private static void chooseCity(ZhuCectivity form, int province, int city) {
        // The city data loader reports a state number. The helper waits while it is 1. If the
        // state is then not 2, a first tap on tv_select_city starts loading and the helper waits
        // for 2, so the later tap opens the picker.
        waitFor(() -> LocationGBUtils.getInstance().getDataInitState() != 1);
        if (LocationGBUtils.getInstance().getDataInitState() != 2) {
            AppTestSupport.tap(form.findViewById(R.id.tv_select_city));
            waitFor(() -> LocationGBUtils.getInstance().getDataInitState() == 2);
        }
        AppTestSupport.tap(form.findViewById(R.id.tv_select_city));
        // pickerChoose selects the given province and city indices in the picker and confirms
        // them.
        AppTestSupport.pickerChoose(province, city);
        settle();
    }

    /** Adds a JPEG as the signed authorisation scan: the add tile, "choose picture", the picker's answer. */
    private static void attachScan(ZhuCectivity form) {
        // Camera and storage permissions are granted beforehand, so the scan dialog goes straight
        // to choosing an image.
        shadowOf(form.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        layout(form);
        RecyclerView scans = form.findViewById(R.id.rv_sao_miao_jian);
        // The tile at position count − 2 is tapped as the add tile. Once the chosen image is
        // accepted, the adapter must hold 3 items.
        AppTestSupport.tap(scans.getChildAt(scans.getAdapter().getItemCount() - 2));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_img));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // The picker's answer is RESULT_OK with a file Uri pointing at a freshly written JPEG.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg())));
        waitFor(() -> scans.getAdapter().getItemCount() == 3);
        settle();
    }

    /**
     * Writes a 40×30 RGB image, all black because a new BufferedImage is zero-filled, to a temp
     * .jpg file. An IOException becomes an AssertionError, so the test fails instead of going on
     * without a scan.
     */
    private static File jpeg() {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
            File file = File.createTempFile("scan", ".jpg");
            javax.imageio.ImageIO.write(image, "jpg", file);
            return file;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A Mifare Classic 1K card answering KEY_DEFAULT authentication, with text in blocks 1 and 9. */
    private static Tag mifareCard(String account, String password) {
        // A dynamic proxy stands in for the tag service. Every transceive succeeds, and a command
        // starting with 0x30 gets a 16-byte block: the account for block 1, the password for block
        // 9, zeros otherwise. For example, {0x30, 9} with password "123456" returns its 6 UTF-8
        // bytes followed by 10 zeros. Every other command gets an empty block.
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "transceive":
                            byte[] command = (byte[]) args[1];
                            byte[] block = new byte[command[0] == 0x30 ? 16 : 0];
                            String text = command[0] != 0x30 ? "" : command[1] == 1 ? account : command[1] == 9 ? password : "";
                            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                            // Text longer than 16 UTF-8 bytes is cut at 16, and shorter text
                            // leaves the rest of the block zero.
                            System.arraycopy(bytes, 0, block, 0, Math.min(bytes.length, block.length));
                            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, block);
                        case "isTagUpToDate":
                        case "isPresent":
                            return true;
                        case "getMaxTransceiveLength":
                            return 253;
                        default:
                            // Other calls get a default that matches the return type. A null
                            // returned for an int or boolean method would throw when the proxy
                            // unboxes it.
                            return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
                    }
                });
        // Only the first technology gets extras, with sak and atqa values; the second entry is
        // paired with an empty Bundle.
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x08);
        nfcA.putByteArray("atqa", new byte[]{0x04, 0x00});
        // The tech list, its extras array and the proxy service make up the card the login screen
        // reads.
        Tag tag = new Tag(new byte[]{1, 2, 3, 4}, new int[]{1, 8}, new Bundle[]{nfcA, new Bundle()}, 1, 0L, service);
        tag.setConnectedTechnology(8); // Robolectric's connect() leaves the tag unconnected
        return tag;
    }

    /**
     * Takes the last application with that phone, so a resubmission counts rather than the first.
     * orElseThrow fails the test if none exists.
     */
    private static JsonObject application(String phone) {
        return server().records("USQ").stream().filter(a -> phone.equals(a.get("USQPhone").getAsString()))
                .reduce((a, b) -> b).orElseThrow();
    }

    /**
     * Records without UPhone are skipped first, because get would return null there and the
     * comparison would throw. The first match is taken.
     */
    private static JsonObject user(String phone) {
        return server().records("User").stream().filter(u -> u.has("UPhone") && phone.equals(u.get("UPhone").getAsString()))
                .findFirst().orElseThrow();
    }

    /**
     * The login screen is drained right after setup, so next only sees screens started by the
     * test's own taps.
     */
    private static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        drain(login);
        return login;
    }

    /**
     * Pops started intents until none are left. The loop body is empty by design.
     */
    private static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // only screens started from now on count
        }
    }

    /**
     * Builds the screen from the given intent, then idles the main looper so work posted during
     * creation has run before the test reads views.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * setText fires the field's text listeners, which the admin test relies on to reveal
     * tv_changeip.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays the screen out at the (tall) display size so that list rows exist. */
    private static void layout(Activity activity) {
        // Pending main-thread work is run first. The decor view is then measured and laid out at
        // exactly the display size, so RecyclerViews create their rows.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics size = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, size.widthPixels, size.heightPixels);
    }
}
