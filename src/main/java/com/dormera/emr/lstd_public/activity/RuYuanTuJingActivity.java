/*
 * Edits how a patient was admitted. The current value arrives as the str19 extra, and the user
 * picks one of four radio options or types free text under the other option. Save writes the
 * choice into the stored patient and passes the patient as JSON to
 * PatientContraller.updateOnsetTime. onCreate fills in the buttons before it registers the change
 * listener, and it may then lock editing based on the patient state. The controller answers
 * through MyHandler, and only the success message sets RESULT_OK and closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class RuYuanTuJingActivity extends BaseActivity {
    private PatientContraller patientContraller;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_rytj)
    RadioGroup radioGroup;
    @BindView(R.id.et_other)
    EditText editText;
    @BindView(R.id.rb_jz)
    RadioButton rbJz;
    @BindView(R.id.rb_mz)
    RadioButton rbMz;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rb_other_yljgzr)
    RadioButton rbYljgzr;

    private String content;
    LoginBean.HzListBean patient;
    private MyHandler myHandler = new MyHandler(this);
    private long saveClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "入院途径");
        patientContraller = new PatientContraller(myHandler, this);
        // initView runs before initData, so presetting a button does not fire the listener; that
        // is why initView sets the edit text visibility itself.
        initView();
        initData();
        patient = SpUtil.getPatient();
        // Editing stays open when the patient state is empty or is 0, 2 or 5, or when
        // Config.isCanEdit is set; otherwise the views go to setAllViewNotEndable and a tap on the
        // toolbar closes the screen.
        if (null!=patient && !StringUtil.isEmpty(patient.getHZState())&& !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit){
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                finish();
                }
            });
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ru_yuan_tu_jing;
    }

    public void initView() {
        String str19 = getIntent().getStringExtra("str19");
        // A null extra becomes an empty string so the switch does not throw; the empty case then
        // falls to default and leaves every button unchecked.
        switch (str19 == null ? "" : str19) {
            case "急诊":
                rbJz.setChecked(true);
                break;
            case "门诊":
                rbMz.setChecked(true);
                break;
            case "其他":
                rbOther.setChecked(true);
                editText.setVisibility(View.VISIBLE);
                break;
            case "其他医疗机构转入":
                rbYljgzr.setChecked(true);
                break;
            default:
                // Any other non-empty value is free text saved earlier under the other option; for
                // example, a stored 'transfer desk' selects rbOther, shows the edit text and fills
                // it with that text.
                if (!TextUtils.isEmpty(str19) && !"".equals(str19)) {
                    rbOther.setChecked(true);
                    editText.setVisibility(View.VISIBLE);
                    editText.setText(str19);
                }
                break;
        }

    }

    public void initData() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Only the other option shows the edit text; the remaining options hide it and
                // dismiss the soft keyboard it may have opened.
                switch (checkId) {
                    case R.id.rb_jz:
                        editText.setVisibility(View.GONE);
                        hideInput(editText);
                        break;
                    case R.id.rb_mz:
                        editText.setVisibility(View.GONE);
                        hideInput(editText);
                        break;
                    case R.id.rb_other:
                        editText.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_other_yljgzr:
                        editText.setVisibility(View.GONE);
                        hideInput(editText);
                        break;
                }
            }
        });
    }


    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save) {
            if(isFastSaveClick()){
                return;
            }
            submit();
        }
    }

    private boolean isFastSaveClick(){
        long curClickTime = System.currentTimeMillis();
        if(curClickTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS){
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = curClickTime;
        return false;
    }



    public void submit() {
        // Every child of the group is cast to RadioButton, so the layout must hold only radio
        // buttons as direct children; content takes the label text of the checked one.
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton button = (RadioButton) radioGroup.getChildAt(i);
            if (button.isChecked()) {
                content = button.getText().toString();
            }
        }
        if (content == null || "".equals(content)) {
            ToastUtil.show(this, "请选择入院途径", Toast.LENGTH_SHORT);
            return;
        }

        // For the other option, the trimmed text replaces the label, so '  ambulance  ' is saved
        // as 'ambulance', while blank text keeps the label '其他' itself.
        if (content.equals("其他")) {
            String other = editText.getText().toString().trim();
            if (other.equals("") || other == null) {
                content = "其他";
            } else {
                content = other;
            }
        }
        // Writes onto the patient loaded in onCreate and sends the whole patient as JSON; the
        // screen closes only when the success message comes back.
        patient.setHZStr19(content);

        Gson gson = new Gson();
        patientContraller.updateOnsetTime(gson.toJson(patient));
    }



    //隐藏键盘
    private void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static class MyHandler extends Handler {

        private final WeakReference<RuYuanTuJingActivity> wkActivity;
        private RuYuanTuJingActivity activity;

        public MyHandler(RuYuanTuJingActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {

            // Stops when no activity is held; any message other than ONSET_TIME_UPDATE_SUCCESS is
            // ignored, so a failed update leaves the screen open.
            if (activity == null) {
                return;
            }
            if (msg.what == HandlerCode.ONSET_TIME_UPDATE_SUCCESS) {
                Intent intent = new Intent();
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            }
        }
    }


}
