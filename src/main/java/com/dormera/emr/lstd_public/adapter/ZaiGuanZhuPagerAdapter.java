/*
 * Pairs the caller's fragment list with two fixed titles by index. The page count follows the
 * list, not the titles.
 */
package com.dormera.emr.lstd_public.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 再灌注治疗的两页：静脉溶栓（GuanZhuFragment）、介入治疗（JieRuFragment），顺序同 ZaiGuanZhuActivity_NEW
 */
public class ZaiGuanZhuPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles = {"静脉溶栓", "介入治疗"};

    public ZaiGuanZhuPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the titles return null instead of throwing, so a third fragment gets no
        // title.
        return position < titles.length ? titles[position] : null;
    }
}
