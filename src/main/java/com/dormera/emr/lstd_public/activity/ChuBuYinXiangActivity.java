/*
 * Lets the user pick one of two radio options for the current patient and saves the choice through
 * OperationController. onCreate requests the stored value with GET_CHUBU. On GET_CHUBU_SUCCESS,
 * MyHandler keeps the ChubuBean, copies its text into chubuyinxiang and checks the matching
 * button. Saving sends ADD_CHUBU only when the choice differs from the stored text; otherwise, and
 * after ADDUP_CHUBU_SUCCESS, the screen returns RESULT_OK with its starting intent and finishes.
 * onDestroy cancels both tagged requests and drops pending messages.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

public class ChuBuYinXiangActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rg_yinxiang)
    RadioGroup rg_yinxiang;

    @BindView(R.id.rb_ncz)
    RadioButton rb_ncz;

    @BindView(R.id.rb_fncz)
    RadioButton rb_fncz;

    @BindView(R.id.tv_save)
    TextView tv_save;

    private OperationController operationController;
    /**
     * Holds the checked button's label text, not its id. The empty string means nothing has been
     * chosen, which the save handler tests for.
     */
    private String chubuyinxiang = "";
    private ChubuBean chubuBean;
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_chubuyinxiang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "初步印象");

        operationController = new OperationController(myHandler, this);
        // patient is not declared in this class, so it comes from BaseActivity; its HZID keys both
        // the fetch and the later save.
        operationController.GET_CHUBU(patient.getHZID());

        rg_yinxiang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the previous value in place.
                if (checkedId == R.id.rb_ncz) {
                    chubuyinxiang = rb_ncz.getText().toString();
                } else if (checkedId == R.id.rb_fncz) {
                    chubuyinxiang = rb_fncz.getText().toString();
                }
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) {
                    return;
                }
                // There are three outcomes. Nothing chosen shows a prompt toast. A choice equal to
                // the loaded bean's text finishes with RESULT_OK and sends no request. Any other
                // choice posts a new bean.
                if (!chubuyinxiang.equals("")) {
                    if (chubuBean != null && chubuyinxiang.equals(chubuBean.getChuBuYinXiang())) {
                        setResult(RESULT_OK, getIntent());
                        ChuBuYinXiangActivity.this.finish();
                    } else {
                        // The new bean carries only the patient id, made a string by concatenation
                        // with "", and the chosen text.
                        chubuBean = new ChubuBean();
                        chubuBean.setYXYSZX_HZID("" + patient.getHZID());
                        chubuBean.setChuBuYinXiang(chubuyinxiang);
                        operationController.ADD_CHUBU(new Gson().toJson(chubuBean));
                    }
                } else {
                    ToastUtil.show(ChuBuYinXiangActivity.this, "请选择初步印象", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private static class MyHandler extends Handler {
        private final WeakReference<ChuBuYinXiangActivity> wkActivity;
        private ChuBuYinXiangActivity activity;

        public MyHandler(ChuBuYinXiangActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity field is set once in the constructor, and this guard skips every
            // message if it was null then.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.ADDUP_CHUBU_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GET_CHUBU_SUCCESS:
                    // msg.obj may be null. Only a bean with non-null text updates the selection,
                    // and it is stored either way.
                    activity.chubuBean = (ChubuBean) msg.obj;
                    if (activity.chubuBean != null && activity.chubuBean.getChuBuYinXiang() != null) {
                        activity.chubuyinxiang = activity.chubuBean.getChuBuYinXiang();
                        activity.initHistoryData(activity.chubuyinxiang);
                    }
                    break;
            }
        }
    }

    private void initHistoryData(String chubuyinxiang) {
        // Matching is by label text. Checking a button fires the group listener, which writes the
        // same label back into chubuyinxiang. A stored value matching neither label leaves both
        // buttons unchecked, but chubuyinxiang still holds it, so saving without a change finishes
        // without a request.
        if (chubuyinxiang.equals(rb_ncz.getText().toString())) {
            rb_ncz.setChecked(true);
        } else if (chubuyinxiang.equals(rb_fncz.getText().toString())) {
            rb_fncz.setChecked(true);
        }
    }

    private long saveClickTime = 0;
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        // A rejected click leaves saveClickTime untouched, so the wait is measured from the last
        // accepted click.
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = currentTime;
        }
        return false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both tags are cancelled so that neither response is delivered after the screen is gone.
        OkGo.getInstance().cancelTag("GET_CHUBU");
        OkGo.getInstance().cancelTag("ADD_CHUBU");
        //防止内存泄漏
        myHandler.removeCallbacksAndMessages(null);
    }

}
