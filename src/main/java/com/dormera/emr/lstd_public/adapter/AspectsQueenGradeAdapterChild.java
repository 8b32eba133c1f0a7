/*
 * Binds one row of the AspectsArray2Bean checklist used by AspectsQueenGradeAdapter. The first row
 * also shows the rl header, and each row shows the item text, its score formatted to at most two
 * decimals and followed by "=", and a checkbox set from the item's state. Taps on linearLayout are
 * registered as child clicks for the parent adapter to handle, but only while zg is not "患者已转归".
 * Checked rows use main_color and unchecked rows use select_gray.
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

public class AspectsQueenGradeAdapterChild extends BaseQuickAdapter<AspectsBean.ASPECTS1Bean.AspectsArray2Bean, BaseViewHolder> {

    private TextView bsScore;
    private String zg;

    public AspectsQueenGradeAdapterChild(int layoutResId, List<AspectsBean.ASPECTS1Bean.AspectsArray2Bean> data, String zg) {
        super(layoutResId, data);
        this.zg = zg;
    }

    @Override
    protected void convert(BaseViewHolder helper, AspectsBean.ASPECTS1Bean.AspectsArray2Bean item) {
        int layoutPosition = helper.getLayoutPosition();
        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.rl);
        // Only position 0 shows rl, which gives one header above the rows.
        if (layoutPosition == 0){
            rl.setVisibility(View.VISIBLE);
        }else{
            rl.setVisibility(View.GONE);
        }
        DecimalFormat decimalFormat1 = new DecimalFormat("#.##");
        String score = decimalFormat1.format(item.getScore());
        // Keeps the checkbox from taking focus so that taps land on the row; its checked state
        // follows item.isState() on each bind.
        helper.getView(R.id.aorta_checkbox).setFocusable(false);
        helper.setText(R.id.aorta_child_info,item.getInfo());
        helper.setChecked(R.id.aorta_checkbox,item.isState());
        helper.setText(R.id.score,score+"=");
        // When zg equals "患者已转归", no child click is registered, so the parent's handler never runs
        // and the list is read-only.
        if(zg == null || !zg.equals("患者已转归")){
            helper.addOnClickListener(R.id.linearLayout);
        }
        if (item.isState()){
            helper.setTextColor(R.id.aorta_child_info,mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.score,mContext.getResources().getColor(R.color.main_color));
        }else{
            helper.setTextColor(R.id.aorta_child_info,mContext.getResources().getColor(R.color.select_gray));
            helper.setTextColor(R.id.score,mContext.getResources().getColor(R.color.select_gray));
        }
    }
}
