/*
 * RecyclerView adapter that shows one CZTDBean per row: the UGCode text, the YiShengXingMing text
 * and an avatar image. The avatar is loaded with Glide from IMG_URL joined to CZTDStr1 minus its
 * first character. When CZTDStr1 is empty or null, the adapter shows a fixed placeholder instead.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.CZTDBean;
import com.dormera.emr.lstd_public.config.UrlConfig;

import java.util.List;

public class LTKTeamAdapter extends RecyclerView.Adapter<LTKTeamAdapter.MyViewHolder> {
    private List<CZTDBean> lists;
    private Context mContext;

    public LTKTeamAdapter(List<CZTDBean> lists, Context mContext) {
        this.lists = lists;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return lists.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teamlist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CZTDBean bean = lists.get(position);
        holder.jiaoseText.setText(bean.getUGCode());

        holder.nameText.setText(bean.getYiShengXingMing());
        // Null and empty CZTDStr1 both go to the placeholder branch.
        if (!"".equals(bean.getCZTDStr1())&& bean.getCZTDStr1()!= null){
            // substring(1) drops the first character before joining, e.g. "/img/a.jpg" gives
            // IMG_URL + "img/a.jpg".
            String url = bean.getCZTDStr1().substring(1);
            // If the load fails, Glide shows the doctor_man image in its place.
            Glide.with(mContext).load(UrlConfig.IMG_URL+url)
                    .error(R.mipmap.doctor_man)
                    .into(holder.imageView);
        } else {
            // Clearing cancels any load still running for this recycled view, so a late image from
            // an earlier row cannot replace the no_image placeholder.
            Glide.with(mContext).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.no_image);
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView nameText,jiaoseText;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView)itemView.findViewById(R.id.icon_image);
            nameText = (TextView) itemView.findViewById(R.id.icon_name);
            jiaoseText = (TextView) itemView.findViewById(R.id.icon_jiaose);
        }
    }
}
