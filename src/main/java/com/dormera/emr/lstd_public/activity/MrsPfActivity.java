/*
 * Shows an mRS scoring form for one patient. It fills a radio list from the mrs_data string array,
 * and each option's index is its score. Any prior answer passed as JSON in the intent is restored,
 * and every choice is mirrored into a StrokeMRS bean. A segmented 已评/未评 group switches between
 * scoring and marking the item unscored. Saving serializes the bean and sends it through
 * PingfenController as a new record or an update, and MyHandler closes the screen with RESULT_OK
 * once the controller reports success.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeMRS;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PingfenController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.lang.ref.WeakReference;

public class MrsPfActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.total_score)
    TextView total_score;

    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.mrs_rg)
    RadioGroup mrs_rg;
    @BindView(R.id.mrs_ll)
    LinearLayout mrs_ll;
    @BindView(R.id.rg_mrs_group)
    SegmentedGroup group;
    @BindView(R.id.sw_mRS)
    Switch sw_mRS;
    @BindView(R.id.rb_mrs_yp)
    RadioButton rbYp;
    @BindView(R.id.rb_mrs_wp)
    RadioButton rbWp;
    /**
     * Identifier of an existing record; when it is null or empty, saving creates a new record
     * instead of updating one.
     */
    private String mrs_id;
    private String mrs_info;

    /**
     * Index of the chosen option, or -1 while no score is chosen; the 已评 handler resets the list
     * only while this is -1.
     */
    private int selected = -1;
    /**
     * Built in onCreate in array order, so radioButtons[n] is the option worth n points; used to
     * restore a saved score.
     */
    private RadioButton[] radioButtons;
    private PingfenController pingfenController;
    private StrokeMRS strokeMRS;

    @Override
    protected int getLayout() {
        return R.layout.activity_mrs_pf;
    }

    /**
     * Created along with the activity, before onCreate, so the controller built there can post its
     * results to it.
     */
    private MrsPfActivity.MyHandler myHandler = new MrsPfActivity.MyHandler(this);
    /**
     * Time of the last accepted save click in milliseconds; 0 lets the first click through.
     */
    private long saveClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mrs_id = getIntent().getStringExtra("mrs_id");
        mrs_info = getIntent().getStringExtra("mrs_info");
        String type = getIntent().getStringExtra("type");

        LogUtil.d("hwz", "mrs_id:" + mrs_id + "|mrs_info:" + mrs_info + "|type:" + type);

        // The type extra only picks the toolbar title here; it is read again at save time and
        // stored in the bean's Str2.
        if (type.equals("before")) {
            initToolBar(toolbar, true, "发病前MRS评分");
        } else if (type.equals("rs_after")) {
            initToolBar(toolbar, true, "溶栓后mRS评分");
        } else {
            initToolBar(toolbar, true, "介入后mRS评分");
        }
        pingfenController = new PingfenController(myHandler, this);

        final String[] stringArray = getResources().getStringArray(R.array.mrs_data);

        radioButtons = new RadioButton[stringArray.length];
        for (int i = 0; i < stringArray.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButtons[i] = radioButton;
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = 5;
            radioButton.setTextSize(18);
            radioButton.setPadding(50, 30, 50, 30);
            radioButton.setText(stringArray[i]);
            mrs_rg.addView(radioButton);
        }

        // Maps the checked button back to a score by matching its text against the string array,
        // and the first equal entry's index becomes the score. For example, checking the third
        // option gives index 2, so the label shows 总分:2分, SmFS becomes "2" and ZFZ becomes "2分".
        mrs_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = mrs_rg.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) mrs_rg.findViewById(radioButtonId);
                // The lookup yields null when clearCheck() fires this listener with no button
                // checked, and the bean is then left unchanged.
                if (rb != null) {
                    for (int i = 0; i < stringArray.length; i++) {
                        if (rb.getText().toString().equals(stringArray[i])) {
                            selected = i;
                            total_score.setText("总分:" + i + "分");
                            strokeMRS.setSmFS("" + i);
                            strokeMRS.setZFZ(i + "分");
                            break;
                        }
                    }
                }
            }
        });
        // Restores a saved answer before the segment listener is attached further down, so the
        // setChecked calls here do not run its reset logic. The score list's listener is already
        // attached, though, and it depends on strokeMRS being assigned first.
        if (mrs_info != null && !TextUtils.isEmpty(mrs_info)) {
            strokeMRS = JSON.parseObject(mrs_info, StrokeMRS.class);
            //未评：清空分数并隐藏选项
            if ("未评".equals(strokeMRS.getZFZ())){
                total_score.setText("总分:"+strokeMRS.getZFZ());
                strokeMRS.setSmFS("");
                strokeMRS.setZFZ("未评");
                rbWp.setChecked(true);
                mrs_ll.setVisibility(View.GONE);
            }else {
                rbYp.setChecked(true);
                if (strokeMRS.getZFZ() != null && !TextUtils.isEmpty(strokeMRS.getZFZ())){
                    // 已评 without a number means the item is assessed but no score has been chosen
                    // yet, so the list stays visible and unchecked.
                    if (strokeMRS.getZFZ().equals("已评")) {
                        total_score.setText("总分:"+strokeMRS.getZFZ());
                        strokeMRS.setZFZ("已评");
                        rbYp.setChecked(true);
                    }else {
                            total_score.setText("总分:"+strokeMRS.getZFZ()+"分");
                        // ZFZ holds the score with a 分 suffix, so "3分" is stripped to "3" and
                        // parsed to index 3. Checking that button re-runs the list listener, which
                        // rewrites the label and the bean fields from the index.
                        String scoreText = strokeMRS.getZFZ().replace("分", "");
                        int seleted = strokeMRS.getZFZ() != null ? Integer.parseInt(scoreText) : -1;
                        if (seleted != -1){
                            radioButtons[seleted].setChecked(true);
                        }
                    }
                }
            }

        } else {
            strokeMRS = new StrokeMRS();
        }

        // The throttle check comes first, so a rapid second tap cannot send the same record twice.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastSaveClick()) {
                    return;
                }
                String type = getIntent().getStringExtra("type");
                strokeMRS.setStr2(type);
                // With no record id, an empty ZFZ means nothing was chosen, so the screen just
                // closes without saving; otherwise the bean is added under the "mRS" kind for the
                // current patient. With an id, the record is updated.
                if (mrs_id == null || TextUtils.isEmpty(mrs_id)) {
                    //传上来的ID为空，就新增
                    String zfz = strokeMRS.getZFZ();
                    if (zfz == null || TextUtils.isEmpty(zfz)) {
                        finish();
                    } else {
                        // WriteMapNullValue keeps null bean fields in the JSON as explicit nulls.
                        pingfenController.pingfenAdd(JSON.toJSONString(strokeMRS, SerializerFeature.WriteMapNullValue), "mRS", patient.getHZID());

                    }
                } else {
                    //更新
                    pingfenController.pingfenUp(JSON.toJSONString(strokeMRS, SerializerFeature.WriteMapNullValue), mrs_id);
                }
            }
        });


        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Selecting 未评 also resets selected to -1, so a later switch back to 已评 clears the
                // previous score choice.
                if (checkedId == R.id.rb_mrs_wp) {
                    //未评
                    selected = -1;
                    mrs_ll.setVisibility(View.GONE);
                    total_score.setText("总分:未评");
                    strokeMRS.setSmFS("");
                    strokeMRS.setZFZ("未评");
                } else {
                    //已评：尚未选分数时清空选择、显示选项并标记已评
                    if (selected == -1) {
                        mrs_rg.clearCheck();
                        mrs_ll.setVisibility(View.VISIBLE);
                        total_score.setText("总分:已评");
                        strokeMRS.setSmFS("");
                        strokeMRS.setZFZ("已评");
                    }

                }
            }
        });

        // Locks the form when the patient's HZState is non-empty, not 0, 2 or 5, and
        // Config.isCanEdit is false. All views are disabled, and tapping the toolbar closes the
        // screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0")
                && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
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
     * Receives controller results on the main thread, where the activity creates it. Add success
     * and update success both return RESULT_OK with the original intent and close the activity,
     * and other message codes are ignored.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MrsPfActivity> wkActivity;
        private MrsPfActivity activity;

        public MyHandler(MrsPfActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.PINGFEN_ADD_SUCCESS:
                case HandlerCode.PINGFEN_UPDATE_SUCCESS:
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }

    /**
     * Throttles saves: a click within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted click
     * shows a toast and is dropped. Rejected clicks do not move saveClickTime, so with a 1000 ms
     * wait, clicks at 5000, 5600 and 6100 ms are accepted, rejected and accepted.
     */
    private boolean isFastSaveClick() {
        long time = System.currentTimeMillis();
        if (time - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = time;
        return false;
    }

}
