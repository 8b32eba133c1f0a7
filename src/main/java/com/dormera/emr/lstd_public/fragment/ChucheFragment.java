/*
 * Shows the dispatch report text for the currently stored patient. onCreateView reads the patient
 * and creates the controller, then lazyLoad binds the single text view and requests the report by
 * HZID. MyHandler receives the reply as a string, strips its JSON punctuation and displays it.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

public class ChucheFragment extends LazyFragment {
    private TextView tv_chuche;
    private View view;
    private LoginBean.HzListBean patient;
    /**
     * Static and shared by every instance; when it is true, lazyLoad runs even if this fragment is
     * not visible.
     */
    public static boolean isvisibles;
    private boolean isPrepared;
    private PatientContraller patientContraller;
    /**
     * Created at field initialisation so it can be passed to the controller in onCreateView.
     */
    private MyHandler myHandler = new MyHandler(this);
    private String info;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isPrepared = true;
        patientContraller = new PatientContraller(myHandler, getActivity());
        patient = SpUtil.getPatient();
        view = inflater.inflate(R.layout.fragment_chuche, null);
        // Loads once here, because the first pager page is already visible and would otherwise not
        // be loaded.
        lazyLoad();
        return view;
    }

    private static BaseActivity mActivity = null;

    public ChucheFragment() {
    }

    public static ChucheFragment getInstance(BaseActivity mActivitys) {
        ChucheFragment fragment = new ChucheFragment();
        mActivity = mActivitys;
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        //在这里实现Fragment数据的缓加载.
        if (isvisibles || (isPrepared && isVisible)) {
            // The view must be bound before the request starts, because the reply writes into
            // tv_chuche.
            initView();
            getData();
        }
    }

    private void getData() {
        patientContraller.getChuCheQingKuang(patient.getHZID());
    }

    private void initView() {
        tv_chuche = view.findViewById(R.id.tv_chuche);
    }

    private static class MyHandler extends Handler {
        //使用弱引用、防止内存溢出
        private final WeakReference<ChucheFragment> wkFragment;
        private ChucheFragment fragment;

        public MyHandler(ChucheFragment mFragment) {
            wkFragment = new WeakReference<>(mFragment);
            fragment = wkFragment.get();

        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.GET_CHUCHE_QINGKUANG_SUCCESS://查询出车情况
                    fragment.info = (String) msg.obj;
                    // Drops quotes and braces and turns each comma into a blank line, so
                    // {"a":"1","b":"2"} becomes a:1, a blank line, then b:2; a null reply clears
                    // the text.
                    fragment.tv_chuche.setText(fragment.info != null ? fragment.info.replace("\"","").replace(",","\n\n").replace("{","").replace("}","") : "");
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending report request and queued messages before the views are gone.
        OkGo.getInstance().cancelTag("getChuCheQingKuang");
        myHandler.removeCallbacksAndMessages(null);
        // The static activity reference is cleared only when it still points at this fragment's
        // activity.
        if (mActivity == getActivity()) {
            mActivity = null;
        }
    }
}
