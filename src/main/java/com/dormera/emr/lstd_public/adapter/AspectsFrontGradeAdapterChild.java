/*
 * Binds one row of a score checklist built from an AspectsArray1Bean list. The first row also
 * shows its rl header, and each row shows the item text, a formatted score and a checkbox that
 * mirrors the item's state, colored by that state. Taps on linearLayout arrive as child clicks,
 * which are registered only while zg is not "患者已转归", so those lists stay read-only.
 */
package com.dormera.emr.lstd_public.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.AspectsBean;

import java.text.DecimalFormat;
import java.util.List;

public class AspectsFrontGradeAdapterChild extends BaseQuickAdapter<AspectsBean.ASPECTS1Bean.AspectsArray1Bean, BaseViewHolder> {
    private  TextView bsScore;
    private String zg;

    public AspectsFrontGradeAdapterChild(int layoutResId, List<AspectsBean.ASPECTS1Bean.AspectsArray1Bean> data,String zg) {
        super(layoutResId, data);
        this.zg = zg;
    }

    @Override
    protected void convert(BaseViewHolder helper, AspectsBean.ASPECTS1Bean.AspectsArray1Bean item) {
        int layoutPosition = helper.getLayoutPosition();
        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.rl);
        // Only the row at layout position 0 shows the rl block and every other row hides it, so it
        // acts as a single header above the list.
        if (layoutPosition == 0){
            rl.setVisibility(View.VISIBLE);
        }else{
            rl.setVisibility(View.GONE);
        }

        // "#.##" keeps up to two decimals and drops trailing zeros, so a score of 2.0 shows as
        // "2=" and 0.5 shows as "0.5=".
        DecimalFormat decimalFormat1 = new DecimalFormat("#.##");
        String score = decimalFormat1.format(item.getScore());
        // The checkbox is made non-focusable and non-clickable, so it cannot take taps itself and
        // only reflects item.isState().
        helper.getView(R.id.aorta_checkbox).setFocusable(false);
        helper.getView(R.id.aorta_checkbox).setFocusableInTouchMode(false);
        helper.getView(R.id.aorta_checkbox).setClickable(false);
        helper.setText(R.id.aorta_child_info,item.getInfo());
        helper.setChecked(R.id.aorta_checkbox,item.isState());
        helper.setText(R.id.score,score+"=");
        if(zg == null || !zg.equals("患者已转归")){
            helper.addOnClickListener(R.id.linearLayout);
        }
        // Checked rows use main_color for both the text and the score, and unchecked rows use
        // select_gray; both branches set the color because a recycled view keeps the last one set.
        if (item.isState()){
            helper.setTextColor(R.id.aorta_child_info,mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.score,mContext.getResources().getColor(R.color.main_color));
        }else{
            helper.setTextColor(R.id.aorta_child_info,mContext.getResources().getColor(R.color.select_gray));
            helper.setTextColor(R.id.score,mContext.getResources().getColor(R.color.select_gray));
        }
    }
}
