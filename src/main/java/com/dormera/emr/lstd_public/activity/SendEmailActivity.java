/*
 * Drives the forgot-password step, where the user enters a phone number, a picture code and an SMS
 * code. On start it asks LoginContraller for a picture code image. The image returns to MyHandler
 * as Base64 and is drawn into the image view, and tapping the image asks for a new one. Requesting
 * an SMS code needs a valid phone number and a filled picture code, and success starts a countdown
 * on the button through TimerUtil. Submitting sends the SMS code to the controller for checking.
 * Message 98 then opens EditPasswordActivity with the phone and code and closes this screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.CodeImgBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.LoginContraller;
import com.dormera.emr.lstd_public.utils.CacheUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimerUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class SendEmailActivity extends AppCompatActivity {

    private EditText et_youxiang, et_yanzhengma;
    private Button btn_send, btn_get_yanzhengma;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private EditText home_pt_login_et_vcode;
    private ImageView home_pt_img_vcode;
    private LoginContraller mLoginContraller;
    /**
     * Built at field initialisation so the controller created in onCreate can post results to it.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Trimmed phone number, overwritten on each SMS-code request and each submit, and passed on to
     * EditPasswordActivity by message 98.
     */
    private String youXiang;
    /**
     * Set only by VerifyCodeCheck, so it holds the code the user last submitted when message 98
     * arrives.
     */
    private String VerifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);
        mLoginContraller = new LoginContraller(mHandler, this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("忘记密码"); //设置Toolbar标题
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toolbar根布局左边返回图标的点击事件
                finish();
            }
        });
        initView();
    }

    private void initView() {
        et_youxiang = (EditText) findViewById(R.id.et_youxiang);
        et_yanzhengma = (EditText) findViewById(R.id.et_yanzhengma);
        btn_send = (Button) findViewById(R.id.btn_send);
        btn_get_yanzhengma = (Button) findViewById(R.id.btn_get_yanzhengma);

        home_pt_login_et_vcode = (EditText) findViewById(R.id.home_pt_login_et_vcode);
        home_pt_img_vcode = (ImageView) findViewById(R.id.home_pt_img_vcode);

        // When TimerUtil.check(1, true) returns true, the countdown on the button is resumed.
        // Otherwise the button shows its default label.
        if (TimerUtil.check(1, true)) {
            TimerUtil.startCountdown(btn_get_yanzhengma);// 继续倒计时
        } else {
            btn_get_yanzhengma.setText("获取验证码");
        }

        youXiang = "";

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyCodeCheck();
            }
        });

        btn_get_yanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                youXiang = et_youxiang.getText().toString().trim();
                String imgCode = home_pt_login_et_vcode.getText().toString().trim();
                // Checks run in order: a non-empty phone, then a valid mobile format, then a
                // filled picture code. Only when all three pass is the SMS-code request sent,
                // tagged "ZhaoHuiMiMa".
                if (!TextUtils.isEmpty(youXiang)) {
                    if (StringUtil.isMobileNO(youXiang)) {
                        if (TextUtils.isEmpty((home_pt_login_et_vcode.getText().toString()))) {
                            ToastUtil.showShort("请输入图形验证码");
                            return;
                        }
                        mLoginContraller.getVeriftCode(youXiang, imgCode, "ZhaoHuiMiMa");

                    } else {
                        Toast.makeText(SendEmailActivity.this, "请输入有效手机号", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SendEmailActivity.this, "请输入您的注册手机号", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The first picture code is requested as soon as the views are wired, so the image is
        // loaded before the user needs it.
        mLoginContraller.WJMMYANZHENGMA("ZhaoHuiMiMa");

        home_pt_img_vcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginContraller.WJMMYANZHENGMA("ZhaoHuiMiMa");
            }
        });
    }

    /**
     * Repeats the phone checks from the SMS-code button, then requires a non-empty SMS code. The
     * outcome arrives later as a handler message rather than as a return value.
     */
    private void VerifyCodeCheck() {
        youXiang = et_youxiang.getText().toString().trim();
        VerifyCode = et_yanzhengma.getText().toString().trim();
        if (!TextUtils.isEmpty(youXiang)) {
            if (StringUtil.isMobileNO(youXiang)) {
                if (StringUtil.isEmpty(VerifyCode)) {
                    Toast.makeText(SendEmailActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                mLoginContraller.VerifyCodeCheck(youXiang, VerifyCode);

                // 校验通过后会跳转编辑密码页

            } else {
                Toast.makeText(SendEmailActivity.this, "请输入有效手机号", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(SendEmailActivity.this, "请输入您的注册手机号", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so none is handled after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<SendEmailActivity> mActivity;
        private SendEmailActivity activity;

        private MyHandler(SendEmailActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override

        public void handleMessage(final Message msg) {
            // Returns without acting if no activity was captured when the handler was built.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // 验证码校验通过
                case 98:
                    // Stops the running countdown and removes the cached "ForgetPwdGongHao" entry
                    // before moving on. gongHao is passed empty because this path identifies the
                    // user by phone number.
                    TimerUtil.stopCountdown();
                    CacheUtil.getInstance().remove("ForgetPwdGongHao");
                    Intent intent = new Intent(activity, EditPasswordActivity.class);
                    intent.putExtra("gongHao", "");
                    intent.putExtra("youXiang", activity.youXiang); // 手机号
                    intent.putExtra("yanZhengMa", activity.VerifyCode); //验证码
                    activity.startActivity(intent);
                    activity.finish();
                    break;

                // 验证码获取成功
                case HandlerCode.GET_VERIFYCODE_SUCCESS:
                    // Calls TimerUtil.check with the same key 1 that initView reads with check(1,
                    // true), then starts the countdown on the button.
                    TimerUtil.check(1, false);
                    TimerUtil.startCountdown(activity.btn_get_yanzhengma);

                    ToastUtil.show(activity, "验证码获取成功", Toast.LENGTH_SHORT);
                    break;
                case 375:
                    // Message 375 asks for a fresh picture code image.
                    activity.mLoginContraller.WJMMYANZHENGMA("ZhaoHuiMiMa");
                    break;
                // 图形验证码
                case HandlerCode.WJMMYanzhengma_SUCCESS:
                    String vcode = ((CodeImgBean) msg.obj).getImgBase64();
                    // Decodes the Base64 text to bytes and then to a bitmap. If the bytes are not
                    // an image, decodeByteArray returns null and setImageBitmap clears the view.
                    byte[] decode = Base64.decode(vcode, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    activity.home_pt_img_vcode.setImageBitmap(bitmap);
                    break;

            }
        }
    }
}
