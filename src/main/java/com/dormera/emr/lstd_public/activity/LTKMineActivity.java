/*
 * Hosts one fragment that the "title" intent extra chooses, and styles the toolbar to match it,
 * while keeping the system navigation bar hidden. After the fragment is placed, an
 * OperationController is built around myHandler. Two clickable views ask it to call a doctor for
 * the current patient. On the success message, the handler shows a toast, speaks the same text,
 * and records the call on NEWLTKMainsActivity's static fields.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.fragment.LTKTaskFragment;
import com.dormera.emr.lstd_public.fragment.LtkTimeCaiJiFragment;
import com.dormera.emr.lstd_public.fragment.MineFragment;
import com.dormera.emr.lstd_public.fragment.VideoFragment;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class LTKMineActivity extends BeaconBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.xj_image)
    ImageView xj_image;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.rl_xuanjiaoTitle)
    RelativeLayout rl_xuanjiaoTitle;
    private OperationController operationController;
    /**
     * Created with the field, before onCreate, so the controller built in onCreate can be handed a
     * ready handler.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_ltkmine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 隐藏页面底部的虚拟按键
         */
        hideBottomUIMenu();
        /**
         * 添加监听，实时隐藏底部的虚拟按键
         */
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // The bars are hidden again on every visibility change, so if the system shows
                // them after a touch they disappear once more.
                hideBottomUIMenu();
            }
        });
        /**
         * 展示哪一个页面
         */
        String title = getIntent().getStringExtra("title");
        // Only the exact titles 我的, 宣教, 任务列表 and 时间轴 are matched; any other non-null title places
        // no fragment and leaves the toolbar untouched.
        if (title != null) {
            if (title.equals("我的")) {
                initToolBar(toolbar, true, "我的");
                rl_xuanjiaoTitle.setVisibility(View.GONE);
                MineFragment fragment = new MineFragment();
                Bundle bundle = new Bundle();
                // Only this branch gives MineFragment a login_out argument; the null-title branch
                // creates it with none.
                bundle.putString("login_out", "login_out");
                fragment.setArguments(bundle);
                switchFragment(fragment);
                // These colours are set after initToolBar, so they take effect over whatever it
                // applied.
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.white));
            } else if (title.equals("宣教")) {
                initToolBar(toolbar, true, "卒中宣教");
                switchFragment(new VideoFragment());
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.white));
            } else if (title.equals("任务列表")) {
                initToolBar(toolbar, true, "任务列表");
                // 任务列表 keeps the default toolbar colours and leaves the call-doctor title bar
                // visible.
                switchFragment(new LTKTaskFragment());
            } else if (title.equals("时间轴")) {
                // The toolbar title is the xingming extra, and the colours are the reverse of the
                // 我的 and 宣教 branches: a white bar with main-colour text.
                initToolBar(toolbar, true, getIntent().getStringExtra("xingming"));
                rl_xuanjiaoTitle.setVisibility(View.GONE);
                switchFragment(new LtkTimeCaiJiFragment());
                toolbar.setBackgroundColor(context.getResources().getColor(R.color.white));
                toolbar.setTitleTextColor(context.getResources().getColor(R.color.main_color));
            }
        } else {
            // With no title extra, the screen falls back to a 个人中心 title and a MineFragment
            // without arguments.
            initToolBar(toolbar, true, "个人中心");
            switchFragment(new MineFragment());
        }
        /**
         * 初始化操作控制器
         */
        operationController = new OperationController(myHandler, this);
        /**
         * 呼叫医生
         */
        textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the patient's id and name, both taken from the base activity's patient
                // object at click time.
                operationController.AddHuJiaoYiSheng(patient.getHZID(), patient.getXingMing());
            }
        });
        // The image and textView5 trigger the same call, so either one starts a doctor call.
        xj_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operationController.AddHuJiaoYiSheng(patient.getHZID(), patient.getXingMing());
            }
        });
    }

    //这里Fragment来回切换不同的页面
    private void switchFragment(final Fragment f) {
        FragmentTransaction fragtransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in R.id.activity_ltkmine, so each call leaves
        // exactly one fragment there.
        fragtransaction.replace(R.id.activity_ltkmine, f);
        fragtransaction.commit();
    }

    /**
     * 滑动的最小距离
     */
    private static final int YDISTANCE_MIN = 100;
    /**
     * X方向距离
     */
    private static final int XDISTANCE_MIN = 150;
    /**
     * 滑动的最小速度
     */
    private static final int YSPEED_MIN = 1000;
    /**
     * 记录手指按下时的xy坐标
     */
    private float xDown, yDown;
    /**
     * 记录手指移动时的xy坐标
     */
    private float xMove, yMove;
    /**
     * 速度获取器
     */
    private VelocityTracker mVelocityTracker;

    /**
     * 创建速度获取器
     */
    private void createVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * 回收速度获取器
     */
    private void recycleVelocityTracker() {
        mVelocityTracker.recycle();
        mVelocityTracker = null;
    }

    /**
     * 获取速度, 在这里为获取Y方向速度
     */
    private int getScrollVelocity() {
        mVelocityTracker.computeCurrentVelocity(1000);
        return Math.abs((int) mVelocityTracker.getYVelocity());
    }

    /**
     * 封装异步消息处理类
     */
    private static class MyHandler extends Handler {
        /**
         * 持有弱引用LTKMineActivity, GC发生时回收
         */
        private final WeakReference<LTKMineActivity> wkActivity;
        private LTKMineActivity activity;

        public MyHandler(LTKMineActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // Only AddHuJiaoYiSheng_SUCCESS with a non-null obj is handled. obj must be an Integer
            // or the cast throws.
            if (msg.what == HandlerCode.AddHuJiaoYiSheng_SUCCESS && msg.obj != null) {
                // The toast and the speech use the same text, so the user both sees and hears the
                // confirmation.
                ToastUtil.showCustomShortMsg(R.layout.layout_mytoast, "呼叫成功，请等待");
                SynthesizerUtil.startSpeaking("呼叫成功，请等待", activity.patient);
                // Marks on NEWLTKMainsActivity that a call is pending and stores the id returned
                // with this message.
                NEWLTKMainsActivity.isHujiao = true;
                NEWLTKMainsActivity.hujiaoId = (Integer) msg.obj;
            }
        }
    }
}
