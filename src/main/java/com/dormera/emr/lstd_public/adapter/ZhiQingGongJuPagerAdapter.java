/*
 * Pager over a caller-given fragment list. Its titles start as a fixed three-entry array and can
 * be swapped at run time, and the page count always follows the fragment list.
 */
package com.dormera.emr.lstd_public.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the consent tools. The titles default to the three consent pages (溶栓, 取栓, 桥接,
 * in ZhiQingGongJuActivity's order); setTitles replaces them for other uses.
 */
public class ZhiQingGongJuPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private String[] titles = {"溶栓", "取栓", "桥接"};

    public ZhiQingGongJuPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        // Notifies the change so the pager and its observers pick up the new titles. A null array
        // is accepted and yields null titles.
        notifyDataSetChanged();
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
        // Short or null title arrays give null. For example, four fragments with the default
        // titles leave tab 3 untitled.
        if (titles == null || position >= titles.length) {
            return null;
        }
        return titles[position];
    }
}
