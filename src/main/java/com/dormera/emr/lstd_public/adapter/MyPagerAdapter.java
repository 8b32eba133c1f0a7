/*
 * Pairs a fragment list with a title list by index for a FragmentPagerAdapter. The page count
 * comes from the fragment list alone.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the given fragments; page i is titled titles.get(i).
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;
    private final List<String> titles;

    public MyPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There is no bounds check: titles must have at least as many entries as fragmentList, or
        // a tab past its end throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
