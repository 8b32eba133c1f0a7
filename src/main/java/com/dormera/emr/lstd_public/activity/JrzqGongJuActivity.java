/*
 * Shows a two-option segmented choice and hands the picked value back to the caller as an activity
 * result. onCreate seeds the isZhiQin field from the incoming "isZhiQin" extra and checks the
 * matching button. The group listener keeps that field in step with later taps. The save button
 * returns the field in an "isZhiQin" extra with RESULT_OK and closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class JrzqGongJuActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_zqqs)
    SegmentedGroup rg_zqqs;
    @BindView(R.id.rb_zqqs_yes)
    RadioButton rb_zqqs_yes;
    @BindView(R.id.rb_zqqs_no)
    RadioButton rb_zqqs_no;
    @BindView(R.id.btn_save_zqqs)
    TextView btn_save_zqqs;
    private int isZhiQin=3;// 0是，1否，3默认

    private long saveClickTime=0;

    @Override
    protected int getLayout() {
        return R.layout.activity_jrzqgongju;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "介入知情工具");

        // A missing extra falls back to the field's start value 3, which checks neither button.
        // Any value other than 0 or 1 is kept as it is and returned unchanged if the user saves
        // without tapping a button.
        int _isZhiQin=getIntent().getIntExtra("isZhiQin",isZhiQin);
        isZhiQin=_isZhiQin;
        if (_isZhiQin==0) {
            rb_zqqs_yes.setChecked(true);
        } else if (_isZhiQin==1) {
            rb_zqqs_no.setChecked(true);
        }

        // A checked id that is neither of the two buttons leaves isZhiQin unchanged.
        rg_zqqs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.rb_zqqs_yes) {
                    isZhiQin=0;
                } else if (checkedId==R.id.rb_zqqs_no) {
                    isZhiQin=1;
                }
            }
        });

        btn_save_zqqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastSaveClick()) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("isZhiQin", JrzqGongJuActivity.this.isZhiQin);

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 防止快速重复点击保存
     * 点击的时间间隔不能小于Config.SAVE_CLICK_WAIT_TIME_MS, return true
     */
    private boolean isFastSaveClick(){
        // Accepts the click only when at least Config.SAVE_CLICK_WAIT_TIME_MS has passed since the
        // last accepted one. Because saveClickTime starts at 0, a first click passes. A rejected
        // click does not update saveClickTime, so the wait is counted from the last accepted
        // click.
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
}
