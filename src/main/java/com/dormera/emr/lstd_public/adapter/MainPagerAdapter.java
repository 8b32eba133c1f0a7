/*
 * Wraps a caller-supplied fragment list as pager pages and takes the titles separately. A null
 * list gives zero pages, and missing titles give empty tab text.
 */
package com.dormera.emr.lstd_public.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tabs of the patient dashboards: page i is fragments.get(i), titled titles[i] once setTitles has
 * been called.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private String[] titles;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        // Notifying the change lets the pager and any observers of the adapter read the new
        // titles.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null titles or an index past the array give an empty string. For example, three
        // fragments with two titles leave the third tab blank.
        if (titles == null || position >= titles.length) {
            return "";
        }
        return titles[position];
    }
}
