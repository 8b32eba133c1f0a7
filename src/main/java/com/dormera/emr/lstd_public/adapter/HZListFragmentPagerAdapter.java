/*
 * Feeds a ViewPager a replaceable list of titled fragments. setNewFragments first removes the old
 * fragments from the manager. getItemPosition and destroyItem then let the pager drop old pages
 * without touching fragments that were already removed.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the patient-list drawer, one HZListPageFragment per patient type; page i is titled
 * titles[i]. setNewFragments swaps in a new set of pages.
 */
public class HZListFragmentPagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fm;
    private final String[] titles;
    private List<Fragment> fragments;

    public HZListFragmentPagerAdapter(FragmentManager fm, Context context, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.titles = titles;
        // A null list becomes empty so getCount returns 0.
        this.fragments = fragments != null ? fragments : new ArrayList<Fragment>();
    }

    /**
     * Removes the old pages (shown or detached) from the fragment manager, so the pager asks for the
     * new ones instead of reusing the old fragments kept under the same position tags.
     */
    public void setNewFragments(List<Fragment> fragments) {
        if (this.fragments != null && !this.fragments.isEmpty() && !fm.isDestroyed()) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : this.fragments) {
                // Detached fragments still belong to the manager, because FragmentPagerAdapter
                // detaches off-screen pages, so they are removed too.
                if (fragment != null && (fragment.isAdded() || fragment.isDetached())) {
                    transaction.remove(fragment);
                }
            }
            // Runs at once so the removal is finished before notifyDataSetChanged makes the pager
            // instantiate pages; allowing state loss lets it run after state has been saved.
            transaction.commitNowAllowingStateLoss();
        }
        this.fragments = fragments != null ? fragments : new ArrayList<Fragment>();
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
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages dropped by setNewFragments are already removed.
        if (fragments.contains(object)) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        // An old fragment gives indexOf -1, so POSITION_NONE makes the pager destroy it and ask
        // for the new page.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles shorter than the page list give an empty title, e.g. two titles and three pages
        // leave page 2 untitled.
        if (titles == null || position >= titles.length) {
            return "";
        }
        return titles[position];
    }
}
