/*
 * Edits two fields of the current patient's record with two yes/no segmented groups and two grade
 * radio groups, then saves the record as JSON. onCreate asks the OperationController for the
 * record by the stored patient's HZID. The controller is given mHandler, and on a load that
 * handler copies the result into zaiGuanZhuBean, sets judgeAddorUpdate and fills the form through
 * setData. The listeners store ZGZZLStr17 and ZGZZLStr18 as "1" for no, "0," for yes with no
 * grade, and "0,<grade text>" for yes with a grade. Save sends the bean as an add or an update,
 * and the activity closes when that succeeds.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;

public class TIMIActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_jrqtimi)
    LinearLayout ll_jrqtimi;
    @BindView(R.id.layout_jrq_timifenji)
    LinearLayout layout_jrq_timifenji;
    @BindView(R.id.layout_timi)
    LinearLayout layout_timi;
    @BindView(R.id.layout_timifenji)
    LinearLayout layout_timifenji;
    @BindView(R.id.rg_timi)
    SegmentedGroup rg_timi;
    @BindView(R.id.rg_jrqtimi)
    SegmentedGroup rg_jrqtimi;
    @BindView(R.id.radio_jrq_timi)
    RadioGroup radio_jrq_timi;
    @BindView(R.id.radio_timi)
    RadioGroup radio_timi;
    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * Created in onCreate around mHandler, whose cases cover the load, add and update success
     * codes.
     */
    private OperationController operationController;
    /**
     * The record being edited: the listeners write into it, the load case in MyHandler replaces it
     * whole, and the save button serializes it with fastjson.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * 0 makes save call ADD_ZGZZL and 1 makes it call UPDATE_ZGZZL. It stays 0 until a loaded
     * record has a non-zero ZGZZLID, so a save before the load arrives adds.
     */
    private int judgeAddorUpdate = 0;
    private int isZhiQin = 0;

    /**
     * Built in a field initializer, so the handler captures this activity before onCreate runs.
     */
    private TIMIActivity.MyHandler mHandler = new TIMIActivity.MyHandler(this);
    /**
     * Time in ms of the last accepted save click; starting at 0 makes the first click's interval
     * the whole current time.
     */
    private long saveClickTime = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_timi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        operationController = new OperationController(mHandler, this);
        // Any non-empty "type" extra shows ll_jrqtimi, and a missing or empty one shows
        // layout_timi. Only the chosen section is made visible, but all four listeners are
        // registered either way.
        String type = getIntent().getStringExtra("type");
        if (type != null && !TextUtils.isEmpty(type)) {
            initToolBar(toolbar, true, "介入前TIMI分级");
            ll_jrqtimi.setVisibility(View.VISIBLE);
        } else {
            initToolBar(toolbar, true, "术后即刻TIMI分级");
            layout_timi.setVisibility(View.VISIBLE);
        }
        // With no stored patient nothing is loaded, so the form stays empty and judgeAddorUpdate
        // stays 0.
        LoginBean.HzListBean user = SpUtil.getPatient();
        if (user != null) {
            operationController.GET_ZGZZL(user.getHZID());
        }
        // Yes shows the grade list and sets ZGZZLStr17 to "0,", and no hides it and sets "1".
        // Picking yes again after a grade resets the field to "0,", dropping the grade from it.
        rg_jrqtimi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_jrq_timi_yes) {
                    layout_jrq_timifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr17("0,");
                } else if (checkedId == R.id.rb_jrq_timi_no) {
                    layout_jrq_timifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr17("1");
                }
            }
        });
        // Same scheme for the second section, written to ZGZZLStr18.
        rg_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_timi_yes) {
                    layout_timifenji.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr18("0,");
                } else if (checkedId == R.id.rb_timi_no) {
                    layout_timifenji.setVisibility(View.GONE);
                    zaiGuanZhuBean.setZGZZLStr18("1");
                }
            }
        });
        radio_jrq_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked button is looked up by id, and a null result (a cleared group) is
                // skipped. The button's visible text is appended, so a button labelled L stores
                // "0,L".
                RadioButton r1 = (RadioButton) findViewById(radio_jrq_timi.getCheckedRadioButtonId());
                if (r1 != null) {
                    zaiGuanZhuBean.setZGZZLStr17("0," + r1.getText().toString());
                }
            }
        });
        radio_timi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton r2 = (RadioButton) findViewById(radio_timi.getCheckedRadioButtonId());
                if (r2 != null) {
                    zaiGuanZhuBean.setZGZZLStr18("0," + r2.getText().toString());
                }
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rejected click sends nothing and does not restart the wait.
                if(isFastSaveClick()) {
                    return;
                }
                if (judgeAddorUpdate == 0) {
                    // The bean is serialized at click time, so it carries whatever the listeners
                    // last wrote.
                    operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
                } else if (judgeAddorUpdate == 1) {
                    operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));

                }
            }
        });
    }

    /**
     * Holds the activity through a WeakReference that is read once in the constructor; messages
     * are ignored when that activity is null.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<TIMIActivity> mActivity;
        private TIMIActivity activity;

        private MyHandler(TIMIActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.activity == null)
                return;
            switch (msg.what) {
                // record loaded
                case HandlerCode.GETZGZZL_SUCCESS:
                    // Replaces anything the listeners wrote before the load arrived.
                    this.activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (this.activity.zaiGuanZhuBean != null) {
                        // A ZGZZLID of 0 keeps the returned bean but leaves the form blank, and
                        // save then adds. A non-zero id fills the form and switches save to
                        // update.
                        if (this.activity.zaiGuanZhuBean.getZGZZLID() != 0) {
                            this.activity.judgeAddorUpdate = 1;
                            this.activity.setData(this.activity.zaiGuanZhuBean);
                        } else {
                            this.activity.judgeAddorUpdate = 0;
                        }
                    } else {
                        // A null result gets a fresh bean, so the listeners and save never work on
                        // null.
                        this.activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        this.activity.judgeAddorUpdate = 0;
                    }
                    break;
                // record added or updated
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                    // Add and update share this path: a toast, RESULT_OK, then finish.
                    ToastUtil.show(this.activity, "执行成功", Toast.LENGTH_SHORT);
                    // The caller gets back its own intent.
                    this.activity.setResult(RESULT_OK, this.activity.getIntent());
                    this.activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Puts a loaded record back on screen; the caller has already checked the bean is non-null. A
     * null or empty field leaves its groups untouched. A value with a comma checks yes (child 0)
     * plus the grade whose text equals the part after the comma. A value without a comma checks no
     * (child 1). Checking buttons fires the onCreate listeners, which write the values back into
     * the bean.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        if (zaiGuanZhuBean.getZGZZLStr17() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr17())) {
            String zgzzlStr17 = zaiGuanZhuBean.getZGZZLStr17();
            if (zgzzlStr17.contains(",")) {
                // Yes must be checked before the grade because its listener resets the field to
                // "0,". For "0,L", checking yes gives "0,", and then checking button L restores
                // "0,L".
                layout_jrq_timifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_jrqtimi.getChildAt(0)).setChecked(true);
                // "0,".split(",") drops the trailing empty string and yields one item, so a yes
                // without a grade checks no grade button.
                String[] items = zgzzlStr17.split(",");
                if (items.length > 1) {
                    for (int i = 0; i < radio_jrq_timi.getChildCount(); i++) {
                        if (items[1].equals(((RadioButton) radio_jrq_timi.getChildAt(i)).getText().toString())) {
                            ((RadioButton) radio_jrq_timi.getChildAt(i)).setChecked(true);
                        }
                    }
                }
            } else {
                // Any value without a comma, such as "1", is shown as no.
                layout_jrq_timifenji.setVisibility(View.GONE);
                ((RadioButton) rg_jrqtimi.getChildAt(1)).setChecked(true);
            }
        }
        // Same decoding for ZGZZLStr18 with the second pair of groups.
        if (zaiGuanZhuBean.getZGZZLStr18() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr18())) {
            String zgzzlStr18 = zaiGuanZhuBean.getZGZZLStr18();
            if (zgzzlStr18.contains(",")) {
                layout_timifenji.setVisibility(View.VISIBLE);
                ((RadioButton) rg_timi.getChildAt(0)).setChecked(true);
                String[] items = zgzzlStr18.split(",");
                if (items.length > 1) {
                    for (int i = 0; i < radio_timi.getChildCount(); i++) {
                        if (items[1].equals(((RadioButton) radio_timi.getChildAt(i)).getText().toString())) {
                            ((RadioButton) radio_timi.getChildAt(i)).setChecked(true);
                        }
                    }
                }
            } else {
                layout_timifenji.setVisibility(View.GONE);
                ((RadioButton) rg_timi.getChildAt(1)).setChecked(true);
            }
        }
    }

    /**
     * 是否快速点击
     */
    private boolean isFastSaveClick() {
        long currTime = System.currentTimeMillis();
        // Interval since the last accepted click; below Config.SAVE_CLICK_WAIT_TIME_MS the click
        // is rejected with a toast.
        long ms = currTime - saveClickTime;
        if(ms < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        // Only accepted clicks move the timestamp, so fast taps in between do not extend the wait.
        // With a wait of W ms and an accepted click at t, a tap at t+W gives ms equal to W, which
        // is not below W, so it is accepted.
        saveClickTime = currTime;
        return false;
    }

}
