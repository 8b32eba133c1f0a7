/*
 * Lets the user enter one weight value for the current patient and save it to the server. onCreate
 * builds an OperationController around MyHandler and requests the patient's existing records.
 * MyHandler's reply fills the edit box through fuzhi and keeps the matching record in tizhongBean.
 * Input is checked against 25~300 after a half-second pause. Saving sends a JSON array holding one
 * record, reusing the loaded record when there is one, and a success reply closes the screen with
 * RESULT_OK. A patient whose state is not 0, 2 or 5 gets a locked screen unless Config.isCanEdit
 * is set.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TiZhongActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_tizhong)
    EditText et_tizhong;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private OperationController operationController;
    /**
     * Holds the records loaded from the server. It is cleared before each save, so at save time it
     * holds only the single record being sent.
     */
    private List<TigeBeen> list1 = new ArrayList<>();
    private String tzid;

    private TiZhongActivity.MyHandler myHandler = new TiZhongActivity.MyHandler(this);
    /**
     * Set to 1 when a non-empty record list arrives and to 0 when the reply carries no object.
     */
    private int judgeAddorUpdate = 0;
    /**
     * Turned false only at save time, when the range check under LogUtil.isOpen_dataCheck fails.
     * It chooses which success toast is shown and is never set back to true.
     */
    private boolean isRightData = true;
    @Override
    protected int getLayout() {
        return R.layout.activity_tizhong;
    }

    private long saveClickTime = 0L;

    /**
     * Becomes non-null once fuzhi has seen a record coded 体重. Saving then updates this record
     * instead of building a new one.
     */
    private TigeBeen tizhongBean = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "体重");
        operationController = new OperationController(myHandler, this);
        // The reply arrives on myHandler as a GETTGJC_SUCCESS message, which fills the form.
        operationController.GET_TGJC(patient.getHZID());

        // debounce emits only after 500 ms with no new change, and it emits off the main thread,
        // so the check is posted to the UI thread. For example, "." shows the range toast and is
        // left in place, "20" or "301" shows the toast and clears the box, "80" passes, and an
        // empty box is ignored.
        RxTextView.textChanges(et_tizhong)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String inputStr = charSequence.toString();
                                if (inputStr.equals(".")){
                                    ToastUtil.show(TiZhongActivity.this, "合理取值范围是25~300", Toast.LENGTH_SHORT);

                                }else if (!inputStr.equals("")){
                                    if (Double.parseDouble(inputStr) < 25 ||
                                            Double.parseDouble(inputStr) > 300) {
                                        ToastUtil.show(TiZhongActivity.this, "合理取值范围是25~300", Toast.LENGTH_SHORT);
                                        et_tizhong.setText("");
                                    }
                                }
                            }
                        });
                    }
                })
        ;

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap inside the wait window is dropped before any parsing or request.
                if (isFastSaveClick()) {
                    return;
                }
                // An empty box, a lone dot or a number outside 25~300 makes the tap do nothing.
                // The number is parsed only after both string checks fail.
                if (et_tizhong.getText().toString().equals("") ||
                        et_tizhong.getText().toString().equals(".") ||
                        Double.parseDouble(et_tizhong.getText().toString())<25 ||
                        Double.parseDouble(et_tizhong.getText().toString())>300){

                }else {
                    list1.clear();
                    String tizhong = et_tizhong.getText().toString();
                    // This second range of 25 to 700 runs only when LogUtil.isOpen_dataCheck is
                    // on. It only flags the data for the success toast and does not stop the
                    // request.
                    if(!tizhong.equals("") && LogUtil.isOpen_dataCheck){
                        if (!(25.0f <= Float.parseFloat(tizhong) && Float.parseFloat(tizhong) <= 700.0f)) {
                            isRightData = false;
                        }
                    }

                    // With no loaded weight record, a new one is built with the patient id and
                    // code 体重. Otherwise the loaded record is sent with only its value replaced.
                    if (tizhongBean == null){
                        TigeBeen t = new TigeBeen();

                        t.setTZZhi(et_tizhong.getText().toString().trim());
                        t.setHZID(patient.getHZID()+"");
                        t.setTZCode("体重");

                        list1.add(t);
                    }else {
                        tizhongBean.setTZZhi(et_tizhong.getText().toString().trim());
                        list1.add(tizhongBean);
                    }
                    // The server reply comes back on myHandler as ADDTGJC_SUCCESS or
                    // UPTGJC_SUCCESS.
                    operationController.ADD_TGJC(JSON.toJSONString(list1));
                    LogUtil.d("hwz", "长度" + list1.size());
                }
            }
        });


        // With no state string the screen stays editable. States 0, 2 and 5, or the global edit
        // switch, also leave it editable.
        if (!StringUtil.isEmpty(patient.getHZState())) {

            if (patient.getHZState().equals("0") ||
                    patient.getHZState().equals("2") ||
                    patient.getHZState().equals("5")||Config.isCanEdit) {

            } else {
                // For any other state setAllViewNotEndable is called, and a tap on the toolbar
                // closes the screen.
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

            }
        }

        checkBaiYinAuthority();
    }

    /**
     * 屏蔽快速点击，用于保存按钮
     */
    private boolean isFastSaveClick() {
        // Only an accepted tap moves saveClickTime, so each tap is measured against the last
        // accepted one. If the wait were 1000 ms, taps at 0, 400 and 1100 ms would be accepted,
        // dropped and accepted.
        long curTime = System.currentTimeMillis();
        if (curTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = curTime;
        return false;
    }

    //体格检查
    protected void fuzhi(TigeBeen t){
        // Only a record coded 体重 touches the form. If several such records arrive, the last one
        // sets both the text and tizhongBean.
        String code = t.getTZCode();
        String zhi = t.getTZZhi();
        if (code.equals("体重")){
            et_tizhong.setText(zhi);

            tizhongBean = t;
        }
    }

    private static class MyHandler extends Handler {

        private final WeakReference<TiZhongActivity> wkActivity;
        private TiZhongActivity activity;

        private MyHandler(TiZhongActivity mActivity) {
            this.wkActivity = new WeakReference<>(mActivity);
            this.activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {

            // Runs on the main thread, the thread this handler was created on, so it may change
            // views directly.
            switch (msg.what) {
                case HandlerCode.GETTGJC_SUCCESS:
                    //体格检查
                    if (msg.obj != null) {
                        String tgjcstr = (String) msg.obj;
                        // An empty JSON array leaves judgeAddorUpdate unchanged and the form
                        // blank. Each parsed record is passed to fuzhi and also kept in list1.
                        if (!tgjcstr.equals("[]")){
                            activity.judgeAddorUpdate = 1;
                            List<TigeBeen> list = JSON.parseArray(tgjcstr, TigeBeen.class);
                            LogUtil.d("hwz", "获得的长度"+list.size());
                            for (int i = 0; i < list.size(); i++) {
                                //体格检查
                                activity.fuzhi(list.get(i));
                                activity.list1.add(list.get(i));
                            }
                        }

                    }else {
                        activity.judgeAddorUpdate = 0;
                    }
                    break;

                // There is no break here, so an add reply falls through to the update case and
                // both end the same way.
                case HandlerCode.ADDTGJC_SUCCESS:
                    //保存体格检查

                case HandlerCode.UPTGJC_SUCCESS:

                    if (activity.isRightData) {
                        ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtil.show(activity, "执行成功(输入的数值超出范围)", Toast.LENGTH_LONG);
                    }
                    // The launching intent is handed back unchanged.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    // Finishing right after setResult delivers RESULT_OK to a caller that started
                    // this screen for a result.
                    activity.finish();

                    break;

            }
        }
    }
}
