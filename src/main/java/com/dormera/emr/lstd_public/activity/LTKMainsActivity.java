/*
 * Hosts the main tabbed screen: a bottom navigation bar swaps one of five fragments into
 * fl_content and sets the header title to match. initFragment creates all five fragments once and
 * wires the bar, then jump shows the main fragment. That order matters because jump reads
 * ltkMainFragment. Tapping the header opens a contact screen only when a patient id is stored,
 * exiting needs two back presses within two seconds, and pausing releases every video player. The
 * bottom system bar is hidden, and hidden again whenever it reappears.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.fragment.LTKMainFragment;
import com.dormera.emr.lstd_public.fragment.LTKTaskFragment;
import com.dormera.emr.lstd_public.fragment.MedicalRecordFragment;
import com.dormera.emr.lstd_public.fragment.MineFragment;
import com.dormera.emr.lstd_public.fragment.VideoFragment;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

public class LTKMainsActivity extends BeaconBaseActivity implements View.OnClickListener {
    @BindView(R.id.bnve_icon_selector)
    BottomNavigationViewEx bnve_icon_selector;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.rl_head)
    LinearLayout rl_head;
    @BindView(R.id.tv_ltk_headname)
    TextView tv_ltk_headname;
    /**
     * The five tab fragments are created once and reused, so switching back to a tab shows the
     * same instance rather than a fresh one.
     */
    private LTKMainFragment ltkMainFragment;
    private LTKTaskFragment ltkTaskFragment;
    private MineFragment mineFragment;
    private VideoFragment videoFragment;
    private MedicalRecordFragment ltkCaseHistoryFragment;
    /**
     * The fragment currently shown in fl_content, updated on every tab switch.
     */
    private Fragment mCurrentFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It is 0 until then,
     * so the first press never exits.
     */
    private long exittime = 0;
    private Intent intent;

    @Override
    protected int getLayout() {
        return R.layout.activity_ltkmains2;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBottomUIMenu();
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                hideBottomUIMenu();
            }
        });
        initView();

    }

    /**
     * initFragment must run first: jump swaps in ltkMainFragment, which stays null until
     * initFragment creates it.
     */
    private void initView() {
        initFragment();
        jump();

    }

    /**
     * Shows the main tab on startup by calling smartFragmentReplace directly, not through the
     * navigation listener.
     */
    private void jump() {
        mCurrentFragment = ltkMainFragment;
        tv_ltk_headname.setText("主页");
        smartFragmentReplace(R.id.fl_content, mCurrentFragment);

    }

    private void initFragment() {
        mineFragment = new MineFragment();
        ltkMainFragment = new LTKMainFragment();
        videoFragment = new VideoFragment();
        ltkCaseHistoryFragment = new MedicalRecordFragment();
        ltkTaskFragment = new LTKTaskFragment();

        // Turns off the library's animation and shifting modes so the items keep a fixed layout
        // when one is selected.
        bnve_icon_selector.enableAnimation(false);
        bnve_icon_selector.enableShiftingMode(false);
        bnve_icon_selector.enableItemShiftingMode(false);

        rl_head.setOnClickListener(this);


        // An item id with no matching case only triggers invalidateOptionsMenu. Returning true
        // marks the tapped item as selected.
        bnve_icon_selector.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.menu_zhuye:
                        mCurrentFragment = ltkMainFragment;
                        if (mCurrentFragment != null) {
                            tv_ltk_headname.setText("主页");
                            smartFragmentReplace(R.id.fl_content, mCurrentFragment);
                        }
                        break;
                    case R.id.menu_video:
                        tv_ltk_headname.setText("知情");
                        mCurrentFragment = videoFragment;
                        smartFragmentReplace(R.id.fl_content, videoFragment);
                        break;
                    case R.id.menu_bingan:
                        tv_ltk_headname.setText("病案");
                        mCurrentFragment = ltkCaseHistoryFragment;
                        smartFragmentReplace(R.id.fl_content, ltkCaseHistoryFragment);
                        break;
                    case R.id.menu_task:
                        mCurrentFragment = ltkTaskFragment;
                        tv_ltk_headname.setText("任务列表");
                        smartFragmentReplace(R.id.fl_content, ltkTaskFragment);
                        break;
                    case R.id.menu_mine:
                        tv_ltk_headname.setText("我的");
                        mCurrentFragment = mineFragment;
                        smartFragmentReplace(R.id.fl_content, mineFragment);
                        break;
                }
                // Makes the activity rebuild its options menu for the newly shown fragment.
                invalidateOptionsMenu();
                return true;
            }
        });

    }




    @Override
    public void onBackPressed() {

        // A true result means the video player used the back press itself, for example to leave
        // full screen, so the exit logic is skipped.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // Two presses within 2000 ms exit. A press at t=0 shows the toast and records 0, and a
        // second press at t=1500 ms exits. A second press at t=2500 ms instead shows the toast
        // again and restarts the window.
        if (System.currentTimeMillis() - exittime < 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exittime = System.currentTimeMillis();
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_head:
                // An empty stored patient id blocks the contact screen and asks the user to bind a
                // patient first.
                if(SpUtil.getLTKHzid().equals("")){
                    ToastUtil.show(this,"请先绑定患者",Toast.LENGTH_SHORT);
                }else{
                    intent = new Intent(this, MailListNewActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all video players whenever the screen leaves the foreground, so videos do not
        // keep playing behind other screens.
        JZVideoPlayer.releaseAllVideos();
    }

}
