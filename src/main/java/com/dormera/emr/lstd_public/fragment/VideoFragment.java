/*
 * Builds the video screen: a tabbed pager of video lists, a switcher between two child fragments,
 * and a row of viewing-record counts for the stored patient. onCreateView binds the views, shows
 * RongShuanXJFragment first, and picks the pager adapter from the user's UGCode. onActivityCreated
 * creates the UploadFileController, which fetches the record counts. Results come back through
 * MyHandler, which writes them into the count TextViews. EventBus string events can rotate the
 * screen and trigger a new fetch. onDestroy unbinds the views and unregisters from EventBus.
 */
package com.dormera.emr.lstd_public.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayer;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.LtkVideoPagerAdapter;
import com.dormera.emr.lstd_public.adapter.VideoHistoryAdapter;
import com.dormera.emr.lstd_public.adapter.VideoPagerAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends Fragment {
    Unbinder bind;

    @BindView(R.id.tabLayout_video)
    TabLayout tabLayout;

    @BindView(R.id.viewPager_video)
    ViewPager viewPager;

    @BindView(R.id.ll_jilu)
    LinearLayout ll_jilu;

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    @BindView(R.id.tv_rs_video)
    TextView tvRsVideo;

    @BindView(R.id.tv_rs_text)
    TextView tvRsText;

    @BindView(R.id.tv_jr_video)
    TextView tvJrVideo;

    @BindView(R.id.tv_jr_text)
    TextView tvJrText;

    @BindView(R.id.tv_wx_text)
    TextView tvWxText;

    @BindView(R.id.fl_content_xj)
    FrameLayout fl_content;

    @BindView(R.id.rg_xj)
    RadioGroup rg_xj;

    @BindView(R.id.rb_RS)
    RadioButton btn_RS;

    @BindView(R.id.rb_JR)
    RadioButton btn_JR;

    /**
     * The child last shown by smartFragmentReplace. The next switch hides it, so only one child
     * stays visible in fl_content_xj.
     */
    private Fragment currentFragment;
    private RongShuanXJFragment rongShuanXJFragment;
    private JieRuXJFragment jieRuXJFragment;
    private View view;
    private LtkVideoPagerAdapter adapter;
    private UploadFileController uploadFileController;
    private LoginBean.HzListBean patient;

    private LoginBean.UserBean userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run more than once for one instance, and registering twice with
        // EventBus throws. onDestroy is the matching unregister.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Publishes this instance in a static field on the application class, so code elsewhere
        // can reach it. The field is overwritten each time a view is created.
        CzjjMap_Application.videoFragment = this;
        view = inflater.inflate(R.layout.fragment_video,null);
        bind = ButterKnife.bind(this, view);

        rongShuanXJFragment = new RongShuanXJFragment();
        jieRuXJFragment = new JieRuXJFragment();

        // Checking the button before the listener is attached means the listener does not fire.
        // That is why the first child is added explicitly on the next line.
        btn_RS.setChecked(true);
        smartFragmentReplace(R.id.fl_content_xj,rongShuanXJFragment);

        userBean = SpUtil.getUserInfo();
        // Assumes SpUtil returns a user whose UGCode is non-null, otherwise this throws
        // NullPointerException. Only the "绿通卡" group sees the record row and gets
        // LtkVideoPagerAdapter. Only that branch stores the adapter in the field; the other
        // branch's adapter is a local.
        if (userBean.getUGCode().equals("绿通卡")){
            ll_jilu.setVisibility(View.VISIBLE);
            adapter = new LtkVideoPagerAdapter(getChildFragmentManager(), getActivity());
            viewPager.setAdapter(adapter);
        } else {
            ll_jilu.setVisibility(View.GONE);
            VideoPagerAdapter adapter = new VideoPagerAdapter(getChildFragmentManager(), getActivity());
            viewPager.setAdapter(adapter);
        }


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                JZVideoPlayer.releaseAllVideos();//只要设备跳转页面，则将当前播放的视频列表中的视频暂停
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });
        // Builds one tab per adapter page, titled from the adapter's page titles, and keeps tab
        // selection and swiping in step.
        tabLayout.setupWithViewPager(viewPager);

        rg_xj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_RS){
                    smartFragmentReplace(R.id.fl_content_xj,rongShuanXJFragment);
                } else if(checkedId == R.id.rb_JR){
                    smartFragmentReplace(R.id.fl_content_xj,jieRuXJFragment);

                }
            }
        });


        return view;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        patient = SpUtil.getPatient();
        // The controller posts its results to myHandler. The request is skipped when no patient is
        // stored, so the count labels keep their layout text.
        uploadFileController = new UploadFileController(myHandler, getActivity());
        if (patient!=null)
            uploadFileController.GetXuanJiaoJiLu(patient.getHZID());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("zxq", this.getClass().getSimpleName() + " onResume");
    }

    /**
     * 智能切换Fragment
     * 解决:重影、显示层级错乱,指定待隐藏的Fragment
     *
     * @param target       目标区域
     * @param targetFragment   显示的对象
     */
    public void smartFragmentReplace(int target, Fragment targetFragment) {
        // Works on the activity's FragmentManager, not getChildFragmentManager(). So the tag
        // lookup below searches the activity's whole fragment set.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }

        // The tag is the simple class name. Example: RongShuanXJFragment is added under
        // "RongShuanXJFragment", so switching back to it finds this same instance and only shows
        // it.
        String fragmentTAG = targetFragment.getClass().getSimpleName();
        Fragment existingFragment = fragmentManager.findFragmentByTag(fragmentTAG);
        if (existingFragment == targetFragment) {
            //如果fragment的tag已存在,直接show出来
            fragmentTransaction.show(targetFragment);
        } else {
            // A fragment holding the tag that is not this instance, for example one restored by
            // the manager, is removed before the new one is added. This keeps two copies from
            // drawing over each other.
            if (existingFragment != null) {
                fragmentTransaction.remove(existingFragment);
            }
            //add
            fragmentTransaction.add(target, targetFragment, fragmentTAG);
        }
        // Commits even after the activity has saved its state. In that case the transaction can be
        // lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
        // Updated only after the commit, so the next call hides the fragment that this call just
        // showed.
        currentFragment = targetFragment;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message){
        // A message of "s" forces landscape for the "绿通卡" group, and only if the activity is not
        // already landscape. Every message, whatever its text, falls through to the refetch below.
        if (message.equals("s")) {
            if (userBean.getUGCode().equals("绿通卡")){
                if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }
        // Requests fresh counts on each event, so the labels follow plays recorded while the
        // screen is open.
        if (patient != null)
            uploadFileController.GetXuanJiaoJiLu(patient.getHZID());

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null)
            bind.unbind();

        // Matches the guarded register in onCreateView. It runs in onDestroy, so a destroyed view
        // can still receive events until this point.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created with the fragment and used by onActivityCreated. It must exist before any controller
     * request is made.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogUtil.d("hwz", "onHiddenChanged");
        }
    }

    /**
     * Runs on the main thread's Looper, because it is created during fragment construction. It
     * turns controller results into label text.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<VideoFragment> wkFragment;
        private VideoFragment fragment;

        public MyHandler(VideoFragment mFragment) {
            this.wkFragment = new WeakReference<>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment == null)
                return;
            switch (msg.what) {
                case HandlerCode.GetXuanJiaoJiLu_SUCCESS:
                    if (msg.obj!=null){
                        Map<String,Object> map = (Map<String, Object>) msg.obj;
                        // unbind() in onDestroy nulls the bound views. A null tvJrText means the
                        // view is gone, so the update is skipped.
                        if (map!=null && fragment.tvJrText != null){
                            // Each count is written only if its key is present. For example, a map
                            // of {"JRSPCount": 3} changes only tvJrVideo, to "介入视频3次", and the
                            // other labels keep their text.
                            if(map.get("JRWBCount")!=null){
                                fragment.tvJrText.setText("介入图文"+map.get("JRWBCount")+"次");
                            }
                            if(map.get("JRSPCount")!=null){
                                fragment.tvJrVideo.setText("介入视频"+map.get("JRSPCount")+"次");
                            }
                            if(map.get("RSWBCount")!=null){
                                fragment.tvRsText.setText("溶栓图文"+map.get("RSWBCount")+"次");
                            }
                            if(map.get("RSSPCount")!=null){
                                fragment.tvRsVideo.setText("溶栓视频"+map.get("RSSPCount")+"次");
                            }
                            if(map.get("WeiXinCount")!=null){
                                if (fragment.tvWxText!=null)
                                fragment.tvWxText.setText(map.get("WeiXinCount")+"次");
                            }
                        }
                    }
                    break;
                case HandlerCode.GetXuanJiaoJiLu_FAILED:
                    // A failure only logs msg.obj. The labels keep their previous values.
                    Log.i("ls", msg.obj + "");
                    break;
            }

        }
    }

    public void initAdapter(){
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add("复仇者联盟");
        }

        VideoHistoryAdapter adapter = new VideoHistoryAdapter(R.layout.item_video_history,list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(linearLayoutManager);
        rvHistory.setAdapter(adapter);

    }
}
