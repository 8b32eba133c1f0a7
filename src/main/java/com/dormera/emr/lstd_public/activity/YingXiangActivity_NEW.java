/*
 * Hosts the stroke patient's imaging checks as two swipeable pages, one CT fragment and one HC
 * fragment, that the pager adapter serves from the list built in onCreate, with the tab layout
 * following the pager. The layout comes from the generated view binding. The result is set to
 * RESULT_OK during creation, so any way of leaving hands the launching intent back as a success.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dormera.emr.lstd_public.adapter.YingXiangPagerAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.databinding.ActivityYingXiangNewBinding;
import com.dormera.emr.lstd_public.fragment.CTJianChaFragment;
import com.dormera.emr.lstd_public.fragment.HCJianChaFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 卒中患者的影像检查：CT检查、核磁检查两个页签，各页自行读取并保存当前患者的记录。
 * 返回时结果为 RESULT_OK，看板据此刷新状态。
 */
public class YingXiangActivity_NEW extends BaseActivity {

    private ActivityYingXiangNewBinding binding;

    @Override
    protected int getLayout() {
        // Returns 0 because onCreate sets the content view from the binding rather than from a
        // layout id.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYingXiangNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("影像检查");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CTJianChaFragment());
        fragments.add(new HCJianChaFragment());
        binding.viewPagerYx.setAdapter(new YingXiangPagerAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayoutYx.setupWithViewPager(binding.viewPagerYx);

        // Set while the screen opens, so the caller receives RESULT_OK with its own intent no
        // matter how the user leaves.
        setResult(RESULT_OK, getIntent());
    }
}
