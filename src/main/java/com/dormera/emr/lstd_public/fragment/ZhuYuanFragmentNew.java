/*
 * Shows the inpatient screen for the patient saved in SpUtil: a header with two date and time
 * pairs, and a RadioGroup that switches ZongHePingGuFragment_ZY, YingxiangFragment_ZY and
 * NihssFragment_ZY inside one frame. onCreateView reads the patient, and initView binds the views
 * and builds the three children and the PatientContraller. initData then either shows the
 * no-patient tip or asks the controller for the state by HZID. The controller answers through
 * MyHandler, which stores the ZhuYuanYiSheBean and calls setData to fill the header. Children are
 * switched by hide and show, with currentFragment holding the visible one.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.ZhuYuanYiSheBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.lang.ref.WeakReference;

public class ZhuYuanFragmentNew extends Fragment {
    private TextView tv_date_sj;
    private TextView tv_date_fb;
    private TextView tv_time_sj;
    private TextView tv_time_fb;
    private RadioGroup rg_zhuyuan;
    private RadioButton rb_zhpg, rb_yxjc, rb_nihss;
    private FrameLayout fl_content_zyys;

    private LinearLayout ll_zhuyuan_content;
    private RelativeLayout tip_layout_nopatient_zhuyuan;

    /**
     * Created in the constructor so it exists before initView passes it to PatientContraller.
     */
    private MyHandler myHandler;
    private LoginBean.HzListBean hzListBean;
    private ZongHePingGuFragment_ZY zongHePingGuFragmentZy;
    private YingxiangFragment_ZY yingxiangFragmentZy;
    private NihssFragment_ZY nihssFragmentZy;
    private PatientContraller getStateController;

    private ZhuYuanYiSheBean zhuYuanYiSheBean;

    private View view;
    /**
     * Hidden at the start of the next switch; null until the first smartFragmentReplace.
     */
    private Fragment currentFragment; // 当前fragment

    public ZhuYuanFragmentNew() {
        // Handler's no-argument constructor binds to the Looper of the constructing thread, so
        // messages are handled on that thread.
        myHandler = new MyHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zhuyuan_new, null);
        hzListBean = SpUtil.getPatient();
        // initView must run first, because initData uses the tip and content layouts and
        // getStateController, all set there.
        initView();
        initData(hzListBean);
        return view;
    }

    private void initView() {
        ll_zhuyuan_content = view.findViewById(R.id.ll_zhuyuan_content);
        tip_layout_nopatient_zhuyuan = view.findViewById(R.id.tip_layout_nopatient_zhuyuan);

        fl_content_zyys = view.findViewById(R.id.fl_content_zyys);
        tv_date_fb = view.findViewById(R.id.tv_date_fb);
        tv_time_fb = view.findViewById(R.id.tv_time_fb);
        tv_date_sj = view.findViewById(R.id.tv_date_sj);
        tv_time_sj = view.findViewById(R.id.tv_time_sj);

        rg_zhuyuan = view.findViewById(R.id.rg_zhuyuan);
        rb_zhpg = view.findViewById(R.id.rb_zhpg);
        rb_yxjc = view.findViewById(R.id.rb_yxjc);
        rb_nihss = view.findViewById(R.id.rb_nihss);
        zongHePingGuFragmentZy = new ZongHePingGuFragment_ZY();
        nihssFragmentZy = new NihssFragment_ZY();
        yingxiangFragmentZy = new YingxiangFragment_ZY();
        getStateController = new PatientContraller(myHandler, getActivity());
        // This call does not go through the radio listener, so no refresh is called for the first
        // child here.
        smartFragmentReplace(R.id.fl_content_zyys, zongHePingGuFragmentZy);
        rg_zhuyuan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zhpg) {
                    smartFragmentReplace(R.id.fl_content_zyys, zongHePingGuFragmentZy);
                    zongHePingGuFragmentZy.refresh();
                } else if (checkedId == R.id.rb_nihss) {
                    smartFragmentReplace(R.id.fl_content_zyys, nihssFragmentZy);
                    nihssFragmentZy.refresh();
                } else if (checkedId == R.id.rb_yxjc) {
                    smartFragmentReplace(R.id.fl_content_zyys, yingxiangFragmentZy);
                    yingxiangFragmentZy.refresh();
                }
            }
        });
    }

    /**
     * A null patient shows the tip, hides the content, and sends no request. Otherwise the header
     * is filled later, when the controller's reply reaches MyHandler.
     */
    public void initData(LoginBean.HzListBean patient) {
        LogUtil.w("获取状态", "main120");
        hzListBean = patient;
        if (hzListBean == null) {
            tip_layout_nopatient_zhuyuan.setVisibility(View.VISIBLE);
            ll_zhuyuan_content.setVisibility(View.GONE);
        } else {
            tip_layout_nopatient_zhuyuan.setVisibility(View.GONE);
            ll_zhuyuan_content.setVisibility(View.VISIBLE);
            getStateController.getZyysState(hzListBean.getHZID());
        }
    }

    /**
     * Fills the header from the state bean: the onset time (FaBingShiJian) and the time the
     * patient was entered (HZLuRuShiJian), each as a date and a time of day.
     */
    private void setData() {
        // Only called from MyHandler after zhuYuanYiSheBean is set; a bean without an HZ object
        // leaves the header as it was.
        LoginBean.HzListBean hz = zhuYuanYiSheBean.getHZ();
        if (hz == null) {
            return;
        }
        setDateTime(hz.getFaBingShiJian(), tv_date_fb, tv_time_fb);
        setDateTime(hz.getHZLuRuShiJian(), tv_date_sj, tv_time_sj);
    }

    /** "2024-05-02 07:30" shows as "2024-05-02" and "07:30"; an empty time shows "--" twice. */
    private void setDateTime(String time, TextView date, TextView clock) {
        if (time == null || "".equals(time)) {
            date.setText("--");
            clock.setText("--");
            return;
        }
        // A formatted value without a space fills the date view and leaves the clock view empty.
        String[] parts = TimeFormatUtils.StringTimeToFormatTimeString(time).split(" ");
        date.setText(parts[0]);
        clock.setText(parts.length > 1 ? parts[1] : "");
    }

    //碎片动态切换
    public void smartFragmentReplace(int target, Fragment toFragment) {
        // Uses the activity's fragment manager, so the tag lookup below finds a fragment of that
        // class added anywhere in the activity, since each tag is the class's simple name.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (null != currentFragment) {
            transaction.hide(currentFragment);
        }

        //获取目标fragment的名字
        String toFragmentName = toFragment.getClass().getSimpleName();
        //用目标fragment的名字找到fragment
        Fragment fragment = fragmentManager.findFragmentByTag(toFragmentName);

        //判空，防止跳入同一个fragment的时候崩溃,同一个界面遮盖
        if (null != fragment) {
            // Example: the second switch to NihssFragment_ZY finds the one added on the first
            // switch and shows it instead of the instance passed in, so currentFragment then
            // points at the one on screen.
            toFragment = fragment;
            transaction.show(toFragment);
        } else {
            transaction.add(target, toFragment, toFragmentName);
        }
        // commitAllowingStateLoss lets the switch run even after the activity's state is saved, at
        // the cost of losing the change if that state is restored; the transaction runs
        // asynchronously.
        transaction.commitAllowingStateLoss();
        currentFragment = toFragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when this fragment is shown again through hide/show, which does not recreate the
        // view, so the patient picked meanwhile is loaded here.
        if (!hidden) {
            //开始显示界面
            initData(SpUtil.getPatient());
            refresh();
        }
    }


    /**
     * The null checks cover a call made before initView has created the children.
     */
    public void refresh() {
        if (zongHePingGuFragmentZy != null) {
            zongHePingGuFragmentZy.refresh();
        }
        if (yingxiangFragmentZy != null) {
            yingxiangFragmentZy.refresh();
        }
        if (nihssFragmentZy != null) {
            nihssFragmentZy.refresh();
        }
    }

    /**
     * Static nested class, so only its fields link it to the fragment; it receives the replies
     * that PatientContraller sends with this handler.
     */
    static class MyHandler extends Handler {
        private ZhuYuanFragmentNew fragment;

        private final WeakReference<ZhuYuanFragmentNew> wkFragment;

        public MyHandler(ZhuYuanFragmentNew mFragment) {
            wkFragment = new WeakReference<>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment == null) {
                return;
            }
            // 137: inpatient state result
            if (msg.what == HandlerCode.GET_PATIENT_ZHUYUAN_SUCCESS) {
                // A success message with no object is ignored.
                if (msg.obj != null) {
                    fragment.zhuYuanYiSheBean = (ZhuYuanYiSheBean) msg.obj;
                    fragment.zhuYuanYiSheBean.getPfList();
                    fragment.zhuYuanYiSheBean.getTzList();
                    fragment.zhuYuanYiSheBean.getTzQianList();
                    fragment.setData();
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending message and callback on this handler, so a reply queued before the
        // view was destroyed does not reach setData.
        myHandler.removeCallbacksAndMessages(null);
    }


}
