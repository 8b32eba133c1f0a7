/*
 * Hosts a tab strip over a view pager that holds a single education tab, VideoPageFragment page 1.
 * ButterKnife binds both views before the pager is set up, and the tabs follow the pager's titles.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.ZhiQingGongJuPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/*溶栓*/
public class RongShuanXJFragment extends Fragment {
    @BindView(R.id.tablayout_rsxj)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_rsxj)
    ViewPager viewPager;
    /**
     * Holds the ButterKnife binding returned for the inflated view.
     */
    Unbinder bind;
    private ZhiQingGongJuPagerAdapter pagerAdapter;
    private ZqRongShuanFragment rongShuanFragment;
    private List<Fragment> list = new ArrayList<>();
    /**
     * The tab titles are set at construction, so they are ready here even though declared below.
     * The pager uses this fragment's child fragment manager and shows one education page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_rsxj,null);
        bind = ButterKnife.bind(this,view);
        rongShuanFragment = new ZqRongShuanFragment();
        // The list is cleared before adding, so a re-created view does not get a second page.
        list.clear();
        list.add(VideoPageFragment.newInstance(1));
        // Using the child fragment manager ties the page fragments to this fragment rather than to
        // the activity.
        pagerAdapter = new ZhiQingGongJuPagerAdapter(getChildFragmentManager(),list);
        pagerAdapter.setTitles(titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
    String[] titles = {"宣教"};
}
