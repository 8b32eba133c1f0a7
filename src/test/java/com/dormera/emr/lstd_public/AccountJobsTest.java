/*
 * Drives the real screens under Robolectric against the test server from AppTestSupport, then
 * checks both the UI and the server's stored records. setUp points the app at that server before
 * each test. Most tests create their own user with newUser and open the 我的 tab. Screens are
 * chained by taking the next started Intent with next and building it with open, which also idles
 * the main looper so posted work runs. user and signIns read records back by phone and by
 * nickname.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.dormera.emr.lstd_public.activity.CheckVersionActivity;
import com.dormera.emr.lstd_public.activity.DataAnalyzeActivity;
import com.dormera.emr.lstd_public.activity.JJZYGLActivity;
import com.dormera.emr.lstd_public.activity.LoginActivity;
import com.dormera.emr.lstd_public.activity.LogoutActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.PasswordEditActivity;
import com.dormera.emr.lstd_public.activity.UserWebviewActivity;
import com.dormera.emr.lstd_public.activity.YiJianFanKuiActivity;
import com.dormera.emr.lstd_public.activity.mine.EditUserInfoActivity;
import com.dormera.emr.lstd_public.activity.mine.SimpleCommonActivity;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.UserUtil;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/** The "我的" tab of the home screen and the screens it opens, and the version page. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.pointAppAtServer();
    }

    /** Signing in on duty after login, then switching today to rest from the "我的" tab. */
    @Test
    public void signInThenRestForTheDay() {
        String phone = AppTestSupport.newUser("跟车医生");
        MainActivity main = AppTestSupport.openMineTab(phone).get();
        assertEquals("已签到", text(main, R.id.tv_sign));
        assertTrue(UserUtil.isSign());
        assertEquals(1, signIns(phone).size());

        // Overlay drawing is allowed before the tap; the dialog's negative button is the rest
        // choice the assertions then expect.
        ShadowSettings.setCanDrawOverlays(true);
        AppTestSupport.tap(main.findViewById(R.id.ll_sign));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton));
        // The label changes only after the server replies, so the test polls with waitFor instead
        // of asserting at once.
        waitFor(() -> "未签到".equals(text(main, R.id.tv_sign)));
        assertEquals("休班", signIns(phone).get(0).get("QDStr1").getAsString());
        // Resting empties UStr5, the field that yesterdaysSignInHasLapsed fills with a sign-in
        // time.
        assertEquals("", user(phone).get("UStr5").getAsString());
        assertFalse(UserUtil.isSign());
        // Earlier starts are drained, so a null from getNextStartedActivity below shows that the
        // password row refused to open anything.
        drain(main);
        AppTestSupport.tap(main.findViewById(R.id.mimaLayout));
        assertEquals("当前用户未签到", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Name (own screen) and department (picker) are saved and shown on the profile and the tab; the avatar is uploaded. */
    @Test
    public void profileNameAndAvatarAreSaved() {
        String phone = AppTestSupport.newUser("跟车医生");
        ActivityController<MainActivity> main = AppTestSupport.openMineTab(phone);
        AppTestSupport.tap(main.get().findViewById(R.id.ll_edit_user_info));
        EditUserInfoActivity profile = open(EditUserInfoActivity.class, next(main.get()));
        AppTestSupport.tap(profile.findViewById(R.id.rl_name));
        // The name row is started for a result, and the result is passed back by hand with
        // receiveResult, because the two activities are built separately.
        ShadowActivity.IntentForResult field = shadowOf(profile).getNextStartedActivityForResult();
        SimpleCommonActivity name = open(SimpleCommonActivity.class, field.intent);
        type(name, R.id.et_info, "李医生");
        AppTestSupport.tap(name.findViewById(R.id.btn_save));
        waitFor(name::isFinishing);
        shadowOf(profile).receiveResult(field.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("李医生", text(profile, R.id.tv_name));
        assertEquals("李医生", user(phone).get("UName").getAsString());
        settle();
        AppTestSupport.tap(profile.findViewById(R.id.rl_department));
        // Chooses index 1 in the open picker; the assertions expect it to be 神经内科 with department
        // id 2.
        AppTestSupport.pickerChoose(1);
        settle();
        assertEquals("神经内科", text(profile, R.id.tv_department));
        assertEquals("2", user(phone).get("UKeShiID").getAsString());
        assertEquals("神经内科", user(phone).get("UKeShi").getAsString());

        // Permissions are granted first, so the photo row starts the album request that the next
        // lines read.
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        drain(profile);
        AppTestSupport.tap(profile.findViewById(R.id.rl_photo));
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        // 50 is the album request code. The reply carries a real JPEG file from jpeg(), which the
        // screen then uploads.
        assertEquals(50, album.requestCode);
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg())));
        settle();
        String avatar = user(phone).get("UStr1").getAsString();
        assertTrue(avatar.endsWith(".jpg"));
        assertEquals(avatar, SpUtil.getUserInfo().getUStr1());

        // Pausing and resuming the main screen makes the tab show the new name.
        main.pause().resume();
        assertEquals("李医生", text(main.get(), R.id.jiaosexingming));
    }

    /** Changing the password logs out; the new password logs in. */
    @Test
    public void changedPasswordLogsOutAndWorks() {
        String phone = AppTestSupport.newUser("跟车医生");
        MainActivity main = AppTestSupport.openMineTab(phone).get();
        AppTestSupport.tap(main.findViewById(R.id.mimaLayout));
        PasswordEditActivity edit = open(PasswordEditActivity.class, next(main));
        type(edit, R.id.oldPwEdit, "123456");
        type(edit, R.id.newPwEdit, "pw2468");
        type(edit, R.id.againPwEdit, "pw2468");
        AppTestSupport.tap(edit.findViewById(R.id.confirmBtn));

        // The confirm tap leads straight to the login screen with the stored user cleared; loginAs
        // then proves that the new password works.
        assertEquals(LoginActivity.class.getName(), next(edit).getComponent().getClassName());
        assertNull(SpUtil.getUserInfo());
        assertEquals(MainActivity.class.getName(), AppTestSupport.loginAs(phone, "pw2468").getComponent().getClassName());
    }

    /** Deactivating the account with an SMS code disables it on the server and returns to login. */
    @Test
    public void deactivatedAccountCannotLogIn() {
        String phone = AppTestSupport.newUser("跟车医生");
        MainActivity main = AppTestSupport.openMineTab(phone).get();
        AppTestSupport.tap(main.findViewById(R.id.logoutLayout));
        LogoutActivity logout = open(LogoutActivity.class, next(main));
        // The deactivate button starts disabled.
        assertFalse(logout.findViewById(R.id.btn_logout).isEnabled());
        AppTestSupport.tap(logout.findViewById(R.id.btn_getcode));
        settle();
        // The SMS code is read back from the server's record for this phone.
        type(logout, R.id.et_logout_code, server().lastCode(phone));
        ((CheckBox) logout.findViewById(R.id.checkbox_logout)).setChecked(true);
        AppTestSupport.tap(logout.findViewById(R.id.btn_logout));

        Intent login = next(logout);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // UState "1" is the disabled state that the later login is refused for.
        assertEquals("1", user(phone).get("UState").getAsString());
        assertNull(SpUtil.getUserInfo());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        type(again, R.id.et_mobile, phone);
        type(again, R.id.et_pwd, "123456");
        ((CheckBox) again.findViewById(R.id.checkbox_user)).setChecked(true);
        AppTestSupport.tap(again.findViewById(R.id.btn_login));
        waitFor(() -> "账号已被禁用".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logging out after confirming clears the stored login and opens a fresh login screen. */
    @Test
    public void logoutClearsTheLogin() {
        MainActivity main = AppTestSupport.openMineTab(AppTestSupport.newUser("跟车医生")).get();
        AppTestSupport.tap(main.findViewById(R.id.exitBtn));
        AppTestSupport.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        Intent login = next(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags must be set, so the login screen replaces the whole task; the mask ignores
        // any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertNull(SpUtil.getUserInfo());
        assertNull(SpUtil.getLoginInfo());
        assertTrue(main.isFinishing());
    }

    /** A green-channel card device logs out from its settings screen. */
    @Test
    public void greenCardDeviceLogsOutFromSettings() {
        Intent home = AppTestSupport.loginAs("13800000009");
        Activity card = open(com.dormera.emr.lstd_public.activity.NEWLTKMainsActivity.class, home);
        AppTestSupport.tap(card.findViewById(R.id.ltk_mine));
        Activity settings = open(com.dormera.emr.lstd_public.activity.SettingActivity.class, next(card));
        AppTestSupport.tap(settings.findViewById(R.id.btn_exit));
        AppTestSupport.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
        assertNull(SpUtil.getUserInfo());
    }

    /** Drill mode and voice switches are kept; feedback reaches the server; the quality-control page opens. */
    @Test
    public void settingsFeedbackAndReportPage() {
        MainActivity main = AppTestSupport.openMineTab(AppTestSupport.newUser("跟车医生")).get();
        AppTestSupport.tap(main.findViewById(R.id.sw_yanlian));
        assertTrue(SpUtil.getIsYanLian());
        Switch voice = main.findViewById(R.id.sw_bobao);
        voice.setChecked(!voice.isChecked());
        assertEquals(voice.isChecked(), SpUtil.getIsOpenYuYin());

        AppTestSupport.tap(main.findViewById(R.id.ll_fankui));
        YiJianFanKuiActivity feedback = open(YiJianFanKuiActivity.class, next(main));
        type(feedback, R.id.et_yijian, "希望增加夜间模式");
        AppTestSupport.tap(feedback.findViewById(R.id.btn_ok));
        waitFor(feedback::isFinishing);
        // The feedback is matched by the request path suffix and the form field conten, as the
        // server logged them.
        assertTrue(server().records("Event").stream().anyMatch(e -> e.get("path").getAsString().endsWith("AddYiJianFanHui")
                && "希望增加夜间模式".equals(e.getAsJsonObject("form").get("conten").getAsString())));

        AppTestSupport.tap(main.findViewById(R.id.ll_reporting));
        UserWebviewActivity page = open(UserWebviewActivity.class, next(main));
        String url = shadowOf((WebView) page.findViewById(R.id.web_shiyanshi)).getLastLoadedUrl();
        // The URL carries a time span before uuCode; only the start and end are fixed, so the span
        // value is not checked.
        assertTrue(url, url.startsWith(server().baseUrl() + "/ZBDataQualityInterface/ZBDataQuality/ZBDataQualityList?timaSpan="));
        assertTrue(url, url.endsWith("&uuCode=100001"));
    }

    /** A data administrator (IsDTAdmin "1", seed user gc01) has 数据分析 on the 我的 tab; it opens the statistics page. */
    @Test
    public void dataAdministratorOpensDataAnalysis() {
        MainActivity main = AppTestSupport.openMineTab("13800000003").get();
        AppTestSupport.tap(main.findViewById(R.id.ll_shujufenxi));
        DataAnalyzeActivity page = open(DataAnalyzeActivity.class, next(main));
        assertEquals(server().baseUrl() + "/CZJJDT/AppTongJi/HuanZheQingKuang",
                shadowOf((WebView) page.findViewById(R.id.web_tongji)).getLastLoadedUrl());
    }

    /** Emergency resources are listed from the hospital record; a changed state is stored and shown again. */
    @Test
    public void emergencyResourceStateIsChanged() {
        MainActivity main = AppTestSupport.openMineTab(AppTestSupport.newUser("跟车医生")).get();
        AppTestSupport.tap(main.findViewById(R.id.jjzyglLayout));
        Intent screen = next(main);
        JJZYGLActivity resources = open(JJZYGLActivity.class, screen);
        settle();
        ListView list = resources.findViewById(R.id.jjzyglListview);
        // The hospital record yields seven resources. Row 0 starts at "2", and row 5 is the one
        // changed.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("2", rowValue(list, 0));
        // The row view comes from the adapter for performItemClick. zhanyongText in the dialog
        // that opens marks the resource occupied.
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.zhanyongText));
        settle();
        assertEquals("已占用", rowValue(list, 5));

        // The same Intent is opened again, so the state must come back from the server and not
        // from the old screen.
        JJZYGLActivity reopened = open(JJZYGLActivity.class, screen);
        settle();
        assertEquals("已占用", rowValue(reopened.findViewById(R.id.jjzyglListview), 5));
    }

    /** The version page shows the installed version and opens the user agreement. */
    @Test
    public void versionPageShowsVersionAndAgreement() {
        MainActivity main = AppTestSupport.openMineTab(AppTestSupport.newUser("跟车医生")).get();
        AppTestSupport.tap(main.findViewById(R.id.ll_version));
        CheckVersionActivity version = open(CheckVersionActivity.class, next(main));
        assertEquals("当前版本 V1.0", text(version, R.id.tv_current_version));
        AppTestSupport.tap(version.findViewById(R.id.user_click));
        Intent page = next(version);
        assertEquals("用户协议", page.getStringExtra("tag"));
        UserWebviewActivity web = open(UserWebviewActivity.class, page);
        assertEquals(server().baseUrl() + "/www/agreement/UserAgreement.html",
                shadowOf((WebView) web.findViewById(R.id.web_shiyanshi)).getLastLoadedUrl());
    }

    /** Rows by role: 院前急救 sees no resource, role or analysis rows; 跟车医生 sees resources and roles. */
    @Test
    public void mineRowsFollowTheRole() {
        MainActivity prehospital = AppTestSupport.openMineTab(AppTestSupport.newUser("院前急救")).get();
        // isShown is false when the row or any ancestor is hidden.
        assertFalse(prehospital.findViewById(R.id.jjzyglLayout).isShown());
        assertFalse(prehospital.findViewById(R.id.ll_qiehuan).isShown());
        assertFalse(prehospital.findViewById(R.id.ll_shujufenxi).isShown());

        MainActivity ambulance = AppTestSupport.openMineTab(AppTestSupport.newUser("跟车医生")).get();
        assertTrue(ambulance.findViewById(R.id.jjzyglLayout).isShown());
        assertTrue(ambulance.findViewById(R.id.ll_qiehuan).isShown());
    }

    /** Password change refusals: the repeat differs; the old password is wrong (the server's answer). */
    @Test
    public void passwordChangeRefusals() {
        MainActivity main = AppTestSupport.openMineTab(AppTestSupport.newUser("跟车医生")).get();
        AppTestSupport.tap(main.findViewById(R.id.mimaLayout));
        PasswordEditActivity edit = open(PasswordEditActivity.class, next(main));
        type(edit, R.id.oldPwEdit, "123456");
        type(edit, R.id.newPwEdit, "pw2468");
        type(edit, R.id.againPwEdit, "pw2469");
        AppTestSupport.tap(edit.findViewById(R.id.confirmBtn));
        assertEquals("两次输入密码不匹配", ShadowToast.getTextOfLatestToast());

        // The repeat is corrected and the old password made wrong, so only the server can refuse.
        // Its answer arrives later, hence waitFor, and the screen must stay open.
        type(edit, R.id.oldPwEdit, "000000");
        type(edit, R.id.againPwEdit, "pw2468");
        AppTestSupport.tap(edit.findViewById(R.id.confirmBtn));
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    /** A sign-in from yesterday no longer counts: the tab shows "未签到" and signed-only rows refuse. */
    @Test
    public void yesterdaysSignInHasLapsed() {
        ActivityController<MainActivity> main = AppTestSupport.openMineTab(AppTestSupport.newUser("跟车医生"));
        com.dormera.emr.lstd_public.bean.LoginBean.UserBean user = SpUtil.getUserInfo();
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        // UStr5 holds the sign-in time as yyyy-MM-dd HH:mm:ss. Moving it back one day and resuming
        // makes the tab recompute its state.
        user.setUStr5(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(yesterday.getTime()));
        SpUtil.saveUserInfo(user);
        main.pause().resume();
        assertEquals("未签到", text(main.get(), R.id.tv_sign));
        drain(main.get());
        AppTestSupport.tap(main.get().findViewById(R.id.ll_edit_user_info));
        assertEquals("当前用户未签到", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    /** An expired session (Err 2) on any request clears the stored login and returns to the login screen. */
    @Test
    public void expiredSessionReturnsToLogin() {
        MainActivity main = AppTestSupport.openMineTab(AppTestSupport.newUser("跟车医生")).get();
        // Dropping OkGo's cookies ends the session on the client, so the first request from the
        // resources screen is rejected.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        AppTestSupport.tap(main.findViewById(R.id.jjzyglLayout));
        JJZYGLActivity resources = open(JJZYGLActivity.class, next(main));
        Intent login = next(resources);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(SpUtil.getUserInfo());
    }

    // ------------------------------------------------------------------ helpers

    private static String rowValue(ListView list, int row) {
        // A new row view is built from the adapter, so the value reflects the adapter's data and
        // not what is on screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.txt_mft_state)).getText().toString();
    }

    private static List<JsonObject> signIns(String phone) {
        String name = user(phone).get("UNickName").getAsString();
        // Sign-ins are linked to the user through UNickName, not through the phone.
        return server().records("QianDao").stream().filter(q -> name.equals(q.get("UNickName").getAsString()))
                .collect(Collectors.toList());
    }

    private static JsonObject user(String phone) {
        // Records without UPhone are skipped; orElseThrow fails the test when no record matches
        // the phone.
        return server().records("User").stream().filter(u -> u.has("UPhone") && phone.equals(u.get("UPhone").getAsString()))
                .findFirst().orElseThrow();
    }

    private static File jpeg() {
        try {
            // A black 40×30 image written by ImageIO gives a valid JPEG file; createTempFile adds
            // a random part to the name.
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
            File file = File.createTempFile("avatar", ".jpg");
            javax.imageio.ImageIO.write(image, "jpg", file);
            return file;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void drain(Activity activity) {
        // Pops every queued start Intent until none is left.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // only screens started from now on count
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible. Idling the main looper then
        // runs the tasks those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
