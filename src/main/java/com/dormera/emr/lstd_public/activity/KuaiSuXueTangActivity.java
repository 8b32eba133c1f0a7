/*
 * Records a fast blood glucose entry for the current patient: a measurement time, a kind (number
 * or other text) and a value. onCreate requests all TGJC entries. The GETTGJC_SUCCESS reply picks
 * the 快速血糖 entry that matches the user's group, keeps it in tb_xuetang and fills the views.
 * saveData adds a new entry when tb_xuetang is null and otherwise updates it. Add and update
 * replies post RefreshTimeEvent and close the screen. The radio result is "1" for a number and "0"
 * for other text, while the saved TZZStr7 uses the opposite code: "0" for a number and "1" for
 * other.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.RefreshTimeEvent;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.RadioGroupLayout;

import java.lang.ref.WeakReference;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KuaiSuXueTangActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_ksxtTime)
    TextView tv_ksxtTime;
    @BindView(R.id.rg_kuai_su_xue_tang_type)
    RadioGroupLayout rg_kuai_su_xue_tang_type;
    @BindView(R.id.tv_kuai_su_xue_tang_unit)
    TextView tv_kuai_su_xue_tang_unit;
    @BindView(R.id.et_kuai_su_xue_tang_value)
    EditText et_kuai_su_xue_tang_value;
    @BindView(R.id.tv_kuai_su_xue_tang_exception)
    TextView tv_kuai_su_xue_tang_exception;
    @BindView(R.id.view_exception_div)
    View view_exception_div;
    @BindView(R.id.cl_kuai_su_xue_tang_value_container)
    ConstraintLayout cl_kuai_su_xue_tang_value_container;

    private PatientContraller patientContraller;
    private LoginBean.UserBean userBean;
    private OperationController operationController;
    private JieDian xtJiedian = null;
    /**
     * Null until the load reply finds a matching entry, and reset to null by a delete reply;
     * saveData uses it to choose between adding and updating.
     */
    private TigeBeen tb_xuetang;

    @Override
    protected int getLayout() {
        return R.layout.activity_ksxt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "快速血糖");
        tv_ksxtTime.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        // setTime installs its own click listener on the time view, replacing the one set above,
        // so tapping the time opens the picker instead of reaching onClick.
        setTime(tv_ksxtTime);
        userBean = SpUtil.getUserInfo();
        operationController = new OperationController(handler, this);
        patientContraller = new PatientContraller(handler,this);
        operationController.GET_TGJC(SpUtil.getPatient().getHZID());

        rg_kuai_su_xue_tang_type.setOnCheckChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                et_kuai_su_xue_tang_value.setVisibility(View.VISIBLE);
                // Switching kind clears the value so text of one kind is not kept under the other.
                // Number mode limits keys to digits and '.', and shows the unit. Other mode allows
                // any text and hides the range warning.
                if (checkedId == R.id.rb_true) {
                    et_kuai_su_xue_tang_value.setHint(R.string.hint_kuai_su_xue_tang_number);
                    tv_kuai_su_xue_tang_unit.setVisibility(View.VISIBLE);
                    et_kuai_su_xue_tang_value.setText("");
                    setEtKuaiSuXueTangValueDigits(true);
                } else {
                    et_kuai_su_xue_tang_value.setHint(R.string.hint_kuai_su_xue_tang_other);
                    tv_kuai_su_xue_tang_unit.setVisibility(View.GONE);
                    et_kuai_su_xue_tang_value.setText("");
                    setKuaiSuXueTangExceptionState(false);
                    setEtKuaiSuXueTangValueDigits(false);
                }
            }
        });

        et_kuai_su_xue_tang_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The range check runs only in number mode. For example, 1.5 or 40 shows the
                // warning and 5.6 hides it. Text that does not parse, such as "1.2.3", hides it
                // through the catch.
                if (!TextUtils.isEmpty(charSequence) && "1".equals(rg_kuai_su_xue_tang_type.getResult())) {
                    try {
                        float temp = Float.parseFloat(charSequence.toString());
                        if (temp < 2 || temp > 33.3) {
                            setKuaiSuXueTangExceptionState(true);
                        } else {
                            setKuaiSuXueTangExceptionState(false);
                        }
                    } catch (Exception e) {
                        setKuaiSuXueTangExceptionState(false);
                    }
                } else {
                    setKuaiSuXueTangExceptionState(false);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) { }
        });

        // A non-empty patient state other than "0", "2" or "5" locks the views unless
        // Config.isCanEdit is set; a toolbar tap then only closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) &&
                !patient.getHZState().equals("0") && !patient.getHZState().equals("2") &&
                !patient.getHZState().equals("5")&& !Config.isCanEdit){
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KuaiSuXueTangActivity.this.finish();
                }
            });
        }
        checkBaiYinAuthority();
    }

    /**
     * 设置输入框内容类型
     * @param isNum true - 纯数字  false - 其他类型
     */
    private void setEtKuaiSuXueTangValueDigits(boolean isNum) {
        LogUtil.d("zxq", "setEtKuaiSuXueTangValueDigits isNum:" + isNum);
        if (isNum) {
            // The digits listener still allows several dots, so the text watcher must handle
            // values that fail to parse.
            et_kuai_su_xue_tang_value.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else {
            et_kuai_su_xue_tang_value.setKeyListener(TextKeyListener.getInstance());
        }
    }

    /**
     * 设置控件内容
     */
    private void setKuaSuXueTangValue(String zhiType, String value) {
        // Maps a stored TZZStr7 back to the radio result. An empty value, "0" or "3" selects
        // number, "1" selects other, and any other code leaves the selection as it is. The text is
        // set after the kind, so the change listener's clearing does not erase the loaded value.
        if (!TextUtils.isEmpty(zhiType) && !"0".equals(zhiType) && !"3".equals(zhiType)) {
            if ("1".equals(zhiType)) {
                rg_kuai_su_xue_tang_type.setResult("0");//其他类型
            }
            //选项暂时不设置内容
        } else {
            rg_kuai_su_xue_tang_type.setResult("1"); //数值
        }
        et_kuai_su_xue_tang_value.setText(value);
    }

    /**
     * 设置快速血糖异常控件状态
     * @param isShow 是否展示
     */
    private void setKuaiSuXueTangExceptionState(boolean isShow) {
        if (isShow) {
            tv_kuai_su_xue_tang_exception.setVisibility(View.VISIBLE);
            view_exception_div.setVisibility(View.VISIBLE);
        } else {
            tv_kuai_su_xue_tang_exception.setVisibility(View.GONE);
            view_exception_div.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the save view is handled here, because the time view's listener was replaced by
        // setTime.
        if (view.getId() == R.id.tv_save) {
            if (isFastSaveClick()) {
                return;
            }
            saveData();
        }
    }

    private long saveClickTime = 0;
    /**
     * 防快速点击
     */
    private boolean isFastSaveClick(){
        long currentTimeMillis = System.currentTimeMillis();
        // A rejected click leaves saveClickTime unchanged, so the wait counts from the last
        // accepted save.
        if (currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS){
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTimeMillis;
        return false;
    }

    /**
     * With no loaded entry, a new TigeBeen is built and sent as a one-element JSON array. With a
     * loaded entry, only its value, kind code and time are changed and the whole bean is sent for
     * update.
     */
    private void saveData() {
        if (tb_xuetang == null){
            List<String> listStrings = new ArrayList<>();
            TigeBeen tigeBeen = new TigeBeen();
            tigeBeen.setHZID(patient.getHZID() + "");
            tigeBeen.setTZCode("快速血糖");
            tigeBeen.setTZZhiLeiXing("分诊");
            tigeBeen.setTZZStr1(tv_ksxtTime.getText().toString());
            tigeBeen.setTZZStr7(generateTZZStr7());
            // Removes any "mmol/L" text from the trimmed input before storing it as the value.
            tigeBeen.setTZZhi(et_kuai_su_xue_tang_value.getText().toString().trim().replace("mmol/L", ""));
            // TZZStr6 records the entry's source: the user group for 院前急救 or 急救车医生, otherwise
            // "院内". The load reply filters on this field.
            if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("急救车医生")) {//院前急救
                tigeBeen.setTZZStr6(userBean.getUGCode());
            } else {
                tigeBeen.setTZZStr6("院内");
            }
            listStrings.add(JSON.toJSONString(tigeBeen));
            int textListSize = listStrings.size();
            String arrayText = "[";
            // Each element gets a trailing comma, and the substring removes the last one, so a
            // single entry becomes "[{...}]".
            for (int j1 = 0; j1 < textListSize; j1++) {
                arrayText += listStrings.get(j1) + ",";
            }
            String tgStr = arrayText.substring(0, arrayText.length() - 1);
            tgStr += "]";
            operationController.ADD_TGJC(tgStr);
        } else {
            String tigeBeanStr = et_kuai_su_xue_tang_value.getText().toString().trim();
            tb_xuetang.setTZZhi(tigeBeanStr);
            tb_xuetang.setTZZStr7(generateTZZStr7());
            tb_xuetang.setTZZStr1(tv_ksxtTime.getText().toString());
            operationController.updateTGJC(new Gson().toJson(tb_xuetang));
        }
    }

    /**
     * Returns "1" only when "other" is selected; a number, or no selection at all, stores "0".
     */
    private String generateTZZStr7() {
        if ("0".equals(rg_kuai_su_xue_tang_type.getResult())) {
            return "1";
        } else {
            return "0";
        }
    }

    private void setTime(final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is given the TextView and the format yyyy-MM-dd HH:mm. Both callbacks
                // below are empty, so this screen runs no extra code when a time is confirmed or
                // cleared.
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(KuaiSuXueTangActivity.this, textView.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePickDialog.dateTimeLinePicKDialogListener(textView, new DateTimePickDialogUtil.MyListener() {
                    @Override
                    public void deleteLister() {

                    }

                    @Override
                    public void timeConfirmListener(String d) {

                    }
                });
            }
        });
    }

    /**
     * Replaces 'T' with a space and parses yyyy-MM-dd HH:mm:ss, then formats the result without
     * seconds. If parsing fails, the exception is swallowed and the input is returned with 'T'
     * replaced. Null input returns "".
     */
    protected String biaozhunTime(String shijian) {
        if (shijian != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ParsePosition pos = new ParsePosition(0);
                Date strtodate = sdf.parse(shijian.replace("T", " "), pos);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = simpleDateFormat.format(strtodate);
                return time;
            } catch (Exception e) {
            }
        }
        LogUtil.d("hwz", "时间：" + shijian);
        return shijian != null ? shijian.replace("T", " ") : "";
    }

    private KuaiSuXueTangActivity.MyHandler handler = new KuaiSuXueTangActivity.MyHandler(this);

    private static class MyHandler extends Handler {

        private KuaiSuXueTangActivity activity;
        private final WeakReference<KuaiSuXueTangActivity> wkActivity;

        public MyHandler(KuaiSuXueTangActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case HandlerCode.GETTGJC_SUCCESS:

                    if (msg.obj != null) {
                        // 把json转化过来，取出快速血糖数据更新界面
                        String string = (String) msg.obj;
                        // The reply is a JSON array string; "[]" means the patient has no entries
                        // and leaves the form as it is.
                        if (!string.equals("[]")) {
                            List<TigeBeen> tigeBeenList = new DataZhuanhuan().getTigeBeenList(string);
                            for (int j = 0; j < tigeBeenList.size(); j++) {
                                TigeBeen tigeBeen = tigeBeenList.get(j);
                                // 院前急救 users see only entries tagged with their own group. All
                                // other users skip untagged entries and entries tagged 院前急救. If
                                // several 快速血糖 entries match, the last one in the list is kept.
                                if (activity.userBean.getUGCode().equals("院前急救")) {// 院前急救时
                                    if (tigeBeen.getTZZStr6() != null
                                            && tigeBeen.getTZZStr6().equals(activity.userBean.getUGCode())) {
                                        String tZCode = tigeBeen.getTZCode();
                                        String TZZhi = tigeBeen.getTZZhi();
                                        String TZZStr7 = tigeBeen.getTZZStr7();
                                        String tZZStr1 = tigeBeen.getTZZStr1();
                                        String tZZhiLeiXing = tigeBeen.getTZZhiLeiXing();
                                        // 快速血糖
                                        if (tZCode.equals("快速血糖")) {
                                            activity.tv_ksxtTime.setText(TimeFormatUtils.StringTimeToFormatTimeString(tZZStr1));
                                            activity.tb_xuetang=tigeBeen;
                                            activity.setKuaSuXueTangValue(TZZStr7, TZZhi);
                                        }
                                    }
                                } else {
                                    if (tigeBeen.getTZZStr6() == null
                                            || tigeBeen.getTZZStr6().equals("院前急救")) {
                                        continue;
                                    }
                                    String tZCode = tigeBeen.getTZCode();
                                    String TZZhi = tigeBeen.getTZZhi();
                                    String TZZStr7 = tigeBeen.getTZZStr7();
                                    String tZZStr1 = tigeBeen.getTZZStr1();
                                    LogUtil.d("hwz", "时间：" + tZZStr1);
                                    String tZZhiLeiXing = tigeBeen.getTZZhiLeiXing();
                                    // 快速血糖
                                    if (tZCode.equals("快速血糖")) {
                                        activity.tv_ksxtTime.setText(TimeFormatUtils.StringTimeToFormatTimeString(tZZStr1));
                                        activity.tb_xuetang=tigeBeen;
                                        activity.setKuaSuXueTangValue(TZZStr7, TZZhi);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case HandlerCode.ADDTGJC_SUCCESS:
                    // Add and update both post RefreshTimeEvent before closing with RESULT_OK.
                    EventBus.getDefault().post(new RefreshTimeEvent());
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.UPTGJC_SUCCESS:
                    EventBus.getDefault().post(new RefreshTimeEvent());
                    ToastUtil.show(activity, "更新成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.DELETE_TGJC_SUCCESS:
                    // After a delete, the form resets to number mode with an empty value, and the
                    // next save adds a new entry.
                    activity.tb_xuetang=null;
                    activity.setKuaSuXueTangValue("","");
                    break;

            }
        }
    };

}
