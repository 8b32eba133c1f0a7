/*
 * Pages come from the caller's list in order, while the titles are fixed here, so index 0 is
 * titled as the CT page whatever fragment sits there.
 */
package com.dormera.emr.lstd_public.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Imaging tabs of the inpatient-doctor home: page 0 is the CT form, page 1 the MRI (核磁) form.
 */
public class YingXiangPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles = {"CT检查", "核磁检查"};
    private final List<Fragment> fragments;

    public YingXiangPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        // Fragments beyond the two titles get an empty tab title instead of an out-of-bounds
        // error.
        return position < titles.length ? titles[position] : "";
    }
}
