/*
 * Hosts a medical-record fragment on a screen whose bottom bar opens the call, timeline, home and
 * profile screens, and closes itself on a mostly horizontal left-to-right swipe. onCreate loads
 * the fragment into the activity_ltkmine container, keeps the navigation bar hidden, adjusts the
 * header views and wires the click and touch listeners. Every touch passes through
 * dispatchTouchEvent. It feeds a shared VelocityTracker, which is created on demand and recycled
 * on ACTION_UP, then hands the event on unchanged.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.fragment.MedicalRecordFragment;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

public class Green_binganActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener {

    @BindView(R.id.ll_bingan)
    LinearLayout ll_bingan;
    @BindView(R.id.tv_nianling)
    TextView tv_nianling;
    @BindView(R.id.tv_greencard_name)
    TextView tv_greencard_name;
    @BindView(R.id.tv_wancheng)
    TextView tv_wancheng;
    @BindView(R.id.ll_hujiao)
    LinearLayout ll_hujiao;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ltk_mine)
    LinearLayout ltk_mine;
    @BindView(R.id.iv_call)
    ImageView iv_call;
    @BindView(R.id.tv_greencall)
    TextView tv_greencall;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.tv_greentime)
    TextView tv_greentime;
    @BindView(R.id.iv_bingan)
    ImageView iv_bingan;
    @BindView(R.id.tv_bingan)
    TextView tv_bingan;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.ll_zhuye)
    LinearLayout ll_zhuye;
    @BindView(R.id.activity_ltkmine)
    LinearLayout activity_ltkmine;


    private Intent intent;
    /**
     * Raw screen coordinates of the last ACTION_DOWN; each ACTION_MOVE measures its distance from
     * this point.
     */
    private float xDown;
    private float yDown;
    /**
     * Swipe thresholds: the distances are in pixels and the speed in pixels per second.
     * dispatchTouchEvent compares the gesture against them.
     */
    private static final int YDISTANCE_MIN = 100;
    private static final int XDISTANCE_MIN = 150;
    private static final int YSPEED_MIN = 1000;
    /**
     * Null between gestures: createVelocityTracker obtains a tracker on the next event and
     * recycleVelocityTracker releases it on ACTION_UP.
     */
    private VelocityTracker mVelocityTracker;
    private float xMove;
    private float yMove;


    @Override
    protected int getLayout() {
        return R.layout.activity_greenbingan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switchFragment(new MedicalRecordFragment());//进入时设置默认Fragment
        hideBottomUIMenu();
        // Hides the navigation bar again whenever the system shows it, for example after the user
        // swipes it into view.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                hideBottomUIMenu();
            }
        });
        // Hides the header's bingan, age and finish views, shows the home link and fixes the title
        // to 病案.
        ll_bingan.setVisibility(View.GONE);
        tv_nianling.setVisibility(View.GONE);
        tv_wancheng.setVisibility(View.GONE);
        ll_zhuye.setVisibility(View.VISIBLE);
        ll_zhuye.setOnClickListener(this);
        tv_greencard_name.setText("病案");


        ll_hujiao.setOnClickListener(this);
        ll_time.setOnClickListener(this);
        ltk_mine.setOnClickListener(this);
        activity_ltkmine.setOnTouchListener(this);

    }



    /**
     * Replaces whatever the activity_ltkmine container holds with fg. commit is asynchronous, so
     * the fragment appears once the current main-thread work has finished.
     */
    private void switchFragment(Fragment fg){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.activity_ltkmine,fg);
        fragmentTransaction.commit();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the container never consumes touches; swipe detection happens in
        // dispatchTouchEvent instead.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_hujiao:
                // An empty stored patient id means the patient has been unbound, so the screen
                // shows a toast and closes instead of opening the contact list.
                if (SpUtil.getLTKHzid().equals("")){
                    com.dormera.emr.lstd_public.utils.ToastUtil.show(this,"患者已解绑",Toast.LENGTH_LONG);
                    finish();
                    break;
                }
                intent = new Intent(this, MailListNewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_time:
                // Same unbound check as the call entry, here guarding the timeline screen.
                if (SpUtil.getLTKHzid().equals("")){
                    com.dormera.emr.lstd_public.utils.ToastUtil.show(this,"患者已解绑",Toast.LENGTH_LONG);
                    finish();
                    break;
                }
                intent = new Intent(this, LTKTimeLineActivity.class);
                startActivity(intent);
                break;
            // Home and profile open without any patient id check.
            case R.id.ll_zhuye:
                intent = new Intent(this, LTKMainActivity.class);
                startActivity(intent);
                break;
            case R.id.ltk_mine:
                intent = new Intent(this, LTKMineActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_MOVE sets the deltas; every other action leaves them at 0.
        int dealtX = 0;
        int dealtY = 0;

        // Each event, DOWN and UP included, is added before it is handled, so the measured
        // velocity covers the whole gesture.
        createVelocityTracker(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取手指按下的坐标
                xDown = ev.getRawX();
                yDown = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取手指移动的坐标
                xMove = ev.getRawX();
                yMove = ev.getRawY();
                // 算出移动的距离
                dealtX = (int) (xMove - xDown);
                dealtY = (int) (yMove - yDown);
                // 获取瞬时速度
                int mYSpeed = getScrollVelocity();

                // Closes only on a rightward move of more than 150 px that stays within ±100 px
                // vertically and is slower than 1000 px/s vertically. Example: down at (100, 500)
                // and a move to (300, 540) at 400 px/s vertical speed give dealtX 200 and dealtY
                // 40, so the screen finishes. A leftward move gives a negative dealtX and never
                // finishes it.
                if (dealtX > XDISTANCE_MIN && (dealtY < YDISTANCE_MIN
                        && dealtY > -YDISTANCE_MIN) && (mYSpeed < YSPEED_MIN)) {
                    finish();
                }
                break;
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                break;
        }
        // Always forwards the event, so child views and the fragment still receive touches during
        // a swipe.
        return super.dispatchTouchEvent(ev);
    }
    /**
     * 创建VelocityTracker对象，并将触摸界面的滑动事件加入到VelocityTracker当中。
     *
     * @param event
     */
    private void createVelocityTracker(MotionEvent event) {
        // Created lazily, so each gesture after an ACTION_UP starts with a fresh tracker.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * 回收VelocityTracker对象。
     */
    private void recycleVelocityTracker() {
        // Nulling the field lets createVelocityTracker obtain a new tracker for the next gesture.
        mVelocityTracker.recycle();
        mVelocityTracker = null;
    }



    /**
     * 获取手指在content界面滑动的速度。
     *
     * @return 滑动速度，以每秒钟移动了多少像素值为单位。
     */
    private int getScrollVelocity() {
        // The argument 1000 sets the units to pixels per second. Only the vertical component is
        // used and its sign is dropped, so upward and downward motion count alike.
        mVelocityTracker.computeCurrentVelocity(1000);
        int velocity = (int) mVelocityTracker.getYVelocity();
        return Math.abs(velocity);
    }


}
