/*
 * Lists the stored vital-sign entries of one kind in reverse stored order. The kind comes from the
 * "type" intent extra, which is also the toolbar title. For filtering, "脉搏" is matched as "心率".
 * Entries are copied from the stored bean's list into mDataList, which the adapter already holds,
 * and the list is reversed before it is attached to the RecyclerView.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.ZyysDetailsAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.view.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZYYSDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleview_zyys)
    RecyclerView recycleview_zyys;
    /**
     * The adapter is given this same list object, so entries added or reordered before setAdapter
     * are the ones it displays.
     */
    List<TigeBeen> mDataList = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_zyysdetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, because type.equals is called on it right after the title is
        // set.
        String type = getIntent().getStringExtra("type");
        initToolBar(toolbar,true,type);
        if(type.equals("脉搏")){
            type = "心率";
        }
        // Each entry's TZCode is compared with equals, so an entry with a null code would throw
        // here.
        List<TigeBeen> tzDataList = SpUtil.getZhuYuanYiSheBean().getTzList();
        ZyysDetailsAdapter zyysDetailsAdapter = new ZyysDetailsAdapter(R.layout.item_zyys_details, mDataList);
        if(tzDataList!=null && tzDataList.size()>0){
            for(int i=0;i<tzDataList.size();i++){
                if(tzDataList.get(i).getTZCode().equals(type)){
                    mDataList.add(tzDataList.get(i));
                }
            }
        }else {
            TextView nodata = new TextView(ZYYSDetailsActivity.this);
            nodata.setText("暂无数据");
            zyysDetailsAdapter.setEmptyView(nodata);
        }
        // Reverses in place the matched entries from the stored list; for example, stored matches
        // A, B, C are shown as C, B, A.
        Collections.reverse(mDataList);
        recycleview_zyys.setLayoutManager(new LinearLayoutManager(ZYYSDetailsActivity.this));
        recycleview_zyys.setAdapter(zyysDetailsAdapter);
        recycleview_zyys.addItemDecoration(new RecyclerViewDivider(ZYYSDetailsActivity.this,0));
    }
}
