/*
 * Lists task modules, each as a header with the module name above a nested RecyclerView that shows
 * its TmList entries through ChildAdapter. The nested lists share one RecycledViewPool, and on
 * rebind a ChildAdapter is reused by giving it the new row position and list. Clicks inside a
 * nested list reach the OnItemClickListener as the outer row position plus the child index.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;
import com.dormera.emr.lstd_public.utils.MyLayoutManager;

import java.util.List;

public class AssistantNewAdapter extends BaseQuickAdapter<LTKTaskBean.NewLTKMoKuaiBean, BaseViewHolder> {

    RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
    Context context;
    private OnItemClickListener mItemClickListener;

    public AssistantNewAdapter(int layoutResId, List<LTKTaskBean.NewLTKMoKuaiBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int childPosition);

    }


    @Override
    protected void convert(BaseViewHolder helper, LTKTaskBean.NewLTKMoKuaiBean item) {
        // Four named modules get a theme_green header and every other module gets blue.
        if (item.getName().equals("急诊分诊") || item.getName().equals("分诊护士") || item.getName().equals("溶栓二线") || item.getName().equals("绿道转归")) {
            helper.getView(R.id.user_name).setBackgroundColor(mContext.getResources().getColor(R.color.theme_green));
        } else {
            helper.getView(R.id.user_name).setBackgroundColor(mContext.getResources().getColor(R.color.blue));

        }
        helper.setText(R.id.user_name, item.getName());
        // A fresh MyLayoutManager is set on each bind, replacing any earlier one on the reused
        // RecyclerView.
        MyLayoutManager linearLayoutManager = new MyLayoutManager();
        linearLayoutManager.setAutoMeasureEnabled(true);
        RecyclerView rv_list = helper.getView(R.id.rl_list);
        rv_list.setLayoutManager(linearLayoutManager);
        final List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> images = item.getTmList();
        // A new ChildAdapter captures mItemClickListener when it is created, and reuse only
        // updates the position and data. So setItemClickListener must be called before rows are
        // first bound for clicks to be reported.
        if (rv_list.getAdapter() == null) {
            rv_list.setAdapter(new ChildAdapter(helper.getLayoutPosition(), images, context, mItemClickListener));
        } else {
            ChildAdapter adapter = (ChildAdapter) rv_list.getAdapter();
            adapter.setData(helper.getLayoutPosition(), images);
            adapter.notifyDataSetChanged();
        }

        // Sharing the pool lets the nested lists reuse each other's row views.
        rv_list.setRecycledViewPool(pool);

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
