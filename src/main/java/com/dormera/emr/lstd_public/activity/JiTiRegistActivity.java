/*
 * Shows a form for a unit registration request and posts it to the server when the send button is
 * pressed. onCreate sets up the toolbar, then initView binds the views and seeds the two flag
 * fields from the checkboxes; the button's listener reads the trimmed inputs, checks the email
 * format first, then checks the fields one by one in form order, and only then sends one POST. The
 * checkbox listeners and the send handler share the isHospital and isCuzhong strings. The server's
 * JSON reply is shown to the user as a toast.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class JiTiRegistActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private EditText et_name, et_num, et_phone, et_email;
    private CheckBox cb_cuzhong, cb_hospital;
    private Button btn_sendapply;
    private RelativeLayout rl_hospital,  rl_cuzhong;
    /**
     * Set from the checkbox state when the views are bound, then kept as "1" or "0" on every
     * toggle.
     */
    private String isHospital = "";
    private String isCuzhong = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiti_regist);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("申请注册");
        // setSupportActionBar must run before getSupportActionBar, which returns the bar installed
        // here; swapping the two lines would leave nothing to enable the back arrow on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示左侧返回键
        // The toolbar's back arrow just finishes this screen, with no confirmation and nothing
        // saved.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Binds every view the click handler reads, so it has to run before the listener below is
        // attached.
        initView();
        btn_sendapply.setEnabled(true);
        btn_sendapply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each input is trimmed, so text made only of spaces counts as empty in the checks
                // that follow.
                String c_name = et_name.getText().toString().trim();
                String c_num = et_num.getText().toString().trim();
                String c_phone = et_phone.getText().toString().trim();
                String c_email = et_email.getText().toString().trim();
                // The format check comes before the chain of emptiness checks, so a failed email
                // match stops the click before any other field is looked at.
                if (! isEmail(c_email)) {
                    Toast.makeText(JiTiRegistActivity.this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The nesting checks name, unit count, phone and email in that order, and only the
                // first empty field gets a toast.
                if (c_name != null && !"".equals(c_name)) {
                    if (c_num != null && !"".equals(c_num)) {
                        if (c_phone != null && !"".equals(c_phone)) {
                            if (c_email != null && !"".equals(c_email)) {
                                // Both flags hold "1" or "0" from the checkbox state; an
                                // unchecked box gives "0", which is accepted.
                                if (isHospital != null && !"".equals(isHospital)) {
                                    if (isCuzhong != null && !"".equals(isCuzhong)) {
                                        // The body is sent as form parameters, and the two flags
                                        // go as the strings "1" or "0".
                                        OkGo.<String>post(UrlConfig.BASE_API + "ShenQingZhuCe")
                                                .params("UnitName", c_name)
                                                .params("RegistCount", c_num)
                                                .params("PhoneNumber", c_phone)
                                                .params("Email", c_email)
                                                .params("BaseHospitals", isHospital)
                                                .params("StrokeCenters", isCuzhong)
                                                .execute(new StringDialogCallback(JiTiRegistActivity.this, true) {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        String resultBody = response.body();
                                                        try {
                                                            JSONObject result = new JSONObject(resultBody);
                                                            // The reply must be a JSON object with an integer
                                                            // Err and a string Msg; if either is missing, getInt
                                                            // or getString throws, and the catch below prints
                                                            // the trace without a toast.
                                                            int err = result.getInt("Err");
                                                            String msg = result.getString("Msg");
                                                            // Err 0 means the server accepted the request, and a
                                                            // fixed success message is shown. For any other
                                                            // value, the server's own Msg is shown with the
                                                            // longer toast duration.
                                                            if (err == 0) {
                                                                Toast.makeText(JiTiRegistActivity.this, "提交成功，我们尽快联系您", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                Toast.makeText(JiTiRegistActivity.this, msg, Toast.LENGTH_LONG).show();
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Response<String> response) {
                                                        // The superclass handler runs first, then a generic
                                                        // failure toast is added.
                                                        super.onError(response);
                                                        Toast.makeText(JiTiRegistActivity.this, "提交失败，请稍后重试", Toast.LENGTH_LONG).show();
                                                    }
                                                });
                                    } else {
                                        Toast.makeText(JiTiRegistActivity.this, "请选择是否是卒中中心", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(JiTiRegistActivity.this, "请选择是否是基地医院", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(JiTiRegistActivity.this, "请输入单位邮箱", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(JiTiRegistActivity.this, "请输入单位负责人联系电话", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(JiTiRegistActivity.this, "请输入单位人数", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(JiTiRegistActivity.this, "请输入单位名称", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * 利用正则表达式判断字符串是否是邮箱
     */
    public boolean isEmail(String email) {
        String str="^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(str);
        // matches() needs the whole string to fit, so any text left over after a valid address
        // makes it fail.
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * 验证手机号码的合法性。传入的号码为null或者带有空格的号码均会判断为不合法。
     *
     * @param number 待检验的手机号码，空号码均返回为false
     * @return true为合法，反之为不合法，即使为null
     */
    public static boolean isMobileNO(String number) {
        // Anything StringUtil.isEmpty reports as empty is rejected before the pattern is compiled.
        if (StringUtil.isEmpty(number)) {
            return false;
        }
        // Requires exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more. For
        // example, "13800000000" passes, "12800000000" fails on the second digit, and a 10-digit
        // number fails on length.
        Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
        Matcher matcher = p.matcher(number);
        return matcher.matches();
    }

    private void initView() {
        et_name = findViewById(R.id.et_danwei_name);
        et_num = findViewById(R.id.et_renshu);
        et_phone = findViewById(R.id.et_phone);
        et_email = findViewById(R.id.et_email);
        cb_cuzhong = findViewById(R.id.cb_cuzhong);
        cb_hospital = findViewById(R.id.cb_hospital);
        // Listeners fire only on later changes, so the flags take the checkboxes' starting state
        // here; otherwise they would keep their empty initial values until the user toggles a box.
        isCuzhong = cb_cuzhong.isChecked() ? "1" : "0";
        isHospital = cb_hospital.isChecked() ? "1" : "0";
        btn_sendapply = findViewById(R.id.btn_sendapply);
        // Every toggle rewrites the flag, so the send handler always reads the current checkbox
        // state rather than a stale value.
        cb_cuzhong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCuzhong = "1";
                } else {
                    isCuzhong = "0";
                }
            }
        });
        cb_hospital.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isHospital = "1";
                } else {
                    isHospital = "0";
                }
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
