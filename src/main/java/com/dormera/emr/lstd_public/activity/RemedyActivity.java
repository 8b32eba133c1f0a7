/*
 * Lets the user record a yes/no outcome for one patient, where the intent extra "title" picks the
 * field: "溶栓结果" writes ZGZZLStr5 and any other title writes ZGZZLStr6. initData asks
 * OperationController for the patient's existing ZaiGuanZhuBean; MyHandler receives it, chooses
 * between add and update and checks the matching radio button. The radio listener writes "0" for
 * yes and "1" for no into the bean, and the save button sends the whole bean as JSON. A successful
 * add or update returns RESULT_OK and closes the screen.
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
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

/**
*@文件描述：结果选择页面（如溶栓结果）
*/
public class RemedyActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rb_jr_yes)
    RadioButton rb_jr_yes;
    @BindView(R.id.rb_jr_no)
    RadioButton rb_jr_no;
    @BindView(R.id.rg_redmedy)
    SegmentedGroup rg_redmedy;

    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.tv_jieguo)
    TextView tv_jieguo;

    private OperationController operationController;

    /**
     * Starts empty, so a save made before the lookup answers still has a bean to send; it is
     * replaced by the server's copy on GETZGZZL_SUCCESS.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();

    /**
     * 0 means add and 1 means update; it stays 0 until the lookup returns a record with a non-zero
     * ZGZZLID.
     */
    private int judgeAddorUpdate = 0;
    private int select_qitabl = -1;

    //用handler处理异步回调事件
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Time in ms of the last accepted save click; the starting 0 lets the first click through.
     */
    private long saveClickTime = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_remedy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title extra also selects the stored field, so it must be present: the listener and
        // setData call equals on it.
        initToolBar(toolbar, true, getIntent().getStringExtra("title"));
        // initData runs before initView, so the lookup request is already sent when the listeners
        // are set.
        initData();
        initView();
        // Editing is allowed when the patient state is empty, "0", "2" or "5", or when
        // Config.isCanEdit is set; otherwise all views are disabled and a toolbar tap closes the
        // screen.
        if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5")||Config.isCanEdit) {

        } else {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    private void initView() {
        tv_jieguo.setText(getIntent().getStringExtra("title"));
        //是否受益
        rg_redmedy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Yes stores "0" and no stores "1" in the field chosen by the title.
                if (checkedId == rb_jr_yes.getId()) {
                    if(getIntent().getStringExtra("title").equals("溶栓结果")){
                        zaiGuanZhuBean.setZGZZLStr5("0");
                    }else {
                        zaiGuanZhuBean.setZGZZLStr6("0");
                    }
                } else {
                    if(getIntent().getStringExtra("title").equals("溶栓结果")){
                       zaiGuanZhuBean.setZGZZLStr5("1");
                    }else {
                        zaiGuanZhuBean.setZGZZLStr6("1");
                    }

                }
            }
        });



        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if(isFastSaveClick()){
                  return;
              }
              savaData();
            }
        });
    }
    /**
     * Rejects a click that comes within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted one. A
     * rejected click does not update saveClickTime, so the wait is counted from the last accepted
     * click, not from the latest tap.
     */
    private boolean isFastSaveClick(){
        long time = System.currentTimeMillis();
        if ( time - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = time;
        return false;

    }
    private void savaData() {
        // The patient id is written on every save, so a freshly created bean is tied to this
        // patient.
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
        // Only 0 and 1 are ever assigned by the handler; any other value would send nothing.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }

    private void initData() {
        operationController = new OperationController(mHandler, this);
        operationController.GET_ZGZZL(patient.getHZID());
    }

    /**
     * Shows the stored answer: "0" checks yes, any other non-empty value checks no, and null or
     * empty leaves both unchecked. Checking a button fires the group listener, which writes the
     * same value back into the bean.
     */
    private void setData(ZaiGuanZhuBean info) {
        if (getIntent().getStringExtra("title").equals("溶栓结果")) {
            if (info.getZGZZLStr5() != null && !info.getZGZZLStr5().equals("")) {
                if (info.getZGZZLStr5().equals("0")) {
                   rb_jr_yes.setChecked(true);
                } else {
                    rb_jr_no.setChecked(true);
                }
            }
        }else {
            if (info.getZGZZLStr6() != null && !info.getZGZZLStr6().equals("")) {
                if (info.getZGZZLStr6().equals("0")) {
                    rb_jr_yes.setChecked(true);

                } else {
                    rb_jr_no.setChecked(true);
                }
            }
        }
    }

    private static class MyHandler extends Handler {
        private final WeakReference<RemedyActivity> mActivity;
        private RemedyActivity activity;

        private MyHandler(RemedyActivity activity) {
            mActivity = new WeakReference<RemedyActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS:
                    // The lookup result replaces the bean; a null result is swapped for a new
                    // empty bean so that saves still work.
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (activity.zaiGuanZhuBean != null) {
                        // A ZGZZLID of 0 marks a record that is not yet stored, so the next save
                        // adds it.
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            activity.judgeAddorUpdate = 1;
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                //新增或更新成功，返回上一页
                case HandlerCode.ADDZGZZL_SUCCESS:
                // Both success codes share this branch, which returns the activity's own intent as
                // the result before finishing.
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the lookup request tagged GET_ZGZZL; removing queued messages keeps late results
        // from touching the closed activity.
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        mHandler.removeCallbacksAndMessages(null);

    }
}
