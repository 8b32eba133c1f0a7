/*
 * Binds one Wells grade item per row: its info text, a checkbox mirroring its state, and its score
 * followed by " =". Selected rows are drawn in the main colour and the others in gray. Taps on the
 * checkbox and on linearLayout are reported as child clicks, which the parent adapter handles in
 * wellClick.
 */
package com.dormera.emr.lstd_public.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.AortaBean;

import java.text.DecimalFormat;
import java.util.List;

public class WellsGradeAdapterChild extends BaseQuickAdapter<AortaBean.WellsBean.WellsGradeBean, BaseViewHolder> {

    private TextView bsScore;

    public WellsGradeAdapterChild(int layoutResId, List<AortaBean.WellsBean.WellsGradeBean> listBean) {
        super(layoutResId, listBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, AortaBean.WellsBean.WellsGradeBean item) {
        helper.getLayoutPosition();
        RelativeLayout rlLayout = helper.getView(R.id.rl);

        helper.getView(R.id.view).setVisibility(View.GONE);

        TextView bsName = helper.getView(R.id.aorta_title);
        bsScore = helper.getView(R.id.aorta_score);
        TextView bsEs = helper.getView(R.id.score);


            bsScore.setVisibility(View.VISIBLE);

        // "#.##" keeps at most two decimals and drops trailing zeros, so 1.0 shows "1", 1.5 shows
        // "1.5" and 1.256 shows "1.26".
        DecimalFormat df = new DecimalFormat("#.##");
        String score= df.format(item.getScore());


        helper.getView(R.id.aorta_checkbox).setFocusable(false);

        // Both the checkbox and the whole linearLayout raise the same child click, so a tap on
        // either toggles the item.
        helper.setText(R.id.aorta_child_info, item.getInfo())
                .setChecked(R.id.aorta_checkbox, item.isState())
                .setText(R.id.score,score + " =")
                .addOnClickListener(R.id.aorta_checkbox)
                .addOnClickListener(R.id.linearLayout);

        // Colours are set in both branches because recycled rows keep the colour of whatever item
        // they showed before.
        if (item.isState()){
            helper.setTextColor(R.id.aorta_child_info, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.score, mContext.getResources().getColor(R.color.main_color));

        } else {
            helper.setTextColor(R.id.aorta_child_info, mContext.getResources().getColor(R.color.select_gray));
            helper.setTextColor(R.id.score, mContext.getResources().getColor(R.color.select_gray));
        }
    }
}
