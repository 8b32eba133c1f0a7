/*
 * Gives fragments a base that records the host Activity when attached, inflates the subclass
 * layout when one is given, and then runs initView followed by initData once the activity is
 * created. initData takes hzid from the stored patient, or from the application-wide
 * CzjjMap_Application.HZID when no patient is stored. Because of this order, hzid stays 0 until
 * onActivityCreated has run, and initView cannot rely on it.
 */
package com.dormera.emr.lstd_public.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.utils.SpUtil;

/**
 * Fragment 基类：持有宿主 Activity 和当前患者的 HZID。
 * getLayoutId() 不为 0 时由基类加载布局；onActivityCreated 中依次调用 initView()、initData()。
 */
public abstract class BaseFragmentX extends Fragment {

    /**
     * 宿主 Activity
     */
    public Activity holdingActivity;
    /**
     * Holds the same reference as holdingActivity; both stay null when the fragment is attached to
     * a context that is not an Activity.
     */
    public Activity mActivity;

    /**
     * 当前患者 HZID
     */
    public int hzid;

    /**
     * @return 布局 id，为 0 时不加载布局
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is guarded because onAttach can receive any Context.
        if (context instanceof Activity) {
            holdingActivity = (Activity) context;
            mActivity = holdingActivity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A layout id of 0 means the subclass supplies no layout, so Fragment's default view
        // creation is used instead.
        if (layoutId != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(layoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before initData, so views exist before the data step, but hzid is not yet
        // set while initView runs.
        initView();
        initData();
    }

    /**
     * 取当前患者的 HZID
     */
    protected void initData() {
        LoginBean.HzListBean patient = SpUtil.getPatient();
        // With a stored patient whose HZID is 12, hzid becomes 12; with no stored patient, it
        // takes the application-wide value.
        hzid = patient != null ? patient.getHZID() : CzjjMap_Application.HZID;
    }
}
