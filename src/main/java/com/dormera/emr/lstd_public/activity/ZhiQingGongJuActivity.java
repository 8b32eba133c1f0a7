/*
 * Shows three fragment pages in a tabbed ViewPager and returns an "isZhiQin" integer to the
 * activity that started it. onCreate builds the page list in a fixed order and reads the incoming
 * value. A save click, guarded by a minimum interval, or any other call to finish() ends the
 * screen, and finish() takes the first page's choice or falls back to the incoming value.
 * onDestroy then sends a "REFRESH_PAITENT_ZG" broadcast.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.ZhiQingGongJuPagerAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.fragment.ZqQiaoJieFragment;
import com.dormera.emr.lstd_public.fragment.ZqQuShuanFragment;
import com.dormera.emr.lstd_public.fragment.ZqRongShuanFragment;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhiQingGongJuActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout_zhiqing)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_zhiqing)
    ViewPager viewPager;

    /**
     * Order matters, because finish() casts the element at index 0 to ZqRongShuanFragment, so that
     * page must stay first.
     */
    private List<Fragment> list = new ArrayList<>();
    private ZhiQingGongJuPagerAdapter pagerAdapter;
    /**
     * The initial 3 is replaced in onCreate before any read, by the intent extra or by 5 when the
     * caller passed none.
     */
    private int isZhiQin = 3;
    /**
     * Time in ms of the last accepted save click. Starting at 0 lets the first click through,
     * since the current time minus 0 far exceeds a short wait.
     */
    private long saveClickTime = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_zhiqinggongju;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true, "知情工具");
        list.add(new ZqRongShuanFragment());
        list.add(new ZqQuShuanFragment());
        list.add(new ZqQiaoJieFragment());
        pagerAdapter = new ZhiQingGongJuPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(pagerAdapter);
        // Tabs are built from the adapter's page titles, so the adapter must be set before this
        // call.
        tabLayout.setupWithViewPager(viewPager);
        // Read only after the pager is set up. finish() passes back the 溶栓 page's choice, or this
        // value when nothing was chosen there.
        isZhiQin = getIntent().getIntExtra("isZhiQin", 5);

        LogUtil.d("hwz", "isZhiQin"+isZhiQin);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                if (isFastSaveClick()) {
                    return;
                }
                Intent intent = new Intent();
                // finish() sets its own result right after this, so the value returned to the
                // caller is decided there, not here.
                intent.putExtra("isZhiQin", isZhiQin);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
    /**
     * With a wait of W ms and an accepted click at time t, a click at t+W−1 is rejected and shows
     * a toast. The stored time stays t, so a click at t+W passes.
     */
    private boolean isFastSaveClick() {
        long nowTime = System.currentTimeMillis();
        long diff = nowTime - saveClickTime;
        if (diff < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = nowTime;
        return false;
    }


    /**
     * The pages save their choice themselves; the caller gets the 溶栓 page's choice back.
     */
    @Override
    public void finish() {
        // Throws ClassCastException if the page at index 0 is not a ZqRongShuanFragment. For
        // example, chosen 1 is returned as 1, while chosen 2 returns isZhiQin instead, which is 5
        // when the caller sent no extra.
        int chosen = ((ZqRongShuanFragment) list.get(0)).getIsZhiQin();
        Intent intent = new Intent();
        intent.putExtra("isZhiQin", chosen == 0 || chosen == 1 ? chosen : isZhiQin);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, including when the activity is recreated after a configuration
        // change, not only after a save.
        Intent intent = new Intent();
        // 指定广播的ACTION标识
        intent.setAction("REFRESH_PAITENT_ZG");
        sendBroadcast(intent);
    }
}
