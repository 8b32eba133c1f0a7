/*
 * Settings screen for the logged-in user. onCreate sets the toolbar and picks orientation and
 * beacon-row visibility from the stored user's group code. It also syncs the voice-broadcast
 * switch with a stored flag; toggling the switch creates or destroys the iFlytek speech
 * synthesizer and saves the new flag. Clicks on the bound rows open other screens, and the exit
 * button asks for confirmation before logout. Logout detaches the beacon listener for certain
 * roles, clears cookies, stored login data and services, then starts the login screen in a fresh
 * task.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import okhttp3.HttpUrl;

public class SettingActivity extends BeaconBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layout_beacon)
    RelativeLayout layout_beacon;

    @BindView(R.id.tv_version_info)
    TextView tv_version_info;

    @BindView(R.id.iv_point)
    ImageView iv_point;
    @BindView(R.id.sw_bobao)
    Switch sw_bobao;

    /**
     * Sent to CheckVersionActivity as the int extra "isHaveNew"; nothing in this class assigns it,
     * so it stays 0.
     */
    private int isHaveNewVersion = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "设置");
        // Calls getUGCode().equals on the stored user, so a stored user with a non-null group code
        // must exist before this screen opens.
        setScreenOrientation();

        checkVersion();

        // The saved state is applied before the listener is attached, so restoring it does not
        // create or destroy the synthesizer or rewrite the preference.
        if (SpUtil.getIsOpenYuYin()) {
            sw_bobao.setChecked(true);
        } else {
            sw_bobao.setChecked(false);
        }
        sw_bobao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {   //开启
                    LogUtil.d("hwz", "开启语音");
                    // The synthesizer is created with this activity as context but not kept; the
                    // off branch gets the instance back through
                    // SpeechSynthesizer.getSynthesizer().
                    SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(SettingActivity.this, new InitListener() {
                        @Override
                        public void onInit(int i) {

                        }
                    });
                    SpUtil.saveIsOpenYuYin(true);
                } else {   //关闭
                    LogUtil.d("hwz", "关闭语音");
                    // The shared synthesizer is destroyed before the flag is cleared, so the
                    // stored state reads off only after the engine is released.
                    SpeechSynthesizer speechSynthesizer = SpeechSynthesizer.getSynthesizer();
                    speechSynthesizer.destroy();
                    SpUtil.saveIsOpenYuYin(false);
                }
            }
        });
    }

    /**
     * Only the group code "绿通卡" shows the beacon row and locks landscape; any other code hides the
     * row and locks portrait. Because the row is GONE otherwise, the layout_beacon click case in
     * onclidek can only fire for that group.
     */
    protected void setScreenOrientation() {
        if (SpUtil.getUserInfo().getUGCode().equals("绿通卡")) {
            layout_beacon.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            layout_beacon.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    //获取应用版本
    private String getVersionCode() throws Exception {
        // Returns the app's own versionName, not its versionCode; flag 0 asks for no extra package
        // data, and a lookup failure propagates as the declared exception.
        PackageManager pm = getPackageManager();
        PackageInfo info = pm.getPackageInfo(getPackageName(), 0);

        return info.versionName;
    }

    /**
     * One handler for all seven bound views; each click forwarded by SettingActivity_ViewBinding
     * is dispatched here on the view id.
     */
    @OnClick({R.id.layout_editpwd, R.id.layout_rfid, R.id.layout_fankui, R.id.layout_version,
            R.id.btn_exit, R.id.layout_bendi, R.id.layout_beacon})
    public void onclidek(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_editpwd:
                intent = new Intent(this, PasswordEditActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_rfid:
                intent = new Intent(this, RFIDCardActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_fankui:  //意见反馈
                intent = new Intent(this, YiJianFanKuiActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_version:
                intent = new Intent(this, CheckVersionActivity.class);
                intent.putExtra("isHaveNew", isHaveNewVersion);
                startActivity(intent);
                break;
            case R.id.layout_bendi:
                intent = new Intent(this, BendiActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_beacon:
                intent = new Intent(this, BeaconActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_exit:
                // Only the positive button runs tuichuDenglu; the negative one just dismisses,
                // leaving the session intact.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("退出登录")
                        .setMessage("确认退出登录？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tuichuDenglu();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
                // getButton yields the dialog's buttons only once the dialog has been shown, so
                // this styling must stay after dialog.show().
                Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

                btnPositive.setTextSize(18);
                btnPositive.setTextColor(Color.RED);

                Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                btnNegative.setTextSize(18);
                btnNegative.setTextColor(Color.GRAY);
                break;
        }
    }

    private void checkVersion() {
    }

    /*
     * 退出登录
     * */
    public void tuichuDenglu() {
        LoginBean.UserBean user = SpUtil.getUserInfo();
        // For these four group codes with the stored shoufei value equal to the string "true", the
        // app-wide beacon manager's listener is cleared so beacon callbacks stop after logout.
        // getShoufei must not return null here.
        if (user.getUGCode().equals("绿通卡") || user.getUGCode().equals("卒中护士") || user.getUGCode().equals("急诊医生") || user.getUGCode().equals("急救车医生")) {
            if (SpUtil.getShoufei().equals("true")) {
                CzjjMap_Application cmp = CzjjMap_Application.getInstance();
                cmp.getBRTBeaconManager().setBRTBeaconManagerListener(null);
            }
        }

        String url = UrlConfig.BASE_API;

        HttpUrl httpUrl = HttpUrl.parse(url);
        // Removes every OkGo cookie so later requests carry no session from this user.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        // The login entries live in the "czMap" SPUtils store, while uJiaoSe is removed from the
        // default store.
        SPUtils.getInstance("czMap").remove("loginInfo");
        SPUtils.getInstance("czMap").remove("patient");
        SPUtils.getInstance("czMap").remove("user");
        SPUtils.getInstance("czMap").remove("passWord");
        SPUtils.getInstance("czMap").remove("imToken");
        SPUtils.getInstance().remove("uJiaoSe");
        stopLocationService();

        // MonitorService is stopped only when Config.isServiceRun is set; isCreatNew is cleared
        // before the stop request.
        if (Config.isServiceRun) {
            Config.isCreatNew = false;
            Intent intent4 = new Intent(getApplicationContext(), MonitorService.class);
            stopService(intent4);
        }
        // Resets uleixing in the "login" preferences. commit writes synchronously, so the value is
        // stored before the login screen starts.
        SharedPreferences sp = getSharedPreferences("login", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("uleixing", "");
        editor.commit();

        // Cancels every pending OkGo request before leaving the logged-out session.
        OkGo.getInstance().cancelAll();


        Intent intent3 = new Intent(SettingActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the existing back stack, so Back from the login screen
        // cannot return to screens of the old session.
        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent3);
        SettingActivity.this.finish();
    }

    /**
     * stopService on a LocationService that is not running does nothing, so logout can call this
     * unconditionally.
     */
    private void stopLocationService() {
        Intent intent = new Intent(this, LocationService.class);
        stopService(intent);
    }
}
