/*
 * Builds the tabbed patient-record screen for the inherited `patient`, choosing its pages from
 * `patient.getHZStr4()`. A value of "2" gives four pages (病情记录, 院前处置, 出车情况, 时间轴) and "3" gives two
 * (病情记录, 时间轴). Any other value adds no fragments. The fragment list and the title array are filled
 * in the same order and handed together to `SimpleFragmentPagerAdapter`. The tab strip is bound to
 * the pager only after the adapter is set.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.SimpleFragmentPagerAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.fragment.BingShiFragment;
import com.dormera.emr.lstd_public.fragment.ChucheFragment;
import com.dormera.emr.lstd_public.fragment.TiZhengFragment;
import com.dormera.emr.lstd_public.fragment.TimeFragment;
import com.dormera.emr.lstd_public.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class TransferActivity extends BaseActivity{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sliding_tabs)
    PagerSlidingTabStrip sliding_tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> list;
    private String[] titles;
    private SimpleFragmentPagerAdapter pagerAdapter;//适配器

    @Override
    protected int getLayout() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar shows a back arrow and uses `patient.getXingMing()` as its title.
        initToolBar(toolbar,  true,patient.getXingMing());

        list = new ArrayList<>();
        sliding_tabs.setShouldExpand(true);
        String hzStr4 = "";

        // A null `HZStr4` is replaced by "" so the branch below only has to test for emptiness.
        if (patient.getHZStr4() != null) {
            hzStr4 = patient.getHZStr4();
        }

        if (hzStr4 != null && !TextUtils.isEmpty(hzStr4)) {
            if (hzStr4.equals("2")) {
                list.add(BingShiFragment.getInstance(this));
                list.add(TiZhengFragment.getInstance());
                list.add(ChucheFragment.getInstance(this));
                list.add(TimeFragment.getInstance(this));
                // Titles are listed in the same order as the fragments added just above, so each
                // tab label sits at its page's index.
                titles = new String[]{"病情记录", "院前处置", "出车情况", "时间轴"};
            }
            else if(hzStr4.equals("3")){
                list.add(BingShiFragment.getInstance(this));
                list.add(TimeFragment.getInstance(this));
                titles = new String[]{"病情记录",  "时间轴"};
            }
        }
        // An empty list is still handed to the adapter, so the pager is always given an adapter.
        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, list, titles);
        viewpager.setAdapter(pagerAdapter);
        sliding_tabs.setViewPager(viewpager);
    }
}
