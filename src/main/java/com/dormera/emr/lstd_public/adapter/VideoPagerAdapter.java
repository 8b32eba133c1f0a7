/*
 * Three fixed tabs, each built on demand as a VideoPageFragment. The count and the titles both
 * come from the titles array.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dormera.emr.lstd_public.fragment.VideoPageFragment;

/**
 * 宣教页的三个标签：全部、视频、图文，对应 VideoPageFragment 的第 1、2、3 页
 */
public class VideoPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles = {"全部", "视频", "图文"};

    public VideoPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Tabs are zero-based but pages are one-based, so tab 1 (视频) requests page 2.
        return VideoPageFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
