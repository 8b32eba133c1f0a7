/*
 * Builds a tabbed pager of child fragments for the current patient. onCreateView inflates the
 * layout and reads the patient from SpUtil. When that patient's HZStr4 is non-empty, it fills
 * eight pages, alternating BingShiFragment and TimeFragment, each with a title. It then attaches
 * the adapter to the ViewPager and the ViewPager to the tab strip. getInstance keeps the activity
 * in a static field shared by all instances, while the pages themselves are built from getActivity
 * cast to BaseActivity.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.SimpleFragmentPagerAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class BingAnFragment extends Fragment {

    private SimpleFragmentPagerAdapter pagerAdapter;
    private PagerSlidingTabStrip sliding_tabs;
    private ViewPager viewpager;
    private List<Fragment> list;
    private String[] titles;


    /**
     * Static, so each getInstance call replaces it for every instance of this class.
     */
    private static BaseActivity mActivity;
    private LoginBean.HzListBean patient;

    public BingAnFragment() {
    }

    public static BingAnFragment getInstance(BaseActivity activity) {
        BingAnFragment milianGaoFragment = new BingAnFragment();
        mActivity = activity;
        return milianGaoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bing_an, container, false);
        sliding_tabs = (PagerSlidingTabStrip) view.findViewById(R.id.sliding_tabs);
        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        // SpUtil.getPatient must return non-null here, since getHZStr4 is called on the result
        // with no check.
        patient = SpUtil.getPatient();
        String str = "";
        list = new ArrayList<Fragment>();
        sliding_tabs.setShouldExpand(true);
        if (patient.getHZStr4() != null) {
            str = patient.getHZStr4();
        }
        // When HZStr4 is null or empty, list stays empty and titles stays null, and both still go
        // to the adapter below.
        if (str != null && !TextUtils.isEmpty(str)) {
            // Each page is a new instance from getInstance, with the host cast to BaseActivity,
            // which throws if the activity is not one. Even indexes hold BingShiFragment and odd
            // indexes hold TimeFragment.
            list.add(BingShiFragment.getInstance((BaseActivity) getActivity()));
            list.add(TimeFragment.getInstance((BaseActivity) getActivity()));
            list.add(BingShiFragment.getInstance((BaseActivity) getActivity()));
            list.add(TimeFragment.getInstance((BaseActivity) getActivity()));
            list.add(BingShiFragment.getInstance((BaseActivity) getActivity()));
            list.add(TimeFragment.getInstance((BaseActivity) getActivity()));
            list.add(BingShiFragment.getInstance((BaseActivity) getActivity()));
            list.add(TimeFragment.getInstance((BaseActivity) getActivity()));
            // Titles line up with the pages by index, for example index 1 is TimeFragment under
            // the second title. The array and the list must keep the same length of eight.
            titles = new String[]{"体格检查", "心电图", "体格检查", "心电图","体格检查", "心电图","体格检查", "心电图"};

        }

        // Uses the child fragment manager because the pages are nested inside this fragment rather
        // than the activity.
        pagerAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), getContext(), list, titles);
        viewpager.setAdapter(pagerAdapter);
        sliding_tabs.setViewPager(viewpager);


        return view;

    }


}
