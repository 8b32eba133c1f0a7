/*
 * Inflates the fragment_zonghepinggu_zy layout as the fragment's view and logs the creation under
 * the "hwz" tag; none of its fields are read or set in the methods shown.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddXTxdtAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ZongHePingGuFragment_ZY extends Fragment{

    private List<TigeBeen> xdtList=new ArrayList<>();
    private AddXTxdtAdapter addXTxdtAdapter;
    private RecyclerView recyclerView;
    private ImageView zhpg_add;
    private LoginBean.HzListBean patient;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the returned root is attached by the fragment host rather
        // than here.
        View view = inflater.inflate(R.layout.fragment_zonghepinggu_zy, null);
        LogUtil.d("hwz", "ZongHePingGuFragment_ZY:onCreateView");
        return view;
    }

    public void refresh (){
       SpUtil.getPatient();
    }

}
