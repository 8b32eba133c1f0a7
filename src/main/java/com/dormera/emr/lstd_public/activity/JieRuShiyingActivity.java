/*
 * Edits ZGZZLStr26 of a patient record as a list of checked items, shown as one CheckBox for each
 * entry of R.array.jrsyz_data under a yes/no segmented group. onCreate builds the boxes, asks
 * OperationController for the record and wires the save button. MyHandler then either fills the
 * boxes from the stored indices or preselects defaults through setAgeCheck. Save turns the checked
 * labels into their array indices, such as "0,4,", and calls ADD or UPDATE depending on whether
 * the loaded record had a ZGZZLID. Some patient states and some users make every view read-only,
 * and tapping the toolbar then just finishes the screen.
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
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JieRuShiyingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_jrsy)
    SegmentedGroup rg_jrsy;
    @BindView(R.id.jrsy_layout)
    LinearLayout jrsy_layout;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.rb_jrsy_yes)
    RadioButton rb_jrsy_yes;
    @BindView(R.id.rb_jrsy_no)
    RadioButton rb_jrsy_no;
    /**
     * Read from SpUtil in onCreate. Its HZID keys both the load and the save, and its age drives
     * setAgeCheck.
     */
    private LoginBean.HzListBean patient;
    private OperationController operationController;
    private Map<Integer, CheckBox> data;
    /**
     * Box i shows array entry i, and i is the number stored in ZGZZLStr26 for that box.
     */
    private CheckBox[] checkBoxes;
    /**
     * Labels of the checked boxes in the order they were checked. Each box's listener adds or
     * removes its own label.
     */
    private List<String> selected;
    private int judgeAddorUpdate = 0;
    private JieRuShiyingActivity.MyHandler myHandler = new JieRuShiyingActivity.MyHandler(this);
    /**
     * Null until the GET response arrives. Save and the group listener leave it alone while it is
     * null.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_jie_ru_shiying;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patient = SpUtil.getPatient();
        operationController = new OperationController(myHandler, JieRuShiyingActivity.this);
        initToolBar(toolbar, true, "介入适应症");
        rg_jrsy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = rg_jrsy.getCheckedRadioButtonId();
                RadioButton selectedButton = (RadioButton) rg_jrsy.findViewById(selectedId);
                // The branch depends on the checked button's text equalling the literal "有", not
                // on its id.
                if (selectedButton.getText().toString().equals("有")){
                    if (zaiGuanZhuBean != null) {
                        // Defaults are preselected first, and then the stored value is cleared.
                        // The real value is rebuilt from the checked boxes at save.
                        setAgeCheck();
                        zaiGuanZhuBean.setZGZZLStr26("");
                    }
                    jrsy_layout.setVisibility(View.VISIBLE);
                }else{
                    if (zaiGuanZhuBean != null) {
                        // The literal "无" is stored as is, and setData recognises the same literal
                        // when it reads the record back.
                        zaiGuanZhuBean.setZGZZLStr26("无");
                    }
                    jrsy_layout.setVisibility(View.GONE);
                    //有已选内容时取消全部勾选
                    if (selected.size()>0){
                        for (int i = 0; i < checkBoxes.length; i++) {
                            checkBoxes[i].setChecked(false);
                        }
                    }
                    selected.clear();
                }
            }
        });
        selected = new ArrayList<>();
        // The order of this array fixes the index saved for each box, so reordering it changes the
        // meaning of stored records.
        final String[] stringArray = getResources().getStringArray(R.array.jrsyz_data);
        checkBoxes = new CheckBox[stringArray.length];
        for (int i = 0; i < stringArray.length; i++) {
            final CheckBox checkBox = new CheckBox(this);
            checkBoxes[i] = checkBox;
            checkBox.setText(stringArray[i]);
            checkBox.setPadding(20, 25, 20, 25);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selected.add(checkBox.getText().toString());
                    } else {
                        selected.remove(checkBox.getText().toString());
                    }
                }
            });
            jrsy_layout.addView(checkBox);
        }
        // The request is sent only after checkBoxes is filled, because setData and setAgeCheck
        // index into it.
        operationController.GET_ZGZZLNIHSS(patient.getHZID());

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastSaveClick()){return;}
                if (zaiGuanZhuBean!=null){
                    // With nothing checked, ZGZZLStr26 keeps whatever it already holds, for
                    // example "无" set by the no button.
                    if (selected.size()>0){
                        String checkedStr = "";
                        for (int i = 0; i < selected.size(); i++) {
                            // Indices follow the click order and each ends in a comma. Checking
                            // item 4 and then item 0 gives "4,0,", and setData skips the trailing
                            // empty piece.
                            for (int j = 0; j < stringArray.length; j++) {
                                if (selected.get(i).equals(stringArray[j])){
                                    checkedStr += j+",";
                                }
                            }
                        }
                        zaiGuanZhuBean.setZGZZLStr26(checkedStr);
                        LogUtil.d("hwz","提交的："+checkedStr);
                    }
                    zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID()+"");
                    if (judgeAddorUpdate == 0) {
                        operationController.ADD_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), "", "", "", "");
                    } else if (judgeAddorUpdate == 1) {
                        operationController.UPDATE_ZGZZLNIHSS(JSON.toJSONString(zaiGuanZhuBean), "", "", "", "");
                    }
                }

            }
        });

        // First read-only rule: HZState is non-empty, is none of "0", "2" or "5", and
        // Config.isCanEdit is false.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        String skinLog = SpUtil.getChuBuJueCe(""+patient.getHZID());
        // Second read-only rule: the user code equals a fixed value and the value SpUtil stores
        // for this patient contains a fixed literal.
        if (userBean.getUUCode().equals("00684")&&!StringUtil.isEmpty(skinLog)&&skinLog.contains("常规")){
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // Third read-only rule: the department equals a fixed literal with the same user code. A
        // toast is shown as well.
        if(!StringUtil.isEmpty(userBean.getUKeShi())&&userBean.getUKeShi().equals("急诊科")&&userBean.getUUCode().equals("00684")){
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
          ToastUtil.show(context,"急诊科不能填写该内容",Toast.LENGTH_SHORT);
        }
    }
    private long saveClickTime = 0;
    private boolean isFastSaveClick() {
        long now = System.currentTimeMillis();
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = now;
        return false;
    }
    /**
     * Empty or null means nothing was chosen, so only the defaults are applied. "无" selects no.
     * Any other value is read as comma-separated indices, and each non-empty piece must be a valid
     * index into checkBoxes or parseInt and the array access throw.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        String checkStr = zaiGuanZhuBean.getZGZZLStr26();
        if (checkStr == null || TextUtils.isEmpty(checkStr)) {
            setAgeCheck();
        } else {
            if(checkStr.equals("无")){
                rb_jrsy_no.setChecked(true);
            }else{
                // Checking yes fires the group listener, which runs setAgeCheck and clears
                // ZGZZLStr26. The split below still works because it uses the local copy,
                // checkStr, taken before that.
                rb_jrsy_yes.setChecked(true);
                jrsy_layout.setVisibility(View.VISIBLE);
                String[] split = checkStr.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (split[i] != null && !TextUtils.isEmpty(split[i])) {
                        checkBoxes[Integer.parseInt(split[i])].setChecked(true);
                    }
                }
            }
        }
    }
      /**
       * Only checks boxes and never unchecks them. Box 0 is checked when the patient's NianLing
       * parses to 18 or more; for example "17" leaves it alone, and an empty value counts as 0.
       * Box 4 is checked when ZGZZLStr7 and JRQianZiShiJian are both non-empty. It needs
       * zaiGuanZhuBean to be non-null and the array to have at least five entries.
       */
      private void setAgeCheck() {
        String birthday = patient.getNianLing();
        int parseInt = 0;
        if (birthday != null && !TextUtils.isEmpty(birthday)) {
            parseInt = Integer.parseInt(birthday);
        }
          if (parseInt >= 18) {
              checkBoxes[0].setChecked(true);
          }
          String kaiShiZhiJi = zaiGuanZhuBean.getJRQianZiShiJian();
          if (!TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr7()) && !TextUtils.isEmpty(kaiShiZhiJi)) {
              checkBoxes[4].setChecked(true);
          }
    }



    private static class MyHandler extends Handler {
        private final WeakReference<JieRuShiyingActivity> mActivity;
        private JieRuShiyingActivity activity;

        private MyHandler(JieRuShiyingActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS:
                    JSONObject json = (JSONObject) msg.obj;
                    if (json.getJSONObject("zgzzl") != null) {
                        activity.zaiGuanZhuBean = JSON.parseObject(json.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                    }
                    if (activity.zaiGuanZhuBean != null) {
                        // A record with ZGZZLID 0 is treated as new, so neither setData nor the
                        // defaults are applied in this case.
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            activity.judgeAddorUpdate = 1;
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        // With no record at all, an empty bean is created so that save and the
                        // listeners can work, and the defaults are preselected.
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                        activity.setAgeCheck();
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
