/*
 * Binds one checkable scoring entry per row and draws a shared section header only above the first
 * row; the checkbox and row container are child-click targets, so a parent adapter toggles each
 * entry's state and rebinds.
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

public class AortaAdapterChildTZ extends BaseQuickAdapter<AortaBean.AortaGradeBean.TiZhengtdBean, BaseViewHolder> {
    private TextView tzScore;

    public AortaAdapterChildTZ(int resId, List<AortaBean.AortaGradeBean.TiZhengtdBean> gradeBeans) {
        super(resId, gradeBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, AortaBean.AortaGradeBean.TiZhengtdBean item) {
        int position = helper.getLayoutPosition();

        RelativeLayout rl = helper.getView(R.id.rl);
        TextView title = helper.getView(R.id.aorta_title);
        tzScore = helper.getView(R.id.aorta_score);
        TextView scores = helper.getView(R.id.score);
        View view = helper.getView(R.id.view);


        title.setText("体征特点");
        scores.setVisibility(View.GONE);
        tzScore.setVisibility(View.VISIBLE);
        // Header and divider sit in every row's layout; showing them only at layout position 0
        // displays the title once, above the first entry.
        if (position == 0) {
            rl.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            rl.setVisibility(View.GONE);
            view.setVisibility(View.GONE);

        }


        // These ids are routed to the adapter's OnItemChildClickListener; the checkbox only
        // mirrors the bean's state, so a toggle must change the bean and then refresh the adapter.
        helper.setText(R.id.aorta_child_info, item.getInfo())
                .setText(R.id.aorta_score, item.getScore() + "分")
                .setChecked(R.id.aorta_checkbox, item.isState())
                .addOnClickListener(R.id.aorta_checkbox)
                .addOnClickListener(R.id.linearLayout);
        // Recycled rows keep their old colors, so both branches set them on every bind.
        if (item.isState()) {
            helper.setTextColor(R.id.aorta_child_info, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.score, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setTextColor(R.id.aorta_child_info, mContext.getResources().getColor(R.color.select_gray));
            helper.setTextColor(R.id.score, mContext.getResources().getColor(R.color.select_gray));
        }

    }


}
