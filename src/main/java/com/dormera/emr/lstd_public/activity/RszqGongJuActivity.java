/*
 * Lets the user pick yes or no in a single choice and hands that choice back to the calling
 * activity as an int result. The starting value comes from the isZhiQin extra. The radio group
 * listener updates the same field on each change, and the save button returns it with RESULT_OK
 * after a debounce check.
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

public class RszqGongJuActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_zqrs)
    SegmentedGroup rg_zqrs;
    @BindView(R.id.rb_zqrs_yes)
    RadioButton rb_zqrs_yes;
    @BindView(R.id.rb_zqrs_no)
    RadioButton rb_zqrs_no;
    @BindView(R.id.btn_save_zqrs)
    TextView btn_save_zqrs;

    /**
     * Holds 0 for yes and 1 for no; 3 or any other value checks neither button and is returned
     * unchanged if the user saves without picking.
     */
    private int isZhiQin = 3;
    private long saveClickTime = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_rszqgongju;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"溶栓知情工具");
        isZhiQin = getIntent().getIntExtra("isZhiQin", isZhiQin);
        if (isZhiQin == 0){
            rb_zqrs_yes.setChecked(true);
        }else if (isZhiQin == 1){
            rb_zqrs_no.setChecked(true);
        }
        rg_zqrs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.rb_zqrs_yes){
                    isZhiQin = 0;
                }else if(i == R.id.rb_zqrs_no){
                    isZhiQin = 1;
                }
            }
        });
        btn_save_zqrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastSaveClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("isZhiQin",isZhiQin);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }


    /**
     * Returns true and shows a toast when this click comes within Config.SAVE_CLICK_WAIT_TIME_MS
     * of the last accepted one. Only accepted clicks move saveClickTime, so rapid repeats stay
     * blocked until the wait has passed since the last accepted click; starting at 0 lets the
     * first click through.
     */
    private boolean isFastSaveClick(){
        long curClickTime = System.currentTimeMillis();
        if(curClickTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS){
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = curClickTime;
        return false;
    }


}
