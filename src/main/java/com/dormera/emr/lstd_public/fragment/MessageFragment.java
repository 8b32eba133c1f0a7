/*
 * Shows message pages in a ViewPager with matching tabs, both built in onCreateView from
 * MessageFragmentPagerAdapter; the ButterKnife bindings made there are released in onDestroy.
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
import com.dormera.emr.lstd_public.adapter.MessageFragmentPagerAdapter;
import com.dormera.emr.lstd_public.utils.LogUtil;

public class MessageFragment extends Fragment {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_msg)
    ViewPager viewPager;
    /**
     * Set in onCreateView and released in onDestroy; null when the view was never created.
     */
    Unbinder bind;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied against container.
        view = inflater.inflate(R.layout.fragment_message, null);
        bind = ButterKnife.bind(this, view);
        // Uses this fragment's child fragment manager, so the message pages belong to this
        // fragment.
        MessageFragmentPagerAdapter adapter = new MessageFragmentPagerAdapter(getChildFragmentManager(), getActivity());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("zxq", this.getClass().getSimpleName() + " onResume");
    }
}
