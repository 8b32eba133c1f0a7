/*
 * Records whether an immediate post-procedure TICI grade applies, and which grade, in the
 * ZGZZLStr9 field of a ZaiGuanZhuBean. onCreate requests the stored record with GET_ZGZZL. When
 * GETZGZZL_SUCCESS arrives, the handler replaces the bean, picks add or update from its ZGZZLID,
 * and restores the radio buttons through setData. The two radio listeners rewrite ZGZZLStr9 as "1"
 * or "0,<grade text>". The save button is throttled by isFastSaveClick and posts the bean as JSON,
 * and both success codes close the screen with RESULT_OK. Editing can be locked by patient state
 * and Config.isCanEdit, and a finished taskState hides the save button.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;

/**
 * 术后即刻TICI分级
 */
public class TICIFenjiActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private SegmentedGroup rg_tici;
    private LinearLayout layout_ticifenji;
    private RadioGroup radio_tici;
    private TextView btn_save;
    private OperationController operationController;
    /**
     * This starts as an empty bean so that radio changes have a target; it is replaced by whatever
     * GETZGZZL_SUCCESS delivers.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * Stays 0 (add) unless the fetched record has a nonzero ZGZZLID.
     */
    private int judgeAddorUpdate = 0; //0 add  , 1 update

    private MyHandler handler = new MyHandler(this);
    // 上次保存点击的时间, 用于拦截连续点击
    private long saveClickTime = 0;

    /**
     * Decodes ZGZZLStr9: a value with a comma selects the first segment button and shows the grade
     * list, and the text after the comma is matched against the labels of radio_tici; a value
     * without a comma selects the second segment button and hides the list. A null or empty value
     * changes nothing. Checking buttons here can fire the listeners set in onCreate, which rewrite
     * the bean's ZGZZLStr9 from the selection.
     */
    private void setData(ZaiGuanZhuBean item) {
        if (item.getZGZZLStr9() != null && !TextUtils.isEmpty(item.getZGZZLStr9())) {

            String str9 = item.getZGZZLStr9();
            if (str9.contains(",")) {
                layout_ticifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_tici.getChildAt(0)).setChecked(true);
                String[] split = str9.split(",");
                // For "0," Java's split drops the trailing empty string and returns a single
                // element, so no grade button is checked.
                if (split.length > 1) {
                    for (int i = 0; i < radio_tici.getChildCount(); i ++) {
                        if (split[1].equals(((RadioButton) radio_tici.getChildAt(i)).getText().toString())) {
                            ((RadioButton) radio_tici.getChildAt(i)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_ticifenji.setVisibility(View.GONE);
                ((RadioButton) rg_tici.getChildAt(1)).setChecked(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true, "术后即刻TICI分级");

        rg_tici = (SegmentedGroup) findViewById(R.id.rg_tici);
        layout_ticifenji = (LinearLayout) findViewById(R.id.layout_ticifenji);
        radio_tici = (RadioGroup) findViewById(R.id.radio_tici);
        btn_save = (TextView) findViewById(R.id.btn_save);

        operationController = new OperationController(handler, this);
        operationController.GET_ZGZZL(patient.getHZID());

        // Locks the views only when HZState is non-empty, is none of "0", "2" or "5", and
        // Config.isCanEdit is false; in that case a toolbar click simply closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
            if (!Config.isCanEdit){
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        }

        String taskState = getIntent().getStringExtra("taskState");
        // Any non-empty taskState other than "未完成" hides save, so the screen becomes view-only for
        // saving.
        if (taskState != null && !TextUtils.isEmpty(taskState) && !taskState.equals("未完成")) {//如果数据不为空,且不等于 ”未完成“
            btn_save.setVisibility(View.GONE);
        }

        rg_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Choosing yes stores the placeholder "0," until a grade is picked; choosing no
                // stores "1".
                if (i == R.id.rb_tici_yes) {

                    layout_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr9("0,");
                } else if (i == R.id.rb_tici_no) {
                    layout_ticifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr9("1");
                }
            }
        });

        radio_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // When the selection is cleared, getCheckedRadioButtonId returns -1 and
                // findViewById returns null, so the bean keeps its previous value.
                RadioButton rb = findViewById(radio_tici.getCheckedRadioButtonId());
                if (rb != null) {
                    zaiGuanZhuBean.setZGZZLStr9("0,"+rb.getText().toString());
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) {
                    return;
                }
                savaData();
            }
        });

    }

    /**
     * A click is rejected when it comes less than SAVE_CLICK_WAIT_TIME_MS after the last accepted
     * click, and a rejected click does not restart the wait. With a wait of 1000 and an accepted
     * click at t, a click at t+999 is refused and a click at t+1000 passes.
     */
    private boolean isFastSaveClick() {
        long tempTime = System.currentTimeMillis();
        if (tempTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = tempTime;
            return false;
        }
    }

    /**
     * The add path sets the patient ID on the bean first; the update path relies on the bean
     * fetched from the server, which carries a nonzero ZGZZLID.
     */
    private void savaData() {
        if (judgeAddorUpdate == 0) {

            zaiGuanZhuBean.setZGZZL_HZID("" + patient.getHZID());
            operationController.ADD_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), "", "", "", "");
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), "", "", "", "");
        }
    }

    /************************************************************************/
    /*      所有的handler消息处理都在这个方法里面                                            */

    private class MyHandler extends Handler {
        private final WeakReference<TICIFenjiActivity> mActivity;
        private TICIFenjiActivity activity;

        private MyHandler(TICIFenjiActivity activity) {
            mActivity = new WeakReference<TICIFenjiActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS://在管主
                    // msg.obj replaces the bean outright, so any choice made before this reply is
                    // held by the discarded object.
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (activity.zaiGuanZhuBean != null) {
                        // A ZGZZLID of 0 means no stored record, so the next save adds one; any
                        // other ID switches to update and restores the radio buttons.
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            activity.judgeAddorUpdate = 1;
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        // A null reply falls back to a fresh bean in add mode.
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDZGZZL_SUCCESS:
                // Add and update success are handled the same way: a toast, then RESULT_OK with
                // the original intent, then finish.
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ticifenji;
    }
}
