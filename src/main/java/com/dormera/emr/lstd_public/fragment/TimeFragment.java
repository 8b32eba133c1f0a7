/*
 * Loads the current patient's timeline and shows it in a ListView. onCreateView marks the view
 * prepared, creates the controller with MyHandler and calls lazyLoad, which finds the list view
 * and requests the timeline once the fragment is visible or isvisibles is set. The reply reaches
 * MyHandler, which swaps in the new list and a new TimeAdapter. onDestroy cancels the tagged
 * request and any queued messages.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.TimeAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TimeBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 时间轴
 */
public class TimeFragment extends LazyFragment {

    /**
     * Static, so it is shared by every instance; getInstance sets it and onDestroy clears it only
     * when it is this fragment's activity.
     */
    private static BaseActivity mActivity;//上下文
    /**
     * When true, lazyLoad loads regardless of visibility; being static, it applies to every
     * instance.
     */
    public static boolean isvisibles;
    private boolean isPrepared;
    private View view;
    private LoginBean.HzListBean patient;
    private ListView lv_tm_time;
    private List<TimeBean> timeBeenList = new ArrayList<>();
    private TimeAdapter timeAdapter;
    private PatientContraller patientContraller;
    private MyHandler myHandler = new MyHandler(this);
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isPrepared = true;
        patient = SpUtil.getPatient();
        patientContraller = new PatientContraller(myHandler, getActivity());
        view = inflater.inflate(R.layout.fragment_time, null);
        lazyLoad();
        return view;
    }
    public static TimeFragment getInstance(BaseActivity content) {
        TimeFragment sf = new TimeFragment();
        mActivity = content;
        return sf;
    }

    @Override
    protected void lazyLoad() {
        // Parsed as isvisibles || (isPrepared && isVisible).
        if (isvisibles || isPrepared && isVisible) {
            initView();
            getData();
        }
    }

    private void getData() {
        // patient is read once in onCreateView, and this call needs it non-null.
        patientContraller.getShiJianZhou(patient.getHZID());
    }

    private void initView() {
        lv_tm_time = (ListView) view.findViewById(R.id.lv_tm_time);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged request and clearing queued messages keeps a late reply from
        // reaching the destroyed view.
        OkGo.getInstance().cancelTag("getShiJianZhou");
        myHandler.removeCallbacksAndMessages(null);
        if (mActivity == getActivity()) {
            mActivity = null;
        }
    }

    //网络请求，静态内部类，防止内存泄漏
    private static class MyHandler extends Handler {

        private final WeakReference<TimeFragment> wkFragment;
        private TimeFragment fragment;

        public MyHandler(TimeFragment mFragment) {
            this.wkFragment = new WeakReference<>(mFragment);
            this.fragment = this.wkFragment.get();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(@NonNull Message msg) {  
            if (this.fragment == null) {  
                return;  
            }
            switch (msg.what) {
                case HandlerCode.GET_SHIJIANZHOU_SUCCESS:
                    // Each success replaces the list and builds a new adapter instead of updating
                    // the old one.
                    fragment.timeBeenList = (List<TimeBean>) msg.obj;
                    fragment.timeAdapter = new TimeAdapter(fragment.getActivity(), fragment.timeBeenList);
                    fragment.lv_tm_time.setAdapter(fragment.timeAdapter);
                    break;
            }
        }
    }
}
