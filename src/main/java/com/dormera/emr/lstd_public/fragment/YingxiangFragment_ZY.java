/*
 * Shows two pages, CTJianChaFragment and HCJianChaFragment, in a ViewPager with a TabLayout bound
 * to it. Each onCreateView stores the saved patient in the static patient field, rebuilds the page
 * list, and hands it to a YingXiangPagerAdapter on the child fragment manager.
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
import com.dormera.emr.lstd_public.adapter.YingXiangPagerAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class YingxiangFragment_ZY extends Fragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<Fragment> lists = new ArrayList<>();
    /**
     * Public and static, so it holds the patient from the latest onCreateView of any instance and
     * can be read through the class name.
     */
    public  static LoginBean.HzListBean patient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d("hwz", "YingxiangFragment_ZY:onCreateView");
        View view = inflater.inflate(R.layout.fragment_yingxiang_zy, null);
        tabLayout = view.findViewById(R.id.tl_yxjc);
        viewPager = view.findViewById(R.id.vp_yxjc);
        patient = SpUtil.getPatient();
        // The list field outlives the view; without clearing it, a recreated view would append two
        // more pages, giving four.
        lists.clear();
        lists.add(new CTJianChaFragment());
        lists.add(new HCJianChaFragment());

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        YingXiangPagerAdapter Adapter = new YingXiangPagerAdapter(getChildFragmentManager(), lists);
        viewPager.setAdapter(Adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Builds the tabs from the adapter's pages, so it must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }


    public void refresh() {
        SpUtil.getPatient();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
