/*
 * Loads, edits and saves one record of the current patient, marked by TZCode "静脉", which holds a
 * yes/no value and a time. onCreate hands MyHandler to an OperationController and asks it for the
 * patient's records. The GETTGJC_SUCCESS message copies the matching record into tb_jingmai and
 * sets the radio group and the time text. The save button then either sends a new record through
 * ADD_TGJC or sends the edited tb_jingmai through updateTGJC. The success messages for both close
 * the screen with RESULT_OK. A save made before the load result arrives adds a new record.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class KTJingMaiTongDaoActivity extends BaseActivity {
    private OperationController operationController;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_jingmai)
    SegmentedGroup rg_jingmai;
    @BindView(R.id.rbtn_yes)
    RadioButton rbtn_yes;
    @BindView(R.id.rbtn_no)
    RadioButton rbtn_no;
    @BindView(R.id.ll_jingmai_time)
    LinearLayout ll_jingmai_time;
    @BindView(R.id.layout_jingmai_time)
    TextView tv_jingmai_time;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Sent as text in TZZhi, so a save made with no button chosen stores "3".
     */
    private int jingmai=3;// 0开通 1未开通 3默认
    private int xiyang=3;

    private LoginBean.UserBean userBean;
    /**
     * Set once a matching record is loaded. Saving decides between add and update by tb_jingmai
     * instead.
     */
    private boolean hasJingmaiRecord=false;
    /**
     * The loaded record, which is edited in place. While it is null, a save builds a new record.
     */
    private TigeBeen tb_jingmai;

    private MyHandler handler=new MyHandler(this);

    /**
     * GETTGJC_SUCCESS carries the loaded records as a JSON string. ADDTGJC_SUCCESS and
     * UPTGJC_SUCCESS show a success toast and close the screen with RESULT_OK.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<KTJingMaiTongDaoActivity> wkActivity;
        private KTJingMaiTongDaoActivity activity;

        public MyHandler(KTJingMaiTongDaoActivity mActivity) {
            wkActivity=new WeakReference<KTJingMaiTongDaoActivity>(mActivity);
            activity=wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity==null) {
                return;
            }
            switch (msg.what){
                case HandlerCode.GETTGJC_SUCCESS:
                    if (msg.obj!=null) {
                        String res=(String)msg.obj;
                        // A null obj or an empty JSON array leaves the form untouched.
                        if (!res.equals("[]")) {
                            List<TigeBeen> tigelist=new DataZhuanhuan().getTigeBeenList(res);
                            // Every matching record overwrites tb_jingmai and the radio group, so
                            // when there are several matches the last one in the list wins.
                            for (int i = 0; i < tigelist.size(); i++) {
                                TigeBeen tb_info=tigelist.get(i);
                                // A user in either of these two groups sees only records whose
                                // TZZStr6 equals their own group code; for example, a "院前急救" user
                                // skips a record tagged "急救车医生". Other users see records whose
                                // TZZStr6 is set and is neither of the two codes, which includes
                                // the "院内" tag that a save writes for them. Records with a null
                                // TZZStr6 are skipped for every user.
                                if (activity.userBean.getUGCode().equals("院前急救")
                                        || activity.userBean.getUGCode().equals("急救车医生")) {
                                    if (tb_info.getTZZStr6()!=null && tb_info.getTZZStr6().equals(activity.userBean.getUGCode())) {
                                        String TZCode=tb_info.getTZCode();
                                        String TZZhi=tb_info.getTZZhi();
                                        String TZZStr1=tb_info.getTZZStr1();
                                        tb_info.getTZZStr2();
                                        tb_info.getTZZhiLeiXing();
                                        if (TZCode.equals("静脉")) {
                                            activity.tb_jingmai=tb_info;
                                            // check fires the group listener set in onCreate, so
                                            // jingmai and the time row follow the loaded value.
                                            // For "1", that listener also clears the time text. A
                                            // TZZhi other than "0" or "1" changes nothing on
                                            // screen but still makes the record the one to update.
                                            if (TZZhi.equals("0")) {
                                                LogUtil.d("dev","开通");
                                                activity.rg_jingmai.check(R.id.rbtn_yes);
                                                activity.tv_jingmai_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(TZZStr1));
                                            } else if (TZZhi.equals("1")) {
                                                activity.rg_jingmai.check(R.id.rbtn_no);
                                            }
                                            activity.hasJingmaiRecord=true;
                                        }
                                    }
                                } else {
                                    if (tb_info.getTZZStr6()!=null && !tb_info.getTZZStr6().equals("院前急救")
                                            && !tb_info.getTZZStr6().equals("急救车医生")) {
                                        String TZCode=tb_info.getTZCode();
                                        String TZZhi=tb_info.getTZZhi();
                                        String TZZStr1=tb_info.getTZZStr1();
                                        tb_info.getTZZStr2();
                                        tb_info.getTZZhiLeiXing();
                                        if (TZCode.equals("静脉")) {
                                            activity.tb_jingmai = tb_info;
                                            // Same handling as the branch above, for users outside
                                            // the two groups.
                                            if (TZZhi.equals("0")) {
                                                LogUtil.d("dev", "开通");
                                                activity.rg_jingmai.check(R.id.rbtn_yes);
                                                activity.tv_jingmai_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(TZZStr1));
                                            } else if (TZZhi.equals("1")) {
                                                activity.rg_jingmai.check(R.id.rbtn_no);
                                            }
                                            activity.hasJingmaiRecord = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case HandlerCode.ADDTGJC_SUCCESS:
                    ToastUtil.show(activity,"执行成功",Toast.LENGTH_SHORT);
                    // The launching intent is passed back unchanged as result data.
                    activity.setResult(Activity.RESULT_OK,activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.UPTGJC_SUCCESS:
                    ToastUtil.show(activity,"更新成功",Toast.LENGTH_SHORT);
                    activity.setResult(Activity.RESULT_OK,activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }

    private long saveClickTime=0;

    @Override
    protected int getLayout() {
        return R.layout.activity_ktjmtd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"开通静脉通道");
        setTime(tv_jingmai_time);
        // Read before the load request because the handler compares record tags with this user's
        // group code.
        userBean = SpUtil.getUserInfo();
        // The controller reports its results through handler, as GETTGJC_SUCCESS,
        // ADDTGJC_SUCCESS and UPTGJC_SUCCESS.
        operationController=new OperationController(handler,this);
        // Loads the patient's records. The result arrives as GETTGJC_SUCCESS and fills the form.
        operationController.GET_TGJC(SpUtil.getPatient().getHZID());

        // Choosing no hides the time row and empties its text, so a later save stores an empty
        // TZZStr1.
        rg_jingmai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_yes) {
                    jingmai = 0;
                    ll_jingmai_time.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rbtn_no) {
                    jingmai = 1;
                    ll_jingmai_time.setVisibility(View.GONE);
                    tv_jingmai_time.setText("");
                }
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastSaveClick()) {
                    return;
                }

                // A new record gets the patient ID, TZCode "静脉", jingmai as TZZhi, the shown time
                // as TZZStr1 and a TZZStr6 tag. That tag is the user's own group code for the two
                // listed groups, and "院内" for everyone else. It is sent to ADD_TGJC as a
                // one-element JSON array. An existing record is sent to updateTGJC as a single
                // JSON object, with only TZZhi and TZZStr1 replaced.
                List<TigeBeen> tbList = new ArrayList<>();
                if (tb_jingmai == null) {
                    TigeBeen tigeBeen = new TigeBeen();
                    tigeBeen.setHZID(""+patient.getHZID());
                    tigeBeen.setTZCode("静脉");
                    tigeBeen.setTZZhi(""+jingmai);
                    tigeBeen.setTZZStr1(tv_jingmai_time.getText().toString());
                    if (userBean.getUGCode().equals("院前急救")
                            || userBean.getUGCode().equals("急救车医生"))
                        tigeBeen.setTZZStr6(userBean.getUGCode());
                    else
                        tigeBeen.setTZZStr6("院内");
                    tbList.add(tigeBeen);
                    operationController.ADD_TGJC(JSON.toJSONString(tbList));
                } else {
                    tb_jingmai.setTZZhi(""+jingmai);
                    tb_jingmai.setTZZStr1(tv_jingmai_time.getText().toString());
                    operationController.updateTGJC(new Gson().toJson(tb_jingmai));
                }
            }
        });

        // The form becomes read-only when HZState is non-empty, is none of "0", "2" or "5", and
        // Config.isCanEdit is false. For example, state "3" without that flag disables all views,
        // and tapping the toolbar then closes the screen. An empty state keeps the form editable.
        if (!StringUtil.isEmpty(patient.getHZState()) && (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit)) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        checkBaiYinAuthority();
    }

    /**
     * 防止快速重复点击保存
     * 点击的时间间隔不能小于Config.SAVE_CLICK_WAIT_TIME_MS, return true
     */
    private boolean isFastSaveClick(){
        // Accepts the click only when at least Config.SAVE_CLICK_WAIT_TIME_MS has passed since the
        // last accepted one. A rejected click leaves saveClickTime as it was, so the wait is
        // counted from the last accepted click.
        long nowTime=System.currentTimeMillis();
        if (nowTime-saveClickTime<Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        else{
            saveClickTime=nowTime;
            return false;
        }
    }

    /**
     * The picker starts from the text already shown and uses the pattern "yyyy-MM-dd HH:mm". It
     * receives the TextView itself, and both callbacks here are empty, so any change to the text
     * is left to DateTimePickDialogUtil.
     */
    private void setTime(final TextView textView){
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(
                        KTJingMaiTongDaoActivity.this, textView.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePickDialogUtil.dateTimeLinePicKDialogListener(textView, new DateTimePickDialogUtil.MyListener() {
                    @Override
                    public void deleteLister() {
                    }

                    @Override
                    public void timeConfirmListener(String time) {
                    }
                });
            }
        });
    }
}
