/*
 * Lists hospitals from a search result with BaseQuickAdapter, which inflates the given layout for
 * each DicListBean and calls convert to fill it.
 */
package com.dormera.emr.lstd_public.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.SearchHospitalBean;

import java.util.List;

public class SearchRecyclerviewAdapter extends BaseQuickAdapter<SearchHospitalBean.DicListBean, BaseViewHolder> {

    public SearchRecyclerviewAdapter(int layoutResId, List<SearchHospitalBean.DicListBean> data) {
        super(layoutResId, data);

    }




    @Override
    protected void convert(BaseViewHolder helper, SearchHospitalBean.DicListBean item) {
        // Shows the hospital name and registers the text, the row layout and the card as
        // child-click targets. A tap on any of them reaches the adapter's item-child click
        // listener together with the row position.
        helper
                .setText(R.id.text_view, item.getHosName())
                .addOnClickListener(R.id.text_view)
                .addOnClickListener(R.id.search_linear_layout)
                .addOnClickListener(R.id.cv_cardview);
    }
}
