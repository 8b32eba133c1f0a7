/*
 * Lists tasks from HzState entries, each row showing the entry's key as the task name and an icon
 * picked by its value. An entry whose value is "未完成" gets an image fetched by Glide from the
 * configured host plus the entry's icon path. Any other value gets the local lv_wancheng icon.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.config.UrlConfig;

import java.util.List;

public class TaskListsAdapter extends BaseAdapter {
    private Context context;
    private List<HzState> list;
    public TaskListsAdapter(Context context,List<HzState> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getCount() {
        // A null list yields zero rows, so the ListView stays empty instead of failing.
        return list!=null?list.size():0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         ViewHolder holder;
        if (convertView==null){
            holder=new ViewHolder();
            // Views are found once per inflated row and cached in the tag, and recycled rows reuse
            // that holder.
            convertView=View.inflate(context, R.layout.activity_tasklist,null);
           holder.iv_image=(ImageView)convertView.findViewById(R.id.iv_icon);
            holder.tv_name=(TextView) convertView.findViewById(R.id.tv_taskname);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        String hostName = UrlConfig.HOSTDOMAIN;
        holder.tv_name.setText(list.get(position).getKey());
        // A null value becomes "" so it falls into the local-icon branch below.
        String value = list.get(position).getValue()!= null ? list.get(position).getValue() : "";
        if ("未完成".equals(value)){
            // The host name and getIoc are joined with no separator between them. The placeholder
            // shows until the download ends, and RESOURCE caches the decoded image on disk.
            Glide.with(context).load("http://"+hostName+list.get(position).getIoc())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.mipmap.lv_buliang)
                    .into(holder.iv_image);
        }else{
            // Setting the local icon also overwrites any image a recycled row showed for a
            // previous entry.
            holder.iv_image.setImageResource(R.mipmap.lv_wancheng);
        }
        return convertView;
    }
    class ViewHolder {
        private ImageView iv_image;
        private TextView tv_name;
    }
}
