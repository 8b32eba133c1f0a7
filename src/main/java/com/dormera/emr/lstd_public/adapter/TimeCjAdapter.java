/*
 * Binds TimeCjBean items into a caller-supplied layout, which must hold item_timecj_img and
 * item_timecj_text. Each item's image is loaded from UrlConfig.IMG_URL plus text4. Its text goes
 * into the label, shortened when long.
 */
package com.dormera.emr.lstd_public.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.TimeCjBean;
import com.dormera.emr.lstd_public.config.UrlConfig;

import java.util.List;

public class TimeCjAdapter extends BaseQuickAdapter<TimeCjBean, BaseViewHolder> {

    public TimeCjAdapter(int layoutResId, List<TimeCjBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeCjBean item) {
        ImageView item_timecj_img = helper.getView(R.id.item_timecj_img);
        // The image is downsampled to 360×360 and cached on disk as the decoded resource. If
        // loading fails, the no_image drawable is shown.
        Glide.with(item_timecj_img.getContext())
                .load(UrlConfig.IMG_URL+item.getText4())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.no_image)
                .override(360,360)
                .into(item_timecj_img);
        String text = item.getText();
        // Null or empty text clears the label.
        if( !(text ==null) && !TextUtils.isEmpty(text)){
            // Only texts over 8 characters lose every "时间". For example, a 10-character text
            // containing it once drops to 8, while an 8-character text is shown unchanged.
            if(text.length()>8){
                helper.setText(R.id.item_timecj_text,item.getText().replace("时间",""));
            }else{
                helper.setText(R.id.item_timecj_text,item.getText());
            }
        }else{
            helper.setText(R.id.item_timecj_text,"");
        }
    }

}
