/*
 * Binds each history entry as a checkbox row showing its info text and an "N分" score, and shows
 * the section header only above the first row. Taps on the checkbox or on the row are registered
 * as child clicks. AortaAdapter's handler receives them with the entry's index, toggles the bean
 * state and then asks this adapter to redraw.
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

public class AortaAdapterChildBS extends BaseQuickAdapter<AortaBean.AortaGradeBean.BingShiBean, BaseViewHolder> {
    private TextView bsScore;

    public AortaAdapterChildBS(int layoutResId, List<AortaBean.AortaGradeBean.BingShiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AortaBean.AortaGradeBean.BingShiBean item) {
        // Layout position decides the header, so the header follows whichever entry sits at index
        // 0.
        int position =  helper.getLayoutPosition();
        RelativeLayout linearLayout = helper.getView(R.id.rl);
        View view = helper.getView(R.id.view);
        TextView tv = helper.getView(R.id.aorta_title);
        bsScore = helper.getView(R.id.aorta_score);
        TextView score = helper.getView(R.id.score);
        // The plain score view is hidden and the suffixed one shown, e.g. score "1" displays as
        // "1分".
        bsScore.setVisibility(View.VISIBLE);
        score.setVisibility(View.GONE);
        tv.setText("病史");

        // 标题栏只在第一项显示
        if(position == 0) {
            linearLayout.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // Both the checkbox and the whole row are child-click targets, so a tap on either reaches
        // the parent's toggle handler. The checkbox is reset from the bean on every bind.
        helper
                .setText(R.id.aorta_child_info, item.getInfo())
                .setText(R.id.aorta_score, item.getScore() + "分")
                .setChecked(R.id.aorta_checkbox,item.isState())
                .addOnClickListener(R.id.aorta_checkbox)
                .addOnClickListener(R.id.linearLayout);
        // Checked entries are drawn in the main color and the others in gray.
        if(item.isState()) {
            helper.setTextColor(R.id.aorta_child_info, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.score, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setTextColor(R.id.aorta_child_info, mContext.getResources().getColor(R.color.select_gray));
            helper.setTextColor(R.id.score, mContext.getResources().getColor(R.color.select_gray));
        }
    }
}
