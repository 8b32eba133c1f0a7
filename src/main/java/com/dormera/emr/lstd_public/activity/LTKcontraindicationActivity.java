/*
 * Edits one yes/no answer for the current patient, kept in ZGZZLStr2 of a ZaiGuanZhuBean. initDate
 * requests the saved record, and MyHandler's GETZGZZL_SUCCESS branch decides from ZGZZLID whether
 * a record exists and, if one does, checks the matching radio button. The radio listener writes
 * "是" or "否" into the bean. Save sends the whole bean as JSON, as an add or an update depending on
 * judgeAddorUpdate. A success reply shows a toast, returns RESULT_OK and closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

/*
* 溶栓禁忌症
* */
public class LTKcontraindicationActivity extends BaseActivity {
    @BindView(R.id.rb_rsjj_yes)
    RadioButton rb_rsjj_yes;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.rb_rsjj_no)
    RadioButton rb_rsjj_no;
    @BindView(R.id.rg_rsjj)
    SegmentedGroup rg_rsjj;
    @BindView(R.id.layout_rsjj)
    RelativeLayout layout_rsjj;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private int judgeAddorUpdate = 0;//0：添加 1：修改
    /**
     * Starts as an empty bean so the radio listener has an object to write into before the reply
     * arrives; the reply then replaces it.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Starts at 0, so the first click always passes isFastSaveClick.
     */
    private long saveClickTime;//点击保存的时间
    @Override
    protected int getLayout() {
        return R.layout.activity_ltkcontraindication;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"溶栓禁忌症");
        initDate();
    }

    /**
     * Child 0 is taken as the "是" button and child 1 as "否". Any other stored value leaves nothing
     * checked.
     */
    private void setData() {
        if (zaiGuanZhuBean.getZGZZLStr2() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr2())) {
            if (zaiGuanZhuBean.getZGZZLStr2().equals("是")) {
                RadioButton radioButton = (RadioButton) rg_rsjj.getChildAt(0);
                radioButton.setChecked(true);
            }else if(zaiGuanZhuBean.getZGZZLStr2().equals("否")){
                RadioButton radioButton = (RadioButton) rg_rsjj.getChildAt(1);
                radioButton.setChecked(true);
            }
        }
    }

    private void initDate(){
        final OperationController operationController = new OperationController(mHandler, this);
        operationController.GET_ZGZZL(patient.getHZID());
        rg_rsjj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_rsjj_yes, including -1 when the group's check is cleared,
                // records "否".
                if (checkedId == R.id.rb_rsjj_yes) {
                    zaiGuanZhuBean.setZGZZLStr2("是");
                }else {
                    zaiGuanZhuBean.setZGZZLStr2("否");
                }
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) return;
                // judgeAddorUpdate is set by GETZGZZL_SUCCESS: 0 sends an add, 1 an update.
                if (judgeAddorUpdate == 0) {
                    operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
                } else if (judgeAddorUpdate == 1) {
                    operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
                }
            }
        });
    }

    /**
     * A click within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted one is rejected and
     * leaves saveClickTime unchanged, so the wait is measured from the last accepted click rather
     * than the last attempt.
     */
    private boolean isFastSaveClick(){
        long curr = System.currentTimeMillis();
        if (curr - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = curr;
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops replies still queued for this handler, then cancels the OkGo requests tagged with
        // the three names the controller calls use.
        mHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag("ADD_ZGZZL");
        OkGo.getInstance().cancelTag("UPDATE_ZGZZL");
        OkGo.getInstance().cancelTag("GET_ZGZZL");
    }

    private static class MyHandler extends Handler {
        private final WeakReference<LTKcontraindicationActivity> mActivity;
        private LTKcontraindicationActivity activity;

        private MyHandler(LTKcontraindicationActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) return;
            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS:
                    // The reply replaces the bean. A zero ZGZZLID means nothing is saved yet, so
                    // save will send an add and no button is preselected.
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (activity.zaiGuanZhuBean != null) {
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            activity.judgeAddorUpdate = 1;
                            activity.setData();
                        }
                    } else {
                        // A null reply falls back to an empty bean in add mode, so the radio
                        // listener and save still have an object to work on.
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "执行成功", 0);
                    // Returns the caller's own intent with RESULT_OK so the opening screen can
                    // tell the save succeeded.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }
}
