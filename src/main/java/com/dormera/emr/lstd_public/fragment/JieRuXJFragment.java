/*
 * Shows a tabbed pager whose only page is VideoPageFragment.newInstance(2), under the single title
 * 宣教.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/*
* 介入宣教
*/
public class JieRuXJFragment extends Fragment {
    @BindView(R.id.tablayout_jrxj)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_jrxj)
    ViewPager viewPager;
    Unbinder bind;
    private ZqQuShuanFragment zqQuShuanFragment;
    private ZhiQingGongJuPagerAdapter pagerAdapter;
    private List<Fragment> list = new ArrayList<>();
    /**
     * Titles are matched to pages in order, so this array needs one entry for each fragment in
     * list.
     */
    String[] titles = new String[]{"宣教"};

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_jrxj, null);
        zqQuShuanFragment = new ZqQuShuanFragment();
        // Binding must come before viewPager and tabLayout are used, since those fields are filled
        // by ButterKnife.
        bind = ButterKnife.bind(this, view);
        // list is a field that survives view recreation, so clearing it keeps the page from being
        // added twice.
        list.clear();
        list.add(VideoPageFragment.newInstance(2));
        // Pages are managed by this fragment's child fragment manager.
        pagerAdapter = new ZhiQingGongJuPagerAdapter(getChildFragmentManager(), list);
        pagerAdapter.setTitles(titles);
        viewPager.setAdapter(pagerAdapter);
        // Builds tabs from the pager's pages and keeps tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
