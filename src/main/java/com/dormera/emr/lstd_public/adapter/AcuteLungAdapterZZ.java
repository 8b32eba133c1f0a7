/*
 * Binds each item of a checkable list into one row, with a header title and a divider shown only
 * on the first row. The info text, the two score strings and the checkbox state come from the
 * item. The checkbox and the row body only register child-click ids, so the host's child-click
 * listener must change the item's state and rebind the row, which then switches the row's text
 * color between the main color and gray.
 */
package com.dormera.emr.lstd_public.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.AortaBean;

import java.util.List;

public class AcuteLungAdapterZZ extends BaseQuickAdapter<AortaBean.AcuteLungBean.ZhengZhuangBean, BaseViewHolder> {


    /**
     * Reassigned on every bind, so it holds only the score view of the last row bound.
     */
    private View score;
    public AcuteLungAdapterZZ(int layoutResId, List<AortaBean.AcuteLungBean.ZhengZhuangBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AortaBean.AcuteLungBean.ZhengZhuangBean item) {

        int position = helper.getLayoutPosition();
        //标题栏
        RelativeLayout rl = helper.getView(R.id.rl);
        View viewLine = helper.getView(R.id.view);
        TextView tvTitle = helper.getView(R.id.aorta_title);
        score = helper.getView(R.id.aorta_score);
        //设置不同的标题
        score.setVisibility(View.VISIBLE);
        tvTitle.setText("症状");


        // Header and divider visibility is set in both branches because recycled views would
        // otherwise carry a header into later rows.
        if (position == 0) {
            rl.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            rl.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        // A test1 value of 5 is shown as "5分" and a score of 1 as "1 =".
        helper.setText(R.id.aorta_child_info, item.getInfo())
                .setText(R.id.aorta_score, item.getTest1()+"分")
                .setText(R.id.score, item.getScore()+" ="  )
                .setChecked(R.id.aorta_checkbox, item.isState())
                .addOnClickListener(R.id.aorta_checkbox) //CHECKBOX点击
                .addOnClickListener(R.id.linearLayout);//子条目点击
        // The tint follows isState on every bind, so a reused row never keeps its old color.
        if (item.isState()) {
            helper.setTextColor(R.id.aorta_child_info, mContext.getResources().getColor(R.color.main_color))
                    .setTextColor(R.id.score, mContext.getResources().getColor(R.color.main_color))

            ;
        } else {
            helper.setTextColor(R.id.aorta_child_info, mContext.getResources().getColor(R.color.select_gray))
                    .setTextColor(R.id.score, mContext.getResources().getColor(R.color.select_gray))
            ;
        }

    }
}
