/*
 * Shows two fragments in a pager and switches between them with two buttons. initView puts
 * LaboratoryFragment at index 0 and YingxiangFragment at index 1. onClick moves the pager to the
 * index of the tapped button and swaps the green and white colours of the two buttons so the
 * current one stands out.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.ExaminationAdapter;
import com.dormera.emr.lstd_public.adapter.NonSwipeableViewPager;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.fragment.LaboratoryFragment;
import com.dormera.emr.lstd_public.fragment.YingxiangFragment;

import java.util.ArrayList;

public class TestResultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_laboratory)
    Button btn_laboratory;
    @BindView(R.id.btn_yingxiang)
    Button btn_yingxiang;
    @BindView(R.id.bnve_icon_selector)
    BottomNavigationViewEx bnve_icon_selector;
    @BindView(R.id.vp_content)
    NonSwipeableViewPager vpContent;
    /**
     * The order of this list sets the pager indices that onClick uses: 0 for btn_laboratory and 1
     * for btn_yingxiang.
     */
    private ArrayList<Fragment> adapterlist;
    private LaboratoryFragment laboratoryFragment;
    private YingxiangFragment yingxiangFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_test_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "检验结果回报");
        initView();
    }

    private void initView() {
        laboratoryFragment = new LaboratoryFragment();
        yingxiangFragment = new YingxiangFragment();
        btn_laboratory.setOnClickListener(this);
        btn_yingxiang.setOnClickListener(this);
        adapterlist = new ArrayList<>();
        adapterlist.add(laboratoryFragment);
        adapterlist.add(yingxiangFragment);
        // The adapter gets the support fragment manager and this list, so it serves the two
        // fragment instances created above.
        ExaminationAdapter adapter = new ExaminationAdapter(getSupportFragmentManager(), adapterlist, this);
        vpContent.setAdapter(adapter);
        vpContent.setCurrentItem(0);
        // Page 0 starts highlighted, matching setCurrentItem(0).
        btn_laboratory.setBackgroundColor(getResources().getColor(R.color.theme_green));
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view id. Each branch sets all
        // four colours, so the result does not depend on which page was shown before.
        switch (v.getId()) {
            case R.id.btn_laboratory:
                vpContent.setCurrentItem(0);
                btn_laboratory.setBackgroundColor(getResources().getColor(R.color.theme_green));
                btn_yingxiang.setBackgroundColor(getResources().getColor(R.color.white));
                btn_laboratory.setTextColor(getResources().getColor(R.color.white));
                btn_yingxiang.setTextColor(getResources().getColor(R.color.black_semi_transparent));
                break;
            case R.id.btn_yingxiang:
                vpContent.setCurrentItem(1);
                btn_yingxiang.setBackgroundColor(getResources().getColor(R.color.theme_green));
                btn_laboratory.setBackgroundColor(getResources().getColor(R.color.white));
                btn_laboratory.setTextColor(getResources().getColor(R.color.black_semi_transparent));
                btn_yingxiang.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }
}
