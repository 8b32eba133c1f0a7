/*
 * Shows a list of nodes as an alternating timeline in which each row has a top half and a bottom
 * half, and only one half is visible. Each node's scene text and formatted time are written into
 * both halves. The row's position decides which half shows, and together with the node type it
 * decides which icon appears.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.JieDianNew;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.util.List;

public class LTKTimeLineAdapter extends RecyclerView.Adapter<LTKTimeLineAdapter.MyViewHolder> {

    private List<JieDianNew> lists;
    private Context mContext;

    /**
     * The list is kept by reference, not copied, and getItemCount and onBindViewHolder read it
     * directly.
     */
    public LTKTimeLineAdapter(List<JieDianNew> lists, Context context) {
        this.lists = lists;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        //返回所需的数据数量
        return lists.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //此处注入item对应的布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_timeline, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        JieDianNew jdn = lists.get(position);
        // Both text views get the same text, so either half can be shown without rebinding. When
        // the time is null, "暂无时间" takes the place of the formatted time.
        if (jdn.getJDZhi() != null) {
            // The pattern starts with a space, so the second line reads as " 14:05 2020-03-01",
            // with time before date.
            holder.titleTop.setText(jdn.getJDChangJing() + "\n" + TimeFormatUtils.dateToStrLong(jdn.getJDZhi(), " HH:mm yyyy-MM-dd"));
            holder.titleBottom.setText(jdn.getJDChangJing() + "\n" + TimeFormatUtils.dateToStrLong(jdn.getJDZhi(), " HH:mm yyyy-MM-dd"));
        } else {
            holder.titleTop.setText(jdn.getJDChangJing() + "\n" + "暂无时间");
            holder.titleBottom.setText(jdn.getJDChangJing() + "\n" + "暂无时间");
        }

        // Odd positions show the top half and even positions the bottom half, so position 0 uses
        // the bottom, 1 the top and 2 the bottom again. INVISIBLE rather than GONE keeps the
        // hidden half's space so every row keeps the same height.
        if (position % 2 != 0) {
            //显示上部分
            holder.layout_top.setVisibility(View.VISIBLE);
            holder.layout_bottom.setVisibility(View.INVISIBLE);
            // A "定位" node always gets the location icon; other nodes get the trans icon on odd
            // rows and the time icon on even rows.
            if (jdn.getJDLeiXing().equals("定位")) {
                holder.iconImage.setImageResource(R.mipmap.locationicon);
            } else {
                holder.iconImage.setImageResource(R.mipmap.transicon);
            }
        } else {
            //显示下部分
            holder.layout_top.setVisibility(View.INVISIBLE);
            holder.layout_bottom.setVisibility(View.VISIBLE);
            if (jdn.getJDLeiXing().equals("定位")) {
                holder.iconImage.setImageResource(R.mipmap.locationicon);
            } else {
                holder.iconImage.setImageResource(R.mipmap.timeicon);
            }
        }
    }

    /**
     * Looks up the row's views once when the holder is created, so rebinding a recycled row reuses
     * them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_top;
        LinearLayout layout_bottom;
        TextView titleTop;
        TextView titleBottom;
        ImageView iconImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            layout_top = itemView.findViewById(R.id.layout_top);
            layout_bottom = itemView.findViewById(R.id.layout_bottom);
            titleTop = itemView.findViewById(R.id.tv_top);
            titleBottom = itemView.findViewById(R.id.tv_bottom);
            iconImage = itemView.findViewById(R.id.iconImage);
        }
    }
}
