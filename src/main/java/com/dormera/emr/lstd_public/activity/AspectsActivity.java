/*
 * Hosts the front and back circulation ASPECTS fragments in two tabs for one patient. The hzid and
 * type extras, plus the patient's HZState from the base class, go into a single Bundle that both
 * fragments receive as arguments. type also picks the toolbar title.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.MyPagerAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.fragment.FrontCirculationFragment;
import com.dormera.emr.lstd_public.fragment.QueenCirculationFragment;
import com.dormera.emr.lstd_public.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 前后循环评分列表界面
 */
public class AspectsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tl)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager viewpager;
    private List<Fragment> fragmentList;
    private List<String> list_Title;
    private FrontCirculationFragment frontCirculationFragment;
    private QueenCirculationFragment queenCirculationFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_aspects;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frontCirculationFragment = new FrontCirculationFragment();
        queenCirculationFragment = new QueenCirculationFragment();
        Intent intent = getIntent();
        String hzid = intent.getStringExtra("hzid");
        String type = intent.getStringExtra("type");
        // type must not be null here, as the later null check comes too late; a type other than
        // the four listed leaves the toolbar untitled.
        if (type.equals("rsct")) {
            initToolBar(toolbar, true, "ASPECTS评分-CT");
        } else if (type.equals("jrct") || type.equals("jrmri")) {
            // The CT and MRI variants of the pre-intervention score share one title; the fragments
            // tell them apart through the type argument.
            initToolBar(toolbar, true, "介入前ASPECTS评分");
        } else if (type.equals("rsmri")) {
            initToolBar(toolbar, true, "ASPECTS评分-MRI");
        }
        // One Bundle instance is given to both fragments, and empty values are left out rather
        // than stored as "".
        Bundle bundle = new Bundle();
        if (hzid != null && !"".equals(hzid)) {
            bundle.putString("hzid", hzid);
        }
        if (type != null && !"".equals(type)) {
            bundle.putString("type", type);
        }
        // zg carries the patient's HZState to the fragments, added only when it is non-empty.
        if (!StringUtil.isEmpty(patient.getHZState())) {
            bundle.putString("zg", patient.getHZState());
        }
        frontCirculationFragment.setArguments(bundle);
        queenCirculationFragment.setArguments(bundle);
        initView();
    }

    public void initView() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        fragmentList.add(frontCirculationFragment);
        fragmentList.add(queenCirculationFragment);
        list_Title.add("前循环");
        list_Title.add("后循环");
        // Fragment and title lists are filled in the same order, so tab 0 is front circulation and
        // tab 1 is back circulation.
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this, fragmentList, list_Title));
        tablayout.setupWithViewPager(viewpager);
    }
}
