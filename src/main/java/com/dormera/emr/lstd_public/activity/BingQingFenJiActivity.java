package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.pingfen.BQFJ_FJ;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PingfenController;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UtilsExtKt;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

public class BingQingFenJiActivity extends BaseActivity {
    @BindView(R.id.total_score)
    TextView total_score;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.rg_bqfj)
    RadioGroup rg_bqfj;

    /**
     * The record being edited. The radio listener writes ZFZ and Str1 with the same grade label,
     * and save serializes the whole object.
     */
    private BQFJ_FJ bqfj_fj;
    private BingQingFenJiActivity.MyHandler myHandler = new BingQingFenJiActivity.MyHandler(this);
    private PingfenController pingfenController;
    /**
     * A non-empty pfid selects pingfenUp; a null or empty one selects pingfenAdd.
     */
    private String pingFenInfo, pfid;
    /**
     * 上次保存的时间戳
     */
    private long saveClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "病情分级");
        pingfenController = new PingfenController(myHandler, this);
        pingFenInfo = getIntent().getStringExtra("PingFenInfo");
        pfid = getIntent().getStringExtra("pfid");
        // A null or empty extra gives a blank record with no button pre-selected.
        if (pingFenInfo == null || TextUtils.isEmpty(pingFenInfo)) {
            bqfj_fj = new BQFJ_FJ();
        } else {
            bqfj_fj = JSON.parseObject(pingFenInfo, BQFJ_FJ.class);
            if (bqfj_fj.getZFZ() != null && !TextUtils.isEmpty(bqfj_fj.getZFZ())){
                total_score.setText("分级：" + bqfj_fj.getZFZ());
                int childCount = rg_bqfj.getChildCount();
                for (int i=0;i<childCount;i++){
                    RadioButton rb=(RadioButton)rg_bqfj.getChildAt(i);
                    // Trims the button text and compares the part before the first "=" with ZFZ. A
                    // label "II 级=说明" yields "II 级". Text with no "=" is compared whole.
                    if (rb.getText().toString().trim().split("=")[0].equals(bqfj_fj.getZFZ())){
                        rb.setChecked(true);
                    }
                }
            }
        }

        // Registered after the pre-selection loop, so restoring a saved grade does not fire it. An
        // id not in the cases leaves the fields as they are but still refreshes the total text.
        rg_bqfj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.bqfj_1:
                        bqfj_fj.setZFZ("I 级");
                        bqfj_fj.setStr1("I 级");
                        break;
                    case R.id.bqfj_2:
                        bqfj_fj.setZFZ("II 级");
                        bqfj_fj.setStr1("II 级");
                        break;
                    case R.id.bqfj_3:
                        bqfj_fj.setZFZ("III 级");
                        bqfj_fj.setStr1("III 级");
                        break;
                    case R.id.bqfj_4:
                        bqfj_fj.setZFZ("IV 级");
                        bqfj_fj.setStr1("IV 级");
                        break;
                    default:
                        break;
                }
                total_score.setText("分级：" + bqfj_fj.getZFZ());
            }
        });


        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps inside the wait window are dropped before any request is made.
                if(isFastSaveClick()) {
                    return;
                }
                // With no pfid and no grade chosen, the screen closes without saving or setting a
                // result. With a pfid, the update is sent even if ZFZ is empty.
                if(null==pfid || TextUtils.isEmpty(pfid)){
                    if(null==bqfj_fj.getZFZ() || TextUtils.isEmpty(bqfj_fj.getZFZ())){
                        finish();
                    }else {
                        pingfenController.pingfenAdd(JSON.toJSONString(bqfj_fj), "BQFJ", patient.getHZID());
                    }

                }else {
                    pingfenController.pingfenUp(JSON.toJSONString(bqfj_fj), pfid);
                }
            }
        });

        // Read-only when HZState is non-empty, not "0", "2" or "5", and Config.isCanEdit is false.
        // A null or empty state keeps editing on. Removing the radio listener stops any later
        // check from changing the record.
        if (!StringUtil.isEmpty(patient.getHZState())
                && !patient.getHZState().equals("0")
                && !patient.getHZState().equals("2")
                && !patient.getHZState().equals("5")
                && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            rg_bqfj.setOnCheckedChangeListener(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // Checked separately from the state test. When it returns true, views are disabled and a
        // no-permission toast is shown.
        if (UtilsExtKt.checkOperationAuthority(patient, userBean)) {
            setAllViewNotEndable(null);
            rg_bqfj.setOnCheckedChangeListener(null);
            ToastUtil.show(context, context.getString(R.string.no_permission), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns true and shows a toast when less than SAVE_CLICK_WAIT_TIME_MS has passed since the
     * last accepted click. Only accepted clicks move saveClickTime, and its start value of 0 lets
     * the first click through. With a 1000 ms wait, clicks at 0, 400 and 1200 ms are accepted,
     * rejected and accepted.
     */
    private boolean isFastSaveClick() {
        boolean isFastClickCondition = System.currentTimeMillis() - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS;
        if(isFastClickCondition) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = System.currentTimeMillis();
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests carrying these two tags, so no reply from them arrives after the
        // screen is gone.
        OkGo.getInstance().cancelTag("pingfenAdd");
        OkGo.getInstance().cancelTag("pingfenUp");
        // Drops queued messages, so none reach handleMessage after destroy.
        myHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<BingQingFenJiActivity> wkActivity;
        private BingQingFenJiActivity activity;

        public MyHandler(BingQingFenJiActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Add and update success are handled the same way: the incoming intent is returned
                // with RESULT_OK and the screen closes. Other codes are ignored.
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    Intent intent = activity.getIntent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bingqingfenji;
    }
}
