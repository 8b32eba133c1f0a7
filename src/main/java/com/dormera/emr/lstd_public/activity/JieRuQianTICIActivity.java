/*
 * Edits one field of a patient record, ZGZZLStr15, through a yes/no segmented group and a group of
 * grade radio buttons. onCreate asks OperationController for the record, and the answer arrives
 * later on MyHandler. The handler replaces the bean, picks add or update mode from its ZGZZLID and
 * fills the views. The two change listeners keep ZGZZLStr15 in step with the views, as "1" for the
 * second choice or "0," plus the checked grade's label. Save sends the bean as JSON to the ADD or
 * UPDATE call, and a success message closes the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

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
import com.alibaba.fastjson.JSONObject;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;

public class JieRuQianTICIActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_jrqtici)
    SegmentedGroup rg_jrqtici;
    @BindView(R.id.layout_jrq_ticifenji)
    LinearLayout layout_jrq_ticifenji;
    @BindView(R.id.radio_jrq_tici)
    RadioGroup radio_jrq_tici;
    @BindView(R.id.btn_save)
    TextView btn_save;
    /**
     * Starts as an empty bean so that save always has an object to send. The GET response can
     * replace it.
     */
    public ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private OperationController operationController;
    /**
     * Every OperationController result for this screen is posted to this handler, which writes
     * back into the fields below.
     */
    private MyHandler myHandler = new MyHandler(this);
    private int judgeAddorUpdate = 0; //判断是增还是改, 0表示增加, 1修改

    @Override
    protected int getLayout() {
        return R.layout.activity_jieruqian_tici;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "介入前TICI分级");
        operationController = new OperationController(myHandler, JieRuQianTICIActivity.this);
        // The request is asynchronous, so the views and the add mode keep their defaults until
        // GETZGZZL_SUCCESS is handled.
        operationController.GET_ZGZZLNIHSS(patient.getHZID());
        setListener();

    }


    /**
     * Reads the stored format back into the views: "1" picks child 1, and "0,<label>" picks child
     * 0 and then the grade button whose text equals label. Because the listeners are already
     * attached, each setChecked that changes the selection rewrites ZGZZLStr15. For example,
     * "0,2b" first becomes "0," and is then restored to "0,2b" by the grade listener.
     */
    private void initData(ZaiGuanZhuBean zaiGuanZhuBean) {
        if (zaiGuanZhuBean.getZGZZLStr15() == null || TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr15())) {
            return;
        }
        String ticijieguo = zaiGuanZhuBean.getZGZZLStr15();
        if (ticijieguo.contains(",")) {
            layout_jrq_ticifenji.setVisibility(View.VISIBLE);
            ((RadioButton) rg_jrqtici.getChildAt(0)).setChecked(true);
            String[] temp14 = ticijieguo.split(",");
            // A value of "0," splits into just ["0"], because split drops trailing empty strings,
            // so no grade is checked.
            if (temp14.length > 1) {
                for (int i = 0; i < radio_jrq_tici.getChildCount(); i++) {
                    // Matching is by the button's displayed text. If no text matches, no grade is
                    // checked.
                    if (temp14[1].equals(((RadioButton) radio_jrq_tici.getChildAt(i)).getText().toString())) {
                        ((RadioButton) radio_jrq_tici.getChildAt(i)).setChecked(true);
                    }
                }
            }
        } else {
            layout_jrq_ticifenji.setVisibility(View.GONE);
            ((RadioButton) rg_jrqtici.getChildAt(1)).setChecked(true);
        }
    }


    private void setListener() {
        btn_save.setOnClickListener(this);
        rg_jrqtici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing yes resets the value to "0," with no grade. The second listener appends
                // the grade when one is checked.
                if (checkedId == R.id.rb_jrq_tici_yes) {
                    layout_jrq_ticifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr15("0,");
                } else if (checkedId == R.id.rb_jrq_tici_no) {
                    layout_jrq_ticifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr15("1");
                }
            }
        });
        radio_jrq_tici.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The id is -1 when the group has no checked button, so findViewById returns null
                // and the value is left as it is.
                RadioButton radioButton = (RadioButton) findViewById(radio_jrq_tici.getCheckedRadioButtonId());
                if (radioButton != null) {
                    zaiGuanZhuBean.setZGZZLStr15("0," + radioButton.getText().toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            if (isFastSaveClick()) { return; }
            // The patient id is set on every save so that a new record is tied to the current
            // patient.
            zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
            // Mode 1 is set only by a loaded record with a nonzero ZGZZLID. If save is pressed
            // before the GET response arrives, it adds.
            if (judgeAddorUpdate == 0) {
                operationController.ADD_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), "", "", "", "");
            } else if (judgeAddorUpdate == 1) {
                operationController.UPDATE_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), "", "", "", "");
            }
        }
    }

    /**
     * Time of the last accepted save click. It starts at 0, so the first click always passes.
     */
    private long saveClickTime = 0;
    /**
     * Returns true and shows a toast when less than Config.SAVE_CLICK_WAIT_TIME_MS has passed
     * since the last accepted click. The time is updated only when a click is accepted, so
     * rejected clicks do not extend the wait window.
     */
    private boolean isFastSaveClick() {
        long now = System.currentTimeMillis();
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = now;
        return false;
    }

    private static class MyHandler extends Handler {
        private final WeakReference<JieRuQianTICIActivity> wkActivity;
        private JieRuQianTICIActivity activity;

        public MyHandler(JieRuQianTICIActivity mActivity) {
            this.wkActivity = new WeakReference<>(mActivity);
            // The message cases read this strong field, not the weak reference.
            this.activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // GETZGZZL_SUCCESS carries the loaded record as a JSONObject. ADDZGZZL_SUCCESS and
            // UPZGZZL_SUCCESS are both treated as a finished save and close the screen with
            // RESULT_OK.
            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS:
                    JSONObject json = (JSONObject) msg.obj;
                    // If the response has no "zgzzl" object, the current bean is kept and judged
                    // below by its own ZGZZLID.
                    if (json.getJSONObject("zgzzl") != null) {
                        activity.zaiGuanZhuBean = JSON.parseObject(json.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                    }
                    if (activity.zaiGuanZhuBean != null) {
                        // A ZGZZLID of 0 means no saved record exists yet, so the views are filled
                        // only in update mode.
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            activity.judgeAddorUpdate = 1;
                            activity.initData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    // Hands the incoming intent back unchanged, with RESULT_OK, to the screen that
                    // opened this one.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                default:
            }
        }
    }
}
