/*
 * Shows a list of string maps, one per row, each row displaying only the map's "zhong" entry in
 * the item_tige_jiancha layout. getView reuses recycled rows through the TigeHolder tag.
 * setNewData replaces the list and triggers a redraw.
 */
package com.dormera.emr.lstd_public.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;

import java.util.List;
import java.util.Map;

public class TigeJianchaAdapter extends BaseAdapter {

    private Activity activity;
    private DianjiListener dianjiListener;
    private List<Map<String,String>> listData;
    private LayoutInflater inflater;
    public TigeJianchaAdapter(Activity activity,List<Map<String,String>> listData) {
        this.activity=activity;
        this.listData=listData;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public void setNewData(List<Map<String,String>> listData){
        this.listData= listData;
        // notifyDataSetChanged makes the ListView call getCount and getView again against the new
        // list.
        notifyDataSetChanged();
    }
    public void setDianjiListener(DianjiListener dianjiListener){
        this.dianjiListener=dianjiListener;
    }
    public void setMoren(int state){

    }
    public interface DianjiListener{

    }
    @Override
    public int getCount() {
        // The list must be non-null here, because size() is called on it directly.
        return listData.size();
    }
    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TigeHolder holder;
        // Only the zhong view is looked up; the holder stored as the tag lets recycled rows skip
        // that lookup.
        if (convertView == null) {
            holder = new TigeHolder();
            convertView = inflater.inflate(R.layout.item_tige_jiancha, null);
            holder.zhong=(TextView)convertView.findViewById(R.id.zhong);
            convertView.setTag(holder);
        }else{
            holder = (TigeHolder) convertView.getTag();
        }
        Map<String,String> item= listData.get(position);
        // Every map must hold a non-null value under "zhong", since a missing key makes get return
        // null and toString then throws.
        holder.zhong.setText(item.get("zhong").toString());
        return convertView;
    }
    class TigeHolder{
        TextView zhong;
    }
}
