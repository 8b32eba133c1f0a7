/*
 * Hosts one LtkTimeCaiJiFragment under a white toolbar whose title is the intent's "xingming"
 * extra, and keeps the bottom system UI hidden. onCreate hides that UI once, registers a listener
 * that hides it again on every visibility change, then places the fragment into the
 * activity_ltkshijianzhou container.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.fragment.LtkTimeCaiJiFragment;

public class LTKShiJianZhouActivity extends BeaconBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected int getLayout() {
        return R.layout.activity_ltkshijianzhou;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBottomUIMenu();
        // Without this listener the single call above would not hide the bottom bars again once
        // the system reveals them, so each visibility change repeats hideBottomUIMenu.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                hideBottomUIMenu();
            }
        });

        String TitleId = getIntent().getStringExtra("title");
        initToolBar(toolbar,true,getIntent().getStringExtra("xingming"));
        switchFragment(new LtkTimeCaiJiFragment());
        // These colors are set after initToolBar, so they are the last values this screen applies
        // to the toolbar.
        toolbar.setBackgroundColor(context.getResources().getColor(R.color.white));
        toolbar.setTitleTextColor(context.getResources().getColor(R.color.main_color));
    }

    //切换fragment
    private void switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace drops whatever fragment the container already holds, and commit schedules the
        // transaction instead of running it at once.
        transaction.replace(R.id.activity_ltkshijianzhou, fragment);
        transaction.commit();
    }
}
