/*
 * Shows reperfusion treatment as two tabs, GuanZhuFragment and JieRuFragment, for the patient
 * loaded from SpUtil into a static field. The patient's HZState and Config.isCanEdit decide
 * whether the screen is locked. When locked, all views are disabled and a tap on the toolbar
 * closes the screen. On destroy, the static judgeAddorUpdate is reset to 0 and a
 * "REFRESH_PAITENT_ZG" broadcast is sent.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.ZaiGuanZhuPagerAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.fragment.GuanZhuFragment;
import com.dormera.emr.lstd_public.fragment.JieRuFragment;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ZaiGuanZhuActivity_NEW extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout_video)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_video)
    ViewPager viewPager;

    /**
     * Tab order follows insertion order: GuanZhuFragment is the first page and JieRuFragment the
     * second.
     */
    private List<Fragment> lists = new ArrayList<>();
    /**
     * Static, so it outlives this instance; it is replaced with SpUtil's patient on every
     * onCreate.
     */
    public static LoginBean.HzListBean patient;
    /**
     * Static int that this activity only resets, to 0 in onDestroy.
     */
    public static int judgeAddorUpdate;

    @Override
    protected int getLayout() {
        return R.layout.activity_zaiguanzhu_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "再灌注治疗");
        // Must be non-null, since getHZState is called on it below without a check.
        patient = SpUtil.getPatient();

        lists.add(new GuanZhuFragment());
        lists.add(new JieRuFragment());

        final ZaiGuanZhuPagerAdapter pagerAdapter = new ZaiGuanZhuPagerAdapter(getSupportFragmentManager(), lists);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Must follow setAdapter, because the tabs are built from the pager adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        // Records in other states are read-only unless editing is globally allowed
        if (!StringUtil.isEmpty(patient.getHZState()) &&
                !patient.getHZState().equals("0") &&
                !patient.getHZState().equals("2") &&
                !patient.getHZState().equals("5") &&
                        !Config.isCanEdit) {

            // Reached, for example, when HZState is "3" and isCanEdit is false; an empty state, or
            // "0", "2" or "5", skips the lock.
            setAllViewNotEndable(null);
            // While locked, a tap anywhere on the toolbar closes the screen.
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset on every destroy, whether the screen was locked or not.
        judgeAddorUpdate = 0;
        // An implicit broadcast carrying only the action, with no extras, so any receiver
        // registered for "REFRESH_PAITENT_ZG" gets it.
        Intent intent = new Intent();
        intent.setAction("REFRESH_PAITENT_ZG");
        sendBroadcast(intent);
    }
}
