/*
 * Base for activities that are locked to portrait orientation. onCreate sets the orientation,
 * reads the stored patient, and, when getLayout returns a non-zero id, sets that layout and binds
 * ButterKnife to it. onDestroy releases the binding. patient is read only once in onCreate, so a
 * patient saved later is not seen until the activity is created again.
 */
package com.dormera.emr.lstd_public.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.utils.SpUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 固定竖屏的页面基类：设置布局、绑定 ButterKnife，并提供当前患者
 */
public abstract class ScreenOrientationActivity extends AppCompatActivity {

    /**
     * 当前患者
     */
    public LoginBean.HzListBean patient;

    /**
     * Stays null when getLayout returns 0, so onDestroy then skips unbinding.
     */
    private Unbinder mUnbinder;

    /**
     * @return 布局 id，返回 0 时由子类自己设置布局
     */
    protected abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any layout is inflated, so the first layout pass already uses portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // May be null when no patient is stored; subclasses must check it before use.
        patient = SpUtil.getPatient();
        int layout = getLayout();
        if (layout != 0) {
            setContentView(layout);
            // Binding must come after setContentView, because the bound views are looked up in the
            // content that was just set.
            mUnbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared after unbinding so the binding is never released twice.
            mUnbinder = null;
        }
    }

    /**
     * 初始化 toolbar，返回按钮关闭当前页面
     */
    public void initToolBar(Toolbar toolbar, boolean showUp, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // setDisplayHomeAsUpEnabled goes through the support action bar, which is null-checked
        // before use.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showUp);
        }
        // The listener closes the page whether or not showUp is true; it is set after
        // setSupportActionBar so the action bar setup does not replace it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
