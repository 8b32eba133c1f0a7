/*
 * Edits one list field of a patient's record: which contraindications apply, kept as a
 * comma-separated string of option indexes or "无". onCreate builds one checkbox per entry of the
 * jrjjz_data array, wires a yes/no radio group that shows or hides and resets that list, and asks
 * OperationController to load the record for the current patient. The reply arrives in MyHandler,
 * which stores the record, picks add or update mode and ticks the saved boxes through setData. The
 * save button turns the checked texts back into indexes and sends the record as JSON; a success
 * reply closes the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JieRuJinJiActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_jrjjz)
    SegmentedGroup rg_jrjjz;
    @BindView(R.id.jrjjz_layout)
    LinearLayout jrjjz_layout;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.rb_jrjjz_yes)
    RadioButton rb_jrjjz_yes;
    @BindView(R.id.rb_jrjjz_no)
    RadioButton rb_jrjjz_no;

    private OperationController operationController;
    private LoginBean.HzListBean patient;
    private ZaiGuanZhuBean zaiGuanZhuBean;
    /**
     * 0 sends the record through ADD on save, 1 through UPDATE; MyHandler sets it from the loaded
     * record's ID.
     */
    private int judgeAddorUpdate = 0;                                                   //判断ZGZ有没有id,有就更新没有就添加
    /**
     * One box per jrjjz_data entry, in array order, so a box's position is the index stored in the
     * record.
     */
    private CheckBox[] checkBoxes;
    /**
     * Texts of the checked boxes in the order they were checked; the box listeners add and remove
     * entries, and save maps them back to indexes.
     */
    private List<String> selected;

    @Override
    protected int getLayout() {
        return R.layout.activity_jie_ru_jin_ji;
    }

    /**
     * Splits the stored string on commas; a digit piece checks the box at that position and "无"
     * checks the box at position 5. For "0,3," the trailing empty piece is dropped by split, so
     * boxes 0 and 3 get checked. Each check fires the box listener, which also fills selected.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {

        String arr[] = zaiGuanZhuBean.getZGZZLStr27().split(",");

        for (int i = 0; i < arr.length; i++) {

            if (arr[i] != null && !TextUtils.isEmpty(arr[i])) {

                if (isNumeric(arr[i])) {
                    int index = Integer.parseInt(arr[i]);

                    checkBoxes[index].setChecked(true);
                } else if (arr[i].equals("无")) {

                    checkBoxes[5].setChecked(true);
                }
            }
        }
    }

    //判断一个字符串是否都为数字
    public static boolean isNumeric(String str) {

        // The pattern has to match the whole string, so "12" passes and "1a" fails; an empty
        // string also matches, which is why setData skips empty pieces first.
        Pattern pattern = Pattern.compile("[0-9]*");

        Matcher isNum = pattern.matcher(str);

        return isNum.matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patient = SpUtil.getPatient();

        operationController = new OperationController(myHandler, JieRuJinJiActivity.this);

        initToolBar(toolbar, true, "介入禁忌症");

        //单选框监听事件
        rg_jrjjz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = rg_jrjjz.getCheckedRadioButtonId();
                RadioButton rb = rg_jrjjz.findViewById(radioButtonId);
                String str = rb.getText().toString();
                if (str.equals("有")) {
                    if (zaiGuanZhuBean != null) {
                        zaiGuanZhuBean.setZGZZLStr27("");
                    }
                    jrjjz_layout.setVisibility(View.VISIBLE);

                } else {
                    //选择无清空所有中的数据
                    if (zaiGuanZhuBean != null) {
                        zaiGuanZhuBean.setZGZZLStr27("无");
                    }
                    jrjjz_layout.setVisibility(View.GONE);
                    if (selected.size() > 0) {

                        for (int i = 0; i < checkBoxes.length; i++) {

                            checkBoxes[i].setChecked(false);
                        }
                    }
                    selected.clear();
                }
            }
        });

        //多选框处理
        selected = new ArrayList<>();
        final String[] stringArray = getResources().getStringArray(R.array.jrjjz_data);

        checkBoxes = new CheckBox[stringArray.length];
        for (int i = 0; i < stringArray.length; i++) {
            CheckBox checkBox = new CheckBox(this);
            checkBoxes[i] = checkBox;
            checkBox.setText(stringArray[i]);
            checkBox.setPadding(20, 25, 20, 25);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Keeps "无以上禁忌症。" exclusive: checking it unchecks every other box, and
                    // checking any other box unchecks it. Those unchecks run the else branch below
                    // for the affected boxes, so selected keeps only what is still checked.
                    if (isChecked) {

                        selected.add(checkBox.getText().toString());
                        if (checkBox.getText().toString().equals("无以上禁忌症。")) {
                            for (int i = 0; i < checkBoxes.length; i++) {
                                if (checkBoxes[i].isChecked() && !checkBoxes[i].getText().toString().equals("无以上禁忌症。")) {
                                    checkBoxes[i].setChecked(false);
                                }
                            }
                        } else {
                            for (int i = 0; i < checkBoxes.length; i++) {
                                if (checkBoxes[i].getText().toString().equals("无以上禁忌症。")) {
                                    if (checkBoxes[i].isChecked()) {
                                        checkBoxes[i].setChecked(false);
                                    }
                                }
                            }
                        }
                    } else {

                        selected.remove(checkBox.getText().toString());
                    }
                }
            });

            jrjjz_layout.addView(checkBox);
        }

        // Loads the saved record; the reply reaches MyHandler, which sets zaiGuanZhuBean, so save
        // does nothing until it has arrived.
        operationController.GET_ZGZZLNIHSS(patient.getHZID());

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFastSaveClick()) {
                    return;
                }

                if (zaiGuanZhuBean != null) {
                    String checkedStr = "";
                    // When nothing is checked the stored value is left as it was, for example ""
                    // after picking "有" or "无" after the other choice.
                    if (selected.size() > 0) {

                        // Maps each selected text to its array index and appends it with a comma,
                        // in check order: checking items 2 and then 0 gives "2,0,". Selecting
                        // "无以上禁忌症。" sets the whole string to "无".
                        for (int i = 0; i < selected.size(); i++) {

                            for (int j = 0; j < stringArray.length; j++) {

                                if (selected.get(i).equals(stringArray[j])) {
                                    //单独处理 无 以上禁忌症 这个选项
                                    if (selected.get(i).equals("无以上禁忌症。")) {
                                        checkedStr = "无";
                                    } else {
                                        checkedStr += j + ",";
                                    }

                                }
                            }
                        }

                        zaiGuanZhuBean.setZGZZLStr27(checkedStr);
                    }


                    zaiGuanZhuBean.setZGZZL_HZID("" + patient.getHZID());

                    // Both branches send the same JSON; only the controller call differs, chosen
                    // by what the loaded record's ID showed.
                    if (judgeAddorUpdate == 0) {

                        //用fastJSON转换成json
                        String jsonString = JSON.toJSONString(zaiGuanZhuBean);

                        operationController.ADD_ZGZZLNIHSS(jsonString, "", "", "", "");

                    } else if (judgeAddorUpdate == 1) {

                        String jsonString = JSON.toJSONString(zaiGuanZhuBean);

                        operationController.UPDATE_ZGZZLNIHSS(jsonString, "", "", "", "");

                    }
                }
            }
        });

        //患者状态不为 0、2、5 且不可编辑时禁止修改
        if (!StringUtil.isEmpty(patient.getHZState())
                && !patient.getHZState().equals("0")
                && !patient.getHZState().equals("2")
                && !patient.getHZState().equals("5")) {

            if (!Config.isCanEdit) {
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        }

        // 急诊科不能填写该内容
        if (!StringUtil.isEmpty(userBean.getUKeShi()) && userBean.getUKeShi().equals("急诊科")
                && userBean.getUUCode().equals("00684")) {

            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            ToastUtil.show(context, "急诊科不能填写该内容",Toast.LENGTH_SHORT);
        }

    }

    private long saveClickTime = 0;

    /**
     * The timestamp is updated only on an accepted click. With a 1000 ms wait, a click at 0 is
     * accepted, one at 400 is rejected, and one at 1000 is accepted again.
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }

        saveClickTime = currentTime;

        return false;
    }

    /**
     * Handles the controller's replies on the thread whose Looper it was created on. It reads the
     * activity captured when it was constructed.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<JieRuJinJiActivity> mActivity;

        private JieRuJinJiActivity activity;

        private MyHandler(JieRuJinJiActivity activity) {
            mActivity = new WeakReference<JieRuJinJiActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case HandlerCode.GETZGZZL_SUCCESS:

                    JSONObject jsonObject_g = (JSONObject) msg.obj;
                    // A reply without "zgzzl" leaves zaiGuanZhuBean null, and the else branch
                    // below then starts a new empty record in add mode.
                    if (jsonObject_g.getJSONObject("zgzzl") != null) {
                        activity.zaiGuanZhuBean = JSON.parseObject(jsonObject_g.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);

                    }
                    if (activity.zaiGuanZhuBean != null) {

                        // An ID of 0 means the record is not stored yet, so save adds it; any
                        // other ID switches to update and ticks the saved boxes.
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
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:

                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);

                    // Returns the launching intent with RESULT_OK so the caller can tell that the
                    // save went through.
                    activity.setResult(RESULT_OK,activity.getIntent());
                    activity.finish();

                    break;
            }
        }
    }

    /**
     * Created while the activity is being constructed, and passed to OperationController in
     * onCreate.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any messages still queued so that no reply handling runs after the activity is
        // gone.
        myHandler.removeCallbacksAndMessages(null);
    }
}
