/*
 * Exposes the given fragment list as pages, one per entry, with optional titles looked up by the
 * same index. The fragment list must not be null, because getCount reads its size directly.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the given fragments; page i is titled titles[i]. titles may be null or shorter than
 * the list, in which case the missing titles are null.
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments,
                                      String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
        // Both null and short arrays are guarded. For example, four fragments with three titles
        // give a null title only at index 3.
        if (titles == null || position >= titles.length) {
            return null;
        }
        return titles[position];
    }
}
