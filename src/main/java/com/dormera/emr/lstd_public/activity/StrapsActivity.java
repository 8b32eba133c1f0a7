/*
 * Binds a wristband code to a patient or unbinds it. The launching intent supplies the patient's
 * name, sex, age, hzid and an optional existing "straps" code. When a code is present, the field
 * is prefilled and locked, and the button reads 解绑, so confirm asks StrapsController to unbind
 * rather than bind. The controller reports back through MyHandler: a bind success finishes the
 * screen, and an unbind success clears the field for a new code. Leaving through the toolbar arrow
 * or the Back key returns RESULT_OK with the field's current text under "data".
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.StrapsController;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class StrapsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_bm)
    EditText etBm;
    @BindView(R.id.btn_binding)
    Button btnBind;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_bm)
    TextView tvBm;

    /**
     * Handed to StrapsController, whose bind and unbind results arrive as HandlerCode messages.
     */
    StrapsActivity.MyHandler myHandler = new StrapsActivity.MyHandler(StrapsActivity.this);

    private StrapsController strapsController;
    private String data = "0";

    /**
     * Each is set to "" when its extra is missing or empty, so the header never shows "null"; with
     * age missing, tvPatient shows the name, a space, the sex and a trailing space.
     */
    private String name, sex, age, hzid, strapsStr;

    @Override
    protected int getLayout() {
        return R.layout.activity_straps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "绑定腕表");
        Intent intent = getIntent();
        if (intent != null) {
            // A null or empty extra is stored as "", so the string fields are non-null once the
            // intent has been read.
            if (intent.getStringExtra("name") == null || intent.getStringExtra("name").equals("")) {
                name = "";
            } else {
                name = intent.getStringExtra("name");
            }
            if (intent.getStringExtra("sex") == null || intent.getStringExtra("sex").equals("")) {
                sex = "";
            } else {
                sex = intent.getStringExtra("sex");
            }
            if (intent.getStringExtra("age") == null || intent.getStringExtra("age").equals("")) {
                age = "";
            } else {
                age = intent.getStringExtra("age");
            }
            if (intent.getStringExtra("hzid") == null || intent.getStringExtra("hzid").equals("")) {
                hzid = "";
            } else {
                hzid = intent.getStringExtra("hzid");
            }
            if (intent.getStringExtra("straps") == null || intent.getStringExtra("straps").equals("")) {
                strapsStr = "";
            } else {
                strapsStr = intent.getStringExtra("straps");
                //把编码带出来显示置为不可编辑
                btnBind.setText("解绑");
                etBm.setText(strapsStr);
                etBm.setEnabled(false);
                etBm.setTextColor(Color.GRAY);
                tvBm.setText(strapsStr);
                // Puts the cursor after the prefilled code; for a three-character code the
                // selection is set to 3.
                if (!etBm.getText().toString().trim().equals("")) {
                    etBm.setSelection(etBm.getText().toString().trim().length());
                }

            }
        }
        // Joined with single spaces.
        tvPatient.setText(name + " " + sex + " " + age);
        strapsController = new StrapsController(myHandler, StrapsActivity.this);
        initData();
    }

    /**
     * Returns whatever the field currently holds, which is "" after a successful unbind, so the
     * caller can tell that no band is attached.
     */
    public void result() {
        Intent intent = new Intent();
        intent.putExtra("data", etBm.getText().toString());
        // 设置结果，并进行传送
        setResult(RESULT_OK, intent);
        this.finish();
    }

    public void initData() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回
                result();
            }
        });
    }

    @OnClick({R.id.btn_binding})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_binding://绑定
                confirm();
                break;
        }
    }

    public void confirm() {
        // After trimming, input that is empty or is the literal text "null" is rejected with a
        // toast and nothing is sent.
        if (etBm.getText().toString().trim().equals("") || etBm.getText().toString().trim().equals("null")) {
            ToastUtil.show(StrapsActivity.this, "请输入腕表编码", Toast.LENGTH_SHORT);
        } else {
            // The mode comes from the button label: "绑定" sends addWanDai, and any other label,
            // such as "解绑" set in onCreate or after a bind, sends jieBangWanDai.
            if (btnBind.getText().toString().equals("绑定"))
                strapsController.addWanDai(hzid, etBm.getText().toString());
            else
                strapsController.jieBangWanDai(hzid, etBm.getText().toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, but only the first ACTION_DOWN without repeats calls result;
        // repeats and key-up events do nothing.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                result();
                return true;
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending controller message so the handler does not touch views after
        // destroy.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Maps controller result codes to UI updates on the activity captured at construction.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<StrapsActivity> mActivity;
        private StrapsActivity activity;

        private MyHandler(StrapsActivity activity) {
            mActivity = new WeakReference<StrapsActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case HandlerCode.AddWanDai_SUCCESS://绑定
                    // On bind success, result() finishes the screen with the new code, and the
                    // toast is shown afterwards.
                    activity.btnBind.setText("解绑");
                    activity.result();
                    ToastUtil.show(activity, "绑定成功", Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.AddWanDai_FAILED://绑定错误
                    // On bind failure, msg.obj carries the message text to display.
                    ToastUtil.show(activity, (String) msg.obj, Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.JieBangWanDai_SUCCESS://解绑
                    // On unbind success, the field is emptied and unlocked and the button returns
                    // to bind mode, so a new code can be entered on the same screen.
                    activity.btnBind.setText("绑定");
                    activity.etBm.setText("");
                    activity.tvBm.setText("");
                    activity.etBm.setEnabled(true);
                    activity.etBm.setTextColor(Color.BLACK);
                    ToastUtil.show(activity, "解绑成功", Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.JieBangWanDai_FAILED://解绑失败
                    ToastUtil.show(activity, "解绑失败", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }


}
