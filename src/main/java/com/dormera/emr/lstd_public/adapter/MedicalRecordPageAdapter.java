/*
 * Backs a two-tab pager with titles "时间点采集" and "时间轴" and builds a custom view for each tab. The
 * first tab's view carries a badge showing the stored count, which is formatted so that counts of
 * zero or below give no text and counts of 100 or more read "99+". The count must be set before
 * the tab view is built, because the badge is filled only at that point.
 */
package com.dormera.emr.lstd_public.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.BadgeView;

import java.util.List;

public class MedicalRecordPageAdapter extends FragmentPagerAdapter {

    private android.content.Context context;
    private List<Fragment> datas;
    /**
     * The page count comes from this array, so the fragment list must hold at least two entries.
     */
    private String[] titles = {"时间点采集", "时间轴"};
    /**
     * Read only when a tab view is built; changing it later does not update views already built.
     */
    private int bageCount = 0;

    public MedicalRecordPageAdapter(FragmentManager fm, Context context, List<Fragment> datas) {
        super(fm);
        this.context = context;
        this.datas = datas;
    }

    public int getBageCount() {
        return bageCount;
    }

    public void setBageCount(int bageCount) {
        this.bageCount = bageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager every page has changed, so each page is rebuilt after a
        // data-set change.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    //根据position返回带标题和角标的tab view，第一个tab显示角标数
    public View getTabItemView(int position) {
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.tab_layout_item, null);
        TextView linearLayout = inflate.findViewById(R.id.textview);
        linearLayout.setText(titles[position]);
        View mTv = inflate.findViewById(R.id.badgeview_target);
        BadgeView badgeView = new BadgeView(this.context);
        badgeView.setTargetView(mTv);
        badgeView.setBadgeMargin(0, 6, 10, 0);
        badgeView.setTextSize(14);

        // Only the first tab gets badge text; other tabs get an empty badge.
        if (position == 0) {
            badgeView.setText(formatBadgeNumber(getBageCount()));
        }

        return inflate;
    }

    /**
     * Null for zero or negative counts, the digits for 1 to 99 (5 gives "5"), and "99+" from 100
     * up (150 gives "99+").
     */
    public static String formatBadgeNumber(int num) {
        if (num <= 0) {
            return null;
        } else if (num < 100) {
            return Integer.toString(num);
        } else {
            return "99+";
        }
    }
}
