/*
 * Every visibility signal (onResume, being shown again, and becoming the visible page) goes
 * through tryLoadData. tryLoadData calls lazyLoadData only when all of its conditions hold at
 * once. onDestroyView clears both flags, so a rebuilt view triggers one more load.
 */
package com.dormera.emr.lstd_public.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：视图建好且第一次对用户可见（已 resume、未隐藏、ViewPager 中为当前页）时调用一次 lazyLoadData()。
 * 视图销毁后重建时会再加载一次。
 */
public abstract class BaseLazyLoadFragment extends Fragment {

    private boolean isViewCreated;
    /**
     * Set before lazyLoadData runs, so any further signals while the fragment stays visible do
     * nothing.
     */
    private boolean isDataLoaded;

    /**
     * 第一次可见时加载数据
     */
    protected abstract void lazyLoadData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }

    private void tryLoadData() {
        // getUserVisibleHint is true unless a pager sets it false, so a fragment outside a
        // ViewPager loads on its first resume. A visibility hint that arrives before the view
        // exists is skipped here, and the load waits for onResume.
        if (isViewCreated && !isDataLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            // The flag is raised before the call so that a visibility change triggered from inside
            // lazyLoadData cannot start a second load.
            isDataLoaded = true;
            lazyLoadData();
        }
    }
}
