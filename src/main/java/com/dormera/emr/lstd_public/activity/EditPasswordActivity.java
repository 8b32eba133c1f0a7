/*
 * Lets a user set a new password, using an email and verification code passed in through the
 * launching Intent's extras. The user types the new password twice. Once both entries are
 * non-empty and equal, the controller submits the email, code and password. The controller reports
 * back through MyHandler, which on success opens the login screen in place of this one. On
 * destroy, OkGo requests tagged "EditPassword" are cancelled and pending handler messages are
 * dropped.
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
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

public class EditPasswordActivity extends AppCompatActivity {

    private EditText et_gonghao, et_youxiang;
    private Button btn_send;
    /**
     * Created with no Looper argument while the activity is constructed on the main thread, so
     * result messages are handled on the main thread.
     */
    private MyHandler myHandler = new MyHandler(this);
    private LoginContraller mLoginContraller;

    private Toolbar toolbar;
    private TextView toolbar_title;
    private String gongHao, youXiang, yanZhengMa, mima, newMima;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_password);
        // The controller receives the handler so it can post result codes such as
        // EDIT_PASSWORD_SUCCESS back here.
        mLoginContraller = new LoginContraller(myHandler, EditPasswordActivity.this);
        //标题
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("修改密码");
        setSupportActionBar(toolbar);
        // 设置Toolbar返回图标显示
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 设置Toolbar返回事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPasswordActivity.this.finish();
            }
        });
        initView();
    }


    private void initView() {
        et_gonghao = (EditText) findViewById(R.id.et_gonghao);
        et_youxiang = (EditText) findViewById(R.id.et_youxiang);
        btn_send = (Button) findViewById(R.id.btn_send);
        // getExtras() returns null when the Intent carries no extras, so launching this screen
        // without them crashes here.
        gongHao = getIntent().getExtras().getString("gongHao");
        youXiang = getIntent().getExtras().getString("youXiang");
        yanZhengMa = getIntent().getExtras().getString("yanZhengMa");
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmailAction();
            }
        });
    }

    private void sendEmailAction() {
        // et_gonghao holds the first password entry and et_youxiang the confirmation.
        mima = et_gonghao.getText().toString().trim();
        newMima = et_youxiang.getText().toString().trim();
        // The checks run in order and only the first failure is reported. For example, "abc" and
        // "abd" pass both emptiness checks and then hit the mismatch toast, so nothing is sent.
        if (mima.equals("")) {
            Toast.makeText(EditPasswordActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
        } else if (newMima.equals("")) {
            Toast.makeText(EditPasswordActivity.this, "请再次输入新密码", Toast.LENGTH_SHORT).show();
        } else if (!mima.equals(newMima)) {
            Toast.makeText(EditPasswordActivity.this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            mLoginContraller.EditPassword(youXiang, yanZhengMa, mima);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops in-flight requests from delivering results after the screen is gone.
        OkGo.getInstance().cancelTag("EditPassword");
        myHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<EditPasswordActivity> mActivity;
        private EditPasswordActivity activity;


        private MyHandler(EditPasswordActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // activity is read from the weak reference once, in the constructor, and is not
            // re-read per message.
            if (activity == null) {
                return;
            }
            // Message codes other than success are ignored.
            if (msg.what == HandlerCode.EDIT_PASSWORD_SUCCESS) {
                Toast.makeText(activity, "修改密码成功，请登录", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // Finishing keeps Back from returning to the completed password form.
                activity.finish();
            }
        }
    }
}
