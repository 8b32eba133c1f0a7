/*
 * Inflates a layout with a tab strip over a ViewPager and fills the pager with two child
 * fragments, each labelled by the entry of titles at the same position. The pager adapter gets the
 * child FragmentManager, so the pages belong to this fragment and are restored and destroyed along
 * with it.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.SimpleFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Case record and time line of the current patient as two tabs: 病案 (BingAnFragment) and 时间轴
 * (TimeLineFragment). Uses the medical-record layout, whose pager id differs from the one inside
 * BingAnFragment.
 */
public class BingAnAndTimeLineFragment extends Fragment {

    /**
     * The order must match the list built in onCreateView: index 0 labels BingAnFragment and index
     * 1 labels TimeLineFragment.
     */
    private final String[] titles = {"病案", "时间轴"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_record, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager viewPager = view.findViewById(R.id.bingAnPager);
        view.findViewById(R.id.fever_tip).setVisibility(View.GONE);
        List<Fragment> list = new ArrayList<>();
        list.add(new BingAnFragment());
        list.add(new TimeLineFragment());
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getChildFragmentManager(), getContext(), list, titles));
        // setupWithViewPager creates one tab per adapter page, labels each tab with the adapter's
        // page title, and keeps the selected tab and the visible page in step.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
