/*
 * Shows two StateListFragment pages, made from the titles 溶栓 and 介入, in a ViewPager kept in step
 * with a two-button RadioGroup: swiping checks the matching button, and checking a button moves
 * the pager. initViewPager picks the starting page from the saved user's UGCode. A JieRuEvent
 * posted on EventBus can switch to the 介入 page. The fragment stays registered with EventBus from
 * onCreate to onDestroy, a span longer than any one view.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.MainPagerAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.event.JieRuEvent;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:诊疗
 */

public class ZhiLiaoFragment extends Fragment {
    private RadioGroup zhiliao_rg;
    private RadioButton rb_rs, rb_jr;
    private ViewPager zhiliao_viewpager;
    private MainPagerAdapter pagerAdapter;
    private List<Fragment> tabFragments;
    private String[] tab_titles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus requires at least one public @Subscribe method on the registered object;
        // onGetJieRuEvent is that method.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhiliao, null);
        LogUtil.d("zxq", "ZhiLiaoFragment onCreateView");
        zhiliao_viewpager = view.findViewById(R.id.zhiliao_viewpager);
        zhiliao_rg = view.findViewById(R.id.zhiliao_rg);
        rb_rs = view.findViewById(R.id.rb_rs);
        rb_jr = view.findViewById(R.id.rb_jr);
        //选项卡内Fragment集合
        tabFragments = new ArrayList<>();
        // The array order fixes the page index: 0 is 溶栓 and 1 is 介入, and both listeners below
        // assume this order.
        tab_titles = new String[]{"溶栓", "介入"};
        for (int i = 0; i < tab_titles.length; i++) {
            tabFragments.add(StateListFragment.newInstance(tab_titles[i]));
        }
        //适配器
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), tabFragments);
        pagerAdapter.setTitles(tab_titles);
        zhiliao_viewpager.setAdapter(pagerAdapter);
        zhiliao_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // Checking a button fires onCheckedChanged, which sets the same page again.
                    // Since the page does not change, onPageSelected is not called again, and the
                    // two listeners do not loop.
                    rb_rs.setChecked(true);
                } else if (position == 1) {
                    rb_jr.setChecked(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        zhiliao_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_jr, including -1 when the group is cleared, selects page 0.
                if (checkedId == R.id.rb_jr) {
                    zhiliao_viewpager.setCurrentItem(1);
                } else {
                    zhiliao_viewpager.setCurrentItem(0);
                }
            }
        });
        initViewPager();
        return view;
    }

    /**
     * MAIN mode delivers the event on the UI thread whatever thread posted it, so the views can be
     * touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetJieRuEvent(JieRuEvent event) {
        if (event.isJieru()) {
            rb_jr.setChecked(true);
            // The checked change already moves the pager through the radio listener; this call
            // sets the same page directly.
            zhiliao_viewpager.setCurrentItem(1);
        }
    }

    /**
     * Example: a UGCode containing 介入 but not 溶栓 checks rb_jr, and the radio listener then shows
     * page 1. A code containing both picks 溶栓, because it is tested first. A missing user or an
     * empty code leaves the pager on page 0.
     */
    private void initViewPager() {
        LoginBean.UserBean bean = SpUtil.getUserInfo();
        if (bean == null) {
            return;
        }
        String ugCode = bean.getUGCode();
        if (TextUtils.isEmpty(ugCode)) {
            return;
        }
        if (ugCode.contains("溶栓")) {
            rb_rs.setChecked(true);
        } else if (ugCode.contains("介入")) {
            rb_jr.setChecked(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
