/*
 * Lets the signed-in user close their account. A checkbox enables the logout button. When the
 * stored user has a phone number, an SMS code row is shown and a code must be fetched and typed
 * before logout. Logout posts the code and a reason flag. Only a server reply with Err 0 runs
 * tuichuDenglu, which clears cookies, stored preferences and background services and restarts at
 * LoginActivity in a fresh task. Whether layout_code is visible, set once in initView, decides
 * later whether a code is required.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.iflytek.cloud.SpeechSynthesizer;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.service.MyMqttService;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SmsTimeUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：注销账号
 */
public class LogoutActivity extends BaseActivity {

    private Spinner spinner_reason;
    private CheckBox checkBox_logout;
    private Button btn_logout;
    private TextView btn_getcode;
    private EditText et_code;
    private LinearLayout layout_code;
    /**
     * Recomputed on every logout click as "1" or "", and sent as the LSLiZhi parameter.
     */
    private String isLizhi = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_logout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        spinner_reason = (Spinner) findViewById(R.id.spinner_reason);
        checkBox_logout = (CheckBox) findViewById(R.id.checkbox_logout);
        btn_logout = (Button) findViewById(R.id.btn_logout);
        btn_getcode = (TextView) findViewById(R.id.btn_getcode);
        et_code = (EditText) findViewById(R.id.et_logout_code);
        layout_code = (LinearLayout) findViewById(R.id.layout_code);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        super.initToolBar(toolbar, true, "注销账号服务");
        // With no stored user, the code row keeps the visibility given in the layout, and that
        // visibility alone decides below whether a code is asked for.
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getUPhone())) {
                layout_code.setVisibility(View.VISIBLE);
            } else {
                layout_code.setVisibility(View.GONE);
            }
        }
        // Logout can be tapped only while the confirmation box is ticked; the button's starting
        // state comes from the layout.
        checkBox_logout.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btn_logout.setEnabled(isChecked);
        });

        btn_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag names the request inside OkGo; tuichuDenglu later cancels every pending
                // request at once with cancelAll.
                PostRequest<String> post = OkGo.<String>post(UrlConfig.GET_VERIFYCODEPHONE).tag("GetVerifyCodePhone");
                post.params("phone", userInfo.getUPhone())
                        .execute(new StringDialogCallback(LogoutActivity.this, true) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                JSONObject json = null;
                                try {
                                    // The reply must be a JSON object with an int "Err" and a
                                    // string "Msg". If either is missing, or the body is not JSON,
                                    // the JSONException is only printed and the user sees nothing.
                                    json = new JSONObject(body);
                                    int error = json.getInt("Err");
                                    String sms = json.getString("Msg");
                                    if (error == 0) {
                                        // Only Err 0 starts the resend countdown on btn_getcode;
                                        // any other value shows the server's Msg instead.
                                        SmsTimeUtils.check(1, false);
                                        SmsTimeUtils.startCountdown(btn_getcode);
                                        ToastUtil.show(LogoutActivity.this, "验证码已发送至您的手机", Toast.LENGTH_SHORT);
                                    } else {
                                        Toast.makeText(LogoutActivity.this, sms, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                            }
                        });
            }
        });

        btn_logout.setOnClickListener(v -> {
            // The selected spinner item's text is compared with one fixed literal; a match sends
            // "1", and any other reason sends "".
            String reason = spinner_reason.getSelectedItem().toString();
            if (reason.equals("离职")) {
                isLizhi = "1";
            } else {
                isLizhi = "";
            }
            // When the code row is visible, an empty code stops here with a prompt and no request
            // is sent. When it is hidden, an empty code is posted.
            if (layout_code.getVisibility() == View.VISIBLE) {
                String code = et_code.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    applyLogout(code, isLizhi);
                } else {
                    ToastUtil.showShort("请输入验证码");
                }
            } else {
                applyLogout("", isLizhi);
            }

        });
    }

    private void applyLogout(String code, String isLizhi) {

        // Posts the SMS code as "Yzm" and the reason flag as "LSLiZhi"; the reply uses the same
        // Err/Msg layout as the code request.
        PostRequest<String> post = OkGo.<String>post(UrlConfig.LOGOUT_ACCOUNT).tag("LOGOUT_ACCOUNT");
        post.params("Yzm", code)
                .params("LSLiZhi", isLizhi)
                .execute(new StringDialogCallback(this, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        JSONObject json = null;
                        try {
                            json = new JSONObject(body);
                            int error = json.getInt("Err");
                            String msg = json.getString("Msg");
                            if (error == 0) {
                                ToastUtil.show(LogoutActivity.this, "当前账号注销成功", Toast.LENGTH_SHORT);
                                // Local sign-out happens only after the server confirms with Err
                                // 0; otherwise the account stays signed in here and the server
                                // message is shown.
                                tuichuDenglu();
                            } else {
                                Toast.makeText(LogoutActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * Clears every piece of local session state, then replaces the task with LoginActivity; it is
     * called once the server has accepted the account closure.
     */
    public void tuichuDenglu() {
        // 关闭讯飞语音
        if (null != SpeechSynthesizer.getSynthesizer())
            SpeechSynthesizer.getSynthesizer().stopSpeaking();
        HttpUrl httpUrl = HttpUrl.parse(UrlConfig.BASE_API);
        // Without this, later OkGo requests would still carry the old session cookies.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        SPUtils.getInstance("czMap").remove("loginInfo");
        SPUtils.getInstance("czMap").remove("patient");
        SPUtils.getInstance("czMap").remove("user");
        SPUtils.getInstance("czMap").remove("passWord");
        // clear() empties the whole "czMap" store, not only the four keys removed above; "uJiaoSe"
        // lives in the default store and is removed separately.
        SPUtils.getInstance("czMap").clear();
        SPUtils.getInstance().remove("uJiaoSe");
        // 关闭定位服务
        stopLocationService();
        // MonitorService is stopped only when Config.isServiceRun is set, and isCreatNew is reset
        // first.
        if (Config.isServiceRun == true) {
            Config.isCreatNew = false;
            // 注销登录关闭远程监控服务
            Intent intentService = new Intent(this.getApplicationContext(), MonitorService.class);
            stopService(intentService);

        }

        SharedPreferences preferences = this.getSharedPreferences("connection", MODE_PRIVATE);

        // Only "uleixing" is blanked in the "login" preferences; other keys there stay. commit()
        // writes synchronously, so the value is saved before LoginActivity starts.
        SharedPreferences pr = getSharedPreferences("login", MODE_PRIVATE);
        SharedPreferences.Editor edits = pr.edit();
        edits.putString("uleixing", "");
        edits.commit();
        // The MQTT service is stopped through the application context, before the "connection"
        // preferences are wiped.
        Intent intent = new Intent(CzjjMap_Application.getInstance(), MyMqttService.class);
        CzjjMap_Application.getInstance().stopService(intent);
        preferences.edit().clear().commit();
        // Drops requests still in flight, so none of their callbacks act on the finished session.
        OkGo.getInstance().cancelAll();
        Intent version = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from the login
        // screen cannot return to signed-in screens; finish() ends this one too.
        version.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(version);
        finish();
    }

    private void stopLocationService() {
        Intent intent = new Intent(this, LocationService.class);
        stopService(intent);
    }

}
