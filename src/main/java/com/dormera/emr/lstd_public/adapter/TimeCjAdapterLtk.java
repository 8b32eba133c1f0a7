/*
 * Binds TimeCjBean items like TimeCjAdapter, loading the image from UrlConfig.IMG_URL plus text4
 * and filling the label from text. It also shows the time_finish marker only when text5 is
 * non-empty. No disk cache strategy is set here, so Glide's default caching applies.
 */
package com.dormera.emr.lstd_public.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.TimeCjBean;
import com.dormera.emr.lstd_public.config.UrlConfig;

import java.util.List;

public class TimeCjAdapterLtk extends BaseQuickAdapter<TimeCjBean, BaseViewHolder> {
    public TimeCjAdapterLtk(int layoutResId, List<TimeCjBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TimeCjBean item) {
        ImageView item_timecj_img = helper.getView(R.id.item_timecj_img);
        ImageView time_finish = helper.getView(R.id.time_finish);
        // The image is downsampled to 360×360, and the no_image drawable is shown if loading
        // fails.
        Glide.with(item_timecj_img.getContext())
                .load(UrlConfig.IMG_URL+item.getText4())
                .error(R.drawable.no_image)
                .override(360,360)
                .into(item_timecj_img);
        String text = item.getText();
        if( !(text ==null) && !TextUtils.isEmpty(text)){
            // Texts longer than 8 characters lose every "时间"; shorter texts show as is, and null
            // or empty text clears the label.
            if(text.length()>8){
                helper.setText(R.id.item_timecj_text,item.getText().replace("时间",""));
            }else{
                helper.setText(R.id.item_timecj_text,item.getText());
            }
        }else{
            helper.setText(R.id.item_timecj_text,"");
        }
        // Both branches set visibility, because a recycled holder may still show the marker from
        // an earlier item.
        if(item.getText5()  !=null && !TextUtils.isEmpty(item.getText5())){
            time_finish .setVisibility(View.VISIBLE);
        }else{
            time_finish .setVisibility(View.GONE);
        }
    }
}
