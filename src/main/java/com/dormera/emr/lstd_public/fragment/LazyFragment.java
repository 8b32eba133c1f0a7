/*
 * Tracks whether this fragment is the page the user currently sees in a ViewPager and calls
 * lazyLoad every time it becomes that page.
 */
package com.dormera.emr.lstd_public.fragment;

import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：在 ViewPager 中对用户可见时调用 lazyLoad()。
 * 子类在 onCreateView 完成后也自行调用 lazyLoad()，并用 isVisible 判断是否真正加载。
 */
public abstract class LazyFragment extends Fragment {

    /**
     * 当前是否对用户可见
     */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the superclass, so isVisible matches what the framework holds.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    /**
     * 可见时加载数据
     */
    protected abstract void lazyLoad();
}
