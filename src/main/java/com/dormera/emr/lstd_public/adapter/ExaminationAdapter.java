/*
 * Serves a caller-owned fragment list to a ViewPager; the list is kept by reference, so it must be
 * non-null and any change to it needs notifyDataSetChanged to reach the pager.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of TestResultActivity: page i is fragments.get(i).
 */
public class ExaminationAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public ExaminationAdapter(FragmentManager fm, ArrayList<Fragment> fragments, Context context) {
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
}
