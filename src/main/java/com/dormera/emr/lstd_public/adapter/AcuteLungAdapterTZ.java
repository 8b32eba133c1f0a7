/*
 * Binds each sign entry as one row with a checkbox, an info text and a score. Only the first row
 * shows the section header with its title and subtotal. Checkbox and row taps are registered as
 * child clicks, so the owning adapter's listener toggles the state and calls notifyDataSetChanged
 * to redraw.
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

public class AcuteLungAdapterTZ extends BaseQuickAdapter<AortaBean.AcuteLungBean.TiZhengBean, BaseViewHolder> {

    private View score;

    public AcuteLungAdapterTZ(int layoutResId, List<AortaBean.AcuteLungBean.TiZhengBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AortaBean.AcuteLungBean.TiZhengBean item) {
        // Only layout position 0 shows the header and divider. Recycled rows are therefore reset
        // to GONE explicitly, so a header does not linger on another row.
        int Position = helper.getLayoutPosition();
        RelativeLayout title = helper.getView(R.id.rl);
        View view = helper.getView(R.id.view);

        TextView aorta_title = helper.getView(R.id.aorta_title);
        // aorta_score shows test1 followed by "分" on every row. The parent keeps the section
        // subtotal in the position-0 bean's test1, and only that row's header is visible.
        score = helper.getView(R.id.aorta_score);
        score.setVisibility(View.VISIBLE);
        aorta_title.setText("体征");
        if (Position == 0) {
            title.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // Both the checkbox and the whole row report child clicks. The parent handler therefore
        // toggles the entry for either tap.
        helper.setText(R.id.aorta_child_info, item.getInfo())
                .setText(R.id.aorta_score, item.getTest1()+"分")
                .setText(R.id.score, item.getScore()+" =")
                .setChecked(R.id.aorta_checkbox, item.isState())
                .addOnClickListener(R.id.aorta_checkbox)
                .addOnClickListener(R.id.linearLayout);
        // Checked rows use main_color for the info and score text, and unchecked rows use
        // select_gray. Both branches set the colors so that recycled rows are always repainted.
        if (item.isState()) {
            helper.setTextColor(R.id.aorta_child_info, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.score, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setTextColor(R.id.aorta_child_info, mContext.getResources().getColor(R.color.select_gray));
            helper.setTextColor(R.id.score, mContext.getResources().getColor(R.color.select_gray));
        }
    }
}
