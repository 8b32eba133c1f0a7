/*
 * Last step of phone registration: the user enters the SMS code, and the code plus the sign-up
 * fields from the intent go to `LoginContraller.CheckVerifyCodePhone`. The result returns as a
 * message to the static `MyHandler`. On `CHECK_VERIFYCODE_PHONE_SUCCESS` the handler stores the
 * hospital code, user code and phone in the "name" preferences, shows a toast and opens
 * `LoginActivity`. When the screen is destroyed, requests tagged "CheckVerifyCodePhone" are
 * cancelled and queued messages are dropped.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.LoginContraller;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

public class VerifyCodePhoneActivity extends AppCompatActivity {
    private MyHandler myHandler = new MyHandler(this);
    private static class MyHandler extends Handler{
        private final WeakReference<VerifyCodePhoneActivity> wkActivity;
        private VerifyCodePhoneActivity activity;
        public MyHandler(VerifyCodePhoneActivity mActivity){
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // A null activity means nothing can be shown or started, so the message is ignored.
            if (activity == null) {
                return;
            }
            // 注册成功
            if (msg.what == HandlerCode.CHECK_VERIFYCODE_PHONE_SUCCESS){
                // The values saved here are the ones read from the intent on the last button
                // press. `uucode` is stored under "HOSPITAL" and `ucode` under "UNICKNAME".
                SPUtils.getInstance("name").put("HOSPITAL",activity.uucode);
                SPUtils.getInstance("name").put("UNICKNAME",activity.ucode);
                SPUtils.getInstance("name").put("PHONE",activity.phone);
                Toast.makeText(activity,"注册成功，请登录",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity,LoginActivity.class);
                // With `FLAG_ACTIVITY_CLEAR_TOP`, if a `LoginActivity` is already in the task,
                // every activity above it is removed, this screen included, and the user returns
                // to that login screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

            }
        }
    }

    /**
     * These mirror the registration extras and the typed code. They are filled only when the
     * button is pressed, so they are null until the first press.
     */
    private String yanzhengma,name,ucode,uucode,phone,upass,uleixing,guanli;
    private EditText et_yanzhengma;
    private Button btn_zhuce;
    private Toolbar toolbar;
    private LoginContraller mLoginContraller;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code_phone);
        et_yanzhengma = (EditText) findViewById(R.id.et_yanzhengma);
        btn_zhuce = (Button) findViewById(R.id.btn_zhuce);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("验证码");
        //使用ToolBar替换ActionBar
        setSupportActionBar(toolbar);
        // 显示返回上一页的那个箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //为ToolBar左边的返回图标设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The controller shares `myHandler`, which is how the success message reaches the code
        // above.
        mLoginContraller = new LoginContraller(myHandler,VerifyCodePhoneActivity.this);

        btn_zhuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyCodeAction();
            }
        });
    }
    private void verifyCodeAction(){
        // The extras are read again on every press, so the handler always sees the values from the
        // latest attempt.
        name = getIntent().getStringExtra("name");
        ucode = getIntent().getStringExtra("ucode");
        uucode = getIntent().getStringExtra("uucode");
        phone = getIntent().getStringExtra("phone");
        upass = getIntent().getStringExtra("upass");
        uleixing = getIntent().getStringExtra("uleixing");
        guanli = getIntent().getStringExtra("guanli");
        yanzhengma = et_yanzhengma.getText().toString().trim();
        // After trimming, an empty code only shows the prompt; nothing is sent. The last argument
        // to the controller is passed as null.
        if (yanzhengma != null && !TextUtils.isEmpty(yanzhengma)){
            mLoginContraller.CheckVerifyCodePhone(name,ucode,yanzhengma,uucode,phone,upass,uleixing,guanli,null);
        }else {
            Toast.makeText(VerifyCodePhoneActivity.this,"请输入验证码",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag cancelled here matches the request name, so a request still in flight is stopped
        // when the screen closes.
        OkGo.getInstance().cancelTag("CheckVerifyCodePhone");
        myHandler.removeCallbacksAndMessages(null);
    }
}
