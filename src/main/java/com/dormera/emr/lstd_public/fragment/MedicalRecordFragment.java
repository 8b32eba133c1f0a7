/*
 * Shows two pages, TimeCaiJiFragment and TimeLineFragment, in a ViewPager with a TabLayout, or
 * hides both and shows fever_tip when the saved patient's HZStr13 equals "发热". A missing or empty
 * HZStr13 counts as "卒中", so the tabs show, and with no saved patient the layout's own visibility
 * stays. A receiver registered in onCreate handles two app broadcasts: REFRESH_Time only reapplies
 * the visibility rule, while REFRESH_Count also hands an unread count to the adapter and rebuilds
 * the tab views. Becoming visible again refreshes both pages through static references on
 * CzjjMap_Application and reapplies the rule.
 */
package com.dormera.emr.lstd_public.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.MedicalRecordPageAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 病案
 */
public class MedicalRecordFragment extends Fragment {

    Unbinder bind;
    @BindView(R.id.bingAnPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.fever_tip)//发热提示页面
    TextView fever_tip;
    private View view;
    private List<Fragment> datas = new ArrayList<>();
    private MedicalRecordPageAdapter adapter;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it outlives the view between
     * onDestroyView and onDestroy.
     */
    private RefreshTime refreshMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshMsg = new RefreshTime();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_Time");
        filter.addAction("REFRESH_Count");
        // Registered as not exported, so broadcasts sent by other apps are not delivered to it.
        ContextCompat.registerReceiver(getActivity(), refreshMsg, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_record, container, false);
        bind = ButterKnife.bind(this, view);

        LoginBean.HzListBean patient = SpUtil.getPatient();
        if (patient != null) {
            // Null or empty HZStr13 falls back to "卒中", which keeps tabs and pager visible.
            String str = !TextUtils.isEmpty(patient.getHZStr13()) ? patient.getHZStr13() : "卒中";
            if (str.equals("发热")) {//有关键字为发热时
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                fever_tip.setVisibility(View.VISIBLE);
            } else {//不是发热时
                fever_tip.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
            }
        }
        // Cleared first so a recreated view does not add the two pages a second time.
        datas.clear();
        datas.add(new TimeCaiJiFragment());
        datas.add(new TimeLineFragment());
        adapter = new MedicalRecordPageAdapter(getChildFragmentManager(), getActivity(), datas);
        viewPager.setAdapter(adapter);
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
        // Tabs must exist before setUpTabBadge, which reads them by index and replaces their
        // views.
        tabLayout.setupWithViewPager(viewPager);
        setUpTabBadge();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            LogUtil.d("hwz","onHiddenChanged");
            // Either static reference may be null if that page has not been created yet, and then
            // it is skipped.
            if (CzjjMap_Application.timeCaiJiFragment!=null) {
                CzjjMap_Application.timeCaiJiFragment.getTimeData(true);
            }
            if (CzjjMap_Application.timeLineFragment!=null) {
                CzjjMap_Application.timeLineFragment.getTimeLine(true);
            }

            // Stops before reading the patient and views when the fragment is no longer attached
            // to an activity.
            if (isDetached() || getActivity() == null)return;
            LoginBean.HzListBean patient = SpUtil.getPatient();
            if (patient != null) {
                String str = !TextUtils.isEmpty(patient.getHZStr13()) ? patient.getHZStr13() : "卒中";
                if (str.equals("发热")) {//有关键字为发热时
                    if (tabLayout!=null) {
                        tabLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        fever_tip.setVisibility(View.VISIBLE);
                    }
                } else {//不是发热时
                    if (fever_tip!=null) {
                        fever_tip.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate on the same activity.
        getActivity().unregisterReceiver(refreshMsg);
        if (bind != null) {
            bind.unbind();
        }
    }
    //给tablayout中的条目设置view
    private void setUpTabBadge() {
        if (tabLayout == null)
            return;
        for (int i = 0; i < datas.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            View customView = tabAt.getCustomView();
            if (customView != null) {
                ViewParent parent = customView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(customView);
                }
            }
            tabAt.setCustomView(adapter.getTabItemView(i));
        }
        //设置初始状态
        View customViewOri = tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getCustomView();
        customViewOri.setSelected(true);
    }

    private class RefreshTime extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with no action are ignored.
            if (intent == null || intent.getAction() == null) return;
            if (getActivity() != null && !isDetached()) {
                // Only two actions are registered, so the else branch handles REFRESH_Count.
                if (intent.getAction().equals("REFRESH_Time")){
                    LoginBean.HzListBean patient = SpUtil.getPatient();
                    if (patient != null) {
                        String str = !TextUtils.isEmpty(patient.getHZStr13()) ? patient.getHZStr13() : "卒中";
                        if (str.equals("发热")) {//有关键字为发热时
                            tabLayout.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                            fever_tip.setVisibility(View.VISIBLE);
                        } else {//不是发热时
                            fever_tip.setVisibility(View.GONE);
                            tabLayout.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    // Defaults to 0 when the extra is missing; it goes to the adapter before
                    // setUpTabBadge asks it for new tab views.
                    int count = intent.getIntExtra("count",0);
                    //adapter中的未读条目缓存变量设置值
                    if (adapter!=null){
                        adapter.setBageCount(count);
                    }
                    setUpTabBadge();
                    LoginBean.HzListBean patient = SpUtil.getPatient();
                    if (patient != null) {
                        String str = !TextUtils.isEmpty(patient.getHZStr13()) ? patient.getHZStr13() : "卒中";
                        if (str.equals("发热")) {//有关键字为发热时
                            tabLayout.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                            fever_tip.setVisibility(View.VISIBLE);
                        } else {//不是发热时
                            fever_tip.setVisibility(View.GONE);
                            tabLayout.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                LogUtil.d("zxq", "fragment has detached");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("zxq", this.getClass().getSimpleName() + " onResume");
    }

}
