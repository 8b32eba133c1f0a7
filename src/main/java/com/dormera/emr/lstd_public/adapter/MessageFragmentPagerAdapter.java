/*
 * Two-tab message pager in which each tab builds a MessagePageFragment for one filter.
 * FragmentPagerAdapter calls getItem only when the fragment manager does not already hold that
 * tab's fragment.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dormera.emr.lstd_public.fragment.MessagePageFragment;

/**
 * 消息页的两个标签：全部消息、未读消息
 */
public class MessageFragmentPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles = {"全部消息", "未读消息"};

    public MessageFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to PAGE_ALL, and every other position maps to PAGE_UNREAD.
        return MessagePageFragment.newInstance(position == 0 ? MessagePageFragment.PAGE_ALL : MessagePageFragment.PAGE_UNREAD);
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
