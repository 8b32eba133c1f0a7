/*
 * Supplies a fixed three-tab pager whose pages are built on demand from LtkVideoPageFragment. The
 * tab count and the titles both come from the titles array, so adding a tab means adding a title.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dormera.emr.lstd_public.fragment.LtkVideoPageFragment;

/**
 * 绿通卡用户的宣教页：全部、视频、图文三个标签，对应 LtkVideoPageFragment 的第 1、2、3 页（按当前患者取宣教内容和观看记录）
 */
public class LtkVideoPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles = {"全部", "视频", "图文"};

    public LtkVideoPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Tab indexes are shifted by one, so tab 0 asks for page 1 and tab 2 asks for page 3.
        return LtkVideoPageFragment.newInstance(position + 1);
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
