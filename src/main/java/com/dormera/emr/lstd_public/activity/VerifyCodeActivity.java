/*
 * Checks the verification code in the password-reset flow. `gongHao` and `youXiang` arrive as
 * intent extras, and the user types the code. `LoginContraller.CheckVerifyCode` sends all three,
 * and its result comes back as a message to the static `MyHandler`. On `CHECK_VERIFYCODE_SUCCESS`
 * the handler opens `EditPasswordActivity` with the same three values and closes this screen.
 * Other message codes are ignored.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.LoginContraller;

import java.lang.ref.WeakReference;

public class VerifyCodeActivity extends AppCompatActivity {

    /**
     * The handler is created at field initialisation, so it already exists when the controller is
     * built with it in `onCreate`.
     */
    private MyHandler mHandler = new MyHandler(this);
    private static class MyHandler extends Handler {
        private final WeakReference<VerifyCodeActivity> mActivity;

        private VerifyCodeActivity activity;
        private MyHandler(VerifyCodeActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // A null activity means nothing is left to update, so the message is dropped.
            if (activity == null) {
                return;
            }
            // 验证码校验成功
            if (msg.what == HandlerCode.CHECK_VERIFYCODE_SUCCESS){
                // The code the user entered is passed along with the two identifiers for use by
                // the password-editing screen.
                Intent intent = new Intent(activity, EditPasswordActivity.class);
                intent.putExtra("gongHao",activity.gongHao);
                intent.putExtra("youXiang",activity.youXiang);
                intent.putExtra("yanZhengMa",activity.yanZhengMa);
                activity.startActivity(intent);
                // This screen is finished so going back from the password screen skips the code
                // entry.
                activity.finish();
            }
        }
    }

    private Button btn_send;
    private EditText et_gonghao;
    private Toolbar toolbar;
    private TextView toolbar_title;
    /**
     * `yanZhengMa` starts as "" and is overwritten with the typed code on every send attempt.
     */
    private String yanZhengMa, gongHao, youXiang;

    private LoginContraller mLoginContraller;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("修改密码");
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
        // The controller reports back only through `mHandler`; this screen never receives a direct
        // return value from it.
        mLoginContraller = new LoginContraller(mHandler, this);

        initView();
    }

    private void initView() {
        et_gonghao = (EditText) findViewById(R.id.et_gonghao);
        btn_send = (Button) findViewById(R.id.btn_send);

        // The launching intent must carry an extras bundle holding "gongHao" and "youXiang".
        gongHao = getIntent().getExtras().getString("gongHao");
        youXiang = getIntent().getExtras().getString("youXiang");
        yanZhengMa = "";

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmailAction();
            }
        });
    }
    private void sendEmailAction(){
        // The input is trimmed, so whitespace-only input counts as empty and only shows the prompt
        // toast.
        yanZhengMa = et_gonghao.getText().toString().trim();
        if (yanZhengMa.equals("")){
            Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
        }else {
            mLoginContraller.CheckVerifyCode(gongHao,youXiang,yanZhengMa);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all queued messages stops a late success result from starting the next screen
        // after this one is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
